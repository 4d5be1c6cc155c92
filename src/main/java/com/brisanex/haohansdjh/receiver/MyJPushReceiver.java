/*
 * Handles push broadcasts from the JPush SDK, choosing the work by the intent's action. A new
 * registration id is saved to preferences, where HomeFragment later reads it and uploads it. A
 * custom message is handed to NoticeService. A displayed notification is re-broadcast inside the
 * app as "order_message_notice", along with its extras JSON. An opened notification starts the
 * home, order or message screen, based on the "code" field in its extras. Any exception, including
 * bad extras JSON, is caught and printed, so a broken push only skips that step.
 */
package com.brisanex.haohansdjh.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DebugLog;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.activity.home.FSWHomeActivity;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderActivity;
import com.brisanex.haohansdjh.service.NoticeService;

import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyJPushReceiver extends BroadcastReceiver {

    /**
     * Kept public and without arguments so the system can create the receiver when a broadcast
     * arrives.
     */
    public MyJPushReceiver() {

    }

    /**
     * Registers a builder under id 1 with the SDK, so notifications that use id 1 get the launcher
     * icon, auto-cancel, sound, vibration and lights. It is run again on each handled push.
     */
    private void configurePushBuilder(Context context,Bundle ext) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //点击后自动消失，并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声与震动都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null if the intent carries no extras; the getString calls below then throw, and
        // the outer catch swallows it.
        Bundle bundle = null;
        try {
            bundle = intent.getExtras();

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                //获取极光推送JPush的RegistrationId
                String jpushRegistrationId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                DebugLog.logWarn("MyJPushReceiver接收到绑定的JPushRegistrationId : " + jpushRegistrationId);
                // Blank ids are not stored, so an id saved earlier is kept.
                if (!StringUtils.isBlank(jpushRegistrationId)) {
                    PreferenceUtils.putValue(context, "jpush_registration_id", jpushRegistrationId);
                }

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                DebugLog.logWarn("MyJPushReceiver接收到自定义消息...");
                DebugLog.logWarn("content: " + message);
                DebugLog.logWarn("extra: " + extras);

                configurePushBuilder(context,bundle);

                // Blank messages are logged but never reach NoticeService.
                if (!StringUtils.isBlank(message)) {
                    Intent i = new Intent(context, NoticeService.class);
                    i.putExtra("message",message);
                    context.startService(i);
                }

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {

                String portalsDetailUrl = bundle.getString(JPushInterface.EXTRA_EXTRA);
                // The extras must be valid JSON; otherwise the JSONException skips the broadcast
                // below.
                JSONObject jsonObject = new JSONObject(portalsDetailUrl);
                String content = bundle.getString(JPushInterface.EXTRA_ALERT);
                configurePushBuilder(context,bundle);

                Intent intent1 = new Intent();
                intent1.putExtra("message", content);
                intent1.putExtra("jsonCode", jsonObject.toString());
                intent1.setAction("order_message_notice");
                // Setting the package keeps the broadcast inside this app.
                intent1.setPackage(context.getPackageName());
                context.sendBroadcast(intent1);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                String portalsDetailUrl = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JSONObject jsonObject;
                configurePushBuilder(context,bundle);
                // Parsed before the "{}" check, so extras that are not valid JSON abort here
                // without opening any screen.
                jsonObject = new JSONObject(portalsDetailUrl);

                // Only the exact text "{}" opens the home screen. Extras such as {"code":"2002"}
                // go to the switch and open FSWOrderActivity.
                if ("{}".equals(portalsDetailUrl)){

                    Intent intent1 = new Intent(context, FSWHomeActivity.class);
                    intent1.putExtras(bundle);
                    // NEW_TASK is needed because a receiver's Context is not an activity;
                    // CLEAR_TOP reuses an existing instance in that task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);

                } else {

                    // "code" must be present and numeric, or the exception is caught and nothing
                    // opens. Codes 2001 to 2003 open orders; every other number opens messages.
                    switch (Integer.valueOf(jsonObject.getString("code"))){

                        case 2001:
                        case 2002:
                        case 2003:
                            Intent i = new Intent(context, FSWOrderActivity.class);
                            //这里打开 FSWOrderActivity
                            i.putExtras(bundle);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                            break;

                        default:
                            Intent intent1 = new Intent(context, FSWMessageActivity.class);
                            //这里打开 FSWMessageActivity
                            intent1.putExtras(bundle);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent1);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
