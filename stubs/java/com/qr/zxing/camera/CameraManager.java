/*
 * Stand-in for the com.qr.zxing capture module's camera.CameraManager: a plain stand-in with no
 * camera. openDriver only marks the driver open (no preview frames come); the framing rect is the
 * centred square of 5/8 of the screen's shorter side, as a scan frame usually is.
 */
package com.qr.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {

    private final Context context;
    private boolean open;

    public CameraManager(Context context) {
        this.context = context;
    }

    public boolean isOpen() {
        return open;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
