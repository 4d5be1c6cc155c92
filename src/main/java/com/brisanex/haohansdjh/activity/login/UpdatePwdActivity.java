/*
 * Handles the first step of resetting or changing a password: the user enters a phone and a
 * 6-digit code, and the launching intent's type extra chooses the title. The send button posts the
 * phone as a JSON body, and a response whose success field reads "true" triggers a confirmation
 * dialog and a 60-second countdown. That countdown uses the same background-thread and handler
 * pattern, sharing the countingDown flag. The submit button sends no request of its own; it hands
 * the trimmed phone and code to FSWPwdSettingActivity. A slide check started by
 * openImageCodeDialog returns through onActivityResult into requestVerifyCode.
 */
package com.brisanex.haohansdjh.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.prompt.CodeWebPromptActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseAppCompatActivity{

    private EditText mobileEdit;
    private EditText codeEdit;
    private Button sendButton;
    private Button submitButton;
    /**
     * True from a confirmed send until the handler's end message or onDestroy; it stops the
     * countdown thread and keeps the send button disabled while the phone changes.
     */
    private boolean countingDown;
    //用户是否已发送验证码
    private boolean codeSent = false;
    /**
     * Runs on the main thread; message 0 shows arg1 seconds as "N s", and message 1 resets the
     * send button.
     */
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    int time = msg.arg1;
                    sendButton.setText(time + " s");
                    break;
                case 1:
                    countingDown = false;
                    sendButton.setEnabled(true);
                    sendButton.setText("获取验证码");
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initViews() {
        // The intent must carry an extras bundle. A type of 0, which is also what getInt returns
        // when the key is missing, gives the recovery title; any other value gives the change
        // title.
        if (getIntent().getExtras().getInt("type") == 0) {
            setTitleBar("找回密码", true);
        }else{
            setTitleBar("修改密码",true);
        }
        mobileEdit =  findViewById(R.id.mobile_text);
        codeEdit =  findViewById(R.id.code_text);
        sendButton =  findViewById(R.id.send_button);
        submitButton =  findViewById(R.id.submit_button);
        bindInputValidation();
    }

    /**
     * 显示退出提示框
     */
    private void showExitDialog() {
        if (codeSent) {
            new AlertDialogBuilder(this).setMessage("验证码已发送，可能有延迟，是否退出？", true).setPositiveButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).setNegativeButton("等待", null).show();
        } else {
            finish();
        }
    }
    /**
     * 倒计时
     */
    private void startCountdown() {
        // The button is disabled before the thread starts, so repeated taps cannot start
        // overlapping countdowns.
        sendButton.setEnabled(false);
        codeSent = true;
        countingDown = true;
        new Thread() {
            public void run() {
                // Posts 61 ticks, 60 down to 0, one second apart, then message 1; it also stops
                // early once countingDown is cleared.
                int countdown = 60;
                while (countdown >= 0 && countingDown) {
                    Message msg = timerHandler.obtainMessage(0);
                    msg.arg1 = countdown;
                    timerHandler.sendMessage(msg);
                    countdown--;
                    SystemClock.sleep(1000);
                }
                timerHandler.sendEmptyMessage(1);
            };
        }.start();
    }

    /**
     * 滑动认证
     */
    private void openImageCodeDialog() {
        // Request code 1000 routes the slide-check result to onActivityResult, and NO_ANIMATION
        // suppresses the transition.
        Intent it = new Intent(this, CodeWebPromptActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(it, 1000);
    }

    /**
     * 发送获取手机验证码请求
     */
    private void requestVerifyCode(String code) {
        final String mobile = mobileEdit.getText().toString().trim();
        showLoading();
        JSONObject js_params = new JSONObject();
        try {
            js_params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The phone goes as a JSON body of the form {"mobile": "…"}, not as form fields.
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/sendRegisterMobileCode")
                .jsonParams(js_params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        // On failure the indicator is dismissed and nothing else happens, so the
                        // button stays enabled for a retry.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {
                        dismissDialog();
                        // optString turns a boolean true into "true", so both a JSON boolean and
                        // the string pass this check.
                        if ("true".equals(data.optString("success"))) {
                            new AlertDialogBuilder(UpdatePwdActivity.this).setMessage("验证码已发送至\n\n" + mobile, true).setPositiveButton("确定", null).show();
                            startCountdown();
                        } else {
                            ToastUtils2.showToast(UpdatePwdActivity.this, data.optString("message"), Toast.LENGTH_SHORT);
                        }

                    }
                });
    }

    /**
     * 绑定输入验证
     */
    private void bindInputValidation() {
        // Emits after both fields have emitted, which RxBinding does on subscribe, and again on
        // every change.
        Observable.combineLatest(RxTextView.textChanges(mobileEdit), RxTextView.textChanges(codeEdit), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence s, CharSequence s2) throws Exception {
                // Requires a valid phone and exactly six digits, so "12345a" keeps submit
                // disabled.
                return StringUtils.isValidPhoneNumber(s.toString()) && StringUtils.isDigitsOfLength(s2.toString(), 6);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundColor(ContextCompat.getColor(UpdatePwdActivity.this, R.color.colorAccent));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(ContextCompat.getColor(UpdatePwdActivity.this, R.color.common_click_bg_gray));
                }
            }
        });
        RxTextView.textChanges(mobileEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (isPhoneLengthValid(charSequence.toString())) {
                    sendButton.setTextColor(ContextCompat.getColor(UpdatePwdActivity.this, R.color.colorAccent));
                    // A countdown in progress keeps the button disabled even when the phone
                    // becomes 11 characters long.
                    sendButton.setEnabled(!countingDown);
                } else {
                    sendButton.setTextColor(ContextCompat.getColor(UpdatePwdActivity.this, R.color.common_line_gray));
                    sendButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Checks length only; the full phone check happens in the submit binding.
     */
    private boolean isPhoneLengthValid(String phone){
        return phone.length() == 11;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown loop at its next check so the thread stops soon after the screen
        // closes.
        countingDown = false;
    }
    @Override
    protected void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestVerifyCode("");
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This step sends nothing to the server; the trimmed phone and code go to the next
                // screen as the mobile and code extras.
                Intent intent = new Intent(UpdatePwdActivity.this,FSWPwdSettingActivity.class);
                intent.putExtra("mobile",mobileEdit.getText().toString().trim());
                intent.putExtra("code",codeEdit.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                break;
        }
        // Every key press is consumed; back shows the exit prompt when a code has been sent and
        // finishes directly otherwise.
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:// 滑动验证码验证
                if (resultCode == RESULT_OK) {
                    // A confirmed slide check passes its image_code extra into a new code request.
                    requestVerifyCode(data.getStringExtra("image_code"));
                }
                break;
        }
    }
}
