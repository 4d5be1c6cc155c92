/*
 * Stand-in for the lzy ImagePicker bean.ImageItem: a picked image (its file path), returned in the
 * result extra "extra_result_items".
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /**
     * Only path here; the library's ImageItem also carries name, size, width and height.
     */
    public String path;
}
