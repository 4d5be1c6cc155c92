/*
 * Connects the six annotated view fields of FSWForgetPayPwdActivity to views in its layout and
 * clears them again on unbind; ButterKnife.bind(this) in that activity's initViews works through
 * this class. Views are looked up under the activity's window decor view unless another root view
 * is passed in.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.kenny.separatededittext.SeparatedEditText;

public class FSWForgetPayPwdActivity_ViewBinding implements Unbinder {
    private FSWForgetPayPwdActivity target;

    @UiThread
    public FSWForgetPayPwdActivity_ViewBinding(FSWForgetPayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWForgetPayPwdActivity_ViewBinding(FSWForgetPayPwdActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the view tree or the view has a different
        // type; the quoted field name is what that error reports.
        target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", EditText.class);
        target.code_text = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'code_text'", EditText.class);
        target.send_button = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'send_button'", Button.class);
        target.pwd_text = Utils.findRequiredViewAsType(source, R.id.pwd_text, "field 'pwd_text'", SeparatedEditText.class);
        target.config_pwd_text = Utils.findRequiredViewAsType(source, R.id.config_pwd_text, "field 'config_pwd_text'", SeparatedEditText.class);
        target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWForgetPayPwdActivity target = this.target;
        // A second unbind fails at once instead of clearing an already cleared target again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mobile_text = null;
        target.code_text = null;
        target.send_button = null;
        target.pwd_text = null;
        target.config_pwd_text = null;
        target.submit_button = null;
    }
}
