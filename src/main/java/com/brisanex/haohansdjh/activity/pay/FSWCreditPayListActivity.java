/*
 * Confirms a payment for an order passed in by the launching intent and pays it by one of two
 * routes chosen by pay_type. With pay_type 1 the user confirms a dialog and payOrder charges
 * credit value through a POST; any other value calls payFromApp, whose reply carries WeChat prepay
 * data that launchWeChatPay turns into a PayReq. The WeChat result comes back as a broadcast with
 * action "niuhaohan_pay_message_notice". BroadcastMain passes its errCode to handlePayResult. The
 * receiver is registered in initViews and unregistered in onDestroy. Both success paths lead back
 * to FSWMainActivity with intentType 1.
 */
package com.brisanex.haohansdjh.activity.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWSettingPayPwdActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.pay.PayListAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.pay.FSWPayListBean;
import com.brisanex.haohansdjh.entity.pay.FSWWeChatPayOrderInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWCreditPayListActivity extends BaseAppCompatActivity {
    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.jf_text)
    TextView jf_text;
    @BindView(R.id.name_text)
    TextView name_text;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.submit_button)
    Button submit_button;
    @BindView(R.id.select_button)
    Button select_button;

    private List<FSWPayListBean> payList = new ArrayList<FSWPayListBean>();
    private PayListAdapter adapter;
    /**
     * Holds the id of the payment method last tapped in the list.
     */
    private int selectedId = 0;

    private String outTradeNo;
    /**
     * 1 selects the credit route; 0 (the default when the extra is missing) and every other value
     * select the WeChat route.
     */
    private int payType;
    private String payMoney;
    /**
     * Sent to the server as "serial" by payFromApp.
     */
    private String lockSn;

    /**
     * Created and registered in initViews; onDestroy unregisters this same instance.
     */
    BroadcastMain receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_pay_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadPayList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The clicked position is matched against each bean's id rather than its list index. With
        // ids 1 and 2, a click reported as position 2 marks the credit entry "1" and every other
        // entry "0".
        adapter.setOnItemClickListener(new PayListAdapter.PayItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选中后只能选一个
                for(int i = 0;i < payList.size();i ++){
                    FSWPayListBean payListBean = payList.get(i);
                    if(payListBean.getId() == position){
                        payListBean.setIsSelect("1");
                        selectedId = position;
                    }else{
                        payListBean.setIsSelect("0");
                    }
                }
                // Hands the whole list back so the adapter redraws the new selection marks.
                adapter.setBeans(payList);
            }
        });
        select_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list with type "0" under request code 10001.
                Intent intent = new Intent(getActivityContext(),FSWOrderAllListActivity.class);
                intent.putExtra("type","0");
                startActivityForResult(intent,10001);
            }
        });
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Credit payment asks for confirmation first; the WeChat route starts at once
                // without a dialog.
                if(payType == 1){
                        new AlertDialogBuilder(getActivityContext())
                                .setMessage("确认支付", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        payOrder();
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                }else{
                    payFromApp();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("支付确认",true);

        //注册APP支付广播
        receiver = new BroadcastMain();
        IntentFilter filter = new IntentFilter();
        filter.addAction("niuhaohan_pay_message_notice");
        registerReceiver(receiver, filter);

        outTradeNo = getIntent().getStringExtra("out_trade_no");
        // A missing pay_type reads as 0, which selects the WeChat route and the 金额 label.
        payType = getIntent().getIntExtra("pay_type",0);
        payMoney= getIntent().getStringExtra("pay_money");
        lockSn= getIntent().getStringExtra("lock_sn");

        adapter = new PayListAdapter(getActivityContext(),payList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);

        // Concatenating with "" turns a missing pay_money extra into the text "null" rather than
        // throwing.
        money_text.setText(""+payMoney);

        if(payType == 1) {
            name_text.setText("信用值:");
        }else{
             //消费金额信息
            name_text.setText("金额:");
        }
    }



    /**
     * Builds both method entries, each preselected and active, but adds only the one matching
     * payType. It reads payType and adapter, so it depends on initViews having set both.
     */
    public void loadPayList() {
        payList.clear();
        //微信
        FSWPayListBean bean1 = new FSWPayListBean();
        bean1.setId(1);
        bean1.setName("微信支付");
        bean1.setIcon("zfqr_icon_wxzf");
        bean1.setIsSelect("1");
        bean1.setIsStatus("1");

        FSWPayListBean bean4 = new FSWPayListBean();
        bean4.setId(2);
        bean4.setName("信用值支付");
        bean4.setIcon("zfqr_icon_yezf");
        bean4.setIsSelect("1");
        bean4.setIsStatus("1");


        if(payType == 1) {
            payList.add(bean4);
        }else{
            //消费金额信息
            payList.add(bean1);
        }

        adapter.setBeans(payList);
    }

    /**
     * Charges the order against credit value. The token goes out as read from preferences,
     * unencoded, with the order number sent as order_sn.
     */
    private void payOrder(){
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("token", loginToken);
            jsObject.put("out_trade_no", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, String> params = new HashMap<String, String>();
        params.put("token", loginToken);
        params.put("order_sn", outTradeNo);

        showLoading();
        PostRequest request = HttpManager.getInstance().newPostRequest()
                .url("https://shop.example/api/order/payorder")
                .params(params)
                .tag(this);
        request.execute(this, new HttpCallback() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, JSONObject jResult) {
                dismissDialog();
                String codeStr = jResult.optString("code");
                // A reply code of "1" shows the success dialog; any other code shows a fixed
                // failure toast and the screen stays open.
                if(codeStr.equals("1")){
                    showPaySuccessDialog();
                }else{
                    ToastUtils2.showShortToast(getActivityContext(), "余额支付失败");
                }
            }
        });
    }

    /**
     * Opens the pay-password settings screen with type 1 under request code 1000.
     */
    private void openPayPasswordSetting(){
        Intent intent = new Intent(getActivityContext(), FSWSettingPayPwdActivity.class);
        intent.putExtra("type",1);
        startActivityForResult(intent,1000);
    }

    private void showPaySuccessDialog(){
        new AlertDialogBuilder(getActivityContext())
                .setTitle("支付提示")
                .setMessage("您已经支付已完成", true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FSWCreditPayListActivity.this, FSWMainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing FSWMainActivity and
                        // closes the screens above it; intentType 1 travels with the intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("intentType",1);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /*APP支付信息回调处理*/
    public class BroadcastMain extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // errCode defaults to 0 when the extra is absent, so a broadcast without it is handled
            // as a success.
            String action = intent.getAction();
            if (action.equals("niuhaohan_pay_message_notice")) {
                int code = intent.getIntExtra("errCode", 0);
                handlePayResult(code);
            }
        }
    }
    /*处理支付结果的变化*/
    private void handlePayResult(int code) {
        // The codes follow the WeChat SDK's result values: 0 success, -1 error, -2 cancelled by
        // the user. Anything else falls to the default branch.
        switch (code) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
                builder.setTitle("支付成功！");
                builder.setMessage("3秒后自动关闭！");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(FSWCreditPayListActivity.this, FSWMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("intentType",1);
                        startActivity(intent);
                    }
                });
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The Timer runs its task on its own background thread 3000 ms after showing the
                // dialog. It sets RESULT_OK, finishes the activity, dismisses the dialog and
                // cancels itself so the thread ends. If the user taps 确定 first, the main screen is
                // opened and the timer still fires afterwards.
                final Timer t = new Timer();
                t.schedule(new TimerTask() {
                    public void run() {
                        setResult(RESULT_OK);
                        finish();

                        dialog.dismiss();
                        t.cancel();
                    }

                }, 3000);// 设定指定的时间time,此处为3000毫秒
                break;
            case -1:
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
                ToastUtils2.showShortToast(getActivityContext(), "用户不支付了，点击取消");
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
                // Other codes only show a toast with empty text.
                ToastUtils2.showShortToast(getActivityContext(), "");
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initViews.
        unregisterReceiver(receiver);  //最后取消支付广播注册
    }

    /**
     * Asks the server to create the WeChat order, sending the order number as "id" and lockSn as
     * "serial".
     */
    private void payFromApp(){
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", loginToken);
        params.put("id", outTradeNo);
        params.put("serial", lockSn);
        showLoading();
        PostRequest request = HttpManager.getInstance().newPostRequest()
                .url("https://shop.example/api/inventory/payfromapp")
                .params(params)
                .tag(this);
        request.execute(this, new HttpCallback() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
            }
            @Override
            public void onSuccess(int code, JSONObject jResult) {
                dismissDialog();
                String codeStr = jResult.optString("code");
                // On any code other than "1" the server's msg is shown and WeChat is never
                // launched.
                if (!codeStr.equals("1")) {
                    ToastUtils2.showShortToast(getActivityContext(), jResult.optString("msg"));
                    return;
                }
                // The data field is parsed into the prepay fields that launchWeChatPay copies into
                // the PayReq.
                FSWWeChatPayOrderInfoBean bean = JsonUtils2.fromJson2(jResult.optString("data"),FSWWeChatPayOrderInfoBean.class);
                launchWeChatPay(bean);
            }
        });
    }
    private void launchWeChatPay(FSWWeChatPayOrderInfoBean payOrderInfoBean){
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The app id is registered before sendReq so WeChat accepts the request.
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = payOrderInfoBean.getAppid();
        req.partnerId = payOrderInfoBean.getPartnerid();
        req.prepayId = payOrderInfoBean.getPrepayid();
        // The package value is the fixed string the WeChat SDK expects for app payments; every
        // other field comes from the server's reply.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payOrderInfoBean.getNoncestr();
        req.timeStamp = payOrderInfoBean.getTimestamp();
        req.sign = payOrderInfoBean.getSign();
        // sendReq only hands the request to WeChat; the outcome returns later through the pay
        // broadcast handled by BroadcastMain.
        api.sendReq(req);
    }

    /**
     * Returns this activity so the anonymous listeners and callbacks can use it as a Context.
     */
    private Context getActivityContext() {
        return this;
    }
}
