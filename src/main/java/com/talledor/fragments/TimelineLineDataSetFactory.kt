/*
 * Builds a styled line data set from the given entries: a smooth horizontal Bezier line, no value
 * labels or icons, and solid yellow circles and line. The area under the line is filled with the
 * fade drawable down to the left axis minimum through TimelineFillFormatter. Colors and the
 * drawable come from the fragment's resources and activity.
 */
package com.talledor.fragments

import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.talledor.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class TimelineLineDataSetFactory(val binding: DashboardChartBinding):
    (ArrayList<Entry>, Int) -> LineDataSet{
    override fun invoke(values: ArrayList<Entry>, index: Int): LineDataSet {
        val set = LineDataSet(values, "")
            set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set.setDrawValues(false)
            set.setDrawIcons(false)
            // With a gap length of zero, the dash pattern draws as an unbroken line.
            set.enableDashedLine(10f, 0f, 0f)
            set.setCircleColor(binding.adapter.fragment.resources.getColor(R.color.yellow_line))
            set.circleSize = 4f
            set.color = binding.adapter.fragment.resources.getColor(R.color.yellow_line)
            set.lineWidth = 3f
            set.setDrawCircleHole(false)
            set.formLineWidth = 1f
            set.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set.formSize = 15f
            // text size of values
            set.valueTextSize = 9f
            set.setDrawFilled(true)
            set.fillFormatter = TimelineFillFormatter(this)
            // The !! throws if the fragment has no activity at the time the set is built.
            set.fillDrawable =
                ContextCompat.getDrawable(binding.adapter.fragment.activity!!, R.drawable.chart_fade)


        return set
    }
}
