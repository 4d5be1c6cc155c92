/*
 * Wraps an OkHttp ResponseBody so reads of the download stream pass through a counting
 * ForwardingSource. Length and media type come straight from the wrapped body.
 */
package com.brisanex.haohansdjh.Utils.progress;

import com.brisanex.haohansdjh.Utils.http.listener.DownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;

    private DownloadListener listener;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    @Override public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override public BufferedSource source() {
        // Wrapped once and cached, so repeated source() calls share one buffered stream and one
        // running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read returns -1 at end of stream; adding 0 instead keeps the total from dropping
                // by one.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                return bytesRead;
            }
        };
    }

}
