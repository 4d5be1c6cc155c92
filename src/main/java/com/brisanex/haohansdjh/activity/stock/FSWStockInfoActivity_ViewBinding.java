/*
 * Connects each view field of FSWStockInfoActivity to the view with the matching id under a root
 * view, including the lock, address and order containers, and clears them all on unbind. Lookups
 * go through Utils.findRequiredViewAsType, which throws when an id is absent or its widget has
 * another type. A layout change that drops or retypes a bound view therefore fails at binding time
 * rather than later in initViews.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWStockInfoActivity_ViewBinding implements Unbinder
{
  /**
   * The activity whose fields are bound. It is null after unbind, which marks the binding as
   * spent.
   */
  private FSWStockInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public FSWStockInfoActivity_ViewBinding(FSWStockInfoActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Sets every field in one pass. The quoted text names the field in any failure message, and the
   * layout's containers must be of the imported ConstraintLayout and LinearLayout classes.
   */
  @UiThread
  public FSWStockInfoActivity_ViewBinding(FSWStockInfoActivity activity, View view)
  {
    this.target = activity;
    activity.goods_imageview = Utils.findRequiredViewAsType(view, R.id.goods_imageview, "field 'goods_imageview'", ImageView.class);
    activity.goods_name_text = Utils.findRequiredViewAsType(view, R.id.goods_name_text, "field 'goods_name_text'", TextView.class);
    activity.goods_sn_text = Utils.findRequiredViewAsType(view, R.id.goods_sn_text, "field 'goods_sn_text'", TextView.class);
    activity.goods_status_text = Utils.findRequiredViewAsType(view, R.id.goods_status_text, "field 'goods_status_text'", TextView.class);
    activity.goods_time_text = Utils.findRequiredViewAsType(view, R.id.goods_time_text, "field 'goods_time_text'", TextView.class);
    activity.lock_name_text = Utils.findRequiredViewAsType(view, R.id.lock_name_text, "field 'lock_name_text'", TextView.class);
    activity.lock_layout = Utils.findRequiredViewAsType(view, R.id.lock_layout, "field 'lock_layout'", ConstraintLayout.class);
    activity.order_layout = Utils.findRequiredViewAsType(view, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    activity.order_no_text = Utils.findRequiredViewAsType(view, R.id.order_no_text, "field 'order_no_text'", TextView.class);
    activity.order_status_text = Utils.findRequiredViewAsType(view, R.id.order_status_text, "field 'order_status_text'", TextView.class);
    activity.order_time_text = Utils.findRequiredViewAsType(view, R.id.order_time_text, "field 'order_time_text'", TextView.class);
    activity.address_layout = Utils.findRequiredViewAsType(view, R.id.address_layout, "field 'address_layout'", ConstraintLayout.class);
    activity.address_name_text = Utils.findRequiredViewAsType(view, R.id.address_name_text, "field 'address_name_text'", TextView.class);
    activity.address_mobile_text = Utils.findRequiredViewAsType(view, R.id.address_mobile_text, "field 'address_mobile_text'", TextView.class);
    activity.address_info_text = Utils.findRequiredViewAsType(view, R.id.address_info_text, "field 'address_info_text'", TextView.class);
    activity.time_title_text = Utils.findRequiredViewAsType(view, R.id.time_title_text, "field 'time_title_text'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws IllegalStateException. Target is
   * cleared before the fields, so a repeated call fails before touching the activity.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    FSWStockInfoActivity activity = this.target;
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    activity.goods_imageview = null;
    activity.goods_name_text = null;
    activity.goods_sn_text = null;
    activity.goods_status_text = null;
    activity.goods_time_text = null;
    activity.lock_name_text = null;
    activity.lock_layout = null;
    activity.order_layout = null;
    activity.order_no_text = null;
    activity.order_status_text = null;
    activity.order_time_text = null;
    activity.address_layout = null;
    activity.address_name_text = null;
    activity.address_mobile_text = null;
    activity.address_info_text = null;
    activity.time_title_text = null;
  }
}
