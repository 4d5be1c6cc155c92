/*
 * Builds the settings screen as a sectioned list of menu rows and sends each tapped row to another
 * screen, a dialog or a network request. initMenuData fills menuGroups with five groups of
 * name/icon maps and gives them to a StartSettingAdapter. onItemClick has the adapter resolve the
 * tapped position and then switches on the item's groupIndex and childIndex. The version check,
 * share link and logout each send a request through HttpManager tagged with this activity, and act
 * only in the success callback. A RESULT_OK return for request 1000, the code the update screen is
 * started with, rebuilds the menu.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.CacheUtils;
import com.brisanex.haohansdjh.Utils.expandable.ExpandableItem;
import com.brisanex.haohansdjh.Utils.expandable.ExpandableDataSource.ItemClickListener;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.auth.FSWAuthActivity;
import com.brisanex.haohansdjh.activity.login.UpdatePwdActivity;
import com.brisanex.haohansdjh.activity.prompt.VersionUpdateActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.ui.setting.ItemListener;
import com.brisanex.haohansdjh.ui.setting.StartSettingAdapter;
import com.brisanex.haohansdjh.entity.ApkUpdate;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the list's item-click listener and as the adapter's ItemListener, where
 * onActionSelected opens the logout dialog. Its View.OnClickListener onClick does nothing.
 */
public class FSWSettingAcitvity extends BaseAppCompatActivity implements AdapterView.OnItemClickListener, ItemListener,View.OnClickListener {

    /**
     * Holds one inner list per section, and each map has a "name" label and an "icon" key.
     * onItemClick's group and child indexes depend on this exact order, so reordering rows here
     * changes what a tap does.
     */
    private ArrayList<ArrayList<Map>> menuGroups = new ArrayList<>();
    private LayoutInflater inflater;

    private StartSettingAdapter adapter;
    private ListView listView;

    @Override
    protected void initViews() {
        inflater = LayoutInflater.from(this);
        listView = findViewById(R.id.setting_list);
        setTitleBar("信息设置", true);
        // Must come after findViewById, because initMenuData sets the adapter and click listener
        // on listView.
        initMenuData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void initMenuData() {
        // rebuilt from scratch so a refresh does not append the groups twice
        menuGroups.clear();
        // Group 0 is a single avatar row with an empty icon key.
        ArrayList<Map> menus = new ArrayList<>();
        Map<String, String> menuAvatar = new HashMap<>();
        menuAvatar.put("name", "头像");
        menuAvatar.put("icon", "");
        menus.add(menuAvatar);
        menuGroups.add(menus);

        // Group 1 holds rows 0 to 3: change login password, change phone number, address book and
        // clear cache.
        ArrayList<Map> menus1 = new ArrayList<>();
        Map<String, String> menuPwd = new HashMap<>();
        menuPwd.put("name", "修改登录密码");
        menuPwd.put("icon", "setting_pwd");
        menus1.add(menuPwd);
        Map<String, String> menuMobile = new HashMap<>();
        menuMobile.put("name", "更换手机号");
        menuMobile.put("icon", "setting_mobile");
        menus1.add(menuMobile);

        Map<String, String> menuAddress = new HashMap<>();
        menuAddress.put("name", "地址簿");
        menuAddress.put("icon", "setting_address");
        menus1.add(menuAddress);

        Map<String, String> menuClean = new HashMap<>();
        menuClean.put("name", "清除缓存");
        menuClean.put("icon", "setting_cacha");
        menus1.add(menuClean);

        menuGroups.add(menus1);

        // Group 2 holds rows 0 to 3: share, feature introduction, about us and version update.
        ArrayList<Map> menus21 = new ArrayList<>();
        Map<String, String> menuShare = new HashMap<>();
        menuShare.put("name", "分享");
        menuShare.put("icon", "setting_share");
        menus21.add(menuShare);

        Map<String, String> menuAuth = new HashMap<>();
        menuAuth.put("name", "功能介绍");
        menuAuth.put("icon", "setting_auth");
        menus21.add(menuAuth);

        Map<String, String> menuAbout = new HashMap<>();
        menuAbout.put("name", "关于我们");
        menuAbout.put("icon", "setting_pwd");
        menus21.add(menuAbout);

        Map<String, String> menuVersion = new HashMap<>();
        menuVersion.put("name", "版本更新");
        menuVersion.put("icon", "setting_update");
        menus21.add(menuVersion);


        menuGroups.add(menus21);

        // Groups 3 and 4 each hold one phone-number row. A tap on group 3 offers to dial, while a
        // tap on group 4 only shows a toast with its section and row.
        ArrayList<Map> menus211 = new ArrayList<>();
        Map<String, String> menuPhone = new HashMap<>();
        menuPhone.put("name", "0000-1234567");
        menuPhone.put("icon", "setting_mobile");
        menus211.add(menuPhone);
        menuGroups.add(menus211);

        ArrayList<Map> menus212 = new ArrayList<>();
        Map<String, String> menuPhone1 = new HashMap<>();
        menuPhone1.put("name", "0000-1234567");
        menuPhone1.put("icon", "setting_mobile");
        menus212.add(menuPhone1);
        menuGroups.add(menus212);


        // A new adapter is built on every call, so a rebuild from onActivityResult replaces the
        // list's adapter rather than updating the old one.
        adapter = new StartSettingAdapter(this, this);
        adapter.setGroups(menuGroups);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1000 with RESULT_OK rebuilds the menu. Any other result, including request
        // code 1005 from the auth screen, is ignored.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            initMenuData();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActionSelected(int position) {
        // Ignores position, so any action from the adapter opens this confirmation. Only the
        // positive button calls logout, and the negative button is given no listener.
        new AlertDialogBuilder(this).setMessage("确定退出当前账号？", true).setPositiveButton("退出", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        }).setNegativeButton("取消", null).show();
    }

