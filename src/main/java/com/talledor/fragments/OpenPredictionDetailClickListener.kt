/*
 * Opens prediction details for the fragment's current profile when Pricing reports a subscription,
 * and otherwise sends the user to the subscription screen.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.PredictionDetailActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity
import java.text.SimpleDateFormat
import java.util.Locale

internal class OpenPredictionDetailClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Pricing.hasSubscription()) {
            homeFragment.activity?.let {
                // The date extra is the fragment calendar's day as yyyy-MM-dd, formatted with
                // Locale.US so the digits stay ASCII whatever the device locale.
                it.gotoActivity(
                    PredictionDetailActivity::class,
                    mapOf(
                        Pair("ProfileId", homeFragment.profileId),
                        Pair("ProfileName", homeFragment.profileName),
                        Pair("ProfileImage", homeFragment.profileImage),
                        Pair("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(homeFragment.calendar.time))
                    )
                )
            }
        } else {
            // Both branches do nothing when the fragment is no longer attached.
            homeFragment.activity?.let {
                it.gotoActivity(SubscriptionActivity::class)
            }
        }
    }
}
