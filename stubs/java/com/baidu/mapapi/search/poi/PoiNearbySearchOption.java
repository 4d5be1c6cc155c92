/*
 * Stand-in for the Baidu Search SDK poi.PoiNearbySearchOption: the options of a nearby search.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    String keyword;

    /**
     * location, radius and pageNum are dropped here, unlike the SDK; only keyword is kept.
     */
    public PoiNearbySearchOption location(LatLng location) {
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        return this;
    }
}
