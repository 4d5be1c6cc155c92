/*
 * ButterKnife binding for FSWStockManageActivity: the constructors find the grid, the clickable
 * count layout and the two count text views by id in the given root and assign them to the
 * activity's fields, and unbind clears them. The one-argument constructor searches the window's
 * decor view, which works only once the content view is set.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWStockManageActivity_ViewBinding implements Unbinder {
  private FSWStockManageActivity target;

  @UiThread
  public FSWStockManageActivity_ViewBinding(FSWStockManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWStockManageActivity_ViewBinding(FSWStockManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and it names the field
    // in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.stock_item_layout = Utils.findRequiredViewAsType(source, R.id.stock_item_layout, "field 'stock_item_layout'", ConstraintLayout.class);
    target.item_num_text = Utils.findRequiredViewAsType(source, R.id.item_num_text, "field 'item_num_text'", TextView.class);
    target.top_num_text = Utils.findRequiredViewAsType(source, R.id.top_num_text, "field 'top_num_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWStockManageActivity target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.stock_item_layout = null;
    target.item_num_text = null;
    target.top_num_text = null;
  }
}
