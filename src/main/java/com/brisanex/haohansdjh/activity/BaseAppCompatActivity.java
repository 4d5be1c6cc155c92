/*
 * Subclasses override empty hooks instead of onCreate; the base fixes their order and does the
 * bookkeeping around them. setTitleBar keeps its callback and back behaviour in fields that the
 * click listeners read at click time, so a later call changes what listeners already attached will
 * do. The loading dialog is created once per activity and dismissed in onDestroy. fetchUserInfo
 * refreshes the shared user when the reply code is "0" and reports nothing back to the caller.
 */
package com.brisanex.haohansdjh.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.IntentHelper;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.constants.LoadCallback;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * The app's base activity. onCreate runs, in this order:
 * initBeforeView, setContentView(getLayoutId()), ButterKnife.bind, initVariables, initViews,
 * initListeners, initData4, onPrepareLoad, onCreateExtra. It also keeps the activity in
 * MainApplication.activityList, holds the shared HTTP client, and offers the title bar
 * (ids lLayout_back, txt_title, txt_topbar_btn), a loading dialog, dialling and the reload of the
 * member info.
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /** Clicks on the title bar's back area and right button. */
    public interface TopBarListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * Taken from MainApplication before any hook runs, so subclasses can use it from
     * initBeforeView on.
     */
    protected HttpManager httpClient;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private Dialog loadingDialog;
    private TopBarListener topBarListener;
    private LoadCallback titleCallback;
    /**
     * Read when the back area is clicked; set by the latest setTitleBar call.
     */
    private boolean keepOnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before any hook and removed in onDestroy, so the list holds activities between
        // those two points.
        MainApplication.activityList.add(this);
        httpClient = MainApplication.getInstance().getHttpClient();
        initBeforeView();
        int layoutId = getLayoutId();
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Binding follows setContentView, so the bound views exist for every hook after it.
        ButterKnife.bind(this);
        initVariables();
        initViews();
        initListeners();
        initData4();
        onPrepareLoad();
        onCreateExtra();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes so that the dialog does not outlive it.
        dismissDialog();
        MainApplication.activityList.remove(this);
        super.onDestroy();
    }

    /** The layout to show; 0 shows none. */
    protected int getLayoutId() {
        return 0;
    }

    /** Runs before the layout is set (window features, intent extras). */
    protected void initBeforeView() {
    }

    protected void initVariables() {
    }

    protected void initViews() {
    }

    /** Runs after initViews. */
    protected void initListeners() {
    }

    /** Runs after initListeners, before onCreateExtra. */
    protected void initData4() {
    }

    protected void onPrepareLoad() {
    }

    /** Runs last; typically the first network load. */
    protected void onCreateExtra() {
    }

    public void setTitleBar(String title, boolean showBack) {
        // Title and back only: no right button and no callback, and the back area finishes the
        // activity.
        setTitleBar(title, showBack, false, 0, false, null, null, false);
    }

    public void setTitleBar(String title, boolean showBack, boolean showRightIcon, int rightIconRes,
                            boolean showRightText, String rightText, boolean keepOnBack) {
        // The same without a LoadCallback.
        setTitleBar(title, showBack, showRightIcon, rightIconRes, showRightText, rightText, null, keepOnBack);
    }

    /**
     * Fills the title bar. The back area finishes the activity unless keepOnBack; both title-bar
     * buttons are also reported to the TopBarListener and to callback (left: onLoadStarted, right:
     * onLoadFinished).
     */
    public void setTitleBar(String title, boolean showBack, boolean showRightIcon, int rightIconRes,
                            boolean showRightText, String rightText, LoadCallback callback, boolean keepOnBack) {
        // Stored in fields rather than captured, so the listeners below see the values of the
        // latest call.
        this.titleCallback = callback;
        this.keepOnBack = keepOnBack;

        TextView titleView = (TextView) findViewById(R.id.txt_title);
        // A null title leaves the title view as the layout set it.
        if (titleView != null && title != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        View backView = findViewById(R.id.lLayout_back);
        if (backView != null) {
            backView.setVisibility(showBack ? View.VISIBLE : View.GONE);
            // The listener is attached even when the back area is hidden.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleBarLeftClick();
                }
            });
        }

        TextView rightView = (TextView) findViewById(R.id.txt_topbar_btn);
        if (rightView != null) {
            rightView.setVisibility(showRightText || showRightIcon ? View.VISIBLE : View.GONE);
            // Without showRightText the text is cleared so an earlier call's text does not linger;
            // the icon sits left of the text, e.g. showRightIcon true and showRightText false
            // shows the icon alone.
            rightView.setText(showRightText && rightText != null ? rightText : "");
            rightView.setCompoundDrawablesWithIntrinsicBounds(showRightIcon ? rightIconRes : 0, 0, 0, 0);
            rightView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told first, then the callback.
                    if (topBarListener != null) {
                        topBarListener.onRightClick();
                    }
                    if (titleCallback != null) {
                        titleCallback.onLoadFinished();
                    }
                }
            });
        }
    }

    private void onTitleBarLeftClick() {
        // Listener first, then callback, then finish unless keepOnBack, so both run before the
        // activity closes.
        if (topBarListener != null) {
            topBarListener.onLeftClick();
        }
        if (titleCallback != null) {
            titleCallback.onLoadStarted();
        }
        if (!keepOnBack) {
            finish();
        }
    }

    public void setOnItemClickListener(TopBarListener listener) {
        // Replaces the title-bar listener; null stops the reports.
        this.topBarListener = listener;
    }

    /** Shows the modal loading dialog. */
    public void showLoading() {
        // A finishing activity gets no dialog, since it is going away.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createProgressDialog(this);
        }
        // Repeated calls do not stack dialogs, so one dismissDialog hides it however many
        // showLoading calls came before.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading dialog. */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Opens the dialler with the number filled in. */
    public void dialPhone(String phone) {
        IntentHelper.dialPhone(this, phone);
    }

    /** Reloads the member info (Member/memberInfo) into MainApplication.userInfo. */
    public void fetchUserInfo() {
        // The token defaults to an empty string when nobody is logged in, and it is still encoded
        // and sent.
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        // Tagged with this activity; failures are left to the default HttpCallback.
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Member/memberInfo").params(params).tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        // Only code "0" replaces the cached user, parsed from the data field's
                        // text; any other code keeps the previous value.
                        if ("0".equals(response.optString("code"))) {
                            MainApplication.userInfo = JsonUtils2.fromJson2(response.optString("data"), FSWUserInfoBean.class);
                        }
                    }
                });
    }
}
