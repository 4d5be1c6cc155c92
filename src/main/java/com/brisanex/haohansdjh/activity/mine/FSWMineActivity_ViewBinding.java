/*
 * Attaches FSWMineActivity's six TextView fields to views found under a root view and detaches
 * them on unbind. Without a given root, the decor view of the activity's window is used, so the
 * content must already be set. Each lookup fails with an exception naming the field if its id is
 * missing or its view is not a TextView.
 */
package com.brisanex.haohansdjh.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWMineActivity_ViewBinding implements Unbinder {
  private FSWMineActivity target;

  @UiThread
  public FSWMineActivity_ViewBinding(FSWMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWMineActivity_ViewBinding(FSWMineActivity target, View source) {
    this.target = target;

    target.txtMyLogout = Utils.findRequiredViewAsType(source, R.id.txt_my_logout, "field 'txtMyLogout'", TextView.class);
    target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txtAbout'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
    target.txt_image = Utils.findRequiredViewAsType(source, R.id.txt_image, "field 'txt_image'", TextView.class);
    target.txt_yinsi = Utils.findRequiredViewAsType(source, R.id.txt_yinsi, "field 'txt_yinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a second unbind throws
    // "Bindings already cleared."; the local copy keeps the activity reachable for the nulling
    // below.
    this.target = null;

    target.txtMyLogout = null;
    target.txtCache = null;
    target.txtAbout = null;
    target.txtVersion = null;
    target.txt_image = null;
    target.txt_yinsi = null;
  }
}
