/*
 * Stand-in for FlycoTabLayout utils.UnreadMsgUtils: sizes a badge.
 */
package com.flyco.tablayout.utils;

import android.view.ViewGroup;

import com.flyco.tablayout.widget.MsgView;

public class UnreadMsgUtils {

    public static void setSize(MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        ViewGroup.LayoutParams lp = rtv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rtv.setLayoutParams(lp);
    }
}
