/*
 * Stand-in for the lwkandroid NineGridView NineGirdImageContainer: one cell, the image with a delete
 * icon at its top right (shown in edit mode).
 */
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NineGirdImageContainer extends FrameLayout {

    final ImageView imageView;
    final ImageView deleteView;

    public NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        addView(deleteView, new LayoutParams(0, 0, Gravity.TOP | Gravity.RIGHT));
    }
}
