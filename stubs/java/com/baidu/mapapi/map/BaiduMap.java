/*
 * Stand-in for the Baidu Map SDK map.BaiduMap: a plain stand-in that takes the app's calls and
 * draws nothing; no map click ever comes.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public Marker addOverlay(MarkerOptions options) {
        return new Marker();
    }

    public void clear() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
