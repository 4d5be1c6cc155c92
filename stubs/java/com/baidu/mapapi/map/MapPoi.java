/*
 * Stand-in for the Baidu Map SDK map.MapPoi: a point of interest tapped on the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {

    private LatLng position;

    public LatLng getPosition() {
        // Always null here, since nothing sets position; the SDK gives the tapped point's
        // location.
        return position;
    }
}
