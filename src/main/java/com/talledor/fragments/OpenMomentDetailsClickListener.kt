/*
 * Forwards any tap to the fragment's openMomentDetails, whichever view was clicked.
 */
package com.talledor.fragments

import android.view.View

internal class OpenMomentDetailsClickListener(private val homeFragment: HomeNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        homeFragment.openMomentDetails()
    }
}
