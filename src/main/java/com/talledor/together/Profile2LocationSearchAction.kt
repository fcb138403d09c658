/*
 * Invoked as a function, it launches location search from the fragment and expects its result back
 * under the profile default-location request code.
 */
package com.talledor.together

import android.content.Intent

import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants

internal class Profile2LocationSearchAction(
    private val fragment: TogetherDetailFragment
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), LocationSearchActivity::class.java)
        fragment.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
    }
}
