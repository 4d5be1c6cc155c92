package com.brisanex.haohansdjh.Utils.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.r.r.c.l;
import com.bumptech.glide.v.g_2;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;

/**
 * Image loader handed to the picker by ImagePickerHelper.initPickerDefaults.
 */
public class PickerImageLoader implements com.lzy.imagepicker.g.a {
    @Override
    public void z4(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads the avatar of MainApplication.userInfo into imageView, so userInfo must be
        // non-null before the picker shows images.
        Glide.with(activity)
                .i(""+MainApplication.userInfo.getAvatar())
                .j(new g_2().G0(R.mipmap.default_image))
                .j(com.bumptech.glide.v.g_2.c(new l()))
                .y(imageView);
    }

    @Override
    public void J4() {

    }
}
