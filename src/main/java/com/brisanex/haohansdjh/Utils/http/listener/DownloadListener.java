/*
 * Callbacks for one file download: byte progress, then either the finished file or an error
 * message.
 */
package com.brisanex.haohansdjh.Utils.http.listener;

import java.io.File;

/** The download listener of ApkDownloader (called on the main thread). */
public interface DownloadListener {

    void onProgress(long bytesRead, long totalBytes);

    void onSuccess(File file);

    void onFailure(String errorInfo);
}
