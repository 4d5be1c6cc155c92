/*
 * Checks the main screen's tab host under the logged-in user's group, the rule that sends a guest
 * back from guarded tabs, the back-twice exit and tab switching over EventBus. Every test builds
 * the screen through open, which idles the main looper so that posted setup has run before tabs
 * are read. A null intent stands for a guest, and Screens.login supplies the intent after a login.
 * The logout test walks 我的 → settings → 退出 → 确定 and then checks that the login is gone.
 */
package com.brisanex.haohansdjh.activity.main;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.tabTitles;
import static com.brisanex.haohansdjh.Screens.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.mine.FSWMineActivity;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs by the logged-in user's group, the login gate on tabs, back twice, tab events. */
@RunWith(RobolectricTestRunner.class)
public class FSWMainActivityTest {

    static FSWMainActivity open(Intent intent) {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, intent).setup().get();
        // Runs work queued on the main looper during setup, so the tab list and fragments exist
        // before the caller looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void tabsFollowTheGroupOfTheUserWhoLoggedIn() throws Exception {
        // A guest gets the same five tabs as the agent, 代理 included.
        assertEquals("[首页, 分类, 代理, 购物车, 我的]", tabTitles(open(null)).toString());
        assertEquals("[首页, 分类, 购物车, 我的]", tabTitles(open(login("shopper", "shop123"))).toString());
        assertEquals("[首页, 分类, 合伙人, 购物车, 我的]", tabTitles(open(login("partner", "part123"))).toString());
        assertEquals("[首页, 分类, 代理, 购物车, 我的]", tabTitles(open(login("agent", "agent12"))).toString());
        // The device group gets a separate three-tab set instead of the shop tabs.
        assertEquals("[设备, 扫码, 设置]", tabTitles(open(login("device", "dev1234"))).toString());
    }

    @Test
    public void aGuestIsSentBackToTheFirstTabFromGuardedTabs() {
        FSWMainActivity main = open(null);
        main.tabHost.setCurrentTabByTag("分类");
        // 分类 stays open to a guest at index 1, while the next two guarded tabs both bounce back to
        // index 0.
        assertEquals(1, main.tabHost.getCurrentTab());
        main.tabHost.setCurrentTabByTag("购物车");
        assertEquals(0, main.tabHost.getCurrentTab());
        main.tabHost.setCurrentTabByTag("我的");
        assertEquals(0, main.tabHost.getCurrentTab());
    }

    /** The shop user's logout: 我的 → settings → 退出 → 确定; the guarded tabs then log the guest out for good. */
    @Test
    public void logoutFromTheMineSettingsLeavesAGuest() throws Exception {
        FSWMainActivity main = open(login("shopper", "shop123"));
        main.tabHost.setCurrentTabByTag("我的");
        // Lets the 我的 fragment finish loading, otherwise its view and the settings icon may not
        // exist yet.
        awaitReplies();
        // Fragments are tagged with their tab title, so the title finds the one behind the tab.
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.setting_imageview).performClick();
        FSWMineActivity settings = Robolectric.buildActivity(FSWMineActivity.class, awaitNextStarted(main, 5000)).setup().get();
        settings.findViewById(R.id.txt_my_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // Logout starts the login screen for a result with request code 1005 rather than a plain
        // start.
        ShadowActivity.IntentForResult next = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(1005, next.requestCode);
        // After logout the 购物车 tab is guarded again, and a freshly opened screen shows the guest
        // tab set.
        assertFalse(MainApplication.isLoggedIn(main));
        main.tabHost.setCurrentTabByTag("购物车");
        assertEquals(0, main.tabHost.getCurrentTab());
        assertEquals("[首页, 分类, 代理, 购物车, 我的]", tabTitles(open(null)).toString());
    }

    @Test
    public void backTwiceLeaves() {
        FSWMainActivity main = open(null);
        // The two presses come back to back; the first only shows the toast, and the second
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再点一次退出锁定江湖", ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabEventsSwitchTabs() {
        FSWMainActivity main = open(null);
        // The assertion follows post with no looper idle, so it relies on the event being
        // delivered before post returns; the event's number is the target tab index.
        EventBus.getDefault().post(new FSWMessageEvent(1));
        assertEquals(1, main.tabHost.getCurrentTab());
        EventBus.getDefault().post(new FSWMessageEvent(0));
        assertEquals(0, main.tabHost.getCurrentTab());
    }
}
