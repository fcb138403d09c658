/*
 * Fills one dashboard rituals card once its ritual data arrives, acting as a function object that
 * takes a RitualInnerItem so it can be handed over directly as a callback. It hides the loader,
 * shows the optional generic text, then rebuilds ritual_container with one inflated row per inner
 * item. Tapping a row's tag opens a by-tag transit list. Tapping the row compares the user's
 * Pricing tier with the item's subscriptionDisplayType, then either fills the shared
 * RitualsDetailBottomFragment.dataList through homeFragment.addList and shows the bottom sheet, or
 * opens SubscriptionActivity. Every click reads homeFragment's calendar and profile fields at tap
 * time.
 */
package com.talledor.home.fragment

import android.content.Intent
import android.widget.TextView

import com.talledor.R
import com.talledor.activities.RitualsDetailsActivity
import com.talledor.activities.SpecialTransitsDetailsListActivity
import com.talledor.models.Models
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * Holds the card's view holder, the fragment that supplies context, navigation and the selected
 * date, and the dashboard item, which is used here only for its button text.
 */
class DashboardRitualsBinder (
    private val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderRituals,
    private val homeFragment : HomeNewFragment,
    private val item: Models.DashboardModel.DetailsModel.Item,
) : (Models.NewCategoryModel.DetailsModel.RitualInnerItem) -> Unit {

    /**
     * Redraws the whole card on each call, so calling it again for the same holder replaces the
     * earlier rows instead of stacking onto them.
     */
    override fun invoke(ritulsData: Models.NewCategoryModel.DetailsModel.RitualInnerItem) {
        viewHolder.progressBar.gone()
        // The row click listeners capture this list and walk all of it, not only the tapped row,
        // when they build the bottom sheet's entries.
        var inner_list: ArrayList<Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem> = ritulsData.innerItems

        if (!ritulsData.genericText.isNullOrEmpty()) {
            viewHolder.txtGenericContent.visible()
            // genericHighlight marks the part of genericText to style; requireContext throws if
            // the fragment is no longer attached when the data arrives.
            viewHolder.txtGenericContent.text = setSpanHightLightWithFont(ritulsData.genericText,ritulsData.genericHighlight,homeFragment.requireContext())
        } else{
            viewHolder.txtGenericContent.gone()
        }
        // Clearing first is what keeps a second invoke on a reused holder from showing duplicate
        // rows.
        viewHolder.ritual_container.removeAllViews()
        for (showitem in inner_list) {
            // Each row is inflated against the container but is only attached at the addView call
            // after its listeners are set.
            val view = inflate(viewHolder.ritual_container, R.layout.item_dashboard_rituals_details_list)
            val txtDateTime: TextView = view.findViewById(R.id.txtDateTime)
            val ritual_name: TextView = view.findViewById(R.id.tv_text)
            val ritaual_tag: TextView = view.findViewById(R.id.tv_subtext)

            if (!showitem.timingDisplayText.isNullOrEmpty()) {
                txtDateTime.text = showitem.timingDisplayText
                txtDateTime.visible()
            } else {
                txtDateTime.gone()
            }
            ritual_name.text = showitem.text

            // The tag text is chosen by precedence: emoji tags, then plain tags, then subText, and
            // the view is hidden when all three are null or empty. For example, empty emoji tags
            // with tags "A" show "A".
            ritaual_tag.visible()
            if(showitem.ritauslDisplayTagsEmoji!=null && showitem.ritauslDisplayTagsEmoji.isNotEmpty())
                ritaual_tag.text = showitem.ritauslDisplayTagsEmoji
            else if (!showitem.ritauslDisplayTags.isNullOrEmpty())
                ritaual_tag.text = showitem.ritauslDisplayTags
            else if (!showitem.subText.isNullOrEmpty()) {
                ritaual_tag.text = showitem.subText
            } else{
                ritaual_tag.gone()
            }

            // A hidden tag receives no clicks, so this only fires when some tag text was shown.
            // The date is formatted at tap time from homeFragment.calendar, and Locale.US keeps
            // the yyyy-MM-dd digits in ASCII whatever the device locale.
            ritaual_tag.setOnClickListener {
                event("dashboard_ritual_details", false)
                val cal_date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                homeFragment.startActivity(
                    Intent(homeFragment.requireActivity(), SpecialTransitsDetailsListActivity::class.java)
                        .putExtra("profileId", homeFragment.profileId).putExtra("profileName", homeFragment.profileName)
                        .putExtra("profileImage", homeFragment.profileImage).putExtra("date", cal_date)
                        .putExtra("ritualinnertype", showitem.ritauslDisplayTagsKey)
                        .putExtra("ritualType", "BY_TAG")
                )
            }
            // The access check depends on how many tiers subscriptionDisplayType holds: three
            // means any subscription, two means yearly, yearly trial or lifetime, one means the
            // named tier, and none means any subscription. Any other size makes the tap do
            // nothing.
            view.setOnClickListener{
                if (showitem.subscriptionDisplayType.size>0) {
                    if (showitem.subscriptionDisplayType.size == 3) {
                        if (Pricing.hasSubscription()) {
                            // A subscriber's tap only opens the sheet when the tapped item itself
                            // has detailsFlag "Y"; otherwise nothing happens.
                            if (showitem.detailsFlag == "Y") {
                                val cal_date =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                                // The static dataList is replaced before filling, so the sheet
                                // only shows this card's entries. Each item in the card with
                                // detailsFlag "Y" is added, each paired with the tapped item and
                                // the same date.
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (item in inner_list) {
                                    if (item.detailsFlag == "Y") {
                                        homeFragment.addList(item, "", showitem, cal_date)
                                    }
                                }
                                homeFragment.showBottomSheet()
                            }
                        } else {
                            // activity may be null if the fragment was detached, in which case the
                            // purchase screen is not opened.
                            homeFragment.activity?.gotoActivity(
                                SubscriptionActivity::class, mapOf(
                                    Pair("NeedPurchase", "Monthly"),
                                    Pair("PremiumTagType", "DASHBOARD"),
                                    Pair("sectionName", "RITUALS")
                                ), false
                            )
                        }
                    } else if (showitem.subscriptionDisplayType.size == 2) {
                        // Monthly subscribers fail this check and are sent to the yearly purchase
                        // screen.
                        if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                            if (showitem.detailsFlag == "Y") {
                                val cal_date =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (item in inner_list) {
                                    if (item.detailsFlag == "Y") {
                                        homeFragment.addList(item, "", showitem, cal_date)
                                    }
                                }
                                homeFragment.showBottomSheet()
                            }
                        } else {
                            // IsUpgrade is "Y" only when Pricing.monthly is set, so the purchase
                            // screen is told the user already holds a monthly plan.
                            homeFragment.activity?.gotoActivity(
                                SubscriptionActivity::class, mapOf(
                                    Pair("NeedPurchase", "Yearly"),
                                    Pair(
                                        "IsUpgrade",
                                        if (Pricing.monthly) "Y" else "N"
                                    ),
                                    Pair("PremiumTagType", "DASHBOARD"),
                                    Pair("sectionName", "RITUALS")
                                ), false
                            )
                        }
                    } else if (showitem.subscriptionDisplayType.size == 1) {
                        val cal_date =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                        // The single tier is matched case-insensitively against YEARLY, LIFETIME
                        // and MONTHLY; any other value makes the tap do nothing. These branches do
                        // not check the tapped item's detailsFlag before opening the sheet.
                        if (showitem.subscriptionDisplayType[0].equals(
                                "YEARLY", true
                            )
                        ) {
                            if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (item in inner_list) {
                                    if (item.detailsFlag == "Y") {
                                        homeFragment.addList(item, "", showitem, cal_date)
                                    }
                                }
                                homeFragment.showBottomSheet()
                            } else {
                                homeFragment.activity?.gotoActivity(
                                    SubscriptionActivity::class, mapOf(
                                        Pair("NeedPurchase", "YEARLY"),
                                        Pair(
                                            "IsUpgrade",
                                            if (Pricing.monthly) "Y" else "N"
                                        ),
                                        Pair("PremiumTagType", "DASHBOARD"),
                                        Pair("sectionName", "RITUALS")
                                    ), false
                                )
                            }
                        } else if (showitem.subscriptionDisplayType[0].equals(
                                "LIFETIME", true
                            )
                        ) {
                            // Only a lifetime purchase unlocks items tagged LIFETIME; yearly users
                            // go to the purchase screen.
                            if (Pricing.lifeTime) {
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (item in inner_list) {
                                    if (item.detailsFlag == "Y") {
                                        homeFragment.addList(item, "", showitem, cal_date)
                                    }
                                }
                                homeFragment.showBottomSheet()
                            } else {
                                homeFragment.activity?.gotoActivity(
                                    SubscriptionActivity::class, mapOf(
                                        Pair("NeedPurchase", "LIFETIME"),
                                        Pair("PremiumTagType", "DASHBOARD"),
                                        Pair("sectionName", "RITUALS")
                                    ), false
                                )
                            }
                        } else if (showitem.subscriptionDisplayType[0].equals(
                                "MONTHLY", true
                            )
                        ) {
                            // MONTHLY is the lowest tier, so any active subscription passes.
                            if (Pricing.hasSubscription()) {
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (item in inner_list) {
                                    if (item.detailsFlag == "Y") {
                                        homeFragment.addList(item, "", showitem, cal_date)
                                    }
                                }
                                homeFragment.showBottomSheet()
                            } else {
                                homeFragment.activity?.gotoActivity(
                                    SubscriptionActivity::class, mapOf(
                                        Pair("NeedPurchase", "MONTHLY"),
                                        Pair("PremiumTagType", "DASHBOARD"),
                                        Pair("sectionName", "RITUALS")
                                    ), false
                                )
                            }
                        }
                    }
                } else {
                    // With no tiers listed, any subscription unlocks the row. Non-subscribers
                    // reach the purchase screen without a NeedPurchase value.
                    if (Pricing.hasSubscription()) {
                        if (showitem.detailsFlag == "Y") {
                            val cal_date =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                            RitualsDetailBottomFragment.dataList = ArrayList()
                            for (item in inner_list) {
                                if (item.detailsFlag == "Y") {
                                    homeFragment.addList(item, "", showitem, cal_date)
                                }
                            }
                            homeFragment.showBottomSheet()
                        }
                    } else {
                        homeFragment.activity?.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                Pair("PremiumTagType", "DASHBOARD"),
                                Pair("sectionName", "RITUALS")
                            ), false
                        )
                    }
                }
            }
            // The row is attached only after both listeners are wired, so it is never shown
            // without click handling.
            viewHolder.ritual_container.addView(view)
        }
        // The button label comes from the dashboard item, not from the ritual data passed to
        // invoke.
        viewHolder.tv_button.text = item.buttonText
        viewHolder.lay_button.setOnClickListener {
            // Any exception from building or starting the intent is caught and logged through
            // Timber instead of being thrown out of the click handler.
            try {
                if (Pricing.hasSubscription()) {
                    // The analytics event is only logged on the subscriber path, not when the user
                    // is sent to purchase.
                    event("dashboard_rituals", false)
                    val cal_date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time)
                    homeFragment.activity?.startActivity(
                        Intent(homeFragment.requireContext(), RitualsDetailsActivity::class.java)
                            .putExtra("profileId", homeFragment.profileId).putExtra("profileName", homeFragment.profileName)
                            .putExtra("profileImage", homeFragment.profileImage).putExtra("date", cal_date)
                    )
                }else{
                    homeFragment.activity?.gotoActivity(
                        SubscriptionActivity::class, mapOf(
                            Pair("PremiumTagType", "DASHBOARD"),
                            Pair("sectionName", "RITUALS")
                        ), false
                    )
                }
            }catch (e:Exception){
                Timber.e(e)
            }
        }
    }
}
