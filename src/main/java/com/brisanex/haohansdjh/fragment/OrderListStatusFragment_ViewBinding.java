/*
 * Connects OrderListStatusFragment's list, refresh layout and empty-state view to the views with
 * those ids in its inflated layout, and clears them again on unbind.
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

public class OrderListStatusFragment_ViewBinding implements Unbinder {
    private OrderListStatusFragment target;

    @UiThread
    public OrderListStatusFragment_ViewBinding(OrderListStatusFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another class. A layout
        // missing any of the three views fails at bind time instead of on first use.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
        target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListStatusFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw instead of clearing
        // twice.
        this.target = null;

        target.rvContent = null;
        target.refreshLayout = null;
        target.black_rl = null;
    }
}
