package com.youth.banner.g;

import android.content.Context;
import android.widget.ImageView;

/**
 * 自带的ImageView加载器
 */
public abstract class a implements b<ImageView> {

    @Override
    public ImageView O4(Context context) {
        // Each call returns a new ImageView; subclasses implement only i2.
        return new ImageView(context);
    }

}
