/*
 * Stand-in for the lzy ImagePicker view.CropImageView: only its crop frame styles are named.
 */
package com.lzy.imagepicker.view;

/**
 * A plain class here, not an ImageView as in the library.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
