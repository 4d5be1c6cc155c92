/*
 * Binds the agent list screen's RecyclerView into the activity field on construction and sets it
 * back to null in unbind.
 */
package com.brisanex.haohansdjh.activity.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWPartnerUserListActivity_ViewBinding implements Unbinder {
  private FSWPartnerUserListActivity target;

  @UiThread
  public FSWPartnerUserListActivity_ViewBinding(FSWPartnerUserListActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPartnerUserListActivity_ViewBinding(FSWPartnerUserListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPartnerUserListActivity target = this.target;
    // Guards against a second unbind; target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
