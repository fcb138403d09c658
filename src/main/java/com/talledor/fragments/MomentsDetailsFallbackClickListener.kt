/*
 * Does the same as MomentsDetailsClickListener, calling the fragment's openMomentDetails on every
 * click.
 */
package com.talledor.fragments

import android.view.View

class MomentsDetailsFallbackClickListener(private val adapter: HomeNewFragment.DashboardAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.openMomentDetails()
    }
}
