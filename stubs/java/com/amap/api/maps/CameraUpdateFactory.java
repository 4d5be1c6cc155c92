/*
 * Stand-in for the AMap 3D map SDK CameraUpdateFactory.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    /**
     * Both arguments are dropped; the SDK's update carries them.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate();
    }
}
