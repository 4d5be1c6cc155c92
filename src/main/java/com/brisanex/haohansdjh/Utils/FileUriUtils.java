/*
 * Builds a uri for a local file that another app can open. From API 24 it is a FileProvider
 * content uri, because handing out file uris there raises FileUriExposedException; before that it
 * is a plain file uri.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * The app's file-uri helper: a content uri through the app's FileProvider
 * (authority: package name + ".fileprovider") from Android 7 on, a file uri before, and the flags
 * that let another app read it.
 */
public class FileUriUtils {

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static void addUriPermissionFlags(Intent intent) {
        // NEW_TASK lets the intent start from a non-activity context, and the read grant covers
        // the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
