/*
 * Fills the four view fields of FSWPintanListActivity by looking up their ids in the given view,
 * or in the window's decor view for the one-argument constructor; findRequiredViewAsType throws if
 * an id is missing or has another type. unbind sets the fields to null so the activity no longer
 * holds those views.
 */
package com.brisanex.haohansdjh.activity.pintuan;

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

public class FSWPintanListActivity_ViewBinding implements Unbinder {
  private FSWPintanListActivity target;

  @UiThread
  public FSWPintanListActivity_ViewBinding(FSWPintanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPintanListActivity_ViewBinding(FSWPintanListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPintanListActivity target = this.target;
    // Only the first unbind succeeds; target is set to null right after, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.black_rl = null;
  }
}
