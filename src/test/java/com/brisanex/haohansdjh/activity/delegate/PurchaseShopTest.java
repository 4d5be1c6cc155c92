/*
 * Robolectric tests of the agent account's purchase shop and its delivery addresses. The first
 * test buys one consumable through the quantity sheet at a quantity of two and checks that the
 * agent's money drops by that total. It then buys from the cart with everything selected and
 * expects the balance payment to fail. The second test adds an address and deletes the default
 * one. It then checks that a new order offers the remaining address and that an address can be
 * picked from the credit address list.
 */
package com.brisanex.haohansdjh.activity.delegate;

import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.texts;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.confirm;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.money;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.next;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.returnResult;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.shows;
import static com.brisanex.haohansdjh.activity.delegate.Workbench.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Job 29: the agent's purchase shop (进货申请) and credit addresses (收货地址). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseShopTest {

    @Test
    public void buysWithCreditThroughTheSheetAndTheCart() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE); // the detail's banner asks
        // The money before buying, which is compared with the value after the first payment.
        double before = money(main);
        Activity shop = next(main, "进货申请");
        assertTrue(shows(shop, "收银设备", "耗材配件", "智能收银机 A1"));
        tap(shop, "耗材配件");
        awaitReplies();
        assertTrue(shows(shop, "热敏打印纸 50卷", "89.00"));
        // Switching category must both show the consumables and remove the first category's A1
        // machine from the screen.
        assertFalse(texts(shop).contains("智能收银机 A1"));

        Activity detail = next(shop, "热敏打印纸 50卷");
        assertTrue(shows(detail, "信用值:89.00"));
        detail.findViewById(R.id.buy_button).performClick();
        Activity sheet = Workbench.started(detail);
        // '+' on the sheet raises the quantity from 1 to 2, so the order must read 2 items and 2 ×
        // 89.00 = 178.00.
        tap(sheet, "+");
        sheet.findViewById(R.id.ok_button).performClick();
        // The sheet's result must be handed back to the detail screen before that screen starts
        // the order screen read next.
        returnResult(detail, sheet);
        Activity order = Workbench.started(detail);
        assertTrue(shows(order, "共计2件商品", "178.00"));
        awaitReplies(); // the address arrives
        order.findViewById(R.id.ok_button).performClick();
        Activity pay = Workbench.started(order);
        pay.findViewById(R.id.submit_button).performClick();
        // There are two confirmations: the payment prompt, and then the dialog saying payment is
        // done, after which the main screen is started again.
        confirm();
        assertTrue(Screens.dialogShows("您已经支付已完成"));
        confirm();
        FSWMainActivity after = Workbench.started(pay);
        after.selectTab(2);
        // Tab 2 shows the money, which must have dropped by exactly the order total of 178, within
        // 0.001 for double rounding.
        assertEquals(before - 178, money(after), 0.001);

        // The shop screen from the first purchase is still used for the second.
        tap(shop, "收银设备");
        assertTrue(shows(shop, "智能收银机 A1"));
        detail = next(shop, "智能收银机 A1");
        assertTrue(shows(detail, "信用值:1999.00"));
        detail.findViewById(R.id.add_cart_button).performClick();
        awaitReplies();
        detail.findViewById(R.id.cart_layout).performClick();
        Activity cart = Workbench.started(detail);
        assertTrue(shows(cart, "扫码盒子 B2"));
        cart.findViewById(R.id.checkbox_all).performClick();
        // Select-all must give three selected with a total of 2597.00; the A1 at 1999.00 leaves
        // 598.00 for the other selected lines.
        assertTrue(shows(cart, "已选(3)", "合计 ￥2597.00"));
        cart.findViewById(R.id.btn_order).performClick();
        order = Workbench.started(cart);
        assertTrue(shows(order, "2597.00"));
        awaitReplies(); // the address arrives
        order.findViewById(R.id.ok_button).performClick();
        pay = Workbench.started(order);
        pay.findViewById(R.id.submit_button).performClick();
        confirm();
        awaitReplies();
        // Unlike the first payment, this one must be refused with the 余额支付失败 toast.
        assertEquals("余额支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsACreditAddressAndOrdersToTheOnlyOneLeft() throws Exception {
        FSWMainActivity main = Workbench.open("agent", "agent12");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity list = next(main, "收货地址");
        assertTrue(shows(list, "小李"));
        // autoLoadMore must start a load, and after the reply 小李 must still appear once, so
        // loading more does not repeat rows already shown.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore());
        awaitReplies();
        assertEquals(1, Collections.frequency(texts(list), "小李"));
        list.findViewById(R.id.add_button).performClick();
        Activity edit = Workbench.started(list);
        edit.findViewById(R.id.txt_topbar_btn).performClick();
        // Saving the empty form is refused first for the missing mobile.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.address_mobile_text)).setText("13900000099");
        ((EditText) edit.findViewById(R.id.address_name_text)).setText("王五");
        ((EditText) edit.findViewById(R.id.address_info_text)).setText("人民路9号");
        ((CompoundButton) edit.findViewById(R.id.default_switch)).setChecked(false);
        // With mobile, name and street filled and the default switch off, the next refusal is the
        // missing province, city and district.
        edit.findViewById(R.id.txt_topbar_btn).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.address_area_text).performClick();
        // The area picker is a popup window; its province, city and district are tapped in that
        // order and 确定 closes it.
        View picker = shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView();
        tap(picker, "示例省");
        tap(picker, "邻城");
        tap(picker, "南区");
        tap(picker, "确定");
        edit.findViewById(R.id.txt_topbar_btn).performClick();
        awaitReplies();
        // The save must succeed before the result goes back to the list.
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        returnResult(list, edit);
        // The list must show the new name and the area joined by spaces, followed by the street.
        assertTrue(shows(list, "王五", "示例省 邻城 南区 人民路9号"));

        list.findViewById(R.id.delete_layout).performClick(); // the default address, 小李's
        confirm();
        awaitReplies();
        // After the delete is confirmed and answered, 小李 must be gone from the list.
        assertFalse(texts(list).contains("小李"));
        Activity shop = next(main, "进货申请");
        Activity detail = next(shop, "扫码盒子 B2");
        assertTrue(shows(detail, "信用值:299.00"));
        detail.findViewById(R.id.buy_button).performClick();
        Activity sheet = Workbench.started(detail);
        sheet.findViewById(R.id.ok_button).performClick();
        returnResult(detail, sheet);
        Activity order = Workbench.started(detail);
        // With the default address deleted, the order screen must fill in the only address left,
        // with its name and mobile.
        assertTrue(shows(order, "王五", "13900000099"));
        order.findViewById(R.id.address_layout).performClick();
        Activity choice = Workbench.started(order);
        // Tapping the address row must open the credit address list, which is checked by simple
        // class name.
        assertEquals("FSWCreditAddressListActivity", choice.getClass().getSimpleName());
        tap(choice, "王五");
        returnResult(order, choice);
        // The address picked in the list is returned to the order screen and shown there.
        assertTrue(shows(order, "王五"));
    }
}
