/*
 * Turns chart X-axis values into labels by delegating to the hosting BaseActivity's
 * getChartXValue; when the fragment is detached or hosted elsewhere, every label is an empty
 * string.
 */
package com.talledor.fragments

import com.talledor.activities.BaseActivity
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartXValueFormatter(private val adapter: HomeNewFragment.DashboardAdapter) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (adapter.fragment.activity != null && adapter.fragment.activity is BaseActivity) {
            (adapter.fragment.activity as BaseActivity).getChartXValue(value)
        } else {
            ""
        }
    }

}
