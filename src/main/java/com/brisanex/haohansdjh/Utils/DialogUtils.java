/*
 * Builds the app's dialogs and popups: alert boxes with one button, Dialogs sized through their
 * window's layout params, a focusable PopupWindow and a progress dialog. The sizing helpers treat
 * a non-positive height or width as "keep the window's own value", except that the bottom dialog
 * falls back to the screen width. The permission dialogs hand off to IntentHelper to open either
 * this app's settings page or the general settings screen. The create methods return the Dialog or
 * popup unshown, so the caller decides when to show it.
 */
package com.brisanex.haohansdjh.Utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.CustomPopupWindow;

/**
 * 创建各种dialog、popupWindow的工具类
 *
 *
 */
public class DialogUtils {


    /**
     * 显示只有确认按钮的消息对话框
     *
     * @param context
     * @param message
     */
    public static void showMessageDialog(Context context, String message) {
        // The positive button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 创建置于底部的dialog
     *
     * @param context    创建dialog的上下文,eg:activity
     * @param contentView dialog的布局
     * @param height     dialog的高度
     * @param width      dialog的宽度,不大于0时取屏幕宽度
     * @return Dialog
     */
    public static Dialog createBottomDialog(Context context, View contentView, int height, int width) {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialogStyle);
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Worked example: width 0 on a screen 1080 pixels wide gives params.width 1080, while
        // width 600 is used as given; ScreenUtils supplies the display metrics.
        params.width = width <= 0 ? ScreenUtils.getDisplayMetrics(context).widthPixels : width;
        if (height > 0) {  //不指定高度,默认就是wrap_content
            params.height = height;
        }
        // The edited params only take effect once they are written back to the window.
        dialogWindow.setAttributes(params);
        return bottomDialog;
    }


    /**
     * 创建置于中间的dialog
     *
     * @param context    创建dialog的上下文,eg:activity
     * @param contentView dialog的布局
     * @param height     dialog的高度
     * @param width      dialog的宽度
     * @return Dialog
     */
    public static Dialog createCommonDialog(Context context, View contentView, int height, int width) {
        Dialog commonDialog = new Dialog(context, R.style.CommonDialogStyle);
        commonDialog.setContentView(contentView);
        Window dialogWindow = commonDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        if (width > 0) {  //不指定宽度,默认就是wrap_content
            params.width = width;
        }
        if (height > 0) { //不指定高度,默认就是wrap_content
            params.height = height;
        }
        dialogWindow.setAttributes(params);
        return commonDialog;
    }


    /**
     * 创建PopupWindow
     *
     * @param context        创建PopupWindow的上下文,eg:activity
     * @param contentView    dialog布局
     * @param height         PopupWindow高度
     * @param width          PopupWindow宽度
     * @param animationStyle 过渡动画,为0时使用默认动画
     * @return PopupWindow
     */
    public static PopupWindow createPopupWindow(Context context, View contentView, int height, int width, int animationStyle) {
        PopupWindow popupWindow = new CustomPopupWindow();
        popupWindow.setContentView(contentView);
        // Width and height are applied as given, so callers may pass exact pixels or
        // ViewGroup.LayoutParams constants such as WRAP_CONTENT.
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        // Focus lets the popup receive key events, so the back key dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true); //点击外部可取消菜单
        if (animationStyle == 0) {
            popupWindow.setAnimationStyle(R.style.PopupWindowFadeAnimation);//出场动画
        } else {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // A non-null, empty background is set because older platform releases only honour
        // outside-touch dismissal when the popup has a background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        return popupWindow;
    }


    /**
     * 创建默认的进度条dialog
     *
     * @param context
     * @return
     */
    public static Dialog createProgressDialog(Context context) {
        // Inflating with a null parent means the layout_ attributes on the root of
        // view_dialog_progress are not applied.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_dialog_progress, null);
        Dialog dialog = new Dialog(context, R.style.CommonDialogStyleNoShadow);
        dialog.setContentView(dialogView);
        // Touches outside do not close it, but the dialog stays cancelable, so the back key can
        // still dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }



    /**
     * 显示申请权限被拒绝的对话框
     *
     * @param context
     * @param permission
     */
    public static void showPermissionDeniedDialog(Context context, String permission) {
        new AlertDialog.Builder(context)
                .setMessage("“" + permission + "”" + " 权限申请失败，当前功能需要该权限，请手动设置")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's own details page, where the denied permission can be
                        // granted.
                        IntentHelper.openAppSettings(context);
                    }
                })
                .show();
    }

    /**
     * 权限被禁用对话框
     *
     * @param context
     * @param permission
     */
    public static void showPermissionDisabledDialog(Context context, String permission) {
        new AlertDialog.Builder(context)
                .setMessage("“" + permission + "”" + " 已被系统权限禁止，导致当前功能无法正常使用，请到系统设置的权限管理页面中手动授权")
                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the top-level settings screen rather than this app's page.
                        IntentHelper.openSettings(context);
                    }
                })
                .show();
    }


}
