/*
 * Carries one goods line as four strings, goods_name, goods_volume, goods_num and goods_weight,
 * with no initializers, so each starts null; FSWOrderDetailBean keeps a list of these.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

public class FSWGoodsBean implements Serializable {

    private String goods_name;
    private String goods_volume;
    /**
     * Kept as text, so a value like "3" must be parsed before any arithmetic.
     */
    private String goods_num;
    private String goods_weight;

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }
}
