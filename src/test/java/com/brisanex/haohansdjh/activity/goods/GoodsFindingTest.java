/*
 * Shopper flows for finding goods. The search screen rejects an empty keyword, passes each keyword
 * to the result screen and lists earlier keywords as history. The home page's latest-goods header
 * and the 我的 tab's 猜你喜欢 entry each open a goods list. The favourites list does not grow when asked
 * for more, and its first row opens a goods detail. open checks the Intent's target class, builds
 * the screen and waits for its texts.
 */
package com.brisanex.haohansdjh.activity.goods;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.awaitReplies;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.collection.FSWCollectionListActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Finding goods as the shopper: search with history (job 6), the themed lists (job 7), the favourites list (job 14). */
@RunWith(RobolectricTestRunner.class)
public class GoodsFindingTest {

    private static FSWMainActivity loginAsShopper() throws Exception {
        return Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
    }

    /** The main screen on its 我的 tab, once the tab shows the user. */
    private static FSWMainActivity mine(final FSWMainActivity main) throws Exception {
        main.selectTab(3);
        // The user's number appearing shows the 我的 tab has loaded its user data.
        assertTrue(idleUntil(() -> texts(main).contains("13800000001"), 10000));
        return main;
    }

    /** Builds the screen the intent starts and waits until it shows the texts. */
    private static <T extends Activity> T open(Class<T> cls, Intent intent, String... expected) throws Exception {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        final T screen = Robolectric.buildActivity(cls, intent).setup().get();
        // The screen's current texts are the failure message, so a timed-out wait reports what was
        // actually shown.
        assertTrue(texts(screen).toString(), idleUntil(() -> texts(screen).containsAll(Arrays.asList(expected)), 10000));
        return screen;
    }

    @Test
    public void searchKeepsHistoryAndFindsGoodsByKeyword() throws Exception {
        FSWMainActivity main = loginAsShopper();
        main.findViewById(R.id.tv_search_home).performClick();
        FSWGoodsSearchActivity search = open(FSWGoodsSearchActivity.class, awaitNextStarted(main, 5000));

        search.findViewById(R.id.gosearch).performClick();
        // An empty keyword only raises a toast and starts no screen.
        assertEquals("还没输入您想搜索的宝贝呢", ShadowToast.getTextOfLatestToast());

        for (String keyword : new String[]{"橙汁", "花生油"}) {
            ((EditText) search.findViewById(R.id.edittxt_phone)).setText(keyword);
            shadowOf(getMainLooper()).idle(); // ButterKnife's click debounce ends on the looper
            search.findViewById(R.id.gosearch).performClick();
            Intent next = awaitNextStarted(search, 5000);
            // The typed keyword reaches the result screen as the search_name extra.
            assertEquals(keyword, next.getStringExtra("search_name"));
            FSWGoodsSearchResultActivity result = open(FSWGoodsSearchResultActivity.class, next,
                    keyword.equals("橙汁") ? "鲜榨橙汁 1L" : "压榨花生油 5L");
            // Each result screen must show its own goods and not the other keyword's goods.
            assertFalse(texts(result).contains(keyword.equals("橙汁") ? "压榨花生油 5L" : "鲜榨橙汁 1L"));
        }
        main.findViewById(R.id.tv_search_home).performClick();
        // A second visit to search lists both earlier keywords as history. containsAll does not
        // check their order.
        open(FSWGoodsSearchActivity.class, awaitNextStarted(main, 5000), "花生油", "橙汁");
    }

    @Test
    public void themedListsShowTheirGoods() throws Exception {
        FSWMainActivity main = loginAsShopper();
        assertTrue(idleUntil(() -> texts(main).contains("最新商品"), 10000));
        main.findViewById(R.id.home_title_top_layout).performClick();
        FSWGoodsListActivity list = open(FSWGoodsListActivity.class, awaitNextStarted(main, 5000),
                "最新商品", "乡味高粱酒 500ml", "鲜榨橙汁 1L");
        // The latest list leaves out the peanut oil that a search finds.
        assertFalse(texts(list).contains("压榨花生油 5L"));

        // The 我的 tab's move_layout opens the same list class, titled 猜你喜欢.
        mine(main).findViewById(R.id.move_layout).performClick();
        open(FSWGoodsListActivity.class, awaitNextStarted(main, 5000), "猜你喜欢", "乡味高粱酒 500ml", "鲜榨橙汁 1L");
    }

    @Test
    public void favouritesListPagesAndOpensTheGoods() throws Exception {
        FSWMainActivity main = loginAsShopper();
        mine(main).findViewById(R.id.txt_my_favorite).performClick();
        FSWCollectionListActivity favourites = open(FSWCollectionListActivity.class, awaitNextStarted(main, 5000),
                "每日坚果 30袋", "东北大米 10kg");
        RecyclerView rows = favourites.findViewById(R.id.recycler_view);
        int count = rows.getAdapter().getItemCount();
        ((GifRefreshLayout) favourites.findViewById(R.id.refresh_layout)).autoLoadMore();
        awaitReplies();
        assertEquals(count, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = awaitNextStarted(favourites, 5000);
        assertEquals(FSWGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Either favourite's id is accepted, so the check holds whichever one is listed first.
        assertTrue(Arrays.asList("3", "6").contains(detail.getStringExtra("goods_id")));
    }
}
