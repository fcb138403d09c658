package com.talledor.service

import android.content.Context
import android.os.Build
import timber.log.Timber

class StickyNotification(
    private val context: Context,
) {
    fun startTracking() {
        try {
            Timber.i("Notification service start triggered")
            // Nothing happens beyond logging the trigger when the service already reports running.
            if (!NotificationService.isServiceRunning) {
                Timber.i("Notification service started")
                // Android O is API level 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Timber.d("Running on Android O")
                } else {
                    Timber.d("Running on Android N or lower")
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
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
