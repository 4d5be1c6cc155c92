/*
 * Holds one entry that pairs sku_id and sku_id_41 with a tuangou_price, all kept as Strings behind
 * plain accessors. No field is initialized, so a new instance returns null from every getter.
 * Callers must parse tuangou_price themselves.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailPintuanSkuListBean implements Serializable {
    private String sku_id;
    private String sku_id_41;
    private String tuangou_price;

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_id_41() {
        return sku_id_41;
    }

    public String getTuangou_price() {
        return tuangou_price;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_id_41(String sku_id_41) {
        this.sku_id_41 = sku_id_41;
    }

    public void setTuangou_price(String tuangou_price) {
        this.tuangou_price = tuangou_price;
    }
}
