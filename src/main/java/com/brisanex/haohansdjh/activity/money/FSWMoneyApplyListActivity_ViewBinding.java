/*
 * Binds the list screen's RecyclerView, GifRefreshLayout, date ConstraintLayout and date TextView
 * from a root view onto the activity's fields by resource id. unbind releases them. The first
 * constructor uses the window's decor view as that root, and the second one does the actual
 * lookups. After unbind the activity holds none of these views.
 */
package com.brisanex.haohansdjh.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWMoneyApplyListActivity_ViewBinding implements Unbinder {
    private FSWMoneyApplyListActivity target;

    @UiThread
    public FSWMoneyApplyListActivity_ViewBinding(FSWMoneyApplyListActivity target) {
        // Delegates to the two-argument form. The activity's content view must already be set for
        // the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWMoneyApplyListActivity_ViewBinding(FSWMoneyApplyListActivity target, View source) {
        this.target = target;

        // Each required lookup fails with a message naming the quoted field if the id is absent or
        // the view has another class.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view
                , "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout
                , "field 'refresh_layout'", GifRefreshLayout.class);
        target.date_layout= Utils.findRequiredViewAsType(source, R.id.date_layout
                , "field 'date_layout'", ConstraintLayout.class);
        target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text
                , "field 'date_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWMoneyApplyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind call throws "Bindings already cleared."
        // instead of clearing twice.
        this.target = null;

        target.recycler_view = null;
        target.refresh_layout = null;
        target.date_layout = null;
        target.date_text = null;

    }
}
