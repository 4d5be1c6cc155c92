/*
 * Groups four colonel_ String values that FSWGoodsDetailInfosPromotionDetailPintuanDataBean holds
 * as its tuangou_content_json. The accessors pass references straight in and out with no
 * validation. All fields start as null, so on the default instance the outer bean creates, each
 * getter returns null until it is set.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean implements Serializable {
    private String colonel_commission;
    private String colonel_content;
    private String colonel_coupon;
    private String colonel_point;

    public String getColonel_commission() {
        return colonel_commission;
    }

    public String getColonel_content() {
        return colonel_content;
    }

    public String getColonel_coupon() {
        return colonel_coupon;
    }

    public String getColonel_point() {
        return colonel_point;
    }

    public void setColonel_commission(String colonel_commission) {
        this.colonel_commission = colonel_commission;
    }

    public void setColonel_content(String colonel_content) {
        this.colonel_content = colonel_content;
    }

    public void setColonel_coupon(String colonel_coupon) {
        this.colonel_coupon = colonel_coupon;
    }

    public void setColonel_point(String colonel_point) {
        this.colonel_point = colonel_point;
    }
}
