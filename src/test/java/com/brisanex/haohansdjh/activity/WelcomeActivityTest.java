package com.brisanex.haohansdjh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the launcher posts Config/webSite to the backend stand-in, shows the splash and opens the
 * main screen. The README's start command runs this test; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    static Intent awaitNextStarted(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The titles on the main screen's tab bar, in order. */
    static List<String> tabTitles(Activity main) {
        List<String> titles = new ArrayList<>();
        collectTabTitles(main.getWindow().getDecorView(), titles);
        return titles;
    }

    private static void collectTabTitles(View view, List<String> titles) {
        if (view.getId() == R.id.txt_indicator) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void launcherShowsTheSplashThenTheMainTabs() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        Intent next = awaitNextStarted(welcome, 10000);
        assertNotNull(next);
        assertEquals(FSWMainActivity.class.getName(), next.getComponent().getClassName());

        FSWMainActivity main = Robolectric.buildActivity(FSWMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(main);
        assertEquals("[首页, 分类, 代理, 购物车, 我的]", tabTitles(main).toString());
        Intent login = shadowOf(main).getNextStartedActivity();
        if (login != null) {
            System.out.println("== then starts " + login.getComponent().getShortClassName());
        }
    }
}
