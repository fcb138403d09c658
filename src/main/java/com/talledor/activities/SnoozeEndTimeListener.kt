/*
 * Stores a snooze window chosen in two dialogs: the start hour and minute come from the
 * constructor and the end from onTimeSet, and both are saved as epoch milliseconds before the
 * range is shown on the settings screen.
 */
package com.talledor.activities

import com.talledor.dialogs.TimeDialog
import com.talledor.utils.prefs
import java.util.Calendar

class SnoozeEndTimeListener(val stratHours: String?, val stratMinutes: String?, val activity: SettingsActivity) : TimeDialog.TimeListener() {

    override fun onTimeSet(
        hours: String?,
        minutes: String?
    ) {
        // Only hour and minute are replaced, so both times keep today's date; a start of 22:30 and
        // an end of 07:00 give an end earlier than the start.
        val currentTime = Calendar.getInstance()
        // A null part counts as 0; non-numeric text makes toInt throw.
        currentTime.set(Calendar.HOUR_OF_DAY, stratHours?.toInt() ?: 0)
        currentTime.set(Calendar.MINUTE, stratMinutes?.toInt() ?: 0)
        prefs.snoozeStartTime = currentTime.timeInMillis

        currentTime.set(Calendar.HOUR_OF_DAY, hours?.toInt() ?: 0)
        currentTime.set(Calendar.MINUTE, minutes?.toInt() ?: 0)
        prefs.snoozeEndTime = currentTime.timeInMillis
        activity.binding.tvValueSnooze.text = "$stratHours:$stratMinutes - $hours:$minutes"
    }
}
