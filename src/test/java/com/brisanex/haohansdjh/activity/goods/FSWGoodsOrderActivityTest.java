/*
 * Walks two checkout paths and one payment path for the shopper. checkOut empties the 分类 tab into
 * the cart, selects every cart line and builds the order screen. The first test picks an address
 * and places the order. It then finds that order first in 全部订单 with its countdown running and pays
 * it from the detail screen through two confirmation dialogs, the method list and the password
 * dialog. The second opens a group-buy goods directly and checks that 立即购买 reaches an order screen
 * with a delivery-time row.
 */
package com.brisanex.haohansdjh.activity.goods;

import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderDetailActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayListActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayResultActivity;
import com.brisanex.haohansdjh.activity.prompt.BrisaNexGoodsBuyAlertViewActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWGoodsSelectDateViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: an order from the cart with a picked address, and one bought now; job 12: the first of 全部订单, its countdown running, paid from its detail. */
@RunWith(RobolectricTestRunner.class)
public class FSWGoodsOrderActivityTest {

    /** The shopper's cart (a goods added from the 分类 tab) checked out: the order screen it starts. */
    public static FSWGoodsOrderActivity checkOut(FSWMainActivity main) throws Exception {
        main.selectTab(1);
        assertTrue(idleUntil(() -> main.findViewById(R.id.cart_iamgeview) != null, 10000));
        // Clicking the cart icon adds the goods, and the reply is awaited before switching to the
        // cart tab, so the cart lists it.
        main.findViewById(R.id.cart_iamgeview).performClick();
        Screens.awaitReplies();
        main.selectTab(2);
        Screens.awaitReplies();
        // Selects every cart line so the order carries the whole cart. The reply is awaited so the
        // order button sees the selection.
        main.findViewById(R.id.checkbox_all).performClick();
        Screens.awaitReplies();
        main.findViewById(R.id.btn_order).performClick();
        FSWGoodsOrderActivity order = Robolectric.buildActivity(FSWGoodsOrderActivity.class,
                Screens.awaitNextStarted(main, 10000)).setup().get();
        Screens.awaitReplies();
        return order;
    }

