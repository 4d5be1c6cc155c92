/*
 * Binds FSWSaleListActivity's tab strip, pager and search container from the activity's view tree,
 * and releases them on unbind. A missing or mistyped id fails at construction. A second unbind
 * throws because target is already null.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSaleListActivity_ViewBinding implements Unbinder {
   private FSWSaleListActivity target;

   @UiThread
   public FSWSaleListActivity_ViewBinding(FSWSaleListActivity target) {
      // Uses the decor view so the whole activity layout is searched.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public FSWSaleListActivity_ViewBinding(FSWSaleListActivity target, View source) {
      this.target = target;
      // The quoted field name appears in the error if tab_layout is missing or is not a TabLayout.
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FSWSaleListActivity target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the fields so a repeated call reaches the exception above.
         this.target = null;
         target.tabLayout = null;
         target.viewPager = null;
         target.search_layout = null;
      }
   }
}
