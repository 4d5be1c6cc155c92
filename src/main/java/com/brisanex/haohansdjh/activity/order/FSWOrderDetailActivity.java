/*
 * Shows one order fetched from the server and offers the actions that its status and type allow:
 * cancel, pay, confirm receipt, share, or ask for a refund on a single item. onCreateExtra posts
 * the detail request, and a successful reply fills orderDetail and runs refreshViews, which binds
 * the text fields, the goods list and the footer buttons. Footer clicks go through
 * showConfirmDialog, which dispatches on an action code to closeOrder, confirmReceipt,
 * showPayConfirm or finishing. A refund goes requestRefundDetail, then the refund screen with code
 * 1002, then onActivityResult, then applyRefund. A worker thread counts down the payment deadline
 * and posts each remaining second to countdownHandler, which rewrites the pay button.
 */
package com.brisanex.haohansdjh.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayListActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWOrderRefundAlertViewActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.FSWOrderGoodsAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderDetailBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderRefundDataBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class FSWOrderDetailActivity extends BaseAppCompatActivity {

    /**
     * Request code for the storage permission request made in showShareBoard.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Both storage permissions are requested together, but showShareBoard only checks the write
     * permission before asking.
     */
    private static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @BindView(R.id.order_no_text)
    TextView order_no_text;//订单号
    @BindView(R.id.status_text)
    TextView status_text;//订单状态
    @BindView(R.id.create_time_text)
    TextView create_time_text;//创建时间
    @BindView(R.id.name_text)
    TextView name_text;//收货人
    @BindView(R.id.mobile_text)
    TextView mobile_text;//联系电话
    @BindView(R.id.address_text)
    TextView address_text;//收货地址

    /**
     * Bound to the pay_time_text view, but bindOrderInfo fills it with the payment type name.
     */
    @BindView(R.id.pay_time_text)
    TextView pay_type_text;//支付方式
    /**
     * bindOrderInfo shows "查看" here when the delivery info has a non-empty image URL, and "无"
     * otherwise. Tapping it opens that image in the preview.
     */
    @BindView(R.id.ps_type_text)
    TextView ps_type_text;
    @BindView(R.id.ps_time_text)
    TextView ps_time_text;//配送员
    @BindView(R.id.lx_mobile_text)
    TextView lx_mobile_text;//配送联系电话

    @BindView(R.id.remake_text)
    TextView remake_text;//买家留言

    @BindView(R.id.all_money_text)
    TextView all_money_text;//商品总额
    @BindView(R.id.yh_money_text)
    TextView yh_money_text;//优惠卷抵扣
    @BindView(R.id.yue_money_text)
    TextView yue_money_text;//余额抵扣
    @BindView(R.id.jifen_text)
    TextView jifen_text;//积分抵扣

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.footer_layout)
    ConstraintLayout footer_layout;
    @BindView(R.id.money_title_text)
    TextView money_title_text;
    @BindView(R.id.sj_money_text)
    TextView sj_money_text;
    @BindView(R.id.cancel_button)
    Button cancel_button;
    @BindView(R.id.ok_button)
    Button ok_button;

    /**
     * Weakly held ShareResultListener, set in initViews and given as the callback to each share
     * started from the board.
     */
    private UMShareListener shareListener;
    /**
     * Share board built once in initViews. showShareBoard opens it and onConfigurationChanged
     * closes it.
     */
    private ShareAction shareAction;//友盟
    /**
     * Set by showShareBoard just before the board opens, and read when a platform on the board is
     * tapped.
     */
    private String shareUrl;

    /**
     * Order id taken from the launching intent and sent as order_id in the detail request.
     */
    private String orderId;
    private String status;
    /**
     * Holds the refund reason text returned by the refund screen before it is passed to
     * applyRefund.
     */
    private String refundText = "";
    private int type;
    /**
     * Sent to the pay list screen as out_trade_no. It is null if the launching intent did not
     * supply it.
     */
    private String orderPayNo = "";//支付单据号
    /**
     * Payment window in minutes, counted from the order's create time. For example, 30 puts the
     * deadline 1800 seconds after creation, and 0 puts it at the creation time itself.
     */
    private int countdownTime=0;//倒计时时间

    /**
     * Null until the detail request succeeds. Every click handler and refresh method dereferences
     * it, so they rely on the detail having loaded.
     */
    private FSWOrderDetailBean orderDetail;
    /**
     * Checked before paying an order whose type is not 6; when true, a toast refuses the payment.
     */
    private boolean orderClosed=false;
    /*Adapter*/
    List<FSWOrderItemListBean> orderGoodsList = new ArrayList<>();
    private FSWOrderGoodsAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        // Binds the annotated view fields. It must run before any of them is touched below.
        ButterKnife.bind(this);
        // Absent string extras come back as null, and absent int extras as 0.
        orderId = getIntent().getStringExtra("order_id");
        status = getIntent().getStringExtra("status");
        orderPayNo = getIntent().getStringExtra("order_pay_no");

        type = getIntent().getIntExtra("type", 0);
        countdownTime=getIntent().getIntExtra("djsTime",0);

        setTitleBar("订单详情", true);
        // Kept hidden until updateFooterButtons decides from the loaded order whether to show it.
        footer_layout.setVisibility(View.GONE);
        // The adapter shares orderGoodsList, which refreshGoodsList later refills in place.
        adapter = new FSWOrderGoodsAdapter(this, orderGoodsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        // The listener keeps only a weak reference to the activity, so a pending share does not
        // hold it alive.
        shareListener = new ShareResultListener(this);

        // The board lists two platforms. Tapping one builds a web page share from shareUrl and
        // sends it through a fresh ShareAction on that platform.
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN
                        , SHARE_MEDIA.QQ
                )
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("示例商店");
                        // Reads the group-buy id from orderDetail, so the board only works once
                        // the detail has loaded.
                        web.setDescription("我在这里开起了团购。我的团购id是" + orderDetail.getOrder().getTuangou_group_id() + "快来和我一起拼团吧");
                        web.setThumb(new UMImage(FSWOrderDetailActivity.this, R.drawable.app_logo));

                        new ShareAction(FSWOrderDetailActivity.this)
                                .withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(shareListener)
                                .share();

                    }
                });
    }

    @Override
    protected void initListeners() {
        // initListeners uses the adapter created in initViews, so it has to run after initViews.
        ps_type_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FSWOrderListBean order = orderDetail.getOrder();

                // The same condition under which bindOrderInfo labels this view "查看". When there
                // is no delivery info or the image URL is empty, the tap does nothing.
                if (order.getDistribution_info() != null && order.getDistribution_info().getImg().length() > 0) {

                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add(order.getDistribution_info().getImg());

                    ImagePreview.getInstance()
                            .setContext(FSWOrderDetailActivity.this)
                            .setIndex(0)
                            .setImageList(imageUrls)
                            .start();
                }
            }
        });

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The status arrives as a string. Integer.valueOf throws NumberFormatException if
                // it is not numeric.
                int orderStatus = Integer.valueOf(orderDetail.getOrder().getOrder_status());


                // Status 2 asks to confirm receipt (action 1). Status 0 and 6 lead to payment
                // (action 2) or, for status 6 with type 4, to sharing. Any other status ignores
                // the tap.
                switch (orderStatus) {
                    case 2:
                        showConfirmDialog(1, "是否确认收货");
                        break;
                    case 0:


                        // Type 6 goes to payment without checking orderClosed. Other types are
                        // refused with a toast once the order is closed.
                        if(Integer.valueOf(orderDetail.getOrder().getOrder_type())==6)
                        {
                            showConfirmDialog(2, "是否确认支付");
                        }else {
                            if (orderClosed) {
                                ToastUtils2.showToast(FSWOrderDetailActivity.this, "订单已关闭，不可支付", Toast.LENGTH_SHORT);
                                return;
                            }

                            showConfirmDialog(2, "是否确认支付");
                        }

                        break;
                    case 6:

                        // Within status 6, type 4 turns the button into a share action, which
                        // matches the "分享" label set in updateFooterButtons.
                        int order_type=Integer.valueOf(orderDetail.getOrder().getOrder_type());
                        switch (order_type)
                        {
                            case 4:
                                showShareBoard();
                                break;
                            case 6:
                                showConfirmDialog(2, "是否确认支付");
                                break;
                                default:
                                    if (orderClosed) {
                                        ToastUtils2.showToast(FSWOrderDetailActivity.this, "订单已关闭，不可支付", Toast.LENGTH_SHORT);
                                        return;
                                    }

                                    showConfirmDialog(2, "是否确认支付");
                                    break;
                        }


                        break;


                }

            }
        });

        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 0 and 6 offer cancelling. Both ask first and then run closeOrder
                // through action 0.
                int orderStatus = Integer.valueOf(orderDetail.getOrder().getOrder_status());
                switch (orderStatus) {
                    case 0:
                        showConfirmDialog(0, "是否确认取消订单？");
                        break;
                    case 6:
                        showConfirmDialog(0, "是否确认取消订单？");
                        break;
                }
            }
        });

        // Item taps open the goods detail screen. Refund taps either show why an earlier refund
        // was refused or start a new refund request.
        adapter.setOnItemClickListener(new FSWOrderGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes orderGoodsList, the list the adapter displays.
                FSWOrderItemListBean goodsListBean = orderGoodsList.get(position);

                Intent intent = new Intent(FSWOrderDetailActivity.this, FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", goodsListBean.getGoods_id());
                startActivity(intent);

            }

            @Override
            public void onRefundClick(View view, int position) {

                FSWOrderItemListBean goodsListBean = orderGoodsList.get(position);

                // Any non-zero refund status blocks a new request. Status -3 and -1 show the
                // refusal reason, other non-zero values do nothing, and only 0 goes on to
                // requestRefundDetail.
                if (Integer.valueOf(goodsListBean.getRefund_status()) != 0) {

                    if (Integer.valueOf(goodsListBean.getRefund_status()) == -3) {//未审核通过

                        // Fallback text used when the server's refusal reason is an empty string.
                        // The dialog's buttons only close it.
                        String reason = "商家未说明拒绝原因";
                        if(goodsListBean.getRefund_reason().length()>0)
                        {
                            reason=goodsListBean.getRefund_reason();
                        }

                        new AlertDialogBuilder(FSWOrderDetailActivity.this)
                                .setMessage(reason, true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();

                        return;
                    }

                    if (Integer.valueOf(goodsListBean.getRefund_status()) == -1) {//未审核通过

                        String reason = "商家未说明拒绝原因";
                        if(goodsListBean.getRefund_reason().length()>0)
                        {
                            reason=goodsListBean.getRefund_reason();
                        }

                        new AlertDialogBuilder(FSWOrderDetailActivity.this)
                                .setMessage(reason, true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();

                        return;
                    }

                    return;
                }

                /*开始获取退款信息*/
                requestRefundDetail(goodsListBean);

            }
        });
    }

    /**
     * Posts the raw login token and the item's order_goods_id as a JSON body. When the reply's
     * code is "0", the data is parsed into a refund bean and the refund screen opens; a failure
     * only dismisses the loading dialog.
     */
    public void requestRefundDetail(FSWOrderItemListBean goodsListBean){

        String token = (String) PreferenceUtils.getValue(this, "login_token", "");


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("order_goods_id", goodsListBean.getOrder_goods_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Order/refundDetail")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissDialog();

                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        dismissDialog();

                        // Success is signalled by code "0". optString yields an empty string for a
                        // missing code, so a missing code counts as no success.
                        if ("0".equals(response.optString("code"))) {

                            FSWOrderRefundDataBean refundDataBean=JsonUtils2.fromJson2(response.optString("data"),FSWOrderRefundDataBean.class);
                            startRefundActivity(refundDataBean);

                        }
                    }
                });
    }

    /**
     * Opens the refund screen with request code 1002, which onActivityResult matches. The bean
     * travels as a Serializable extra.
     */
    public void startRefundActivity(FSWOrderRefundDataBean refundDataBean) {
        Intent intent = new Intent(this, FSWOrderRefundAlertViewActivity.class);
        intent.putExtra("refundDataBean", refundDataBean);
        startActivityForResult(intent, 1002);
    }

    /**
     * Unlike the JSON requests in this class, this one sends form parameters and passes the token
     * through TokenUtils.encode first.
     */
    @Override
    protected void onCreateExtra() {

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode((String) PreferenceUtils.getValue(FSWOrderDetailActivity.this, "login_token", "")));
        params.put("order_id", orderId);
        showLoading();

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Order/orderDetail")
                .params(params)
                .tag(FSWOrderDetailActivity.this)
                .execute(FSWOrderDetailActivity.this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        dismissDialog();
                        if ("0".equals(response.optString("code"))) {
                            // Holds the raw JSON text of the data field, not a class name.
                            String className = response.optString("data");

                            orderDetail = JsonUtils2.fromJson2(className, FSWOrderDetailBean.class);

                            // If parsing yields null, the screen keeps its initial state with the
                            // footer hidden.
                            if (orderDetail != null) {
                                refreshViews();
                            }

                        }
                    }
                });

    }

    /*按支付状态和订单状态显示底部栏与按钮*/
    private void updateFooterButtons() {


        // Pay status 0 shows the "还需支付" amount. The status switch below then runs and sets the
        // amount and footer visibility again.
        if (Integer.valueOf(orderDetail.getOrder().getPay_status())==0) {
            footer_layout.setVisibility(View.VISIBLE);
            money_title_text.setVisibility(View.VISIBLE);
            sj_money_text.setVisibility(View.VISIBLE);

            money_title_text.setText("还需支付");
            sj_money_text.setText("￥"+orderDetail.getOrder().getPay_money());
        }


        // Status 0 shows both buttons: type 6 relabels pay as "去支付" and hides the footer, while
        // other types start the countdown. Status 6 with type 4 shows only a share button, other
        // status 6 types show both buttons with a countdown, status 2 shows only the confirm
        // button, and anything else hides the footer.
        switch (Integer.valueOf(orderDetail.getOrder().getOrder_status())) {
            case 0:
                footer_layout.setVisibility(View.VISIBLE);
                money_title_text.setVisibility(View.GONE);
                sj_money_text.setVisibility(View.GONE);

                cancel_button.setVisibility(View.VISIBLE);
                ok_button.setVisibility(View.VISIBLE);


                if(Integer.valueOf(orderDetail.getOrder().getOrder_type())==6)
                {


                    ok_button.setText("去支付");

                    footer_layout.setVisibility(View.GONE);
                }else
                {
                    // The countdown rewrites ok_button's text every second, which replaces the
                    // layout's label.
                    startCountdown();
                }

                break;
            case 6:

                if(Integer.valueOf(orderDetail.getOrder().getOrder_type())==4)
                {
                    footer_layout.setVisibility(View.VISIBLE);
                    money_title_text.setVisibility(View.GONE);
                    sj_money_text.setVisibility(View.GONE);

                    cancel_button.setVisibility(View.GONE);
                    ok_button.setVisibility(View.VISIBLE);
                    ok_button.setText("分享");
                    break;

                }
                footer_layout.setVisibility(View.VISIBLE);
                money_title_text.setVisibility(View.GONE);
                sj_money_text.setVisibility(View.GONE);

                cancel_button.setVisibility(View.VISIBLE);
                ok_button.setVisibility(View.VISIBLE);

                // Every run of updateFooterButtons reaching here starts another countdown thread.
                startCountdown();
                break;

            case 2:
                footer_layout.setVisibility(View.VISIBLE);
                money_title_text.setVisibility(View.GONE);
                sj_money_text.setVisibility(View.GONE);

                cancel_button.setVisibility(View.GONE);
                ok_button.setVisibility(View.VISIBLE);
                break;
            default:

                footer_layout.setVisibility(View.GONE);
                break;
        }


    }

    private void refreshGoodsList() {
        orderGoodsList.clear();
        // Clears and refills the same instance rather than replacing it, so the adapter's
        // reference stays valid.
        orderGoodsList.addAll(orderDetail.getOrder().getOrder_goods());
        adapter.setOrder(orderDetail.getOrder());
        adapter.setGoods(orderGoodsList);
    }

    private void bindOrderInfo() {
        FSWOrderListBean order = orderDetail.getOrder();
        order_no_text.setText("订单号:" + order.getOrder_no());

        // Starts from "status-pay status". For type 6, status 0 becomes "线下支付中" and status 4 drops
        // the pay status part.
        status_text.setText(order.getStatus_name() + "-" + order.getPay_status_name());

        switch (Integer.valueOf(order.getOrder_status())) {
            case 0:
                if(Integer.valueOf(order.getOrder_type())==6)
                {
                    status_text.setText("线下支付中");
                }

                break;
            case 4:
                if(Integer.valueOf(order.getOrder_type())==6)
                {
                    status_text.setText(order.getStatus_name());
                }

                break;

            default:

             
                break;
        }


        // create_time is in seconds, so appending "000" turns it into milliseconds. For example,
        // 1234 becomes 1234000.
        String createTime = DateUtils.formatTime(Long.valueOf(order.getCreate_time() + "000"), "YYYY-MM-dd HH:mm:ss");
        create_time_text.setText("下单时间:" + createTime);
        name_text.setText("" + order.getReceiver_name());
        mobile_text.setText("" + order.getReceiver_mobile());
        address_text.setText("" + order.getReceiver_address());

        pay_type_text.setText("" + order.getPayment_type_name());



        // Same test as the click handler on this view: a null delivery info or an empty image URL
        // shows "无".
        if (order.getDistribution_info() == null) {
            ps_type_text.setText("无");
        } else if (order.getDistribution_info().getImg().length() > 0) {
            ps_type_text.setText("查看");
        } else {
            ps_type_text.setText("无");
        }

        // The delivery person's name and phone stay blank when there is no delivery info.
        if (order.getDistribution_info() != null) {
            ps_time_text.setText("" + order.getDistribution_info().getOrder_delivery_user_name());
        } else {
            ps_time_text.setText("");
        }

        if (order.getDistribution_info() != null) {
            lx_mobile_text.setText("" + order.getDistribution_info().getOrder_delivery_user_mobile());
        } else {
            lx_mobile_text.setText("");
        }

        remake_text.setText("" + order.getBuyer_message());


        // Totals get a currency sign and the coupon and balance deductions a leading minus. Points
        // are shown as a bare number.
        all_money_text.setText("￥"+order.getOrder_money());
        yh_money_text.setText("-￥"+order.getCoupon_money());
        yue_money_text.setText("-￥"+order.getUser_platform_money());
        jifen_text.setText(""+order.getPoint());
    }

    /**
     * Order matters only in that updateFooterButtons may start a countdown thread that reads
     * orderDetail. The binds themselves are independent.
     */
    private void refreshViews() {

        bindOrderInfo();
        refreshGoodsList();
        updateFooterButtons();


    }


    /**
     * 取消订单
     */
    private void closeOrder() {

        // Sends the raw login token and the order id as a JSON body.
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("order_id", orderDetail.getOrder().getOrder_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Order/orderClose")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        dismissDialog();

                        // Shows the server's message for every reply that reaches onSuccess,
                        // whatever its code.
                        ToastUtils2.showToast(FSWOrderDetailActivity.this, response.optString("message"), Toast.LENGTH_SHORT);

                        if ("0".equals(response.optString("code"))) {

                            // On success, returns RESULT_OK to the caller and closes the screen.
                            setResult(RESULT_OK);
                            finish();

                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {

        // Same request shape as closeOrder, aimed at the take-delivery endpoint.
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("order_id", orderDetail.getOrder().getOrder_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Order/orderTakeDelivery")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {


                        ToastUtils2.showToast(FSWOrderDetailActivity.this, response.optString("message"), Toast.LENGTH_SHORT);
                        dismissDialog();

                        if ("0".equals(response.optString("code"))) {
                            String data = response.optString("data");


                            // On success, asks whether to leave. Action 3 finishes with RESULT_OK,
                            // while cancelling keeps the screen open without reloading.
                            showConfirmDialog(3, "收货成功，是否返回");

                        }
                    }
                });
    }

    /**
     * Action codes: 0 cancels the order, 1 confirms receipt, 2 goes to payment, 3 finishes with
     * RESULT_OK. Any other code, or the negative button, just closes the dialog.
     */
    private void showConfirmDialog(final int action, String message) {
        new AlertDialogBuilder(this)
                .setMessage(message, true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switch (action) {
                            case 0:
                                closeOrder();
                                break;
                            case 1:
                                confirmReceipt();
                                break;
                            case 2:
                                // Payment asks a second time inside showPayConfirm, always with
                                // order_type 1.
                                showPayConfirm(orderDetail,1);
                                break;
                            case 3:
                                setResult(RESULT_OK);
                                finish();
                                break;

                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handles a RESULT_OK reply from the refund screen. Its extras carry the reason text
        // under refund_text and the bean under refundBean.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            refundText = data.getExtras().getString("refund_text");



            applyRefund((FSWOrderRefundDataBean) data.getExtras().getSerializable("refundBean"),refundText);
        }

    }

    /**
     * Builds the refund request from the bean's refund_detail (item id, order id, refund type),
     * plus the user's reason and the bean's refund money. Success toasts "申请已提交" and finishes with
     * RESULT_OK; failure shows the error message when it is not empty.
     */
    public void applyRefund(FSWOrderRefundDataBean refundDataBean,String refund_reason) {

        String token = (String) PreferenceUtils.getValue(this, "login_token", "");


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("order_goods_id", refundDataBean.getRefund_detail().getOrder_goods_id());
            jsonObject.put("order_id", refundDataBean.getRefund_detail().getOrder_id());
            jsonObject.put("refund_type", refundDataBean.getRefund_detail().getRefund_type());
            jsonObject.put("refund_reason",refund_reason);
            jsonObject.put("refund_require_money", refundDataBean.getRefund_money());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showLoading();

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/index.php?s=/api/Order/applyOrderRefund")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        dismissDialog();
                        if(errorMessage.length()>0)
                        {
                            ToastUtils2.showShortToast(FSWOrderDetailActivity.this,errorMessage);

                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {

                        dismissDialog();

                        if ("0".equals(response.optString("code"))) {

                            ToastUtils2.showShortToast(FSWOrderDetailActivity.this, "申请已提交");

                            setResult(RESULT_OK);
                            finish();

                        }
                    }
                });
    }

    public void showShareBoard() {

        // shareUrl points at the first item's goods page, or at goods_id=0 when that item's id is
        // empty.
        if(orderDetail.getOrder().getOrder_goods_no_delive().size()>0)
        {
            FSWOrderItemListBean orderItemListBean=orderDetail.getOrder().getOrder_goods_no_delive().get(0);
            if ( orderItemListBean.getGoods_id().length()>0 ) {

                shareUrl="http://wap.example/index.php?s=/wap/goods/detail&goods_id="+orderItemListBean.getGoods_id();

            }else {
                shareUrl="http://wap.example/index.php?s=/wap/goods/detail&goods_id=0";
            }
        }

        // Checked after the undelivered list, so when order_goods is non-empty its first item
        // decides shareUrl.
        if(orderDetail.getOrder().getOrder_goods().size()>0)
        {
            FSWOrderItemListBean orderItemListBean=orderDetail.getOrder().getOrder_goods().get(0);
            if ( orderItemListBean.getGoods_id().length()>0 ) {

                shareUrl="http://wap.example/index.php?s=/wap/goods/detail&goods_id="+orderItemListBean.getGoods_id();

            }else {
                shareUrl="http://wap.example/index.php?s=/wap/goods/detail&goods_id=0";
            }
        }

        // Asks for storage permission if write access is missing, but opens the board straight
        // away without waiting for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, PERMISSION_REQUEST_CODE);
        }

        shareAction.open();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes.
        shareAction.close();
    }

    /**
     * Toasts on a successful share. On error it shows the install prompt only when the error
     * message contains the digits 2008.
     */
    private UMShareListener shareCallback = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils2.showToast(FSWOrderDetailActivity.this, "分享成功", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (t.getMessage().indexOf("2008") != -1) {
                ToastUtils2.showToast(FSWOrderDetailActivity.this, "您未安装应用,请按照应用之后进行在分享", Toast.LENGTH_SHORT);

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Static, so it holds no implicit reference to the activity. The weak reference may already be
     * cleared when the share library calls back, in which case get() returns null.
     */
    private static class ShareResultListener implements UMShareListener {

        private WeakReference<FSWOrderDetailActivity> activityRef;

        private ShareResultListener(FSWOrderDetailActivity activity) {
            this.activityRef = new WeakReference<FSWOrderDetailActivity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Compares the enum constant's name, so only the WEIXIN_FAVORITE constant gets the
            // favourite toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list finish without a success toast. All others get one.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every cancelled share toasts, whatever the platform.
            Toast.makeText(activityRef.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                // Failure toast, skipped for the same excluded platforms as the success toast.
                Toast.makeText(activityRef.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Set true by startCountdown and false when the handler receives message 1. The worker loop
     * stops once it reads false.
     */
    private boolean countingDown;
    /**
     * Created with the thread that builds the activity, so the messages from the worker thread are
     * handled there and can touch ok_button.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int countdown = msg.arg1;

                    // A count of 0 is posted but not displayed, so the label keeps the previous
                    // second until message 1 arrives.
                    if (countdown > 0) {
                        ok_button.setText("支付"+formatCountdown(countdown));

                    }
                    break;
                case 1:

                    // Turning the flag off here also stops any other countdown thread still
                    // running.
                    countingDown = false;

                    ok_button.setText("订单关闭");
                    break;
            }
        }
    };

    /**
     * The deadline is create time plus countdownTime minutes. For example, an order created 600 s
     * ago with countdownTime 15 has a deadline 900 s after creation, giving delta 300: the thread
     * then posts 300, 299 … 0 at one-second steps, then message 1.
     */
    private void startCountdown() {

        countingDown = true;
        int delta = 0;
        try {
            // Parsed and used as the current time in milliseconds in the subtraction below.
            long nowTime=Long.valueOf(DateUtils.toMillisString(null));
            long createTimeStamp=Long.valueOf(orderDetail.getOrder().getCreate_time())*1000 ;
            long createDiffTimeStamp=(Long.valueOf(countdownTime)*1000*60);
            long otherTimeStap=createTimeStamp+createDiffTimeStamp;
            // Milliseconds left, divided down to whole seconds. A past deadline gives a negative
            // delta.
            delta =(int) ((otherTimeStap-nowTime)/1000);

        } catch (ParseException e) {
            // If parsing fails, delta stays 0: one undisplayed tick, then "订单关闭" a second later.
            e.printStackTrace();
        }

        // Copied into a final local so the anonymous thread can capture it.
        final int finalDelta = delta;
        new Thread() {
            @Override
            public void run() {
                int countdown = finalDelta;

                while (true) {
                    // A negative start count skips the loop entirely, so the button shows "订单关闭"
                    // at once.
                    if (countdown < 0 || !countingDown) {
                        break;
                    }

                    Message message = countdownHandler.obtainMessage(0);
                    message.arg1 = countdown;
                    countdownHandler.sendMessage(message);
                    countdown--;

                    SystemClock.sleep(1000);
                }

                // The handler ignores arg1 for message 1. It only switches the label and clears
                // the flag.
                Message message = countdownHandler.obtainMessage(1);
                message.arg1 = countdown;
                countdownHandler.sendMessage(message);
            }
        }.start();
    }

    /*剩余秒数格式化为 时:分:秒*/
    public String formatCountdown(int delta) {
        // Splits seconds into h:m:s. For example, 3725 gives modulus 125, so hour 1, minute 2,
        // second 5, shown as "01:02:05"; 7200 has modulus 0 and gives "02:00:00".
        int hour = 0;
        int minute = 0;
        int second = 0;

        int modulus = delta % 3600;

        if (delta > 3600) {
            hour = delta / 3600;

            if (modulus != 0) {
                if (modulus > 60) {
                    minute = modulus / 60;

                    second = modulus % 60;

                    if (second == 0) {
                        second = 0;
                    }
                } else {
                    second = modulus;
                }
            } else {
                minute = 0;
                second = 0;
            }
        } else {
            // Values up to 3600 take this path. For example, 125 gives minute 2 and second 5.
            minute = delta / 60;
            second = delta % 60;

            if (second == 0) {
                second = 0;
            }
        }

        // Values below 10 get a leading zero, and leading fields that are zero are left out. For
        // example, 125 shows "02:05" and 45 shows "45".
        if (hour > 0) {
            return new StringBuilder()
                    .append(hour >= 10 ? hour : "0" + hour)
                    .append(":").append(minute >= 10 ? minute : "0" + minute)
                    .append(":").append(second >= 10 ? second : "0" + second).toString();
        } else if (minute > 0) {
            return new StringBuilder()
                    .append(minute >= 10 ? minute : "0" + minute)
                    .append(":").append(second >= 10 ? second : "0" + second).toString();
        } else {
            return new StringBuilder()
                    .append(second >= 10 ? second : "0" + second)
                    .append("").toString();
        }
    }

    /**
     * 支付时限未过时确认去支付，否则提示支付已关闭
     */
    public void showPayConfirm(FSWOrderDetailBean orderDetail, int order_type) {

        // Recomputes the same deadline as startCountdown. The pay dialog appears only while delta
        // is positive; otherwise a "支付已关闭" toast is shown.
        boolean isTimeOut = true;
        int delta = 0;
        try {
            long nowTime=Long.valueOf(DateUtils.toMillisString(null));
            long createTimeStamp=Long.valueOf(orderDetail.getOrder().getCreate_time())*1000 ;
            long createDiffTimeStamp=(Long.valueOf(countdownTime)*1000*60);
            long otherTimeStap=createTimeStamp+createDiffTimeStamp;
            delta =(int) ((otherTimeStap-nowTime)/1000);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (delta <= 0) {
            isTimeOut = false;
        } else {
            isTimeOut = true;
        }

        if (isTimeOut) {
            new AlertDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("是否确认去支付", true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(FSWOrderDetailActivity.this, FSWPayListActivity.class);
                            // Reads the activity field rather than the parameter. Both refer to
                            // the same object when called from showConfirmDialog.
                            intent.putExtra("orderListBean", FSWOrderDetailActivity.this.orderDetail.getOrder());
                            intent.putExtra("out_trade_no", orderPayNo);
                            intent.putExtra("order_type", order_type);
                            // Opens the pay list with request code 1000, passing the order bean,
                            // the pay number from the intent and order_type.
                            startActivityForResult(intent, 1000);
                        }
                    }).setNegativeButton("取消", null)
                    .show();
        } else {
            /*视为已关闭*/


            ToastUtils2.showShortToast(FSWOrderDetailActivity.this, "支付已关闭");
        }
    }


}
