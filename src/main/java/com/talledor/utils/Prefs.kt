/*
 * Persists the app's settings, session values, feature flags, display texts and cached JSON
 * payloads in one private SharedPreferences file, exposing each entry as a Kotlin property or
 * get/set pair bound to a fixed key with a fallback default. Setters queue asynchronous writes
 * with apply(), so the new value is visible to the next read at once while the disk write happens
 * later. Structured objects pass through Gson: setters serialize them to JSON strings, most
 * getters hand back that raw string, and three getters decode it and map an empty string to null.
 * Apart from printing to stdout, only the email and plaSecKey setters do more than store: they
 * push the value into analytics SDKs or into assignKey. clearSharedPrefSessions wipes every key,
 * after which each getter falls back to its default again.
 */
package com.talledor.utils

import android.content.Context
import android.content.SharedPreferences

import com.talledor.App
import com.talledor.articles.DiscoverModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.models.Models
import com.talledor.subscription.data.SubscriptionModel
import com.google.gson.Gson

import io.customer.sdk.CustomerIO

import timber.log.Timber

/**
 * Wraps one SharedPreferences file opened in private mode. Android returns the same cached
 * SharedPreferences object for the same name within a process, so several Prefs instances built
 * from any Context see each other's writes immediately. Every accessor runs on the calling thread,
 * and a read made before the file has finished loading blocks until it has.
 */
public class Prefs(context: Context) {

    /**
     * Public, so other code can read or write keys directly, but doing so bypasses setter side
     * effects: writing "email" here skips the identity calls the email property makes. The key
     * strings are the stored contract, and a key must be read with the same type it was written
     * with, or SharedPreferences throws ClassCastException.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("Align27_Prefs", Context.MODE_PRIVATE)

    /**
     * Removes every key in this file, not only session values: theme, language, location, feature
     * flags and cached JSON all revert to the defaults written into their getters, and the three
     * decoding getters return null again.
     */
    fun clearSharedPrefSessions() {
        try {
            // apply() updates the in-memory map at once and writes to disk later, so a getter
            // called right after this already sees defaults, and the println below runs when the
            // clear is queued, not when it reaches disk.
            prefs.edit().clear().apply()
            println(":// session cleard successfully")
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so the caller gets no signal that the clear
            // did not happen.
            e.printStackTrace()
        }
    }

    /**
     * This onboarding flag and the six after it read false until first set, so a fresh install or
     * a clearSharedPrefSessions call makes each of them read false again.
     */
    var firstTimeIntroScreen: Boolean
        get() = prefs.getBoolean("firstTimeIntroScreen", false)
        set(value) = prefs.edit()
            .putBoolean("firstTimeIntroScreen", value).apply()

    var firstTimeLocationScreen: Boolean
        get() = prefs.getBoolean("firstTimeLocationScreen", false)
        set(value) = prefs.edit()
            .putBoolean("firstTimeLocationScreen", value).apply()

    var locPermission: Boolean
        get() = prefs.getBoolean("locPermission", false)
        set(value) = prefs.edit()
            .putBoolean("locPermission", value).apply()

    var notificationScreen: Boolean
        get() = prefs.getBoolean("notificationScreen", false)
        set(value) = prefs.edit()
            .putBoolean("notificationScreen", value).apply()

    var notificationController: Boolean
        get() = prefs.getBoolean("notificationController", false)
        set(value) = prefs.edit()
            .putBoolean("notificationController", value).apply()

    var notificationPermission: Boolean
        get() = prefs.getBoolean("notificationPermission", false)
        set(value) = prefs.edit()
            .putBoolean("notificationPermission", value).apply()

    var firstTimeNotifPermission: Boolean
        get() = prefs.getBoolean("firstTimeNotifPermission", false)
        set(value) = prefs.edit()
            .putBoolean("firstTimeNotifPermission", value).apply()

    var timelineNewTagViewed: Boolean
        get() = prefs.getBoolean("timelineNewTagViewed", false)
        set(value) = prefs.edit().putBoolean("timelineNewTagViewed", value).apply()

    /**
     * Reads "AppThemeDefault" only while the key is absent. Writing an empty string stores it, and
     * the getter then returns "" rather than the default, because a present key always wins over
     * the default passed to getString; themePosition then maps that "" to position 1.
     */
    var selectedTheme: String
        get() = prefs.getString("selectedTheme", "AppThemeDefault") ?: "AppThemeDefault"
        set(value) = prefs.edit().putString("selectedTheme", value).apply()

    // Position of selectedTheme in AppThemes: 0 for the default theme, 1 for the dark one.
    val themePosition: Int
        get() = if (selectedTheme == AppThemes.themeDefault) 0 else 1

    /**
     * Like the other Boolean flags with a false default, this reads false until something writes
     * true, and again after a clear.
     */
    var canReadEvents: Boolean
        get() = prefs.getBoolean("canReadEvents", false)
        set(value) = prefs.edit().putBoolean("canReadEvents", value).apply()

    /**
     * The stored key is "UTM_Source". Keep the key string when renaming the property.
     */
    var UTM_Source: String
        get() = prefs.getString("UTM_Source", "") ?: ""
        set(value) = prefs.edit().putString("UTM_Source", value).apply()

    /**
     * The store link here is used only while nothing has been saved; the same literal repeats
     * after ?: just to satisfy getString's nullable return type. Any value the setter writes, even
     * an empty one, replaces it for every later read.
     */
    var indiaStore: String
        get() = prefs.getString("indiaStore", "https://in.shop.example/cart/35621388746901:1?")
            ?: "https://in.shop.example/cart/35621388746901:1?"
        set(value) = prefs.edit().putString("indiaStore", value).apply()

    /**
     * Same default-and-fallback pattern as indiaStore, under its own key; writing one store link
     * never changes the other.
     */
    var usStore: String
        get() = prefs.getString("usStore", "https://www.shop.example/cart/32759147626576:1?")
            ?: "https://www.shop.example/cart/32759147626576:1?"
        set(value) = prefs.edit().putString("usStore", value).apply()

    /**
     * The value is always stored first. The trailing .apply { } is Kotlin's scope function called
     * on the Unit that Editor.apply() returns, so its block runs once the write is queued and
     * already sees the new value; inside it, city and country resolve to this class's own
     * properties.
     */
    var email: String
        get() = prefs.getString("email", "") ?: ""
        set(value) = prefs.edit().putString("email", value).apply().apply {
            if (value.isNotEmpty()) {
                // Each SDK call sits in its own try, so a failure in one is logged with Timber and
                // the remaining identity updates still run.
                try {
                    App.branchInstant.setIdentity(value)
                } catch (e: Exception) {
                    Timber.d(e)
                }

                try {
                    // The ?. operator skips Crashlytics entirely when App.firebaseCrashlytics is
                    // null, with no exception and nothing logged.
                    App.firebaseCrashlytics?.setUserId(value)
                } catch (e: Exception) {
                    Timber.d(e)
                }

                try {
                    App.mFirebaseAnalytics.setUserId(value)
                } catch (e: Exception) {
                    Timber.d(e)
                }

                try {
                    // identify runs before the attribute calls. The profile attributes carry
                    // whatever city and country hold at this moment; their setters only write
                    // locally, so changing city or country later does not resend them, and they
                    // should be stored before email for the sent values to match.
                    CustomerIO.instance().identify(value)
                    CustomerIO.instance().setProfileAttributes(
                        mapOf(
                            "CurrentLocation" to city,
                            "CurrentCountry" to country
                        )
                    )
                    // If App.appContext is null the !! throws, the catch below logs it, and the
                    // device attributes and the println are skipped, while identify and the
                    // profile attributes have already gone out. AppSetId is read through
                    // getPrefs() at call time, so it reflects the current stored value.
                    CustomerIO.instance().setDeviceAttributes(
                        mapOf(
                            "DeviceId" to App.appContext?.let { getAndroidID(it) }!!,
                            "AdvertiserId" to NativeUtils.GOOGLE_ADID,
                            "AppSetId" to getPrefs().appSetId
                        )
                    )
                    println(
                        ":// device attribute set email "
                    )

                } catch (e: Exception) {
                    // Covers all three customer-profile calls together: an exception in identify
                    // also skips both attribute updates.
                    Timber.d(e)
                }
            }
        }

    /**
     * Stored under "Password" with a capital P; the key string, not the property name, is what
     * existing installs hold, so it must stay as written.
     */
    var password: String
        get() = prefs.getString("Password", "") ?: ""
        set(value) = prefs.edit().putString("Password", value).apply()

    /**
     * onBoardUserToken and onBoardUserTokenNew are separate keys; writing one leaves the other
     * untouched.
     */
    var onBoardUserToken: String
        get() = prefs.getString("onBoardUserToken", "") ?: ""
        set(value) = prefs.edit().putString("onBoardUserToken", value).apply()

    var onBoardUserTokenNew: String
        get() = prefs.getString("onBoardUserTokenNew", "") ?: ""
        set(value) = prefs.edit().putString("onBoardUserTokenNew", value).apply()


    /**
     * Session strings like this read "" until written and again after a clear. The getter never
     * returns null, so an empty string is the only sign that no value is stored.
     */
    var userToken: String
        get() = prefs.getString("userToken", "") ?: ""
        set(value) = prefs.edit().putString("userToken", value).apply()

    /**
     * Reads "mobile" while the key is absent; a stored empty string is returned as "".
     */
    var deviceType: String
        get() = prefs.getString("deviceType", "mobile") ?: "mobile"
        set(value) = prefs.edit().putString("deviceType", value).apply()

