package com.brisanex.haohansdjh.cusview.category;

import android.view.View;

/**
 * Receives vertical swipes. The distance passed is always positive and exceeds 50.
 */
public abstract class SwipeCallback {

    public enum SwipeDirection {
        UP_2_DOWN, // 滑动方向为从上到下
        DOWN_2_UP  // 滑动方向为从下到上
    }

    /**
     *
     * 滑动回调
     * @param view
     * @param swipeDirection 滑动方向
     * @param height 滑动距离
     */
    public abstract void onSwipe(View view, SwipeDirection swipeDirection, float height);

}
