package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * Stand-in for the missing own bean: FSWGoodsDetailInfosBean.goods_purchase_restriction. Nothing
 * reads its fields, so it has none; Gson skips the keys.
 */
public class FSWGoodsDetailPurchaseRestrictionListBean implements Serializable {
}
