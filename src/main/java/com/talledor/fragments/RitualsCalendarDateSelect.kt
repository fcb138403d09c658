/*
 * Handles a date chosen in CalendarPicker: it shows the date on the label, moves the rituals
 * fragment to that day and reloads its data.
 */
package com.talledor.fragments

import android.annotation.SuppressLint
import android.widget.TextView

import com.talledor.dialogs.CalendarPicker
import com.talledor.utils.prefs

import java.text.SimpleDateFormat
import java.util.Locale

class RitualsCalendarDateSelect(
    private val tvDate: TextView, private val fragment: RitualsFragment
) : CalendarPicker.Companion.OnDateSelect {
    override fun selectedDate(dd: String, MM: String, yyyy: String) {

        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("dd MM yyyy", Locale.US)
        // The picker's three parts are joined with spaces to match the pattern above, so day "05"
        // and month "03" parse to the fifth of March at midnight.
        val date = sdf.parse("$dd $MM $yyyy")

        // The month abbreviation follows the language code saved in prefs, not the device locale.
        tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(date)

        // The shared calendar is set before clearAndFetchData, so the reload and later taps use
        // the new day.
        fragment.calendar.time = date
        fragment.clearAndFetchData()
    }
}
