/*
 * Schedules an alarm for the first golden-moment notification and records its start time in prefs.
 * Later taps on the same moment only repeat the toast.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.prefs
import com.talledor.utils.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class MomentsNotificationClickListener(
    private val adapter: HomeNewFragment.DashboardAdapter,
    private val notifications: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            val calendar = Calendar.getInstance()
            // The startTime must be in yyyy-MM-dd HH:mm:ss form; an empty list or unparsable text
            // throws into the catch, which only logs.
            calendar.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.US
            ).parse(notifications.first().startTime)
            // The raw start-time strings are compared, so a moment that is already scheduled is
            // not scheduled again.
            if (prefs.lastGoldenMomentNotificationTime == notifications.first().startTime) {
                adapter.fragment.toast("Notification scheduled!")
            } else {
                NativeUtils.setMomentAlarm(
                    adapter.fragment.activity!!,
                    calendar.time,
                    adapter.fragment.GoldenMomentsNotificationText
                )
                // This is saved only after setMomentAlarm returns, so a failed scheduling leaves
                // the old value in place.
                prefs.lastGoldenMomentNotificationTime = notifications.first().startTime
                adapter.fragment.toast("Notification scheduled!")
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
