/*
 * Handles a tap on a dashboard item: subscribers get the fragment's day data loaded for that item,
 * and everyone else is sent to the subscription screen.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.SubscriptionActivity
import com.talledor.models.Models
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity

class DashboardItemClickListener(
    private val adapter: HomeNewFragment.DashboardAdapter,
    private val item: Models.DashboardModel.DetailsModel.Item
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (Pricing.hasSubscription()) {
            adapter.fragment.getDayData(item)
        } else {
            println(":// we dont have pricing")
            // The safe call skips navigation when the fragment has no activity.
            adapter.fragment.activity?.gotoActivity(SubscriptionActivity::class)
        }
    }
}
