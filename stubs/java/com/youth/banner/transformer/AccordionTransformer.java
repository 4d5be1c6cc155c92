// Stand-in for Banner 1.4 (com.youth.banner) transformer.AccordionTransformer: the first-commit class com/youth/banner/h/b, moved onto its real name.
package com.youth.banner.transformer;

import android.view.View;

/**
 * ViewPager翻页的缩放动画
 */
public class AccordionTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        // position -0.25 gives scaleX 0.75, pivoting on the left edge.
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
