/*
 * Handles alert broadcasts for birthday and memorial entries. onReceive first checks the action.
 * When the "extra_type" extra marks a birthday, it posts a status-bar notification, and it then
 * always hands the broadcast's extras to AlertService. The notification puts the serialized
 * BirthDayEntity from the "data" extra into a PendingIntent that opens AddBirthNoteActivity in
 * read mode. The notification id and the PendingIntent request code are the same derived number,
 * so a later alert for the same entity replaces the earlier notification.
 */
package com.zalnotor.calendar.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.entity.BirthDayEntity;
import com.zalnotor.calendar.ui.activity.AddBirthNoteActivity;
import com.zalnotor.calendar.ui.activity.BaseActivity;
import com.zalnotor.calendar.util.Utils;

public class AlertReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored, so they post no notification and start no
        // service.
        if ("com.zalnotor.calendar.alert.AlertReceiver.action".equals(intent.getAction())) {
            if (intent.getExtras() != null && !TextUtils.isEmpty(intent.getStringExtra("extra_type")) && "tool_type_birthday".equals(intent.getStringExtra("extra_type"))) {
                setBirthMemoryNotification(context, intent);
            }
            // The service start happens for every matching broadcast, not only birthdays; with no
            // extras the service gets no "data" and stops itself.
            Intent serviceIntent = new Intent(context, AlertService.class);
            if (intent.getExtras() != null) {
                serviceIntent.putExtras(intent.getExtras());
            }
            context.startService(serviceIntent);
        }
    }

    /**
     * 生日纪念日提醒的通知栏
     */
    public final void setBirthMemoryNotification(Context context, Intent alertIntent) {
        String typeText;
        // Without a "data" extra there is nothing to show, so the method returns before reading
        // any resources.
        if (alertIntent.getSerializableExtra("data") == null) {
            return;
        }

        BirthDayEntity entity = (BirthDayEntity) alertIntent.getSerializableExtra("data");

        if (entity == null) {
            return;
        }

        // The label follows the entity's own flag: Const.DB_TYPE_BIRTHDAY selects the birthday
        // string and any other value selects the memorial string, whatever "extra_type" the
        // broadcast carried.
        if (entity.getIsBirthDay() == Const.DB_TYPE_BIRTHDAY) {
            typeText = context.getResources().getString(R.string.tool_birthday);
        } else {
            typeText = context.getResources().getString(R.string.tool_memory);
        }
        // Example: nickname "Ann" with the birthday label gives "Ann【" + changeText(label) + "】";
        // a null nickname shows as the text "null" because of string concatenation.
        String title = entity.getNickname() + "【" + BaseActivity.changeText(context, typeText) + "】";
        // Only an isLunar value of 1 passes true; every other value passes false.
        String content = Utils.getBirthMemoryItemDateText(context, entity.getIsLunar() == 1, entity.getDate());
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With _id 5 the id is 5 plus BASE_BIRTH_MEMORY_ALERT_REQUEST_CODE. The same number is
        // used below as the PendingIntent request code and as the notify id.
        int notificationId = entity.get_id() + Const.BASE_BIRTH_MEMORY_ALERT_REQUEST_CODE;

        String type;
        // This string travels in the tap intent's "extra_type" and can be "tool_type_memory",
        // although the broadcast check only lets birthdays reach this method.
        if (entity.getIsBirthDay() == Const.DB_TYPE_BIRTHDAY) {
            type = "tool_type_birthday";
        } else {
            type = "tool_type_memory";
        }

        int icon = R.mipmap.notification_small_icon;
        Notification.Builder builder = new Notification.Builder(context);
        //创建 Intent 和 PendingIntent 对象
        Intent intent = new Intent(context, AddBirthNoteActivity.class);
        intent.putExtra("mode", "mode_read");
        intent.putExtra("extra_type", type);
        intent.putExtra("is_notification", true);
        // The activity is started from a notification rather than from an activity context, so it
        // needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", entity);
        intent.putExtras(bundle);

        // FLAG_UPDATE_CURRENT puts this alert's entity on a PendingIntent that still exists for
        // this id, which would otherwise keep its older extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        //设置 Notification 的各个属性
        builder.setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())// 设置通知时间
                .setAutoCancel(true)    // 设置通知被点击一次是否取消
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_SOUND);
        // If the system returns no NotificationManager, the built notification is never posted.
        if (notificationManager != null) {
            // From Android 8.0 a notification is only posted when it names a channel. Creating a
            // channel whose id already exists keeps that channel's other settings and can change
            // only its name and description, so repeating this on each alert is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel =
                        new NotificationChannel("birth_channel_id", "birth_channel_name",
                                NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableVibration(true);
                notificationChannel.enableLights(true);
                builder.setChannelId("birth_channel_id");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(notificationId, builder.build());
            } else {
                notificationManager.notify(notificationId, builder.build());
            }
        }
    }
}
