/*
 * Stand-in for the com.qr.zxing capture module's manager.AmbientLightManager: a plain stand-in with
 * no light sensor and no torch.
 */
package com.qr.zxing.manager;

import android.content.Context;

import com.qr.zxing.camera.CameraManager;

public class AmbientLightManager {

    public AmbientLightManager(Context context) {
    }

    public void start(CameraManager cameraManager) {
    }

    public void stop() {
    }
}
