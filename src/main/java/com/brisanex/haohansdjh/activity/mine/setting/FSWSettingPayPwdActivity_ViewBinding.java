/*
 * Looks up the three views of FSWSettingPayPwdActivity by id, stores them in its annotated fields,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view. findRequiredViewAsType fails if a view is missing or has the wrong type, and its
 * message names the field.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSettingPayPwdActivity_ViewBinding implements Unbinder {
  private FSWSettingPayPwdActivity target;

  @UiThread
  public FSWSettingPayPwdActivity_ViewBinding(FSWSettingPayPwdActivity target) {
    // Binds against the whole window content, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWSettingPayPwdActivity_ViewBinding(FSWSettingPayPwdActivity target, View source) {
    this.target = target;

    target.pwd_layout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwd_layout'", ConstraintLayout.class);
    target.forget_layout = Utils.findRequiredViewAsType(source, R.id.forget_layout, "field 'forget_layout'", ConstraintLayout.class);
    target.pwd_title_text = Utils.findRequiredViewAsType(source, R.id.pwd_title_text, "field 'pwd_title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWSettingPayPwdActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views after unbinding.
    target.pwd_layout = null;
    target.forget_layout = null;
    target.pwd_title_text = null;
  }
}
