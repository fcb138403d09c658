/*
 * Opens LocationSearchActivity from NewTransitsFragment, and the result returns to that fragment
 * under profileDefaultLocationRequestCode; requireActivity throws if the fragment is detached.
 */
package com.talledor.fragments

import android.content.Intent
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

class TransitsLocationSearchAction(private val fragment: NewTransitsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivityForResult(Intent(fragment.requireActivity(), LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
    }
}
