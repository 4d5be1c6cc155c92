/*
 * A RelativeLayout that forces its height from its own width, at a fixed ratio of 329 to 718,
 * before measuring children with exact sizes.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class WaterCardRelativeLayout extends RelativeLayout {

    public WaterCardRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WaterCardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterCardRelativeLayout(Context context) {
        super(context);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This call is used only to get the width from the spec, which then drives both
        // dimensions.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, widthMeasureSpec));
        final int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Multiplying before integer division keeps precision: a width of 718 gives 329, and 1080
        // gives 355320/718 = 494. Both specs become EXACTLY, so the parent's height request is
        // ignored.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize*329/718, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
