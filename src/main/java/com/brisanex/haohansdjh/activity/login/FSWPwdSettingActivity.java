/*
 * Runs a password reset screen that checks the phone number with an SMS code. initViews reads the
 * "type" extra to pick the title and decide whether the mobile field is prefilled from the
 * logged-in user and locked, then calls setupValidation, which wires reactive text watchers that
 * enable or disable the submit and verify buttons. Pressing verify posts the mobile number, and a
 * confirmed send starts a background thread that counts down from 60 through a main-thread
 * Handler. Submit posts mobile, code and password, and closes the screen once the user
 * acknowledges success. isCounting is shared by the countdown thread, the Handler and the mobile
 * watcher.
 */
package com.brisanex.haohansdjh.activity.login;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置密码的页面
 */

public class FSWPwdSettingActivity extends BaseAppCompatActivity {

    /**
     * Filled by FSWPwdSettingActivity_ViewBinding, while the other views below are looked up by
     * hand in initViews.
     */
    @BindView(R.id.btn_verify)
    Button btn_verify;

    @BindView(R.id.mobile_text)
    EditText mobile_text;

    @BindView(R.id.code_text)
    EditText code_text;
    /**
     * configText holds the repeated password, which setupValidation compares with pwdText
     * character for character.
     */
    private EditText pwdText;
    private EditText configText;

    private Button submitButton;


