/*
 * A stateless base class of no-op hooks. Of the two onSuccess overloads, only the one matching the
 * reply's top-level JSON type fires, so a caller expecting a list overrides the JSONArray form.
 */
package com.brisanex.haohansdjh.Utils.http.callback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reply callback of the HTTP stack. RequestBuilder.execute calls it on the
 * main thread: onResponse with the text of every successful reply, then onSuccess with the parsed
 * object or top-level array; onFailure for HTTP errors, network errors and text that is not JSON.
 * Every method does nothing, so a caller overrides only what it reads.
 */
public class HttpCallback {

    public void onSuccess(int statusCode, JSONObject response) {
    }

    public void onSuccess(int statusCode, JSONArray response) {
    }

    public void onResponse(int statusCode, String response) {
    }

    public void onFailure(int statusCode, String errorMsg) {
    }
}
