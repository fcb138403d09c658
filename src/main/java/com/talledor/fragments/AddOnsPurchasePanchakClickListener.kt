/*
 * Sends the user to the panchak purchase activity, with no extras, through the fragment's activity
 * if one is attached.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.activities.PurchasePanchak
import com.talledor.utils.gotoActivity

class AddOnsPurchasePanchakClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.activity?.gotoActivity(PurchasePanchak::class)
    }
}
