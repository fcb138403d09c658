/*
 * Builds and posts a high-importance notification on one fixed channel, with a title, a body and a
 * tap action. showNotification creates the channel on Android O and later, then builds the
 * notification with auto-cancel and a tinted small icon. It wraps either the caller's intent or a
 * fresh SplashActivity intent in a PendingIntent keyed by the notification id. Posting again with
 * the same id replaces the earlier notification.
 */
package com.talledor.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.activities.SplashActivity

object NotificationHelper {

    private const val channelId_1 = "align27-1"
    private const val channelName_1 = "align27 Notification Channell"


    /**
     * These are fixed notification ids, and PUSH_ID_PANCHAPAKSHI is also the value that selects
     * the body-prefix check in showNotification.
     */
    const val PUSH_ID_PANCHAPAKSHI = 30000
    const val PUSH_ID_CHANDRASHTAMA = 40000

    fun showNotification(
        notificationId: Int,
        context: Context,
        title: String?,
        body: String,
        intent: Intent?
    ) {
        println("Show Notification triggered")
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId_1, channelName_1,
                NotificationManager.IMPORTANCE_HIGH
            )
            // The platform allows this call for an existing channel id, so the channel is
            // registered on every call rather than tracked once.
            mNotificationManager.createNotificationChannel(channel)
        }
        val builder =
            NotificationCompat.Builder(context, channelId_1)
                .setContentTitle(title).setContentText(body)
                .setAutoCancel(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setSmallIcon(R.drawable.ic_notification_new)
            builder.color =
                ContextCompat.getColor(context, R.color.get_bg)
        } else {
            builder.setSmallIcon(R.drawable.ic_notification_new)
            builder.color =
                ContextCompat.getColor(context, R.color.get_bg)
        }


        if (notificationId == PUSH_ID_PANCHAPAKSHI) {
            when {
                body.startsWith("Rule") -> {
                }
                body.startsWith("Sleep") -> {
                }
                body.startsWith("Death") -> {
                }
                body.startsWith("Eat") -> {
                }
                body.startsWith("Move") -> {
                }
            }
        }

        if(intent != null) {
            val pendingIntent =
                TaskStackBuilder.create(context).run {
                    addNextIntent(intent)
                    // The notification id doubles as the PendingIntent request code, so different
                    // ids keep separate PendingIntents. With FLAG_UPDATE_CURRENT, a repeated id
                    // refreshes the extras of the existing PendingIntent, and FLAG_IMMUTABLE is
                    // required from Android 12 onward.
                    getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
            builder.setContentIntent(pendingIntent)
            println(":// showNotification intent ")
        } else {
            val i = Intent(context, SplashActivity::class.java)
            // With no caller intent, a tap starts the app from SplashActivity in a fresh task and
            // clears any activities already open.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val pendingIntent =
                TaskStackBuilder.create(context).run {
                    addNextIntent(i)
                    getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
            builder.setContentIntent(pendingIntent)
            println(":// showNotification intent-1 ")
        }

        println(":// showNotification end $notificationId")
        mNotificationManager.notify(notificationId, builder.build())
    }
}
