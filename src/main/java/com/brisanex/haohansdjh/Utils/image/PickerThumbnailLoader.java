/*
 * Displays picker thumbnails through Glide as static bitmaps at a given pixel size, caching the
 * decoded, resized result on disk; the first variant also supplies loading and error drawables.
 */
package com.brisanex.haohansdjh.Utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

/**图片加载工具
 */

public class PickerThumbnailLoader implements IImagePickerDisplayer {
    /**
     * asBitmap decodes even animated images to a single bitmap; RESOURCE keeps only the
     * transformed result in the disk cache, so the same url requested at another width and height
     * does not reuse it.
     */
    @Override
    public void display(Context context, String url, ImageView imageView, int defaultResourceId, int errResourceId,int width, int height) {
        Glide.with(context).asBitmap().load(url).apply(
                new RequestOptions().placeholder(defaultResourceId)
                .error(errResourceId)
                .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
        .into(imageView);
    }

    /**
     * Same chain as the display above, without the default and error resource ids. Both methods pass the same
     * DiskCacheStrategy.RESOURCE value.
     */
    @Override
    public void display(Context context, String url, ImageView imageView, int widthPx, int heightPx) {
        Glide.with(context).asBitmap().load(url).apply(
                new RequestOptions()
                        .override(widthPx, heightPx)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
    }
}
