package com.talledor.activities

import android.content.Intent
import com.talledor.location.LocationSearchActivity

/**
 * Launches the [LocationSearchActivity] screen for selecting a location.
 */
internal class LocationSearchLauncher(
private val ritualsActivity: RitualsDetailsActivity
) : () -> Unit {

    override fun invoke() {
        launchLocationSearch()
    }

    fun launchLocationSearch() {
        val i = Intent(ritualsActivity, LocationSearchActivity::class.java)
        // The chosen location comes back to ritualsActivity under request code 222.
        ritualsActivity.startActivityForResult(i, 222)
    }
}
