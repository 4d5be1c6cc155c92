/*
 * Stand-in for the Baidu Search SDK poi.PoiSearch: a plain stand-in with no search host, so no
 * request is sent (searchNearby answers false) and the listener is never called.
 */
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return false;
    }

    public void destroy() {
    }
}
