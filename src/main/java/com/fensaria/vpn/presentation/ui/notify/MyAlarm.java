/*
 * Ends a timed free VPN session. Building MyAlarm with arguments schedules a broadcast back to
 * MyAlarm after a fixed delay. When that broadcast arrives, onReceive sets an immediate alarm that
 * sends NotificationReceiver an expiry title and message, then starts CharonVpnService with a
 * disconnect action.
 */
package com.fensaria.vpn.presentation.ui.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.Calendar;

import org.strongswan.android.logic.CharonVpnService;

public class MyAlarm extends BroadcastReceiver {
    /**
     * Extra keys under which the title and message are put on the intent for NotificationReceiver.
     */
    public static String NOTIFICATION_TITLE = "title";
    public static String NOTIFICATION_DATA = "data";

    private final String REMINDER_BUNDLE = "MyReminderBundle";

    //Receiving the calling reminder
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("XXX", "TEST");
        notiftTest(context);
        Intent in = new Intent(context, CharonVpnService.class);
        // Sent after the notification alarm is set, so the user is warned around the time the
        // session is dropped.
        in.setAction("org.strongswan.android.CharonVpnService.DISCONNECT");
        context.startService(in);

    }

    /**
     * The system needs this public no-argument constructor to create the receiver when a broadcast
     * arrives.
     */
    public MyAlarm() {
    }

    public void notiftTest(Context context) {
        Log.e("XXX", "TEST2");
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra(NOTIFICATION_TITLE, "Your Time Is Over!");
        intent.putExtra(NOTIFICATION_DATA, "The free usage period has expired. You will be disconnected soon. Be premium, use unlimited!");
        PendingIntent pending = null;
        // Android 12 (S) and later require an explicit mutability flag; older versions use
        // FLAG_UPDATE_CURRENT so new extras replace those of a matching pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            // The trigger time is now, so the broadcast goes out as soon as the alarm manager
            // allows; if the service is null, nothing is scheduled.
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pending);
        }

    }
    //set the alarm
    public MyAlarm(Context context, Bundle bundle, int time, Boolean x) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context, MyAlarm.class);
        myIntent.putExtra("MyReminderBundle", bundle);
        PendingIntent pendingIntent = null;
        // Request code 0 and the same MyAlarm target give an equal PendingIntent on every call, so
        // the cancel below removes any alarm set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // x picks the delay: true sets 1700 seconds (28 min 20 s) from now, false sets 800 seconds
        // (13 min 20 s); both managers refer to the same alarm service.
        if (x) {

            alarmManager2.cancel(pendingIntent);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.add(Calendar.SECOND, 1700);
            alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);

        } else {
            alarmManager.cancel(pendingIntent);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.add(Calendar.SECOND, 800);
            alarmManager2.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);

        }
    }
}
