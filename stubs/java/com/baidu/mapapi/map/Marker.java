/*
 * Stand-in for the Baidu Map SDK map.Marker: a marker added to the map.
 */
package com.baidu.mapapi.map;

public class Marker {
}
