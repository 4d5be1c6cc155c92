package com.youth.banner.h;

import android.view.View;

/**
 * ViewPager翻页的缩放动画
 */
public class b extends a {

    @Override
    protected void f(View view, float position) {
        // position -0.25 gives scaleX 0.75, pivoting on the left edge.
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
