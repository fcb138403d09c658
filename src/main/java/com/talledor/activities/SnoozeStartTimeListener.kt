/*
 * Chains the two snooze dialogs: once a start time is chosen, it waits 500 ms and then opens the
 * end-time dialog preset to endTime, passing the chosen start along.
 */
package com.talledor.activities

import android.os.Handler
import com.talledor.dialogs.TimeDialog
import java.util.Date

class SnoozeStartTimeListener(private val activity: SettingsActivity, val endTime: Date) : TimeDialog.TimeListener() {

    override fun onTimeSet(
        hours: String?,
        minutes: String?
    ) {
        // Handler() posts to the calling thread's Looper.
        val handler = Handler()
        handler.postDelayed({
            val timeDialog = TimeDialog(activity)
            // Date.hours and Date.minutes are local values from 0-23 and 0-59 and print unpadded,
            // for example 7 rather than 07.
            timeDialog.DisplayDialog(
                endTime.hours.toString(),
                endTime.minutes.toString(),
                SnoozeEndTimeListener(hours, minutes, activity)
            )
        }, 500)
    }
}
