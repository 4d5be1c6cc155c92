// Stand-in for Banner 1.4 (com.youth.banner) loader.ImageLoader: the first-commit class com/youth/banner/g/a, moved onto its real name.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 自带的ImageView加载器
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        // Each call returns a new ImageView; subclasses implement only displayImage.
        return new ImageView(context);
    }

}
