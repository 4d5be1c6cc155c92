/*
 * Represents one goods line in a shopping cart: identity, attribute text, quantity, unit price,
 * picture paths, category and a selection flag. No field has an initializer, so strings start
 * null, numbers zero and the flag false. isChoosed is public and is changed both directly and
 * through setChoosed, and both routes write the same field.
 */
package com.brisanex.haohansdjh.entity.shopcart;

public class CustomShopCartGoodsBean {

    private int id;
    private String userId;
    private String goodsId;
    private String goodsAttr;
    private String orGoodsAttr;
    private String goodsName;
    /**
     * Quantity is stored as given with no bounds check, so zero or negative values are accepted.
     */
    private int goodsNum;
    /**
     * Price is a double, so a line total computed as price times quantity carries binary rounding:
     * 0.1 * 3 yields 0.30000000000000004, which needs rounding before display.
     */
    private double goodsPrice;
    private String picApp;
    private String picPc;
    /**
     * Type code and type name are independent fields; setting one never updates the other, so
     * callers keep them consistent.
     */
    private int goodsType;
    private String goodsTypeName;
    /**
     * Public as well as wrapped by accessors, so a direct write bypasses setChoosed but still
     * changes what isChoosed() returns.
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

    public int getId() {
        return id;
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

    public String getUserId() {
        return userId;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    /**
     * With isChoosed() as getter and setChoosed as setter, bean introspection sees a boolean
     * property named "choosed", not "isChoosed".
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

    public void setId(int id) {
        this.id = id;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
