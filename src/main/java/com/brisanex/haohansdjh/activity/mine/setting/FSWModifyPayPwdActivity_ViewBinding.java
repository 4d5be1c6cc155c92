/*
 * Connects the two annotated view fields of FSWModifyPayPwdActivity to views found under the
 * activity's decor view, or under a given root view, and sets them to null on unbind.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.kenny.separatededittext.SeparatedEditText;

public class FSWModifyPayPwdActivity_ViewBinding implements Unbinder {
    private FSWModifyPayPwdActivity target;

    @UiThread
    public FSWModifyPayPwdActivity_ViewBinding(FSWModifyPayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWModifyPayPwdActivity_ViewBinding(FSWModifyPayPwdActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the tree or belongs to a view of a different type,
        // and names the field in the error.
        target.old_pwd_text = Utils.findRequiredViewAsType(source, R.id.old_pwd_text, "field 'old_pwd_text'", SeparatedEditText.class);
        target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWModifyPayPwdActivity target = this.target;
        // Unbinding twice throws instead of clearing a target that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.old_pwd_text = null;
        target.ok_button = null;
    }
}
