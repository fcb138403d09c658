/*
 * Handles an alarm broadcast by posting a notification that opens SplashActivity. The notification
 * text comes from the "text" extra or from a default string resource. After posting, the receiver
 * checks NotificationService.isServiceRunning and only logs the result and platform version. Every
 * exception is caught and logged, so a failure never escapes onReceive.
 */
package com.talledor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.service.NotificationService
import timber.log.Timber

class MomentsAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            Timber.d("MomentsAlarmReceiver onReceive")

            val notificationIntent = Intent(context, SplashActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is required to start an activity from a receiver's non-activity context.
            // Combined with CLEAR_TASK, it clears the existing task before SplashActivity starts.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)


            var messageText = context.getString(R.string.str_golden_moments_started)
            if (intent.hasExtra("text")) {
                 // An extra that is present but null gives an empty message, not the default
                 // string.
                 messageText = intent.getStringExtra("text") ?: ""
            }

            // The id is the current time truncated to Int, so it can be negative. It usually
            // differs per alarm, which leaves earlier notifications in place.
            NativeUtils.showNotification(
                System.currentTimeMillis().toInt(),
                context, messageText, notificationIntent
            )


            try {


                Timber.d(">> >> >> >> >> >> >> MOMENT ALARM RECEIVER FOR STICKY NOTIFICATION SERVICE CHECK / RESTART")
                if (!NotificationService.isServiceRunning) {
                    // Only logs; the service itself is not started here
                    Timber.i("Notification service started")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Timber.d("Running on Android O")
                    } else {
                        Timber.d("Running on Android N or lower")
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
