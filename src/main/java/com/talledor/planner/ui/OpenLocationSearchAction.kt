package com.talledor.planner.ui

import android.content.Context
import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

// Opens the location search screen, expecting a result with request code profileDefaultLocationRequestCode.
internal class OpenLocationSearchAction(
    private val fragment: PlannerNewFragment
) : () -> Unit {

    override fun invoke() {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.activity!!
        val context: Context = activity
        val intent = Intent(context, LocationSearchActivity::class.java)
        // The result comes back to the fragment under request code profileDefaultLocationRequestCode.
        fragment.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}
