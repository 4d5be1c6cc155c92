/*
 * Stand-in for the com.qr.zxing capture module's capture.CaptureCallback: the scan screen as its
 * CaptureHandler sees it.
 */
package com.qr.zxing.capture;

import android.graphics.Rect;
import android.os.Handler;

public interface CaptureCallback {

    Rect getCropRect();

    Handler getCaptureHandler();

    void drawViewfinder();

    void handleDecode(String result);
}
