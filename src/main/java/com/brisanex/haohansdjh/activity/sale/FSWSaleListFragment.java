/*
 * Shows one page of sale records for a single status. newInstance stores the title and tab index
 * in the arguments, and init reads them back. initData sets up the RecyclerView with
 * SaleListAdapter and makes the first load. loadSaleList posts the encoded login token plus a
 * status code; on code 1 it replaces saleList with the parsed "data" array and gives it to the
 * adapter, then updates the empty-state view. Pull-to-refresh, load-more and the host activity's
 * tab selection all call the same request. Tapping a row opens FSWSaleDetailActivity with that
 * row's bean.
 */
package com.brisanex.haohansdjh.activity.sale;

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
import com.brisanex.haohansdjh.adapter.sale.SaleListAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.sale.FSWSaleListItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWSaleListFragment extends FSWBaseListFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private String title;
    /**
     * Tab index 0 to 2 from the arguments, not the server status; loadSaleList translates it.
     */
    private int orderStatus;
    private int pageSize = 10;
    private int pageNum = 1;
    private SaleListAdapter adapter;

    private boolean isRefreshing = true;

    /**
     * Replaced by a new list on each successful load and passed to the adapter, so positions in
     * the click listener index the rows on screen.
     */
    List<FSWSaleListItemBean> saleList = new ArrayList<>();

    private static final int PAGE_START = 1;
    private int offset = 0;

    /**
     * Values travel in the arguments bundle because arguments survive fragment recreation; init
     * reads them back.
     */
    public static FSWSaleListFragment newInstance(String title, int orderStatus) {
        FSWSaleListFragment fragment = new FSWSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void loadSaleList() {
        // Token from preferences, empty when none is stored; TokenUtils encodes it before it is
        // sent.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        // tab position -> server-side status code
        switch (orderStatus){
            case 0:
                params.put("status", "2");
                break;
            case 1:
                params.put("status", "3");
                break;
            case 2:
                params.put("status", "4");
                break;
        }

        myOkHttp.newPostRequest().url("https://shop.example/api/inventory/getlist").params(params).tag(this)
                .execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // When nothing is loaded yet, type 4 shows the empty view with its reload control;
                // if rows are already shown, the view is hidden and the old rows stay.
                showEmptyState(4);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // A missing "code" gives "" from optString, which Integer.valueOf rejects with
                // NumberFormatException.
                int retCode = Integer.valueOf(response.optString("code")).intValue();

                // Only code 1 replaces the list; any other code keeps the previous rows.
                if (retCode == 1){
                    String data = response.optString("data");
                    saleList = JsonUtils2.parseJsonArray(data, FSWSaleListItemBean.class);
                    adapter.updateItems(saleList);
                }

                // Runs for every server reply, so type 1 shows when the resulting list is empty,
                // and the view is hidden otherwise.
                showEmptyState(1);
            }
        });
    }

    @Override
    public void init() {
        // getArguments is non-null only when the instance was created through newInstance.
        title = this.getArguments().getString("title");
        orderStatus = this.getArguments().getInt("orderStatus");
    }

    @Override
    public void initData() {
        // initListener dereferences adapter, so it relies on initData having run first.
        adapter = new SaleListAdapter(getContext(), saleList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
        // First load for this page; later loads come from the refresh listeners and the host's tab
        // selection.
        refreshList();
    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new SaleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Reads from saleList rather than the adapter, relying on both holding the same
                // rows after updateItems.
                FSWSaleListItemBean item = saleList.get(position);
                Intent intent = new Intent(getContext(), FSWSaleDetailActivity.class);
                // FSWSaleDetailActivity reads the bean back with getSerializable under this same
                // key.
                intent.putExtra("saleListItemBean", item);
                startActivity(intent);
            }
        });

        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same steps as refreshList.
                pageNum = 1;
                isRefreshing = true;
                loadSaleList();
            }
        });
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum = 1;
                isRefreshing = false;
                loadSaleList();
            }
        });
    }

    @Override
    public View initView() {
        // ButterKnife.bind fills the three @BindView fields from this view; initData and
        // initListener use them, so this must happen first.
        View v = View.inflate(getActivity(), R.layout.fragment_sale_list_view, null);
        ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Shows black_rl only when saleList is empty. state picks its type: 4 after a failed request,
     * 1 after a reply. Only 4 turns on the reload control.
     */
    public void showEmptyState(int state) {
        if (saleList.size() <= 0) {
            black_rl.setType(state);
            if (state == 4) {
                // Nothing here turns the reload control off again, so a later type-1 empty state
                // keeps whatever visibility was set before.
                black_rl.setReloadVisible(true);
            }

            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Public so the host activity can reload this page when its tab is selected; initData also
     * uses it for the first load.
     */
    public void refreshList() {
        pageNum = 1;
        isRefreshing = true;
        loadSaleList();
    }
}
