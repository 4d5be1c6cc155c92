/*
 * Shows a vertical list of FSWMoneyApplyListBean records fetched from the server for the logged-in
 * user. initViews binds the views and builds the adapter over applyList. onCreateExtra posts the
 * stored login token and, when the reply's code is 1, parses the data array into a new list and
 * passes it to that adapter. Failed requests do nothing, so the list stays as it was. The request
 * is tagged with this activity.
 */
package com.brisanex.haohansdjh.activity.money;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.money.MoneyApplyAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.money.FSWMoneyApplyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 提现申请页面
 */
public class FSWMoneyApplyListActivity extends BaseAppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.date_layout)
    ConstraintLayout date_layout;
    @BindView(R.id.date_text)
    TextView date_text;

    private MoneyApplyAdapter adapter;
    /**
     * Starts empty so the adapter built in initViews has a list to wrap. The success callback
     * replaces this reference rather than filling the list, so new rows reach the adapter only
     * through setItems.
     */
    private List<FSWMoneyApplyListBean> applyList = new ArrayList<>();


    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        // This is the token saved at login, or an empty string when none is stored. It passes
        // through TokenUtils.encode and is the only request parameter.
        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");


        Map<String,String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        PostRequest postRequest = HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/api/user/withdrawLog")
                .params(params)
                .tag(this);

        postRequest.execute(getContext(), new HttpCallback(){
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code,response);

                // The server sends code as a string. For example, "1" parses to 1 and takes the
                // branch below, while "0" or any other number leaves the current rows shown.
                int c = Integer.valueOf(response.optString("code"));

                if( c == 1){
                    String data = response.optString("data");
                    // data is read as a JSON array string, and each element becomes one
                    // FSWMoneyApplyListBean row.
                    applyList = JsonUtils2.parseJsonArray(data,FSWMoneyApplyListBean.class);
                    // This relies on initViews having created adapter before the response is
                    // handled.
                    adapter.setItems(applyList);

                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });



    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to happen before recycler_view is used below, because the field is null
        // until ButterKnife assigns it.
        ButterKnife.bind(this);
        setTitleBar("明细",true);

        // The adapter starts over the empty applyList and receives the fetched rows later through
        // setItems.
        adapter = new MoneyApplyAdapter(getContext(),applyList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_apply_list;
    }

    /**
     * Returns the activity itself, so the anonymous callbacks above get a Context by calling
     * getContext().
     */
    private Context getContext() {
        return this;
    }

}
