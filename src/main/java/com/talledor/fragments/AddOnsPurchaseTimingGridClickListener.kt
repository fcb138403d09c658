/*
 * Opens the personalized purchase activity with a PageName extra of TimingGrid, exactly as
 * AddOnsPurchasePersonalizedClickListener does.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.PurchasePersonalized
import com.talledor.utils.gotoActivity

class AddOnsPurchaseTimingGridClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.activity?.gotoActivity(
            PurchasePersonalized::class,
            mapOf(Pair("PageName", "TimingGrid"))
        )
    }
}
