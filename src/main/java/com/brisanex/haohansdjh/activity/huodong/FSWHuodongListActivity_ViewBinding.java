/*
 * Butter Knife binding for FSWHuodongListActivity. The constructor looks up each of the four bound
 * views by id, casts it and stores it in the activity. unbind clears those fields again.
 */
package com.brisanex.haohansdjh.activity.huodong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWHuodongListActivity_ViewBinding implements Unbinder {
  private FSWHuodongListActivity target;

  @UiThread
  public FSWHuodongListActivity_ViewBinding(FSWHuodongListActivity target) {
    // The one-argument form searches the activity's decor view, so any view in the window can
    // match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWHuodongListActivity_ViewBinding(FSWHuodongListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", EnjoyshopToolBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listview'", ListView.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWHuodongListActivity target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity after
    // unbind.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.listview = null;
    target.black_rl = null;
  }
}
