/*
 * Attaches the fourteen views of FSWCreditGoodsOrderActivity's layout to its package-private
 * fields and detaches them again. The two-argument constructor looks up each view by id under the
 * given source view and casts it to the field's type. The one-argument form uses the activity
 * window's decor view as that source, so the layout must already be inflated. unbind drops the
 * target reference first and then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWCreditGoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; the guard in unbind checks it.
   */
  private FSWCreditGoodsOrderActivity target;

  @UiThread
  public FSWCreditGoodsOrderActivity_ViewBinding(FSWCreditGoodsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCreditGoodsOrderActivity_ViewBinding(FSWCreditGoodsOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another class, so every listed view must exist in the activity's layout, including the
    // address, remark, total and footer sections.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.address_null_layout = Utils.findRequiredViewAsType(source, R.id.address_null_layout, "field 'address_null_layout'", ConstraintLayout.class);
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", ConstraintLayout.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.remake_text = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake_text'", EditText.class);
    target.goods_all_money_text = Utils.findRequiredViewAsType(source, R.id.goods_all_money_text, "field 'goods_all_money_text'", TextView.class);
    target.goods_all_num_text = Utils.findRequiredViewAsType(source, R.id.goods_all_num_text, "field 'goods_all_num_text'", TextView.class);
    target.sj_money_text = Utils.findRequiredViewAsType(source, R.id.sj_money_text, "field 'sj_money_text'", TextView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.remake_layout = Utils.findRequiredViewAsType(source, R.id.remake_layout, "field 'remake_layout'", ConstraintLayout.class);
    target.all_money_layout = Utils.findRequiredViewAsType(source, R.id.all_money_layout, "field 'all_money_layout'", ConstraintLayout.class);
    target.footer_layout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footer_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCreditGoodsOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared so that a repeated unbind fails the check above.
    this.target = null;

    target.recycler_view = null;
    target.address_null_layout = null;
    target.address_layout = null;
    target.name_text = null;
    target.mobile_text = null;
    target.address_text = null;
    target.remake_text = null;
    target.goods_all_money_text = null;
    target.goods_all_num_text = null;
    target.sj_money_text = null;
    target.ok_button = null;
    target.remake_layout = null;
    target.all_money_layout = null;
    target.footer_layout = null;
  }
}
