package com.yanzhenjie.permission.p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Context based implementation.
 */
public class c implements e_2 {

    private Context a;

    public c(Context context) {
        this.a = context;
    }

    @Override
    public Context getContext() {
        return a;
    }

    @Override
    public void n(Intent intent) {
        // Starting from a Context that is not an Activity requires the caller to set
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        a.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Only an Activity can deliver a result; otherwise just start it.
        if (a instanceof Activity)
            ((Activity) a).startActivityForResult(intent, requestCode);
        else a.startActivity(intent);
    }
}
