/*
 * Sends the two JPush broadcasts to the app as the push host would and follows what its registered
 * receiver does. A received custom message must start NoticeService, which the test runs itself
 * and which must post a notification carrying the message text. An opened notification whose extra
 * JSON has code 2002 must start FSWOrderActivity.
 */
package com.brisanex.haohansdjh.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brisanex.haohansdjh.activity.order.FSWOrderActivity;
import com.brisanex.haohansdjh.service.NoticeService;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushes as the JPush host delivers them to the app's registered receiver. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    @Test
    public void aPushedMessageNotifiesAndAnOpenedOneStartsItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "您的运单已送达").putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        // Broadcasts are delivered through the main looper, so it is idled before the started
        // service is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NoticeService.class.getName(), service.getComponent().getClassName());
        // Robolectric records the service start without running it, so the IntentService is built
        // from that intent, and handleIntent runs its work on the test thread.
        Robolectric.buildIntentService(NoticeService.class, service).create().handleIntent();
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the first notification posted; if none was posted, it throws
        // IndexOutOfBoundsException.
        Notification shown = shadowOf(notices).getAllNotifications().get(0);
        assertEquals("您的运单已送达", shadowOf(shown).getContentText().toString());

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"code\":\"2002\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FSWOrderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
