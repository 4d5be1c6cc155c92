/*
 * Assigns six views found under a root view to the matching fields of the activity: a
 * RecyclerView, a GifRefreshLayout, two ConstraintLayouts and two TextViews. Each lookup is by
 * resource id and type. unbind drops all six references. The one-argument constructor supplies the
 * window's decor view as the root for the two-argument constructor, which performs every lookup.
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

public class FSWMoneyInfoListActivity_ViewBinding implements Unbinder {
    private FSWMoneyInfoListActivity target;

    @UiThread
    public FSWMoneyInfoListActivity_ViewBinding(FSWMoneyInfoListActivity target) {
        // The decor view is only usable as a root once the layout is inflated into the window,
        // otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWMoneyInfoListActivity_ViewBinding(FSWMoneyInfoListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType stops with a message naming the quoted field if a view is missing
        // or of the wrong class.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view
                , "field 'recycler_view'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout
                , "field 'refresh_layout'", GifRefreshLayout.class);
        target.date_layout= Utils.findRequiredViewAsType(source, R.id.date_layout
                , "field 'date_layout'", ConstraintLayout.class);
        target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text
                , "field 'date_text'", TextView.class);
        // type_layout and type_text exist only in this screen's binding, next to the date views
        // shared with the withdrawal list.
        target.type_layout= Utils.findRequiredViewAsType(source, R.id.type_layout
                , "field 'type_layout'", ConstraintLayout.class);
        target.type_text = Utils.findRequiredViewAsType(source, R.id.type_text
                , "field 'type_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWMoneyInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind a second time throws rather than
        // repeating the work.
        this.target = null;

        target.recycler_view = null;
        target.refresh_layout = null;
        target.date_layout = null;
        target.date_text = null;
        target.type_layout = null;
        target.type_text = null;

    }
}
