/*
 * Shows a subscription paywall whose title, highlighted description and animation are chosen from
 * the intent's Type extra, lists plan prices from localprice, and starts purchases. Subscription
 * plans go through BillingManager's purchase flow, while the lifetime plan opens
 * ExternalPaymentActivity with a checkout URL instead. Purchases come back through
 * billingUpdatesListener, or as a result intent in onActivityResult; each recognised product id is
 * logged to analytics, written into prefs and handed to storePurchaseData. storePurchaseData
 * passes the details to UpdatePurchase, whose success callback flags HomeNewFragment for refresh
 * and shows succcessAlert, which restarts DashboardNewActivity in a cleared task. The local
 * currency decides whether the six-month or the one-year plan card is shown, and isOpenedFromPush
 * plus the from extra decide where back navigation leads.
 */
package com.talledor.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.BillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivitySubscriptionBinding
import com.talledor.ex_payment.ExternalPaymentActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.getAndroidID
import com.talledor.utils.heapEventTrack
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanWithJsonArray
import com.talledor.utils.setSpanWordHighLight
import com.talledor.utils.visible
import com.talledor.utils.bundle2string
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Activity that owns one BillingManager for its lifetime and routes every purchase outcome, from
 * either the billing listener or onActivityResult, into storePurchaseData.
 */
class OldSubs : BaseActivity() {

    /**
     * Plan name from the intent extra of the same name. "Yearly" (any case) disables the one-month
     * card; "lifetime" disables both the one-month and one-year cards; empty or "Monthly" leaves
     * every card enabled. Any other value changes nothing.
     */
    var NeedPurchase: String = ""
    /**
     * When "Y" (any case), the title and description are first set to the upgrade texts from
     * prefs. Every branch of the Type switch that follows sets the same two views again, so those
     * later values are what remain on screen.
     */
    var IsUpgrade: String = ""
    /**
     * Copy of the "from" extra, used in onCreate only to detect a push launch; onBackPressed reads
     * the extra again from the intent instead of this field.
     */
    var from: String = ""
    /**
     * Selects which title, description, highlight model and analytics event onCreate uses; a
     * missing extra falls back to "GO_PREMIUM", and any unrecognised value is handled the same way
     * as GO_PREMIUM.
     */
    var Type: String = "GO_PREMIUM"
    /**
     * Starts as "GO_PREMIUM", but onCreate replaces it with "" when the extra is absent, so the
     * value copied into prefs.premiumTagType is empty in that case.
     */
    var PremiumTagType: String = "GO_PREMIUM"

