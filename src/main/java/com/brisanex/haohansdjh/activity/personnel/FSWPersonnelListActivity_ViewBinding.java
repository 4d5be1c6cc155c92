/*
 * Binds the staff list screen's recycler view and refresh layout, found in the window's decor view
 * or under a given root, and sets both to null on unbind. A lookup throws when the id is absent or
 * the view has another type, and a second unbind throws IllegalStateException.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWPersonnelListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private FSWPersonnelListActivity target;

  @UiThread
  public FSWPersonnelListActivity_ViewBinding(FSWPersonnelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPersonnelListActivity_ViewBinding(FSWPersonnelListActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPersonnelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
  }
}
