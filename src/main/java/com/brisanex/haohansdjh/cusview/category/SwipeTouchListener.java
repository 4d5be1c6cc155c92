/*
 * Turns vertical drags on a view into SwipeCallback.onSwipe calls. ACTION_DOWN records the start
 * point, and each ACTION_MOVE more than 50 px above or below it reports the direction and
 * distance, so one drag can fire many callbacks. The static consumeTouch flag, shared by all
 * instances, sets the return value.
 */
package com.brisanex.haohansdjh.cusview.category;

import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener{
    SwipeCallback swipeCallback;
    float downX = 0, currentX = 0;
    float downY = 0, currentY = 0;

    public static boolean consumeTouch = true;

    public SwipeTouchListener(SwipeCallback swipeCallback){
        this.swipeCallback = swipeCallback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            currentX = motionEvent.getX();
            currentY = motionEvent.getY();

            // From a start at y=400, a move to y=320 gives 80, which is over 50, so DOWN_2_UP is
            // reported with a distance of 80.
            if(downY - currentY > 50){
                swipeCallback.onSwipe(view, SwipeCallback.SwipeDirection.DOWN_2_UP, downY - currentY);
            } else if(currentY - downY > 50){
                swipeCallback.onSwipe(view, SwipeCallback.SwipeDirection.UP_2_DOWN, currentY - downY);
            }
            // 水平方向的滑动不做处理
            else if(downX - currentX > 50){
            } else if(downX - currentX == 50){
            }
        }

        // When consumeTouch is false the event is consumed; when it is true, false is returned and
        // the event passes on to the view's own handling.
        if(!consumeTouch)
            return true;
        else
            return false;
    }
}
