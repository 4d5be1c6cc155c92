/*
 * A LinearLayout whose height is always set to five sevenths of its own width, whatever height its
 * parent offers.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FSWFindListItemViewLayout extends LinearLayout {
    public FSWFindListItemViewLayout(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);

    }

    public FSWFindListItemViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FSWFindListItemViewLayout(Context context) {
        super(context);

    }

    /**
     * The first setMeasuredDimension only provides a width to read back; super.onMeasure at the
     * end replaces that size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重绘linearlayout的宽高为正方形
        this.setMeasuredDimension(
                getDefaultSize(0, widthMeasureSpec),
                // 指定宽度为高度
                getDefaultSize(0, widthMeasureSpec));
        // 获取测量后的宽度
        int childWidthSize = getMeasuredWidth();

        // 设置高度大小为宽度的5/7
        int newHeightSize = childWidthSize * 5 / 7;
        // The height comes from the width alone. For example, a width of 700 px gives 700 * 5 / 7
        // = 500 px, and integer division drops any remainder, so a 100 px width gives 71.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeightSize, MeasureSpec.EXACTLY);
        int newWidthSize = childWidthSize;
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidthSize, MeasureSpec.EXACTLY);

        // Both specs are EXACTLY, so the superclass lays out the children inside a fixed box and
        // records that box as the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
