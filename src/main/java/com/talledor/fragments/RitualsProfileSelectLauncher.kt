package com.talledor.fragments

import android.content.Intent

import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

class RitualsProfileSelectLauncher(private val fragment: RitualsFragment) : () -> Unit {
    override fun invoke() {
        // Throws if the fragment is detached, because activity is then null. The result comes back
        // with request code profileDefaultLocationRequestCode.
        val activity = fragment.activity!!
        fragment.startActivityForResult(
            Intent(activity, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode
        )
    }
}
