/*
 * A VideoView that takes whatever size its parent offers and ignores the video's own dimensions.
 */
package com.brisanex.haohansdjh.adapter.home;

import android.content.Context;
import android.widget.VideoView;

public class CustomerVideoView extends VideoView {

    public CustomerVideoView(Context context){
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST and
        // returns 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0,widthMeasureSpec), getDefaultSize(0,
                heightMeasureSpec));
    }

}
