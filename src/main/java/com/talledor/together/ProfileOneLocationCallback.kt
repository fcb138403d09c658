/*
 * Saves profile 1's location offset, flags its location as changed and refetches calendar data
 * with "no-cache".
 */
package com.talledor.together

import com.talledor.utils.GetUTC

class ProfileOneLocationCallback(
    private val fragment: TogetherDetailFragment
) : GetUTC.Callback {

    override fun onResponse(offset: String?) {
        // A null offset throws here before anything is stored.
        TogetherDetailFragment.profile1LocOffset = offset!!
        fragment.LocationChangeProfile1 = "Y"
        fragment.getCalendarData("no-cache")
    }
}
