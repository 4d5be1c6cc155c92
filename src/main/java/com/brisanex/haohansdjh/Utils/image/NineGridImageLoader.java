package com.brisanex.haohansdjh.Utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.v.g_2;
import com.lwkandroid.widget.ninegridview.a;

/**九宫格图片加载
 */

public class NineGridImageLoader implements a {
    /**
     * Same request as b, but with no width and height passed on.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        Glide.with(context).i(url).y(imageView);
    }

    /**
     * widthPx and heightPx go unchanged into the request options.
     */
    @Override
    public void b(Context context, String url, ImageView imageView, int widthPx, int heightPx) {
        Glide.with(context)
                .i(url)
                .j(new g_2().D0(widthPx, heightPx))
                .y(imageView);
    }
}
