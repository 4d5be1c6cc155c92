/*
 * Holds one second-level category: the id, name and picture from the reply, plus a selection flag
 * that only setIsSelect changes. The other fields have getters only, so the flag is the one value
 * the app writes. A selection set on an instance stays with that instance wherever it is shown.
 */
package com.brisanex.haohansdjh.entity.fsw_category;

import java.io.Serializable;

/**
 * One second-level goods category (an entry of
 * BrisaNexCategoryLisBean.child_list), filled by Gson (field names are the JSON keys). isSelect
 * is kept by the screens, not sent by the server.
 */
public class BrisaNexCategoryChildListBean implements Serializable {

    private String category_id;
    private String category_name;
    /**
     * Starts "" because the adapters call length() on it.
     */
    private String category_pic = "";
    /**
     * "1" marks the selected category; starts "0" because the adapters compare it before any
     * screen sets it.
     */
    private String isSelect = "0";

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_pic() {
        return category_pic;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

}
