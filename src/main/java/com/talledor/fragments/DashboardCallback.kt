/*
 * Applies the dashboard API result to HomeNewFragment. A failure only hides the progress bar and
 * logs. A response is handled on the UI thread: the progress bar is hidden, and if the body is
 * present with successFlag "Y", its details are copied into prefs, Pricing flags and fragment
 * fields before the model goes to fragment.dashboardData. Then, whatever the status, it may send
 * an "AppOpen" Branch JSON, opens any stored deferred deeplink once, and restarts
 * sticky-notification tracking after one second. Every step's exceptions are logged with Timber
 * and never thrown to Retrofit.
 */
package com.talledor.fragments

import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class DashboardCallback(private val fragment: HomeNewFragment) : Callback<Models.DashboardModel> {
    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected exception occurred creating the request or
     * processing the response.
     */
    override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
        try {
            // The !! throws if the progress bar is null; the catch below logs that, so a failure
            // callback never crashes.
            gone(fragment._progressBar!!)
            Timber.d(t)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Invoked for a received HTTP response.
     *
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    override fun onResponse(call: Call<Models.DashboardModel>, response: Response<Models.DashboardModel>) {
        try {
            // With no attached activity the block never runs, so neither prefs nor the UI change
            // for this response.
            fragment.activity?.runOnUiThread {
                // The progress bar is hidden for every HTTP status, so a failed one does not
                // leave it spinning.
                gone(fragment._progressBar!!)
                if (response.isSuccessful) {
                    val model = response.body()
                    // successFlag must be exactly "Y" (case-sensitive); any other value, or a null
                    // body, skips all state updates but still runs the Branch, deeplink and
                    // tracking steps below.
                    if (model != null && model.successFlag == "Y") {
                        visible(fragment.rlPageHeader)
                        prefs.awsBucketName = model.details.bucketName
                        prefs.awsAccessKey = model.details.accessKey
                        prefs.awsSecretKey = model.details.secretKey
                        prefs.plaSecKey = model.details.androidPlaceAPIKey
                        prefs.timeFormat = model.details.timeFormat
                        println(":// access flag " +  model.details.calenderAccessFlag)
                        println(":// access flag " +  model.details.calendarSyncFlag)
                        prefs.calenderAccessFlag = model.details.calenderAccessFlag
                        prefs.calendarSyncFlag = model.details.calendarSyncFlag
                        prefs.calendarLandingTitle = model.details.calendarLandingTitle
                        prefs.calendarLandingSubText = model.details.calendarLandingSubText
                        prefs.calendarLandingButtonText = model.details.calendarLandingButtonText
                        prefs.calendarICSTitle = model.details.calendarICSTitle
                        prefs.calendarICSSubText = model.details.calendarICSSubText
                        prefs.calendarICSLocation = model.details.calendarICSLocation
                        prefs.calendarICSPreferences = model.details.calendarICSPreferences
                        prefs.showMomentsText = model.details.showMomentsText
                        prefs.momentsToText = model.details.momentsToText
                        prefs.calendarICSButton = model.details.calendarICSButton
                        prefs.calendarICSImport = model.details.calendarICSImport
                        prefs.upgradeSubsDes = model.details.upgradeSubsDes
                        prefs.upgradeSubsTitle = model.details.upgradeSubsTitle
                        prefs.showEnterprise = model.details.ShowEnterpriseFlag
                        // The comparison ignores case, so "12_hour" also picks "hh:mm a" (14:05
                        // shows as "02:05 PM"); any other value, empty included, falls to "HH:mm".
                        if ("12_HOUR".equals(prefs.timeFormat, ignoreCase = true)) {
                            prefs.selectedTimeFormat = "hh:mm a" //12 Hour Format
                        } else {
                            prefs.selectedTimeFormat = "HH:mm" //24_Hour Format
                        }

                        try {
                            // All three flags are cleared first so a status from an earlier
                            // response does not linger; at most one is then set. With
                            // subscriptionFlag "Y" and status "YEARLY" only yearly is true; with
                            // flag "N" all stay false. Both comparisons are case-sensitive.
                            Pricing.lifeTimeFromOtherPlatform = false
                            Pricing.yearlyFromOtherPlatform = false
                            Pricing.monthlyFromOtherPlatform = false
                            if (model.details.subscriptionFlag.equals("Y")) {
                                if (model.details.subscriptionStatus.equals("LIFETIME"))
                                    Pricing.lifeTimeFromOtherPlatform = true
                                else if (model.details.subscriptionStatus.equals("YEARLY"))
                                    Pricing.yearlyFromOtherPlatform = true
                                else if (model.details.subscriptionStatus.equals("MONTHLY"))
                                    Pricing.monthlyFromOtherPlatform = true
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }

                        fragment.GoldenMomentsNotificationText = model.details.goldenMomentsNotificationText
                        DashboardNewActivity.helpLink = model.details.helpLink
                        prefs.redeemUrl = model.details.redeemUrl
                        prefs.email = model.details.email
                        // Name and image are taken from the server only when no local name is
                        // stored, so a name already saved is kept; masterProfileName below is
                        // overwritten on every success.
                        if (prefs.profileName.isEmpty()) {
                            prefs.profileName = model.details.profileName
                            prefs.profileImage = model.details.profileImage
                        }
                        prefs.userMode = model.details.userMode
                        prefs.transitMode = model.details.transitMode
                        fragment.profileName = model.details.currentProfileName
                        fragment.tvProfileName.text = fragment.profileName
                        prefs.masterProfileId = model.details.masterProfileId
                        prefs.masterProfileName = model.details.profileName
                        // The fragment's image is replaced only when it shows the profile whose id
                        // is stored in prefs.
                        if (fragment.profileId == prefs.profileId) {
                            fragment.profileImage = model.details.profileImage
                        }
                        // Runs last, after prefs, Pricing and the fragment fields above hold this
                        // response's values.
                        fragment.dashboardData(model)

                    }
                }
                try {
                    // Sent only when the hosting activity is a BaseActivity and
                    // App.isBranchJsonUploaded is false.
                    if (fragment.getActivity() != null && fragment.getActivity() is BaseActivity && !App.isBranchJsonUploaded) {
                        NativeUtils.sendBranchJson("AppOpen", null)
                    }
                    // The stored deeplink is cleared before it is opened, so it is consumed once
                    // even if canOpenUrl throws.
                    if (prefs.deferredDeeplink.length > 0) {
                        val deeplink = prefs.deferredDeeplink
                        prefs.deferredDeeplink = ""
                        fragment.getActivity()?.let { canOpenUrl(it, deeplink) }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

                if (fragment.getActivity() != null) {
                    try {
                        // Tracking is stopped now and started again after 1000 ms on the main
                        // dispatcher; stickyNotification is read again after the delay, so if it
                        // is null by then the start is skipped.
                        fragment.stickyNotification?.stopTracking()
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                delay(1000)
                                try {
                                    fragment.stickyNotification?.startTracking()
                                } catch (e: java.lang.Exception) {
                                    Timber.e(e)
                                }
                            } catch (e: java.lang.Exception) {
                                Timber.e(e)
                            }
                        }
                    } catch (e2: java.lang.Exception) {
                        Timber.e(e2)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
