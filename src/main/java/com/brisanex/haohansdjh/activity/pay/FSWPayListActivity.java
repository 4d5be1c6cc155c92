/*
 * Runs the payment-confirmation screen for an order that already exists and is identified by
 * out_trade_no, letting the user pay it by Alipay, WeChat Pay or account balance. On start it
 * reads order beans from the launching Intent to work out and display the amount and points, and
 * registers a receiver for WeChat results. It also loads the trade config, whose balance flag
 * decides whether the balance option is listed. Alipay runs PayTask on a worker thread and posts
 * its result to payHandler, and WeChat hands a request to the WeChat app, with the outcome
 * arriving through BroadcastMain. Balance needs cached user info with a pay password and enough
 * cached balance, then a six-digit password check, a server call and the result screen.
 * selectedPayType, payMoney, outTradeNo and the static MainApplication.userInfo and memberInfo are
 * the state these paths share.
 */
package com.brisanex.haohansdjh.activity.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.mine.setting.FSWSettingPayPwdActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.pay.PayListAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMemberBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationOrderConfigBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrderCalculationBean;
import com.brisanex.haohansdjh.entity.pay.FSWPayListBean;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FSWPayListActivity extends BaseAppCompatActivity {

    /// 支付结果回调的消息
    private static final int PAY_RESULT_MSG = 1;

    /**
     * Shows the payment options that buildPayList puts into payList.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Opens the full order list with type "0" under request code 10001.
     */
    @BindView(R.id.select_button)
    Button select_button;
    @BindView(R.id.submit_button)
    Button submit_button;       // 提交订单
    @BindView(R.id.money_text)
    TextView money_text;    // 支付金额
    @BindView(R.id.jf_text)
    TextView jf_text;       // 积分

    /**
     * Created in initViews. initListeners and buildPayList both dereference it, so it must exist
     * before either runs.
     */
    private PayListAdapter payListAdapter;

    /**
     * The default instance is replaced in initViews by the "orderCalculate" extra, which is null
     * when the extra is absent; goToPayResult forwards it only when non-null.
     */
    private FSWGoodsOrderCalculationBean orderCalculation = new FSWGoodsOrderCalculationBean();     // 订单信息

    private FSWGoodsDetailInfosBean goodsDetailInfos = new FSWGoodsDetailInfosBean();

    private FSWOrderListBean orderList = new FSWOrderListBean();

    /**
     * Replaced by the parsed trade config when loadTradeConfig succeeds. buildPayList reads its
     * order_balance_pay flag to decide whether balance payment is offered.
     */
    private FSWGoodsOrdeerCalculationOrderConfigBean orderConfig = new FSWGoodsOrdeerCalculationOrderConfigBean();

    /**
     * The same list instance is handed to the adapter. Each bean's id (0 Alipay, 1 WeChat, 2
     * balance) is the value stored in selectedPayType.
     */
    private List<FSWPayListBean> payList = new ArrayList<>();
    /**
     * Sent as out_trade_no by all three payment requests and forwarded to the result screen.
     */
    private String outTradeNo;           // 订单号
    private int orderType;          // 0:购物车支付  1：订单列表支付
    /**
     * Two-decimal string set in initViews; the balance check parses it as a float.
     */
    private String payMoney;        // 支付金额
    /**
     * Starts at 0 to match Alipay, the option buildPayList marks selected. The submit handler
     * treats 1 as WeChat and any other value as balance.
     */
    private int selectedPayType = 0;
    /**
     * initViews overwrites this with getStringExtra, so it can be null; requestAlipayPay sends it
     * only when non-null and non-empty.
     */
    private String relateId = "";

    /**
     * ----------------------------------------------  支付回调  ------------------------------------------------------
     */
    BroadcastMain payReceiver;

    /**
     * Receives WeChat payment outcomes as a broadcast. It is registered in initViews and
     * unregistered in onDestroy, so it lives exactly as long as the activity.
     */
    public class BroadcastMain extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("niuhaohan_pay_message_notice")) {
                // A broadcast without an errCode extra yields 0, which handlePayResult takes as
                // success.
                int errCode = intent.getIntExtra("errCode",0);
                handlePayResult(errCode);
            }
        }
    }

    /**
     * Opens the pay-password settings screen with type 1. It shares request code 1000 with
     * goToPayResult.
     */
    private void openSetPayPassword() {
        // 设置支付密码
        Intent intent = new Intent(getActivityContext(), FSWSettingPayPwdActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1000);
    }

    /**
     * 输入密码的弹框
     */
    private void showPasswordInput() {
        // The dialog is shown first, and its forget-password and completion listeners are attached
        // afterwards.
        com.cretin.tools.inputpsw.dialog.PswInputDialog inputPswPopupWindow = new com.cretin.tools.inputpsw.dialog.PswInputDialog(this);
        inputPswPopupWindow.showPswDialog();
        inputPswPopupWindow.setOnForgetPswClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSetPayPassword();
            }
        });
        // The six-digit length set here matches the isDigitsOfLength check below.
        inputPswPopupWindow.setPswCount(6);
        inputPswPopupWindow.setListener(new com.cretin.tools.inputpsw.dialog.PswInputDialog.OnPopWindowClickListener() {
            @Override
            public void onPopWindowClickListener(String pswPlain, boolean pswComplete) {
                // The callback can fire for partial entry. Only a complete, all-digit,
                // six-character value reaches the server; "12345" or "12a456" is ignored.
                if (pswComplete && StringUtils.isDigitsOfLength(pswPlain, 6)) {
                    // 检验密码是否正确
                    checkPayPassword(pswPlain);
                }
            }
        });
    }

    /**
     * Opens FSWPayResultActivity with the trade number, order type and whichever order beans are
     * non-null. In this class it is reached only after a successful balance payment.
     */
    private void goToPayResult() {
        Intent intent = new Intent(getActivityContext(), FSWPayResultActivity.class);
        intent.putExtra("out_trade_no", outTradeNo);
        if (goodsDetailInfos != null) {
            intent.putExtra("infosBean", goodsDetailInfos);
        }
        if (orderList != null) {
            intent.putExtra("orderListBean", orderList);
        }
        if (orderCalculation != null) {
            intent.putExtra("orderCalculate", orderCalculation);
        }
        intent.putExtra("order_type", orderType);
        startActivityForResult(intent, 1000);
    }

    /**
     * Turns a WeChat errCode into UI. 0 shows a success dialog that closes the screen, -1 explains
     * likely setup causes, -2 reports cancellation, and any other value shows a toast.
     */
    private void handlePayResult(int errCode) {
        switch (errCode) {
            case 0:
                /// 支付成功
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("支付成功！");
                // The promised three seconds matches the 3000 ms delay on the Timer below.
                final String message = "3秒后自动关闭！";
                builder.setMessage(message);
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RESULT_OK tells the launching screen that payment went through before
                        // this one finishes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The Timer fires once after 3000 ms on its own thread, finishing the screen
                // whether or not the user pressed the button. cancel() then ends that Timer
                // thread.
                final Timer t = new Timer();
                t.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        finish();
                        dialog.dismiss();
                        t.cancel();
                    }
                }, 3000);
                break;
            // -1 keeps the user on this screen behind a non-cancelable dialog whose button only
            // closes it.
            case -1:
                String str1 = "支付失败原因可能为：" + "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。";
                new AlertDialogBuilder(this).setMessage(str1, true).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setCancelable(false).show();
                break;
            // -2 shows both a toast and a dialog, and the screen stays open so another method can
            // be chosen.
            case -2:
                /// 用户点击取消
                String str2 = "用户不支付了，点击取消";
                ToastUtils2.showShortToast(this, str2);
                new AlertDialogBuilder(this).setMessage(str2, true).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setCancelable(false).show();
                break;
            default:
                ToastUtils2.showShortToast(this, "");
                break;
        }
    }

    /// 使用微信支付
    private void requestWechatPay() {
        // The stored login token is sent as-is here, while loadMemberAccount and fetchUserInfo
        // pass it through TokenUtils.encode first.
        String userToken = (String)PreferenceUtils.getValue(getActivityContext(),"login_token","");
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", userToken);
            requestData.put("out_trade_no", outTradeNo);
            requestData.put("openid", "");
            requestData.put("is_uniapp", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/pay/appWechatPay";
        // Every showLoading call in this class is paired with dismissDialog in both callbacks, so
        // the spinner clears on success and on failure.
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).jsonParams(requestData.toString()).tag(FSWPayListActivity.this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                /// 获取微信支付信息失败
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                /// 获取微信支付信息成功
                dismissDialog();
                // Only a response code of "0" goes on to launch WeChat; any other code returns
                // without a message.
                String errorCode = response.optString("code");
                if (!"0".equals(errorCode)) {
                    return;
                }
                String dataStr = response.optString("data");
                // The data field holds the signed prepay parameters that launchWechatPay copies
                // into a PayReq.
                FSWWeChatPayOrderInfoBean orderBean = JsonUtils2.fromJson2(dataStr, FSWWeChatPayOrderInfoBean.class);
                launchWechatPay(orderBean);
            }
        });
    }

    /**
     * Registers with the WeChat SDK and sends a PayReq built from the server's prepay fields.
     * Nothing is returned here; this screen learns the outcome through BroadcastMain.
     */
    private void launchWechatPay(FSWWeChatPayOrderInfoBean wechatPayInfo) {
        String appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appid, false);
        api.registerApp(appid);

        PayReq request = new PayReq();
        request.appId = wechatPayInfo.getAppid();
        request.partnerId = wechatPayInfo.getMch_id();
        request.prepayId = wechatPayInfo.getPrepay_id();
        // The WeChat SDK expects the fixed package value "Sign=WXPay" for app payments, not a
        // server-supplied one.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatPayInfo.getNonce_str();
        request.timeStamp = wechatPayInfo.getTimestamp();
        request.sign = wechatPayInfo.getPaySign();
        api.sendReq(request);
    }

    /// 使用支付宝支付
    private void requestAlipayPay() {
        // The Alipay request adds relate_id only when one was passed in; with no extra the field
        // is left out entirely.
        String userToken = (String)PreferenceUtils.getValue(getActivityContext(),"login_token","");
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", userToken);
            requestData.put("out_trade_no", outTradeNo);
            requestData.put("is_applet", "1");
            if (relateId != null && relateId.length() > 0) {
                requestData.put("relate_id", relateId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/pay/appletAliPayPay";
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).jsonParams(requestData.toString()).tag(FSWPayListActivity.this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                /// 获取支付宝支付信息成功
                dismissDialog();
                String errorCode = response.optString("code");
                // On code "0" the data string is the ready-made order info, passed unchanged to
                // startAlipay.
                if (errorCode.equals("0")) {
                    // 加工签名字符串
                    final String orderInfo = response.optString("data");
                    startAlipay(orderInfo);
                }
            }
        });
    }

    /// 使用余额支付
    private void requestBalancePay() {
        // Asks the server to settle the order from the account balance. Callers reach this only
        // after checkPayPassword succeeds.
        String userToken = (String)PreferenceUtils.getValue(getActivityContext(),"login_token","");
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", userToken);
            requestData.put("out_trade_no", outTradeNo);
            requestData.put("is_use_balance", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/Pay/orderBindBalance";
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).jsonParams(requestData.toString()).tag(FSWPayListActivity.this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                /// 余额支付请求成功
                dismissDialog();
                String errorCode = response.optString("code");
                // Two levels of codes decide the outcome. Outer "0" means the request was handled
                // and inner data.code "1" means the payment went through, so
                // {"code":"0","data":{"code":"1"}} leads to the result screen. Outer non-zero
                // shows nothing.
                if (errorCode.equals("0")) {
                    JSONObject dataObj = response.optJSONObject("data");
                    String code = dataObj.optString("code");
                    if (code.equals("1")) {
                        /// 支付成功
                        ToastUtils2.showShortToast(getActivityContext(), "余额支付成功");
                        // 跳转到支付结果界面
                        goToPayResult();
                    } else {
                        /// 支付失败
                        ToastUtils2.showShortToast(getActivityContext(), "余额支付失败");
                    }
                }
            }
        });
    }

    // 支付回调的handler
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // The Handler is built during field initialisation on the main thread, so its no-argument
        // constructor binds it to the main looper. That lets the Alipay worker thread post its
        // result here for UI work.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT_MSG) {
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                // Only status "9000" counts as success and gets the closing dialog. Every other
                // status gets a failure dialog that dismisses after three seconds and leaves the
                // screen open for a retry.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    /// 支付成功
                    AlertDialog.Builder builder = new AlertDialog.Builder(FSWPayListActivity.this);
                    builder.setTitle("支付成功！");
                    final String message = "3秒后自动关闭！";
                    builder.setMessage(message);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    builder.setCancelable(true);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                            dialog.dismiss();
                            t.cancel();
                        }
                    }, 3000);
                } else {
                    /// 支付失败
                    AlertDialog.Builder builder = new AlertDialog.Builder(FSWPayListActivity.this);
                    // Unlike the success branch, neither the button nor the timer calls finish
                    // here.
                    builder.setTitle("支付失败！");
                    final String message = "3秒后自动关闭！";
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            dialog.dismiss();
                            t.cancel();
                        }
                    }, 3000);
                }
            }
        }
    };

    /**
     * 检测支付密码
     * @param password 密码
     */
    private void checkPayPassword(String password) {
        // Sends the entered six-digit password under the key new_password along with the raw
        // token. Code "0" proceeds to requestBalancePay; otherwise the server's message is shown.
        String userToken = (String)PreferenceUtils.getValue(getActivityContext(),"login_token","");
        // 支付密码
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("token", userToken);
            requestData.put("new_password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/Member/checkPayPassword";
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).jsonParams(requestData.toString()).tag(FSWPayListActivity.this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                // 检测密码
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // 检测密码
                dismissDialog();
                String code = response.optString("code");
                // Balance payment starts only from here, so a wrong password never reaches
                // orderBindBalance.
                if (code.equals("0")) {
                    // 获取数据
                    String dataObj = response.optString("data");
                    // 使用余额支付
                    requestBalancePay();
                } else {
                    // 提示错误信息
                    String msg = response.optString("message");
                    // A null listener on the positive button just lets the dialog close.
                    new AlertDialogBuilder(getActivityContext()).setMessage(msg, true).setPositiveButton("确定", null).show();
                }
            }
        });
    }

    /**
     * 交易配置
     */
    private void loadTradeConfig() {
        // Loads trade settings and then always rebuilds the payment list, even on a network
        // failure. When the request fails orderConfig keeps its previous value.
        String url = "https://shop.example/index.php?s=/api/Config/trade";
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).tag(FSWPayListActivity.this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
                buildPayList();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                String errorCode = response.optString("code");
                if (errorCode.equals("0")) {
                    String dataStr = response.optString("data");
                    // Replaced only when the code is "0", so a rejected response leaves the
                    // earlier config in place.
                    orderConfig = JsonUtils2.fromJson2(dataStr, FSWGoodsOrdeerCalculationOrderConfigBean.class);
                }
                buildPayList();
            }
        });
    }

    /**
     * Starts the trade-config request. buildPayList runs later from its callback and relies on
     * payListAdapter having been created in initViews.
     */
    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        /// 订单配置
        loadTradeConfig();
    }

    // 加载用户账户信息
    public void loadMemberAccount() {
        // Loads the member account with an encoded token as form parameters, and caches it in
        // MainApplication.memberInfo. The balance check reads that cache.
        String token = (String)PreferenceUtils.getValue(this, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        String url = "https://shop.example/index.php?s=/api/Member/memberAccount";
        showLoading();
        HttpManager.getInstance().newPostRequest().url(url).params(params).tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                dismissDialog();
                int errorCode = Integer.valueOf(response.optString("code")).intValue();
                if (errorCode == 0) {
                    String dataStr = response.optString("data");
                    FSWMemberBean memberInfo = JsonUtils2.fromJson2(dataStr, FSWMemberBean.class);
                    // Stored statically so other screens and later taps reuse it without another
                    // request.
                    MainApplication.memberInfo = memberInfo;                // 缓存用户信息
                }
            }
        });
    }

    /**
     * Fetches user info without a loading indicator and caches it in MainApplication.userInfo. On
     * failure the cache is unchanged, so the submit handler asks for it again on the next balance
     * attempt.
     */
    @Override
    public void fetchUserInfo() {
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        String url = "https://shop.example/index.php?s=/api/Member/memberInfo";
        HttpManager.getInstance().newPostRequest().url(url).params(params).tag(this).execute(getActivityContext(), new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                int code = Integer.valueOf(response.optString("code")).intValue();
                if (code == 0) {
                    String dataStr = response.optString("data");
                    FSWUserInfoBean userInfo = JsonUtils2.fromJson2(dataStr, FSWUserInfoBean.class);
                    MainApplication.userInfo = userInfo;
                }
            }
        });
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // The clicked position is matched against bean ids rather than list indexes. Because ids
        // 0, 1 and 2 follow insertion order, tapping the third row selects balance and sets
        // selectedPayType to 2.
        payListAdapter.setOnItemClickListener(new PayListAdapter.PayItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                for (int i = 0; i < payList.size(); i++) {
                    FSWPayListBean bean = payList.get(i);
                    if (bean.getId() == pos) {
                        bean.setIsSelect("1");      // 给当前选中的
                        selectedPayType = pos;
                    } else {
                        bean.setIsSelect("0");      // 给其他的取消选中
                    }
                }
                // The list is reset on the adapter so the changed isSelect flags are redrawn.
                payListAdapter.setBeans(payList);
            }
        });
        select_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivityContext(), FSWOrderAllListActivity.class);
                intent.putExtra("type", "0");
                startActivityForResult(intent, 10001);
            }
        });
        // Sends the payment to one path by selectedPayType: 0 Alipay, 1 WeChat, and anything else
        // balance.
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPayType == 0) {
                    requestAlipayPay();
                } else if (selectedPayType == 1) {
                    requestWechatPay();
                } else {
                    /// 余额支付
                    if (MainApplication.userInfo == null || MainApplication.userInfo.getUser_info() == null) {
                        // Without cached user info the pay password cannot be checked, so a fetch
                        // starts and the user is asked to tap again.
                        fetchUserInfo();
                        ToastUtils2.showShortToast(getActivityContext(), "正在获取账户信息，请稍后再试");
                        return;
                    }
                    // A null pay password and an empty one both lead to the same prompt to set a
                    // password first.
                    if (MainApplication.userInfo.getUser_info().getPay_password() == null) {
                        // 未设置支付密码，设置密码
                        new AlertDialogBuilder(getActivityContext()).setMessage("您还没设置密码，去设置", true).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openSetPayPassword();
                            }
                        }).setNegativeButton("取消", null).show();
                    } else {
                        if (MainApplication.userInfo.getUser_info().getPay_password().length() > 0) {
                            // Balance comes from the member cache. If it is missing the account is
                            // requested and the tap ends.
                            if (MainApplication.memberInfo == null) {
                                loadMemberAccount();
                                ToastUtils2.showShortToast(getActivityContext(), "正在获取账户信息，请稍后再试");
                                return;
                            }
                            // Both strings are compared as floats. For example balance "10.00"
                            // against payMoney "12.50" gives 10.0 < 12.5, so "余额不足" is shown and
                            // no password dialog opens.
                            float balance = Float.valueOf(MainApplication.memberInfo.getBalance());
                            float payMon = Float.valueOf(payMoney);
                            if (balance < payMon) {
                                ToastUtils2.showShortToast(getActivityContext(), "余额不足");
                            } else {
                                // 弹框输入密码
                                showPasswordInput();
                            }
                        } else {
                            // 未设置支付密码，设置密码
                            new AlertDialogBuilder(getActivityContext()).setMessage("您还没设置密码，去设置", true).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openSetPayPassword();
                                }
                            }).setNegativeButton("取消", null).show();

                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    /**
     * ButterKnife binds the views before anything uses them. loadMemberAccount starts early so the
     * balance is likely cached by the time the user submits.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("支付确认", true);
        loadMemberAccount();

        /// 监听微信支付 --------------------------------------------------------------
        /// 动态注册广播来监听，当微信支付完成后，发广播将结果通知
        payReceiver = new BroadcastMain();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("niuhaohan_pay_message_notice");
        // Registered here and unregistered in onDestroy, so the WeChat result broadcast is only
        // handled while this screen exists.
        registerReceiver(payReceiver, intentFilter);

        // Each Serializable extra is null when the caller did not supply it, which the amount
        // logic below depends on.
        outTradeNo = getIntent().getStringExtra("out_trade_no");
        orderCalculation = (FSWGoodsOrderCalculationBean) getIntent().getSerializableExtra("orderCalculate");
        goodsDetailInfos = (FSWGoodsDetailInfosBean) getIntent().getSerializableExtra("infosBean");
        orderList = (FSWOrderListBean) getIntent().getSerializableExtra("orderListBean");
        orderType = getIntent().getIntExtra("order_type", 0);
        relateId = getIntent().getStringExtra("relate_id");
        /// 适配器
        payListAdapter = new PayListAdapter(getActivityContext(), payList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(payListAdapter);

        // The amount comes from orderList when the screen is opened from the order list (type 1),
        // and from orderCalculation otherwise. Points are shown only on some branches and left
        // untouched on the rest.
        if (orderType == 1) {
            // 来自订单列表
            if (goodsDetailInfos == null) {
                // Here orderList must be present. Any non-zero status shows only pay_money, while
                // status 0 with an order_type other than 6 also shows points.
                int status = Integer.valueOf(orderList.getOrder_status()).intValue();
                if (status != 0) {
                    payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                    money_text.setText("￥" + payMoney);
                } else {
                    int orderType = Integer.valueOf(orderList.getOrder_type()).intValue();
                    if (orderType == 6) {
                        payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                        money_text.setText("￥" + payMoney);
                    } else {
                        payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                        money_text.setText("￥" + payMoney);
                        // An empty point string is shown as "0" rather than blank.
                        if (orderList.getPoint().length() <= 0) {
                            jf_text.setText("0");
                        } else {
                            jf_text.setText(orderList.getPoint());
                        }
                    }
                }
            } else {
                // 来自订单确认信息
                if (Integer.valueOf(goodsDetailInfos.getIs_open_presell()).intValue() == 1) {
                    /// 预售订单
                    payMoney = StringUtils.formatToTwoDecimals(orderList.getOrder_money());
                    money_text.setText("￥" + payMoney);
                } else {
                    // Non-presale orders follow the same status and order_type rules as the branch
                    // without goods details.
                    int status = Integer.valueOf(orderList.getOrder_status()).intValue();
                    if (status != 0) {
                        payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                        money_text.setText("￥" + payMoney);
                    } else {
                        int orderType = Integer.valueOf(orderList.getOrder_type()).intValue();
                        if (orderType == 6) {
                            payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                            money_text.setText("￥" + payMoney);
                        } else {
                            payMoney = StringUtils.formatToTwoDecimals(orderList.getPay_money());
                            money_text.setText("￥" + payMoney);
                            if (orderList.getPoint().length() <= 0) {
                                jf_text.setText("0");
                            } else {
                                jf_text.setText(orderList.getPoint());
                            }
                        }
                    }
                }
            }
        } else {
            // 来自购物车
            if (goodsDetailInfos != null) {
                // For cart orders with presale on, both sides of the time check show total_money
                // and no points. Appending "000" to presell_time scales the string value by 1000,
                // so "12" becomes "12000".
                if (Integer.valueOf(goodsDetailInfos.getIs_open_presell()).intValue() == 1) {
                    /// 开启了预售
                    if (Boolean.valueOf(DateUtils.isAfterTimestamp(null, goodsDetailInfos.getPresell_time() + "000", true))) {
                        // 支付定金
                        payMoney = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                        money_text.setText("￥" + payMoney);
                    } else {
                        // 支付尾款
                        payMoney = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                        money_text.setText("￥" + payMoney);
                    }
                } else {
                    // 普通支付
                    payMoney = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                    money_text.setText("￥" + payMoney);
                    // An empty total_buy_point string is shown as "0".
                    if (orderCalculation.getTotal_buy_point().length() <= 0) {
                        jf_text.setText("0");
                    } else {
                        jf_text.setText(orderCalculation.getTotal_buy_point());
                    }
                }
            } else {
                // 购物车
                payMoney = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                money_text.setText("￥" + payMoney);
                if (orderCalculation.getTotal_buy_point().length() <= 0) {
                    jf_text.setText("0");
                } else {
                    jf_text.setText(orderCalculation.getTotal_buy_point());
                }
            }
        }

        // Logged-in users get their info fetched up front when it is not cached, so the balance
        // path usually finds it ready.
        if (MainApplication.isLoggedIn(getActivityContext())) {
            if (MainApplication.userInfo == null) {
                // 获取用户信息
                fetchUserInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The base class is torn down first, then the receiver registered in initViews is removed.
        super.onDestroy();
        /// 注销广播
        unregisterReceiver(payReceiver);
    }


    /**
     * 调起支付宝支付
     * @param orderInfo 生成的订单信息
     */
    public void startAlipay(final String orderInfo) {
        // payV2 blocks until Alipay finishes, so it runs on a new thread. The true argument asks
        // the SDK to show its own loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FSWPayListActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);

                // The raw result map travels to payHandler as msg.obj under PAY_RESULT_MSG.
                Message msg = new Message();
                msg.what = PAY_RESULT_MSG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /// 生成支付列表
    public void buildPayList() {
        // Clearing first keeps repeated calls from duplicating rows. Alipay is preselected to
        // match selectedPayType's starting value of 0.
        payList.clear();
        FSWPayListBean alipayBean = new FSWPayListBean();
        alipayBean.setId(0);
        alipayBean.setName("支付宝");
        alipayBean.setIcon("zfqr_icon_zfbzf");
        alipayBean.setIsSelect("1");
        alipayBean.setIsStatus("1");


        FSWPayListBean wechatBean = new FSWPayListBean();
        wechatBean.setId(1);
        wechatBean.setName("微信支付");
        wechatBean.setIcon("zfqr_icon_wxzf");
        wechatBean.setIsSelect("0");
        wechatBean.setIsStatus("1");


        FSWPayListBean balanceBean = new FSWPayListBean();
        balanceBean.setId(2);
        balanceBean.setName("余额支付");
        balanceBean.setIcon("zfqr_icon_yezf");
        balanceBean.setIsSelect("0");
        balanceBean.setIsStatus("1");

        payList.add(alipayBean);
        payList.add(wechatBean);

        int status = 0;
        // The balance option appears only when order_balance_pay parses to 1. A missing config or
        // an empty flag leaves status at 0, so "1" adds the row and "0" or "" hides it.
        if (orderConfig != null && !TextUtils.isEmpty(orderConfig.getOrder_balance_pay())) {
            status = Integer.valueOf(orderConfig.getOrder_balance_pay()).intValue();
        }
        if (status == 1) {
            payList.add(balanceBean);
        }

        // setBeans is called after the list is rebuilt so the adapter shows the final set of
        // options.
        payListAdapter.setBeans(payList);
    }

    private Context getActivityContext() {
        return this;
    }
}
