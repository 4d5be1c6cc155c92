/*
 * Drives phone-number registration: the user types a phone, a 6-character code, a password and its
 * confirmation, and reactive bindings on those fields enable or disable the two buttons as the
 * text changes. The verify button posts the phone as a form, and on a confirmed send it shows a
 * dialog and starts a 60-second countdown. The countdown runs on a background thread that posts
 * ticks to timerHandler. The countingDown flag is shared by that thread, the handler, the
 * phone-field binding and onDestroy. The next button re-validates every field and posts the
 * registration form, and the back key goes through an exit prompt once a code has been sent.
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

import cn.jpush.android.api.JPushInterface;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.auth.FSWAuthActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterActivity extends BaseAppCompatActivity{

    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText pwdEdit;
    private EditText confirmPwdEdit;//确认密码输入框
    private Button verifyButton;
    private Button nextButton;
    //用户是否已发送验证码
    private boolean codeSent = false;
    /**
     * Set when a code request succeeds and cleared by the handler's end message or by onDestroy;
     * the countdown thread polls it to stop early, and the phone binding keeps the verify button
     * disabled while it is true.
     */
    private boolean countingDown;
    /**
     * Built with no Looper argument, so it attaches to the thread creating the activity, the main
     * thread, which lets the countdown thread change the button safely. Message 0 carries the
     * seconds left in arg1, so an arg1 of 42 shows "42 s". Message 1 ends the countdown and
     * restores the label.
     */
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    int time = msg.arg1;
                    verifyButton.setText(time + " s");
                    break;
                case 1:
                    countingDown = false;
                    verifyButton.setEnabled(true);
                    verifyButton.setText("获取验证码");
                    break;
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        setTitleBar("注册",true);
        phoneEdit =  findViewById(R.id.edit_phone);
        codeEdit =  findViewById(R.id.edit_verify);
        pwdEdit =  findViewById(R.id.edit_pwd);
        verifyButton =  findViewById(R.id.btn_verify);
        nextButton =  findViewById(R.id.btn_next);
        confirmPwdEdit = findViewById(R.id.edit_config_pwd);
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
        // The button is disabled before the thread starts, so a second tap cannot launch a
        // parallel countdown before the first tick arrives.
        verifyButton.setEnabled(false);
        codeSent = true;
        countingDown = true;
        new Thread() {
            public void run() {
                // Ticks go 60, 59 … 0, which is 61 labels about one second apart, followed by
                // message 1. If countingDown is cleared first, the loop exits at its next check
                // and message 1 is still sent.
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
     * 发送验证码
     */
    private void sendVerifyCode() {
        requestVerifyCode("");
    }
    /**
     * 发送获取手机验证码请求
     */
    private void requestVerifyCode(String code) {
        // The trimmed phone is both sent and shown in the confirmation dialog, so both show the
        // same number.
        final String mobile = phoneEdit.getText().toString().trim();
        final JSONObject js_params = new JSONObject();
        try {
            js_params.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //生成form表单模式
        Map<String, String> form = new HashMap<>();
        // The form map is what params() attaches, so the phone reaches the server as a form field
        // named mobile.
        form.put("mobile", mobile);
        // The loading indicator is dismissed at the start of both callbacks.
        showLoading();
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/sendRegisterMobileCode")
                .params(form)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        dismissDialog();
                        // On failure the raw response text is shown as-is.
                        ToastUtils2.showShortToast(RegisterActivity.this,responseString);
                    }
                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {
                        dismissDialog();
                        // Success is two-level. A top-level code of "0" means the call was
                        // handled, and the nested data object's code of "0" means a code was sent.
                        // Another nested code shows the server's message; another top-level code
                        // shows a fixed failure toast.
                        if ("0".equals(data.optString("code"))) {
                            JSONObject js = data.optJSONObject("data");
                            if (js.optString("code").equals("0")){
                                new AlertDialogBuilder(RegisterActivity.this).setMessage("验证码已发送至\n\n" + mobile, true).setPositiveButton("确定", null).show();
                                // The countdown starts only after a confirmed send, so a failed
                                // request leaves the button usable.
                                startCountdown();
                            }else{
                                ToastUtils2.showToast(RegisterActivity.this, js.optString("message"), Toast.LENGTH_SHORT);
                            }

                        }else{
                            ToastUtils2.showToast(RegisterActivity.this, "发送验证码失败", Toast.LENGTH_SHORT);
                        }
                    }
                });
    }
    /**
     * 绑定输入验证
     */
    private void bindInputValidation() {
        // combineLatest emits only after all four fields have emitted. RxBinding emits each
        // field's current text on subscribe, so the next button gets its state at once and is then
        // recomputed on every keystroke in any field.
        Observable.combineLatest(RxTextView.textChanges(phoneEdit), RxTextView.textChanges(codeEdit), RxTextView.textChanges(pwdEdit), RxTextView.textChanges(confirmPwdEdit), new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence s, CharSequence s2, CharSequence s3, CharSequence s4) throws Exception {
                // For example, a valid phone, code "12345", password "abcdef" and confirmation
                // "abcdef" gives false, because the code has 5 characters. The code length counts
                // any characters, and the passwords are compared untrimmed.
                return StringUtils.isValidPhoneNumber(s.toString()) && isPwdLengthValid(s3.toString())
                        && s2.length() == 6&&s3.toString().equals(s4.toString());
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Colour and enabled state change together, so a grey button is never
                    // clickable.
                    nextButton.setBackgroundResource(R.color.button_org);
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setBackgroundResource(R.color.common_line_gray);
                    nextButton.setEnabled(false);
                }
            }
        });
        // The verify button depends on the phone having exactly 11 characters, not on full
        // validation, and stays disabled while the countdown runs.
        RxTextView.textChanges(phoneEdit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (isPhoneLengthValid(charSequence.toString())) {
                    verifyButton.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.button_org));
                    // Typing in the phone field during a countdown cannot re-enable the button;
                    // only message 1 does that.
                    verifyButton.setEnabled(!countingDown);
                } else {
                    verifyButton.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.common_line_gray));
                    verifyButton.setEnabled(false);
                }
            }
        });
    }
    /**
     * Counts characters as typed, including spaces, so "abc 12" passes.
     */
    private boolean isPwdLengthValid(String pwd) {
        return pwd.length() >= 6;
    }

    /**
     * Length only, with no digit check, so an 11-character phone is enough to enable sending.
     */
    private boolean isPhoneLengthValid(String phone){
        return phone.length() == 11;
    }
    /**
     * 注册
     */
    private void submitRegister(){
        // Checks run in this order and return at the first failure, so one tap shows at most one
        // toast. They are stricter than the live binding: the code must be six digits, and the
        // passwords are compared after trimming.
        if (pwdEdit.getText().length() < 6){
            ToastUtils2.showToast(this,"密码长度不小于6位",Toast.LENGTH_SHORT);
            return;
        }
        if(!StringUtils.isValidPhoneNumber(phoneEdit.getText().toString().trim())){
            ToastUtils2.showShortToast(this,"手机号错误，请输入正确的手机号");
            return;
        }
        if(!StringUtils.isDigitsOfLength(codeEdit.getText().toString().trim(), 6)){
            ToastUtils2.showShortToast(this,"请输入正确的验证码");
            return;
        }
        if(!pwdEdit.getText().toString().trim().equals(confirmPwdEdit.getText().toString().trim())){
            ToastUtils2.showShortToast(this,"密码与确认密码不一致");
            return;
        }
        //生成json模式
        JSONObject js_params = new JSONObject();
        try {
            js_params.put("mobile",phoneEdit.getText().toString().trim());
            js_params.put("mobile_code",codeEdit.getText().toString().trim());
            js_params.put("password",pwdEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //生成form表单模式
        Map<String,String> form = new HashMap<>();
        // All three form fields are trimmed, so a password with trailing spaces is registered
        // without them.
        form.put("mobile",phoneEdit.getText().toString().trim());
        form.put("mobile_code",codeEdit.getText().toString().trim());
        form.put("password",pwdEdit.getText().toString().trim());

        showLoading();
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/mobileRegister").params(form)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String responseString) {
                        dismissDialog();
                        ToastUtils2.showToast(RegisterActivity.this,responseString,Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject data) {
                        dismissDialog();
                        if ("0".equals(data.optString("code"))) {
                            JSONObject js = data.optJSONObject("data");
                            // Registration success is a nested code of "1", unlike the code
                            // request, which expects "0". The dialog cannot be cancelled, so
                            // leaving happens through its OK button, which finishes the activity.
                            if (js.optString("code").equals("1")){
                                new AlertDialogBuilder(RegisterActivity.this).setMessage("注册成功", true).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).setCancelable(false).show();
                            }else{
                                ToastUtils2.showToast(RegisterActivity.this, js.optString("message"), Toast.LENGTH_SHORT);
                            }
                        }else if(data.optString("data").equals("-1")){
                            ToastUtils2.showToast(RegisterActivity.this, data.optString("message"), Toast.LENGTH_SHORT);
                        }else{
                            ToastUtils2.showToast(RegisterActivity.this, data.optString("message"), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 设置极光推送别名
     */
    private void setPushAlias(String alias) {
        // The 1 is the sequence number JPush returns with the alias-operation result so the caller
        // can match it.
        JPushInterface.setAlias(this, 1, alias);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful slide check supplies an image_code extra, which is passed on as the
            // code argument.
            case 1000:// 滑动验证码验证
                if (resultCode == RESULT_OK) {
                    requestVerifyCode(data.getStringExtra("image_code"));
                }
                break;
            case 1001://实名认证
                // An OK result opens the auth screen with type 0 and pageToType 1. Any other
                // result goes to the main tab screen with CLEAR_TOP, which removes activities
                // above an existing instance.
                if (resultCode == RESULT_OK) {
                    Intent intent = new Intent(this, FSWAuthActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("pageToType", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MainTabActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 0);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown loop at its next one-second check; the thread still posts message 1
        // to the handler afterwards.
        countingDown = false;
    }
    @Override
    protected void initListeners() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks reach submitRegister only while the binding has enabled the button, and
                // submitRegister validates again anyway.
                submitRegister();
            }
        });
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerifyCode();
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
        // Returns true for every key code, so this activity consumes all key presses; only back
        // does anything, routing through the exit prompt.
        return true;
    }

}
