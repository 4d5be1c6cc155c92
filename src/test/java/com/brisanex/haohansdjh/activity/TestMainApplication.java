package com.brisanex.haohansdjh.activity;

import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;

import com.brisanex.haohansdjh.Utils.http.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import backend.BackendServer;
import okhttp3.Dispatcher;

/**
 * Robolectric's test twin of MainApplication (found by its name): the backend stand-in is started and
 * the JVM's proxy and trust-store settings point the app at it before the app makes its first request.
 * Each test ends once the requests it sent have been answered, so no reply reaches the next test's looper,
 * and starts with no screen of an earlier test still registered for local broadcasts or events.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {

    static {
        BackendServer.startOnce();
    }

    @Override
    public void beforeTest(Method method) {
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The app's requests go over https: a plain http one finds no proxy and fails. A test that
        // fetches a link the server hands out over http sets http.proxyHost again itself.
        System.clearProperty("http.proxyHost");
        HttpManager.getInstance().getClient().connectionPool().evictAll();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Dispatcher dispatcher = HttpManager.getInstance().getClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            SystemClock.sleep(20);
        }
    }
}
