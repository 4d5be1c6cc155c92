/*
 * Stand-in for the com.qr.zxing capture module's manager.BeepManager: a plain stand-in that makes
 * no sound and no vibration.
 */
package com.qr.zxing.manager;

import android.app.Activity;

public class BeepManager {

    public BeepManager(Activity activity) {
    }

    public void updatePrefs() {
    }

    public void playBeepSoundAndVibrate() {
    }
}
