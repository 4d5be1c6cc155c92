/*
 * Stand-in for the AMap 3D map SDK model.BitmapDescriptor: a marker icon.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
