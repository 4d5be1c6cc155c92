package com.brisanex.haohansdjh.Utils.http.listener;

/** Stands in for the missing upload progress listener (called by ProgressRequestBody). */
public interface ProgressListener {

    void onProgress(long bytesWritten, long totalBytes);
}
