/*
 * Holds process-wide state in static fields that screens read and write directly, so every
 * activity sees the latest user after login or logout. instance and appContext are set in onCreate
 * and are null until the Application is created. The HTTP client is fetched from HttpManager on
 * first use and then reused. isLoggedIn, logout and checkUserStatus all hinge on the login_token
 * pref: a non-empty token counts as logged in.
 */
package com.brisanex.haohansdjh.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMemberBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's Application class: the shared state the screens read and write
 * (live activities, cached user, member and role user, the current device order, the category
 * handed from home to the category tab), the shared HTTP client and the login checks.
 */
public class MainApplication extends Application {

    /**
     * Set in onCreate; read through getInstance.
     */
    private static MainApplication instance;

    /** Application context, for image loading outside an activity. */
    public static Context appContext;

    /** Live activities, so they can all be finished at once (safe to change while iterated). */
    public static List<Activity> activityList = new CopyOnWriteArrayList<>();

    /** Reply of Member/memberInfo. */
    public static FSWUserInfoBean userInfo;

    /** Reply of Member/memberAccount. */
    public static FSWMemberBean memberInfo;

    /** Role user (delegate, partner, device) stored at login as login_user_info_json. */
    public static FSWDelegateUserBean delegateUser;

    /** The device order chosen before scanning. */
    public static FSWStockListBean stockList;

    /** Parent category index, child category index and category id handed to the category tab. */
    public static int tabIndex;
    public static int tabCount;
    public static String emptyString = "";

    /**
     * Filled lazily by getHttpClient.
     */
    private HttpManager httpClient;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }

    public HttpManager getHttpClient() {
        if (httpClient == null) {
            // The first call, from an activity's onCreate, fetches HttpManager's instance; later
            // calls reuse it.
            httpClient = HttpManager.getInstance();
        }
        return httpClient;
    }

    public FSWUserInfoBean getUserInfo() {
        // Returns the static field, so it reflects whatever the login or fetchUserInfo last
        // stored.
        return userInfo;
    }

    /** True when a login token is stored. */
    public static boolean isLoggedIn(Context context) {
        String token = (String) PreferenceUtils.getValue(context, "login_token", "");
        // Only a non-empty token counts; logout writes an empty one, so it reads as logged out.
        return token != null && token.length() > 0;
    }

    /** Clears the stored login and the cached users. */
    public static void logout(Context context) {
        // Empty strings are written instead of removing the keys, which isLoggedIn treats as
        // logged out; stockList, the tab fields and the activity list are left untouched.
        PreferenceUtils.putValue(context, "login_token", "");
        PreferenceUtils.putValue(context, "login_user_token", "");
        PreferenceUtils.putValue(context, "login_user_info_json", "");
        userInfo = null;
        memberInfo = null;
        delegateUser = null;
    }

    /**
     * Gate before cart and order actions. Returns true when the caller must stop: then the user
     * has been told to log in and the login screen is started.
     */
    public static boolean checkUserStatus(Context context) {
        if (isLoggedIn(context)) {
            return false;
        }
        // Tells the user to log in first.
        ToastUtils2.showShortToast(context, "您还未登陆，请先登录");
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context needs NEW_TASK, otherwise startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
