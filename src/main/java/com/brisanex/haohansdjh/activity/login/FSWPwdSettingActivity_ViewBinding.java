/*
 * Butter Knife binding that fills the activity's three @BindView fields from a view tree and sets
 * them to null again when unbind is called.
 */
package com.brisanex.haohansdjh.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWPwdSettingActivity_ViewBinding implements Unbinder {
  private FSWPwdSettingActivity target;

  @UiThread
  public FSWPwdSettingActivity_ViewBinding(FSWPwdSettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPwdSettingActivity_ViewBinding(FSWPwdSettingActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type; the message names the field.
    target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", EditText.class);
    target.code_text = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'code_text'", EditText.class);
    target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
  }

  @Override
   @CallSuper
  public void unbind() {
    FSWPwdSettingActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile_text = null;
    target.code_text = null;
    target.btn_verify = null;
  }
}
