/*
 * Wraps one pintuan object, created eagerly so getPintuan() returns non-null until setPintuan
 * stores null.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailBean implements Serializable{

    private FSWGoodsDetailInfosPromotionDetailPintuanBean pintuan = new FSWGoodsDetailInfosPromotionDetailPintuanBean();

    public FSWGoodsDetailInfosPromotionDetailPintuanBean getPintuan() {
        return pintuan;
    }

    public void setPintuan(FSWGoodsDetailInfosPromotionDetailPintuanBean pintuan) {
        this.pintuan = pintuan;
    }
}
