/*
 * Starts the location search screen from the profile detail activity, expecting a result back
 * under the profile default location request code.
 */
package com.talledor.activities

import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

class ProfileDetailSelectLocationAction(private val owner: ProfileDetailActivity) : () -> Unit {
    override fun invoke() = owner.run {
        Intent(this@run, LocationSearchActivity::class.java).let {
            startActivityForResult(it, Constants.profileDefaultLocationRequestCode)
        }
    }
}
