/*
 * Binds FSWCreditAddressEditActivity's two injected views by looking them up by id under the given
 * root and checking their types, writing them into the activity's package-visible fields. unbind
 * clears those fields, and a second unbind throws because the target has already been released.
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

public class FSWCreditAddressEditActivity_ViewBinding implements Unbinder {
  private FSWCreditAddressEditActivity target;

  @UiThread
  public FSWCreditAddressEditActivity_ViewBinding(FSWCreditAddressEditActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCreditAddressEditActivity_ViewBinding(FSWCreditAddressEditActivity target,
      View source) {
    this.target = target;

    target.default_switch = Utils.findRequiredViewAsType(source, R.id.default_switch, "field 'default_switch'", Switch.class);
    target.area_imageView = Utils.findRequiredViewAsType(source, R.id.area_imageView, "field 'area_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCreditAddressEditActivity target = this.target;
    // The null target marks bindings already cleared; throwing here stops a double unbind from
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.default_switch = null;
    target.area_imageView = null;
  }
}
