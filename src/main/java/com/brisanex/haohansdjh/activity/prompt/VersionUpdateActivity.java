/*
 * Shows an update prompt for an ApkUpdate passed in the intent extras. Its main button drives a
 * three-state flow: start the download, cancel while it runs, then install the finished file.
 * Every tap first asks for storage permission, and only a granted result reaches onActionClick.
 * The downloader's callbacks move progress and state forward. initData4 fixes the file path up
 * front so cancel can delete the same file, and it uses views found in initViews, so those must be
 * set first.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.FileUtils;
import com.brisanex.haohansdjh.Utils.IntentHelper;
import com.brisanex.haohansdjh.Utils.http.ApkDownloader;
import com.brisanex.haohansdjh.Utils.http.listener.DownloadListener;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.ApkUpdate;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

/**
 * App升级界面
 */
public class VersionUpdateActivity extends BaseAppCompatActivity {

    private TextView updateMsgView, progressView;
    private Button yesButton, notButton;
    private LinearLayout updatingLayout;

    private ApkUpdate apkUpdate;
    private String downloadDir, apkFileName;
    private File apkFile, downloadedFile;

    /**
     * 0 is idle, 1 is downloading and 2 is downloaded and ready to install; onActionClick branches
     * on this value.
     */
    private int updateState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_update;
    }

    /**
     * 下载APK升级文件
     */
    private void startDownload() {
        ApkDownloader.newBuilder()
                .setDirectory(downloadDir)
                .setFileName(apkFileName)
                .setContext(this)
                .setUrl(apkUpdate.getApk())
                .download(new DownloadListener() {
                    @Override
                    public void onProgress(long contentLength, long totalSize) {
                        // Percentage of the two reported sizes, e.g. 512 of 2048 gives 25. A
                        // totalSize of 0 gives infinity or NaN, which the int cast turns into
                        // Integer.MAX_VALUE or 0.
                        progressView.setText("更新中..." + (int)((double)contentLength / totalSize * 100) + "%");
                    }

                    @Override
                    public void onSuccess(File destFile) {
                        try {
                            // Moving to state 2 makes the next tap install downloadedFile, and the
                            // decline button becomes visible again.
                            updateState = 2;
                            progressView.setText("");
                            yesButton.setText("立即更新");
                            notButton.setVisibility(View.VISIBLE);
                            updatingLayout.setVisibility(View.VISIBLE);
                            downloadedFile = destFile;
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressView.setText("更新失败");
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        // The state stays 1 after a failure, so the next tap cancels and closes
                        // instead of retrying.
                        progressView.setText("暂时无法更新");
                    }
                });
    }

    /**
     * 取消更新
     */
    private void cancelDownload() {
        // apkFile uses the same directory and name handed to the downloader, so this removes the
        // partly written file.
        ApkDownloader.cancel(this);
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    /**
     * 事件处理器
     */
    private void onActionClick() {
        switch (updateState) {
            case 0:
                updateState = 1;
                yesButton.setText("放弃更新");
                notButton.setVisibility(View.GONE);
                updatingLayout.setVisibility(View.VISIBLE);

                startDownload();
                break;
            case 1:
                cancelDownload();
                // A forced update ("1") only finishes this screen. Otherwise every non-null
                // activity in the application's list is finished too.
                for (Activity activity : MainApplication.activityList) {
                    if (activity != null) {
                        if ("1".equals(apkUpdate.getIsForceUpdate())) {
                            finish();
                        } else {
                            finish();
                            activity.finish();
                        }
                    }
                }
                break;
            case 2:
                try {
                    // The screen closes before the installer is launched; an install error is only
                    // logged.
                    finish();
                    IntentHelper.installApk(this, downloadedFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void initData4() {
        // getExtras() must be non-null. Without "apkUpdate", the message, download path and file
        // all stay unset.
        apkUpdate = (ApkUpdate) getIntent().getExtras().getSerializable("apkUpdate");
        if (apkUpdate != null) {
            updateMsgView.setText(String.valueOf("更新内容：\n" + apkUpdate.getRemark()));

            if ("1".equals(apkUpdate.getIsForceUpdate())) {
                notButton.setVisibility(View.VISIBLE);
            }

            downloadDir = FileUtils.getDownloadDirectory().getAbsolutePath();
            // Putting the current time in the name gives each prompt a fresh file, e.g. a time of
            // 1234 gives "qhl1234.apk".
            apkFileName = "qhl" + System.currentTimeMillis() + ".apk";
            apkFile = new File(downloadDir, apkFileName);
        }
    }

    @Override
    protected void initListeners() {
        notButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with both animations set to 0 makes the prompt vanish without a
                // transition.
                VersionUpdateActivity.this.finish();
                VersionUpdateActivity.this.overridePendingTransition(0, 0);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 202 ties the callback to this request, and both outcomes check it
                // before acting.
                com.yanzhenjie.permission.AndPermission.with(VersionUpdateActivity.this)
                        .requestCode(202)
                        .permission(Permission.STORAGE)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> permissions) {
                                if (requestCode == 202) {
                                    onActionClick();
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> permissions) {
                                if (requestCode == 202) {
                                    DialogUtils.showPermissionDeniedDialog(VersionUpdateActivity.this, "存储");
                                }
                            }
                        })
                        .start();
            }
        });
    }

    @Override
    protected void initViews() {
        progressView = (TextView) findViewById(R.id.txt_progress);
        yesButton = (Button) findViewById(R.id.btn_yes);
        notButton = (Button) findViewById(R.id.btn_not);
        updatingLayout = (LinearLayout) findViewById(R.id.lLayout_updating);

        updateMsgView = (TextView) findViewById(R.id.txt_update_msg);
        // Lets long release notes scroll inside the text view.
        updateMsgView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed, back included, so the prompt closes only through its buttons.
        return true;
    }
}
