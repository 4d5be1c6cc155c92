/*
 * Connects FSWCreditListActivity's recycler_view field to the layout by resource id and clears it
 * in unbind, which throws if called a second time.
 */
package com.brisanex.haohansdjh.activity.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWCreditListActivity_ViewBinding implements Unbinder {
  private FSWCreditListActivity target;

  @UiThread
  public FSWCreditListActivity_ViewBinding(FSWCreditListActivity target) {
    // Looks the view up anywhere in the window's decor view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCreditListActivity_ViewBinding(FSWCreditListActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCreditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
