package com.talledor.personalityprofile.ui

import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

/**
 * Opens the location search screen for a result with request code 222.
 */
internal class OpenLocationSearchAction(
    private val activity: PlanetsOnFingersActivity
) : Function0<Unit> {
    /**
     * The result returns to that activity's onActivityResult with request code 222.
     */
    override fun invoke() {
        val intent = Intent(activity, LocationSearchActivity::class.java)
        activity.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}
