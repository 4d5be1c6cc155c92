/*
 * Thin wrappers over Glide that tie each load to the given context's lifecycle and write the
 * result into the ImageView.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.brisanex.haohansdjh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's Glide wrapper: plain image loading, and the round avatar with
 * the app logo as placeholder (also shown for a null url).
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        // error() makes the logo the result of a failed load as well as the placeholder, and
        // circleCrop cuts the image to a circle.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).circleCrop())
                .into(imageView);
    }
}
