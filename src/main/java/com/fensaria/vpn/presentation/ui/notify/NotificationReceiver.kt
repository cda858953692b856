/*
 * Turns a broadcast's two string extras into one notification. It makes sure the channel exists,
 * then builds an auto-cancelling notification whose long text expands through BigTextStyle, and
 * posts it.
 */
package com.fensaria.vpn.presentation.ui.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fensaria.vpn.R

/**
 * Posts the notification whose title and text come in the extras NOTIFICATION_TITLE and
 * NOTIFICATION_DATA (sent by MyAlarm and OpenConnectFragment when the free time is over).
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra reads as null, and the notification then shows without that line.
        val title = intent.getStringExtra(NOTIFICATION_TITLE)
        val data = intent.getStringExtra(NOTIFICATION_DATA)
        val notificationManager = NotificationManagerCompat.from(context)
        // The channel is created on Android O and later; below O this call does nothing.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notification_channel_name))
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.shield)
            .setContentTitle(title)
            .setContentText(data)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data))
            .setAutoCancel(true)
            .build()
        // Because the id is fixed, a new notice replaces the previous one instead of piling up.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_TITLE = "title"
        const val NOTIFICATION_DATA = "data"
        private const val CHANNEL_ID = "time_over"
        private const val NOTIFICATION_ID = 1
    }
}
