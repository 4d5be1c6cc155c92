/*
 * Shows the goods of one promotion topic, whose id comes from the "topic_id" intent extra.
 * requestGoods posts {"topic_id": id} as a JSON body. On a reply with code "0" it parses the
 * "data" field into an FSWJieriListBean and fills goodsList from that bean's goods list. The
 * adapter shares that list. The first load in onCreateExtra and pull to refresh both go through
 * requestGoods, and tapping a row opens FSWGoodsDetailsActivity for that goods id. updateEmptyView
 * shows the empty-state view whenever goodsList ends up empty.
 */
package com.brisanex.haohansdjh.activity.huodong;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.adapter.jieri.GoodsListAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.huodong.FSWJieriGoodsListBean;
import com.brisanex.haohansdjh.entity.huodong.FSWJieriListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWHuodongListActivity extends BaseAppCompatActivity {
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.list_view)
    ListView listview;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;
    private GoodsListAdapter adapter;
    /**
     * Shared with the adapter at construction and passed again to updateGoods; row positions from
     * clicks index into it.
     */
    private List<FSWJieriGoodsListBean> goodsList = new ArrayList<>();
    /**
     * Only ever set to 1 in this class, so every successful reply clears goodsList before adding,
     * and each load replaces the list.
     */
    private int page = 1;
    /**
     * Never set to false here, so every reply ends the refresh indicator rather than load more.
     */
    private boolean isRefresh = true;
    private String topicId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huodong_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // Overwrites the "" default; with no extra this is null, and org.json's put with a null
        // value leaves the key out of the body.
        topicId = getIntent().getStringExtra("topic_id");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        adapter = new GoodsListAdapter(this, goodsList);
        listview.setAdapter(adapter);
    }


    /**
     * Sends the topic id as a JSON body, tagged with this activity. Both callbacks dismiss the
     * dialog and end the refresh before they touch the list.
     */
    private void requestGoods() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("topic_id", topicId);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_id", topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpCallback callback = new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, JSONObject jsonResponse) {
                super.onSuccess(statusCode, jsonResponse);
                dismissDialog();
                // A reply whose code is not "0" leaves goodsList as it was and only updates the
                // empty view.
                String code = jsonResponse.optString("code");
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                if ("0".equals(code)) {
                    if (page == 1) {
                        goodsList.clear();
                    }

                    FSWJieriListBean mFSWPutongTuanGoodsListBean = JsonUtils2.fromJson2(jsonResponse.optString("data"), FSWJieriListBean.class);
                    if (mFSWPutongTuanGoodsListBean != null) {
                        // A null bean adds nothing, but on page 1 the list has already been
                        // cleared, so the screen ends up empty.
                        goodsList.addAll(mFSWPutongTuanGoodsListBean.getGoods_list());
                    }
                    // The adapter is updated with an empty list too, so no old row stays on screen.
                    adapter.updateGoods(goodsList);
                }

                updateEmptyView(1);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }
                updateEmptyView(4);
            }
        };


        HttpManager.getInstance().newOtherRequest()
                .url("https://shop.example/index.php?s=/api/Goods/promotionTopicDetail")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, callback);


    }

    /**
     * Shows the empty-state view with the given type only when goodsList is empty. Callers pass 1
     * after a reply and 4 after a failure; after a failure, rows that are already loaded stay
     * visible.
     */
    public void updateEmptyView(int state) {
        if (goodsList.size() <= 0) {
            black_rl.setType(state);
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    private Context getContext() {
        return this;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new GoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position from the adapter indexes goodsList directly; shop type 3 is always
                // sent along with the tapped row's goods id.
                FSWJieriGoodsListBean mFSWJieriGoodsListBean = goodsList.get(position);
                Intent mIntent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                mIntent.putExtra("goods_id", mFSWJieriGoodsListBean.getGoods_id());
                mIntent.putExtra("shop_type", 3);
                startActivity(mIntent);
            }
        });

        refreshLayout.setRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // The page is reset before the request so that the success branch clears the old
                // rows.
                page = 1;
                requestGoods();

            }
        });
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Initial load; without it the list stays empty until the user pulls to refresh.
        requestGoods();
    }






}
