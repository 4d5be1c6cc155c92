/*
 * Logs in as the shopper, turns device location on and grants fine location, then taps the home
 * screen's location entry and follows the intent into FSWNearbyActivity. The test waits for the
 * located city's pick-up points to appear and checks that a point from another city is left out.
 */
package com.brisanex.haohansdjh.activity.nearby;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 16: 首页 → 定位 finds the located city's pick-up points (device location on and allowed). */
@RunWith(RobolectricTestRunner.class)
public class FSWNearbyActivityTest {

    @Test
    public void nearbyListsThePickUpPointsOfTheLocatedCity() throws Exception {
        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, Screens.login("shopper", "shop123")).setup().get();
        // Location mode and the fine-location grant are both set before the click, so the screen
        // opens with location on and allowed.
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        main.findViewById(R.id.tv_saarch_address).performClick();
        Intent intent = awaitNextStarted(main, 5000);
        assertEquals(FSWNearbyActivity.class.getName(), intent.getComponent().getClassName());
        final FSWNearbyActivity nearby = Robolectric.buildActivity(FSWNearbyActivity.class, intent).setup().get();
        // Waits for one point from the server reply, then checks the second, printing every
        // visible text if it is missing.
        assertTrue(idleUntil(() -> texts(nearby).contains("和平街自提点"), 10000));
        assertTrue(texts(nearby).toString(), texts(nearby).contains("幸福路自提点"));
        // 邻城站 belongs to another city and must be filtered out.
        assertFalse(texts(nearby).contains("邻城站"));
    }
}
