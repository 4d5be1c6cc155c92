package com.youth.banner.g;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 轮播图片加载
 */
public interface b<T extends View> extends Serializable {

    /**
     * 加载你自己的图片控件
     *
     * @param context   上下文
     * @param imagePath 图片存储路径
     * @param imageView 加载图片存放的控件
     */
    void i2(Context context, Object imagePath, T imageView);

    /**
     * 创建图片控件
     *
     * @param context 上下文
     * @return 返回图片控件
     */
    T O4(Context context);
}