    /**
     * Created in onCreate. Each plan click handler recreates it if it is null, and on that tap no
     * purchase flow starts; the user must tap again once a manager exists.
     */
    private var billingManager: BillingManager? = null
    /**
     * True when the screen was opened by a VIEW intent carrying data, or when the from extra is
     * "pushNotification"; onBackPressed then sends the user to the default activity instead of
     * simply finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Receives BillingManager callbacks; only the purchase-update callback does real work, turning
     * billing purchases into stored purchase records.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        // Asks BillingManager for the user's current purchases as soon as the billing client
        // reports it is ready.
        override fun onBillingClientSetupFinished() {
            billingManager?.queryPurchases()
        }

        // Consumption results are ignored; every purchase this screen launches is requested as a
        // subscription.
        override fun onConsumeFinished(token: String?, result: Int) {
        }

        // The BillingResult is never read: only the purchases list decides what happens. A null or
        // empty list does nothing, and the whole body is wrapped so that any exception is logged
        // rather than propagated back into BillingManager.
        override fun onOurPurchasesUpdated(result: BillingResult?, purchases: List<Purchase>?) {
            try {
                // Debug output to standard out of the list size, followed by every field of each
                // purchase; none of it affects the flow.
                println(":// purchase onOurPurchasesUpdated " + purchases?.size)
                if (purchases != null && purchases.size > 0) {
                    for (purchase: Purchase in purchases) {
                        println(":// purchase purchases " + purchases)
                        println(":// purchase purchase " + purchase)
                        println(":// purchase purchaseToken " + purchase.getPurchaseToken())
                        println(":// purchase orderId " + purchase.getOrderId())
                        println(":// purchase isAcknowledged " + purchase.isAcknowledged)
                        println(":// purchase originaljson " + purchase.getOriginalJson())
                        println(":// purchase products " + purchase.getProducts())
                        println(":// purchase obfuscatedAccountId ${purchase.accountIdentifiers?.obfuscatedAccountId}")
                        println(":// purchase obfuscatedProfileId ${purchase.accountIdentifiers?.obfuscatedProfileId}")
                        println(":// purchase accountIdentifiers ${purchase.accountIdentifiers}")
                        println(":// purchase developerPayload ${purchase.getDeveloperPayload()}")
                        println(":// purchase isAcknowledged ${purchase.isAcknowledged}")
                        println(":// purchase isAutoRenewing ${purchase.getPurchaseState()}")
                        println(":// purchase packageName ${purchase.getPackageName()}")
                        println(":// purchase purchaseTime ${purchase.getPurchaseTime()}")
                        println(":// purchase quantity ${purchase.getQuantity()}")
                        println(":// purchase signature ${purchase.getSignature()}")


                        // Walks every product id on the purchase, so a purchase listing several
                        // recognised ids calls storePurchaseData once per id, and prefs end up
                        // holding the last one processed. Ids not matched below are only logged.
                        for (oOData: String in purchase.skus) {
                            when (oOData) {
                                "1091" -> {
                                    // Product id launched by the one-month card. Each branch has
                                    // its own try, so a failure on one id is logged and the loop
                                    // continues with the next id.
                                    try {
                                        event("purchase_monthly")
                                        val mOrderID: String
                                        // The !! throws if prefs is null; the branch's catch logs
                                        // it and skips storing this id.
                                        val oPrefs = prefs !!

                                        // An order id that is null, empty or made only of
                                        // characters at or below a space is replaced with
                                        // "PromoCodePurchase". For example, an order id of "  "
                                        // trims to empty and becomes "PromoCodePurchase", while
                                        // "GPA.1" is kept as is.
                                        if (! purchase.getOrderId().isNullOrEmpty() && purchase.orderId !!.trim { it <= ' ' }.isNotEmpty()) {
                                            mOrderID = purchase.orderId !!
                                        } else {
                                            mOrderID = "PromoCodePurchase"
                                        }
                                        val mPurchaseToken: String = purchase.getPurchaseToken()
                                        // Sets the analytics user id and user properties. The Y/N
                                        // flags are read from Pricing as it stands when the
                                        // callback runs; nothing in this method updates Pricing
                                        // first.
                                        val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@OldSubs)

                                        mFirebaseAnalytics.setUserId(oPrefs.email)
                                        mFirebaseAnalytics.setUserProperty(
                                                "emailId",
                                                oPrefs.email
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "userToken",
                                                oPrefs.userToken
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                        );
                                        // Overwrites the shared productId, orderId and
                                        // purchaseToken in prefs and resets the monthly "updated"
                                        // flag to "N" before handing the same values to
                                        // storePurchaseData.
                                        oPrefs.productId = oOData
                                        oPrefs.orderId = mOrderID
                                        oPrefs.purchaseToken = mPurchaseToken
                                        oPrefs.monthlyUpdated = "N"
                                        // Sends the purchase on; its success callback shows the
                                        // success dialog, so a successful store leads to
                                        // navigation away from this screen.
                                        storePurchaseData(oOData, mOrderID, mPurchaseToken)
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }
                                }

                                "1092" -> {
                                    // Product id launched by the one-year card. Unlike the other
                                    // branches, it also logs a "subscription_payment" analytics
                                    // event before storing.
                                    try {
                                        event("purchase_yearly")
                                        val mOrderID: String
                                        val oPrefs = prefs !!

                                        // The inner try keeps a failure while building or logging
                                        // the analytics event from stopping the order-id handling
                                        // and storing that follow.
                                        try {
                                            // Event parameters: user email and token from prefs,
                                            // the fixed subscription type "yearly", traffic
                                            // source, device id and app version.
                                            val bundle = Bundle();
                                            bundle.putString("user_id", oPrefs.email);
                                            bundle.putString("subscription_type", "yearly");
                                            bundle.putString("user_token", oPrefs.userToken);
                                            bundle.putString(
                                                    "traffic_source",
                                                    oPrefs.UTM_Source
                                            );
                                            bundle.putString(
                                                    "device_id",
                                                    App.appContext?.getAndroidID()
                                            );
                                            // A fixed string; it is not read from the installed
                                            // package.
                                            bundle.putString("app_version", "4.3.9.6");
                                            App.mFirebaseAnalytics.logEvent(
                                                    "subscription_payment",
                                                    bundle
                                            );
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                        }
                                        // Same order-id fallback as the monthly branch: null,
                                        // empty or whitespace-only becomes "PromoCodePurchase".
                                        if (! purchase.getOrderId().isNullOrEmpty() && purchase.orderId !!.trim { it <= ' ' }.isNotEmpty()) {
                                            mOrderID = purchase.orderId !!
                                        } else {
                                            mOrderID = "PromoCodePurchase"
                                        }
                                        val mPurchaseToken: String = purchase.getPurchaseToken()
                                        // The same analytics user id and Y/N properties as the
                                        // monthly branch, read from Pricing at this moment.
                                        val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@OldSubs)

                                        mFirebaseAnalytics.setUserId(oPrefs.email)
                                        mFirebaseAnalytics.setUserProperty(
                                                "emailId",
                                                oPrefs.email
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "userToken",
                                                oPrefs.userToken
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                        );
                                        // Same shared prefs fields as the monthly branch; only the
                                        // yearly "updated" flag is reset here.
                                        oPrefs.productId = oOData
                                        oPrefs.orderId = mOrderID
                                        oPrefs.purchaseToken = mPurchaseToken
                                        oPrefs.yearlyUpdated = "N"
                                        storePurchaseData(oOData, mOrderID, mPurchaseToken)
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }
                                }

                                "1093" -> {
                                    // Product id launched by the six-month card, which is shown
                                    // only for INR users; handled exactly like the monthly branch
                                    // apart from its event name and flag.
                                    try {
                                        event("purchase_sixmonth")
                                        val mOrderID: String
                                        val oPrefs = prefs !!

                                        // Same order-id fallback: null, empty or whitespace-only
                                        // becomes "PromoCodePurchase".
                                        if (! purchase.getOrderId().isNullOrEmpty() && purchase.orderId !!.trim { it <= ' ' }.isNotEmpty()) {
                                            mOrderID = purchase.orderId !!
                                        } else {
                                            mOrderID = "PromoCodePurchase"
                                        }
                                        val mPurchaseToken: String = purchase.getPurchaseToken()
                                        // The same analytics user id and Y/N properties, read from
                                        // Pricing at this moment.
                                        val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@OldSubs)

                                        mFirebaseAnalytics.setUserId(oPrefs.email)
                                        mFirebaseAnalytics.setUserProperty(
                                                "emailId",
                                                oPrefs.email
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "userToken",
                                                oPrefs.userToken
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                        );
                                        // Shared prefs fields overwritten; only the six-month
                                        // "updated" flag is reset.
                                        oPrefs.productId = oOData
                                        oPrefs.orderId = mOrderID
                                        oPrefs.purchaseToken = mPurchaseToken
                                        oPrefs.sixMonthUpdated = "N"
                                        storePurchaseData(oOData, mOrderID, mPurchaseToken)
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }
                                }

                                "1008" -> {
                                    // The lifetime card on this screen opens an external checkout
                                    // rather than billing, so this branch runs only when
                                    // BillingManager reports this id, for example from the
                                    // purchase query after setup.
                                    try {
                                        event("purchase_lifetime")
                                        val mOrderID: String
                                        val oPrefs = prefs !!

                                        // Same order-id fallback: null, empty or whitespace-only
                                        // becomes "PromoCodePurchase".
                                        if (! purchase.getOrderId().isNullOrEmpty() && purchase.orderId !!.trim { it <= ' ' }.isNotEmpty()) {
                                            mOrderID = purchase.orderId !!
                                        } else {
                                            mOrderID = "PromoCodePurchase"
                                        }
                                        val mPurchaseToken: String = purchase.getPurchaseToken()
                                        // The same analytics user id and Y/N properties, read from
                                        // Pricing at this moment.
                                        val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@OldSubs)

                                        mFirebaseAnalytics.setUserId(oPrefs.email)
                                        mFirebaseAnalytics.setUserProperty(
                                                "emailId",
                                                oPrefs.email
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "userToken",
                                                oPrefs.userToken
                                        )
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                        );
                                        mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                        );

                                        // Shared prefs fields overwritten; only the lifetime
                                        // "updated" flag is reset.
                                        oPrefs.productId = oOData
                                        oPrefs.orderId = mOrderID
                                        oPrefs.purchaseToken = mPurchaseToken
                                        oPrefs.lifeTimeUpdated = "N"
                                        storePurchaseData(oOData, mOrderID, mPurchaseToken)
                                    } catch (e: java.lang.Exception) {
                                        Timber.d(e)
                                    }
                                }

                                else -> {
                                    // Unrecognised product ids are only printed; nothing is stored
                                    // and no dialog is shown for them.
                                    println(":// purhcase error")
                                }

                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Catches anything thrown outside the per-id try blocks, such as while logging the
                // purchase fields.
                Timber.e(e)
            }
        }

    }

    /**
     * Assigned at the start of onCreate; every view access and click handler relies on it having
     * been inflated first.
     */
    private lateinit var binding : ActivitySubscriptionBinding
    /**
     * The entire setup is in one try, so an exception at any step is logged and the remaining
     * steps are skipped, which can leave later click listeners unattached while the activity stays
     * open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            binding =  ActivitySubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSlider()
            // The manager is created before the extras are read; its setup callback queries
            // purchases independently of anything configured below.
            billingManager = BillingManager(this, billingUpdatesListener)
            NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
            IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
            from = intent.getStringExtra("from") ?: ""
            Type = intent.getStringExtra("Type") ?: "GO_PREMIUM"
            PremiumTagType = intent.getStringExtra("PremiumTagType") ?: ""
            // For INR the free-trial label and the per-year-after-trial line are hidden.
            if (!localprice.localCurrencyType.isNullOrEmpty()
                && localprice.localCurrencyType.equals("INR", ignoreCase = true)) {
                binding.tvFreeTrial.gone()
                binding.tvYearlyAfterTrial.gone()
            }

            // Case-insensitive match, so "y" also switches to the upgrade texts.
            if(IsUpgrade.equals("Y",true)){
                binding.txtPageTitle.text = prefs.upgradeSubsTitle
                binding.txtDescription.text = prefs.upgradeSubsDes
            }

            // Debug prints only; the second and third both print the same pref value.
            println(":// subs-- $Type")
            println(":// subs-- ${prefs.TRANSIT_LONG_SHORT}")
            println(":// PremiumTagType-- ${prefs.TRANSIT_LONG_SHORT}")
            // Language code "hi" gets its own animation file; "en" and every other code use the
            // default one.
            if (prefs.selectlanguagecode == "en") {
                binding.animationView.setAnimation("subscription.json")
            } else if (prefs.selectlanguagecode == "hi") {
                binding.animationView.setAnimation("subscription_hi.json")
            } else {
                binding.animationView.setAnimation("subscription.json")
            }

            // Every branch follows the same pattern: set the title, build the description with
            // highlights parsed from a prefs JSON string (an empty JSONArray when that pref is
            // null or empty), log an analytics event, then record premiumType, premiumTagType and
            // premiumTagText in prefs for later screens.
            when (Type) {
                "PREMIUM_PLANNER" -> {
                    binding.txtPageTitle.setText(prefs.PREMIUM_PLANNER_TITLE)
                    // A non-empty but malformed highlight string makes JSONArray throw; the outer
                    // catch logs it, and the rest of onCreate, including all click listeners, is
                    // skipped.
                    binding.txtDescription.text = setSpanWithJsonArray(prefs.PREMIUM_PLANNER_CONTENT,
                            if (!prefs.premiumPlannerHighLigtModel.isNullOrEmpty()) JSONArray(
                                    prefs.premiumPlannerHighLigtModel
                            ) else JSONArray(), this
                    )
                    event("premium_planner")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_PLANNER_TITLE
                }

                "PERSONALIZED_RITUALS" -> {
                    binding.txtPageTitle.setText(prefs.PERSONALIZED_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(prefs.PERSONALIZED_CONTENT,
                            if (!prefs.personalizedRitualHighLigtModel.isNullOrEmpty()) JSONArray(
                                    prefs.personalizedRitualHighLigtModel
                            ) else JSONArray(), this
                    )
                    event("premium_rituals")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_TITLE
                }

                "PREMIUM_TOGETHER" -> {
                    // This branch replaces the language-based animation chosen above, picking a
                    // file by night mode. Its description reuses the GO_PREMIUM highlight model
                    // rather than a model of its own.
                    if (isNightModeEnabled(this)) {
                        binding.animationView.setAnimation("together_landing_new.lottie")
                    } else {
                        binding.animationView.setAnimation("together_yellow_new.json")
                    }

                    binding.txtPageTitle.setText(prefs.PREMIUM_TOGETHER_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(
                            prefs.PREMIUM_TOGETHER_CONTENT, if (!prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray(
                            prefs.goPremiumHighLigtModel
                    )
                    else
                        JSONArray(), this
                    )
                    event("premium_together")

                    // The subtitle view is made visible only for this Type; it keeps its layout
                    // visibility in every other case.
                    binding.txtTogetherSubtitle.text = prefs.PREMIUM_TOGETHER_SUBTITLE.setSpanWordHighLight(
                            prefs.PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT, this
                    )
                    binding.txtTogetherSubtitle.visible()

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_TOGETHER_TITLE
                }

                "TIMELINE_GRAPH" -> {
                    binding.txtPageTitle.setText(prefs.TIMELINE_GRAPH_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(prefs.TIMELINE_GRAPH_CONTENT,
                            if (!prefs.timelineGraphHighLigtModel.isNullOrEmpty()) JSONArray(
                                    prefs.timelineGraphHighLigtModel
                            ) else JSONArray(), this
                    )
                    event("premium_cosmic_timeline")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TIMELINE_GRAPH_TITLE
                }

                "CALENDAR_ADD_ON" -> {
                    binding.txtPageTitle.setText(prefs.CALENDAR_ADD_ON_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(prefs.CALENDAR_ADD_ON_CONTENT,
                            if (!prefs.calendarAddonHighLigtModel.isNullOrEmpty()) JSONArray(
                                    prefs.calendarAddonHighLigtModel
                            ) else JSONArray(), this
                    )
                    event("premium_calendar")
                    // This branch alone also records a customer-engagement screen view in addition
                    // to the analytics event.
                    CIOScreenView("premium_calendar")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.CALENDAR_ADD_ON_TITLE
                }

                "PERSONALISED_SUMMARY" -> {
                    binding.txtPageTitle.setText(prefs.PERSONALIZED_SUMMARY_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(
                            prefs.PERSONALIZED_SUMMARY_CONTENT, if (!prefs.personalizedSummaryHighLigtModel.isNullOrEmpty()) JSONArray(
                            prefs.personalizedSummaryHighLigtModel
                    )
                    else
                        JSONArray(), this
                    )
                    event("premium_personalized_summary")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_SUMMARY_TITLE
                }

                "GO_PREMIUM" -> {

                    binding.txtPageTitle.setText(prefs.GO_PREMIUM_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(
                            prefs.GO_PREMIUM_CONTENT, if (!prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray(
                            prefs.goPremiumHighLigtModel
                    )
                    else
                        JSONArray(), this
                    )
                    event("premium")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.GO_PREMIUM_TITLE
                }

                "TRANSIT_LONG_SHORT" -> {

                    binding.txtPageTitle.setText(prefs.TRANSIT_LONG_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(
                            prefs.TRANSIT_LONGSHORT_CONTENT, if (!prefs.transitLongShortHighLigtModel.isNullOrEmpty()) JSONArray(
                            prefs.transitLongShortHighLigtModel
                    )
                    else
                        JSONArray(), this
                    )
                    event("premium_horoscope")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TRANSIT_LONG_TITLE
                }

                else -> {

                    binding.txtPageTitle.setText(prefs.GO_PREMIUM_TITLE)
                    binding.txtDescription.text = setSpanWithJsonArray(
                            prefs.GO_PREMIUM_CONTENT, if (!prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray(
                            prefs.goPremiumHighLigtModel
                    )
                    else
                        JSONArray(), this
                    )
                    event("premium")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.GO_PREMIUM_TITLE
                }
            }

            // A VIEW intent with data marks the screen as push-opened. If Pricing.lifeTime is
            // already set, the screen leaves at once through onBackPressed, and the return skips
            // all remaining setup, including the click listeners.
            val action = intent?.action
            if (null != intent?.data && null != action && action.equals(
                            Intent.ACTION_VIEW, ignoreCase = true
                    )
            ) {
                isOpenedFromPush = true
                if (Pricing.lifeTime) {
                    onBackPressed()
                    return
                }
            } else if (from.isNotEmpty() && from.equals("pushNotification", ignoreCase = true)) {
                isOpenedFromPush = true
            }

            // Disabled cards are also dimmed to half opacity, so the restriction is visible as
            // well as enforced.
            if (NeedPurchase.isNotEmpty() && !NeedPurchase.equals(
                            "Monthly", ignoreCase = true
                    )
            ) {
                if (NeedPurchase.equals("Yearly", ignoreCase = true)) {
                    binding.layoutOneMonth.isEnabled = false
                    binding.layoutOneMonth.alpha = 0.5f
                } else if (NeedPurchase.equals("lifetime", ignoreCase = true)) {
                    binding.layoutOneMonth.isEnabled = false
                    binding.layoutOneMonth.alpha = 0.5f

                    binding.layoutOneYear.isEnabled = false
                    binding.layoutOneYear.alpha = 0.5f

                }
            }

            // For setting local prices
            try {

                // Plan prices come straight from localprice as display strings; no formatting is
                // applied here.
                binding.tvMonthlyPrice.text = localprice.monthly
                binding.tvYearlyPrice.text = localprice.yearly
                binding.tvSixMonthPrice.text = localprice.sixmonth
                if (!localprice.localCurrencyType.isNullOrEmpty()
                        && localprice.localCurrencyType?.trim().equals("INR", ignoreCase = true)
                ) {
                    // For INR the lifetime price is a fixed text prefixed with the rupee symbol;
                    // for other currencies the view keeps its layout text.
                    binding.tvLifetimePrice.text = getString(R.string.rupee_symbol) + "36,800"
                }

                // Builds the after-trial line even when it was hidden above for INR users.
                binding.tvYearlyAfterTrial.text =
                        localprice.yearly + getString(R.string.str_per_year_after_trial)
                println(":// localprice.localCurrencyType-0 " + localprice.localCurrencyType)
                println(":// localprice.localCurrencyType-0 " + Pricing.yearly)
                println(":// localprice.localCurrencyType-0 " + Pricing.yearlyFreeTrial)

                // If Pricing already marks a yearly or yearly-trial purchase, the label becomes
                // "most popular" and the after-trial description is used with yearly, monthly,
                // yearly, monthly prices as its four arguments. Otherwise INR users see a
                // description built from the six-month and monthly prices, and everyone else one
                // built from the yearly and monthly prices.
                if (Pricing.yearlyFreeTrial || Pricing.yearly) {
                    binding.tvFreeTrial.text = getString(R.string.most_popular)
                    binding.tvDescription.text = getString(
                            R.string.str_subscription_bottom_after_3day_trial, localprice.yearly,
                            localprice.monthly, localprice.yearly, localprice.monthly
                    )
                    println(":// localprice.localCurrencyType-1 " + localprice.localCurrencyType)

                } else {
                    if (!localprice.localCurrencyType.isNullOrEmpty()
                            && localprice.localCurrencyType?.trim()
                                    .equals("INR", ignoreCase = true)
                    ) {
                        binding.tvDescription.text = getString(
                                R.string.str_subscription_bottom_3day_trial_indian_user,
                                localprice.sixmonth, localprice.monthly
                        )
                        println(":// tvDescription indian " + binding.tvDescription.text)
                    } else {
                        binding.tvDescription.text = getString(
                                R.string.str_subscription_bottom_3day_trial, localprice.yearly,
                                localprice.monthly
                        )
                        println(":// localprice.localCurrencyType-2 " + localprice.localCurrencyType)
                    }

                }
            } catch (e: Exception) {
                Timber.d(e)
            }

            // Exactly one of the six-month and one-year cards is visible: six-month for INR,
            // one-year otherwise. A null or empty currency counts as non-INR.
            if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR", ignoreCase = true)) {
                binding.layoutSixMonth.visible()
                binding.layoutOneYear.gone()
            } else {
                binding.layoutSixMonth.gone()
                binding.layoutOneYear.visible()
            }

            // Resets the six-month "updated" flag before anything else. With no manager, it only
            // creates one, so that tap starts no purchase; with a manager, it tracks an event with
            // an empty property map and launches the subscription flow for the six-month id. The
            // purchase-initiation event is logged on both paths.
            binding.layoutSixMonth.setOnClickListener {
                try {
                    prefs.sixMonthUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        this.billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>().apply {

                        })
                        billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "SixMonth", "1093");

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Opens the terms page in a browser; if no app can handle the intent, the exception is
            // caught and logged.
            binding.tvTermCondition.setOnClickListener {
                try {
                    val browserIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://app.example/terms")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Opens the privacy policy the same way; failures to start the browser are logged.
            binding.tvPrivacyPolicy.setOnClickListener {
                try {
                    val browserIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Same flow as the six-month card, for the monthly id. The card is disabled when
            // NeedPurchase is "Yearly" or "lifetime", and then this listener does not fire.
            binding.layoutOneMonth.setOnClickListener {
                try {
                    prefs.monthlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        this.billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>().apply {

                        })
                        billingManager?.initiatePurchaseFlow("1091", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "Monthly", "1091");

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Same flow for the yearly id; the card is disabled only when NeedPurchase is
            // "lifetime" and hidden entirely for INR users.
            binding.layoutOneYear.setOnClickListener {
                try {
                    prefs.yearlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        this.billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>().apply {

                        })
                        billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "Yearly", "1092");
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }


            binding.layoutLifeTime.setOnClickListener {
                try {
                    println(":// clicked emial " + prefs.email)
                    if (!localprice.localCurrencyType.isNullOrEmpty()
                            && localprice.localCurrencyType.equals("INR", ignoreCase = true)
                    ) {
                        gotoActivity(
                                ExternalPaymentActivity::class, mapOf(
                                "URL" to "https://in.shop.example/10000001/checkouts/CHECKOUT_TOKEN_IN?channel=buy_button&checkout[email]=${Uri.encode(prefs.email)}"
                        )
                        )
                    } else {
                        gotoActivity(
                                ExternalPaymentActivity::class, mapOf(
                                "URL" to "https://www.shop.example/10000002/checkouts/CHECKOUT_TOKEN?channel=buy_button&checkout[email]=${Uri.encode(prefs.email)}"
                        )
                        )
                    }
                    prefs.lifeTimeUpdated = "N"
                    NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "LifeTime", "1008");
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Routes closing through onBackPressed, so the push and signup navigation rules apply
            // here too.
            binding.imageClose.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Acts only on RESULT_OK. Purchase JSON is read from the INAPP_PURCHASE_DATA extra; a missing
     * or malformed value throws inside the try, which logs it, and nothing is stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val purchaseData: String? = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Dumps every extra of the result intent to the log; kept in its own try so a
                // logging failure cannot block processing.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                val jo = JSONObject(purchaseData)
                val sku = jo.getString("productId")
                val mOrderID: String
                val mPurchaseToken: String = jo.getString("purchaseToken")

                // optString returns "" for an absent key, so a missing, empty or whitespace-only
                // orderId all fall back to "PromoCodePurchase".
                if (!jo.optString("orderId").isNullOrEmpty() && !jo.optString("orderId")
                                .toString().trim { it <= ' ' }.isNullOrEmpty()
                ) {
                    mOrderID = jo.optString("orderId")
                } else {
                    mOrderID = "PromoCodePurchase"
                }
                // The monthly id fills the dedicated monthly fields in prefs, and the yearly id
                // clears them; any other id leaves them as they were. storePurchaseData still runs
                // for every id.
                if (sku == "1091") {
                    prefs.monthlyProductId = sku
                    prefs.monthlyPurchaseToken = mPurchaseToken
                    prefs.monthlyOrderId = mOrderID
                } else if (sku == "1092") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }
                // The same analytics user id and Y/N properties used by the billing listener, read
                // from Pricing at this moment.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

                mFirebaseAnalytics.setUserId(prefs.email)
                mFirebaseAnalytics.setUserProperty(
                        "emailId",
                        prefs.email
                )
                mFirebaseAnalytics.setUserProperty(
                        "userToken",
                        prefs.userToken
                )
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_LifeTime",
                        if (Pricing.lifeTime) "Y" else "N"
                );
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_Yearly",
                        if (Pricing.yearly) "Y" else "N"
                );
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_Yearly_Trial",
                        if (Pricing.yearlyFreeTrial) "Y" else "N"
                );
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_Monthly",
                        if (Pricing.monthly) "Y" else "N"
                );
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_Panchapakshi",
                        if (Pricing.personalizedTiming) "Y" else "N"
                );
                mFirebaseAnalytics.setUserProperty(
                        "Purchased_Panchak",
                        if (Pricing.pachak) "Y" else "N"
                );
                storePurchaseData(sku, mOrderID, mPurchaseToken)

            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Shows a success dialog that cannot be dismissed by back or by touching outside, so the OK
     * button is the only way out.
     */
    private fun succcessAlert() {
        try {
            val mCustomAlertDialog = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val mBuilder = AlertDialog.Builder(this)
            mCustomAlertDialog.findViewById<TextView>(R.id.txt).text =
                    getString(R.string.str_app_purchased)
            val mOkbtn = mCustomAlertDialog.findViewById<TextView>(R.id.ok)
            mCustomAlertDialog.findViewById<ImageView>(R.id.imgHeader).visible()
            mBuilder.setView(mCustomAlertDialog)
            mBuilder.setCancelable(false)
            val mAlertDialog = mBuilder.create()
            mAlertDialog.setCancelable(false)
            mAlertDialog.setCanceledOnTouchOutside(false)
            mAlertDialog.show()
            // OK dismisses the dialog and starts DashboardNewActivity in a fresh task, then
            // finishes this screen.
            mOkbtn.setOnClickListener {
                try {
                    mAlertDialog.dismiss()
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    // CLEAR_TASK takes effect only together with NEW_TASK, which is why both are
                    // added; the result is a back stack holding just the dashboard.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } catch (e: java.lang.Exception) {
                    // If dismissing or the first start throws, the same navigation is tried again
                    // so the user still leaves the paywall.
                    e.printStackTrace()
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    // TODO to store purchase details
    private fun storePurchaseData(
            mskuName: String, mOrderId: String, mPurchaseToken: String
    ) {
        // Hands product id, order id and token to UpdatePurchase. The callback ignores its
        // isSuccess argument: whenever OnSuccess is called, the home fragment is flagged for
        // refresh and the success dialog appears.
        try {
            UpdatePurchase(
                    true,
                    this@OldSubs,
                    object : UpdatePurchase.CallBack {
                        override fun OnSuccess(isSuccess: Boolean) {
                            try {
                                // A static flag read by HomeNewFragment; it is set before the
                                // dialog so the dashboard opened from the dialog sees it.
                                HomeNewFragment.refresh = true
                                succcessAlert()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    },
                    mskuName,
                    mOrderId,
                    mPurchaseToken
            );
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Wraps the superclass teardown so an exception there is logged instead of crashing.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Reads the from extra directly from the intent, treating a missing extra as "". Push-opened
     * screens go to the default activity; "signup" or "pushNotification" restarts the dashboard in
     * a cleared task; anything else just finishes.
     */
    override fun onBackPressed() {
        val from: String = (if (this.intent.hasExtra("from")) this.intent?.extras?.get("from") as String? else null) ?: ""

        if (isOpenedFromPush) {
            // Lets gotoDefaultActivity pick the destination, then closes this screen.
            gotoDefaultActivity(this)
            finish()
        } else if (from == "signup" || from == "pushNotification") {
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            finish()
        }
        // Runs after every branch, including after finish() has already been called.
        super.onBackPressed()
    }
}
