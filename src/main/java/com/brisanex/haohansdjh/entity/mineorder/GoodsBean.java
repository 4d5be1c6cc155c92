/*
 * Describes one goods line: names, attributes, a count, three double amounts, picture references,
 * a remark, an int state and a public selection flag. MyOrderBean and MyOrderDetailBean both hold
 * lists of it. It implements Serializable and declares no transient fields, so every field goes
 * into its serialized form. The accessors store and return values without checks.
 */
package com.brisanex.haohansdjh.entity.mineorder;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private String canReturnGoods;
    private String goodsAttrs;
    private String goodsId;
    private String goodsName;
    /**
     * goodsNum is text while goodsPrice and goodsOrPrice are doubles. A line total such as 2 × 9.5
     * = 19.0 therefore needs the caller to parse goodsNum first.
     */
    private String goodsNum;
    private double goodsOrPrice;
    /**
     * Only goodsPicApp starts as an empty string, so getGoodsPicApp returns "" on a new object
     * while goodsPicPc and picApp start as null.
     */
    private String goodsPicApp = "";
    private String goodsPicPc;
    private double goodsPrice;
    /**
     * Public field that is also shared with isChoosed() and setChoosed; it is false by default.
     */
    public boolean isChoosed;
    private String orderNo;
    private String picApp;
    private double priCost;
    private String remark;
    /**
     * state is 0 until set and is stored without any range check.
     */
    private int state;

    public String getCanReturnGoods() {
        return this.canReturnGoods;
    }

    public String getGoodsAttrs() {
        return this.goodsAttrs;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsNum() {
        return this.goodsNum;
    }

    public double getGoodsOrPrice() {
        return this.goodsOrPrice;
    }

    public String getGoodsPicApp() {
        return this.goodsPicApp;
    }

    public String getGoodsPicPc() {
        return this.goodsPicPc;
    }

    public double getGoodsPrice() {
        return this.goodsPrice;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPicApp() {
        return this.picApp;
    }

    public double getPriCost() {
        return this.priCost;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getState() {
        return this.state;
    }

    public void setCanReturnGoods(String canReturnGoods) {
        this.canReturnGoods = canReturnGoods;
    }

    public void setGoodsAttrs(String goodsAttrs) {
        this.goodsAttrs = goodsAttrs;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsOrPrice(double goodsOrPrice) {
        this.goodsOrPrice = goodsOrPrice;
    }

    public void setGoodsPicApp(String goodsPicApp) {
        this.goodsPicApp = goodsPicApp;
    }

    public void setGoodsPicPc(String goodsPicPc) {
        this.goodsPicPc = goodsPicPc;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPicApp(String picApp) {
        this.picApp = picApp;
    }

    public void setPriCost(double priCost) {
        this.priCost = priCost;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }
    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
