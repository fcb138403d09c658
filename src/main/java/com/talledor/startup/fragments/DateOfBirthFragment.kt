/*
 * Lets the user pick a date of birth with three wheels for month, day and year, kept in step with
 * the calendar shared through WizardActivity's companion. Each wheel's listener writes its fields
 * into that calendar and then calls refreshDays. refreshDays rebuilds the day list for the
 * calendar's month and moves all three wheels back onto the calendar's values. The calendar holds
 * the selection, and wheel positions map to it by fixed offsets: the month index as is, the day
 * minus one, the year minus 1900. Exceptions in these steps are logged and swallowed.
 */
package com.talledor.startup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.WheelPicker
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.startup.WizardActivity.Companion.calendar
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.isNightModeEnabled
import timber.log.Timber
import java.util.Calendar

class DateOfBirthFragment : Fragment() {

    /**
     * Backing lists for the wheels; days is refilled by refreshDays with 1 up to the day count of
     * the calendar's current month.
     */
    private var months: ArrayList<String> = ArrayList()
    private var days: ArrayList<Int> = ArrayList()
    private var years: ArrayList<Int> = ArrayList()

    private lateinit var wheelMonth: WheelPicker
    private lateinit var wheelDay: WheelPicker
    private lateinit var wheelYear: WheelPicker
    private lateinit var animation_view: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("signup_dob")
        CIOScreenView("signup_dob")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootview = inflater.inflate(R.layout.fragment_dateofbirth, container, false)
        animation_view = rootview.findViewById(R.id.animation_view)

        wheelDay = rootview.findViewById(R.id.wheelDay)
        wheelMonth = rootview.findViewById(R.id.wheelMonth)
        wheelYear = rootview.findViewById(R.id.wheelYear)

        wheelMonth.setOnItemSelectedListener { _, _, position ->
            try {
                // The day is read before the calendar changes. The day is then set to 1 so that a
                // lenient calendar cannot roll a large day into the next month when year and month
                // change, as January 31 set to February would become early March.
                val selectedDay = days[wheelDay.currentItemPosition]
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.YEAR, years[wheelYear.currentItemPosition])
                calendar.set(Calendar.MONTH, position)
                // This is the day count of the newly chosen month and year.
                val oldLimit = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                // Clamp the selected day when the new month is shorter
                if (oldLimit < selectedDay) {
                    // The selected day does not exist in the new month, so use its last day.
                    // Going from January 31 to April gives 30.
                    calendar.set(Calendar.DAY_OF_MONTH, oldLimit)
                } else {
                    // The day fits in the new month, so the day the wheel shows is kept.
                    calendar.set(Calendar.DAY_OF_MONTH, days[wheelDay.currentItemPosition])
                }
                refreshDays()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // Position is zero-based while days holds 1 to N, hence position+1. Year and month are
        // read again from their wheels so the calendar matches all three.
        wheelDay.setOnItemSelectedListener { _, _, position ->
            try {
                calendar.set(Calendar.YEAR, years[wheelYear.currentItemPosition])
                calendar.set(Calendar.MONTH, wheelMonth.currentItemPosition)
                calendar.set(Calendar.DAY_OF_MONTH, position+1)
                refreshDays()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        wheelYear.setOnItemSelectedListener { _, _, position ->
            try {
                val selectedDay = days[wheelDay.currentItemPosition]
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // The listener's own position gives the newly selected year, while month and day
                // come from the other wheels.
                calendar.set(Calendar.YEAR, years[position])
                calendar.set(Calendar.MONTH, wheelMonth.currentItemPosition)
                // Day is read from the list built for the previous month or year and clamped to
                // the new month's length. refreshDays then rebuilds the list for the new one.
                calendar.set(Calendar.DAY_OF_MONTH, minOf(selectedDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                refreshDays()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        // Names are in calendar order, so the wheel index equals Calendar.MONTH, with 0 for
        // January.
        months.clear()
        months.add("Jan")
        months.add("Feb")
        months.add("Mar")
        months.add("Apr")
        months.add("May")
        months.add("Jun")
        months.add("Jul")
        months.add("Aug")
        months.add("Sep")
        months.add("Oct")
        months.add("Nov")
        months.add("Dec")
        wheelMonth.setData(months)

        years.clear()
        // 150 years, where position 0 is 1900, which is why refreshDays subtracts 1900; 1985 lands
        // on position 85.
        for (year in 1900..2049) {
            years.add(year)
        }
        wheelYear.setData(years)
        // First sync: builds the day list and places all wheels from whatever the shared calendar
        // already holds.
        refreshDays()

        return rootview
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Only night mode swaps the animation; otherwise the view keeps the animation it
            // already has.
            if (isNightModeEnabled(requireContext())) {
                animation_view.setAnimation("fs_settings_dark.json")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            animation_view.playAnimation()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun refreshDays() {

        try {
            days.clear()

            // Length of the calendar's current month, for example 29 for February 2000 and 28 for
            // February 1900.
            val listSize = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (i in 1..listSize) {
                days.add(i)
            }
            wheelDay.setData(days)
            // Each wheel is set from the calendar's fields as a zero-based position: day 15 goes
            // to 14, June (5) to 5, and 1985 to 85.
            wheelDay.setSelectedItemPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)

            wheelMonth.setSelectedItemPosition(calendar.get(Calendar.MONTH))

            wheelYear.setSelectedItemPosition(calendar.get(Calendar.YEAR) - 1900)
        } catch ( e: Exception) {
            Timber.d(e)
        }

    }

}
