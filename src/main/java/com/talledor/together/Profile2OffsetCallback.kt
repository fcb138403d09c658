/*
 * Saves the GetUTC response in profile2LocOffset and passes it to getCurrentTimezoneOffset; a null
 * response throws at the !! operator.
 */
package com.talledor.together

import com.talledor.utils.GetUTC

class Profile2OffsetCallback(
    var fragment: TogetherProfileSelectFragment
): GetUTC.Callback {
    override fun onResponse(response: String?) {
        fragment.profile2LocOffset = response!!
        fragment.getCurrentTimezoneOffset(fragment.profile2LocOffset)
    }
}
