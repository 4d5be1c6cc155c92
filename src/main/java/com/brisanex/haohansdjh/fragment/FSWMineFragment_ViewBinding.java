/*
 * Binds the views of an inflated layout to fields of FSWMineFragment and routes their clicks to
 * the fragment's onclick method, using ButterKnife helpers. The constructor looks up each view by
 * id in the source view, casts it to the field's type, and attaches a debouncing click listener to
 * the twenty clickable views. It keeps those twenty views in its own fields so that unbind can
 * later detach the listeners. unbind is meant to be called once: it clears the fragment's bound
 * fields and the listeners, and a second call throws.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps the returned object and
 * calls unbind when the fragment's views are torn down.
 */
public class FSWMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which uses that null as its sign
   * that bindings were already cleared.
   */
  private FSWMineFragment target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener; yushouOrderView is the one among them with no matching fragment field.
   */
  private View imageHeadView;
  private View favoriteView;
  private View pintuanOrderView;
  private View addressView;
  private View pwdView;
  private View evaluateView;
  private View kefuView;
  private View yueLayout;
  private View jifenLayout;
  private View chongzhiLayout;
  private View vipLayout;
  private View allOrderLayout;
  private View unPayLayout;
  private View waitDeliveryLayout;
  private View shippedLayout;
  private View tradeSuccessLayout;
  private View tradeTuihouLayout;
  private View settingView;
  private View moveLayoutView;
  private View yushouOrderView;

  /**
   * Marked for the UI thread because it reads views and sets listeners on them, both of which
   * belong to the main thread.
   */
  @UiThread
  public FSWMineFragment_ViewBinding(final FSWMineFragment fragment, View source) {
    // The target is stored first so unbind has a fragment to clear even though the rest of the
    // constructor only writes through the parameter.
    this.target = fragment;

    // One local is reused for every view that needs both a field and a listener, holding the
    // looked-up view between the find, the cast and setOnClickListener.
    View view;
    // findRequiredView throws an IllegalStateException if the id is not in the source layout; the
    // description string names the field and method so the error message says which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImageHead' and method 'onclick'");
    // castView checks that the found view is a CircleImageView and throws with the given
    // description if it is not, instead of failing later with a ClassCastException.
    fragment.mImageHead = Utils.castView(view, R.id.img_head, "field 'mImageHead'", CircleImageView.class);
    this.imageHeadView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onclick only once; doClick passes the clicked view so onclick can tell the views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so they are not kept in this
    // class's fields and unbind only nulls the fragment's field for them.
    fragment.vip_imageview = Utils.findRequiredViewAsType(source, R.id.vip_imageview, "field 'vip_imageview'", ImageView.class);
    fragment.vip_title_imageview = Utils.findRequiredViewAsType(source, R.id.vip_title_imageview, "field 'vip_title_imageview'", ImageView.class);
    fragment.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'mTxtUserName'", TextView.class);
    fragment.mTxtMobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'mTxtMobile'", TextView.class);
    fragment.mbtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mbtnLogout'", Button.class);
    view = Utils.findRequiredView(source, R.id.txt_my_favorite, "field 'txt_my_favorite' and method 'onclick'");
    fragment.txt_my_favorite = Utils.castView(view, R.id.txt_my_favorite, "field 'txt_my_favorite'", TextView.class);
    this.favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_pintuan_order, "field 'textMyPintuanOrder' and method 'onclick'");
    fragment.textMyPintuanOrder = Utils.castView(view, R.id.txt_my_pintuan_order, "field 'textMyPintuanOrder'", TextView.class);
    this.pintuanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_address, "field 'textMyAddress' and method 'onclick'");
    fragment.textMyAddress = Utils.castView(view, R.id.txt_my_address, "field 'textMyAddress'", TextView.class);
    this.addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // The view with id txt_my_pwd is bound to the fragment field textMyCollection, and this class
    // keeps it as pwdView.
    view = Utils.findRequiredView(source, R.id.txt_my_pwd, "field 'textMyCollection' and method 'onclick'");
    fragment.textMyCollection = Utils.castView(view, R.id.txt_my_pwd, "field 'textMyCollection'", TextView.class);
    this.pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_evaluate, "field 'textMyEvaluate' and method 'onclick'");
    fragment.textMyEvaluate = Utils.castView(view, R.id.txt_my_evaluate, "field 'textMyEvaluate'", TextView.class);
    this.evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_kefu, "field 'textMyKefu' and method 'onclick'");
    fragment.textMyKefu = Utils.castView(view, R.id.txt_my_kefu, "field 'textMyKefu'", TextView.class);
    this.kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // These four text views only display values and take no clicks; tapping the surrounding
    // ll_yue, ll_jifen and ll_chongzhi layouts bound below is what reaches onclick.
    fragment.yue_text = Utils.findRequiredViewAsType(source, R.id.yue_text, "field 'yue_text'", TextView.class);
    fragment.jifen_text = Utils.findRequiredViewAsType(source, R.id.jifen_text, "field 'jifen_text'", TextView.class);
    fragment.chognzhi_text = Utils.findRequiredViewAsType(source, R.id.chognzhi_text, "field 'chognzhi_text'", TextView.class);
    fragment.shoucang_text = Utils.findRequiredViewAsType(source, R.id.shoucang_text, "field 'shoucang_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'll_yue' and method 'onclick'");
    fragment.ll_yue = Utils.castView(view, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    this.yueLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'll_jifen' and method 'onclick'");
    fragment.ll_jifen = Utils.castView(view, R.id.ll_jifen, "field 'll_jifen'", LinearLayout.class);
    this.jifenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chongzhi, "field 'll_chongzhi' and method 'onclick'");
    fragment.ll_chongzhi = Utils.castView(view, R.id.ll_chongzhi, "field 'll_chongzhi'", LinearLayout.class);
    this.chongzhiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onclick'");
    fragment.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    this.vipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // The all-orders row is a RelativeLayout, unlike the order-state entries after it, which are
    // LinearLayouts; the cast type must match the layout or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_all_order, "field 'rl_all_order' and method 'onclick'");
    fragment.rl_all_order = Utils.castView(view, R.id.rl_all_order, "field 'rl_all_order'", RelativeLayout.class);
    this.allOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_pay, "field 'll_un_pay' and method 'onclick'");
    fragment.ll_un_pay = Utils.castView(view, R.id.ll_un_pay, "field 'll_un_pay'", LinearLayout.class);
    this.unPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_delivery, "field 'll_wait_delivery' and method 'onclick'");
    fragment.ll_wait_delivery = Utils.castView(view, R.id.ll_wait_delivery, "field 'll_wait_delivery'", LinearLayout.class);
    this.waitDeliveryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipped, "field 'll_shipped' and method 'onclick'");
    fragment.ll_shipped = Utils.castView(view, R.id.ll_shipped, "field 'll_shipped'", LinearLayout.class);
    this.shippedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_success, "field 'll_trade_success' and method 'onclick'");
    fragment.ll_trade_success = Utils.castView(view, R.id.ll_trade_success, "field 'll_trade_success'", LinearLayout.class);
    this.tradeSuccessLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trade_tuihou, "field 'll_trade_tuihou' and method 'onclick'");
    fragment.ll_trade_tuihou = Utils.castView(view, R.id.ll_trade_tuihou, "field 'll_trade_tuihou'", LinearLayout.class);
    this.tradeTuihouLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_imageview, "field 'setting_imageview' and method 'onclick'");
    fragment.setting_imageview = Utils.castView(view, R.id.setting_imageview, "field 'setting_imageview'", ImageView.class);
    this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // The RecyclerView is bound only as a field; any click handling for its items is not set up
    // here.
    fragment.mRv = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.move_layout, "field 'move_layout' and method 'onclick'");
    fragment.move_layout = Utils.castView(view, R.id.move_layout, "field 'move_layout'", ConstraintLayout.class);
    this.moveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
    // Only the click is bound for this id, with no fragment field, so the fragment never holds
    // this view and unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.txt_my_yushou_order, "method 'onclick'");
    this.yushouOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onclick(view);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fragment
   * fields and listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared before the fields are nulled
    // through the copy.
    FSWMineFragment target = this.target;
    // A second call finds target already null and throws here, before touching any view field, so
    // the view fields are never nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 view fields this binding set on the fragment, the ten display-only views as
    // well as the clickable ones, so the fragment stops referring to views of the destroyed
    // layout.
    target.mImageHead = null;
    target.vip_imageview = null;
    target.vip_title_imageview = null;
    target.mTxtUserName = null;
    target.mTxtMobile = null;
    target.mbtnLogout = null;
    target.txt_my_favorite = null;
    target.textMyPintuanOrder = null;
    target.textMyAddress = null;
    target.textMyCollection = null;
    target.textMyEvaluate = null;
    target.textMyKefu = null;
    target.yue_text = null;
    target.jifen_text = null;
    target.chognzhi_text = null;
    target.shoucang_text = null;
    target.ll_yue = null;
    target.ll_jifen = null;
    target.ll_chongzhi = null;
    target.ll_vip = null;
    target.rl_all_order = null;
    target.ll_un_pay = null;
    target.ll_wait_delivery = null;
    target.ll_shipped = null;
    target.ll_trade_success = null;
    target.ll_trade_tuihou = null;
    target.setting_imageview = null;
    target.mRv = null;
    target.move_layout = null;

    // The anonymous listeners capture the fragment parameter, so each view would still reach the
    // fragment through its listener; removing the listener, then dropping the view, ends both
    // references.
    this.imageHeadView.setOnClickListener(null);
    this.imageHeadView = null;
    this.favoriteView.setOnClickListener(null);
    this.favoriteView = null;
    this.pintuanOrderView.setOnClickListener(null);
    this.pintuanOrderView = null;
    this.addressView.setOnClickListener(null);
    this.addressView = null;
    this.pwdView.setOnClickListener(null);
    this.pwdView = null;
    this.evaluateView.setOnClickListener(null);
    this.evaluateView = null;
    this.kefuView.setOnClickListener(null);
    this.kefuView = null;
    this.yueLayout.setOnClickListener(null);
    this.yueLayout = null;
    this.jifenLayout.setOnClickListener(null);
    this.jifenLayout = null;
    this.chongzhiLayout.setOnClickListener(null);
    this.chongzhiLayout = null;
    this.vipLayout.setOnClickListener(null);
    this.vipLayout = null;
    this.allOrderLayout.setOnClickListener(null);
    this.allOrderLayout = null;
    this.unPayLayout.setOnClickListener(null);
    this.unPayLayout = null;
    this.waitDeliveryLayout.setOnClickListener(null);
    this.waitDeliveryLayout = null;
    this.shippedLayout.setOnClickListener(null);
    this.shippedLayout = null;
    this.tradeSuccessLayout.setOnClickListener(null);
    this.tradeSuccessLayout = null;
    this.tradeTuihouLayout.setOnClickListener(null);
    this.tradeTuihouLayout = null;
    this.settingView.setOnClickListener(null);
    this.settingView = null;
    this.moveLayoutView.setOnClickListener(null);
    this.moveLayoutView = null;
    // yushouOrderView is cleared here like the others, even though it was never stored on the
    // fragment.
    this.yushouOrderView.setOnClickListener(null);
    this.yushouOrderView = null;
  }
}
