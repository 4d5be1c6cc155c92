/*
 * Shows one tab of the user's order list in a paged, pull-to-refresh RecyclerView and runs the
 * cancel, pay, confirm-receipt and detail actions on each order. The tab index passed to
 * newInstance picks the status filter and the endpoint that fetchOrders calls. Every list request
 * reads and writes the shared pageNumber, refreshing and orders fields, so a request's outcome
 * depends on which trigger set them last. The order close window arrives separately from
 * fetchCloseTime and feeds both the adapter and the payment time checks. Successful cancel or
 * receipt calls, and any result returned from a started activity, reload from page one.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderDetailActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayListActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderListAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Needs init, initView, initData and initListener to run in that order. Data is read from
 * arguments, views are bound, the adapter is created, and then listeners are attached to that
 * adapter.
 */
public class OrderListStatusFragment extends FSWBaseListFragment {

    private String title;
    /**
     * Tab index taken from the arguments. Values 0 to 4 map to server status codes in fetchOrders,
     * and 5 switches to the second list endpoint.
     */
    private int orderStatus;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    /**
     * Built in initData with the orders list itself, so item positions it reports index straight
     * into orders.
     */
    private OrderListAdapter adapter;
    private static final int FIRST_PAGE = 1;
    private int pageSize = 10;
    /**
     * Page requested next. Refresh and resetAndFetch reset it to 1, and load-more increments it
     * before fetching.
     */
    private int pageNumber = FIRST_PAGE;
    /**
     * Records whether the last fetch came from a refresh (true) or a load-more (false), so a
     * response closes the matching spinner on refreshLayout.
     */
    private boolean refreshing = true;
    /**
     * One list shared by both response handlers, the adapter and the click listeners. A successful
     * first page clears it, and later pages append to it.
     */
    List<FSWOrderListBean> orders = new ArrayList<>();
    /**
     * Minutes an unpaid order stays open after creation. It stays 0 until fetchCloseTime succeeds,
     * so earlier payment checks treat the close time as the creation time itself.
     */
    private int countdownMinutes = 0;


