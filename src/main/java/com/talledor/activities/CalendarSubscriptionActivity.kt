/*
 * Shows a purchase screen for a calendar add-on with monthly, six-month, yearly and lifetime
 * options, and records what the user buys. onCreate fills titles and prices from prefs and
 * getLocalprice(), picks which tiles to show by whether the local currency is INR, and wires each
 * tile. Subscription tiles start a Play Billing flow through BillingManager, while the lifetime
 * tile opens ExternalPaymentActivity with a checkout address. Purchases come back either through
 * billingUpdatesListener or through onActivityResult. Both paths normalise the order id, write
 * analytics user properties and prefs, then call storePurchaseData, whose success callback shows
 * succcessAlert. The monthly token that onActivityResult saves in prefs is what lets a later
 * yearly tap run an upgrade instead of a new purchase.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.talledor.App
import com.talledor.R
import com.talledor.billing.BillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityUpgradeSubscriptionBinding
import com.talledor.ex_payment.ExternalPaymentActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.*
import com.google.firebase.analytics.FirebaseAnalytics

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Holds the screen state: the view binding, the billing manager, whether the screen was opened by
 * a VIEW intent, and two intent options that restrict or change the purchase flows. onCreate must
 * run before any tap, because it creates the manager and sets every click listener.
 */
