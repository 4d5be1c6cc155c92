/*
 * Holds one OkHttpClient shared by every HttpManager and hands out request builders, each given
 * this manager. The first constructor to run fixes the static client, either the one passed in or
 * a new default OkHttpClient, and later constructors leave it unchanged. getInstance lazily makes
 * one process-wide manager on top of that. cancelByTag reaches into the shared client's dispatcher
 * to stop matching calls.
 */
package com.brisanex.haohansdjh.Utils.http;

import android.os.Handler;
import android.os.Looper;

import com.brisanex.haohansdjh.Utils.http.request.GetRequestBuilder;
import com.brisanex.haohansdjh.Utils.http.request.PostRequestBuilder;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.Utils.http.request.DeleteRequestBuilder;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.Utils.http.request.PatchRequestBuilder;
import com.brisanex.haohansdjh.Utils.http.request.JsonPostRequest;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**Http管理器*/
public class HttpManager {

    /**
     *操作在UI线程的handler
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * OKHttp客户端
     */
    private static OkHttpClient client;

    private static HttpManager instance;

    /**
     * 全局HttpManager对象（共用同一个OkHttpClient）
     */
    public static synchronized HttpManager getInstance() {
        // The method is synchronized, so concurrent first callers still create just one instance.
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * 使用默认的全局OkHttpClient对象
     */
    public HttpManager() {
        this(null);
    }

    /**
     * 获取OkHttpClient全局对象
     *
     * @param okHttpClient 非null时则初始化全局OkHttpClient对象
     */
    public HttpManager(OkHttpClient okHttpClient) {
        // Checked again inside the class lock so two threads constructing at once cannot both
        // assign the client; an okHttpClient passed after the client exists is ignored.
        if (client == null) {
            synchronized (HttpManager.class) {
                if (client == null) {
                    if (okHttpClient == null) {
                        client = new OkHttpClient();
                    } else {
                        client = okHttpClient;
                    }
                }
            }
        }
    }

    /**
     * Get请求
     *
     * @return GetRequestBuilder
     */
    public GetRequestBuilder newGetRequest() {
        return new GetRequestBuilder(this);
    }

    /**
     * Post请求
     * @return
     */
    public PostRequestBuilder newPostRequest() {
        return new PostRequestBuilder(this);
    }

    /**Put请求*/
    public RequestBuilder newPutRequest() {
        return new RequestBuilder(this);
    }
    /**OKHttp客户端*/
    public OkHttpClient getClient() {
        return client;
    }

    /**
     * DELETE请求
     *
     * @return
     */
    public DeleteRequestBuilder newDeleteRequest() {
        return new DeleteRequestBuilder(this);
    }

    /**
     * Head请求
     *
     * @return
     */
    public PostRequest newHeadRequest() {
        // HEAD goes through PostRequest with the method name given explicitly.
        return new PostRequest(this, "HEAD");
    }


    /**
     * PATCH 请求
     *
     * @return
     */
    public PatchRequestBuilder newPatchRequest() {
        return new PatchRequestBuilder(this);
    }
    /**其他请求*/
    public JsonPostRequest newOtherRequest(){
        return new JsonPostRequest(this);
    }
    /**
     * 取消指定标识的请求
     *
     * @param tag 标识
     */
    public void cancelByTag(Object tag) {
        // Both queued and running calls are scanned, so a tagged call is cancelled at whatever
        // stage it is in; tag must be non-null because equals is called on it, and untagged calls
        // never match.
        Dispatcher dispatcher = client.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }

        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

}
