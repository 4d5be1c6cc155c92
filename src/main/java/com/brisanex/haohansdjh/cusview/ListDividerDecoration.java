/*
 * A DividerItemDecoration whose draw passes go straight to the superclass. Only the item offsets
 * change, to a 1 px inset at the top and left of every item.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//分割线的效果
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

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
        // The superclass method is not called, so the orientation given to the constructor has no
        // effect on spacing. Values are raw pixels.
        outRect.top=1;
        outRect.left=1;
    }
}
