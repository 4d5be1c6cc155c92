/*
 * Connects the category list screen's views to fields of FSWCategoryListActivity. The constructors
 * look up each view by resource id under the given root and store it in the matching field, and
 * unbind nulls the same fields. The views are the two recycler views, the refresh layout, the back
 * and search controls, the three sort tabs with their labels and price icon, the cart icon and
 * count, and the FSWBazierAnimView. Construct it once the activity's content view is in place, and
 * call unbind at most once.
 */
package com.brisanex.haohansdjh.activity.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWCategoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind; null afterwards marks the binding as cleared.
   */
  private FSWCategoryListActivity target;

  @UiThread
  public FSWCategoryListActivity_ViewBinding(FSWCategoryListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCategoryListActivity_ViewBinding(FSWCategoryListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field text names the failing field in that error.
    target.recycler_left_view = Utils.findRequiredViewAsType(source, R.id.recyclerview_category, "field 'recycler_left_view'", RecyclerView.class);
    target.recycler_right_view = Utils.findRequiredViewAsType(source, R.id.recyclerview_wares, "field 'recycler_right_view'", RecyclerView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", GifRefreshLayout.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);
    target.tv_search_home = Utils.findRequiredViewAsType(source, R.id.tv_search_home, "field 'tv_search_home'", TextView.class);
    target.cart_imageview = Utils.findRequiredViewAsType(source, R.id.cart_imageview, "field 'cart_imageview'", ImageView.class);
    target.lLayout_sort_common = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_common, "field 'lLayout_sort_common'", LinearLayout.class);
    target.lLayout_sort_sale = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_sale, "field 'lLayout_sort_sale'", LinearLayout.class);
    target.lLayout_sort_price = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_price, "field 'lLayout_sort_price'", LinearLayout.class);
    target.txt_sort_price = Utils.findRequiredViewAsType(source, R.id.txt_sort_price, "field 'txt_sort_price'", TextView.class);
    target.img_sort_price = Utils.findRequiredViewAsType(source, R.id.img_sort_price, "field 'img_sort_price'", ImageView.class);
    target.txt_sort_sale = Utils.findRequiredViewAsType(source, R.id.txt_sort_sale, "field 'txt_sort_sale'", TextView.class);
    target.txt_sort_common = Utils.findRequiredViewAsType(source, R.id.txt_sort_common, "field 'txt_sort_common'", TextView.class);
    target.cart_num_text = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cart_num_text'", TextView.class);
    target.bazierAnimView = Utils.findRequiredViewAsType(source, R.id.bezier_anim, "field 'bazierAnimView'", FSWBazierAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the check above and throws instead
    // of running again.
    this.target = null;

    // Releases every reference set in the constructor, so the activity no longer holds the views.
    target.recycler_left_view = null;
    target.recycler_right_view = null;
    target.materialRefreshLayout = null;
    target.back_layout = null;
    target.tv_search_home = null;
    target.cart_imageview = null;
    target.lLayout_sort_common = null;
    target.lLayout_sort_sale = null;
    target.lLayout_sort_price = null;
    target.txt_sort_price = null;
    target.img_sort_price = null;
    target.txt_sort_sale = null;
    target.txt_sort_common = null;
    target.cart_num_text = null;
    target.bazierAnimView = null;
  }
}
