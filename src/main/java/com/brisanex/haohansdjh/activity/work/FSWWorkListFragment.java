/*
 * Shows one tab's work orders in a vertical RecyclerView with pull-to-refresh and load-more.
 * newInstance stores the tab title and status in the arguments, and init reads them back. initData
 * builds the WorkAdapter over dataList and loads the first page, and initListener wires the
 * refresh and load-more callbacks. Every load goes through loadData. It clears dataList only when
 * isRefresh is set, appends eight newly constructed FSWWorkListItemBean entries and hands the list
 * to the adapter.
 */
package com.brisanex.haohansdjh.activity.work;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.work.WorkAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.work.FSWWorkListItemBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FSWWorkListFragment extends FSWBaseListFragment {
    private int pageSize = 10;
    private static final int INITIAL_PAGE = 1;
    private int pageIndex = INITIAL_PAGE;

    /**
     * Tells loadData whether to replace the list (true) or append to it (false); every caller sets
     * it together with pageIndex.
     */
    private boolean isRefresh = true;
    /**
     * Holds the items loaded so far across load-more calls; only a refresh empties it.
     */
    List<FSWWorkListItemBean> dataList = new ArrayList<>();
    private int orderStatus;
    private String title;


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private WorkAdapter adapter;

    public static FSWWorkListFragment newInstance(String title,int orderStatus) {
        FSWWorkListFragment fragment = new FSWWorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("orderStatus",orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int status = 0;

    private void loadData(){
        String login_token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
         
        if (isRefresh) {
            dataList.clear();
        }
        // Each call adds eight items, so a refresh followed by two load-more calls leaves 24
        // items.
        for (int i=0;i<8;i++){
            FSWWorkListItemBean orderInfoBean = new FSWWorkListItemBean();
            dataList.add(orderInfoBean);
        }
        adapter.setWorks(dataList);
    }

    @Override
    public void init() {
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    @Override
    public void initData() {

        adapter = new WorkAdapter(getContext(),dataList);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);

        //设置适配器Adapter
        rvContent.setAdapter(adapter);
        // Runs only after the adapter exists, because loadData writes into it; refreshData resets
        // paging to page 1 first.
        refreshData();

    }

    @Override
    public void initListener() {

        // Uses the adapter created in initData, so initData has to have run before this.
        adapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        // 设置刷新回调
        refreshLayout.setRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = INITIAL_PAGE;
                isRefresh = true;
                loadData();
            }
        });

        // 设置加载回调
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more raises pageIndex by one before loading, while pull-to-refresh
                // resets it to 1.
                pageIndex++;
                isRefresh = false;
                loadData();
            }
        });

    }

    @Override
    public View initView() {

        // The layout is inflated with no parent, and ButterKnife binds the annotated fields
        // against it before the view is returned.
        View layoutView = View.inflate(getActivity(), R.layout.fragment_work_list_view,null);
        ButterKnife.bind(this,layoutView);
        return layoutView;
    }

    /**
     * Shows the placeholder only when dataList is empty, with emptyType choosing its look; type 4
     * also makes the reload control visible. If any items are present, the placeholder is hidden
     * and emptyType is ignored.
     */
    public void showEmptyView(int emptyType) {
        if (dataList.size() > 0) {
            black_rl.setVisibility(View.GONE);
        } else {
            black_rl.setType(emptyType);
             if (emptyType == 4) {
                 black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Public so the hosting activity can reload this tab when it is selected; it restarts at page
     * 1 and replaces the list instead of appending.
     */
    public void refreshData(){
        pageIndex = INITIAL_PAGE;
        isRefresh = true;
        loadData();
    }

}
