/*
 * Shows one status-filtered set of orders in a pull-to-refresh list and lets the user act on each
 * order. onCreate reads the status from the fragment arguments, onCreateView builds the views and
 * adapter, and the first load starts from lazyLoad once the view exists and the fragment is
 * visible. Three request paths share the cursor fields page, latestId and endId and the orders
 * list the adapter renders: loadPage fetches first and later pages by end_id, loadLatest fetches
 * newer orders by latest_id on pull-to-refresh, and reloadQuietly restarts from the first page
 * after a cancel or receipt confirmation. Each successful response also pushes its statistics to
 * the shared static callback.
 */
package com.brisanex.haohansdjh.activity.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.evaluate.FSWEvaluateActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderDetailActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderGoodsInfoActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWQRCodeDisplayActivity;
import com.brisanex.haohansdjh.base.BaseFragmentPagerAdapter;
import com.brisanex.haohansdjh.base.LazyFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragment extends LazyFragment implements BaseFragmentPagerAdapter.UpdateAble, OrderListAdapter.OnOrderItemClickListener, OrderListAdapter.OnOrderDetailListener, OrderListAdapter.OnOrderActionListener
{
    /**
     * Bundle key whose value onCreate reads into status, the filter sent with every list request.
     */
    private static final String KEY_URL = "key_url";

    private ListView listView;
    private OrderListAdapter adapter;
    /**
     * Shared HTTP client taken from the application in initViews; every request is tagged with
     * this fragment.
     */
    private HttpManager requestConfig;
    /**
     * 1-based page number; reset to 1 by reloadList and reloadQuietly and incremented before each
     * load-more.
     */
    private int page = 1;
    /**
     * True when the next non-empty loadPage response should replace the list rather than append to
     * it; it also decides whether an empty response shows the empty layout or only turns off
     * load-more.
     */
    private boolean refreshing = true;

    private View rootView;
    private RelativeLayout emptyLayout;
    private GifRefreshLayout refreshLayout;
    /**
     * Static, so one callback serves every instance; each successful list response calls it, so it
     * must be set before the first load answers.
     */
    private static StatisticsCallback statisticsCallback;
    Context context;
    /**
     * The list object handed to the adapter in initViews; change it in place and call
     * notifyDataSetChanged rather than assigning a new list.
     */
    List<FSWOrderListBean> orders = new ArrayList<>();
    /**
     * Set once onCreateView has built the views, so lazyLoad never touches views that do not exist
     * yet.
     */
    private boolean viewReady;
    private String status = "0";
    private int currentTab = 1;
    private String keyword = "";
    /**
     * Cursor sent as latest_id by loadLatest; reset to "0" on full reloads and taken from each
     * non-empty response.
     */
    private String latestId;
    /**
     * Cursor sent as end_id by loadPage; after a non-empty page it becomes that page's end_id, so
     * the next load-more continues from there.
     */
    private String endId;

    /**
     * Implemented by the host to receive the statistics list returned with every successful list
     * response.
     */
    public interface StatisticsCallback
    {
        void updateStatistics(ArrayList<String> result);
    }

    /**
     * Sends the order id and the stored login token as a JSON body; the list requests pass the
     * token through TokenUtils.encode first, this one does not. On success the first page is
     * reloaded without a progress dialog, and a failure only hides the progress indicator.
     */
    private void cancelOrder(FSWOrderListBean orderListBean)
    {
        String token = (String) PreferenceUtils.getValue(getActivity(), "login_token", "");
        JSONObject agr = new JSONObject();
        try {
            agr.put("token", token);
            agr.put("order_id",orderListBean.getOrder_id());// 取消订单
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/Login/login";
        showProgress();
        this.requestConfig.newOtherRequest().url(url).jsonParams(agr.toString()).tag(this).execute(getActivity(), new HttpCallback()
        {
            @Override
            public void onFailure(int code, String errorMsg)
            {
                hideProgress();
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObj)
            {
                hideProgress();
                reloadQuietly();
            }
        });
    }

    /**
     * Same request and reload pattern as cancelOrder, started from the confirm-receipt dialog.
     */
    private void confirmReceipt(FSWOrderListBean orderListBean)
    {
        String token = (String) PreferenceUtils.getValue(getActivity(), "login_token", "");
        JSONObject agr = new JSONObject();
        try {
            agr.put("token", token);
            agr.put("order_id",orderListBean.getOrder_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://shop.example/index.php?s=/api/Login/login";
        showProgress();
        this.requestConfig.newOtherRequest().url(url).jsonParams(agr.toString()).tag(this).execute(getActivity(), new HttpCallback()
        {
            @Override
            public void onFailure(int code, String errorMsg)
            {
                hideProgress();
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObj)
            {
                hideProgress();
                reloadQuietly();
            }
        });
    }

    /**
     * Resets every cursor to the first page and sets refreshing, so the loadPage response replaces
     * the list instead of appending; used by lazyLoad, update and onActivityResult.
     */
    private void reloadList()
    {
        refreshing = true;
        latestId = "0";
        page = 1;
        endId = "0";
        loadPage();
    }

    /**
     * Pull-to-refresh request for orders newer than latestId; page is sent unchanged. Unlike
     * loadPage it never clears the list and never turns off load-more, and it makes the refresh
     * layout visible on every success.
     */
    private void loadLatest()
    {
        String token = (String) PreferenceUtils.getValue(getActivity(), "login_token", "");
        token = TokenUtils.encode(token);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        params.put("latest_id", latestId);// 最新ID，增量获取
        params.put("page", Integer.toString(page));

        String url = "https://shop.example/index.php?s=/api/Login/login";
        showProgress();
        ((RequestBuilder)((RequestBuilder)this.requestConfig.newPostRequest().url(url)).params(params).tag(this)).execute(getActivity(), (new HttpCallback()
        {
            @Override
            public void onFailure(int code, String errorMsg)
            {
                hideProgress();
                // Both finish calls run on failure as well, so whichever gesture started the
                // request stops its indicator.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObj)
            {
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                String success = jsonObj.optString("success");
                if (!"true".equals(success)) {
                    ToastUtils2.showLongToast(OrderListFragment.this.getActivity(), "请求出错！");
                }else {
                    FSWOrderBean orderBean = JsonUtils2.fromJson2(jsonObj.optString("data"), FSWOrderBean.class);
                    // Goes through the static callback, so setStatisticsCallback must have run
                    // before this response arrives.
                    statisticsCallback.updateStatistics(orderBean.getStatistics());
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Example: with latestId "0", a reply holding three orders and latest_id "57"
                    // appends all three and the next pull sends "57"; an empty reply leaves
                    // latestId unchanged.
                    if (orderBean.getOrder_list().size() > 0) {
                        latestId = orderBean.getLatest_id();
                        emptyLayout.setVisibility(View.GONE);
                        orders.addAll(orderBean.getOrder_list());
                    }

                    // Visibility is judged from the whole list, not this reply, so an empty
                    // refresh over existing orders keeps them shown.
                    if (orders.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.INVISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    /**
     * Requests the page after endId; the reply replaces or extends orders depending on refreshing,
     * which the caller sets before calling.
     */
    private void loadPage()
    {
        String token = (String) PreferenceUtils.getValue(getActivity(), "login_token", "");
        token = TokenUtils.encode(token);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        params.put("page", Integer.toString(page));
        params.put("end_id", endId);// 最后一项ID，增量获取

        String url = "https://shop.example/index.php?s=/api/Login/login";
        showProgress();
        ((RequestBuilder)((RequestBuilder)this.requestConfig.newPostRequest().url(url)).params(params).tag(this)).execute(getActivity(), (new HttpCallback()
        {
            @Override
            public void onFailure(int code, String errorMsg)
            {
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObj)
            {
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                String success = jsonObj.optString("success");
                if (!"true".equals(success)) {
                    ToastUtils2.showLongToast(OrderListFragment.this.getActivity(), "请求出错！");
                }else {

                    FSWOrderBean orderBean = JsonUtils2.fromJson2(jsonObj.optString("data"), FSWOrderBean.class);
                    statisticsCallback.updateStatistics(orderBean.getStatistics());
                    // Example: a first load with endId "0" returns orders and end_id "40";
                    // load-more then sends page 2 with end_id "40", and because onLoadMore cleared
                    // refreshing the new orders are appended.
                    if (orderBean.getOrder_list().size() > 0) {
                        endId = orderBean.getEnd_id();
                        latestId = orderBean.getLatest_id();
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        // The list is cleared only here, after data has arrived; on an empty first
                        // page the old entries stay in orders while the layout holding the list is
                        // hidden.
                        if (refreshing)
                            orders.clear();
                        orders.addAll(orderBean.getOrder_list());
                    } else {
                        // An empty first page hides the list and shows the empty layout; an empty
                        // later page means there is no more data, so load-more stays off until
                        // pull-to-refresh turns it on again.
                        if (refreshing) {
                            refreshLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    // 重置分页后重新加载第一页，不显示进度框
    private void reloadQuietly()
    {
        // Sets the same cursor state as reloadList and then sends the parameters loadPage would
        // send, so the reply handling below matches loadPage's first-page case.
        refreshing = true;
        latestId = "0";
        page = 1;
        endId = "0";
        String token = (String) PreferenceUtils.getValue(getActivity(), "login_token", "");
        token = TokenUtils.encode(token);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("status", status);
        params.put("page", Integer.toString(page));
        params.put("end_id", endId);

        String url = "https://shop.example/index.php?s=/api/Login/login";
        ((RequestBuilder)((RequestBuilder)this.requestConfig.newPostRequest().url(url)).params(params).tag(this)).execute(getActivity(), (new HttpCallback()
        {
            @Override
            public void onFailure(int code, String errorMsg)
            {
                // A failure only stops the refresh indicators; no progress dialog was shown, so
                // none needs hiding.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int code, JSONObject jsonObj)
            {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                String success = jsonObj.optString("success");
                if (!"true".equals(success)) {
                    ToastUtils2.showLongToast(OrderListFragment.this.getActivity(), "请求出错！");
                }else {

                    FSWOrderBean orderBean = JsonUtils2.fromJson2(jsonObj.optString("data"), FSWOrderBean.class);
                    statisticsCallback.updateStatistics(orderBean.getStatistics());
                    // Same replace-or-append and empty-state rules as loadPage; with refreshing
                    // true a non-empty reply replaces the whole list.
                    if (orderBean.getOrder_list().size() > 0) {
                        endId = orderBean.getEnd_id();
                        latestId = orderBean.getLatest_id();
                        refreshLayout.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        if (refreshing)
                            orders.clear();
                        orders.addAll(orderBean.getOrder_list());
                    } else {
                        if (refreshing) {
                            refreshLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    /**
     * Must run after rootView is inflated, because every view is looked up from it; it also
     * fetches the HTTP client, so no request can be made before onCreateView.
     */
    private void initViews()
    {
        this.requestConfig = MainApplication.getInstance().getHttpClient();
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.black_rl);

        refreshLayout = (GifRefreshLayout) rootView.findViewById(R.id.refresh);
        refreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Turns load-more back on in case an empty later page turned it off, then fetches
                // only orders newer than latestId.
                refreshing = true;
                refreshLayout.setEnableLoadMore(true);
                loadLatest();
            }
        });
        refreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Clears refreshing so loadPage appends, and advances page before the request.
                refreshing = false;
                page++;
                loadPage();
            }
        });
        listView = (ListView) rootView.findViewById(R.id.listView);
        // The ListView's own item click does nothing; opening an order's details goes through
        // onItemClick2, one of the adapter callbacks.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id)
            {
            }
        });

        // The adapter gets the status filter, the shared orders list and this fragment as all
        // three listeners.
        adapter = new OrderListAdapter(getActivity(), status, orders, this, this, this);
        listView.setAdapter(adapter);
    }

    /**
     * The string is stored under KEY_URL and read back in onCreate as the status filter.
     */
    public static OrderListFragment newInstance(String url)
    {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetailRequested(int position)
    {

    }

    /**
     * Runs the action only after the positive button: actionType 0 cancels the order and 1
     * confirms receipt, and any other value closes the dialog without a request. The negative
     * button has no listener.
     */
    private void showActionDialog(final FSWOrderListBean orderListBean, final int actionType, String msg)
    {
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(getActivity()).setMessage(msg, true)
                .setPositiveButton("确定", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        switch (actionType) {
                            case 0:
                                cancelOrder(orderListBean);
                                break;
                            case 1:
                                confirmReceipt(orderListBean);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null);
        alertDialog.show();
    }

    /**
     * Writes to the static field, so the callback from the most recent call serves every instance.
     */
    public void setStatisticsCallback(Context context, StatisticsCallback callback)
    {
        this.statisticsCallback = callback;
    }

    /**
     * 订单主要动作点击
     *
     * @param action
     * @param position
     */
    @Override
    public void onPrimaryAction(int action, int position)
    {
        // Actions 0 and 1 ask for confirmation before any request is sent; action 2 opens the
        // evaluation screen for this order with request code 1000, and other values are ignored.
        final FSWOrderListBean orderListBean = orders.get(position);
        switch (action) {
            case 0:
                showActionDialog(orderListBean, action, "确定取消订单？");
                break;
            case 1:
                showActionDialog(orderListBean, action, "是否确认到达？");
                break;
            case 2:
                // 去评价，跳转到评价页面
                Intent intent = new Intent(getActivity(), FSWEvaluateActivity.class);
                intent.putExtra("order_id", orders.get(position).getOrder_id());
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * 订单次要动作点击
     *
     * @param action
     * @param position
     */
    @Override
    public void onSecondaryAction(int action, int position)
    {
        // Action 0 opens the QR code screen with request code 10000; action 1 opens the goods info
        // screen for this order without expecting a result.
        switch (action) {
            case 0: {
                FSWOrderListBean orderItem = orders.get(position);
                Intent intent = new Intent(getActivity(), FSWQRCodeDisplayActivity.class);
                startActivityForResult(intent,10000);
                break;
            }
            case 1: {
                Intent intent = new Intent(getActivity(), FSWOrderGoodsInfoActivity.class);
                intent.putExtra("order_id", orders.get(position).getOrder_id());
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 点击订单跳转到订单详情页
     *
     * @param position
     */
    @Override
    public void onItemClick2(int position)
    {
        // Request code 100 lets onActivityResult reload the list when the detail screen returns
        // RESULT_OK.
        Intent intent = new Intent(getActivity(), FSWOrderDetailActivity.class);
        intent.putExtra("order_id", orders.get(position).getOrder_id());
        intent.putExtra("status", status);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void lazyLoad()
    {
        // Called at the end of onCreateView and may also be called through LazyFragment; the list
        // loads only once the views exist and isVisible is true.
        if (viewReady && isVisible) {
            reloadList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: code 100 reloads from the first page, and code 101 passes
        // RESULT_OK to the host activity and closes it.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 100) {
                refreshing = true;
                page = 1;
                reloadList();
            } else if (requestCode == 101) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, status keeps its default "0".
        if (getArguments() != null) {
            status = getArguments().getString(KEY_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The order matters: initViews needs rootView, and viewReady must be true before lazyLoad
        // or the first load is skipped.
        rootView = inflater.inflate(R.layout.fragment_mine_order, container, false);
        initViews();
        viewReady = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void update(int tab)
    {
        // Switches the adapter's list mode and reloads from the first page; it needs onCreateView
        // to have run, because the adapter is created there.
        currentTab = tab;
        adapter.setListMode(tab);
        reloadList();
    }
}
