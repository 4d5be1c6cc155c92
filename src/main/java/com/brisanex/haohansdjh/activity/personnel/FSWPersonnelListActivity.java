/*
 * Lists staff members fetched from the server. initViews binds the views and attaches an adapter
 * to an initially empty list, and initListeners registers item and title-bar click handlers on it.
 * initData4 posts the stored login token, encoded, to the list endpoint. When the response code is
 * 1, it parses the data array into beans and hands the new list to the adapter.
 */
package com.brisanex.haohansdjh.activity.personnel;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.personnel.PersonnelListAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.personnel.FSWPersonnelListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWPersonnelListActivity extends BaseAppCompatActivity {

    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private PersonnelListAdapter adapter;

    /**
     * Empty until a successful response replaces it in initData4.
     */
    List<FSWPersonnelListBean> personnelList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_list;
    }

    @Override
    protected void initData4() {
        super.initData4();


        // The token is read from preferences with an empty-string default, so the request is still
        // sent when no token is stored.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");


        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.encode(token));

        HttpManager.getInstance()
                .newPostRequest().url("https://api.example/api/anzhuang/getList")
                .params(map)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String result) {

                    }

                    @Override
                    public void onSuccess(int code, JSONObject obj) {
                        super.onSuccess(code, obj);

                        // org.json's optString returns "" for a missing code, and Integer.valueOf
                        // then throws NumberFormatException inside the callback. Any code other
                        // than 1 leaves the shown list unchanged.
                        int i = Integer.valueOf(obj.optString("code"));

                        if (i == 1) {
                            String data = obj.optString("data");
                            // The field is reassigned to the parsed list, so it no longer refers
                            // to the list the adapter got in initViews.
                            personnelList = JsonUtils2.parseJsonArray(data, FSWPersonnelListBean.class);
                            adapter.setBeans(personnelList);

                        }
                    }
                });

    }

    @Override
    protected void initListeners() {
        super.initListeners();


        // The adapter is created in initViews, so initViews must run before initListeners.
        adapter.setOnItemClickListener(new PersonnelListAdapter.PersonnelItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });


        setOnItemClickListener(new BaseAppCompatActivity.TopBarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        setTitleBar("员工列表", true);


        // The adapter starts on the empty field list, so rows appear only after the request in
        // initData4 succeeds.
        adapter = new PersonnelListAdapter(getContext(), personnelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置线性布局纵向排列
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Returns the activity itself, giving the request and utility calls a Context without naming
     * the outer class.
     */
    private Context getContext() {
        return this;
    }
}
