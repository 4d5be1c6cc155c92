/*
 * Checks what the shop tabs of the main screen show from the server, and what they send to it, for
 * the shopper and agent accounts. Each test logs in through Screens.login, switches tabs with
 * selectTab, and matches the texts on screen literally, so server data such as names, prices and
 * counts must stay as seeded. A cart change is trusted only after a newly built main screen, on
 * the stored login, has read the cart again and shows the new value.
 */
package com.brisanex.haohansdjh.fragment;

import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The shop tabs of the main screen for a logged-in user, against the backend stand-in: what each
 * tab shows from the server, and the cart changes that reach it. Agent tabs: 首页 分类 代理 购物车 我的.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {

    /** Logs in through the real login screen and opens the main screen it starts. */
    private static FSWMainActivity login(String user, String password) throws Exception {
        return Robolectric.buildActivity(FSWMainActivity.class, Screens.login(user, password)).setup().get();
    }

    private static boolean shows(final FSWMainActivity main, final String... expected) throws Exception {
        // Passes once every expected string is among the screen's texts at the same time; their
        // order does not matter.
        return idleUntil(() -> texts(main).containsAll(Arrays.asList(expected)), 10000);
    }

    /** A new main screen (the stored login) on the cart tab, once the server's cart is shown. */
    private static FSWMainActivity openCart(String expected) throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class).setup().get();
        main.selectTab(3);
        idleUntil(() -> true, 0); // the tab change runs, so the home tab's goods are no longer shown
        // The caller's expected text, such as an item name or the empty-cart message, is the sign
        // that the server's cart has arrived on this new screen.
        assertTrue(shows(main, expected));
        return main;
    }

    /** A finger's tap at the middle of the view: down and up, dispatched from the window. */
    private static void tap(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a view at (40, 100) sized 60×30 gives (70,
        // 115). Dispatching from the root view sends the touch through the whole hierarchy, as a
        // finger would.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN, so the pair is handled as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click caused by ACTION_UP is posted rather than run at once, so idling here lets it
        // happen before the caller checks anything.
        idleUntil(() -> true, 0);
    }

    @Test
    public void homeShowsBannersCategoriesAndGoods() throws Exception {
        FSWMainActivity main = login("shopper", "shop123");
        assertTrue(shows(main, "酒水饮料", "休闲零食", "粮油调味", "最新商品", "鲜榨橙汁 1L", "￥15.80"));
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, and its adapter must hold exactly 3 pages.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        ((RecyclerView) main.findViewById(R.id.rv_home)).scrollToPosition(3);
        assertTrue(shows(main, "热卖商品", "每日坚果 30袋", "压榨花生油 5L"));
    }

    @Test
    public void categoriesShowGoodsAndAddToTheServersCart() throws Exception {
        final FSWMainActivity main = login("agent", "agent12");
        main.selectTab(1);
        assertTrue(shows(main, "酒水饮料", "白酒", "果汁", "乡味高粱酒 500ml", "原价:￥108.00"));
        final TextView count = main.findViewById(R.id.cart_num_text);
        // The badge is treated as 0 while it is hidden. One add must then make it visible with
        // before + 1, for example hidden → 1 or 4 → 5.
        final String before = count.getVisibility() == View.VISIBLE ? count.getText().toString() : "0";
        main.findViewById(R.id.cart_iamgeview).performClick();
        assertTrue(idleUntil(() -> count.getVisibility() == View.VISIBLE
                && count.getText().toString().equals(String.valueOf(Integer.parseInt(before) + 1)), 10000));
    }

    @Test
    public void delegateShowsTheAgentAndTiles() throws Exception {
        FSWMainActivity main = login("agent", "agent12");
        main.selectTab(2);
        assertTrue(shows(main, "agent", "  代理商  ", "88", "我的库存",
                "收入管理", "库存管理", "销售管理", "进货申请", "员工管理", "进货记录", "收货地址"));
    }

    @Test
    public void cartQuantityAndDeleteReachTheServer() throws Exception {
        FSWMainActivity main = login("agent", "agent12");
        main.selectTab(1);
        assertTrue(shows(main, "乡味高粱酒 500ml", "原价:￥108.00"));
        main.findViewById(R.id.cart_iamgeview).performClick();
        assertTrue(idleUntil(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        main = openCart("乡味高粱酒 500ml");
        ViewGroup stepper = main.findViewById(R.id.num_control);
        // The stepper's children are read by index: child 1 holds the count, and child 2 is the
        // control that must raise it by one.
        int num = Integer.parseInt(((TextView) stepper.getChildAt(1)).getText().toString());
        stepper.getChildAt(2).performClick();
        // The test waits for the latest dialog to close, so a dialog must have been shown,
        // otherwise getLatestDialog is null. A fresh cart must then show num + 1, for example 1 →
        // 2.
        assertTrue(idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        main = openCart("乡味高粱酒 500ml");
        stepper = main.findViewById(R.id.num_control);
        assertEquals(String.valueOf(num + 1), ((TextView) stepper.getChildAt(1)).getText().toString());

        // The checkbox gets a dispatched touch through tap(). The box must then be checked, and
        // the total must read 合计: followed by that item's money text.
        tap(main.findViewById(R.id.checkbox));
        assertTrue(((CheckBox) main.findViewById(R.id.checkbox)).isChecked());
        assertTrue(shows(main, "合计:" + ((TextView) main.findViewById(R.id.item_money_text)).getText()));
        // Edit mode and then delete remove the checked item. The empty message must appear both
        // here and on a newly built cart, which shows the delete reached the server.
        main.findViewById(R.id.cart_edit_text).performClick();
        main.findViewById(R.id.btn_del).performClick();
        assertTrue(shows(main, "购物车还是空的，快去逛逛吧"));
        openCart("购物车还是空的，快去逛逛吧");
    }

    @Test
    public void mineShowsTheUserAndCounts() throws Exception {
        FSWMainActivity main = login("agent", "agent12");
        main.selectTab(4);
        assertTrue(shows(main, "代理小李", "13800000004", "80.00", "150", "乡味高粱酒 500ml"));
        final TextView codes = main.findViewById(R.id.chognzhi_text);
        final TextView favourites = main.findViewById(R.id.shoucang_text);
        assertTrue(idleUntil(() -> codes.getText().equals("0") && favourites.getText().equals("0"), 10000));
    }
}
