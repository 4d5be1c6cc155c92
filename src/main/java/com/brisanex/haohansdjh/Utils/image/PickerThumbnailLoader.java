package com.brisanex.haohansdjh.Utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.r.p.i_2;
import com.bumptech.glide.v.g_2;
import com.lwkandroid.imagepicker.utils.b;

/**图片加载工具
 */

public class PickerThumbnailLoader implements b {
    /**
     * The default and error resource ids and the size all go into one options object built for
     * this call.
     */
    @Override
    public void a(Context context, String url, ImageView imageView, int defaultResourceId, int errResourceId,int width, int height) {
        Glide.with(context).l().i(url).j(
                new g_2().G0(defaultResourceId)
                .x(errResourceId)
                .D0(width, height)
                        .n(i_2.e))
        .y(imageView);
    }

    /**
     * Same chain as a, without the default and error resource ids. Both methods pass the same
     * i_2.e value.
     */
    @Override
    public void b(Context context, String url, ImageView imageView, int widthPx, int heightPx) {
        Glide.with(context).l().i(url).j(
                new g_2()
                        .D0(widthPx, heightPx)
                        .n(i_2.e))
                .y(imageView);
    }
}
