/*
 * Lets a logged-in user move the account to a new phone number by requesting a verification code
 * and then submitting the number with that code. watchInputs enables the submit button only for a
 * valid number plus a six-character code, and enables the send button only for a valid number
 * while no countdown runs. A successful code request starts a countdown from 60 on a worker
 * thread. That thread posts each tick to countdownHandler on the main thread, and the shared
 * counting flag stops it. A successful submit clears the stored login token and returns to
 * MainTabActivity.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机号
 */
public class FSWUpdateMobileActivity extends BaseAppCompatActivity{
    private EditText         mobileEdit;
    private EditText         codeEdit;
    private Button           sendButton;
    private Button           submitButton;
    /**
     * Created in initViews on the main thread with no Looper given, so it handles messages there.
     * Message 0 sets the button label to the seconds in arg1, and message 1 ends the countdown and
     * restores the button.
     */
    private Handler          countdownHandler;
    /**
     * Read by the countdown thread on each loop pass and by the phone watcher. It is cleared by
     * message 1 and by onDestroy so that the thread stops.
     */
    private boolean          counting;
    /**
     * Set on the first successful code request and not cleared again in this screen; while true,
     * Back asks for confirmation.
     */
    private boolean          codeSent = false;

    @Override
    protected void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendCodeClick();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMobileChange();
            }
        });
    }

    @Override
    protected void initViews() {
        setTitleBar("更换手机号",true);
        mobileEdit    = (EditText) findViewById(R.id.mobile_text);
        codeEdit      = (EditText) findViewById(R.id.code_text);
        sendButton    = (Button) findViewById(R.id.send_button);
        submitButton  = (Button) findViewById(R.id.submit_button);

        countdownHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        final int n = msg.arg1;
                        sendButton.setText( n+ " s");
                        break;

                    case 1:
                        counting = false;
                        sendButton.setEnabled(true);
                        sendButton.setText("获取验证码");
                        break;
                }
            }
        };
        watchInputs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_mobile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 carries an "image_code" extra back and passes it into sendVerifyCode,
        // whose request body holds only the mobile number.
        if(requestCode == 1000 && resultCode == RESULT_OK) {
            sendVerifyCode(data.getStringExtra("image_code"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes the countdown loop exit within about one second; the thread then still posts
        // message 1.
        counting = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to confirmExit. Returning true consumes this key and every other key, so
        // none of them reaches the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return true;
    }
    private void confirmExit() {
        // Once a code has been sent, leaving asks first; the "等待" button has no listener and
        // leaves the screen open.
        if(codeSent){
            new AlertDialogBuilder(this)
                    .setMessage("验证码已发送，可能有延迟，是否退出？", true)
                    .setPositiveButton("退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setNegativeButton("等待", null)
                    .show();
        }
        else{
            finish();
        }
    }
    class CountDownThread extends Thread{
        public void run(){
            // Counts from 60 down to 0 inclusive, so the label shows "60 s" through "0 s": 61
            // ticks about one second apart. Clearing counting ends the loop early.
            int n = 60;
            while(n >= 0 && counting) {
                final Message msg = countdownHandler.obtainMessage(0);
                msg.arg1 = n;
                countdownHandler.sendMessage(msg);
                --n;
                SystemClock.sleep(1000L);
            }
            // Sent whether the loop ran out or was stopped, so the button is re-enabled and its
            // label reset in both cases.
            countdownHandler.sendEmptyMessage(1);
        }
    }
    private void startCountdown(){
        // The button is disabled before the thread starts, so it cannot be tapped for another
        // request during the countdown.
        sendButton.setEnabled(false);
        codeSent = true;
        counting = true;
        new CountDownThread().start();
    }
    private void onSendCodeClick(){
        // A tap on the button sends with an empty image code; only onActivityResult supplies a
        // real one.
        sendVerifyCode("");
    }
    private void sendVerifyCode(String imageCode){
        // Trimmed so stray spaces do not reach the server; the confirmation dialog below shows
        // this same value.
        final String phone = mobileEdit.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile",phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Login/sendRegisterMobileCode")
                .jsonParams(jsonObject.toString())
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int httpCode, String errorMsg) {
                dismissDialog();
            }
            @Override
            public void onSuccess(int httpCode, JSONObject jsonObject) {
                dismissDialog();
                // Success means "success" reads as "true". Any other value toasts the server's
                // message and starts no countdown.
                if("true".equals(jsonObject.optString("success"))){
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(FSWUpdateMobileActivity.this)
                            .setMessage("验证码已发送至\n\n" + phone, true)
                            .setPositiveButton("确定", null);
                    alertDialogBuilder.show();
                    startCountdown();
                }else{
                    ToastUtils2.showToast(FSWUpdateMobileActivity.this,jsonObject.optString("message"),0);
                }
            }
        });
    }
    private void watchInputs() {
        // combineLatest emits only after both fields have produced a value, and
        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // as soon as this runs. For example, a valid number with "12345" keeps submit disabled,
        // while "123456" enables it; any six characters count.
        io.reactivex.Observable.combineLatest(RxTextView.textChanges(mobileEdit), RxTextView.textChanges(codeEdit),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    public Boolean apply(CharSequence cs1, CharSequence cs2) throws Exception {
                        return StringUtils.isValidPhoneNumber(cs1.toString()) && cs2.length() == 6;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOk) {
                if (isOk) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundColor(ContextCompat.getColor(FSWUpdateMobileActivity.this, R.color.colorAccent));
                }
                else{
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundColor(ContextCompat.getColor(FSWUpdateMobileActivity.this, R.color.common_line_gray));
                }
            }
        });
        RxTextView.textChanges(mobileEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // The send button follows phone validity and the countdown, whatever the code field holds.
                if (StringUtils.isValidPhoneNumber(charSequence.toString())) {
                    sendButton.setTextColor(ContextCompat.getColor(FSWUpdateMobileActivity.this, R.color.colorAccent));
                    // While a countdown runs, edits to the number keep the button disabled;
                    // message 1 re-enables it when the count ends.
                    sendButton.setEnabled(!counting);
                }else{
                    sendButton.setTextColor(ContextCompat.getColor(FSWUpdateMobileActivity.this, R.color.common_line_gray));
                    sendButton.setEnabled(false);
                }
            }
        });
    }
    /**
     * 更换手机号
     */
    private void submitMobileChange() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", (String) PreferenceUtils.getValue(this, "login_token", ""));
            jsonObject.put("mobile", mobileEdit.getText().toString().trim());
            jsonObject.put("captcha",codeEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No loading dialog is shown for this request; the server's message is toasted on both
        // outcomes.
        httpClient.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .jsonParams(jsonObject.toString())
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int httpCode, String errorMsg) {
                ToastUtils2.showToast(FSWUpdateMobileActivity.this, errorMsg, 0);
            }
            @Override
            public void onSuccess(int httpCode, JSONObject jsonObject) {
                String strSuccess=jsonObject.optString("success");
                ToastUtils2.showToast(FSWUpdateMobileActivity.this,jsonObject.optString("message"),0);
                if("true".equals(strSuccess)){
                    // On success the stored login token is emptied and MainTabActivity is started
                    // with CLEAR_TOP. If an instance is already in the task, the activities above
                    // it, this one included, are finished.
                    PreferenceUtils.putValue(FSWUpdateMobileActivity.this, "login_token", "");
                    Intent intent = new Intent(FSWUpdateMobileActivity.this, MainTabActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 0);
                    FSWUpdateMobileActivity.this.startActivity(intent);//这一句是启动要跳转的Activiy
                }
            }
        });
    }
}
