/*
 * Runs the app's launch path end to end. WelcomeActivity is built and set up, and the test waits
 * up to 10 seconds for it to start the next screen. It checks that this screen is FSWMainActivity,
 * builds it from the same intent, and asserts its five tab titles in order.
 */
package com.brisanex.haohansdjh.activity;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.print;
import static com.brisanex.haohansdjh.Screens.tabTitles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher posts Config/webSite to the backend stand-in, shows the splash and opens the
 * main screen. The README's start command runs this test; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void launcherShowsTheSplashThenTheMainTabs() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        // If nothing is started within the 10000 ms timeout, awaitNextStarted gives null and the
        // assertion below fails.
        Intent next = awaitNextStarted(welcome, 10000);
        assertNotNull(next);
        assertEquals(FSWMainActivity.class.getName(), next.getComponent().getClassName());

        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, next).setup().get();
        // Draining the main looper runs the work FSWMainActivity posted during setup, so the
        // printed screen and the tab titles include it.
        shadowOf(Looper.getMainLooper()).idle();
        print(main);
        System.out.println("== tabs: " + tabTitles(main));
        assertEquals("[首页, 分类, 代理, 购物车, 我的]", tabTitles(main).toString());
    }
}
