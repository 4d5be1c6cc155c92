/*
 * Finds pwd_layout for FSWSettingPwdManagerActivity by id and assigns it, then sets it back to
 * null on unbind. The one-argument constructor searches the activity's decor view, and a missing
 * or mistyped view fails with the field name in its message.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSettingPwdManagerActivity_ViewBinding implements Unbinder {
  private FSWSettingPwdManagerActivity target;

  @UiThread
  public FSWSettingPwdManagerActivity_ViewBinding(FSWSettingPwdManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWSettingPwdManagerActivity_ViewBinding(FSWSettingPwdManagerActivity target,
      View source) {
    this.target = target;

    target.pwd_layout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwd_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWSettingPwdManagerActivity target = this.target;
    // A second unbind throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwd_layout = null;
  }
}
