/*
 * Lets a user reset the trading password by phone. A verification code is first requested for a
 * phone number, then the phone number, the code and a six-digit new password are posted along with
 * the stored login token. In initViews, RxBinding text streams control whether each button is
 * enabled, so the click handlers set up in initListeners rely on that gating instead of validating
 * again. A successful code request starts a worker-thread countdown that posts ticks to
 * countdownHandler, which relabels the send button on the UI thread. The flags codeSent and
 * countingDown are shared between the countdown thread, the handler, the phone listener and
 * onDestroy.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.kenny.separatededittext.SeparatedEditText;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记交易密码界面
 */
public class FSWForgetPayPwdActivity extends BaseAppCompatActivity {

    @BindView(R.id.mobile_text)
    EditText mobile_text;
    @BindView(R.id.code_text)
    EditText code_text;
    @BindView(R.id.send_button)
    Button send_button;
    @BindView(R.id.pwd_text)
    SeparatedEditText pwd_text;
    @BindView(R.id.config_pwd_text)
    SeparatedEditText config_pwd_text;
    @BindView(R.id.submit_button)
    Button submit_button;
    
    /**
     * Set once a code request succeeds and never cleared; confirmExit reads it to decide whether
     * to ask before closing.
     */
    private boolean codeSent = false;
    /**
     * True while the countdown thread runs. The worker loop, the phone listener, the handler's
     * finish case and onDestroy all read or write it, and it stops edits to the phone field from
     * re-enabling the send button during a countdown.
     */
    private boolean countingDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pay_pwd;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode("");
            }
        });

        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two password fields are compared inside; a valid phone number, a
                // six-character code and a six-character password are guaranteed only because the
                // combined stream in initViews enables this button.
                resetPayPwd();
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding fills the view fields through FSWForgetPayPwdActivity_ViewBinding; every field
        // access below depends on it having run.
        ButterKnife.bind(this);
        setTitleBar("忘记交易密码", true);
        pwd_text.setPassword(true);
        config_pwd_text.setPassword(true);
        mobile_text.setFocusable(true);
        mobile_text.setFocusableInTouchMode(true);
        mobile_text.requestFocus();
        // combineLatest emits only after all three fields have produced text, and textChanges
        // emits the current text on subscription, so the submit button's state is set at once
        // (disabled while the fields are empty) and recomputed on each edit to any of the three.
        // The confirmation field is not part of this stream.
        Observable.combineLatest(RxTextView.textChanges(mobile_text), RxTextView.textChanges(code_text), RxTextView.textChanges(pwd_text), new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence name, CharSequence mobile, CharSequence pwd) throws Exception {

                // name holds the phone text, mobile the code text and pwd the new password. For
                // example, a valid phone number, "123456" and six password digits give true, while
                // a five-digit code gives false.
                return StringUtils.isValidPhoneNumber(name.toString()) && mobile.length() == 6 && pwd.length() == 6;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    // The enabled state and the background colour change together, so the button
                    // looks inactive whenever it cannot be pressed.
                    submit_button.setEnabled(true);
                    // 启用提交按钮
                    submit_button.setBackgroundColor(ContextCompat.getColor(FSWForgetPayPwdActivity.this, R.color.button_org));
                } else {
                    submit_button.setEnabled(false);
                    submit_button.setBackgroundColor(ContextCompat.getColor(FSWForgetPayPwdActivity.this, R.color.common_line_gray));
                }
            }
        });

        // 手机号有效时才启用获取验证码按钮
        RxTextView.textChanges(mobile_text).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The send button follows phone validity and the countdown on every edit.
                if (StringUtils.isValidPhoneNumber(charSequence.toString())) {
                    send_button.setTextColor(ContextCompat.getColor(FSWForgetPayPwdActivity.this, R.color.button_org));
                    send_button.setEnabled(!countingDown);
                } else {
                    send_button.setTextColor(ContextCompat.getColor(FSWForgetPayPwdActivity.this, R.color.common_line_gray));
                    send_button.setEnabled(false);

                }
            }
        });
    }


    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it uses the main looper and can touch views for messages posted from the
     * countdown thread. A what of 0 carries the remaining seconds in arg1; a what of 1 ends the
     * countdown.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int arg = msg.arg1;
                    // Shows the remaining seconds, e.g. "42 s".
                    send_button.setText(arg + " s");
                    break;

                case 1:
                    // The button is re-enabled here without checking the phone number again; the
                    // next edit to the phone field applies the validity rule once more.
                    countingDown = false;
                    send_button.setEnabled(true);
                    send_button.setText("获取验证码");
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes the countdown loop stop at its next check, at most about a
        // second later; the thread then still posts the finish message.
        countingDown = false;
    }

    /**
     * Once a code has been sent, asks before closing because the SMS may still arrive; otherwise
     * closes at once.
     */
    private void confirmExit() {
        if (codeSent) {
            new AlertDialogBuilder(this).setMessage("验证码已发送，可能有延迟，是否退出？", true)
                    .setPositiveButton("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .setNegativeButton("等待", null)
                    .show();
        } else {
            finish();
        }
    }

    private void startCountdown() {
        // The button is disabled and countingDown is set before the thread starts, so the phone
        // listener cannot re-enable the button in between.
        send_button.setEnabled(false);
        codeSent = true;
        countingDown = true;

        new Thread() {
            @Override
            public void run() {
                // Posts 60, 59 and so on down to 0, which is 61 ticks one second apart, so the
                // label counts for about a minute before the finish message.
                int count = 60;
                while (count >= 0 && countingDown) {
                    // 开始倒计时
                    Message message = countdownHandler.obtainMessage(0);
                    message.arg1 = count--;
                    countdownHandler.sendMessage(message);
                    SystemClock.sleep(1000);
                }

                // Sent whether the loop ran out or was stopped by countingDown turning false, so
                // the button always returns to its idle label.
                countdownHandler.sendEmptyMessage(1);
            }
        }.start();
    }

    // 重置交易密码
    private void resetPayPwd() {

        // All four inputs are trimmed before use, and the new password must match the confirmation
        // exactly.
        String mobile = mobile_text.getText().toString().trim();
        String password = pwd_text.getText().toString().trim();
        String code = code_text.getText().toString().trim();
        String password1 = config_pwd_text.getText().toString().trim();
        if (!password.equals(password1)) {
            ToastUtils2.showShortToast(this, "密码不一致");
            return;
        }
        // Falls back to an empty token when none is stored, and the request is still sent.
        String token = (String) PreferenceUtils.getValue(FSWForgetPayPwdActivity.this, "login_token", "");
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("new_password", password);
            params.put("sms_captcha", code);
            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks close the loading dialog, so either outcome leaves the screen usable.
        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/Member/modifyPayPasswordMobile")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWForgetPayPwdActivity.this, message);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseJson) {
                        dismissDialog();

                        // Only a top-level code of "0" is handled; any other code shows nothing.
                        if ("0".equals(responseJson.optString("code"))) {
                            JSONObject data = responseJson.optJSONObject("data");
                            // optString returns data as text, so a plain "1" means success. When
                            // data is an object, its text is not "1" and its message is shown
                            // instead. On success, RESULT_OK is returned so the calling screen can
                            // react.
                            if (responseJson.optString("data").equals("1")) {
                                // 成功设置新的交易密码
                                ToastUtils2.showShortToast(FSWForgetPayPwdActivity.this, responseJson.optString("title"));
                                setResult(Activity.RESULT_OK);
                                finish();

                            } else if (data != null) {
                                ToastUtils2.showShortToast(FSWForgetPayPwdActivity.this, data.optString("message"));
                            }
                        }
                    }
                });
    }

    // 发送手机验证码
    private void sendVerifyCode(String countryCode) {
        // The trimmed phone number is the only request field, and it is also kept as final so the
        // confirmation dialog can show it.
        final String mobile = mobile_text.getText().toString().trim();

        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/Login/sendRegisterMobileCode")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        ToastUtils2.showToast(FSWForgetPayPwdActivity.this, message, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseJson) {
                        dismissDialog();

                        // A top-level code of "0" only means the call was processed. The nested
                        // data.code decides whether the SMS was sent, and data.message is shown
                        // either way.
                        if ("0".equals(responseJson.optString("code"))) {
                            JSONObject data = responseJson.optJSONObject("data");
                            String dataCode = data.optString("code");
                            ToastUtils2.showToast(FSWForgetPayPwdActivity.this, data.optString("message"), Toast.LENGTH_SHORT);
                            // The countdown starts only on a nested code of "0", so the send
                            // button stays usable after a rejected request.
                            if (dataCode.equals("0")) {
                                // 成功请求验证码
                                new AlertDialogBuilder(FSWForgetPayPwdActivity.this).setMessage("验证码已发送至" + "\n\n" + mobile, true)
                                        .setPositiveButton("确定", null)
                                        .show();

                                startCountdown();
                            }
                        } else {
                            ToastUtils2.showToast(FSWForgetPayPwdActivity.this, "验证码发送失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
    
}
