/*
 * Gathers app-wide helpers in one singleton: scheduling and cancelling alarms through
 * AlarmManager, refreshing cached local-notification data, posting notifications, logging
 * analytics events to Branch and mirroring them to the app's own API, and resetting stored state
 * on logout. Most helpers read and write the shared prefs object and fields on App, and the
 * network helpers hand their results to Retrofit callbacks instead of returning them. The daily
 * alarm time is stored by setAlarm and read by getAlarm, and the alarm itself is registered by
 * createAlarm and removed by cancelAlarm under request code 1212. Moment alarms share request code
 * 2020, while ritual and enterprise alarms are keyed by their notification id. Many methods catch
 * exceptions and log them, so failures tend to show up in logs rather than reach the caller.
 */
package com.talledor.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talledor.App
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.models.Models
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.widgets.UpdateWidgetClass
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.SharingHelper
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ProductCategory
import io.branch.referral.util.ShareSheetStyle
import io.customer.sdk.CustomerIO

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.TimeZone

import org.json.JSONObject

import timber.log.Timber

object NativeUtils {
    /**
     * Holds the advertising id as a plain mutable string. It starts empty and is copied as-is into
     * each event built by branchEvent and logBranchEvent, so events sent before something assigns
     * it carry an empty value.
     */
    var GOOGLE_ADID = ""


    /**
     * One shared generator serves both random circle pickers.
     */
    val random: Random = Random()
    /**
     * nextInt(3) yields 0, 1 or 2, which indexes the three drawables directly; a roll of 1, for
     * example, returns circle_mars.
     */
    fun randomCircleImage(): Int {
        return intArrayOf(R.drawable.circle_sun, R.drawable.circle_mars, R.drawable.circle_moon)[random!!.nextInt(3)]
    }


    /**
     * Same scheme as randomCircleImage, drawing from the light palette.
     */
    fun randomLightCircleImage(): Int {
        return intArrayOf(R.drawable.circle_light_yellow, R.drawable.circle_light_purple, R.drawable.circle_light_blue)[random!!.nextInt(3)]
    }

    fun redday_circle(): Int {
        return R.drawable.circle_red_day
    }

    fun greenday_circle(): Int {
        return R.drawable.circle_green_day
    }

    fun amberday_circle(): Int {
        return R.drawable.circle_amber_day
    }


