/*
 * Request builder whose only change is the DELETE method; the shared builder turns its fields,
 * JSON or files into the body.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** The builder of HttpManager.newDeleteRequest(): a DELETE. */
public class DeleteRequestBuilder extends RequestBuilder<DeleteRequestBuilder> {

    public DeleteRequestBuilder(HttpManager config) {
        super(config);
        method = "DELETE";
    }
}
