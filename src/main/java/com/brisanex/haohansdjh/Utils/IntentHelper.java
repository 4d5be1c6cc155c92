/*
 * Starts system screens through implicit Intents: the package installer for an APK file, this
 * app's details settings, the general settings and the dialer.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;

public class IntentHelper {
    /**
     * 安装apk
     * @param apkFile
     */
    public static void installApk(Context context, File apkFile) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileUriUtils supplies the file's URI and the matching grant flags; exceptions from
        // either step or from startActivity propagate to the caller.
        Uri fileUri = FileUriUtils.getFileUri(context, apkFile);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        FileUriUtils.addUriPermissionFlags(intent);
        context.startActivity(intent);
    }

    /**
     * 启动当前应用的系统设置页面。
     */
    public static void openAppSettings(Context context){
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's own package name selects its details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }


    /**
     *  根据号码调起拨号界面
     * @param telNumber
     */
    public static void  dialPhone( Context context,String telNumber) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNumber));
        context.startActivity(intent);
    }

    /**
     * 打开系统设置主页面
     */
    public static void openSettings(Context context){
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

}
