/*
 * Turns an X value into an axis label through the host activity when it is a BaseActivity, and
 * returns an empty label otherwise.
 */
package com.talledor.home.fragment

import com.talledor.activities.BaseActivity
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartXValueFormatter(val fragment: HomeNewFragment) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {

        return if (fragment.activity != null && fragment.activity is BaseActivity) {
            (fragment.activity as BaseActivity).getChartXValue(value)
        } else ("")

    }
}
