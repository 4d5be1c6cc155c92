/*
 * Holds a goods type name and a selection flag; the public isChoosed field and setChoosed both
 * write the same state, which starts false.
 */
package com.brisanex.haohansdjh.entity.shopcart;

public class ShopCartTitle {

    private String goodsTypeName;
    public boolean isChoosed;

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

}
