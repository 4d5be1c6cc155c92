/*
 * Shows the signed-in user's collection as a paged vertical list, asking the collection endpoint
 * for 20 items per page. Pull-to-refresh resets pageIndex to 1 and load-more increments it, and
 * both then call requestCollections. The shared isRefreshing flag tells the response callback
 * which spinner to stop. Items build up in goodsList, which the click listener reads by position
 * to open the goods detail screen with that item's goods_id.
 */
package com.brisanex.haohansdjh.activity.collection;

import android.content.Context;
import android.content.Intent;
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
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.collection.adapter.CollectionAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWCollectionListActivity extends BaseAppCompatActivity {

    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;

    /**
     * Backs both the adapter and the click handler: a page-1 response clears it and each
     * successful page is appended, so list positions match what is shown.
     */
    private List<FSWGoodsListBean> goodsList = new ArrayList<FSWGoodsListBean>();

    private CollectionAdapter adapter;

    /**
     * 1-based page number sent as page_index.
     */
    private int pageIndex = 1;

    /**
     * Starts true so the first load from onCreateExtra counts as a refresh; it only decides
     * between finishRefresh and finishLoadMore.
     */
    private boolean isRefreshing = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        requestCollections();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // adapter is only created in initViews, so this must run after initViews or it throws a
        // NullPointerException.
        adapter.setOnItemClickListener(new CollectionAdapter.CollectionItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWGoodsListBean bean = goodsList.get(position);
                Intent intent = new Intent(getActivityContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();

        ButterKnife.bind(this);

        adapter = new CollectionAdapter(this, goodsList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after two load-mores pageIndex is 3; a pull sets it back to 1, so the
                // response clears goodsList before adding page 1.
                isRefreshing = true;
                pageIndex = 1;
                requestCollections();
            }
        });

        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the call asks for the next page and its items
                // are appended.
                pageIndex++;
                isRefreshing = false;
                requestCollections();
            }
        });

    }

    /**
     * 获取收藏列表
     */
    public void requestCollections(){
        // The stored token (empty string if absent) is encoded by TokenUtils before it is sent.
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_token", "");

        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.encode(token));
        map.put("page_index", pageIndex + "");
        map.put("page_size", "20");
        map.put("type", "3");

        // Each callback path calls dismissDialog to close this loading dialog.
        showLoading();

        httpClient.newPostRequest().url("https://mall.example/index.php?s=/api/member/collection").params(map).tag(this).execute(getActivityContext(), new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                // A failure still ends whichever spinner is active, so the layout does not stay in
                // its loading state.
                if(isRefreshing){
                    refreshLayout.finishRefresh(true);
                }else{
                    refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onSuccess(int code, JSONObject json) {
                dismissDialog();

                // Only code "0" counts as success; the item array is the string at data.data.
                if("0".equals(json.optString("code"))){
                    JSONObject data = json.optJSONObject("data");
                    String jsonData = data.optString("data");

                    List<FSWGoodsListBean> goods =
                            JsonUtils2.parseJsonArray(
                                    jsonData,
                                    FSWGoodsListBean.class);

                    // Clearing happens after parsing and before appending, so a refresh replaces
                    // the old items instead of adding to them.
                    if(pageIndex == 1){
                        goodsList.clear();
                    }

                    if(isRefreshing){
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }

                    goodsList.addAll(goods);

                    // The adapter gets the list only when it holds at least one item.
                    if(goodsList!=null && goodsList.size() > 0)
                        adapter.setItems(goodsList);

                }else{
                    if(isRefreshing){
                        refreshLayout.finishRefresh(true);
                    }else{
                        refreshLayout.finishLoadMore(true);
                    }
                }


            }
        });
    }


    /**
     * Inside the anonymous listeners and callbacks, this refers to the listener, so this helper
     * returns the activity as the Context.
     */
    private Context getActivityContext(){
        return FSWCollectionListActivity.this;
    }

}
