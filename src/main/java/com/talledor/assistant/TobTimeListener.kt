package com.talledor.assistant

import android.widget.TextView

import com.talledor.dialogs.TimeDialog

/**
 * TobTimeListener extends TimeDialog.TimeListener and writes the picked time of birth into [tvTOB]
 * */
class TobTimeListener(private val tvTOB: TextView) : TimeDialog.TimeListener() {
    override fun onTimeSet(hours: String?, minutes: String?) {
        // Hours and minutes are written exactly as the dialog supplies them, separated by a colon.
        tvTOB.text = "$hours:$minutes"
    }
}
