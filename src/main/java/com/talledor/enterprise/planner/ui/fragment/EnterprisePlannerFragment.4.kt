package com.talledor.enterprise.planner.ui.fragment

import android.animation.ValueAnimator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.talledor.R
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.adapter.EnterpriseCalendarAdapter
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.planner.adapter.EnterprisePlannerAdavantageListAdapter
import com.talledor.fragments.PlannerFragment.DayModel
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors

class EnterprisePlannerFragment : Fragment(), EnterpriseListener {
    private var _binding: FragmentEnterprisePlannerBinding? = null
    /**
     * When true, only the row numbered currentWeek is built.
     */
    var isCollapsed = false
    var pickerStartDate: String? = null
    var pickerEndDate: String? = null
    /**
     * 1-based WEEK_OF_MONTH under US week rules; it is updated on every calendar click.
     */
    var currentWeek = 0
    var calendar: Calendar = Calendar.getInstance()
    var GenericCosmicTimeline: String = ""
    var currentDayInfo: String = ""
    var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = null
    var item: EnterpriseListDetailModel.DetailsModel.Item? = null
    var selectedDay: DayModel? = null


    /**
     * Builds the month grid in this order: leading blanks, the month's days, then trailing blanks.
     * It then merges the items into matching days, fills the header from the flagged day, and
     * attaches the adapter. monthChange first shifts the fragment calendar by that many months.
     */
    private fun loadCalendar(
        monthChange: Int,
        cosmicFlowModel: Models.CalendarModel?
    ) {
        try {

            if (monthChange != 0) {
                // Field 2 is Calendar.MONTH. The shift is applied to the fragment's calendar, so
                // it adds up across calls; 0 redraws the current month.
                calendar.add(2, monthChange)
            }
            // Field 5 is Calendar.DAY_OF_MONTH, so this is the month's length, e.g. 29 for
            // February 2024. Field 1 is YEAR and field 2 is MONTH, which is zero-based, hence the
            // +1 when cells are built.
            val actualMaximum = calendar.getActualMaximum(5)
            val currentYear = calendar.get(1)
            val currentMonth = calendar.get(2)
            val dateFromCalendar = getFirstDateOf(currentMonth, currentYear)
            // Formatted with Locale.US so the English names in the `when` below match whatever the
            // device language is.
            val dayOfTheWeek = SimpleDateFormat("EEEE", Locale.US).format(dateFromCalendar).lowercase()

            val selectlanguagecode = prefs.selectlanguagecode
            // The month title uses the stored language code, e.g. "Mar 2024" for "en".
            val monthYear = SimpleDateFormat("MMM yyyy",
                selectlanguagecode.let { Locale(it) }).format(dateFromCalendar).toString()

            _binding?.monthName?.text = monthYear

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Picker dates are parsed only for the log output below. A malformed date throws into
            // the outer catch and abandons the whole load.
            val startDateText = cosmicFlowModel?.details?.pickerStartDate
            if (startDateText != null) {
                val pickerStartDate = dateFormat.parse(startDateText)
                val calendar = Calendar.getInstance()
                calendar.time = pickerStartDate
                val minYear = calendar.get(Calendar.YEAR)
                val minMonth = calendar.get(Calendar.MONTH)

                // cosmicFlowModel is non-null here because startDateText came from it.
                val endDateText = cosmicFlowModel!!.details.pickerEndDate
                val pickerEndDate = dateFormat.parse(endDateText)
                val calendar2 = Calendar.getInstance()
                calendar2.time = pickerEndDate
                val maxyear = calendar2.get(Calendar.YEAR)
                val maxmonth = calendar2.get(Calendar.MONTH)

                println("minyear ==> $minYear")
                println("minmonth ==> $minMonth")
                println("month ==> $currentMonth")
                println("year ==> $currentYear")
                println("maxyear ==> $maxyear")
                println("maxmonth ==> $maxmonth")
            }


            // Number of leading blank cells in a Sunday-first grid. A month starting on Wednesday
            // gets 3. Sunday, or any unmatched name, gives 0, so the leading loop does not run.
            val day: Int = when (dayOfTheWeek) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            val days = mutableListOf<DayModel>()
            // Leading empty cells before the first day of the month
            for (emptyCell in 1..day) {
                // toString() on a null value yields the text "null", so a missing details block
                // leaves "null" in these fields rather than an empty string.
                val m = DayModel(
                    "0", "0", "0", "", false,
                    dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                    genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                    genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                    genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                    genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                    subTitle = cosmicFlowModel?.details?.genericContent.toString()
                )
                // In collapsed mode the leading blanks belong to week 1, so they are added only
                // while that week is shown.
                if (isCollapsed && currentWeek == 1) {
                    days.add(m)
                } else if (!isCollapsed) {
                    days.add(m)
                }
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()

                println(":// empty cell counts")
            }
            for (dayOfMonth in 1..actualMaximum) {
                val m = DayModel(
                    dayOfMonth.toString(),
                    (currentMonth + 1).toString(),
                    currentYear.toString(),
                    "", false,
                    dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                    genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                    genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                    genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                    genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                    subTitle = cosmicFlowModel?.details?.genericContent.toString()
                )

                // Not zero-padded, e.g. "2024-3-7", which SimpleDateFormat still parses. On a
                // parse failure this calendar stays at the current time, so the week number comes
                // from today.
                val dateString = "$currentYear-${currentMonth + 1}-$dayOfMonth"
                // Locale.US makes Sunday the first day of the week and counts the row holding the
                // 1st as week 1. That lines WEEK_OF_MONTH up with the Sunday-first grid rows: for
                // a month starting on Saturday, the 1st is week 1 and the 2nd is week 2.
                val calendar = Calendar.getInstance(Locale.US)
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    calendar.time = dateFormat.parse(dateString)
                } catch (e: Exception) {
                    Timber.d(e)
                }

                val weekNumber = calendar.get(Calendar.WEEK_OF_MONTH)
                // Collapsed mode keeps a single row: only days whose WEEK_OF_MONTH equals
                // currentWeek.
                if (isCollapsed) {
                    if (weekNumber == currentWeek) {
                        days.add(m)
                    }
                } else {
                    days.add(m)
                }
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()
            }
            // Pads the list to a multiple of 7 so the last row is full. With 3 leading blanks and
            // 31 days the size is 34, 34 % 7 = 6, so 1 trailing cell makes 35. A size already
            // divisible by 7 gets none.
            val trailingCells = when (days.size % 7) {
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }

            // Trailing empty cells to complete the last week row
            for (emptyCell in 1..trailingCells) {
                days.add(
                    DayModel(
                        "0", "0", "0", "", false,
                        dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                        genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                        genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                        subTitle = cosmicFlowModel?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()
            }

            println(":// model?.Details?.Items ${cosmicFlowModel?.details?.items?.size}")

            // Each item is compared with every cell. Placeholder cells build "0-00-00", which
            // never equals an item date, so only real days are updated. If two items share a date,
            // the later one overwrites the cell.
            cosmicFlowModel?.details?.items?.let {
                cosmicFlowModel.details.items
                    .forEach { item ->
                        days.forEachIndexed { index, m ->
                            val year = m.year
                            // twoDigit pads to match the zero-padded yyyy-MM-dd form of item.date,
                            // e.g. month "3" becomes "03".
                            val month = twoDigit(m.month.toInt())
                            val day = twoDigit(m.day.toInt())
                            val fullDate = "$year-$month-$day"
                            if (fullDate == item.date) {
                                // The cell colour fields take item.key; item.colorCode is used
                                // only to style the header below.
                                days[index].layoutColorCode = item.key
                                days[index].colorCode = item.key
                                days[index].key = item.key
                                days[index].title = item.title
                                days[index].subTitle = item.subTitle
                                days[index].dateFrameText = item.dateFrameText
                                days[index].highlightText = item.highlightText
                                days[index].unlockDays = item.unlockDays
                                days[index].genericContent = item.genericContent
                                days[index].genericHighlight = item.genericHighlight
                                days[index].crownFlag = item.crownFlag
                                days[index].percentage = item.percentage
                                days[index].colorText = item.colorText
                                days[index].specialProfiles = item.specialProfiles
                                // Only CROWN cells carry the crown image link and type from
                                // details; every other cell gets empty strings.
                                if (item.key.equals("CROWN")) {
                                    days[index].crownImageLink  = cosmicFlowModel.details.crownImageLink
                                    days[index].imageType = cosmicFlowModel.details.imageType
                                } else {
                                    days[index].crownImageLink  = ""
                                    days[index].imageType = ""
                                }

                                println(":// m.ColorCode ${item.colorCode}")

                                // A flagged item drives the header section. If several items are
                                // flagged, each marks its cell highlighted, and the last one
                                // processed leaves its values in the header, currentDayInfo and
                                // selectedDay.
                                if (item.todayHighlightFlag == "Y") {


                                    try {
                                        val dateFormatTest = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                                        // This `calendar` is the fragment field, not the local
                                        // from the day loop, so the shown month's calendar now
                                        // holds the highlighted date and a later month change is
                                        // added to it. If parsing fails, the field keeps its old
                                        // time and the header date below shows that instead.
                                        calendar.time = dateFormatTest.parse(item.date)
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    println(":// m.TodayHighlightFlag ${item.todayHighlightFlag}")
                                    println(":// calendar.time ${calendar.time}")
                                    val drawable =
                                        AppCompatResources.getDrawable(requireActivity(), R.drawable.ep_rounded_cream)
                                    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                                    if (item.colorCode.equals("AMBER")) {
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_amber_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_amber)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_amber_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_red_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_amber))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("GREEN")) {
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_green_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_green)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_green_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_green))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("RED")) {
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_red_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_red)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_red_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_red))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("CROWN")) {
                                        println(":// entered crown regions")
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_power_bg)
                                        _binding?.rlCrownView?.visible()
                                        _binding?.rlDaysPercnet?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_power))
                                        _binding?.rlTopSectionBg?.background=drawable
                                        if (item.imageType.equals("IMAGE")) {
                                            _binding?.animationView?.gone()
                                            _binding?.imgCrown?.visible()
                                        } else if (item.imageType.equals("JSON")) {
                                            _binding?.animationView?.visible()
                                            _binding?.imgCrown?.gone()

                                            try {
                                                // Only the path and query of the stored link are
                                                // passed to getPreSignedURL2. A malformed link
                                                // throws here and is caught below, leaving the
                                                // animation view visible with nothing loaded into
                                                // it.
                                                val url = CreatePreSignedUrl.getPreSignedURL2(URL(item.crownImageLink).file)
                                                println(":// crown json $url")

                                                // Download the Lottie JSON off the main thread, then play it on the view
                                                Executors.newSingleThreadExecutor().execute {
                                                    val animJson = URL(url).readText()
                                                    // The binding is read again after the download, so
                                                    // if it has been cleared in the meantime nothing is
                                                    // applied.
                                                    _binding?.animationView?.post {
                                                        _binding?.animationView?.setAnimationFromJson(animJson)
                                                        _binding?.animationView?.playAnimation()
                                                        _binding?.animationView?.repeatCount = LottieDrawable.INFINITE
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    _binding?.rlTopSectionBg?.visible()
                                    _binding?.txtDate?.text = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US).format(calendar.time)
                                    _binding?.txtDayDes?.text = item.title
                                    _binding?.txtDay?.text = item.colorText

                                    try {
                                        // percentage is numeric text such as "72.5", cut to 72;
                                        // the counter then runs from 0 to 72 over 1000 ms with a
                                        // "%" suffix. Non-numeric text throws here and the counter
                                        // keeps its previous text.
                                        val sum =
                                            ValueAnimator.ofInt(
                                                0,
                                                item.percentage.toFloat().toInt()
                                            )

                                        sum.duration = 1000
                                        sum.addUpdateListener { animation -> _binding?.txtProgressCount?.text = animation.animatedValue.toString() + "%" }
                                        sum.start()

                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                    currentDayInfo = item.genericContent
                                    currentDayInfoHighight = item.genericHighlight
                                    days[index].highlight = true
                                    days[index].genericContent = item.genericContent
                                    days[index].genericHighlight = item.genericHighlight




                                    // Unlike the parse above, a failure here is not caught
                                    // locally. The outer catch takes it, and the grid adapter
                                    // below is then not set.
                                    val cal = Calendar.getInstance()
                                    val formatter = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                                    val date = formatter.parse(item.date)
                                    cal.time = date
                                    val dateFormat1 = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US)
                                    val dateString = dateFormat1.format(cal.time)
                                    selectedDay = DayModel(
                                        colorCode = item.colorCode,
                                        title = item.title,
                                        key = item.key,
                                        percentage = item.percentage,
                                        colorText = item.colorText,
                                        crownImageLink = item.crownImageLink,
                                        imageType = item.imageType,
                                        specialProfiles = item.specialProfiles,
                                        date = dateString,
                                    )
                                    _binding?.rvHighlightMembers?.setHasFixedSize(true)
                                    _binding?.rvHighlightMembers?.isNestedScrollingEnabled = false
                                    // Zero or one profile uses a single column; two or more use a
                                    // two-column grid.
                                    if (item.specialProfiles.size <= 1) {
                                        _binding?.rvHighlightMembers?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    } else {
                                        _binding?.rvHighlightMembers?.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                                    }
                                    println(":// EnterpriseMomentsListAdapter before called-- " + item.specialProfiles.size)
                                    _binding?.rvHighlightMembers?.adapter = EnterprisePlannerAdavantageListAdapter(item.specialProfiles)
                                    _binding?.rvHighlightMembers?.adapter?.notifyDataSetChanged()

                                    if (item.specialProfiles.size > 0) {
                                        _binding?.rvHighlightMembers?.visible()
                                        _binding?.rlCurveLayer?.visible()
                                    } else {
                                        _binding?.rvHighlightMembers?.gone()
                                        _binding?.rlCurveLayer?.gone()
                                    }

                                    println(":// current highlight day ${calendar.time}")
                                }
                            }
                        }
                    }
            }

            _binding?.calRecyclerView?.setHasFixedSize(true)
            _binding?.calRecyclerView?.isNestedScrollingEnabled = false
            // Seven columns, Sunday first; the padding above keeps every row full.
            _binding?.calRecyclerView?.layoutManager = GridLayoutManager(activity, 7)
            L.m("total item size", "" + days.size)

            println(":// loadcalendar ep $days")

            println(":// loadcalendar ep ${days.size}")

            _binding?.calRecyclerView?.adapter = EnterpriseCalendarAdapter(requireActivity(), days) { dayModel ->

                println(":// click received ${dayModel.day}")
                println(":// click received ${dayModel.title}")
                println(":// click received ${dayModel.colorCode}")
                println(":// click received ${dayModel.dateFrameText}")

                // Built unpadded from the cell. Placeholder cells give "0-0-0", which still parses
                // leniently to some date.
                val date = "${dayModel.year.toInt()}-${dayModel.month.toInt()}-${dayModel.day.toInt()}"
                val calenderSelectedDayYearWeek = Calendar.getInstance(Locale.US)
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    calenderSelectedDayYearWeek.time = dateFormat.parse(date)
                } catch (e: Exception) {
                    Timber.d(e)
                }
                val weekNumberSelecteday = calenderSelectedDayYearWeek.get(Calendar.WEEK_OF_MONTH)
                // Set before the check below, so every click, placeholder cells included, changes
                // the week a collapsed grid will show.
                currentWeek = weekNumberSelecteday
                // Placeholder cells (day "0") and days with an empty colour code do nothing
                // further.
                if (dayModel.day != "0" && dayModel.colorCode != "") {

                    val cal = Calendar.getInstance()
                    val formatter = SimpleDateFormat("dd, MM, yyyy", java.util.Locale.US)
                    val date = formatter.parse("${dayModel.day}, ${dayModel.month}, ${dayModel.year}")
                    cal.time = date
                    val dateFormat1 = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US)
                    val dateString = dateFormat1.format(cal.time)

                    selectedDay = DayModel(
                        colorCode = dayModel.colorCode,
                        title = dayModel.title,
                        key = dayModel.key,
                        percentage = dayModel.percentage,
                        colorText = dayModel.colorText,
                        crownImageLink = dayModel.crownImageLink,
                        imageType = dayModel.imageType,
                        specialProfiles = dayModel.specialProfiles,
                        date = dateString,
                    )

                    val activeDate = "${dayModel.year}-${twoDigit(dayModel.month.toInt())}-${twoDigit(dayModel.day.toInt())}"

                    // Clears only the first highlighted cell found, then marks the cell whose
                    // padded date equals activeDate, e.g. "2024-03-07".
                    val previous = days.find { d -> d.highlight }
                    previous?.highlight = false

                    val find = days.find { d -> "${d.year}-${twoDigit(d.month.toInt())}-${twoDigit(d.day.toInt())}" == activeDate }
                    find?.highlight = true
                    _binding?.calRecyclerView?.adapter?.notifyDataSetChanged()

                    // The fragment calendar moves to the chosen day, so the next month change
                    // counts from it.
                    calendar.time =  SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(activeDate)
                    getTimelieData()
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }
}
