/*
 * Connects the view fields of FSWGoodsListActivity to the views in its layout and later releases
 * them. The constructor looks up each id under a root view and assigns it straight to the
 * activity's fields, which is why those fields are not private. unbind drops the stored activity
 * and nulls every field, and may run only once.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWGoodsListActivity_ViewBinding implements Unbinder {
  private FSWGoodsListActivity target;

  @UiThread
  public FSWGoodsListActivity_ViewBinding(FSWGoodsListActivity target) {
    // With no root given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsListActivity_ViewBinding(FSWGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout that drops one of these ids fails here at start.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", GifRefreshLayout.class);
    target.cart_imageview = Utils.findRequiredViewAsType(source, R.id.cart_imageview, "field 'cart_imageview'", ImageView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.cart_num_text = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cart_num_text'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);
    target.bazierAnimView = Utils.findRequiredViewAsType(source, R.id.bezier_anim, "field 'bazierAnimView'", FSWBazierAnimView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsListActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.cart_imageview = null;
    target.title_text = null;
    target.cart_num_text = null;
    target.back_layout = null;
    target.bazierAnimView = null;
  }
}
