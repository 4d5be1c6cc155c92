/*
 * Binds the four views FSWDelegateFragment uses, the refresh layout, home list and two header
 * icons, from its layout, and nulls them again in unbind. Each lookup throws if its id is missing
 * or of the wrong type.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWDelegateFragment_ViewBinding implements Unbinder {
  private FSWDelegateFragment target;

  @UiThread
  public FSWDelegateFragment_ViewBinding(FSWDelegateFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRv'", RecyclerView.class);
    target.message_imageview = Utils.findRequiredViewAsType(source, R.id.message_imageview, "field 'message_imageview'", ImageView.class);
    target.setting_imageView = Utils.findRequiredViewAsType(source, R.id.setting_imageView, "field 'setting_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWDelegateFragment target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.mRv = null;
    target.message_imageview = null;
    target.setting_imageView = null;
  }
}
