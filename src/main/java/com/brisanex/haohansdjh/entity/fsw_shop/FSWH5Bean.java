/*
 * Holds the title and path of a page with getters only, so it is read, never changed, once passed.
 */
package com.brisanex.haohansdjh.entity.fsw_shop;

import java.io.Serializable;

/**
 * A web page (title and path) passed to the web screens as the
 * Serializable extra "h5".
 */
public class FSWH5Bean implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
