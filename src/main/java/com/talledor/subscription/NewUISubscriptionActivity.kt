/*
 * Shows a subscription offer page and carries out the purchase the user picks. onCreate builds two
 * billing objects. One is CustomBillingManager, whose triggers start Play Billing flows for
 * subscription SKUs; its billingUpdatesListener receives the results. The other is a raw
 * BillingClient, used only to query purchase history and SKU details. The offer list comes from
 * the companion subscriptionModel when one is set, and from a Retrofit request otherwise; without
 * a network an existing-purchase layout is shown instead. The list adapter calls back through the
 * IPurchase methods, which start the purchase triggers. Each reported purchase is logged to
 * analytics, saved in prefs and sent to the server through storePurchaseData, whose success dialog
 * leads to the dashboard.
 */
package com.talledor.subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityNewUiSubsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.ex_payment.ExternalPaymentActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.adapter.NewSubscriptionContentAdapter
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.getAndroidID
import com.talledor.utils.heapEventTrack
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.analytics.FirebaseAnalytics

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.net.URL

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class NewUISubscriptionActivity : BaseActivity(), IPurchase {

    /**
     * Play Billing client that is separate from billingManager. initBilling creates it and
     * connects it; this class uses it only for the purchase-history and SKU-detail queries.
     */
    private var billingClient: BillingClient? = null
    /**
     * Registered on billingClient in initBilling. It ignores the result and list it is given and
     * instead asks for the SUBS purchase history, whose callback only logs the record count or the
     * failure code.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, list ->

            billingClient?.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS
            ) { purchaseResult, purchases ->
                println(":// queryPurchaseHistoryAsync ")
                // The history callback runs asynchronously, so the nullable field is checked again
                // before its result is trusted.
                if (billingClient != null) {
                    if (purchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (purchases != null && purchases.isNotEmpty()) {
                            val s = "purchased items " + purchases.size
                            println(s)

                            for (purchase in purchases) {
                                for (sku in purchase.skus) {
                                    val developerPayload = purchase.developerPayload
                                }
                            }
                        } else {
                            L.m(
                                "purchase", "Purchase history is empty."
                            )
                        }
                    } else {
                        L.e(
                            "error",
                            "Query purchase history failed. " + purchaseResult.responseCode
                        )
                    }
                } else {
                    L.e(
                        "error", "Store recovery failed, mBillingClient is null."
                    )
                }
            }
        }

    /**
     * Starts the subscription purchase flows. onCreate creates it, and each trigger re-creates it
     * when it is null; both pass billingUpdatesListener, so every result comes back to the same
     * handler.
     */
    private var billingManager: CustomBillingManager? = null
    /**
     * Receives CustomBillingManager callbacks. Setup completion leads to a purchase query, and
     * each purchase update is routed by SKU to analytics, prefs and the server.
     */
    private val billingUpdatesListener: CustomBillingManager.BillingUpdatesListener =
        object : CustomBillingManager.BillingUpdatesListener {
            // Runs once the manager's setup finishes and asks it to query purchases.
            override fun onBillingClientSetupFinished() {
                billingManager?.queryPurchases()
            }

            // For each SKU of each reported purchase, the matching branch does the same steps. It
            // logs an event, turns a missing or blank order id into "PromoCodePurchase" and
            // refreshes the Firebase user properties. It then saves product, order id and token to
            // prefs, sets that plan's Updated flag to "N" and calls storePurchaseData with the
            // plan's local micros price. A throw inside one SKU branch shows failureAlert and
            // moves on to the next SKU; a throw outside the branches is only logged.
            override fun onOurPurchasesUpdated(
                billingResult: BillingResult?, purchases: List<Purchase>?
            ) {
                try {
                    val s: String =
                        ":// purchase onOurPurchasesUpdated " + purchases?.size
                    println(s)

                    // A null or empty list does nothing: no prefs change, no alert and no server
                    // call.
                    if (purchases != null && purchases.size > 0) {
                        for (purchase in purchases) {

                            var s: String = ":// purchase purchases purchaseTime " + purchase.purchaseTime
                            println(s)

                             s = ":// purchase purchases purchaseState " + purchase.purchaseState
                            println(s)

                             s = ":// purchase purchases isAutoRenewing " + purchase.isAutoRenewing
                            println(s)

                             s = ":// purchase purchases isAcknowledged " + purchase.isAcknowledged
                            println(s)

                            // Set once for every reported purchase before the SKU match, so
                            // unknown SKUs reset it too.
                            prefs.afterPurchase = -1

                            // A purchase can list several SKUs, and each is handled on its own.
                            // Two known SKUs on one purchase therefore make two storePurchaseData
                            // calls and can open two success dialogs.
                            for (sku in purchase.skus) {
                                when (sku) {
                                    "1091" -> {
                                        try {
                                            event("purchase_monthly")

                                            // A null order id becomes "" at this point so that
                                            // fbPurchseEvent gets a non-null string. The blank
                                            // check further down then turns it into
                                            // "PromoCodePurchase". Traced: orderId null gives "",
                                            // the event receives "", and prefs and the server
                                            // receive "PromoCodePurchase".
                                            var orderId: String? = purchase.orderId
                                            if (orderId == null) orderId = ""
                                            val currencyCode: String = localprice.localCurrencyType
                                            val microsCode: String? = localprice.monthlyMicros
                                            val price: Double? = microsCode?.toDouble()
                                            fbPurchseEvent(
                                                "Subscribe",
                                                "monthly_subscription_started",
                                                currencyCode,
                                                price!!,
                                                orderId,
                                                "1091",
                                                "",
                                                true
                                            )

                                            // trim with the predicate it <= ' ' strips spaces and
                                            // control characters from both ends. For example, "  "
                                            // becomes "", which then counts as blank and is
                                            // replaced.
                                            if (orderId!!.trim { it <= ' ' }.isEmpty()) orderId =
                                                "PromoCodePurchase"
                                            val purchaseToken = purchase.purchaseToken

                                            // The same six user properties are set in every SKU
                                            // branch and in onActivityResult. Each copies a
                                            // Pricing flag as "Y" or "N".
                                            val mFirebaseAnalytics: FirebaseAnalytics =
                                                FirebaseAnalytics.getInstance(this@NewUISubscriptionActivity)
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            // These values are read from Pricing at this moment;
                                            // nothing in this handler changes those flags before
                                            // they are read.
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )

                                            // These prefs are overwritten for every SKU handled.
                                            // After a multi-SKU purchase they hold only the last
                                            // SKU's values.
                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            // The flag is also set to "N" by monthlyTrigger when
                                            // the flow starts, so it reads "N" both before and
                                            // after a completed purchase.
                                            prefs.monthlyUpdated = "N"

                                            // The price is the raw micros string from localprice.
                                            // storePurchaseData turns null into "" before sending.
                                            storePurchaseData(
                                                sku, orderId, purchaseToken, localprice.monthlyMicros
                                            )
                                        } catch (e: Exception) {
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }
                                    "1092" -> {
                                        try {
                                            event("purchase_yearly")

                                            // Has its own try, so a failure while building or
                                            // logging the event is only logged. The purchase is
                                            // still saved and sent after it.
                                            try {
                                                val params = Bundle()
                                                params.putString("user_id", prefs.email)
                                                params.putString("subscription_type", "yearly")
                                                params.putString("user_token", prefs.userToken)
                                                params.putString(
                                                    "traffic_source", prefs.UTM_Source
                                                )

                                                // The device id stays null when App.appContext is
                                                // null; the bundle then holds a null value under
                                                // "device_id".
                                                val appContext: Context? = App.appContext
                                                val deviceId: String? =
                                                    if (appContext != null) getAndroidID(appContext) else null

                                                params.putString("device_id", deviceId)
                                                params.putString("app_version", "4.3.9.6")
                                                App.mFirebaseAnalytics.logEvent("subscription_payment", params)
                                            } catch (e: java.lang.Exception) {
                                                Timber.e(e)
                                            }

                                            // A null order id is replaced directly. The blank
                                            // check below catches "" or whitespace-only ids, so
                                            // only a non-blank id reaches prefs and the server.
                                            var orderId: String? =
                                                if (purchase.orderId != null) purchase.orderId else "PromoCodePurchase"

                                            if (orderId!!.trim { it <= ' ' }.isEmpty()) orderId =
                                                "PromoCodePurchase"
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@NewUISubscriptionActivity
                                            )
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.yearlyUpdated = "N"

                                            storePurchaseData(
                                                sku, orderId, purchaseToken, localprice.yearlyMicros
                                            )
                                        } catch (e: Exception) {
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }
                                    "1008" -> {
                                        try {
                                            event("purchase_lifetime")

                                            var orderId: String = purchase.orderId!!
                                            val currencyCode = localprice.localCurrencyType
                                            val price =
                                                localprice.lifeTimeMicros?.toDouble()
                                            // The event receives the order id before the blank
                                            // check, so a blank id is sent here as it is.
                                            fbPurchseEvent(
                                                "fb_mobile_purchase",
                                                "lifetime",
                                                currencyCode,
                                                price!!,
                                                orderId,
                                                "1008",
                                                "",
                                                true
                                            )

                                            if (orderId.trim { it <= ' ' }.isEmpty()) orderId =
                                                "PromoCodePurchase"
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@NewUISubscriptionActivity
                                            )
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.lifeTimeUpdated = "N"

                                            storePurchaseData(
                                                sku, orderId, purchaseToken, localprice.lifeTimeMicros
                                            )
                                        } catch (e: Exception) {
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }
                                    "1093" -> {
                                        try {
                                            event("purchase_sixmonth")

                                            var orderId: String? =
                                                if (purchase.orderId != null) purchase.orderId else "PromoCodePurchase"

                                            if (orderId!!.trim { it <= ' ' }.isEmpty()) orderId =
                                                "PromoCodePurchase"
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@NewUISubscriptionActivity
                                            )
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.sixMonthUpdated = "N"

                                            storePurchaseData(
                                                sku, orderId, purchaseToken, localprice.sixMonthMicros
                                            )
                                        } catch (e: Exception) {
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }
                                    "1095" -> {
                                        try {

                                            event("purchase_indian_yaerly")

                                            var orderId: String? =
                                                if (purchase.orderId != null) purchase.orderId else "PromoCodePurchase"
                                            if (orderId!!.trim { it <= ' ' }.isEmpty()) orderId =
                                                "PromoCodePurchase"
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(
                                                this@NewUISubscriptionActivity
                                            )
                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty(
                                                "emailId", prefs.email
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "userToken", prefs.userToken
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_LifeTime",
                                                if (Pricing.lifeTime) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly",
                                                if (Pricing.yearly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Yearly_Trial",
                                                if (Pricing.yearlyFreeTrial) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Monthly",
                                                if (Pricing.monthly) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchapakshi",
                                                if (Pricing.personalizedTiming) "Y" else "N"
                                            )
                                            mFirebaseAnalytics.setUserProperty(
                                                "Purchased_Panchak",
                                                if (Pricing.pachak) "Y" else "N"
                                            )

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.promoteYearlyUpdated = "N"

                                            storePurchaseData(
                                                sku, orderId, purchaseToken, localprice.promoteyearlyMicros
                                            )
                                        } catch (e: Exception) {
                                            failureAlert()
                                            Timber.d(e)
                                        }
                                    }
                                    else -> {
                                        println(":// purhcase error")
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Consumption results are ignored because every purchase flow here is for
            // subscriptions.
            override fun onConsumeFinished(token: String?, result: Int) {}
        }

    /**
     * Each IPurchase method ignores its String argument and calls the trigger for its plan.
     */
    override fun monthlyPurchase(url: String) {
        monthlyTrigger()
    }

    override fun yearlyPurchase(url: String) {
        yearlyTrigger()
    }

    override fun lifetimePurchase(url: String) {
        lifetimeTrigger()
    }

    override fun sixmonthPurchase(url: String) {
        sixmonthTrigger()
    }


    override fun promoteYearlyPurhcase(data: String) {
        promoteYearlyTrigger()
    }

    /**
     * Restore does not use billingManager; it goes through GetPurchasedItemsNew in restoreSubs.
     */
    override fun restorePurchase(data: String) {
        restoreSubs()
    }

    /**
     * Scrolls the offer page back to its top.
     */
    override fun backtoPremium(data: String) {
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * subscriptionData sets this from the presigned header video URL.
     */
    private var localradioUri: Uri? = null
    /**
     * onBackPressed checks this first; when it is true, back goes to gotoDefaultActivity instead
     * of the dashboard or a plain finish.
     */
    private var isOpenedFromPush = false

    private lateinit var binding: ActivityNewUiSubsBinding
    /**
     * onBackPressed stops and releases the player when one is set.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null
    var playerVolume = 0f
    /**
     * onCreate copies these fields from intent extras; the initial values here apply only until
     * then.
     */
    var NeedPurchase: String = ""
    var IsUpgrade: String = ""
    /**
     * from and from_check both come from the "from" extra. onBackPressed reads the extra again
     * into a local and also tests from_check.
     */
    var from: String = ""
    var from_check: String = ""
    /**
     * In onCreate only Type falls back to "GO_PREMIUM". A missing PremiumTagType or sectionName
     * extra becomes "", so getData would send PageName="" and SectionName="".
     */
    var Type: String = "GO_PREMIUM"
    var PremiumTagType: String = "GO_PREMIUM"
    var sectionName: String = "GO_PREMIUM"

    /**
     * Order of steps: billing objects first, then intent extras, then the currency and upgrade
     * text tweaks, then the page-shown analytics, and last the choice between the online offer and
     * the offline layout.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewUiSubsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        println("Enterer New UI SUBSc")

        // Created before any plan button can be tapped. A trigger that finds it null only creates
        // it, and that tap starts no purchase flow.
        billingManager = CustomBillingManager(this, billingUpdatesListener);
        initBilling()

        // The elvis defaults keep these fields non-null even when an extra is missing.
        NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
        IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
        from = intent.getStringExtra("from") ?: ""
        from_check = intent.getStringExtra("from") ?: ""
        Type = intent.getStringExtra("Type") ?: "GO_PREMIUM"
        PremiumTagType = intent.getStringExtra("PremiumTagType") ?: ""
        sectionName = intent.getStringExtra("sectionName") ?: ""

        val currencyType = localprice.localCurrencyType
        // The comparison ignores case, so "INR" and "inr" both hide the free-trial and after-trial
        // texts.
        if (!currencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR", true)) {
            gone(binding.tvFreeTrial)
            gone(binding.tvYearlyAfterTrial)
        }

        // Matches "Y" or "y"; the title and description then come from prefs instead of the
        // layout's own text.
        if (IsUpgrade.equals("Y", true)) {
            binding.txtPageTitle.setText(prefs.upgradeSubsTitle)
            binding.txtDescription.setText(prefs.upgradeSubsDes)
        }

        // onCreate runs again when Android recreates the activity, so these page-shown events are
        // logged again after, for example, a rotation.
        event("premium_first_time", true)
        logAdustEventWithToken(Constants.offer_page_shown_1, "offer_page_shown_1")
        logAdustEventWithToken(Constants.offer_page_shown_total, "offer_page_shown_total")
        // Logged with a price of 0.0, empty ids and a false final flag, unlike the purchase
        // events, which pass a real price and true.
        fbPurchseEvent(
            "fb_mobile_initiated_checkout",
            "offer_page_shown_1",
            localprice.localCurrencyType,
            0.0,
            "",
            "",
            "",
            false
        )

        // With a network, the offer content is loaded and the new-subscription layout is shown;
        // getData can still switch to the existing-purchase layout if its request fails. Without a
        // network, only the existing-purchase layout appears.
        if (isNetworkAvailable(this)) {
            getData()
            gone(binding.llExistingPurchaseFlow)
            visible(binding.llNewSubsFlow)
        } else {
            gone(binding.llNewSubsFlow)
            println("llExistingPurchaseFlow Visible ==> 325")
            visible(binding.llExistingPurchaseFlow)
        }

        // The close button goes through onBackPressed, so it follows the same routing as the
        // system back key.
        binding.imageClose.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Shared by every instance of this activity. getData shows it instead of calling the
         * server when it is set, and subscriptionData sets it back to null after a successful use,
         * so a stored model is shown once.
         */
        var subscriptionModel: SubscriptionModel? = null
    }

    /**
     * Starts the monthly "1091" subscription flow. Traced: with billingManager null, the manager
     * is created, no flow starts and only the Branch event is logged, so the user has to tap
     * again. Any exception is only logged.
     */
    private fun monthlyTrigger() {
        try {
            prefs.monthlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = CustomBillingManager(this, billingUpdatesListener);
            } else {
                println(":// billingManager is not null")
                // Logged only when a flow is actually started, unlike the Branch event below,
                // which is logged on every call.
                heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                billingManager?.initiatePurchaseFlow(
                    "1091", BillingClient.SkuType.SUBS
                )
            }

            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "Monthly",
                "1091"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same steps as monthlyTrigger for the yearly "1092" SKU, with yearlyUpdated set to "N".
     */
    private fun yearlyTrigger() {
        try {
            prefs.yearlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = CustomBillingManager(this, billingUpdatesListener);
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                billingManager?.initiatePurchaseFlow(
                    "1092", BillingClient.SkuType.SUBS
                )
            }
            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "Yearly",
                "1092"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Lifetime is not bought through Play Billing here. It opens ExternalPaymentActivity with a
     * checkout URL that includes prefs.email. An INR local currency picks the first URL, and any
     * other currency, including a null one, picks the second.
     */
    private fun lifetimeTrigger() {
        try {
            val s: String = ":// clicked emial " + prefs.email
            println(s)
            val currencyType = localprice.localCurrencyType
            if (!currencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR", true))
                gotoActivity(
                    ExternalPaymentActivity::class,
                    mapOf("URL" to "https://in.store.example/IN_STORE_ID/checkouts/IN_CHECKOUT_TOKEN?channel=buy_button&checkout[email]=${prefs.email}")
                )
            else gotoActivity(
                ExternalPaymentActivity::class,
                mapOf("URL" to "https://www.store.example/STORE_ID/checkouts/CHECKOUT_TOKEN?channel=buy_button&checkout[email]=${prefs.email}")
            )
            // Set to "N" after the checkout screen is requested; a purchase later reported for
            // "1008" sets it to "N" again.
            prefs.lifeTimeUpdated = "N"

            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "LifeTime",
                "1008"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same steps as monthlyTrigger for the six-month "1093" SKU, with sixMonthUpdated set to "N".
     */
    private fun sixmonthTrigger() {
        try {
            prefs.sixMonthUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = CustomBillingManager(this, billingUpdatesListener);
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                billingManager?.initiatePurchaseFlow(
                    "1093", BillingClient.SkuType.SUBS
                )
            }

            NativeUtils.logBranchEvent(
                this,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "SixMonth",
                "1093"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same steps as monthlyTrigger for the "1095" SKU, with promoteYearlyUpdated set to "N".
     */
    private fun promoteYearlyTrigger() {
        try {
            prefs.promoteYearlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = CustomBillingManager(this, billingUpdatesListener);
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                billingManager?.initiatePurchaseFlow(
                    "1095", BillingClient.SkuType.SUBS
                )
            }

            NativeUtils.logBranchEvent(
                this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "SixMonth", "1095"
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Restores purchases through GetPurchasedItemsNew, which receives this activity and three
     * boolean flags. On success the callback only hides the progress overlay; the SKU and token
     * lists it gets are not read here.
     */
    private fun restoreSubs() {
        try {
            GetPurchasedItemsNew(
                true, this, object : GetPurchasedItemsNew.CallBack {
                    override fun OnSuccess(
                        purchasedSKUs: java.util.ArrayList<String>,
                        purchasedTokens: java.util.ArrayList<String>,
                        purchasedSubSKUs: java.util.ArrayList<String>,
                        purchasedSubTokens: java.util.ArrayList<String>,
                    ) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }, true, true
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Handles results that carry INAPP_PURCHASE_DATA as JSON. Only RESULT_OK is processed. A
     * missing productId or purchaseToken makes getString throw, which shows failureAlert. Unlike
     * the billing listener, this path makes no server call.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchasedJson = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Logging the extras has its own try, so a failure there does not stop the
                // purchase parsing below.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))

            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                val jsonData = JSONObject(purchasedJson)
                val productId = jsonData.getString("productId")
                // optString gives "" when the key is missing, so the blank check below turns a
                // missing orderId into "PromoCodePurchase".
                var orderId = jsonData.optString("orderId")

                if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) orderId =
                    "PromoCodePurchase"
                val purchaseToken = jsonData.getString("purchaseToken")

                // Monthly "1091" saves its product, token and order id into the monthly prefs.
                // Yearly "1092" clears those same prefs. Any other product leaves them unchanged.
                if (productId == "1091") {
                    prefs.monthlyProductId = productId
                    prefs.monthlyPurchaseToken = purchaseToken
                    prefs.monthlyOrderId = orderId
                } else if (productId == "1092") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }

                // Refreshes the same six Pricing-based user properties as the purchase listener.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics.setUserId(prefs.email)
                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Yearly", if (Pricing.yearly) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Monthly", if (Pricing.monthly) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Panchak", if (Pricing.pachak) "Y" else "N"
                )

            } catch (e: Exception) {
                failureAlert()
                Timber.d(e)
            }
        }
    }

    /**
     * Shows the purchase-success dialog. It cannot be cancelled, so OK is the only way out. OK
     * dismisses it and starts the dashboard in a cleared new task, then finishes this activity.
     */
    private fun succcessAlert() {
        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val txt = dialogView.findViewById<TextView>(R.id.txt)
            txt.setText(getString(R.string.str_app_purchased))
            val ok = dialogView.findViewById<TextView>(R.id.ok)

            val view = dialogView.findViewById<ImageView>(R.id.imgHeader)
            // If the layout has no imgHeader view, view!! throws. The outer catch then logs it,
            // and no dialog is shown.
            visible(view!!)

            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

            ok.setOnClickListener {
                try {
                    alertDialog.dismiss()
                    val dashboardIntent = Intent(this, DashboardNewActivity::class.java)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(dashboardIntent)
                    finish()
                } catch (e: java.lang.Exception) {
                    // If dismissing or navigating throws, the same dashboard navigation is tried
                    // once more.
                    e.printStackTrace()
                    val dashboardIntent = Intent(this, DashboardNewActivity::class.java)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(dashboardIntent)
                    finish()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sends one purchase to the server through UpdatePurchase, with a null price sent as "".
     * OnSuccess does not check its success argument: it sets HomeNewFragment.refresh to true and
     * shows succcessAlert.
     */
    private fun storePurchaseData(
        productId: String, orderId: String, purchaseToken: String, price: String?,
    ) {
        try {
            UpdatePurchase(
                true,
                this,
                object : UpdatePurchase.CallBack {
                    override fun OnSuccess(success: Boolean) {
                        try {
                            HomeNewFragment.refresh = true
                            succcessAlert()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                },
                productId,
                orderId,
                purchaseToken,
                price ?: ""
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Builds billingClient with purchasesUpdatedListener and pending purchases enabled, then
     * connects it. Only a setup result of OK goes on to the SKU-detail query; other results and
     * disconnection just return.
     */
    private fun initBilling() {
        billingClient = BillingClient.newBuilder(this).setListener(
            purchasesUpdatedListener
        ).enablePendingPurchases().build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                println(":// onBillingSetupFinished ")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    try {
                        println(":// onBillingSetupFinished ")
                        getPurhcasedProdutDetails()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Queries SUBS details for the single SKU "1093". A null list is skipped. An empty list makes
     * index 0 throw, and that is caught and printed inside the callback.
     */
    private fun getPurhcasedProdutDetails() {
        try {

            val skuList = java.util.ArrayList<String>()
            skuList.add("1093")
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
            billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                if (skuDetailsList != null) {
                    try {
                        val skuDetails = skuDetailsList[0]
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the companion model when one is set. Otherwise it posts the user token, page and
     * section names, Type and two "Y" flags, with the progress overlay shown until the reply
     * arrives.
     */
    private fun getData() {
        if (subscriptionModel != null) {
            subscriptionData(subscriptionModel!!)
            println(":// PrepareDataLoadingFragment getData ")
        } else {
            val requestParams: HashMap<String, String> = HashMap()
            requestParams["UserToken"] = prefs.userToken
            requestParams["PageName"] = PremiumTagType
            requestParams["SectionName"] = sectionName
            requestParams["FirstTimeFlow"] = "Y"
            requestParams["Type"] = Type
            requestParams["ContentUpdateFlag"] = "Y"

            ProgressHUD.show(this)
            GetRetrofit.api().getSubscriptionDetails(requestParams).enqueue(object : Callback<SubscriptionModel> {
                override fun onResponse(call: Call<SubscriptionModel>, response: Response<SubscriptionModel>) {
                    try {
                        ProgressHUD.hide()
                        // A null body makes !! throw. The catch only logs it, and the overlay is
                        // already hidden, so the new-subscription layout stays up with no list.
                        val data = response.body()!!

                        subscriptionData(data)
                    } catch (e: java.lang.Exception) {
                        Timber.e(e)
                    }
                }

                // A network or conversion failure swaps in the existing-purchase layout, the same
                // layout used when onCreate finds no network.
                override fun onFailure(call: Call<SubscriptionModel>, t: Throwable) {
                    ProgressHUD.hide()
                    println(":// onResponse failure" + t.message)
                    println("llExistingPurchaseFlow Visible ==> 1139")
                    visible(binding.llExistingPurchaseFlow)
                    gone(binding.llNewSubsFlow)
                }
            })
        }
    }

    /**
     * Fills the content list and prepares the header video URI. The adapter gets this activity
     * both as its context and as its IPurchase listener, so its buttons call the purchase methods
     * above.
     */
    private fun subscriptionData(data: SubscriptionModel) {
        try {
            ProgressHUD.hide()
            val details = data.details
            val listItem = details.items
            val s: String = " listItem ==> " + listItem
            println(s)

            val adapter = NewSubscriptionContentAdapter(this, listItem, this)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = adapter

            // URL.file gives the path plus any query string. For example, a link ending in
            // "/media/intro.mp4?x=1" yields "/media/intro.mp4?x=1", which is passed to
            // CreatePreSignedUrl.gets3Mediaurl. A malformed link throws here after the adapter is
            // set, so the list still shows, but the companion model is not cleared.
            val filename = URL(data.details.headerVideoLink).file
            val headerVideoUrl =
                CreatePreSignedUrl.gets3Mediaurl(filename)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                localradioUri = Uri.parse(headerVideoUrl)
            } else {
                localradioUri = Uri.parse(headerVideoUrl)
            }

            // Cleared only after the model has been applied without error, so a model that fails
            // part-way is reused on the next getData.
            subscriptionModel = null
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Routes the back action. A push launch goes to gotoDefaultActivity. A "from" of signup or
     * pushNotification, or a from_check of PREMIUM_PLANNER, opens the dashboard in a cleared new
     * task; for example, from="signup" replaces the whole task with the dashboard. Anything else
     * just finishes. The media player, if set, is then released.
     */
    override fun onBackPressed() {
        try {
            var from = ""
            // A "from" extra that is not a String makes the cast throw; the catch logs it, and the
            // back press then does nothing.
            if (intent.hasExtra("from")) from = intent.extras?.get("from") as String? ?: ""

            println("isOpenedFromPush  ==> $isOpenedFromPush")
            println("from ==> ${from_check}")

            if (isOpenedFromPush) {
                gotoDefaultActivity(this)
                finish()
            } else if (from == "signup" || from == "pushNotification" || from_check == "PREMIUM_PLANNER") {
                val dashboardIntent = Intent(this, DashboardNewActivity::class.java)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboardIntent)
                finish()
            } else finish()

            if (mediaPlayer != null) {
                mediaPlayer!!.playWhenReady = false
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows a dialog that cannot be cancelled and says the purchase data could not be parsed. OK
     * only dismisses it, leaving the user on the offer page. The window background is made
     * transparent so only the custom layout's own shape shows.
     */
    private fun failureAlert() {
        try {
            val dialogView =
                layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val txt = dialogView.findViewById<TextView>(R.id.txt)
            txt.text = getString(R.string.str_failed_parse)
            val ok = dialogView.findViewById<TextView>(R.id.ok)

            dialogBuilder.setView(dialogView)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

            ok.setOnClickListener { alertDialog.dismiss() }
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
