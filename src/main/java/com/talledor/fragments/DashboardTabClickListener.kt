/*
 * Switches the host DashboardNewActivity to its RITUALS tab on click, and does nothing when the
 * fragment has no activity or a different host.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.BottonTabItems

class DashboardTabClickListener(
    private val adapter: HomeNewFragment.DashboardAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.fragment.activity.apply {
            if (this is DashboardNewActivity) {
                selectTab(BottonTabItems.RITUALS)
            }
        }
    }
}
