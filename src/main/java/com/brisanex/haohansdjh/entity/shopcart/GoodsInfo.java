/*
 * Describes one cart goods line with identity, attribute text, quantity, unit price, pictures,
 * category and a selection flag, and adds stock, a unit and minimum and maximum purchase limits.
 * No field has an initializer, so strings start null, numbers zero and the flag false. Accessors
 * pass values through without checks, so limits, stock and quantity are never compared here.
 */
package com.brisanex.haohansdjh.entity.shopcart;

public class GoodsInfo {

    private int id;
    private String userId;
    private String goodsId;
    private String goodsName;
    /**
     * goodsAttr and orGoodsAttr are separate strings; setting one leaves the other untouched.
     */
    private String goodsAttr;//商品属性
    private String orGoodsAttr;//商品属性
    /**
     * Nothing checks goodsNum against stock: a goodsNum of 5 with stock 3 is stored as given.
     */
    private int goodsNum;
    private int stock;//商品数量
    private String goodsUnit;//商品单位
    /**
     * The limits are strings while goodsNum is an int, so a check such as
     * Integer.parseInt(maxPurchased) throws NumberFormatException while the field is still null or
     * empty.
     */
    private String minPurchased;
    private String maxPurchased;
    /**
     * Double price, so price times goodsNum has binary rounding: 0.1 * 3 gives
     * 0.30000000000000004.
     */
    private double goodsPrice;
    private String picApp;
    private String picPc;
    private int goodsType;
    private String goodsTypeName;
    /**
     * Public as well as wrapped by accessors; a direct write and setChoosed change the same field.
     */
    public boolean isChoosed;

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public int getId() {
        return id;
    }

    public String getMaxPurchased() {
        return maxPurchased;
    }

    public String getMinPurchased() {
        return minPurchased;
    }

    public String getOrGoodsAttr() {
        return orGoodsAttr;
    }

    public String getPicApp() {
        return picApp;
    }

    public String getPicPc() {
        return picPc;
    }

    public int getStock() {
        return stock;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * Paired with isChoosed(), bean introspection names this boolean property "choosed".
     */
    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxPurchased(String maxPurchased) {
        this.maxPurchased = maxPurchased;
    }

    public void setMinPurchased(String minPurchased) {
        this.minPurchased = minPurchased;
    }

    public void setOrGoodsAttr(String orGoodsAttr) {
        this.orGoodsAttr = orGoodsAttr;
    }

    public void setPicApp(String picApp) {
        this.picApp = picApp;
    }

    public void setPicPc(String picPc) {
        this.picPc = picPc;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
