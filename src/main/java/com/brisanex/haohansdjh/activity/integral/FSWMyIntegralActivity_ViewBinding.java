/*
 * ButterKnife binding for the points activity. The constructors find listView and refresh_layout
 * in the given root view, or in the window's decor view by default, and assign them to the
 * activity's fields. A missing view or a view of the wrong type throws. unbind clears both fields
 * and the stored target.
 */
package com.brisanex.haohansdjh.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWMyIntegralActivity_ViewBinding implements Unbinder {
    private FSWMyIntegralActivity target;

    @UiThread
    public FSWMyIntegralActivity_ViewBinding(FSWMyIntegralActivity target) {
        // The one-argument form binds against the whole window, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWMyIntegralActivity_ViewBinding(FSWMyIntegralActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWMyIntegralActivity target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.refresh_layout = null;
    }
}
