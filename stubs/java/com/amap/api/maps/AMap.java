/*
 * Stand-in for the AMap 3D map SDK AMap (com.amap.api.maps): a plain stand-in that takes the app's
 * calls and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

public class AMap {

    public void moveCamera(CameraUpdate update) {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void addPolyline(PolylineOptions options) {
    }
}
