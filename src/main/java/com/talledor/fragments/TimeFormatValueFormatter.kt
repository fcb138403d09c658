/*
 * Chart value formatter that treats each value as epoch milliseconds and renders it with the
 * user's chosen time pattern.
 */
package com.talledor.fragments

import com.talledor.utils.prefs
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeFormatValueFormatter: ValueFormatter() {

    /**
     * The pattern is read from prefs once, so a changed preference reaches only formatters created
     * afterwards.
     */
    private val mFormat: SimpleDateFormat = SimpleDateFormat(
        prefs.selectedTimeFormat,
        Locale.US
    )

    override fun getFormattedValue(value: Float): String {
        return mFormat.format(Date(value.toLong()))
    }

}
