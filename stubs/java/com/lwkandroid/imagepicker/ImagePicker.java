/*
 * Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker) ImagePicker builder: a plain
 * stand-in with no gallery, so start opens nothing and nothing is picked.
 */
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {

    /**
     * Options are ignored here; the library applies them when start opens its picker.
     */
    public ImagePicker cachePath(String cachePath) {
        return this;
    }

    public ImagePicker pickType(ImagePickType pickType) {
        return this;
    }

    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
    }

    public void start(Fragment fragment, int requestCode) {
    }
}
