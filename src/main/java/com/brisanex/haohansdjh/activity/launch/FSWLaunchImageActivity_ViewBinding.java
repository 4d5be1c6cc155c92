/*
 * ButterKnife binding for the launch image activity. It finds imageView by the imageview id in the
 * given root view, or in the window's decor view by default, and throws if the view is missing or
 * has the wrong type. unbind clears that field and drops the target.
 */
package com.brisanex.haohansdjh.activity.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWLaunchImageActivity_ViewBinding implements Unbinder {
    private FSWLaunchImageActivity target;

    @UiThread
    public FSWLaunchImageActivity_ViewBinding(FSWLaunchImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWLaunchImageActivity_ViewBinding(FSWLaunchImageActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWLaunchImageActivity target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
