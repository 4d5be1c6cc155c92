/*
 * Binds fifteen views from the goods filter list activity's layout to the activity's fields by
 * resource id, and clears those fields again on unbind. Binding goes through the two-argument
 * constructor, which does every lookup at once. The single-argument form passes in the whole
 * window as the root. The activity keeps the views until unbind() nulls them, and unbind() may run
 * only once per binding.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWGoodsFilterListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it becomes null in unbind(), which is how a second unbind is
   * detected.
   */
  private FSWGoodsFilterListActivity target;

  @UiThread
  public FSWGoodsFilterListActivity_ViewBinding(FSWGoodsFilterListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsFilterListActivity_ViewBinding(FSWGoodsFilterListActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent or the view is not of the
    // given class; the quoted field name goes into that message.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
    target.mTxtSummary = Utils.findRequiredViewAsType(source, R.id.txt_summary, "field 'mTxtSummary'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", GifRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", EnjoyshopToolBar.class);
    target.mLlSummary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'mLlSummary'", LinearLayout.class);
    // The three sort options (common, sale, price) each bind a container, a label and an icon.
    target.lLayout_sort_common = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_common, "field 'lLayout_sort_common'", LinearLayout.class);
    target.txt_sort_common = Utils.findRequiredViewAsType(source, R.id.txt_sort_common, "field 'txt_sort_common'", TextView.class);
    target.img_sort_common = Utils.findRequiredViewAsType(source, R.id.img_sort_common, "field 'img_sort_common'", ImageView.class);
    target.lLayout_sort_sale = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_sale, "field 'lLayout_sort_sale'", LinearLayout.class);
    target.txt_sort_sale = Utils.findRequiredViewAsType(source, R.id.txt_sort_sale, "field 'txt_sort_sale'", TextView.class);
    target.img_sort_sale = Utils.findRequiredViewAsType(source, R.id.img_sort_sale, "field 'img_sort_sale'", ImageView.class);
    target.lLayout_sort_price = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_price, "field 'lLayout_sort_price'", LinearLayout.class);
    target.txt_sort_price = Utils.findRequiredViewAsType(source, R.id.txt_sort_price, "field 'txt_sort_price'", TextView.class);
    target.img_sort_price = Utils.findRequiredViewAsType(source, R.id.img_sort_price, "field 'img_sort_price'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsFilterListActivity target = this.target;
    // Reading the field into a local before nulling it makes a repeated unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields in the activity sees null.
    target.mTablayout = null;
    target.mTxtSummary = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mLlSummary = null;
    target.lLayout_sort_common = null;
    target.txt_sort_common = null;
    target.img_sort_common = null;
    target.lLayout_sort_sale = null;
    target.txt_sort_sale = null;
    target.img_sort_sale = null;
    target.lLayout_sort_price = null;
    target.txt_sort_price = null;
    target.img_sort_price = null;
  }
}
