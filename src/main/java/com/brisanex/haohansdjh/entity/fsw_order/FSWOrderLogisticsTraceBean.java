/*
 * Holds one tracking step as its description and time, both kept as the server's text with getters
 * only.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

/**
 * One step of FSWOrderGoodsInfoBean.trace_list, filled by Gson
 * (field names are the JSON keys).
 */
public class FSWOrderLogisticsTraceBean implements Serializable {

    private String description;
    private String time;

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

}
