/*
 * Fills the two view fields of FSWPinTuanUserListActivity by looking up their ids in the given
 * view, or in the window's decor view for the one-argument constructor, and clears them again in
 * unbind.
 */
package com.brisanex.haohansdjh.activity.pintuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;

public class FSWPinTuanUserListActivity_ViewBinding implements Unbinder {
  private FSWPinTuanUserListActivity target;

  @UiThread
  public FSWPinTuanUserListActivity_ViewBinding(FSWPinTuanUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPinTuanUserListActivity_ViewBinding(FSWPinTuanUserListActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPinTuanUserListActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.black_rl = null;
  }
}
