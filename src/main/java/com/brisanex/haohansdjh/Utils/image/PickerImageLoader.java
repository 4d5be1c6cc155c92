package com.brisanex.haohansdjh.Utils.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;

/**
 * Image loader handed to the picker by ImagePickerHelper.initPickerDefaults.
 */
public class PickerImageLoader implements com.lzy.imagepicker.loader.ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads the avatar of MainApplication.userInfo into imageView, so userInfo must be
        // non-null before the picker shows images.
        Glide.with(activity)
                .load(""+MainApplication.userInfo.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.default_image))
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
