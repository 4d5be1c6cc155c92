/*
 * Sets or changes the payment password, which the user enters twice in two six-box fields. The
 * "type" extra picks the mode: 1 calls the add endpoint, and anything else calls the modify
 * endpoint with the old password taken from the "old_pwd_str" extra. watchInputs enables the OK
 * button only when the first entry is six characters long and both entries match. A response with
 * code "0" marks the user as having a payment password, returns RESULT_OK and finishes; any other
 * answer only shows a toast.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.kenny.separatededittext.SeparatedEditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *修改支付密码
 *
 */

public class FSWUpdatePayPwdActivity extends BaseAppCompatActivity {
    @BindView(R.id.old_pwd_text)
    SeparatedEditText old_pwd_text;
    @BindView(R.id.pwd_text)
    SeparatedEditText pwd_text;
    @BindView(R.id.ok_button)
    Button ok_button;
    //0表示修改密码，1表示设置支付密码
    int payType=0;
    /**
     * Replaced in initViews by the "old_pwd_str" extra, which is null when the extra is absent.
     */
    String oldPassword="";

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is fixed in initViews, and each tap picks the endpoint from it.
                if(payType==1){
                    //设置支付密码
                    setPayPassword();
                }else{
                    //修改支付密码
                    changePayPassword();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both fields show a cursor and mask their input, and the first field takes focus so
        // typing starts there.
        old_pwd_text.setShowCursor(true);
        pwd_text.setShowCursor(true);
        old_pwd_text.setPassword(true);
        pwd_text.setPassword(true);
        old_pwd_text.setFocusable(true);
        old_pwd_text.setFocusableInTouchMode(true);
        old_pwd_text.requestFocus();
        // Any value other than 1, including the default 0 when the extra is missing, is handled as
        // a change.
        payType=getIntent().getIntExtra("type",0);
        oldPassword=getIntent().getStringExtra("old_pwd_str");
       if(payType==1){
           setTitleBar("设置交易密码",true);
       }else{
           setTitleBar("修改交易密码",true);
       }
        watchInputs();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pay_pwd;
    }
    private void watchInputs() {
        io.reactivex.Observable.combineLatest(RxTextView.textChanges(old_pwd_text), RxTextView.textChanges(pwd_text),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    public Boolean apply(CharSequence cs1, CharSequence cs2) throws Exception {
                        // The first entry must be six characters long and equal to the second. For
                        // example, "123456"/"123456" enables OK, while "123456"/"123457" or
                        // "12345"/"12345" disables it.
                        return (isSixDigits(cs1.toString())&&cs1.toString().equals(cs2.toString()));
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOk) throws Exception{
                if (isOk) {
                    ok_button.setBackgroundColor(ContextCompat.getColor(FSWUpdatePayPwdActivity.this,R.color.button_org));
                    ok_button.setEnabled(true);
                }else{
                    ok_button.setBackgroundColor(ContextCompat.getColor(FSWUpdatePayPwdActivity.this,R.color.common_line_gray));
                    ok_button.setEnabled(false);
                }
            }
        });
    }
    /**
     * Only the length is tested, so "abc123" passes as well.
     */
    private boolean isSixDigits(String pass) {
        if(pass.length()==6){
            return true;
        }
        return false;
    }


    /**
    *修改支付密码
     */
    private void changePayPassword() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", (String) PreferenceUtils.getValue(this, "login_token", ""));
            // The old password comes from the intent, not from old_pwd_text. If the extra was
            // absent, put receives null and removes the key, so the body has no old_password.
            jsonObject.put("old_password", oldPassword);
            jsonObject.put("new_password", pwd_text.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/modifyPayPassword")
                .jsonParams(jsonObject.toString())
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int httpCode, String errorMsg) {
                dismissDialog();
                ToastUtils2.showShortToast(FSWUpdatePayPwdActivity.this,errorMsg);
            }
            @Override
            public void onSuccess(int httpCode, JSONObject jsonObject) {
                dismissDialog();
                // Success here is a "code" of "0" rather than a "success" flag. optString gives ""
                // for a missing code, which counts as failure.
                if ("0".equals(jsonObject.optString("code"))) {
                    ToastUtils2.showToast(FSWUpdatePayPwdActivity.this,"修改密码成功", Toast.LENGTH_LONG);
                    // Marks the cached user as having a payment password so later screens see it
                    // without reloading.
                    MainApplication.userInfo.getUser_info().setPay_password("1");
                    setResult(RESULT_OK);
                    finish();
                }else{
                    ToastUtils2.showToast(FSWUpdatePayPwdActivity.this,jsonObject.optString("message"), Toast.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * 设置支付密码
     */
    private void setPayPassword() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",(String)PreferenceUtils.getValue(this,"login_token",""));
            // Setting a password sends only the token and the second entry; no old password is
            // involved.
            jsonObject.put("new_password",pwd_text.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/addPayPassword")
                .jsonParams(jsonObject.toString())
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int httpCode, String errorMsg) {
                dismissDialog();
                ToastUtils2.showShortToast(FSWUpdatePayPwdActivity.this,errorMsg);
            }
            @Override
            public void onSuccess(int httpCode, JSONObject jsonObject) {
                dismissDialog();
                // Same success rule as changePayPassword, but a failure shows the server's message
                // in a short toast instead of a long one.
                if ("0".equals(jsonObject.optString("code"))) {
                    ToastUtils2.showToast(FSWUpdatePayPwdActivity.this,"设置交易密码成功", Toast.LENGTH_LONG);
                    MainApplication.userInfo.getUser_info().setPay_password("1");
                    setResult(RESULT_OK);
                    finish();
                }else{
                    ToastUtils2.showToast(FSWUpdatePayPwdActivity.this,jsonObject.optString("message"), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
