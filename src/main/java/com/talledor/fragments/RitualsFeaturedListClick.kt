/*
 * Handles a tap on a featured list entry in the same way as a category tap: a subscriber opens the
 * ritual list for the entry's id on the fragment's selected day, and anyone else goes to the
 * subscription screen.
 */
package com.talledor.fragments

import com.talledor.activities.RitualsListActivity
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity

import java.text.SimpleDateFormat
import java.util.Locale

class RitualsFeaturedListClick(private val fragment: RitualsFragment) :
    (Models.RitualsCategoryModel.Details.FeaturedList) -> Unit {
    override fun invoke(item: Models.RitualsCategoryModel.Details.FeaturedList) {
        // Without a subscription, the entry's id is never checked.
        if (Pricing.hasSubscription()) {
            // A featured entry with an empty id leaves a subscriber on the current screen.
            if (item.id.isNotEmpty()) {
                // The date is formatted with a fixed US locale, so the list receives digits in
                // year-month-day order whatever the app language is.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val date = sdf.format(fragment.calendar.time)
                // Nothing opens if the fragment has lost its activity, because of the safe call.
                fragment.activity?.gotoActivity(
                    RitualsListActivity::class, mapOf(
                        "profileId" to fragment.profileId,
                        "profileName" to fragment.profileName,
                        "profileImage" to fragment.profileImage,
                        "categoryId" to item.id,
                        "date" to date
                    )
                )
            }
        } else {
            fragment.activity?.gotoActivity(SubscriptionActivity::class)
        }
    }
}
