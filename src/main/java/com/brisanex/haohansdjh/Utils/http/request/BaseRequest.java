/*
 * Abstract base for fluent HTTP request builders that collects a URL, query parameters, a tag and
 * the shared HttpManager before a subclass runs execute. Every setter returns this cast to the
 * self-type T, so a chain such as setUrl(...).addParam(...) keeps the concrete subclass type and
 * its extra methods. Subclasses may fill an OkHttp Request.Builder through prepareRequest and
 * addSessionCookie while executing.
 */
package com.brisanex.haohansdjh.Utils.http.request;

import android.content.Context;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.listener.ProgressListener;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * T is the subclass's own type; the unchecked casts below are only correct when a subclass
 * declares itself as T.
 */
public abstract class BaseRequest<T extends BaseRequest> {

    protected String url;

    protected Map<String, String> params;

    protected Object tag;

    protected HttpManager config;


    public BaseRequest(HttpManager config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public T setUrl(String url){
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setParams(Map<String , String> params) {
        // Replaces the whole map, so earlier addParam entries are dropped and later addParam calls
        // write into the caller's map.
        this.params = params;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setTag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /**
     * 添加单个参数
     */
    @SuppressWarnings("unchecked")
    public T addParam(String key, String obj) {
        if (this.params == null) {
            // Created lazily; LinkedHashMap keeps parameters in insertion order.
            this.params = new LinkedHashMap<>();
        }
        this.params.put(key, obj);
        return (T) this;
    }

    /**
     * Empty hook that subclasses may override to add headers or settings before the request is
     * built.
     */
    protected void prepareRequest(Request.Builder builder, Context context) {

    }

    // Sends the stored session id as a cookie for the endpoints that need it
    protected void addSessionCookie(Request.Builder builder, Context context, String url) {
        // A missing preference falls back to an empty string, so no cookie is added until a
        // session id has been stored.
        String session_id = (String) PreferenceUtils.getValue(context, "session_id", "");
        if (session_id.length() > 0) {
            // Each check is independent and matches on a substring, so the header is added for any
            // URL containing one of these five paths, query string or host included.
            if (StringUtils.contains(url, "api/Login/mobileLogin")) {
                builder.addHeader("cookie", session_id);
            }
            if (StringUtils.contains(url, "api/Login/passwordReset")) {
                builder.addHeader("cookie", session_id);
            }
            if (StringUtils.contains(url, "api/Login/mobileRegister")) {
                builder.addHeader("cookie", session_id);
            }
            if (StringUtils.contains(url, "api/Member/modifyPayPasswordMobile")) {
                builder.addHeader("cookie", session_id);
            }
            if (StringUtils.contains(url, "api/order/addGoodsEvaluate")) {
                builder.addHeader("cookie", session_id);
            }
        }

    }

    /**
     * Package-private, so only request classes in this package can implement it.
     */
    abstract void execute(Context context , ProgressListener listener);
}
