/*
 * Follows the balance payment on the pay screen into the pay-password settings for a user who has
 * no pay password yet, then sets, modifies and resets it. The pay screen is built straight from an
 * intent shaped like the one the order screen sends, after a login and a home-tab load. Every step
 * reopens the settings screen's layouts through Screens.open, so which screen appears depends on
 * the password state left by the step before. The last step proves the reset by passing the modify
 * check with the new password.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.open;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.Screens.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayListActivity;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrderCalculationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 余额支付 on the pay screen → 交易密码 (job 24): set, modify and forget, as the seeded partner2 (no pay password). */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void balancePayLeadsToSettingModifyingAndResettingThePayPassword() throws Exception {
        // Building the main screen with the login intent is what logs the user in; the activity
        // itself is not kept.
        Robolectric.buildActivity(FSWMainActivity.class, Screens.login("partner2", "part456")).setup();
        Screens.awaitReplies(); // the home tab loads the member info that the pay screen checks
        FSWGoodsOrderCalculationBean order = new FSWGoodsOrderCalculationBean();
        // The pay screen reads the order's total from this bean, and out_trade_no names the order
        // being paid.
        order.setTotal_money("12.50");
        // as the order screen (FSWGoodsOrderActivity) opens the pay screen for a placed order
        Intent fromOrder = new Intent(RuntimeEnvironment.getApplication(), FSWPayListActivity.class)
                .putExtra("out_trade_no", "T-partner2").putExtra("orderCalculate", order);
        final FSWPayListActivity pay = Robolectric.buildActivity(FSWPayListActivity.class, fromOrder).setup().get();
        final RecyclerView methods = pay.findViewById(R.id.recycler_view);
        // Waits for all three pay methods to load, then scrolls to the third so its view holder is
        // laid out before it is looked up and clicked.
        assertTrue(idleUntil(() -> methods.getAdapter().getItemCount() == 3, 10000));
        methods.scrollToPosition(2);
        assertTrue(idleUntil(() -> texts(methods).contains("余额支付"), 10000));
        methods.findViewHolderForAdapterPosition(2).itemView.performClick();
        pay.findViewById(R.id.submit_button).performClick();
        // With no pay password set, the confirm dialog after a balance payment leads to the
        // pay-password settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent next = awaitNextStarted(pay, 1000);
        assertEquals(FSWSettingPayPwdActivity.class.getName(), next.getComponent().getClassName());
        FSWSettingPayPwdActivity settings = Robolectric.buildActivity(FSWSettingPayPwdActivity.class, next).setup().get();
        assertTrue(texts(settings).contains("设置交易密码"));

        // While no password exists, pwd_layout opens the set screen; the same six digits go into
        // both fields.
        FSWUpdatePayPwdActivity set = open(settings, R.id.pwd_layout, FSWUpdatePayPwdActivity.class);
        type(set, R.id.old_pwd_text, "112233");
        type(set, R.id.pwd_text, "112233");
        set.findViewById(R.id.ok_button).performClick();
        assertTrue(toastIs("设置交易密码成功"));

        // Once a password exists, the same pwd_layout opens the modify screen instead, which first
        // checks the old password.
        FSWModifyPayPwdActivity modify = open(settings, R.id.pwd_layout, FSWModifyPayPwdActivity.class);
        // 000000 is rejected, and the right old password 112233 then moves on to the update
        // screen.
        type(modify, R.id.old_pwd_text, "000000");
        modify.findViewById(R.id.ok_button).performClick();
        assertTrue(toastIs("支付密码错误"));
        type(modify, R.id.old_pwd_text, "112233");
        FSWUpdatePayPwdActivity change = open(modify, R.id.ok_button, FSWUpdatePayPwdActivity.class);
        type(change, R.id.old_pwd_text, "445566");
        type(change, R.id.pwd_text, "445566");
        change.findViewById(R.id.ok_button).performClick();
        assertTrue(toastIs("修改密码成功"));

        // The forgotten path needs a sent code, then the code plus the new password typed twice,
        // and it ends with RESULT_OK.
        FSWForgetPayPwdActivity forget = open(settings, R.id.forget_layout, FSWForgetPayPwdActivity.class);
        type(forget, R.id.mobile_text, "13800000005");
        forget.findViewById(R.id.send_button).performClick();
        Screens.awaitReplies();
        type(forget, R.id.code_text, "123456");
        type(forget, R.id.pwd_text, "778899");
        type(forget, R.id.config_pwd_text, "778899");
        forget.findViewById(R.id.submit_button).performClick();
        assertTrue(toastIs("修改成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());

        // The reset password 778899 now passes the old-password check, which proves the reset
        // replaced 445566.
        modify = open(settings, R.id.pwd_layout, FSWModifyPayPwdActivity.class);
        type(modify, R.id.old_pwd_text, "778899");
        open(modify, R.id.ok_button, FSWUpdatePayPwdActivity.class);
    }
}
