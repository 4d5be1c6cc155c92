/*
 * Stand-in for the Baidu Search SDK core.SearchResult: the error code of a search answer.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error;

    public enum ERRORNO {
        /**
         * The SDK's ERRORNO has many more codes.
         */
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD
    }
}
