/*
 * One Runnable on a main-thread Handler moves the pager forward and reposts itself.
 * startAutoScroll, touches and detachment all remove any pending run before posting again, so at
 * most one run is ever queued. Touch tracking compares the down and up positions to tell a tap
 * from a swipe.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The app's banner pager of the courier home (viewpager_banner): after
 * startAutoScroll(count) it moves to the next page every few seconds, back to the first after the
 * last; a tap without a drag reports the current page to the OnSingleTouchListener.
 */
public class ShufflingViewPager extends ViewPager {

    private static final long SCROLL_INTERVAL = 3000;

    /**
     * Runs on the main looper, so page changes happen on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private OnSingleTouchListener singleTouchListener;
    private float downX, downY;
    private final int touchSlop;

    /**
     * With 3 pages, from page 2 it moves to (2+1)%3 = 0. If pageCount is 0 the task neither moves
     * nor reposts, so the cycle stops.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (pageCount > 0) {
                setCurrentItem((getCurrentItem() + 1) % pageCount, true);
                handler.postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public ShufflingViewPager(Context context) {
        this(context, null);
    }

    public ShufflingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Starts, or restarts, the timer for a pager of count pages. Calling it again does not add a
     * second timer.
     */
    public void startAutoScroll(int count) {
        pageCount = count;
        // Any pending run is removed before posting, so repeated calls keep a single timer.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, SCROLL_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the cycle, so no page change is posted to a pager that is no longer shown.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // 手指按下时暂停轮播
                handler.removeCallbacks(scrollTask);
                break;
            case MotionEvent.ACTION_UP:
                // A tap means the finger moved less than the touch slop on both axes between down
                // and up.
                if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop
                        && singleTouchListener != null) {
                    singleTouchListener.onSingleTouch(getCurrentItem());
                }
                // After a touch ends the full interval starts again, so the page never jumps right
                // after the finger lifts.
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, SCROLL_INTERVAL);
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, SCROLL_INTERVAL);
                break;
            default:
                break;
        }
        // ViewPager still gets every event, so swiping and the return value stay its own.
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener listener) {
        this.singleTouchListener = listener;
    }

    public interface OnSingleTouchListener {
        void onSingleTouch(int position);
    }
}
