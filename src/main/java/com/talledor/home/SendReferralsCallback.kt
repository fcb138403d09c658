/*
 * Handles the referral upload result. On any response, successful or not, it records the click
 * time, sets referalSent to "Y" and clears the pending referral fields in prefs. On failure only
 * referalSent is set.
 */
package com.talledor.home

import com.talledor.models.Models
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SendReferralsCallback(private val referrerClickTime:String):Callback<Models.CommonModel?> {


    override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
        prefs.referalSent = "Y"
    }

    override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
        try {
            if (response.isSuccessful) {

            }
            // ReferrerSetupListener compares against this saved click time, so an already reported
            // click is not sent again.
            prefs.referrerClickTime = referrerClickTime
            prefs.referalSent = "Y"
            prefs.referrerUrl = ""
            prefs.referrerClickTimeLocal = ""
            prefs.appInstallTime = ""
            prefs.instantExperienceLaunched = ""
            println(":// ref sent ")
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
