/*
 * Connects the six @BindView fields of FSWOrderRefundAlertViewActivity to their views by id, each
 * cast to its declared type, and sets them back to null on unbind. The one-argument constructor
 * looks in the activity's window decor view, and the two-argument one takes any root view holding
 * the layout. After unbind, target is null and a further unbind throws IllegalStateException.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWOrderRefundAlertViewActivity_ViewBinding implements Unbinder {
  private FSWOrderRefundAlertViewActivity target;

  @UiThread
  public FSWOrderRefundAlertViewActivity_ViewBinding(FSWOrderRefundAlertViewActivity target) {
    // The ids resolve only after the activity's content view is set, so this constructor must come
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWOrderRefundAlertViewActivity_ViewBinding(FSWOrderRefundAlertViewActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has a
    // different class, so the layout must hold all six ids with these types.
    target.refund_text = Utils.findRequiredViewAsType(source, R.id.refund_text, "field 'refund_text'", EditText.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.select_layout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'select_layout'", ConstraintLayout.class);
    target.select_imageview = Utils.findRequiredViewAsType(source, R.id.select_imageview, "field 'select_imageview'", ImageView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWOrderRefundAlertViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refund_text = null;
    target.money_text = null;
    target.select_layout = null;
    target.select_imageview = null;
    target.ok_button = null;
    target.cancel_button = null;
  }
}
