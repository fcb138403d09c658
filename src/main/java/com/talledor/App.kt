/*
 * Sets up the application process: it creates the shared preference and pricing objects, starts
 * the Adjust, Customer.io, Crashlytics, Facebook, Branch and Firebase SDKs, and applies the stored
 * language and day/night mode. The companion object holds process-wide state that other code reads
 * through App, so onCreate must fill prefs and mFirebaseAnalytics before anything reads them.
 * Nearly every step of onCreate sits inside one outer try, so an exception that escapes an inner
 * step skips all the later ones, including receiver registration. Two receivers react to later
 * events: one reapplies the language and night mode on a local "MODE_CHANGES" broadcast, and the
 * other, on connectivity changes, resets a notification timestamp and retries sending a stored
 * purchase.
 */
package com.talledor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.talledor.billing.SendPurhcaseIntegntService
import com.talledor.enterprise.data.EnterprisePrefs
import com.talledor.utils.LocalPrice
import com.talledor.utils.NativeUtils
import com.talledor.utils.Prefs
import com.talledor.utils.Pricing
import com.talledor.utils.assignKey
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.facebook.internal.AttributionIdentifiers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import io.branch.referral.Branch
import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messaginginapp.type.InAppEventListener
import io.customer.messaginginapp.type.InAppMessage
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.core.util.CioLogLevel
import io.customer.sdk.data.model.Region

import java.util.Calendar

import org.json.JSONObject

import timber.log.Timber

@HiltAndroidApp
open class App : Hilt_App(), LifecycleEventObserver {

    companion object {
        /**
         * Assigned in onCreate before super.onCreate(), so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mFirebaseAnalytics: FirebaseAnalytics

        /**
         * Null until onCreate runs; both receivers and most onCreate steps read it with ?. or !!.
         */
        var prefs: Prefs? = null
        var e_prefs: EnterprisePrefs? = null
        var localPrice: LocalPrice? = null
        var appContext: Context? = null
        var clicked_branch_link = false
        var branch_json = JSONObject()
        var isBranchJsonUploaded = false
        lateinit var branchInstant: Branch
        var isFromPushNotification = "N"
        var pushLink = ""
        /**
         * Filled in onCreate from TelephonyManager.networkCountryIso, which is a lowercase ISO
         * code such as "us", or empty when there is no registered network.
         */
        var countryCode = ""
        /**
         * Set from Build.MANUFACTURER in onCreate, while deviceModel takes Build.MODEL.
         */
        var deviceName = ""
        var deviceModel = ""
        var PLACES_KEY_1 = "PLACES_KEY_PART_1"
        var PLACES_KEY_2 = "PLACES_KEY_PART_2"
        var PLACES_KEY_3 = "PLACES_KEY_PART_3"
        var PLACES_KEY_4 = "PLACES_KEY_PART_4"
        var firebaseCrashlytics: FirebaseCrashlytics? = null
        var combinedNotificationIsRunning: Boolean = false
    }