class CalendarSubscriptionActivity : BaseActivity() {
    private lateinit var binding: ActivityUpgradeSubscriptionBinding
    /**
     * Nullable so each tap handler can rebuild it. When a tap finds it null, that tap only creates
     * a new manager and starts no purchase, so the user has to tap again to reach the billing
     * flow.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set only when the intent has both a data URI and the ACTION_VIEW action. onBackPressed gives
     * it priority over the "from" extra and sends the user to gotoDefaultActivity.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Read from the "NeedPurchase" extra, or "" when it is absent. Only a case-insensitive
     * "lifetime" changes the screen, by disabling the monthly and yearly tiles.
     */
    var NeedPurchase = ""
    /**
     * Read from the "IsUpgrade" extra, or "" when it is absent. "Y" in any case is one of the
     * conditions the yearly tile checks before it runs an upgrade from the monthly subscription.
     */
    var IsUpgrade = ""
    /**
     * The whole setup sits inside one try. An exception at any step is logged and skips every step
     * after it, so buttons further down may be left without listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            binding = ActivityUpgradeSubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            event("go_premium_personalized_calendar")
            setupSlider()

            // Created before any click listener is set, so taps normally find it ready. Its
            // listener is billingUpdatesListener below, which queries purchases once the billing
            // client has finished setting up.
            billingManager = BillingManager(this, billingUpdatesListener)
            NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
            IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
            binding.txtPageTitle.text = prefs.upgradeSubsTitle
            binding.txtDescription.text = prefs.upgradeSubsDes
            if (isNightModeEnabled(this).not()) {
                binding.igmGradient.visible()
            } else {
                binding.igmGradient.visible()
            }

            // SubScreen show
            try {
                // The add-on title and header text replace the generic upgrade texts set just
                // above. The description is replaced only when the header text is non-empty, and
                // is then rebuilt as spanned text.
                binding.txtPageTitle.text = prefs.CALENDAR_ADD_ON_TITLE
                if (prefs.CALENDAR_ADD_ON_HEADERSUBTEXT.isNullOrEmpty().not()) {
                    binding.txtDescription.text = prefs.CALENDAR_ADD_ON_HEADERSUBTEXT
                }
                binding.txtPageTitle.text = prefs.CALENDAR_ADD_ON_TITLE
                // The highlight model is a JSON array string. Null or empty gives an empty array,
                // so no words are highlighted. A malformed string throws here; the error is logged
                // and the three prefs writes below are skipped.
                binding.txtDescription.text = setSpanWithJsonArray(
                    prefs.CALENDAR_ADD_ON_HEADERSUBTEXT,
                    if (prefs.calendarAddonHighLigtModel.isNullOrEmpty()) JSONArray() else JSONArray(
                        prefs.calendarAddonHighLigtModel

                    ),
                    this
                )
                // These values are written only after both texts are built. Other code that reads
                // premiumType therefore sees "CALENDAR_ADD_ON" only when this block has finished
                // without an exception.
                prefs.premiumType = "CALENDAR_ADD_ON"
                prefs.premiumTagType = ""
                prefs.premiumTagText = prefs.CALENDAR_ADD_ON_TITLE
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Highlights the words of the second string inside the first. For INR users without a
            // yearly plan, the price block below replaces this text with the Indian-user variant.
            binding.tvSubsDes.text = getString(R.string.str_calendar_subs_des).setSpanWordHighLight(
                getString(R.string.str_calendar_subs_des1),
                this
            )
            // Hide Free Trial
            if (getLocalprice().localCurrencyType.isNullOrEmpty()
                    .not() && getLocalprice().localCurrencyType.equals(
                    "INR", true
                )
            ) {
                // equals is called with ignoreCase true, so "inr" or "Inr" also hides the
                // free-trial label. A null or empty currency keeps the label visible.
                binding.tvFreeTrial.gone()
            }

            // A VIEW intent with data marks the screen as opened from a link or a push. If
            // Pricing.lifeTime is already true, the user is sent back at once, and the return
            // skips the rest of setup, so no tile gets a listener.
            if (intent?.data != null && intent?.action != null && intent?.action!!.equals(
                    Intent.ACTION_VIEW, true
                )
            ) {
                isOpenedFromPush = true;
                // Check Already Upgrade
                if (Pricing.lifeTime) {
                    onBackPressed()
                    return
                }
            } else {
                println(":// isOpenedFromPush ");
            }

            // "Monthly" and "Yearly" in any case match their branches but change nothing, so every
            // tile stays enabled. Only "lifetime" alters the layout.
            if (NeedPurchase.isNullOrEmpty().not()) {
                if (NeedPurchase.equals("Monthly", true)) {
                } else if (NeedPurchase.equals("Yearly", true)) {
                } else if (NeedPurchase.equals("lifetime", true)) {
                    // A disabled view does not deliver clicks to its listener. The 0.5 alpha greys
                    // the two tiles so the remaining options stand out.
                    binding.layoutOneMonth.isEnabled = false
                    binding.layoutOneMonth.alpha = 0.5f
                    binding.layoutOneYear.isEnabled = false
                    binding.layoutOneYear.alpha = 0.5f
                }
            }

            // getLocalprice() is called again for each read. An exception anywhere in this block
            // is logged at debug level, and onCreate carries on with the texts already set.
            try {
                binding.tvMonthlyPrice.text = getLocalprice().monthly
                binding.tvYearlyPrice.text = getLocalprice().yearly
                binding.tvSixMonthPrice.text = getLocalprice().sixmonth
                if (getLocalprice().localCurrencyType.isNullOrEmpty()
                        .not() && getLocalprice().localCurrencyType.trim().equals(
                        "INR", true
                    )
                ) {
                    // For INR the lifetime price is a fixed figure after the rupee symbol, not a
                    // value from getLocalprice(). For any other currency tvLifetimePrice keeps
                    // whatever it already shows.
                    binding.tvLifetimePrice.text =
                        getString(R.string.rupee_symbol) + "36,800"
                }
                binding.tvYearlyAfterTrial.text =
                    getLocalprice().yearly + getString(R.string.str_per_year_after_trial)

                // Users who already have a yearly or yearly-trial plan get the after-trial text,
                // filled with the yearly and monthly prices twice. Everyone else gets a new-user
                // text: INR users see the six-month and monthly prices, and all others see the
                // yearly and monthly prices. For example, a user with only Pricing.monthly and
                // currency "USD" falls to the last branch.
                if (Pricing.yearlyFreeTrial || Pricing.yearly) {
                    // Paid User Desc Text
                    binding.tvFreeTrial.text = getString(R.string.most_popular)
                    binding.tvDescription.text = getString(
                        R.string.str_subscription_bottom_after_3day_trial,
                        getLocalprice().yearly,
                        getLocalprice().monthly,
                        getLocalprice().yearly,
                        getLocalprice().monthly
                    )
                } else if (getLocalprice().localCurrencyType.isNullOrEmpty()
                        .not() && getLocalprice().localCurrencyType.equals(
                        "INR", true
                    )
                ) {
                    // Indian New User Desc Text
                    binding.tvSubsDes.text = getString(R.string.str_calendar_subs_des_indian_user).setSpanWordHighLight(
                        getString(R.string.str_calendar_subs_des1_indian_user),
                        this
                    )
                    binding.tvDescription.text = getString(
                        R.string.str_subscription_bottom_3day_trial_indian_user,
                        getLocalprice().sixmonth,
                        getLocalprice().monthly
                    )
                } else {
                    // Foreign New User Desc Text
                    binding.tvDescription.text = getString(
                        R.string.str_subscription_bottom_3day_trial,
                        getLocalprice().yearly,
                        getLocalprice().monthly
                    )
                }
            } catch (e: Exception) {
                Timber.d(e)
            }

            // A currency of "INR" in any case shows the six-month tile and hides the yearly one.
            // Any other currency, or none, does the reverse. The monthly and lifetime tiles are
            // not changed here.
            if (getLocalprice().localCurrencyType.isNullOrEmpty()
                    .not() && getLocalprice().localCurrencyType.equals(
                    "INR", true
                )
            ) {
                //indian user
                binding.layoutSixMonth.visible()
                binding.layoutOneYear.gone()
            } else {
                //foreign user
                binding.layoutSixMonth.gone()
                binding.layoutOneYear.visible()
            }
            // The updated flag is set to "N" before the flow starts. The listener sets it to "N"
            // again when a purchase of the same id arrives.
            binding.layoutSixMonth.setOnClickListener {
                try {
                    prefs.sixMonthUpdated = "N"
                    // If no manager exists, this tap only builds one. The Branch event below is
                    // still logged for that tap, even though no purchase flow started.
                    if (billingManager == null) {
                        println(":// billingManager is null");
                        billingManager = BillingManager(
                            this, billingUpdatesListener
                        )
                    } else {
                        println(":// billingManager is not null");
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                        billingManager?.initiatePurchaseFlow(
                            "1093",
                            BillingClient.SkuType.SUBS
                        )
                    }
                    // Logs the purchase attempt with the plan label and the same id that was
                    // passed to initiatePurchaseFlow.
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
            // Opens the link in whatever app handles ACTION_VIEW. If none exists, startActivity
            // throws ActivityNotFoundException, which is caught and logged.
            binding.tvTermCondition.setOnClickListener {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://site.example/terms")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }
            // Same pattern as the terms link. A missing browser is logged and nothing else
            // happens.
            binding.tvPrivacyPolicy.setOnClickListener {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://site.example/privacy-policy")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }

            }
            // Follows the same steps as the six-month tile, but with the monthly id and the
            // monthlyUpdated flag. Errors here are printed with printStackTrace rather than
            // through Timber.
            binding.layoutOneMonth.setOnClickListener {
                try {
                    prefs.monthlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null");
                        billingManager = BillingManager(
                            this, billingUpdatesListener
                        )
                    } else {
                        println(":// billingManager is not null");
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                        billingManager?.initiatePurchaseFlow(
                            "1091",
                            BillingClient.SkuType.SUBS
                        )
                    }
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "Monthly",
                        "1091"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Follows the same steps as the six-month tile, with the yearly id and the
            // yearlyUpdated flag. It can also take the upgrade path below.
            binding.layoutOneYear.setOnClickListener {
                try {
                    prefs.yearlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null");
                        billingManager = BillingManager(
                            this, billingUpdatesListener
                        )
                    } else {
                        println(":// billingManager is not null");
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap())
                        // Upgrades only when every one of these holds: IsUpgrade is "Y" in any
                        // case, a monthly purchase token is stored, the user has neither a yearly
                        // plan nor a yearly trial, and Pricing.monthly is true. Example: IsUpgrade
                        // "y", a token saved by onActivityResult, monthly true and yearly false
                        // lead to an upgrade from 1091 to 1092 with that token. With no stored
                        // token, the same tap buys 1092 outright.
                        if (!IsUpgrade.isNullOrEmpty() && IsUpgrade.equals(
                                "Y", true
                            ) && prefs.monthlyPurchaseToken.isNullOrEmpty()
                                .not() && Pricing.yearly.not() && Pricing.yearlyFreeTrial.not() && Pricing.monthly
                        ) {
                            println(":// billingManager upgrade yaerly  " + Pricing.yearly);
                            billingManager?.initiateUpgradePurchaseFlow(
                                "1091", "1092", BillingClient.SkuType.SUBS, prefs.monthlyPurchaseToken
                            )
                        } else {
                            billingManager?.initiatePurchaseFlow(
                                "1092",
                                BillingClient.SkuType.SUBS

                            )
                        }
                    }
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "Yearly",
                        "1092"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.layoutLifeTime.setOnClickListener {
                try {
                    if (getLocalprice().localCurrencyType.isNullOrEmpty()
                            .not() && getLocalprice().localCurrencyType.equals(
                            "INR", true
                        )
                    ) {
                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf(
                                Pair(
                                    "URL",
                                    "https://in.store.example/checkouts/CHECKOUT_ID_IN?channel=buy_button&checkout[email]=${Uri.encode(prefs.email)}"
                                )
                            )
                        )
                    } else {
                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf(
                                Pair(
                                    "URL",
                                    "https://www.store.example/checkouts/CHECKOUT_ID?channel=buy_button&checkout[email]=${Uri.encode(prefs.email)}"
                                )
                            )
                        )
                    }
                    // Unlike the subscription tiles, this flag is reset after navigation starts.
                    // The Branch event carries 1008, the same id that the listener treats as a
                    // lifetime purchase.
                    prefs.lifeTimeUpdated = "N"
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "LifeTime",
                        "1008",
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Goes through onBackPressed, so the close button follows the same routing rules as
            // the back key.
            binding.imageClose.setOnClickListener {
                onBackPressed()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Handles purchase JSON returned as an activity result under "INAPP_PURCHASE_DATA". Results
     * other than RESULT_OK are ignored. A missing extra makes purchaseData!! throw. An absent
     * productId or purchaseToken key makes getString throw. Either case lands in the catch and
     * shows the parse-failure dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val purchaseData = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Logs every extra for debugging. Its own try stops a failure here from blocking
                // the parse below.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras));
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
            try {
                val jo = JSONObject(purchaseData!!)

                var productId = jo.getString("productId")

                // optString gives "" rather than null when the key is absent. An absent, empty or
                // blank order id therefore becomes "PromoCodePurchase". The trim drops every
                // character at or below a space, so " \t" trims to "" and is replaced.
                var orderId = jo.optString("orderId")
                orderId = if (orderId != null) {
                    if (orderId.trim { it <= ' ' }.isEmpty()) "PromoCodePurchase"
                    else orderId
                } else {
                    "PromoCodePurchase"
                }

                val purchaseToken = jo.getString("purchaseToken")


                /*
                * for Monthly
                *  store monthly productId, token, order id
                *
                * for Yearly
                *  clear monthlyProductId, monthlyPurchaseToken, monthlyOrderId
                * */

