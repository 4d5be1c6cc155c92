/*
 * Settings screen that shows the app version and routes each row to an action: a web page in
 * WebUrlActivity, FSWLaunchListActivity, logout, cache clearing or FSWAboutActivity. initViews
 * must bind the ButterKnife fields before initListeners attaches handlers to them. Logout and
 * cache clearing both go through a confirm dialog and act only on its positive button. Logout then
 * opens the login screen for a result, and a RESULT_OK return makes onActivityResult show the
 * loading indicator.
 */
package com.brisanex.haohansdjh.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.CacheUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.launch.FSWLaunchListActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWAboutActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

public class FSWMineActivity extends BaseAppCompatActivity {

    @BindView(R.id.txt_my_logout)
    TextView txtMyLogout;
    @BindView(R.id.txt_cache)
    TextView txtCache;
    @BindView(R.id.txt_about)
    TextView txtAbout;
    @BindView(R.id.txt_version)
    TextView txtVersion;
    @BindView(R.id.txt_image)
    TextView txt_image;
    @BindView(R.id.txt_yinsi)
    TextView txt_yinsi;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        setTitleBar("设置", true);
        // Binding happens after setTitleBar and before txtVersion is read; with the bind moved
        // below the next line, txtVersion would still be null there.
        ButterKnife.bind(this);
        txtVersion.setText("当前版本:" + ScreenUtils.getVersionName(getActivityContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK shows the loading indicator whatever the request code, including the 1005
        // return from the login screen that logout starts.
        if (resultCode == RESULT_OK) {
            showLoading();
        }
    }

    @Override
    protected void onCreateExtra() {
        // fetchUserInfo runs only while MainApplication.isLoggedIn reports a login; otherwise
        // nothing is loaded on create.
        if (MainApplication.isLoggedIn(this)) {
            fetchUserInfo();
        }
    }

    @Override
    protected void initListeners() {
        txt_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivityContext(), WebUrlActivity.class);
                // Extras are stored under these exact key strings, page_tpye included, so the
                // receiving activity has to use the same spellings.
                intent.putExtra("page_tpye", 3);
                intent.putExtra("url", "http://shop.example/index.php?s=/wap/login/registerAgreement");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

        txt_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivityContext(), FSWLaunchListActivity.class);
                startActivity(intent);
            }
        });
        txtMyLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogBuilder(getActivityContext()).setTitle("提示").setMessage("确定退出吗", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both stored token entries are overwritten before the login
                                // screen opens, so they are already replaced even if the user
                                // leaves the login screen without logging in.
                                PreferenceUtils.putValue(getActivityContext(), "login_token", "");
                                PreferenceUtils.putValue(getActivityContext(), "login_user_token", "");
                                // Request code 1005 comes back through onActivityResult, which
                                // reacts only to RESULT_OK.
                                startActivityForResult(new Intent(FSWMineActivity.this,
                                        LoginActivity.class), 1005);
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });

        txtCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to "0" when getTotalCacheSize throws, so the dialog still opens and
                // shows 0 instead of a size.
                String cache = "0";
                try {
                    cache = CacheUtils.getTotalCacheSize(FSWMineActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new AlertDialogBuilder(getActivityContext()).setTitle("确定清除系统缓存").setMessage(cache + "", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The boolean from clearCache picks between the success toast and
                                // the failure toast.
                                if (CacheUtils.clearCache(getActivityContext())) {
                                    ToastUtils2.showToast(getActivityContext(), "清除内存缓存成功", Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtils2.showToast(getActivityContext(), "清除内存缓存失败", Toast.LENGTH_SHORT);
                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });

        txtAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWMineActivity.this, FSWAboutActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the activity itself; inside the anonymous listeners `this` is the listener, so this
     * helper supplies the Context for intents, dialogs and toasts.
     */
    private Context getActivityContext() {
        return this;
    }

}
