/*
 * Saves the GetUTC response in profile1LocOffset and passes it to getCurrentTimezoneOffset; a null
 * response throws at the !! operator.
 */
package com.talledor.together

import com.talledor.utils.GetUTC

class Profile1OffsetCallback(
    var fragment: TogetherProfileSelectFragment
): GetUTC.Callback {
    override fun onResponse(response: String?) {
        fragment.profile1LocOffset = response!!
        fragment.getCurrentTimezoneOffset(fragment.profile1LocOffset)
    }

}
