/*
 * Static helpers shared by the screen tests. idleUntil polls a condition while pumping the main
 * looper, and the other waits are built on it: awaiting HTTP replies, the next started screen, a
 * toast or a dialog. The rest drive screens or read what a view tree shows. Every wait has a
 * deadline. The boolean waits then report false and awaitNextStarted returns null, which leaves
 * the caller to assert or to fail.
 */
package com.brisanex.haohansdjh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;

/** What the screen tests share: waiting for the stand-in's replies, and reading what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until the condition holds (replies arrive on other threads). */
    public static boolean idleUntil(Callable<Boolean> condition, long millis) throws Exception {
        // The condition is checked before any idling, so one that is already true returns after a
        // single idle. Each round idles the main looper and then sleeps 20 ms so worker threads
        // can post. Past the deadline it returns false without failing.
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted while the condition turned true, before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Waits until every request sent so far, and those its replies send, has been answered and run. */
    public static void awaitReplies() throws Exception {
        // Uses the dispatcher of the client HttpManager hands out, so only calls made through that
        // client count.
        final Dispatcher dispatcher = HttpManager.getInstance().getClient().dispatcher();
        Callable<Boolean> idle = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
            }
        };
        long end = System.currentTimeMillis() + 10000;
        // Sleeps before each check, then polls until no call is running or queued. It repeats
        // while calls remain after a pass, such as a request sent by a reply's handler during the
        // final idle. It never fails: after about 10 seconds, or longer if the inner wait runs to
        // its own limit, it simply returns.
        do {
            Thread.sleep(50);
            idleUntil(idle, 10000);
        } while (!idle.call() && System.currentTimeMillis() < end);
    }

    /** The next Activity the given one starts, waiting for it. */
    public static Intent awaitNextStarted(final Activity activity, long millis) throws Exception {
        // The one-element array lets the anonymous Callable pass the Intent out.
        // getNextStartedActivity removes the Intent it returns, and null comes back if none
        // arrives in time.
        final Intent[] next = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        }, millis);
        return next[0];
    }

    /** Clicks the view and builds the screen it starts, checked to be of that class. */
    public static <T extends Activity> T open(Activity from, int view, Class<T> expected) throws Exception {
        // Clears earlier starts so the Intent awaited is the one this click produced, not an older
        // one left in the queue.
        shadowOf(from).clearNextStartedActivities();
        from.findViewById(view).performClick();
        Intent next = awaitNextStarted(from, 5000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Waits until the toast shown last reads the text. */
    public static boolean toastIs(String text) throws Exception {
        // Returns false after 10 seconds rather than failing, so callers must assert the result.
        return idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** Waits until the dialog shown last shows the text. */
    public static boolean dialogShows(String text) throws Exception {
        // Guards against no dialog yet and against a dismissed one before reading the dialog's
        // texts.
        return idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text), 10000);
    }

    /** Logs in through a new login screen (account, password, the login button); the main screen it starts. */
    public static Intent login(String account, String password) throws Exception {
        // Built without an Intent; starts recorded earlier through the application are cleared
        // before the login button is clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(login.getApplication()).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return awaitNextStarted(login, 10000);
    }

    /** The texts of the visible TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree, and parents are not checked.
        // The walk is depth-first: a visible layout holding TextView "A", a GONE TextView "B" and
        // a Button "C" yields [A, C], since buttons and EditTexts count as TextViews.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The titles on the main screen's tab bar, in order. */
    public static List<String> tabTitles(Activity main) {
        List<String> titles = new ArrayList<>();
        collectTabTitles(main.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collectTabTitles(View view, List<String> titles) {
        // Matches views by the txt_indicator id and casts them to TextView without descending
        // further. Unlike texts it ignores visibility, so hidden tabs are listed too.
        if (view.getId() == R.id.txt_indicator) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    /** Prints what the screen shows (the start command reads this). */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity));
    }

    /**
     * Plays the WeChat app's part after a payment: opens the app's WXPayEntryActivity with a pay
     * response of the given errCode (-2: the user cancelled), as the WeChat app would.
     */
    public static void wechatPayResult(int errCode) {
        // The response travels as the Bundle filled by toBundle plus the _mmessage_ extras.
        // com.tencent.mm.opensdk.channel.a.a.a computes the checksum from the same content,
        // version and package placed beside it, and the appid in content is the one
        // WXPayEntryActivity passes to createWXAPI.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000D00;
        Intent intent = new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // setup runs onCreate, which hands this Intent to handleIntent; the idle afterwards runs
        // what the activity posted to the main looper before returning.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field in the view's tree (a dialog's input, say). */
    public static EditText field(View view) {
        // Searches depth-first and returns the first EditText found, visible or not, or null if
        // the tree holds none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