    //版本更新
    private void checkUpdate() {
        String version = ScreenUtils.getVersionName(this);
        Map<String, String> params = new HashMap<>();
        // The installed version name goes out as the "version" query parameter.
        params.put("version",version);
        HttpManager.getInstance().newGetRequest().url("https://api.example/index.php?s=/api/Login/login").params(params).tag(this).execute(this, new HttpCallback() {
            @Override
            public void onSuccess( int statusCode,  JSONObject response) {
                try {
                    // optString turns a JSON boolean into text, so both true and "true" match. Any
                    // other value, or a missing key, does nothing.
                    if ("true".equals(response.optString("success"))){
                        // If "data" is absent, optJSONObject returns null. The resulting
                        // NullPointerException is caught below and only logged.
                        if ("true".equals(response.optJSONObject("data").optString("need_updated"))){
                            // The update details are filled with fixed values here, not read from
                            // the response.
                            ApkUpdate apkUpdate = new ApkUpdate();
                            apkUpdate.setApk("a");
                            apkUpdate.setVersionNo("1.0.1");
                            apkUpdate.setIsForceUpdate("1");
                            apkUpdate.setRemark("检测到您有新的版本,请及时更新");
                            Intent intent = new Intent(FSWSettingAcitvity.this, VersionUpdateActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            // Passing ApkUpdate as an extra requires it to be Serializable or
                            // Parcelable.
                            intent.putExtra("apkUpdate", apkUpdate);
                            // onActivityResult watches request code 1000 and rebuilds the menu
                            // when this screen returns RESULT_OK.
                            startActivityForResult(intent,1000);
                        }else {
                            // When no update is needed, the server's "message" is shown instead.
                            ToastUtils2.showToast(FSWSettingAcitvity.this,response.optString("message").toString(),Toast.LENGTH_SHORT);
                        }
                    }
                }catch (Exception e){
                    MLog.i(e.getMessage());
                }
            }

            @Override
            public void onFailure( int statusCode, String error_msg) {
            }
        });
    }

    //分享链接
    private void loadShareUrl() {
        // A missing token defaults to "". It is passed through TokenUtils.encode before it is
        // sent.
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        HttpManager.getInstance().newGetRequest().url("https://api.example/index.php?s=/api/Login/login").params(params).tag(this).execute(this, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if ("true".equals(response.optString("success"))){
                    // data.url becomes the link carried by the share card that shareUrl opens.
                    String shareUrl = response.optJSONObject("data").optString("url");
                    shareUrl(shareUrl);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }


    /**
     * 退出登录
     */
    private void logout() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The stored token is sent as it is, without the TokenUtils.encode step used in
            // loadShareUrl, inside a JSON body.
            jsonObject.put("token", PreferenceUtils.getValue(this, "login_token", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks dismiss this loading dialog, so it closes whether the request succeeds or
        // fails.
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://api.example/index.php?s=/api/Login/login").jsonParams(jsonObject.toString()).tag(this).execute(this, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                dismissDialog();
                String status = response.optString("success");
                String msg = response.optString("message");
                // The server message is shown whatever the status; the remaining steps happen only
                // when success is "true".
                ToastUtils2.showToast(FSWSettingAcitvity.this, msg, Toast.LENGTH_SHORT);
                if ("true".equals(status)){
                    // The token is overwritten with "" rather than removed. That matches the ""
                    // default that every token read in this class uses.
                    PreferenceUtils.putValue(FSWSettingAcitvity.this, "login_token", "");
                    Intent intent = new Intent(FSWSettingAcitvity.this, MainTabActivity.class);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if MainTabActivity is already in the task, the
                    // activities above it are closed, including this screen. The extra intentType
                    // 0 goes to that screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 0);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener given here is told whether the clicked position is a section header, a
        // footer or a row. Header and footer taps only show a toast.
        adapter.bindItem(position, new ItemClickListener() {
            @Override
            public void onFooterClick(int section) {
                Toast.makeText(FSWSettingAcitvity.this, "可选择显示自定义尾视图，section：" + section, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHeaderClick(int section) {
                Toast.makeText(FSWSettingAcitvity.this, "可选择显示自定义头视图，section：" + section, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onChildClick(ExpandableItem item) {

                // The indexes follow initMenuData's order. For example, tapping 清除缓存 (clear cache)
                // gives group 1, child 3, which opens the clear-cache confirmation.
                switch (item.groupIndex) {
                    case 0:
                        ActivityNavigator.startActivity(FSWSettingAcitvity.this, FSWUpdateIconActitvity.class);
                        break;
                    case 1:
                        switch (item.childIndex) {
                            case 0: {
                                Bundle bundle = new Bundle();
                                // The password screen is opened with type 1.
                                bundle.putInt("type", 1);
                                ActivityNavigator.startActivityWithBundle(FSWSettingAcitvity.this, UpdatePwdActivity.class, bundle);
                                break;
                            }
                            // Cases are matched by value, not by listing order. Child 2 is the
                            // address book, opened in list mode (type 0).
                            case 2:
                                Intent intentAddress = new Intent(FSWSettingAcitvity.this, FSWAddressListActivity.class);
                                intentAddress.putExtra("type",0);//地址列表
                                startActivity(intentAddress);
                                break;
                            case 1:
                                ActivityNavigator.startActivity(FSWSettingAcitvity.this, FSWUpdateMobileActivity.class);
                                break;
                            case 3:
                                new AlertDialogBuilder(FSWSettingAcitvity.this)
                                        .setMessage("确定清除系统缓存", true)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The boolean returned by clearCache decides between
                                                // the success toast and the failure toast.
                                                if (CacheUtils.clearCache(FSWSettingAcitvity.this)) {
                                                    ToastUtils2.showToast(FSWSettingAcitvity.this, "清除内存缓存成功", Toast.LENGTH_SHORT);
                                                } else {
                                                    ToastUtils2.showToast(FSWSettingAcitvity.this, "清除内存缓存失败", Toast.LENGTH_SHORT);
                                                }
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .show();
                                break;
                            case 6:
                                Intent intent = new Intent(FSWSettingAcitvity.this, FSWAuthActivity.class);
                                int auth = Integer.valueOf(MainApplication.userInfo.getIs_real()).intValue();
                                intent.putExtra("type", auth);
                                intent.putExtra("pageToType", 4);
                                startActivityForResult(intent, 1005);
                                break;

                            default:
                                break;
                        }
                        break;
                    // Group 2: child 0 fetches a share link, children 1 and 2 open web pages, and
                    // child 3 checks for updates.
                    case 2: {
                        switch (item.childIndex) {
                            case 0:
                                loadShareUrl();
                                break;
                            case 1: {
                                Bundle bundle = new Bundle();
                                // page_tpye 2 selects the feature-introduction page; the about row
                                // below uses 1. Both rows send "type" "1".
                                bundle.putInt("page_tpye", 2);
                                bundle.putString("title", "功能介绍");
                                bundle.putString("type","1");
                                ActivityNavigator.startActivityWithBundle(FSWSettingAcitvity.this, WebUrlActivity.class, bundle);
                                break;
                            }
                            case 2: {
                                Bundle bundle = new Bundle();
                                bundle.putInt("page_tpye", 1);
                                bundle.putString("title", "关于");
                                bundle.putString("type","1");
                                ActivityNavigator.startActivityWithBundle(FSWSettingAcitvity.this, WebUrlActivity.class, bundle);
                                break;
                            }
                            case 3:
                                checkUpdate();
                                break;
                        }
                        break;
                    }
                    case 3:
                        // Group 3's phone row asks for confirmation before calling dialPhone,
                        // which this class inherits because it does not define it.
                        new AlertDialogBuilder(FSWSettingAcitvity.this)
                                .setMessage("确定拨打电话 0000-1234567", true)
                                .setPositiveButton("拨号", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        FSWSettingAcitvity.this.dialPhone("0000-1234567");
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                        break;
                    case 4:
                        // Group 4 only shows its section and row indexes.
                        Toast.makeText(FSWSettingAcitvity.this, "section：" + item.groupIndex + "   row：" + item.childIndex, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the share API state held for this activity.
        UMShareAPI.get(this).release();
    }


    //umeng分享
    private void shareUrl(String title) {
        // Sets up the share board with a title, no item background, no page indicator, no cancel
        // button and a white background.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("分享到");
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setIndicatorVisibility(false);
        config.setCancelButtonVisibility(false);
        config.setShareboardBackgroundColor(ContextCompat.getColor(this, R.color.white));

        UMImage thumb =  new UMImage(this, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(title);
        web.setTitle("取货郎");
        web.setDescription("");
        web.setThumb(thumb);
        // Offers three platforms, and results are reported to shareListener.
        new ShareAction(FSWSettingAcitvity.this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(shareListener).open(config);
    }

    /**
     * Only a successful share gives feedback, shown as a toast. Start, error and cancel events are
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils2.showToast(FSWSettingAcitvity.this, "分享成功", Toast.LENGTH_SHORT);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


}
