/*
 * Drives the older tab screens end to end under Robolectric. Each step builds the next screen from
 * the Intent the previous one started, takes those Intents in order through started, and hands
 * results back with receiveResult. It waits on the app's HTTP traffic with Screens.awaitReplies.
 * One test reaches MainTabActivity by logging out from the newer main screen; the others use
 * oldVersion, which clears login_token and logs in from the home. The started-activity queues are
 * shared along the way, so every screen a step opens must be taken before the next step looks for
 * its own.
 */
package com.brisanex.haohansdjh;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.Delivery.FSWDeliveryActivity;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.home.FSWHomeActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.mine.setting.FSWMySettingAcitvity;
import com.brisanex.haohansdjh.activity.order.FSWOrderActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderGoodsInfoActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderSearchActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWServerMobilePromptActivity;
import com.brisanex.haohansdjh.activity.prompt.VersionUpdateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The older version (MainTabActivity and its tab screens) that 退出登录 of the account settings opens.
 * Robolectric does not run a TabActivity's embedded activities, so a tab's screen is built from the
 * Intent that MainTabActivity gave the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /** The Intent of the screen the activity started next, checked to be of that screen. */
    private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        // awaitNextStarted pops the next Intent from the activity's started queue and returns null
        // after 10 seconds without one, so a screen that starts nothing fails here with a
        // NullPointerException rather than an assertion message.
        Intent next = awaitNextStarted(from, 10000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Reads the named Intent field of MainTabActivity by reflection and builds a set-up screen
     * from it. The name must match a field such as "homeIntent" or "orderIntent", or
     * ReflectionHelpers throws, and each call builds a fresh instance.
     */
    private static <T extends Activity> T tab(MainTabActivity tabs, Class<T> screen, String intentField) {
        return Robolectric.buildActivity(screen, (Intent) ReflectionHelpers.getField(tabs, intentField)).setup().get();
    }

    /** The old home tab's screen; it offers the server's newer version first (VersionUpdateActivity). */
    private static FSWHomeActivity home(MainTabActivity tabs) throws Exception {
        // Takes the update screen's Intent so that the next started call on this home sees the
        // screen the test clicked. Each call builds a new home, so a second call on the same tabs
        // offers the update again.
        FSWHomeActivity home = tab(tabs, FSWHomeActivity.class, "homeIntent");
        started(home, VersionUpdateActivity.class);
        return home;
    }

    /**
     * Logs in on the login screen that the view of the old home opens. It answers the home and
     * finishes without rebuilding the main screen, so the older version stays on top; the home then
     * shows the latest waybill.
     */
    private static void logIn(FSWHomeActivity home, int view, String account, String password) throws Exception {
        home.findViewById(view).performClick();
        Intent open = started(home, LoginActivity.class);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The login must finish within 10 seconds and start nothing of its own.
        assertTrue(idleUntil(login::isFinishing, 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
        // Hands the login's result code back to the home as the answer to the very Intent that
        // opened it, with no data, then waits for the requests the home sends in response.
        shadowOf(home).receiveResult(open, shadowOf(login).getResultCode(), null);
        Screens.awaitReplies();
    }

    /** The older version as 退出登录 leaves it (no login_token), logged in again from its home. */
    private static MainTabActivity oldVersion(String account, String password) throws Exception {
        // Empties login_token so the tabs start logged out, as they are after 退出登录.
        PreferenceUtils.putValue(RuntimeEnvironment.getApplication(), "login_token", "");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("intentType", 0);
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, start).setup().get();
        logIn(home(tabs), R.id.login_button, account, password);
        return tabs;
    }

    private static String shownDialog() {
        // Joins the texts of the last dialog shown into one list string; with no dialog shown yet,
        // getLatestDialog gives null and this throws.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    @Test
    public void logoutOpensTheOldTabsWithHotlineAndWaybillSearch() throws Exception {
        // Screens.login returns the Intent that the login screen started, which becomes the main
        // screen's starting Intent.
        final FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("agent", "agent12")).setup().get();
        main.selectTab(2);
        // The wait's result is ignored: if the settings icon never appears within 5 seconds, the
        // click below throws a NullPointerException.
        idleUntil(() -> main.findViewById(R.id.setting_imageView) != null, 5000);
        main.findViewById(R.id.setting_imageView).performClick();
        FSWMySettingAcitvity settings = Robolectric.buildActivity(FSWMySettingAcitvity.class, started(main, FSWMySettingAcitvity.class)).setup().get();
        settings.findViewById(R.id.logout_button).performClick();
        // btn_pos confirms the logout dialog, after which the settings screen must start
        // MainTabActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, started(settings, MainTabActivity.class)).setup().get();
        // texts collects every visible non-empty text, so this also asserts that the tab screen
        // shows only these five titles, in this order.
        assertEquals("[首页, 消息, 配送, 订单, 我的]", texts(tabs).toString());

        FSWHomeActivity home = home(tabs);
        assertTrue(texts(home).containsAll(Arrays.asList("扫一扫", "一键发货", "客服电话", "登录", "运单查询")));
        home.findViewById(R.id.lLayout_sweep).performClick();
        // On this home lLayout_sweep opens the hotline prompt, whose result code is passed back
        // below with no data.
        Intent hotline = started(home, FSWServerMobilePromptActivity.class);
        Activity prompt = Robolectric.buildActivity(FSWServerMobilePromptActivity.class, hotline).setup().get();
        prompt.findViewById(R.id.mobile_layout).performClick();
        shadowOf(home).receiveResult(hotline, shadowOf(prompt).getResultCode(), null);
        // The home answers that result with a dialog, which must show the call prompt with the
        // number.
        assertTrue(shownDialog().contains("确定拨打电话 0123-4567890"));

        logIn(home, R.id.lLayout_to_search, "agent", "agent12"); // the search needs a login
        assertTrue(texts(home).containsAll(Arrays.asList("查看", "YD201907030903", "待收货")));
        home.findViewById(R.id.lLayout_to_search).performClick();
        FSWOrderSearchActivity search = Robolectric.buildActivity(FSWOrderSearchActivity.class, started(home, FSWOrderSearchActivity.class)).setup().get();
        EditText number = search.findViewById(R.id.search_text);
        assertTrue(number.isShown() && search.findViewById(R.id.search_title_text).isShown());
        // An unknown waybill number gives the 未找到该运单 toast and leaves the result area INVISIBLE;
        // the known one then fills it with status, names, places and goods.
        number.setText("YD000000");
        search.findViewById(R.id.search_title_text).performClick();
        Screens.awaitReplies();
        assertEquals("未找到该运单", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.scrollview).getVisibility());
        number.setText("YD201907030903");
        search.findViewById(R.id.search_title_text).performClick();
        Screens.awaitReplies();
        assertTrue(texts(search).containsAll(Arrays.asList("待送达", "YD201907030903", "老孙", "示例省", "示例市", "物品名称:扫码盒子")));
    }

    /** Picks the address at the position of the user's address list for the from or to row. */
    private static void pick(FSWDeliveryActivity delivery, int row, int position) throws Exception {
        // The row's click must open the address list; the list's result code and Intent go back to
        // the delivery screen as the answer to that exact Intent.
        delivery.findViewById(row).performClick();
        Intent open = started(delivery, FSWAddressListActivity.class);
        FSWAddressListActivity list = Robolectric.buildActivity(FSWAddressListActivity.class, open).setup().get();
        final ListView rows = list.findViewById(R.id.listView);
        // The test uses positions 0 and 1, so it waits up to 10 seconds for at least two rows.
        assertTrue(idleUntil(() -> rows.getAdapter().getCount() > 1, 10000));
        // performItemClick needs a row view, so the adapter makes one for the position, and the
        // position is also passed as the item id.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        shadowOf(delivery).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void shipAParcelFromTwoOfTheUsersAddresses() throws Exception {
        MainTabActivity tabs = oldVersion("shopper", "shop123");
        // A second home built from the same homeIntent offers the update again, and home takes it.
        FSWHomeActivity home = home(tabs);
        home.findViewById(R.id.lLayout_recommend_gift).performClick();
        FSWDeliveryActivity delivery = Robolectric.buildActivity(FSWDeliveryActivity.class, started(home, FSWDeliveryActivity.class)).setup().get();
        ((TextView) delivery.findViewById(R.id.goods_name_text)).setText("台灯");
        ((TextView) delivery.findViewById(R.id.goods_num_text)).setText("1");
        delivery.findViewById(R.id.select_button).performClick();
        // Before any address is picked the submit button must be disabled.
        assertFalse(delivery.findViewById(R.id.submit_button).isEnabled());
        // Picking row 0 for both sides makes sender and recipient equal, which the submit rejects
        // with a toast.
        pick(delivery, R.id.from_layout, 0);
        pick(delivery, R.id.to_layout, 0);
        delivery.findViewById(R.id.submit_button).performClick();
        assertEquals("收货地址与发货地址不能相同", ShadowToast.getTextOfLatestToast());

        pick(delivery, R.id.to_layout, 1);
        assertTrue(texts(delivery).containsAll(Arrays.asList("小明", "13800000001", "小明妈妈", "13900000001")));
        delivery.findViewById(R.id.submit_button).performClick();
        Intent done = started(delivery, MainTabActivity.class);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // getIntExtra falls back to 0, so a missing intentType also fails this check against 3.
        assertEquals(3, done.getIntExtra("intentType", 0));
        // A fresh home loads the waybill list again, and after its replies the newest entry must
        // show 待发货.
        FSWHomeActivity again = home(tabs);
        Screens.awaitReplies();
        assertTrue(texts(again).contains("待发货")); // the new waybill is the latest
    }

    @Test
    public void waybillsListByStatusWithCountsAndShowTheirLogistics() throws Exception {
        MainTabActivity tabs = oldVersion("agent", "agent12");
        tabs.findViewById(R.id.radio_btn_order).performClick();
        // The orders screen is built from orderIntent, and its count requests are awaited before
        // the tab bar is read.
        FSWOrderActivity orders = tab(tabs, FSWOrderActivity.class, "orderIntent");
        Screens.awaitReplies();
        TabLayout bar = orders.findViewById(R.id.tabs);
        // Each tab contributes its title and then its count, so 待送达 with two waybills reads "待送达,
        // 2".
        assertEquals("[待接货, 1, 待送达, 2, 待评价, 0, 已完成, 1]", counts(bar));

        ViewPager pages = orders.findViewById(R.id.viewpager);
        // Switching to page 1 makes its fragment load, and the list in that fragment's view must
        // hold the same two waybills the tab count shows.
        pages.setCurrentItem(1);
        Screens.awaitReplies();
        ListView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertTrue(texts(newest).contains("查看物流"));
        // On the newest row, cancel_button carries the 查看物流 text and opens the logistics screen
        // for waybill 903.
        newest.findViewById(R.id.cancel_button).performClick();
        Intent logistics = started(orders, FSWOrderGoodsInfoActivity.class);
        assertEquals("903", logistics.getStringExtra("order_id"));
        Activity info = Robolectric.buildActivity(FSWOrderGoodsInfoActivity.class, logistics).setup().get();
        Screens.awaitReplies();
        assertTrue(texts(info).containsAll(Arrays.asList("YD201907030903", "王师傅", "已下单", "运输中")));

        // Confirming the dialog for waybill 902 moves it from 待送达 to 待评价, so those counts go from
        // 2 to 1 and from 0 to 1 while the others stay.
        list.getAdapter().getView(1, null, list).findViewById(R.id.submit_button).performClick(); // 902; 903 stays the latest
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Screens.awaitReplies();
        assertEquals("[待接货, 1, 待送达, 1, 待评价, 1, 已完成, 1]", counts(bar));
    }

    /** The waybill tabs' titles, each with its count. */
    private static String counts(TabLayout bar) {
        // Every tab must have a custom view set, since texts dereferences it.
        List<String> counts = new ArrayList<>();
        for (int k = 0; k < bar.getTabCount(); k++) {
            counts.addAll(texts(bar.getTabAt(k).getCustomView()));
        }
        return counts.toString();
    }
}
