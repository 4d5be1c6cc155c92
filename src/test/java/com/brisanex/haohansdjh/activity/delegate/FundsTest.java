/*
 * Agent funds flows, opened from the workbench that Workbench.open reaches. The withdraw test
 * reads the balance with money and asks for one more than that to get the refusal. It then
 * withdraws 12.34 and expects the balance to drop by exactly that amount, with the apply list and
 * the money log both showing it. The credit test checks that the score records list both a loss
 * and a gain.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.dialogShows;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.confirm;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.money;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.next;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.returnResult;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: the agent's funds (收入管理): withdraw, the apply list and the money log; the credit records. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    @Test
    public void withdrawsWithinTheBalance() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        Activity funds = next(main, "收入管理");
        double before = money(funds);
        assertTrue(shows(funds, "资金管理", "设备销售佣金", "300.00"));
        funds.findViewById(R.id.tixian_text).performClick();
        Activity withdraw = Workbench.started(funds);
        EditText amount = withdraw.findViewById(R.id.money_edit_text);
        // Asking for one more than the balance read above must trigger the over-limit dialog.
        amount.setText(String.valueOf(before + 1));
        withdraw.findViewById(R.id.ok_button).performClick();
        assertTrue(dialogShows("体现金额大约可提现金额，不可进行提现操作！"));
        amount.setText("12.34");
        withdraw.findViewById(R.id.ok_button).performClick();
        assertTrue(dialogShows("申请已提交，请耐心等待"));
        confirm();
        // The withdraw screen's result goes back to funds, which reloads, and awaitReplies waits
        // for that reload before money is read again.
        returnResult(funds, withdraw);
        awaitReplies();
        // Doubles are compared with a 0.001 tolerance. For example, a balance of 300.00 must end
        // at 287.66, give or take rounding.
        assertEquals(before - 12.34, money(funds), 0.001);

        // The apply list is opened from the withdraw screen's own entry.
        Activity applies = next(withdraw, "申请记录");
        assertTrue(shows(applies, "体现12.34元", "待打款"));
        Activity log = next(funds, "明细");
        assertTrue(shows(log, "设备销售佣金"));
        // rowTexts gives the log rows' texts, so the new entry is matched by both its amount and
        // its kind.
        assertTrue(Workbench.rowTexts(log).containsAll(Arrays.asList("-12.34", "提现")));
    }

    @Test
    public void creditRecordsShowTheScoreChanges() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        main.findViewById(R.id.xinyong_layout).performClick();
        Activity credit = Workbench.started(main);
        assertTrue(shows(credit, "信用值记录", "逾期", "-2", "销售达标", "+10"));
    }
}
