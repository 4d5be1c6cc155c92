/*
 * Connects the five @BindView fields of FSWGoodsSelectDateViewActivity to their views by id and
 * sets them back to null on unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches a given root view. unbind may be called only once
 * per binding.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWGoodsSelectDateViewActivity_ViewBinding implements Unbinder {
  private FSWGoodsSelectDateViewActivity target;

  @UiThread
  public FSWGoodsSelectDateViewActivity_ViewBinding(FSWGoodsSelectDateViewActivity target) {
    // Uses the whole window decor view as the search root, so the content view must already be set
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsSelectDateViewActivity_ViewBinding(FSWGoodsSelectDateViewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when an id is missing from
    // the layout or its view has another class.
    target.close_imageview = Utils.findRequiredViewAsType(source, R.id.close_imageview, "field 'close_imageview'", ImageView.class);
    target.recycler_left_view = Utils.findRequiredViewAsType(source, R.id.recycler_left_view, "field 'recycler_left_view'", RecyclerView.class);
    target.recycler_right_view = Utils.findRequiredViewAsType(source, R.id.recycler_right_view, "field 'recycler_right_view'", RecyclerView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.null_text = Utils.findRequiredViewAsType(source, R.id.null_text, "field 'null_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsSelectDateViewActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_imageview = null;
    target.recycler_left_view = null;
    target.recycler_right_view = null;
    target.ok_button = null;
    target.null_text = null;
  }
}
