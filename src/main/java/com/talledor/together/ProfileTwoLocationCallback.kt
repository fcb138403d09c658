/*
 * Saves profile 2's location offset and refetches calendar data with "no-cache"; unlike profile 1,
 * no change flag is set.
 */
package com.talledor.together

import com.talledor.utils.GetUTC

class ProfileTwoLocationCallback(
    private val fragment: TogetherDetailFragment
) : GetUTC.Callback {

    override fun onResponse(offset: String?) {
        TogetherDetailFragment.profile2LocOffset = offset!!
        fragment.getCalendarData("no-cache")
    }
}
