/*
 * Connects the add-staff screen's recycler view and its two tab buttons to their layout views,
 * found either in the window's decor view or under a given root. unbind clears all three fields.
 * Each lookup throws when the id is absent or the view has another type.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWPersonnelAddActivity_ViewBinding implements Unbinder {
  private FSWPersonnelAddActivity target;

  @UiThread
  public FSWPersonnelAddActivity_ViewBinding(FSWPersonnelAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPersonnelAddActivity_ViewBinding(FSWPersonnelAddActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.one_button = Utils.findRequiredViewAsType(source, R.id.one_button, "field 'one_button'", Button.class);
    target.two_button = Utils.findRequiredViewAsType(source, R.id.two_button, "field 'two_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPersonnelAddActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.one_button = null;
    target.two_button = null;
  }
}
