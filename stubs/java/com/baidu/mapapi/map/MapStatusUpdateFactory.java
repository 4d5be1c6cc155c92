/*
 * Stand-in for the Baidu Map SDK map.MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        // Ignores mapStatus; the SDK's update carries it to the map.
        return new MapStatusUpdate();
    }
}
