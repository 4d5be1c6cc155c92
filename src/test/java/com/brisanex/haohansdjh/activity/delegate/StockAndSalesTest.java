/*
 * Agent stock and sale flows. The first test filters the stock to 待激活 and opens the item list and
 * one device's info. The second sells an unsold B2: the sale form demands a verification code
 * first. Once the code, name, area, street and price are filled in, the sale succeeds, the device
 * leaves the unsold list, and the buyer appears under 销售管理.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.confirm;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.next;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.returnResult;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31 and 32: the agent's stock by status (库存管理), a device's info, and selling an unsold device. */
@RunWith(RobolectricTestRunner.class)
public class StockAndSalesTest {

    @Test
    public void stockListsByStatusAndADevicesInfo() throws Exception {
        Activity manage = next(Workbench.open("agent", "agent12"), "库存管理");
        tap(manage, "待激活");
        awaitReplies();
        // After filtering, the first stock_item_layout opens the item list for that status.
        manage.findViewById(R.id.stock_item_layout).performClick();
        Activity list = Workbench.started(manage);
        assertTrue(shows(list, "扫码盒子 B2 SN-B2-0003", "待激活", "信用值:", "3", "返金:", "30.00"));
        // A device in another status must not appear in the filtered list.
        assertFalse(texts(list).contains("智能收银机 A1 SN-A1-0004"));
        Activity info = next(list, "扫码盒子 B2 SN-B2-0003");
        // The info screen shows the buyer's area and street joined into one line.
        assertTrue(shows(info, "王老板", "13900000006", "示例省 示例市 东区 和平街8号", "S8", "已完成", "支付时间"));
    }

    @Test
    public void sellsAnUnsoldDevice() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        Activity manage = next(main, "库存管理");
        // The default status is loaded before the item is opened, and its list is expected to show
        // 未出售 devices.
        awaitReplies();
        manage.findViewById(R.id.stock_item_layout).performClick();
        Activity list = Workbench.started(manage);
        assertTrue(shows(list, "扫码盒子 B2 SN-B2-0001", "未出售"));
        // The row's pay_text starts a sale, after a confirmation dialog.
        Workbench.row(list, "扫码盒子 B2 SN-B2-0001").findViewById(R.id.pay_text).performClick();
        confirm();
        Activity sale = Workbench.started(list);
        sale.findViewById(R.id.ok_button).performClick();
        // An empty sale form asks for the verification code first.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) sale.findViewById(R.id.address_mobile_text)).setText("13900000011");
        // btn_verify requests a code for the mobile, and the reply is awaited before the code is
        // typed.
        sale.findViewById(R.id.btn_verify).performClick();
        awaitReplies();
        ((EditText) sale.findViewById(R.id.address_code_text)).setText("123456");
        ((EditText) sale.findViewById(R.id.address_name_text)).setText("钱老板");
        sale.findViewById(R.id.address_area_text).performClick();
        View picker = shadowOf(sale.getApplication()).getLatestPopupWindow().getContentView();
        tap(picker, "示例省");
        tap(picker, "示例市");
        tap(picker, "中心区");
        tap(picker, "确定");
        ((EditText) sale.findViewById(R.id.address_address_text)).setText("幸福路18号");
        ((EditText) sale.findViewById(R.id.address_money_text)).setText("320");
        sale.findViewById(R.id.ok_button).performClick();
        assertTrue(Screens.dialogShows("发起销售成功"));
        confirm();
        // The sale screen's result goes back to the list, which reloads, so the sold device is
        // gone once the reply arrives.
        returnResult(list, sale);
        awaitReplies();
        assertFalse(texts(list).contains("扫码盒子 B2 SN-B2-0001"));

        // 销售管理 is opened from the main screen built at the start of this test.
        Activity sales = next(main, "销售管理");
        assertTrue(shows(sales, "钱老板", "13900000011", "示例省 示例市 中心区 幸福路18号"));
    }
}
