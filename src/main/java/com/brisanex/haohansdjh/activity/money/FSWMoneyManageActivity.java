/*
 * Shows the user's balance and a vertical list of FSWMoneyManageListBean entries. onCreateExtra
 * starts a user-info request and a separate list request, both carrying the encoded stored token.
 * loadUserInfo stores the returned user globally and in preferences, and shows its money in
 * money_text. The 提现 text opens FSWMoneyTiXianActivity with request code 10000. Coming back from
 * it reloads the user info. The top bar's right action opens the full record list.
 */
package com.brisanex.haohansdjh.activity.money;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.money.MoneyManageAdapter;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.money.FSWMoneyManageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 资金管理界面
 */
public class FSWMoneyManageActivity extends BaseAppCompatActivity {

    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.tixian_text)
    TextView tixian_text;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private MoneyManageAdapter adapter;
    /**
     * This list is empty until the list request succeeds. The callback assigns a new list and
     * passes it to the adapter through setItems.
     */
    private List<FSWMoneyManageListBean> manageList = new ArrayList<>();

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // The user-info request is sent before the list request, and the two callbacks update
        // separate views.
        loadUserInfo();

        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        

        Map<String,String> params = new HashMap<>();
        params.put("token",TokenUtils.encode(token));

        PostRequest postRequest = HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/api/user/moneyLog")
                .params(params)
                .tag(this);

        postRequest.execute(getContext(), new HttpCallback(){
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code,response);

                int c = Integer.valueOf(response.optString("code"));

                if( c == 1){
                    String data = response.optString("data");
                    // data is a JSON array string, and each element becomes one
                    // FSWMoneyManageListBean row.
                    manageList = JsonUtils2.parseJsonArray(data,FSWMoneyManageListBean.class);
                    // This requires initViews to have built adapter before the reply is handled.
                    adapter.setItems(manageList);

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
        tixian_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),FSWMoneyTiXianActivity.class);
                // Request code 10000 is the value onActivityResult checks to refresh the balance.
                startActivityForResult(intent, 10000);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // This call sets the title 资金管理 and the right-hand text 明细. The listener registered below
        // decides what the left and right clicks do.
        setTitleBar("资金管理",true,false,0,true,"明细",false);

        adapter = new MoneyManageAdapter(getContext(),manageList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

        setOnItemClickListener(new BaseAppCompatActivity.TopBarListener(){
            @Override
            public void onLeftClick() {
                // The left action closes this screen.
                FSWMoneyManageActivity.this.finish();
            }

            @Override
            public void onRightClick() {
                // The right action opens the record list as a plain startActivity with no result
                // expected.
                Intent intent = new Intent(getContext(),FSWMoneyInfoListActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Posts the encoded stored token to the user-info endpoint. On code 1 it parses data into a
     * FSWDelegateUserBean and makes it MainApplication.delegateUser. It also saves the user's
     * token and the raw JSON to preferences, then shows the user's money. Other codes and failures
     * change nothing.
     */
    public void loadUserInfo(){

        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");


        Map<String,String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        PostRequest postRequest = HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/api/user/info")
                .params(params)
                .tag(this);

        postRequest.execute(getContext(), new HttpCallback(){
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code,response);

                // The code field is text. For example, "1" parses to 1 and the user data is
                // applied, while any other number skips the update.
                int c = Integer.valueOf(response.optString("code"));

                if( c == 1){
                    String data = response.optString("data");
                    FSWDelegateUserBean user = JsonUtils2.fromJson2(data,FSWDelegateUserBean.class);
                    MainApplication.delegateUser = user;

                    // This overwrites the saved token with the one in the reply, so every later
                    // request from any screen reading login_user_token sends the new value.
                    PreferenceUtils.putValue(getContext(),"login_user_token",user.getToken());
                    PreferenceUtils.putValue(getContext(),"login_user_info_json",data);

                    // money_text is set directly, so the reply must arrive after ButterKnife has
                    // bound the views in initViews.
                    money_text.setText(user.getMoney());

                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 10000){
            // The refresh runs whatever resultCode comes back, so even a cancelled withdrawal
            // screen triggers a new user-info request.
            loadUserInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_manage;
    }

    /**
     * Gives the anonymous listeners and callbacks this activity as their Context.
     */
    private Context getContext() {
        return this;
    }
}
