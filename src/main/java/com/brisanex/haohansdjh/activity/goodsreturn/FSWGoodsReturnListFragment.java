/*
 * Shows one tab's list of return items in a RecyclerView inside a pull-to-refresh layout.
 * newInstance stores the title and status in arguments, and init reads them back. initData wires
 * the adapter to the shared items list and loads the first batch. Pull-to-refresh and reload reset
 * the page and set refreshing, while load-more advances the page and clears the flag. loadData
 * then reads that flag to decide whether to keep the old items.
 */
package com.brisanex.haohansdjh.activity.goodsreturn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.adapter.goodsreturn.GoodsReturnAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.goodsreturn.FSWGoodsReturnItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FSWGoodsReturnListFragment extends FSWBaseListFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;
    private GoodsReturnAdapter adapter;
    /**
     * Page numbering starts at 1. Refresh and reload return page to this value, and load-more
     * counts up from it.
     */
    private static final int FIRST_PAGE = 1;
    private int pageSize = 10;
    private int page = 1;
    // 默认是刷新状态
    private boolean refreshing = true;
    List<FSWGoodsReturnItemBean> items = new ArrayList<>();

    private String title;
    private int orderStatus;
    private int defaultState = 0;


    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_goods_return_list_view, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The values go into the fragment's arguments rather than fields, so they are kept when the
     * system recreates the fragment. init reads them back under the same keys.
     */
    public static FSWGoodsReturnListFragment newInstance(String title, int orderStatus) {
        FSWGoodsReturnListFragment fragment = new FSWGoodsReturnListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        // The arguments are set only by newInstance. A fragment built any other way gets null from
        // getArguments and fails here.
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    /**
     * Appends eight new beans per call; a reload or refresh clears items first, while load-more
     * keeps them, so the list grows 8, 16, 24 across load-more calls.
     */
    private void loadData() {
        if (refreshing) {
            items.clear();
        }
        for (int i = 0; i < 8; i++) {
            FSWGoodsReturnItemBean bean = new FSWGoodsReturnItemBean();
            items.add(bean);
        }
        adapter.setItems(items);
    }

    @Override
    public void initData() {
        // The adapter receives this same list object, and loadData also hands items back through
        // setItems after each change.
        adapter = new GoodsReturnAdapter(getContext(), items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
        // The first load runs only after the layout manager and adapter are set, because loadData
        // calls the adapter.
        reload();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new GoodsReturnAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = FIRST_PAGE;
                // Setting refreshing to true makes loadData clear the old rows before adding new
                // ones.
                refreshing = true;
                loadData();
            }
        });
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                refreshing = false;
                loadData();
            }
        });
    }
    /**
     * The empty view appears only when items holds nothing. For nullType 4, it also turns on the
     * view's reload control. If items has any entries, the empty view is hidden.
     */
    public void showEmptyView(int nullType) {
        if (this.items.size() <= 0) {
            this.black_rl.setType(nullType);
            if (nullType == 4) {
                this.black_rl.setReloadVisible(true);
            }
            this.black_rl.setVisibility(View.VISIBLE);
        } else {
            this.black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Called by initData and by the activity whenever this page's tab is selected.
     */
    public void reload() {
        page = FIRST_PAGE;
        refreshing = true;
        loadData();
    }


}
