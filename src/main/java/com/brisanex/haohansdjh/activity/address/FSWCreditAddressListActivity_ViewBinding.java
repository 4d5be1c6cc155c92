/*
 * Binds FSWCreditAddressListActivity's list view, add button and refresh layout by id under the
 * given root, checking each view's type, and writes them into the activity's package-visible
 * fields. unbind nulls all three and drops the target, and calling it a second time throws
 * IllegalStateException.
 */
package com.brisanex.haohansdjh.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisanex.haohansdjh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FSWCreditAddressListActivity_ViewBinding implements Unbinder {
  private FSWCreditAddressListActivity target;

  @UiThread
  public FSWCreditAddressListActivity_ViewBinding(FSWCreditAddressListActivity target) {
    // With no root given, the window's decor view is searched, so every view in the activity's
    // layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCreditAddressListActivity_ViewBinding(FSWCreditAddressListActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type fails here with a message naming the field, instead
    // of leaving the field null for later code.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", SwipeMenuListView.class);
    target.add_button = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'add_button'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCreditAddressListActivity target = this.target;
    // A null target means unbind already ran; throwing makes a repeated unbind fail loudly instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.add_button = null;
    target.refreshLayout = null;
  }
}
