/*
 * Serializable holder for one shop's entry in a cart: the shop's id, type, URL and name, plus the
 * list of goods bought from it, read and written through plain getters and setters.
 */
package com.brisanex.haohansdjh.adapter2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartShop  implements Serializable {

    private String shopId;
    /**
     * Starts as an empty list, so getGoodsList is non-null until setGoodsList is given null. The
     * getter returns the live list, so a caller's changes to it show here.
     */
    private List<GoodsDetailBean> goodsList = new ArrayList<>();
    private String shopType;
    private String shopUrl;
    private String shopName;

    public String getShopId() {
        return shopId;
    }

    public List<GoodsDetailBean> getGoodsList() {
        return goodsList;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setGoodsList(List<GoodsDetailBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
