/*
 * Loads nine-grid cells with Glide, either at the view's own measured size or at an explicit pixel
 * size given by the caller.
 */
package com.brisanex.haohansdjh.Utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.widget.ninegridview.INineGridImageLoader;

/**九宫格图片加载
 */

public class NineGridImageLoader implements INineGridImageLoader {
    /**
     * Same request as the sized displayNineGridImage, but with no width and height passed on.
     */
    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView, int widthPx, int heightPx) {
        // override makes Glide load at widthPx by heightPx instead of waiting for the ImageView's
        // measured size.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().override(widthPx, heightPx))
                .into(imageView);
    }
}
