/*
 * Swipe-to-refresh layout that stops intercepting a gesture once it turns mostly horizontal, which
 * leaves that gesture to its child views. In every other case it defers to SwipeRefreshLayout's
 * own interception. The down position and the horizontal flag persist across the events of one
 * gesture.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Pixels a horizontal move must exceed. Only the attrs constructor sets it, so the
     * single-argument constructor leaves it at 0.
     */
    private int touchSlop;
    private Float lastDownX;
    private Float lastDownY;
    private boolean isHorizontalDrag;

    public MySwipeRefreshLayout(Context context) {
        super(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getX();
                lastDownY = ev.getY();
                // Each gesture starts undecided. The down point anchors all later deltas, so MOVE
                // handling relies on a DOWN having set it.
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once judged horizontal, the gesture stays that way until the next DOWN, CANCEL
                // or UP resets the flag.
                if (isHorizontalDrag) {
                    return false;
                }
                float y = ev.getY();
                float x = ev.getX();
                float deltaX = Math.abs(x - lastDownX);
                float deltaY = Math.abs(y - lastDownY);
                // Example with touchSlop 8: dx 20, dy 5 counts as horizontal, so interception is
                // declined for the rest of the gesture. dx 20, dy 30 goes on to super, which may
                // intercept to start a refresh.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    isHorizontalDrag = true;
                    return false;
                } else {
                    isHorizontalDrag = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_UP:
                isHorizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
