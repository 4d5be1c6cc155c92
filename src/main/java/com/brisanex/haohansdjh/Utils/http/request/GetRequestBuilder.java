/*
 * Request builder set to GET, so the shared builder puts every field into the URL's query string
 * and sends no body.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** The builder of HttpManager.newGetRequest(): a GET, fields in the query string. */
public class GetRequestBuilder extends RequestBuilder<GetRequestBuilder> {

    public GetRequestBuilder(HttpManager config) {
        super(config);
        method = "GET";
    }
}
