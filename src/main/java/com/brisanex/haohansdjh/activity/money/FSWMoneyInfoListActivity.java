/*
 * Shows a vertical list of FSWMoneyInfoListBean records for the logged-in user, with the title
 * 资金记录. initViews sets the title, binds views including the type filter layout and text, and
 * attaches an adapter over infoList. onCreateExtra posts the encoded stored token to the server.
 * On a reply whose code is 1, it parses the data array into a new list and pushes it to the
 * adapter. Failures are ignored.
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
import com.brisanex.haohansdjh.money.MoneyInfoAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.money.FSWMoneyInfoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 资金记录页面
 */
public class FSWMoneyInfoListActivity extends BaseAppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.date_layout)
    ConstraintLayout date_layout;
    @BindView(R.id.date_text)
    TextView date_text;
    @BindView(R.id.type_layout)
    ConstraintLayout type_layout;
    @BindView(R.id.type_text)
    TextView type_text;


    private MoneyInfoAdapter adapter;
    /**
     * This list is empty until a successful reply. The callback swaps in a new list object, and
     * the adapter sees it only via setItems.
     */
    private List<FSWMoneyInfoListBean> infoList = new ArrayList<>();

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        // The login token comes from preferences. When nothing is saved yet, the default is an
        // empty string, which is still encoded and sent.
        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");


        Map<String,String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        PostRequest postRequest = HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/api/user/moneyLog")
                .params(params)
                .tag(this);

        postRequest.execute(getContext(), new HttpCallback(){
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code,response);

                // The code value is read as text and parsed. A reply of "1" shows the parsed rows,
                // and every other number leaves the adapter unchanged.
                int c = Integer.valueOf(response.optString("code"));

                if( c == 1){
                    String data = response.optString("data");
                    // data holds a JSON array string, and each element becomes one
                    // FSWMoneyInfoListBean.
                    infoList = JsonUtils2.parseJsonArray(data,FSWMoneyInfoListBean.class);
                    // adapter must have been created by initViews by the time this success
                    // callback runs.
                    adapter.setItems(infoList);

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
        // Here the title is set before ButterKnife.bind. The RecyclerView setup below still needs
        // the bind to have happened first.
        setTitleBar("资金记录",true);
        ButterKnife.bind(this);

        // The adapter wraps the initially empty infoList until the fetched list replaces it
        // through setItems.
        adapter = new MoneyInfoAdapter(getContext(),infoList);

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
        return R.layout.activity_money_info_list;
    }

    /**
     * Returns this activity so the anonymous callbacks can pass a Context by calling getContext().
     */
    private Context getContext() {
        return this;
    }

}
