/*
 * Pairs a banner image with its link target as two text fields, read-only to the app since only
 * getters exist.
 */
package com.brisanex.haohansdjh.entity.fsw_adbean;

import java.io.Serializable;

/**
 * One home banner entry (image thumb and link url), filled by
 * Gson (field names are the JSON keys).
 */
public class FSWADBean implements Serializable {

    private String thumb;
    private String url;

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

}
