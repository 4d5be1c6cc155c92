/*
 * Assigns FSWFindListBaseFragment's goodsRv and frameLayout fields from the root view passed in
 * and nulls them on unbind. Lookups go through Utils.findRequiredViewAsType, which throws and
 * names the field when the id is absent or its view has another type.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWFindListBaseFragment_ViewBinding implements Unbinder {
  private FSWFindListBaseFragment target;

  @UiThread
  public FSWFindListBaseFragment_ViewBinding(FSWFindListBaseFragment target, View source) {
    this.target = target;

    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind gets past this point; clearing target makes any later call throw
    // IllegalStateException.
    FSWFindListBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRv = null;
    target.frameLayout = null;
  }
}
