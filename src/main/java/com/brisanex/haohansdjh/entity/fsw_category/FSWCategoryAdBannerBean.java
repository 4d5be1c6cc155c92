/*
 * Wraps the ad list of one position. advs starts empty, so a reply without it gives zero ads, and
 * the getter returns the live list.
 */
package com.brisanex.haohansdjh.entity.fsw_category;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad position read from System.Shop.advDetail on the
 * category screens, filled by Gson (field names are the JSON keys).
 */
public class FSWCategoryAdBannerBean implements Serializable {

    private List<FSWCategoryAdBannerAdvsBean> advs = new ArrayList<>();

    public List<FSWCategoryAdBannerAdvsBean> getAdvs() {
        return advs;
    }

}
