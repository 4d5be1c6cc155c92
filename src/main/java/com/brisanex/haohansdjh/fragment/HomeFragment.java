/*
 * Builds the home screen: initView inflates the layout and wires three header views to a shared
 * click listener, then initData installs a single-column list with pull-to-refresh and checks the
 * login state. When a session exists it fetches the member profile into the application-wide
 * userInfo and posts the stored push registration id. Otherwise it clears the saved token and user
 * info and opens the login screen. onActivityResult repeats both network calls whenever a launched
 * screen returns and a session exists. setupList reads recyclerView and refreshLayout, so initView
 * must have run before initData.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsSearchActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.nearby.FSWNearbyActivity;
import com.brisanex.haohansdjh.activity.sign.FSWSignCalenderActivity;
import com.brisanex.haohansdjh.adapter2.HomeAdapter;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends FSWBaseListFragment {

    private RecyclerView recyclerView;
    private HomeAdapter homeAdapter;
    private GifRefreshLayout refreshLayout;

    @Override
    protected void initData() {

        // The list is built before the login branch, so the adapter exists whether or not the user
        // is logged in.
        setupList("http://shop.example/index.php?s=/api/Login/login");

        if (MainApplication.isLoggedIn(mContext)) {
            loadMemberInfo();
            uploadRegistrationId();
        } else {
            // Session state is cleared before login is shown: the token is blanked and userInfo
            // set to null, so later checks see no session.
            MainApplication.logout(mContext);
            PreferenceUtils.putValue(getContext(),"login_token","");
            MainApplication.userInfo = null;
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("intentType", 0);
            // Request code 1000 brings the result back to onActivityResult, which reloads member
            // data if login succeeded.
            startActivityForResult(intent, 1000);
        }

    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fsw_fragment_shop, null);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_home);
        refreshLayout = (GifRefreshLayout) view.findViewById(R.id.refresh_layout);

        view.findViewById(R.id.tv_message_home).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_search_home).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_saarch_address).setOnClickListener(onClickListener);

        return view;
    }

    /**
     * Calls initData again, which rebuilds the adapter and rechecks login each time.
     */
    public void lazyLoad() {
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the login state is checked, not requestCode or resultCode, so returning from any
        // screen started here (codes 1000 to 1003) triggers a reload once a session exists.
        if (MainApplication.isLoggedIn(mContext)) {
            loadMemberInfo();
            uploadRegistrationId();
        }
    }

    /**
     * The three header views share this listener. It dispatches on view id, and each target screen
     * gets its own request code.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.tv_message_home:
                    startActivityForResult(new Intent(getContext(), FSWSignCalenderActivity.class),1002);
                    break;
                case R.id.tv_saarch_address:
                    startActivityForResult(new Intent(getContext(), FSWNearbyActivity.class), 1001);
                    break;
                case R.id.tv_search_home:
                    startActivityForResult(new Intent(getContext(), FSWGoodsSearchActivity.class), 1003);
                    break;

                default:
                    break;
            }
        }
    };

    public void setupList (String url) {

        homeAdapter = new HomeAdapter(mContext, null);
        homeAdapter.setActivity((AppCompatActivity) getActivity());
        recyclerView.setAdapter(homeAdapter);
        // One column, and the span lookup gives every position one span, so items stack like a
        // plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        refreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Asks the adapter to reload, then ends the refresh animation with success as soon
                // as loadData returns.
                homeAdapter.loadData();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    public void loadMemberInfo() {
        // The stored token is encoded with TokenUtils and sent as a form parameter; a missing
        // token defaults to an empty string.
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map map = new HashMap();
        map.put("token", TokenUtils.encode(token));
        this.myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Member/memberInfo").params(map).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // The code field is parsed as an integer. Only code 0 replaces userInfo with the
                // data field mapped to FSWUserInfoBean, and any other outcome leaves userInfo as
                // it was.
                if (Integer.valueOf(response.optString("code")).intValue() == 0) {
                    MainApplication.userInfo = JsonUtils2.fromJson2(response.optString("data"), FSWUserInfoBean.class);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    public void uploadRegistrationId(){
        // Unlike loadMemberInfo, the token goes unencoded in a JSON body with client_type 1 and
        // the stored push registration id. Missing preferences become empty strings.
        String registrationId = (String) PreferenceUtils.getValue(mContext, "jpush_registration_id","");
        String token = (String) PreferenceUtils.getValue(mContext, "login_token","");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("client_type","1");
            jsonObject.put("registration_id",registrationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/member/modifyregistration").jsonParams(jsonObject.toString()).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if ("0".equals(response.optString("code"))){

                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }
}
