/*
 * Logs in as the shopper, taps the first goods on the 分类 tab and builds its detail screen. It
 * checks the cart badge rises by exactly one after 加入购物车. It then clicks the favourite footer
 * twice and expects an add toast followed by a remove toast.
 */
package com.brisanex.haohansdjh.activity.goods;

import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 8: a goods row of the 分类 tab opens the detail; 加入购物车 reaches the cart, 收藏 goes on and off. */
@RunWith(RobolectricTestRunner.class)
public class FSWGoodsDetailsActivityTest {

    @Test
    public void addsToTheCartAndTogglesTheFavourite() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        main.selectTab(1);
        assertTrue(idleUntil(() -> main.findViewById(R.id.cart_iamgeview) != null, 10000));
        ((RecyclerView) main.findViewById(R.id.recyclerview_wares)).getChildAt(0).performClick();
        FSWGoodsDetailsActivity detail = Robolectric.buildActivity(FSWGoodsDetailsActivity.class,
                Screens.awaitNextStarted(main, 10000)).setup().get();
        assertTrue(idleUntil(() -> texts(detail).contains("分类:代理专区>白酒"), 10000));
        // Pending replies are settled before the badge is read, so a late cart reply cannot change
        // the starting count.
        Screens.awaitReplies();

        TextView count = detail.findViewById(R.id.cart_num_text);
        // Strips every non-digit and adds a leading "0", so an empty badge still parses. For
        // example "" becomes "0" (0), "3" becomes "03" (3) and "(12)" becomes "012" (12).
        int before = Integer.parseInt("0" + count.getText().toString().replaceAll("\\D", ""));
        detail.findViewById(R.id.add_cart_button).performClick();
        assertTrue(idleUntil(() -> count.getText().toString().equals(String.valueOf(before + 1)), 10000));

        // The same view toggles the favourite, so the order of toasts depends on the goods
        // starting as not favourited.
        detail.findViewById(R.id.footer_sc_layout).performClick();
        assertTrue(idleUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        detail.findViewById(R.id.footer_sc_layout).performClick();
        assertTrue(idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
