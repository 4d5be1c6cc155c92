/*
 * Walks a shopper through adding, editing and deleting a delivery address, building each screen by
 * hand from the intent the previous screen started. open builds a screen and waits for texts to
 * appear, click finds a view by its exact text, row builds list rows from the adapter, and save
 * submits the form and hands its result code back to the list. Location settings and a permission
 * are switched on and off so the map screen can be checked both before and after it has a location
 * fix.
 */
package com.brisanex.haohansdjh.activity.address;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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

/** Job 15: the shopper's addresses (我的 → 收货地址): add with the area picker and the map, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    /** Builds the screen the intent starts, once it shows the texts. */
    private static <T extends Activity> T open(Class<T> cls, Intent intent, String... expected) throws Exception {
        // The intent is checked against the expected class before that class is built from it, so
        // a wrong navigation fails here rather than later on a missing text.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        final T screen = Robolectric.buildActivity(cls, intent).setup().get();
        // The failure message lists the texts the screen did show.
        assertTrue(texts(screen).toString(), idleUntil(() -> texts(screen).containsAll(java.util.Arrays.asList(expected)), 10000));
        return screen;
    }

    /** Clicks the view under root that shows the text, once it is there. */
    private static void click(final View root, final String text) throws Exception {
        assertTrue(text, idleUntil(() -> find(root, text) != null, 10000));
        find(root, text).performClick();
        idleUntil(() -> true, 0);
    }

    /**
     * Depth-first over the children in index order, returning the first TextView whose whole text
     * equals the given text, or null if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row of the consigner. */
    private static View row(FSWAddressListActivity list, String consigner) {
        ListView rows = list.findViewById(R.id.listView);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is built from the adapter with no recycled view, so every row can be
            // searched even when it is off screen; returns null when no row shows the name.
            View row = rows.getAdapter().getView(i, null, rows);
            if (texts(row).contains(consigner)) {
                return row;
            }
        }
        return null;
    }

    /** Saves the form and hands its result back to the list, which reloads. */
    private static void save(FSWAddressAddActivity form, FSWAddressListActivity list, Intent formIntent, String toast) throws Exception {
        form.findViewById(R.id.txt_topbar_btn).performClick();
        assertTrue(idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(form.isFinishing());
        // The form's result code is handed to the list by hand, with no data, which makes the list
        // reload.
        shadowOf(list).receiveResult(formIntent, shadowOf(form).getResultCode(), null);
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        final FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        // High-accuracy location mode and the fine-location permission let the map screen get a
        // fix later on.
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.selectTab(3);
        assertTrue(idleUntil(() -> main.findViewById(R.id.txt_my_address) != null, 10000));
        main.findViewById(R.id.txt_my_address).performClick();
        final FSWAddressListActivity list = open(FSWAddressListActivity.class, awaitNextStarted(main, 5000), "小明", "收货地址");

        // add: the mobile, then the area are asked for
        list.findViewById(R.id.add_button).performClick();
        Intent addIntent = awaitNextStarted(list, 5000);
        final FSWAddressAddActivity add = open(FSWAddressAddActivity.class, addIntent, "添加地址");
        add.findViewById(R.id.txt_topbar_btn).performClick();
        // An empty form is refused, and the first prompt asks for the mobile number.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.address_name_text)).setText("小红");
        ((EditText) add.findViewById(R.id.address_mobile_text)).setText("13700000009");
        add.findViewById(R.id.default_switch).performClick();
        add.findViewById(R.id.txt_topbar_btn).performClick();
        // With a name and a mobile number entered, saving is still refused until an area has been
        // picked.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.address_area_text).performClick();
        // The area picker opens as a popup window; province, city and district are clicked in that
        // order, then the confirm button.
        View picker = shadowOf(add.getApplication()).getLatestPopupWindow().getContentView();
        click(picker, "示例省");
        click(picker, "示例市");
        click(picker, "东区");
        click(picker, "确定");
        assertEquals("示例省 示例市 东区", ((TextView) add.findViewById(R.id.address_area_text)).getText().toString().trim());

        // the street from the map: the located places, then a search by keyword
        add.findViewById(R.id.address_location_imageView).performClick();
        Intent mapIntent = awaitNextStarted(add, 5000);
        // With location off, this first map screen has no fix, so its search does nothing; the
        // mode is then turned back on before a second screen is built from the same intent.
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        FSWAddressMapActivity<?> unlocated = Robolectric.buildActivity(FSWAddressMapActivity.class, mapIntent).setup().get();
        ((EditText) unlocated.findViewById(R.id.search_text)).setText("超市");
        unlocated.findViewById(R.id.search_button).performClick(); // before a location fix: no search
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        FSWAddressMapActivity<?> map = open(FSWAddressMapActivity.class, mapIntent, "当前定位", "幸福小区", "幸福路10号");
        ((EditText) map.findViewById(R.id.search_text)).setText("超市");
        map.findViewById(R.id.search_button).performClick();
        // A search replaces the located places with the results of the keyword search.
        assertTrue(idleUntil(() -> !texts(map).contains("幸福小区") && texts(map).contains("好邻居超市"), 10000));
        ((EditText) map.findViewById(R.id.search_text)).setText("无此地名"); // no suggestion: the old rows go
        map.findViewById(R.id.search_button).performClick();
        assertTrue(idleUntil(() -> !texts(map).contains("好邻居超市"), 10000));
        ((EditText) map.findViewById(R.id.search_text)).setText("超市");
        // Searching again after the empty result shows rows once more.
        map.findViewById(R.id.search_button).performClick();
        assertTrue(idleUntil(() -> texts(map).contains("好邻居超市"), 10000));
        RecyclerView places = map.findViewById(R.id.recycler_view);
        // findContainingItemView climbs from the matching text to its list item, which takes the
        // click.
        places.findContainingItemView(find(places, "好邻居超市")).performClick();
        assertTrue(map.isFinishing());
        // The map's result intent, with RESULT_OK, is passed to the form by hand, and the chosen
        // place name fills the street field.
        shadowOf(add).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("好邻居超市", ((EditText) add.findViewById(R.id.address_info_text)).getText().toString());

        save(add, list, addIntent, "添加地址成功");
        // After saving, the new address's row shows the area and the street joined in one text.
        assertTrue(idleUntil(() -> row(list, "小红") != null
                && texts(row(list, "小红")).contains("示例省 示例市 东区 好邻居超市"), 10000));

        // edit the mobile: the area stays
        row(list, "小红").findViewById(R.id.edit_layout).performClick();
        Intent editIntent = awaitNextStarted(list, 5000);
        // The edit form opens filled in with the saved name and mobile number.
        FSWAddressAddActivity edit = open(FSWAddressAddActivity.class, editIntent, "修改地址", "小红", "13700000009");
        ((EditText) edit.findViewById(R.id.address_mobile_text)).setText("13700000010");
        save(edit, list, editIntent, "修改地址成功");
        // After the mobile number changes, the row still shows the same area and street.
        assertTrue(idleUntil(() -> texts(row(list, "小红")).containsAll(
                java.util.Arrays.asList("13700000010", "示例省 示例市 东区 好邻居超市")), 10000));

        // delete, after the confirmation
        row(list, "小红").findViewById(R.id.delete_layout).performClick();
        // Delete asks for confirmation first; the confirm button is clicked in the latest dialog's
        // window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(idleUntil(() -> "删除地址成功".equals(ShadowToast.getTextOfLatestToast()) && row(list, "小红") == null, 10000));
        // Only the deleted address is gone, and the address that was there before remains.
        assertNotNull(row(list, "小明"));
    }
}
