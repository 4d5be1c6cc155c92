/*
 * Walks the shopper's orders by status from 我的 → 待付款: an order is cancelled on the unpaid page,
 * receipt is confirmed on the shipped page, and a refund is asked for from an order detail. page
 * selects a tab and reaches that page's list through the pager adapter, row polls the list until a
 * row shows a given text, and confirm presses the positive button of the latest dialog. Results
 * between screens built separately are passed back by hand with receiveResult.
 */
package com.brisanex.haohansdjh.activity.order;

import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWOrderRefundAlertViewActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the shopper's presale orders by status (我的 → 待付款 …): cancel, confirm receipt, and a refund from the detail. */
@RunWith(RobolectricTestRunner.class)
public class FSWOrderListActivityTest {

    /** The list of the page the user picks on the tab bar. */
    private static RecyclerView page(FSWOrderListActivity list, int tab) {
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Takes the page's fragment from the pager adapter, whose view must already exist, and
        // returns its rv_content list.
        return ((OrderPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_content);
    }

    /** The first row of the page that shows the text, once it does. */
    private static View row(RecyclerView page, String text) throws Exception {
        // A one-element array lets the lambda keep the match; the loop stops at the first row with
        // the text.
        View[] found = new View[1];
        assertTrue(idleUntil(() -> {
            // Only rows laid out as children of the list are searched, so a row scrolled out of
            // view is not found.
            for (int i = 0; i < page.getChildCount() && found[0] == null; i++) {
                found[0] = texts(page.getChildAt(i)).contains(text) ? page.getChildAt(i) : null;
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void cancelsConfirmsAndAsksForARefund() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        // For the shopper, index 3 is the 我的 tab, whose 待付款 entry appears only once the tab has
        // loaded.
        main.selectTab(3);
        assertTrue(idleUntil(() -> main.findViewById(R.id.ll_un_pay) != null, 10000));
        main.findViewById(R.id.ll_un_pay).performClick();
        FSWOrderListActivity list = Robolectric.buildActivity(FSWOrderListActivity.class, Screens.awaitNextStarted(main, 10000)).setup().get();

        RecyclerView unpaid = page(list, 0);
        // The unpaid order with two items is cancelled, and the wait passes once its row has left
        // the list.
        row(unpaid, "共2件").findViewById(R.id.cancel_button).performClick();
        confirm();
        assertTrue(idleUntil(() -> !texts(unpaid).contains("共2件"), 10000));

        RecyclerView shipped = page(list, 2);
        row(shipped, "确认收货").findViewById(R.id.ok_button).performClick();
        confirm();
        // Confirming the only shipped order empties that page, which then shows 暂无数据.
        assertTrue(idleUntil(() -> texts(shipped).isEmpty() && texts(list).contains("暂无数据"), 10000));

        // Page 1 holds the paid order awaiting shipment, and clicking its row opens the detail.
        row(page(list, 1), "待发货").performClick();
        FSWOrderDetailActivity detail = Robolectric.buildActivity(FSWOrderDetailActivity.class, Screens.awaitNextStarted(list, 10000)).setup().get();
        assertTrue(idleUntil(() -> texts(detail).contains("待发货-已支付") && texts(detail).contains("退款/退货"), 10000));
        detail.findViewById(R.id.tuikuan_text).performClick();
        Intent ask = Screens.awaitNextStarted(detail, 10000);
        FSWOrderRefundAlertViewActivity refund = Robolectric.buildActivity(FSWOrderRefundAlertViewActivity.class, ask).setup().get();
        // The refund screen offers 10.00 back to the account balance.
        assertEquals("退款10.00至账户余额", ((TextView) refund.findViewById(R.id.money_text)).getText().toString());
        ((EditText) refund.findViewById(R.id.refund_text)).setText("买错了");
        refund.findViewById(R.id.ok_button).performClick();
        // Robolectric does not route the refund screen's result to the detail, so its code and
        // intent are handed over here.
        shadowOf(detail).receiveResult(ask, shadowOf(refund).getResultCode(), shadowOf(refund).getResultIntent());
        // Polls until the toast is shown and the detail finishes, since both come after the refund
        // reply.
        assertTrue(idleUntil(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()) && detail.isFinishing(), 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
