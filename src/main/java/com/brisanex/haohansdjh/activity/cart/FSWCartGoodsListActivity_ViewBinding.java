/*
 * Connects FSWCartGoodsListActivity's bound fields to views found by id under a root view. Clicks
 * on the select-all box and on the order and delete buttons are routed to viewClick through
 * debouncing listeners. unbind reverses this: it clears the fields and detaches the listeners. It
 * can run only once and throws if called again.
 */
package com.brisanex.haohansdjh.activity.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;

public class FSWCartGoodsListActivity_ViewBinding implements Unbinder {
  private FSWCartGoodsListActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same view instances.
   */
  private View checkboxAllView;
  private View btnOrderView;
  private View btnDelView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this constructor runs.
   */
  @UiThread public FSWCartGoodsListActivity_ViewBinding(FSWCartGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCartGoodsListActivity_ViewBinding(final FSWCartGoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name goes into the error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once and reused for both the field and its click listener.
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'mCheckBox' and method 'viewClick'");
    target.mCheckBox = Utils.castView(view, R.id.checkbox_all, "field 'mCheckBox'", CheckBox.class);
    checkboxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTextTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'viewClick'");
    target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'viewClick'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.cart_edit_text = Utils.findRequiredViewAsType(source, R.id.cart_edit_text, "field 'cart_edit_text'", TextView.class);
    target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", ConstraintLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCartGoodsListActivity target = this.target;
    // target also serves as the bound flag; it is nulled before anything else, so a second call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCheckBox = null;
    target.mTextTotal = null;
    target.mBtnOrder = null;
    target.mBtnDel = null;
    target.back_layout = null;
    target.title_text = null;
    target.cart_edit_text = null;
    target.mRvBottom = null;
    target.black_rl = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    checkboxAllView.setOnClickListener(null);
    checkboxAllView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
