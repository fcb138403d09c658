/*
 * Routes the personalized timing card by purchase state. With Pricing.personalizedTiming set, it
 * opens the panchapakshi sheet; otherwise it opens the purchase screen.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.R
import com.talledor.activities.PurchasePersonalized
import com.talledor.utils.Pricing
import com.talledor.utils.gotoActivity

class AddOnsPersonalizedTimingClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (Pricing.personalizedTiming) {
            adapter.fragment.panchapakshiSheet(adapter.fragment.getString(R.string.str_panchapakshi))
        } else {
            // No PageName extra is passed here, unlike the timing-grid purchase listeners.
            adapter.fragment.activity?.gotoActivity(PurchasePersonalized::class)
        }
    }
}
