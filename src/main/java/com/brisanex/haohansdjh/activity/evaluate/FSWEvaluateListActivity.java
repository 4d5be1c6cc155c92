package com.brisanex.haohansdjh.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.order.OrderAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWEvaluateListActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private OrderAdapter adapter;
    private List<FSWOrderListBean> orderList = new ArrayList();
    private boolean isRefresh = true;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    private void loadOrders() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        params.put("page_size", "10");
        params.put("status", "4");
        params.put("is_evaluate", "0");
        showLoading();
        HttpManager
                .getInstance().newPostRequest()
                .url("https://shop.example/index.php?s=/api/Order/order")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMessage) {
                        dismissDialog();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        showEmptyView(4);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        String codeN = response.optString("code");
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        if ("0".equals(codeN)) {
                            JSONObject jsonObject = response.optJSONObject("data");
                            ArrayList<FSWOrderListBean> oderLists = JsonUtils2.parseJsonArray(jsonObject.optString("data"), FSWOrderListBean.class);
                            if (page == 1) {
                                orderList.clear();
                            }
                            orderList.addAll(oderLists);
                            adapter.setOrders(orderList);
                        }
                        showEmptyView(1);
                    }
                });
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadOrders();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new OrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWOrderListBean orderListBean = orderList.get(position);
                Intent it = new Intent(getContext(), FSWEvaluateActivity.class);
                it.putExtra("order_id", orderListBean.getOrder_id());
                it.putExtra("orderListBean", orderListBean);
                startActivityForResult(it, 1000);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(FSWEvaluateListActivity.this);
        adapter = new OrderAdapter(this, orderList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                loadOrders();
            }
        });

        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                page++;
                loadOrders();
            }
        });
    }

    public void showEmptyView(int state) {
        if (orderList.size() <= 0) {
            black_rl.setType(state);
            if (state == 4)
                black_rl.setReloadVisible(true);
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            isRefresh = true;
            page = 1;
            loadOrders();
        }
    }

    private Context getContext() {
        return this;
    }
}
