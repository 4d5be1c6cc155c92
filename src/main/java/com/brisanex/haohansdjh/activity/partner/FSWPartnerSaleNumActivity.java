/*
 * Loads the logged-in user's sale-number records from a POST endpoint and lists them in a vertical
 * RecyclerView titled 销售记录. initViews binds the view and builds the adapter over the records list.
 * onCreateExtra starts loadSaleNums, whose callback appends the parsed rows to that same list and
 * pushes it to the adapter. The callback uses adapter, so it relies on initViews having run before
 * the response arrives.
 */
package com.brisanex.haohansdjh.activity.partner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.partner.SaleNumListAdapter;
import com.brisanex.haohansdjh.entity.partner.FSWPartnerSaleNumListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWPartnerSaleNumActivity extends BaseAppCompatActivity {
    /**
     * Shared with the adapter from initViews on; loadSaleNums only appends to it and nothing here
     * clears it.
     */
    private List<FSWPartnerSaleNumListBean> records = new ArrayList<FSWPartnerSaleNumListBean>();
    private SaleNumListAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_sale_num;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadSaleNums();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before recyclerView is used below, since the field stays null until the binding
        // fills it.
        ButterKnife.bind(this);
        setTitleBar("销售记录",true);

        adapter = new SaleNumListAdapter(getActivityContext(),records);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public void loadSaleNums() {
        // The stored token falls back to an empty string when absent, and is passed through
        // TokenUtils.encode before it is sent as "token".
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(loginToken));
        // Both callbacks call dismissDialog, so the loading indicator closes on failure as well as
        // on success.
        showLoading();
        RequestBuilder request = HttpManager.getInstance().newPostRequest()
                .url("https://shop.example/api/Inventory/getDailiNums")
                .params(params)
                .tag(this);
        request.execute(getActivityContext(), new HttpCallback() {
            @Override
            public void onFailure(int code, String message) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, JSONObject jResult) {
                dismissDialog();

                // Only a code of "1" counts as success. optString gives "" for a missing code, so
                // that reply, like any other code, leaves the list unchanged and shows no message.
                String resultCode = jResult.optString("code");
                if ("1".equals(resultCode)) {
                    String jsDatas = jResult.optString("data");
                    List<FSWPartnerSaleNumListBean> getDatas = JsonUtils2.parseJsonArray(jsDatas,FSWPartnerSaleNumListBean.class);
                    records.addAll(getDatas);
                    // The adapter is refreshed only when at least one row exists, so an empty data
                    // array leaves the empty list showing.
                    if(records != null && records.size() > 0){
                        adapter.setBeans(records);
                    }
                }

            }
        });
    }

    /**
     * Lets the anonymous callback reach the activity as a Context without naming the outer class.
     */
    private Context getActivityContext() {
        return this;
    }

}