    //是否已经开始验证
    private boolean verifyStarted = false;
    /**
     * True while a countdown is running, and read from the worker thread as well as from the
     * mobile text watcher.
     */
    private boolean isCounting;
    private int pageType = 0; //页面类型 0 代表修改密码 1代表忘记密码
    /**
     * A Handler built without a Looper binds to the thread creating it, the main thread for
     * activity fields, so the worker thread's messages touch the button safely; what 0 shows the
     * seconds in arg1, and what 1 ends the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btn_verify.setText(msg.arg1 + " s");
                    break;
                case 1:
                    // Clearing the flag lets the mobile watcher enable the button again on later
                    // edits.
                    isCounting = false;
                    btn_verify.setEnabled(true);
                    btn_verify.setText("获取验证码");

                    break;
            }
        }
    };

    //开启用户功能验证倒计时
    private void startCountdown() {
        // Disabled before the thread starts, so a second tap cannot send another request during
        // the countdown.
        btn_verify.setEnabled(false);
        verifyStarted = true;
        isCounting = true;
        new Thread() {
            @Override
            public void run() {
                // Ticks run from 60 down to 0, so there are 61 labels about a second apart before
                // the loop exits.
                int timer = 60;
                while (timer >= 0 && isCounting) {
                    Message msg = handler.obtainMessage(0);
                    msg.arg1 = timer;
                    handler.sendMessage(msg);
                    timer--;
                    SystemClock.sleep(1000);
                }
                // Sent whenever the loop ends, restoring the button label and the enabled state.
                handler.sendEmptyMessage(1);
            }
        }.start();
    }


    //发送验证码
    private void sendVerifyCode(String type) {

        // Read at click time and captured by the success dialog's message.
        String mobile = mobile_text.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loading dialog is dismissed in both callbacks before any result is shown.
        showLoading();
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/sendRegisterMobileCode")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWPwdSettingActivity.this, strMsg);
                    }

                    @Override
                    public void onSuccess(int respCode, JSONObject jsonObject) {
                        dismissDialog();
                        // Two levels: the outer code "0" means the request was handled, and the
                        // inner data.code "0" means the SMS was sent; any other inner code shows
                        // the server's message instead.
                        if ("0".equals(jsonObject.optString("code"))) {
                            //如果可以发送验证码
                            JSONObject returnObj = jsonObject.optJSONObject("data");
                            if (returnObj.optString("code").equals("0")) {
                                // The countdown starts only after the server confirms the send.
                                new AlertDialogBuilder(FSWPwdSettingActivity.this).setMessage("验证码已发送至\n\n" + mobile, true).setPositiveButton("确定", null).show();
                                //用户倒计时
                                startCountdown();
                            } else {
                                ToastUtils2.showToast(FSWPwdSettingActivity.this, returnObj.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            ToastUtils2.showToast(FSWPwdSettingActivity.this, "发送验证码失败", Toast.LENGTH_SHORT);
                        }

                    }
                });

    }


    //设置界面的验证
    private void setupValidation() {
        //监听
        io.reactivex.Observable.combineLatest(
                RxTextView.textChanges(mobile_text),
                RxTextView.textChanges(code_text),
                RxTextView.textChanges(pwdText),
                RxTextView.textChanges(configText),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence mobile, CharSequence verifyCode, CharSequence pwd, CharSequence confirm) throws Exception {
                        // combineLatest emits once each of the four fields has emitted
                        // (textChanges emits the current text on subscribe) and recomputes after
                        // every edit; for example, a valid phone with the five-digit code "12345"
                        // gives false.
                        boolean phoneValid = StringUtils.isValidPhoneNumber(mobile.toString());

                        boolean verifyValid = StringUtils.isDigitsOfLength(verifyCode.toString(), 6);

                        // The six-character minimum matches the guard in resetPassword.
                        boolean isValidPwd = pwd.length() >= 6;

                        boolean pwdConfirm = pwd.toString().equals(confirm.toString());


                        return (phoneValid && verifyValid && isValidPwd && pwdConfirm);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean valid) {
                //检测输入是否合法
                if (valid) {
                    // The enabled state and the background drawable always change together.
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.fsw_circle_button_org);
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.fsw_button_circle5_bgray_uline);
                }
            }
        });

        // A separate watcher for the verify button: a valid number enables it only when no
        // countdown is running, so typing during a countdown keeps it disabled.
        RxTextView.textChanges(mobile_text).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence c) throws Exception {
                boolean phoneValid = StringUtils.isValidPhoneNumber(c.toString());
                if (phoneValid) {
                    //检测输入是否合法
                    btn_verify.setTextColor(ContextCompat.getColor(FSWPwdSettingActivity.this, R.color.colorAccent));
                    btn_verify.setEnabled(!isCounting);
                    btn_verify.setBackgroundResource(R.drawable.fsw_circle_button_org);
                } else {
                    btn_verify.setTextColor(ContextCompat.getColor(FSWPwdSettingActivity.this, R.color.common_line_gray));
                    btn_verify.setEnabled(false);
                    btn_verify.setBackgroundResource(R.drawable.fsw_button_circle5_bgray_uline);
                }
            }
        });

    }

    //修改密码
    private void resetPassword() {

        //从页面获取信息
        if (pwdText.getText().length() < 6) {
            // The same minimum length as setupValidation, checked again before any request is
            // built.
            ToastUtils2.showToast(FSWPwdSettingActivity.this, "密码不小于6位", Toast.LENGTH_SHORT);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "mobile");
            // account carries the mobile number; all values are trimmed before sending.
            jsonObject.put("account", mobile_text.getText().toString().trim());
            jsonObject.put("code", code_text.getText().toString().trim());
            jsonObject.put("password", pwdText.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        //重置密码的返回处理
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/passwordReset")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWPwdSettingActivity.this, strMsg);
                    }

                    @Override
                    public void onSuccess(int respCode, JSONObject jsonObject) {
                        dismissDialog();
                        // Here success needs an outer code "0" and an inner data.code "1", unlike
                        // sendVerifyCode, which expects an inner "0"; an outer failure shows the
                        // top-level message.
                        if ("0".equals(jsonObject.optString("code"))) {
                            //处理重置密码的结果
                            JSONObject returnObj = jsonObject.optJSONObject("data");
                            if (returnObj.optString("code").equals("1")) {
                                // Not cancelable, so the screen closes only through the confirm
                                // button's finish call.
                                new AlertDialogBuilder(FSWPwdSettingActivity.this)
                                        .setMessage("找回密码成功", true)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }).setCancelable(false).show();
                            } else {
                                ToastUtils2.showToast(FSWPwdSettingActivity.this, returnObj.optString("message"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            ToastUtils2.showToast(FSWPwdSettingActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT);
                        }

                    }
                });
    }


    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode("");
            }
        });
    }

    @Override
    protected void initViews() {

        // A missing extra defaults to 0, the change-password mode.
        pageType = getIntent().getIntExtra("type", 0);//获取页面类型
        if (pageType == 1) {
            setTitleBar("忘记登录密码", true);
        } else {
            setTitleBar("修改密码", true);
        }

        pwdText = (EditText) findViewById(R.id.pwd_text);
        configText = (EditText) findViewById(R.id.config_text);
        submitButton = (Button) findViewById(R.id.submit_button);

        if (pageType == 0) {
            // In change-password mode the number comes from MainApplication.delegateUser and
            // cannot be edited; the mobile watcher still sees this text on subscribe, so the
            // verify button starts enabled if the number is valid.
            mobile_text.setText(MainApplication.delegateUser.getMobile());
            mobile_text.setEnabled(false);
        } else {
            mobile_text.setEnabled(true);
        }

        // Must run after the three findViewById lookups, because the watchers subscribe at once
        // and use pwdText, configText and submitButton.
        setupValidation();

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound or looked up above.
        return R.layout.activity_pwd_setting;
    }
}
