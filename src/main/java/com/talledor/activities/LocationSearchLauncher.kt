/*
 * Opens the location search screen for a result, either through a launcher object or through an
 * extension on PredictionDetailActivity.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent

import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

/**
 * Implements Function0 so it can be passed wherever a () -> Unit is expected; invoke just
 * delegates.
 */
class LocationSearchLauncher(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        launchLocationSearch()
    }

    fun launchLocationSearch() {
        val intent = Intent(activity, LocationSearchActivity::class.java)
        // The result goes to the wrapped activity's onActivityResult, not to this launcher.
        activity.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}

// Opens the location search screen; the result comes back with request code 222.
internal fun PredictionDetailActivity.onSelectLocationClick() {
    val intent = Intent(this, LocationSearchActivity::class.java)
    startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
}
