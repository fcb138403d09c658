/*
 * Handles a tap on a planner calendar day. Placeholder or blank cells are ignored. For
 * subscribers, or for days flagged as unlocked, it moves the highlight to the tapped date, redraws
 * the calendar list, points the fragment's calendar at that date and asks the fragment to load
 * that day's data. All other users are sent to the subscription screen.
 */
package com.talledor.fragments

import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import com.talledor.utils.twoDigit
import java.text.SimpleDateFormat
import java.util.Locale

class PlannerCalendarDaySelect(private val days: List<PlannerFragment.DayModel>, private val fragment: PlannerFragment) : (PlannerFragment.DayModel) -> Unit {

    override fun invoke(dayModel: PlannerFragment.DayModel) {
        // A day of "0", an empty colour code or empty frame text marks a cell with nothing to
        // open, so a tap on it does nothing.
        if (dayModel.day != "0" && dayModel.colorCode != "" && dayModel.dateFrameText != "") {
            if (Pricing.hasSubscription() || dayModel.unlockDays.equals("Y", true)) {
                // Builds a yyyy-MM-dd key, padding month "3" and day "7" to "03" and "07", so it
                // matches the key built for each listed day below.
                val dstr =
                    "${dayModel.year}-${twoDigit(dayModel.month.toInt())}-${twoDigit(dayModel.day.toInt())}"
                // Clears the first highlighted day before marking the one whose key matches the
                // tapped date.
                val model = days.firstOrNull { it.highlight }
                model?.let{it.highlight = false}
                val newModel =
                    days.firstOrNull { dstr == "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}" }
                newModel?.let { it.highlight = true }
                val adapter = fragment.calRecyclerView.adapter
                adapter?.notifyDataSetChanged()
                fragment.calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dstr)
                if (Pricing.hasSubscription()) {
                    fragment.dayDataPaidUser(dayModel)
                    fragment.newGetCalendarSelectedDateData(true)
                } else {
                    fragment.dayDataPaidUser(dayModel)
                    // This branch is reached only when the day is unlocked, so the flag passed
                    // here is true.
                    fragment.newGetCalendarSelectedDateData(dayModel.unlockDays.equals("Y", true))
                }
            } else {
                val from = "PREMIUM_PLANNER"
                fragment.activity?.let { it.gotoActivity(SubscriptionActivity::class, mapOf("Type" to from, "from" to from)) }
            }
        }
    }
}
