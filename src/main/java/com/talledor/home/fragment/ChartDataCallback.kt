/*
 * Turns a list of dated, scored items into a line chart held by a dashboard view holder, and holds
 * helpers that cut the same items into time slots for a paged timeline. The callback, invoked with
 * the items, either swaps fresh entries into the chart's existing data sets or builds the first
 * set through getLineDataSet, then focuses the viewport and fixes a symmetric Y axis.
 * getLineDataSetEntries reads each item together with its neighbours, so each entry carries the
 * previous and next score and time for the marker. Near the end of invoke, the list passed in is
 * reordered in place by score, after the entries and the viewport have been built from its
 * incoming time order.
 */
package com.talledor.home.fragment

import android.graphics.DashPathEffect
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CustomMarkerView
import com.talledor.utils.ZoomOutPageTransformer
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import timber.log.Timber

/**
 * Fills a ViewHolderChart chart from a list of scored items. It either refreshes the existing data
 * sets or builds the first one, then positions the view and sets the Y axis. Any exception is
 * logged and the rest of the update is skipped.
 */
internal class ChartDataCallback(
    private val chartHolder: HomeNewFragment.DashboardAdapter.ViewHolderChart,
    private val fragment: HomeNewFragment
) : (List<Models.ChartData.DetailsModel.Item>) -> Unit {
    /**
     * Any failure, such as an unparseable date or an empty list at the axis step, jumps to the
     * outer catch. The later steps for that call, such as the axis bounds and formatters, are then
     * not applied.
     */
    override fun invoke(chartData: List<Models.ChartData.DetailsModel.Item>) {
        try {
            visible(chartHolder.chart)
            gone(chartHolder.progressBar)

            // The sample image is shown only while the fragment's timelineGraph flag is set; the
            // chart itself is made visible in both cases.
            if (fragment.timelineGraph) {
                visible(chartHolder.imageSampleData)
            } else {
                gone(chartHolder.imageSampleData)
            }

            // Mutable flag created fresh on each invocation and handed to the selection listener
            // below, so the listener and this call share the same holder.
            val isTimeSelected = Ref.BooleanRef()
            println(":// timeline char called " + fragment.profileId)

            // A chart that already has data keeps its styled data sets and only gets new values,
            // so the styling from getLineDataSet is applied once, on the first fill.
            if (chartHolder.chart.data != null &&
                chartHolder.chart.data.dataSetCount > 0
            ) {

                var i = 0
                for (iSet in chartHolder.chart.data.dataSets) {

                    // The cast expects every set to be a LineDataSet, as getLineDataSet builds;
                    // any other type throws and ends the update in the outer catch. Each set
                    // receives entries built from the same chartData.
                    val dataSets = iSet as LineDataSet
                    dataSets.values = getLineDataSetEntries(chartData, i)
                    dataSets.notifyDataSetChanged()
                    i++
                }
                // Both the data object and the chart are notified so the chart recomputes its
                // bounds from the replaced values.
                chartHolder.chart.data.notifyDataChanged()
                chartHolder.chart.notifyDataSetChanged()
            } else {
                // The first fill builds a single data set from the items in their incoming order.
                val dataSets = java.util.ArrayList<ILineDataSet>()

                val yValues: java.util.ArrayList<Entry> = getLineDataSetEntries(chartData, 0)

                dataSets.add(getLineDataSet(fragment, chartHolder, yValues, 0))


                val data = LineData(dataSets)
                data.setValueTextColor(
                    fragment.resources.getColor(R.color.dark_blue)
                )
                chartHolder.chart.setData(data)
                chartHolder.chart.notifyDataSetChanged()

                // Marker setup has its own catch, so a failure here is logged while the viewport
                // and axis steps below still run.
                try {
                    chartHolder.chart.setSelected(false)
                    chartHolder.chart.highlightValues(null)
                    val marker: IMarker =
                        CustomMarkerView(fragment.activity, R.layout.markerview_with_time)
                    println(":// refreshContent " + yValues.getOrNull(3))
                    // With fewer than four entries the marker is not pre-filled, but the
                    // selection listener is still installed.
                    yValues.getOrNull(3)?.let { marker.refreshContent(it, null) }
                    // The listener gets the marker and the shared flag from above; it is installed
                    // only on this first-fill path, so later refreshes keep the listener already
                    // set.
                    chartHolder.chart.setOnChartValueSelectedListener(
                        ChartValueSelectionListener(
                            isTimeSelected,
                            chartHolder,
                            marker
                        )
                    )
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // When the fragment's selected calendar day is today, the view jumps to the latest
            // item that is not in the future; for other days the whole range is fitted to the
            // screen.
            if (DateUtils.isToday(fragment.calendar.time.time)) {


                val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val curDate = Date()
                val curDateTime = curDate.time
                var maxX = 0f
                var maxY = 0f
                // The scan relies on items arriving in time order: it keeps the last item dated at
                // or before now and stops at the first later one. With items at 09:00, 10:00 and
                // 11:00 and a current time of 10:30, maxX becomes the 10:00 time in milliseconds
                // and maxY that item's score. If the first item is already in the future, both
                // stay 0.
                for (item in chartData) {
                    if (DATE_FORMAT.parse(item.date).time <= curDateTime) {
                        maxX =
                            DATE_FORMAT.parse(item.date).time.toFloat()
                        maxY = item.totalScore.toFloat()
                    } else {
                        break
                    }
                }
                // Highlights data set 0 at the found point, whose X matches the entry X values,
                // which are epoch milliseconds as floats.
                chartHolder.chart.highlightValue(maxX, maxY, 0)
                chartHolder.chart.notifyDataSetChanged()
                chartHolder.chart.fitScreen()
                // fitScreen above resets any earlier zoom, so this 2.5x horizontal zoom centred on
                // the found point does not compound across repeated calls.
                chartHolder.chart.zoom(2.5f, 0f, maxX, maxY, YAxis.AxisDependency.LEFT)
                chartHolder.chart.moveViewToX(maxX)
            } else {
                chartHolder.chart.fitScreen()
            }

            // Order by score so the first and last items bound the axis range
            Collections.sort(
                chartData,
                Comparator<Models.ChartData.DetailsModel.Item> { o1, o2 ->
                    o1.totalScore.compareTo(o2.totalScore)
                })
            // The sort above reorders the caller's list in place, so it must stay after the entry
            // building and the today scan, which both depend on time order. An empty list makes
            // first() throw here, which skips the axis setup.
            val lowestScoreAbs = abs(chartData.first().totalScore)
            val highestScoreAbs = abs(chartData.last().totalScore)
            // The axis is symmetric around zero and uses the larger magnitude: scores from -30 to
            // 45 give -45..45, and scores from -60 to 20 give -60..60.
            if (lowestScoreAbs > highestScoreAbs) {
                chartHolder.chart.axisLeft.axisMaximum = lowestScoreAbs.toFloat()
                chartHolder.chart.axisLeft.axisMinimum = (0 - lowestScoreAbs).toFloat()

            } else {
                chartHolder.chart.axisLeft.axisMaximum = highestScoreAbs.toFloat()
                chartHolder.chart.axisLeft.axisMinimum = (0 - highestScoreAbs).toFloat()
            }
            chartHolder.chart.animateX(1500)
            chartHolder.chart.legend.isEnabled = false
            chartHolder.chart.xAxis.setDrawGridLines(false)
            // The X values reaching this formatter are epoch milliseconds stored as floats.
            chartHolder.chart.xAxis.valueFormatter = TimeAxisFormatter()
            chartHolder.chart.setDrawGridBackground(false)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {
        /**
         * Builds one timeline page from a slot of items. Every item adds one Timings to each of
         * the three lists, flagged true only in its own score band (11..100, -10..10, -100..-11),
         * so the lists stay equal in length and aligned by index. A score outside -100..100 adds
         * to none of them. On a parse failure the lists are not attached, and the page keeps
         * whatever start and end labels were already set.
         */
        private fun processSlotData(list: List<Models.ChartData.DetailsModel.Item>): HomeNewFragment.TimelineDummyModel {

            var startTime = ""
            var endTime = ""
            val timelineDataList: ArrayList<HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel> =
                arrayListOf()

            try {

                val timingListPositive: ArrayList<HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings> =
                    arrayListOf()

                val timingListNeutral: ArrayList<HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings> =
                    arrayListOf()

                val timingListNegative: ArrayList<HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings> =
                    arrayListOf()

                list.forEachIndexed { index, item ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val format = SimpleDateFormat("HH:mm")
                    val date = sdf.parse(item.date)
                    // Each item spans from its own HH:mm time to the next item's time; items at
                    // 09:00 and 09:30 give the first one a 09:00 to 09:30 span.
                    val sTime = format.format(date)
                    var eTime = ""
                    if (index == 0) {
                        startTime = SimpleDateFormat("h:mm a").format(date)
                    }

                    // The last item has no successor, so its span ends at its own time. Its
                    // 12-hour time becomes the page's end label, while the first item's gives the
                    // start label.
                    if (index == list.size - 1) {
                        val calendar: Calendar = Calendar.getInstance(Locale.US)
                        calendar.time = date
                        calendar.add(Calendar.DATE, 1)
                        calendar.set(Calendar.HOUR_OF_DAY, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        eTime = format.format(date)
                        endTime = SimpleDateFormat("h:mm a").format(date)
                    } else {
                        val nextItem = list[index + 1]
                        eTime = format.format(sdf.parse(nextItem.date))
                    }

                    when (item.totalScore) {
                        in 11..100 -> {
                            // Positive score
                            timingListPositive.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    true,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNeutral.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNegative.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                        }

                        in -10..10 -> {
                            // Neutral score
                            timingListPositive.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNeutral.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    true,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNegative.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                        }

                        in -100..-11 -> {
                            // Negative score
                            timingListPositive.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNeutral.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    false,
                                    sTime,
                                    eTime
                                )
                            )
                            timingListNegative.add(
                                HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel.Timings(
                                    true,
                                    sTime,
                                    eTime
                                )
                            )
                        }
                    }
                }
                timelineDataList.add(HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel(timingListPositive)) // 0
                timelineDataList.add(HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel(timingListNeutral)) //1
                timelineDataList.add(HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel(timingListNegative))//2

            } catch (e: Exception) {
                Timber.d(e)
            }

            return HomeNewFragment.TimelineDummyModel(startTime, endTime, timelineDataList)
        }

        /**
         * Cuts the list into chunks of list.size / totalSlotNumbers items, with any remainder in a
         * final shorter chunk. For example, 10 items and 3 slots give a chunk size of 3 and chunks
         * of 3, 3, 3 and 1 items, so four chunks.
         */
        private fun <T> chopped(fragment : HomeNewFragment,list: List<T>): ArrayList<ArrayList<T>> {
            val result : ArrayList<ArrayList<T>> = arrayListOf()

            val size : Int = list.size / fragment.totalSlotNumbers


            var start = 0

            while (start < list.size) {
                val end = (start + size).coerceAtMost(list.size)
                // Each chunk is copied into its own ArrayList rather than kept as a view over the
                // source list.
                result.add(ArrayList<T>(list.subList(start, end)))
                start += size
            }

            return result
        }

        /**
         * Pages the slotted timeline: the list is chunked, each chunk becomes one
         * TimelineDummyModel, and the models go to the fragment's pager adapter. The dots
         * indicator is attached to that pager.
         */
        private fun setHorizontalGraphView(list: List<Models.ChartData.DetailsModel.Item>, holder: HomeNewFragment.DashboardAdapter.ViewHolderChart, fragment: HomeNewFragment) {
            try {

                val parsedList: ArrayList<HomeNewFragment.TimelineDummyModel> = arrayListOf()

                val slotList: ArrayList<ArrayList<Models.ChartData.DetailsModel.Item>> =
                    chopped(fragment,list)

                slotList.forEach { slot ->
                    parsedList.add(processSlotData(slot))
                }


                val adapter = fragment.TimelineViewPagerAdapter(parsedList)
                holder.viewPager.adapter = adapter
                holder.viewPager.setPageTransformer(true, ZoomOutPageTransformer())
                holder.worm_dots_indicator.setViewPager(holder.viewPager)

                // The dots are hidden when there are zero or one pages, since there is nothing to
                // page between.
                if (parsedList.isNullOrEmpty() || parsedList.size == 1) {
                    gone(holder.worm_dots_indicator)
                } else {
                    if (!parsedList.isNullOrEmpty()) {
                        visible(holder.worm_dots_indicator)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }


        /**
         * Builds one chart entry per item, in list order. X is the item's time in epoch
         * milliseconds and Y is its score. The attached TimeEntries carries the formatted start
         * and end labels plus the previous and next items' scores and times for the marker.
         */
        private fun getLineDataSetEntries(chartData: List<Models.ChartData.DetailsModel.Item>, pos: Int): java.util.ArrayList<Entry> {
            val yValuesStock = java.util.ArrayList<Entry>()
            var index = 0
            println(":// all items $chartData")
            for (item in chartData) {
                // index is incremented first, so inside the loop it is one past the current
                // position: chartData[index - 1] is this item, chartData[index] is the next one
                // and chartData[index - 2] is the previous one.
                index += 1
                var beforeTime: Long = 0
                var afterTime: Long = 0
                var afterScore = 0
                val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val time = DATE_FORMAT.parse(item.date).time

                val startCal: Calendar = Calendar.getInstance()
                val endCal: Calendar = Calendar.getInstance()

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                startCal.time = sdf.parse(chartData.get(index - 1).date)
                var endTime = ""
                // Only items with a successor get an end label and after values; the last item
                // keeps an empty endTime and 0 for afterScore and afterTime. For items at 09:00,
                // 10:00 and 11:00 in 24-hour mode, the middle one gets startTime 10:00, endTime
                // 11:00 and its neighbours' scores and times.
                if (index < chartData.size) {
                    endCal.time = sdf.parse(chartData.get(index).date)
                    // Labels follow the stored time format preference: 24_HOUR in any letter case
                    // gives HH:mm, and any other value gives a 12-hour clock with AM/PM.
                    if (prefs.timeFormat.equals("24_HOUR", ignoreCase = true)) {
                        endTime = SimpleDateFormat("HH:mm", Locale.US).format(endCal.time)
                    } else {
                        endTime = SimpleDateFormat("hh:mm a", Locale.US).format(endCal.time)
                    }

                    afterScore = chartData.get(index).totalScore
                    afterTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(chartData.get(index).date).time
                }
                var beforeScore = 0
                // Before values are filled only when index - 2 >= 0, which is from the second item
                // on. For the first item beforeScore and beforeTime stay 0.
                if (index - 1 - 1 >= 0) {
                    beforeScore = chartData.get(index - 1 - 1).totalScore
                    beforeTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                        chartData.get(
                            index - 1 - 1
                        ).date
                    ).time
                }
                var startTime = ""
                if (prefs.timeFormat.equals("24_HOUR", ignoreCase = true)) {
                    startTime = SimpleDateFormat("HH:mm", Locale.US).format(startCal.time)
                } else {
                    startTime = SimpleDateFormat("hh:mm a", Locale.US).format(startCal.time)
                }

                yValuesStock.add(
                    Entry(
                        time.toFloat(), item.totalScore.toFloat(),
                        Models.TimeEntries(
                            startTime,
                            endTime,
                            item.totalScore,
                            beforeScore,
                            afterScore,
                            time,
                            beforeTime,
                            afterTime
                        )
                    )
                )
            }
            return yValuesStock
        }

        /**
         * Styles the data set as a smooth horizontal Bezier line with no value labels,
         * semi-transparent line and circles, and an area under the line filled with the chart_fade
         * drawable.
         */
        private fun getLineDataSet(fragment: HomeNewFragment, holder: HomeNewFragment.DashboardAdapter.ViewHolderChart, yValuesStock: ArrayList<Entry>, position: Int): LineDataSet {
            val shimmerDataSet = LineDataSet(yValuesStock, "")
            shimmerDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            shimmerDataSet.setDrawValues(false)
            shimmerDataSet.setDrawIcons(false)
            shimmerDataSet.enableDashedLine(10f, 0f, 0f)
            shimmerDataSet.setCircleColor(fragment.resources.getColor(R.color.white_trans_50))
            shimmerDataSet.setCircleSize(3f)
            shimmerDataSet.color =
                fragment.resources.getColor(R.color.white_trans_50)
            shimmerDataSet.lineWidth = 2f
            shimmerDataSet.setDrawCircleHole(false)
            shimmerDataSet.formLineWidth = 1f
            shimmerDataSet.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            shimmerDataSet.formSize = 15f
            shimmerDataSet.valueTextSize = 9f
            shimmerDataSet.setDrawFilled(true)
            // The fill reaches down to the left axis minimum, which is read when the fill is
            // drawn, so it follows the symmetric minimum that invoke sets after this data set is
            // created.
            shimmerDataSet.fillFormatter =
                IFillFormatter { dataSet: ILineDataSet?, dataProvider: LineDataProvider? ->
                    holder.chart.axisLeft.axisMinimum
                }
            val drawable = ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.chart_fade
            )
            shimmerDataSet.fillDrawable = drawable
            return shimmerDataSet
        }

    }
}
