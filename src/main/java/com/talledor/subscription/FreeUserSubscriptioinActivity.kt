/*
 * Runs the premium subscription paywall and carries a purchase from the tap through to the server
 * record. onCreate fills the title and description from stored prefs according to the Type extra,
 * picks which price rows to show for the local currency, and wires each plan row to a Play Billing
 * flow through BillingManager. The lifetime plan instead goes to an external checkout screen. When
 * billing reports purchases, billingUpdatesListener matches each product id, writes order data to
 * prefs, sets Firebase user properties and calls storePurchaseData, whose success callback shows a
 * dialog that leads to the dashboard. onStart fetches subscription details and loops a header
 * preview video in an ExoPlayer, which onDestroy releases.
 */
package com.talledor.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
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
import com.talledor.databinding.ActivityNewSubscriptionBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.ex_payment.ExternalPaymentActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.bundle2string
import com.talledor.utils.event
import com.talledor.utils.getAndroidID
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gone
import com.talledor.utils.heapEventTrack
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanWithJsonArray
import com.talledor.utils.setSpanWordHighLight
import com.talledor.utils.visible
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Acts as both the paywall screen and an IPurchase receiver, so callers of the IPurchase methods
 * reach the same trigger code the plan rows run. Screen state is held in the intent-derived
 * fields, billingManager, isOpenedFromPush and mediaPlayer. Purchase records are written to prefs.
 */
