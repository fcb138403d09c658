/*
 * Renders chart entries into a dashboard chart holder and sets up its view each time a new list
 * arrives. On first load it builds one line dataset and registers a selection listener that
 * attaches a marker; on later loads it refills every existing dataset in place. It then highlights
 * and zooms to the latest point that is not in the future when the fragment's calendar is on
 * today, and sets a y axis centred on zero from the largest score magnitude. Last it applies
 * animation and styling. Any exception, including a date parse failure or an empty list, is logged
 * and ends the update early.
 */
package com.talledor.fragments

import android.text.format.DateUtils
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CustomMarkerView
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

/**
 * Callback that draws the given items into the ViewHolderChart chart, reusing existing datasets when
 * there are any.
 */
internal class DashboardChartUpdater(private val homeFragment: HomeNewFragment, private val chartHolder: HomeNewFragment.DashboardAdapter.ViewHolderChart) : (List<Models.ChartData.DetailsModel.Item>) -> Unit {
    override fun invoke(chartData: List<Models.ChartData.DetailsModel.Item>) {
        try {
            chartHolder.chart.visible()
            chartHolder.progressBar.gone()
            val setDataEntries = TimelineEntryBuilder
            val setData = TimelineLineDataSetFactory(DashboardChartBinding(homeFragment.dashboardAdapter, chartHolder))
            // Datasets are reused only when the chart already holds at least one; otherwise a
            // single dataset is built for index 0.
            if (chartHolder.chart.data != null && chartHolder.chart.data.dataSetCount > 0) {
                // Refresh the existing datasets in place
                chartHolder.chart.data.dataSets.forEachIndexed { index, dataset ->
                    (dataset as LineDataSet).values = setDataEntries(chartData, index)
                    dataset.notifyDataSetChanged()
                }
                // After every dataset has new values, the data and then the chart are notified so
                // axis bounds are recomputed before the redraw.
                chartHolder.chart.data.notifyDataChanged()
                chartHolder.chart.notifyDataSetChanged()
            } else {
                val lineDataSets = mutableListOf<ILineDataSet>()
                val setDatasFor = setDataEntries(chartData, 0)
                lineDataSets.add(setData(setDatasFor, 0))

                val lineData = LineData(lineDataSets)
                lineData.setValueTextColor(homeFragment.resources.getColor(R.color.dark_blue))
                chartHolder.chart.data = lineData
                chartHolder.chart.notifyDataSetChanged()

                try {
                    chartHolder.chart.isSelected = false
                    chartHolder.chart.highlightValues(null)
                    // Captured by the listener below, so each listener gets its own flag; a
                    // listener is only registered when the chart had no data.
                    var isAdded = false
                    val mv: IMarker = CustomMarkerView(
                        homeFragment.activity,
                        R.layout.custom_marker_view_layout
                    )
                    // The marker is preloaded from index 3 only when there are at least four
                    // entries.
                    setDatasFor.getOrNull(3)?.let { mv.refreshContent(it, null) }
                    chartHolder.chart.setOnChartValueSelectedListener(object :
                        OnChartValueSelectedListener {
                        override fun onNothingSelected() {
                            println(":// chart onNothingSelected ")
                        }

                        override fun onValueSelected(e: Entry?, h: Highlight?) {
                            println(":// chart onValueSelected $isAdded")
                            // The marker is only attached from the second selection on
                            if (isAdded) chartHolder.chart.marker = mv
                            isAdded = true
                        }
                    })
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

            if (DateUtils.isToday(homeFragment.calendar.time.time)) {
                // Highlight and zoom to the last point that is not in the future
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                var x = 0f
                var y = 0f
                val currentDateTime = Date().time

                // The loop stops at the first future date, so it relies on entries being in time
                // order. With entries at 08:00, 12:00 and 16:00 and the clock at 13:00, the 12:00
                // point is chosen. If the first entry is already in the future, x and y stay 0.
                for (item in chartData) {
                    val date = sdf.parse(item.date)
                    if (date.time > currentDateTime)
                        break
                    x = sdf.parse(item.date).time.toFloat()
                    y = item.totalScore.toFloat()
                }
                chartHolder.chart.highlightValue(x, y, 0)
                chartHolder.chart.notifyDataSetChanged()
                // fitScreen resets any earlier zoom first, so the 2.5x horizontal zoom centred on
                // the chosen point does not build up across updates.
                chartHolder.chart.fitScreen()
                chartHolder.chart.zoom(2.5f, 0f, x, y, YAxis.AxisDependency.LEFT)
                chartHolder.chart.moveViewToX(x)
            } else {
                chartHolder.chart.fitScreen()

            }
            Collections.sort(chartData, TotalScoreComparator)

            // Whichever end of the sorted list has the larger magnitude sets both limits, keeping
            // zero centred: a first score of -40 and a last of 25 give an axis from -40 to 40. An
            // empty list throws here, and the outer catch skips the remaining steps.
            val predictionMinPositive = chartData.first().totalScore.absoluteValue
            val predictionMaxNegative = chartData.last().totalScore.absoluteValue
            if (predictionMinPositive > predictionMaxNegative) {
                chartHolder.chart.axisLeft.axisMaximum = predictionMinPositive.toFloat()
                chartHolder.chart.axisLeft.axisMinimum = (0 - predictionMinPositive).toFloat()

            } else {
                chartHolder.chart.axisLeft.axisMaximum = predictionMaxNegative.toFloat()
                chartHolder.chart.axisLeft.axisMinimum = (0 - predictionMaxNegative).toFloat()
            }
            chartHolder.chart.animateX(1500)
            val legend: Legend = chartHolder.chart.legend
            legend.isEnabled = false
            chartHolder.chart.xAxis.setDrawGridLines(false)
            chartHolder.chart.setDrawGridBackground(false)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
