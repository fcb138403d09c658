/*
 * Moves the calendar's single highlight to a tapped day and points the shared Calendar at that
 * day. Days that are placeholders, lack colour or frame text, or are locked without a subscription
 * are ignored.
 */
package com.talledor.enterprise.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talledor.fragments.PlannerFragment
import com.talledor.utils.Pricing
import com.talledor.utils.twoDigit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class CalendarDayHighlighter(
    private val days: List<PlannerFragment.DayModel>,
    private val calRecyclerView: RecyclerView,
    private val calendar: Calendar
) : (PlannerFragment.DayModel) -> Unit {

    override fun invoke(dayModel: PlannerFragment.DayModel) {
        // A day of "0" or an empty colour code or frame text marks a non-selectable cell, so
        // nothing changes.
        if (dayModel.day == "0" || dayModel.colorCode == "" || dayModel.dateFrameText == "") return
        if (!Pricing.hasSubscription() && !dayModel.unlockDays.equals("Y", ignoreCase = true)) return

        val targetDate = "${dayModel.year}-${twoDigit(dayModel.month.toInt())}-${twoDigit(dayModel.day.toInt())}"

        // Only the first highlighted day is cleared before the matching day is set.
        days.find { it.highlight }?.highlight = false
        days.find { "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}" == targetDate }?.highlight = true
        calRecyclerView.adapter?.notifyDataSetChanged()

        // The parsed date is written into the Calendar passed in, so code holding the same
        // instance sees the new day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        calendar.time = sdf.parse(targetDate)
    }
}
