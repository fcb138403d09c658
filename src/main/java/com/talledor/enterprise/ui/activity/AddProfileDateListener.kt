/*
 * Receives a date picked in DateDialog and copies the numeric day, month and year onto the
 * add-profile activity. It then stores them as a day-month-year string and shows that same text in
 * the date field. Any exception is only logged.
 */
package com.talledor.enterprise.ui.activity

import com.talledor.dialogs.DateDialog
import timber.log.Timber

internal class AddProfileDateListener(
    private val activity: EnterpriseAddProfileActivity
) : DateDialog.DateListener() {
    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
        try {
            activity.apply {
                sel_day = iDay
                sel_mon = iMonth
                sel_year = iYear


                // No zero padding is added, so day 5, month 3 and year 1990 give "5-3-1990".
                dob_st = sel_day.toString() + "-" + sel_mon + "-" + sel_year

                binding.mydate?.text = sel_day.toString() + "-" + sel_mon + "-" + sel_year

            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
