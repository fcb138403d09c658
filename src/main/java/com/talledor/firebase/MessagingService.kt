/*
 * Handles FCM pushes by handing each new token and each incoming message to Customer.io first.
 * Messages whose data has both "title" and "message" then become a local notification that opens
 * SplashActivity. sendNotification builds the launch intent, attaching the payload as extras only
 * for "deep_link" or "web" types. It resets prefs.messageOpened to "N" and posts through a channel
 * on API 26+, or a channel-less builder below that. Both overrides wrap their work in try/catch,
 * so a failure is logged through Timber rather than thrown.
 */
package com.talledor.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talledor.App
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.utils.prefs
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import org.json.JSONObject
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        try {
            super.onNewToken(token)
            Timber.d("onNewToken: %s", token)
            // App.appContext must already be set, since a null one throws here and the exception
            // is only logged.
            CustomerIOFirebaseMessagingService.onNewToken(App.appContext!!, token)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            super.onMessageReceived(remoteMessage)
            Timber.d("onMessageReceived ")
            // Display message in Logcat
            Timber.d("From: %s", remoteMessage.from!!)
            Timber.d("Notification getData : %s", remoteMessage.data)
            // This call has its own catch, so a Customer.io failure still lets the local
            // notification below be built.
            try {
                CustomerIOFirebaseMessagingService.onMessageReceived(App.appContext!!, remoteMessage)
            } catch (e: Exception) {
                Timber.e(e)
            }
            val data = remoteMessage.data

            println(":// message received ")

            // Both keys are required; a push missing either one produces no notification from this
            // service.
            if (data.containsKey("title") && data.containsKey("message")) {
                sendNotification(applicationContext, data)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun sendNotification(context: Context, data: Map<String, String>) {

        val intent =
            Intent(context, SplashActivity::class.java)

        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A unique action per call makes each intent differ under Intent.filterEquals. As a result
        // the PendingIntent below, which always uses request code 0, normally doesn't reuse an
        // earlier notification's intent and extras.
        intent.action = System.currentTimeMillis().toString()
        // The app name and empty text are fallbacks for a missing key, but onMessageReceived
        // already requires both keys.
        var title: String? = context.resources.getString(R.string.app_name)
        var message: String? = ""

        if (data.containsKey("title")) {
            title = data["title"]
        }
        // The whole data map is serialized, e.g.
        // {"title":"Hi","message":"…","type":"web","content":"…"}, and passed on as "Json_Data".
        val payload = JSONObject(data)
        val payloadString = payload.toString()

        if (data.containsKey("message")) {
            message = data["message"]
        }


        // Extras are added only for "deep_link" or "web" types; any other type opens
        // SplashActivity with no extras.
        if (data.containsKey("type") && data.containsKey("content")) {
            val action_type = data["type"]
            val content = data["content"]
            if (action_type == "deep_link" || action_type == "web") {
                intent.putExtra("content", content)
                intent.putExtra("type", action_type)
                intent.putExtra("title", title)
                intent.putExtra("used", false)
                intent.putExtra(
                    "IsFromPushNotification",
                    "Y"
                )
                intent.putExtra("Json_Data", payloadString)
                println(":// data added $content")
                println(":// data json $payloadString")
            }
        }

        prefs.messageOpened = "N"
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val notifications = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // Creating a channel whose ID already exists keeps the existing channel, so repeating
            // this per message is harmless.
            val CHANNEL_ID = "com.talledor.firebase"
            notifications.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    "align27 Push Notification", importance
                )
            )

            notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_new)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        } else {
            notificationBuilder = NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_notification_new)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        }

        // The id is the current time cut to its low 32 bits, so notifications posted at different
        // milliseconds normally don't replace each other.
        notifications.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

}
