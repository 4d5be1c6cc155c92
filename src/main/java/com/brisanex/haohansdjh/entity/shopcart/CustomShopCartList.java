/*
 * Groups CustomShopCartGoodsBean lines under one goods type code and name.
 */
package com.brisanex.haohansdjh.entity.shopcart;

import java.util.ArrayList;
import java.util.List;

public class CustomShopCartList {
    
    /**
     * Starts as an empty ArrayList so getGds can be iterated without a null check; setGds stores
     * the passed reference, including null, and getGds returns the live list, so adding to it
     * changes this object.
     */
    private List<CustomShopCartGoodsBean> gds = new ArrayList<>();
    private int goodsType;
    private String goodsTypeName;

    public List<CustomShopCartGoodsBean> getGds() {
        return gds;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGds(List<CustomShopCartGoodsBean> gds) {
        this.gds = gds;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

}
