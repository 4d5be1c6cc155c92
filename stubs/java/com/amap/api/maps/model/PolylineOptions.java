/*
 * Stand-in for the AMap 3D map SDK model.PolylineOptions: a line through points.
 */
package com.amap.api.maps.model;

public class PolylineOptions {

    /**
     * Drops the points, unlike the SDK.
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }
}
