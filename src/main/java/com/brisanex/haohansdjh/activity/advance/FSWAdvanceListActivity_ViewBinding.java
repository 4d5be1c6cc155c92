/*
 * Looks up the four views of the pre-sale list screen by id and assigns them to its fields, then
 * clears those fields on unbind. Construction fills the fields; unbind may run once, after which
 * the binding holds no target.
 */
package com.brisanex.haohansdjh.activity.advance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWAdvanceListActivity_ViewBinding implements Unbinder {
    private FSWAdvanceListActivity target;

    @UiThread
    public FSWAdvanceListActivity_ViewBinding(FSWAdvanceListActivity target) {
        // Binds against the activity's decor view, so any view in its window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWAdvanceListActivity_ViewBinding(FSWAdvanceListActivity target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view has a different type,
        // rather than leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
        target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWAdvanceListActivity target = this.target;
        // A second unbind throws because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.black_rl = null;
    }
}
