package com.talledor.activities

import android.content.Intent

import com.talledor.location.LocationSearchActivity

/**
 * Opens location search. The result returns to the activity's onActivityResult with request code
 * 222.
 */
class LocationSearchLauncher(private val activity: NewPersonalDetailActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(activity, LocationSearchActivity::class.java)
        activity.startActivityForResult(intent, 222)
    }
}
