/*
 * Binds FSWSaleListFragment's RecyclerView, refresh layout and empty-state view from the
 * fragment's inflated root, and clears them on unbind. There is only the constructor that takes an
 * explicit source view, since a fragment's views live under the root it inflates.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWSaleListFragment_ViewBinding implements Unbinder {
   private FSWSaleListFragment target;

   @UiThread
   public FSWSaleListFragment_ViewBinding(FSWSaleListFragment target, View source) {
      this.target = target;
      // Fails at construction, naming rvContent, if the id is missing or is not a RecyclerView.
      target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
      target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FSWSaleListFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared first so a second unbind throws above instead of running again.
         this.target = null;
         target.rvContent = null;
         target.refreshLayout = null;
         target.black_rl = null;
      }
   }
}
