/*
 * Connects the activity's annotated view fields to views found by id in a given root, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * ButterKnife.bind(this) in the activity reaches this class through it. findRequiredViewAsType
 * throws when an id is missing or the view has another type, so every field is set once
 * construction returns.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWFlowTagLayout;
import com.brisanex.haohansdjh.cusview.NumberAddSubView;

public class BrisaNexGoodsBuyAlertViewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as cleared.
   */
  private BrisaNexGoodsBuyAlertViewActivity target;

  @UiThread
  public BrisaNexGoodsBuyAlertViewActivity_ViewBinding(
      BrisaNexGoodsBuyAlertViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrisaNexGoodsBuyAlertViewActivity_ViewBinding(BrisaNexGoodsBuyAlertViewActivity target,
      View source) {
    this.target = target;

    target.close_imageview = Utils.findRequiredViewAsType(source, R.id.close_imageview, "field 'close_imageview'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.stock_text = Utils.findRequiredViewAsType(source, R.id.stock_text, "field 'stock_text'", TextView.class);
    target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.icon_imageView = Utils.findRequiredViewAsType(source, R.id.icon_imageView, "field 'icon_imageView'", ImageView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.num_control = Utils.findRequiredViewAsType(source, R.id.num_control, "field 'num_control'", NumberAddSubView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FSWFlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrisaNexGoodsBuyAlertViewActivity target = this.target;
    // unbind works once. A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so binding must run again
    // before any of them is used.
    target.close_imageview = null;
    target.title_text = null;
    target.stock_text = null;
    target.price_text = null;
    target.money_text = null;
    target.icon_imageView = null;
    target.ok_button = null;
    target.num_control = null;
    target.flowTagLayout = null;
  }
}
