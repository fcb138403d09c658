/*
 * Takes an hour and minute from TimeDialog and formats them for display in the time format chosen
 * in prefs. It stores the numeric hour and minute and an hour:minute string on the activity, then
 * shows the formatted text. Errors are only logged.
 */
package com.talledor.enterprise.ui.activity

import com.talledor.dialogs.TimeDialog
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

internal class AddProfileTimeListener(
    private val activity: EnterpriseAddProfileActivity
) : TimeDialog.TimeListener() {
    override fun onTimeSet(hours: String?, minutes: String?) {
        try {
            val inputFormat = SimpleDateFormat("HH:mm", Locale.US)
            val sdf = SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)
            val date = inputFormat.parse(hours + ":" + minutes)
            activity.apply {
                displayTime = sdf.format(date!!)
                hour = Integer.valueOf(hours)
                minute = minutes?.toInt()!!

                // No padding is added, so hours "09" and minutes "05" give "9:5".
                tob_st = hour.toString() + ":" + minute

                binding.txtTimeofBirth?.text = displayTime
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
