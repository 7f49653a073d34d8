/*
 * Handles JPush broadcasts by action. The registration id is saved to AppPrefs, and custom
 * messages go to PushMessageHandler. Received notifications are only logged. When the user opens a
 * notification, the app is brought to the front first, and then the notification extras are parsed
 * into sticky EventBus events. Because the events are sticky, EventBus keeps the last one of each
 * type, so screens that subscribe after the app comes forward still receive it.
 */
package com.norvitec.smartlife.util;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.norvitec.smartlife.data.event.CodeHolder;
import com.norvitec.smartlife.data.event.EmptyResult;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.util.icon.PushMessageHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class JPushReceiver extends BroadcastReceiver {

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        // The whole extras bundle is logged through AppUtils.describePushBundle before any action
        // is checked.
        Log.d("JPushReceiver", "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + AppUtils.describePushBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger2.error("JPush用户注册成功");
                AppPrefs.setJpushRegId(bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                handleCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                logNotification(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger2.error("用户点击打开了通知");
                // This runs before the extras are handled so the app is in the foreground; its
                // screens then pick up the sticky events when they subscribe.
                bringAppToFront(context);
                handleNotificationExtras(context, bundle);
            } else {
                Logger2.error("Unhandled intent - " + intent.getAction());
            }

    }

    /**
     * desc: 把现有程序带到前台
     */
    public static void bringAppToFront(Context context) {

        boolean broughtToFront = false;

        // Only a running process named exactly like this package counts. If none is found,
        // broughtToFront stays false and the splash screen is launched.
        List<AndroidAppProcess> androidAppProcesses = AndroidProcesses.getRunningAppProcesses();
        for (AndroidAppProcess appProcess : androidAppProcesses) {
            if (appProcess.name.equals(context.getPackageName())) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // On API 21 and up, each of this app's own tasks is moved to the front.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// API 21
                    for (ActivityManager.AppTask task : am.getAppTasks()) {
                        int taskId = task.getTaskInfo().id;
                        // An id of -1 marks a task that is not running, so it cannot be moved and
                        // the splash screen is started instead.
                        if (taskId == -1) {
                            launchSplashActivity(context);
                        } else {
                            am.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                        }
                    }
                    broughtToFront = true;
                } else { // below API 21
                    //Reorder the tasks to bring the target task to the foreground as the top-most
                    List<ActivityManager.RunningTaskInfo> appTaskList = am.getRunningTasks(Integer.MAX_VALUE);
                    // With no task list the app is opened fresh through the splash screen.
                    if (appTaskList == null || appTaskList.size() == 0) {
                        launchSplashActivity(context);
                        broughtToFront = true;
                    } else {
                        for (ActivityManager.RunningTaskInfo appTask : appTaskList) {
                            // find the task of this app
                            if (appTask.baseActivity.getPackageName().equals(context.getPackageName())) {
                                am.moveTaskToFront(appTask.id, ActivityManager.MOVE_TASK_WITH_HOME);
                                broughtToFront = true;
                                break;
                            }
                        }
                    }
                }
                // Only the first matching process is handled.
                break;
            }
        }

        if (!broughtToFront) {
            // Fallback for every path that found nothing to bring forward.
            launchSplashActivity(context);
        }
    }

    private static void launchSplashActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because a receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.norvitec.smartlife", "com.norvitec.smartlife.ui.splash.SplashActivity"));
        context.startActivity(intent);
    }

    // posts an event depending on the room id and type in the notification extras
    private static void handleNotificationExtras(Context context, Bundle bundle) {
        String extraString = bundle.getString("cn.jpush.android.EXTRA");
        Log.d("wxp", "open: " + extraString);
        // Missing or empty extras post nothing.
        if (extraString == null || extraString.isEmpty()) {
            return;
        }
        JsonParser parse = new JsonParser();
        try {
            // Non-JSON or non-object extras are logged and ignored.
            JsonObject jsonObject = parse.parse(extraString).getAsJsonObject();

            if (jsonObject.has("room_id")) {
                String roomId = jsonObject.get("room_id").getAsString();
                // A room id other than the current one posts EmptyResult. A type of 1015 posts the
                // interface code; a missing "type" or "content" is logged and ignored.
                if (!TextUtils.isEmpty(roomId) && !roomId.equals(AppPrefs.getRoomId())) {
                    EventBus.getDefault().postSticky(new EmptyResult());
                } else if (jsonObject.get("type").getAsInt() == 1015) {
                    JsonObject content = jsonObject.getAsJsonObject("content");
                    EventBus.getDefault().postSticky(new CodeHolder(content.get("interface").getAsInt()));
                }
            }
        } catch (RuntimeException e) {
            Log.w("JPushReceiver", "Unreadable notification extras", e);
        }
    }

    private void handleCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.EXTRA");
        Logger2.error("接受到推送下来的自定义消息:\n" + message);
        // A null or empty message is not dispatched.
        if (!TextUtils.isEmpty(message)) {
            PushMessageHandler.dispatchMessage(context, message, 2);
        }
    }


    /**
     * Only logs the title, alert and extras; the receiver builds or shows nothing here.
     */
    private void logNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        Logger2.error("接受到推送下来的通知:\n" +
                "title : " + title + "\n" +
                "message : " + message + "\n" +
                "extras : " + extra);
    }
}
