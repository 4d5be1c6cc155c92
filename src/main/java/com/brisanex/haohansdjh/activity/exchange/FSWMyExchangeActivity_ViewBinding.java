/*
 * Looks up each required view by id under a root view and stores it in the matching field of the
 * activity. unbind later clears those fields again.
 */
package com.brisanex.haohansdjh.activity.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

public class FSWMyExchangeActivity_ViewBinding implements Unbinder {
  private FSWMyExchangeActivity target;

  @UiThread
  public FSWMyExchangeActivity_ViewBinding(FSWMyExchangeActivity target) {
    // Uses the window's decor view as the root, so all five ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWMyExchangeActivity_ViewBinding(FSWMyExchangeActivity target, View source) {
    this.target = target;

    target.code_text = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'code_text'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.chongzhi_text = Utils.findRequiredViewAsType(source, R.id.chongzhi_text, "field 'chongzhi_text'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", GifRefreshLayout.class);
    target.black_rl = Utils.findRequiredViewAsType(source, R.id.black_rl, "field 'black_rl'", FSWBackNullView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWMyExchangeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references that the activity holds.
    target.code_text = null;
    target.listView = null;
    target.chongzhi_text = null;
    target.refresh_layout = null;
    target.black_rl = null;
  }
}