    /**
     * Decides whether the cached notification schedule needs refreshing and, if so, requests it
     * for the enabled types. Types are joined with commas in a fixed order: Hora, Panchapakshi,
     * Golden, Chandrashtama, Nakshatra. With only Hora and Nakshatra on, the request carries
     * "Hora,Nakshatra". Panchapakshi also needs Pricing.personalizedTiming, and Golden also needs
     * an active subscription. callFrom is only printed.
     */
    fun setLocalNotifications(callFrom: String?) {
        try {
            val context: Context? = App.appContext
            val date = Date()
            val profileId: String = prefs.profileId
            val deviceToken: String = prefs.userToken

            // This return happens before the running flag is raised, so a missing context, profile
            // or token leaves the flag as it was.
            if (context == null || profileId.isEmpty() || deviceToken.isEmpty()) return
            var notificationTypes = ""

            if (prefs.isHoraEnabled) {
                notificationTypes = "Hora"
            }

            if (Pricing.personalizedTiming && prefs.isPanchapakshiEnabled) {
                notificationTypes =
                    if (notificationTypes.isEmpty()) "Panchapakshi" else "$notificationTypes,Panchapakshi"
            }
            if (Pricing.hasSubscription() && prefs.isMomentsEnabled) {
                notificationTypes =
                    if (notificationTypes.isEmpty()) "Golden" else "$notificationTypes,Golden"
            }

            // Only one fetch runs at a time: later calls return here until the fetch's callback
            // clears App.combinedNotificationIsRunning. A call that sends no request clears it
            // itself at the end.
            if (App.combinedNotificationIsRunning) {
                return
            } else {
                App.combinedNotificationIsRunning = true
            }

            if (prefs.isChandrastamaEnabled) notificationTypes =
                if (notificationTypes.isEmpty()) "Chandrashtama" else "$notificationTypes,Chandrashtama"
            if (prefs.isNakshatraEnabled) notificationTypes =
                if (notificationTypes.isEmpty()) "Nakshatra" else "$notificationTypes,Nakshatra"


            println(":// has subscription subscriptoin " + Pricing.hasSubscription())
            println(":// has subscription moments " + prefs.isMomentsEnabled)
            println(":// has subscription moments NotificationTypes $notificationTypes")
            println(":// has subscription callFrom $callFrom")


            // Records whether a request was actually enqueued, because only then does the callback
            // take over clearing the running flag.
            var sent = false
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // 120 * 60 * 1000 = 7,200,000 ms. The cutoff is therefore two hours before now,
                // and a refresh is due when the last update is older than that.
                val tolerance: Long = 120 * 60 * 1000 /* 120 minutes */
                val localNotificationLastUpdateTimeStamp =
                    currentTimeMillis - tolerance

                val instance = Calendar.getInstance()
                // A stored day-of-month greater than today's, such as 31 stored and read on the
                // 1st, means the month has rolled over, so the timestamp is zeroed to force a
                // refresh; -1 marks no stored day. A move from the 5th to the 6th does not pass
                // this test and relies on the two-hour window instead.
                if (prefs.currentDate > instance.get(Calendar.DAY_OF_MONTH) && prefs.currentDate != -1) {
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                }

                val localNotificationModel: Models.LocalNotificationModel? =
                    prefs.localNotificationModel
                // Fetch when the cache is stale, or when there is no usable cached model: a null
                // model, missing details, or an empty item list.
                if (prefs.localNotificationLastUpdateTimeStamp < localNotificationLastUpdateTimeStamp
                    || (localNotificationModel == null
                            || localNotificationModel.details == null
                            || localNotificationModel.details.items.size == 0)
                ) {
                    // With no enabled types or no connection nothing is requested, sent stays
                    // false, and the flag is cleared after this block.
                    if (notificationTypes.isNotEmpty() && isNetworkAvailable(
                            context
                        )
                    ) {
                        // Locale.US keeps digits and separators ASCII whatever the device
                        // language. Both strings describe the same instant, captured when the
                        // method began.
                        val program_date = SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.US
                        )
                            .format(date)
                        val programDateTime = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.US
                        )
                            .format(date)
                        val api: API = GetRetrofit.api()
                        // The callback receives the same Calendar used for the day check, plus the
                        // context and profile id. The two "Y" arguments are passed through
                        // unchanged.
                        api.getLocalNotifications(
                            notificationTypes,
                            program_date,
                            programDateTime,
                            "Y",
                            "Y"
                        )
                            .enqueue(
                                SetLocalNotificationsCallback(
                                    instance,
                                    context,
                                    profileId
                                )
                            )
                        sent = true
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            if (!sent) App.combinedNotificationIsRunning = false
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Cancels an AlarmReceiver broadcast registered under request code 1. PendingIntent matching
     * compares the request code and the intent's component, so this matches only a PendingIntent
     * created with code 1; the daily alarm from createAlarm uses 1212 and is cancelled by
     * cancelAlarm.
     */
    fun unsetAlarm(context: Context) {
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmMgr.cancel(alarmIntent)
        println("cancelling notification")
    }

    /**
     * Reads the daily alarm time text from the DailyInsight_Pref file under alarm_24f. "8:00:00"
     * is returned when nothing is stored or the stored value is null.
     */
    fun getAlarm(context: Context): String {
        val prefs = context.getSharedPreferences(
            "DailyInsight_Pref",
            Context.MODE_PRIVATE
        )
        return prefs.getString("alarm_24f", "8:00:00") ?: "8:00:00"
    }

    /**
     * Stores the daily alarm time text that getAlarm reads back. A null context makes the whole
     * call do nothing, and apply writes asynchronously. It schedules nothing itself; createAlarm
     * does that.
     */
    fun setAlarm(context: Context?, value: String?) {

        val prefs = context?.getSharedPreferences(
            "DailyInsight_Pref",
            Context.MODE_PRIVATE
        )

        prefs?.edit()?.putString("alarm_24f", value)?.apply()
    }


    /**
     * Cancels the pending moment alarm by matching request code 2020 and the receiver class.
     * Extras are not compared when PendingIntents are matched, so whatever text setMomentAlarm
     * stored does not affect the match.
     */
    fun clearMomentAlarm(context: Context, dateTime: Date, momentDescription: String?) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val requestCode = 2020
        val alarmIntent = Intent(context, MomentsAlarmReceiver::class.java)
        val alarmIntentPI = PendingIntent.getBroadcast(
            context,
            requestCode,
            alarmIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmMgr.cancel(alarmIntentPI)
    }

    /**
     * Schedules the single moment alarm. Every call reuses request code 2020, and
     * FLAG_UPDATE_CURRENT overwrites the stored text, so a new call replaces the earlier pending
     * moment instead of adding a second one.
     */
    fun setMomentAlarm(
        context: Context,
        dateTime: Date,
        momentDescription: String?,
        toast: Boolean = false
    ) {
        try {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val requestCode = 2020

            val alarmIntent = Intent(context, MomentsAlarmReceiver::class.java)
            alarmIntent.putExtra("text", momentDescription)

            val alarmIntentPI = PendingIntent.getBroadcast(
                context,
                requestCode,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // setExactAndAllowWhileIdle fires at the exact wall-clock time even in Doze, and
            // RTC_WAKEUP wakes the device. On platforms that restrict exact alarms, this throws
            // SecurityException when the app lacks the permission. That exception is logged and
            // the toast below is skipped.
            alarmMgr.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, dateTime.time, alarmIntentPI
            )

            if (toast) {
                Toast.makeText(
                    context,
                    context.getString(R.string.str_notification_scheduled),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: SecurityException) {
            Timber.d(e)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Schedules one ritual alarm per notificationId. The id serves as the PendingIntent request
     * code, so alarms with different ids coexist. It is also sent as the string extra
     * "requestCode" for the receiver.
     */
    fun setRitualsAlarm(
        notificationId: Int,
        context: Context,
        dateTime: Date,
        momentDescription: String?
    ) {
        try {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val alarmIntent = Intent(context, RitualsAlarmReceiver::class.java)
            alarmIntent.putExtra("text", momentDescription)
            alarmIntent.putExtra("requestCode", "" + notificationId)

            val alarmIntentPI = PendingIntent.getBroadcast(
                context,
                notificationId,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            alarmMgr.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, dateTime.time, alarmIntentPI
            )
        } catch (e: SecurityException) {
            Timber.d(e)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Same scheme as setRitualsAlarm, but delivered to EnterpriseMomentsAlarmReceiver.
     * PendingIntent matching compares the component, so ritual and enterprise alarms with equal
     * ids stay separate.
     */
    fun setEnterpriseMomentsAlarm(
        notificationId: Int,
        context: Context,
        dateTime: Date,
        momentDescription: String?
    ) {
        try {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val alarmIntent = Intent(context, EnterpriseMomentsAlarmReceiver::class.java)
            alarmIntent.putExtra("text", momentDescription)
            alarmIntent.putExtra("requestCode", "" + notificationId)

            val alarmIntentPI = PendingIntent.getBroadcast(
                context,
                notificationId,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            alarmMgr.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, dateTime.time, alarmIntentPI
            )
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Reports whether the active network is connected or connecting. A null context makes the cast
     * throw, and every exception is swallowed, so the result is false in those cases.
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        var isNetworkAvailable = false
        try {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, which also yields false.
            val activeNetwork = connectivityManager.activeNetworkInfo
            isNetworkAvailable =
                activeNetwork != null && activeNetwork.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        return isNetworkAvailable
    }

    /**
     * Switches an image path to its dark variant when night mode is on, replacing every occurrence
     * of the segment. For example, "/align/images/sun.png" becomes "/align/dark_images/sun.png".
     * Paths without that segment, or any path while night mode is off, come back unchanged.
     */
    fun getDarkImages(activity: Activity, getImagePath: String): String {
        var getImagePath = getImagePath
        if (isNightModeEnabled(activity) && getImagePath.contains("/align/images/")) {
            getImagePath = getImagePath.replace("/align/images/", "/align/dark_images/")
        }
        return getImagePath
    }

    /**
     * Callback pair for setProfileDefaultLocation; onFailure is called directly when the device is
     * offline.
     */
    interface ListenerProfileDefaultLocation {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Starts SetProfileDefaultLocationTask when online and hands it the listener. Offline, it
     * calls onFailure and then shows a toast. With a null context the !! throws, the catch logs
     * it, and the listener receives no call.
     */
    fun setProfileDefaultLocation(
        context: Activity?,
        profileId: String?,
        location: String?,
        latitude: String?,
        longitude: String?,
        listener: ListenerProfileDefaultLocation
    ) {
        try {
            val networkAvailable: Boolean? = context?.isNetworkAvailable()
            if (networkAvailable!!) {
                SetProfileDefaultLocationTask(
                    context,
                    latitude,
                    longitude,
                    profileId,
                    location,
                    listener
                )
                    .execute()
            } else {
                listener.onFailure()
                toast(context, context!!.getString(R.string.str_make_sure_device))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Returns a new formatter on each call. SimpleDateFormat keeps mutable parsing state, so fresh
     * instances are not shared between callers. Locale.US fixes month names and digits.
     */
    fun dateFormatter(pattern: String?): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.US)
    }

    /**
     * Parses value with sourceFormat and reformats it with targetFormat. For example, "14:30"
     * converted from "HH:mm" to "hh:mm a" gives "02:30 PM". On any parse or format failure the
     * original value is returned unchanged, so a failure looks the same to the caller as an
     * identity conversion.
     */
    fun dateTimeFormatConversion(
        sourceFormat: String,
        targetFormat: String,
        value: String
    ): String {
        var value = value
        try {
            println(":// source format $sourceFormat")
            println(":// target format $targetFormat")
            val source = SimpleDateFormat(sourceFormat, Locale.US)
            value =
                SimpleDateFormat(targetFormat, Locale.US).format(source.parse(value)!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * Applies the saved language code to baseContext's resources so that later string lookups on
     * it resolve in that language. The code is lowercased before the Locale is built. Only this
     * context's Resources are updated.
     */
    fun languageSet(baseContext: Context) {
        println(":// languageSet " + App.prefs?.selectlanguagecode)


        val currentLanguage = App.prefs?.selectlanguagecode
        val resources = baseContext.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        val languageCodeLower = currentLanguage?.toLowerCase(Locale.getDefault())
        configuration.setLocale(Locale(languageCodeLower))
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Opens the Branch share sheet for a referral link. The referrer's name, email and token go
     * into the link's content metadata, and the email is also embedded in the campaign name. The
     * two listener objects receive share results and per-channel properties.
     */
    fun genLink(
        activity: Activity,
        name: String?,
        email: String,
        user_token: String?
    ) {
        try {
            val branchUniversalObject = BranchUniversalObject()
                .setTitle(activity!!.getString(R.string.str_align_checkout))
                .setContentDescription(activity!!.getString(R.string.str_checkout_des))
                .setContentImageUrl("https://sampleapp.example/images/logo.png")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata("referredByName", name)
                .addContentMetadata("referredByEmail", email)
                .addContentMetadata("referredByUserToken", user_token)
            val linkProperties = LinkProperties()
                .setCampaign("Referrals - Email = $email")
                .setFeature("referral")
                .addControlParameter("\$desktop_url", "https://sampleapp.example")
            // The preferred options are listed first in the sheet; the others sit behind the
            // "more" entry with the given label.
            val shareSheetStyle = ShareSheetStyle(
                activity,
                activity!!.getString(R.string.str_align_checkout),
                activity.getString(R.string.str_checkout_des)
            )
                .setCopyUrlStyle(
                    activity.getDrawable(android.R.drawable.ic_menu_send),
                    activity.getString(R.string.str_copy),
                    activity.getString(R.string.str_added_to_clipboard)
                )
                .setMoreOptionStyle(
                    activity.getDrawable(android.R.drawable.ic_menu_more),
                    activity.getString(R.string.str_show_more)
                )
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.WHATS_APP)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK_MESSENGER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.INSTAGRAM)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.TWITTER)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .setAsFullWidthStyle(true)
                .setSharingTitle("Refer")

            branchUniversalObject.showShareSheet(
                activity!!,
                linkProperties,
                shareSheetStyle,
                GenLinkShareListener(),
                GenLinkChannelProperties(activity)
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Logs a purchase to Branch and mirrors it to the app's API through sendBranchJson. A trial
     * switches the event to START_TRIAL and forces revenue to 0.0 before either value is used, so
     * both the Branch event and the mirror report zero.
     */
    fun branchEvent(
        context: Context?,
        revenue: Double,
        purchaseName: String?,
        productId: String?,
        transactionId: String,
        trial: Boolean
    ) {
        var revenue = revenue
        try {
            var branch_standard_event: BRANCH_STANDARD_EVENT = io.branch.referral.util.BRANCH_STANDARD_EVENT.PURCHASE
            if (trial) {
                branch_standard_event = BRANCH_STANDARD_EVENT.START_TRIAL
                revenue = 0.0
            }

            // The currency comes from the shared localprice holder and is used for both the
            // content price and the event.
            val currencyType: CurrencyType = CurrencyType.getValue(localprice.localCurrencyType)

            val latitude = prefs.latitude
            val longitude = prefs.longitude
            // Empty stored coordinates become 0.0. A non-numeric value throws here, and the outer
            // catch logs it, so no event is sent.
            val doubleLatitude = if(latitude.isEmpty())0.0 else latitude.toDouble()
            val doubleLongitude = if(longitude.isEmpty())0.0 else longitude.toDouble()

            val branchUniversalObject = BranchUniversalObject()
                .setTitle("sampleapp in-app")
                .setContentMetadata(
                    ContentMetadata()
                        .setAddress(
                            prefs.city,
                            prefs.city,
                            prefs.state,
                            prefs.country,
                            prefs.country
                        )
                        .setSku(productId)
                        .setProductName(purchaseName)
                        .setLocation(
                            doubleLatitude,
                            doubleLongitude
                        )
                        .setPrice(revenue, currencyType)
                        .setProductBrand("sampleapp_" + "android")
                        .setProductCategory(ProductCategory.APPAREL_AND_ACCESSORIES)
                        .setProductCondition(ContentMetadata.CONDITION.EXCELLENT)
                        .setProductVariant(
                            "android_variant"
                        )
                        .setQuantity(1.0)
                        .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                )
            // The custom properties here are the same as those in the JSON built below, so the
            // Branch record and the server copy carry the same fields.
            BranchEvent(branch_standard_event)
                .setCurrency(currencyType)
                .setRevenue(revenue)
                .setTransactionID(transactionId)
                .addContentItems(branchUniversalObject)
                .addCustomDataProperty("PurchaseName", purchaseName)
                .addCustomDataProperty("ProductIdentifier", productId)
                .addCustomDataProperty("DeviceId", App.appContext?.let { getAndroidID(it) })
                .addCustomDataProperty("AppVersion", "4.3.9.6")
                .addCustomDataProperty("Platform", "Android")
                .addCustomDataProperty("UserToken", prefs.userToken)
                .addCustomDataProperty("Email", prefs.email)
                .addCustomDataProperty("GOOGLE_ADID", GOOGLE_ADID)
                .logEvent(context)
            // This has its own try so that a failure while building the mirror payload cannot
            // affect the Branch event already logged above.
            try {
                val branchJson = JSONObject()
                // eventName is fixed to "PURCHASE" even for trials. The START_TRIAL/PURCHASE
                // distinction travels in the eventType argument passed to sendBranchJson.
                branchJson.put("eventName", "PURCHASE")
                branchJson.put("revenue", "" + revenue)
                branchJson.put("currency", "" + currencyType.name)
                branchJson.put("transaction_id", "" + transactionId)

                val eventDetails = JSONObject()
                eventDetails.put("PurchaseName", purchaseName)
                eventDetails.put("ProductIdentifier", productId)
                eventDetails.put("DeviceId", App.appContext?.let { getAndroidID(it) })
                eventDetails.put("AppVersion", "4.3.9.6")
                eventDetails.put("Platform", "Android")
                eventDetails.put("UserToken", prefs.userToken)
                eventDetails.put("Email", prefs.email)
                eventDetails.put("GOOGLE_ADID", GOOGLE_ADID)
                branchJson.put("custom_data", eventDetails)

                sendBranchJson(branch_standard_event.name, branchJson)
                println(":// logBranchEvent pur $purchaseName")
                println(":// logBranchEvent pur $revenue")
                println(":// logBranchEvent pur $productId")
            } catch (e: Exception) {
                Timber.d(e)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reports a tapped push notification to the API with its title, link, type, raw payload, a "Y"
     * push marker, and the click time formatted as yyyy-MM-dd HH:mm:ss in device local time. The
     * request is enqueued with SendPushNoticationClickCallback, and nothing is returned to the
     * caller.
     */
    fun sendPushNoticationClick(
        activity: SplashActivity,
        p_title: String,
        p_type: String,
        p_link: String,
        jsonData: String
    ) {
        val eventDetails: MutableMap<String, String> = HashMap()

        val calendar: Calendar = Calendar.getInstance()
        val dateFormat: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.US
        )
        val clickDateTime = dateFormat.format(calendar.time)



        println("NC Json ==> $jsonData")
        println("NC Title ==> $p_title")
        println("NC Link ==> $p_link")
        println("NC Type ==> $p_type")

        eventDetails.put("Title",p_title)
        eventDetails.put("Link",p_link)
        eventDetails.put("Type",p_type)
        eventDetails.put("FromPushFlag","Y")
        eventDetails.put("PushJson",jsonData)
        eventDetails.put("ClickDate", clickDateTime)


        val api = GetRetrofit.api()
        api.callNoticationCLick(
            eventDetails
        ).enqueue(SendPushNoticationClickCallback())
    }

    @JvmOverloads
    fun logBranchEvent(
        activity: Context?,
        eventName: String?,
        viewItemName: String = "",
        productId: String = ""
    ) {
        try {
            val eventBranch = BranchEvent(eventName)
            if (!viewItemName.isEmpty()) {
                eventBranch.addCustomDataProperty("ViewedItem", viewItemName)
            }
            eventBranch.addCustomDataProperty("PurchaseName", eventName)
            if (!productId.isEmpty()) {
                eventBranch.addCustomDataProperty("ProductIdentifier", productId)
            }
            eventBranch.addCustomDataProperty("DeviceId", App.appContext?.let { getAndroidID(it) })
            eventBranch.addCustomDataProperty("AppVersion", "4.3.9.6")
            eventBranch.addCustomDataProperty("Platform", "Android")
            eventBranch.addCustomDataProperty("UserToken", prefs.userToken)
            eventBranch.addCustomDataProperty("Email", prefs.email)
            eventBranch.addCustomDataProperty("GOOGLE_ADID", GOOGLE_ADID)
            eventBranch.setCustomerEventAlias(prefs.email)
            eventBranch.logEvent(activity)
            println(":// logBranchEvent $viewItemName")
            println(":// logBranchEvent $eventName")
            println(":// logBranchEvent $productId")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Indents a JSON string with tabs by scanning it one character at a time. An opening brace or
     * bracket goes on its own line and deepens the indent, a closing one first reduces the indent,
     * and each comma ends a line. Quotes are not tracked, so these characters inside string values
     * get the same treatment. For {"a":1,"b":[2]} the result starts with a newline and puts [ and
     * ] on their own lines at one tab, with 2 at two tabs.
     */
    fun JsonAsString(jsonString: String): String {
        val sb = java.lang.StringBuilder()
        var prettyPrintJson = ""
        val len = jsonString.length
        for (i in 0 until len) {
            val curr: Char = jsonString[i]
            when (curr) {
                '{', '[' -> {
                    sb.append("\n")
                    sb.append(prettyPrintJson)
                    sb.append(curr)
                    sb.append("\n")
                    prettyPrintJson = "$prettyPrintJson\t"
                    sb.append(prettyPrintJson)
                }
                '}', ']' -> {
                    // replaceFirst removes a single tab. At zero depth there is nothing to remove,
                    // so extra closers leave the indent empty.
                    prettyPrintJson = prettyPrintJson.replaceFirst("\t".toRegex(), "")
                    sb.append("\n")
                    sb.append(prettyPrintJson)
                    sb.append(curr)
                }
                ',' -> {
                    sb.append(curr)
                    sb.append("\n")
                    sb.append(prettyPrintJson)
                }
                else -> sb.append(curr)
            }
        }
        return sb.toString()
    }

    /**
     * Copies the stored Branch install parameters from App.branch_json into a BranchJsonModel and
     * posts it. eventType must be non-null: a null throws at !!, and the outer catch logs it and
     * returns without posting.
     */
    fun sendBranchJson(eventType: String?, list: JSONObject?) {
        // Declared outside the try so that the post below can use it. The outer catch returns, so
        // the model is assigned whenever the post runs.
        val modelBranchJson: Models.BranchJsonModel
        try {
            val branchJson = App.branch_json
            modelBranchJson = Models.BranchJsonModel()
            // The fresh-install flag is copied into the model and then set to "N" before the ~id
            // check, so it is cleared even when the early return below posts nothing.
            modelBranchJson.installFlag = prefs.isFreshInstall


            //clear flag after sending
            prefs.isFreshInstall = "N"
            // Without ~id there are no link parameters, so nothing is posted.
            if (!branchJson.has("~id")) {
                return
            }
            if (list != null) {
                // This writes into the shared App.branch_json object itself. Each call therefore
                // replaces the EventDetails left by the previous one, and jsonInput below includes
                // them.
                branchJson.put("EventDetails", list)
            }
            val jsonInput = branchJson.toString()
            modelBranchJson.jsonInput = jsonInput
            modelBranchJson.eventType = eventType!!
            try {
                println(":// branch event " + branchJson.getString("~feature"))
                // Each optional key is copied only when present, because getLong and getString
                // throw on a missing key.
                if (branchJson.has("~id")) {
                    modelBranchJson.id = branchJson.getLong("~id")
                }
                if (branchJson.has("~feature")) {
                    modelBranchJson.feature = branchJson.getString("~feature")
                }
                if (branchJson.has("~channel")) {
                    modelBranchJson.channel = branchJson.getString("~channel")
                }
                if (branchJson.has("~campaign")) {
                    modelBranchJson.campaign = branchJson.getString("~campaign")
                }
                if (branchJson.has("+click_timestamp")) {
                    modelBranchJson.clickTimestamp = branchJson.getLong("+click_timestamp")
                }
                if (branchJson.has("+is_first_session")) {
                    modelBranchJson.firstSession =
                        branchJson.getBoolean("+is_first_session").toString() + ""
                }
                if (branchJson.has("\$link_title")) {
                    modelBranchJson.linkTitle = branchJson.getString("\$link_title")
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        } catch (e: Exception) {
            Timber.d(e)
            return
        }
        try {
            val api = GetRetrofit.api()
            api.sendBranchJson(
                modelBranchJson
            ).enqueue(SendBranchJsonCallback())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Resets the app to a signed-out state. Preferences return to their defaults and purchase
     * flags are cleared. The daily alarm time is reset and the alarm cancelled, social sign-in ids
     * are blanked, and the Branch, Google and Customer.io sessions are ended. Each third-party
     * step has its own try, so one failure does not skip the rest. ctx must be non-null; otherwise
     * the throw at languageSet leaves everything after the language prefs unchanged.
     */
    fun logout(ctx: Context?) {
        try {
            prefs.selectlanguagecode = "en"
            prefs.language = "en"
            prefs.selectlanguage = "English"
            // Called right after the language prefs are set, so this context's resources switch to
            // English immediately.
            languageSet(ctx!!)
            prefs.masterProfileName = ""
            prefs.onBoardUserToken = ""
            prefs.pushToken = ""
            prefs.userToken = ""
            prefs.email = ""
            prefs.profileId = ""
            prefs.profileName = ""
            prefs.profileImage = ""
            prefs.lastGoldenMomentNotificationTime = ""
            prefs.timeFormat = "24_HOUR"
            prefs.selectedTimeFormat = "HH:mm"
            prefs.askedTimeFormat = "Y"
            prefs.uiMode = ""
            prefs.checkDayFlag = false
            prefs.checkMomentFlag = false
            prefs.userCountTotalSeconds = 0
            Pricing.yearlyFreeTrial = false

            Pricing.clearAll()

            Pricing.lifeTimeFromOtherPlatform = false
            Pricing.yearlyFromOtherPlatform = false
            Pricing.monthlyFromOtherPlatform = false
            Pricing.sixMonthFromOtherPlatform = false
            Pricing.personalizedTimingsFromOtherPlatform = false
            Pricing.panchakFromOtherPlatform = false
            Pricing.togetherFromOtherPlatform = false
            prefs.calendarSyncPopUpText = ""
            prefs.calendarSyncFlag = ""
            prefs.showRitualAlert = true

            prefs.personalizedUpdated = "N"
            prefs.pachakUpdated = "N"
            prefs.togetherUpdated = "N"
            prefs.monthlyUpdated = "N"
            prefs.yearlyUpdated = "N"
            prefs.lifeTimeUpdated = "N"
            prefs.chandrastamaUpdated = "N"
            prefs.transitMode = "Moon"
            prefs.rahuNode = "MeanNode"

            // Zero makes the next setLocalNotifications call treat the cache as stale and refetch,
            // once a profile and token exist again.
            prefs.localNotificationLastUpdateTimeStamp = 0

            prefs.setTogetherCalendarModel(Models.CalendarModel())
            prefs.isTogetherLandViewed = false
            prefs.togetherTabLoadedOnce = false
            prefs.enterpriseDetail = false
            prefs.trialStatusFlag = ""
            prefs.referalSent = "N"

            prefs.referrerUrl = ""
            prefs.referrerClickTimeLocal = ""
            prefs.appInstallTime =""
            prefs.instantExperienceLaunched=""
            prefs.selectedMode=""
            prefs.UTM_Source=""
            prefs.togetherDataChanged=""

            prefs.isDiscoverCache = false
            prefs.articleVersion = ""

            prefs.appLaunch = 0
            prefs.afterPurchase = 0

            prefs.isHoraEnabled = false
            prefs.isChandrastamaEnabled = false
            prefs.isMomentsEnabled = false
            prefs.isNakshatraEnabled = false
            prefs.isPanchapakshiEnabled = false
            prefs.isTalleDorEnabled = false

            prefs.setProfileListModel(Models.ProfileUserModel())

            // Sent after the preferences are cleared so that receivers of MODE_CHANGES read the
            // reset values.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent("MODE_CHANGES"))

            // Stores the default time as "8:00". createAlarm reads only hours and minutes, so this
            // value and getAlarm's "8:00:00" default give the same time.
            setAlarm(ctx, "8:00")
            // cancelAlarm uses request code 1212, the same code createAlarm registers.
            cancelAlarm(ctx)
            val pref = ctx.getSharedPreferences(
                "DailyInsight_Pref",
                Context.MODE_PRIVATE
            )
            pref?.edit()?.putString("SNId", "")?.apply()
            pref?.edit()?.putString("SNAccessToken", "")?.apply()

            App.branchInstant.logout()

            try {

                val googleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                val mGoogleSignInClient = GoogleSignIn.getClient(ctx, googleSignInOptions)

                val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(ctx)
                // Sign-out is requested only when Google reports a cached account.
                if (googleSignInAccount != null) {
                    mGoogleSignInClient.signOut()
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
            try {
                val updateClass = UpdateWidgetClass(ctx)
                updateClass.updataeAllWidgets()
            } catch (ex: java.lang.Exception) {
                Timber.e(ex)
            }

            try {
                CustomerIO.instance().clearIdentify()
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Schedules the daily repeating AlarmReceiver alarm at the hour and minute given in targetCal.
     * It returns false only for null or empty input. A parse failure, such as "8" with no minutes,
     * is logged and still returns true.
     */
    fun createAlarm(context: Context, targetCal: String?): Boolean {
        if (targetCal == null || targetCal == "") return false
        try {
            // Only the first two colon-separated fields are read, so "8:00" and "8:00:00" both
            // mean 08:00.
            val time =
                targetCal.split(":".toRegex())
                    .toTypedArray()
            val cal = Calendar.getInstance(Locale.US)
            val calendar = cal.clone() as Calendar
            calendar[Calendar.HOUR_OF_DAY] = time[0].toInt()
            calendar[Calendar.MINUTE] = time[1].toInt()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // A time at or before now moves to tomorrow. At 09:15, a target of 8:00 is scheduled
            // for 08:00 the next day, while a target of 21:00 stays today.
            if (calendar.compareTo(cal) <= 0) {
                calendar.add(Calendar.DATE, 1)
            }
            val intent = Intent(context, AlarmReceiver::class.java)
            val pi = PendingIntent.getBroadcast(
                context,
                "1212".toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The alarm repeats every INTERVAL_DAY from the first trigger. Since API 19 repeating
            // alarms are inexact, so delivery can drift from the set minute. Setting an alarm with
            // an equal PendingIntent replaces any earlier one.
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pi)
        } catch (e: Exception) {
            Timber.d(e)
        }
        return true
    }

    /**
     * Cancels the daily alarm by rebuilding a PendingIntent equal to createAlarm's, with the same
     * receiver and request code 1212.
     */
    fun cancelAlarm(context: Context?) {
        try {
            val intent = Intent(context, AlarmReceiver::class.java)
            val pi = PendingIntent.getBroadcast(
                context,
                "1212".toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            if (pi != null) {
                val am = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.cancel(pi)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Posts a high-priority notification showing body under the app name. Without an explicit
     * intent, tapping it opens SplashActivity in a fresh task. notificationId is both the
     * PendingIntent request code and the notify id, so posting again with the same id replaces the
     * shown notification and its tap intent.
     */
    fun showNotification(
        notificationId: Int,
        context: Context?,
        body: String?,
        intentWebNotf: Intent?
    ) {
        if (context == null) return
        // A null body is shown as empty text instead of failing.
        val body = body ?: ""
        val intentlocal = intentWebNotf ?: Intent(context, SplashActivity::class.java).also {
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId,
            intentlocal, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id of the channel.
            val id = "sampleapp-notification-channel-1"

            // The user-visible name of the channel.
            val name: CharSequence = "Hora-Panchapakshi-GoldenMoments"

            // The importance of the channel.
            val imp = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose id already exists does not reset the importance or sound
            // the user chose, so calling this for every notification keeps a single channel.
            val mChannel = NotificationChannel(id, name, imp)
            notificationManager.createNotificationChannel(mChannel)
            notificationBuilder = androidx.core.app.NotificationCompat.Builder(context, id)
            notificationBuilder.apply {
                setSmallIcon(R.drawable.ic_notification_new)
                color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                setContentTitle(context.getString(R.string.app_name))
                setContentText(body)
                priority = android.app.Notification.PRIORITY_HIGH
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }
        } else {
            // Before Android O there are no channels, so the builder has no channel id and
            // priority alone decides how prominently the notification shows.
            notificationBuilder = androidx.core.app.NotificationCompat.Builder(context)
            notificationBuilder.apply {
                setSmallIcon(R.drawable.ic_notification_new)
                color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                setContentTitle(context.getString(R.string.app_name))
                setContentText(body)
                priority = android.app.Notification.PRIORITY_HIGH
                setContentIntent(pendingIntent)
                setAutoCancel(true)
            }
        }
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Returns, as a string, the UTC offset in seconds of the time zone at the given coordinates,
     * taken at the calendar's local date and time. Before Android O, or on any error such as a
     * non-numeric coordinate, it returns an empty string. It also sets the calendar's time zone to
     * that zone, and callers see the change afterwards.
     */
    fun calculateTimezone(latitude: String, longitude: String, calendar: Calendar): String {
        try {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.O) {
                val zoneId =
                    ZoneId.of(
                        TimezoneMapper.latLngToTimezoneString(
                            latitude.toDouble(),
                            longitude.toDouble()
                        )
                    )
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
                val minutes = calendar[Calendar.MINUTE]
                L.m("date", "$year - $month- $day")
                L.m("time", "$hourOfDay - $minutes")
                // Calendar.MONTH is zero-based while LocalDateTime expects 1 to 12, hence month +
                // 1. Evaluating the offset at this local time picks the summer or winter offset in
                // force at that moment.
                val offset: ZoneOffset = LocalDateTime.of(
                    year,
                    month + 1,
                    day,
                    hourOfDay, minutes
                ).atZone(zoneId).offset
                calendar.timeZone = TimeZone.getTimeZone(zoneId)
                // Computed from the calendar after its zone is switched, and only logged; the
                // returned value comes from offset.
                val dstOffset =
                    calendar[Calendar.DST_OFFSET] / 1000
                L.m("dstOffset", dstOffset.toString())
                L.m("offsetIn", offset.toString())
                // ZoneOffset prints as, for example, "+05:30", "-03:30" or "Z". Hours are
                // multiplied by 3600, and minutes by 60 with the hour's sign, so "+05:30" gives
                // 19800 and "-03:30" gives -12600. "Z" splits into a single part and yields 0.
                val offsetSp = offset.toString().split(":")
                var offsetValue = 0
                if (offsetSp.size == 2) offsetValue =
                    offsetSp[0].toInt() * 3600 + (if (offsetSp[0].startsWith("-")) -1 else 1) * offsetSp[1].toInt() * 60
                L.m("offset", offsetValue.toString())
                return offsetValue.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * If the app is not exempt from battery optimizations, opens the system prompt asking the user
     * to exempt the package. An app that is already exempt sees no prompt, and any failure to
     * launch the prompt is logged.
     */
    fun batteryOptimizations(context: Context) {
        try {
            val intent = Intent()
            val packageName = context.packageName
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager

            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:com.talledor")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
