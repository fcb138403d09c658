/*
 * Reads the install referrer once the Play install referrer connection is ready and stores its
 * details in prefs. The client sits in a Ref.ObjectRef holder whose element must be set before
 * this callback fires, or the non-null assertions throw. Only the OK response is handled; other
 * codes do nothing.
 */
package com.talledor.activities

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.talledor.utils.prefs
import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import timber.log.Timber

class InstallReferrerListener(private val referrerClient: Ref.ObjectRef<InstallReferrerClient>) :
    InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Connection established.
                try {
                    val response = referrerClient.element!!.installReferrer
                    val referrerUrl = response.installReferrer
                    val referrerClickTime = response.referrerClickTimestampSeconds
                    val appInstallTime = response.installBeginTimestampSeconds
                    val instantExperienceLaunched = response.googlePlayInstantParam
                    println(":// ref response ${Gson().toJson(response.installReferrer)}")
                    // Values are saved only for a positive click time that differs from
                    // prefs.referrerClickTime, so a repeated callback for the same click does not
                    // rewrite them.
                    if (referrerClickTime > 0 && referrerClickTime.toString() != prefs.referrerClickTime) {
                        prefs.referrerUrl = referrerUrl
                        prefs.referrerClickTimeLocal = referrerClickTime.toString()
                        prefs.appInstallTime = appInstallTime.toString()
                        prefs.instantExperienceLaunched = instantExperienceLaunched.toString()
                        if (response.installReferrer != null) {
                            // Splits query-style text on & and then on =, so
                            // "utm_source=ads&utm_medium=cpc" stores "ads"; a matching part
                            // without = throws and lands in the catch.
                            for (value in response.installReferrer.toString().split("&")) {
                                if (value.contains("utm_source")) {
                                    prefs.UTM_Source = value.split("=")[1]
                                    println(":// ref responseutmSocure display ${prefs.UTM_Source}")
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Sits outside the try, so the connection ends even when reading the referrer
                // fails.
                referrerClient.element!!.endConnection()
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
