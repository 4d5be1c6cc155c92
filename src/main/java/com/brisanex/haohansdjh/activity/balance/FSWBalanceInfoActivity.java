/*
 * Runs a balance top-up screen where the user picks or types an amount, chooses direct top-up or
 * code mode, picks Alipay or WeChat, ticks the agreement and confirms. Confirming starts a fixed
 * chain of server calls: createRecharge stores an order number, submitRechargeOrder registers the
 * amount times select_buy_number, and then the chosen method fetches its order data and launches
 * the payment SDK. Alipay results come back through payHandler on the main thread, and WeChat
 * results come back through the registered BroadcastMain receiver. On success, code mode shows a
 * self-closing dialog, while direct mode calls fetchRedeemCode, which finds a paid code and hands
 * it to redeemCode.
 */
package com.brisanex.haohansdjh.activity.balance;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.prompt.FSWBalanceCodeNumListAlertActivity;
import com.brisanex.haohansdjh.balance.adapter.BalanceMoneyAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceMoneyBean;
import com.brisanex.haohansdjh.entity.balance.MineWithDrawalsListBean;
import com.brisanex.haohansdjh.entity.pay.FSWWeChatPayOrderInfoBean;
import com.brisanex.haohansdjh.entity.pay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The form choices live in plain fields that the click listeners write and the request chain reads
 * later. Each request therefore uses whatever the fields hold when that request is built, not what
 * they held at confirmation.
 */
