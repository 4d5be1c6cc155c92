/*
 * Robolectric tests that reach the balance screen and the exchange-code screen from the account
 * tab of the main screen. openFromMine logs in and waits for the partner's name. It then clicks
 * the given entry and checks which activity the click asked for. Only then does it build that
 * activity by hand from the captured intent, so each screen under test gets exactly the extras its
 * caller sent. The top-up test walks the modes, an amount, the payment choice and two failing
 * payments, then returns a cancel to the balance screen. The code test redeems one listed code
 * twice, then tries an unknown one.
 */
package com.brisanex.haohansdjh.activity.balance;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.dialogShows;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.Screens.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.exchange.FSWMyExchangeActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 → 余额 → 充值 (job 17) and 我的 → 兑换码 (job 18), as the seeded partner2 (balance 200, code EX0005). */
@RunWith(RobolectricTestRunner.class)
public class BalanceAndCodesTest {

    /** Logs in as partner2, opens 我的 and clicks the entry; the screen it starts. */
    private static <T extends Activity> T openFromMine(int entry, Class<T> expected) throws Exception {
        final FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("partner2", "part456")).setup().get();
        main.selectTab(4);
        // A click made before the name appears could land on a tab that is not filled yet;
        // idleUntil must report true within 10 seconds or the test fails here.
        assertTrue(idleUntil(() -> texts(main).contains("合伙人小王"), 10000));
        main.findViewById(entry).performClick();
        Intent next = awaitNextStarted(main, 5000);
        // The click's intent is only recorded, not launched, so the class it targets is compared
        // and the activity is then created from that same intent.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void topUpLeavesTheBalanceUnpaidAndTheModesSwitchBothWays() throws Exception {
        final FSWBalanceActivity balance = openFromMine(R.id.ll_yue, FSWBalanceActivity.class);
        final TextView shown = balance.findViewById(R.id.all_money_text);
        Screens.awaitReplies();
        String before = shown.getText().toString();
        // The shown balance must be digits, a dot and two decimals, such as 200.00; the text
        // itself is the failure message.
        assertTrue(before, before.matches("\\d+\\.\\d\\d"));

        balance.findViewById(R.id.add_button).performClick();
        Intent next = awaitNextStarted(balance, 5000);
        // The top-up screen receives the balance string unchanged in its all_money extra.
        assertEquals(before, next.getStringExtra("all_money"));
        FSWBalanceInfoActivity topUp = Robolectric.buildActivity(FSWBalanceInfoActivity.class, next).setup().get();
        View codeCount = topUp.findViewById(R.id.duihuan_code_text);
        topUp.findViewById(R.id.code_female_button).performClick();
        // Code mode shows the code-count view and money mode hides it again, so the switch is
        // checked in both directions.
        assertEquals(View.VISIBLE, codeCount.getVisibility());
        topUp.findViewById(R.id.money_male_button).performClick();
        assertEquals(View.GONE, codeCount.getVisibility());

        GridView amounts = topUp.findViewById(R.id.goods_gridview);
        // Position 2 of the amount grid, passed with id 2 and no view, must put 100 into the money
        // field.
        amounts.performItemClick(null, 2, 2);
        assertEquals("100", ((EditText) topUp.findViewById(R.id.money_text)).getText().toString());
        topUp.findViewById(R.id.ok_text).performClick();
        // Confirming before any payment method is picked is refused with a toast.
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        topUp.findViewById(R.id.zfb_layout).performClick();
        topUp.findViewById(R.id.read_layout).performClick();
        topUp.findViewById(R.id.ok_text).performClick();
        // With the zfb row and the read row clicked, confirming ends in the 支付失败！ dialog.
        assertTrue(dialogShows("支付失败！"));

        topUp.findViewById(R.id.wx_layout).performClick();
        topUp.findViewById(R.id.ok_text).performClick();
        Screens.awaitReplies();
        // Result code -2 is fed back as the WeChat answer, the user-cancel code, and must bring up
        // the cancel dialog.
        Screens.wechatPayResult(-2);
        assertTrue(dialogShows("用户不支付了，点击取消"));

        shadowOf(balance).receiveResult(next, Activity.RESULT_CANCELED, null);
        Screens.awaitReplies();
        // A cancelled result with no data must leave the shown balance exactly as it was before
        // the top-up.
        assertEquals(before, shown.getText().toString());
    }

    @Test
    public void aListedCodeIsRedeemedOnceAndAnUnknownCodeIsRefused() throws Exception {
        final FSWMyExchangeActivity codes = openFromMine(R.id.ll_chongzhi, FSWMyExchangeActivity.class);
        final ListView list = codes.findViewById(R.id.list_view);
        // The list fills later, so the test waits until the seeded code shows, then expects a 兑换
        // action in it.
        assertTrue(idleUntil(() -> texts(list).contains("EX0005"), 10000));
        assertTrue(texts(list).contains("兑换"));
        list.getChildAt(0).findViewById(R.id.status_text).performClick();
        // The first row's status text opens a confirmation dialog before anything is redeemed.
        assertTrue(dialogShows("确定兑换？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(toastIs("兑换成功"));
        // After success the row must turn to 已兑换, and a second click on it only toasts that the
        // code was used, with no dialog step.
        assertTrue(idleUntil(() -> texts(list).contains("已兑换"), 10000));
        list.getChildAt(0).findViewById(R.id.status_text).performClick();
        assertEquals("兑换码已兑换", ShadowToast.getTextOfLatestToast());

        ((EditText) codes.findViewById(R.id.code_text)).setText("NOPE-1");
        // A code that is not listed goes through the same confirm dialog and is refused with its
        // own message.
        codes.findViewById(R.id.chongzhi_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(toastIs("兑换码不存在"));
    }
}
