/*
 * A no-argument callback that starts LocationSearchActivity for a result, tagged with
 * profileDefaultLocationRequestCode so the returning result can be told apart from others.
 */
package com.talledor.activities

import android.content.Intent

import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

internal class SpecialTransitsDetailsListActivityShowProfileDialogOnProfileSelect(private val activity: SpecialTransitsDetailsListActivity) : () -> Unit {
    override fun invoke() {
        val intent: Intent = Intent(activity, LocationSearchActivity::class.java)
        // request code for the location search result
        activity.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}
