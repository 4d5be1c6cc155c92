/*
 * Binds the order-list screen's toolbar, tab layout, view pager and search layout into
 * FSWOrderListActivity's fields. unbind() clears them again. It is single-use: build it once after
 * the layout is set, and unbind it once.
 */
package com.brisanex.haohansdjh.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;

public class FSWOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is how a repeated unbind is detected.
   */
  private FSWOrderListActivity target;

  @UiThread
  public FSWOrderListActivity_ViewBinding(FSWOrderListActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWOrderListActivity_ViewBinding(FSWOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWOrderListActivity target = this.target;
    // A second call fails rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.search_layout = null;
  }
}
