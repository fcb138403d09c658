/*
 * Handles an alarm broadcast by posting a notification that opens SplashActivity in a fresh task.
 * The notification text and request code come from the alarm intent's extras, defaulting to "" and
 * 2020. It then checks NotificationService.isServiceRunning but only logs the result. Every
 * exception is caught and logged, so onReceive never throws.
 */
package com.talledor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talledor.activities.SplashActivity
import com.talledor.service.NotificationService
import timber.log.Timber

class RitualsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, alarmIntent: Intent) {

        try {
            Timber.d("Rituals onReceive")
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // with it clears the existing task first.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val text = if (alarmIntent.hasExtra("text")) {
                alarmIntent.getStringExtra("text") ?: ""
            } else {
                ""
            }
            val requestCode = if (alarmIntent.hasExtra("requestCode")) {
                // The extra is read as a String and parsed. A non-numeric value throws, and the
                // outer catch logs it, so no notification is posted.
                alarmIntent.getStringExtra("requestCode")!!.toInt()
            } else {
                2020
            }
            NativeUtils.showNotification(requestCode, context, text, intent)

            // A separate try keeps a failure here from affecting the notification already posted.
            try {
                Timber.d(">> >> >> >> >> >> >> Rituals ALARM RECEIVER FOR STICKY NOTIFICATION SERVICE CHECK / RESTART")
                if (!NotificationService.isServiceRunning) {
                    Timber.i("Notification service started")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Timber.d("Running on Android O")
                    } else {
                        Timber.d("Running on Android N or lower")
                    }
                }
            }catch (e: Exception){
                Timber.e(e)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
