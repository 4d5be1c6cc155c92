/*
 * Starts a sale of one stock item. The caller supplies the stock bean and stock id as extras, and
 * the screen collects buyer name, phone, area, detailed address, amount and an SMS code. The
 * verify button posts the phone number to an SMS send endpoint and, when the server returns code
 * "1", starts a 60-second countdown on a background thread that reports through countdownHandler.
 * OK requires a code, checks it with a second endpoint, and runs submitSale only on success;
 * submitSale then validates the form and posts the sale. isCounting is shared by the countdown
 * thread, the handler and the phone-number watcher that enables the verify button.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.fsw_adderss.AddressCreditPickerView;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 说明：发起销售
 */

public class FSWSaleAddActivity extends BaseAppCompatActivity {

    @BindView(R.id.ok_button)
    Button ok_button;
    @BindView(R.id.az_layout)
    LinearLayout az_layout;
    @BindView(R.id.address_money_text)
    EditText address_money_text;
    @BindView(R.id.address_name_text)
    EditText address_name_text;
    @BindView(R.id.address_code_text)
    EditText address_code_text;
    @BindView(R.id.address_mobile_text)
    EditText address_mobile_text;
    @BindView(R.id.address_address_text)
    EditText address_address_text;
    @BindView(R.id.address_remake_text)
    EditText address_remake_text;
    @BindView(R.id.address_area_text)
    TextView address_area_text;
    @BindView(R.id.btn_verify)
    Button btn_verify;

    /**
     * Read from the launching intent in initViews and sent as the sale's id.
     */
    private String stockId = "";
    /**
     * Supplies the minimum amount, shown as a hint and enforced in submitSale.
     */
    private FSWStockListBean stock;
    /**
     * Holds the last address text confirmed in the area picker.
     */
    private String area = "";

    /**
     * The countdown loop checks this flag each second and stops once it is false; the watcher also
     * reads it to keep the button disabled while counting.
     */
    private boolean isCounting;
    private boolean codeSent = false;

