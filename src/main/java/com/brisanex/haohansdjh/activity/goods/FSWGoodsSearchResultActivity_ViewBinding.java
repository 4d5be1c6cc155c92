/*
 * Binds the search result screen's views into fields of FSWGoodsSearchResultActivity, and clears
 * those fields again on unbind. The constructors look up thirteen views by resource id, cast each
 * one to its field's declared type and store it on the activity. unbind() nulls the same thirteen
 * fields and drops the stored target, so each binding can be unbound only once.
 */
package com.brisanex.haohansdjh.activity.goods;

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
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWGoodsSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind
   * call is detected.
   */
  private FSWGoodsSearchResultActivity target;

  @UiThread
  public FSWGoodsSearchResultActivity_ViewBinding(FSWGoodsSearchResultActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the view
    // hierarchy the activity has set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsSearchResultActivity_ViewBinding(FSWGoodsSearchResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view found has another type. The lines are independent, so their order does
    // not matter.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", GifRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", EnjoyshopToolBar.class);
    target.lLayout_sort_common = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_common, "field 'lLayout_sort_common'", LinearLayout.class);
    target.lLayout_sort_sale = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_sale, "field 'lLayout_sort_sale'", LinearLayout.class);
    target.lLayout_sort_price = Utils.findRequiredViewAsType(source, R.id.lLayout_sort_price, "field 'lLayout_sort_price'", LinearLayout.class);
    target.txt_sort_price = Utils.findRequiredViewAsType(source, R.id.txt_sort_price, "field 'txt_sort_price'", TextView.class);
    target.img_sort_price = Utils.findRequiredViewAsType(source, R.id.img_sort_price, "field 'img_sort_price'", ImageView.class);
    target.txt_sort_sale = Utils.findRequiredViewAsType(source, R.id.txt_sort_sale, "field 'txt_sort_sale'", TextView.class);
    target.txt_sort_common = Utils.findRequiredViewAsType(source, R.id.txt_sort_common, "field 'txt_sort_common'", TextView.class);
    target.cart_num_text = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cart_num_text'", TextView.class);
    // The layout must declare back_layout as a ConstraintLayout, because the cast is checked
    // against that class and not against a general View.
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);
    target.cart_imageview = Utils.findRequiredViewAsType(source, R.id.cart_imageview, "field 'cart_imageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsSearchResultActivity target = this.target;
    // A second unbind call fails here, rather than quietly clearing fields that may by then belong
    // to a fresh binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding object no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling every bound field means the activity stops holding references to views from a
    // hierarchy that has been torn down.
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.lLayout_sort_common = null;
    target.lLayout_sort_sale = null;
    target.lLayout_sort_price = null;
    target.txt_sort_price = null;
    target.img_sort_price = null;
    target.txt_sort_sale = null;
    target.txt_sort_common = null;
    target.cart_num_text = null;
    target.back_layout = null;
    target.cart_imageview = null;
  }
}
