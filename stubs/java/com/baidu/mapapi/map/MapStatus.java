/*
 * Stand-in for the Baidu Map SDK map.MapStatus: centre, zoom and overlook of the map.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    public static class Builder {

        /**
         * Every setter here drops its value, unlike the SDK's builder, which keeps it for build().
         */
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public Builder overlook(float overlook) {
            return this;
        }

        public MapStatus build() {
            return new MapStatus();
        }
    }
}
