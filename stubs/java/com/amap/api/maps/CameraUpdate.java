/*
 * Stand-in for the AMap 3D map SDK CameraUpdate: a move of the map camera.
 */
package com.amap.api.maps;

public class CameraUpdate {
}
