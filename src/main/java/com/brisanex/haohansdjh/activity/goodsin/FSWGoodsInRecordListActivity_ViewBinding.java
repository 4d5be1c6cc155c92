/*
 * Binds FSWGoodsInRecordListActivity's tab strip and pager fields to the layout views with those
 * ids. The views are looked up from the window's decor view unless a root view is given. unbind
 * clears both fields and the activity reference, and a second call throws IllegalStateException.
 */
package com.brisanex.haohansdjh.activity.goodsin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWGoodsInRecordListActivity_ViewBinding implements Unbinder {
  private FSWGoodsInRecordListActivity target;

  @UiThread
  public FSWGoodsInRecordListActivity_ViewBinding(FSWGoodsInRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsInRecordListActivity_ViewBinding(FSWGoodsInRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsInRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
