/*
 * Holds one shop category as four text fields with getters only, so the app reads an entry but
 * never changes it after Gson fills it. id and parent_id stay text, not numbers.
 */
package com.brisanex.haohansdjh.entity.credit;

import java.io.Serializable;

/**
 * One shop category of api/shopgoods/category, filled by Gson
 * (field names are the JSON keys). image is an absolute URL.
 */
public class FSWCreditShopCategoryListBean implements Serializable {

    private String id;
    private String parent_id;
    private String name;
    /**
     * Starts "" because the adapter calls length() on it.
     */
    private String image = "";

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

}
