/*
 * Adapts an Activity to e_2: the held Activity is the Context, and both start calls go straight to
 * it.
 */
package com.yanzhenjie.permission.p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Activity based implementation.
 */
public class a implements e_2 {

    /**
     * Set once by the constructor; every method forwards to this one object.
     */
    private Activity a;

    public a(Activity activity) {
        this.a = activity;
    }

    @Override
    public Context getContext() {
        return a;
    }

    @Override
    public void n(Intent intent) {
        a.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        a.startActivityForResult(intent, requestCode);
    }
}
