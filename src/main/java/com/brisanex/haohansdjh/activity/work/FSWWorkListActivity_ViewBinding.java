/*
 * Assigns FSWWorkListActivity's annotated view fields from its layout and clears them again. The
 * one-argument constructor searches the activity's whole decor view. Every lookup goes through
 * Utils.findRequiredViewAsType, which throws with the field name in the message when an id is
 * missing or its view has another type.
 */
package com.brisanex.haohansdjh.activity.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWWorkListActivity_ViewBinding implements Unbinder {
  private FSWWorkListActivity target;

  @UiThread
  public FSWWorkListActivity_ViewBinding(FSWWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWWorkListActivity_ViewBinding(FSWWorkListActivity target, View source) {
    this.target = target;

      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: target is cleared first, so a second call finds null and throws
    // IllegalStateException. The view fields are then nulled so the activity no longer holds them.
    FSWWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tabLayout = null;
      target.viewPager = null;
      target.search_layout = null;
  }
}
