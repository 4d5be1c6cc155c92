/*
 * Binds the tab strip and view pager of FSWHomeFragment by id, and nulls both in unbind. A missing
 * or mistyped view throws during binding, and a second unbind throws IllegalStateException.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWHomeFragment_ViewBinding implements Unbinder {
  private FSWHomeFragment target;

  @UiThread
  public FSWHomeFragment_ViewBinding(FSWHomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
