/*
 * Binds the order-detail screen's views into the fields of FSWOrderDetailActivity and releases
 * them again. A constructor looks up each view by id under a root view and stores it, typed, in
 * the matching activity field. unbind() later sets every one of those fields back to null. The
 * binding is single-use: it must be built once after the layout is in place, and unbind() may be
 * called only once afterwards.
 */
package com.brisanex.haohansdjh.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

/**
 * Holds one activity's view references from construction until unbind(); one instance serves one
 * activity.
 */
public class FSWOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can find the fields to clear; null means this binding has already been
   * released.
   */
  private FSWOrderDetailActivity target;

  @UiThread
  public FSWOrderDetailActivity_ViewBinding(FSWOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWOrderDetailActivity_ViewBinding(FSWOrderDetailActivity target, View source) {
    // Each lookup below throws if its id is missing under source or the view has the wrong type.
    // The layout must therefore hold all 21 views; on a throw, fields assigned earlier stay set.
    this.target = target;

    target.order_no_text = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'order_no_text'", TextView.class);
    target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
    target.create_time_text = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'create_time_text'", TextView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.pay_type_text = Utils.findRequiredViewAsType(source, R.id.pay_time_text, "field 'pay_type_text'", TextView.class);
    target.ps_type_text = Utils.findRequiredViewAsType(source, R.id.ps_type_text, "field 'ps_type_text'", TextView.class);
    target.ps_time_text = Utils.findRequiredViewAsType(source, R.id.ps_time_text, "field 'ps_time_text'", TextView.class);
    target.lx_mobile_text = Utils.findRequiredViewAsType(source, R.id.lx_mobile_text, "field 'lx_mobile_text'", TextView.class);
    target.remake_text = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake_text'", TextView.class);
    target.all_money_text = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'all_money_text'", TextView.class);
    target.yh_money_text = Utils.findRequiredViewAsType(source, R.id.yh_money_text, "field 'yh_money_text'", TextView.class);
    target.yue_money_text = Utils.findRequiredViewAsType(source, R.id.yue_money_text, "field 'yue_money_text'", TextView.class);
    target.jifen_text = Utils.findRequiredViewAsType(source, R.id.jifen_text, "field 'jifen_text'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.footer_layout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footer_layout'", ConstraintLayout.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", Button.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.sj_money_text = Utils.findRequiredViewAsType(source, R.id.sj_money_text, "field 'sj_money_text'", TextView.class);
    target.money_title_text  = Utils.findRequiredViewAsType(source, R.id.money_title_text, "field 'money_title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWOrderDetailActivity target = this.target;
    // A second unbind() fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any field is touched.
    this.target = null;

    // Dropping every view reference keeps the activity from holding the old view tree after
    // unbinding.
    target.order_no_text = null;
    target.status_text = null;
    target.create_time_text = null;
    target.name_text = null;
    target.mobile_text = null;
    target.address_text = null;
    target.pay_type_text = null;
    target.ps_type_text = null;
    target.ps_time_text = null;
    target.lx_mobile_text = null;
    target.remake_text = null;
    target.all_money_text = null;
    target.yh_money_text = null;
    target.yue_money_text = null;
    target.jifen_text = null;
    target.recyclerView = null;
    target.footer_layout = null;
    target.cancel_button = null;
    target.ok_button = null;
    target.sj_money_text = null;
    target.money_title_text = null;
  }
}
