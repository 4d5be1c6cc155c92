/*
 * Request builder set to PATCH; fields, JSON text or files become the body exactly as in the
 * shared builder.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** The builder of HttpManager.newPatchRequest(): a PATCH. */
public class PatchRequestBuilder extends RequestBuilder<PatchRequestBuilder> {

    public PatchRequestBuilder(HttpManager config) {
        super(config);
        method = "PATCH";
    }
}
