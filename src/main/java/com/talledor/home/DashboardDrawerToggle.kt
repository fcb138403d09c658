/*
 * Extends the action bar drawer toggle so that each drawer slide step also calls
 * Pricing.hasSubscription() and, when the activity's launching intent has "Type" equal to
 * "GOLDEN_MOMENTS", sets the shared DashboardNewActivity.openMomentsPopup flag.
 */
package com.talledor.home

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.talledor.R
import com.talledor.utils.Pricing
import timber.log.Timber

class DashboardDrawerToggle(
    private val activity: DashboardNewActivity,
    drawerLayout: DrawerLayout
) : ActionBarDrawerToggle(
    activity,
    drawerLayout,
    R.string.navigation_drawer_open,
    R.string.navigation_drawer_close
) {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        // Exceptions from these checks are only logged at debug level, so they never break the
        // drawer slide.
        try {

            Pricing.hasSubscription()
            if (activity.intent.hasExtra("Type") && activity.intent.getStringExtra("Type") == "GOLDEN_MOMENTS") {
                DashboardNewActivity.openMomentsPopup = true
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
