/*
 * Groups a time string, a goods id, a sku id and a nested FSWGoodsDetailInfosBean reached through
 * getGoods_detail, and is Serializable. None of the four fields has a default, so each getter
 * returns null until set, and callers must null-check goods_detail before reading through it.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailBean implements Serializable {
    private String current_time;
    private FSWGoodsDetailInfosBean goods_detail;
    private String goods_id;
    private String sku_id;

    public String getCurrent_time() {
        return current_time;
    }

    public FSWGoodsDetailInfosBean getGoods_detail() {
        return goods_detail;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public void setGoods_detail(FSWGoodsDetailInfosBean goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
