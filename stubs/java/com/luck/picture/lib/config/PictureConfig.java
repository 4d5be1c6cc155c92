/*
 * Stand-in for PictureSelector 2.x config.PictureConfig: the constants the app names.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;
}
