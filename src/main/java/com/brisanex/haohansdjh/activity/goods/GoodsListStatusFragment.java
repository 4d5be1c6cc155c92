/*
 * Shows a goods item's comments as a paged, pull-to-refresh list with two tabs, all comments and
 * comments with images, and shows each tab's count. The goods id comes in through the arguments
 * Bundle built by newInstance and read in init. initData builds the adapter over the shared
 * evaluateList and calls reload. reload resets paging, then fires the list request and the count
 * request. Refresh, load-more and tab clicks adjust pageIndex, isRefresh and commentsType before
 * calling requestPage. The request callbacks then use those same fields to decide whether to clear
 * the list, which spinner to finish and which empty-state type to show.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.adapter2.GoodsCommentAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailEvaCountBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailEvaListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商品評論展示界面
 */
public class GoodsListStatusFragment extends FSWBaseListFragment {
    /**
     * Bound by ButterKnife.bind in initView, so this field and the other bound views are null
     * until initView has run.
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refreshLayout;
    /**
     * Empty-state view. It is shown with type 4 after a network failure and type 1 when the server
     * answers but the list is still empty.
     */
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    @BindView(R.id.all_num_layout)
    ConstraintLayout all_num_layout;

    @BindView(R.id.all_num_text)
    TextView all_num_text;

    @BindView(R.id.all_titel_text)
    TextView all_titel_text;

    @BindView(R.id.image_num_layout)
    ConstraintLayout image_num_layout;

    @BindView(R.id.image_num_text)
    TextView image_num_text;

    @BindView(R.id.image_title_text)
    TextView image_title_text;

    /**
     * Created in initData. initListener dereferences it, so that method depends on initData having
     * run first.
     */
    private GoodsCommentAdapter adapter;
    private String title ;
    private int orderStatus;
    private int PAGE_SIZE = 10;//每页条数

    /**
     * Page numbers start at 1. requestComments clears the list when pageIndex is 1, so a refresh
     * replaces the list rather than appending to it.
     */
    private static final int INITIAL_PAGE = 1;
    //初始页page index
    private int pageIndex = INITIAL_PAGE;
    //是否是刷新操作
    private boolean isRefresh = true;

    /**
     * The same list object is handed to the adapter and then appended to in place, so the adapter
     * and this fragment always share one backing list.
     */
    List<FSWGoodsDetailEvaListBean> evaluateList = new ArrayList<FSWGoodsDetailEvaListBean>();
    private int pendingRequests = 0;
    // Goods ID
    private String goods_id = "";

    // Tab 类型：0=全部评论，1=有图评论
    private int commentsType = 0;

