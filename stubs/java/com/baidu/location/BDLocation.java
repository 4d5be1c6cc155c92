/*
 * Stand-in for the Baidu Location SDK BDLocation: a location fix (bd09ll coordinates, accuracy
 * radius in metres, city name), as the stand-in LocationClient makes it.
 */
package com.baidu.location;

public class BDLocation {

    private double latitude;
    private double longitude;
    private float radius;
    private String city;

    public BDLocation() {
    }

    BDLocation(String city, double latitude, double longitude, float radius) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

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
