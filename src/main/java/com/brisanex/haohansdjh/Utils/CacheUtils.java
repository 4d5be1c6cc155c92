/*
 * Reports and clears the app's internal and external cache directories. The size count and the
 * deletion both walk each directory tree recursively, and both treat a null or missing directory
 * as empty. formatSize turns the byte total into a two-decimal KB, MB or GB string.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache helper (the settings screens also named it UserManager):
 * the size of the app's cache directories as text, and clearing them.
 */
public class CacheUtils {

    /**
     * getExternalCacheDir returns null when external storage is unavailable, and sizeOf counts
     * that as zero, so the sum still holds the internal cache.
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes the contents of the cache directories; true when nothing is left. */
    public static boolean clearCache(Context context) {
        boolean internal = deleteContents(context.getCacheDir());
        boolean external = deleteContents(context.getExternalCacheDir());
        // Both deletions run on their own lines before being combined, so a failure in the
        // internal cache does not stop the external cache from being cleared.
        return internal && external;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is denied, and such a directory
        // counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A directory's contents are deleted first because File.delete only removes
                    // empty directories.
                    ok &= deleteContents(child);
                }
                ok &= child.delete();
            }
        }
        return ok;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            // Below 1024 bytes the text is "0K" rather than a byte count. For example, 1536 bytes
            // gives kb 1.5 and "1.50KB", and 5242880 bytes gives "5.00MB".
            return "0K";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
