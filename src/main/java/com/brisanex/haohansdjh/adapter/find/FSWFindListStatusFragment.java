/*
 * Shows a paged article list in a RecyclerView with pull-to-refresh and load-more, optionally
 * filtered by a class id given at creation. newInstance stores title and orderStatus in the
 * arguments, init reads them back, and initData wires the adapter and both refresh callbacks, then
 * issues the first request. Each request is posted by loadArticleList, whose callback uses the
 * shared isRefresh flag to choose which refresh-layout animation to finish. A response for page 1
 * replaces dataList and later pages append to it, and the adapter is fed dataList, so a clicked
 * position indexes straight into it.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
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
import com.brisanex.haohansdjh.activity.find.FSWFindDetailActivity;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.find.FSWFindListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWFindListStatusFragment extends FSWBaseListFragment {

    /**
     * Both a refresh and a return from the detail screen reset pageIndex to this value, and the
     * success path clears dataList only when pageIndex equals 1.
     */
    private static final int INITIAL_PAGE = 1;
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Records whether the request in flight came from a refresh (true) or a load-more (false), so
     * the callback finishes the matching animation and knows whether to roll back pageIndex on
     * failure.
     */
    private boolean isRefresh = true;
    private String title;
    private FindListAdapter adapter;
    List<FSWFindListBean> dataList = new ArrayList<>();
    /**
     * Used as the article class id filter, where 0 means no filter.
     */
    private int orderStatus;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;

    /**
     * The values are passed through the arguments Bundle rather than a constructor, and init reads
     * them back under the same keys.
     */
    public static FSWFindListStatusFragment newInstance(String title, int orderStatus) {
        FSWFindListStatusFragment fragment = new FSWFindListStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("orderStatus",orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mContext must be set before loading, because loadArticleList uses it to read the stored
     * login token and to run the request.
     */
    public void setupWithContext(Context mContext){
        this.mContext = mContext;
        loadArticleList(null);
    }


    /**
     * Builds a parameter map and then hands off to loadArticleList, which performs the actual
     * network request.
     */
    public void requestArticles(){
        Map params = null;
        params = new HashMap<>();
        params.put("token", TokenUtils.encode(""));

        params.put("order", "article_id desc");
        params.put("page_index", pageIndex + "");

        JSONObject map = new JSONObject();
        HashMap<String, String> h = new HashMap<>();

        if(this.orderStatus != 0){
            try {
                map.put("nca.class_id", this.orderStatus + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        params.put("condition", map.toString());
        loadArticleList(params);
    }


    /**
     * Runs before initData, so orderStatus is already set when the first request builds its
     * condition.
     */
    @Override
    public void init() {
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
    }

    @Override
    public void initData() {

        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(layoutManager);

        // Passing null starts the adapter with no rows, and the empty view appears until data is
        // set.
        adapter = new FindListAdapter(null,getContext());
        adapter.bindToRecyclerView(rvContent);
        adapter.setEmptyView(R.layout.layout_empty_nor);

        requestArticles();

        // 设置刷新回调
        refreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from the first page, which makes the
                // success path clear dataList.
                isRefresh = true;
                pageIndex = INITIAL_PAGE;
                requestArticles();
            }
        });

        // 设置加载回调
        refreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is incremented before the request, and the failure callback decrements
                // it again so a retry asks for the same page.
                isRefresh = false;
                pageIndex++;
                requestArticles();
            }
        });
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // This lookup is correct only while the adapter shows dataList itself, which
                // setNewData(dataList) ensures.
                FSWFindListBean articleInfo = dataList.get(position);
                Intent i = new Intent(mContext,FSWFindDetailActivity.class);
                i.putExtra("article_id",articleInfo.getArticle_id());
                startActivityForResult(i,1000);
            }
        });
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_find_list_status, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen with request code 1000 reloads from page 1, whatever
        // the result code.
        if (requestCode==1000){ // 来自文章详情界面
            isRefresh = true;
            pageIndex = INITIAL_PAGE;
            requestArticles();
        }

    }

    public void loadArticleList(Map<String, String> urlParams) {
        String login_token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        JSONObject map = new JSONObject();
        try {
            map.put("nca.class_id", this.orderStatus+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // json对象
        final JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", ""+TokenUtils.encode(login_token));
            requestJson.put("order", "article_id desc");
            requestJson.put("page_index", this.pageIndex+"");
            // With orderStatus 0 the condition is the empty object; with 3 it becomes
            // {"nca.class_id":"3"}.
            if(this.orderStatus == 0){
                requestJson.put("condition", "{}");
            }else{
                requestJson.put("condition", map.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String params = requestJson.toString();
        // post请求
        showProgress();
        // The tag(this) ties the request to this fragment, and the progress indicator shown just
        // before is hidden in both callbacks.
        myOkHttp.newPostRequest().url("https://mall.example/index.php?s=/api/Article/articleList").tag(this)
                .jsonParams(params)
                .execute(mContext, new HttpCallback(){
                    @Override
                    public void onFailure(int statusCode,String error_msg) {
                        hideProgress();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }else {
                            // Undoes the increment from onLoadMore so the failed page is not
                            // skipped; a failed refresh leaves pageIndex at 1.
                            pageIndex--;
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode,response);
                        hideProgress();
                        String code = response.optString("code");
                        // The animation is finished before the code is checked, so it stops even
                        // when the server returns a non-zero code.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        }else {
                            refreshLayout.finishLoadMore(true);
                        }

                        if ("0".equals(code)) {
                            // Page 1 replaces the list, while later pages are appended below the
                            // items already loaded.
                            if (pageIndex==1) {
                                dataList.clear();
                            }
                            JSONObject jsonObject = response.optJSONObject("data");
                            String data = jsonObject.optString("data");
                            ArrayList<FSWFindListBean> list = JsonUtils2.parseJsonArray(data, FSWFindListBean.class);
                            if (list!=null) {
                                dataList.addAll(list);
                            }

                            // An empty first page still calls setNewData so the empty view shows;
                            // an empty later page with no existing rows skips it.
                            if (dataList.size()>0 || pageIndex==INITIAL_PAGE){
                                adapter.setNewData(dataList);
                            }

                        }
                    }
                });

    }
}
