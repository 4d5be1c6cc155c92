/*
 * Lists group-buy goods page by page with pull-to-refresh and load-more, and opens the goods
 * detail screen for a tapped row. pageIndex and isRefresh are shared between the refresh layout
 * listeners and the request callbacks. A listener sets them and calls loadPintanList, and the
 * callback reads them to decide whether to replace or append rows and which loading indicator to
 * finish. The first page is requested from onCreateExtra. pintuanList is the list given to the
 * adapter, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.brisanex.haohansdjh.activity.pintuan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.pintuan.adapter.GoodsListAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.pintuan.FSWPintuanListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWPintanListActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private GoodsListAdapter adapter;
    /**
     * Page number starting at 1 and sent as page_index; load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * True while the pending request comes from a refresh or the first load, false for load-more;
     * it decides between finishRefresh and finishLoadMore.
     */
    private boolean isRefresh = true;

    private List<FSWPintuanListBean> pintuanList = new ArrayList<>();

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadPintanList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        adapter = new GoodsListAdapter(this, pintuanList, 1);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ll);
        recyclerView.setAdapter(adapter);

        toolbar.setTitle("拼团");

        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                // Resetting to page 1 and clearing the rows makes the next response rebuild the
                // list from scratch.
                pintuanList.clear();
                loadPintanList();
            }
        });

        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Incremented before the request, e.g. from 2 to 3; onFailure undoes this, so the
                // next load-more asks for page 3 again.
                pageIndex++;
                loadPintanList();
            }
        });

        adapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes pintuanList, the same list the adapter was built with; the
                // detail screen gets the row's goods id and shop_type 2.
                FSWPintuanListBean bean = pintuanList.get(position);
                Intent intent = new Intent(FSWPintanListActivity.this, FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                intent.putExtra("shop_type", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_list;
    }

    public void loadPintanList() {
        showLoading();

        // The condition is turned into a string and nested inside the body, e.g. page 2 sends
        // page_index "2" and condition holding the text {"npg.is_open":"1"}.
        JSONObject condition = new JSONObject();
        try {
            condition.put("npg.is_open", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject body = new JSONObject();
        try {
            body.put("page_index", "" + pageIndex);
            body.put("condition", condition.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/api.php?method=NsPintuan.Pintuan.goodsList")
                .tag(this)
                .jsonParams(body.toString())
                .execute(FSWPintanListActivity.this, new HttpCallback() {
                    @Override
                    public void onFailure(int what, String response) {
                        dismissDialog();
                        // Failure sets type 4 on the placeholder view but does not change its
                        // visibility, unlike the empty-list case, which sets type 1 and shows it.
                        black_rl.setType(4);

                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            // Undoes the increment made in onLoadMore so the failed page is asked
                            // for again next time; a refresh failure needs no undo because it
                            // stays on page 1.
                            pageIndex--;
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onResponse(int what, String response) {
                        super.onResponse(what, response);

                        dismissDialog();

                        // 去掉首尾引号并反转义
                        String json = StringEscapeUtils.unescapeJava(response.substring(1, response.length() - 1));

                        JSONObject ret = null;
                        try {
                            // A JSONException from this point on skips the remaining steps, so the
                            // rows stay as they were.
                            ret = new JSONObject(json);

                            String code = ret.optString("code");
                            JSONObject dataObject = ret.optJSONObject("data");
                            // The rows come as a JSON array string under data.data.
                            String data = dataObject.optString("data");

                            // A first-page response replaces the rows instead of appending them,
                            // which covers the first load as well as a refresh.
                            if (pageIndex == 1) {
                                pintuanList.clear();
                            }

                            if (isRefresh) {
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }

                            List<FSWPintuanListBean> temp = JsonUtils2.parseJsonArray(data, FSWPintuanListBean.class);
                            // Later pages are appended to the rows already shown; the adapter
                            // holds this same list, so notifyDataSetChanged is enough to redraw
                            // it.
                            pintuanList.addAll(temp);
                            adapter.notifyDataSetChanged();

                            // An empty later page keeps the placeholder hidden as long as earlier
                            // pages supplied rows.
                            if (pintuanList.size() > 0) {
                                black_rl.setVisibility(View.GONE);
                            } else {
                                black_rl.setVisibility(View.VISIBLE);
                                black_rl.setType(1);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
