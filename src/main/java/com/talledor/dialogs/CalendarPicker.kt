/*
 * Shows a modal month-grid date picker in a dialog and reports the tapped day through a callback.
 * A show call builds the dialog and binding and seeds the shared calendar with the given date. It
 * wires the previous and next arrows to shift that calendar by one month, then calls the grid
 * loader. The loader rebuilds a seven-column list of day cells, with blank padding before and
 * after the month's days. Tapping a real, selectable cell passes its day, month and year strings
 * to the listener and dismisses the dialog. Optional yyyy-MM-dd start and end strings stop paging
 * past their months and dim days outside the range.
 */
package com.talledor.dialogs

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
import com.talledor.databinding.CalendarPickerBinding
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A plain Dialog subclass with all picker behaviour in the companion object, so callers use the
 * static show, showNew and hide functions instead of constructing it.
 */
class CalendarPicker(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {

        /**
         * One shared dialog, binding and calendar: a new show call replaces all three, and hide
         * only dismisses the most recent dialog. The adapter highlights the date the picker was
         * opened on.
         */
        private var calendarPicker: CalendarPicker? = null
        /**
         * Re-inflated on each show; loadCalander and the arrow listeners read it, so it has to be
         * set before the first loadCalander call, as both show functions do.
         */
        private lateinit var binding: CalendarPickerBinding
        /**
         * The month on screen. The arrows move it with add(MONTH, ±1), which also rolls the year,
         * e.g. January 2024 minus one month gives December 2023.
         */
        private var calendar: Calendar = Calendar.getInstance(Locale.US)
        /**
         * Kept apart from calendar so paging between months leaves the highlighted date unchanged.
         */
        private var selectedDay: Calendar = Calendar.getInstance(Locale.US)

        /**
         * Passes empty start and end strings, so paging is unlimited and every day is clickable.
         */
        fun show(activity: Activity?, date: Date, listener : OnDateSelect) {
            show(activity, date, "", "", listener)
        }

        /**
         * Does nothing when the activity is null or finishing. Any ProgressHUD is hidden before
         * the dialog is built.
         */
        fun show(activity: Activity?, date: Date, startDate: String, endDate: String, listener : OnDateSelect) {
            activity?.let {
                ProgressHUD.hide()
                if (!it.isFinishing) {
                    calendarPicker = CalendarPicker(it, R.style.ProgressHUD)
                    calendarPicker!!.setTitle("")
                    binding = CalendarPickerBinding.inflate(calendarPicker!!.layoutInflater)
                    calendarPicker!!.setContentView(binding.root)
                    calendar = Calendar.getInstance(Locale.US)
                    calendar.time = date
                    // Paging back stops once the shown month and year equal those of startDate,
                    // regardless of its day: with start 2024-03-15 and March 2024 on screen, this
                    // arrow does nothing.
                    binding.calPrev.setOnClickListener { _ ->
                        var isOK = true
                        if (startDate.isNotEmpty()) {
                            val cal = Calendar.getInstance()
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            cal.time = sdf.parse(startDate)
                            if (calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                                isOK = false
                            }
                        }
                        if (isOK) {
                            calendar.add(Calendar.MONTH, -1)
                            loadCalander(it, startDate, endDate, listener)
                        }
                    }
                    // Mirrors the previous arrow, stopping forward paging at endDate's month and
                    // year.
                    binding.calNext.setOnClickListener { _ ->
                        var isOK = true
                        if (endDate.isNotEmpty()) {
                            val cal = Calendar.getInstance()
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            cal.time = sdf.parse(endDate)
                            if (calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                                isOK = false
                            }
                        }

                        if (isOK) {
                            calendar.add(Calendar.MONTH, 1)
                            loadCalander(it, startDate, endDate, listener)
                        }
                    }
                    // Set before the first loadCalander call so the opening date is highlighted on
                    // the first bind.
                    selectedDay = Calendar.getInstance(Locale.US).apply { time = date }
                    loadCalander(it, startDate, endDate, listener)
                    // Back press or an outside tap can close this dialog without the listener
                    // being called.
                    calendarPicker!!.setCancelable(true)
                    calendarPicker!!.window!!.attributes.gravity = Gravity.CENTER
                    calendarPicker!!.show()
                }
            }
        }

        /**
         * Same flow as show, but the dialog is not cancelable, so it closes only through a day
         * tap, which calls hide, or an explicit hide call.
         */
        fun showNew(activity: Activity?, date: Date, startDate: String, endDate: String, listener : OnDateSelect) {
            activity?.let {
                ProgressHUD.hide()
                if (!it.isFinishing) {
                    calendarPicker = CalendarPicker(it, R.style.ProgressHUD)
                    calendarPicker!!.setTitle("")
                    binding = CalendarPickerBinding.inflate(calendarPicker!!.layoutInflater)
                    calendarPicker!!.setContentView(binding.root)
                    calendar = Calendar.getInstance(Locale.US)
                    calendar.time = date
                    binding.calPrev.setOnClickListener { _ ->
                        var isOK = true
                        if (startDate.isNotEmpty()) {
                            val cal = Calendar.getInstance()
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            cal.time = sdf.parse(startDate)
                            if (calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                                isOK = false
                            }
                        }
                        if (isOK) {
                            calendar.add(Calendar.MONTH, -1)
                            loadCalander(it, startDate, endDate, listener)
                        }
                    }
                    binding.calNext.setOnClickListener { _ ->
                        var isOK = true
                        if (endDate.isNotEmpty()) {
                            val cal = Calendar.getInstance()
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            cal.time = sdf.parse(endDate)
                            if (calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                                isOK = false
                            }
                        }

                        if (isOK) {
                            calendar.add(Calendar.MONTH, 1)
                            loadCalander(it, startDate, endDate, listener)
                        }
                    }
                    selectedDay = Calendar.getInstance(Locale.US).apply { time = date }
                    loadCalander(it, startDate, endDate, listener)
                    calendarPicker!!.setCancelable(false)
                    calendarPicker!!.window!!.attributes.gravity = Gravity.CENTER
                    calendarPicker!!.show()
                }
            }
        }

        /**
         * Rebuilds the whole cell list and a new adapter on every call; each adapter's click
         * lambda captures this call's listener and range strings.
         */
        private fun loadCalander(activity: Activity, startDate: String, endDate: String, listener : OnDateSelect) {

            // The title uses the language code from prefs, while the weekday name below is
            // formatted with Locale.US so it matches the English keys in the when.
            binding.monthName.text = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode)).format(calendar.time)
            var arrayList = ArrayList<DayModel>()
            // Actual length of the shown month, e.g. 29 for February 2024 and 31 for March.
            val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // Holds the first day of the displayed month; its weekday gives the count of leading
            // blank cells.
            val firstDatePreviousMonth = getFirstDateOf(month, year)
            var reqDay = SimpleDateFormat("EEEE", Locale.US).format(firstDatePreviousMonth)
            // Number of blank cells before the first day, with the week starting on Sunday
            var noDays = when (reqDay.lowercase()) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }
            val colorWhite = Color.rgb(255, 255, 255)

            // 1..0 is an empty range, so a month starting on Sunday gets no leading blanks.
            for (i in 1..noDays) {
                // A day of "0" marks padding: the adapter shows it as empty text and the click
                // lambda ignores it.
                arrayList.add(DayModel("0", "0", "0", colorWhite))
            }
            // Both strings must be non-empty to mark days; with only one set, every day stays
            // clickable even though that arrow limit still applies.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                val startCalendar = Calendar.getInstance()
                val sdfStart = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                startCalendar.time = sdfStart.parse(startDate)

                val endCalendar = Calendar.getInstance()
                val sdfEnd = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                endCalendar.time = sdfEnd.parse(endDate)
                for (i in 1..maxDays) {

                    val calSelected = Calendar.getInstance()
                    val sdf = SimpleDateFormat("dd MM yyyy", Locale.US)
                    // Builds each day at midnight from "d M yyyy"; month + 1 turns Calendar's
                    // zero-based month into the 1-based number the pattern expects.
                    calSelected.time = sdf.parse("$i ${month + 1} $year")
                    // Only days inside the start/end range can be picked
                    val isOK = calSelected.time.compareTo(startCalendar.time) >= 0 && calSelected.time.compareTo(endCalendar.time) <= 0
                    // Range bounds are also parsed at midnight, so the start and end days
                    // themselves pass the >= and <= checks.
                    arrayList.add(DayModel(i.toString(), (month + 1).toString(), year.toString(), colorWhite, isOK))
                }
            } else {
                // Without a full range, DayModel's default leaves every day clickable.
                for (i in 1..maxDays) {
                    arrayList.add(DayModel(i.toString(), (month + 1).toString(), year.toString(), colorWhite))
                }
            }

            // Pad the last week with blank cells
            noDays = when ((arrayList.size % 7)) {
                // Example: March 2024 starts on Friday, giving 5 blanks plus 31 days = 36 cells.
                // 36 % 7 = 1 maps to 6 more, so the grid fills exactly 42 cells, six full rows.
                0 -> 0
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }
            for (i in 1..noDays) {
                arrayList.add(DayModel("0", "0", "0", colorWhite))
            }

            // Nested scrolling is turned off so the grid does not take part in nested scroll
            // handling inside the dialog.
            binding.calRecyclerView.setHasFixedSize(true)
            binding.calRecyclerView.isNestedScrollingEnabled = false

            // Seven columns match the Sunday-first week the padding assumes.
            binding.calRecyclerView.layoutManager = GridLayoutManager(activity, 7)
            binding.calRecyclerView.adapter = CalendarAdapter(arrayList) {
                // The adapter fires on every tap, so blanks and out-of-range days are filtered
                // here. For a valid day the listener runs first, then hide dismisses the dialog.
                if (it.day!="0") {
                    if(it.isClickableDay) {
                        listener.selectedDate(it.day, it.month, it.year)
                        hide()
                    }

                }
            }

        }

        /**
         * Does nothing when no picker was created or it is not showing; only the most recently
         * created dialog is checked.
         */
        fun hide() {
            if (calendarPicker != null && calendarPicker!!.isShowing)
                calendarPicker!!.dismiss()
        }

        /**
         * Only year, month and day are set; the time fields keep the current time, which does not
         * affect the weekday formatting that uses the result.
         */
        private fun getFirstDateOf(month: Int, year: Int): Date {
            val cal = Calendar.getInstance(Locale.US)
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = month
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
            return cal.time
        }

        /**
         * All parts are strings; month is 1-based, e.g. "3" for March, and a day of "0" marks a
         * padding cell. Clickability defaults to true.
         */
        private data class DayModel(
            val day: String,
            val month: String,
            val year: String,
            val layoutColorCode: Int,
            val isClickableDay: Boolean = true
        )

        /**
         * Binds a prebuilt list of cells and forwards every tap, including taps on blanks, to the
         * supplied lambda.
         */
        private class CalendarAdapter(val items: List<DayModel>, val listener: (DayModel) -> Unit) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(parent inflate R.layout.item_calendar_day)
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                holder.bind(items[position], listener)
            }

            override fun getItemCount() = items.size

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                fun bind(items: DayModel, listener: (DayModel) -> Unit) {
                    itemView.apply {
                        // Looked up on each bind, because the holder stores no view reference.
                        val tvDay = findViewById<TextView>(R.id.tvDay)
                        // Out-of-range days are drawn at half opacity; padding cells use the
                        // default true, but their text is empty.
                        if(items.isClickableDay){
                            tvDay.alpha =1.0f
                        }else{
                            tvDay.alpha =0.5f
                        }
                        if(items.day =="0"){
                            tvDay.text = ""
                        }else{
                            tvDay.text = items.day
                        }

                        // Highlight the cell matching the date the picker was opened on
                        if(selectedDay.get(Calendar.DAY_OF_MONTH).twoDigit() == items.day.toInt().twoDigit() && selectedDay.get(Calendar.MONTH) + 1 == items.month.toInt() && selectedDay.get(Calendar.YEAR) == items.year.toInt()){
                            // Padding cells never match, because their month "0" can't equal
                            // selectedDay's month + 1, which is 1 to 12.
                            tvDay.background = ContextCompat.getDrawable(context, R.drawable.circle_yellow)
                        }else{
                            // Cleared explicitly so a recycled view doesn't keep the highlight
                            // from the cell it showed before.
                            tvDay.background = null
                        }
                        // Replaced on every bind so a recycled view reports the model it currently
                        // shows.
                        itemView.setOnClickListener {
                            listener(items)
                        }
                    }
                }
            }
        }

        /**
         * Receives the day unpadded, e.g. "5", and the month 1-based, e.g. "3", both as strings
         * built in loadCalander.
         */
        interface OnDateSelect {
            fun selectedDate(dd: String, mm: String, yyyy: String)
        }
    }

}
