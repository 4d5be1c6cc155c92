/*
 * Binds the tv_num view found in a given source view to the target adapter's tvNum field and later
 * clears it. The constructor fails through Utils.findRequiredViewAsType when the view is missing
 * or of another type. unbind nulls the field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.brisanex.haohansdjh.adapter.fsw_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWOrderListItemAdapter_ViewBinding implements Unbinder {
    private FSWOrderListItemAdapter target;

    @UiThread
    public FSWOrderListItemAdapter_ViewBinding(FSWOrderListItemAdapter target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWOrderListItemAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
    }
}