    @Test
    public void ordersFromTheCartToAPickedAddress() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        FSWGoodsOrderActivity order = checkOut(main);
        order.findViewById(R.id.address_layout).performClick();
        // The pick Intent is kept because receiveResult must be given the same request to match
        // the order screen's startActivityForResult.
        Intent pick = Screens.awaitNextStarted(order, 10000);
        FSWAddressListActivity addresses = Robolectric.buildActivity(FSWAddressListActivity.class, pick).setup().get();
        ListView rows = addresses.findViewById(R.id.listView);
        assertTrue(idleUntil(() -> texts(rows).toString().contains("和平街2号"), 10000));
        // Clicks every laid-out row that shows the wanted street, passing its index as both
        // position and id.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).toString().contains("和平街2号")) {
                rows.performItemClick(rows.getChildAt(i), i, i);
            }
        }
        // The picked address shows on the order screen straight after the result, without idling
        // the looper.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(texts(order).contains("示例省 示例市 东区 和平街2号"));
        order.findViewById(R.id.ok_button).performClick();
        Intent pay = Screens.awaitNextStarted(order, 10000);
        assertEquals(FSWPayListActivity.class.getName(), pay.getComponent().getClassName());

        main.selectTab(3);
        assertTrue(idleUntil(() -> main.findViewById(R.id.rl_all_order) != null, 10000));
        main.findViewById(R.id.rl_all_order).performClick();
        FSWOrderAllListActivity list = Robolectric.buildActivity(FSWOrderAllListActivity.class,
                Screens.awaitNextStarted(main, 10000)).setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_content);
        assertTrue(idleUntil(() -> orders.getChildCount() > 0, 10000));
        View first = orders.getChildAt(0);
        // The order number ends with the relate_id the pay Intent carried, which ties the list's
        // newest entry to the order just placed.
        assertTrue(((TextView) first.findViewById(R.id.order_no_text)).getText().toString().endsWith(pay.getStringExtra("relate_id")));
        assertTrue(texts(first).contains("待付款"));
        TextView countdown = first.findViewById(R.id.ok_button);
        // The countdown lives in the row's ok_button. It counts as running once its text starts
        // with 支付.
        assertTrue(idleUntil(() -> countdown.getText().toString().startsWith("支付"), 5000));

        first.performClick();
        FSWOrderDetailActivity detail = Robolectric.buildActivity(FSWOrderDetailActivity.class,
                Screens.awaitNextStarted(list, 10000)).setup().get();
        assertTrue(idleUntil(() -> texts(detail).toString().contains("和平街2号")
                && ((TextView) detail.findViewById(R.id.ok_button)).getText().toString().startsWith("支付"), 10000));

        detail.findViewById(R.id.ok_button).performClick();
        assertTrue(Screens.dialogShows("是否确认支付"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The first 确定 leads to a second confirmation rather than straight to payment.
        assertTrue(Screens.dialogShows("是否确认去支付"));
        // Forgets any Intents the detail screen started earlier, so the next one awaited is the
        // pay list started by the second 确定.
        shadowOf(detail).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        FSWPayListActivity payList = Robolectric.buildActivity(FSWPayListActivity.class, Screens.awaitNextStarted(detail, 10000)).setup().get();
        Screens.awaitReplies();
        ((RecyclerView) payList.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        payList.findViewById(R.id.submit_button).performClick();
        assertTrue(Screens.dialogShows("忘记密码？"));
        // Typing the six-digit password is enough to start the result screen. No further button is
        // clicked.
        Screens.field(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("123456");
        FSWPayResultActivity result = Robolectric.buildActivity(FSWPayResultActivity.class, Screens.awaitNextStarted(payList, 10000)).setup().get();
        // Drops the first character of the pay list's amount before comparing. For example a shown
        // "X25.00" is compared as "25.00" with the result's pay_price_text.
        assertEquals(((TextView) payList.findViewById(R.id.money_text)).getText().toString().substring(1),
                ((TextView) result.findViewById(R.id.pay_price_text)).getText().toString());
    }

    /** Job 10 by 立即购买 on a group-buy goods (no group chosen): the order screen opens with its delivery-time row. */
    @Test
    public void buysAGroupBuyGoodsNowAndPicksTheDeliveryTime() throws Exception {
        // Building the main screen from the login Intent logs the shopper in. The screen itself is
        // not used afterwards.
        Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup();
        // Goods 3 is opened straight from an Intent with its goods_id extra, skipping the goods
        // list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FSWGoodsDetailsActivity.class).putExtra("goods_id", "3");
        FSWGoodsDetailsActivity detail = Robolectric.buildActivity(FSWGoodsDetailsActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> texts(detail).contains("每日坚果 30袋"), 10000));
        Screens.awaitReplies();
        detail.findViewById(R.id.buy_button).performClick();
        Intent ask = Screens.awaitNextStarted(detail, 5000);
        BrisaNexGoodsBuyAlertViewActivity sheet = Robolectric.buildActivity(BrisaNexGoodsBuyAlertViewActivity.class, ask).setup().get();
        // Confirming the sheet without choosing a group lets the detail screen start the order
        // screen once the result is handed back.
        sheet.findViewById(R.id.ok_button).performClick();
        shadowOf(detail).receiveResult(ask, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        FSWGoodsOrderActivity order = Robolectric.buildActivity(FSWGoodsOrderActivity.class, Screens.awaitNextStarted(detail, 5000)).setup().get();
        Screens.awaitReplies();
        assertTrue(texts(order).contains("每日坚果 30袋"));
        View time = order.findViewById(R.id.pssj_layout);
        // The delivery-time row must be visible for this goods, and clicking it opens the date
        // picker.
        assertEquals(View.VISIBLE, time.getVisibility());
        time.performClick();
        assertEquals(FSWGoodsSelectDateViewActivity.class.getName(), Screens.awaitNextStarted(order, 5000).getComponent().getClassName());
    }
}
