/*
 * Connects the collection list screen's toolbar, recycler view and refresh layout to
 * FSWCollectionListActivity's fields by resource id, and unbind clears them again; unbind may run
 * only once.
 */
package com.brisanex.haohansdjh.activity.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWCollectionListActivity_ViewBinding implements Unbinder {
  private FSWCollectionListActivity target;

  @UiThread
  public FSWCollectionListActivity_ViewBinding(FSWCollectionListActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCollectionListActivity_ViewBinding(FSWCollectionListActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if a view is missing or of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCollectionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
