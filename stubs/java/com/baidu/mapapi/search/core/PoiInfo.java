/*
 * Stand-in for the Baidu Search SDK core.PoiInfo: a place found by a POI search.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;

    public PoiInfo() {
    }

    public PoiInfo(String name, String address, String city, LatLng location) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
