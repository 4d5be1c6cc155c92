/*
 * Request builder set to POST; as the superclass of both POST builders it supplies their method,
 * and their chained setters return a PostRequest.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/**
 * The POST request builder (HttpManager.newHeadRequest()); PostRequestBuilder and
 * JsonPostRequest extend it, so callers' PostRequest variables and casts hold for their results.
 */
public class PostRequest extends RequestBuilder<PostRequest> {

    public PostRequest(HttpManager config) {
        super(config);
        method = "POST";
    }
}
