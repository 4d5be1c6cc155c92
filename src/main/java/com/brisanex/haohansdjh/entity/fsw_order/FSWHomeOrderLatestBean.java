/*
 * Holds the latest order's number, time and status as text with getters only. Nothing here maps
 * the status text to words.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

/**
 * The latest order shown on the home screen (data.latest),
 * filled by Gson (field names are the JSON keys). status is 1 to 4 as text.
 */
public class FSWHomeOrderLatestBean implements Serializable {

    private String order_sn;
    private String time;
    private String status;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

}
