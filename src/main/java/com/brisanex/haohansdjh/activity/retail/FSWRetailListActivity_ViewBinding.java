/*
 * Butter Knife binder for FSWRetailListActivity: its constructors find the tab layout and the
 * pager in a root view (the window's decor view by default) and write them into the activity's
 * fields, and unbind clears those fields again.
 */
package com.brisanex.haohansdjh.activity.retail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWRetailListActivity_ViewBinding implements Unbinder {
    private FSWRetailListActivity target;

    @UiThread
    public FSWRetailListActivity_ViewBinding(FSWRetailListActivity target) {
        // Activity shortcut: the decor view contains the whole content layout, so both ids can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWRetailListActivity_ViewBinding(FSWRetailListActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWRetailListActivity target = this.target;
        // target is nulled below, so a second unbind call fails here instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
