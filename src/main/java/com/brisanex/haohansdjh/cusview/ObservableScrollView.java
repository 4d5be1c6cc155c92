/*
 * Scroll view that passes every scroll position change, together with itself, to a single
 * listener, so callers can react to the current and previous offsets.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听滚动状态的scrollview
 *
 */
public class ObservableScrollView extends ScrollView {
    private OnScrollListener scrollListener;
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollListener
    {
        void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // Base handling runs before the callback, so the listener sees the already updated state.
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollListener != null) {
            // x and y are the new offsets, and oldx and oldy are the offsets before this change.
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener l)
    {
        // Replaces any earlier listener. Passing null stops the callbacks.
        this.scrollListener = l;
    }

}
