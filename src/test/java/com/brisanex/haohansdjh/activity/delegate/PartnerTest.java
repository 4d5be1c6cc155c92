/*
 * Checks that the partner account sees only its own agents and their device sales. agent is listed
 * but agent2 is not, and the sales list shows 代理小李's devices in several states but not 合伙人老张's.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.activity.delegate.Workbench.next;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.rowTexts;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34: the partner's own agents (代理人管理) and their devices' sales (销售统计). */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Test
    public void partnerSeesItsOwnAgentsAndTheirSales() throws Exception {
        FSWMainActivity main = Workbench.open("partner", "part123");
        Activity agents = next(main, "代理人管理");
        assertTrue(shows(agents, "代理人：agent"));
        // rowTexts gives whole row strings, so contains is an exact match and 代理人：agent does not
        // match 代理人：agent2.
        assertFalse(rowTexts(agents).contains("代理人：agent2"));

        Activity sales = next(main, "销售统计");
        assertTrue(shows(sales, "代理商:代理小李"));
        List<String> rows = rowTexts(sales);
        assertTrue(rows.containsAll(Arrays.asList("智能收银机 A1", "待付款", "扫码盒子 B2", "待激活", "已激活")));
        assertFalse(rows.contains("代理商:合伙人老张"));
    }
}
