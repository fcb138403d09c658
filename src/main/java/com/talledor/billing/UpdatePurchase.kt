/*
 * Sends a completed store purchase to the backend and then fires the analytics and
 * local-notification updates that go with that product. Constructing an UpdatePurchase is the
 * whole API, because the init block starts both requests straight away. storePurchase posts the
 * user token and purchase identifiers, writes the subscription flags and per-product prefs from
 * the reply, and invokes the callback. It then calls afterPuchase, which branches on the product
 * id to log revenue or trial events and reschedule notifications. storeTags separately posts the
 * premium tag prefs and ignores the result.
 */
package com.talledor.billing

import android.app.Activity
import android.content.Context

import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.logAdjustRevenueWithOrderId
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The Context must be an Activity when showProgressHUD is true, because storePurchase casts it to
 * show the HUD. The callback is nullable, and price and purchaseEvent default to empty strings, so
 * the purchaseEvent suffix adds nothing to event names unless a caller supplies one.
 */
class UpdatePurchase(private val showProgressHUD: Boolean, private val mActivity: Context?,
                     private val callBack: CallBack?, private val productId: String, private val orderId: String,
                     private val purchaseToken: String, private val price: String = "", private val purchaseEvent: String = "") {

    /**
     * OnSuccess is only ever called with true, once the server returns a successful, non-null
     * body. On network failure, an error status or a thrown exception it is never called, so
     * callers cannot rely on a callback for every outcome.
     */
    interface CallBack {
        fun OnSuccess(success: Boolean)
    }

    /**
     * Both requests are enqueued asynchronously in this order, so the constructor returns before
     * either reply arrives. An exception thrown while building either request is only logged.
     */
    init {
        try {
            storePurchase()
            storeTags()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Fire-and-forget: the three premium prefs are read at construction time and sent whether or
     * not the purchase store succeeds.
     */
    private fun storeTags() {
        try {
            val jsonAccordingDatesObject = HashMap<String, String>()
            jsonAccordingDatesObject["PremiumType"] = prefs.premiumType
            jsonAccordingDatesObject["PremiumTagType"] = prefs.premiumTagType
            jsonAccordingDatesObject["PremiumTagText"] = prefs.premiumTagText
            // Both callbacks are empty, so neither a failure nor the server's answer has any
            // effect.
            val logCall = GetRetrofit.api().sendPurchaseClicks(jsonAccordingDatesObject)
            logCall.enqueue(object : Callback<Models.ResponseModel> {
                override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {}

                override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {}
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The request is only made when a Context is present and the network check passes. Otherwise
     * nothing is sent, no HUD is shown and the callback is never invoked.
     */
    private fun storePurchase() {
        try {
            // With a null context, let yields null and the !! throws a NullPointerException, which
            // the outer catch logs, so the purchase is silently not stored.
            if (mActivity?.let { isNetworkAvailable(it) }!!) {
                if (showProgressHUD) {
                    // The HUD is shown before enqueueing and hidden in both onFailure and
                    // onResponse, so every path that reaches the network also clears it. A
                    // ClassCastException from a non-Activity context is caught below before any
                    // request is made.
                    ProgressHUD.show(mActivity as Activity)
                }
                val map = HashMap<String, String>()
                map["UserToken"] = prefs.userToken
                map["PurchaseId"] = productId
                map["OrderId"] = orderId
                map["PurchaseToken"] = purchaseToken
                // A fixed "P" flag is sent with every purchase, alongside the identifiers received
                // by the constructor.
                map["UpdatedVersionFlag"] = "P"
                GetRetrofit.api().storePurchaseDetails(map).enqueue(object : Callback<Models.StorePurchaseModel> {
                    // Failure only hides the HUD: no callback, no prefs, no analytics.
                    override fun onFailure(call: Call<Models.StorePurchaseModel>, t: Throwable) {
                        if (showProgressHUD) {
                            ProgressHUD.hide()
                        }

                    }

                    // An exception anywhere in processing the reply is logged after the HUD has
                    // already been hidden. Any prefs written before that point stay written, and
                    // later steps such as the callback and afterPuchase are skipped.
                    override fun onResponse(call: Call<Models.StorePurchaseModel>, response: Response<Models.StorePurchaseModel>) {
                        try {
                            if (showProgressHUD) {
                                ProgressHUD.hide()
                            }
                            // Non-2xx responses and empty bodies are dropped without a callback.
                            if (response.isSuccessful) {
                                val purchaseModel = response.body()
                                if (purchaseModel != null) {
                                    // successFlag is compared case-insensitively, but
                                    // subscriptionFlag and subscriptionStaus must match exactly. A
                                    // status outside the five listed leaves every Pricing flag
                                    // unchanged, and flags are only ever set to true here, never
                                    // cleared.
                                    if (purchaseModel.details.successFlag.equals("Y", ignoreCase = true)) {
                                        if (purchaseModel.details.subscriptionFlag == "Y") {
                                            if (purchaseModel.details.subscriptionStaus == "LIFETIME") {
                                                Pricing.lifeTimeFromOtherPlatform = true
                                            } else if (purchaseModel.details.subscriptionStaus == "YEARLY") {
                                                Pricing.yearlyFromOtherPlatform = true
                                                System.out.println(":// Pricing.yearlyFromOtherPlatform-0 ${Pricing.yearlyFromOtherPlatform}")
                                            } else if (purchaseModel.details.subscriptionStaus == "MONTHLY") {
                                                Pricing.monthlyFromOtherPlatform = true
                                                System.out.println(":// monthly subscrible ${Pricing.monthlyFromOtherPlatform}")
                                            } else if (purchaseModel.details.subscriptionStaus == "SIX_MONTHLY") {
                                                Pricing.sixMonthFromOtherPlatform = true
                                                System.out.println(":// monthly subscrible ${Pricing.sixMonthFromOtherPlatform}")
                                            } else if (purchaseModel.details.subscriptionStaus == "YEARLY_INDIAN") {
                                                Pricing.promoteYearlyFromOtherPlatform = true
                                                System.out.println(":// monthly subscrible ${Pricing.promoteYearlyFromOtherPlatform}")
                                            }
                                        }
                                    }
                                    // This block runs whenever a body exists, even if successFlag
                                    // is not "Y". It keys on the purchaseId the server returns,
                                    // not the constructor's productId, and copies productExistFlag
                                    // into the matching pref. An unlisted id writes nothing.
                                    if (purchaseModel.details.purchaseId == "1009") {
                                        prefs.personalizedUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1084") {
                                        prefs.pachakUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1008") {
                                        prefs.lifeTimeUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1091") {
                                        prefs.monthlyUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1092") {
                                        prefs.yearlyUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1010") {
                                        prefs.togetherUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1093") {
                                        prefs.sixMonthUpdated = purchaseModel.details.productExistFlag
                                    } else if (purchaseModel.details.purchaseId == "1095") {
                                        prefs.promoteYearlyUpdated = purchaseModel.details.productExistFlag
                                    }
                                    // The callback fires before afterPuchase, so the caller's
                                    // success handling runs before any analytics or notification
                                    // work.
                                    callBack?.OnSuccess(true)
                                    // The server's expiredDateTime is passed through, and it may
                                    // be null. The analytics branch is chosen by the constructor's
                                    // productId rather than the server's purchaseId.
                                    afterPuchase(productId, orderId, purchaseModel.details.expiredDateTime, purchaseToken)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                    }

                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Each matched product logs a Branch event priced from the localprice micros field for that
     * product. The notification timestamp is reset to 0 before NativeUtils.setLocalNotifications
     * is called. The three purchase prefs at the end are only cleared if nothing above throws
     * outside an inner try.
     */
    private fun afterPuchase(productId: String, orderId: String, expiredDate: String?, purchaseToken: String) {
        try {
            // An unmatched productId skips straight to clearing the stored purchase prefs.
            when (productId) {
                "1008" -> {
                    NativeUtils.branchEvent(mActivity, localprice.lifeTimeMicros.toDouble(), "LifeTime", productId, orderId, false)
                    event("update_lifetime_purchase")
                    // Unlike the add-on branches, this reset is not wrapped in its own try. A
                    // failure here skips the pref clearing at the end.
                    prefs.localNotificationLastUpdateTimeStamp = 0
                    NativeUtils.setLocalNotifications("")
                }

                "1009" -> {
                    NativeUtils.branchEvent(mActivity, localprice.panchapakshiMicros.toDouble(), "Panchapakshi", productId, orderId, false)
                    event("update_addon_panchapakshi")
                    try {
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                "1010" -> {
                    NativeUtils.branchEvent(mActivity, localprice.togetherMicros.toDouble(), "Together", productId, orderId, false)
                    event("update_addon_together")
                    try {
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                "1084" -> {
                    NativeUtils.branchEvent(mActivity, localprice.panchakMicros.toDouble(), "Panchak", productId, orderId, false)
                    event("update_addon_panchak")
                    try {
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                "1091" -> {
                    NativeUtils.branchEvent(mActivity, localprice.monthlyMicros.toDouble(), "Monthly", productId, orderId, false)
                    event("update_monthly_purchase")
                    logAdjustRevenueWithOrderId(Constants.monthly_subscription_started, "monthly_subscription_started", localprice.localCurrencyType, localprice.monthlyMicros.toDouble(), orderId, productId, purchaseToken)
                    // purchaseEvent is appended as given. With the default empty value the event
                    // is plain "purchased_monthly".
                    event("purchased_monthly$purchaseEvent", false)
                    System.out.println(":// monthly_subscription_started called ")

                    try {
                        // A null or empty expiry leaves the previous trialExpiredDateTime in
                        // place, and the token pref is likewise only overwritten with a non-empty
                        // value.
                        if (!expiredDate.isNullOrEmpty()) {
                            prefs.trialExpiredDateTime = expiredDate
                        }
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                        if (!purchaseToken.isNullOrEmpty()) {
                            prefs.monthlyPurchaseToken = purchaseToken
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    System.out.println(":// monthly purchase success ")

                }

                "1092" -> {
                    // The yearly and six-month branches share this shape. A flag that starts false
                    // is set only when the server's expiry parses and lies strictly inside a
                    // window of four days either side of now. It then selects trial events instead
                    // of paid subscription events.
                    var startYearlyTrial = false
                    try {
                        if (!expiredDate.isNullOrEmpty()) {
                            prefs.trialExpiredDateTime = expiredDate
                            // The stored pref is parsed, not expiredDate itself, in the pattern
                            // yyyy-MM-dd HH:mm:ss with Locale.US in the device's default time
                            // zone. A format mismatch throws ParseException, which is caught, so
                            // startYearlyTrial stays false and the paid events are logged.
                            val trialBegin = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(prefs.trialExpiredDateTime)
                            val futCal = Calendar.getInstance(Locale.US)
                            // For example, an expiry three days from now falls inside the window
                            // and is logged as a trial. An expiry about a year away falls outside
                            // it and is logged as a paid yearly start. Both bounds are strict, so
                            // an expiry exactly four days out counts as paid.
                            futCal.add(Calendar.DAY_OF_MONTH, 4)

                            val preCal = Calendar.getInstance(Locale.US)
                            preCal.add(Calendar.DAY_OF_MONTH, -4)

                            System.out.println(":// six month futCal ${futCal.time}")
                            System.out.println(":// six month futCal ${preCal.time}")
                            System.out.println(":// six month futCal $trialBegin")

                            // An expiry date within four days of now is treated as the start of a trial
                            if (futCal.time.time > trialBegin.time && preCal.time.time < trialBegin.time) {
                                startYearlyTrial = true
                                try {
                                    System.out.println(":// prefs.TrialStatusFlag set ${prefs.trialStatusFlag}")
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }

                            } else {
                                System.out.println(":// prefs.TrialStatusFlag set-1 ${prefs.trialStatusFlag}")
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    // On the paid path, revenue is reported to Adjust and Facebook with the yearly
                    // micros value.
                    if (!startYearlyTrial) {
                        NativeUtils.branchEvent(mActivity, localprice.yearlyMicros.toDouble(), "Yearly", productId, orderId, false)
                        logAdjustRevenueWithOrderId(Constants.yearly_subscription_started, "yearly_subscription_started", localprice.localCurrencyType, localprice.yearlyMicros.toDouble(), orderId, productId, purchaseToken)
                        fbPurchseEvent("Subscribe", "yearly_subscription_started", localprice.localCurrencyType, localprice.yearlyMicros.toDouble(), orderId, "1092", "", true)
                        event("purchased_yearly$purchaseEvent", false)
                    } else {
                        // The trial path logs Branch's START_TRIAL standard event name with the
                        // last argument true. The Facebook event is sent with a value of 0.0, so
                        // no revenue is recorded for a trial.
                        NativeUtils.branchEvent(mActivity, localprice.yearlyMicros.toDouble(),
                                BRANCH_STANDARD_EVENT.START_TRIAL.getName(), productId, orderId, true)
                        logAdustEventWithToken(Constants.trial_started, "trial_started")
                        fbPurchseEvent("StartTrial", "trial_started", localprice.localCurrencyType, 0.0, orderId, "1092", "", false)
                        event("purchased_yearly_trial$purchaseEvent", false)
                    }

                    System.out.println(":// Yearly purchase success_1 ${Pricing.yearlyFreeTrial}")
                    System.out.println(":// Yearly purchase success_2 ${prefs.trialStatusFlag}")
                    event("update_yearly_purchase")
                    prefs.localNotificationLastUpdateTimeStamp = 0
                    NativeUtils.setLocalNotifications("")

                }

                "1093" -> {
                    // This branch mirrors the yearly trial window. The only differences are the
                    // six-month prices, the event names, and passing productId instead of a
                    // literal to fbPurchseEvent.
                    var startSixMonthTrial = false
                    try {
                        if (!expiredDate.isNullOrEmpty()) {
                            prefs.trialExpiredDateTime = expiredDate
                            val trialBegin = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(prefs.trialExpiredDateTime)
                            val futCal = Calendar.getInstance(Locale.US)
                            futCal.add(Calendar.DAY_OF_MONTH, 4)

                            val preCal = Calendar.getInstance(Locale.US)
                            preCal.add(Calendar.DAY_OF_MONTH, -4)

                            System.out.println(":// six month futCal ${futCal.time}")
                            System.out.println(":// six month futCal ${preCal.time}")
                            System.out.println(":// six month futCal $trialBegin")

                            // An expiry date within four days of now is treated as the start of a trial
                            if (futCal.time.time > trialBegin.time && preCal.time.time < trialBegin.time) {
                                startSixMonthTrial = true
                                try {
                                    System.out.println(":// prefs.TrialStatusFlag set ${prefs.trialStatusFlag}")
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }

                            } else {
                                System.out.println(":// prefs.TrialStatusFlag set-1 ${prefs.trialStatusFlag}")
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    // Paid six-month purchases report sixMonthMicros as revenue to Branch, Adjust
                    // and Facebook.
                    if (!startSixMonthTrial) {
                        NativeUtils.branchEvent(mActivity, localprice.sixMonthMicros.toDouble(), "sixmonth", productId, orderId, false)
                        logAdjustRevenueWithOrderId(Constants.six_month_subscription_started, "6_month_subscription_started", localprice.localCurrencyType, localprice.sixMonthMicros.toDouble(), orderId, productId, purchaseToken)
                        fbPurchseEvent("Subscribe", "6_month_subscription_started", localprice.localCurrencyType, localprice.sixMonthMicros.toDouble(), orderId, productId, "", true)
                        event("purchased_6_month$purchaseEvent", false)
                    } else {
                        NativeUtils.branchEvent(mActivity, localprice.sixMonthMicros.toDouble(),
                                BRANCH_STANDARD_EVENT.START_TRIAL.getName(), productId, orderId, true)
                        logAdustEventWithToken(Constants.trial_started, "trial_started")
                        fbPurchseEvent("StartTrial", "trial_started", localprice.localCurrencyType, 0.0, orderId, productId, "", false)
                        event("purchased_6_month_trial$purchaseEvent", false)
                    }

                    System.out.println(":// Yearly purchase success_1 ${Pricing.yearlyFreeTrial}")
                    System.out.println(":// Yearly purchase success_2 ${prefs.trialStatusFlag}")
                    event("update_sixmonth_purchase")
                    prefs.localNotificationLastUpdateTimeStamp = 0
                    NativeUtils.setLocalNotifications("")

                }

                "1095" -> {
                    // This branch logs only a Branch event and an update event. No Adjust or
                    // Facebook revenue call is made, matching the add-on branches rather than the
                    // subscription ones.
                    NativeUtils.branchEvent(mActivity, localprice.promoteyearlyMicros.toDouble(), "IndianYearly", productId, orderId, false)
                    event("update_indian_yearly")
                    try {
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
            // These prefs are cleared only once every branch step above has completed without an
            // uncaught exception.
            prefs.productId = ""
            prefs.orderId = ""
            prefs.purchaseToken = ""
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
