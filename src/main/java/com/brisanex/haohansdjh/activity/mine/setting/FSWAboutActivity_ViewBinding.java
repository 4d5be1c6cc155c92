/*
 * Attaches FSWAboutActivity's logo image, three text views and two ConstraintLayout rows to views
 * under a root, and detaches them on unbind. The one-argument constructor uses the window's decor
 * view, so the activity's content must be set before binding. Each lookup fails with an exception
 * naming the field when its id is absent or of the wrong type, so the layout must keep all six ids
 * and types.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWAboutActivity_ViewBinding implements Unbinder {
  private FSWAboutActivity target;

  @UiThread
  public FSWAboutActivity_ViewBinding(FSWAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWAboutActivity_ViewBinding(FSWAboutActivity target, View source) {
    this.target = target;

    target.compay_imageview = Utils.findRequiredViewAsType(source, R.id.compay_imageview, "field 'compay_imageview'", ImageView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", TextView.class);
    target.qq_text = Utils.findRequiredViewAsType(source, R.id.qq_text, "field 'qq_text'", TextView.class);
    target.mobile_layout = Utils.findRequiredViewAsType(source, R.id.mobile_layout, "field 'mobile_layout'", ConstraintLayout.class);
    target.qq_layout = Utils.findRequiredViewAsType(source, R.id.qq_layout, "field 'qq_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than null the
    // activity's fields twice; the local copy is used for the nulling.
    this.target = null;

    target.compay_imageview = null;
    target.address_text = null;
    target.mobile_text = null;
    target.qq_text = null;
    target.mobile_layout = null;
    target.qq_layout = null;
  }
}
