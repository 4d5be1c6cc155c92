package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/**
 * The POST request builder; PostRequestBuilder and JsonPostRequest extend it, so callers'
 * PostRequest variables and casts hold for their results. HttpManager.newHeadRequest() hands out
 * one that sends HEAD.
 */
public class PostRequest extends RequestBuilder<PostRequest> {

    public PostRequest(HttpManager config) {
        this(config, "POST");
    }

    public PostRequest(HttpManager config, String method) {
        super(config);
        this.method = method;
    }
}
