/*
 * Stand-in for Umeng share (UShare) media.UMImage: an image from a resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
