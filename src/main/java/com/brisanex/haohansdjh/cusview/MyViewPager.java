/*
 * ViewPager whose swiping stays off until setPagingEnabled(true). A touch that ends within 5
 * pixels of where it began becomes a single-tap callback. onTouchEvent stores the down point in
 * downPoint and compares against it at ACTION_UP.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    private boolean pagingEnabled = false; //viewpager是否可以滑动
    OnSingleTouchListener singleTouchListener;
    PointF downPoint = new PointF();

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dispatchSingleTap(MyViewPager viewPager) {
        if (singleTouchListener == null) return;

        singleTouchListener.onSingleTap();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging disabled it never intercepts, so child views get touches first.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = ev.getX();
                downPoint.y = ev.getY();
                // With more than one page, the parent is asked not to intercept, so an enclosing
                // scroll container keeps passing the gesture here.
                if (getChildCount() > 1) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 1) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                //直接当好click用
                if (PointF.length(ev.getX() - downPoint.x, ev.getY() - downPoint.y) < 5f) {
                    dispatchSingleTap(this);
                    return true;
                }
                break;
        }

        if (this.pagingEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning true while paging is disabled keeps this view as the gesture's target, so it
        // still receives ACTION_UP for tap detection.
        return true;
    }

    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }
    public interface OnSingleTouchListener {
        public void onSingleTap();
    }
    public void setOnSingleTouchListener(OnSingleTouchListener l) {
        singleTouchListener = l;
    }
}
