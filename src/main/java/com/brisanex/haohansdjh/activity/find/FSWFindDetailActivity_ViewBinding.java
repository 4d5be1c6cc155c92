/*
 * Binds the views of FSWFindDetailActivity's layout into its fields and clears them again. The
 * two-argument constructor looks up each view by id under a source view and casts it to the type
 * its field expects. The one-argument form uses the activity window's decor view as that source,
 * so the content view must already be set. unbind nulls every field so the activity no longer
 * holds the views, and it may run only once.
 */
package com.brisanex.haohansdjh.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWFindDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; a null here marks the bindings as already
   * cleared.
   */
  private FSWFindDetailActivity target;

  @UiThread
  public FSWFindDetailActivity_ViewBinding(FSWFindDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWFindDetailActivity_ViewBinding(FSWFindDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent under source
    // or the view is of another class, so a layout change that drops or retypes any of these views
    // shows up when binding, not later.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.message_text = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'message_text'", TextView.class);
    target.order_no_text = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'order_no_text'", TextView.class);
    target.zan_text = Utils.findRequiredViewAsType(source, R.id.zan_text, "field 'zan_text'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.comment_edit_text = Utils.findRequiredViewAsType(source, R.id.comment_edit_text, "field 'comment_edit_text'", EditText.class);
    target.zan_layout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'zan_layout'", ConstraintLayout.class);
    target.send_text = Utils.findRequiredViewAsType(source, R.id.send_text, "field 'send_text'", TextView.class);
    target.zan_imageview = Utils.findRequiredViewAsType(source, R.id.zan_imageview, "field 'zan_imageview'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", GifRefreshLayout.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWFindDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.title_text = null;
    target.message_text = null;
    target.order_no_text = null;
    target.zan_text = null;
    target.recycler_view = null;
    target.comment_edit_text = null;
    target.zan_layout = null;
    target.send_text = null;
    target.zan_imageview = null;
    target.refreshLayout = null;
    target.web_layout = null;
  }
}
