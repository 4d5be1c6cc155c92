/*
 * Pays a cart order on the pay screen, checking the account balance before and after. balance
 * switches the main screen to 我的 and reads the balance there, FSWGoodsOrderActivityTest.checkOut
 * builds the order, and its ok button opens the pay screen. The default method, Alipay, answers
 * unpaid, and the balance method then asks for a password that is checked as it is typed. The test
 * ends by comparing the result screen's amount and the new balance with the charged amount.
 */
package com.brisanex.haohansdjh.activity.pay;

import static com.brisanex.haohansdjh.Screens.dialogShows;
import static com.brisanex.haohansdjh.Screens.field;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsOrderActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsOrderActivityTest;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** Job 11: a cart order paid on the pay screen: Alipay answers unpaid, then the balance with a wrong and the right pay password. */
@RunWith(RobolectricTestRunner.class)
public class FSWPayListActivityTest {

    private static BigDecimal balance(FSWMainActivity main) throws Exception {
        main.selectTab(3);
        Screens.awaitReplies();
        // BigDecimal keeps the amounts exact, so the final subtraction compares cents without
        // rounding.
        return new BigDecimal(((TextView) main.findViewById(R.id.yue_text)).getText().toString());
    }

    @Test
    public void alipayStaysUnpaidAndTheBalancePaysWithTheRightPassword() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        BigDecimal before = balance(main);
        FSWGoodsOrderActivity order = FSWGoodsOrderActivityTest.checkOut(main);
        order.findViewById(R.id.ok_button).performClick();
        FSWPayListActivity pay = Robolectric.buildActivity(FSWPayListActivity.class, Screens.awaitNextStarted(order, 10000)).setup().get();
        Screens.awaitReplies();
        // Drops the first character of money_text, so the rest is the bare amount that the result
        // screen and the balance arithmetic use.
        String money = ((TextView) pay.findViewById(R.id.money_text)).getText().toString().substring(1);

        // Submitting with the first, default method goes through Alipay, which answers unpaid.
        pay.findViewById(R.id.submit_button).performClick();
        assertTrue(dialogShows("支付失败！"));

        RecyclerView methods = pay.findViewById(R.id.recycler_view);
        // The third row is the balance method, and clicking it selects it before the next submit.
        assertEquals("余额支付", ((TextView) methods.getChildAt(2).findViewById(R.id.pay_text)).getText().toString());
        methods.getChildAt(2).performClick();
        pay.findViewById(R.id.submit_button).performClick();
        assertTrue(dialogShows("忘记密码？"));
        Dialog password = ShadowDialog.getLatestDialog();
        // No button is pressed after typing: 000000 brings up the error, and 123456 goes straight
        // on to the result screen.
        field(password.getWindow().getDecorView()).setText("000000");
        assertTrue(dialogShows("支付密码错误"));
        field(password.getWindow().getDecorView()).setText("123456");
        FSWPayResultActivity result = Robolectric.buildActivity(FSWPayResultActivity.class, Screens.awaitNextStarted(pay, 10000)).setup().get();
        assertEquals(money, ((TextView) result.findViewById(R.id.pay_price_text)).getText().toString());

        result.findViewById(R.id.order_button).performClick();
        FSWOrderAllListActivity orders = Robolectric.buildActivity(FSWOrderAllListActivity.class,
                Screens.awaitNextStarted(result, 10000)).setup().get();
        assertTrue(idleUntil(() -> texts(orders).contains("待发货"), 10000));
        // BigDecimal.equals also compares scale, so the balance must show the same decimals as the
        // difference; for example 100.00 − 12.50 must read 87.50, not 87.5.
        assertEquals(before.subtract(new BigDecimal(money)), balance(main));
    }
}
