/*
 * Stand-in for the Baidu Search SDK sug.SuggestionSearch: a plain stand-in with no search host, so
 * no request is sent (requestSuggestion answers false) and the listener is never called.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        return false;
    }

    public void destroy() {
    }
}
