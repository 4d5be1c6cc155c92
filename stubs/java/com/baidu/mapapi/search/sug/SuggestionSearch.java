/*
 * Stand-in for the Baidu Search SDK sug.SuggestionSearch, as a device stand-in for the search
 * host: it suggests the stand-in's places (PoiSearch.PLACES) in the asked city whose name or
 * address holds the keyword, and hands the result to the listener on the main thread.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiSearch;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        for (String[] place : PoiSearch.PLACES) {
            // The city must equal option.city exactly, and a null or empty keyword finds nothing;
            // unlike the SDK, only the fixed list is searched, by name or address.
            if (place[3].equals(option.city) && option.keyword != null && !option.keyword.isEmpty()
                    && (place[0].contains(option.keyword) || place[2].contains(option.keyword))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place[0];
                info.address = place[2];
                info.city = place[3];
                info.pt = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
                result.getAllSuggestions().add(info);
            }
        }
        result.error = result.getAllSuggestions().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        // Always true, even when nothing matched.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
