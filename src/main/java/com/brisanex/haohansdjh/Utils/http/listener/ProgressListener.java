/*
 * Receives upload progress as bytes written so far out of the total.
 */
package com.brisanex.haohansdjh.Utils.http.listener;

/** The upload progress listener (called by ProgressRequestBody). */
public interface ProgressListener {

    void onProgress(long bytesWritten, long totalBytes);
}
