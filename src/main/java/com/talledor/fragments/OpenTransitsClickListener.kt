/*
 * Switches the host dashboard to its transits tab on tap; when the fragment is detached or hosted
 * by another activity, the tap is ignored.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.BottonTabItems

internal class OpenTransitsClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (homeFragment.activity != null && homeFragment.activity is DashboardNewActivity) {
            (homeFragment.activity as DashboardNewActivity).selectTab(BottonTabItems.TRANSITS)
        }
    }
}
