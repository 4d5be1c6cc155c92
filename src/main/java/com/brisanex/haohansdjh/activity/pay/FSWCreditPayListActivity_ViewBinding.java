/*
 * Looks up the credit payment screen's six views by id and assigns them to the matching activity
 * fields, then clears them all in unbind. Each view is required, so a layout missing one of these
 * ids fails at binding time instead of leaving a null field behind.
 */
package com.brisanex.haohansdjh.activity.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWCreditPayListActivity_ViewBinding implements Unbinder {
  private FSWCreditPayListActivity target;

  @UiThread
  public FSWCreditPayListActivity_ViewBinding(FSWCreditPayListActivity target) {
    // Binds against the decor view, so every view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWCreditPayListActivity_ViewBinding(FSWCreditPayListActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view is reported
    // with the field it was meant for.
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    target.jf_text = Utils.findRequiredViewAsType(source, R.id.jf_text, "field 'jf_text'", TextView.class);
    target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
    target.select_button = Utils.findRequiredViewAsType(source, R.id.select_button, "field 'select_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWCreditPayListActivity target = this.target;
    // Only the first unbind succeeds. Target is nulled immediately, so a later call throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity no longer refers to its views after unbinding.
    target.money_text = null;
    target.jf_text = null;
    target.name_text = null;
    target.recycler_view = null;
    target.submit_button = null;
    target.select_button = null;
  }
}
