/*
 * Lets the user request a withdrawal from their account balance. initViews binds the views, sets
 * the title bar and shows the balance held by MainApplication.delegateUser. initListeners wires
 * two controls: the top bar's right button opens the application-record list, and the OK button
 * validates the amount and POSTs it with the encoded login token to the withdraw endpoint.
 * ok_button is used in initListeners, so binding must already have happened when that runs.
 */
package com.brisanex.haohansdjh.activity.money;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FSWMoneyTiXianActivity extends BaseAppCompatActivity {
  @BindView(R.id.ok_button)
  Button ok_button;
  @BindView(R.id.money_edit_text)
  EditText money_edit_text;
  @BindView(R.id.title_text)
  TextView title_text;

  @Override
  protected void onCreateExtra() {
    super.onCreateExtra();
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // The left click is left empty here. The right button ("申请记录") opens FSWMoneyApplyListActivity
    // without expecting a result.
    setOnItemClickListener(
        new TopBarListener() {
          @Override
          public void onLeftClick() {}

          @Override
          public void onRightClick() {
            Intent intent = new Intent(getContext(), FSWMoneyApplyListActivity.class);
            startActivity(intent);
          }
        });

    ok_button.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String money = money_edit_text.getText().toString().trim();
            // Both tests reject the same case, an empty trimmed string. Whitespace-only input
            // therefore lands in the else branch's "请输入金额" toast.
            if (money.length() > 0 && !money.equals("")) {
              // The format check runs before Float.valueOf, so text that the validator rejects
              // never reaches the parse.
              boolean valid = StringUtils.isValidMoney(money);
              if (!valid) {
                ToastUtils2.showShortToast(getContext(), "请输入正确金额");
                return;
              }
              float value = Float.valueOf(money);
              if (value <= 0) {
                ToastUtils2.showShortToast(getContext(), "请输入金额");
                return;
              }
              // The balance is stored as a string on delegateUser and is parsed again on every
              // click. A balance changed elsewhere is therefore picked up, though the title text
              // set in initViews is not refreshed.
              float money_value = Float.valueOf(MainApplication.delegateUser.getMoney());
              // Checks run in the order positive, not above balance, at least 1. With a balance of
              // 50, an input of 80 gets this dialog. An input of 0.5 passes both earlier checks
              // and is stopped by the minimum check below.
              if (value > money_value) {
                AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
                builder
                    .setTitle("可提现金额" + money_value + "元")
                    .setMessage("体现金额大约可提现金额，不可进行提现操作！", true)
                    .setNegativeButton("确定", null)
                    .show();
                return;
              }
              if (value < 1) {
                AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
                builder.setTitle("提现金额不低于1元").setNegativeButton("确定", null).show();
                return;
              }

              // The token is read from preferences with a default of "" and always passed through
              // TokenUtils.encode before being sent.
              String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
              Map<String, String> params = new HashMap<>();
              params.put("token", TokenUtils.encode(token));
              // The trimmed text the user typed is sent, not the parsed float, so the server
              // receives e.g. "12.50" exactly as entered.
              params.put("money", money);

              // Inside the anonymous listener, tag(this) tags the request with the
              // OnClickListener, not the activity.
              httpClient
                  .newPostRequest()
                  .url("https://api.mall.example/api/user/withdraw")
                  .params(params)
                  .tag(this)
                  .execute(
                      getContext(),
                      new HttpCallback() {

                        @Override
                        public void onFailure(int statusCode, String error_msg) {}

                        @Override
                        public void onSuccess(int statusCode, JSONObject response) {
                          super.onSuccess(statusCode, response);
                          // The code field arrives as a string and is converted to int. Only code
                          // 1 gives feedback; any other code shows nothing.
                          int code = Integer.valueOf(response.optString("code")).intValue();
                          if (code == 1) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
                            builder
                                .setTitle("申请已提交，请耐心等待")
                                .setPositiveButton(
                                    "确定",
                                    new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                        // Confirming the submitted-request dialog closes the
                                        // withdrawal screen.
                                        finish();
                                      }
                                    })
                                .show();
                          }
                        }
                      });
            } else {
              ToastUtils2.showShortToast(getContext(), "请输入金额");
            }
          }
        });
  }

  @Override
  protected void initViews() {
    super.initViews();
    // Binding must come before title_text is touched on the next lines.
    ButterKnife.bind(this);
    setTitleBar("提现", true, false, 0, true, "申请记录", false);
    // Shows the balance string as stored, e.g. "可提现金额" + "50.00" + "元".
    title_text.setText("可提现金额" + MainApplication.delegateUser.getMoney() + "元");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  private Context getContext() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_money_ti_xian;
  }
}
