/*
 * Binds FSWMessageActivity's black_rl field to its view and clears it on unbind. The one-argument
 * constructor searches from the window's decor view, so the content view must already be set.
 */
package com.brisanex.haohansdjh.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWMessageActivity_ViewBinding implements Unbinder {
  private FSWMessageActivity target;

  @UiThread
  public FSWMessageActivity_ViewBinding(FSWMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWMessageActivity_ViewBinding(FSWMessageActivity target, View source) {
    this.target = target;

    // Fails with an exception naming black_rl if the id is absent or its view is not a
    // RelativeLayout.
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the field again.
    this.target = null;

    target.black_rl = null;
  }
}