public class FSWBalanceInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.sex_radio_group)
    RadioGroup sex_radio_group;
    @BindView(R.id.money_male_button)
    RadioButton money_male_button;
    @BindView(R.id.code_female_button)
    RadioButton code_female_button;
    @BindView(R.id.duihuan_code_text)
    TextView duihuan_code_text;// 兑换码查看
    @BindView(R.id.all_money_text)
    TextView all_money_text; // 当前余额
    @BindView(R.id.goods_gridview)
    NoScrollGridView goods_gridview;
    @BindView(R.id.money_text)
    EditText money_text;
    @BindView(R.id.read_imageview)
    ImageView read_imageview;
    @BindView(R.id.xiyi_text)
    TextView xiyi_text;
    @BindView(R.id.zfb_imageview)
    ImageView zfb_imageview;
    @BindView(R.id.wx_imageview)
    ImageView wx_imageview;
    @BindView(R.id.read_layout)
    ConstraintLayout read_layout;
    @BindView(R.id.zfb_layout)
    ConstraintLayout zfb_layout;
    @BindView(R.id.wx_layout)
    ConstraintLayout wx_layout;
    @BindView(R.id.ok_text)
    TextView ok_text;

    /**
     * Wraps the same lists instance. setMoneys is called again after every selection change so the
     * grid redraws with the new isSelect flags.
     */
    private BalanceMoneyAdapter moneyAdapter;

    /**
     * 0 means direct top-up and 1 means code mode. The radio group listener switches it, and both
     * handlePayResultCode and payHandler branch on it after a successful payment.
     */
    private int pay_model = 0; // 交易方式
    /**
     * ok_text refuses to continue while this is still 0, because it checks for a value of 0 or
     * below.
     */
    private int select_pay_type = 0; // 支付方式 0 未选择 1 支付宝 2 微信
    /**
     * Toggled by read_layout. It must be true before ok_text will start the request chain.
     */
    private boolean isRead = false; // 是否阅读并同意协议
    /**
     * Set from the count returned by the code list screen. submitRechargeOrder sends it as shul
     * and multiplies the amount by it, so the default 1 leaves the amount unchanged.
     */
    private int select_buy_number = 1;

    /**
     * Filled from the data field of createRecharge's response. submitRechargeOrder,
     * requestWechatPay and requestAlipay all send it as out_trade_no, so each of them depends on a
     * successful createRecharge having run first.
     */
    private String order_number = "";
    /**
     * Grid taps set this, but ok_text overwrites it with the edit field's trimmed text, so a typed
     * amount wins. submitRechargeOrder parses it as a float, after the isValidMoney check in
     * ok_text has passed.
     */
    private String select_all_money = "";
    /**
     * Holds the six preset amounts built in onCreateExtra. An isSelect value of "1" marks the
     * chosen entry and "0" marks the rest.
     */
    private List<FSWBalanceMoneyBean> lists = new ArrayList<>();

    /**
     * Created and registered in initViews and unregistered in onDestroy.
     */
    BroadcastMain payReceiver;

    @Override
    protected void initViews() {
        super.initViews();
        // Binding must happen before any @BindView field is touched, and every later line of this
        // method uses those views.
        ButterKnife.bind(this);
        setTitleBar("余额充值", true);

        // Registering here lets WeChat results broadcast while this screen exists reach
        // handlePayResultCode. The filter admits one action, and BroadcastMain checks that same
        // action string again.
        payReceiver = new BroadcastMain();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("niuhaohan_pay_message_notice");
        registerReceiver(payReceiver, intentFilter);

        // The caller's balance text from the all_money extra is shown as passed; nothing here
        // parses it.
        Intent intent = getIntent();
        String money = intent.getStringExtra("all_money");
        all_money_text.setText(money);

        goods_gridview.setVisibility(View.VISIBLE);
        // The adapter receives lists while it is still empty. onCreateExtra fills the list later
        // and calls setMoneys.
        moneyAdapter = new BalanceMoneyAdapter(FSWBalanceInfoActivity.this,lists);
        goods_gridview.setAdapter(moneyAdapter);

        // Syncs the radio buttons and the code link with pay_model. It is 0 at creation, so direct
        // top-up starts checked and the link starts hidden.
        if (pay_model == 0) {
            duihuan_code_text.setVisibility(View.GONE);
            money_male_button.setChecked(true);
            code_female_button.setChecked(false);
        }else {
            duihuan_code_text.setVisibility(View.VISIBLE);
            money_male_button.setChecked(false);
            code_female_button.setChecked(true);
        }
        // Draws the payment marks from select_pay_type: the selected icon on the chosen method and
        // gray on the other. With the initial 0, both are gray.
        if (select_pay_type == 1){
            zfb_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
            wx_imageview.setBackgroundResource(R.drawable.cart_select_gray);
        }else if (select_pay_type == 2){
            zfb_imageview.setBackgroundResource(R.drawable.cart_select_gray);
            wx_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
        }else {
            zfb_imageview.setBackgroundResource(R.drawable.cart_select_gray);
            wx_imageview.setBackgroundResource(R.drawable.cart_select_gray);
        }
        // Draws the agreement mark from isRead, which starts false, so the mark starts gray.
        if (isRead){
            read_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
        }else {
            read_imageview.setBackgroundResource(R.drawable.cart_select_gray);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_info;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Clearing first stops a repeated call from appending a second set. The method ends by
        // using moneyAdapter, so initViews must already have created it.
        lists.clear();
        // Each index from 0 to 5 gets one fixed amount, with index 5 falling to the else branch.
        // Every entry starts unselected.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("0.01");
                model.setIsSelect("0");
                lists.add(model);
            } else if (i == 1) {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("0.02");
                model.setIsSelect("0");
                lists.add(model);
            } else if (i == 2) {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("100");
                model.setIsSelect("0");
                lists.add(model);
            } else if (i == 3) {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("200");
                model.setIsSelect("0");
                lists.add(model);
            } else if (i == 4) {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("300");
                model.setIsSelect("0");
                lists.add(model);
            } else {
                FSWBalanceMoneyBean model = new FSWBalanceMoneyBean();
                model.setMoney("500");
                model.setIsSelect("0");
                lists.add(model);
            }
        }
        // Pushes the filled list to the adapter so the grid shows the six entries.
        moneyAdapter.setMoneys(lists);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        sex_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button by its label. An exact match with the direct top-up
                // label sets pay_model 0 and hides the code link; any other label sets 1 and shows
                // it.
                RadioButton rb = (RadioButton)findViewById(checkedId);
                if (rb.getText().equals("直接充值")){
                    pay_model = 0;
                    duihuan_code_text.setVisibility(View.GONE);
                }else {
                    pay_model = 1;
                    duihuan_code_text.setVisibility(View.VISIBLE);
                }
            }
        });
        read_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the icon to match.
                if (isRead){
                    isRead = false;
                    read_imageview.setBackgroundResource(R.drawable.cart_select_gray);
                }else {
                    isRead = true;
                    read_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
                }
            }
        });
        zfb_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing Alipay unmarks WeChat. The field keeps whichever method was tapped
                // last.
                select_pay_type = 1;
                zfb_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
                wx_imageview.setBackgroundResource(R.drawable.cart_select_gray);
            }
        });
        wx_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing WeChat unmarks Alipay, mirroring the listener above.
                select_pay_type = 2;
                zfb_imageview.setBackgroundResource(R.drawable.cart_select_gray);
                wx_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
            }
        });
        duihuan_code_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivityContext(), FSWBalanceCodeNumListAlertActivity.class);
                // Request code 1005 is the value onActivityResult matches to read back the chosen
                // count.
                startActivityForResult(intent, 1005);
            }
        });
        goods_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single selection: only the tapped position gets "1" and all others get "0". For
                // example, tapping position 3 of the six entries marks that entry and puts "200"
                // into money_text.
                for (int j = 0; j < lists.size(); j++) {
                    if (j == i) {
                        FSWBalanceMoneyBean model = lists.get(j);
                        model.setIsSelect("1");
                        select_all_money = model.getMoney();
                        money_text.setText(select_all_money);
                    } else {
                        FSWBalanceMoneyBean model = lists.get(j);
                        model.setIsSelect("0");
                    }
                }
                // Redraws the grid so only the new choice shows as selected.
                moneyAdapter.setMoneys(lists);
            }
        });
        ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the edit field rather than the grid, so a typed amount is used even after
                // a preset was tapped. The three checks run in order (amount, method, agreement),
                // and the first failure shows a toast and returns. Only a form that passes all
                // three reaches createRecharge.
                String moneyStr = money_text.getText().toString().trim();
                select_all_money = moneyStr;
                if (!StringUtils.isValidMoney(select_all_money)){
                    ToastUtils2.showShortToast(getActivityContext(),"请输入正整数充值金额");
                    return;
                }
                if (select_pay_type <= 0) {
                    ToastUtils2.showShortToast(getActivityContext(),"请选择付款方式");
                    return;
                }
                if (!isRead) {
                    ToastUtils2.showShortToast(getActivityContext(),"请同意协议");
                    return;
                }
                createRecharge();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1005 with RESULT_OK is used. The num extra is parsed as an int; for
        // example, "3" makes submitRechargeOrder send shul "3" and triple the amount.
        if (requestCode == 1005 && resultCode == RESULT_OK){
            select_buy_number = Integer.valueOf(data.getStringExtra("num"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews, so the receiver does not outlive the
        // activity.
        unregisterReceiver(payReceiver);
    }

    // 兑换码兑换
    private void redeemCode(String codes){
        // Each request in this class reads the stored token and sends it through
        // TokenUtils.encode. This endpoint treats code "1" as success, unlike the other endpoints
        // here, which expect "0".
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", MainApplication.userInfo.getUser_info().getUid());
        params.put("token", TokenUtils.encode(token));
        params.put("code", codes);
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/duihuan/index")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        String msg = json.optString("msg");
                        // The server message is toasted whatever the outcome. Only code "1" opens
                        // the dialog, where confirming closes the screen and cancelling leaves it
                        // open.
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                        if ("1".equals(code1)) { // 成功
                            new AlertDialogBuilder(getActivityContext())
                                    .setTitle("")
                                    .setMessage("充值成功",true)
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    }
                });
    }

    // 请求兑换码
    private void fetchRedeemCode(){
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("uid", MainApplication.userInfo.getUser_info().getUid());
        params.put("token", TokenUtils.encode(token));
        // Only the first page of codes is requested, so codes beyond that page are never
        // considered.
        params.put("page_index", "1");
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/duihuan/chongzhi")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONArray json) {
                        super.onSuccess(code, json);
                        String data = json.toString();
                        List<MineWithDrawalsListBean> setList = JsonUtils2.parseJsonArray(data, MineWithDrawalsListBean.class);
                        ArrayList<MineWithDrawalsListBean> lists = new ArrayList<>();
                        // Keeps entries whose is_pay is 1, and only the first kept entry is
                        // redeemed. If none qualify, nothing further happens.
                        for (MineWithDrawalsListBean item : setList) {
                            int isPay = Integer.valueOf(item.getIs_pay());
                            if (isPay == 1) {
                                lists.add(item);
                            }
                        }
                        if (lists.size() > 0) {
                            MineWithDrawalsListBean codeModel = lists.get(0);
                            // 开始兑换
                            redeemCode(codeModel.getCode());
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        // In the object form, the reply must carry code "0", and the array is
                        // parsed from the data string. For example, data holding entries with
                        // is_pay 0 then 1 leads to the second entry's code being redeemed.
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        if ("0".equals(code1)) { // 成功
                            String data = json.optString("data");
                            List<MineWithDrawalsListBean> setList = JsonUtils2.parseJsonArray(data, MineWithDrawalsListBean.class);
                            ArrayList<MineWithDrawalsListBean> lists = new ArrayList<>();
                            for (MineWithDrawalsListBean item : setList) {
                                int isPay = Integer.valueOf(item.getIs_pay());
                                if (isPay == 1) {
                                    lists.add(item);
                                }
                            }
                            if (lists.size() > 0) {
                                MineWithDrawalsListBean codeModel = lists.get(0);
                                // 开始兑换
                                redeemCode(codeModel.getCode());
                            }
                        }
                    }
                });
    }

    /**
     * Sends only the token. On code "0", the data string becomes order_number and the chain
     * continues; any other code ends the chain after the loading view is hidden.
     */
    private void createRecharge(){
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/member/recharge")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        if ("0".equals(code1)) { // 成功
                            // Must be stored before submitRechargeOrder runs, because that method
                            // reads the field rather than taking a parameter.
                            order_number = json.optString("data");
                            // 提交订单
                            submitRechargeOrder();
                        }
                    }
                });
    }

    // 提交订单
    private void submitRechargeOrder(){
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("out_trade_no", order_number);
        params.put("token", TokenUtils.encode(token));
        params.put("shul", "" + select_buy_number);
        // Parses the amount and multiplies it by the count. For example, "100" with
        // select_buy_number 3 gives 300.0f, which string concatenation sends as "300.0"; with the
        // default 1 it sends "100.0".
        float moneyFloat = Float.valueOf(select_all_money);
        float result = moneyFloat * select_buy_number;
        params.put("recharge_money", "" + result);
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/member/createRechargeOrder")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        // Payment starts only when code is "0" and data is exactly "1". It then
                        // dispatches on select_pay_type as it stands now; any other value does
                        // nothing.
                        if ("0".equals(code1)) {
                            String data = json.optString("data");
                            if (data.equals("1")) {
                                // 付款
                                if (select_pay_type == 1) { // 支付宝支付
                                    requestAlipay();
                                } else if (select_pay_type == 2) { // 微信支付
                                    requestWechatPay();
                                }
                            }
                        }
                    }
                });
    }

    // 微信预支付
    private void requestWechatPay(){
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("out_trade_no", order_number);
        params.put("token", TokenUtils.encode(token));
        // Sends the order number with an empty openid and the is_uniapp flag.
        params.put("openid", "");
        params.put("is_uniapp", "1");
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/pay/appWechatPay")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        // A non-zero code ends the flow silently after the loading view is hidden.
                        if (!"0".equals(code1)) {
                            return;
                        }
                        // The data string is parsed into the order bean, and a null result stops
                        // the flow before the SDK is called.
                        String data = json.optString("data");
                        FSWWeChatPayOrderInfoBean payOrderBean = JsonUtils2.fromJson2(data, FSWWeChatPayOrderInfoBean.class);
                        if (payOrderBean != null) {
                            // 微信支付
                            launchWechatPay(payOrderBean);
                        }
                    }
                });
    }

    // 启动微信
    private void launchWechatPay(FSWWeChatPayOrderInfoBean payInfoBean){
        String wxId = "YOUR_WECHAT_APP_ID";
        // The app id is registered with the SDK before the request is sent. The outcome does not
        // return here; it arrives later through the broadcast handled by BroadcastMain.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(FSWBalanceInfoActivity.this, wxId, false);
        wxApi.registerApp(wxId);
        PayReq request = new PayReq();
        request.appId = payInfoBean.getAppid();
        request.partnerId =payInfoBean.getMch_id();
        request.prepayId= payInfoBean.getPrepay_id();
        // The WeChat SDK expects the fixed package value "Sign=WXPay" for app payments. The
        // remaining PayReq fields are copied from the server's bean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= payInfoBean.getNonce_str();
        request.timeStamp= payInfoBean.getTimestamp();
        request.sign= payInfoBean.getPaySign();
        wxApi.sendReq(request);
    }

    /**
     * Receives the errCode from the broadcast: 0 means success, -1 shows an error dialog, -2 shows
     * a cancel dialog, and any other value shows a toast.
     */
    private void handlePayResultCode(int tag) {
        switch (tag) {
            case 0:
                // 支付成功
                if (pay_model == 1) { // 兑换码兑换
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivityContext());
                    builder.setTitle("支付成功！");
                    builder.setMessage("3秒后自动关闭！");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    builder.setCancelable(true);
                    final android.support.v7.app.AlertDialog dialog = builder.create();
                    dialog.show();

                    // Closes the screen with RESULT_OK after 3000 ms, the same as tapping confirm.
                    // The task then cancels its own Timer, so the timer thread ends after a single
                    // run.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                            dialog.dismiss();
                            timer.cancel();
                        }
                    }, 3000);
                }else {
                    // In direct mode, a successful payment is followed by looking up a paid code
                    // and redeeming it.
                    fetchRedeemCode();
                }
                break;
            case -1:
                // This dialog cannot be cancelled, and its confirm callback does nothing further,
                // so the screen stays open for another attempt.
                new AlertDialogBuilder(getActivityContext())
                        .setMessage("支付失败原因可能为：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setCancelable(false)
                        .show();
                break;
            case -2:
                // Same handling for the cancel code: the user stays on the form with their choices
                // intact.
                new AlertDialogBuilder(getActivityContext())
                        .setMessage("用户不支付了，点击取消", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setCancelable(false)
                        .show();
                break;
            default:
                ToastUtils2.showShortToast(getActivityContext(),"");
        }
    }

    public class BroadcastMain extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rechecks the action before reading errCode. If the extra is missing, the default 0
            // takes the success branch.
            if (intent.getAction().equals("niuhaohan_pay_message_notice")) {
                int payResult = intent.getIntExtra("errCode", 0);
                handlePayResultCode(payResult);
            }
        }
    }

    /**
     * Tags Alipay result messages; payHandler ignores any message with a different what.
     */
    private static final int MSG_PAY_RESULT = 1;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                // Wraps the SDK's result map. Status "9000" takes the same success branch as
                // WeChat code 0, and any other status shows a failure dialog and keeps the screen
                // open.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
                    if (pay_model == 1) { // 兑换码兑换
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivityContext());
                        builder.setTitle("支付成功！");
                        builder.setMessage("3秒后自动关闭！");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                        builder.setCancelable(true);
                        final android.support.v7.app.AlertDialog dialog = builder.create();
                        dialog.show();

                        // Auto-closes after 3000 ms with RESULT_OK, then cancels the timer after
                        // its one run.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                setResult(RESULT_OK);
                                finish();
                                dialog.dismiss();
                                timer.cancel();
                            }
                        }, 3000);
                    }else {
                        fetchRedeemCode();
                    }
                } else {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivityContext());
                    builder.setTitle("支付失败！");
                    builder.setMessage("3秒后自动关闭！");
                    builder.setCancelable(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    final android.support.v7.app.AlertDialog dialog = builder.create();
                    dialog.show();

                    // On failure, the timer only dismisses the dialog after 3000 ms, leaving the
                    // form in place.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            timer.cancel();
                        }
                    }, 3000);
                }
            }
        }
    };

    // 支付宝支付
    private void requestAlipay() {
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("out_trade_no", order_number);
        params.put("token", TokenUtils.encode(token));
        // Sends the order number with the is_applet flag. On code "0", the data string is used
        // unchanged as the Alipay order string.
        params.put("is_applet", "1");
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/pay/appletAliPayPayRechange")
                .tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String code1 = json.optString("code");
                        if ("0".equals(code1)) { // 成功
                            String data = json.optString("data");
                            // 支付宝支付
                            startAlipay(data);
                        }
                    }
                });
    }

    /**
     * payV2 blocks until the payment screen finishes, so it runs on a new thread instead of the
     * main thread. Passing true lets the SDK show its own loading view. The result map is logged
     * and posted to payHandler as MSG_PAY_RESULT.
     */
    public void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FSWBalanceInfoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread alipayThread = new Thread(payRunnable);
        alipayThread.start();
    }

    /**
     * Returns the activity itself as the context for toasts, dialogs, requests and intents.
     */
    private Context getActivityContext() {
        return this;
    }
}
