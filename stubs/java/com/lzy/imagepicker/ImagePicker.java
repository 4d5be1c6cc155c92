/*
 * Stand-in for the lzy ImagePicker (com.lzy.imagepicker) ImagePicker: the shared picker settings.
 * A plain stand-in (no gallery or camera here), so the settings are taken and not used.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setSelectLimit(int selectLimit) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setOutPutX(int outPutX) {
    }

    public void setOutPutY(int outPutY) {
    }
}
