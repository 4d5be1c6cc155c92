/*
 * Robolectric test of the check-in calendar opened from the home screen's message icon. It checks
 * in once, then expects the second try to be refused by toast with the label unchanged. It then
 * counts checked-in day cells across month changes, using pickMonth to drive the date dialog and
 * signedDays to walk the calendar's view tree.
 */
package com.brisanex.haohansdjh.activity.sign;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.Calendar;
import java.util.Locale;

/** 首页 message icon → the check-in calendar (job 19), as the seeded partner2. */
@RunWith(RobolectricTestRunner.class)
public class FSWSignCalenderActivityTest {

    @Test
    public void checkingInTwiceOnOneDayIsRefusedTheSecondTime() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("partner2", "part456")).setup().get();
        main.findViewById(R.id.tv_message_home).performClick();
        Intent next = awaitNextStarted(main, 5000);
        assertEquals(FSWSignCalenderActivity.class.getName(), next.getComponent().getClassName());
        FSWSignCalenderActivity sign = Robolectric.buildActivity(FSWSignCalenderActivity.class, next).setup().get();
        final TextView button = sign.findViewById(R.id.sign_text);
        // The label is read only after the replies, so it reflects today's loaded state, 签到.
        Screens.awaitReplies();
        assertEquals("签到", button.getText().toString());

        button.performClick();
        assertTrue(idleUntil(() -> "已签到".contentEquals(button.getText()), 10000));
        // The first check-in must change the label and toast the ten-point reward.
        assertTrue(ShadowToast.showedToast("签到成功，积分+10"));
        button.performClick();
        assertTrue(idleUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The second tap is refused by toast and the label stays 已签到.
        assertEquals("已签到", button.getText().toString());

        // another month shows no check-in; picking this month again shows today's
        ViewGroup calendar = sign.findViewById(R.id.signDate);
        assertTrue(signedDays(calendar) > 0);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        pickMonth(sign, last);
        // tvYear must show the picked month as year-month, with the month zero-padded by %tm.
        assertEquals(String.format(Locale.CHINA, "%tY-%<tm", last), ((TextView) sign.findViewById(R.id.tvYear)).getText().toString());
        // Last month (today's month minus one) must have no marked cells, and returning to this
        // month must show them again.
        assertEquals(0, signedDays(calendar));
        pickMonth(sign, Calendar.getInstance());
        assertTrue(signedDays(calendar) > 0);
    }

    private static void pickMonth(FSWSignCalenderActivity sign, Calendar month) {
        sign.findViewById(R.id.tvYear).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months and DatePicker.updateDate months are both 0-based, so the value passes
        // straight through; day 1 is used.
        picker.getDatePicker().updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's pending tasks lets the calendar redraw before the cells are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day cells drawn as checked in. */
    private static int signedDays(ViewGroup group) {
        int signed = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Recurses into every ViewGroup and counts the leaf views that have any background, at
            // any depth.
            signed += child instanceof ViewGroup ? signedDays((ViewGroup) child) : child.getBackground() != null ? 1 : 0;
        }
        return signed;
    }
}
