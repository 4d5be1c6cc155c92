/*
 * Holds one ad as an image path, a link and a title, all text with getters only. The two defaults
 * mean a link or title missing from the reply reads as empty text.
 */
package com.brisanex.haohansdjh.entity.fsw_category;

import java.io.Serializable;

/**
 * One ad of FSWCategoryAdBannerBean.advs, filled by Gson
 * (field names are the JSON keys). adv_image is a path relative to the shop host.
 */
public class FSWCategoryAdBannerAdvsBean implements Serializable {

    private String adv_image;
    /**
     * Starts "", like adv_title, because the click handlers call length() on it.
     */
    private String adv_url = "";
    private String adv_title = "";

    public String getAdv_image() {
        return adv_image;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public String getAdv_title() {
        return adv_title;
    }

}
