/*
 * Connects FSWGoodsInDetailActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument one. That constructor looks up each id and assigns a typed view to
 * the matching field. unbind drops the reference to the activity and nulls every bound field, so
 * it can succeed only once per binding object.
 */
package com.brisanex.haohansdjh.activity.goodsin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;

public class FSWGoodsInDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a second unbind call
   * is detected.
   */
  private FSWGoodsInDetailActivity target;

  @UiThread
  public FSWGoodsInDetailActivity_ViewBinding(FSWGoodsInDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsInDetailActivity_ViewBinding(FSWGoodsInDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // its view is not of the given type, so a layout change that drops or retypes one of these
    // views fails as soon as the binding is made.
    target.name_title_text = Utils.findRequiredViewAsType(source, R.id.name_title_text, "field 'name_title_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.order_sn_text = Utils.findRequiredViewAsType(source, R.id.order_sn_text, "field 'order_sn_text'", TextView.class);
    target.order_status_text = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'order_status_text'", TextView.class);
    target.order_time_text = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'order_time_text'", TextView.class);
    target.send_time_text = Utils.findRequiredViewAsType(source, R.id.send_time_text, "field 'send_time_text'", TextView.class);
    target.wuliu_name_text = Utils.findRequiredViewAsType(source, R.id.wuliu_name_text, "field 'wuliu_name_text'", TextView.class);
    target.wuliu_no_text = Utils.findRequiredViewAsType(source, R.id.wuliu_no_text, "field 'wuliu_no_text'", TextView.class);
    target.wuliu_money_text = Utils.findRequiredViewAsType(source, R.id.wuliu_money_text, "field 'wuliu_money_text'", TextView.class);
    target.wuliu_img_text = Utils.findRequiredViewAsType(source, R.id.wuliu_img_text, "field 'wuliu_img_text'", TextView.class);
    target.wuliu_remake_text = Utils.findRequiredViewAsType(source, R.id.wuliu_remake_text, "field 'wuliu_remake_text'", TextView.class);
    target.goods_gridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goods_gridview'", NoScrollGridView.class);
    target.update_text = Utils.findRequiredViewAsType(source, R.id.update_text, "field 'update_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsInDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any later use of them must check for
    // null first.
    target.name_title_text = null;
    target.address_text = null;
    target.order_sn_text = null;
    target.order_status_text = null;
    target.order_time_text = null;
    target.send_time_text = null;
    target.wuliu_name_text = null;
    target.wuliu_no_text = null;
    target.wuliu_money_text = null;
    target.wuliu_img_text = null;
    target.wuliu_remake_text = null;
    target.goods_gridview = null;
    target.update_text = null;
  }
}
