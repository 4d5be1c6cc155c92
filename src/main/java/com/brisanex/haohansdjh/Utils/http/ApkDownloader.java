/*
 * Builder-style setters collect the directory, file name, url and context, and download() then
 * enqueues one OkHttp call. The body is streamed in 8 KB chunks into the file on OkHttp's worker
 * thread, with a progress update posted for each chunk. Completion, or any failure other than
 * cancellation, is posted to the listener through HttpManager.mainHandler.
 */
package com.brisanex.haohansdjh.Utils.http;

import android.content.Context;

import com.brisanex.haohansdjh.Utils.http.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The APK downloader (VersionUpdateActivity): fetches the url into
 * directory/fileName with the shared OkHttpClient, tagged with the context so that cancel(context)
 * stops it, and reports progress, the file or the failure on the main thread.
 */
public class ApkDownloader {

    private String directory;
    private String fileName;
    private String url;
    /**
     * download() reads all four fields; the context is used only as the request tag.
     */
    private Context context;

    public static ApkDownloader newBuilder() {
        return new ApkDownloader();
    }

    public ApkDownloader setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public ApkDownloader setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ApkDownloader setContext(Context context) {
        this.context = context;
        return this;
    }

    public ApkDownloader setUrl(String url) {
        this.url = url;
        return this;
    }

    public void download(final DownloadListener listener) {
        Request request;
        try {
            // Building the request throws for a null or malformed url. That is reported through
            // onFailure on the main thread instead of escaping download().
            request = new Request.Builder().url(url).tag(context).build();
        } catch (Exception e) {
            failed(listener, String.valueOf(e.getMessage()));
            return;
        }
        HttpManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also lands here; this check keeps cancel(context) silent toward
                // the listener.
                if (!call.isCanceled()) {
                    failed(listener, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // Closed before reporting, releasing the connection, since the body will not
                    // be read.
                    response.close();
                    failed(listener, response.code() + " " + response.message());
                    return;
                }
                final File file = new File(directory, fileName);
                // Creates any missing parent directories before the file is opened.
                file.getParentFile().mkdirs();
                // contentLength is -1 when the server sends no length, and onProgress then
                // receives a total of -1.
                final long total = response.body().contentLength();
                byte[] buffer = new byte[8192];
                long read = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        // read keeps changing, so its current value is copied into a final local
                        // for the posted Runnable. A 1 MB file gives at least 128 posts.
                        final long done = read;
                        HttpManager.mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(done, total);
                            }
                        });
                    }
                } catch (IOException e) {
                    // Cancelling closes the stream mid-read, which surfaces as an IOException. As
                    // in onFailure, it is reported only when the call was not cancelled.
                    if (!call.isCanceled()) {
                        failed(listener, String.valueOf(e.getMessage()));
                    }
                    return;
                }
                // Posted only after try-with-resources has closed both streams, so the file is
                // complete when the listener sees it.
                HttpManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(file);
                    }
                });
            }
        });
    }

    /** Stops the downloads started with this context. */
    public static void cancel(Object tag) {
        HttpManager.getInstance().cancelByTag(tag);
    }

    private static void failed(final DownloadListener listener, final String message) {
        HttpManager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(message);
            }
        });
    }
}
