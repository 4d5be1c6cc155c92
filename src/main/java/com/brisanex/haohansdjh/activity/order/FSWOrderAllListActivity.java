/*
 * Shows the user's orders in a paged, pull-to-refresh list, optionally filtered by order number,
 * and lets each row be paid for, received or cancelled. The Intent's "type" picks the title and
 * the order_type filter sent to the server. page, isRefresh and orderNo are shared state: every
 * gesture sets them and then calls loadOrders, whose response either replaces the list on page 1
 * or appends to it. Payment, receipt and cancellation each reload from page 1 when they succeed,
 * and closeTimeSeconds, fetched once at start, decides whether payment is still allowed.
 */
package com.brisanex.haohansdjh.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brisanex.haohansdjh.adapter.fsw_order.FSWOrderListAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 全部订单列表
 * type 0订单列表(全部分类)
 * type 1预售(仅显示预售订单)
 * type 2团购(仅显示团购订单）
 */

public class FSWOrderAllListActivity extends BaseAppCompatActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_all_list;
    }

    public Context getContext() {
        return this;
    }

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_search_home)
    EditText tv_search_home;
    @BindView(R.id.tv_message_home)
    TextView tv_message_home;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    FSWOrderListAdapter orderAdapter;
    /**
     * Shared with the adapter; loadOrders clears it on page 1 and appends later pages, and the
     * item callbacks index into it by adapter position.
     */
    List<FSWOrderListBean> orders = new ArrayList<>();

    /**
     * Last non-empty search text; it keeps filtering every later refresh and load-more, because an
     * empty search box returns before replacing it.
     */
    private String orderNo = "";
    // 列表类型 缺省0 预售1 团购2
    private int orderType = 0;
    private int page = 1;
    /**
     * True for refreshes and searches, false for load-more; the response uses it to pick
     * finishRefresh or finishLoadMore and, on failure, to decide whether to step page back.
     */
    private boolean isRefresh = true;

    // 订单关闭时间（分钟）
    private int closeTimeSeconds = 0;

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Neither request waits for the other, so orders can appear while closeTimeSeconds is
        // still 0.
        loadCloseTime(); // 获取订单关闭时间
        loadOrders();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 点击搜索栏
        tv_message_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderNo = tv_search_home.getText().toString().trim();
                // An empty box only shows a toast and leaves orderNo and the list unchanged.
                if (orderNo.length() <= 0) {
                    ToastUtils2.showToast(getContext(), "请输入订单号", 0);
                    return;
                }
                isRefresh = true;
                page = 1;
                loadOrders();

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        orderType = getIntent().getIntExtra("type", 0);
        switch (orderType) {
            case 0:
                setTitleBar("订单列表", true);
                break;
            case 1:
                setTitleBar("预售订单", true);
                break;
            case 2:
                setTitleBar("团购订单", true);
                break;
        }

        orderAdapter = new FSWOrderListAdapter(this, orders, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new FSWOrderListAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getContext(), FSWOrderDetailActivity.class);
                FSWOrderListBean mItem = orders.get(position);
                intent.putExtra("order_id", mItem.getOrder_id());
                intent.putExtra("index", 0);
                intent.putExtra("order_pay_no", mItem.getPresell_out_trade_no());
                // Order status must be a numeric string or Integer.valueOf throws; the countdown
                // minutes are passed only for status 0.
                if (Integer.valueOf(mItem.getOrder_status()) == 0) {
                    intent.putExtra("djsTime", closeTimeSeconds);
                }
                startActivityForResult(intent, 1001);
            }

            @Override
            public void onOkClick(View v, int position) {
                final FSWOrderListBean order = orders.get(position);
                // Statuses other than 0, 2 and 6 do nothing on this button.
                switch (Integer.valueOf(order.getOrder_status())) {
                    case 0:
                        // Order type 6 goes straight to goToPay, which applies the
                        // closeTimeSeconds window itself.
                        if (Integer.valueOf(order.getOrder_type()) == 6) {
                            //预售待付尾款
                            goToPay(order, 1);
                        } else {
                            //待支付逻辑
                            String targetTimeString = "" + ((Long.valueOf(order.getCreate_time()) * 1000) + (Long.valueOf(10) * 1000 * 60));
                            // The deadline here is the creation time plus a fixed 10 minutes, in
                            // milliseconds: create_time 1000 gives 1 000 000 + 600 000 = 1 600
                            // 000. A true result from isAfterTimestamp leads to goToPay, which
                            // checks again against closeTimeSeconds.
                            Boolean isTimeOut = DateUtils.isAfterTimestamp(null, targetTimeString, true);
                            //未超时
                            if (isTimeOut) {
                                goToPay(order, 1);
                            } else {
                                ToastUtils2.showShortToast(getContext(), "订单已关闭");
                            }
                        }
                        break;
                    case 2:
                        // Receipt is confirmed only after the user accepts the dialog;
                        // confirmReceipt reloads from page 1 on success.
                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认收货", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmReceipt(order);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        break;
                    case 6:
                        goToPay(order, 1);
                        break;
                }
            }

            @Override
            public void onCancelClick(View v, final int position) {
                final FSWOrderListBean order = orders.get(position);
                switch (Integer.valueOf(order.getOrder_status())) {
                    // Cancelling is offered for statuses 0 and 6 alone, behind a confirmation
                    // dialog.
                    case 0:
                    case 6:
                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认取消订单", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cancelOrder(order);
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        break;
                }
            }

            @Override
            public void onGoodsClick(View v, FSWOrderItemListBean orderGood) {
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", orderGood.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onRefresh() {
                // Lets the adapter ask for a full reload, with the same reset as pull-to-refresh.
                isRefresh = true;
                page = 1;
                loadOrders();
            }
        });

        refresh_layout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                loadOrders();
            }
        });

        refresh_layout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request; onFailure steps it back so the next
                // load-more asks for the same page again.
                isRefresh = false;
                page++;
                loadOrders();
            }
        });
    }

    /**
     * Posts the current page at 10 orders per page, with the token, the optional order number and
     * the filter for orderType, then merges the result into orders. Types 0, 1 and 2 all ask for
     * every status, with order_type "all", "6" or "4"; any other type asks for status "1" and
     * sends no order_type.
     */
    public void loadOrders() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("page", "" + page);
        param.put("page_size", "" + 10);
        if (orderNo.length() > 0) {
            param.put("order_no", orderNo);
        }
        switch (orderType) {
            case 0:
                param.put("status", "all");  // 查询所有订单状态
                param.put("order_type", "all");  // 查询所有订单类型
                break;
            case 1:
                param.put("status", "all");
                param.put("order_type", "6");
                break;
            case 2:
                param.put("status", "all");
                param.put("order_type", "4");
                break;
            default:
                param.put("status", "1");
                break;
        }
        // The loading dialog is dismissed in both callbacks.
        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://shop-api.example/index.php?s=/api/Order/order")
                .tag(this)
                .params(param)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonData) {
                        super.onSuccess(statusCode, jsonData);
                        // The refresh or load-more animation is ended before the code is checked,
                        // so it stops even when the server reports an error.
                        String code = jsonData.optString("code");
                        // 在数据加载结束之后调用结束方法
                        if (isRefresh) {
                            refresh_layout.finishRefresh(true);
                        } else {
                            refresh_layout.finishLoadMore(true);
                        }
                        if ("0".equals(code)) {
                            // Clearing only on page 1 makes a refresh replace the list while later
                            // pages append; a non-zero code leaves both the list and page as they
                            // were.
                            if (page == 1) {
                                orders.clear();
                                orderAdapter.notifyDataSetChanged();
                            }
                            // The orders sit in data.data of the response; a null parse result
                            // adds nothing.
                            ArrayList<FSWOrderListBean> list =
                                    (ArrayList<FSWOrderListBean>) JsonUtils2.parseJsonArray(jsonData.optJSONObject("data").optString("data"), FSWOrderListBean.class);
                            if (list != null) {
                                orders.addAll(list); // 合并数组
                            }
                            // An empty result does not call setOrders; updateEmptyView then
                            // shows the placeholder instead.
                            if (orders.size() > 0) {
                                orderAdapter.setOrders(orders);
                            }
                        }
                        dismissDialog();
                        // Type 1 is passed on success whether or not the code was 0; the
                        // placeholder shows only if orders ended up empty.
                        updateEmptyView(1);
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        dismissDialog();
                        if (isRefresh) {
                            refresh_layout.finishRefresh(true);
                        } else {
                            refresh_layout.finishLoadMore(true);
                            // Example: loading page 3 fails, page returns to 2, and the next
                            // load-more asks for 3 again; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                        }
                        // Type 4 also makes the reload control visible, but only when no orders
                        // are already listed.
                        updateEmptyView(4);

                    }
                });

    }

    /**
     * 更新布局
     */
    public void updateEmptyView(int type) {
        // Existing rows always win over the placeholder, so an error after a successful load keeps
        // the old list visible. Only type 4 changes the reload control; other types leave it as it
        // was.
        if (orders.size() > 0) {
            black_rl.setVisibility(View.GONE);
        } else {
            black_rl.setType(type);
            // 4 为网络错误
            if (type == 4) {
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceipt(final FSWOrderListBean item) {
        showLoading();
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");
        Map<String, String> param = new HashMap<>();
        // This call and cancelOrder send the token through TokenUtils.encode, while loadOrders
        // sends it as stored.
        param.put("token", TokenUtils.encode(token));
        param.put("order_id", item.getOrder_id());
        HttpManager.getInstance().newPostRequest()
                .url("https://shop-api.example/index.php?s=/api/Order/orderTakeDelivery").params(param)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonData) {
                        super.onSuccess(statusCode, jsonData);
                        dismissDialog();
                        String code = jsonData.optString("code");
                        // On success the list restarts from page 1; any other code produces no
                        // message.
                        if ("0".equals(code)) {
                            page = 1;
                            loadOrders();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        dismissDialog();
                        // msg must be non-null here, since its length is read directly; an empty
                        // message shows no toast.
                        if (msg.length() > 0) {
                            ToastUtils2.showShortToast(getContext(), msg);
                        }
                    }
                });
    }

    /**
     * 获取订单关闭时间
     */
    private void loadCloseTime() {
        HttpManager.getInstance().newPostRequest()
                .url("https://shop-api.example/index.php?s=/api/order/OrderCloseTime")
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    // A failure is ignored, so closeTimeSeconds keeps its previous value, 0 at
                    // start.
                    @Override
                    public void onFailure(int statusCode, String msg) {
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonData) {
                        super.onSuccess(statusCode, jsonData);
                        String code = jsonData.optString("code");
                        if ("0".equals(code)) {
                            // value is parsed with Integer.valueOf, so it must be a whole number;
                            // the adapter gets the same minutes through setMinutes.
                            JSONObject data = jsonData.optJSONObject("data");
                            String value = data.optString("value");
                            closeTimeSeconds = Integer.valueOf(value);// 订单关闭时间
                            orderAdapter.setMinutes(closeTimeSeconds);
                        }
                    }
                });
    }

    /**
     * 去付款操作
     */
    public void goToPay(final FSWOrderListBean item, final int orderType) {

        // Allows payment only while the current time is before create_time plus closeTimeSeconds
        // minutes. Example: create_time 1000 and 30 minutes give closeTime 1 000 000 + 1 800 000 =
        // 2 800 000 ms; at nowTime 2 000 000 ms, seconds is 800 and payment is offered. With
        // closeTimeSeconds still 0, the deadline is the creation time itself.
        String targetTimeString = "";
        boolean canPay = false;
        try {
            // toMillisString(null) supplies the current time as a string of milliseconds; a
            // ParseException leaves canPay false, so the toast below is shown.
            targetTimeString = DateUtils.toMillisString(null);
            long nowTime = Long.valueOf(targetTimeString);
            long closeTime = ((Long.valueOf(item.getCreate_time()) * 1000) + (Long.valueOf(closeTimeSeconds) * 1000 * 60));
            long seconds = (closeTime - nowTime) / 1000;
            canPay = seconds > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (canPay) {
            new AlertDialogBuilder(getContext())
                    .setTitle("提示")
                    .setMessage("是否确认去支付", true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), FSWPayListActivity.class);
                            intent.putExtra("orderListBean", item);
                            intent.putExtra("out_trade_no", item.getOut_trade_no());
                            // The orderType parameter hides the field of the same name; callers in
                            // this class pass 1.
                            intent.putExtra("order_type", orderType);
                            startActivityForResult(intent, 1000);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ToastUtils2.showShortToast(getContext(), "支付已关闭");
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final FSWOrderListBean item) {
        showLoading();
        String token = (String) PreferenceUtils.getValue(FSWOrderAllListActivity.this, "login_token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", TokenUtils.encode(token));
        param.put("order_id", item.getOrder_id());
        HttpManager.getInstance().newPostRequest()
                .url("https://shop-api.example/index.php?s=/api/Order/orderClose").params(param)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        dismissDialog();
                        if (msg.length() > 0) {
                            ToastUtils2.showShortToast(getContext(), msg);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject jsonData) {
                        super.onSuccess(statusCode, jsonData);
                        dismissDialog();
                        String code = jsonData.optString("code");
                        // The server's title text is shown whatever the code, and the list reloads
                        // only when the code is 0.
                        String msg = jsonData.optString("title");
                        if (msg.length() > 0) {
                            ToastUtils2.showShortToast(getContext(), msg);
                        }
                        if ("0".equals(code)) {
                            page = 1;
                            loadOrders();
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 returns from payment and always reloads; 1001 returns from order details and
        // reloads only on RESULT_OK.
        switch (requestCode) {
            case 1000:
                page = 1;
                loadOrders();
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    loadOrders();
                }
                break;
        }
    }
}
