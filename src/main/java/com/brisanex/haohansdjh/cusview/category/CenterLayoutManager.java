/*
 * Makes smoothScrollToPosition scroll until the target item's centre lines up with the centre of
 * the RecyclerView's visible area. Each call builds a new CenterSmoothScroller, whose
 * calculateDtToFit returns the centre-to-centre offset and whose calculateSpeedPerPixel sets how
 * fast it moves.
 */
package com.brisanex.haohansdjh.cusview.category;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * 平滑滚动时使目标条目居中的LayoutManager
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and returns the box centre minus the view centre; with a box
            // of 0..1000 and a view at 1200..1400 this gives 500 - 1300 = -800, moving the view
            // 800 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Fixes the speed at 100 ms per inch of travel; at 480 dpi that is about 0.21 ms per
            // pixel, so 1000 px takes roughly 208 ms.
            return 100f / displayMetrics.densityDpi;
        }

    }
}
