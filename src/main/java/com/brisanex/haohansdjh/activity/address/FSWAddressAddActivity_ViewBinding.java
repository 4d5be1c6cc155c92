/*
 * Sets and clears FSWAddressAddActivity's two bound fields, default_switch and area_imageView, by
 * looking them up under a root view. Each lookup is required and type-checked, so a missing view
 * or a view of another class fails at bind time.
 */
package com.brisanex.haohansdjh.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWAddressAddActivity_ViewBinding implements Unbinder {
  private FSWAddressAddActivity target;

  @UiThread
  public FSWAddressAddActivity_ViewBinding(FSWAddressAddActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWAddressAddActivity_ViewBinding(FSWAddressAddActivity target, View source) {
    this.target = target;

    target.default_switch = Utils.findRequiredViewAsType(source, R.id.default_switch, "field 'default_switch'", Switch.class);
    target.area_imageView = Utils.findRequiredViewAsType(source, R.id.area_imageView, "field 'area_imageView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FSWAddressAddActivity target = this.target;
    if (target == null) {
      // The target is nulled on the first call, so a second unbind throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.default_switch = null;
    target.area_imageView = null;
  }
}
