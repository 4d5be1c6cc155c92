/*
 * Starts a trading password change by checking the current six-digit password with the server. The
 * OK button checks the length locally, then verifyOldPayPwd posts the entered digits with the
 * stored login token. On a code of "0" it opens FSWUpdatePayPwdActivity with type 2 and the old
 * password, using request code 1000. When that screen returns RESULT_OK, onActivityResult closes
 * this screen as well, so the whole flow ends together.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.kenny.separatededittext.SeparatedEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改交易密码页面
 */
public class FSWModifyPayPwdActivity extends BaseAppCompatActivity {

    @BindView(R.id.old_pwd_text)
    SeparatedEditText old_pwd_text;
    @BindView(R.id.ok_button)
    Button ok_button;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked here: "12345" shows the prompt, while any six
                // characters are sent to the server.
                if (old_pwd_text.getText().toString().trim().length() == 6) {
                    // 验证旧密码
                    verifyOldPayPwd();
                }
                else {
                    ToastUtils2.showShortToast(FSWModifyPayPwdActivity.this, "请输入六位数字密码");
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        old_pwd_text.setShowCursor(true);
        old_pwd_text.setPassword(true);
        setTitleBar("修改交易密码", true);
    }

    // 验证旧的交易密码
    private void verifyOldPayPwd() {

        JSONObject params = new JSONObject();
        try {
            // A missing token defaults to an empty string.
            final String token = (String) PreferenceUtils.getValue(FSWModifyPayPwdActivity.this, "login_token", "");
            params.put("token", token);
            // The entered current password is sent under the key new_password.
            params.put("new_password", old_pwd_text.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Member/checkPayPassword")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        // An empty failure message is not shown, so a failure can close the
                        // loading dialog without any visible notice.
                        if (message.length() > 0){
                            ToastUtils2.showToast(FSWModifyPayPwdActivity.this, message, Toast.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void onSuccess(int code, JSONObject responseJson) {
                        dismissDialog();

                        // On success the password is read from the field again, so what is passed
                        // on is whatever the field holds at that moment.
                        if ("0".equals(responseJson.optString("code"))) {
                            
                            Intent intent = new Intent(FSWModifyPayPwdActivity.this, FSWUpdatePayPwdActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("old_pwd_str", old_pwd_text.getText().toString().trim());
                            // Request code 1000 must match the check in onActivityResult.
                            startActivityForResult(intent, 1000);
                        }
                        else {
                            String msg = responseJson.optString("message");
                            if (msg.length() > 0){
                                ToastUtils2.showToast(FSWModifyPayPwdActivity.this, msg, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, leaves this screen open for another
        // attempt.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // 设置新交易密码成功，返回结束
            finish();
        }
    }
}
