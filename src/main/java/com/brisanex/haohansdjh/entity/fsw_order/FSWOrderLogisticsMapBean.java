/*
 * Holds one point of the delivery route as latitude and longitude text. Nothing here parses or
 * range-checks them.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

/**
 * One map point of FSWOrderGoodsInfoBean.map_trace_list,
 * filled by Gson (field names are the JSON keys). Coordinates are text parsed as doubles.
 */
public class FSWOrderLogisticsMapBean implements Serializable {

    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
