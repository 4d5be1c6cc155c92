/*
 * Stand-in for the lwkandroid ImagePicker data.ImageBean: a picked image (its path), returned in
 * the result extra "ImageBeans".
 */
package com.lwkandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageBean implements Parcelable {

    private final String imagePath;

    public ImageBean(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imagePath);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source.readString());
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
