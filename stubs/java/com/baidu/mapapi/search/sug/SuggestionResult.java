/*
 * Stand-in for the Baidu Search SDK sug.SuggestionResult: places suggested for a keyword.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {

    private final List<SuggestionInfo> allSuggestions = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    public static class SuggestionInfo {

        public LatLng pt;
        public String key;
        public String city;
        public String address;

        public String getKey() {
            return key;
        }

        public String getAddress() {
            return address;
        }
    }
}
