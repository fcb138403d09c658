/*
 * Attaches a marker to the chart on a value selection, but only once the shared flag is already
 * set, and sets the flag on every selection. The other selection callback only logs. The flag is a
 * shared reference, so whoever holds it sees and can reset the state.
 */
package com.talledor.home.fragment

import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

class ChartValueSelectionListener(
    private val initialLoad: Ref.BooleanRef,
    private val chartHolder: DashboardAdapter.ViewHolderChart,
    private val mv: IMarker
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        println(":// hightlighte position " + e?.y.toString())
        println(":// hightlighte position " + e?.x.toString())
        println(":// hightlighte position " + h?.x.toString())
        println(":// hightlighte position " + h?.y.toString())
        println(":// hightlighte position " + h?.dataIndex.toString())
        println(":// hightlighte position " + h?.dataSetIndex.toString())
        println(":// hightlighte position " + h?.stackIndex.toString())
        println(":// chart onValueSelected " + initialLoad.element)
        // With the flag false, the first selection shows no marker and only sets the flag. Every
        // later selection assigns the marker again.
        if (initialLoad.element) {
            chartHolder.chart.marker = mv
        }
        initialLoad.element = true
    }

    override fun onNothingSelected() {
        println(":// chart onNothingSelected ")
    }
}
