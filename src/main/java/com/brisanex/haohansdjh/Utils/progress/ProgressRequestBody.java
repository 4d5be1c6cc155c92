/*
 * Wraps an OkHttp RequestBody so a ProgressListener hears cumulative bytes written during upload.
 * writeTo puts a counting ForwardingSink between the real body and OkHttp's sink, and each write
 * chunk reports running and total byte counts.
 */
package com.brisanex.haohansdjh.Utils.progress;

import com.brisanex.haohansdjh.Utils.http.listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private RequestBody body;

    private ProgressListener listener;

    private ProgressSink progressSink;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.listener = listener;
        this.body = body;
    }

    @Override
    public long contentLength() throws IOException {
        return this.body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // A new sink is made on every writeTo, so counts restart at zero if OkHttp writes the body
        // again.
        progressSink = new ProgressSink(bufferedSink);
        BufferedSink progressBufferedSink = Okio.buffer(progressSink);
        body.writeTo(progressBufferedSink);
        // Okio.buffer holds bytes back; without the flush the tail of the body would not reach the
        // real sink or be counted.
        progressBufferedSink.flush();
    }

    protected final class ProgressSink extends ForwardingSink {

        private long bytesWritten = 0;
        private long totalBytes = 0;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }


        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            if (totalBytes == 0) {
                // Fetched on the first chunk only; if contentLength reports 0 it is asked again on
                // each chunk.
                totalBytes = contentLength();
            }
            bytesWritten += byteCount;
            // For a 20000-byte body written as 8192, 8192 and 3616 bytes, the listener gets
            // 8192/20000, 16384/20000, then 20000/20000.
            listener.onProgress(bytesWritten, totalBytes);
        }
    }
}
