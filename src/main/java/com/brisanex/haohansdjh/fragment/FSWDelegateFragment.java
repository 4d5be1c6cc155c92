/*
 * Builds the delegate user's home screen: a one-column list driven by HomeAdapter, plus two icons
 * that open the message and setting screens. init restores the cached user from preferences,
 * checks the network and the token, then wires the adapter, item-click routing and
 * pull-to-refresh. lazyLoad, which onCreateView calls after ButterKnife binding, fetches user info
 * only when a token is stored. loadUserInfo caches and publishes the returned user in
 * MainApplication.delegateUser and the adapter, then chains loadStockCount, which writes the stock
 * count onto that same shared user. Screens opened for a result trigger a matching reload in
 * onActivityResult, chosen by request code.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.address.FSWCreditAddressListActivity;
import com.brisanex.haohansdjh.activity.category.FSWCategoryListActivity;
import com.brisanex.haohansdjh.activity.credit.FSWCreditListActivity;
import com.brisanex.haohansdjh.activity.goodsin.FSWGoodsInRecordListActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWMySettingAcitvity;
import com.brisanex.haohansdjh.activity.money.FSWMoneyManageActivity;
import com.brisanex.haohansdjh.activity.partner.FSWPartnerSaleNumActivity;
import com.brisanex.haohansdjh.activity.partner.FSWPartnerUserListActivity;
import com.brisanex.haohansdjh.activity.personnel.FSWPersonnelListActivity;
import com.brisanex.haohansdjh.activity.sale.FSWSaleListActivity;
import com.brisanex.haohansdjh.activity.stock.FSWStockManageActivity;
import com.brisanex.haohansdjh.adapter.home.HomeAdapter;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWDelegateFragment extends FSWBaseFragment {

    @Override
    protected int getContentResourseId() {

        return R.layout.fragment_delegate;
    }

    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView, so the
     * bound views are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;
    @BindView(R.id.rv_home)
    RecyclerView mRv;
    @BindView(R.id.message_imageview)
    ImageView message_imageview;
    @BindView(R.id.setting_imageView)
    ImageView setting_imageView;

    /**
     * Created in setupAdapter; both network callbacks push user data into it, so they rely on
     * setupAdapter having run first.
     */
    private HomeAdapter homeAdapter;

    @Override
    protected void init() {
        // The JSON cached under "login_user_info_json" seeds the shared user before any request
        // returns; the empty default is passed to JsonUtils2.fromJson2 as is.
        MainApplication.delegateUser = JsonUtils2.fromJson2((String) PreferenceUtils.getValue(getContext(), "login_user_info_json", ""), FSWDelegateUserBean.class);
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");

        //判断网络情况
        if (!ScreenUtils.isNetworkAvailable(getContext())) {
            // With no network the method returns here, leaving the adapter, the icon listeners and
            // the refresh handler unset.
            ToastUtils2.showToast(getContext(), "无网络连接", 0);
            return;
        }

        // An empty token opens LoginActivity, but the method still goes on to build the list and
        // its listeners.
        if (token.length() <= 0) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
        setupAdapter("");

        message_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FSWMessageActivity.class);
                startActivity(intent);
            }
        });
        setting_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FSWMySettingAcitvity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The token is read again rather than taken from init, so a token saved after login is
        // picked up; with no token nothing is requested.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        if (token.length() > 0) {
            loadUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10000:
                loadUserInfo();
                break;
            case 10001:
            case 10003:
                loadStockCount();
                break;
            case 10002:
                loadUserInfo();
                loadStockCount();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view built by the base class; lazyLoad then runs on every view
        // creation, so coming back to this fragment refetches user data whenever a token exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view references bound for this view's lifetime.
        unbinder.unbind();
    }

    /**
     * A GridLayoutManager with one span, where every item spans 1, lays the list out as a single
     * column.
     */
    public void setupAdapter(String token) {
        homeAdapter = new HomeAdapter(getContext());
        mRv.setAdapter(homeAdapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRv.setLayoutManager(manager);
        // Only clicks of type 1 are routed, by tag; other types and unknown tags do nothing. For
        // example tag "kucun" opens FSWStockManageActivity with code 10001, so returning from it
        // reloads only the stock count.
        homeAdapter.setOnItemClickListener(new HomeAdapter.ItemClickListener() {
            @Override
            public void onItemClick3(View v, int position, int type, String tag) {
                if (type == 1) {
                    switch (tag) {
                        case "shouru":
                            startActivityForResult(new Intent(mContext, FSWMoneyManageActivity.class), 10000);
                            break;
                        case "kucun":
                            Intent intentkucun = new Intent(mContext, FSWStockManageActivity.class);
                            startActivityForResult(intentkucun, 10001);
                            break;
                        case "xiaoshou":
                            // Screens opened with plain startActivity, like this one, cause no
                            // reload when they close.
                            startActivity(new Intent(mContext, FSWSaleListActivity.class));
                            break;
                        case "jinhuo":
                            Intent intentCate = new Intent(mContext, FSWCategoryListActivity.class);
                            startActivityForResult(intentCate, 10002);
                            break;
                        case "shebei":
                            Intent intentPos = new Intent(mContext, FSWStockManageActivity.class);
                            startActivity(intentPos);
                            break;
                        case "yuangong":
                            Intent intentStaff = new Intent(mContext, FSWPersonnelListActivity.class);
                            startActivity(intentStaff);
                            break;
                        case "jinhuojilu":
                            startActivityForResult(new Intent(mContext, FSWGoodsInRecordListActivity.class), 10003);
                            break;
                        case "xiaoshoutongji":
                            startActivityForResult(new Intent(mContext, FSWPartnerSaleNumActivity.class), 10004);
                            break;
                        case "dailirengguanli":
                            startActivityForResult(new Intent(mContext, FSWPartnerUserListActivity.class), 10005);
                            break;
                        case "shouhuodizhi":
                            startActivity(new Intent(mContext, FSWCreditAddressListActivity.class));
                            break;
                        case "xinyong":
                            startActivity(new Intent(mContext, FSWCreditListActivity.class));
                            break;
                        // These four tags show the same dialog instead of opening a screen.
                        case "saoma":
                            showFeatureUnavailable();
                            break;
                        case "shouhou":
                            showFeatureUnavailable();
                            break;
                        case "tuihuo":
                            showFeatureUnavailable();
                            break;
                        case "changjian":
                            showFeatureUnavailable();
                            break;
                    }
                }
            }
        });

        // Pull-to-refresh only asks the adapter to rebuild its buttons and ends the refresh as
        // successful at once; no request is sent.
        refresh_layout.setRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                homeAdapter.refreshButtons();
                refresh_layout.finishRefresh(true);
            }
        });
    }

    public void showFeatureUnavailable() {
        // The confirm button has no listener, so pressing it only closes the dialog.
        new AlertDialogBuilder(mContext).setMessage("功能暂未开通,请耐心等待", true).setPositiveButton("确定", null).show();
    }

    public void loadUserInfo() {
        // The stored token is encoded with TokenUtils before sending, and the request is tagged
        // with this fragment.
        String token = (String) PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("token", TokenUtils.encode(token));
        myOkHttp.newPostRequest().url("https://api.shop.example/api/user/info")
                .params(mapParams)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject resp) {
                        super.onSuccess(statusCode, resp);
                        // Only code 1 counts as success; the field is read as a string and parsed,
                        // so a non-numeric value makes Integer.valueOf throw.
                        int code = Integer.valueOf(resp.optString("code")).intValue();
                        if (code == 1) {
                            String data = resp.optString("data");
                            // The parsed bean replaces the shared user even when data is empty,
                            // while the preference cache is overwritten only with non-empty data.
                            FSWDelegateUserBean userInfoBean = JsonUtils2.fromJson2(data, FSWDelegateUserBean.class);
                            MainApplication.delegateUser = userInfoBean;
                            if (data.length() > 0) {
                                PreferenceUtils.putValue(mContext, "login_user_info_json", data);
                            }
                            homeAdapter.setUser(userInfoBean);

                            // The stock count is fetched only after the user is set, because
                            // loadStockCount writes into that shared user.
                            loadStockCount();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {


                    }
                });
    }

    /**
     * Sends the same encoded token and tag as loadUserInfo, plus a fixed status of "1".
     */
    public void loadStockCount() {
        String token = (String) PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("token", TokenUtils.encode(token));
        mapParams.put("status", "1");
        myOkHttp.newPostRequest().url("https://api.shop.example/api/inventory/getcount")
                .params(mapParams)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject resp) {
                        super.onSuccess(statusCode, resp);
                        int code = Integer.valueOf(resp.optString("code")).intValue();
                        if (code == 1) {
                            String data = resp.optString("data");
                            // The "data" string is stored on the shared user as is, and the
                            // adapter gets the same object again so it redraws with the new count.
                            MainApplication.delegateUser.setStockCount(data);
                            homeAdapter.setUser(MainApplication.delegateUser);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {


                    }
                });
    }

    /**
     * On success for code 203 the camera permission is checked again through AndPermission, and if
     * it is still not held the disabled dialog is shown; on failure, codes 202 and 203 each show a
     * denied dialog naming their permission.
     */
    private com.yanzhenjie.permission.PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == 203 && !com.yanzhenjie.permission.AndPermission.hasPermission(getContext(), Permission.CAMERA)) {
                //权限被拒绝且不再提醒
                DialogUtils.showPermissionDisabledDialog(getContext(), "相机");
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 202://存储权限
                    // 申请失败
                    DialogUtils.showPermissionDeniedDialog(getContext(), "存储");
                    break;
                case 203:
                    // 申请失败
                    DialogUtils.showPermissionDeniedDialog(getContext(), "相机");
                default:
                    break;
            }
        }
    };

}
