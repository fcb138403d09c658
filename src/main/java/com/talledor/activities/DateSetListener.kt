/*
 * Receives the day, month and year picked in DateDialog and writes them to EditProfile, both as
 * the stored birth date string and as the date field's text.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import com.talledor.dialogs.DateDialog
import timber.log.Timber

class DateSetListener(private val editProfile: EditProfile) :
    DateDialog.DateListener() {
    @SuppressLint("SetTextI18n")
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        try {
            editProfile.sel_year = iYear
            editProfile.sel_mon = iMonth
            editProfile.sel_day = iDay
            // Numbers are joined without zero padding, e.g. day 5, month 3, year 1990 gives
            // "5-3-1990".
            editProfile.dob_st = editProfile.sel_day.toString() + "-" + editProfile.sel_mon + "-" + editProfile.sel_year
            editProfile.mydate?.setText(editProfile.sel_day.toString() + "-" + editProfile.sel_mon + "-" + editProfile.sel_year)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
