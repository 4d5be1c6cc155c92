/*
 * Stand-in for the Baidu Location SDK BDLocation: a location fix (bd09ll coordinates, accuracy
 * radius in metres, city name). The stand-in LocationClient makes none.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }
}
