/*
 * Subscribers get the info detail bottom sheet with Type set to MOMENTS; non-subscribers are sent
 * to the subscription activity instead.
 */
package com.talledor.fragments

import android.os.Bundle
import android.view.View
import com.talledor.activities.SubscriptionActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity

class MomentsSubscriptionClickListener(private val adapter: HomeNewFragment.DashboardAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (Pricing.hasSubscription()) {
            val args = Bundle()
            args.putString("Type", "MOMENTS")
            val modalBottomSheet = InfoBottomDetail()
            modalBottomSheet.arguments = args
            // This branch asserts the activity is non-null, whereas the subscription branch uses a
            // safe call and does nothing when no activity is attached.
            modalBottomSheet.show(adapter.fragment.activity!!.supportFragmentManager, modalBottomSheet.tag)
        } else {
            adapter.fragment.activity?.gotoActivity(SubscriptionActivity::class)
        }
    }
}
