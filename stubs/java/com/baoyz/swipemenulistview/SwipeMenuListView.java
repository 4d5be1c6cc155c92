/*
 * Stand-in for baoyz SwipeMenuListView (com.baoyz.swipemenulistview): the app uses it as a plain
 * ListView (setAdapter, setOnItemClickListener) and sets no swipe menu, so it is one.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
