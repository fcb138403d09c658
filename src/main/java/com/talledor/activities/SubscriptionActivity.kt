/*
 * Presents three purchase options and carries each completed purchase first to the app's server
 * and then into local entitlement state. The options are product ids "1091", "1092" and "1008",
 * bought as SUBS, SUBS and INAPP. A purchase reaches this code through billingUpdatesListener, fed
 * by BillingManager, or through the INAPP_PURCHASE_DATA extra in onActivityResult. Both paths fill
 * in a missing order id, set analytics user properties and start SaveToServerThePurchased with
 * product id, order id and token. That task posts the data, and afterPuchase updates Pricing,
 * prefs and Branch events only when the reply and its Details both carry SuccessFlag "Y". Intent
 * extras read in onCreate decide which options are dimmed, which title is shown and where back
 * navigation leads.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.R
import com.talledor.billing.BillingManager
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.heapEventTrack
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.talledor.databinding.ActivitySubscriptionBinding
import org.json.JSONObject
import timber.log.Timber

class SubscriptionActivity : BaseActivity() {

    /**
     * Created in onCreate with billingUpdatesListener. The click handlers re-create it if it is
     * ever null, and in that case the tap only builds it without starting a purchase.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set in onCreate for an ACTION_VIEW intent with data, or for a "from" extra equal to
     * "pushNotification" in any case. onBackPressed then calls gotoDefaultActivity and finishes.
     */
    private var isOpenedFromPush = false
    /**
     * Copied from the "NeedPurchase" extra, or "" if absent. onCreate compares it
     * case-insensitively with "Yearly" and "lifetime" to dim plans the user may not pick.
     */
    var NeedPurchase = ""
    /**
     * Taken from the "IsUpgrade" extra, or "" if absent. "Y" in any case swaps in the upgrade
     * title and text. Together with a stored monthly token and order id, it also turns the yearly
     * tap into an upgrade from "1091".
     */
    var IsUpgrade = ""
    /**
     * Taken from the "from" extra, or "" if absent. onBackPressed reads the extra again on its own
     * rather than using this field.
     */
    var from = ""
    /**
     * Inflated lazily on first access, which happens at setContentView in onCreate. Every view
     * getter below delegates to this one binding, so each returns the same inflated view.
     */
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    private val imageClose get() = binding.imageClose
    private val layoutLifeTime get() = binding.layoutLifeTime
    private val layoutOneMonth get() = binding.layoutOneMonth
    private val layoutOneYear get() = binding.layoutOneYear
    private val tvDescription get() = binding.tvDescription
    private val tvFreeTrial get() = binding.tvFreeTrial
    private val tvLifetimePrice get() = binding.tvLifetimePrice
    private val tvMonthlyPrice get() = binding.tvMonthlyPrice
    private val tvPrivacyPolicy get() = binding.tvPrivacyPolicy
    private val tvTermCondition get() = binding.tvTermCondition
    private val tvYearlyAfterTrial get() = binding.tvYearlyAfterTrial
    private val tvYearlyPrice get() = binding.tvYearlyPrice
    private val txtDescription get() = binding.txtDescription
    private val txtPageTitle get() = binding.txtPageTitle
    /**
     * Receives billing callbacks from BillingManager. Purchases arrive in onOurPurchasesUpdated
     * and are handled one at a time.
     */
    private val billingUpdatesListener = object :
        BillingManager.BillingUpdatesListener {
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult?,
            purchases: List<Purchase>?
        ) {
            println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
            // A null or empty list means there is nothing to record, so the callback does nothing.
            if (purchases != null && purchases.size > 0) {

                for (iapData in purchases) {
                    println(":// purchase purchaseToken <redacted>")
                    println(":// purchase orderId ${iapData.orderId}")
                    println(":// purchase isAcknowledged ${iapData.isAcknowledged}")
                    println(":// purchase originaljson <redacted>")
                    try {
                        // Only the first sku of each purchase is matched. An empty sku list
                        // throws, and the catch below turns that into the "Failed to parse
                        // purchase." dialog. Any other id is only logged.
                        when (iapData.skus[0]) {
                            "1092" -> {
                                // The three branches run identical steps and differ only in the
                                // matched id, which afterPuchase later uses to pick what to apply.
                                val productId = iapData.skus[0]
                                var orderId = iapData.getOrderId()

                                // A null or whitespace-only order id becomes "PromoCodePurchase",
                                // so the server always receives a non-empty OrderId. For example,
                                // "  " trims to "" and is replaced. The trim predicate drops every
                                // character up to the space, control characters included.
                                if (orderId != null) {
                                    if (orderId.trim { it <= ' ' }.isEmpty()) {
                                        orderId = "PromoCodePurchase"
                                    }
                                } else {
                                    orderId = "PromoCodePurchase"
                                }

                                val token = iapData.getPurchaseToken()
                                // The Pricing flags are read here, before this purchase's server
                                // reply lets afterPuchase update Pricing. These properties
                                // therefore show the entitlements held before the purchase.
                                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)
                                mFirebaseAnalytics.setUserId(prefs.email)
                                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Free_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                                // Starts the upload on a background thread. The arguments must be
                                // in the order product id, order id, token, because doInBackground
                                // reads them by index. Each purchase in the list starts its own
                                // task, with its own progress HUD and confirmation dialog.
                                SaveToServerThePurchased().execute(productId, orderId, token)
                            }
                            "1091" -> {
                                val productId = iapData.skus[0]
                                var orderId = iapData.getOrderId()

                                if (orderId != null) {
                                    if (orderId.trim { it <= ' ' }.isEmpty()) {
                                        orderId = "PromoCodePurchase"
                                    }
                                } else {
                                    orderId = "PromoCodePurchase"
                                }

                                val token = iapData.getPurchaseToken()
                                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)
                                mFirebaseAnalytics.setUserId(prefs.email)
                                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Free_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                                SaveToServerThePurchased().execute(productId, orderId, token)
                            }
                            "1008" -> {
                                // afterPuchase treats this id as the lifetime plan, the only one
                                // the click handlers buy as INAPP.
                                val productId = iapData.skus[0]
                                var orderId = iapData.getOrderId()

                                if (orderId != null) {
                                    if (orderId.trim { it <= ' ' }.isEmpty()) {
                                        orderId = "PromoCodePurchase"
                                    }
                                } else {
                                    orderId = "PromoCodePurchase"
                                }

                                val token = iapData.getPurchaseToken()
                                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)
                                mFirebaseAnalytics.setUserId(prefs.email)
                                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Free_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                                SaveToServerThePurchased().execute(productId, orderId, token)
                            }
                            else -> println(":// purhcase error")
                        }
                    } catch (e: Exception) {
                        // An exception while handling one purchase shows this dialog, and the loop
                        // then carries on with the next purchase.
                        val builder = AlertDialog.Builder(this@SubscriptionActivity)
                        builder.setMessage("Failed to parse purchase.")
                        builder.setNeutralButton(getString(R.string.str_ok), null)
                        builder.create().show()
                        Timber.d(e)
                    }
                }
            }
        }

        override fun onConsumeFinished(
            token: String?,
            result: Int
        ) {
        }

        // Once the billing client is ready, this asks billingManager to query the purchases
        // already held.
        override fun onBillingClientSetupFinished() {
            println(":// purchase onBillingClientSetupFinished")
            billingManager!!.queryPurchases()
        }
    }

    /**
     * Applies a server-confirmed purchase locally. It sends a Branch event with the local price,
     * records an event, hands the bought plan to Pricing.setAll, and zeroes the local-notification
     * timestamp before rescheduling notifications. The object parameter is the server's Details
     * JSON and may carry ExpiredDateTime. Unknown product ids do nothing. Any exception aborts the
     * rest of that branch and is only logged.
     */
    private fun afterPuchase(
        productId: String,
        orderId: String,
        `object`: JSONObject?
    ) {
        try {
            when (productId) {
                "1008" -> {
                    NativeUtils.branchEvent(
                        this@SubscriptionActivity,
                        localprice.lifeTime2.toDouble(),
                        "LifeTime",
                        productId,
                        orderId,
                        false
                    )
                    event("PurchaseLifeTime")
                    Pricing.setAll(listOf(Pricing.LifeTime))
                    prefs.localNotificationLastUpdateTimeStamp = 0
                    NativeUtils.setLocalNotifications("")
                }
                "1091" -> {
                    NativeUtils.branchEvent(
                        this@SubscriptionActivity,
                        localprice.monthly2.toDouble(),
                        "Monthly",
                        productId,
                        orderId,
                        false
                    )
                    event("PurchaseMonthly")
                    Pricing.setAll(listOf(Pricing.Monthly))
                    try {
                        // ExpiredDateTime, when present, is stored in prefs.trialExpiredDateTime
                        // even for this monthly plan.
                        if (`object` != null && `object`.has("ExpiredDateTime")) {
                            val trialExpiredDateTime = `object`.getString("ExpiredDateTime")
                            prefs.trialExpiredDateTime = trialExpiredDateTime
                        }
                        prefs.localNotificationLastUpdateTimeStamp = 0
                        NativeUtils.setLocalNotifications("")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                "1092" -> {
                    // Decides between a plain yearly event and a trial-start event. It stays false
                    // when there is no Details object, no ExpiredDateTime, or a date that fails to
                    // parse.
                    var monthlyToTrial = false
                    if (`object` != null) {
                        try {
                            if (`object`.has("ExpiredDateTime")) {
                                val trialExpiredDateTime = `object`.getString("ExpiredDateTime")
                                prefs.trialExpiredDateTime = trialExpiredDateTime
                                // The stored string must match "yyyy-MM-dd HH:mm:ss" and is read
                                // in the device's default time zone. Anything else throws, which
                                // leaves monthlyToTrial false.
                                val myDate =
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                                        prefs.trialExpiredDateTime
                                    )
                                val calendar =
                                    Calendar.getInstance(Locale.US)
                                // Worked example: an expiry 3 days from now is earlier than now
                                // plus 4 days, so it counts as a trial. An expiry 365 days ahead
                                // does not.
                                calendar.add(Calendar.DATE, 4)
                                val after4DayDate = calendar.getTime()
                                // An expiry within the next four days means the purchase started a trial
                                if (after4DayDate.getTime() > myDate.getTime()) {
                                    monthlyToTrial = true
                                    prefs.trialStatusFlag = "Y"
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                    // Both events pass localprice.yearly2. The trial branch names the event with
                    // Branch's START_TRIAL and passes true as the last flag.
                    if (!monthlyToTrial) {
                        NativeUtils.branchEvent(
                            this@SubscriptionActivity,
                            localprice.yearly2.toDouble(),
                            "Yearly",
                            productId,
                            orderId,
                            false
                        )
                    } else {
                        NativeUtils.branchEvent(
                            this@SubscriptionActivity,
                            localprice.yearly2.toDouble(),
                            BRANCH_STANDARD_EVENT.START_TRIAL.getName(),
                            productId,
                            orderId,
                            true
                        )
                    }
                    // These steps run whether or not a trial was detected. Because yearlyFreeTrial
                    // is set after setAll, it ends up true after any yearly purchase.
                    event("PurchaseYearly")
                    Pricing.setAll(listOf(Pricing.Yearly))
                    Pricing.yearlyFreeTrial = true
                    prefs.localNotificationLastUpdateTimeStamp = 0
                    NativeUtils.setLocalNotifications("")
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Handles a purchase returned as an activity result, with the purchase JSON in the
     * INAPP_PURCHASE_DATA extra. Results other than RESULT_OK are ignored. It mirrors the
     * listener's path but also keeps the monthly purchase details that the yearly upgrade check
     * reads.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
        try {
            // Logging has its own try, so a failure while dumping the extras does not stop the
            // purchase handling below.
            Timber.d("PURCHASED_JSON = %s", bundle2string(data?.getExtras()))
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            // productId and purchaseToken are required, since getString throws if either is
            // absent. orderId is optional: a missing value gives an empty string, which is then
            // replaced.
            val `object` = JSONObject(purchaseData)
            val productId = `object`.getString("productId")
            var orderId = `object`.optString("orderId")
            if (orderId != null) {
                if (orderId.trim { it <= ' ' }.isEmpty()) {
                    orderId = "PromoCodePurchase"
                }
            } else {
                orderId = "PromoCodePurchase"
            }
            val token = `object`.getString("purchaseToken")
            // A "1091" purchase stores its token and order id so a later yearly tap can start an
            // upgrade from it. A "1092" purchase clears them, so the upgrade path is no longer
            // taken. Other ids leave them unchanged.
            if (productId == "1091") {
                prefs.monthlyProductId = productId
                prefs.monthlyPurchaseToken = token
                prefs.monthlyOrderId = orderId
            } else if (productId == "1092") {
                prefs.monthlyProductId = ""
                prefs.monthlyPurchaseToken = ""
                prefs.monthlyOrderId = ""
            }
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.setUserId(prefs.email)
            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Free_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
            SaveToServerThePurchased().execute(productId, orderId, token)
        } catch (e: Exception) {
            // Any parse or storage failure shows this dialog, and no upload is started.
            val builder = AlertDialog.Builder(this@SubscriptionActivity)
            builder.setMessage("Failed to parse purchase.")
            builder.setNeutralButton(getString(R.string.str_ok), null)
            builder.create().show()
            Timber.d(e)
        }
    }

    /**
     * Reads "from" from the extras again, turning a missing or null value into "". A push arrival
     * goes to gotoDefaultActivity. "signup" or "pushNotification", matched with exact case here,
     * restarts DashboardNewActivity as a new task. super.onBackPressed runs in every case, after
     * finish() in the first two. Example: "PushNotification" fails the exact match, but onCreate
     * already set isOpenedFromPush, so the first branch wins.
     */
    override fun onBackPressed() {
        var from: String? = ""
        if (this.getIntent().hasExtra("from")) {
            val intent = this.getIntent()
            val m_Bundle = intent.getExtras()
            if (m_Bundle != null) {
                from = m_Bundle.get("from") as String?
            }
        }
        if (from == null) from = ""
        if (isOpenedFromPush) {
            gotoDefaultActivity(this@SubscriptionActivity)
            finish()
        } else if (from == "signup" || from == "pushNotification") {
            val intent = Intent(this@SubscriptionActivity, DashboardNewActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the task, so the dashboard becomes its
            // only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Order matters here. The layout is set before any view getter is used, billingManager exists
     * before any listener can fire, and the extras are read before the deep-link and NeedPurchase
     * checks that depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupSlider()
        billingManager = BillingManager(this@SubscriptionActivity, billingUpdatesListener)

        NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
        IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
        from = intent.getStringExtra("from") ?: ""

        // Upgrade mode replaces the page title and description with strings stored in prefs.
        if (IsUpgrade.equals("Y", true)) {
            txtPageTitle.text = prefs.upgradeSubsTitle
            txtDescription.text = prefs.upgradeSubsDes
        }

        // A VIEW intent with data is treated like an arrival from a push. A user who already owns
        // the lifetime plan is sent away at once, and return skips the rest of setup, including
        // the click listeners.
        if (intent != null && intent.data != null && intent.action != null
            && intent.action.equals(Intent.ACTION_VIEW, true)
        ) {
            isOpenedFromPush = true
            if (Pricing.lifeTime) {
                onBackPressed()
                return
            }
        } else if (from.isNotEmpty() && "pushNotification".equals(from, true)) {
            isOpenedFromPush = true
        }

        // "Yearly" dims the monthly plan, and "lifetime" dims both monthly and yearly. "Monthly",
        // an empty value or any other value leaves all plans enabled. Comparisons ignore case, so
        // "LIFETIME" counts as "lifetime". Disabled views do not deliver clicks, so the listeners
        // on them stay inert.
        if (NeedPurchase.length > 0 && !NeedPurchase.equals("Monthly", true)) {
            if (NeedPurchase.equals("Yearly", true)) {
                layoutOneMonth.isEnabled = false
                layoutOneMonth.alpha = 0.5f
            } else if (NeedPurchase.equals("lifetime", true)) {
                layoutOneMonth.isEnabled = false
                layoutOneMonth.alpha = 0.5f
                layoutOneYear.isEnabled = false
                layoutOneYear.alpha = 0.5f
            }
        }
        // This try keeps a pricing or string-format failure from stopping the listener setup that
        // follows.
        try {
            tvMonthlyPrice.text = localprice.monthly
            tvYearlyPrice.text = localprice.yearly
            tvLifetimePrice.text = localprice.lifeTime
            tvYearlyAfterTrial.text =
                localprice.yearly + getString(R.string.str_per_year_after_trial)
            // A user with neither a yearly plan nor a yearly trial sees the three-day-trial text
            // with the yearly and monthly prices. Otherwise the "most popular" label appears, and
            // the after-trial text receives both prices twice, in the order its format string
            // expects.
            if (!Pricing.yearlyFreeTrial && !Pricing.yearly) {
                tvDescription.text = getString(
                    R.string.str_subscription_bottom_3day_trial,
                    localprice.yearly,
                    localprice.monthly
                )
            } else {
                tvFreeTrial.text = getString(R.string.most_popular)
                tvDescription.text = getString(
                    R.string.str_subscription_bottom_after_3day_trial,
                    localprice.yearly,
                    localprice.monthly,
                    localprice.yearly,
                    localprice.monthly
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Opens the terms page in whatever app handles VIEW for the URL. A missing handler throws
        // and is only logged.
        tvTermCondition.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                try {
                    val url = "http://app-site.example/terms"
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        })
        tvPrivacyPolicy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                try {
                    val url = "http://app-site.example/privacy-policy"
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        })
        // Starts the "1091" subscription, logging an analytics event first.
        layoutOneMonth.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(
                        this@SubscriptionActivity,
                        billingUpdatesListener
                    )
                } else {
                    println(":// billingManager is not null")
                    heapEventTrack("IAP_SubscriptionPurchase", hashMapOf())
                    billingManager?.initiatePurchaseFlow(
                        "1091",
                        BillingClient.SkuType.SUBS
                    )
                }
            }
        })
        layoutOneYear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(
                        this@SubscriptionActivity,
                        billingUpdatesListener
                    )
                } else {
                    println(":// billingManager is not null")
                    heapEventTrack("IAP_SubscriptionPurchase", hashMapOf())
                    // An upgrade needs upgrade mode, the monthly token and order id saved by
                    // onActivityResult, and neither a yearly plan nor a yearly trial. When all
                    // hold, it upgrades from "1091" to "1092"; otherwise it buys "1092" outright.
                    if (IsUpgrade.isNotEmpty() && IsUpgrade.equals("Y", true) && !prefs.monthlyPurchaseToken.isNullOrEmpty() && !prefs.monthlyOrderId.isNullOrEmpty() && !Pricing.yearly && !Pricing.yearlyFreeTrial) {
                        billingManager?.initiateUpgradePurchaseFlow("1091", "1092", BillingClient.SkuType.SUBS)
                    } else {
                        billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
                    }
                }
            }
        })
        // Lifetime is bought as an INAPP product, unlike the two subscriptions, and sends no
        // heapEventTrack event.
        layoutLifeTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (billingManager == null) {
                    println(":// billingManager is null")
                    billingManager = BillingManager(
                        this@SubscriptionActivity,
                        billingUpdatesListener
                    )
                } else {
                    println(":// billingManager is not null")
                    if (billingManager != null) {
                        billingManager!!.initiatePurchaseFlow(
                            "1008",
                            BillingClient.SkuType.INAPP
                        )
                    }
                }
            }
        })
        // Close behaves exactly like the back button, including the push and signup routing.
        imageClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posts one purchase to the server off the main thread. Back on the main thread, it applies
     * the purchase through afterPuchase and shows a confirmation whose OK opens the dashboard.
     * productId and orderId are kept in fields because onPostExecute receives only the Boolean.
     */
    inner class SaveToServerThePurchased :
        AsyncTask<String, Void, Boolean>() {
        private var productId = ""
        private var orderId = ""
        private var response = ""
        /**
         * Expects three strings: product id, order id and purchase token. The POST sends them with
         * prefs.userToken and keeps the raw reply in response. The return value only reports that
         * no exception occurred and the task was not cancelled. An exception leaves response
         * empty.
         */
        protected override fun doInBackground(vararg strings: String): Boolean {
            try {
                productId = strings[0]
                orderId = strings[1]
                val token = strings[2]
                val postData: HashMap<String, String> = HashMap()
                postData["UserToken"] = prefs.userToken
                postData["PurchaseId"] = productId
                postData["OrderId"] = orderId
                postData["PurchaseToken"] = token
                val helper = PostHelper()
                val responsVal =
                    helper.performPostCall("https://app-api.example/v1/public/user/purchasedata", postData, this@SubscriptionActivity)
                response = responsVal
                return !isCancelled
            } catch (e: Exception) {
                Timber.d(e)
                return false
            }
        }

        /**
         * The Boolean is not consulted; whether the purchase is applied depends only on response.
         * For example, {"SuccessFlag":"Y","Details":{"SuccessFlag":"Y"}} calls afterPuchase with
         * Details, while a top-level "N" or a Details "N" skips it.
         */
        override fun onPostExecute(aBoolean: Boolean) {
            ProgressHUD.hide()
            try {
                if (response.length > 0) {
                    val `object` = JSONObject(response)
                    if (`object`.has("SuccessFlag") && (`object`.getString("SuccessFlag") == "Y")) {
                        if (`object`.has("Details")) {
                            val details = `object`.getJSONObject("Details")
                            if (details.has("SuccessFlag") && (details.getString("SuccessFlag") == "Y")) {
                                afterPuchase(productId, orderId, details)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            // The dialog has its own try, so a bad or empty reply does not stop it from being
            // shown. Back and outside touches cannot dismiss it; only OK can.
            try {
                val view = layoutInflater.inflate(R.layout.simple_alert, null)
                val mBuilder = AlertDialog.Builder(this@SubscriptionActivity)
                val txt = view.findViewById<View>(R.id.txt) as TextView
                txt.text = getString(R.string.str_app_purchased)
                val ok = view.findViewById<View>(R.id.ok) as TextView
                mBuilder.setView(view)
                mBuilder.setCancelable(false)
                val mAlertDialog = mBuilder.create()
                mAlertDialog.setCancelable(false)
                mAlertDialog.setCanceledOnTouchOutside(false)
                mAlertDialog.show()
                ok.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        try {
                            mAlertDialog.dismiss()
                            // Clearing the task makes the dashboard the only activity, and
                            // finish() closes this screen.
                            val intent = Intent(this@SubscriptionActivity, DashboardNewActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Shown on the main thread before the background work starts. onPostExecute hides it, so
         * each task shows and hides it once.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@SubscriptionActivity)
        }
    }
}
