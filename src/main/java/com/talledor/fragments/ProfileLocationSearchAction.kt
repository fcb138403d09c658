/*
 * Opens LocationSearchActivity from NewRitualsFragment, and the result returns to that fragment
 * under profileDefaultLocationRequestCode; it throws if the fragment has no activity.
 */
package com.talledor.fragments

import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

class ProfileLocationSearchAction(private val fragment: NewRitualsFragment) : () -> Unit{

    override fun invoke() {
        fragment.startActivityForResult(Intent(fragment.activity!!, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
    }
}
