/*
 * Drives the home screen: a rotating banner, a set of menu tiles and a panel that shows either a
 * sign-in prompt or the user's latest order. Setup registers two broadcast receivers and builds
 * both panel variants. If the user is signed in, it also requests the latest order, and once the
 * network check passes it checks for an app update and loads the banner. Tiles route through
 * handleMenuClick, which sends signed-out users to login and otherwise opens messages, delivery,
 * order search or the camera scanner after a permission request. Child screens are started for a
 * result with distinct request codes, and onActivityResult switches on those codes, so a new
 * screen needs an unused code.
 */
package com.brisanex.haohansdjh.activity.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.Delivery.FSWDeliveryActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderSearchActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWOrderPromptActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWServerMobilePromptActivity;
import com.brisanex.haohansdjh.activity.prompt.VersionUpdateActivity;
import com.brisanex.haohansdjh.adapter.home2.HomeBannerAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.ShufflingViewPager;
import com.brisanex.haohansdjh.entity.ApkUpdate;
import com.brisanex.haohansdjh.entity.fsw_adbean.FSWADBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWHomeOrderLatestBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderDetailBean;
import com.brisanex.haohansdjh.entity.fsw_scan.FSWScanBean;
import com.umeng.commonsdk.statistics.common.MLog;
import com.viewpagerindicator.CirclePageIndicator;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view and receiver field below is assigned in initViews. initListeners, the callbacks and
 * onDestroy all read these fields, so they assume initViews has already run.
 */
public class FSWHomeActivity extends BaseAppCompatActivity {
    /**
     * Request code used when opening VersionUpdateActivity. It is kept apart from the codes 1001
     * and 1004 to 1006 that onActivityResult switches on.
     */
    private static final int REQUEST_CODE_UPDATE = 1000;

    private ShufflingViewPager bannerViewPager;
    private CirclePageIndicator bannerIndicator;
    private LinearLayout signDayLayout;
    private LinearLayout recommendGiftLayout;
    private LinearLayout sweepLayout;
    private RelativeLayout waterLayout;
    private ImageButton leftBillsButton;
    private ImageButton rightBillsButton;
    private LinearLayout searchLayout;

    /**
     * Banner data. It starts empty, so onResume skips auto-scroll until loadBanner replaces it.
     * After a parse it may be null, which is why readers check for null before size.
     */
    private ArrayList<FSWADBean> adList = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;

