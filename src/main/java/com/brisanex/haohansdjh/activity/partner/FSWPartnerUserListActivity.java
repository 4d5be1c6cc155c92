/*
 * Fetches the logged-in user's list of agents from a POST endpoint and shows it in a vertical
 * RecyclerView titled 代理商. initViews binds the view and hands the users list to the adapter.
 * onCreateExtra then calls loadUserList, whose callback adds the parsed entries to that same list
 * and refreshes the adapter. The callback depends on adapter already existing, so initViews has to
 * run before the reply comes back.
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
import com.brisanex.haohansdjh.partner.UserListAdapter;
import com.brisanex.haohansdjh.entity.partner.FSWPartnerUserListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWPartnerUserListActivity extends BaseAppCompatActivity {
    /**
     * The same instance the adapter receives in initViews; rows are only ever added to it.
     */
    private List<FSWPartnerUserListBean> users = new ArrayList<FSWPartnerUserListBean>();
    private UserListAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_user_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadUserList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to happen before recyclerView is configured below, or the field is still
        // null.
        ButterKnife.bind(this);
        setTitleBar("代理商",true);

        adapter = new UserListAdapter(getActivityContext(),users);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public void loadUserList() {
        // An absent token is read as an empty string, and it is encoded with TokenUtils.encode
        // before being sent.
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", TokenUtils.encode(loginToken));
        // Paired with dismissDialog in both onFailure and onSuccess, so the indicator never stays
        // open after a reply or an error.
        showLoading();
        RequestBuilder request = HttpManager.getInstance().newPostRequest()
                .url("https://shop.example/api/user/getDaiList")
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
                String resultCode = jResult.optString("code");
                // Any code other than "1", including the "" that optString returns when the key is
                // missing, is ignored with no message to the user.
                if ("1".equals(resultCode)) {
                    String jsDatas = jResult.optString("data");
                    List<FSWPartnerUserListBean> getUsers = JsonUtils2.parseJsonArray(jsDatas,FSWPartnerUserListBean.class);
                    users.addAll(getUsers);
                    // setBeans runs only when the list holds entries, so an empty reply changes
                    // nothing on screen.
                    if(users != null && users.size() > 0){
                        adapter.setBeans(users);
                    }
                }

            }
        });
    }

    /**
     * Gives the anonymous HttpCallback a short way to reach this activity as a Context.
     */
    private Context getActivityContext() {
        return this;
    }

}
