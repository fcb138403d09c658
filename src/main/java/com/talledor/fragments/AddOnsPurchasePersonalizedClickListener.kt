/*
 * Opens the personalized purchase activity with PageName set to TimingGrid, the same extras
 * AddOnsPurchaseTimingGridClickListener passes.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.PurchasePersonalized
import com.talledor.utils.gotoActivity

class AddOnsPurchasePersonalizedClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.activity?.gotoActivity(
            PurchasePersonalized::class,
            mapOf(Pair("PageName", "TimingGrid"))
        )
    }
}
