/*
 * Configures the shared ImagePicker singleton and launches its image grid screen for a result.
 * initPickerDefaults sets the loader, multi-select with a limit of 9, cropping, and an 800 by 800
 * crop and output size. openPicker and openPickerWithSize then overwrite the crop style and size
 * on that same singleton before each launch, so those settings carry into later uses.
 */
package com.brisanex.haohansdjh.Utils.image;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

/**ImagePicker图片选择器辅助工具类*/
public class ImagePickerHelper {
    /**
     * 初始化图片选择器
     */
    public static void initPickerDefaults() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(false);//设置显示Camera图标
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(true);//设置是否开启多选模式
        imagePicker.setSaveRectangle(false);
        imagePicker.setSelectLimit(9);//设置最大可选择图片数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); // 裁剪框的形状,可以是矩形
        imagePicker.setFocusWidth(800);//设置裁剪图片的宽和高
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(800);//设置最大支持的宽和高，超过这个宽度和高度就自动压缩到这个尺寸
        imagePicker.setOutPutY(800);
    }

    /**
     *
     * @param activity
     * @param isTakePhoto 是否是拍照
     * @param isAvatar 是否是用作头像
     */
    public static void openPicker(Activity activity, boolean isTakePhoto, boolean isAvatar) {
        openPickerWithSize(activity,isTakePhoto,isAvatar,800,800);
    }

    public static void openPickerWithSize(Activity activity, boolean isTakePhoto, boolean isAvatar,int width,int height) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        if (isAvatar) {
            imagePicker.setStyle(CropImageView.Style.CIRCLE); // 裁剪框的形状
        } else {
            imagePicker.setStyle(CropImageView.Style.RECTANGLE); // 裁剪框的形状
        }
        // Either side under 100 returns without launching anything, yet the crop style chosen
        // above has already been applied to the shared picker.
        if (width<100||height<100){
            return;
        }
        //修改裁剪宽高
        imagePicker.setFocusWidth(width);//设置裁剪图片的宽和高
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(width);// 设置最大支持的宽和高，超过这个宽度和高度就自动压缩到这个尺寸
        imagePicker.setOutPutY(height);

        Intent intent = new Intent(activity, ImageGridActivity.class);
        if (isTakePhoto) {
            // 如果希望点击Camera图标后直接打开相机，可以在跳转到ImageGridActivity时增加这个参数
            intent.putExtra("TAKE", true); // 是否是直接打开相机
        }
        // The caller's onActivityResult receives this request code, 300, when the grid screen
        // finishes.
        activity.startActivityForResult(intent, 300);
    }
}
