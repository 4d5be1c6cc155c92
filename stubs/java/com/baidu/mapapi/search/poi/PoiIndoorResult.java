/*
 * Stand-in for the Baidu Search SDK poi.PoiIndoorResult (only named by the listener the app implements).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
