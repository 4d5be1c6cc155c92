/*
 * ButterKnife binding for the launch list activity. It finds recycler_view in the given root view,
 * or in the window's decor view by default, and assigns it to the activity, throwing if the view
 * is missing or has the wrong type. unbind nulls that field and the stored target.
 */
package com.brisanex.haohansdjh.activity.launch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWLaunchListActivity_ViewBinding implements Unbinder {
    private FSWLaunchListActivity target;

    @UiThread
    public FSWLaunchListActivity_ViewBinding(FSWLaunchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWLaunchListActivity_ViewBinding(FSWLaunchListActivity target, View source) {
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWLaunchListActivity target = this.target;
        // A repeated unbind throws, because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
    }
}
