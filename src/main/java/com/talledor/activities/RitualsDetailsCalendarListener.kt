/*
 * Turns the day, month and year strings picked in CalendarPicker into a Date, shows it in the date
 * label and moves the activity's calendar to it. It then hands that same Calendar to
 * NewRitualsFragment, raises the fragment's refresh flag and calls setProfileImage on the
 * activity.
 */
package com.talledor.activities

import android.widget.TextView
import com.talledor.dialogs.CalendarPicker
import com.talledor.fragments.NewRitualsFragment
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Receives the selected date from the [CalendarPicker] dialog and
 * updates the displayed date label and the global calendar state.
 */
internal class RitualsDetailsCalendarListener(
private val tvDate: TextView,
private val ritualsActivity: RitualsDetailsActivity
) : CalendarPicker.Companion.OnDateSelect {

    override fun selectedDate(dd: String, MM: String, yyyy: String) {
        val sdf = SimpleDateFormat("dd MM yyyy", Locale.US)
        val date = sdf.parse(dd + " " + MM + " " + yyyy)
        // Parsing uses Locale.US for the numeric input, while the month and weekday names follow
        // the language code stored in prefs.
        tvDate.setText(
            SimpleDateFormat(
                "MMM dd, EEE",
                Locale(prefs.selectlanguagecode)
            ).format(
                date
            )
        )
        ritualsActivity.calendar.setTime(date)
        // This assigns the reference rather than a copy, so later changes to either calendar are
        // seen by both.
        NewRitualsFragment.calendar = ritualsActivity.calendar
        NewRitualsFragment.refresh = true
        ritualsActivity.setProfileImage()
    }
}
