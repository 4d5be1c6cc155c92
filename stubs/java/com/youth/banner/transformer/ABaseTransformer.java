// Stand-in for Banner 1.4 (com.youth.banner) transformer.ABaseTransformer: the first-commit class com/youth/banner/h/a, moved onto its real name.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    // Larger of the two values.
    protected static final float min(float a, float b) {
        return a < b ? b : a;
    }

    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        // Order matters: onPreTransform resets every property first, so onTransform applies its effect to a clean page
        // and onPostTransform can adjust afterwards.
        onPreTransform(page, position);
        onTransform(page, position);
        onPostTransform(page, position);
    }

    // Resets the page to its untransformed state before the subclass applies its effect.
    protected void onPreTransform(View view, float offset) {
        final float width = view.getWidth();

        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setRotation(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationY(0f);
        if (isPagingEnabled()) {
            view.setTranslationX(0f);
        }else{
            // Cancels the ViewPager's own scroll so the page stays over the viewport; e.g. width
            // 100, offset 0.5 gives -50.
            view.setTranslationX(-width * offset);
        }

        if (hideOffscreenPages()) {
            // At offset -1 or below, or 1 or above, the page is fully off screen and hidden.
            view.setAlpha(offset <= -1f || offset >= 1f ? 0f : 1f);
        } else {
            view.setAlpha(1f);
        }
    }

    protected abstract void onTransform(View view, float position);

    protected void onPostTransform(View view, float offset) {
    }

    // Whether pages fully off screen are made transparent.
    protected boolean hideOffscreenPages() {
        return true;
    }
}
