/*
 * Adapts a support-library Fragment to e_2, passing both start calls to the Fragment so that
 * results return through it.
 */
package com.yanzhenjie.permission.p;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * <p>
 * Support Fragment based implementation.
 */
public class d implements e_2 {

    private Fragment a;

    public d(Fragment activity) {
        this.a = activity;
    }

    @Override
    public Context getContext() {
        // The support Fragment gives null here while it is not attached to a host, so callers can
        // receive a null Context.
        return a.getContext();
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
