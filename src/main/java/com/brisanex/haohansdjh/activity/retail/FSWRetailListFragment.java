/*
 * Shows one tab's retail items in a vertical RecyclerView with pull-to-refresh and load-more.
 * initView inflates and binds the views, init reads the title and status from the arguments,
 * initData builds the adapter over the shared items list and does a first refresh, and
 * initListener registers listeners on that adapter. This means initView must run before initData,
 * and initData before initListener. Refresh paths reset pageNo to 1 and set isRefresh so loadData
 * clears items. Load-more raises pageNo and clears isRefresh so loadData appends to the list
 * instead.
 */
package com.brisanex.haohansdjh.activity.retail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.adapter.retail.RetailListAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.retail.FSWRetailListItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：销售列表页
 */

public class FSWRetailListFragment extends FSWBaseListFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private int pageSize = 10;
    /**
     * Page counter: 1 after any refresh, raised by one on each load-more.
     */
    private int pageNo = 1;
    /**
     * Read by loadData: true clears items before filling, false keeps them and appends.
     */
    private boolean isRefresh = true;

    private static final int DEFAULT_TYPE = 1;

    private String title;
    private int orderStatus;

    /**
     * The same list instance is given to the adapter in initData and passed again on each
     * updateItems call.
     */
    List<FSWRetailListItemBean>  items = new ArrayList<>();
    private RetailListAdapter adapter;
    private int total = 0;

    /**
     * Stores both values in the argument bundle, which init reads back when the fragment is set
     * up.
     */
    public static FSWRetailListFragment newInstance(String title, int orderStatus) {
        FSWRetailListFragment fragment = new FSWRetailListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 填充列表项
     */
    private void loadData() {
        // Each call appends eight new empty beans; a refresh clears items first.
        if (isRefresh) {
            items.clear();
        }
        // For example, a refresh followed by two load-mores leaves 8, then 16, then 24 items.
        for (int i=0;i< 8;i++){
            FSWRetailListItemBean item = new FSWRetailListItemBean();
            items.add(item);
        }
        adapter.updateItems(items);
    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        // Relies on the bundle set by newInstance; if the fragment has no arguments, getArguments
        // returns null and this line throws.
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    /**
     * 设置初始值
     */
    @Override
    public void initData() {
        // The adapter must exist before initListener runs, because that method registers a click
        // listener on it.
        adapter = new RetailListAdapter(getContext(), items);
        //布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);

        // Fills the first page as soon as the list is wired up.
        refreshData();
    }

    /**
     * 视图点击
     */
    @Override
    public void initListener() {
        //条目点击
        adapter.setOnItemClickListener(new RetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


            }
        });

        //下拉刷新
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same reset as refreshData, so a pull starts again from page 1 and replaces the
                // list.
                pageNo = 1;
                isRefresh = true;
                loadData();
            }
        });

        //加载更多
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a refresh pageNo is 1, so the first load-more makes it 2.
                pageNo++;
                isRefresh = false;
                loadData();
            }
        });
    }

    /**
     * 加载视图
     */
    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_retail_list_view, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 显示无数据时的默认图
     *
     * @param status 状态
     */
    public void showEmptyView(int status) {
        // Only an empty list shows the placeholder, and any item hides it. The status value is
        // passed to the view unchanged, and only a status of 4 also turns on its reload control.
        if (items.size() <= 0) {
            black_rl.setType(status);
            if (status == 4) {
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Also called by the activity whenever this fragment's tab is selected.
        pageNo = 1;
        isRefresh = true;
        loadData();
    }

}
