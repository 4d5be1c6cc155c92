/*
 * Stand-in for the AMap 3D map SDK model.BitmapDescriptorFactory.
 */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    /**
     * Ignores the resource id; the SDK loads that image.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
