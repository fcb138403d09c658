/*
 * Listens for the Play Install Referrer connection and, once it reports OK, reads the referrer
 * details. It passes them to the activity's sendReferals and stores the utm_source value in prefs.
 * The client is shared through a Ref.ObjectRef whose element must be filled before setup finishes,
 * because it is dereferenced with !!.
 */
package com.talledor.home

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.talledor.utils.prefs
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ReferrerSetupListener(
    private val referrerClient: Ref.ObjectRef<InstallReferrerClient?>,
    private val activity: DashboardNewActivity
) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
            try {
                val response: ReferrerDetails = referrerClient.element!!.installReferrer
                val referrerUrl: String = response.installReferrer
                val referrerClickTime: Long = response.referrerClickTimestampSeconds
                val appInstallTime: Long = response.installBeginTimestampSeconds
                val instantExperienceLaunched: Boolean = response.googlePlayInstantParam
                val responseNew = Gson().toJson(response.installReferrer)
                println(":// ref response $responseNew")
                // Only report a referral click that has not been sent before
                if (referrerClickTime > 0 && referrerClickTime.toString() != prefs.referrerClickTime) {
                activity.sendReferals(
                    referrerUrl,
                    referrerClickTime.toString(),
                    appInstallTime.toString(),
                    instantExperienceLaunched.toString()
                )
                if (response.installReferrer != null) {
                    // The raw referrer is split on "&", and each parameter containing "utm_source"
                    // keeps the text after its first "=". For "utm_source=store&utm_medium=x" that
                    // stores "store". A later match overwrites an earlier one.
                    for (params in response.installReferrer.toString().split("&")) {
                        if (params.contains("utm_source")) {
                            prefs.UTM_Source = params.split("=")[1]
                            println(":// ref responseutmSocure display ${prefs.UTM_Source}")
                        }
                    }
                }
            }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
            // The connection is ended after an OK result whether or not reading succeeded; the
            // other response codes end nothing.
            referrerClient.element!!.endConnection()
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {}
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
