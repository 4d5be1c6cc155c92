/*
 * Holds five evaluation counts as strings, each starting at "0" and exposed through a getter and
 * setter, and is Serializable.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailEvaCountBean implements Serializable {
    /**
     * The counts are independent fields: nothing sums praise_count, center_count and bad_count
     * into evaluate_count or checks that they agree, so a caller needing a total must parse and
     * add them itself, for example "3", "1" and "1" give 5.
     */
    private String evaluate_count = "0";
    private String imgs_count = "0";
    private String praise_count = "0";
    private String center_count = "0";
    private String bad_count = "0";

    public String getBad_count() {
        return bad_count;
    }

    public String getCenter_count() {
        return center_count;
    }

    public String getEvaluate_count() {
        return evaluate_count;
    }

    public String getImgs_count() {
        return imgs_count;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setBad_count(String bad_count) {
        this.bad_count = bad_count;
    }

    public void setCenter_count(String center_count) {
        this.center_count = center_count;
    }

    public void setEvaluate_count(String evaluate_count) {
        this.evaluate_count = evaluate_count;
    }

    public void setImgs_count(String imgs_count) {
        this.imgs_count = imgs_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }
}
