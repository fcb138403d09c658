/*
 * Takes the day chosen in CalendarPicker and shows it as a short month-and-day label in the user's
 * chosen language. It stores the day in the activity's calendar, hands that calendar to
 * NewRitualsFragment and flags the fragment to refresh.
 */
package com.talledor.activities

import android.widget.TextView

import com.talledor.dialogs.CalendarPicker
import com.talledor.fragments.NewRitualsFragment

import java.text.SimpleDateFormat
import java.util.Locale

class SpecialTransitsDetailsListActivityShowCalendarPicker(private val tvDate: TextView, private val activity: SpecialTransitsDetailsListActivity) : CalendarPicker.Companion.OnDateSelect {
    override fun selectedDate(dd: String, mm: String, yyyy: String) {
        // The parts are joined with spaces to match the parse pattern, and the US locale keeps the
        // numeric parse independent of the device language.
        val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse(dd + " " + mm + " " + yyyy)
        tvDate.text = SimpleDateFormat("MMM dd", Locale(com.talledor.utils.getPrefs().selectlanguagecode)).format(date)
        activity.calendar.time = date
        NewRitualsFragment.calendar = activity.calendar
        NewRitualsFragment.refresh = true
        activity.setProfileImage()
    }
}
