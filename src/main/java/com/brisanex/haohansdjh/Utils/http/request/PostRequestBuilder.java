package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** Stands in for the missing builder of HttpManager.newPostRequest(): a POST request. */
public class PostRequestBuilder extends PostRequest {

    public PostRequestBuilder(HttpManager config) {
        super(config);
    }
}
