/*
 * Stand-in for PictureSelector 2.x entity.LocalMedia: a picked picture (its path and the path of
 * its compressed copy).
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;

    /**
     * No setters here, unlike the library's LocalMedia.
     */
    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
