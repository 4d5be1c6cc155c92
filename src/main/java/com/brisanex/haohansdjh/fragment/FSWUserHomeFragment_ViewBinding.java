/*
 * Finds the four views FSWUserHomeFragment declares with @BindView and assigns them to its fields,
 * then sets them back to null on unbind. ButterKnife.bind in the fragment's onCreateView creates
 * this object, and onDestroyView calls unbind.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FSWUserHomeFragment_ViewBinding implements Unbinder {
    private FSWUserHomeFragment target;

    @UiThread
    public FSWUserHomeFragment_ViewBinding(FSWUserHomeFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, and names the field in the message.
        target.refresh_layout = Utils.findRequiredViewAsType(view, R.id.refresh_layout,
                "field 'refresh_layout'", GifRefreshLayout.class);

        target.top_recycler_view = Utils.findRequiredViewAsType(view, R.id.top_recycler_view,
                "field 'top_recycler_view'", RecyclerView.class);

        target.list_recycler_view = Utils.findRequiredViewAsType(view, R.id.list_recycler_view,
                "field 'list_recycler_view'", SwipeMenuRecyclerView.class);

        target.black_rl = Utils.findRequiredViewAsType(view, R.id.black_rl,
                "field 'black_rl'", FSWBackNullView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first unbind sets target to null, so a second call throws IllegalStateException
        // instead of clearing the fields twice.
        FSWUserHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.refresh_layout = null;
            target.top_recycler_view = null;
            target.list_recycler_view = null;
            target.black_rl = null;
        }
    }
}
