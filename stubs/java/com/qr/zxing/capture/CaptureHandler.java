/*
 * Stand-in for the com.qr.zxing capture module's capture.CaptureHandler: on start it has the
 * viewfinder drawn; a "decode succeeded" message (what 102, obj a zxing Result) hands the decoded
 * text to the callback's handleDecode. No camera frames are decoded here.
 */
package com.qr.zxing.capture;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.qr.zxing.camera.CameraManager;
import com.qr.zxing.view.ViewfinderView;

import java.util.Collection;
import java.util.Map;

public class CaptureHandler extends Handler {

    private static final int DECODE_SUCCEEDED = 102;

    private final CaptureCallback callback;

    public CaptureHandler(CaptureCallback callback, Collection<BarcodeFormat> decodeFormats,
                          Map<DecodeHintType, ?> decodeHints, String characterSet,
                          CameraManager cameraManager, ViewfinderView viewfinderView) {
        this.callback = callback;
        callback.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED && message.obj instanceof Result) {
            callback.handleDecode(((Result) message.obj).getText());
        }
    }

    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
