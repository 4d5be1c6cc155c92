/*
 * Linear layout whose height is always set to 200/750 of its measured width, so it keeps the same
 * shape on every screen width.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HomeMenuLinearLayout extends LinearLayout{
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width= getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, widthMeasureSpec);
        // This temporary measurement exists so getMeasuredWidth can read the spec width. An
        // UNSPECIFIED width spec gives 0 for both sizes.
        setMeasuredDimension(width, height);

        // 获取测量宽度,并按宽度比例计算高度
        width = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Width 1080 gives 216000/750, which is exactly 288.
        height = width * 200 / 750;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        // 重新调用父类的onMeasure方法,并传递设置子控件的高宽值的参数,即heightMeasureSpec和widthMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public HomeMenuLinearLayout(Context context) {
        super(context);
    }

    public HomeMenuLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
