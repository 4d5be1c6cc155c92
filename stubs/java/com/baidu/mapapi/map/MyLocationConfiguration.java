/*
 * Stand-in for the Baidu Map SDK map.MyLocationConfiguration: how the my-location layer is shown.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }

    /**
     * Only NORMAL; the SDK also has FOLLOWING and COMPASS.
     */
    public enum LocationMode {
        NORMAL
    }
}
