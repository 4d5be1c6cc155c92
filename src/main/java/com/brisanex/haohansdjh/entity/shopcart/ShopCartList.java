/*
 * Groups GoodsInfo lines under one goods type code and name.
 */
package com.brisanex.haohansdjh.entity.shopcart;

import java.util.ArrayList;
import java.util.List;

public class ShopCartList {
    
    /**
     * Starts as an empty ArrayList so iteration needs no null check; setGds keeps the passed
     * reference, including null, and getGds returns the live list, so edits through it change this
     * object.
     */
    private List<GoodsInfo> gds = new ArrayList<>();
    private int goodsType;
    private String goodsTypeName;

    public List<GoodsInfo> getGds() {
        return gds;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGds(List<GoodsInfo> gds) {
        this.gds = gds;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

}
