/*
 * Binds FSWFindListStatusFragment's RecyclerView and GifRefreshLayout fields from the supplied
 * root view and nulls them on unbind. A missing id or mismatched view type makes
 * findRequiredViewAsType throw, with the field name in the message.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWFindListStatusFragment_ViewBinding implements Unbinder {
  private FSWFindListStatusFragment target;

  @UiThread
  public FSWFindListStatusFragment_ViewBinding(FSWFindListStatusFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", GifRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first means a repeated unbind throws IllegalStateException
    // instead of nulling the fields twice.
    FSWFindListStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
