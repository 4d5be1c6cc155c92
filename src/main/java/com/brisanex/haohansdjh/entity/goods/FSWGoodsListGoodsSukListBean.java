/*
 * Holds one sku's id and name as text. Unlike most beans here it has setters, so code can build or
 * edit an entry as well as read one.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * One sku of FSWGoodsListBean.goods_sku, filled by Gson (field
 * names are the JSON keys).
 */
public class FSWGoodsListGoodsSukListBean implements Serializable {

    private String sku_id;
    private String sku_name;

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

}
