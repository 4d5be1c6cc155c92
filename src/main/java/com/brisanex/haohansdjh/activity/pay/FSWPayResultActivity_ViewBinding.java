/*
 * Binds the nine view fields of the pay-result screen to the views of its layout, and clears them
 * again on unbind. The one-argument constructor looks the views up in the activity window's decor
 * view, while the two-argument constructor searches any given root. unbind sets every field back
 * to null and may run only once per binding.
 */
package com.brisanex.haohansdjh.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;

public class FSWPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private FSWPayResultActivity target;

  @UiThread
  public FSWPayResultActivity_ViewBinding(FSWPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWPayResultActivity_ViewBinding(FSWPayResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given type,
    // and the quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.payModeText = Utils.findRequiredViewAsType(source, R.id.pay_mode_text, "field 'payModeText'", TextView.class);
    target.payPriceText = Utils.findRequiredViewAsType(source, R.id.pay_price_text, "field 'payPriceText'", TextView.class);
    target.payJifenText = Utils.findRequiredViewAsType(source, R.id.pay_jifen_text, "field 'payJifenText'", TextView.class);
    target.payChengzzText = Utils.findRequiredViewAsType(source, R.id.pay_chengzz_text, "field 'payChengzzText'", TextView.class);
    target.radioButtonGroup = Utils.findRequiredViewAsType(source, R.id.radioButton_group, "field 'radioButtonGroup'", RadioGroup.class);
    target.homeButton = Utils.findRequiredViewAsType(source, R.id.home_button, "field 'homeButton'", Button.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.order_button, "field 'orderButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWPayResultActivity target = this.target;
    // A second unbind hits this check, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.orderNoText = null;
    target.payModeText = null;
    target.payPriceText = null;
    target.payJifenText = null;
    target.payChengzzText = null;
    target.radioButtonGroup = null;
    target.homeButton = null;
    target.orderButton = null;
  }
}