    /**
     * Posts the order id with the encoded token. The server's "title" text is toasted whatever the
     * code, and only code "0" triggers a reload.
     */
    private void cancelOrder(FSWOrderListBean orderListBean) {
        showProgress();
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(token));
        params.put("order_id", orderListBean.getOrder_id());

        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Order/orderClose").params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                // Only a non-empty message is toasted, so a failure with an empty text just hides
                // the progress indicator.
                if (error_msg.length() > 0) {
                    ToastUtils2.showShortToast(getContext(), error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                hideProgress();
                String code = response.optString("code");
                String msg = response.optString("title");
                if (msg.length() > 0) {
                    ToastUtils2.showShortToast(getContext(), msg);
                }

                // A closed order may change which tab lists it, so the whole list is reloaded from
                // page one.
                if ("0".equals(code)) {
                    pageNumber = 1;
                    resetAndFetch();
                }
            }
        });
    }

    /**
     * Same request shape as cancelOrder but against the receipt endpoint. Success is not toasted,
     * and code "0" reloads from page one.
     */
    private void confirmReceipt(FSWOrderListBean orderListBean) {
        showProgress();
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(token));
        params.put("order_id", orderListBean.getOrder_id());

        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Order/orderTakeDelivery").params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                if (error_msg.length() > 0) {
                    ToastUtils2.showShortToast(getContext(), error_msg);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                hideProgress();
                String code = response.optString("code");
                if ("0".equals(code)) {
                    pageNumber = 1;
                    resetAndFetch();
                }
            }
        });

    }


    /**
     * Stores the two values under the "title" and "orderStatus" keys, which init reads back. The
     * arguments survive fragment re-creation, unlike fields set directly.
     */
    public static OrderListStatusFragment newInstance(String title, int orderStatus) {
        OrderListStatusFragment fragment = new OrderListStatusFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the shared query (encoded token, page, page_size, order_type "6") and adds a status
     * from orderStatus. For example, tab 3 sends status "4", while tab 5 falls to the default
     * branch, sends "all" and is routed to requestOrderList1.
     */
    private void fetchOrders() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(token));
        params.put("page", pageNumber + "");
        params.put("page_size", pageSize + "");
        params.put("order_type", "6");

        switch (orderStatus) {
            case 0:
                params.put("status", "6");
                break;
            case 1:
                params.put("status", "1");
                break;
            case 2:
                params.put("status", "2");
                break;
            case 3:
                params.put("status", "4");
                break;
            case 4:
                params.put("status", "-1");
                break;
            default:
                params.put("status", "all");
                break;
        }
        // Only tab 5 uses the order1 endpoint. Every other index, including those outside 0 to 5,
        // goes to requestOrderList.
        if (orderStatus == 5) {
            requestOrderList1(params);
        } else {
            requestOrderList(params);
        }
    }

    /**
     * Reads the close window in minutes from data.value. On code "0" it stores the value and
     * pushes it into the adapter, which was built with the earlier value of 0.
     */
    private void fetchCloseTime() {
        showProgress();
        myOkHttp.newGetRequest()
                .url("https://shop.example/index.php?s=/api/order/OrderCloseTime")
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        hideProgress();
                        String code = response.optString("code");
                        if ("0".equals(code)) {
                            JSONObject dataObject = response.optJSONObject("data");

                            String close_minutes = dataObject.optString("value");
                            // Integer.valueOf throws NumberFormatException when the value is empty
                            // or not numeric.
                            countdownMinutes = Integer.valueOf(close_minutes);
                            adapter.setExpireMinutes(countdownMinutes);
                        }
                    }
                });
    }

    /**
     * List loader for tab 5. Unlike requestOrderList, it sets the empty view inline and, on
     * failure, shows type 4 without turning on the reload button.
     */
    public void requestOrderList1(Map<String, String> params) {
        showProgress();
        myOkHttp.newGetRequest()
                .url("https://shop.example/index.php?s=/api/Order/order1")
                .tag(this)
                .params(params).execute(mContext, new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                // On failure the current orders stay untouched, so the placeholder appears only
                // when nothing was loaded before.
                if (orders.size() <= 0) {
                    black_rl.setVisibility(View.VISIBLE);
                    black_rl.setType(4);
                } else {
                    black_rl.setVisibility(View.GONE);
                }
                if (refreshing) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                hideProgress();
                String code = response.optString("code");
                if ("0".equals(code)) {
                    // Clearing happens only after a successful first page, so a failed refresh
                    // keeps the old rows on screen.
                    if (pageNumber == FIRST_PAGE) {
                        orders.clear();
                    }
                    if (refreshing) {
                        refreshLayout.finishRefresh(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    JSONObject dataObject = response.optJSONObject("data");
                    // The rows sit two levels deep, as a JSON array string under data.data. A null
                    // parse result adds nothing and leaves the list unchanged.
                    String string = dataObject.optString("data");
                    ArrayList<FSWOrderListBean> newOrders = JsonUtils2.parseJsonArray(string, FSWOrderListBean.class);


                    if (newOrders != null) {
                        orders.addAll(newOrders);
                    }
                    // Passes the same shared list back so the adapter redraws with the appended
                    // rows.
                    adapter.setOrders(orders);

                    if (orders.size() <= 0) {
                        black_rl.setVisibility(View.VISIBLE);
                        black_rl.setType(1);
                    } else {
                        black_rl.setVisibility(View.GONE);
                    }
                } else {
                    if (orders.size() <= 0) {
                        black_rl.setVisibility(View.VISIBLE);
                        black_rl.setType(1);
                    } else {
                        black_rl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * List loader for tabs 0 to 4 and any other non-5 index. Both outcomes go through
     * updateEmptyView, type 4 on failure and type 1 on success.
     */
    public void requestOrderList(Map<String, String> params) {
        showProgress();

        myOkHttp.newGetRequest()
                .url("https://shop.example/index.php?s=/api/Order/order")
                .tag(this)
                .params(params)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        updateEmptyView(4);
                        if (refreshing) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        hideProgress();
                        String code = response.optString("code");
                        if ("0".equals(code)) {
                            if (pageNumber == FIRST_PAGE) {
                                orders.clear();
                            }
                            if (refreshing) {
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                            JSONObject dataObject = response.optJSONObject("data");
                            String string = dataObject.optString("data");
                            ArrayList<FSWOrderListBean> newOrders = JsonUtils2.parseJsonArray(string, FSWOrderListBean.class);


                            if (newOrders != null) {
                                orders.addAll(newOrders);
                            }
                            adapter.setOrders(orders);
                        }
                        // Runs for every successful HTTP response, including non-"0" codes, so an
                        // empty list then shows placeholder type 1.
                        updateEmptyView(1);
                    }
                });
    }

    /**
     * Shows the placeholder with the given type only when orders is empty, and hides it otherwise.
     * Type 4 also turns on the placeholder's reload control.
     */
    public void updateEmptyView(int type) {
        if (orders.size() <= 0) {
            black_rl.setType(type);
            if (type == 4) {
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Same state reset as the two refresh listeners: page one and refresh mode, then a fetch.
     */
    public void resetAndFetch() {
        pageNumber = FIRST_PAGE;
        refreshing = true;
        fetchOrders();
    }

    /**
     * Allows payment while the close instant, creation seconds × 1000 plus countdownMinutes ×
     * 60000, is still ahead of the value DateUtils.toMillisString returns, then asks for
     * confirmation. The chosen order, its trade number and the given type go to the pay list
     * screen with request code 1000.
     */
    public void startPay(FSWOrderListBean entity, int type) {
        boolean isKying = false;
        try {
            // A ParseException from this read leaves isKying false, so the user sees the
            // closed-payment toast.
            long currentTimeMillis = Long.valueOf(DateUtils.toMillisString(null));

            // Payment stays possible until the order's close time has passed.
            int tag = (int) (Long.valueOf(entity.getCreate_time()) * 1000 + Long.valueOf(countdownMinutes) * 1000 * 60 - currentTimeMillis) / 1000;
            // Worked example: create_time 1000 and 30 minutes give a close instant of 2,800,000
            // ms. With a current value of 2,000,000 ms, the int-cast difference is 800,000, and
            // dividing by 1000 gives 800 seconds, which is positive, so payment is offered.
            if (tag <= 0) {
                isKying = false;
            } else {
                isKying = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isKying) {
            new AlertDialogBuilder(getContext())
                    .setTitle("提示")
                    .setMessage("是否确认去支付", true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), FSWPayListActivity.class);
                            intent.putExtra("orderListBean", entity);
                            intent.putExtra("out_trade_no", entity.getOut_trade_no());
                            intent.putExtra("order_type", type);
                            startActivityForResult(intent, 1000);
                        }


                    }).setNegativeButton("取消", null)
                    .show();
        } else {
            ToastUtils2.showShortToast(getContext(), "支付已关闭");
        }
    }

    @Override
    public void init() {
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    @Override
    public void initData() {
        // countdownMinutes is usually still 0 at this point. fetchCloseTime, started right after
        // the first list fetch, corrects it through setExpireMinutes.
        adapter = new OrderListAdapter(getContext(), orders, countdownMinutes);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);

        // The list and close-time requests run in parallel. The list can therefore render before
        // the expiry minutes are known.
        resetAndFetch();
        fetchCloseTime();


    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new OrderListAdapter.OnOrderActionListener() {
            @Override
            public void onCancel(View view, int position) {
                FSWOrderListBean entity = orders.get(position);
                // order_status arrives as a string. A non-numeric value throws
                // NumberFormatException from Integer.valueOf before any branch runs.
                int tag = Integer.valueOf(entity.getOrder_status());
                // Cancel is offered only for order_status 0 and 6. Both cases open the same
                // confirmation before calling cancelOrder.
                switch (tag) {
                    case 0:
                        //取消订单
                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认取消订单", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cancelOrder(entity);
                                    }
                                }).setNegativeButton("取消", null)
                                .show();
                        break;
                    case 6:
                        //取消订单
                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认取消订单", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        cancelOrder(entity);
                                    }
                                }).setNegativeButton("取消", null)
                                .show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onConfirm(View view, int position) {
                final FSWOrderListBean entity = orders.get(position);
                int tag = Integer.valueOf(entity.getOrder_status());
                // Confirm button meaning depends on order_status: 0 pays (with a type-dependent
                // pre-check), 2 confirms receipt after a dialog, and 6 goes straight to startPay.
                // Other statuses do nothing.
                switch (tag) {
                    case 0:
                        //去支付
                        int type = Integer.valueOf(entity.getOrder_type());
                        // Orders of type 6 skip the pre-check here and rely on the time check
                        // inside startPay.
                        if (type == 6) {
                            startPay(entity, 1);
                        } else {
                            // Other order types first compute the close instant in milliseconds,
                            // e.g. 1000 s and 30 minutes give 2,800,000. That value is passed as a
                            // string to DateUtils.isAfterTimestamp, and startPay re-checks it
                            // afterwards.
                            long oldTime = Long.valueOf(entity.getCreate_time());
                            long newTime = Long.valueOf(countdownMinutes);
                            long currentTimeMillis = oldTime * 1000 + newTime * 1000 * 60;
                            boolean isKying = DateUtils.isAfterTimestamp(null, currentTimeMillis + "", true);
                            if(isKying){
                                startPay(entity, 1);
                            }else{
                                ToastUtils2.showShortToast(getContext(),"订单已关闭");
                            }

                        }
                        break;
                    case 2:
                        //确认收货
                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认收货", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmReceipt(entity);
                                    }

                                }).setNegativeButton("取消", null)
                                .show();
                        break;
                    case 6:
                        //去支付
                        startPay(entity, 1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                FSWOrderListBean entity = orders.get(position);
                Intent i = new Intent(mContext, FSWOrderDetailActivity.class);
                i.putExtra("order_id", entity.getOrder_id());
                i.putExtra("index", 0);
                i.putExtra("order_pay_no", entity.getPresell_out_trade_no());

                int tag = Integer.valueOf(entity.getOrder_status());
                switch (tag) {
                    case 0:
                        i.putExtra("djsTime", countdownMinutes);
                        break;
                    case 6:
                        i.putExtra("djsTime", countdownMinutes);
                        break;
                }
                startActivityForResult(i, 1001);
            }

            @Override
            public void onSubItemClick(View view, FSWOrderItemListBean subItem) {
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", subItem.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onRefresh() {
                pageNumber = FIRST_PAGE;
                refreshing = true;
                fetchOrders();
            }
        });

        refreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = FIRST_PAGE;
                refreshing = true;
                fetchOrders();
            }
        });
        refreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request is sent, and refreshing=false makes
                // the response call finishLoadMore instead of finishRefresh.
                pageNumber++;
                refreshing = false;
                fetchOrders();
            }
        });
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_order_list_status, null);
        // Fills the @BindView fields. They stay null until this runs, so any list fetch needs
        // initView to have finished first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one for any request code and result code, covering both the pay list
        // (1000) and detail (1001) returns.
        resetAndFetch();
    }
}
