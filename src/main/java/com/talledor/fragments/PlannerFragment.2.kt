package com.talledor.fragments

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.getPrefs
import com.talledor.utils.toast
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class PlannerFragment : Fragment() {

    private lateinit var monthName: TextView

    private lateinit var recyclerContainer : FrameLayout

    private lateinit var calRecyclerView: RecyclerView

    private lateinit var calHintRecycler:RecyclerView

    private var calendar: Calendar = Calendar.getInstance()
    private var currentDayInfo: String? = null
    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = null

    var tempProfileId = ""

    private var GenericCosmicTimeline : String? = ""



    private fun loadCalendar(monthChange: Int = 0, model: Models.CalendarModel? = null) {
        try {
            // The offset is added to the stored calendar, so it accumulates across calls. Passing
            // 0 redraws the current month.
            if (monthChange != 0) {
                calendar.add(Calendar.MONTH, monthChange)
            }

            // This is the real month length, so February gives 28 or 29 depending on the year.
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val firstDate = getFirstDateOf(month, year)

            // The weekday name is formatted in Locale.US so it always matches the English names
            // below, whatever the device language is.
            val firstDayName = SimpleDateFormat("EEEE", Locale.US).format(firstDate).lowercase(Locale.getDefault())
            val languageCode = getPrefs().getSelectlanguagecode()
            // The month title uses the language chosen in the app. Only the weekday lookup is
            // fixed to English.
            val languageLoc = Locale(languageCode)
            val monthName = SimpleDateFormat("MMM yyyy", languageLoc).format(firstDate)
            this.monthName.setText(monthName)

            // Empty cells before the first day so that the grid starts on Sunday
            val prefixCount = when (firstDayName) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            val dayModels = ArrayList<DayModel>()

            (1..prefixCount).forEach {
                dayModels.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        GenericButtonText = model?.details?.genericButtonText.toString(),
                        GenericContent = model?.details?.genericContent.toString(),
                        GenericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )

                )
                // When model or a field is null, Kotlin's toString on a null value stores the text
                // "null", not an empty string.
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                println(":// empty cell counts")
            }

            (1..daysInMonth).forEach {

                dayModels.add(
                    DayModel(
                        it.toString(),
                        (month + 1).toString(),
                        year.toString(),
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        GenericButtonText = model?.details?.genericButtonText.toString(),
                        GenericContent = model?.details?.genericContent.toString(),
                        GenericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
            }

            // Empty cells after the last day to fill the final week row
            val modValue = dayModels.size % 7
            // This pads the list to whole weeks so the 7-column grid has no ragged last row. For
            // example, a month starting on Wednesday has 3 leading blanks; with 31 days that makes
            // 34 cells, 34 % 7 = 6, so 1 trailing blank gives 35 cells, which is 5 full rows.
            val countToAdd = when (modValue) {
                6 -> 1
                5 -> 2
                4 -> 3
                3 -> 4
                2 -> 5
                1 -> 6
                else -> 0
            }

            (1..countToAdd).forEach {
                dayModels.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        GenericButtonText = model?.details?.genericButtonText.toString(),
                        GenericContent = model?.details?.genericContent.toString(),
                        GenericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
            }

            val itiMap = model?.details?.items

            itiMap?.let {
                it.forEach { item ->
                    dayModels.forEachIndexed { index, dayModel ->
                        run {
                            // This builds a yyyy-MM-dd key to compare against item.date. Blank
                            // cells hold "0" for day, month and year, so their key never equals a
                            // real calendar date and they are never decorated.
                            if ("${dayModel.year}-${dayModel.month.toInt().twoDigit()}-${dayModel.day.toInt().twoDigit()}" == item.date) {
                                // Only the path and query of the crown link are kept, and a
                                // pre-signed URL is generated from them. This is redone for every
                                // matching day.
                                val crownImageFile = URL(model!!.details!!.crownImageLink).file
                                val url = CreatePreSignedUrl.gets3Imageurl(crownImageFile)
                                dayModels[index].apply {

                                    layoutColorCode = item.colorCode
                                    colorCode = item.colorCode
                                    title = item.title
                                    subTitle = item.subTitle
                                    dateFrameText = item.dateFrameText
                                    HighlightText = item.highlightText
                                    unlockDays = item.unlockDays

                                    GenericContent = item.genericContent
                                    GenericHighlight = item.genericHighlight
                                    crownFlag = item.crownFlag
                                    crownImageLink = url
                                }
                                if (Pricing.hasSubscription()) {
                                    if (item.todayHighlightFlag == "Y") {
                                        try {
                                            // Moving the shared calendar to the highlighted date
                                            // changes the month that the next monthChange is added
                                            // to. If parsing fails, the error is logged and the
                                            // calendar stays where it was.
                                            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                                                "${item.date}"
                                            )!!
                                        } catch (e: Exception) {
                                            Timber.d(e)
                                        }
                                        currentDayInfo = item.genericContent
                                        currentDayInfoHighight = item.genericHighlight
                                        dayModels[index].highlight = true
                                        dayModels[index].GenericContent = item.genericContent
                                        dayModels[index].GenericHighlight = item.genericHighlight


                                        if (!Pricing.hasSubscription() && !model?.details!!.dummyDataFlag.equals("Y",true)) {
                                            getDayData(dayModel)
                                        } else {

                                            dayDataPaidUser(dayModel)
                                        }
                                    }
                                } else {


                                    if (item.todayHighlightFlag == "Y") {


                                        try {
                                            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                                                "${item.date}"
                                            )!!
                                        } catch (e: Exception) {
                                            Timber.d(e)
                                        }
                                        currentDayInfo = item.genericContent
                                        currentDayInfoHighight = item.genericHighlight
                                        dayModels[index].highlight = true
                                        // Unlike the subscriber branch, non-subscribers get the
                                        // item subtitle as the day content instead of
                                        // genericContent.
                                        dayModels[index].GenericContent = item.subTitle
                                        dayModels[index].GenericHighlight = item.genericHighlight

                                        println(":// m.GenericContent ${item.genericContent}")
                                        // Non-subscribers load the free day data unless the
                                        // response is flagged as dummy data ("Y",
                                        // case-insensitive). In that case the paid path is used.
                                        if (!Pricing.hasSubscription() && !model?.details!!.dummyDataFlag.equals("Y",true)) {
                                            getDayData(dayModel)
                                        } else {

                                            dayDataPaidUser(dayModel)
                                        }


                                    }


                                }

                            }
                        }
                    }
                }
            }


            calRecyclerView.setHasFixedSize(true)
            calRecyclerView.setNestedScrollingEnabled(false)
            // Seven spans match the week-aligned padding of the list.
            calRecyclerView.setLayoutManager(GridLayoutManager(activity, 7))

            L.m("total item size", dayModels.size.toString())

            calHintRecycler.setHasFixedSize(true)
            calHintRecycler.setNestedScrollingEnabled(false)
            calHintRecycler.setLayoutManager(
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            // Hints are only set when a model is present. With no model, the hint list keeps
            // whatever adapter it had before.
            model?.let {
                calHintRecycler.setAdapter(
                    CalendarHintAdapter(
                        it.details!!.calendarHint
                    )
                )
            }
            recyclerContainer.visible()

            // Selecting a day highlights it and loads its content
            val action: (DayModel) -> Unit = { dayModel ->
                dayModels.forEach { it.highlight = false }
                dayModel.highlight = true
                calRecyclerView.adapter?.notifyDataSetChanged()
                if (Pricing.hasSubscription()) {
                    dayDataPaidUser(dayModel)
                } else {
                    getDayData(dayModel)
                }
            }
            calRecyclerView.adapter = CalendarAdapter(dayModels, action)
        } catch (e: Exception) {
            // Any failure is only logged. When it happens before the adapter is replaced, the grid
            // keeps showing its previous content.
            Timber.d(e)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 222 returns a place and its coordinates. Missing extras become empty strings
        // rather than null.
        if(resultCode == AppCompatActivity.RESULT_OK && requestCode == 222){

            val range = data?.getStringExtra("PLACE") ?: ""
            val latStr = data?.getStringExtra("LATITUDE") ?: ""
            val longStr = data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(
                requireActivity(),
                tempProfileId, range, latStr, longStr, object :
                    NativeUtils.ListenerProfileDefaultLocation {
                    // The temporary profile values become the active profile only after the
                    // default location is saved. On failure the current profile is left unchanged.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }

                    override fun onFailure() {
                        toast(getString(R.string.str_oops_try_later))
                    }
                })
        }

    }
}
