/*
 * Binds the nine views GoodsListStatusFragment uses: the comment list, the refresh layout, the
 * empty-state view and the two tab blocks. ButterKnife.bind(this, view) in the fragment's initView
 * creates this binding with the inflated view as source. The constructor fills the fields, and
 * unbind clears them once.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class GoodsListStatusFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled by unbind, which uses that to reject a second call.
   */
  private GoodsListStatusFragment target;

  @UiThread
  public GoodsListStatusFragment_ViewBinding(GoodsListStatusFragment target, View source) {
    this.target = target;

    // Each lookup searches the inflated comment layout. A missing id or a view of another class
    // throws IllegalStateException naming the quoted field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
    // black_rl must be an FSWBackNullView, because the fragment calls setType on it.
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
    target.all_num_layout = Utils.findRequiredViewAsType(source, R.id.all_num_layout, "field 'all_num_layout'", ConstraintLayout.class);
    target.all_num_text = Utils.findRequiredViewAsType(source, R.id.all_num_text, "field 'all_num_text'", TextView.class);
    target.all_titel_text = Utils.findRequiredViewAsType(source, R.id.all_titel_text, "field 'all_titel_text'", TextView.class);
    target.image_num_layout = Utils.findRequiredViewAsType(source, R.id.image_num_layout, "field 'image_num_layout'", ConstraintLayout.class);
    target.image_num_text = Utils.findRequiredViewAsType(source, R.id.image_num_text, "field 'image_num_text'", TextView.class);
    target.image_title_text = Utils.findRequiredViewAsType(source, R.id.image_title_text, "field 'image_title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListStatusFragment target = this.target;
    // Throws if unbind has already run, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nine fields the constructor set, so the fragment stops holding views from a
    // destroyed layout.
    target.rvContent = null;
    target.refreshLayout = null;
    target.black_rl = null;
    target.all_num_layout = null;
    target.all_num_text = null;
    target.all_titel_text = null;
    target.image_num_layout = null;
    target.image_num_text = null;
    target.image_title_text = null;
  }
}
