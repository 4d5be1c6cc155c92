/*
 * Adapts a framework Fragment to e_2, so started activities, and any results, go through the
 * Fragment and not its host.
 */
package com.yanzhenjie.permission.p;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Fragment based implementation.
 */
public class b implements e_2 {

    private Fragment a;

    public b(Fragment activity) {
        this.a = activity;
    }

    @Override
    public Context getContext() {
        // Fragment.getActivity() gives null while the Fragment is not attached, so the returned
        // Context can be null.
        return a.getActivity();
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
