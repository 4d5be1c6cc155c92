/*
 * Glide-backed loader handed to ImagePicker by ImagePickerHelper, showing a placeholder drawable
 * while each image loads.
 */
package com.brisanex.haohansdjh.Utils.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;

public class PickerImageLoader implements com.lzy.imagepicker.loader.ImageLoader {
    /**
     * Glide sizes this request from imageView's layout, and R.mipmap.default_image fills the view
     * until the load completes.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads the image at the given path into imageView.
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions().placeholder(R.mipmap.default_image))
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
