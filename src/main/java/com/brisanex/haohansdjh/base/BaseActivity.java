/*
 * Base activity that subclasses extend: onCreate adds the activity to
 * MainApplication.activityList, locks it to portrait and caches a context and an inflater. The
 * title-bar helpers look up their views in the subclass's current layout, so they work only after
 * setContentView. One ProgressDialog and one Toast are tracked per activity. A new progress dialog
 * closes the old one, and new toast text replaces the message on screen.
 */
package com.brisanex.haohansdjh.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;

public class BaseActivity extends AppCompatActivity {

    public Context mContext;

    private ProgressDialog pDialog;
    private Toast mToast;
    public TextView txt_title;// 标题
    public TextView txt_topbar_btn;// 右上角按钮
    public LinearLayout lLayout_back;// 返回键布局
    public ImageView left_toolbar;
    public LayoutInflater mInflater;
    private String userId = "";

    /**
     * Static, so these references are shared by every activity instance rather than owned by one.
     */
    public static ImageButton nav_right_button,nav_right_share_button,nav_right_modify_button,nav_right_seach_button;
    public static TextView title_toolbar,right_toolbar;
    public static Toolbar toolbar;

    /**
     * 隐藏progressdialog
     */
    protected void dialogDismiss() {
        // Does nothing when no dialog is tracked; pDialog is cleared by the listeners set in
        // showProgressDialog, not here.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    protected <T extends View> T findViewByid(int id) {
        return (T) findViewById(id);
    }

    /**
     * Returns {widthPixels, heightPixels}: screenHeight holds widthPixels and screenWidth holds
     * heightPixels, so a 1080 by 1920 portrait screen gives {1080, 1920}.
     */
    protected int[] getPhoneXY() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.heightPixels;
        int screenHeight = dm.widthPixels;
        return new int[]{screenHeight, screenWidth};
    }

    protected void goIntent(Context context, Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainApplication.activityList.add(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mInflater = LayoutInflater.from(this);
    }
    /**
     * These lifecycle overrides only pass through to super.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Must be called after setContentView with a layout that contains lLayout_back and txt_title;
     * otherwise findViewById returns null and setVisibility throws a NullPointerException. Tapping
     * the back layout finishes this activity. A null title leaves the title view's text and
     * visibility as the layout defines them.
     */
    public void setTitleContent(String titleContent) {
        lLayout_back = (LinearLayout) findViewById(R.id.lLayout_back);
        lLayout_back.setVisibility(View.VISIBLE);
        lLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_title = (TextView) findViewById(R.id.txt_title);
        if (titleContent != null) {
            txt_title.setVisibility(View.VISIBLE);
            txt_title.setText(titleContent);
        }
    }

    /**
     * Same as setTitleContent, plus the right-hand text button, which is made visible on every
     * call. resId is handed straight to setTextColor, which reads it as an ARGB colour value, so
     * callers pass a colour rather than a colour resource id.
     */
    public void setTitleContentWithRight(String titleContent,String rightContent,int resId) {
        lLayout_back = (LinearLayout) findViewById(R.id.lLayout_back);
        lLayout_back.setVisibility(View.VISIBLE);
        lLayout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_topbar_btn = (TextView) findViewById(R.id.txt_topbar_btn);
        txt_topbar_btn.setVisibility(View.VISIBLE);
        txt_topbar_btn.setText(rightContent);
        txt_topbar_btn.setTextColor(resId);
        if (titleContent != null) {
            txt_title.setVisibility(View.VISIBLE);
            txt_title.setText(titleContent);
        }
    }

    protected void showProgressDialog(String progMessage, boolean cancelable) {
        dialogDismiss();
        // A new dialog is built on each call after the previous one is dismissed, so pDialog
        // tracks only one.
        pDialog = new ProgressDialog(this);
        pDialog.setCancelable(cancelable);
        pDialog.setMessage(progMessage);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();
        pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismiss callbacks arrive later, after a newer dialog may already be in pDialog;
                // the identity check stops an old dialog's callback from clearing the newer
                // reference.
                if (pDialog == dialog) {
                    pDialog = null;
                }
            }
        });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (pDialog == dialog) {
                    pDialog = null;
                }
            }
        });
    }

    /**
     * The context is used only when the Toast is first created; later calls reuse that Toast and
     * ignore the context passed. A null context or null text shows nothing.
     */
    public void showToast(Context context, String text) {
        if (context != null && text != null) {
            if (context != null && text != null) {
                // One Toast is reused, so new text replaces the shown message instead of queueing.
                if (this.mToast == null) {
                    this.mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                } else {
                    this.mToast.setText(text);
                    this.mToast.setDuration(Toast.LENGTH_SHORT);
                }
                this.mToast.show();
            }
        }
    }

}
