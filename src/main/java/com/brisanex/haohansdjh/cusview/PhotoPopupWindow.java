/*
 * A full-width popup offering take-photo, pick-photo and cancel buttons. All three share the
 * single listener passed in, so the caller tells them apart by the clicked view. The window is
 * focusable, animated with BottomDialogStyle and has a translucent background. A touch listener on
 * the root dismisses the popup when a finger lifts above the pop_layout area. The caller positions
 * and shows it.
 */
package com.brisanex.haohansdjh.cusview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.brisanex.haohansdjh.R;

public class PhotoPopupWindow extends PopupWindow {
    /**
     * Kept as a field because the touch listener reads pop_layout's position at touch time.
     */
    private View contentView;

    // 初始化控件
    private Button takePhotoButton, pickPhotoButton, cancelButton;

    @SuppressLint("InflateParams")
    public PhotoPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.view_dialog_pop, null);
        takePhotoButton = (Button) contentView.findViewById(R.id.takePhotoBtn);
        pickPhotoButton = (Button) contentView.findViewById(R.id.pickPhotoBtn);
        cancelButton = (Button) contentView.findViewById(R.id.cancelBtn);
        // 设置按钮监听
        cancelButton.setOnClickListener(listener);
        pickPhotoButton.setOnClickListener(listener);
        takePhotoButton.setOnClickListener(listener);

        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        setFocusable(true);
        // 设置弹出窗体显示时的动画
        setAnimationStyle(R.style.BottomDialogStyle);
        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x11000000));
        // 设置弹出窗体的内容
        setContentView(contentView);
        // 点击内容区域上方时关闭
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Both values are in contentView coordinates. If pop_layout's top is 600, a lift
                // at y 400 dismisses and a lift at y 700 does nothing. Returning true consumes
                // every touch on the root view.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
