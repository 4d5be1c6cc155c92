/*
 * Drives the fine-location runtime permission flow and the prompt to turn on the device location
 * service. checkLocationPermission and showLocationSettingsDialog store the caller in the static
 * currentActivity, which the instance callbacks later use, so one of those entry points must run
 * first. When the permission is missing, a ConfirmDialogFragment explains it if the system says a
 * rationale is due; otherwise the system is asked directly. The dialog's positive button then asks
 * again or, when no rationale is due, opens the app's settings page. Only the location request
 * code maps to a permission.
 */
package com.brisanex.haohansdjh.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;

public class LocationPermissionHelper implements ConfirmDialogFragment.DialogCallback {

    private static final int REQUEST_LOCATION_CODE = 100;
    private static final int REQUEST_STORAGE_CODE = 101;
    /**
     * Set by each entry point and read by the callbacks, so it always holds the most recent
     * caller.
     */
    public static Activity currentActivity;
    public static Context appContext;

    public static boolean isBlank(String str) {
        return (str == null) || (str.trim().length() == 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean checkLocationPermission(Activity activity) {
        currentActivity = activity;
        if (ContextCompat.checkSelfPermission(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i("MY", "没有权限");
            requestPermissionForCode(REQUEST_LOCATION_CODE);
            return false;
        }
        return true;
    }

    /**
     * 是否打开了位置服务
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        String locationProviders;
        appContext = context;

        // From KitKat on, the LOCATION_MODE setting is read, and if it is absent the service
        // counts as off. Older releases count the service as on when the allowed-providers string
        // is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure
                        .getInt(context.getContentResolver(),
                                Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return !(locationMode == Settings.Secure.LOCATION_MODE_OFF);

        } else {
            locationProviders = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void requestPermissionForCode(int requestCode) {
        // permissionForRequest gives an empty string for any code other than the location one, so
        // nothing is requested for such codes.
        String permission = permissionForRequest(requestCode);

        if (!isBlank(permission)) {

            // A rationale is due after an earlier plain denial. The user then sees an explanation
            // first, and the request is made from onDialogPositive.
            if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission)) {
                if (requestCode == REQUEST_LOCATION_CODE) {
                    ConfirmDialogFragment
                            .newInstance(R.string.location_description_title, R.string.location_description_why_we_need_the, requestCode)
                            .show(currentActivity.getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                } else if (requestCode == REQUEST_STORAGE_CODE) {
                    ConfirmDialogFragment
                            .newInstance(R.string.storage_description_title, R.string.storage_description_why_we_need_the_permission, requestCode)
                            .show(currentActivity.getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                }
            } else {
                Log.i("MY", "返回false 不需要解释为啥要权限，可能是第一次请求，也可能是勾选了不再询问");
                currentActivity.requestPermissions(new String[]{permission}, requestCode);
            }

        }
    }

    public static void showLocationSettingsDialog(final Activity activity) {

        currentActivity = activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setTitle("提示").setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？", true)
                .setPositiveButton("去开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent gpsOptionsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The settings screen returns to the activity with request code 999.
                        activity.startActivityForResult(gpsOptionsIntent, 999);

                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reopens this same dialog while location is still off, so the prompt keeps
                // returning until the service is enabled; once it is on, cancel just closes it.
                if (!isLocationEnabled(activity)) {
                    showLocationSettingsDialog(activity);
                }
            }
        })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted
                } else {
                    // 处理提示弹出框
                    Toast.makeText(currentActivity, "定位权限被拒绝", Toast.LENGTH_SHORT).show();
                    // No rationale after a denial means the user chose not to be asked again. The
                    // dialog explains the need, and its positive button then leads to the settings
                    // page.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // 彻底拒绝，再次说明权限用途
                        ConfirmDialogFragment
                                .newInstance(R.string.location_description_title, R.string.location_description_why_we_need_the_permission, requestCode)
                                .show(currentActivity.getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                    }
                }
                break;
        }
    }

    @Override
    public void onDialogPositive(final int requestCode) {
        String permission = permissionForRequest(requestCode);
        if (!isBlank(permission)) {
            // While a rationale is still due, the system request can be shown again. Otherwise it
            // would not appear, so the app details settings page for this package is opened
            // instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission)) {
                ActivityCompat.requestPermissions(currentActivity, new String[]{permission}, requestCode);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + currentActivity.getPackageName())); // 根据包名打开对应的设置界面
                currentActivity.startActivity(intent);
            }
        }
    }

    /**
     * Declining leaves the permission as it is.
     */
    @Override
    public void onDialogNegative(final int requestCode) {
    }

    private static String permissionForRequest(int requestCode) {
        // Defaults to empty, which callers treat as no permission for the code.
        String permission = "";
        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                // 表示请求动态权限定位
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
        }
        return permission;
    }
}
