/*
 * Starts and stops NotificationService from the given Context, using the service's static
 * isServiceRunning flag to skip a start when it already reports running and a stop when it does
 * not. Any exception from either call is logged with Timber and not rethrown.
 */
package com.talledor.service

import android.content.Context
import android.content.Intent
import android.os.Build
import timber.log.Timber

class StickyNotification(
    private val context: Context,
) {
    fun startTracking() {
        try {
            Timber.i("Notification service start triggered")
            if (!NotificationService.isServiceRunning) {
                Timber.i("Notification service started")
                val intent = Intent(context, NotificationService::class.java)
                // From API 26 (O), startForegroundService is required, and the started service
                // must then call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Timber.d("Running on Android O")
                    context.startForegroundService(intent)
                } else {
                    Timber.d("Running on Android N or lower")
                    context.startService(intent)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun stopTracking() {
        try {
            Timber.i("Notification service stop triggered")
            if (NotificationService.isServiceRunning) {
                Timber.i("Notification service stopped")
                context.stopService(Intent(context, NotificationService::class.java))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
