/*
 * Binds three views of an FSWGoodsInRecordListFragment from a given root view, and clears them
 * again. The constructor looks up each id in the source view and writes the cast result straight
 * into the fragment's fields. unbind drops its own reference first and then nulls those same
 * fields, so it must follow construction and may run only once.
 */
package com.brisanex.haohansdjh.activity.goodsin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWGoodsInRecordListFragment_ViewBinding implements Unbinder {
  private FSWGoodsInRecordListFragment target;

  @UiThread
  public FSWGoodsInRecordListFragment_ViewBinding(FSWGoodsInRecordListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsInRecordListFragment target = this.target;
    // A second unbind finds the reference already null and throws here, so a double clear cannot
    // pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.black_rl = null;
  }
}
