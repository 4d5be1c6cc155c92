/*
 * Extends the request builder with form fields, an object-valued parameter map and a path, using
 * the same self-typed chaining. The maps start null and are created on first addFormParam, or
 * replaced wholesale by the setters.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ParamsRequest<T extends ParamsRequest> extends BaseRequest<T> {

    protected Map<String, String> formParams;
    protected Map<String, Object> objectParams;
    /**
     * Starts as an empty string rather than null, so calling setPath is optional.
     */
    protected String path = "";

    public ParamsRequest(HttpManager config) {
        super(config);
    }

    @SuppressWarnings("unchecked")
    public T addFormParam(String key, String value) {
        if (this.formParams == null) {
            // Lazily created; LinkedHashMap preserves the order fields were added.
            this.formParams = new LinkedHashMap<>();
        }
        this.formParams.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setPath(String path) {
        this.path = path;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setFormParams(Map<String, String> params) {
        // Replaces any fields added earlier; later addFormParam calls then write into the supplied
        // map.
        this.formParams = params;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setObjectParams(Map<String, Object> params) {
        this.objectParams = params;
        return (T) this;
    }

}
