/*
 * Turns the hour and minute picked in TimeDialog into display text in the stored time format and
 * into a raw hour:minute string, both kept on EditProfile.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import com.talledor.dialogs.TimeDialog
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

@SuppressLint("SetTextI18n")
class TimeSetListener(val editProfile: EditProfile):
    TimeDialog.TimeListener() {
    override fun onTimeSet(sHour: String?, sMinute: String?) {
        try {
            val sdf: SimpleDateFormat
            sdf = SimpleDateFormat(prefs.selectedTimeFormat,Locale.US)
            val format = SimpleDateFormat("HH:mm",Locale.US)
            // Parses the 24-hour input, then reformats it with prefs.selectedTimeFormat. For
            // example, "14" and "05" under the pattern "hh:mm a" display as "02:05 PM".
            val date = format.parse("$sHour:$sMinute")
            val time = sdf.format(date)
            editProfile.displayTime=time
            editProfile.hour = sHour?.toInt()!!
            editProfile.minute = sMinute?.toInt()!!
            // tob_st drops leading zeros, so 14 and 05 become "14:5".
            editProfile.tob_st = "" + editProfile.hour + ":" + editProfile.minute
            editProfile.mytime?.setText(editProfile.displayTime)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
