/*
 * Holds the name of one parent category of a goods item, as text read through a single getter.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * One entry of FSWGoodsDetailInfosBean.parent_category_name,
 * filled by Gson (field names are the JSON keys).
 */
public class FSWGoodsDetailParentCategoryNameListBean implements Serializable {

    private String category_name;

    public String getCategory_name() {
        return category_name;
    }

}
