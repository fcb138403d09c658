/*
 * Takes the day, month and year chosen in the calendar picker and shows them as a short
 * month-and-day label. It then moves the bottom sheet's calendar to that date and asks the sheet
 * to clear and fetch its data again.
 */
package com.talledor.moments

import android.widget.TextView
import com.talledor.dialogs.CalendarPicker
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale

class DateSelectListener(
    private val tvDate: TextView,
    private val sheet: MomentsBottomSheet
) :
    CalendarPicker.Companion.OnDateSelect {


    override fun selectedDate(dd: String, MM: String, yyyy: String) {
        // The parts are joined with spaces and parsed with a fixed US locale, so the numeric
        // picker values always parse in the same way whatever the device language is.
        val dateFormatt = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
        // The label uses the language code saved in prefs, so the month abbreviation follows the
        // language chosen in the app.
        tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(dateFormatt)

        // The calendar is updated before the reload is requested.
        sheet.calendar.time = dateFormatt
        sheet.clearAndFetchData()

        println(":// originalMomentsModel?.Details?.PickerStartDate " + sheet.originalMomentsModel)
        println(":// originalMomentsModel?.Details?.PickerStartDate " + sheet.originalMomentsModel?.details?.pickerEndDate)


    }
}
