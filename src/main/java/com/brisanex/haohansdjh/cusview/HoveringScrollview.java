/*
 * Scroll view that reports its vertical offset to one listener while it is touched. After the
 * finger lifts it keeps reporting, polling through a handler until the offset stops changing.
 * onTouchEvent and the handler share lastScrollY as the last offset seen.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 粘顶滚动View
 */
public class HoveringScrollview extends ScrollView {

    private ScrollListener scrollListener;
    private int lastScrollY;

    /**
     * 滚动监听
     */
    public interface ScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Each message compares the current offset with lastScrollY. If it moved, another check is
     * scheduled 6 ms later: 500 then 560 reschedules, and 560 then 560 stops. The listener is
     * called either way, so the final offset is reported one extra time.
     */
    private Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            int scrollY = HoveringScrollview.this.getScrollY();

            //此时的距离和记录下的距离不相等，在隔6毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 6);
            }

            if (scrollListener != null) {
                scrollListener.onScroll(scrollY);
            }

        }

    };

    public HoveringScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 设置滚动接口
     *
     * @param scrollListener
     */
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * 用于用户手指离开HoveringScrollview的时候获取HoveringScrollview滚动的Y距离，然后回调给onScroll方法中
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (scrollListener != null) {
            // The assignment also seeds lastScrollY for the polling that starts after ACTION_UP.
            // It is only updated when a listener is set.
            scrollListener.onScroll(lastScrollY = this.getScrollY());
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The first check runs 20 ms after the finger lifts, and later checks every 6 ms.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
