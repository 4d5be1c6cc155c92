/*
 * Carries one item of a CustomServiceList entry. It has ids, statuses, goods fields, two picture
 * fields and a price, all held as Strings, plus a public isChoosed flag. The accessors only store
 * and return values. No field has an initializer, so every String is null and isChoosed is false
 * until set.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class CustomServiceBean  {
    private String cusNo;
    private String cusStatus;
    private String goodsAttrs;
    private String goodsId;
    private String goodsName;
    private String goodsNum;
    private String id;
    private String orderNo;
    private String picApp;
    /**
     * pic_pc keeps its underscore in the field and the accessors, while the setter parameter is
     * named picPc. Renaming getPic_pc or setPic_pc changes the public method names that callers
     * use.
     */
    private String pic_pc;
    /**
     * price is a String, so no numeric formatting or rounding happens in this class.
     */
    private String price;

    public String getCusNo() {
        return this.cusNo;
    }

    public String getCusStatus() {
        return this.cusStatus;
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

    public String getId() {
        return this.id;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPicApp() {
        return this.picApp;
    }

    public String getPic_pc() {
        return this.pic_pc;
    }

    public String getPrice() {
        return this.price;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public void setCusStatus(String cusStatus) {
        this.cusStatus = cusStatus;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPicApp(String picApp) {
        this.picApp = picApp;
    }

    public void setPic_pc(String picPc) {
        this.pic_pc = picPc;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * isChoosed is public and is also reachable through isChoosed() and setChoosed. Both paths
     * read and write this same field, which starts as false.
     */
    public boolean isChoosed;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
