/*
 * Turns one slot of chart items into a timeline page model. Each item covers a span from its own
 * time to the next item's time, so spans follow list order. Each span is flagged in at most one of
 * three parallel lists (green, amber, red), chosen by the item's total score band. The page also
 * carries the first item's time and the last item's time in 12-hour form. A date that fails to
 * parse ends the loop and is logged, and the page is then returned with no lists.
 */
package com.talledor.fragments

import com.talledor.fragments.HomeNewFragment.TimelineDummyModel
import com.talledor.models.Models.ChartData.DetailsModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

object TimelineDummyBuilder :
    (List<DetailsModel.Item>) -> TimelineDummyModel {
    override fun invoke(graphData: List<DetailsModel.Item>): TimelineDummyModel {
        // These two stay empty unless the first item (for startTime) or the last item (for
        // endTime) is reached and parsed.
        var startTime = ""
        var endTime = ""

        val timelineDummyList = ArrayList<TimelineDummyModel.TimelineGraphDataModel>()

        try {
            val graphDataGreenList = ArrayList<TimelineDummyModel.TimelineGraphDataModel.Timings>()
            val graphDataAmberList = ArrayList<TimelineDummyModel.TimelineGraphDataModel.Timings>()
            val graphDataRedList = ArrayList<TimelineDummyModel.TimelineGraphDataModel.Timings>()

            graphData.forEachIndexed { index, data ->
                val originalDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val targetDateFormat = SimpleDateFormat("HH:mm")

                // A ParseException here jumps to the catch and skips the list additions after the
                // loop, so a single bad date leaves the whole page without lists.
                val date = originalDateFormat.parse(data.date)

                val startTimeTemp = targetDateFormat.format(date)

                // Only the first item sets startTime. For example, 14:05 becomes "2:05 PM" in an
                // English locale.
                if (index == 0) {
                    startTime = SimpleDateFormat("h:mm a").format(date)
                }

                val endTimeTemp =
                    if (index == graphData.size - 1) {
                        val calendarNextDate = Calendar.getInstance(Locale.US)
                        calendarNextDate.time = date
                        calendarNextDate.add(Calendar.DAY_OF_MONTH, 1)
                        calendarNextDate.set(Calendar.HOUR_OF_DAY, 0)
                        calendarNextDate.set(Calendar.MINUTE, 0)

                        // The last item's end is formatted from its own timestamp, so its span
                        // starts and ends at the same minute.
                        val formattedEndTime = targetDateFormat.format(date)
                        endTime = SimpleDateFormat("h:mm a").format(date)

                        formattedEndTime
                    } else {
                        // Any other item's span ends where the next item starts. For example,
                        // items at 09:00 and 09:15 give the first item a 09:00–09:15 span.
                        targetDateFormat.format(originalDateFormat.parse(graphData[index + 1].date))
                    }

                // A score from 11 to 100 flags green. Every banded item adds one entry to all
                // three lists, so position n refers to the same span in each list. A score above
                // 100 or below -100 matches no band and adds nothing, so that item's span is
                // missing from all three lists.
                if (data.totalScore in 11..100) {
                    graphDataGreenList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            true,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataAmberList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataRedList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                } else if (data.totalScore in 10 downTo -10) {
                    // A score from -10 to 10 flags amber, for example 0 or -10. The membership
                    // check includes both ends of the descending range.
                    graphDataGreenList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataAmberList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            true,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataRedList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                } else if (data.totalScore in -11 downTo -100) {
                    // A score from -11 to -100 flags red, for example -50.
                    graphDataGreenList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataAmberList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            false,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                    graphDataRedList.add(
                        TimelineDummyModel.TimelineGraphDataModel.Timings(
                            true,
                            startTimeTemp,
                            endTimeTemp
                        )
                    )
                }
            }

            // The page holds the lists in green, amber, red order. Empty input still gets three
            // empty lists.
            timelineDummyList.add(TimelineDummyModel.TimelineGraphDataModel(graphDataGreenList))
            timelineDummyList.add(TimelineDummyModel.TimelineGraphDataModel(graphDataAmberList))
            timelineDummyList.add(TimelineDummyModel.TimelineGraphDataModel(graphDataRedList))

        } catch (e: Exception) {
            Timber.d(e)
        }

        return TimelineDummyModel(startTime, endTime, timelineDummyList)
    }
}
