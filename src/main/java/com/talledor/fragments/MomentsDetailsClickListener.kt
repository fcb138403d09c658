/*
 * Forwards each click to the dashboard fragment's openMomentDetails, ignoring the clicked view.
 */
package com.talledor.fragments

import android.view.View

class MomentsDetailsClickListener(private val adapter: HomeNewFragment.DashboardAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.openMomentDetails()
    }
}
