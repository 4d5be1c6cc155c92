/*
 * initViews finds the views and initListeners wires them; the base class's hook order guarantees
 * the fields exist before listeners are set. submitLogin checks the input, shows the loading
 * dialog and posts the form. On success the callback hides the dialog, stores the login through
 * saveLogin, sends a local broadcast, and leaves backToMain to choose between finishing and
 * rebuilding the main screen. The stored prefs and the MainApplication statics are the state the
 * rest of the app reads.
 */
package com.brisanex.haohansdjh.activity.login;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录
 *
 * The app's login screen. Account (user name or mobile) and password are
 * posted to Login/login; on code "0" the reply's data (the role user) is stored as the rest of the
 * app reads it: login_token, login_user_token, login_user_info_json, MainApplication.userInfo and
 * delegateUser. Then the caller gets RESULT_OK. While the older version (MainTabActivity) is alive
 * (app_has_started), the login just finishes, so its screen is back on top, logged in; otherwise the
 * main screen is rebuilt, so its tabs follow the user's group. Any other code shows the server's
 * message.
 */
public class LoginActivity extends BaseAppCompatActivity {

    private EditText accountEdit;
    private EditText pwdEdit;
    private Button loginButton;
    private TextView registerText;
    private TextView forgetPwdText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // No keepOnBack is passed, so the back area finishes this screen.
        setTitleBar("登录", true);
        accountEdit = findViewById(R.id.et_account);
        pwdEdit = findViewById(R.id.et_password);
        loginButton = findViewById(R.id.btn_login);
        registerText = findViewById(R.id.tv_register);
        forgetPwdText = findViewById(R.id.tv_forget_pwd);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitLogin();
            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
        forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 1 opens the page as "忘记登录密码"
                Intent intent = new Intent(LoginActivity.this, FSWPwdSettingActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * 登录请求
     */
    private void submitLogin() {
        // Both inputs are trimmed, so spaces around the password are not sent.
        String account = accountEdit.getText().toString().trim();
        String password = pwdEdit.getText().toString().trim();
        // The empty checks stop before the dialog is shown, so no request goes out.
        if (account.length() == 0) {
            ToastUtils2.showShortToast(this, "请输入账号");
            return;
        }
        if (password.length() == 0) {
            ToastUtils2.showShortToast(this, "请输入密码");
            return;
        }

        // The field names expected by the login route.
        Map<String, String> params = new HashMap<>();
        params.put("username", account);
        params.put("password", password);

        // Shown before the call; each callback path below dismisses it.
        showLoading();
        httpClient.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        super.onSuccess(code, response);
                        dismissDialog();
                        // data must be a JSON object; a code "0" reply without one shows the
                        // message field, which is empty text when absent.
                        JSONObject data = response.optJSONObject("data");
                        // The code is compared as text, so a numeric 0 and the string "0" both
                        // match.
                        if ("0".equals(response.optString("code")) && data != null) {
                            saveLogin(data);
                            // Sent through LocalBroadcastManager, so only receivers in this
                            // process registered for that action get it.
                            LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("login_activity_login"));
                            backToMain();
                        } else {
                            ToastUtils2.showShortToast(LoginActivity.this, response.optString("message"));
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Transport, HTTP-status and parse failures all show their message.
                        dismissDialog();
                        ToastUtils2.showShortToast(LoginActivity.this, message);
                    }
                });
    }

    /**
     * Both tokens and the role user go to the prefs; the two cached users are set from the same
     * data.
     */
    private void saveLogin(JSONObject data) {
        String token = data.optString("token");
        // user_token falls back to token; e.g. data {"token":"t1"} stores t1 under both keys, and
        // a missing token stores an empty string.
        String userToken = data.optString("user_token", token);
        // The whole data object is kept as text, so both beans are parsed from the same JSON.
        String userJson = data.toString();

        PreferenceUtils.putValue(this, "login_token", token);
        PreferenceUtils.putValue(this, "login_user_token", userToken);
        PreferenceUtils.putValue(this, "login_user_info_json", userJson);

        MainApplication.delegateUser = JsonUtils2.fromJson2(userJson, FSWDelegateUserBean.class);
        MainApplication.userInfo = JsonUtils2.fromJson2(userJson, FSWUserInfoBean.class);
    }

    /**
     * Answers the caller. Unless the older version is alive below, it then rebuilds the main
     * screen: CLEAR_TOP finishes it and everything above it, this screen included, and starts it
     * again with the new user's tabs.
     */
    private void backToMain() {
        setResult(RESULT_OK);
        // An unset pref defaults to FALSE, so the main screen is rebuilt.
        if ((Boolean) PreferenceUtils.getValue(this, "app_has_started", Boolean.FALSE)) {
            finish();
            return;
        }
        Intent intent = new Intent(this, FSWMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passes on the caller's intentType, -1 when none was given.
        intent.putExtra("intentType", getIntent().getIntExtra("intentType", -1));
        startActivity(intent);
        finish();
    }
}
