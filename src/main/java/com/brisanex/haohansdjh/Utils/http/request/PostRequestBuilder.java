/*
 * A POST builder adding nothing: the method comes from PostRequest and everything else from
 * RequestBuilder.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** The builder of HttpManager.newPostRequest(): a POST request. */
public class PostRequestBuilder extends PostRequest {

    public PostRequestBuilder(HttpManager config) {
        super(config);
    }
}
