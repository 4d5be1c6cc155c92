/*
 * Stand-in for the lwkandroid ImagePicker utils.IImagePickerDisplayer: how the picker loads its
 * thumbnails.
 */
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

public interface IImagePickerDisplayer {

    void display(Context context, String url, ImageView imageView, int placeHolder, int errorHolder, int width, int height);

    void display(Context context, String url, ImageView imageView, int width, int height);
}
