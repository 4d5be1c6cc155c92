/*
 * Shows inbound-order records for the status given to newInstance, in a RecyclerView fed from the
 * records list. initView inflates and binds the views, init reads the title and status arguments,
 * initData attaches the adapter and calls refresh, and initListener wires item clicks and pull
 * gestures. Every load goes through loadOrders, which maps the status to a request parameter and
 * posts it with the login token. It then replaces or extends records by page number, ends the pull
 * gesture and updates the empty-state view. Tapping an item opens the detail screen, while the
 * action button either starts payment or confirms receipt and then reloads.
 */
package com.brisanex.haohansdjh.activity.goodsin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.adapter.goodsin.GoodsInRecordAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.goodsin.FSWGoodsInRecordItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWGoodsInRecordListFragment extends FSWBaseListFragment {

    /**
     * Page numbers start at 1; when pageNo equals this, a successful load clears records before
     * adding the new rows.
     */
    private static final int FIRST_PAGE = 1;
    //下拉刷新
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    //空数据提示
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;
    //数据列表
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private GoodsInRecordAdapter adapter;
    //传入参数
    private String title;
    /**
     * Read from the arguments in init; it chooses the request's state value and decides what an
     * item's action button does.
     */
    private int orderStatus;
    //每页条数
    private int pageSize = 10;
    private int pageNo = FIRST_PAGE;
    /**
     * Tells the callbacks which gesture to finish: true ends a pull-to-refresh, false ends a
     * load-more.
     */
    private boolean isRefresh = true;

    /**
     * Passed to the adapter in initData and again through setItems after each load;
     * updateEmptyView and the click handlers read from it by position.
     */
    List<FSWGoodsInRecordItemBean> records = new ArrayList<>();


    /**
     * The title and status travel in the argument bundle, which the framework keeps across
     * fragment re-creation, and are read back in init.
     */
    public static FSWGoodsInRecordListFragment newInstance(String title, int orderStatus) {
        FSWGoodsInRecordListFragment orderListFragment = new FSWGoodsInRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("orderStatus", orderStatus);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public void init() {
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    private int selectedPosition = 0;

    private void loadOrders() {
        String loginToken = (String) PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(loginToken));

        //页面状态对应接口的state参数
        switch (orderStatus) {
            // The tab status is shifted up by one for the request: 0 sends "1", 1 sends "2", 2
            // sends "3", and any other value sends "4".
            case 0:
                params.put("state","1");
                break;
            case 1:
                params.put("state","2");
                break;
            case 2:
                params.put("state","3");
                break;
            default:
                params.put("state","4");
                break;
        }

        // The progress indicator is hidden in both callbacks.
        showProgress();
        myOkHttp.newPostRequest()
                .url("https://shop.example/api/order/getorderlist")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        // On failure the pull gesture is still ended, and state 4 is passed so
                        // that an empty list shows the reload option.
                        if(isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }else {
                            refreshLayout.finishLoadMore(true);
                        }
                        updateEmptyView(4);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        hideProgress();
                        if ("1".equals(response.optString("code"))) {
                            // The rows are read from the data field nested inside the top-level
                            // data object.
                            String jsonString = response.optJSONObject("data").optString("data");
                            ArrayList<FSWGoodsInRecordItemBean> newTradeList = JsonUtils2.parseJsonArray(jsonString, FSWGoodsInRecordItemBean.class);
                            // A first-page result replaces the list and any other page appends to
                            // it; for example, pageNo 1 returning 10 rows leaves exactly those 10
                            // rows, whatever was shown before.
                            if (pageNo == FIRST_PAGE) {
                                records.clear();
                            }
                            if(isRefresh) {
                                refreshLayout.finishRefresh(true);
                            }else {
                                refreshLayout.finishLoadMore(true);
                            }
                            // A null parse result adds nothing, so on the first page the list ends
                            // up empty and the empty view appears.
                            if (newTradeList != null) {
                                records.addAll(newTradeList);
                            }
                            // With rows, the adapter gets the list through setItems; with none, it
                            // is only told that the data changed, so it redraws.
                            if (records != null && records.size() > 0) {
                                adapter.setItems(records);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Runs even when the code is not "1", so an empty list then shows the
                        // empty view with state 1.
                        updateEmptyView(1);
                    }
                });
    }

    /**
     * Shows black_rl only when records is empty, using state as its display type; state 4 also
     * turns on its reload control, which this method never hides again.
     */
    public void updateEmptyView(int state) {

        if (records.size() <= 0) {
            black_rl.setType(state);
            if (state == 4) {
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Resets to the first page in refresh mode. It is called by initData, by the activity on tab
     * selection, and after a receipt is confirmed.
     */
    public void refresh() {
        pageNo = FIRST_PAGE;
        isRefresh = true;
        loadOrders();
    }

    /**
     * Posts the order number with the token; only a success code of "1" triggers refresh, and a
     * failure just hides the progress indicator.
     */
    public void receiveOrder(String order_sn) {
        String loginToken = (String) PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(loginToken));
        params.put("order_sn",order_sn);
        showProgress();
        myOkHttp.newPostRequest()
                .url("https://shop.example/api/order/receive")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        hideProgress();
                        if ("1".equals(response.optString("code"))) {
                           refresh();
                        }
                    }
                });
    }

    //初始化数据
    @Override
    public void initData() {
        // The adapter is created here and used by initListener and every load callback, so this
        // must run before them.
        adapter = new GoodsInRecordAdapter(getContext(), records);
        //列表线性布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
        //刷新
        refresh();
    }

    //初始化监听器
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new GoodsInRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes only the order number; FSWGoodsInDetailActivity fetches the rest itself.
                Intent intent = new Intent(getContext() , FSWGoodsInDetailActivity.class);
                intent.putExtra("order_sn",records.get(position).getOrder_sn());
                startActivity(intent);
            }

            @Override
            public void onPayClick(View view, int position) {
                // record is effectively final, which lets the dialog's click handler below use it.
                FSWGoodsInRecordItemBean record = records.get(position);
                // Status 0 opens payment for the order number and price with request code 1000,
                // status 1 asks for confirmation before marking the order received, and any other
                // status does nothing.
                switch (orderStatus) {
                    case 0:
                        Intent intent = new Intent(getContext(), FSWCreditPayListActivity.class);
                        intent.putExtra("pay_type", 1);
                        intent.putExtra("out_trade_no", record.getOrder_sn());
                        intent.putExtra("pay_money", record.getOrder_price());
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:

                        new AlertDialogBuilder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认收货？", true)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        receiveOrder(record.getOrder_sn());
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        break;
                }


            }
        });
        //设置下拉刷新监听器
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same steps as refresh().
                pageNo = FIRST_PAGE;
                isRefresh = true;
                //加载
                loadOrders();
            }
        });
        //上拉加载
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh false makes the load callbacks end the load-more gesture rather than
                // the refresh one.
                pageNo = FIRST_PAGE;
                isRefresh = false;
                //加载
                loadOrders();
            }
        });
    }

    //初始化视图
    @Override
    public View initView() {
        // Inflated with no parent, and the views are bound to this fragment before the root is
        // returned, so the annotated fields are ready for initData and initListener.
        View view = View.inflate(getActivity(), R.layout.fragment_goods_in_record_list_view, null);
        ButterKnife.bind(this, view);
        return view;
    }

}
