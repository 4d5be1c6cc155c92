/*
 * Shows the account balance and a paged list of account records in a pull-to-refresh list.
 * Creation, pull-down refresh and load-more each call loadBalance and loadRecords. The balance
 * fills a header view above the list, and records collect in balanceList, which the adapter
 * renders. The listeners and the records callback share pageIndex and isRefresh, which decide
 * whether the list is cleared and which refresh indicator is finished. The add button opens
 * FSWBalanceInfoActivity, and a result from any started activity reloads only the balance.
 */
package com.brisanex.haohansdjh.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.balance.adapter.BalanceAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWBalanceActivity extends BaseAppCompatActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.add_button)
    Button add_button;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    /**
     * The adapter is built with this list. A first-page response clears it, and later pages append
     * to it.
     */
    private List<FSWBalanceBean> balanceList = new ArrayList<>();
    private BalanceAdapter adapter;
    private TextView allMoneyText;
    private View headerView;
    /**
     * This is the 1-based page sent as page_index. Refresh resets it to 1, load-more increments it
     * before the request, and a failed load-more request rolls it back.
     */
    private int pageIndex = 1;
    /**
     * This selects whether a response finishes the pull-down indicator (finishRefresh) or the
     * load-more indicator (finishLoadMore).
     */
    private boolean isRefresh = true;

    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // The two requests start together and complete independently, so the balance and the
        // records may appear in either order.
        loadBalance();
        loadRecords();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FSWBalanceInfoActivity.class);
                // This passes the header's current text, which is whatever the last successful
                // balance response set, or the layout's initial text if none has arrived yet.
                intent.putExtra("all_money", allMoneyText.getText().toString().trim());
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("账户余额", true);
        headerView = LayoutInflater.from(this).inflate(R.layout.balance_header_view, null, true);
        allMoneyText = headerView.findViewById(R.id.all_money_text);
        adapter = new BalanceAdapter(this, balanceList);
        // The header is added before setAdapter so that the ListView wraps the adapter with the
        // header row included.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);

        refresh_layout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                loadBalance();
                loadRecords();
            }
        });
        refresh_layout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 shown, this requests page 2. If that request fails,
                // onFailure sets the index back to 1, so the next load-more asks for page 2 again.
                pageIndex++;
                isRefresh = false;
                loadBalance();
                loadRecords();
            }
        });
    }

    public void loadBalance() {
        String loginToken = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        // The stored login token defaults to an empty string and is encoded by TokenUtils before
        // it is sent.
        params.put("token", TokenUtils.encode(loginToken));
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/member/memberBalance")
                .tag(this)
                .params(params)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        super.onSuccess(statusCode, json);
                        // Only code "0" updates the header, and the data string is shown as-is.
                        // Any other code or a failure leaves the previous text unchanged.
                        if ("0".equals(json.optString("code"))) {
                            String data = json.optString("data");
                            allMoneyText.setText("" + data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });

    }

    public void loadRecords() {
        String loginToken = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(loginToken));
        // The request always asks for account type 2, in pages of 10 records.
        params.put("account_type", "2");
        params.put("page_index", "" + pageIndex);
        params.put("page_size", "10");
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/member/accountRecordsList")
                .tag(this)
                .params(params)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        super.onSuccess(statusCode, json);
                        if ("0".equals(json.optString("code"))) {
                            JSONObject jsonObject = json.optJSONObject("data");
                            // The records array sits as a string under data.data in the response.
                            ArrayList<FSWBalanceBean> allList = JsonUtils2.parseJsonArray(jsonObject.optString("data"), FSWBalanceBean.class);
                            // The clear is keyed on pageIndex rather than isRefresh. A refresh,
                            // which resets pageIndex to 1, replaces the list, while later pages
                            // append.
                            if (pageIndex == 1) {
                                balanceList.clear();
                            }
                            if (isRefresh) {
                                refresh_layout.finishRefresh(true);
                            } else {
                                refresh_layout.finishLoadMore(true);
                            }
                            if (allList != null) {
                                balanceList.addAll(allList);
                            }
                            // The adapter is handed the list only when it holds at least one
                            // record.
                            if (balanceList.size() > 0) {
                                adapter.setBalances(balanceList);
                            }
                        } else {
                            // A response with a non-zero code finishes the active indicator with a
                            // failed state.
                            if (isRefresh) {
                                refresh_layout.finishRefresh(false);
                            } else {
                                refresh_layout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure finishes the indicator with success true. For
                        // load-more, the page number is first decremented so the same page is
                        // requested next time.
                        if (isRefresh) {
                            refresh_layout.finishRefresh(true);
                        } else {
                            pageIndex--;
                            refresh_layout.finishLoadMore(true);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, so any return reloads the balance. The
        // records list is not reloaded here.
        loadBalance();
    }
}
