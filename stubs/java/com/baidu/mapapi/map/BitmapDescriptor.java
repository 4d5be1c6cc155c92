/*
 * Stand-in for the Baidu Map SDK map.BitmapDescriptor: a marker icon.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