    private LayoutInflater layoutInflater;
    /**
     * The two panel variants are inflated once and swapped in and out of waterLayout by login
     * state. A view can have only one parent at a time.
     */
    private View unloginView;
    private Button loginButton;
    private View orderView;
    private Button orderButton;
    private TextView orderStateText;
    private TextView orderSnText;
    private TextView orderTimeText;
    /**
     * Local-broadcast pieces for login changes. They are kept as fields so onDestroy can
     * unregister the same receiver instance that was registered.
     */
    private LoginReceiver loginReceiver;
    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter loginFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * FEATURE_NO_TITLE only takes effect when requested before the content view is set, which is
     * why it sits in this pre-view hook rather than in initViews.
     */
    @Override
    protected void initBeforeView() {
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void initViews() {
        // Both receivers are registered before any view lookup. onDestroy unregisters them
        // unconditionally, so they must exist whenever the activity is destroyed after setup.
        registBoradcastReceiver();
        registReceiver();
        bannerViewPager = (ShufflingViewPager) findViewById(R.id.viewpager_banner);
        bannerIndicator = (CirclePageIndicator) findViewById(R.id.circlePageIndicator_banner);
        signDayLayout = (LinearLayout) findViewById(R.id.lLayout_sign_day);
        recommendGiftLayout = (LinearLayout) findViewById(R.id.lLayout_recommend_gift);
        sweepLayout = (LinearLayout) findViewById(R.id.lLayout_sweep);
        waterLayout = (RelativeLayout) findViewById(R.id.rLayout_water);
        leftBillsButton = (ImageButton) findViewById(R.id.lLayout_bills);
        rightBillsButton = (ImageButton) findViewById(R.id.rLayout_bills);

        searchLayout = (LinearLayout) findViewById(R.id.lLayout_to_search);
        layoutInflater = LayoutInflater.from(this);
        // Inflated with a null parent so the views can be attached to waterLayout later. The login
        // receiver reuses these same instances rather than inflating new ones.
        unloginView = layoutInflater.inflate(R.layout.view_home_unlogin_item, null);
        loginButton = (Button) unloginView.findViewById(R.id.login_button);
        orderView = layoutInflater.inflate(R.layout.view_home_order_item, null);
        orderButton = (Button) orderView.findViewById(R.id.home_order_btn);
        orderStateText = (TextView) orderView.findViewById(R.id.home_order_state);
        orderSnText = (TextView) orderView.findViewById(R.id.home_order_text);
        orderTimeText = (TextView) orderView.findViewById(R.id.home_order_time);

        // Exactly one variant is added. Signed-in users also trigger the user-info and
        // latest-order requests, which fill orderView's texts when they answer.
        if (!MainApplication.isLoggedIn(this)) {
            waterLayout.addView(unloginView, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        } else {
            waterLayout.addView(orderView, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            fetchUserInfo();
            loadLatestOrder();
        }
    }

    /**
     * Both network calls are skipped when offline, and a toast reports that there is no
     * connection. Nothing in this class retries later, so the banner and update check stay
     * unloaded until the activity is created again.
     */
    @Override
    protected void onCreateExtra() {
        if (!ScreenUtils.isNetworkAvailable(this)) {
            ToastUtils2.showShortToast(this, "无网络连接");
        } else {
            checkAppUpdate();
            loadBanner();
        }
    }


    /**
     * Sends the installed version name to the server. When the reply's data says an update is
     * needed, it opens VersionUpdateActivity with the parsed ApkUpdate, using defaults for any
     * field the server leaves null.
     */
    private void checkAppUpdate() {
        // 版本号
        String version = ScreenUtils.getVersionName(this);

        Map<String, String> params = new HashMap<>();
        params.put("version", version);

        // 请求数据
        ((RequestBuilder) ((RequestBuilder) HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Login/login"))
                .params(params)
                .tag(this))
                .execute(this,
                        new HttpCallback() {
                            @Override

                            public void onSuccess(int code, JSONObject json) {
                                try {
                                    // The reply flag is compared as the string "true". optString
                                    // turns a JSON boolean true into "true", so that also matches,
                                    // while an absent flag gives an empty string and nothing
                                    // happens.
                                    String success = json.optString("success");
                                    if ("true".equals(success)) {

                                        JSONObject jsonData = json.optJSONObject("data");
                                        ApkUpdate apkUpdate = JsonUtils2.fromJson2(jsonData.toString(), ApkUpdate.class);
                                        String needed = apkUpdate.getNeed_updated();
                                        // Defaults fill an absent remark, download link, version
                                        // number and force flag, so the update screen always gets
                                        // non-null values. A force flag of "1" is the default.
                                        if ("true".equals(needed)) {
                                            if (apkUpdate.getRemark() == null) {
                                                apkUpdate.setRemark("检测到您有新的版本,请及时更新");
                                            }
                                            if (apkUpdate.getApk() == null) {
                                                apkUpdate.setApk("http://download.example/public/uploads/apk/20180719.apk");
                                            }
                                            if (apkUpdate.getVersionNo() == null) {
                                                apkUpdate.setVersionNo("1.0.1");
                                            }
                                            if (apkUpdate.getIsForceUpdate() == null) {
                                                apkUpdate.setIsForceUpdate("1");
                                            }
                                            Intent intent = new Intent(FSWHomeActivity.this, VersionUpdateActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            intent.putExtra("apkUpdate", apkUpdate);
                                            // The ApkUpdate travels as an intent extra, so it must
                                            // be Serializable or Parcelable for putExtra to accept
                                            // it.
                                            startActivityForResult(intent, REQUEST_CODE_UPDATE);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception, such as a null data object, ends the check
                                    // with only a log line, and the home screen carries on.
                                    MLog.i(e.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });
    }

    /**
     * Requests the banner list. If it parses to at least one item, the adapter is bound, the dot
     * indicator is linked to the pager and auto-scroll starts with the item count; for example,
     * three banners give startAutoScroll(3).
     */
    private void loadBanner() {
        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Login/login")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        String success = json.optString("success");
                        if ("true".equals(success)) {
                            String data = json.optString("data");
                            // The old list is cleared and then replaced by the parsed one. The tap
                            // handler reads adList at tap time, so it sees whatever the latest
                            // parse stored.
                            adList.clear();
                            adList = JsonUtils2.parseJsonArray(data, FSWADBean.class);
                            if (adList != null && adList.size() > 0) {
                                bannerAdapter = new HomeBannerAdapter(FSWHomeActivity.this, adList);
                                bannerViewPager.setAdapter(bannerAdapter);
                                // setViewPager needs the pager's adapter to be set already, so the
                                // adapter must be attached first.
                                bannerIndicator.setViewPager(bannerViewPager);
                                bannerViewPager.startAutoScroll(adList.size());
                                bannerViewPager.setOnSingleTouchListener(new ShufflingViewPager.OnSingleTouchListener() {
                                    @Override
                                    public void onSingleTouch(int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("page_tpye", 4);
                                        bundle.putString("url", adList.get(position).getUrl());
                                        bundle.putString("title", "取货郎");
                                        bundle.putString("type", "1");
                                        ActivityNavigator.startActivityWithBundle(FSWHomeActivity.this, WebUrlActivity.class, bundle);
                                    }
                                });
                            }
                        }
                    }
                });

    }

    /**
     * Reads the stored login token (empty when absent), encodes it and posts it to fetch the
     * latest order. The reply's data.latest object fills orderView.
     */
    private void loadLatestOrder() {
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");
        token = TokenUtils.encode(token);
        final Map<String, String> params = new HashMap<>();
        params.put("token", token);

        // 请求数据
        ((RequestBuilder) ((RequestBuilder) HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Login/login"))
                .params(params)
                .tag(this))
                .execute(this,
                        new HttpCallback() {
                            @Override

                            public void onSuccess(int code, JSONObject json) {
                                String success = json.optString("success");
                                if ("true".equals(success)) {

                                    JSONObject jsonData = json.optJSONObject("data");
                                    String orderObj = jsonData.optString("latest");
                                    FSWHomeOrderLatestBean orderBean = JsonUtils2.fromJson2(orderObj, FSWHomeOrderLatestBean.class);

                                    // Three outcomes share the same empty state: an unsuccessful
                                    // reply, no order object, and an order with a null status.
                                    // Each hides the number, state and button and shows the "no
                                    // order" text in the time field.
                                    if (orderBean != null) {
                                        orderStateText.setVisibility(View.VISIBLE);
                                        orderSnText.setText(orderBean.getOrder_sn());
                                        orderTimeText.setText(orderBean.getTime());
                                        String orderState = orderBean.getStatus();
                                        if (orderState == null) {
                                            orderSnText.setVisibility(View.INVISIBLE);
                                            orderStateText.setVisibility(View.INVISIBLE);
                                            orderTimeText.setText("暂无订单");
                                            orderButton.setVisibility(View.INVISIBLE);
                                        } else {
                                            // status is parsed as a decimal integer. "1" to "4"
                                            // each pick their own label, and any other number, for
                                            // example "0" or "5", shows the completed label. A
                                            // non-numeric status makes Integer.valueOf throw
                                            // NumberFormatException.
                                            switch (Integer.valueOf(orderState)) {
                                                case 1:
                                                    orderStateText.setText("待发货");
                                                    break;
                                                case 2:
                                                    orderStateText.setText("待收货");
                                                    break;
                                                case 3:
                                                    orderStateText.setText("待评价");
                                                    break;
                                                case 4:
                                                    orderStateText.setText("已送达");
                                                    break;
                                                default:
                                                    orderStateText.setText("已完成");
                                                    break;
                                            }
                                        }
                                    } else {
                                        orderSnText.setVisibility(View.INVISIBLE);
                                        orderStateText.setVisibility(View.INVISIBLE);
                                        orderTimeText.setText("暂无订单");
                                        orderButton.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    orderSnText.setVisibility(View.INVISIBLE);
                                    orderStateText.setVisibility(View.INVISIBLE);
                                    orderTimeText.setText("暂无订单");
                                    orderButton.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {

                            }
                        });

    }

    /**
     * Looks up the order number taken from a scan. On success it opens FSWOrderSearchActivity with
     * the parsed detail and type "0"; otherwise the server's message is shown in a toast.
     */
    private void queryScannedOrder(FSWScanBean scanBean) {
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");
        final Map<String, String> params = new HashMap<>();
        params.put("order_sn", scanBean.getOrder_sn());

        // 请求数据
        showLoading();
        ((RequestBuilder) ((RequestBuilder) HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Login/login"))
                .params(params)
                .tag(this))
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        super.onSuccess(code, json);
                        dismissDialog();
                        String sucess = json.optString("success");
                        if ("true".equals(sucess)) {
                            String data = json.optString("data");
                            FSWOrderDetailBean order = JsonUtils2.fromJson2(data, FSWOrderDetailBean.class);
                            Intent intent = new Intent(FSWHomeActivity.this, FSWOrderSearchActivity.class);
                            // This type extra is a String, whereas handleMenuClick passes an int
                            // under the same key, so the two arrive in the Bundle as different
                            // types.
                            intent.putExtra("type", "0");
                            intent.putExtra("orderDetailBean", order);
                            startActivity(intent);
                        } else {
                            String message = json.optString("message");
                            // A duration of 0 is the value of Toast.LENGTH_SHORT.
                            ToastUtils2.showToast(FSWHomeActivity.this, message, 0);
                        }
                    }
                });
    }

    /**
     * Menu routing by code: the sign-in tile and the left bills button both start the camera scan
     * (4), and the recommend-gift tile opens delivery (2). The right bills button opens messages
     * (1), and search opens order search (3). The sweep tile skips the login check and opens the
     * service-phone prompt.
     */
    @Override
    protected void initListeners() {
        signDayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(4);
            }
        });
        recommendGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(2);
            }
        });
        sweepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看联系电话
                Intent intent = new Intent(FSWHomeActivity.this, FSWServerMobilePromptActivity.class);
                // Request code 1006. On RESULT_OK, onActivityResult asks for confirmation before
                // dialing.
                FSWHomeActivity.this.startActivityForResult(intent, 1006);
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLogin();
            }
        });

        leftBillsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(4);
            }
        });

        rightBillsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(1);
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleMenuClick(3);
            }
        });

        // Opens MainTabActivity with intentType 3. CLEAR_TOP removes any activities above an
        // existing MainTabActivity instead of stacking another copy.
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentCall = new Intent(FSWHomeActivity.this, MainTabActivity.class);
                intentCall.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentCall.putExtra("intentType", 3);
                FSWHomeActivity.this.startActivity(intentCall);
            }
        });

    }

    /**
     * Each case matches a request code started in this class: 1001 for the scanner, 1004 for the
     * order prompt, 1005 for login and 1006 for the phone prompt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                // Any non-OK result, including a back press, is treated as an unreadable QR code.
                if (resultCode != Activity.RESULT_OK) {
                    ToastUtils2.showToast(this, "无法识别此二维码", Toast.LENGTH_SHORT);
                } else {
                    // On success the scanner must return a scanBean extra, whose order number
                    // feeds queryScannedOrder.
                    FSWScanBean scanBean = (FSWScanBean) data.getExtras().getSerializable("scanBean");
                    queryScannedOrder(scanBean);
                }
                break;
            case 1004:
                if (resultCode == Activity.RESULT_OK) {
                    // type defaults to 0 when absent, so a result without it falls through to the
                    // login branch. With type 1, codes 2001 to 2003 open the main tab, 1001 or
                    // 1002 open messages, and any other code does nothing.
                    int type = data.getIntExtra("type", 0);
                    int code = data.getIntExtra("code", 0);
                    String message = data.getStringExtra("message");

                    if (type == 1) {
                        switch (code) {
                            case 2001:
                                openMainTab(code, message);
                                break;
                            case 2002:
                                openMainTab(code, message);
                                break;
                            case 2003:
                                openMainTab(code, message);
                                break;
                            case 1001:
                                openMessage();
                                break;
                            case 1002:
                                openMessage();
                                break;
                        }
                    } else {
                        openLogin();
                    }
                }
                break;
            case 1005:
                // The login state is checked, not the result code, so cancelling the login screen
                // while already signed in still refreshes the order.
                if (!MainApplication.isLoggedIn(this)) {
                    break;
                } else {
                    loadLatestOrder();
                }
                break;
            case 1006:
                if (resultCode == Activity.RESULT_OK) {
                    // After the dialog is shown, control falls through to default, which only
                    // breaks.
                    new AlertDialogBuilder(FSWHomeActivity.this)
                            .setMessage("确定拨打电话 0123-4567890", true)
                            .setPositiveButton("拨号", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialPhone("0123-4567890");
                                }
                            })
                            .setNegativeButton("取消", null).show();
                }
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Removes both receivers registered in initViews. The system-wide one must be unregistered
        // or Android reports a leaked receiver.
        super.onDestroy();
        unregisterReceiver(broadcastMain);
        localBroadcastManager.unregisterReceiver(loginReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts banner rotation on return. It is skipped until loadBanner has stored at least
        // one item, and adList may be null after a parse that yields nothing.
        if (adList != null && adList.size() > 0) {
            bannerViewPager.startAutoScroll(adList.size());
        }
    }

    /**
     * System-wide receiver registered for the "order_message_notice" action in
     * registBoradcastReceiver.
     */
    BroadcastMain broadcastMain;

    public class BroadcastMain extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Turns a notice into a prompt code. A jsonCode of exactly "{}" gives 2001; otherwise
            // its "code" field is parsed, with an empty or absent field giving 0. For example,
            // {"code":"1002"} yields 1002, and the prompt's later result routes to messages.
            if (intent.getAction().equals("order_message_notice")) {
                String orderNotice = intent.getStringExtra("message");
                // A null message becomes an empty string, so the prompt always receives a string.
                if (orderNotice == null) {
                    orderNotice = "";
                }
                String jsonCode = intent.getStringExtra("jsonCode");
                String codeType = "";
                int code = 0;
                try {
                    JSONObject jsonObject = new JSONObject(jsonCode);
                    if ("{}".equals(jsonCode)) {
                        code = 2001;
                    } else {
                        codeType = jsonObject.optString("code");
                        if (codeType.equals("") || codeType == null) {
                            codeType = "0";
                        }
                        code = Integer.valueOf(codeType);
                    }
                    showOrderPrompt(code, orderNotice);
                } catch (JSONException e) {
                    // If jsonCode cannot be parsed, the error is only printed and no prompt is
                    // shown.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the order prompt with request code 1004, so its result comes back through the 1004
     * case of onActivityResult. isLogin is always passed as 1.
     */
    private void showOrderPrompt(int code, String message) {
        Intent intent = new Intent(this, FSWOrderPromptActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isLogin", 1);
        intent.putExtra("code", code);
        intent.putExtra("message", message);
        startActivityForResult(intent, 1004);

    }

    private void openMessage() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        ActivityNavigator.startActivityWithBundle(FSWHomeActivity.this, FSWMessageActivity.class, bundle);
    }

    /**
     * Starts MainTabActivity with intentType 3 and CLEAR_TOP, the same target the order button
     * uses.
     */
    private void openMainTab(int code, String message) {
        Intent intent = new Intent(FSWHomeActivity.this, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentType", 3);
        FSWHomeActivity.this.startActivity(intent);
    }

    /**
     * Registered on the activity context, so broadcasts sent with Context.sendBroadcast reach it,
     * unlike the local login receiver.
     */
    private void registBoradcastReceiver() {
        broadcastMain = new BroadcastMain();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("order_message_notice");
        registerReceiver(broadcastMain, intentFilter);
    }

    /**
     * Signed-out users go to login whatever the code. Otherwise codes 1 to 4 open messages,
     * delivery, order search and the camera-permission request, and other codes do nothing.
     */
    private void handleMenuClick(int pageType) {
        if (!MainApplication.isLoggedIn(this)) {
            openLogin();
        } else {
            switch (pageType) {
                case 1:
                    openMessage();
                    break;
                case 2:
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ActivityNavigator.startActivityWithBundle(this, FSWDeliveryActivity.class, bundle);
                    break;
                case 3:
                    Intent intent = new Intent(this, FSWOrderSearchActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case 4:
                    // Request code 203 ties this request to permissionCallback, which opens the
                    // scanner only for that code.
                    AndPermission.with(this).requestCode(203).permission(Permission.CAMERA).callback(permissionCallback).start();
                    break;
            }

        }
    }

    private void openLogin() {
        // Request code 1005 makes onActivityResult reload the latest order once login returns with
        // the user signed in.
        startActivityForResult(new Intent(this, LoginActivity.class), 1005);
    }

    /**
     * Handles the results of AndPermission requests. Code 203 is the camera and 202 is storage,
     * and each is mapped to its own dialog on denial.
     */
    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @io.reactivex.annotations.NonNull List<String> grantPermissions) {
            if (requestCode == 203) {
                // 是否有相机权限
                if (AndPermission.hasPermission(FSWHomeActivity.this, Permission.CAMERA)) {
                    Intent intent = new Intent(FSWHomeActivity.this, ScanActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivityForResult(intent, 1001);
                } else {
                    DialogUtils.showPermissionDisabledDialog(FSWHomeActivity.this, "相机");
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @io.reactivex.annotations.NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 202:
                    DialogUtils.showPermissionDeniedDialog(FSWHomeActivity.this, "存储");
                    break;
                case 203:
                    DialogUtils.showPermissionDeniedDialog(FSWHomeActivity.this, "相机");
                    break;
            }
        }
    };

    /**
     * Uses LocalBroadcastManager, so only in-process broadcasts with the "login_activity_login"
     * action arrive. The manager is kept in a field for unregistering in onDestroy.
     */
    private void registReceiver() {
        loginFilter = new IntentFilter();
        loginFilter.addAction("login_activity_login");
        loginReceiver = new LoginReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(loginReceiver, loginFilter);
    }

    /**
     * Rebuilds the panel from the current login state on each login broadcast, so it handles both
     * sign-in and sign-out.
     */
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clearing first is needed because a view can have only one parent. Re-adding an
            // orderView or unloginView that is already attached would throw IllegalStateException.
            waterLayout.removeAllViewsInLayout();
            if (!MainApplication.isLoggedIn(FSWHomeActivity.this)) {
                waterLayout.addView(unloginView, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
            } else {
                waterLayout.addView(orderView, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                fetchUserInfo();
                loadLatestOrder();
            }
        }
    }
}
