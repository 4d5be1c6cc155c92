/*
 * Stand-in for the lwkandroid ImagePicker data.ImagePickType.
 */
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    ONLY_CAMERA, SINGLE, MULTI
}
