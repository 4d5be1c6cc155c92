/*
 * Binds the tab bar and pager of FSWGoodsReturnListActivity, either from a given view or from the
 * activity's own window. unbind releases them by nulling the activity's fields.
 */
package com.brisanex.haohansdjh.activity.goodsreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWGoodsReturnListActivity_ViewBinding implements Unbinder {
  private FSWGoodsReturnListActivity target;

  @UiThread
  public FSWGoodsReturnListActivity_ViewBinding(FSWGoodsReturnListActivity target) {
    // The window's decor view is the root of the whole window, so both ids are searched across
    // everything the activity shows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsReturnListActivity_ViewBinding(FSWGoodsReturnListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsReturnListActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
