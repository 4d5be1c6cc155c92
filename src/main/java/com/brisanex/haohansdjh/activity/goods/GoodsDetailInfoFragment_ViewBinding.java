/*
 * Fills twenty-one view fields of GoodsDetailInfoFragment from an inflated layout, and nulls them
 * all again on unbind. There is only a two-argument constructor: the caller must pass the root
 * view to search in, normally the view the fragment inflated. The binding keeps the fragment in
 * target so that unbind can clear it, and a second unbind throws.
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

public class GoodsDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is nulled by unbind and checked there to reject a
   * repeated call.
   */
  private GoodsDetailInfoFragment target;

  @UiThread
  public GoodsDetailInfoFragment_ViewBinding(GoodsDetailInfoFragment target, View source) {
    // The target is stored first, so unbind can reach the same fragment even though the views are
    // written straight into its fields.
    this.target = target;

    // Each lookup searches only under source, so these ids must all be in that one inflated
    // layout. A missing id or a view of another class throws IllegalStateException, and the quoted
    // field name appears in the message.
    target.top_banner_layout = Utils.findRequiredViewAsType(source, R.id.top_banner_layout, "field 'top_banner_layout'", ConstraintLayout.class);
    target.yushou_layout = Utils.findRequiredViewAsType(source, R.id.yushou_layout, "field 'yushou_layout'", ConstraintLayout.class);
    target.ys_price_text = Utils.findRequiredViewAsType(source, R.id.ys_price_text, "field 'ys_price_text'", TextView.class);
    target.ys_dj_text = Utils.findRequiredViewAsType(source, R.id.ys_dj_text, "field 'ys_dj_text'", TextView.class);
    target.ys_scj_text = Utils.findRequiredViewAsType(source, R.id.ys_scj_text, "field 'ys_scj_text'", TextView.class);
    target.goods_name_text = Utils.findRequiredViewAsType(source, R.id.goods_name_text, "field 'goods_name_text'", TextView.class);
    target.goods_tj_text = Utils.findRequiredViewAsType(source, R.id.goods_tj_text, "field 'goods_tj_text'", TextView.class);
    target.goods_xi_layout = Utils.findRequiredViewAsType(source, R.id.goods_xi_layout, "field 'goods_xi_layout'", LinearLayout.class);
    target.goods_xi_money_text = Utils.findRequiredViewAsType(source, R.id.goods_xi_money_text, "field 'goods_xi_money_text'", TextView.class);
    target.goods_xi_num_text = Utils.findRequiredViewAsType(source, R.id.goods_xi_num_text, "field 'goods_xi_num_text'", TextView.class);
    // Several fields are typed ConstraintLayout or LinearLayout, not plain View. Changing the root
    // tag of such a block in the XML makes this cast fail when the fragment binds.
    target.goods_attr_layout = Utils.findRequiredViewAsType(source, R.id.goods_attr_layout, "field 'goods_attr_layout'", ConstraintLayout.class);
    target.goods_attr_text = Utils.findRequiredViewAsType(source, R.id.goods_attr_text, "field 'goods_attr_text'", TextView.class);
    target.web_top_text = Utils.findRequiredViewAsType(source, R.id.web_top_text, "field 'web_top_text'", TextView.class);
    target.goods_fl_text = Utils.findRequiredViewAsType(source, R.id.goods_fl_text, "field 'goods_fl_text'", TextView.class);
    target.footer_home_text = Utils.findRequiredViewAsType(source, R.id.footer_home_text, "field 'footer_home_text'", TextView.class);
    target.footer_sc_layout = Utils.findRequiredViewAsType(source, R.id.footer_sc_layout, "field 'footer_sc_layout'", ConstraintLayout.class);
    target.footer_cart_text = Utils.findRequiredViewAsType(source, R.id.footer_cart_text, "field 'footer_cart_text'", TextView.class);
    // Both buttons must be real Button views. A TextView styled as a button would fail the type
    // check here.
    target.add_cart_button = Utils.findRequiredViewAsType(source, R.id.add_cart_button, "field 'add_cart_button'", Button.class);
    target.buy_button = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'buy_button'", Button.class);
    target.footer_sc_imageview = Utils.findRequiredViewAsType(source, R.id.footer_sc_imageview, "field 'footer_sc_imageview'", ImageView.class);
    // This is the last of the twenty-one fields. unbind must clear exactly the same set, or a
    // field is left holding a dead view.
    target.my_title_webview_ll = Utils.findRequiredViewAsType(source, R.id.my_title_webview_ll, "field 'my_title_webview_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailInfoFragment target = this.target;
    // Rejects a repeated unbind. The first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before touching its fields, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // Clearing every field after the fragment's view is gone means later code sees null, not views
    // from a hierarchy that is no longer shown.
    target.top_banner_layout = null;
    target.yushou_layout = null;
    target.ys_price_text = null;
    target.ys_dj_text = null;
    target.ys_scj_text = null;
    target.goods_name_text = null;
    target.goods_tj_text = null;
    target.goods_xi_layout = null;
    target.goods_xi_money_text = null;
    target.goods_xi_num_text = null;
    target.goods_attr_layout = null;
    target.goods_attr_text = null;
    target.web_top_text = null;
    target.goods_fl_text = null;
    target.footer_home_text = null;
    target.footer_sc_layout = null;
    target.footer_cart_text = null;
    target.add_cart_button = null;
    target.buy_button = null;
    target.footer_sc_imageview = null;
    target.my_title_webview_ll = null;
  }
}
