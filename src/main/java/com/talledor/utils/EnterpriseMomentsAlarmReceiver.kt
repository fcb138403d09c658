/*
 * Handles a broadcast by posting a notification that opens SplashActivity in a fresh task, with
 * its text and request code taken from the intent's extras. It then checks NotificationService's
 * running flag, a branch that only writes log lines. All failures are caught and logged, so
 * onReceive does not throw.
 */
package com.talledor.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.talledor.activities.SplashActivity
import com.talledor.service.NotificationService
import timber.log.Timber

@SuppressLint("UnsafeProtectedBroadcastReceiver")
class EnterpriseMomentsAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Timber.d("Enterprise Moments onReceive")

            val noti = Intent(context, SplashActivity::class.java)
            // NEW_TASK is required when starting an activity from a receiver's context, and
            // together with CLEAR_TASK any existing task is wiped first.
            noti.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            noti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            noti.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val text = if (intent.hasExtra("text")) intent.getStringExtra("text") ?: "" else ""
            // The request code must arrive as a digit string; a non-numeric value, or a non-String
            // extra that makes the !! fail, throws into the outer catch and no notification is
            // posted. When absent it defaults to 2020.
            val reqCode = if (intent.hasExtra("requestCode")) Integer.parseInt(intent.getStringExtra("requestCode")!!) else 2020

            NativeUtils.showNotification(
                reqCode,
                context,
                text,
                noti
            )

            try {
                Timber.d(">> >> >> >> >> >> >> Enterprise Moments ALARM RECEIVER FOR STICKY NOTIFICATION SERVICE CHECK / RESTART")
                if (!NotificationService.isServiceRunning) {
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
