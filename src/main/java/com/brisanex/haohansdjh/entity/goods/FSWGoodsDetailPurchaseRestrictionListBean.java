package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * FSWGoodsDetailInfosBean.goods_purchase_restriction. Nothing
 * reads its fields, so it has none; Gson skips the keys.
 */
public class FSWGoodsDetailPurchaseRestrictionListBean implements Serializable {
}
