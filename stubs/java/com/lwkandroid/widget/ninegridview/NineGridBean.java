/*
 * Stand-in for the lwkandroid NineGridView NineGridBean: one image of the grid (its url).
 */
package com.lwkandroid.widget.ninegridview;

public class NineGridBean {

    private final String originUrl;

    public NineGridBean(String originUrl) {
        this.originUrl = originUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }
}
