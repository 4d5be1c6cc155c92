/*
 * Carries four String values for a sign-in calendar entry with plain accessors and no logic; its
 * fields have no initial values, so each getter returns null until the matching setter runs.
 */
package com.brisanex.haohansdjh.entity.sign;

import java.io.Serializable;

/**
 * 签到日历Bean
 */
public class FSWSignCalenderBean implements Serializable {
    private String id;
    private String guize;
    private String goodsname;
    private String date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuize() {
        return guize;
    }

    public void setGuize(String guize) {
        this.guize = guize;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
