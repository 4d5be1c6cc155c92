/*
 * Stand-in for the AMap 3D map SDK model.MarkerOptions: where and how a marker is drawn.
 */
package com.amap.api.maps.model;

public class MarkerOptions {

    /**
     * Drops the value, unlike the SDK.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        return this;
    }
}
