/*
 * Binds the edit screen's single recycler view field, found in the window's decor view or under a
 * given root, and sets it back to null on unbind, which may run only once. The lookup throws if
 * the id is missing or the view is of another type.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWPersonnelEditActivity_ViewBinding implements Unbinder {
  private FSWPersonnelEditActivity target;

  @UiThread
  public FSWPersonnelEditActivity_ViewBinding(FSWPersonnelEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPersonnelEditActivity_ViewBinding(FSWPersonnelEditActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPersonnelEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
