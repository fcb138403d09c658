package com.talledor.assistant

import android.widget.TextView

import com.talledor.dialogs.DateDialog
import com.talledor.utils.twoDigit

/**
 * DobDateListener extends DateDialog.DateListener and writes the picked date of birth into [tvDOB]
 * */
class DobDateListener(private val tvDOB: TextView) : DateDialog.DateListener() {
    override fun onDateSet(
        sDay: String,
        sMonth: String,
        sYear: String,
        iDay: Int,
        iMonth: Int,
        iYear: Int
    ) {
        // Only the day goes through twoDigit; month and year are written as the dialog's strings,
        // joined with hyphens.
        tvDOB.text = "${iDay.twoDigit()}-$sMonth-$sYear"
    }
}
