/*
 * Shows toasts through one static Toast, so a new message reuses the toast already created. The
 * context given on the first call is the one the shared toast is built from, until showLongToast
 * replaces it. Later calls in showToast and showShortToast only change its text and duration.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 只会显示最新消息。
 *
 *
 */
public class ToastUtils2 {
    /**
     * short period,
     */
    public static final int SHORT_DURATION = 0;
    /**
     * long period,
     */
    public static final int LONG_DURATION = 1;

    private static Toast sharedToast;
    /**
     * 显示Toast
     *
     * @param message
     * @param duration
     */
    public static void showToast(Context context, String message, int duration) {
        if (sharedToast == null) {
            // Any duration other than SHORT_DURATION (0) is shown long, e.g. 5 gives LENGTH_LONG.
            if (duration == SHORT_DURATION) {
                sharedToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            } else {
                sharedToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            }
        } else {
            sharedToast.setText(message);
            if (duration == SHORT_DURATION) {
                sharedToast.setDuration(Toast.LENGTH_SHORT);
            } else {
                sharedToast.setDuration(Toast.LENGTH_LONG);
            }
        }
        sharedToast.show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context
     * @param message
     */
    public static void showLongToast(Context context, String message) {
        if (null == sharedToast) {
            sharedToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            sharedToast.setText(message);
            // Here the shared reference is replaced by a fresh toast from this context, so the
            // text set on the old toast just before is not what gets shown.
            sharedToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            sharedToast.setDuration(Toast.LENGTH_LONG);
        }
        sharedToast.show();
    }

    /**
     * 短时间显示Toast
     *
     * @param context
     * @param message
     */
    public static void showShortToast(Context context, String message) {
        if (null == sharedToast) {
            sharedToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            sharedToast.setText(message);
            sharedToast.setDuration(Toast.LENGTH_SHORT);
        }
        sharedToast.show();
    }
}
