/*
 * Makes the chart fill each line down to the left axis minimum of the chart held in the factory's
 * binding. The minimum is read again on each call, so it follows axis changes.
 */
package com.talledor.fragments

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class TimelineFillFormatter(val factory: TimelineLineDataSetFactory) : IFillFormatter {
    override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
        return factory.binding.viewHolder.chart.axisLeft.axisMinimum
    }
}
