/*
 * Handles the reply to a day-info request. On a successful reply whose flag is "Y", it merges the
 * tapped day's colour, title, subtitle and highlight words into the response. It passes that
 * response and a formatted date to DayInfoBottomSheet through its companion fields, shows the
 * sheet, then inflates a day info box into the fragment's first layout container and styles it by
 * colour code. In advanced user mode, tapping the box calls openDetailPopup, which shows the same
 * sheet to subscribers and sends everyone else to the subscription screen.
 */
package com.talledor.together

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talledor.R
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Day-info response callback from `TogetherDetailFragment.getDayInfoData()`:
 * opens the day-info bottom sheet and builds the day info box.
 */
class DayInfoCallback(
    private val layDay: RelativeLayout,
    private val fragment: TogetherDetailFragment,
    private val dayModel: TogetherDetailFragment.DayModel
) : Callback<Models.CommonDayModel> {

    /**
     * On a network or conversion failure the day row is made clickable again and the progress bar
     * hidden, the same reset onResponse does first, and the error is only logged; no sheet or box
     * appears.
     */
    override fun onFailure(call: Call<Models.CommonDayModel>, t: Throwable) {
        layDay.isClickable = true
        gone(fragment.progressBar)
        Timber.d(t)
    }

    override fun onResponse(
        call: Call<Models.CommonDayModel>,
        response: Response<Models.CommonDayModel>
    ) {
        // Any exception while building the UI is caught below and logged, so a detached fragment
        // (requireActivity then throws IllegalStateException) or a missing view id ends the
        // handling without a crash.
        try {
            gone(fragment.progressBar)
            layDay.isClickable = true
            // A non-2xx response, a null body or a flag other than "Y" leaves the screen with only
            // the reset above.
            if (response.isSuccessful) {
                val commonDayModel = response.body()
                if (commonDayModel != null && commonDayModel.successFlag == "Y") {
                    // The day's display values come from the locally held dayModel, not the
                    // server; highlight words are appended to any the response already carries
                    // rather than replacing them.
                    commonDayModel.details.colorCode = dayModel.colorCode
                    commonDayModel.details.title = dayModel.title
                    commonDayModel.details.description = dayModel.subTitle
                    commonDayModel.details.highlightText.addAll(dayModel.highlightText)
                    println(":// commonDayModel $commonDayModel")

                    // The sheet's shared companion model has its items cleared before a new sheet
                    // is shown, so that list starts empty for this day.
                    if (DayInfoBottomSheet.model.details.items.size > 0) {
                        DayInfoBottomSheet.model.details.items.clear()
                    }
                    // The pattern gives the abbreviated weekday, abbreviated month and two-digit
                    // day in the user's chosen language. The calendar is the fragment's shared
                    // companion instance, so the text reflects whichever day it currently holds.
                    val sdf = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                    val currentDate = sdf.format(TogetherDetailFragment.calendar.time)
                    // The companion fields are filled before the sheet instance is created and
                    // shown; the "Page" argument tags it as opened from this screen.
                    DayInfoBottomSheet.date = currentDate
                    DayInfoBottomSheet.commonDayModel = commonDayModel
                    DayInfoBottomSheet.des = ""
                    val bottomSheet = DayInfoBottomSheet()
                    val pageParams = Bundle()
                    pageParams.putString("Page", "TOGETHER")
                    bottomSheet.arguments = pageParams
                    bottomSheet.show(
                        fragment.requireActivity().supportFragmentManager,
                        bottomSheet.tag
                    )

                    // Day info box inflated against layoutContainer1
                    val view = inflate(fragment.layoutContainer1, R.layout.item_planner_day_info_box)

                    val imageSampleData: ImageView = view.findViewById(R.id.imageSampleData)
                    // The sample-data marker is hidden for subscribers and shown to everyone else.
                    if (Pricing.hasSubscription())
                        gone(imageSampleData)
                    else
                        visible(imageSampleData)

                    val tvDate: TextView = view.findViewById(R.id.tvDate)
                    tvDate.text = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                        .format(TogetherDetailFragment.calendar.time)
                    val layDayBox: RelativeLayout = view.findViewById(R.id.lay_day)
                    val tvLine: TextView = view.findViewById(R.id.tvLine)
                    val tvTitle: TextView = view.findViewById(R.id.tvTitle)
                    val tvDescription: TextView = view.findViewById(R.id.tvDescription)
                    val layoutParams = tvLine.layoutParams

                    // The colour code picks line width, line colour and box background: "GREEN"
                    // gives width 200 with green, "RED" gives 135 with red, and any other value
                    // falls to amber with 222.
                    when (commonDayModel.details.colorCode) {
                        "GREEN" -> {
                            layoutParams.width = 200
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.green_day))
                            layDayBox.setBackgroundResource(R.drawable.ic_planner_green_day_bg)
                        }
                        "RED" -> {
                            layoutParams.width = 135
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.red_day))
                            layDayBox.setBackgroundResource(R.drawable.ic_planner_red_day_bg)
                        }
                        else -> {
                            layoutParams.width = 222
                            tvLine.setBackgroundColor(fragment.resources.getColor(R.color.amber_day))
                            layDayBox.setBackgroundResource(R.drawable.ic_planner_amber_day_bg)
                        }
                    }

                    // Reassigning layoutParams makes the line view apply the changed width on the
                    // next layout pass.
                    tvLine.layoutParams = layoutParams
                    tvDate.text = tvDate.text.toString()
                    tvTitle.text = commonDayModel.details.title

                    tvDescription.text = commonDayModel.details.description
                    // With no highlight words the plain description set above stays; otherwise
                    // setSpan rebuilds the text from the description and the word list.
                    if (commonDayModel.details.highlightText.isNotEmpty()) {
                        tvDescription.text = setSpan(
                            commonDayModel.details.description,
                            commonDayModel.details.highlightText
                        )
                    }

                    // Only users in "ADVANCED" mode get a tappable box; for all others the click
                    // listener is cleared.
                    if (prefs.userMode == "ADVANCED") {
                        layDayBox.setOnClickListener { openDetailPopup(commonDayModel, fragment) }
                    } else {
                        layDayBox.setOnClickListener(null)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Opens the day-info bottom sheet for subscribers, otherwise the subscription screen.
     */
    private fun openDetailPopup(commonDayModel: Models.CommonDayModel, fragment: TogetherDetailFragment) {
        // Subscribers see the sheet with a freshly formatted date and the response captured when
        // the box was built.
        if (Pricing.hasSubscription()) {
            DayInfoBottomSheet.date = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                .format(TogetherDetailFragment.calendar.time)
            DayInfoBottomSheet.commonDayModel = commonDayModel
            val bottomSheet = DayInfoBottomSheet()
            val pageParams = Bundle()
            pageParams.putString("Page", "TOGETHER")
            bottomSheet.arguments = pageParams
            bottomSheet.show(
                fragment.requireActivity().supportFragmentManager,
                bottomSheet.tag
            )
        } else {
            // Non-subscribers go to SubscriptionActivity with all three extras set to "TOGETHER";
            // if the fragment no longer has an activity, the ?. call skips the navigation.
            fragment.activity?.gotoActivity(
                SubscriptionActivity::class,
                mapOf(
                    "Type" to "TOGETHER",
                    "PremiumTagType" to "TOGETHER",
                    "sectionName" to "TOGETHER"
                )
            )
        }
    }
}
