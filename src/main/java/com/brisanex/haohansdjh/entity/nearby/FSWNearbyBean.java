/*
 * Holds one pick-up point: its name, its coordinates as text, and its province, city and district
 * names. Only getters exist, and nothing here parses the coordinates, so a malformed value passes
 * through unchanged.
 */
package com.brisanex.haohansdjh.entity.nearby;

import java.io.Serializable;

/**
 * One pick-up point of order/getPickList, filled by Gson
 * (field names are the JSON keys). Coordinates are text parsed as numbers.
 */
public class FSWNearbyBean implements Serializable {

    private String name;
    private String latitude;
    private String longitude;
    private String province_name;
    private String city_name;
    private String district_name;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

}
