/*
 * Connects FSWBalanceActivity's three annotated view fields to views found under a root view and
 * clears them again on unbind. By default the root is the activity window's decor view. Each
 * lookup requires a view with that id and of that exact type under the root, so a layout change
 * that drops or retypes one of these views fails at bind time.
 */
package com.brisanex.haohansdjh.activity.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWBalanceActivity_ViewBinding implements Unbinder {
  private FSWBalanceActivity target;

  @UiThread
  public FSWBalanceActivity_ViewBinding(FSWBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWBalanceActivity_ViewBinding(FSWBalanceActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.add_button = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'add_button'", Button.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWBalanceActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.add_button = null;
    target.refresh_layout = null;
  }
}
