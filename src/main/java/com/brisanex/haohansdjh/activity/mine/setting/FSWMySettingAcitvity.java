/*
 * Drives the account settings screen: initViews binds the views, shows the version, avatar,
 * verification status and cache size, and builds a share board, then initListeners wires each row
 * to another screen, a dialog or a network call. Three requests go through the base class
 * httpClient, each tagged with this activity: an update check, a logout and a share-link lookup.
 * Sharing must run in order, because requestServiceUrl hands the link to openShareBoard, which
 * stores it in apkUrl before opening the board whose click callback reads it. Results from the
 * avatar and verification screens come back through onActivityResult by request code, and the
 * labels are rebuilt from the shared MainApplication.userInfo.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.CacheUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.auth.FSWAuthActivity;
import com.brisanex.haohansdjh.activity.login.UpdatePwdActivity;
import com.brisanex.haohansdjh.activity.prompt.VersionUpdateActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.ApkUpdate;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWMySettingAcitvity extends BaseAppCompatActivity {

    // 手机按钮
    private ConstraintLayout serverMobileLayout;
    /**
     * Request code passed to requestPermissions in openShareBoard together with PERMISSIONS.
     */
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Both storage permissions are requested as one group whenever the write permission alone is
     * found missing.
     */
    private static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE
            ,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 客服电话
    private TextView serverMobileText;
    // 分享服务器地址
    private String apkUrl;
    // 版本更新
    private ConstraintLayout updateLayout;
    // 版本号
    private TextView versionText;
    // 清空缓存
    private ConstraintLayout cacheLayout;
    // 缓存大小
    private TextView sizeText;
    // 分享
    private ConstraintLayout shareLayout;
    // 功能介绍
    private ConstraintLayout functionLayout;
    // 关于
    private ConstraintLayout aboutLayout;

    // 头像
    private ImageView headerIcon;
    // 状态
    private TextView statusText;
    private ConstraintLayout authLayout;
    private ConstraintLayout pwdLayout;
    private ConstraintLayout mobileLayout;
    private ConstraintLayout addressLayout;
    /**
     * Built once in initViews and reused for every share; opened by openShareBoard and closed on
     * configuration change.
     */
    private ShareAction shareAction;

    /**
     * Holds the ShareResultListener that the board callback attaches to each share it starts.
     */
    private UMShareListener shareListener;
    private Button logoutButton;

    /**
     * Listener with the same four callbacks, showing a toast on success and on one specific error
     * code.
     */
    private UMShareListener shareNoticeListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Success is reported here for every platform alike.
            ToastUtils2.showToast(FSWMySettingAcitvity.this,"分享成功",0);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // A toast appears only for errors whose message contains this code; any other error
            // stays silent.
            if (throwable.getMessage().indexOf("2008") != -1){
                ToastUtils2.showToast(FSWMySettingAcitvity.this,"您未安装应用,请按照应用之后进行在分享",0);
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {


        }
    };

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base class; every id looked up in initViews must exist in it.
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initViews() {

        // Created before the board so the click callback below can attach it to each share.
        shareListener = new FSWMySettingAcitvity.ShareResultListener(this);

        // The board offers only the three listed platforms, so only these can reach the callback.
        shareAction = new ShareAction(this)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ
                ).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(com.umeng.socialize.shareboard.SnsPlatform config, SHARE_MEDIA share_media) {
                            // apkUrl is read when a platform is clicked, not when the board is
                            // built, so it carries the link openShareBoard stored just before
                            // opening the board.
                            UMWeb web = new UMWeb(apkUrl);
                            web.setTitle("取货郎");
                            web.setDescription(" ");
                            web.setThumb(new UMImage(FSWMySettingAcitvity.this, R.drawable.app_logo));

                            // A fresh ShareAction per click sends the web card to the chosen
                            // platform; the outer shareAction only shows the board.
                            new ShareAction(FSWMySettingAcitvity.this)
                                    .withMedia(web)
                                    .setPlatform(share_media)//传入平台
                                    .setCallback(shareListener)//设置分享监听器
                                    .share();



                    }
                });

        setTitleBar("信息设置", true);

        headerIcon = findViewById(R.id.setting_list_header_icon);
        authLayout = findViewById(R.id.rLayout_auth);
        statusText = findViewById(R.id.status_text);
        pwdLayout = findViewById(R.id.rLayout_pwd);
        mobileLayout = findViewById(R.id.rLayout_mobile);
        addressLayout = findViewById(R.id.rLayout_address);

        cacheLayout = findViewById(R.id.rLayout_cache);
        shareLayout = findViewById(R.id.rLayout_share);
        functionLayout = findViewById(R.id.rLayout_gongneng);
        aboutLayout = findViewById(R.id.rLayout_about);
        updateLayout = findViewById(R.id.rLayout_update);

        serverMobileLayout = findViewById(R.id.rlyout_server_mobile);

        logoutButton = findViewById(R.id.logout_button);

        sizeText = findViewById(R.id.size_text);

        // 客服按钮赋值
        serverMobileText = findViewById(R.id.server_mobile_text);

        versionText = findViewById(R.id.version_text);
        // The installed version name is shown as it is, and checkAppUpdate sends the same value to
        // the server.
        String versionName = ScreenUtils.getVersionName(this);
        versionText.setText(versionName);

        // Without a user object, avatar and status keep their layout defaults; the cache size
        // below is shown either way.
        if (MainApplication.userInfo != null) {

            // Loads the avatar circle-cropped, with a placeholder shown while it loads.
            com.bumptech.glide.Glide.with(this).load(""+MainApplication.userInfo.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.icon_top)).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(headerIcon);
            // Maps the verification flag to a label: -1 rejected, 0 pending, 1 approved, and any
            // other value, e.g. 2, shows the prompt to submit. The same mapping is repeated for
            // request 1005 in onActivityResult, so both must change together.
            switch (Integer.valueOf(MainApplication.userInfo.getIs_real())) {
                case -1:
                    statusText.setText("审核未通过");
                    break;
                case 0:
                    statusText.setText("未审核");
                    break;
                case 1:
                    statusText.setText("审核通过");
                    break;
                default:
                    statusText.setText("去提交");
                    break;
            }
        }
        // Size text comes from CacheUtils and is refreshed after a successful clear.
        sizeText.setText(CacheUtils.getTotalCacheSize(FSWMySettingAcitvity.this));
    }

    /**
     * Static nested class holding the activity only weakly, so a pending share result cannot keep
     * a finished activity in memory.
     */
    private static class ShareResultListener implements UMShareListener {
        private WeakReference<FSWMySettingAcitvity> activityRef;

        private ShareResultListener(FSWMySettingAcitvity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The favorites target is matched by its enum name and gets its own toast text.
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activityRef.get(), share_media + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // A toast appears only for platforms outside this twelve-entry list; all three
                // board platforms, QQ for example, pass the check and show the success toast.
                if (share_media != SHARE_MEDIA.MORE && share_media !=
                        SHARE_MEDIA.SMS
                        && share_media != SHARE_MEDIA.EMAIL
                        && share_media !=
                        SHARE_MEDIA.FLICKR
                        && share_media != SHARE_MEDIA.FOURSQUARE
                        && share_media !=
                        SHARE_MEDIA.TUMBLR
                        && share_media != SHARE_MEDIA.POCKET
                        && share_media !=
                        SHARE_MEDIA.PINTEREST

                        && share_media != SHARE_MEDIA.INSTAGRAM

                        && share_media !=
                        SHARE_MEDIA.GOOGLEPLUS

                        && share_media != SHARE_MEDIA.YNOTE
                        && share_media !=
                        SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activityRef.get(), share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
            // Same exclusion list as onResult, so a failure on any board platform shows a failure
            // toast.
            if (share_media != SHARE_MEDIA.MORE && share_media !=
                    SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL
                    && share_media !=
                    SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE
                    && share_media !=
                    SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET
                    && share_media !=
                    SHARE_MEDIA.PINTEREST

                    && share_media != SHARE_MEDIA.INSTAGRAM

                    && share_media !=
                    SHARE_MEDIA.GOOGLEPLUS

                    && share_media != SHARE_MEDIA.YNOTE
                    && share_media !=
                    SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activityRef.get(), share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // Cancel shows a toast for every platform, with no exclusion list.
            Toast.makeText(activityRef.get(), share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        headerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWMySettingAcitvity.this, FSWUpdateIconActitvity.class);
                // Request code 1004 makes onActivityResult reload the avatar from
                // MainApplication.userInfo when the child returns RESULT_OK.
                startActivityForResult(intent,1004);
            }
        });

        authLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row does nothing until user info is loaded, because the current flag must be
                // passed on.
                if (MainApplication.userInfo == null) {
                    return;
                }
                Intent intent = new Intent(FSWMySettingAcitvity.this, FSWAuthActivity.class);
                // The flag goes as an int extra so the auth screen can open in the matching state;
                // request code 1005 refreshes the status label on return.
                intent.putExtra("type", Integer.valueOf(MainApplication.userInfo.getIs_real()).intValue());
                intent.putExtra("pageToType", 4);
                startActivityForResult(intent, 1005);
            }
        });

        pwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // type 1 is handed to the password screen unchanged.
                bundle.putInt("type", 1);
                ActivityNavigator.startActivityWithBundle(FSWMySettingAcitvity.this, UpdatePwdActivity.class, bundle);
            }
        });

        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startActivity(FSWMySettingAcitvity.this, FSWUpdateMobileActivity.class);
            }
        });

        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWMySettingAcitvity.this, FSWAddressListActivity.class);
                // type 0 is handed to the address list.
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });

        cacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing runs only after the user confirms, and the size label is refreshed only
                // when clearCache reports success.
                new AlertDialogBuilder(FSWMySettingAcitvity.this).setMessage("确定清除系统缓存",true).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CacheUtils.clearCache(FSWMySettingAcitvity.this)) {
                            sizeText.setText(CacheUtils.getTotalCacheSize(FSWMySettingAcitvity.this));
                            ToastUtils2.showToast(FSWMySettingAcitvity.this, "清除内存缓存成功", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils2.showToast(FSWMySettingAcitvity.this, "清除内存缓存失败", Toast.LENGTH_SHORT);
                        }
                    }
                }).setNegativeButton("取消", null).show();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing begins with a network call; the board opens only after the server
                // returns a link.
                requestServiceUrl();
            }
        });

        functionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page_tpye key, spelled as given, selects the page in the web screen: 2 here,
                // 1 for the about row.
                bundle.putInt("page_tpye", 2);
                bundle.putString("title", "功能介绍");
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(FSWMySettingAcitvity.this, WebUrlActivity.class, bundle);
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("page_tpye", 1);
                bundle.putString("title", "关于");
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(FSWMySettingAcitvity.this, WebUrlActivity.class, bundle);
            }
        });

        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the version check behind a loading dialog.
                checkAppUpdate();
            }
        });

        serverMobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number in the message and the one dialed are separate literals, so both must
                // be edited together.
                new AlertDialogBuilder(FSWMySettingAcitvity.this).setMessage("确定拨打电话 0100-1234567",true).setPositiveButton("拨号", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialPhone("0100-1234567");
                    }
                }).setNegativeButton("取消", null).show();
            }
        });

        // 注销
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 注销当前用户
                new AlertDialogBuilder(FSWMySettingAcitvity.this).setMessage("确定退出当前账号？",true).setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logout();
                    }
                }).setNegativeButton("取消", null).show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out, leaves the labels as they
        // are. Request 1000 from the update screen has no case and falls through.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004://头像
                    if (MainApplication.userInfo != null) {

                        com.bumptech.glide.Glide.with(this).load(""+MainApplication.userInfo.getAvatar()).apply(new RequestOptions().placeholder(R.drawable.icon_top)).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(headerIcon);

                    }
                    break;

                case 1005://实名认证
                    // Copied to a local so the null check and the flag read use the same
                    // reference.
                    FSWUserInfoBean tempUserInfo = MainApplication.userInfo;
                    if (tempUserInfo != null) {
                        switch (Integer.valueOf(tempUserInfo.getIs_real())) {
                            case -1:
                                statusText.setText("审核未通过");
                                break;
                            case 0:
                                statusText.setText("未审核");
                                break;
                            case 1:
                                statusText.setText("审核通过");
                                break;
                            default:
                                statusText.setText("去提交");
                                break;
                        }
                    }
                    break;
            }
        }

    }

    private void checkAppUpdate() {

        final String version = ScreenUtils.getVersionName(this);

        Map<String, String> map = new HashMap<>();
        // Sends the installed version name as the version query parameter.
        map.put("version", version);
        // The dialog shown here is dismissed in both callbacks, so it never outlives the request.
        showLoading();
        httpClient
                .newGetRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .params(map)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        dismissDialog();
                        try {
                            // optString renders a JSON boolean true as "true", so either a boolean
                            // or a string true passes, and a missing field fails the check.
                            boolean i = "true".equals(json.optString("success"));
                            if (i) {
                                // If data is absent, optJSONObject returns null and the call
                                // throws; the catch below logs it and nothing is shown.
                                boolean need_updated = "true".equals(json.optJSONObject("data").optString("need_updated"));
                                if (need_updated) {
                                    ApkUpdate apkUpdate;
                                    // 有升级
                                    apkUpdate = new ApkUpdate();

                                    JSONObject data = json.optJSONObject("data");
                                    apkUpdate.setApk(data.optString("apk"));
                                    apkUpdate.setVersionNo(data.optString("versionNo"));
                                    // Force flag is set to "1" for every update found here,
                                    // whatever the server sends.
                                    apkUpdate.setIsForceUpdate("1");
                                    apkUpdate.setRemark(data.optString("remark"));

                                    Intent intent = new Intent(FSWMySettingAcitvity.this, VersionUpdateActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    intent.putExtra("apkUpdate", apkUpdate);
                                    // Request code 1000 has no case in onActivityResult, so the
                                    // result of the update screen is not handled here.
                                    startActivityForResult(intent, 1000);
                                } else {
                                    // With no update the server's message is shown; when success
                                    // is not true, nothing is shown at all.
                                    ToastUtils2.showToast(FSWMySettingAcitvity.this, json.optString("message").toString(),Toast.LENGTH_SHORT);
                                }
                            }


                        } catch (Exception e) {
                            // Any exception while reading the response is only logged.
                            MLog.i(e.getMessage());

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 注销用户登录
     */
    private void logout() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the stored token in the JSON body, with an empty default when none is saved.
            jsonObject.put("token", (String) PreferenceUtils.getValue(this, "login_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient
                .newPostRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        dismissDialog();
                        String success = json.optString("success");
                        String message = json.optString("message");
                        ToastUtils2.showToast(FSWMySettingAcitvity.this, message, Toast.LENGTH_SHORT);
                        // The server message is shown for every response, but the local logout
                        // follows only when success is true.
                        if ("true".equals(success)) {
                            returnToMainTab();
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                        // A network failure still logs out locally, so the user is never kept
                        // signed in because the server could not be reached.
                        returnToMainTab();
                    }
                });


    }

    private void returnToMainTab() {
        // Clearing the stored token is the local logout, since logout and requestServiceUrl both
        // read this key.
        PreferenceUtils.putValue(FSWMySettingAcitvity.this, "login_token", "");
        Intent intent = new Intent(FSWMySettingAcitvity.this, MainTabActivity.class);
        // CLEAR_TOP finishes every activity above an existing MainTabActivity, this screen
        // included, and brings it to the front with intentType 0.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentType", 0);
        startActivity(intent);
    }

    /**
     * 请求 服务器地址
     */
    private void requestServiceUrl() {
        // Same stored token, encoded with TokenUtils before it goes into the query.
        String login_token = (String) PreferenceUtils.getValue(this, "login_token", "");

        Map<String, String> map = new HashMap<>();
        map.put("token", TokenUtils.encode(login_token));

        // No loading dialog and an empty failure handler, so a failed lookup simply leaves the
        // board closed.
        httpClient
                .newGetRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .params(map)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        boolean success = "true".equals(json.optString("success"));
                        if (success) {
                            // The link comes from data.url and is handed to openShareBoard.
                            String url = json.optJSONObject("data").optString("url");

                            openShareBoard(url);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * 打开分享
     */
    private void openShareBoard(String url) {
        // Stored first because the board's click callback reads apkUrl later.
        apkUrl = url;
        // Only the write permission is checked; when it is missing, both entries of PERMISSIONS
        // are requested.
        int permission = ContextCompat.checkSelfPermission(this
                , Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // 如果没有写的权限，就去申请
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限
            // 有可能会弹窗
            ActivityCompat.requestPermissions(this
                    , PERMISSIONS
                    , REQUEST_PERMISSION);
        }

        // The board opens right after the request call, without waiting for the user's answer to
        // the permission prompt.
        shareAction.open();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open board when the configuration changes, e.g. on rotation; sharing then
        // starts again from the share row.
        shareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    public void dialPhone(String shopMobile) {
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopMobile));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
