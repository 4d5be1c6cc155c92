/*
 * Holds one goods line as four String fields, each with a plain getter and setter. Nothing is
 * validated or converted, and every field stays null until its setter runs.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class ApplyGoodsBean {
    private String goodsAttrs;
    private String goodsId;
    private String goodsName;
    private String nums;


    public String getGoodsAttrs() {
        return goodsAttrs;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getNums() {
        return nums;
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

    /**
     * nums is kept as text, so a value such as "3" is stored exactly as given and must be parsed
     * by the caller before any arithmetic.
     */
    public void setNums(String nums) {
        this.nums = nums;
    }

}
