/*
 * Butter Knife binder for FSWSaleAddActivity. It resolves the ten views of the sale form (two
 * buttons, a layout, six text fields and the area label) in a root view and assigns them to the
 * activity's package-visible fields. When only the activity is passed, the window's decor view is
 * used as the root. unbind sets each field back to null and drops the target reference, so the
 * binder can be unbound only once.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSaleAddActivity_ViewBinding implements Unbinder {
    private FSWSaleAddActivity target;

    @UiThread
    public FSWSaleAddActivity_ViewBinding(FSWSaleAddActivity target) {
        // The decor view contains the whole content layout, so every form id can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWSaleAddActivity_ViewBinding(FSWSaleAddActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has another type, and the quoted text names
        // the field in that error. The order does not matter because each line assigns a different
        // field.
        target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
        target.az_layout = Utils.findRequiredViewAsType(source, R.id.az_layout, "field 'az_layout'", LinearLayout.class);
        target.address_money_text = Utils.findRequiredViewAsType(source, R.id.address_money_text, "field 'address_money_text'", EditText.class);
        target.address_name_text = Utils.findRequiredViewAsType(source, R.id.address_name_text, "field 'address_name_text'", EditText.class);
        target.address_code_text = Utils.findRequiredViewAsType(source, R.id.address_code_text, "field 'address_code_text'", EditText.class);
        target.address_mobile_text = Utils.findRequiredViewAsType(source, R.id.address_mobile_text, "field 'address_mobile_text'", EditText.class);
        target.address_address_text = Utils.findRequiredViewAsType(source, R.id.address_address_text, "field 'address_address_text'", EditText.class);
        target.address_remake_text = Utils.findRequiredViewAsType(source, R.id.address_remake_text, "field 'address_remake_text'", EditText.class);
        target.address_area_text = Utils.findRequiredViewAsType(source, R.id.address_area_text, "field 'address_area_text'", TextView.class);
        target.btn_verify = Utils.findRequiredViewAsType(source, R.id.btn_verify, "field 'btn_verify'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWSaleAddActivity target = this.target;
        // target is cleared on the next line, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity no longer holds its views, and calling a method on any of these
        // fields throws NullPointerException.
        target.ok_button = null;
        target.az_layout = null;
        target.address_money_text = null;
        target.address_name_text = null;
        target.address_code_text = null;
        target.address_mobile_text = null;
        target.address_address_text = null;
        target.address_remake_text = null;
        target.address_area_text = null;
        target.btn_verify = null;
    }
}