    /**
     * Registered for CONNECTIVITY_CHANGE at the end of onCreate; the two steps in onReceive run in
     * separate try blocks, so a failure in the first one does not stop the purchase retry.
     */
    internal var networkChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                // Once the current time passes nextFetchDate while online, the timestamp is zeroed
                // so the next check treats local notifications as due again; a null nextFetchDate
                // throws at !! and is only printed.
                if (Calendar.getInstance().timeInMillis > prefs?.nextFetchDate!! && this@App.isNetworkAvailable()){
                    prefs?.localNotificationLastUpdateTimeStamp = 0
                }
            }catch (e:Exception){
                try {
                    e.printStackTrace()
                }catch (e:Exception){
                    e.printStackTrace()
                    return
                }
            }

            try {
                if (this@App.isNetworkAvailable()) {

                    try {
                        // All four purchase fields must be non-empty; if any one is missing, the
                        // service is not started.
                        if (prefs?.userToken.isNullOrEmpty() || prefs?.productId.isNullOrEmpty() || prefs?.orderId.isNullOrEmpty() || prefs?.purchaseToken.isNullOrEmpty()) {
                            return
                        }
                        val intent2 = Intent(appContext, SendPurhcaseIntegntService::class.java)

                        // An exception from startService, such as the one Android 8 and later
                        // raises for a background start, lands in the catch below.
                        startService(intent2)

                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }

                // Reached only when the network is unavailable, because the online branch always
                // returns.
                println(":// networkChangeReceiver bb")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Registered with LocalBroadcastManager for "MODE_CHANGES" in onCreate; the language is reset
     * first, then the night mode. A selectedMode other than "DARK", "LIGHT" or empty leaves the
     * current mode as it is.
     */
    internal var appModeChangesReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            try {
                NativeUtils.languageSet(context)
                println(":// appModeChangesReceiver called ")
                if (getPrefs().selectedMode == "DARK") {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else if(getPrefs().selectedMode == "LIGHT"){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else if(getPrefs().selectedMode.isNullOrEmpty()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Runs in a fixed order: shared objects, SDKs, derived preferences, identity setup, theme, and
     * receivers last.
     */
    override fun onCreate() {
        try {


            // These statics are assigned before super.onCreate(), so they are already set when the
            // base class's onCreate runs.
            prefs = Prefs(applicationContext)
            e_prefs = EnterprisePrefs(applicationContext)

            localPrice = LocalPrice(applicationContext)

            appContext = applicationContext

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            super.onCreate()

            // initCustomerIo has no try of its own, so an exception from it reaches the outer
            // catch and skips everything after it.
            adjustInit()
            initCustomerIo()

            NativeUtils.languageSet(this)

            try {
                // The same four-field check as in networkChangeReceiver; here the empty branch
                // means nothing is sent at startup.
                if (prefs?.userToken.isNullOrEmpty() || prefs?.productId.isNullOrEmpty() || prefs?.orderId.isNullOrEmpty() || prefs?.purchaseToken.isNullOrEmpty()) {
                } else {

                    val svc = Intent(this, SendPurhcaseIntegntService::class.java)
                    startService(svc)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Fills an empty placeName from city, or else from state; for example, with city ""
            // and state "Ohio", placeName becomes "Ohio".
            if (prefs!!.placeName.isNullOrEmpty()) {
                if (!prefs!!.city.isNullOrEmpty()) {
                    prefs!!.placeName = prefs!!.city!!
                } else {
                    if (!prefs!!.state.isNullOrEmpty()) {
                        prefs!!.placeName = prefs!!.state!!
                    }
                }
            }

            try {



                // An empty selectedMode is resolved once from the system night setting and stored,
                // so the apply step further down always finds "DARK" or "LIGHT" unless an
                // exception occurs first.
                if (prefs!!.selectedMode.isNullOrEmpty()) {
                    if (isNightModeEnabled(this)) {
                        println(":// isNightModeEnabled check--1 ")
                        prefs!!.selectedMode = "DARK"

                    } else {
                        println(":// isNightModeEnabled check--2 ")
                        prefs!!.selectedMode = "LIGHT"
                    }

                }

                println(":// isNightModeEnabled check--5 " + prefs!!.selectedMode)

                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCodeValue: String = telephonyManager.networkCountryIso
                countryCode = countryCodeValue


            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                deviceModel = Build.MODEL
                deviceName = Build.MANUFACTURER
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A null firstTimeIntroScreen or userToken throws here into the outer catch, which
            // skips every later step of onCreate, including receiver registration. isFreshInstall is
            // left unchanged only when firstTimeIntroScreen is false and userToken is empty.
            if (!prefs!!.firstTimeIntroScreen!!) {

                if (prefs!!.userToken!!.length > 0) {
                    prefs!!.isFreshInstall = "N"
                }

            } else {
                prefs!!.isFreshInstall = "N"
            }

            // If plaSecKey is null, the !! throws before the Crashlytics setup, so
            // firebaseCrashlytics stays null and the later setUserId call through ?. does nothing.
            try {
                val token = prefs!!.plaSecKey!!
                assignKey(token)

                firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                firebaseCrashlytics?.setCrashlyticsCollectionEnabled(true)
                firebaseCrashlytics?.sendUnsentReports()
            } catch (e: Exception) {
                Timber.d(e)
            }

            try {
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.fullyInitialize()

                FacebookSdk.setAutoLogAppEventsEnabled(true)
                FacebookSdk.setMonitorEnabled(true)

                FacebookSdk.setAdvertiserIDCollectionEnabled(true)

                // The callback runs asynchronously after onCreate has moved on; a deferred link is
                // saved to prefs.deferredDeeplink and reported to Firebase, with literal fallbacks
                // when a pref is null.
                AppLinkData.fetchDeferredAppLinkData(
                    this
                ) { appLinkData:AppLinkData? ->
                    try {
                        if (appLinkData != null && appLinkData.targetUri != null) {
                            Timber.d("Got Deep Link!!!: %s", appLinkData.targetUri)

                            prefs?.deferredDeeplink = appLinkData.targetUri.toString()
                            try {
                                App.mFirebaseAnalytics.setUserProperty(
                                    "DIF_LINK",
                                    prefs?.deferredDeeplink ?: "dif_link"
                                )
                                App.mFirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
                                App.mFirebaseAnalytics.setUserProperty(
                                    "EMAIL",
                                    prefs?.email ?: "email"
                                )
                                App.mFirebaseAnalytics.setUserProperty(
                                    "PREMIUM_USER",
                                    if (Pricing.hasSubscription()) "Y" else "N"
                                )
                                App.mFirebaseAnalytics.setUserProperty(
                                    "PROFILE_NAME",
                                    prefs?.profileName ?: "profileName"
                                )

                                val bundle = Bundle()
                                bundle.putString(
                                    "dif_link",
                                    prefs?.deferredDeeplink ?: "dif_link"
                                )
                                bundle.putString("platform", "Android")
                                bundle.putString(
                                    "user_token",
                                    prefs?.userToken ?: "user_token"
                                )
                                bundle.putString("email", prefs?.email ?: "email")
                                bundle.putString(
                                    "app_version", "4.3.9.6"
                                )
                                App.mFirebaseAnalytics.logEvent(
                                    "fetchDeferredAppLinkData_Yes",
                                    bundle
                                )
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        } else {
                            // With no link, only the attribution identifiers are logged; a null
                            // result from getAttributionIdentifiers throws at !! and is caught by
                            // the outer handler of the callback.
                            Timber.d("Got nothing :(")
                            val attributionIdentifiers =
                                AttributionIdentifiers.getAttributionIdentifiers(applicationContext)!!
                            if (attributionIdentifiers.androidInstallerPackage != null)
                                Timber.d(attributionIdentifiers.androidInstallerPackage)
                            if (attributionIdentifiers.androidAdvertiserId != null)
                                Timber.d(attributionIdentifiers.androidAdvertiserId)
                            if (attributionIdentifiers.attributionId != null)
                                Timber.d(attributionIdentifiers.attributionId)
                            return@fetchDeferredAppLinkData
                        }
                        // Reached only when appLinkData is non-null, because the else branch
                        // returns.
                        try {
                            Timber.d(
                                "Other stuff: %s",
                                appLinkData!!.argumentBundle
                            )
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }



            try {
                // When an email is stored, it is used as the user id for Crashlytics and for
                // Analytics, each in its own try so that one failure does not block the other.
                if (!getPrefs().email.isNullOrEmpty()) {
                    try {
                        firebaseCrashlytics?.setUserId(getPrefs().email!!)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    try {
                        mFirebaseAnalytics.setUserId(getPrefs().email!!)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
            }catch (e:Exception){
                Timber.e(e)
            }

            println(":// local price value "+localPrice?.monthlyMicros)
            println(":// local price value "+localPrice?.monthly)

            // Unlike the steps around it, this line and the userToken check below are not wrapped,
            // so a null userToken escapes to the outer catch and skips Branch, theme and receiver
            // setup.
            AppEventsLogger.activateApp(this)

            if (App.prefs!!.userToken!!.length > 0) {
                AppEventsLogger.setUserID(App.prefs!!.userToken)

            }
            try {
                // branchInstant is assigned before the email check, so a null email, which throws
                // at !!, still leaves it initialised.
                branchInstant = Branch.getAutoInstance(this);

                Branch.enableLogging()
                Branch.getAutoInstance(this)

                if(App.prefs!!.email!!.length >0){
                    branchInstant.setIdentity(App.prefs!!.email);
                }


            } catch (e: Exception) {
                Timber.d(e)
            }

            try {
                // Only sets the mode explicitly when selectedMode is "LIGHT" or "DARK"; any other
                // value keeps the AppCompat default.
                if (getPrefs().selectedMode == "LIGHT") {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }else if(getPrefs().selectedMode == "DARK"){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }catch (e:Exception){
                Timber.e(e)
            }

            try {
                // The mode receiver is registered only on LocalBroadcastManager, so it hears only
                // broadcasts sent in-process through that manager.
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    appModeChangesReceiver,
                    IntentFilter("MODE_CHANGES")
                )
            }catch (e:Exception){
                Timber.e(e)
            }

            //network change broadcast register

            try {
                LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(this.networkChangeReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            // Registered on the Application context, so the receiver lives as long as the process;
            // context-registered receivers still get this broadcast on Android versions that no
            // longer deliver it to manifest receivers.
            val networkFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(this.networkChangeReceiver, networkFilter)

        }
       catch (e:Exception){
           Timber.e(e)
        }

    }

    /**
     * Builds an AdjustConfig for the "production" environment, attaches the logging listeners, and
     * starts the SDK; the listeners must be set before Adjust.onCreate, because they are read from
     * the config it is given.
     */
    private fun adjustInit(){
        try {
            var environment = "production"

            var appToken = "YOUR_ADJUST_APP_TOKEN"

            var config =  AdjustConfig(this, appToken, environment)

            // secret id and its four parts
            config.setAppSecret(0, 0, 0, 0, 0);

            // Each listener only writes its callback data to Logcat under the "example" tag.
            config.setOnAttributionChangedListener(OnAttributionChangedListener { attribution ->
                Log.d("example", "Attribution callback called!")
                Log.d("example", "Attribution: " + attribution)
            })

            config.setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener() { eventSuccess ->
                Log.d("example", "Event success callback called!")
                Log.d("example", "Event success data: " + eventSuccess)
            })
            config.setOnEventTrackingFailedListener(OnEventTrackingFailedListener() { eventFailure ->
                Log.d("example", "Event failure callback called!")
                Log.d("example", "Event failure data: " + eventFailure)
            })

            config.setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener() { sessionSuccess ->
                Log.d("example", "Session success callback called!")
                Log.d("example", "Session success data: " + sessionSuccess)
            })

            config.setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener() { sessionFailure ->
                Log.d("example", "Session failure callback called!")
                Log.d("example", "Session failure data: " + sessionFailure)
            })

            config.setOnDeeplinkResponseListener(OnDeeplinkResponseListener() { deferredDeeplink ->
                Log.d("example", "Deferred deep link callback called!")
                Log.d("example", "Deep link URL: " + deferredDeeplink)

                // return 'true' to open.
                true
            })
            // Lets the SDK keep sending tracking requests while the app is in the background.
            config.setSendInBackground(true);
            Adjust.onCreate(config);


        }catch (e:Exception){
            Timber.e(e)
        }
    }

    /**
     * Builds the Customer.io client with the FCM push module and the in-app module, both using
     * region US; the in-app event listener ignores every message event.
     */
    private fun initCustomerIo() {
        val siteId = "YOUR_CIO_SITE_ID"
        val apiKey = "YOUR_CIO_MIGRATION_SITE_ID"
        val region = Region.US

        // build() applies the configuration, so the settings chained before it take effect only
        // when this call completes.
        CustomerIOBuilder(
            this,
            siteId
        )
            .logLevel(CioLogLevel.DEBUG)
            .migrationSiteId(apiKey)
            .addCustomerIOModule(ModuleMessagingPushFCM())
            .addCustomerIOModule(ModuleMessagingInApp(
                MessagingInAppModuleConfig.Builder(
                    apiKey,
                    region
                )
                    .setEventListener(object : InAppEventListener {
                        override fun messageShown(message: InAppMessage) {
                        }

                        override fun messageDismissed(message: InAppMessage) {
                        }

                        override fun errorWithMessage(message: InAppMessage) {
                        }

                        override fun messageActionTaken(
                            message: InAppMessage,
                            actionValue: String,
                            actionName: String
                        ) {
                        }
                    })
                    .build()
            ))
            .autoTrackActivityScreens(false)
            .autoTrackDeviceAttributes(true)
            .region(region)
            .autoTrackActivityScreens(false)
            .build()
    }

    /**
     * Prints each lifecycle event passed in; it changes no state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        println(":// onStateChanged "+event)
    }


}
