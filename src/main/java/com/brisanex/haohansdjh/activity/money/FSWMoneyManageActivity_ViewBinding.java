/*
 * Connects the money-management screen's RecyclerView and its two TextViews to their layout views
 * by resource id, and detaches them again. The one-argument constructor searches the activity's
 * window decor view. unbind works exactly once: it clears the stored target and all three fields.
 */
package com.brisanex.haohansdjh.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWMoneyManageActivity_ViewBinding implements Unbinder {
  private FSWMoneyManageActivity target;

  @UiThread
  public FSWMoneyManageActivity_ViewBinding(FSWMoneyManageActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWMoneyManageActivity_ViewBinding(FSWMoneyManageActivity target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tixian_text = Utils.findRequiredViewAsType(source, R.id.tixian_text, "field 'tixian_text'", TextView.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWMoneyManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tixian_text = null;
    target.money_text = null;
  }
}
