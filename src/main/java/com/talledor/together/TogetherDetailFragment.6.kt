package com.talledor.together

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.Pricing
import com.talledor.utils.invisible
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class TogetherDetailFragment : Fragment() {

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares one month
         * position, and add() or time changes made by one are seen by all. Reading it before it is
         * set throws, which the catch at the end of loadCalendar absorbs.
         */
        private lateinit var calendar: Calendar
    }

    private lateinit var cal_next: ImageView
    private lateinit var cal_prev: ImageView
    private lateinit var monthName: TextView
    private var date = ""
    private var currentDayInfo = ""
    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList()
    lateinit var calRecyclerView: RecyclerView

    private var GenericCosmicTimeline = ""

    // Builds the month grid: blank cells before the first day, the days of the month,
    // then blank cells to fill the last week, and fills the days from the model's items.
    private fun loadCalendar(monthChange: Int = 0, model: Models.CalendarModel? = null) {
        try {
            if (monthChange != 0) {
                // Calendar.add rolls the year over, so a step forward from December lands on
                // January of the next year.
                calendar.add(Calendar.MONTH, monthChange)
            }
            val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val yearJ = calendar.get(Calendar.YEAR)
            val monthKJ = calendar.get(Calendar.MONTH)
            val monthFirstDate = getFirstDateOf(monthKJ, yearJ)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")

            // Hide the month arrows at the ends of the picker's date range
            val pickerStartDate = model?.details?.pickerStartDate
            if (pickerStartDate != null) {
                val startDate = dateFormat.parse(pickerStartDate)
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startDate
                val startYear = startCalendar.get(Calendar.YEAR)
                val startMonth = startCalendar.get(Calendar.MONTH)
                // model cannot be null here because pickerStartDate was read through it. An
                // unparseable start or end date throws, and the catch at the end of the method
                // handles it.
                val endDate = dateFormat.parse(model!!.details.pickerEndDate)
                val endCalendar = Calendar.getInstance()
                endCalendar.time = endDate
                val endYear = endCalendar.get(Calendar.YEAR)
                val endMonth = endCalendar.get(Calendar.MONTH)
                // Hides the back arrow on the picker's start month and in any year before the
                // start year. The forward arrow below does the same for the end month and for
                // later years.
                if (yearJ >= startYear) {
                    if (startMonth == monthKJ && yearJ == startYear) {
                        cal_prev.invisible()
                    } else {
                        cal_prev.visible()
                    }
                } else {
                    cal_prev.invisible()
                }
                if (yearJ <= endYear) {
                    if (endMonth == monthKJ && yearJ == endYear) {
                        cal_next.invisible()
                    } else {
                        cal_next.visible()
                    }
                } else {
                    cal_next.invisible()
                }
            }

            // Locale.US keeps the weekday name in English, so it matches the when-branches below
            // whatever the device language is.
            val dayId = SimpleDateFormat("EEEE", Locale.US).format(monthFirstDate)

            val calDate = dayId.lowercase()
            // The month title follows the language chosen in the app, not the device locale.
            val sdf1 = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode))
            val currentDate = sdf1.format(monthFirstDate)
            monthName.text = currentDate

            // This is the number of blank cells before day 1 in a Sunday-first week. For example,
            // a month starting on Wednesday gets 3 blanks.
            val cnt = when (calDate) {
                "sunday" -> 0
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            val dayList = ArrayList<DayModel>()
            for (c in 1..cnt) {
                // The fields are read with toString() on a nullable value. With no model, or a
                // missing field, the cell gets the text "null" rather than an empty string.
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                // Padding cells use "0" for day, month and year. Their key below parses cleanly
                // but can never equal a real item date, so they are never filled.
                dayList.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        null,
                        false,
                        null,
                        null,
                        genericTitle,
                        null,
                        null,
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()
               println(":// empty cell counts")
            }
            for (i in 1..maxDays) {
                val day = i.toString()
                val month = (monthKJ + 1).toString()
                val year = yearJ.toString()
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                dayList.add(
                    DayModel(
                        day,
                        month,
                        year,
                        "",
                        false,
                        null,
                        false,
                        null,
                        null,
                        genericTitle,
                        null,
                        null,
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()

            }

            // Pads the grid to whole weeks. For example, 3 leading blanks plus 31 days is 34
            // cells. 34 % 7 = 6, so 1 cell is added, giving 35 cells, or 5 rows. When the size is
            // already a multiple of 7, nothing is added.
            val puuhakCell = when (dayList.size % 7) {
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }

            for (c in 1..puuhakCell) {
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                dayList.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        null,
                        false,
                        null,
                        null,
                        genericTitle,
                        null,
                        null,
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()

            }
            if (model?.details?.items != null) {
                for (itemPanchang in model?.details?.items!!) {
                    // Every item is compared against every cell. A match needs the "yyyy-MM-dd"
                    // key built here to equal itemPanchang.date exactly.
                    for (i in dayList.indices) {
                        val dayModel = dayList[i]

                        val day1 = dayModel.year + "-" + twoDigit(dayModel.month.toInt()) + "-" + twoDigit(
                            dayModel.day.toInt()
                        )

                        if (day1 == itemPanchang.date) {
                            println("date => $day1 m.Date => ${itemPanchang.date}")
                            val newsel42url =
                            URL(model.details.crownImageLink)
                            val mineIdentifier = newsel42url.file
                            val newlal41url = CreatePreSignedUrl.gets3Imageurl(mineIdentifier)
                            dayList[i].layoutColorCode = itemPanchang.colorCode
                            dayList[i].colorCode = itemPanchang.colorCode
                            dayList[i].title = itemPanchang.title
                            dayList[i].subTitle = itemPanchang.subTitle
                            dayList[i].dateFrameText = itemPanchang.dateFrameText
                            dayList[i].highlightText = itemPanchang.highlightText
                            dayList[i].unlockDays = itemPanchang.unlockDays
                            dayList[i].genericContent = itemPanchang.genericContent
                            dayList[i].genericHighlight = itemPanchang.genericHighlight
                            dayList[i].crownFlag = itemPanchang.crownFlag
                            dayList[i].crownImageLink=newlal41url
                            dayList[i].profileStrongerTextHighlight = itemPanchang.profileStrongerTextHighlight
                            dayList[i].profileStrongerText = itemPanchang.profileStrongerText
                            dayList[i].strongerProfileId = itemPanchang.strongerProfileId

                            dayList[i].profile1ColorCode = itemPanchang.profile1ColorCode
                            dayList[i].profile2ColorCode = itemPanchang.profile2ColorCode
                            dayList[i].profile1PanchaPakshiActivity = itemPanchang.profile1PanchaPakshiActivity
                            dayList[i].profile2PanchaPakshiActivity = itemPanchang.profile2PanchaPakshiActivity
                            dayList[i].profile1HoraName = itemPanchang.profile1HoraName
                            dayList[i].profile2HoraName = itemPanchang.profile2HoraName

                            dayList[i].profile1PanchaPakshiActivityHighlight = itemPanchang.profile1PanchaPakshiActivityHighlight
                            dayList[i].profile2PanchaPakshiActivityHighlight = itemPanchang.profile2PanchaPakshiActivityHighlight

                            dayList[i].profile1HoraNameHighlight = itemPanchang.profile1HoraNameHighlight
                            dayList[i].profile2HoraNameHighlight = itemPanchang.profile2HoraNameHighlight
                            dayList[i].colorSummary = itemPanchang.colorSummary
                            dayList[i].happeningNow = itemPanchang.happeningNow

                            if (Pricing.hasSubscription()) {

                                if (itemPanchang.todayHighlightFlag == "Y") {
                                    try {
                                        val date =
                                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(itemPanchang.date)

                                        // Moves the shared calendar to the highlighted day, so
                                        // later monthChange steps count from that month. If
                                        // parsing fails, the error is logged and the calendar
                                        // stays where it was.
                                        calendar.time = date
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    currentDayInfo = itemPanchang.genericContent
                                    currentDayInfoHighight = itemPanchang.genericHighlight
                                    dayList[i].highlight = true
                                    dayList[i].genericContent = itemPanchang.genericContent
                                    dayList[i].genericHighlight = itemPanchang.genericHighlight
                                    if (!Pricing.hasSubscription() && !model?.details?.dummyDataFlag.equals("Y", true)) {
                                        // dayModel is the same object as dayList[i], so it already
                                        // carries the fields assigned above. Within this
                                        // subscribed branch the first condition is false, so
                                        // dayDataPaidUserNew runs.
                                        getDayData(dayModel)
                                    } else {
                                        dayDataPaidUserNew(dayModel)
                                    }
                                }
                            } else {
                                if (itemPanchang.todayHighlightFlag == "Y") {
                                    try {
                                        val date =
                                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(itemPanchang.date)

                                        calendar.time = date
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    currentDayInfo = itemPanchang.genericContent
                                    currentDayInfoHighight = itemPanchang.genericHighlight
                                    dayList[i].highlight = true
                                    // For non-subscribers, the highlighted cell shows subTitle as
                                    // its content, while currentDayInfo still takes
                                    // genericContent.
                                    dayList[i].genericContent = itemPanchang.subTitle
                                    dayList[i].genericHighlight = itemPanchang.genericHighlight
                                    println(":// m.GenericContent ${itemPanchang.genericContent}")

                                    if (!Pricing.hasSubscription() && !model?.details?.dummyDataFlag.equals("Y", true)) {
                                        getDayData(dayModel)
                                    } else {
                                        dayDataPaidUserNew(dayModel)
                                    }
                                } else {
                                    if (Pricing.hasSubscription()) {
                                        dayDataPaidUserNew(dayModel)
                                    } else {
                                        getDayData(dayModel)
                                    }
                                }
                            }
                        }
                    }
                }
            }


            calRecyclerView.setHasFixedSize(true)
            calRecyclerView.setNestedScrollingEnabled(false)
            // Seven columns, one per weekday, to match the Sunday-first leading blanks and the
            // padding to whole weeks.
            calRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 7)
            L.m("total item size", "" + dayList.size)
            calRecyclerView.adapter = CalendarAdapter(dayList) { position ->
                val selectedDay = dayList[position]
                if (Pricing.hasSubscription()) {
                    dayDataPaidUserNew(selectedDay)
                } else {
                    getDayData(selectedDay)
                }
            }
        } catch (e: Exception) {
            // Any exception above, such as a bad date string, an invalid crown link or an
            // uninitialized calendar, ends the whole load here. The grid then keeps whatever
            // adapter it had before.
            Timber.d(e)
        }
    }

}
