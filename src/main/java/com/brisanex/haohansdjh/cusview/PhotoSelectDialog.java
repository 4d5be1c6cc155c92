/*
 * A bottom-anchored dialog offering camera, album and cancel choices. Camera and album each
 * dismiss the dialog, then notify the PhotoSelectListener, while cancel only dismisses. After the
 * content is set, the window is pinned to the bottom and stretched to the screen's pixel width at
 * construction.
 */
package com.brisanex.haohansdjh.cusview;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ScreenUtils;

public class PhotoSelectDialog extends Dialog {

    public PhotoSelectDialog(@NonNull Context context, final PhotoSelectListener listener) {
        super(context, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_pic_select, null);

        TextView txtCamera = view.findViewById(R.id.txt_camera);
        TextView txtAlbum = view.findViewById(R.id.txt_album);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);

        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closing. A null
                // listener just skips the callback.
                dismiss();
                if (listener != null) {
                    listener.onCameraClick();
                }
            }
        });
        txtAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAlbumClick();
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);

        // Window attributes are adjusted after setContentView. The width comes from ScreenUtils
        // once, at construction.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics dm = ScreenUtils.getDisplayMetrics(context);
        lp.width = dm.widthPixels;

        dialogWindow.setAttributes(lp);
    }

    /**
     * Receives the two choices. Cancel has no callback.
     */
    public interface PhotoSelectListener {
        void onCameraClick();

        void onAlbumClick();
    }
}
