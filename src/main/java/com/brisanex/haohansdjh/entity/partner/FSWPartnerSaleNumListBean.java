/*
 * Holds one log line's title, nickname, status code and creation time, all as text with getters
 * only. Converting the status and the time is left to the callers.
 */
package com.brisanex.haohansdjh.entity.partner;

import java.io.Serializable;

/**
 * One line of api/Inventory/getDailiNums, filled by Gson
 * (field names are the JSON keys). status is a number as text; create_time is unix seconds.
 */
public class FSWPartnerSaleNumListBean implements Serializable {

    private String title;
    private String nickname;
    private String status;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

}