    /**
     * 评论数量请求
     */
    private void loadEvaluateCount(){
        // Shows its own progress indicator. reload also starts requestPage, which shows one too,
        // so two requests can be in flight together.
        showProgress();
        String login_token =(String) PreferenceUtils.getValue(getContext(),"login_token",
                "");
        Map<String, String> mp = new HashMap<>();
        // The stored login token is read with an empty-string default and passed through
        // TokenUtils.encode before being sent.
        mp.put("token", TokenUtils.encode(login_token));
        mp.put("goods_id", goods_id);
        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/goodsEvaluateCount").tag(this).params(mp)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        ToastUtils2.showShortToast(getContext(),error_msg);
                    }
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        hideProgress();
                        // Only code "0" counts as success. Any other code leaves the tab counts as
                        // they were and shows no message.
                        if ("0".equals(response.optString("code"))) {
                            FSWGoodsDetailEvaCountBean evaluateCountBean= JsonUtils2.fromJson2(response.optString("data"),FSWGoodsDetailEvaCountBean.class);
                            // Example: an evaluate_count of 12 and an imgs_count of 3 turn the tab
                            // labels into "(12)" and "(3)".
                            all_num_text.setText("("+evaluateCountBean.getEvaluate_count()+")");
                            image_num_text.setText("("+evaluateCountBean.getImgs_count()+")");
                        }
                    }
                });
    }


    /**
     * Factory to use in place of the constructor. It packs the three values into the arguments
     * Bundle, so they survive the fragment being re-created and are read back in init.
     */
    public static GoodsListStatusFragment newInstance(String title, int orderStatus,String goods_id) {
        GoodsListStatusFragment fragment = new GoodsListStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putInt("orderStatus",orderStatus);
        bundle.putString("goods_id",goods_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.goods_detail_fragment_comment_view,null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void init() {
        // getArguments() is assumed non-null here, so the fragment must be created through
        // newInstance.
        title =getArguments().getString("title");
        orderStatus =getArguments().getInt("orderStatus");
        goods_id =getArguments().getString("goods_id");
    }

    /**
     * 请求当前页
     */
    private void requestPage() {
        String login_token =(String) PreferenceUtils.getValue(getContext(),"login_token",
                "");
        Map<String, String> mp = new HashMap<>();
        mp.put("token", TokenUtils.encode(login_token));
        // Sends the current page, for example "2" after one load-more from page 1. Page size is
        // left to the server.
        mp.put("page_index", pageIndex + "");
        mp.put("goods_id", goods_id);
        // 根据当前 tab 类型设置 comments_type 参数
        if (commentsType == 1) {
            mp.put("comments_type", "4");
        }
        requestComments(mp);
    }

    /**
     * 更新 Tab 文字颜色
     */
    private void updateTabColors() {
        // Exactly one tab is highlighted: its title and count turn button_red, and the other tab's
        // title and count turn common_text_gray.
        if (commentsType == 0) {
            all_num_text.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
            all_titel_text.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
            image_title_text.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_gray));
            image_num_text.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_gray));
        } else {
            all_num_text.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_gray));
            all_titel_text.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_gray));
            image_title_text.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
            image_num_text.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
        }
    }
    /**
     * 请求评论列表
     */
    public void requestComments(Map<String, String> params) {
        showProgress();
        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/goodsComments").tag(this).params(params)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        // After a failure, the type-4 empty view appears only if no comments have
                        // been loaded yet. A failed load-more on a filled list hides it.
                        if(evaluateList.size() <= 0){
                            black_rl.setVisibility(View.VISIBLE);
                            black_rl.setType(4);
                        }else{
                            black_rl.setVisibility(View.GONE);
                        }
                        // Finishes whichever gesture started the request, as isRefresh records, so
                        // the spinner stops even when the request fails.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        hideProgress();
                        if ("0".equals(response.optString("code"))) {
                            // Clearing only on page 1 is what makes refresh and tab switches
                            // replace the list, while load-more requests append to it.
                            if (pageIndex == 1) {
                                evaluateList.clear();
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                            JSONObject data = response.optJSONObject("data");
                            // The comment array is read from the nested data.data field. A null
                            // result from the parser leaves the list as it was, without adding
                            // anything.
                            ArrayList<FSWGoodsDetailEvaListBean> items = JsonUtils2.parseJsonArray(data.optString("data"), FSWGoodsDetailEvaListBean.class);
                            if (items != null) {
                                evaluateList.addAll(items);
                            }
                            // Passes the shared list after the append. An empty result on page 1
                            // therefore shows an empty list and the type-1 empty view.
                            adapter.updateComments(evaluateList);
                            if(evaluateList.size() <= 0){
                                black_rl.setVisibility(View.VISIBLE);
                                black_rl.setType(1);
                            }else{
                                black_rl.setVisibility(View.GONE);
                            }
                        } else {
                            // For a non-"0" code the list is left as it was, but the spinner is
                            // still finished and the empty state is updated.
                            if (isRefresh) {
                                refreshLayout.finishRefresh(true);
                            } else {
                                refreshLayout.finishLoadMore(true);
                            }
                            if(evaluateList.size() <= 0){
                                black_rl.setVisibility(View.VISIBLE);
                                black_rl.setType(1);
                            }else{
                                black_rl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 刷新页面
     */
    public void reload(){
        // Resets paging to page 1 as a refresh, then requests both the list and the counts.
        // Pull-to-refresh, by contrast, refetches only the list.
        pageIndex = INITIAL_PAGE;
        isRefresh = true;
        requestPage();
        loadEvaluateCount();
    }

    @Override
    public void initData() {
        // The adapter must exist before reload, because the success callback calls
        // adapter.updateComments.
        adapter = new GoodsCommentAdapter(getContext(),evaluateList);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(lm);
        rvContent.setAdapter(adapter);
        reload();
        // 初始化 Tab 颜色
        updateTabColors();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new GoodsCommentAdapter.CommentClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onReplyClick(View view, int position) {

            }

            @Override
            public void onAvatarClick(View view, int position) {

            }

            @Override
            public void onEmptyClick() {

            }
        });
        //刷新监听
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = INITIAL_PAGE;
                isRefresh = true;
                requestPage();
            }
        });
        //加载监听
        refreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                isRefresh = false;
                requestPage();
            }
        });

        // 全部评论 Tab 点击事件
        all_num_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentsType = 0;
                updateTabColors();
                reload();
            }
        });

        // 有图评论 Tab 点击事件
        image_num_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentsType = 1;
                updateTabColors();
                reload();
            }
        });
    }

}