class FreeUserSubscriptioinActivity : BaseActivity(
), IPurchase {

    /**
     * Read from the NeedPurchase extra in onCreate. "Yearly" in any case dims and disables the
     * monthly row. "lifetime" dims and disables both the monthly and yearly rows. Any other value,
     * including empty, leaves every row enabled.
     */
    var NeedPurchase: String = ""
    /**
     * Read from the IsUpgrade extra. When it equals "Y" in any case, onCreate sets the title and
     * description from the upgrade prefs before the Type switch runs.
     */
    var IsUpgrade: String = ""
    /**
     * Origin extra. onCreate sets isOpenedFromPush when it equals "pushNotification".
     * onBackPressed reads the extra from the intent again rather than using this field.
     */
    var from: String = ""
    /**
     * Selects which feature title, highlighted description, analytics event and premium prefs
     * onCreate applies. A missing extra becomes GO_PREMIUM, and an unknown value gets the same
     * texts as GO_PREMIUM.
     */
    var Type: String = "GO_PREMIUM"
    /**
     * Copied into prefs.premiumTagType by every Type branch. onCreate replaces this default with
     * an empty string when the extra is absent.
     */
    var PremiumTagType: String = "GO_PREMIUM"

    /**
     * Created in onCreate with billingUpdatesListener. When the triggers find it null, they only
     * create a new manager and start no purchase flow on that call, so a flow starts on a later
     * tap once the manager exists.
     */
    private var billingManager: BillingManager? = null

    /**
     * Receives BillingManager events. Every purchase it reports is recorded here and sent on to
     * the server through storePurchaseData.
     */
    private val billingUpdatesListener = object : BillingManager.BillingUpdatesListener {
        override fun onBillingClientSetupFinished() {
            // Purchases are queried only once setup has finished, because the billing client
            // cannot serve queries before it is connected.
            billingManager?.queryPurchases()
        }

        override fun onConsumeFinished(token: String?, result: Int) {

        }

        // Walks every purchase and every product id inside it. Ids 1008, 1091, 1092 and 1093 each
        // log their own event, set the same Firebase user properties, write product id, order id
        // and token into prefs, reset that plan's Updated flag to "N", and call storePurchaseData.
        // Other ids are only printed. Each match calls storePurchaseData separately, so two
        // matching ids in one list produce two server updates and two success dialogs.
        override fun onOurPurchasesUpdated(
            billingResult: BillingResult?,
            purchases: List<Purchase>?
        ) {
            // Errors inside a product branch are caught there and show failureAlert. This outer
            // catch handles anything else and only logs it, so the user sees no dialog in that
            // case.
            try {
                println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
                // A null or empty list means nothing is recorded and no dialog appears.
                if (purchases != null && purchases.size > 0) {
                    for (purchase in purchases) {
                        println(":// purchase purchases $purchases")
                        // purchase.skus can hold more than one product id, and each one is matched
                        // and recorded on its own.
                        for (sku in purchase.skus) {
                            when (sku) {
                                "1008" -> {
                                    // Product 1008 is the id this screen's lifetime trigger logs
                                    // as "LifeTime". Its branch logs purchase_lifetime and resets
                                    // prefs.lifeTimeUpdated.
                                    try {
                                        event("purchase_lifetime")
                                        val OrderId = purchase.orderId
                                        // A blank order id is replaced by the marker
                                        // PromoCodePurchase, so prefs and the server never receive
                                        // an empty value. For example, an orderId of "" or "   "
                                        // becomes "PromoCodePurchase", while any non-blank id is
                                        // kept unchanged.
                                        var OrderId_proper = if (!OrderId.isNullOrBlank()) {
                                            OrderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val token = purchase.purchaseToken
                                        // Firebase user id and properties are set on every
                                        // recorded purchase. Each Purchased_* value is read from
                                        // the matching Pricing flag at this moment and mapped to
                                        // "Y" or "N", so a flag that is still false is sent as
                                        // "N".
                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@FreeUserSubscriptioinActivity)
                                        mFirebaseAnalytics.setUserId(prefs.email)
                                        mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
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

                                        // These prefs hold only the latest purchase. When one list
                                        // contains several matched ids, the last one processed is
                                        // the one left in productId, orderId and purchaseToken.
                                        prefs.productId = sku
                                        prefs.orderId = OrderId_proper
                                        prefs.purchaseToken = token
                                        prefs.lifeTimeUpdated = "N"
                                        // The server update runs last, after prefs are written, so
                                        // prefs already hold the purchase even if the update never
                                        // succeeds.
                                        storePurchaseData(sku, OrderId_proper, token)
                                    } catch (e: Exception) {
                                        // Any exception while reading the purchase or writing
                                        // prefs shows the parse-failure dialog. storePurchaseData
                                        // is then skipped for this id, but the loop continues with
                                        // the remaining ids.
                                        failureAlert()
                                        Timber.d(e)
                                    }
                                }
                                "1091" -> {
                                    // Product 1091 is the id this screen logs as "Monthly". This
                                    // branch follows the same steps as 1008 but logs
                                    // purchase_monthly and resets prefs.monthlyUpdated.
                                    try {
                                        event("purchase_monthly")
                                        val OrderId = purchase.orderId
                                        var OrderId_proper = if (!OrderId.isNullOrBlank()) {
                                            OrderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val token = purchase.purchaseToken
                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@FreeUserSubscriptioinActivity)
                                        mFirebaseAnalytics.setUserId(prefs.email)
                                        mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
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

                                        prefs.productId = sku
                                        prefs.orderId = OrderId_proper
                                        prefs.purchaseToken = token
                                        prefs.monthlyUpdated = "N"
                                        storePurchaseData(sku, OrderId_proper, token)
                                    } catch (e: Exception) {
                                        failureAlert()
                                        Timber.d(e)
                                    }

                                }
                                "1092" -> {
                                    // Product 1092 is the id this screen logs as "Yearly". Before
                                    // the common steps, this branch also logs a
                                    // subscription_payment event carrying user, subscription type,
                                    // token, traffic source, device id and app version.
                                    try {
                                        event("purchase_yearly")
                                        // This inner try keeps an analytics failure from skipping
                                        // the purchase recording below. For example, a null
                                        // App.mFirebaseAnalytics makes the !! throw, and that
                                        // exception is caught here instead of reaching
                                        // failureAlert.
                                        try {
                                            val params = Bundle()
                                            params.putString("user_id", prefs.email)
                                            params.putString("subscription_type", "yearly")
                                            params.putString("user_token", prefs.userToken)
                                            params.putString("traffic_source", prefs.UTM_Source)
                                            params.putString(
                                                "device_id",
                                                App.appContext?.getAndroidID()
                                            )
                                            params.putString(
                                                "app_version",
                                                "4.3.9.6"
                                            )
                                            App.mFirebaseAnalytics!!.logEvent(
                                                "subscription_payment",
                                                params
                                            )
                                        } catch (e: Exception) {
                                            Timber.e(
                                                e
                                            )
                                        }
                                        // From here on the steps match the other branches, ending
                                        // with prefs.yearlyUpdated reset to "N".
                                        val OrderId = purchase.orderId
                                        var OrderId_proper = if (!OrderId.isNullOrBlank()) {
                                            OrderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val token = purchase.purchaseToken
                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@FreeUserSubscriptioinActivity)
                                        mFirebaseAnalytics.setUserId(prefs.email)
                                        mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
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

                                        prefs.productId = sku
                                        prefs.orderId = OrderId_proper
                                        prefs.purchaseToken = token
                                        prefs.yearlyUpdated = "N"
                                        storePurchaseData(sku, OrderId_proper, token)
                                    } catch (e: Exception) {
                                        failureAlert()
                                        Timber.d(e)
                                    }

                                }
                                "1093" -> {
                                    // Product 1093 is the id this screen logs as "SixMonth". This
                                    // branch mirrors the monthly steps, logging purchase_sixmonth
                                    // and resetting prefs.sixMonthUpdated.
                                    try {
                                        event("purchase_sixmonth")
                                        val OrderId = purchase.orderId
                                        var OrderId_proper = if (!OrderId.isNullOrBlank()) {
                                            OrderId
                                        } else {
                                            "PromoCodePurchase"
                                        }
                                        val token = purchase.purchaseToken
                                        val mFirebaseAnalytics =
                                            FirebaseAnalytics.getInstance(this@FreeUserSubscriptioinActivity)
                                        mFirebaseAnalytics.setUserId(prefs.email)
                                        mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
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

                                        prefs.productId = sku
                                        prefs.orderId = OrderId_proper
                                        prefs.purchaseToken = token
                                        prefs.sixMonthUpdated = "N"
                                        storePurchaseData(sku, OrderId_proper, token)
                                    } catch (e: Exception) {
                                        failureAlert()
                                        Timber.d(e)
                                    }
                                }
                                else -> {
                                    // Any other product id is only printed. Nothing is stored and
                                    // no dialog is shown for it.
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
    }

    /**
     * Assigned in onCreate right after super.onCreate. Click handlers, backtoPremium and the price
     * code all read it, so none of them may run before inflation.
     */
    private lateinit var binding: ActivityNewSubscriptionBinding
    /**
     * Builds the whole screen inside one try block: inflation, slider, billing setup, intent
     * extras, feature texts, push detection, row states, price texts and click handlers, in that
     * order. An exception at any step is only logged, and every later step is skipped, including
     * the click listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityNewSubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)


            setupSlider()
            // Billing is set up here, before any row can be tapped, so taps normally go straight
            // to initiatePurchaseFlow rather than the null-manager path.
            billingManager = BillingManager(this@FreeUserSubscriptioinActivity, billingUpdatesListener)

            // Missing extras become empty strings, and Type becomes GO_PREMIUM, so the later
            // string comparisons never meet null.
            NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
            IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
            from = intent.getStringExtra("from") ?: ""
            Type = intent.getStringExtra("Type") ?: "GO_PREMIUM"
            PremiumTagType = intent.getStringExtra("PremiumTagType") ?: ""

            // For an INR currency the free-trial label and the after-trial yearly text are hidden.
            // For any other currency, or a missing one, they keep their layout visibility.
            if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR",true)) {
                binding.tvFreeTrial.gone()
                binding.tvYearlyAfterTrial.gone()
            }

            // Applies the upgrade texts from prefs when IsUpgrade is "Y", compared without regard
            // to case.
            if (IsUpgrade.equals("Y", true)) {
                binding.txtPageTitle.setText(prefs.upgradeSubsTitle)
                binding.txtDescription.setText(prefs.upgradeSubsDes)
            }
            println(":// subs-- $Type")
            println(":// subs-- ${prefs.TRANSIT_LONG_SHORT}")
            println(":// PremiumTagType-- ${prefs.TRANSIT_LONG_SHORT}")
            // Each known Type shows its own title and a description whose highlighted spans come
            // from a JSON array stored in prefs. It also logs its event and saves Type,
            // PremiumTagType and the shown title into prefs.premiumType, premiumTagType and
            // premiumTagText. An empty highlight pref yields an empty JSONArray, meaning no
            // highlights. A pref holding invalid JSON throws, and the outer catch then skips the
            // rest of onCreate.
            when (Type) {
                "PREMIUM_PLANNER" -> {
                    binding.txtPageTitle.setText(prefs.PREMIUM_PLANNER_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.PREMIUM_PLANNER_CONTENT,
                            if (prefs.premiumPlannerHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.premiumPlannerHighLigtModel),
                            this
                        )
                    )
                    event("premium_planner")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_PLANNER_TITLE

                }

                "PERSONALIZED_RITUALS" -> {
                    binding.txtPageTitle.setText(prefs.PERSONALIZED_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.PERSONALIZED_CONTENT,
                            if (prefs.personalizedRitualHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.personalizedRitualHighLigtModel),
                            this
                        )
                    )
                    event("premium_rituals")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_TITLE

                }

                "PREMIUM_TOGETHER" -> {
                    binding.txtPageTitle.setText(prefs.PREMIUM_TOGETHER_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.PREMIUM_TOGETHER_CONTENT,
                            if (prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.goPremiumHighLigtModel),
                            this
                        )
                    )
                    event("premium_together")
                    // Only PREMIUM_TOGETHER fills and shows txtTogetherSubtitle, with the
                    // subtitle's highlight words marked. In every other branch the subtitle keeps
                    // its layout visibility.
                    binding.txtTogetherSubtitle.setText(
                        prefs.PREMIUM_TOGETHER_SUBTITLE.setSpanWordHighLight(
                            prefs.PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT,
                            this
                        )
                    )
                    binding.txtTogetherSubtitle.visible()

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_TOGETHER_TITLE

                }

                "TIMELINE_GRAPH" -> {
                    binding.txtPageTitle.setText(prefs.TIMELINE_GRAPH_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.TIMELINE_GRAPH_CONTENT,
                            if (prefs.timelineGraphHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.timelineGraphHighLigtModel),
                            this
                        )
                    )

                    event("premium_cosmic_timeline")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TIMELINE_GRAPH_TITLE
                }

                "CALENDAR_ADD_ON" -> {
                    binding.txtPageTitle.setText(prefs.CALENDAR_ADD_ON_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.CALENDAR_ADD_ON_CONTENT,
                            if (prefs.calendarAddonHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.calendarAddonHighLigtModel),
                            this
                        )
                    )
                    event("premium_calendar")
                    // CALENDAR_ADD_ON is the only branch that also calls CIOScreenView alongside
                    // the event.
                    CIOScreenView("premium_calendar")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.CALENDAR_ADD_ON_TITLE

                }
                "PERSONALISED_SUMMARY" -> {
                    binding.txtPageTitle.setText(prefs.PERSONALIZED_SUMMARY_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.PERSONALIZED_SUMMARY_CONTENT,
                            if (prefs.personalizedSummaryHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.personalizedSummaryHighLigtModel),
                            this
                        )
                    )
                    event("premium_personalized_summary")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_SUMMARY_TITLE
                }
                "GO_PREMIUM" -> {
                    binding.txtPageTitle.setText(prefs.GO_PREMIUM_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.GO_PREMIUM_CONTENT,
                            if (prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.goPremiumHighLigtModel),
                            this
                        )
                    )
                    event("premium")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.GO_PREMIUM_TITLE
                }
                "TRANSIT_LONG_SHORT" -> {
                    binding.txtPageTitle.setText(prefs.TRANSIT_LONG_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.TRANSIT_LONGSHORT_CONTENT,
                            if (prefs.transitLongShortHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.transitLongShortHighLigtModel),
                            this
                        )
                    )
                    event("premium_horoscope")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TRANSIT_LONG_TITLE
                }
                else -> {
                    // An unmatched Type gets the GO_PREMIUM texts and event, but prefs.premiumType
                    // stores the unmatched value itself. For example, Type "FOO" shows the
                    // GO_PREMIUM title while prefs.premiumType becomes "FOO".
                    binding.txtPageTitle.setText(prefs.GO_PREMIUM_TITLE)
                    binding.txtDescription.setText(
                        setSpanWithJsonArray(
                            prefs.GO_PREMIUM_CONTENT,
                            if (prefs.goPremiumHighLigtModel.isNullOrEmpty()) JSONArray()
                            else JSONArray(prefs.goPremiumHighLigtModel),
                            this
                        )
                    )
                    event("premium")

                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.GO_PREMIUM_TITLE
                }
            }


            // A VIEW intent that carries data, such as a deep link, counts as a push open. If
            // Pricing.lifeTime is already set, the screen leaves at once through onBackPressed,
            // and the return skips the rest of setup, including every click handler.
            if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    true
                )
            ) {
                isOpenedFromPush = true
                if (Pricing.lifeTime) {
                    onBackPressed()
                    return
                }
            } else if (!from.isNullOrEmpty() && from.equals("pushNotification", true)) {
                // A pushNotification origin also sets the flag, which sends the back action to
                // gotoDefaultActivity rather than through the origin routing.
                isOpenedFromPush = true
            }

            // Disabled rows are dimmed to half opacity. The six-month and lifetime rows are never
            // disabled by NeedPurchase.
            if (NeedPurchase.isNotEmpty() && NeedPurchase.equals("Yearly", ignoreCase = true)) {
                binding.layoutOneMonth.isEnabled = false
                binding.layoutOneMonth.setAlpha(0.5f)
            } else if (NeedPurchase.isNotEmpty() && NeedPurchase.equals("lifetime", ignoreCase = true)) {
                binding.layoutOneMonth.isEnabled = false
                binding.layoutOneMonth.setAlpha(0.5f)
                binding.layoutOneYear.isEnabled = false
                binding.layoutOneYear.setAlpha(0.5f)
            }

            // Price texts come from localprice. An exception here skips only the remaining price
            // and description texts; the row visibility and click handlers below are still set.
            try {
                binding.tvMonthlyPrice.setText(localprice.monthly)
                binding.tvYearlyPrice.setText(localprice.yearly)
                binding.tvSixMonthPrice.setText(localprice.sixmonth)
                if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType?.trim()
                        .equals("INR", ignoreCase = true)
                ) {
                    // For INR the lifetime price is set to fixed text after the rupee symbol.
                    // Other currencies keep the lifetime price from the layout.
                    binding.tvLifetimePrice.setText(getString(R.string.rupee_symbol) + "36,800")
                }

                // Builds the after-trial text by appending the per-year-after-trial string to the
                // yearly price. It is set for every currency, although INR hid this view earlier.
                binding.tvYearlyAfterTrial.setText(localprice.yearly + getString(R.string.str_per_year_after_trial))

                println(":// localprice.localCurrencyType-0 ${localprice.localCurrencyType}")
                println(":// localprice.localCurrencyType-0 ${Pricing.yearly}")
                println(":// localprice.localCurrencyType-0 ${Pricing.yearlyFreeTrial}")


                // When neither yearly flag in Pricing is set, the bottom text uses the 3day_trial
                // strings. INR users get it filled with the six-month and monthly prices; everyone
                // else gets the yearly and monthly prices. When either flag is set, the trial
                // label reads most_popular and the after-trial string is filled with yearly,
                // monthly, yearly, monthly, in that order.
                if (!Pricing.yearlyFreeTrial && !Pricing.yearly) {
                    if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType?.trim()
                            .equals("INR", ignoreCase = true)
                    ) {
                        binding.tvDescription.setText(getString( R.string.str_subscription_bottom_3day_trial_indian_user, localprice.sixmonth, localprice.monthly))
                        println(":// tvDescription indian ${binding.tvDescription.text}")
                    } else {
                        binding.tvDescription.setText(getString( R.string.str_subscription_bottom_3day_trial, localprice.yearly, localprice.monthly))
                        println(":// localprice.localCurrencyType-2 ${localprice.localCurrencyType}")
                    }

                } else {
                    binding.tvFreeTrial.setText(getString(R.string.most_popular))
                    binding.tvDescription.setText(getString(R.string.str_subscription_bottom_after_3day_trial, localprice.yearly, localprice.monthly, localprice.yearly, localprice.monthly))
                    println(":// localprice.localCurrencyType-1 ${localprice.localCurrencyType}")
                }


            } catch (e: Exception) {
                Timber.d(e)
            }

            // INR shows the six-month row in place of the yearly row, while all other currencies,
            // and a missing currency, show the yearly row. So for an INR user with NeedPurchase
            // "lifetime", the enabled visible rows are six-month and lifetime only.
            if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals(
                    "INR",
                    true
                )
            ) {
                binding.layoutSixMonth.visible()
                binding.layoutOneYear.gone()
            } else {
                binding.layoutSixMonth.gone()
                binding.layoutOneYear.visible()
            }

            // Same steps as sixmonthTrigger: reset sixMonthUpdated, start the 1093 subscription
            // flow when billingManager exists, and log the Branch initiate event. That event is
            // logged even when this tap only created the manager.
            binding.layoutSixMonth.setOnClickListener {

                try {
                    prefs.sixMonthUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                        billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                        "SixMonth",
                        "1093"
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }



            // Opens the terms page in whatever app handles VIEW for it. If no app can handle it,
            // startActivity throws and the catch only logs.
            binding.tvTermCondition.setOnClickListener {
                try {
                    val url = "https://www.app.example/terms"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    this@FreeUserSubscriptioinActivity.startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Same pattern as the terms link, for the privacy policy page.
            binding.tvPrivacyPolicy.setOnClickListener {
                try {
                    val url = "https://www.app.example/privacy-policy"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    this@FreeUserSubscriptioinActivity.startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Same steps as monthlyTrigger, using product 1091 and prefs.monthlyUpdated.
            binding.layoutOneMonth.setOnClickListener {

                try {

                    prefs.monthlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                        billingManager?.initiatePurchaseFlow("1091", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                        "Monthly",
                        "1091"
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }


            // Same steps as yearlyTrigger, using product 1092 and prefs.yearlyUpdated. This row is
            // hidden for INR.
            binding.layoutOneYear.setOnClickListener {
                try {
                    prefs.yearlyUpdated = "N"
                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager = BillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                        billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                        "Yearly",
                        "1092"
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // Same steps as lifetimeTrigger. The lifetime plan is sold through
            // ExternalPaymentActivity rather than Play Billing, with a checkout URL chosen by
            // currency and the user's email encoded into it.
            binding.layoutLifeTime.setOnClickListener {
                try {
                    println(":// clicked emial ${prefs.email}")
                    if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals(
                            "INR",
                            ignoreCase = true
                        )
                    ) {

                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf("URL" to "https://in.shop.example/SHOP_ID_IN/checkouts/CHECKOUT_TOKEN_IN?channel=buy_button&checkout[email]=" + Uri.encode(prefs.email))
                        )
                    } else {
                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf("URL" to "https://www.shop.example/SHOP_ID/checkouts/CHECKOUT_TOKEN?channel=buy_button&checkout[email]=" + Uri.encode(prefs.email))
                        )
                    }
                    prefs.lifeTimeUpdated = "N"
                    NativeUtils.logBranchEvent(
                        this,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name,
                        "LifeTime",
                        "1008"
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // Close goes through onBackPressed, so the push and origin routing also applies to
            // this button.
            binding.imageClose.setOnClickListener { onBackPressed() }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Runs the fetch on every start, so returning from checkout or from any other activity fetches
     * the details again and restarts the preview video.
     */
    override fun onStart() {
        super.onStart()
        getData()
    }

    /**
     * Sends the user token with ContentUpdateFlag "Y" to getSubscriptionDetails. The response is
     * used only for the header media. On failure the callback hides ProgressHUD and prints the
     * message, and the rest of the screen is unaffected.
     */
    private fun getData() {
        val params = HashMap<String, String>()
        params["UserToken"] = prefs.userToken
        params["ContentUpdateFlag"] = "Y"
        val call = GetRetrofit.api().getSubscriptionDetails(params)
        call.enqueue(object : Callback<SubscriptionModel> {
            override fun onFailure(call: Call<SubscriptionModel>, t: Throwable) {
                ProgressHUD.hide()
                println(":// onResponse ${t.message}")
            }

            override fun onResponse(
                call: Call<SubscriptionModel>,
                response: Response<SubscriptionModel>
            ) {


                try {
                    // A null body makes the !! throw. The catch logs it and no preview plays.
                    response.body()!!.let {
                        println(":// onResponse ${it.details.items.size}")

                        // Passes the path and query of the header image URL (URL.file) to
                        // getPreSignedURL2. A malformed URL throws here, which skips the video as
                        // well.
                        CreatePreSignedUrl.getPreSignedURL2(URL(it.details.headerImagePath).file)

                        // URL.file keeps only the path and query of the video link, and
                        // gets3Mediaurl builds the playable address from that.
                        val headerVideoPathToPlayPreview = URL(it.details.headerVideoLink).file
                        val fullPreviewURL = CreatePreSignedUrl.gets3Mediaurl(headerVideoPathToPlayPreview)
                        val fullUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) Uri.parse(fullPreviewURL) else Uri.parse(fullPreviewURL)
                        // playPreviewSong releases any earlier player first, so each fetch
                        // replaces the running preview rather than adding a second one.
                        playPreviewSong(fullUri)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }


        })
    }

    /**
     * Each IPurchase purchase callback ignores its url argument and runs the trigger for the
     * matching plan.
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
        TODO("Not yet implemented")
    }

    /**
     * Restore ignores its data argument and runs restoreSubs.
     */
    override fun restorePurchase(data: String) {
        restoreSubs()
    }

    /**
     * Scrolls the page back to its top. The data argument is not used.
     */
    override fun backtoPremium(data: String) {
        binding.nestedScrollView.scrollTo(0, 0)
    }


    /**
     * Starts the monthly subscription, product 1091. monthlyUpdated is set to "N" before the flow.
     * If billingManager is null, this call only creates a manager and starts no flow, but the
     * Branch initiate event is logged either way.
     */
    private fun monthlyTrigger() {
        try {
            prefs.monthlyUpdated = "N"
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                billingManager?.initiatePurchaseFlow("1091", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "Monthly", "1091")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same pattern as monthlyTrigger, for product 1092 and prefs.yearlyUpdated.
     */
    private fun yearlyTrigger() {
        try {
            prefs.yearlyUpdated = "N"
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "Yearly", "1092")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opens ExternalPaymentActivity with a checkout URL picked by currency: INR uses one store
     * URL, and every other or missing currency uses the other. The email is passed through
     * Uri.encode so it stays valid query text; for example, a plus sign becomes %2B and an at sign
     * becomes %40.
     */
    private fun lifetimeTrigger() {
        try {
            println(":// clicked emial ${prefs.email}")
            if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals(
                    "INR",
                    ignoreCase = true
                )
            ) {

                gotoActivity(
                    ExternalPaymentActivity::class,
                    mapOf("URL" to "https://in.shop.example/SHOP_ID_IN/checkouts/CHECKOUT_TOKEN_IN?channel=buy_button&checkout[email]=" + Uri.encode(prefs.email))
                )
            } else {
                gotoActivity(
                    ExternalPaymentActivity::class,
                    mapOf("URL" to "https://www.shop.example/SHOP_ID/checkouts/CHECKOUT_TOKEN?channel=buy_button&checkout[email]=" + Uri.encode(prefs.email))
                )
            }
            // Unlike the subscription triggers, this flag is set after the checkout launch, so an
            // exception from gotoActivity skips both the flag and the Branch event.
            prefs.lifeTimeUpdated = "N"
            NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "LifeTime", "1008")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same pattern as monthlyTrigger, for product 1093 and prefs.sixMonthUpdated. The six-month
     * row is visible only for INR, but the IPurchase callback can reach this method for any
     * currency.
     */
    private fun sixmonthTrigger() {
        try {
            prefs.sixMonthUpdated = "N"
            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager = BillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, Any>())
                billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.name, "SixMonth", "1093")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Hands restore to GetPurchasedItemsNew with a FreeUserRestoreSubsCallback. Results go to that
     * callback, not to billingUpdatesListener.
     */
    private fun restoreSubs() {
        try {
            GetPurchasedItemsNew(true, this, FreeUserRestoreSubsCallback(), true, true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Records a purchase returned as INAPP_PURCHASE_DATA JSON in a result intent. Only RESULT_OK
     * results are handled. productId and purchaseToken are required, because getString throws when
     * either is missing and that leads to failureAlert. orderId is optional and falls back to
     * PromoCodePurchase when blank.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var PurchasedData = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Logging the extras has its own try, so a failure there cannot stop the purchase
                // from being recorded.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (e: Exception) {
                Timber.d(e)
            }
            try {
                var PurchasedDataJson = JSONObject(PurchasedData)
                var ProductId = PurchasedDataJson.getString("productId")
                var OrderId = PurchasedDataJson.optString("orderId")
                var OrderId_proper = if (!OrderId.isNullOrBlank()) {
                    OrderId
                } else {
                    "PromoCodePurchase"
                }
                var Purchase_Token = PurchasedDataJson.getString("purchaseToken")
                // A 1091 result is kept in the monthly-specific prefs, and a 1092 result clears
                // them. Any other product leaves them unchanged.
                if (ProductId == "1091") {
                    prefs.monthlyProductId = ProductId
                    prefs.monthlyPurchaseToken = Purchase_Token
                    prefs.monthlyOrderId = OrderId_proper
                }
                if (ProductId == "1092") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }

                // Sets the same Firebase user properties as the billing listener.
                // Purchased_Panchak is written with the condition inverted, which still gives "Y"
                // exactly when Pricing.pachak is true.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                mFirebaseAnalytics?.setUserId(prefs.email)
                mFirebaseAnalytics?.setUserProperty("emailId", prefs.email)
                mFirebaseAnalytics?.setUserProperty("userToken", prefs.userToken)
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_LifeTime",
                    if (Pricing.lifeTime) "Y" else "N"
                )
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_Yearly",
                    if (Pricing.yearly) "Y" else "N"
                )
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_Yearly_Trial",
                    if (Pricing.yearlyFreeTrial) "Y" else "N"
                )
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_Monthly",
                    if (Pricing.monthly) "Y" else "N"
                )
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_Panchapakshi",
                    if (Pricing.personalizedTiming) "Y" else "N"
                )
                mFirebaseAnalytics?.setUserProperty(
                    "Purchased_Panchak",
                    if (!Pricing.pachak) "N" else "Y"
                )
                // Unlike the listener path, this path resets no Updated flag before storing.
                storePurchaseData(ProductId, OrderId_proper, Purchase_Token)
            } catch (e: Exception) {
                failureAlert()
                Timber.d(e)
            }
        }
    }

    /**
     * Shows a non-cancellable dialog on the shared alert layout with the header image visible. OK
     * starts DashboardNewActivity on a cleared task and finishes this screen. If anything in the
     * OK handler throws, the same navigation is attempted again.
     */
    private fun succcessAlert() {
        try {
            val mView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)

            var builder = AlertDialog.Builder(this)
            mView.findViewById<TextView>(R.id.txt)
                .setText(getString(R.string.str_app_purchased))
            val endRitualBtn = mView.findViewById<TextView>(R.id.ok)
            mView.findViewById<ImageView>(R.id.imgHeader).visible()
            builder.setView(mView)
            builder.setCancelable(false)

            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            endRitualBtn.setOnClickListener(View.OnClickListener {
                try {
                    alertDialog.dismiss()
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK removes this screen and everything below
                    // it, so pressing back on the dashboard does not return to the paywall.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            })

            // A transparent window background lets the custom layout draw its own background
            // without the default dialog frame.
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Uses the same layout with the parse-failure message and no header image. OK only dismisses
     * the dialog, leaving the user on the paywall to try again.
     */
    private fun failureAlert() {
        try {
            val mView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)

            var builder = AlertDialog.Builder(this)
            mView.findViewById<TextView>(R.id.txt)
                .setText(getString(R.string.str_failed_parse))
            val endRitualBtn = mView.findViewById<TextView>(R.id.ok)
            builder.setView(mView)
            builder.setCancelable(false)

            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            endRitualBtn.setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
            })

            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Builds an UpdatePurchase with this screen, the product id, order id and token. Every
     * purchase path here funnels through this method, from both billingUpdatesListener and
     * onActivityResult. An exception while building it is only logged, and the user sees no
     * dialog.
     */
    private fun storePurchaseData(
        productId: String,
        orderId: String,
        purchaseToken: String
    ) {
        try {
            UpdatePurchase(
                true,
                this,
                object : UpdatePurchase.CallBack {
                    // Sets HomeNewFragment.refresh to true and shows the success dialog for either
                    // value of success.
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
                purchaseToken
            )

        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Releases the preview player before the activity goes away, so its playback and network
     * loading stop along with the screen.
     */
    override fun onDestroy() {
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            super.onDestroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Routing depends first on isOpenedFromPush: push and deep-link opens go to
     * gotoDefaultActivity. Otherwise a from extra of signup or pushNotification starts
     * DashboardNewActivity on a cleared task, and any other value just finishes.
     * super.onBackPressed runs afterwards in every case.
     */
    override fun onBackPressed() {
        var from = if (intent.hasExtra("from")) {
            // The cast to String? throws if the extra was stored as another type. A null or empty
            // value becomes "" below and falls into the finish-only branch.
            intent?.extras?.get("from") as String?
        } else {
            null
        }

        if (from.isNullOrEmpty()) {
            from = ""
        }
        if(isOpenedFromPush){
            gotoDefaultActivity()
            finish()
        }else{
            when (from) {
                "signup" -> {
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                "pushNotification" -> {
                    val intent = Intent(this, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }

        super.onBackPressed()

    }


    /**
     * Set in onCreate for VIEW intents with data or a pushNotification origin. Only onBackPressed
     * reads it.
     */
    private var isOpenedFromPush = false
    /**
     * The preview player owned by this activity: playPreviewSong replaces it and onDestroy
     * releases it. Internal visibility lets other code in the same module reach it.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null

    /**
     * Builds an ExoPlayer with adaptive track selection and default buffering, plays the URI as an
     * extractor-based progressive source, and loops it. Any earlier player is released first, so
     * repeated onStart fetches keep at most one player alive. Exceptions are printed, leaving the
     * screen without video.
     */
    private fun playPreviewSong(mediaUri: Uri) {
        try {
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            val loadControl = DefaultLoadControl()

            mediaPlayer?.release()
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)

            // The data source sends a user agent built from the "talledor" name plus the app and
            // platform details, and handles loads from the given URI.
            val dataSourceFactory = DefaultDataSourceFactory(
                this, Util.getUserAgent(
                    this,
                    "talledor"
                )
            )

            val extractorsFactory = DefaultExtractorsFactory()


            // The null event handler and listener mean load errors are not reported to this
            // screen. Playback just stalls or stops.
            val mediaSource = ExtractorMediaSource(
                mediaUri,
                dataSourceFactory, extractorsFactory, null, null
            )

            // prepare with resetPosition true and resetState false starts from the beginning.
            // REPEAT_MODE_ONE then loops this single item without end.
            mediaPlayer?.prepare(mediaSource, true, false)
            mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE

            // Playback starts on its own once enough is buffered, without any user action.
            mediaPlayer!!.playWhenReady = true



        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
