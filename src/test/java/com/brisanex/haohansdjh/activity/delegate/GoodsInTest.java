/*
 * Agent receipt confirmation for order CN20190702001. The order is found under 待收货 and its action
 * button is confirmed. The test then expects the order to leave that tab, appear under 已完成, and
 * show a completion time that starts with today's date.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.confirm;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.next;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the agent confirms the receipt of a purchase order (进货记录 → 待收货 → 确认收货). */
@RunWith(RobolectricTestRunner.class)
public class GoodsInTest {

    @Test
    public void confirmingAReceiptMovesTheOrderToDone() throws Exception {
        Activity records = next(Workbench.open("agent", "agent12"), "进货记录");
        tap(records, "待收货");
        assertTrue(shows(records, "CN20190702001"));
        TextView action = Workbench.row(records, "CN20190702001").findViewById(R.id.pay_button);
        // For an order awaiting receipt, the row's pay_button carries the receipt action.
        assertEquals("确认收货", action.getText().toString());
        action.performClick();
        confirm();
        awaitReplies();
        // After the reply, the order must be gone from the current tab.
        assertFalse(texts(records).contains("CN20190702001"));
        tap(records, "已完成");
        assertTrue(shows(records, "CN20190702001"));
        Activity detail = next(records, "CN20190702001");
        // The date uses the default time zone. The send time is matched by its prefix only, so the
        // time of day is ignored.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(idleUntil(() -> texts(detail).contains("完成时间:")
                && ((TextView) detail.findViewById(R.id.send_time_text)).getText().toString().startsWith(today), 10000));
    }
}
