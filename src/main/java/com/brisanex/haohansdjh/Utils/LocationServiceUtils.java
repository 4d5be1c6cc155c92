/*
 * Two location checks: checkAppOp asks the system app-ops service for the mode of one operation
 * for this package, and isGpsOrNetworkEnabled reports whether a GPS or network location provider
 * is switched on.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.support.v4.app.AppOpsManagerCompat;

import java.lang.reflect.Method;

public class LocationServiceUtils {

    public static int checkAppOp(Context context, int operationType, String permissionStr) {
       // -1 is returned before KitKat, or when the reflective call fails on a release below M.
       int result = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            Class c = object.getClass();
            try {
                // checkOp is looked up by reflection with (op code, uid, package) parameters;
                // Binder.getCallingUid gives this process's own uid when no binder call is being
                // served.
                Method method = c.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                result = (Integer) method.invoke(object, operationType, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //23及以上系统版本使用新方式
                    result = AppOpsManagerCompat.noteOp(context, permissionStr, context.getApplicationInfo().uid, context.getPackageName());
                }
            }
        }
        return result;
    }

    /**
     * 判断gps或网络位置服务是否已打开
     */
    public static boolean isGpsOrNetworkEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is on.
        return gps || network;
    }
}
