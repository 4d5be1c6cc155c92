package com.brisanex.haohansdjh.Utils.http.request;

import android.content.Context;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.listener.ProgressListener;
import com.brisanex.haohansdjh.Utils.progress.ProgressRequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The request builder of the HTTP stack (HttpManager.newPutRequest() hands out a
 * bare one; PostRequest and the other builders extend it). Fields set through params/addParam go out
 * as the query string (GET, HEAD) or as form fields; a JSON string set by jsonParams is the body instead;
 * files() or added bytes make it multipart. execute sends it with the shared OkHttpClient and hands
 * the reply to the callback on the main thread.
 */
public class RequestBuilder<T extends RequestBuilder> extends ParamsRequest<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /** A bare RequestBuilder (newPutRequest) sends PUT; subclasses set their own method. */
    protected String method = "PUT";

    protected String json;

    protected List<MultipartBody.Part> parts = new ArrayList<>();

    /** Set by files(): an upload of no file and no field still goes out as an (empty) multipart form. */
    protected boolean multipart;

    public RequestBuilder(HttpManager config) {
        super(config);
    }

    // Declared here rather than using BaseRequest's setters: on a raw RequestBuilder (newPutRequest,
    // casts) these still return a RequestBuilder, so execute stays reachable.
    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    /** Form fields, or the query string of a GET or HEAD; values are sent as text, null values left out. */
    @SuppressWarnings("unchecked")
    public T params(Map<String, ?> params) {
        this.objectParams = (Map<String, Object>) params;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** JSON text sent as the request body (with files: its top-level fields become form parts). */
    @SuppressWarnings("unchecked")
    public T jsonParams(String json) {
        this.json = json;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T files(Map<String, File> files) {
        multipart = true;
        for (Map.Entry<String, File> entry : files.entrySet()) {
            addFile(entry.getKey(), entry.getValue());
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addFile(String name, File file) {
        parts.add(MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(STREAM, file)));
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addBytes(String name, String fileName, byte[] bytes) {
        parts.add(MultipartBody.Part.createFormData(name, fileName, RequestBody.create(STREAM, bytes)));
        return (T) this;
    }

    /** Sends the request; the reply reaches the callback on the main thread. */
    public void execute(Context context, HttpCallback callback) {
        send(context, null, callback);
    }

    @Override
    void execute(Context context, ProgressListener listener) {
        send(context, listener, new HttpCallback());
    }

    private void send(final Context context, ProgressListener listener, final HttpCallback callback) {
        Request request;
        try {
            request = buildRequest(context, listener);
        } catch (Exception e) {
            deliver(callback, 0, null, null, String.valueOf(e.getMessage()));
            return;
        }
        config.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliver(callback, 0, null, null, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        deliver(callback, code, null, null, String.valueOf(e.getMessage()));
                    }
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(callback, code, null, null, response.message());
                    return;
                }
                saveSessionCookie(context, response);
                try {
                    deliver(callback, code, body, new JSONTokener(body).nextValue(), null);
                } catch (JSONException e) {
                    deliver(callback, code, body, null, e.getMessage());
                }
            }
        });
    }

    private Request buildRequest(Context context, ProgressListener listener) throws JSONException {
        Map<String, String> fields = new LinkedHashMap<>();
        putAll(fields, params);
        putAll(fields, formParams);
        putAll(fields, objectParams);
        Request.Builder builder = new Request.Builder().tag(tag);
        if ("GET".equals(method) || "HEAD".equals(method)) {
            HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                query.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(query.build()).method(method, null);
        } else {
            RequestBody body = buildBody(fields);
            builder.url(url).method(method, listener == null ? body : new ProgressRequestBody(body, listener));
        }
        addSessionCookie(builder, context, url);
        prepareRequest(builder, context);
        return builder.build();
    }

    private RequestBody buildBody(Map<String, String> fields) throws JSONException {
        if (parts.isEmpty() && multipart && fields.isEmpty() && json == null) {
            String boundary = UUID.randomUUID().toString();
            return RequestBody.create(MediaType.parse("multipart/form-data; boundary=" + boundary), "--" + boundary + "--\r\n");
        }
        if (!parts.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue());
            }
            if (json != null) {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    multipart.addFormDataPart(key, object.optString(key));
                }
            }
            for (MultipartBody.Part part : parts) {
                multipart.addPart(part);
            }
            return multipart.build();
        }
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return form.build();
    }

    private static void putAll(Map<String, String> fields, Map<String, ?> values) {
        if (values != null) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getValue() != null) {
                    fields.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
    }

    // The SMS-code reply opens the session that addSessionCookie sends back on the routes after it.
    private void saveSessionCookie(Context context, Response response) {
        List<String> cookies = response.headers("Set-Cookie");
        if (url.contains("api/Login/sendRegisterMobileCode") && !cookies.isEmpty()) {
            String cookie = cookies.get(0);
            int end = cookie.indexOf(';');
            PreferenceUtils.putValue(context, "session_id", (end < 0 ? cookie : cookie.substring(0, end)).trim());
        }
    }

    // Object replies go to onSuccess(int, JSONObject), top-level arrays to onSuccess(int, JSONArray);
    // every successful reply's text goes to onResponse first.
    private static void deliver(final HttpCallback callback, final int code, final String body,
                                final Object value, final String error) {
        HttpManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (body != null) {
                    callback.onResponse(code, body);
                }
                if (error != null) {
                    callback.onFailure(code, error);
                } else if (value instanceof JSONObject) {
                    callback.onSuccess(code, (JSONObject) value);
                } else if (value instanceof JSONArray) {
                    callback.onSuccess(code, (JSONArray) value);
                } else {
                    callback.onFailure(code, "not a JSON object or array");
                }
            }
        });
    }
}
