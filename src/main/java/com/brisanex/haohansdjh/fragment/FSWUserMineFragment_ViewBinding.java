/*
 * Binds the views of FSWUserMineFragment's layout to its fields. The constructor looks up eight
 * views by id in the given root and assigns them. unbind later clears them again. The constructor
 * is marked for the UI thread, and unbind may be called only once per binding.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWUserMineFragment_ViewBinding implements Unbinder {
    private FSWUserMineFragment target;

    @UiThread
    public FSWUserMineFragment_ViewBinding(FSWUserMineFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view is not of the stated class. The layout must therefore contain all eight views, or
        // binding fails here instead of on first use.
        target.txtMyLogout = Utils.findRequiredViewAsType(source, R.id.txt_my_logout, "field 'txtMyLogout'", TextView.class);
        target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
        target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txt_about, "field 'txtAbout'", TextView.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
        target.txt_image = Utils.findRequiredViewAsType(source, R.id.txt_image, "field 'txt_image'", TextView.class);
        target.user_imageview = Utils.findRequiredViewAsType(source, R.id.user_imageview, "field 'user_imageview'", ImageView.class);
        target.name_text = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'name_text'", TextView.class);
        target.mobile_text = Utils.findRequiredViewAsType(source, R.id.mobile_text, "field 'mobile_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWUserMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call hit the check above. The
        // view fields are then nulled so the fragment no longer holds references to the views.
        this.target = null;

        target.txtMyLogout = null;
        target.txtCache = null;
        target.txtAbout = null;
        target.txtVersion = null;
        target.txt_image = null;
        target.user_imageview = null;
        target.name_text = null;
        target.mobile_text = null;
    }
}
