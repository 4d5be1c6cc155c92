/*
 * Adds fixed raw-pixel spacing around each RecyclerView item: 15 px above and 5 px on each side,
 * with drawing left to the superclass.
 */
package com.brisanex.haohansdjh.cusview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //计算或获取它应该装入的矩形
        outRect.top = 15;
        // The bottom offset is not set here, and none of the values are scaled for screen density.
        outRect.left=5;
        outRect.right=5;
    }
}
