/*
 * Stand-in for the Baidu Search SDK core.PoiInfo: a place found by a POI search.
 */
package com.baidu.mapapi.search.core;

public class PoiInfo {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
