/*
 * Connects each view field of FSWStockDetailActivity to the view with the matching id under a root
 * view, and clears those fields on unbind. The constructor sets every field in one pass through
 * Utils.findRequiredViewAsType, which throws if an id is missing from the layout or its widget has
 * another type. The activity's layout must therefore contain every bound id with the declared
 * widget class, or the screen fails as soon as it binds.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWStockDetailActivity_ViewBinding implements Unbinder
{
  /**
   * The activity whose fields are bound. It is null after unbind, which marks the binding as
   * spent.
   */
  private FSWStockDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs, or the lookups find nothing.
   */
  @UiThread
  public FSWStockDetailActivity_ViewBinding(FSWStockDetailActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Looks up each field's view under view. The quoted string names the field in the error raised
   * when a lookup fails, which shows which id is missing.
   */
  @UiThread
  public FSWStockDetailActivity_ViewBinding(FSWStockDetailActivity activity, View view)
  {
    this.target = activity;
    activity.goods_name_text = Utils.findRequiredViewAsType(view, R.id.goods_name_text, "field 'goods_name_text'", TextView.class);
    activity.goods_allow_imageview = Utils.findRequiredViewAsType(view, R.id.goods_allow_imageview, "field 'goods_allow_imageview'", ImageButton.class);
    activity.goods_imageview = Utils.findRequiredViewAsType(view, R.id.goods_imageview, "field 'goods_imageview'", ImageView.class);
    activity.goods_sn_text = Utils.findRequiredViewAsType(view, R.id.goods_sn_text, "field 'goods_sn_text'", TextView.class);
    activity.goods_status_text = Utils.findRequiredViewAsType(view, R.id.goods_status_text, "field 'goods_status_text'", TextView.class);
    activity.goods_time_text = Utils.findRequiredViewAsType(view, R.id.goods_time_text, "field 'goods_time_text'", TextView.class);
    activity.order_time_title_text = Utils.findRequiredViewAsType(view, R.id.order_time_title_text, "field 'order_time_title_text'", TextView.class);
    activity.goods_pay_text = Utils.findRequiredViewAsType(view, R.id.goods_pay_text, "field 'goods_pay_text'", TextView.class);
    activity.order_layout = Utils.findRequiredViewAsType(view, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    activity.order_no_text = Utils.findRequiredViewAsType(view, R.id.order_no_text, "field 'order_no_text'", TextView.class);
    activity.order_status_text = Utils.findRequiredViewAsType(view, R.id.order_status_text, "field 'order_status_text'", TextView.class);
    activity.order_money_text = Utils.findRequiredViewAsType(view, R.id.order_money_text, "field 'order_money_text'", TextView.class);
    activity.order_time_text = Utils.findRequiredViewAsType(view, R.id.order_time_text, "field 'order_time_text'", TextView.class);
    activity.lock_name_text = Utils.findRequiredViewAsType(view, R.id.lock_name_text, "field 'lock_name_text'", TextView.class);
    activity.lock_sn_text = Utils.findRequiredViewAsType(view, R.id.lock_sn_text, "field 'lock_sn_text'", TextView.class);
    activity.lock_info_text = Utils.findRequiredViewAsType(view, R.id.lock_info_text, "field 'lock_info_text'", TextView.class);
    activity.address_name_text = Utils.findRequiredViewAsType(view, R.id.address_name_text, "field 'address_name_text'", TextView.class);
    activity.address_mobile_text = Utils.findRequiredViewAsType(view, R.id.address_mobile_text, "field 'address_mobile_text'", TextView.class);
    activity.address_info_text = Utils.findRequiredViewAsType(view, R.id.address_info_text, "field 'address_info_text'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException. Target is
   * cleared first, then every field is nulled, so the activity keeps no references to its views.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    FSWStockDetailActivity activity = this.target;
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    activity.goods_name_text = null;
    activity.goods_allow_imageview = null;
    activity.goods_imageview = null;
    activity.goods_sn_text = null;
    activity.goods_status_text = null;
    activity.goods_time_text = null;
    activity.order_time_title_text = null;
    activity.goods_pay_text = null;
    activity.order_layout = null;
    activity.order_no_text = null;
    activity.order_status_text = null;
    activity.order_money_text = null;
    activity.order_time_text = null;
    activity.lock_name_text = null;
    activity.lock_sn_text = null;
    activity.lock_info_text = null;
    activity.address_name_text = null;
    activity.address_mobile_text = null;
    activity.address_info_text = null;
  }
}
