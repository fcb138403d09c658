/*
 * Updates side-menu rows each time the drawer finishes opening. The enterprise personal row and
 * the ask-astrologer row are shown only when their prefs flags equal "Y" and are hidden otherwise.
 * The personal trigger layer is always made visible. The static DashboardNewActivity.binding is
 * read, so it must be set before the drawer opens.
 */
package com.talledor.home

import androidx.drawerlayout.widget.DrawerLayout
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible

class SideMenuDrawerListener :
    DrawerLayout.DrawerListener {

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerSlide(drawerView: android.view.View, slideOffset: Float) {}

    override fun onDrawerOpened(drawerView: android.view.View) {
        val isEpFlow = prefs.showEnterprise == "Y"
        if (isEpFlow) {
            visible(DashboardNewActivity.binding.layEpPersonal)
        } else {
            gone(DashboardNewActivity.binding.layEpPersonal)
        }
        if (prefs.showAskAstrologerFlag == "Y")
            visible(DashboardNewActivity.binding.layAskAstrologer)
        else
            gone(DashboardNewActivity.binding.layAskAstrologer)
        visible(DashboardNewActivity.binding.rlPersonalSidemenuTriggerLayer)
    }

    override fun onDrawerClosed(drawerView: android.view.View) {}

}