    /**
     * Created during activity construction, so messages are handled on that thread and not on the
     * countdown thread. Message 0 carries the seconds left in arg1, and message 1 ends the
     * countdown and restores the button.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int count = msg.arg1;
                    btn_verify.setText(count + " s");
                    break;
                case 1:
                    isCounting = false;
                    btn_verify.setEnabled(true);
                    btn_verify.setText("获取验证码");
                    break;
            }
        }
    };

    private void startCountdown() {
        btn_verify.setEnabled(false);
        codeSent = true;
        // 开始倒计时
        isCounting = true;
        // Sleeping happens off the UI thread. The loop posts 60 down to 0 inclusive, which is 61
        // ticks one second apart, and then sends message 1.
        new Thread() {
            @Override
            public void run() {
                int count = 60;
                while (count >= 0 && isCounting) {
                    Message msg = countdownHandler.obtainMessage(0);
                    msg.arg1 = count;
                    countdownHandler.sendMessage(msg);
                    count--;
                    SystemClock.sleep(1000);
                }
                // Sent whether the loop ran out or isCounting turned false, so the button is
                // re-enabled either way.
                countdownHandler.sendEmptyMessage(1);
            }
        }.start();
    }

    /**
     * 弹出地区选择
     */
    private void showAreaPicker() {

        // Width and height of MATCH_PARENT make the picker cover the space below the anchor.
        final PopupWindow popupWindow = new PopupWindow(getActivityContext());
        View pup = LayoutInflater.from(this).inflate(R.layout.pop_credit_address_picker, null, false);
        AddressCreditPickerView mAddressCreditPickerView = (AddressCreditPickerView) pup.findViewById(R.id.apvAddress);
        mAddressCreditPickerView.setOnAddressPickerSure(new AddressCreditPickerView.OnAddressPickerListener() {
            @Override
            public void onCancel() {
                //取消了
                popupWindow.dismiss();
            }

            @Override
            public void onSure(String address, String province, String city, String area) {
                address_area_text.setText(address);
                // The outer-class qualifier is needed because the parameter named area hides this
                // field.
                FSWSaleAddActivity.this.area = address;
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(pup);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(address_area_text);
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
                // Only an empty code is caught here; whether the code is correct is left to the
                // server check.
                if (address_code_text.getText().toString().trim().length() <= 0) {
                    ToastUtils2.showShortToast(getActivityContext(), "请输入验证码");
                    return;
                }
                verifyCaptcha();
            }
        });
        address_area_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 地区
                showAreaPicker();
            }
        });

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCaptcha("");
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar("发起销售", true);
        az_layout.setVisibility(View.GONE);

        // getExtras must be non-null and hold stockListBean, otherwise a null stock makes the hint
        // line below throw.
        stock = (FSWStockListBean) getIntent().getExtras().getSerializable("stockListBean");
        stockId = getIntent().getStringExtra("stock_id");

        address_money_text.setHint("最低销售金额" + stock.getPayment());

        // Runs on every text change, and once when subscribing with the current text. A valid
        // number enables the button only while no countdown runs, so editing the number cannot
        // re-enable it early.
        RxTextView.textChanges(address_mobile_text)
                .subscribe(new io.reactivex.functions.Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (StringUtils.isValidPhoneNumber(charSequence.toString())) {
                            btn_verify.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
                            btn_verify.setEnabled(!isCounting);
                            btn_verify.setBackgroundResource(R.drawable.fsw_circle_button_org);
                        } else {
                            btn_verify.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_line_gray));
                            btn_verify.setEnabled(false);
                            btn_verify.setBackgroundResource(R.drawable.fsw_button_circle5_bgray_uline);
                        }

                    }
                });
    }

    private void sendCaptcha(String areaId) {

        String phone = address_mobile_text.getText().toString().trim();//电话

        Map<String, String> params = new HashMap<>();
        // Only the trimmed phone number is posted.
        params.put("mobile", phone);

        showLoading();
        String url = "https://mall.example/api/Sms/send";
        httpClient.newPostRequest().url(url).params(params).tag(this).execute(getActivityContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject result) {
                dismissDialog();
                // Success is judged by the string "1" in the body's code field, not by the code
                // argument.
                if ("1".equals(result.optString("code"))) {
                    new AlertDialogBuilder(getActivityContext()).setMessage("验证码已发送至\n\n" + phone, true)
                            .setPositiveButton("确定", null).show();
                    // The countdown starts only after a confirmed send, so a failed send leaves
                    // the button usable.
                    startCountdown();
                } else {
                    ToastUtils2.showToast(getActivityContext(), "发送验证码失败", 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Each callback path closes the loading dialog opened by showLoading.
                dismissDialog();
                ToastUtils2.showShortToast(getActivityContext(), msg);
            }
        });
    }

    //校验验证码
    private void verifyCaptcha() {
        String phone = address_mobile_text.getText().toString().trim();//电话
        String captcha = address_code_text.getText().toString().trim();//验证码
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("captcha", captcha);

        showLoading();
        String url = "https://mall.example/api/Sms/check";
        httpClient.newPostRequest().url(url).params(params).tag(this).execute(getActivityContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject result) {
                dismissDialog();
                // Only an accepted code leads to submitSale, and its form checks run after the
                // code has been accepted.
                if ("1".equals(result.optString("code"))) {
                    submitSale();
                } else {
                    ToastUtils2.showToast(getActivityContext(), "发送验证码失败", 0);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getActivityContext(), msg);
            }
        });
    }

    //提交销售
    public void submitSale() {
        // Checks stop at the first failure, in the order name, phone, area, detailed address,
        // amount format and minimum; the request is built only after all of them pass.
        String name = address_name_text.getText().toString().trim();
        if (name.length() <= 0) {
            ToastUtils2.showShortToast(getActivityContext(), "请输入姓名");
            return;
        }

        String phone = address_mobile_text.getText().toString().trim();
        if (phone.length() <= 0) {
            ToastUtils2.showShortToast(getActivityContext(), "请输入手机号");
            return;
        }

        String address = address_area_text.getText().toString().trim();//省市区
        if (address.length() <= 0) {
            ToastUtils2.showShortToast(getActivityContext(), "请选择地区");
            return;
        }

        String address_code = address_address_text.getText().toString().trim();//详细地址
        if (address_code.length() <= 0) {
            ToastUtils2.showShortToast(getActivityContext(), "请输入详细地址");
            return;
        }

        String remake = address_money_text.getText().toString().trim();//销售金额
        if (!StringUtils.isValidMoney(remake)) {
            ToastUtils2.showShortToast(getActivityContext(), "请输入正确的金额");
            return;
        }

        // Compares as floats: with a payment of "100.00", an entry of "99.5" is rejected and "100"
        // passes.
        if(Float.valueOf(remake) < Float.valueOf(stock.getPayment())){
            ToastUtils2.showShortToast(getActivityContext(), "销售金额小于最低销售价格");
            return;
        }

        // The token saved under login_user_token, or an empty string if none is stored.
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", "" + stockId);//库存id
        params.put("god_name", name);//收货人
        params.put("god_tel", phone);//收货人电话
        params.put("god_area", address);//收货人区域
        params.put("god_address", address_code);//收货人详细地址
        params.put("payment", remake);//金额

        showLoading();
        String url = "https://mall.example/api/inventory/sell";

        final PostRequest postRequest = httpClient.newPostRequest().url(url).tag(this);
        postRequest.params(params).execute(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject result) {
                super.onSuccess(code, result);
                dismissDialog();
                // Only code "1" shows the confirmation; any other code ends with the loading
                // dialog closed and nothing else shown.
                if (result.optString("code").equals("1")) {
                    //请求成功
                    new AlertDialogBuilder(getActivityContext()).setMessage("发起销售成功", true).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The screen closes when the dialog is confirmed, not when the request
                            // finishes.
                            finish();
                        }
                    }).show();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Context getActivityContext() {
        // Returns the activity itself, so anonymous listeners can pass a Context without writing
        // FSWSaleAddActivity.this.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add;
    }

}
