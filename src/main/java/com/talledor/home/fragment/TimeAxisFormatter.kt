/*
 * Formats axis values as epoch-millisecond timestamps, using the user's chosen time pattern.
 */
package com.talledor.home.fragment

import com.talledor.utils.prefs
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeAxisFormatter : ValueFormatter() {
    /**
     * The pattern is read once at construction, so a preference change needs a new formatter.
     */
    private val mFormat =  SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)

    override fun getFormattedValue(value: Float): String {
        return mFormat.format(Date(value.toLong()))
    }
}
