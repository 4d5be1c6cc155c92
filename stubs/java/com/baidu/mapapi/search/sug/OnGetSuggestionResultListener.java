/*
 * Stand-in for the Baidu Search SDK sug.OnGetSuggestionResultListener.
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
