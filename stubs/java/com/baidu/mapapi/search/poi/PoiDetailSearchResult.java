/*
 * Stand-in for the Baidu Search SDK poi.PoiDetailSearchResult (only named by the listener the app implements).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
