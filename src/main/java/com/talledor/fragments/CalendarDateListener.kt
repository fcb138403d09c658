/*
 * Applies a date picked in CalendarPicker to NewRitualsFragment. The day, month and year strings
 * are parsed as "dd MM yyyy" into the fragment's shared calendar, the label is redrawn in the
 * chosen language, and the fragment refetches. For example, "05", "03", "2024" becomes 5 March
 * 2024, shown as "Mar 05, Tue" in English.
 */
package com.talledor.fragments

import android.widget.TextView
import com.talledor.dialogs.CalendarPicker
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarDateListener(
    private val tvDate: TextView,
    private val fragment: NewRitualsFragment
) : CalendarPicker.Companion.OnDateSelect {

    override fun selectedDate(dd: String, MM: String, yyyy: String) {
        val serverDateFormat = SimpleDateFormat(
            "dd MM yyyy",
            Locale.US
        ).parse(dd + " " + MM + " " + yyyy)!!
        NewRitualsFragment.calendar.time = serverDateFormat
        tvDate.text = SimpleDateFormat(
            "MMM dd, EEE",
            Locale(prefs.selectlanguagecode)
        ).format(
            NewRitualsFragment.calendar.time
        )
        fragment.clearAndFetchData()
    }
}
