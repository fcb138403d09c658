/*
 * Handles a tap on a ritual item in SpecialTransitsDetailsListActivity by checking it against the
 * user's subscription. The number of entries in the item's subscriptionDisplayType picks the plan
 * level required, and the Pricing flags decide whether the user has it. On success, every inner
 * item whose detailsFlag is "Y" goes to the activity's addList with the selected date, and then
 * showBottomSheet runs. Otherwise SubscriptionActivity opens with extras naming the plan to buy.
 * RitualsDetailBottomFragment.dataList is shared and is reset before each fill, so the reset, the
 * addList calls and showBottomSheet must run in that order.
 */
package com.talledor.activities

import com.talledor.models.Models
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.gotoActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlin.collections.mapOf

/**
 * Implements a function type so an instance can be passed as a callback that receives the tapped
 * item; it holds only the activity and reads its calendar and responseModel afresh on each call.
 */
internal class SpecialTransitsDetailsListActivityGetMantraDataOnResponse(private val activity: SpecialTransitsDetailsListActivity) : (Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit {
    override fun invoke(it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        // A null or empty subscriptionDisplayType falls to the last branch, which only asks for
        // any subscription; the null check runs first, so the cast of size to Int only sees a
        // non-null list.
        if (it.subscriptionDisplayType != null && it.subscriptionDisplayType?.size as Int > 0) {
            // Three entries mean any plan is enough. A subscribed user tapping an item whose
            // detailsFlag is not "Y" gets nothing, not even a redirect.
            if (it.subscriptionDisplayType?.size == 3) {
                if (com.talledor.utils.Pricing.hasSubscription()) {
                    if (it.detailsFlag.equals("Y")) {
                        // The selected day from the activity's calendar, formatted with a fixed US
                        // locale so the digits and their order do not depend on the device
                        // language.
                        val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.time)
                        // Replacing the shared static list drops items left from an earlier tap,
                        // so the sheet shows only this batch.
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        // Walks all inner items of the loaded response, not only the tapped one,
                        // which is passed with each as the third argument; the size cast needs
                        // responseModel and its inner items to be present.
                        for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                            val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                            if (data.detailsFlag.equals("Y")) {
                                activity.addList(data, "", it, date)
                            }
                        }
                        // Called after the loop so the sheet opens with the full list.
                        activity.showBottomSheet()
                    }

                } else {
                    // Not subscribed: the purchase screen gets NeedPurchase set to "Monthly".
                    activity.gotoActivity(SubscriptionActivity::class, mapOf(Pair("NeedPurchase", "Monthly")))
                }
            } else if (it.subscriptionDisplayType?.size == 2) {
                // Two entries require a yearly, yearly free-trial or lifetime plan; a monthly plan
                // alone does not pass.
                if (com.talledor.utils.Pricing.yearly || com.talledor.utils.Pricing.yearlyFreeTrial || com.talledor.utils.Pricing.lifeTime) {
                    if (it.detailsFlag.equals("Y")) {
                        val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.time)
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                            val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                            if (data.detailsFlag.equals("Y")) {
                                activity.addList(data, "", it, date)
                            }
                        }
                        activity.showBottomSheet()
                    }

                } else {
                    // IsUpgrade tells the purchase screen whether the user already holds a monthly
                    // plan. For example, monthly true and yearly false lead here with NeedPurchase
                    // "Yearly" and IsUpgrade "Y", while having no plan gives "N".
                    var isUpgrade: String = "N"
                    if (com.talledor.utils.Pricing.monthly) {
                        isUpgrade = "Y"
                    }
                    activity.gotoActivity(SubscriptionActivity::class, mapOf(Pair("NeedPurchase", "Yearly"), Pair("IsUpgrade", isUpgrade)))
                }
            } else if (it.subscriptionDisplayType?.size == 1) {
                // The same US-formatted date as in the other branches, computed once for the three
                // single-entry checks below.
                var source: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.time)
                // With one entry, its text names the plan and is compared ignoring case. The
                // tapped item's detailsFlag is not checked in these branches. An entry other than
                // YEARLY, LIFETIME or MONTHLY does nothing, and so does a list of four or more
                // entries.
                if (it.subscriptionDisplayType?.get(0).equals("YEARLY", ignoreCase = true)) {
                    if (com.talledor.utils.Pricing.yearly || com.talledor.utils.Pricing.yearlyFreeTrial || com.talledor.utils.Pricing.lifeTime) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                            val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                            if (data.detailsFlag.equals("Y")) {
                                activity.addList(data, "", it, source)
                            }
                        }
                        activity.showBottomSheet()
                    } else {
                        var isUpgrade: String = "N"
                        if (com.talledor.utils.Pricing.monthly) {
                            isUpgrade = "Y"
                        }
                        // Same upgrade flag as in the two-entry case, but here NeedPurchase is
                        // sent in upper case.
                        activity.gotoActivity(SubscriptionActivity::class, mapOf(Pair("NeedPurchase", "YEARLY"), Pair("IsUpgrade", isUpgrade)))
                    }
                    
                } else if (it.subscriptionDisplayType?.get(0).equals("LIFETIME", ignoreCase = true)) {
                    // Only a lifetime plan opens a LIFETIME item; a yearly subscriber is sent to
                    // buy lifetime, with no IsUpgrade extra.
                    if (com.talledor.utils.Pricing.lifeTime) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                            val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                            if (data.detailsFlag.equals("Y")) {
                                activity.addList(data, "", it, source)
                            }
                        }
                        activity.showBottomSheet()
                    } else
                        activity.gotoActivity(SubscriptionActivity::class, mapOf(Pair("NeedPurchase", "LIFETIME")))
                } else if (it.subscriptionDisplayType?.get(0).equals("MONTHLY", ignoreCase = true)) {
                    // MONTHLY accepts any subscription, as the three-entry case does.
                    if (com.talledor.utils.Pricing.hasSubscription()) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                            val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                            if (data.detailsFlag.equals("Y")) {
                                activity.addList(data, "", it, source)
                            }
                        }
                        activity.showBottomSheet()
                    } else {
                        activity.gotoActivity(SubscriptionActivity::class, mapOf(Pair("NeedPurchase", "MONTHLY")))
                    }
                }
            }
        } else {
            // No plan listed: any subscription opens the sheet when the item's detailsFlag is "Y";
            // with no subscription, SubscriptionActivity opens without extras.
            if (com.talledor.utils.Pricing.hasSubscription()) {
                if (it.detailsFlag.equals("Y")) {
                    val date: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.time)
                    RitualsDetailBottomFragment.dataList = ArrayList()
                    for (i: Int in 0 until activity.responseModel?.details?.items?.innerItems?.size as Int) {
                        val data: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem = activity.responseModel?.details?.items?.innerItems!!.get(i)
                        if (data.detailsFlag.equals("Y")) {
                            activity.addList(data, "", it, date)
                        }
                    }
                    activity.showBottomSheet()
                }

            } else
                activity.gotoActivity(SubscriptionActivity::class)
        }
    }
}
