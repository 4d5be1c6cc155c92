/*
 * Builds a modal dialog with an optional title, a scrolling message and up to two buttons, all
 * from one inflated layout. The constructor inflates the layout, hides every part and sizes it
 * from the screen. setTitle, setMessage, setPositiveButton and setNegativeButton only fill in text
 * and listeners and record has-flags. show() turns those flags into visibility through
 * updateButtonVisibility just before displaying, so setters must run before show(). Calls made
 * after show() change text and listeners but not visibility unless show() is called again.
 */
package com.brisanex.haohansdjh.cusview;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;

/*
       标题+中间消息内容+左右两个按钮的自定义dialog的设置类
 */
public class AlertDialogBuilder {
    private Dialog dialog;
    private TextView titleView, messageView;
    private ImageView titleLine, bottomLine;
    private Button negativeButton, positiveButton;
    private boolean hasTitle = false;//是否有Title
    private boolean hasMessage = false;//是否有Message
    private boolean hasPositiveButton = false;//是否有Positivebutton
    private boolean hasNegativeButton = false;//是否有negativebutton
    private boolean dismissOnButtonClick = true;//点击按钮后是否关闭dialog

    //初始化
    public AlertDialogBuilder(Context context) {
        // Display metrics are read once here, so the dialog width and message height cap below are
        // fixed from the screen size at construction.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        //窗口布局代码
        View dialogView = LayoutInflater.from(context).inflate(R.layout.view_my_alert_dialog, null);
        LinearLayout bgLayout = dialogView.findViewById(R.id.lLayout_bg);
        //设置标题属性
        titleView = dialogView.findViewById(R.id.txt_title);
        // Each part starts GONE and updateButtonVisibility only ever sets VISIBLE, so anything
        // never flagged stays hidden.
        titleView.setVisibility(View.GONE);
        //设置内容信息
        messageView = dialogView.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        //初始化按钮
        negativeButton = dialogView.findViewById(R.id.btn_neg);
        negativeButton.setVisibility(View.GONE);
        positiveButton = dialogView.findViewById(R.id.btn_pos);
        positiveButton.setVisibility(View.GONE);
        //标题下面的线
        titleLine = dialogView.findViewById(R.id.img_title_line);
        titleLine.setVisibility(View.GONE);
        //两个按钮中间的线
        bottomLine = dialogView.findViewById(R.id.img_line);
        bottomLine.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.CommonDialogStyle);
        dialog.setContentView(dialogView);
        // Outside touches don't close the dialog by default; setCanceledOnTouchOutside can change
        // this later.
        dialog.setCanceledOnTouchOutside(false);
        //设置窗口的宽度
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        //设置message高度,并配置滚动条
        messageView.setMaxHeight((int) (displayMetrics.heightPixels * 0.45));
        // The message is capped at 45% of screen height, e.g. 1920 px gives 864 px, and the
        // scrolling movement method lets longer text scroll inside that cap. The width set just
        // above works the same way at 75%, e.g. 1080 px gives 810 px.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Resolves the has-flags into visibility. With neither title nor message, a fixed default
     * title is shown so the dialog is never blank. With no buttons, the positive button is shown
     * with a default label and a plain dismiss listener that ignores dismissOnButtonClick. The
     * divider between buttons appears only when both buttons are flagged.
     */
    private void updateButtonVisibility() {
        if (!this.hasTitle && !this.hasMessage) {
            this.titleView.setText("提示");
            this.titleView.setVisibility(View.VISIBLE);
            this.titleLine.setVisibility(View.VISIBLE);
        }
        if (this.hasTitle) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleLine.setVisibility(View.VISIBLE);
        }
        if (this.hasMessage) {
            this.messageView.setVisibility(View.VISIBLE);
        }
        if (!this.hasPositiveButton && !hasNegativeButton) {
            this.positiveButton.setText("确定");
            this.positiveButton.setVisibility(View.VISIBLE);

            this.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (this.hasPositiveButton && this.hasNegativeButton) {
            this.positiveButton.setVisibility(View.VISIBLE);
            this.negativeButton.setVisibility(View.VISIBLE);
            this.bottomLine.setVisibility(View.VISIBLE);
        }

        if (this.hasPositiveButton && !this.hasNegativeButton) {
            this.positiveButton.setVisibility(View.VISIBLE);

        }

        if (!this.hasPositiveButton && this.hasNegativeButton) {
            this.negativeButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Passes straight to Dialog.setCancelable, which decides whether the back key cancels the
     * dialog.
     */
    public AlertDialogBuilder setCancelable(boolean flag) {
        this.dialog.setCancelable(flag);
        return this;
    }

    public AlertDialogBuilder setCanceledOnTouchOutside(boolean flag) {
        this.dialog.setCanceledOnTouchOutside(flag);
        return this;
    }

    /**
     * The flag is read inside the button listeners at click time, so it takes effect whether it is
     * set before or after the button setters.
     */
    public void setDismissOnButtonClick(boolean dismissOnButtonClick) {
        this.dismissOnButtonClick = dismissOnButtonClick;
    }

    /**
     * A blank message still sets hasMessage and shows placeholder text. centerInParent picks
     * CENTER gravity, and false picks START.
     */
    public AlertDialogBuilder setMessage(String message, boolean centerInParent) {
        this.hasMessage = true;
        if (StringUtils.isBlank(message)) {
            this.messageView.setText("内容");
        } else {
            this.messageView.setText(message);
        }
        if (centerInParent) {
            this.messageView.setGravity(Gravity.CENTER);
        } else {
            this.messageView.setGravity(Gravity.START);
        }
        return this;
    }

    /**
     * The wrapper first dismisses the dialog when dismissOnButtonClick is true, then forwards the
     * click. A null listener is allowed. Calling this again replaces both the text and the
     * listener.
     */
    public AlertDialogBuilder setNegativeButton(String text, final View.OnClickListener clickListener) {
        this.hasNegativeButton = true;
        if (StringUtils.isBlank(text)) {
            this.negativeButton.setText("取消");
        } else {
            this.negativeButton.setText(text);
        }
        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnButtonClick) {
                    dialog.dismiss();
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

            }
        });
        return this;
    }


    /**
     * Works like setNegativeButton: a blank text gets a default label, the dialog is dismissed
     * first if the flag allows, and the caller's listener may be null.
     */
    public AlertDialogBuilder setPositiveButton(String text, final View.OnClickListener clickListener) {
        this.hasPositiveButton = true;
        if (StringUtils.isBlank(text)) {
            this.positiveButton.setText("确定");
        } else {
            this.positiveButton.setText(text);
        }
        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissOnButtonClick) {
                    dialog.dismiss();
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        return this;

    }

    /**
     * A blank title still sets hasTitle and shows placeholder text instead.
     */
    public AlertDialogBuilder setTitle(String title) {
        this.hasTitle = true;
        if (StringUtils.isBlank(title)) {
            this.titleView.setText("标题");
        } else {
            this.titleView.setText(title);
        }
        return this;
    }

    //显示dialog
    public void show() {
        // Visibility is applied here, just before display, so it reflects every setter called so
        // far.
        updateButtonVisibility();
        this.dialog.show();
    }
}
