/*
 * Binds and releases the activity's listView. The constructors look it up by id, either in the
 * given root view or in the window's decor view, and unbind clears it.
 */
package com.brisanex.haohansdjh.activity.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSignCalenderActivity_ViewBinding implements Unbinder {
  private FSWSignCalenderActivity target;

  @UiThread
  public FSWSignCalenderActivity_ViewBinding(FSWSignCalenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWSignCalenderActivity_ViewBinding(FSWSignCalenderActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWSignCalenderActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
