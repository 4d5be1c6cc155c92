/*
 * Looks up the activity's two SeparatedEditText inputs and its Button by resource id under one
 * root view, and assigns them to the activity's fields. unbind later sets those fields back to
 * null.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.kenny.separatededittext.SeparatedEditText;

public class FSWUpdatePayPwdActivity_ViewBinding implements Unbinder {
  private FSWUpdatePayPwdActivity target;

  @UiThread
  public FSWUpdatePayPwdActivity_ViewBinding(FSWUpdatePayPwdActivity target) {
    // With no root given, the lookups search the window's decor view, so the layout must already
    // be in place or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWUpdatePayPwdActivity_ViewBinding(FSWUpdatePayPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the quoted field if the id is missing or
    // the view has another type.
    target.old_pwd_text = Utils.findRequiredViewAsType(source, R.id.old_pwd_text
            , "field 'old_pwd_text'", SeparatedEditText.class);
    target.pwd_text = Utils.findRequiredViewAsType(source, R.id.pwd_text
            , "field 'pwd_text'", SeparatedEditText.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button
            , "field 'ok_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWUpdatePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the exception above
    // instead of running again.
    this.target = null;

    target.old_pwd_text = null;
    target.pwd_text = null;
    target.ok_button = null;
  }
}
