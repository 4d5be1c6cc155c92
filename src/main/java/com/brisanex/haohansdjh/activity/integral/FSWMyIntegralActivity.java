/*
 * Shows the member's point total in a list header and a paged list of account records below it.
 * Both are fetched by POST requests that carry the stored login token. On creation, and on each
 * pull-to-refresh or load-more gesture, the activity calls loadMemberInfo and then loadRecords.
 * The gesture handlers set pageIndex and isRefresh first, and the records callback reads both to
 * decide which indicator to stop and whether to replace or extend balanceList. That list is shared
 * with the adapter, so the callback changes it in place and then passes it back for redisplay.
 */
package com.brisanex.haohansdjh.activity.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.adapter.balance.BalanceListAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMemberBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的积分
 */
public class FSWMyIntegralActivity extends BaseAppCompatActivity {

    /**
     * Text view inside the inflated header that shows the point total; it is set only when
     * loadMemberInfo succeeds.
     */
    private TextView allMoneyText;

    private View headerView;

    private BalanceListAdapter adapter;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;

    /**
     * Backing list given to the adapter at construction and refilled by loadRecords: page 1
     * replaces its contents and later pages append to it.
     */
    private List<FSWBalanceBean> balanceList = new ArrayList<>();

    /**
     * 1-based page number sent as page_index; it is reset to 1 on refresh and incremented on load
     * more.
     */
    private int pageIndex = 1;

    /**
     * Tells the records callback which indicator to stop: true for pull-to-refresh, false for load
     * more.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadMemberInfo();
        loadRecords();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to happen before listView and refresh_layout are used below, because those
        // fields stay null until they are bound.
        ButterKnife.bind(this);
        setTitleBar("我的积分", true);
        // The header is inflated with a null parent, so the attach flag has no effect and the
        // header view itself is returned.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.integral_header_view, null, true);
        allMoneyText = headerView.findViewById(R.id.all_money_text);
        adapter = new BalanceListAdapter(getContext(), balanceList);
        // The header is added before setAdapter, so it appears as the first scrolling row above
        // the records.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        refresh_layout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the old records instead of
                // appending to them.
                isRefresh = true;
                pageIndex = 1;
                loadMemberInfo();
                loadRecords();
            }
        });
        refresh_layout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load more asks for the next page; for example, after the first page and one
                // load more, pageIndex is 2 and "2" is sent.
                pageIndex++;
                isRefresh = false;
                loadMemberInfo();
                loadRecords();
            }
        });
    }

    public Context getContext() {
        return this;
    }

    /**
     * 获取会员资料
     */
    public void loadMemberInfo() {
        //请求数据
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> param = new HashMap();
        // The raw token from preferences is encoded before it is sent; loadRecords repeats the
        // same step.
        param.put("token", TokenUtils.encode(token));
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Member/memberAccount").tag(this);
        request.params(param).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String message) {

            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                super.onSuccess(statusCode, res);
                // Only a code of "0" counts as success; any other code leaves the header text and
                // MainApplication.memberInfo unchanged.
                if ("0".equals(res.optString("code"))) {
                    FSWMemberBean member = JsonUtils2.fromJson2(res.optString("data"), FSWMemberBean.class);
                    // Concatenating with "" turns the point value into text for the TextView.
                    allMoneyText.setText("" + member.getPoint());
                    // 保存一个全局变量
                    MainApplication.memberInfo = member;
                }
            }
        });
    }

    /**
     * 账户明细记录
     */
    public void loadRecords() {
        //请求数据
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> param = new HashMap();
        param.put("token", TokenUtils.encode(token));
        param.put("account_type", "1");
        // The page number and the fixed page size of 10 are sent as strings.
        param.put("page_index", "" + pageIndex);
        param.put("page_size", "10");
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/member/accountRecordsList").tag(this);
        request.params(param).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String message) {
                // A failed request stops the same indicator as a successful one and leaves
                // balanceList as it was.
                if (isRefresh) {
                    refresh_layout.finishRefresh(true);
                } else {
                    refresh_layout.finishLoadMore(true);
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject res) {
                super.onSuccess(statusCode, res);
                // The indicator is stopped before the code check, so it also ends when the server
                // reports an error code.
                if (isRefresh) {
                    refresh_layout.finishRefresh(true);
                } else {
                    refresh_layout.finishLoadMore(true);
                }
                if ("0".equals(res.optString("code"))) {
                    JSONObject jsonmessage = res.optJSONObject("data");
                    ArrayList<FSWBalanceBean> list = JsonUtils2.parseJsonArray(jsonmessage.optString("data"), FSWBalanceBean.class);
                    // This tests pageIndex rather than isRefresh, so on the first page the old
                    // rows are dropped before the new ones are added.
                    if (pageIndex == 1) {
                        balanceList.clear();
                    }
                    // A null parse result adds nothing to the list.
                    if (list != null) {
                        balanceList.addAll(list);
                    }
                    // The adapter is told about the list only when it holds at least one record.
                    if (balanceList.size() > 0) {
                        adapter.updateBalances(balanceList);
                    }
                }
            }
        });
    }

}
