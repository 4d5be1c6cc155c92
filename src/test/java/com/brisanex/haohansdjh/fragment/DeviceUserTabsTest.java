/*
 * Exercises the three main-screen tabs a device account gets: the 设备 list with its status filter,
 * the 扫码 scanner and 设置. Each test logs in through Screens.login, finds list rows by the serial
 * they show, and builds any started activity itself from the captured intent. Besides the activity
 * passed in, state also carries across screens through the static MainApplication.stockList and
 * the stored login. The scan test relies on both when it builds a second main screen with no
 * intent. The settings test writes back the same password so that the other tests can still log
 * in.
 */
package com.brisanex.haohansdjh.fragment;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.tabTitles;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.FSWPwdSettingActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The device user's (group 1) tabs of the main screen, after a login through the real LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUserTabsTest {

    /**
     * The password must stay dev1234, because settingsTabChangesThePasswordAndLogsOut sets the
     * account's password again and writes that same value.
     */
    private static FSWMainActivity loginAsDevice() throws Exception {
        return Robolectric.buildActivity(FSWMainActivity.class, Screens.login("device", "dev1234")).setup().get();
    }

    /** The row of the device list that shows the serial, once it is shown. */
    private static View row(FSWMainActivity main, String serial) throws Exception {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found row back out.
        View[] found = new View[1];
        idleUntil(() -> {
            RecyclerView list = main.findViewById(R.id.list_recycler_view);
            // Each pass walks the adapter from the top. It scrolls each position into view and
            // idles 50 ms, so that a holder is bound before findViewHolderForAdapterPosition reads
            // it. The pass stops at the first row whose texts include the serial. A missing list
            // makes the pass return false.
            for (int k = 0; list != null && k < list.getAdapter().getItemCount() && found[0] == null; k++) {
                list.scrollToPosition(k);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                View item = list.findViewHolderForAdapterPosition(k).itemView;
                found[0] = texts(item).contains(serial) ? item : null;
            }
            return found[0] != null;
        }, 10000);
        // The idleUntil result is ignored, so this is null if the serial never showed; a caller
        // that dereferences it then fails with a NullPointerException.
        return found[0];
    }

    /** Opens a status tab of the device list (0 代付款, 1 代激活, 2 已激活). */
    private static void status(FSWMainActivity main, int tab) throws Exception {
        // The tab number is the item's adapter position in the top list, and the click goes to
        // that item's title_text. The item must already be laid out, otherwise the holder is null.
        RecyclerView types = main.findViewById(R.id.top_recycler_view);
        types.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.title_text).performClick();
        Screens.awaitReplies();
    }

    /** Opens the 扫码 tab and lets the camera stand-in hand in the code. */
    private static void scan(FSWMainActivity main, String code) throws Exception {
        Screens.awaitReplies(); // the 设备 tab's list, which its view must still be there to show
        // Tab 1 is 扫码, matching the title order asserted in the first test; the fragment is looked
        // up by that tag once the tab change has run.
        main.tabHost.setCurrentTab(1);
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("扫码") != null, 1000);
        ScanFragment scan = (ScanFragment) main.getSupportFragmentManager().findFragmentByTag("扫码");
        SurfaceView preview = main.findViewById(R.id.preview_view);
        // Robolectric's fake holder only records callbacks and never calls them, so surfaceCreated
        // is called on each one here, before the result is sent.
        for (SurfaceHolder.Callback camera : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            camera.surfaceCreated(preview.getHolder()); // the display has made the preview surface
        }
        // The result goes straight to the fragment's capture handler as a message with what 102
        // and a QR_CODE Result carrying the code. sendToTarget only queues it, so callers must
        // idle before they check anything.
        Message.obtain(scan.getCaptureHandler(), 102, new Result(code, null, null, BarcodeFormat.QR_CODE)).sendToTarget();
    }

    /**
     * Collects the texts of the newest dialog's whole window; getLatestDialog gives null if no
     * dialog was shown, so this then throws.
     */
    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void devicesPayUnpaidGiveActivationCodesAndUnbind() throws Exception {
        final FSWMainActivity main = loginAsDevice();
        // Group 1 sees exactly these three tabs in this order; scan relies on index 1 and the
        // settings test on index 2.
        assertEquals("[设备, 扫码, 设置]", tabTitles(main).toString());
        assertTrue(texts(row(main, "SN-A1-0002")).containsAll(Arrays.asList("智能收银机 A1", "待付款", "支付")));

        // For an unpaid row, 支付 opens a confirm dialog, and its btn_pos starts
        // FSWCreditPayListActivity, which is built here and submitted.
        row(main, "SN-A1-0002").findViewById(R.id.pay_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent payIntent = awaitNextStarted(main, 1000);
        FSWCreditPayListActivity pay = Robolectric.buildActivity(FSWCreditPayListActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.submit_button).performClick();
        Screens.awaitReplies();
        // The WeChat result -2 must bring up the 用户不支付了 dialog, and the row must still read 待付款
        // under tab 0.
        Screens.wechatPayResult(-2);
        assertTrue(dialogTexts().contains("用户不支付了，点击取消"));
        status(main, 0);
        assertTrue(texts(row(main, "SN-A1-0002")).contains("待付款"));

        // In tab 1 the same pay_text gives an activation code instead. The code is read from the
        // latest dialog's txt_msg and must start with ACT-, and the device must then show as 已激活
        // under tab 2.
        status(main, 1);
        row(main, "SN-C3-0001").findViewById(R.id.pay_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(idleUntil(() -> dialogTexts().contains("激活码"), 10000));
        String code = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString();
        assertTrue(code.startsWith("ACT-"));
        status(main, 2);
        assertTrue(texts(row(main, "SN-C3-0001")).contains("已激活"));

        status(main, 1);
        View unbound = row(main, "SN-C3-0002");
        int[] xs = {300, 250, 150, 50, 0}; // a finger swipes the row to the left, opening its menu
        for (int k = 0; k < xs.length; k++) {
            // The first point is ACTION_DOWN, the last is ACTION_UP and the middle ones are
            // ACTION_MOVE, all at y=20 and 20 ms apart (event times 0, 20, 40, 60, 80). x falls
            // from 300 to 0, so the row is dragged 300 px to the left.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            unbound.dispatchTouchEvent(MotionEvent.obtain(0, 20L * k, action, xs[k], 20, 0));
        }
        // Clicks the 删除 item of the opened menu; the 解绑成功 toast must follow, and the reloaded list
        // must no longer show SN-C3-0002.
        clickText(unbound, "删除");
        assertTrue(idleUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Screens.awaitReplies();
        RecyclerView list = main.findViewById(R.id.list_recycler_view);
        assertFalse(texts(list).contains("SN-C3-0002"));
    }

    /**
     * A depth-first walk that clicks the parent of every TextView whose text equals the given one,
     * not only the first match. Because the parent takes the click, this works only where the
     * listener sits on that container.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            ((View) view.getParent()).performClick();
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                clickText(((ViewGroup) view).getChildAt(k), text);
            }
        }
    }

    @Test
    public void scannedLockOpensThePaymentOfTheChosenDevice() throws Exception {
        MainApplication.stockList = null; // as at the app's start: no device chosen yet
        // With stockList cleared, a scanned lock code must be refused with the 您暂无设备 toast.
        scan(loginAsDevice(), "LOCK-778899");
        assertTrue(idleUntil(() -> "您暂无设备".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // A fresh main screen with no intent uses the stored login. Choosing SN-A1-0002's payment
        // on it is what gives the later scan a device to pay for.
        final FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class).setup().get();
        row(main, "SN-A1-0002").findViewById(R.id.pay_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The payment screen started by the dialog is taken and not built, so the next
        // awaitNextStarted call returns the intent that the scan starts.
        awaitNextStarted(main, 1000);
        scan(main, "LOCK-778899");
        Intent pay = awaitNextStarted(main, 5000);
        assertFalse(main.isFinishing()); // the 扫码 tab's screen stays
        assertEquals(FSWCreditPayListActivity.class.getName(), pay.getComponent().getClassName());
        // The extras describe the chosen device's payment: amount 200.00, trade number 3, and the
        // scanned lock serial passed through unchanged.
        assertEquals("200.00", pay.getStringExtra("pay_money"));
        assertEquals("3", pay.getStringExtra("out_trade_no"));
        assertEquals("LOCK-778899", pay.getStringExtra("lock_sn"));
        Robolectric.buildActivity(FSWCreditPayListActivity.class, pay).setup().get().findViewById(R.id.submit_button).performClick();
        assertTrue(idleUntil(() -> "设备编号不符".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void settingsTabChangesThePasswordAndLogsOut() throws Exception {
        final FSWMainActivity main = loginAsDevice();
        Screens.awaitReplies(); // the 设备 tab's list, which its view must still be there to show
        // Tab 2 is 设置; once it has loaded, it must show the account's mobile 13800000002 and the
        // name device.
        main.tabHost.setCurrentTab(2);
        assertTrue(idleUntil(() -> texts(main).contains("13800000002"), 10000));
        assertTrue(texts(main).contains("device"));

        TextView change = main.findViewById(R.id.txt_image);
        assertEquals("修改密码", change.getText().toString());
        change.performClick();
        FSWPwdSettingActivity pwd = Robolectric.buildActivity(FSWPwdSettingActivity.class, awaitNextStarted(main, 1000)).setup().get();
        assertEquals("13800000002", ((TextView) pwd.findViewById(R.id.mobile_text)).getText().toString());
        // btn_verify requests a code. The loop then submits 654321, which must be rejected with
        // the 验证码错误 toast, and then 123456, which must bring up the 找回密码成功 dialog; both submits
        // set the password to dev1234.
        pwd.findViewById(R.id.btn_verify).performClick();
        Screens.awaitReplies();
        for (String code : new String[]{"654321", "123456"}) {
            ((TextView) pwd.findViewById(R.id.code_text)).setText(code);
            ((TextView) pwd.findViewById(R.id.pwd_text)).setText("dev1234"); // kept: the other tests log in with it
            ((TextView) pwd.findViewById(R.id.config_text)).setText("dev1234");
            pwd.findViewById(R.id.submit_button).performClick();
            Screens.awaitReplies();
            assertTrue(code.equals("123456") ? dialogTexts().contains("找回密码成功") : "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        }

        // Logging out goes through a confirm dialog and must start LoginActivity; afterwards
        // login_token must read as empty, whether it is stored empty or removed.
        main.findViewById(R.id.txt_my_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals(LoginActivity.class.getName(), awaitNextStarted(main, 1000).getComponent().getClassName());
        assertEquals("", PreferenceUtils.getValue(main, "login_token", ""));
    }
}
