/*
 * Connects the withdrawal screen's OK button, amount EditText and title TextView to their layout
 * views by resource id, and detaches them again. The one-argument constructor searches the
 * activity's window decor view. unbind works exactly once: it clears the stored target and all
 * three fields.
 */
package com.brisanex.haohansdjh.activity.money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWMoneyTiXianActivity_ViewBinding implements Unbinder {
  private FSWMoneyTiXianActivity target;

  @UiThread
  public FSWMoneyTiXianActivity_ViewBinding(FSWMoneyTiXianActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWMoneyTiXianActivity_ViewBinding(FSWMoneyTiXianActivity target, View source) {
    this.target = target;

    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    target.money_edit_text = Utils.findRequiredViewAsType(source, R.id.money_edit_text, "field 'money_edit_text'", EditText.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWMoneyTiXianActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok_button = null;
    target.money_edit_text = null;
    target.title_text = null;
  }
}
