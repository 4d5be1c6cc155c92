package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** Stands in for the missing builder of HttpManager.newDeleteRequest(): a DELETE. */
public class DeleteRequestBuilder extends RequestBuilder<DeleteRequestBuilder> {

    public DeleteRequestBuilder(HttpManager config) {
        super(config);
        method = "DELETE";
    }
}
