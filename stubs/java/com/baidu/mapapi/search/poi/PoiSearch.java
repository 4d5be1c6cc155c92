/*
 * Stand-in for the Baidu Search SDK poi.PoiSearch, as a device stand-in for the search host: it
 * answers from a small list of places in the seed's city 示例市 (PLACES, which SuggestionSearch
 * answers from too). searchNearby finds the places whose kind or name holds one of the
 * '$'-separated keywords and hands the result to the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {

    /** The stand-in's places: name, kind, address, city, latitude, longitude. */
    public static final String[][] PLACES = {
            {"幸福小区", "住宅", "幸福路10号", "示例市", "31.2310", "121.4741"},
            {"示例市第一中学", "学校", "和平街5号", "示例市", "31.2298", "121.4729"},
            {"示例科技公司", "公司", "长江路20号", "示例市", "31.2315", "121.4750"},
            {"和平宾馆", "宾馆", "和平街12号", "示例市", "31.2301", "121.4722"},
            {"示例市人民医院", "医院", "幸福路30号", "示例市", "31.2320", "121.4745"},
            {"好邻居超市", "超市", "幸福路8号", "示例市", "31.2306", "121.4738"},
            {"中心加油站", "加油站", "长江路1号", "示例市", "31.2290", "121.4760"},
            {"东区菜市场", "市场", "和平街40号", "示例市", "31.2325", "121.4770"},
            {"示例银行幸福路支行", "银行", "幸福路18号", "示例市", "31.2308", "121.4743"},
    };

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final PoiResult result = new PoiResult();
        for (String[] place : PLACES) {
            // A null keyword becomes the text "null", which no place holds, so the result is
            // RESULT_NOT_FOUND; empty pieces, as in "超市$$银行", are skipped.
            for (String keyword : String.valueOf(option.keyword).split("\\$")) {
                if (!keyword.isEmpty() && (place[1].contains(keyword) || place[0].contains(keyword))) {
                    result.getAllPoi().add(new PoiInfo(place[0], place[2], place[3],
                            new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]))));
                    // One matching keyword is enough, so a place is added at most once; unlike the
                    // SDK, location and radius play no part and all matches come back on one page.
                    break;
                }
            }
        }
        result.error = result.getAllPoi().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        // Always true; the SDK sends a network request rather than reading a fixed list.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
