/*
 * Decides what a tap on an inner mantra item does: it either shows the ritual details bottom sheet
 * or sends the user to SubscriptionActivity. The choice depends on how many entries the item's
 * subscriptionDisplayType has and on the static Pricing flags; with a single entry, its text names
 * the plan that is needed. Every path that opens the sheet rebuilds
 * RitualsDetailBottomFragment.dataList, passes each Y-flagged inner item of the activity's
 * responseModel to addList with the selected date, and only then calls showBottomSheet.
 */
package com.talledor.activities

import com.talledor.models.Models
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Handles clicks on inner mantra items in the mantras rituals details screen.
 */
internal class MantraInnerItemClickHandler(
private  val ritualsActivity: RitualsDetailsActivity
) : (Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit {

    /**
     * Three entries means any subscription is enough, two means a yearly, yearly free trial or
     * lifetime plan is needed, and one entry names the plan. A nonempty list of any other length
     * matches no branch, and the tap does nothing.
     */
    override fun invoke(it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        println(":// mantras adapter "+it.subscriptionDisplayType.size)
        if (it.subscriptionDisplayType!=null && it.subscriptionDisplayType.size>0){
            // With three entries, any active subscription as reported by Pricing.hasSubscription
            // opens the sheet; without one the user is sent to buy the monthly plan.
            if (it.subscriptionDisplayType.size==3){
                if (Pricing.hasSubscription()) {
                    // A subscriber whose tapped item has a detailsFlag other than Y gets neither
                    // the sheet nor the subscription screen.
                    if(it.detailsFlag=="Y") {
                        // Locale.US keeps the digits ASCII whatever the device language, giving
                        // year-month-day with zero-padded month and day.
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val strdate =
                            format.format(ritualsActivity.calendar.time)
                        // The static list is replaced on each tap that opens the sheet, so nothing
                        // from an earlier tap is carried into it before addList runs.
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        // Every inner item with detailsFlag Y is passed to addList, together with
                        // the tapped item and the date, not only the tapped one.
                        for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                            var item = ritualsActivity.responseModel.details!!.items.innerItems[i]
                            if (item.detailsFlag == "Y") {
                                ritualsActivity.addList(item, "", it, strdate)
                            }
                        }
                        // Called after the loop, so the sheet appears only once every flagged item
                        // has been handed to addList.
                        ritualsActivity.showBottomSheet()
                    }
                } else {
                    ritualsActivity.gotoActivity(
                        SubscriptionActivity::class, mapOf(
                            "NeedPurchase" to "Monthly",
                            "Type" to "PERSONALIZED_RITUALS",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "PERSONALIZED_RITUALS"

                        )
                    )
                }
            }
            else if (it.subscriptionDisplayType.size==2){
                // With two entries, only yearly, yearly free trial or lifetime owners open the
                // sheet; a user on the monthly plan only falls to the else branch.
                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime){
                    if(it.detailsFlag=="Y") {
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val strdate =
                            format.format(ritualsActivity.calendar.time)
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                            var item = ritualsActivity.responseModel.details!!.items.innerItems[i]
                            if (item.detailsFlag == "Y") {
                                ritualsActivity.addList(item, "", it, strdate)
                            }
                        }
                        ritualsActivity.showBottomSheet()
                    }
                }else{
                    // IsUpgrade is Y when the user already holds the monthly plan and N otherwise.
                    ritualsActivity.gotoActivity(
                        SubscriptionActivity::class, mapOf(
                            "NeedPurchase" to "Yearly",
                            "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                            "Type" to "PERSONALIZED_RITUALS",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "PERSONALIZED_RITUALS"

                        )
                    )
                }
            }
            else if (it.subscriptionDisplayType.size==1){
                // With one entry the date is formatted up front, and the tapped item's detailsFlag
                // is not checked, so a qualifying user gets the sheet whatever its flag.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val strdate = format.format(ritualsActivity.calendar.time)
                // The single entry is compared ignoring case, so yearly and YEARLY match alike,
                // and a value other than YEARLY, LIFETIME or MONTHLY does nothing. For example,
                // [YEARLY] with only a monthly plan sends NeedPurchase YEARLY and IsUpgrade Y.
                if (it.subscriptionDisplayType.get(0).equals("YEARLY",ignoreCase = true)){
                    if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                            var item = ritualsActivity.responseModel.details!!.items.innerItems[i]
                            if (item.detailsFlag == "Y") {
                                ritualsActivity.addList(item, "", it, strdate)
                            }
                        }
                        ritualsActivity.showBottomSheet()
                    }else{
                        ritualsActivity.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                "NeedPurchase" to "YEARLY",
                                "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                "Type" to "PERSONALIZED_RITUALS",
                                "PremiumTagType" to "RITUALS",
                                "sectionName" to "PERSONALIZED_RITUALS"

                            )
                        )
                    }
                }else if (it.subscriptionDisplayType.get(0).equals("LIFETIME",ignoreCase = true)){
                    // LIFETIME is met only by a lifetime purchase, so yearly holders are sent to
                    // buy lifetime.
                    if (Pricing.lifeTime) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                            var item =
                                ritualsActivity.responseModel.details.items.innerItems[i]
                            if (item.detailsFlag == "Y") {
                                ritualsActivity.addList(item, "", it, strdate)
                            }
                        }
                        ritualsActivity.showBottomSheet()
                    }else{
                        ritualsActivity.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                "NeedPurchase" to "LIFETIME",
                                "Type" to "PERSONALIZED_RITUALS",
                                "PremiumTagType" to "RITUALS",
                                "sectionName" to "PERSONALIZED_RITUALS"

                            )
                        )
                    }
                }
                else if (it.subscriptionDisplayType.get(0).equals("MONTHLY",ignoreCase = true)){
                    // MONTHLY accepts any subscription, which is the same test as the three-entry
                    // case.
                    if (Pricing.hasSubscription()) {
                        RitualsDetailBottomFragment.dataList = ArrayList()
                        for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                            var item =
                                ritualsActivity.responseModel.details.items.innerItems[i]
                            if (item.detailsFlag == "Y") {
                                ritualsActivity.addList(item, "", it, strdate)
                            }
                        }
                        ritualsActivity.showBottomSheet()
                    }else{
                        ritualsActivity.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                "NeedPurchase" to "MONTHLY",
                                "Type" to "PERSONALIZED_RITUALS",
                                "PremiumTagType" to "RITUALS",
                                "sectionName" to "PERSONALIZED_RITUALS"

                            )
                        )
                    }
                }
            }
        }
        else{
            // An empty list is handled like the three-entry case, except that the subscription
            // screen gets no NeedPurchase value.
            if (Pricing.hasSubscription()){
                if(it.detailsFlag=="Y") {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val strdate =
                        format.format(ritualsActivity.calendar.time)
                    RitualsDetailBottomFragment.dataList = ArrayList()
                    for (i in ritualsActivity.responseModel.details.items.innerItems.indices) {
                        var item = ritualsActivity.responseModel.details!!.items.innerItems[i]
                        if (item.detailsFlag == "Y") {
                            ritualsActivity.addList(item, "", it, strdate)
                        }
                    }
                    ritualsActivity.showBottomSheet()
                }
            }else{
                ritualsActivity.gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "PERSONALIZED_RITUALS",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to "PERSONALIZED_RITUALS"

                    )
                )
            }
        }
    }
}
