/*
 * Butter Knife binding for FSWJiriActivity. The constructor looks up each of the three bound views
 * by id, casts it and stores it in the activity. unbind clears those fields again.
 */
package com.brisanex.haohansdjh.activity.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWJiriActivity_ViewBinding implements Unbinder {
  private FSWJiriActivity target;

  @UiThread
  public FSWJiriActivity_ViewBinding(FSWJiriActivity target) {
    // The one-argument form searches the activity's decor view, so any view in the window can
    // match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWJiriActivity_ViewBinding(FSWJiriActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recycler_view'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWJiriActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity after
    // unbind.
    this.target = null;

    target.recycler_view = null;
    target.refresh_layout = null;
    target.black_rl = null;
  }
}
