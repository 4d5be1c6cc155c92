package com.youth.banner.h;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class a implements ViewPager.PageTransformer {

    // Larger of the two values.
    protected static final float c(float a, float b) {
        return a < b ? b : a;
    }

    protected boolean b() {
        return false;
    }

    @Override
    public void transformPage(View page, float position) {
        // Order matters: e resets every property first, so f applies its effect to a clean page
        // and d can adjust afterwards.
        e(page, position);
        f(page, position);
        d(page, position);
    }

    // Resets the page to its untransformed state before the subclass applies its effect.
    protected void e(View view, float offset) {
        final float width = view.getWidth();

        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setRotation(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationY(0f);
        if (b()) {
            view.setTranslationX(0f);
        }else{
            // Cancels the ViewPager's own scroll so the page stays over the viewport; e.g. width
            // 100, offset 0.5 gives -50.
            view.setTranslationX(-width * offset);
        }

        if (a()) {
            // At offset -1 or below, or 1 or above, the page is fully off screen and hidden.
            view.setAlpha(offset <= -1f || offset >= 1f ? 0f : 1f);
        } else {
            view.setAlpha(1f);
        }
    }

    protected abstract void f(View view, float position);

    protected void d(View view, float offset) {
    }

    // Whether pages fully off screen are made transparent.
    protected boolean a() {
        return true;
    }
}
