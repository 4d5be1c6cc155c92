/*
 * Shows the profile page: the user's name and mobile fetched from the server, the app version, and
 * entries for password settings, cache clearing, an about page and logout. init sets the version
 * text and attaches the click handlers. onCreateView binds the views and then calls lazyLoad,
 * which runs loadUserInfo to fill the name and mobile fields. loadUserInfo refreshes the shared
 * user record and saved token just as the home tab's version does, so either tab can renew them.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.CacheUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.FSWPwdSettingActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWAboutActivity;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FSWUserMineFragment extends FSWBaseFragment {

    @BindView(R.id.user_imageview)
    ImageView user_imageview;

    @BindView(R.id.name_text)
    TextView name_text;

    @BindView(R.id.mobile_text)
    TextView mobile_text;

    @BindView(R.id.txt_image)
    TextView txt_image;

    @BindView(R.id.txt_version)
    TextView txtVersion;

    @BindView(R.id.txt_cache)
    TextView txtCache;

    @BindView(R.id.txt_about)
    TextView txtAbout;

    @BindView(R.id.txt_my_logout)
    TextView txtMyLogout;

    Unbinder unbinder;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_user_mine;
    }

    @Override
    public void lazyLoad() {
        loadUserInfo();
    }

    @Override
    protected void init() {

        txt_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The password settings screen is opened with type 0.
                Intent i  = new Intent(mContext,FSWPwdSettingActivity.class);
                i.putExtra("type",0);
                startActivity(i);
            }
        });

        // The label shows the version name that ScreenUtils.getVersionName reads for this context.
        txtVersion.setText("当前版本:" + ScreenUtils.getVersionName(getContext()));
        txtMyLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogBuilder(getContext()).setTitle("提示").setMessage("确定退出吗",true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logout clears both stored tokens but keeps the cached user JSON.
                                // It then opens LoginActivity with request code 1005; this
                                // fragment does not finish or reset itself here.
                                PreferenceUtils.putValue(getContext(), "login_token", "");
                                PreferenceUtils.putValue(getContext(), "login_user_token", "");
                                startActivityForResult(new Intent(mContext, LoginActivity.class), 1005);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
        txtCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If reading the cache size throws, the dialog shows "0" instead of failing.
                String cacheSize = null;
                try {
                    cacheSize = CacheUtils.getTotalCacheSize(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheSize = "0";
                }

                // The measured size is the dialog's message, and the cache is cleared only after
                // the user confirms.
                new AlertDialogBuilder(getContext()).setTitle("确定清除系统缓存").setMessage(cacheSize+"",true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The boolean from clearCache picks the success or failure toast.
                                if(CacheUtils.clearCache(getContext())){
                                    ToastUtils2.showToast(getContext(),"清除内存缓存成功",0);
                                }else{
                                    ToastUtils2.showToast(getContext(),"清除内存缓存失败",0);
                                }

                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
        txtAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext,FSWAboutActivity.class);
                startActivity(i);
            }
        });
    }

    private void placeholder() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before lazyLoad, since the user-info callback writes to name_text and
        // mobile_text.
        unbinder = ButterKnife.bind(this, view);

        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 用户信息查询
     */
    public void loadUserInfo(){

        // Sends the encoded stored token. On code 1 it saves the returned token and raw JSON to
        // preferences, sets MainApplication.delegateUser and shows the username and mobile. Other
        // codes and failures leave the fields unchanged and show no message.
        String userToken = (String)PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap();
        params.put("token", TokenUtils.encode(userToken));

        MainApplication.getInstance().getHttpClient().newPostRequest().url("https://api.example/api/user/info")
                .params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if(Integer.valueOf(response.optString("code")) == 1){
                    String userJson = response.optString("data");
                    FSWDelegateUserBean delegateUserBean = JsonUtils2.fromJson2(userJson, FSWDelegateUserBean.class);
                    MainApplication.delegateUser = delegateUserBean;
                    PreferenceUtils.putValue(getContext(),"login_user_token",delegateUserBean.getToken());
                    PreferenceUtils.putValue(getContext(),"login_user_info_json",userJson);
                    name_text.setText(delegateUserBean.getUsername());
                    mobile_text.setText(delegateUserBean.getMobile());
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
}
