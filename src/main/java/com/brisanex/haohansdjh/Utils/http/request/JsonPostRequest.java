/*
 * A POST builder with nothing of its own; JSON or multipart content comes from the inherited
 * jsonParams and file methods.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

/** The builder of HttpManager.newOtherRequest(): a POST of JSON or multipart. */
public class JsonPostRequest extends PostRequest {

    public JsonPostRequest(HttpManager config) {
        super(config);
    }
}
