package com.yanzhenjie.permission.p;

import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Something that provides a Context and can start activities.
 */
public interface e_2 {

    /**
     * get Context.
     */
    Context getContext();

    /**
     * Start an activity.
     */
    void n(Intent intent);

    /**
     * startActivityForResult.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
