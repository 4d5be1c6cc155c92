/*
 * Linear layout measured as a square whose side is the height it is offered. The incoming width
 * spec is not used.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MallMenuItemLinearLayout extends LinearLayout{
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width= getDefaultSize(0, heightMeasureSpec);
        // Both sizes come from the height spec. An UNSPECIFIED height spec gives 0 for both.
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // 获取LinearLayout的高度,并根据LinearLayout的高度计算子空间的高宽值
        height = getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // 重新调用父类的onMeasure方法,并传递设置子控件的高宽值的参数,即heightMeasureSpec和widthMeasureSpec
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }


    public MallMenuItemLinearLayout(Context context) {
        super(context);
    }

    public MallMenuItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallMenuItemLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
