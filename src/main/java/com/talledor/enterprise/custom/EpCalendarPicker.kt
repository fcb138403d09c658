/*
 * Shows a month-grid date picker dialog and reports the tapped day through a callback. The
 * companion holds a single shared dialog, view binding and Calendar, so only one picker is live at
 * a time and a new show call replaces them. show and showNew build the dialog and wire the
 * previous and next buttons to shift the shared Calendar by one month within optional yyyy-MM-dd
 * bounds. Each shift re-runs loadCalander, which pads the month into whole seven-day rows for a
 * seven-column grid. Tapping a real, clickable day calls OnDateSelect and dismisses the dialog.
 */
package com.talledor.enterprise.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.EpCalendarPickerBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EpCalendarPicker(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {

        /**
         * Shared dialog instance; hide dismisses whichever picker was shown last.
         */
        private var calendarPicker: CalendarPicker? = null
        /**
         * Assigned in show or showNew before loadCalander first runs; loadCalander and both click
         * listeners read it, so it must be set first.
         */
        private lateinit var binding: EpCalendarPickerBinding
        /**
         * The displayed month. Its day of month also picks the highlighted cell, and month
         * navigation mutates it in place.
         */
        private var calendar = Calendar.getInstance(Locale.US)

        /**
         * Passes empty bounds, so navigation is unlimited and every day is clickable.
         */
        fun show(activity: Activity?, date: Date, listener: OnDateSelect) {
            show(activity, date, "", "", listener)
        }

        /**
         * Returns without showing anything when activity is null or finishing; ProgressHUD.hide()
         * runs before the finishing check.
         */
        fun show(activity: Activity?, date: Date, startDate: String, endDate: String, listener: OnDateSelect) {
            activity ?: return
            ProgressHUD.hide()
            if (activity.isFinishing) {
                return
            }
            calendarPicker = CalendarPicker(activity, R.style.ProgressHUD)
            calendarPicker?.setTitle("")
            calendarPicker?.setContentView(R.layout.ep_calendar_picker)
            calendar = Calendar.getInstance(Locale.US)
            calendar.time = date

            // Inflated from the dialog's own inflater, and its root becomes the dialog content.
            binding = EpCalendarPickerBinding.inflate(calendarPicker!!.layoutInflater)
            calendarPicker?.setContentView(binding.root)

            // set on first previous click
            binding.calPrev.setOnClickListener {
                if (startDate.isNotEmpty()) {
                    val minDateObject = Calendar.getInstance()
                    minDateObject.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(startDate)!!
                    // Back stops once the shown month and year equal those of startDate. A
                    // non-empty startDate that does not parse as yyyy-MM-dd makes parse throw
                    // ParseException.
                    if (calendar[Calendar.MONTH] == minDateObject[Calendar.MONTH] && calendar[Calendar.YEAR] == minDateObject[Calendar.YEAR]) {
                        return@setOnClickListener
                    }
                }
                // Calendar.add rolls the year, so going back from January lands on December of the
                // year before.
                calendar.add(Calendar.MONTH, -1)
                loadCalander(activity, startDate, endDate, listener)
            }

            // set on next month increment click
            binding.calNext.setOnClickListener {
                if (endDate.isNotEmpty()) {
                    val maxDateObject = Calendar.getInstance()
                    maxDateObject.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endDate)!!
                    // Forward stops once the shown month and year equal those of endDate.
                    if (calendar[Calendar.MONTH] == maxDateObject[Calendar.MONTH] && calendar[Calendar.YEAR] == maxDateObject[Calendar.YEAR]) {
                        return@setOnClickListener
                    }
                }
                calendar.add(Calendar.MONTH, 1)
                loadCalander(activity, startDate, endDate, listener)
            }

            // set current month calander
            loadCalander(activity, startDate, endDate, listener)

            // Cancelable, so back or an outside tap closes this variant without a callback.
            calendarPicker?.setCancelable(true)
            val window = calendarPicker!!.window!!
            window.attributes.gravity = Gravity.CENTER
            calendarPicker?.show()
        }

        /**
         * Builds the same picker as show but is not cancelable, so only picking a day closes it.
         */
        fun showNew(activity: Activity?, date: Date, startDate: String, endDate: String, listener: OnDateSelect) {
            activity ?: return
            ProgressHUD.hide()
            if (activity.isFinishing) {
                return
            }
            calendarPicker = CalendarPicker(activity, R.style.ProgressHUD)
            calendarPicker?.setTitle("")

            binding = EpCalendarPickerBinding.inflate(calendarPicker!!.layoutInflater)
            calendarPicker?.setContentView(binding.root)
            calendar = Calendar.getInstance(Locale.US)
            calendar.time = date

            // set on first previous click
            binding.calPrev.setOnClickListener {
                if (startDate.isNotEmpty()) {
                    val minDateObject = Calendar.getInstance()
                    minDateObject.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(startDate)!!
                    if (calendar[Calendar.MONTH] == minDateObject[Calendar.MONTH] && calendar[Calendar.YEAR] == minDateObject[Calendar.YEAR]) {
                        return@setOnClickListener
                    }
                }
                calendar.add(Calendar.MONTH, -1)
                loadCalander(activity, startDate, endDate, listener)
            }

            // set on next month increment click
            binding.calNext.setOnClickListener {
                if (endDate.isNotEmpty()) {
                    val maxDateObject = Calendar.getInstance()
                    maxDateObject.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(endDate)!!
                    if (calendar[Calendar.MONTH] == maxDateObject[Calendar.MONTH] && calendar[Calendar.YEAR] == maxDateObject[Calendar.YEAR]) {
                        return@setOnClickListener
                    }
                }
                calendar.add(Calendar.MONTH, 1)
                loadCalander(activity, startDate, endDate, listener)
            }

            // set current month calander
            loadCalander(activity, startDate, endDate, listener)

            calendarPicker?.setCancelable(false)
            val window = calendarPicker!!.window!!
            window.attributes.gravity = Gravity.CENTER
            calendarPicker?.show()
        }

        private fun loadCalander(activity: Activity, minDate: String, maxDate: String, dateSelect: OnDateSelect) {
            // Zero-based month, as Calendar.MONTH and getFirstDateOf expect.
            val monthReal = calendar[Calendar.MONTH]

            // One-based month, used in the parse string and in the values reported to the
            // listener.
            val month = calendar[Calendar.MONTH] + 1
            val year = calendar[Calendar.YEAR]

            // The header uses the language code from prefs. The weekday name below uses Locale.US
            // so it matches the English strings in the when block.
            binding.monthName.text = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode)).format(calendar.time)

            val maxDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            val currentMonthFirstDate = getFirstDateOf(monthReal, year)
            val dateString = SimpleDateFormat("EEEE", Locale.US).format(currentMonthFirstDate)
            // Maps the first day's weekday to its grid column with Sunday at column 0; a month
            // starting on a Wednesday gets 3 leading blank cells.
            val weekDay = dateString.lowercase(Locale.US)

            // optiate counter for first month day
            val initDaySpaces =
                when (weekDay) {
                    "sunday" -> 0
                    "monday" -> 1
                    "tuesday" -> 2
                    "wednesday" -> 3
                    "thursday" -> 4
                    "friday" -> 5
                    "saturday" -> 6
                    else -> 0
                }

            val layoutColorCode = Color.rgb(255, 255, 255)

            val dayList = mutableListOf<DayModel>()
            for (i in 1..initDaySpaces) {
                // Blank cells use "0" for day, month and year. The adapter shows them empty, and
                // the click lambda skips them by checking day != "0".
                dayList.add(DayModel("0", "0", "0", layoutColorCode))
            }

            // add dates and make clickable or non clickable
            if (minDate.isNotEmpty() && maxDate.isNotEmpty()) {
                // Days are range-checked only when both bounds are set; with just one bound, every
                // day stays clickable even though navigation is still limited.
                val startDate = Calendar.getInstance()
                startDate.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(minDate)!!

                val endDate = Calendar.getInstance()
                endDate.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(maxDate)!!

                // set real day
                for (i in 1..maxDaysInMonth) {
                    val realDate = Calendar.getInstance()
                    // Parsing without a time gives midnight. That matches the midnight dates from
                    // yyyy-MM-dd, so both bound days count as inside the range in the check below.
                    realDate.time = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$i $month $year")!!
                    val status = realDate.time >= startDate.time && realDate.time <= endDate.time
                    dayList.add(DayModel("$i", "$month", "$year", layoutColorCode, status))
                }
            } else {
                // set real day
                for (i in 1..maxDaysInMonth) {
                    dayList.add(DayModel("$i", "$month", "$year", layoutColorCode))
                }
            }

            // optiate counter for last month day
            val lastDaySpaces =
                when (dayList.size % 7) {
                    // Pads the grid to full rows, the same as (7 - size % 7) % 7: 3 leading blanks
                    // plus 31 days gives 34, 34 % 7 = 6, so 1 cell is added for 35 cells, which is
                    // five rows.
                    0 -> 0
                    1 -> 6
                    2 -> 5
                    3 -> 4
                    4 -> 3
                    5 -> 2
                    6 -> 1
                    else -> 0
                }

            for (i in 1..lastDaySpaces) {
                dayList.add(DayModel("0", "0", "0", layoutColorCode))
            }
            // A new layout manager and adapter are set on every month change, replacing the
            // previous month's cells.
            binding.calRecyclerView.setHasFixedSize(true)
            binding.calRecyclerView.isNestedScrollingEnabled = false
            binding.calRecyclerView.layoutManager = GridLayoutManager(activity, 7)
            binding.calRecyclerView.adapter = CalendarAdapter(dayList) {
                if (it.day != "0" && it.isClickableDay) {
                    dateSelect.selectedDate(it.day, it.month, it.year)
                    // Dismisses the shared dialog after the callback returns.
                    hide()
                }
            }
        }

        /**
         * Dismisses only a showing dialog; calendarPicker stays non-null afterward.
         */
        internal fun hide() {
            if (calendarPicker != null && calendarPicker!!.isShowing) {
                calendarPicker?.dismiss()
            }
        }

        /**
         * Uses its own Calendar so the shared one is untouched. Only year, month and day are set,
         * so the current time of day is kept, which does not affect the weekday name.
         */
        private fun getFirstDateOf(month: Int, year: Int): Date {
            val calendar = Calendar.getInstance(Locale.US)
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            return calendar.time
        }

        // calender item only for this calender
        private class CalendarAdapter(val items: List<DayModel>, val listener: (DayModel) -> Unit) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                // Each cell is inflated from ep_item_calendar_day, which must contain the TextView
                // tvDay.
                return ViewHolder(parent.inflate(R.layout.ep_item_calendar_day))
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                holder.bind(items[position], listener)
            }

            override fun getItemCount(): Int {
                return items.size
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

                fun bind(item: DayModel, listener: (DayModel) -> Unit) = with(itemView) {
                    val tvDay = itemView.findViewById<TextView>(R.id.tvDay)
                    if (item.isClickableDay) {
                        tvDay.alpha = 1.0f
                    } else {
                        // Days outside the min/max range are drawn at half opacity; they still
                        // receive clicks, which the lambda in loadCalander ignores.
                        tvDay.alpha = 0.5f;
                    }
                    if (item.day == "0") {
                        tvDay.text = ""
                    } else {
                        tvDay.text = item.day
                    }

                    // Compares the shared Calendar's day of month with the cell's day. Blank cells
                    // parse to 0, which never matches. Calendar.add keeps the day number across
                    // months, clamping it at month end, so a picker opened on the 31st circles the
                    // 30th after moving into a 30-day month, and the same number is circled in
                    // every month shown.
                    if (twoDigit(calendar[Calendar.DAY_OF_MONTH]) == twoDigit(item.day.toInt())) {
                        tvDay.background = ContextCompat.getDrawable(itemView.context, R.drawable.ep_circle_yellow)
                    } else {
                        tvDay.background = null
                    }

                    // Every cell forwards its clicks, blanks and out-of-range days included;
                    // filtering happens in the listener passed from loadCalander.
                    itemView.setOnClickListener { listener(item) }
                }
            }
        }

        // model class for this calender only
        private data class DayModel(val day: String, val month: String, val year: String, val layoutColorCode: Int, val isClickableDay: Boolean = true)

        // interface for selectedDate
        interface OnDateSelect {
            /**
             * Values are unpadded strings with a one-based month, such as "5" and "3" for the
             * fifth day of March.
             */
            fun selectedDate(dd: String, mm: String, yyyy: String)
        }
    }
}
