/*
 * Handles a tap on a calendar day. Cells whose day is "0" or whose colour or frame text is blank
 * are ignored. Locked days send the user to the subscription screen. Otherwise the handler moves
 * the highlight in the shared day list, writes the tapped date into the fragment's static calendar
 * and asks the fragment to load that day's data.
 */
package com.talledor.together

import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import com.talledor.utils.twoDigit

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.collections.mapOf

class CalendarDayClickHandler(private val days: List<TogetherDetailFragment.DayModel>, private val fragment: TogetherDetailFragment) : (TogetherDetailFragment.DayModel) -> Unit {
    override fun invoke(dayModel: TogetherDetailFragment.DayModel) {
        if (dayModel.day != "0" && dayModel.colorCode != "" && dayModel.dateFrameText != ""){
            // A day is open to subscribers, or to anyone when unlockDays is "Y" in any letter
            // case.
            if (Pricing.hasSubscription() || dayModel.unlockDays.equals("Y", ignoreCase = true)){
                val modelStr = "${dayModel.year}-${twoDigit(dayModel.month.toInt())}-${twoDigit(dayModel.day.toInt())}"
                // Only the first highlighted day is cleared. Then the first day whose zero-padded
                // date string matches is highlighted: month 3, day 7 gives "-03-07" on both sides,
                // so differences in padding still match.
                days.firstOrNull { it.highlight }?.highlight = false
                days.firstOrNull {
                    modelStr == "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}"
                }?.highlight = true
                fragment.calRecyclerView.adapter?.notifyDataSetChanged()
                // Move the selected calendar date to the clicked day
                val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val newDate = simpleDate.parse(modelStr)
                TogetherDetailFragment.calendar.time = newDate
                // Subscribers trigger two fragment loads, paid day data and selected-date data.
                // Other users get only the basic day data.
                if (Pricing.hasSubscription()){
                    fragment.dayDataPaidUserNew(dayModel)
                    fragment.newGetCalendarSelectedDateData(true)
                }
                else {
                    fragment.getDayData(dayModel)
                }
            }else{
                fragment.activity?.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "Type" to "PREMIUM_PLANNER",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "PREMIUM_PLANNER"
                    )
                )
            }
        }
    }
}
