/*
 * Logs in as the agent or the partner and taps each workbench tile in turn. For each tile it
 * checks, by simple class name, which screen was started and that the screen shows its title. It
 * also checks that the installer list and the static message list open with their expected
 * contents. Every step goes through Workbench, which builds each started screen from its recorded
 * Intent.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Job 28: the agent's and the partner's workbench tiles open their screens; job 35: the personnel list; job 27: messages. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTilesTest {

    private static void opens(FSWMainActivity main, String tile, String screen, String title) throws Exception {
        // The main screen stays on the workbench, so tiles can be tapped one after another. Each
        // next() takes the Intent the newest tap started.
        Activity next = Workbench.next(main, tile);
        assertEquals(screen, next.getClass().getSimpleName());
        assertTrue(title, shows(next, title));
    }

    @Test
    public void agentTilesOpenTheirScreens() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        opens(main, "收入管理", "FSWMoneyManageActivity", "资金管理");
        opens(main, "库存管理", "FSWStockManageActivity", "库存管理");
        opens(main, "销售管理", "FSWSaleListActivity", "销售管理");
        opens(main, "进货申请", "FSWCategoryListActivity", "收银设备");
        opens(main, "员工管理", "FSWPersonnelListActivity", "员工列表");
        opens(main, "进货记录", "FSWGoodsInRecordListActivity", "待付款");
        opens(main, "收货地址", "FSWCreditAddressListActivity", "收货地址");
        // The credit tile is clicked by its id rather than by a text, then started() builds
        // whatever that click launched.
        main.findViewById(R.id.xinyong_layout).performClick();
        assertEquals("FSWCreditListActivity", Workbench.started(main).getClass().getSimpleName());
        tap(main, "常见问题");
        // 常见问题 starts no screen. It only shows a notice dialog.
        assertTrue(Screens.dialogShows("功能暂未开通,请耐心等待"));
    }

    @Test
    public void partnerTilesOpenTheirScreens() throws Exception {
        FSWMainActivity main = Workbench.open("partner", "part123");
        // Texts are compared whole, so the role label must match with its surrounding spaces.
        assertTrue(shows(main, "partner", "  合伙人  ", "代理人管理", "销售统计"));
        opens(main, "收入管理", "FSWMoneyManageActivity", "资金管理");
        opens(main, "代理人管理", "FSWPartnerUserListActivity", "代理商");
        opens(main, "销售统计", "FSWPartnerSaleNumActivity", "销售记录");
    }

    @Test
    public void personnelListShowsTheInstallers() throws Exception {
        Activity staff = Workbench.next(Workbench.open("agent", "agent12"), "员工管理");
        // The installer list must show both installers' names along with the first one's phone
        // number and service address.
        assertTrue(shows(staff, "王师傅", "13700000001", "示例市 中心区幸福路服务站", "赵师傅"));
    }

    @Test
    public void messageIconOpensTheStaticMessageList() throws Exception {
        Activity messages = Screens.open(Workbench.open("agent", "agent12"), R.id.message_imageview, FSWMessageActivity.class);
        ListView list = messages.findViewById(R.id.list_message);
        // The message list always holds nine fixed entries.
        assertEquals(9, list.getAdapter().getCount());
        // Exact list equality checks both the set of texts and their order.
        assertEquals(Arrays.asList("返回", "消息中心", "全部已读"), Screens.texts(messages));
        // Clicks the first list cell at position 0. started() then builds the detail screen it
        // opened.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity detail = Workbench.started(messages);
        assertEquals(Arrays.asList("返回", "消息详情"), Screens.texts(detail));
    }
}
