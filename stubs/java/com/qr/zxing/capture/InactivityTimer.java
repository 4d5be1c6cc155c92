/*
 * Stand-in for the com.qr.zxing capture module's capture.InactivityTimer: a plain stand-in; the
 * scan screen is never closed for inactivity.
 */
package com.qr.zxing.capture;

import android.app.Activity;

public class InactivityTimer {

    public InactivityTimer(Activity activity) {
    }

    public void onActivity() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void shutdown() {
    }
}