                if (productId == "1091") {
                    // The token kept here is the one the yearly tile passes to
                    // initiateUpgradePurchaseFlow. Any product id other than these two leaves the
                    // three monthly prefs as they were.
                    prefs.monthlyProductId = productId
                    prefs.monthlyPurchaseToken = purchaseToken
                    prefs.monthlyOrderId = orderId
                } else if (productId == "1092") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }

                // Sets the analytics user id and one "Y"/"N" property per Pricing flag, read as
                // the flags stand right now. storePurchaseData runs last, so an exception in the
                // analytics calls skips the server report and shows the failure dialog.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics.setUserId(prefs.email)
                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                mFirebaseAnalytics.setUserProperty(
                    "Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N"
                )
                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
                // Reports the purchase to the server through UpdatePurchase. On success, the user
                // gets the success dialog.
                storePurchaseData(productId, orderId, purchaseToken)
            } catch (e: Exception) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.str_failed_parse))
                builder.setNeutralButton(getString(R.string.str_ok), null)
                val alertDialog = builder.create()
                alertDialog.show()
                Timber.d(e)
            }
        }
    }

    /**
     * Passed to every BillingManager created on this screen. onOurPurchasesUpdated walks each
     * purchase and each of its skus. A null or empty list does nothing, and billingResult is not
     * read.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onOurPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {
            try {
                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                        val skus = purchase.skus
                        for (s in skus) {
                            when (s) {
                                "1091" -> {
                                    try {
                                        event("purchase_monthly")
                                        var orderId = purchase.orderId
                                        // purchase.orderId can be null here. Null, empty and blank
                                        // ids all become "PromoCodePurchase"; for example "" is
                                        // replaced, while "GPA.1" is kept.
                                        orderId = if (orderId != null) {
                                            if (orderId.trim { it <= ' ' }
                                                    .isEmpty()) "PromoCodePurchase" else orderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val purchaseToken = purchase.purchaseToken

                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@CalendarSubscriptionActivity)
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


                                        // These are the general productId, orderId and
                                        // purchaseToken prefs, not the monthly-only ones that
                                        // onActivityResult keeps. If a purchase carries several
                                        // skus, the last sku processed overwrites the earlier
                                        // values.
                                        prefs.productId = s
                                        prefs.orderId = orderId
                                        prefs.purchaseToken = purchaseToken
                                        prefs.monthlyUpdated = "N"

                                        storePurchaseData(s, orderId, purchaseToken)
                                    } catch (e: Exception) {
                                        val builder =
                                            AlertDialog.Builder(this@CalendarSubscriptionActivity)
                                        builder.setMessage(getString(R.string.str_failed_parse))
                                        builder.setNeutralButton(getString(R.string.str_ok), null)
                                        val alertDialog = builder.create()
                                        alertDialog.show()
                                        Timber.d(e)
                                    }
                                }
                                "1093"->{
                                    try {
                                        event("purchase_sixmonth")
                                        var orderId = purchase.orderId
                                        orderId = if (orderId != null) {
                                            if (orderId.trim { it <= ' ' }
                                                    .isEmpty()) "PromoCodePurchase" else orderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val purchaseToken = purchase.purchaseToken

                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@CalendarSubscriptionActivity)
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


                                        prefs.productId = s
                                        prefs.orderId = orderId
                                        prefs.purchaseToken = purchaseToken
                                        prefs.sixMonthUpdated= "N"

                                        storePurchaseData(s, orderId, purchaseToken)
                                    } catch (e: Exception) {
                                        val builder =
                                            AlertDialog.Builder(this@CalendarSubscriptionActivity)
                                        builder.setMessage(getString(R.string.str_failed_parse))
                                        builder.setNeutralButton(getString(R.string.str_ok), null)
                                        val alertDialog = builder.create()
                                        alertDialog.show()
                                        Timber.d(e)
                                    }
                                }

                                "1092" -> {
                                    try {
                                        event("purchase_yearly")
                                        try {
                                            val bundle = Bundle().apply {
                                                putString("user_id", prefs.email)
                                                putString("subscription_type", "yearly")
                                                putString("user_token", prefs.userToken)
                                                putString(
                                                    "traffic_source",
                                                    prefs.UTM_Source
                                                )
                                                putString(
                                                    "device_id",
                                                    App.appContext?.getAndroidID()
                                                )
                                                putString(
                                                    "app_version", "4.3.9.2"
                                                )
                                            }
                                            App.mFirebaseAnalytics.logEvent(
                                                "subscription_payment", bundle
                                            )
                                        } catch (e: java.lang.Exception) {
                                            Timber.e(e)
                                        }

                                        var orderId = purchase.orderId
                                        orderId = if (orderId != null) {
                                            if (orderId.trim { it <= ' ' }
                                                    .isEmpty()) "PromoCodePurchase" else orderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val purchaseToken = purchase.purchaseToken

                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@CalendarSubscriptionActivity)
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


                                        prefs.productId = s
                                        prefs.orderId = orderId
                                        prefs.purchaseToken = purchaseToken
                                        // Sets the yearly flag to "N", the same value the yearly
                                        // tile writes before it starts the flow.
                                        prefs.yearlyUpdated = "N"

                                        storePurchaseData(s, orderId, purchaseToken)
                                    } catch (e: Exception) {
                                        val builder =
                                            AlertDialog.Builder(this@CalendarSubscriptionActivity)
                                        builder.setMessage(getString(R.string.str_failed_parse))
                                        builder.setNeutralButton(getString(R.string.str_ok), null)
                                        val alertDialog = builder.create()
                                        alertDialog.show()
                                        Timber.d(e)
                                    }
                                }
                                "1008" -> {
                                    try {
                                        event("purchase_lifetime")
                                        var orderId = purchase.orderId
                                        orderId = if (orderId != null) {
                                            if (orderId.trim { it <= ' ' }
                                                    .isEmpty()) "PromoCodePurchase" else orderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val purchaseToken = purchase.purchaseToken

                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@CalendarSubscriptionActivity)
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


                                        prefs.productId = s
                                        prefs.orderId = orderId
                                        prefs.purchaseToken = purchaseToken
                                        prefs.lifeTimeUpdated = "N"

                                        storePurchaseData(s, orderId, purchaseToken)
                                    } catch (e: Exception) {
                                        val builder =
                                            AlertDialog.Builder(this@CalendarSubscriptionActivity)
                                        builder.setMessage(getString(R.string.str_failed_parse))
                                        builder.setNeutralButton(getString(R.string.str_ok), null)
                                        val alertDialog = builder.create()
                                        alertDialog.show()
                                        Timber.d(e)
                                    }
                                }
                                else -> println(":// purhcase error")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Empty because this screen never consumes a purchase, so there is no consume result to
        // handle.
        override fun onConsumeFinished(token: String?, result: Int) {}
        // Once the billing client connects, asks the manager to query purchases. The safe call
        // skips the query if billingManager is null at that moment.
        override fun onBillingClientSetupFinished() {
            billingManager?.queryPurchases()
        }
    }

    /**
     * Builds an UpdatePurchase with the purchase details and a callback. OnSuccess shows
     * succcessAlert without checking its response flag. An exception while building is only
     * logged, so the user sees no dialog in that case.
     */
    private fun storePurchaseData(productId: String, orderId: String, purchaseToken: String) {
        try {
            UpdatePurchase(
                true, this, object : UpdatePurchase.CallBack {
                    override fun OnSuccess(response: Boolean) {
                        try {
                            succcessAlert()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }, productId, orderId, purchaseToken
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Shows a dialog that the back key and outside taps cannot dismiss, because cancelable is off
     * on both the builder and the dialog. OK is the only way out.
     */
    private fun succcessAlert() {
        try {
            val view = layoutInflater.inflate(R.layout.simple_alert, null)
            val alertDialog = AlertDialog.Builder(this)
            val txt: TextView = view.findViewById(R.id.txt)
            txt.text = getString(R.string.str_app_purchased)
            val ok: TextView = view.findViewById(R.id.ok)
            alertDialog.setView(view)
            alertDialog.setCancelable(false)
            val dialog = alertDialog.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            ok.setOnClickListener {
                try {
                    dialog.dismiss()
                    // CLEAR_TASK together with NEW_TASK replaces the whole task, including this
                    // screen, with the dashboard. finish() then closes this activity.
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads the "from" extra, using "" when it is absent. Being opened from a push wins and goes
     * to gotoDefaultActivity. "signup" or "pushNotification" goes to the dashboard in a fresh
     * task. super.onBackPressed runs afterwards in every case. Example: from="signup" and not
     * opened from a push leads to the dashboard.
     */
    override fun onBackPressed() {
        var from: String? = null
        if (intent.hasExtra("from")) {
            val bundle = intent.extras
            if (bundle != null) from = bundle["from"] as String?
        }
        if (from == null) from = ""

        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        } else if (from == "signup" || from == "pushNotification"
        ) {
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }

}
