/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelectionModel: the gallery
 * options; forResult opens nothing here (no gallery).
 */
package com.luck.picture.lib;

public class PictureSelectionModel {

    /**
     * Options are ignored here; the library keeps them in its config.
     */
    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public void forResult(int requestCode) {
    }
}
