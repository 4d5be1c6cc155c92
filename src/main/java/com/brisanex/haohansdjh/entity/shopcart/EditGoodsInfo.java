/*
 * Carries the three values used to edit one goods entry: id, attribute text and quantity. Nothing
 * is initialised, so id and attribute start null and quantity zero.
 */
package com.brisanex.haohansdjh.entity.shopcart;

public class EditGoodsInfo {

    private String goodsId;
    private String goodsAttr;
    private int goodsNum;

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

}
