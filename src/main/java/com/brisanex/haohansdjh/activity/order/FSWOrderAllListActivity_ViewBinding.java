/*
 * Connects the five view fields of FSWOrderAllListActivity to their layout views and clears them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * fills each field by id and fails when a view is absent or of another type. unbind must run at
 * most once, after binding.
 */
package com.brisanex.haohansdjh.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWOrderAllListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private FSWOrderAllListActivity target;

  @UiThread
  public FSWOrderAllListActivity_ViewBinding(FSWOrderAllListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWOrderAllListActivity_ViewBinding(FSWOrderAllListActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_search_home = Utils.findRequiredViewAsType(source, R.id.tv_search_home, "field 'tv_search_home'", EditText.class);
    target.tv_message_home = Utils.findRequiredViewAsType(source, R.id.tv_message_home, "field 'tv_message_home'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWOrderAllListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.tv_search_home = null;
    target.tv_message_home = null;
    target.refresh_layout = null;
    target.black_rl = null;
  }
}
