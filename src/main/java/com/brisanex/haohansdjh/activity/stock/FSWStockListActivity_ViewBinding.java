/*
 * ButterKnife binding for FSWStockListActivity: the constructors find recycler_view and
 * refresh_layout by id and assign them to the activity's package-private fields, and unbind sets
 * them back to null.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWStockListActivity_ViewBinding implements Unbinder {
  private FSWStockListActivity target;

  @UiThread
  public FSWStockListActivity_ViewBinding(FSWStockListActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWStockListActivity_ViewBinding(FSWStockListActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWStockListActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
