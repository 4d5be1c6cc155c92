/*
 * Stand-in for the com.qr.zxing capture module's capture.FinishListener: closes the activity when
 * its dialog is answered or cancelled.
 */
package com.qr.zxing.capture;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