    /**
     * The default concatenates the four App constants in order, and the same expression repeats
     * after ?: for getString's nullable return. The stored key is "googlePlacesAPI"; once any
     * value is stored there, including "", the concatenated default is no longer used.
     */
    var plaSecKey: String
        get() = prefs.getString(  "googlePlacesAPI",
            App.PLACES_KEY_1 + App.PLACES_KEY_2 + App.PLACES_KEY_3 + App.PLACES_KEY_4)
            ?: (App.PLACES_KEY_1 + App.PLACES_KEY_2 + App.PLACES_KEY_3 + App.PLACES_KEY_4)
        set(value) {
            // The write and the hand-off share one try. If assignKey throws, the value stays
            // stored because apply() has already queued it. Worked case: setting "" stores "" and
            // skips assignKey, and later reads return "" instead of the concatenated default.
            try {
                prefs.edit().putString("googlePlacesAPI", value).apply()
                if (value.isNotEmpty()) {
                    assignKey(value)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }

    /**
     * Unlike most flags in this file, this reads true while absent, so after a clear it reads true
     * until something writes false.
     */
    var isPlaceErrorNotifIcationSent: Boolean
        get() = prefs.getBoolean("isPlaceErrorNotifIcationSent", true)
        set(value) = prefs.edit().putBoolean("isPlaceErrorNotifIcationSent", value).apply()

    /**
     * Stored under "RedeemUrl"; the default is a bare host with no scheme, so anything that turns
     * it into a URL has to add one.
     */
    var redeemUrl: String
        get() = prefs.getString("RedeemUrl", "app.example") ?: "app.example"
        set(value) = prefs.edit().putString("RedeemUrl", value).apply()

    /**
     * pushToken and fcmToken further down are separate keys; storing one does not fill the other.
     */
    var pushToken: String
        get() = prefs.getString("pushToken", "") ?: ""
        set(value) = prefs.edit().putString("pushToken", value).apply()

    var channelId: String
        get() = prefs.getString("channelId", "") ?: ""
        set(value) = prefs.edit().putString("channelId", value).apply()

    var profileId: String
        get() = prefs.getString("profileId", "") ?: ""
        set(value) = prefs.edit().putString("profileId", value).apply()

    /**
     * The MasterProfile keys start with a capital letter while profileId, profileName and
     * profileImage use lower-case keys; each pair is independent, and writing a master value does
     * not change the plain one.
     */
    var masterProfileId: String
        get() = prefs.getString("MasterProfileId", "") ?: ""
        set(value) = prefs.edit().putString("MasterProfileId", value).apply()

    var masterProfileName: String
        get() = prefs.getString("MasterProfileName", "") ?: ""
        set(value) = prefs.edit().putString("MasterProfileName", value).apply()

    var whatBringsYouHere: String
        get() = prefs.getString("WhatBringsYouHere", "") ?: ""
        set(value) = prefs.edit().putString("WhatBringsYouHere", value).apply()

    var masterProfileImage: String
        get() = prefs.getString("MasterProfileImage", "") ?: ""
        set(value) = prefs.edit().putString("MasterProfileImage", value).apply()


    /**
     * A missing key reads "N". The "" after ?: differs from that default but is reached only if
     * getString returns null, so the same holds for every getter below whose ?: value differs from
     * the default it passes.
     */
    var showEnterprise: String
        get() = prefs.getString("showEnterprise", "N") ?: ""
        set(value) = prefs.edit().putString("showEnterprise", value).apply()

    /**
     * Reads "N" while absent, just like showEnterprise; the two flags are stored under separate
     * keys.
     */
    var showAskAstrologerFlag: String
        get() = prefs.getString("showAskAstrologerFlag", "N") ?: ""
        set(value) = prefs.edit().putString("showAskAstrologerFlag", value).apply()


    var profileName: String
        get() = prefs.getString("profileName", "") ?: ""
        set(value) = prefs.edit().putString("profileName", value).apply()


    var profileImage: String
        get() = prefs.getString("profileImage", "") ?: ""
        set(value) = prefs.edit().putString("profileImage", value).apply()

    var muhurthaTitle: String
        get() = prefs.getString("muhurthaTitle", "") ?: ""
        set(value) = prefs.edit().putString("muhurthaTitle", value).apply()

    /**
     * The property is userMode but the stored key is "appUserMode"; renaming the property must
     * keep that string.
     */
    var userMode: String
        get() = prefs.getString("appUserMode", "") ?: ""
        set(value) = prefs.edit().putString("appUserMode", value).apply()

    var transitMode: String
        get() = prefs.getString("transitMode", "") ?: ""
        set(value) = prefs.edit().putString("transitMode", value).apply()

    /**
     * Reads "MeanNode" until another value is written; the getter passes through whatever string
     * was stored, unchecked.
     */
    var rahuNode: String
        get() = prefs.getString("rahuNode", "MeanNode") ?: "MeanNode"
        set(value) = prefs.edit().putString("rahuNode", value).apply()

    /**
     * The default "HH:mm" is a pattern string, kept apart from timeFormat's "24_HOUR"; the two
     * keys are independent, and writing one does not update the other.
     */
    var selectedTimeFormat: String
        get() = prefs.getString("selectedTimeFormat", "HH:mm") ?: ""
        set(value) {
            prefs.edit().putString("selectedTimeFormat", value).apply()
        }

    /**
     * Reads "Y" while absent, so before anything has been stored this reads "Y" rather than "".
     */
    var askedTimeFormat: String
        get() = prefs.getString("AskedTimeFormat", "Y") ?: ""
        set(value) {
            prefs.edit().putString("AskedTimeFormat", value).apply()
        }

    /**
     * The calendar flags here are "Y"/"N"-style strings rather than Booleans, and since existing
     * installs already hold Strings under these keys, reading them with getBoolean would throw
     * ClassCastException.
     */
    var calenderAccessFlag: String
        get() = prefs.getString("CalenderAccessFlag", "N") ?: ""
        set(value) {
            prefs.edit().putString("CalenderAccessFlag", value).apply()
        }

    var calendarSyncFlag: String
        get() = prefs.getString("CalendarSyncFlag", "N") ?: ""
        set(value) {
            prefs.edit().putString("CalendarSyncFlag", value).apply()
        }

    var calendarSyncPopUpText: String
        get() = prefs.getString("CalendarSyncPopUpText", "") ?: ""
        set(value) {
            prefs.edit().putString("CalendarSyncPopUpText", value).apply()
        }

    /**
     * Reads "N" while absent, so a caller cannot tell "never stored" apart from a stored "N".
     */
    var serverAuthCode: String
        get() = prefs.getString("ServerAuthCode", "N") ?: ""
        set(value) {
            prefs.edit().putString("ServerAuthCode", value).apply()
        }

    /**
     * Stored under "TimeFormat" with a capital T; this is a different key from
     * selectedTimeFormat's "selectedTimeFormat".
     */
    var timeFormat: String
        get() = prefs.getString("TimeFormat", "24_HOUR") ?: "24_HOUR"
        set(value) = prefs.edit().putString("TimeFormat", value).apply()

    /**
     * From here to isAdvanceRitualEnabled, four flags (isDeviceLocationEnabled,
     * isPanchapakshiEnabled, isTalleDorEnabled, isAdvanceRitualEnabled) read true while absent and
     * the other five read false, so a clear sets the four back to true and the five to false.
     */
    var isDeviceLocationEnabled: Boolean
        get() = prefs.getBoolean("isDeviceLocationEnabled", true)
        set(value) = prefs.edit().putBoolean("isDeviceLocationEnabled", value).apply()

    var isPanchapakshiEnabled: Boolean
        get() = prefs.getBoolean("isPanchapakshiEnabled", true)
        set(value) = prefs.edit().putBoolean("isPanchapakshiEnabled", value).apply()

    /**
     * Reads the built-in FAQ address while absent; once a value is written, even "", that value is
     * returned instead.
     */
    var alignFaq: String
        get() = prefs.getString("alignFaq", "https://app.example/faq") ?: "https://app.example/faq"
        set(value) = prefs.edit().putString("alignFaq", value).apply()

    var helplink: String
        get() = prefs.getString("helplink", "") ?: ""
        set(value) = prefs.edit().putString("helplink", value).apply()

    var isHoraEnabled: Boolean
        get() = prefs.getBoolean("isHoraEnabled", false)
        set(value) = prefs.edit().putBoolean("isHoraEnabled", value).apply()

    var isMemberExclusiveToggle: Boolean
        get() = prefs.getBoolean("isMemberExclusiveToggle", false)
        set(value) = prefs.edit().putBoolean("isMemberExclusiveToggle", value).apply()

    var isMomentsEnabled: Boolean
        get() = prefs.getBoolean("isMomentsEnabled", false)
        set(value) = prefs.edit().putBoolean("isMomentsEnabled", value).apply()

    var isTalleDorEnabled: Boolean
        get() = prefs.getBoolean("isTalleDorEnabled", true)
        set(value) = prefs.edit().putBoolean("isTalleDorEnabled", value).apply()

    var isChandrastamaEnabled: Boolean
        get() = prefs.getBoolean("isChandrastamaEnabled", false)
        set(value) = prefs.edit().putBoolean("isChandrastamaEnabled", value).apply()

    var isNakshatraEnabled: Boolean
        get() = prefs.getBoolean("isNakshatraEnabled", false)
        set(value) = prefs.edit().putBoolean("isNakshatraEnabled", value).apply()

    var isAdvanceRitualEnabled: Boolean
        get() = prefs.getBoolean("isAdvanceRitualEnabled", true)
        set(value) = prefs.edit().putBoolean("isAdvanceRitualEnabled", value).apply()


    var selectedMode: String
        get() = prefs.getString("selectedMode", "") ?: ""
        set(value) = prefs.edit().putString("selectedMode", value).apply()

    /**
     * Of the four flags starting here, showCalendarTriggerFlag and showRitualAlert read true while
     * absent, and checkDayFlag and checkMomentFlag read false.
     */
    var showCalendarTriggerFlag: Boolean
        get() = prefs.getBoolean("ShowCalendarTriggerFlag", true)
        set(value) = prefs.edit().putBoolean("ShowCalendarTriggerFlag", value).apply()

    var checkDayFlag: Boolean
        get() = prefs.getBoolean("CheckDayFlag", false)
        set(value) = prefs.edit().putBoolean("CheckDayFlag", value).apply()

    var checkMomentFlag: Boolean
        get() = prefs.getBoolean("CheckMomentFlag", false)
        set(value) = prefs.edit().putBoolean("CheckMomentFlag", value).apply()

    var showRitualAlert: Boolean
        get() = prefs.getBoolean("ShowRitualAlert", true)
        set(value) = prefs.edit().putBoolean("ShowRitualAlert", value).apply()

    var latitude: String
        get() = prefs.getString("latitude", "") ?: ""
        set(value) = prefs.edit().putString("latitude", value).apply()


    var longitude: String
        get() = prefs.getString("longitude", "") ?: ""
        set(value) = prefs.edit().putString("longitude", value).apply()

    var locationOffset: String
        get() = prefs.getString("locationOffset", "") ?: ""
        set(value) = prefs.edit().putString("locationOffset", value).apply()

    /**
     * Read by the email setter when it sends profile attributes, as "CurrentLocation"; this setter
     * itself only writes locally.
     */
    var city: String
        get() = prefs.getString("city", "") ?: ""
        set(value) = prefs.edit().putString("city", value).apply()

    /**
     * Stored under "PlaceName", a separate key from city, state and country; writing one leaves
     * the others as they were.
     */
    var placeName: String
        get() = prefs.getString("PlaceName", "") ?: ""
        set(value) = prefs.edit().putString("PlaceName", value).apply()

    var state: String
        get() = prefs.getString("state", "") ?: ""
        set(value) = prefs.edit().putString("state", value).apply()

    var country: String
        get() = prefs.getString("country", "") ?: ""
        set(value) = prefs.edit().putString("country", value).apply()

    /**
     * Long timestamps read 0L until first written. The unit is whatever the writer uses, and
     * nothing here converts or checks it.
     */
    var locationLastUpdateTimeStamp: Long
        get() = prefs.getLong("locationLastUpdateTimeStamp", 0L)
        set(value) {
            prefs.edit().putLong("locationLastUpdateTimeStamp", value).apply()
        }

    var localNotificationLastUpdateTimeStamp: Long
        get() = prefs.getLong("localNotificationLastUpdateTimeStamp", 0L)
        set(value) {
            prefs.edit().putLong("localNotificationLastUpdateTimeStamp", value)
                .apply()
        }


    /**
     * Reads -1 while absent, so a stored 0 stays distinguishable from "never set".
     */
    var currentDate: Int
        get() = prefs.getInt("currentDate", -1)
        set(value) = prefs.edit().putInt("currentDate", value).apply()

    /**
     * The stored key carries a "get" prefix that the property name lacks; the key string must stay
     * as written.
     */
    var otherPlatformsPacksTimeStamp: Long
        get() = prefs.getLong("getOtherPlatformsPacksTimeStamp", 0L)
        set(value) {
            prefs.edit().putLong("getOtherPlatformsPacksTimeStamp", value).apply()
        }

    var updatePriceTimeStamp: Long
        get() = prefs.getLong("updatePriceTimeStamp", 0L)
        set(value) = prefs.edit().putLong("updatePriceTimeStamp", value).apply()



    /**
     * An empty string stands for "no model": both a missing key and the "" that
     * setProfileListModel(null) writes return null. Any other content goes to a fresh Gson
     * instance, and a JsonSyntaxException from malformed JSON is not caught here.
     */
    fun getProfileListModel(): Models.ProfileUserModel? {
        val jsonStr = prefs.getString("ProfileUserModel", "")
        return if (jsonStr == "") {
            null
        } else {
            Gson().fromJson(jsonStr, Models.ProfileUserModel::class.java)
        }
    }

    /**
     * null is stored as "" rather than removing the key; that is the very value the getter maps
     * back to null, so set(null) followed by get() yields null.
     */
    fun setProfileListModel(model: Models.ProfileUserModel?) {
        val jsonStr: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("ProfileUserModel", jsonStr).apply()
    }

    /**
     * Same "" to null mapping as the profile model but exposed as a property: assigning null
     * stores "", and a later read gives null.
     */
    var localNotificationModel: Models.LocalNotificationModel?
        get() {
        val jsonStr = prefs.getString("LocalNotificationModel", "")
        return if (jsonStr == "") {
            null
        } else {
            Gson().fromJson(jsonStr, Models.LocalNotificationModel::class.java)
        }
    }

        set(model) {
        val jsonStr: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("LocalNotificationModel", jsonStr).apply()
    }

    /**
     * Decodes the stored JSON into the nested AddMemberDetail class; an absent key or "" returns
     * null, and malformed JSON throws out of fromJson uncaught.
     */
    fun getAddMemberModel(): EnterpriseListDetailModel.DetailsModel.AddMemberDetail? {
        val jsonStr = prefs.getString("AddMemberModel", "")
        return if (jsonStr == "") {
            null
        } else {
            Gson().fromJson(
                jsonStr,
                EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java
            )
        }
    }

    /**
     * Takes a non-null model, so unlike the profile and notification setters it cannot store "" to
     * make the getter return null; only clearSharedPrefSessions brings that back.
     */
    fun setAddMemberModel(model: EnterpriseListDetailModel.DetailsModel.AddMemberDetail) {
        prefs.edit().putString("AddMemberModel", Gson().toJson(model)).apply()
    }

    var togetherHintLoaded: Boolean
        get() = prefs.getBoolean("TogetherHintLoaded", false)
        set(value) = prefs.edit().putBoolean("TogetherHintLoaded", value)
            .apply()

    /**
     * Reads 0L while absent, like the other Long timestamps here.
     */
    var nextFetchDate: Long
        get() = prefs.getLong("NextFetchDate", 0L)
        set(value) = prefs.edit().putLong("NextFetchDate", value).apply()

    /**
     * All five isXxxViewed flags from here on read true while absent, so after a clear each reads
     * true until something writes false.
     */
    var isDayViewed: Boolean
        get() = prefs.getBoolean("isDayViewed", true)
        set(value) = prefs.edit().putBoolean("isDayViewed", value).apply()


    var isGraphViewed: Boolean
        get() = prefs.getBoolean("isGraphViewed", true)
        set(value) = prefs.edit().putBoolean("isGraphViewed", value).apply()

    var isHomeViewed: Boolean
        get() = prefs.getBoolean("isHomeViewed", true)
        set(value) = prefs.edit().putBoolean("isHomeViewed", value).apply()

    var isPlannerViewed: Boolean
        get() = prefs.getBoolean("isPlannerViewed", true)
        set(value) = prefs.edit().putBoolean("isPlannerViewed", value).apply()

    var isRitualsViewed: Boolean
        get() = prefs.getBoolean("isRitualsViewed", true)
        set(value) = prefs.edit().putBoolean("isRitualsViewed", value).apply()


    var fcmToken: String
        get() = prefs.getString("fcmToken", "") ?: ""
        set(value) = prefs.edit().putString("fcmToken", value).apply()

    /**
     * Holds a link string, "" when none is stored; the setter does not inspect or validate it.
     */
    var deferredDeeplink: String
        get() = prefs.getString("deferredDeeplink", "") ?: ""
        set(value) = prefs.edit().putString("deferredDeeplink", value).apply()

    /**
     * Stored as the string "Y" or other text, not as a Boolean; existing installs hold a String
     * under this key, so changing the property to getBoolean on the same key would throw
     * ClassCastException.
     */
    var isFreshInstall: String
        get() = prefs.getString("isFreshInstall", "Y") ?: "Y"
        set(value) = prefs.edit().putString("isFreshInstall", value).apply()

    // Notification Text
    var horaNotificationText: String
        get() = prefs.getString("horaNotificationText", "") ?: ""
        set(value) = prefs.edit().putString("horaNotificationText", value).apply()

    /**
     * chandrashtamNotificationText and chandrastamaNotificationText below are two different keys
     * that differ only in spelling; writing one leaves the other unchanged.
     */
    var chandrashtamNotificationText: String
        get() = prefs.getString("chandrashtamNotificationText", "") ?: ""
        set(value) = prefs.edit().putString("chandrashtamNotificationText", value)
            .apply()

    var panchaPakshiNotificationText: String
        get() = prefs.getString("PanchaPakshiNotificationText", "") ?: ""
        set(value) = prefs.edit().putString("PanchaPakshiNotificationText", value)
            .apply()

    var momentsNotificationText: String
        get() = prefs.getString("momentsNotificationText", "") ?: ""
        set(value) = prefs.edit().putString("momentsNotificationText", value).apply()

    var chandrastamaNotificationText: String
        get() = prefs.getString("chandrastamaNotificationText", "") ?: ""
        set(value) =
            prefs.edit().putString("chandrastamaNotificationText", value).apply()

    /**
     * The key is spelled "UpcoimmigmomentsNotificationText" and must match exactly, just as
     * momentsEndTime and "UpcommingmomentsEndTime" below are separate keys.
     */
    var upcoimmigmomentsNotificationText: String
        get() = prefs.getString("UpcoimmigmomentsNotificationText", "") ?: ""
        set(value) = prefs.edit()
            .putString("UpcoimmigmomentsNotificationText", value).apply()

    var momentsEndTime: String
        get() = prefs.getString("momentsEndTime", "") ?: ""
        set(value) = prefs.edit().putString("momentsEndTime", value).apply()

    var upcommingmomentsEndTime: String
        get() = prefs.getString("UpcommingmomentsEndTime", "") ?: ""
        set(value) = prefs.edit().putString("UpcommingmomentsEndTime", value).apply()

    /**
     * snoozeStartTime and snoozeEndTime are separate Long keys; each reads 0L until written, and
     * neither setter touches the other.
     */
    var snoozeStartTime: Long
        get() = prefs.getLong("snoozeStartTime", 0L)
        set(value) = prefs.edit().putLong("snoozeStartTime", value).apply()

    var snoozeEndTime: Long
        get() = prefs.getLong("snoozeEndTime", 0L)
        set(value) = prefs.edit().putLong("snoozeEndTime", value).apply()

    /**
     * The time is kept as a string, "" until first written; any parsing belongs to the caller.
     */
    var lastGoldenMomentNotificationTime: String
        get() = prefs.getString("lastGoldenMomentNotificationTime", "") ?: ""
        set(value) {
            prefs.edit().putString("lastGoldenMomentNotificationTime", value).apply()
        }

    // Dummy query params
    var dummyQueryParamHome: String
        get() = prefs.getString("dummyQueryParamHome", "") ?: ""
        set(value) = prefs.edit().putString("dummyQueryParamHome", value).apply()

    var trialStatusFlag: String
        get() = prefs.getString("TrialStatusFlag", "") ?: ""
        set(value) = prefs.edit().putString("TrialStatusFlag", value).apply()

    /**
     * Reads "Y" while absent, like isFreshInstall, but under its own key; the two are set
     * independently.
     */
    var isInstallFlow: String
        get() = prefs.getString("isInstallFlow", "Y") ?: "Y"
        set(value) = prefs.edit().putString("isInstallFlow", value).apply()

    var trialExpiredDateTime: String
        get() = prefs.getString("TrialExpiredDateTime", "") ?: ""
        set(value) = prefs.edit().putString("TrialExpiredDateTime", value).apply()

    var autoRenewingFlag: String
        get() = prefs.getString("AutoRenewingFlag", "") ?: ""
        set(value) = prefs.edit().putString("AutoRenewingFlag", value).apply()

    /**
     * Each uppercase property from here to PERSONALIZED_CONTENT stores text under a key identical
     * to its own name and reads "" when nothing is stored; renaming one means keeping its key
     * string as it is.
     */
    var PERSONALIZED_TITLE: String
        get() = prefs.getString("PERSONALIZED_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALIZED_TITLE", value).apply()

    var PERSONALIZED_RITUALS: String
        get() = prefs.getString("PERSONALIZED_RITUALS", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALIZED_RITUALS", value).apply()

    var DASHBOARD_TITLE: String
        get() = prefs.getString("DASHBOARD_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("DASHBOARD_TITLE", value).apply()

    var DASHBOARD_CONTENT: String
        get() = prefs.getString("DASHBOARD_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("DASHBOARD_CONTENT", value).apply()

    var DASHBOARD_BUTTON: String
        get() = prefs.getString("DASHBOARD_BUTTON", "") ?: ""
        set(value) = prefs.edit().putString("DASHBOARD_BUTTON", value).apply()

    var PLANNER_TITLE: String
        get() = prefs.getString("PLANNER_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("PLANNER_TITLE", value).apply()

    var PLANNER_CONTENT: String
        get() = prefs.getString("PLANNER_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("PLANNER_CONTENT", value).apply()

    var PLANNER_BUTTON: String
        get() = prefs.getString("PLANNER_BUTTON", "") ?: ""
        set(value) = prefs.edit().putString("PLANNER_BUTTON", value).apply()

    var TRANSIT_TITLE: String
        get() = prefs.getString("TRANSIT_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_TITLE", value).apply()

    var TRANSIT_CONTENT: String
        get() = prefs.getString("TRANSIT_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_CONTENT", value).apply()

    var TRANSIT_BUTTON: String
        get() = prefs.getString("TRANSIT_BUTTON", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_BUTTON", value).apply()

    var RITUALS_TITLE: String
        get() = prefs.getString("RITUALS_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("RITUALS_TITLE", value).apply()

    var RITUALS_CONTENT: String
        get() = prefs.getString("RITUALS_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("RITUALS_CONTENT", value).apply()

    var RITUALS_BUTTON: String
        get() = prefs.getString("RITUALS_BUTTON", "") ?: ""
        set(value) = prefs.edit().putString("RITUALS_BUTTON", value).apply()

    /**
     * premiumType, premiumTagType and premiumTagText are three independent keys, each "" until
     * written.
     */
    var premiumType: String
        get() = prefs.getString("PremiumType", "") ?: ""
        set(value) = prefs.edit().putString("PremiumType", value).apply()


    var premiumTagType: String
        get() = prefs.getString("PremiumTagType", "") ?: ""
        set(value) = prefs.edit().putString("PremiumTagType", value).apply()

    var premiumTagText: String
        get() = prefs.getString("PremiumTagText", "") ?: ""
        set(value) = prefs.edit().putString("PremiumTagText", value).apply()

    var userCountDownStartTime: String
        get() = prefs.getString("UserCountDownStartTime", "") ?: ""
        set(value) = prefs.edit().putString("UserCountDownStartTime", value).apply()

    var userCountDownEndTime: String
        get() = prefs.getString("UserCountDownEndTime", "") ?: ""
        set(value) = prefs.edit().putString("UserCountDownEndTime", value).apply()

    /**
     * The hour, minute and second parts are strings defaulting to "0", while userCountTotalSeconds
     * is an Int defaulting to 0. Each setter writes only its own key, so these values change
     * independently of one another.
     */
    var userCountHour: String
        get() = prefs.getString("UserCountHour", "0") ?: ""
        set(value) = prefs.edit().putString("UserCountHour", value).apply()

    var userCountMins: String
        get() = prefs.getString("UserCountMins", "0") ?: ""
        set(value) = prefs.edit().putString("UserCountMins", value).apply()

    var userCountSec: String
        get() = prefs.getString("UserCountSec", "0") ?: ""
        set(value) = prefs.edit().putString("UserCountSec", value).apply()

    /**
     * Read and written with getInt/putInt; a stored value of another type under this key would
     * throw ClassCastException.
     */
    var userCountTotalSeconds: Int
        get() = prefs.getInt("UserCountTotalSeconds", 0)
        set(value) = prefs.edit().putInt("UserCountTotalSeconds", value).apply()

    var TIMELINE_GRAPH_TITLE: String
        get() = prefs.getString("TIMELINE_GRAPH_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("TIMELINE_GRAPH_TITLE", value).apply()

    var TIMELINE_GRAPH: String
        get() = prefs.getString("TIMELINE_GRAPH", "") ?: ""
        set(value) = prefs.edit().putString("TIMELINE_GRAPH", value).apply()

    var CALENDAR_ADD_ON_TITLE: String
        get() = prefs.getString("CALENDAR_ADD_ON_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("CALENDAR_ADD_ON_TITLE", value).apply()

    var CALENDAR_ADD_ON: String
        get() = prefs.getString("CALENDAR_ADD_ON", "") ?: ""
        set(value) = prefs.edit().putString("CALENDAR_ADD_ON", value).apply()

    var GO_PREMIUM: String
        get() = prefs.getString("GO_PREMIUM", "") ?: ""
        set(value) = prefs.edit().putString("GO_PREMIUM", value).apply()

    var GO_PREMIUM_TITLE: String
        get() = prefs.getString("GO_PREMIUM_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("GO_PREMIUM_TITLE", value).apply()

    var TRANSIT_LONGSHORT_CONTENT: String
        get() = prefs.getString("TRANSIT_LONGSHORT_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_LONGSHORT_CONTENT", value).apply()

    var PREMIUM_TOGETHER_CONTENT: String
        get() = prefs.getString("PREMIUM_TOGETHER_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_TOGETHER_CONTENT", value).apply()

    var PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT: String
        get() = prefs.getString("PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT", value).apply()

    var PREMIUM_TOGETHER_SUBTITLE: String
        get() = prefs.getString("PREMIUM_TOGETHER_SUBTITLE" , "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_TOGETHER_SUBTITLE", value).apply()

    var PREMIUM_PLANNER: String
        get() = prefs.getString("PREMIUM_PLANNER", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_PLANNER", value).apply()

    var PREMIUM_PLANNER_TITLE: String
        get() = prefs.getString("PREMIUM_PLANNER_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_PLANNER_TITLE", value).apply()

    var PREMIUM_PLANNER_CONTENT: String
        get() = prefs.getString("PREMIUM_PLANNER_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_PLANNER_CONTENT", value).apply()

    var TRANSIT_LONG_SHORT: String
        get() = prefs.getString("TRANSIT_LONG_SHORT", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_LONG_SHORT", value).apply()

    var PREMIUM_TOGETHER: String
        get() = prefs.getString("PREMIUM_TOGETHER", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_TOGETHER", value).apply()

    var TRANSIT_LONG_TITLE: String
        get() = prefs.getString("TRANSIT_LONG_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("TRANSIT_LONG_TITLE", value).apply()

    var PREMIUM_TOGETHER_TITLE: String
        get() = prefs.getString("PREMIUM_TOGETHER_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("PREMIUM_TOGETHER_TITLE", value).apply()

    var CALENDAR_ADD_ON_CONTENT: String
        get() = prefs.getString("CALENDAR_ADD_ON_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("CALENDAR_ADD_ON_CONTENT", value).apply()

    var CALENDAR_ADD_ON_HEADERSUBTEXT: String
        get() = prefs.getString("CALENDAR_ADD_ON_HEADERSUBTEXT", "") ?: ""
        set(value) = prefs.edit().putString("CALENDAR_ADD_ON_HEADERSUBTEXT", value).apply()

    var GO_PREMIUM_CONTENT: String
        get() = prefs.getString("GO_PREMIUM_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("GO_PREMIUM_CONTENT", value).apply()

    /**
     * This key uses the spelling "PERSONALISED_SUMMARY", unlike the "PERSONALIZED_SUMMARY_TITLE"
     * and "PERSONALIZED_SUMMARY_CONTENT" keys below; all three are distinct entries.
     */
    var PERSONALISED_SUMMARY: String
        get() = prefs.getString("PERSONALISED_SUMMARY", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALISED_SUMMARY", value).apply()

    var PERSONALIZED_SUMMARY_TITLE: String
        get() = prefs.getString("PERSONALIZED_SUMMARY_TITLE", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALIZED_SUMMARY_TITLE", value).apply()

    var PERSONALIZED_SUMMARY_CONTENT: String
        get() = prefs.getString("PERSONALIZED_SUMMARY_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALIZED_SUMMARY_CONTENT", value)
            .apply()

    var TIMELINE_GRAPH_CONTENT: String
        get() = prefs.getString("TIMELINE_GRAPH_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("TIMELINE_GRAPH_CONTENT", value).apply()

    var PERSONALIZED_CONTENT: String
        get() = prefs.getString("PERSONALIZED_CONTENT", "") ?: ""
        set(value) = prefs.edit().putString("PERSONALIZED_CONTENT", value).apply()

    var renewStateText: String
        get() = prefs.getString("RenewStateText", "") ?: ""
        set(value) = prefs.edit().putString("RenewStateText", value).apply()

    var renewStateTitle: String
        get() = prefs.getString("RenewStateTitle", "") ?: ""
        set(value) = prefs.edit().putString("RenewStateTitle", value).apply()

    var hideAskQuestionLandingPage: String
        get() = prefs.getString("HideAskQuestionLandingPage", "N") ?: "N"
        set(value) = prefs.edit().putString("HideAskQuestionLandingPage", value).apply()

    /**
     * The property ends in Flag, but the stored key is "HideAskQuestionInternal"; both hide flags
     * read "N" while absent.
     */
    var hideAskQuestionInternalFlag: String
        get() = prefs.getString("HideAskQuestionInternal", "N") ?: "N"
        set(value) = prefs.edit().putString("HideAskQuestionInternal", value).apply()

    var renewLink: String
        get() = prefs.getString("RenewLink", "") ?: ""
        set(value) = prefs.edit().putString("RenewLink", value).apply()

    /**
     * Reads "Y" while absent, so before anything is stored this reads "Y".
     */
    var showBatteryOptimization: String
        get() = prefs.getString("ShowBatteryOptimization", "Y") ?: "Y"
        set(value) = prefs.edit().putString("ShowBatteryOptimization", value).apply()

    var calendarTrialMessage: String
        get() = prefs.getString("CalendarTrialMessage", "") ?: ""
        set(value) = prefs.edit().putString("CalendarTrialMessage", value).apply()

    var togetherTrialMessage: String
        get() = prefs.getString("TogetherTrialMessage", "") ?: ""
        set(value) = prefs.edit().putString("TogetherTrialMessage", value).apply()

    /**
     * A count kept as text with default "0"; toInt() on "" or on non-digit text throws
     * NumberFormatException, and this getter does no parsing itself.
     */
    var profileCount: String
        get() = prefs.getString("profileCount", "0") ?: "0"
        set(value) = prefs.edit().putString("profileCount", value).apply()

    var subscriptionText: String
        get() = prefs.getString("SubscriptionText", "") ?: ""
        set(value) = prefs.edit().putString("SubscriptionText", value).apply()

    var awsBucketName: String
        get() = prefs.getString("AWSBucketName", "") ?: ""
        set(value) = prefs.edit().putString("AWSBucketName", value).apply()

    var awsAccessKey: String
        get() = prefs.getString("AWSAccessKey", "") ?: ""
        set(value) = prefs.edit().putString("AWSAccessKey", value).apply()

    var awsSecretKey: String
        get() = prefs.getString("AWSSecretKey", "") ?: ""
        set(value) = prefs.edit().putString("AWSSecretKey", value).apply()

    //Widget
    var widget_horaPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_horaPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_horaPurchaseFlag", value).apply()

    /**
     * All seven widget purchase flags in this group read false while absent and again after a
     * clear.
     */
    var widget_nowPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_nowPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_nowPurchaseFlag", value).apply()

    var widget_panchapakshiPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_panchapakshiPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_panchapakshiPurchaseFlag", value).apply()

    var widget_UpcomingDaysPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_UpcomingDaysPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_UpcomingDaysPurchaseFlag", value).apply()

    var widget_panchapakshiPackPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_panchapakshiPackPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_panchapakshiPackPurchaseFlag", value).apply()

    var widget_ritualsPurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_ritualsPurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_ritualsPurchaseFlag", value).apply()

    var widget_timlinePurchaseFlag: Boolean
        get() = prefs.getBoolean("widget_timlinePurchaseFlag", false)
        set(value) = prefs.edit().putBoolean("widget_timlinePurchaseFlag", value).apply()

    var calendarLandingTitle: String
        get() = prefs.getString("CalendarLandingTitle", "") ?: ""
        set(value) = prefs.edit().putString("CalendarLandingTitle", value).apply()

    var calendarLandingSubText: String
        get() = prefs.getString("CalendarLandingSubText", "") ?: ""
        set(value) = prefs.edit().putString("CalendarLandingSubText", value).apply()

    var calendarLandingButtonText: String
        get() = prefs.getString("CalendarLandingButtonText", "") ?: ""
        set(value) = prefs.edit().putString("CalendarLandingButtonText", value).apply()


    var calendarICSTitle: String
        get() = prefs.getString("CalendarICSTitle", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSTitle", value).apply()

    var calendarICSSubText: String
        get() = prefs.getString("CalendarICSSubText", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSSubText", value).apply()

    var calendarICSLocation: String
        get() = prefs.getString("CalendarICSLocation", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSLocation", value).apply()


    /**
     * notificationCount and displayNotifCount are separate string counters, each "0" until
     * written; setting one does not update the other.
     */
    var notificationCount: String
        get() = prefs.getString("NotificationCount", "0") ?: "0"
        set(value) = prefs.edit().putString("NotificationCount", value).apply()


    var displayNotifCount: String
        get() = prefs.getString("DisplayNotifCount", "0") ?: "0"
        set(value) = prefs.edit().putString("DisplayNotifCount", value).apply()


    var calendarICSPreferences: String
        get() = prefs.getString("CalendarICSPreferences", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSPreferences", value).apply()

    var calendarICSButton: String
        get() = prefs.getString("CalendarICSButton", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSButton", value).apply()


    /**
     * The property name ends in "v" but the key is "TitleText"; the key string is what stays on
     * disk.
     */
    var titleTextv: String
        get() = prefs.getString("TitleText", "") ?: ""
        set(value) = prefs.edit().putString("TitleText", value).apply()


    var lastEmailed: String
        get() = prefs.getString("LastEmailed", "") ?: ""
        set(value) = prefs.edit().putString("LastEmailed", value).apply()


    var dateFormated: String
        get() = prefs.getString("DateFormated", "") ?: ""
        set(value) = prefs.edit().putString("DateFormated", value).apply()


    var button1: String
        get() = prefs.getString("Button1", "") ?: ""
        set(value) = prefs.edit().putString("Button1", value).apply()


    var button2: String
        get() = prefs.getString("Button2", "") ?: ""
        set(value) = prefs.edit().putString("Button2", value).apply()


    var button3: String
        get() = prefs.getString("Button3", "") ?: ""
        set(value) = prefs.edit().putString("Button3", value).apply()

    /**
     * The monthly purchase values and the plain productId, purchaseToken and orderId live under
     * separate keys, so storing one set leaves the other unchanged.
     */
    var monthlyProductId: String
        get() = prefs.getString("MonthlyProductId", "") ?: ""
        set(value) = prefs.edit().putString("MonthlyProductId", value).apply()

    var monthlyPurchaseToken: String
        get() = prefs.getString("MonthlyPurchaseToken", "") ?: ""
        set(value) = prefs.edit().putString("MonthlyPurchaseToken", value).apply()

    var purchaseToken: String
        get() = prefs.getString("PurchaseToken", "") ?: ""
        set(value) = prefs.edit().putString("PurchaseToken", value).apply()

    var productId: String
        get() = prefs.getString("ProductId", "") ?: ""
        set(value) = prefs.edit().putString("ProductId", value).apply()

    var orderId: String
        get() = prefs.getString("OrderId", "") ?: ""
        set(value) = prefs.edit().putString("OrderId", value).apply()

    var monthlyOrderId: String
        get() = prefs.getString("MonthlyOrderId", "") ?: ""
        set(value) = prefs.edit().putString("MonthlyOrderId", value).apply()


    var upgradeSubsTitle: String
        get() = prefs.getString("UpgradeSubsTitle", "") ?: ""
        set(value) = prefs.edit().putString("UpgradeSubsTitle", value).apply()


    var upgradeSubsDes: String
        get() = prefs.getString("UpgradeSubsDes", "") ?: ""
        set(value) = prefs.edit().putString("UpgradeSubsDes", value).apply()

    /**
     * Reads "N" while absent; the getter returns whatever string was stored, without checking it.
     */
    var showPromotionYearly: String
        get() = prefs.getString("ShowPromotionYearly", "N") ?: "N"
        set(value) = prefs.edit().putString("ShowPromotionYearly", value).apply()

    var indianYearlyDes: String
        get() = prefs.getString("IndianYearlyDes", "") ?: ""
        set(value) = prefs.edit().putString("IndianYearlyDes", value).apply()

    var promotionYearlyOfferTxt: String
        get() = prefs.getString("PromotionYearlyOfferTxt", "") ?: ""
        set(value) = prefs.edit().putString("PromotionYearlyOfferTxt", value).apply()

    var calendarICSImport: String
        get() = prefs.getString("CalendarICSImport", "") ?: ""
        set(value) = prefs.edit().putString("CalendarICSImport", value).apply()

    var showMomentsText: String
        get() = prefs.getString("ShowMomentsText", "") ?: ""
        set(value) = prefs.edit().putString("ShowMomentsText", value).apply()

    var momentsToText: String
        get() = prefs.getString("MomentsToText", "") ?: ""
        set(value) = prefs.edit().putString("MomentsToText", value).apply()

    var momentsCalendarStartTime: String
        get() = prefs.getString("MomentsCalendarStartTime", "") ?: ""
        set(value) = prefs.edit().putString("MomentsCalendarStartTime",value).apply()

    var momentsCalendarEndTime: String
        get() = prefs.getString("MomentsCalendarEndTime", "") ?: ""
        set(value) = prefs.edit().putString("MomentsCalendarEndTime",value).apply()

    /**
     * Stored as the text "false" or other strings, not as a Boolean; comparing it to a Boolean
     * needs a string comparison.
     */
    var messageOpened: String
        get() = prefs.getString("MessageOpened", "false") ?: "false"
        set(value) = prefs.edit().putString("MessageOpened", value).apply()

    var referalSent: String
        get() = prefs.getString("ReferalSent", "N") ?: "N"
        set(value) = prefs.edit().putString("ReferalSent", value).apply()

    /**
     * referrerUrl, referrerClickTimeLocal and ReferrerClickTime further down are independent keys;
     * a referrer-time check has to pick which one it reads.
     */
    var referrerUrl: String
        get() = prefs.getString("referrerUrl", "") ?: ""
        set(value) = prefs.edit().putString("referrerUrl", value).apply()

    var referrerClickTimeLocal: String
        get() = prefs.getString("referrerClickTimeLocal", "") ?: ""
        set(value) = prefs.edit().putString("referrerClickTimeLocal", value).apply()

    var appInstallTime: String
        get() = prefs.getString("appInstallTime", "") ?: ""
        set(value) = prefs.edit().putString("appInstallTime", value).apply()

    var instantExperienceLaunched: String
        get() = prefs.getString("instantExperienceLaunched", "") ?: ""
        set(value) = prefs.edit().putString("instantExperienceLaunched", value).apply()

    // Language Text
    var selectlanguage: String
        get() = prefs.getString("selectlanguage", "English") ?: "English"
        set(value) = prefs.edit().putString("selectlanguage", value).apply()

    /**
     * language defaults to "en", selectlanguage to "English" and selectlanguagecode to "en"; the
     * three are separate keys, and setting one updates none of the others.
     */
    var language: String
        get() = prefs.getString("language", "en") ?: "en"
        set(value) = prefs.edit().putString("language", value).apply()


    //APP SET ID
    var appSetId: String
        get() = prefs.getString("appSetId", "") ?: ""
        set(value) = prefs.edit().putString("appSetId", value).apply()

    // Language Text
    var selectlanguagecode: String
        get() = prefs.getString("selectlanguagecode", "en") ?: "en"
        set(value) = prefs.edit().putString("selectlanguagecode", value).apply()

    /**
     * Reads "0" while absent and is stored under "ReferrerClickTime", distinct from
     * referrerClickTimeLocal's key.
     */
    var referrerClickTime: String
        get() = prefs.getString("ReferrerClickTime", "0") ?: "0"
        set(value) = prefs.edit().putString("ReferrerClickTime", value).apply()

    var timingDetails: String
        get() = prefs.getString("TimingDetails", "") ?: ""
        set(value) = prefs.edit().putString("TimingDetails", value).apply()

    var setWallpaper: String
        get() = prefs.getString("SetWallpaper", "") ?: ""
        set(value) = prefs.edit().putString("SetWallpaper", value).apply()

    var fetchWallpaperDate: String
        get() = prefs.getString("fetchWallpaperDate", "") ?: ""
        set(value) = prefs.edit().putString("fetchWallpaperDate", value).apply()

    /**
     * Content version strings read "" until first stored, so an empty value differs from any
     * non-empty version a comparison might use.
     */
    var articleVersion: String
        get() = prefs.getString("ArticleVersion", "") ?: ""
        set(value) = prefs.edit().putString("ArticleVersion", value).apply()

    var searchArticleVersion: String
        get() = prefs.getString("SearchArticleVersion", "") ?: ""
        set(value) = prefs.edit().putString("SearchArticleVersion", value).apply()

    var profileVersion: String
        get() = prefs.getString("ProfileVersion", "") ?: ""
        set(value) = prefs.edit().putString("ProfileVersion", value).apply()

    var findDatesVersion: String
        get() = prefs.getString("FindDatesVersion", "") ?: ""
        set(value) = prefs.edit().putString("FindDatesVersion", value).apply()

    var guidesVersion: String
        get() = prefs.getString("GuidesVersion", "") ?: ""
        set(value) = prefs.edit().putString("GuidesVersion", value).apply()

    var transitVersion: String
        get() = prefs.getString("TransitVersion", "") ?: ""
        set(value) = prefs.edit().putString("TransitVersion", value).apply()

    var ritualsMasterVersion: String
        get() = prefs.getString("RitualsMasterVersion", "") ?: ""
        set(value) = prefs.edit().putString("RitualsMasterVersion", value).apply()

    var byTagVersion: String
        get() = prefs.getString("ByTagVersion", "") ?: ""
        set(value) = prefs.edit().putString("ByTagVersion", value).apply()

    var ritualsTagData: String
        get() = prefs.getString("RitualsTagData", "") ?: ""
        set(value) = prefs.edit().putString("RitualsTagData", value).apply()

    var ritualsRecentsSearch: String
        get() = prefs.getString("RitualsRecentsSearch", "") ?: ""
        set(value) = prefs.edit().putString("RitualsRecentsSearch", value).apply()

    var ritualsDummyParam: String
        get() = prefs.getString("RitualsDummyParam", "") ?: ""
        set(value) = prefs.edit().putString("RitualsDummyParam", value).apply()

    var dashboardVersion: String
        get() = prefs.getString("DashboardVersion", "") ?: ""
        set(value) = prefs.edit().putString("DashboardVersion", value).apply()

    var purchaseVersion: String
        get() = prefs.getString("PurchaseVersion", "") ?: ""
        set(value) = prefs.edit().putString("PurchaseVersion", value).apply()

    /**
     * Reads false while absent and after a clear.
     */
    var dashCallOnce: Boolean
        get() = prefs.getBoolean("DashCallOnce", false)
        set(value) = prefs.edit().putBoolean("DashCallOnce", value).apply()

    var momentsVersion: String
        get() = prefs.getString("MomentsVersion", "") ?: ""
        set(value) = prefs.edit().putString("MomentsVersion", value).apply()


    var togetherVersion: String
        get() = prefs.getString("TogetherVersion", "") ?: ""
        set(value) = prefs.edit().putString("TogetherVersion", value).apply()

    /**
     * Next-fetch times are kept as strings, "" until written; nothing here parses or compares
     * them.
     */
    var horaNextFetchTime: String
        get() = prefs.getString("HoraNextFetchTime", "") ?: ""
        set(value) = prefs.edit().putString("HoraNextFetchTime", value).apply()

    var nowWidgetNextFetchTime: String
        get() = prefs.getString("NowWidgetNextFetchTime", "") ?: ""
        set(value) = prefs.edit().putString("NowWidgetNextFetchTime", value).apply()
    var panchapakshiWidgetNextFetchTime: String
        get() = prefs.getString("PanchapakshiWidgetNextFetchTime", "") ?: ""
        set(value) = prefs.edit().putString("PanchapakshiWidgetNextFetchTime", value).apply()

    var widgetUpdateDate: String
        get() = prefs.getString("WidgetUpdateDate", "") ?: ""
        set(value) = prefs.edit().putString("WidgetUpdateDate", value).apply()

    /**
     * isSetWallpaperEnabled reads false while absent, and isChatEnabled below reads true.
     */
    var isSetWallpaperEnabled: Boolean
        get() = prefs.getBoolean("isSetWallpaperEnabled", false)
        set(value) = prefs.edit().putBoolean("isSetWallpaperEnabled", value).apply()

    var isChatEnabled: Boolean
        get() = prefs.getBoolean("isChatEnabled", true)
        set(value) = prefs.edit().putBoolean("isChatEnabled", value).apply()

    var isNeedToLoadRituals: Boolean
        get() = prefs.getBoolean("isNeedToLoadRituals", false)
        set(value) = prefs.edit().putBoolean("isNeedToLoadRituals", value).apply()

    var wallpapersetTo: String
        get() = prefs.getString("WallpapersetTo", "") ?: ""
        set(value) = prefs.edit().putString("WallpapersetTo", value).apply()

    var uiMode: String
        get() = prefs.getString("UIMode", "") ?: ""
        set(value) = prefs.edit().putString("UIMode", value).apply()


    var str_calendar_id: String
        get() = prefs.getString("str_calendar_id", "") ?: ""
        set(value) = prefs.edit().putString("str_calendar_id", value).apply()

    var str_calendar_mail: String
        get() = prefs.getString("str_calendar_mail", "") ?: ""
        set(value) = prefs.edit().putString("str_calendar_mail", value).apply()

    /**
     * Serializes the list as a JSON array of strings. The getter returns that raw JSON, or "" if
     * nothing was ever written, so decoding is up to the caller.
     */
    fun setRitualsCalendarListModel(model: List<String>) {
        prefs.edit().putString("RitualsCalendarListModel", Gson().toJson(model))
            .apply()
    }

    fun getRitualsCalendarListModel(): String {
        // getString returns the "" default for a missing key, so the !! only narrows the nullable
        // return type.
        return prefs.getString("RitualsCalendarListModel", "")!!
    }

    /**
     * Same JSON-array storage as the rituals list, under its own key; writing one list never
     * changes the other.
     */
    fun setEnterpriseMomentsCalendarListModel(model: List<String>) {
        prefs.edit()
            .putString("EnterpriseMomentsCalendarListModel", Gson().toJson(model))
            .apply()
    }

    fun getEnterpriseMomentsCalendarListModel(): String {
        return prefs.getString("EnterpriseMomentsCalendarListModel", "")!!
    }

    var selectedQuery: String
        get() = prefs.getString("selectedQuery", "") ?: ""
        set(value) {
            prefs.edit().putString("selectedQuery", value).apply()
        }

    /**
     * Serializes the nested lists as a JSON array of arrays under "ChatModel" and prints the full
     * JSON to stdout. Turning it back into typed lists needs a Gson TypeToken, because the element
     * type is erased at runtime.
     */
    fun setAnswerMOdel(model: List<List<Models.GuideDetailsModel.DetailsModel.InnerItem.AnswerSetModel>>) {
        val jsonString = Gson().toJson(model)
        println(":// ChatModel json arrya-put $jsonString")
        prefs.edit().putString("ChatModel", jsonString).apply()
    }

    /**
     * Returns the raw JSON, or "" if never written, and prints it on every call.
     */
    fun getAnswerMOdel(): String {
        val jsonString = prefs.getString("ChatModel", "")
        println(":// ChatModel json arrya $jsonString")
        return jsonString!!
    }

    var horoscopePurchase: String
        get() = prefs.getString("horoscopePurchase", "") ?: ""
        set(value) = prefs.edit().putString("horoscopePurchase", value).apply()

    /**
     * Stored under "AnsModel", but the printed label reads "ChatModel" just like the answer pair
     * above, so the stdout lines from both look the same.
     */
    fun setSubsGuideAnswer(model: List<List<SubscriptionModel.DetailsModel.Item.InnerItemModel.AnswerSetModel>>) {
        val guideTitle = Gson().toJson(model)
        println(":// ChatModel json arrya-put $guideTitle")
        prefs.edit().putString("AnsModel", guideTitle).apply()
    }

    fun getSubsGuideAnswer(): String {
        val guideTitle = prefs.getString("AnsModel", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }


    /**
     * A null list is stored as "", the same value as never set, while a non-null empty list is
     * stored as "[]"; the getter returns either string as is.
     */
    fun setHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {

        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }

        prefs.edit().putString("HighLigt", guideTitle).apply()
    }

    /**
     * Returns the raw JSON without decoding it, and prints it to stdout on each read.
     */
    fun getHighLigtModel(): String {
        val guideTitle = prefs.getString("HighLigt", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    // TOGETHER HIGHTLIGT
    fun setTogetherHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {
        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("TRANSIT_LONGSHORT_HIGHTLIGHT", guideTitle).apply()
    }

    fun setTransitLongShortHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {
        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("TRANSIT_LONGSHORT_HIGHTLIGHT", guideTitle).apply()
    }

    /**
     * Returns the stored JSON text: "[]" for an empty list, "" for null or when nothing was
     * written. It prints the value on every read.
     */
    val transitLongShortHighLigtModel: String get() {
        val guideTitle = prefs.getString("TRANSIT_LONGSHORT_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * Follows the same null-to-"" rule as the other highlight setters, under the
     * "PREMIUM_PLANNER_HIGHTLIGHT" key.
     */
    fun setPremiumPlannerHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {

        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }

        prefs.edit().putString("PREMIUM_PLANNER_HIGHTLIGHT", guideTitle).apply()
    }


    val premiumPlannerHighLigtModel: String get() {
        val guideTitle = prefs.getString("PREMIUM_PLANNER_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * Stores under "GO_PREMIUM_HIGHTLIGHT"; the misspelling "HIGHTLIGHT" is part of every
     * highlight key and has to be kept for stored data to be found.
     */
    fun setGoPremiumHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {

        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }

        prefs.edit().putString("GO_PREMIUM_HIGHTLIGHT", guideTitle).apply()
    }


    val goPremiumHighLigtModel: String get() {
        val guideTitle = prefs.getString("GO_PREMIUM_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * Unlike the other highlight setters, this one also prints the serialized value before storing
     * it.
     */
    fun setCalendarAddonHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {

        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        println(":// setCalendarAddonHighLigtModel $guideTitle")
        prefs.edit().putString("CALENDAR_ADD_ON_HIGHTLIGHT", guideTitle).apply()
    }


    val calendarAddonHighLigtModel: String get() {
        val guideTitle = prefs.getString("CALENDAR_ADD_ON_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * null is stored as "" and an empty list as "[]", as with the sibling highlight setters.
     */
    fun setTimelineGraphHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {
        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("TIMELINE_GRAPH_HIGHTLIGHT", guideTitle).apply()
    }

    val timelineGraphHighLigtModel: String get() {
        val guideTitle = prefs.getString("TIMELINE_GRAPH_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * Writes to "PERSONALIZED_SUMMARY_HIGHTLIGHT", spelled with a Z, while the plain text property
     * uses the "PERSONALISED_SUMMARY" key.
     */
    fun setPersonalizedSummaryHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {
        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("PERSONALIZED_SUMMARY_HIGHTLIGHT", guideTitle).apply()
    }

    val personalizedSummaryHighLigtModel: String get() {
        val guideTitle = prefs.getString("PERSONALIZED_SUMMARY_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    /**
     * Stored under "PERSONALIZED_RITUALS_HIGHTLIGHT"; the getter below returns it raw.
     */
    fun setPersonalizedRitualHighLigtModel(model: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?) {
        val guideTitle: String = if (model != null) {
            Gson().toJson(model)
        } else {
            ""
        }
        prefs.edit().putString("PERSONALIZED_RITUALS_HIGHTLIGHT", guideTitle).apply()
    }

    val personalizedRitualHighLigtModel: String get() {
        val guideTitle = prefs.getString("PERSONALIZED_RITUALS_HIGHTLIGHT", "")
        println(":// ChatModel json arrya $guideTitle")
        return guideTitle!!
    }

    // Add ons Position
    var add_ons_Position: String
        get() = prefs.getString("Add_ons_Position", "") ?: ""
        set(value) = prefs.edit().putString("Add_ons_Position", value).apply()

    /**
     * These update-state strings all read "N" while absent, and each setter writes only its own
     * key.
     */
    var personalizedUpdated: String
        get() = prefs.getString("PersonalizedUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("PersonalizedUpdated", value).apply()

    var togetherUpdated: String
        get() = prefs.getString("TogetherUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("TogetherUpdated", value).apply()

    var monthlyUpdated: String
        get() = prefs.getString("MonthlyUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("MonthlyUpdated", value).apply()

    var sixMonthUpdated: String
        get() = prefs.getString("SixMonthUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("SixMonthUpdated", value).apply()

    var promoteYearlyUpdated: String
        get() = prefs.getString("PromoteYearlyUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("PromoteYearlyUpdated", value).apply()

    var yearlyUpdated: String
        get() = prefs.getString("YearlyUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("YearlyUpdated", value).apply()

    var lifeTimeUpdated: String
        get() = prefs.getString("LifeTimeUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("LifeTimeUpdated", value).apply()

    var pachakUpdated: String
        get() = prefs.getString("PachakUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("PachakUpdated", value).apply()

    var chandrastamaUpdated: String
        get() = prefs.getString("ChandrastamaUpdated", "N") ?: "N"
        set(value) = prefs.edit().putString("ChandrastamaUpdated", value).apply()

    //deleteAccountSet
    var deleteAccountSet: String
        get() = prefs.getString("DeleteAccountSet", "")!!
        set(value) = prefs.edit().putString("DeleteAccountSet", value).apply()

    //togetherDataChanged
    var togetherDataChanged: String
        get() = prefs.getString("togetherDataChanged", "")!!
        set(value) = prefs.edit().putString("togetherDataChanged", value).apply()

    //TogetherSectionContentModel
    fun setTogetherSectionContentModel(model: Models.ProfileUserModel.Detail.TogetherSectionContents) {
        // Takes a non-null model, so there is no way to store "" through this setter; the getter
        // returns the raw JSON, or "" until the first write.
        val jsonSt: String = Gson().toJson(model)
        prefs.edit().putString("TogetherSectionContentModel", jsonSt).apply()
    }

    val togetherSectionContentModel: String get() {
        return prefs.getString("TogetherSectionContentModel", "")!!
    }

    //Together Calendar Model
    fun setTogetherCalendarModel(model: Models.CalendarModel) {
        // Serializes under "TogetherCalendarModel" and prints it with a "CalendarModel" label.
        val guideTitle = Gson().toJson(model)
        println(":// CalendarModel json arrya-put $guideTitle")
        prefs.edit().putString("TogetherCalendarModel", guideTitle).apply()
    }

    val togetherCalendarModel: String get() {
        val guideTitle = prefs.getString("TogetherCalendarModel", "")
        println(":// TogetherCalendar json $guideTitle")
        return guideTitle!!
    }

    //Together Model
    fun setTogetherModel(model: Models.MomentsModels) {
        // Stores under "TogetherModel" but prints with the same "CalendarModel" label as
        // setTogetherCalendarModel, so the two are told apart in stdout only by their JSON
        // content.
        val guideTitle = Gson().toJson(model)
        println(":// CalendarModel json arrya-put $guideTitle")
        prefs.edit().putString("TogetherModel", guideTitle).apply()
    }

    /**
     * Returns the raw JSON or "", printing it on every call.
     */
    fun getTogetherModel(): String {
        val guideTitle = prefs.getString("TogetherModel", "")
        println(":// TogetherCalendar json $guideTitle")
        return guideTitle!!
    }

    var isTogetherLandViewed: Boolean
        get() = prefs.getBoolean("isTogetherLandViewed", false)
        set(value) = prefs.edit().putBoolean("isTogetherLandViewed", value)
            .apply()

    // Discover
    var discoverHint: String
        get() = prefs.getString("discoverHint", "") ?: ""
        set(value) = prefs.edit().putString("discoverHint", value).apply()

    /**
     * Takes a non-null DiscoverModel, and the getter below returns the raw JSON, or "" before the
     * first write.
     */
    fun setdiscoverModel(model: DiscoverModel) {
        prefs.edit().putString("DiscoverModel", Gson().toJson(model)).apply()
    }

    val discoverModel: String get() {
        return prefs.getString("DiscoverModel", "")!!
    }

    /**
     * Reads true while absent, so after a clear it reads true until something writes false.
     */
    var isDiscoverCache: Boolean
        get() = prefs.getBoolean("isDiscoverCache", true)
        set(value) = prefs.edit().putBoolean("isDiscoverCache", value).apply()

    // location Preference shared pref

    var isShowLocationPrefernce: Boolean
        get() = prefs.getBoolean("isShowLocationPrefernce", true)
        set(value) = prefs.edit().putBoolean("isShowLocationPrefernce", value).apply()


    // for together tab load
    var togetherTabLoadedOnce: Boolean
        get() = prefs.getBoolean("togetherTabLoadedOnce", false)
        set(value) = prefs.edit().putBoolean("togetherTabLoadedOnce", value).apply()

    /**
     * The property is enterpriseDetail but the key is "isEnterpriseDetail"; reads false while
     * absent.
     */
    var enterpriseDetail: Boolean
        get() = prefs.getBoolean("isEnterpriseDetail", false)
        set(value) = prefs.edit().putBoolean("isEnterpriseDetail", value).apply()

    //Wizard
    var wizardProfileName: String
        get() = prefs.getString("wizardProfileName", "") ?: ""
        set(value) = prefs.edit().putString("wizardProfileName", value).apply()

    // Google
    var wizardGID: String
        get() = prefs.getString("wizardGID", "") ?: ""
        set(value) = prefs.edit().putString("wizardGID", value).apply()

    //Fb UserID
    var wizardFbUserID: String
        get() = prefs.getString("wizardFbUserID", "") ?: ""
        set(value) = prefs.edit().putString("wizardFbUserID", value).apply()

    //Fb UserToken
    var wizardFbUserToken: String
        get() = prefs.getString("wizardFbUserToken", "") ?: ""
        set(value) = prefs.edit().putString("wizardFbUserToken", value).apply()

    /**
     * Separate from email: writing wizardEmail stores the value only and makes none of the
     * identity calls the email setter makes.
     */
    var wizardEmail: String
        get() = prefs.getString("wizardEmail", "") ?: ""
        set(value) = prefs.edit().putString("wizardEmail", value).apply()

    //Place Input
    var wizardLatitude: String
        get() = prefs.getString("wizardLatitude", "") ?: ""
        set(value) = prefs.edit().putString("wizardLatitude", value).apply()

    /**
     * wizardLatitude, wizardLongitude and wizardLocationOffset are kept apart from latitude,
     * longitude and locationOffset; writing wizard values does not change the main location.
     */
    var wizardLongitude: String
        get() = prefs.getString("wizardLongitude", "") ?: ""
        set(value) = prefs.edit().putString("wizardLongitude", value).apply()

    var wizardLocationOffset: String
        get() = prefs.getString("wizardLocationOffset", "") ?: ""
        set(value) = prefs.edit().putString("wizardLocationOffset", value).apply()

    var wizardPlaceName: String
        get() = prefs.getString("wizardPlaceName", "") ?: ""
        set(value) = prefs.edit().putString("wizardPlaceName", value).apply()

    //DateOfbirth Input
    var wizardDateOfBirth: String
        get() = prefs.getString("wizardDateOfBirth", "") ?: ""
        set(value) = prefs.edit().putString("wizardDateOfBirth", value).apply()

    /**
     * wizardDateOfBirth and wizardDisplayDob are independent keys; updating one leaves the other
     * as it was.
     */
    var wizardDisplayDob: String
        get() = prefs.getString("wizardDisplayDob", "") ?: ""
        set(value) = prefs.edit().putString("wizardDisplayDob", value).apply()

    var userInfo: String
        get() = prefs.getString("UserInfo", "") ?: ""
        set(value) = prefs.edit().putString("UserInfo", value).apply()

    // TimeOfBirth Input
    var wizardTimeOfBirth: String
        get() = prefs.getString("wizardTimeOfBirth", "") ?: ""
        set(value) = prefs.edit().putString("wizardTimeOfBirth", value).apply()

    /**
     * Reads true while absent and after a clear.
     */
    var epNotificationCountShow: Boolean
        get() = prefs.getBoolean("epNotificationCountShow", true)
        set(value) = prefs.edit().putBoolean("epNotificationCountShow", value).apply()

    /**
     * Reads a built-in contact address while absent; the "" after ?: is reached only if getString
     * returns null.
     */
    var epContactEmail: String
        get() = prefs.getString("epContactEmail", "info@app.example") ?: ""
        set(value) = prefs.edit().putString("epContactEmail", value).apply()

    /**
     * The default text is joined from two literals at compile time into one string.
     */
    var epEmailText: String
        get() = prefs.getString("epEmailText", "For Teams Larger than 20 members," +
                " Please Contact Us at: info@app.example") ?: ""
        set(value) = prefs.edit().putString("epEmailText", value).apply()

    var epEmailSubject: String
        get() = prefs.getString("epEmailSubject", "Upgrade Request") ?: ""
        set(value) = prefs.edit().putString("epEmailSubject", value).apply()

    var isUserAppRateTriggered: Boolean
        get() = prefs.getBoolean("isUserAppRateTriggered", false)
        set(value) = prefs.edit().putBoolean("isUserAppRateTriggered", value).apply()

    var isSignUpNew: Boolean
        get() = prefs.getBoolean("isSignUpNew", false)
        set(value) = prefs.edit().putBoolean("isSignUpNew", value).apply()


    //lastPushId
    var lastPushId: String
        get() = prefs.getString("lastPushId", "") ?: ""
        set(value) = prefs.edit().putString("lastPushId", value).apply()

    //isTrailExpires
    var isTrailExpires: Boolean
        get() = prefs.getBoolean("isTrailExpires", false)
        set(value) = prefs.edit().putBoolean("isTrailExpires", value).apply()

    //isContentScreen
    var contentScreen: Boolean
        get() = prefs.getBoolean("isContentScreen", false)
        set(value) = prefs.edit().putBoolean("isContentScreen", value).apply()

    var notificationRules: String
        get() = prefs.getString("NotificationRules", "") ?: ""
        set(value) = prefs.edit().putString("NotificationRules", value).apply()


    var reportHoroscope: String
        get() = prefs.getString("ReportHoroscope", "") ?: ""
        set(value) = prefs.edit().putString("ReportHoroscope", value).apply()

    /**
     * Stores exactly the Int given, 0 while absent; a counter update is a read through the getter
     * followed by a separate write through the setter.
     */
    var appLaunch: Int
        get() = prefs.getInt("AppLaunch", 0)
        set(value) = prefs.edit().putInt("AppLaunch", value).apply()

    //After Purchase
    var afterPurchase: Int
        get() = prefs.getInt("AfterPurchase", 0)
        set(value) = prefs.edit().putInt("AfterPurchase", value).apply()


    /**
     * The three-rituals progress values and the RitualsFrom variants are six independent string
     * keys, each "" until written.
     */
    var threeRitualsStartNowToday: String
        get() = prefs.getString("ThreeRitualsStartNowToday", "") ?: ""
        set(value) = prefs.edit().putString("ThreeRitualsStartNowToday", value).apply()

    var threeRitualsNextClicked: String
        get() = prefs.getString("ThreeRitualsNextClicked", "") ?: ""
        set(value) = prefs.edit().putString("ThreeRitualsNextClicked", value).apply()

    var threeRitualsCompleted: String
        get() = prefs.getString("ThreeRitualsCompleted", "") ?: ""
        set(value) = prefs.edit().putString("ThreeRitualsCompleted", value).apply()

    var ritualsFromThreeRitualsStartNowToday: String
        get() = prefs.getString("RitualsFromThreeRitualsStartNowToday", "") ?: ""
        set(value) = prefs.edit().putString("RitualsFromThreeRitualsStartNowToday", value).apply()

    var ritualsFromThreeRitualsNextClicked: String
        get() = prefs.getString("RitualsFromThreeRitualsNextClicked", "") ?: ""
        set(value) = prefs.edit().putString("RitualsFromThreeRitualsNextClicked", value).apply()

    var ritualsFromThreeRitualsCompleted: String
        get() = prefs.getString("RitualsFromThreeRitualsCompleted", "") ?: ""
        set(value) = prefs.edit().putString("RitualsFromThreeRitualsCompleted", value).apply()

    /**
     * Reads false while absent and after a clear.
     */
    var threeRitualsMarkDoneTooltip: Boolean
        get() = prefs.getBoolean("ThreeRitualsMarkDoneTooltip", false)
        set(value) = prefs.edit().putBoolean("ThreeRitualsMarkDoneTooltip", value).apply()

    var androidVersion: String
        get() = prefs.getString("AndroidVersion", "") ?: ""
        set(value) = prefs.edit().putString("AndroidVersion", value).apply()

    /**
     * Reads "" until first written, so it differs from any non-empty version string it is compared
     * with.
     */
    var whatsNewShownVersion: String
        get() = prefs.getString("WhatsNewShownVersion", "") ?: ""
        set(value) = prefs.edit().putString("WhatsNewShownVersion", value).apply()
}
