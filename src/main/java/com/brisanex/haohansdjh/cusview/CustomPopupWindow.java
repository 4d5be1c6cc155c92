/*
 * Lets a full-height popup open as a drop-down that fills only the space below its anchor.
 */
package com.brisanex.haohansdjh.cusview;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The app's popup of DialogUtils.createPopupWindow: a PopupWindow whose
 * full-height drop-down stays below its anchor on Android 7.0+, where a MATCH_PARENT popup shown
 * with showAsDropDown would otherwise cover the whole screen.
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow() {
        super();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only a height of MATCH_PARENT qualifies. After setHeight stores a pixel height, later
        // calls skip this branch and reuse the first height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's bottom edge, e.g. 1920 − 300 = 1620 px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
