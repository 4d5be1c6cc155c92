/*
 * Lists holiday promotion topics and opens FSWHuodongListActivity with the tapped topic's id.
 * requestTopics sends a GET without parameters. On code "0" it replaces topicList with the array
 * parsed from the nested data.data field. Refresh and load more both call it, and isRefresh picks
 * which indicator the reply ends. updateEmptyView shows the empty-state view when topicList is
 * empty.
 */
package com.brisanex.haohansdjh.activity.huodong;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.jieri.JieriListAdapter;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.huodong.FSWJieriListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FSWJiriActivity extends BaseAppCompatActivity {

    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.rv_content)
    RecyclerView recycler_view;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private JieriListAdapter adapter;
    /**
     * Shared with the adapter; row positions from item clicks index into it.
     */
    List<FSWJieriListBean> topicList = new ArrayList<FSWJieriListBean>();
    private int page = 1;
    /**
     * Set just before each request; the callbacks use it to choose between finishRefresh and
     * finishLoadMore.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiri;
    }


    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("节日活动", true);

        adapter = new JieriListAdapter(this, topicList);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(ms);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new JieriListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWJieriListBean mFSWJieriListBean = topicList.get(position);

                Intent eIntent = new Intent(FSWJiriActivity.this, FSWHuodongListActivity.class);
                // The key "topic_id" matches the extra that FSWHuodongListActivity reads in
                // initViews.
                eIntent.putExtra("topic_id", mFSWJieriListBean.getTopic_id());
                startActivity(eIntent);

            }
        });

        refresh_layout.setRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1; every successful reply clears topicList first.
                isRefresh = true;
                page = 1;
                requestTopics();

            }
        });
        refresh_layout.setLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page before the request; the request sends no page,
                // so the reply replaces the list rather than repeating it.
                isRefresh = false;
                page++;
                requestTopics();

            }
        });

    }


    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Initial load; without it the list stays empty until the user pulls to refresh.
        requestTopics();
    }


    /**
     * Both callbacks dismiss the dialog and stop whichever indicator isRefresh names before they
     * touch the list.
     */
    private void requestTopics() {

        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, JSONObject jsonResponse) {
                super.onSuccess(statusCode, jsonResponse);
                dismissDialog();
                String code = jsonResponse.optString("code");
                if (isRefresh) {
                    refresh_layout.finishRefresh(true);
                } else {
                    refresh_layout.finishLoadMore(true);
                }
                if ("0".equals(code)) {
                    // Cleared on every code "0" reply, before parsing, so a reply whose array does
                    // not parse leaves the list empty and the empty view shows.
                    topicList.clear();
                    // The topic array sits in the "data" field nested inside the outer "data"
                    // object.
                    ArrayList<FSWJieriListBean> goods_lsit = JsonUtils2.parseJsonArray(jsonResponse.optJSONObject("data").optString("data"), FSWJieriListBean.class);
                    if (goods_lsit != null) {
                        topicList.addAll(goods_lsit);
                    }
                    // updateTopics runs only when topicList has rows; an empty result shows up
                    // only through the empty-state view.
                    if (topicList.size() > 0) {
                        adapter.updateTopics(topicList);
                    }
                }

                updateEmptyView(1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                if (isRefresh) {
                    refresh_layout.finishRefresh(true);
                } else {
                    refresh_layout.finishLoadMore(true);
                }
                updateEmptyView(4);
            }
        };


        HttpManager.getInstance().newGetRequest()
                .url("https://shop.example/index.php?s=/api/Goods/promotionTopic")
                .tag(this)
                .execute(this, callback);


    }

    /**
     * Shows the empty view with the given type only when topicList is empty. Callers pass 1 after
     * a reply and 4 after a failure; after a failure, rows that are already loaded stay visible.
     */
    public void updateEmptyView(int state) {
        if (topicList.size() <= 0) {
            black_rl.setType(state);
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }
}
