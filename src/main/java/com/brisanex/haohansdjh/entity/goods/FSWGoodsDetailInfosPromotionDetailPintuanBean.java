/*
 * Holds a data bean plus promotion_name and promotion_type strings behind plain accessors. data is
 * created eagerly, so getData() is non-null until setData(null). Both strings have no initializer
 * and start null, unlike the empty-string defaults of the goods detail bean.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailPintuanBean implements Serializable {
        private FSWGoodsDetailInfosPromotionDetailPintuanDataBean data = new FSWGoodsDetailInfosPromotionDetailPintuanDataBean();
        /**
         * No default: null until set.
         */
        private String promotion_name;
        private String promotion_type;

        public FSWGoodsDetailInfosPromotionDetailPintuanDataBean getData() {
            return data;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public void setData(FSWGoodsDetailInfosPromotionDetailPintuanDataBean data) {
            this.data = data;
        }

        public void setPromotion_name(String promotion_name) {
            this.promotion_name = promotion_name;
        }

        public void setPromotion_type(String promotion_type) {
            this.promotion_type = promotion_type;
        }

}
