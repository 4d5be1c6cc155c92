/*
 * Maps each SKU to one tag text in list order, so tag index i matches skuList index i. A null name
 * or attribute text is added to the list as null.
 */
package com.brisanex.haohansdjh.Utils;

import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfoSkuListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SKU tag helper: the tag texts of the buy dialog, one per SKU.
 * Type 1 labels a SKU by its name, any other type by its formatted attribute values.
 */
public class SkuTagUtils {

    public static List<String> buildTagList(List<FSWGoodsDetailInfoSkuListBean> skuList, int type) {
        List<String> tags = new ArrayList<>();
        for (FSWGoodsDetailInfoSkuListBean sku : skuList) {
            tags.add(type == 1 ? sku.getSku_name() : sku.getAttr_value_items_format());
        }
        return tags;
    }
}
