/*
 * Shows a paginated, pull-to-refresh list of pre-sale goods and opens the goods detail screen for
 * a tapped item. initViews wires the adapter and the refresh and load-more listeners, and
 * onCreateExtra triggers the first load. Every load goes through loadData, which posts the current
 * pageIndex and merges the returned items into the shared beans list. The refreshing flag and
 * pageIndex, set by the listeners before each call, tell the callback whether to replace or append
 * and which refresh animation to finish.
 */
package com.brisanex.haohansdjh.activity.advance;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.adapter.advance.AdvanceListAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.advance.FSWAdvanceListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class FSWAdvanceListActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private AdvanceListAdapter adapter;
    /**
     * The same list instance is handed to the adapter and is the source for click lookups, so
     * positions reported by the adapter index straight into it.
     */
    private List<FSWAdvanceListBean> beans = new ArrayList<>();

    /**
     * Starts true so the first load from onCreateExtra finishes the refresh animation rather than
     * the load-more one.
     */
    private boolean refreshing = true;
    private int pageIndex = 1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_list;
    }



    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        loadData();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The adapter is only created in initViews, so this must run after it.
        adapter.setOnItemClickListener(new AdvanceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                FSWAdvanceListBean bean = beans.get(position);
                // States 0 and 10 block navigation with a toast (delisted and sale-banned); any
                // other state opens the details. getState is parsed as an integer here, so a
                // non-numeric state would throw.
                if (Integer.valueOf(bean.getState()) == 0) {
                    ToastUtils2.showShortToast(FSWAdvanceListActivity.this, "商品已下架");
                    return;
                } else if (Integer.valueOf(bean.getState()) == 10) {
                    ToastUtils2.showShortToast(FSWAdvanceListActivity.this, "商品已禁售");
                    return;
                }

                Intent intent = new Intent(FSWAdvanceListActivity.this, FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                intent.putExtra("shop_type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        adapter = new AdvanceListAdapter(this, beans , 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        toolbar.setTitle("预售专区");


        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the list, so a refresh
                // replaces the items instead of appending.
                refreshing = true;
                pageIndex = 1;
                loadData();
            }
        });
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the failure callback steps it back.
                pageIndex++;
                refreshing = false;
                loadData();
            }
        });

    }

    public void loadData() {
        showLoading();

        Map<String , String> params = new HashMap<>();
        params.put("page_index" , "" + pageIndex);

        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/yushou")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();

                        // On failure the placeholder type is changed, but its visibility is left
                        // as the last success set it.
                        black_rl.setType(4);

                        if (refreshing) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            // Undo the load-more increment so the next load-more asks for the same
                            // page again, e.g. a failed request for page 3 leaves pageIndex at 2
                            // and the retry requests 3.
                            pageIndex--;
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONArray result) {
                        super.onSuccess(code, result);
                        dismissDialog();

                        // Page 1 means an initial load or a refresh, so old items are dropped
                        // before the new ones are added.
                        if (pageIndex == 1) {
                            beans.clear();
                        }
                        if (refreshing) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }

                        ArrayList<FSWAdvanceListBean> listBeans = JsonUtils2.parseJsonArray(result.toString(), FSWAdvanceListBean.class);
                        // Later pages are appended, so the list grows by each page's item count.
                        beans.addAll(listBeans);
                        adapter.updateItems(beans);

                        // The empty placeholder is shown only when no items are held at all after
                        // merging; a later page that returns nothing leaves earlier items visible.
                        if (beans.size() <= 0) {
                            black_rl.setVisibility(View.VISIBLE);
                            black_rl.setType(1);
                        }else {
                            black_rl.setVisibility(View.GONE);
                        }

                    }
                });

    }

}
