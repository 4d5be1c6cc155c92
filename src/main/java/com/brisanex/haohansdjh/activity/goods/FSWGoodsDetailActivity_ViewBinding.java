/*
 * Attaches views from a laid-out window to the public view fields of FSWGoodsDetailActivity, and
 * later detaches them. The one-argument constructor uses the activity's window decor view as the
 * search root and passes it to the two-argument constructor. That constructor calls
 * Utils.findRequiredViewAsType once per field, so the layout must contain every listed id with a
 * view of the stated type. unbind may run only once after construction: it forgets the activity
 * and sets every bound field back to null.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private FSWGoodsDetailActivity target;

  @UiThread
  public FSWGoodsDetailActivity_ViewBinding(FSWGoodsDetailActivity target) {
    // The decor view is only a usable search root once the activity's content view has been set,
    // so this constructor has to run after that point or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsDetailActivity_ViewBinding(FSWGoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts in its error message when the
    // id is missing, plus the class that the found view is cast to; a missing id or a view of
    // another type aborts binding.
    target.back_lyout = Utils.findRequiredViewAsType(source, R.id.back_lyout, "field 'back_lyout'", ConstraintLayout.class);
    target.cart_layout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cart_layout'", ConstraintLayout.class);
    target.cart_num_text = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cart_num_text'", TextView.class);
    target.cart_imageview = Utils.findRequiredViewAsType(source, R.id.cart_imageview, "field 'cart_imageview'", ImageView.class);
    target.top_banner_layout = Utils.findRequiredViewAsType(source, R.id.top_banner_layout, "field 'top_banner_layout'", ConstraintLayout.class);
    target.goods_name_text = Utils.findRequiredViewAsType(source, R.id.goods_name_text, "field 'goods_name_text'", TextView.class);
    target.goods_tj_text = Utils.findRequiredViewAsType(source, R.id.goods_tj_text, "field 'goods_tj_text'", TextView.class);
    target.goods_price_text = Utils.findRequiredViewAsType(source, R.id.goods_price_text, "field 'goods_price_text'", TextView.class);
    // date_layout, goods_xi_layout, goods_cx_layout and my_title_webview_ll are bound as
    // LinearLayout, so each of these ids must be a LinearLayout or a subclass of it in the layout.
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
    target.fb_time_text = Utils.findRequiredViewAsType(source, R.id.fb_time_text, "field 'fb_time_text'", TextView.class);
    target.goods_xi_layout = Utils.findRequiredViewAsType(source, R.id.goods_xi_layout, "field 'goods_xi_layout'", LinearLayout.class);
    target.goods_xi_money_text = Utils.findRequiredViewAsType(source, R.id.goods_xi_money_text, "field 'goods_xi_money_text'", TextView.class);
    target.goods_xi_num_text = Utils.findRequiredViewAsType(source, R.id.goods_xi_num_text, "field 'goods_xi_num_text'", TextView.class);
    target.goods_attr_layout = Utils.findRequiredViewAsType(source, R.id.goods_attr_layout, "field 'goods_attr_layout'", ConstraintLayout.class);
    target.goods_attr_text = Utils.findRequiredViewAsType(source, R.id.goods_attr_text, "field 'goods_attr_text'", TextView.class);
    target.web_top_text = Utils.findRequiredViewAsType(source, R.id.web_top_text, "field 'web_top_text'", TextView.class);
    target.goods_cx_layout = Utils.findRequiredViewAsType(source, R.id.goods_cx_layout, "field 'goods_cx_layout'", LinearLayout.class);
    target.goods_cx_tuan_text = Utils.findRequiredViewAsType(source, R.id.goods_cx_tuan_text, "field 'goods_cx_tuan_text'", TextView.class);
    target.goods_cx_jf_text = Utils.findRequiredViewAsType(source, R.id.goods_cx_jf_text, "field 'goods_cx_jf_text'", TextView.class);
    target.goods_cx_ys_text = Utils.findRequiredViewAsType(source, R.id.goods_cx_ys_text, "field 'goods_cx_ys_text'", TextView.class);
    target.goods_cx_by_text = Utils.findRequiredViewAsType(source, R.id.goods_cx_by_text, "field 'goods_cx_by_text'", TextView.class);
    target.goods_fl_text = Utils.findRequiredViewAsType(source, R.id.goods_fl_text, "field 'goods_fl_text'", TextView.class);
    // Both buttons are only looked up and stored here; this class attaches no listeners to them.
    target.add_cart_button = Utils.findRequiredViewAsType(source, R.id.add_cart_button, "field 'add_cart_button'", Button.class);
    target.buy_button = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buy_button'", Button.class);
    target.my_title_webview_ll = Utils.findRequiredViewAsType(source, R.id.my_title_webview_ll, "field 'my_title_webview_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that this binding no longer refers to the activity,
    // even though the local copy is still needed for the lines below.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; after this, any
    // activity code that reads these fields sees null.
    target.back_lyout = null;
    target.cart_layout = null;
    target.cart_num_text = null;
    target.cart_imageview = null;
    target.top_banner_layout = null;
    target.goods_name_text = null;
    target.goods_tj_text = null;
    target.goods_price_text = null;
    target.date_layout = null;
    target.fb_time_text = null;
    target.goods_xi_layout = null;
    target.goods_xi_money_text = null;
    target.goods_xi_num_text = null;
    target.goods_attr_layout = null;
    target.goods_attr_text = null;
    target.web_top_text = null;
    target.goods_cx_layout = null;
    target.goods_cx_tuan_text = null;
    target.goods_cx_jf_text = null;
    target.goods_cx_ys_text = null;
    target.goods_cx_by_text = null;
    target.goods_fl_text = null;
    target.add_cart_button = null;
    target.buy_button = null;
    target.my_title_webview_ll = null;
  }
}
