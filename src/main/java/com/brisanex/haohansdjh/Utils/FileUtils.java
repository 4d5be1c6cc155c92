/*
 * Returns the public Downloads directory, calling mkdirs first when it is missing. Writing there
 * needs external storage to be mounted and writable.
 */
package com.brisanex.haohansdjh.Utils;

import android.os.Environment;

import java.io.File;

/**
 * The app's file helper: the shared download directory (created if
 * missing), where the update apk is saved.
 */
public class FileUtils {

    public static File getDownloadDirectory() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
