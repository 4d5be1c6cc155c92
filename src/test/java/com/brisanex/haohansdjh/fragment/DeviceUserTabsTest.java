package com.brisanex.haohansdjh.fragment;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.tabTitles;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The device user's (group 1) tabs of the main screen, after a login through the real LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUserTabsTest {

    private static FSWMainActivity loginAsDevice() throws Exception {
        return Robolectric.buildActivity(FSWMainActivity.class, Screens.login("device", "dev1234")).setup().get();
    }

    @Test
    public void deviceTabListsTheDevicesAwaitingPayment() throws Exception {
        final FSWMainActivity main = loginAsDevice();
        assertEquals("[设备, 扫码, 设置]", tabTitles(main).toString());
        assertTrue(idleUntil(() -> texts(main).contains("SN-A1-0002"), 10000));
        assertTrue(texts(main).containsAll(Arrays.asList("智能收银机 A1", "待付款", "支付")));
    }

    @Test
    public void scannedLockOpensThePaymentOfTheChosenDevice() throws Exception {
        final FSWMainActivity main = loginAsDevice();
        assertTrue(idleUntil(() -> texts(main).contains("支付"), 10000));
        RecyclerView list = main.findViewById(R.id.list_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pay_text).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pos).performClick();
        awaitNextStarted(main, 1000);

        main.tabHost.setCurrentTab(1);
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("扫码") != null, 1000);
        ScanFragment scan = (ScanFragment) main.getSupportFragmentManager().findFragmentByTag("扫码");
        SurfaceView preview = main.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback camera : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            camera.surfaceCreated(preview.getHolder()); // the display has made the preview surface
        }
        Message.obtain(scan.getCaptureHandler(), 102, new Result("LOCK-778899", null, null, BarcodeFormat.QR_CODE)).sendToTarget();
        Intent pay = awaitNextStarted(main, 5000);
        assertEquals(FSWCreditPayListActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("200.00", pay.getStringExtra("pay_money"));
        assertEquals("3", pay.getStringExtra("out_trade_no"));
        assertEquals("LOCK-778899", pay.getStringExtra("lock_sn"));
    }

    @Test
    public void settingsTabShowsTheAccount() throws Exception {
        final FSWMainActivity main = loginAsDevice();
        Screens.awaitReplies(); // the device tab's list is in before the user leaves it
        main.tabHost.setCurrentTab(2);
        assertTrue(idleUntil(() -> texts(main).contains("13800000002"), 10000));
        assertTrue(texts(main).contains("device"));
    }
}
