/*
 * Logs in as the shopper, opens 我的评价 from the 我的 tab and builds the review list from its recorded
 * Intent. It opens one order's review form, fills in and submits a review, then hands the form's
 * result code back to the list. It passes once the reviewed goods no longer shows in any visible
 * row. Robolectric does not start screens itself, so each one is built from the Intent its
 * predecessor recorded.
 */
package com.brisanex.haohansdjh.activity.evaluate;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: 我的 → 我的评价 lists the finished orders to review; a review sent takes the order off the list. */
@RunWith(RobolectricTestRunner.class)
public class FSWEvaluateListActivityTest {

    @Test
    public void reviewAFinishedOrder() throws Exception {
        final FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        main.selectTab(3);
        // The 我的 tab's entries may not exist right after selectTab, so the test waits for the view
        // before clicking it.
        assertTrue(idleUntil(() -> main.findViewById(R.id.txt_my_evaluate) != null, 10000));
        main.findViewById(R.id.txt_my_evaluate).performClick();
        Intent intent = awaitNextStarted(main, 5000);
        assertEquals(FSWEvaluateListActivity.class.getName(), intent.getComponent().getClassName());
        final FSWEvaluateListActivity list = Robolectric.buildActivity(FSWEvaluateListActivity.class, intent).setup().get();
        final RecyclerView orders = list.findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> row(orders, "东北大米 10kg") != null, 10000));

        row(orders, "东北大米 10kg").performClick();
        Intent formIntent = awaitNextStarted(list, 5000);
        FSWEvaluateActivity form = Robolectric.buildActivity(FSWEvaluateActivity.class, formIntent).setup().get();
        // The form must show its title, the goods name and the ordered quantity, 2.
        assertTrue(texts(form).containsAll(java.util.Arrays.asList("评价", "东北大米 10kg", "数量:2")));
        ((EditText) form.findViewById(R.id.remake_text)).setText("米很香");
        form.findViewById(R.id.submit_button).performClick();
        // A success toast and a finishing form together show that the submit reached its reply.
        assertTrue(idleUntil(() -> "提交评价成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(form.isFinishing());

        // Only the result code is handed back, with a null data Intent. The form Intent is reused
        // as the request, so the list's pending startActivityForResult can be matched.
        shadowOf(list).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
        // The list is expected to reload after the result. The reviewed order must drop out of the
        // laid-out rows within 10 seconds.
        assertTrue(idleUntil(() -> row(orders, "东北大米 10kg") == null, 10000));
    }

    /** The order row that shows the goods name. */
    private static View row(RecyclerView orders, String goods) {
        // Checks only the rows currently attached to the RecyclerView, not every adapter item. It
        // returns null when no attached row shows the goods, which is also the state the last wait
        // accepts as removed.
        for (int i = 0; i < orders.getChildCount(); i++) {
            if (texts(orders.getChildAt(i)).contains(goods)) {
                return orders.getChildAt(i);
            }
        }
        return null;
    }
}
