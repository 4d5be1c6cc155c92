/*
 * Handles each started intent on the service's worker thread and posts one notification for each.
 * It ensures the channel exists, wraps an intent for the message screen in a PendingIntent, and
 * posts the notification under a fresh id.
 */
package com.brisanex.haohansdjh.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;

/**
 * The app's handler of JPush custom messages (started by MyJPushReceiver
 * with the text in the "message" extra). JPush shows nothing for a custom message, so this posts
 * it as a notification that opens the message list.
 */
public class NoticeService extends IntentService {

    private static final String CHANNEL_ID = "notice";

    public NoticeService() {
        super("NoticeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String message = intent.getStringExtra("message");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification without a channel is not shown. Creating a channel
            // that already exists is harmless, so this runs for every message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(this, FSWMessageActivity.class);
        // NEW_TASK is needed to start an activity from outside an activity; CLEAR_TOP reuses an
        // open message screen instead of stacking another one.
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with UPDATE_CURRENT makes every notification share one PendingIntent,
        // updated in place.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("新消息")
                .setContentText(message)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // The current time cast to int serves as the id, so each message gets its own notification
        // instead of replacing the last one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
