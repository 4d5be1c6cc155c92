// Stand-in for Banner 1.4 (com.youth.banner) loader.ImageLoaderInterface: the first-commit class com/youth/banner/g/b, moved onto its real name.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 轮播图片加载
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**
     * 加载你自己的图片控件
     *
     * @param context   上下文
     * @param imagePath 图片存储路径
     * @param imageView 加载图片存放的控件
     */
    void displayImage(Context context, Object imagePath, T imageView);

    /**
     * 创建图片控件
     *
     * @param context 上下文
     * @return 返回图片控件
     */
    T createImageView(Context context);
}
