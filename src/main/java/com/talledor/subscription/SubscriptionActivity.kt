/*
 * Shows a paywall: intent extras pick the headline, description and plan cards, a server request
 * fills a content list, and the list can play a header video through a shared ExoPlayer. Play
 * subscriptions start in CustomBillingManager, and its BillingUpdatesListener turns each returned
 * SKU into analytics, stored preferences and a server update that ends in a success dialog. The
 * lifetime plan opens an external checkout page instead. A second BillingClient connects on its
 * own to query SKU details and purchase history. The player must exist before the content request,
 * and it follows the activity lifecycle.
 */
package com.talledor.subscription

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.billing.CustomBillingManager
import com.talledor.billing.UpdatePurchase
import com.talledor.databinding.ActivityNewSubscriptionBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.ex_payment.ExternalPaymentActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.adapter.SubscriptionContentAdapter
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.subscription.listener.PlayerListener
import com.talledor.utils.*
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The activity passes itself to SubscriptionContentAdapter twice, alongside the player, so the
 * IPurchase callbacks (plan taps) and the PlayerListener callbacks (play and mute) below are
 * reached from inside list items rather than only from the cards bound in onCreate.
 */
class SubscriptionActivity : BaseActivity(), IPurchase, PlayerListener {
    private lateinit var binding: ActivityNewSubscriptionBinding
    /**
     * Nullable and internal because initPlayer may fail and leave it null; every use below checks
     * for null first. The same instance is handed to the list adapter, and it is released in
     * onBackPressed and onDestroy.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null
    /**
     * The gain that muteAudio restores when unmuting; it stays 0 until onCreate sets it near its
     * end.
     */
    var playerVolume: Float = 0f
    /**
     * Built in onCreate and rebuilt by any purchase tap that finds it null; every Play
     * subscription purchase is started through it, and its results return to
     * billingUpdatesListener.
     */
    private var billingManager: CustomBillingManager? = null
    /**
     * The "NeedPurchase" extra; "Yearly" or "lifetime" dims and disables the cheaper plan cards in
     * onCreate.
     */
    var NeedPurchase = ""
    var IsUpgrade = ""
    /**
     * Both from and from_check receive the "from" extra; onBackPressed compares from_check with
     * the PREMIUM values and reads the extra again into a local for the signup and push checks.
     */
    var from = ""
    var from_check = ""
    /**
     * Type is sent to the server as "Type", stored in prefs.premiumType and appended to analytics
     * event names.
     */
    var Type = ""
    /**
     * Selects which title and description set onCreate shows, is sent as the server's PageName,
     * and is the first name part in the non-filtered analytics form.
     */
    var PremiumTagType = ""
    /**
     * Defaults to "N" when the extra is missing; "Y" switches event names to the module, feature
     * and type form.
     */
    var filterEvent = ""
    var feature = ""
    var module = ""
    var sectionName = ""
    /**
     * Starts true so it matches the zero volume onCreate gives the player; muteAudio flips it on
     * each tap.
     */
    var muted = true
    /**
     * Set by getData from the presigned header video address once content arrives.
     */
    private var localradioUri: Uri? = null
    /**
     * A connection separate from billingManager, used just to query SKU details and subscription
     * purchase history; purchases themselves go through billingManager.
     */
    private var billingClient: BillingClient? = null
    /**
     * Both views are assigned by playAudio before it prepares media. The player listener touches
     * them only in the READY and ENDED states, which need prepared media, so they are set by then.
     */
    private lateinit var imgPlayPause: AppCompatImageView
    private lateinit var imgThumpNail: AppCompatImageView
    /**
     * The server's subcriptionTypeVersion. When it is non-empty it is inserted into popup,
     * plan-tap and purchase event names, e.g. "premium_planner" plus "_v2" gives
     * "premium_planner_v2".
     */
    private var subscriptionPopupType: String? = ""
    /**
     * True when the screen was launched as a VIEW intent with data or with from =
     * "pushNotification"; it makes onBackPressed route to the default activity instead of the
     * dashboard or a plain finish.
     */
    private var isOpenedFromPush = false

    /**
     * Set-up runs in a fixed order: bind views, start both billing connections, read extras,
     * choose texts, set prices and plan visibility, attach listeners, create the player, then
     * fetch content when online.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // One try covers the whole set-up, so an exception at any step is only logged and every
        // later step is skipped, including the click listeners and player creation. Malformed
        // highlight JSON in prefs is one such exception.
        try {
            super.onCreate(savedInstanceState)
            // The binding must be inflated and set as content before any view below is read or
            // changed.
            binding = ActivityNewSubscriptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSlider()

            // billingUpdatesListener is declared further down, but Kotlin runs all property
            // initializers during construction, before onCreate, so it is already non-null when
            // passed here.
            billingManager = CustomBillingManager(this, billingUpdatesListener)
            initBilling()

            // Each missing extra becomes "", so later equals and isNotEmpty checks never meet
            // null.
            NeedPurchase = intent.getStringExtra("NeedPurchase") ?: ""
            IsUpgrade = intent.getStringExtra("IsUpgrade") ?: ""
            from = intent.getStringExtra("from") ?: ""
            from_check = intent.getStringExtra("from") ?: ""
            Type = intent.getStringExtra("Type") ?: ""
            PremiumTagType = intent.getStringExtra("PremiumTagType") ?: ""
            filterEvent = intent.getStringExtra("FILTER_EVENT") ?: "N"
            module = intent.getStringExtra("MODULE") ?: ""
            feature = intent.getStringExtra("FEATURE") ?: ""
            sectionName = intent.getStringExtra("sectionName") ?: ""

            // INR users do not see the free-trial badge or the yearly-after-trial price line.
            if (!localprice.localCurrencyType.isNullOrEmpty()
                && localprice.localCurrencyType.equals("INR", ignoreCase = true)
            ) {
                gone(binding.tvFreeTrial)
                gone(binding.tvYearlyAfterTrial)
            }

            if (IsUpgrade.equals("Y", ignoreCase = true)) {
                binding.txtPageTitle.text = prefs.upgradeSubsTitle
                binding.txtDescription.text = prefs.upgradeSubsDes
            }

            // Two shown-page events go out on every creation, before the tag-specific event below.
            logAdustEventWithToken(Constants.offer_page_shown_1, "offer_page_shown_1")
            logAdustEventWithToken(Constants.offer_page_shown_total, "offer_page_shown_total")
            println(":// SubscriptionActivity -- $Type")
            println(":// SubscriptionActivity -- $PremiumTagType")
            println(":// SubscriptionActivity -- $sectionName")

            // Every branch writes the title and description and stores Type, PremiumTagType and
            // the chosen title in prefs for other screens. All branches except the default also
            // log a page event. Aliases share one branch, e.g. "PLANNER" and "PREMIUM_PLANNER"
            // both give the planner texts, and an unknown or empty tag falls to the GO_PREMIUM
            // texts.
            when (PremiumTagType) {
                "TIMELINE_GRAPH" -> {
                    binding.txtPageTitle.text = prefs.TIMELINE_GRAPH_TITLE

                    // Each highlight pref holds a JSON array as a string. An empty pref gives an
                    // empty JSONArray, so the description appears without spans, while unparsable
                    // text throws JSONException and the outer catch ends onCreate here.
                    binding.txtDescription.text =
                        prefs.TIMELINE_GRAPH_CONTENT.setSpanWithJsonArray(
                            if (!prefs.timelineGraphHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.timelineGraphHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_cosmic_timeline")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TIMELINE_GRAPH_TITLE
                }
                "PERSONALISED_SUMMARY" -> {
                    binding.txtPageTitle.text = prefs.PERSONALIZED_SUMMARY_TITLE

                    binding.txtDescription.text =
                        prefs.PERSONALIZED_SUMMARY_CONTENT.setSpanWithJsonArray(
                            if (!prefs.personalizedSummaryHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.personalizedSummaryHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_personalized_summary")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_SUMMARY_TITLE
                }
                "PREMIUM_PLANNER", "PLANNER" -> {
                    binding.txtPageTitle.text = prefs.PREMIUM_PLANNER_TITLE

                    binding.txtDescription.text =
                        prefs.PREMIUM_PLANNER_CONTENT.setSpanWithJsonArray(
                            if (!prefs.premiumPlannerHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.premiumPlannerHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_planner")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_PLANNER_TITLE
                }
                "PERSONALIZED_RITUALS", "RITUALS" -> {
                    binding.txtPageTitle.text = prefs.PERSONALIZED_TITLE

                    binding.txtDescription.text = prefs.PERSONALIZED_CONTENT.setSpanWithJsonArray(
                        if (!prefs.personalizedRitualHighLigtModel
                                .isNullOrEmpty()
                        ) JSONArray(prefs.personalizedRitualHighLigtModel) else JSONArray(),
                        this@SubscriptionActivity
                    )
                    event("premium_rituals")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PERSONALIZED_TITLE
                }
                "TOGETHER", "PREMIUM_TOGETHER" -> {
                    binding.txtPageTitle.text = prefs.PREMIUM_TOGETHER_TITLE

                    binding.txtDescription.text =
                        prefs.PREMIUM_TOGETHER_CONTENT.setSpanWithJsonArray(
                            if (!prefs.goPremiumHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.goPremiumHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_together")
                    // TOGETHER is the single branch that fills and shows the extra subtitle, with
                    // the configured word highlighted.
                    binding.txtTogetherSubtitle.text =
                        prefs.PREMIUM_TOGETHER_SUBTITLE.setSpanWordHighLight(
                            prefs.PREMIUM_TOGETHER_SUBTITLE_HIGHTLIGHT,
                            this@SubscriptionActivity
                        )
                    visible(binding.txtTogetherSubtitle)
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.PREMIUM_TOGETHER_TITLE
                }
                "TRANSIT", "TODAY_HOROSCOPE", "TRANSIT_LONG_SHORT", "TRANSITS" -> {
                    binding.txtPageTitle.text = prefs.TRANSIT_LONG_TITLE

                    binding.txtDescription.text =
                        prefs.TRANSIT_LONGSHORT_CONTENT.setSpanWithJsonArray(
                            if (!prefs.transitLongShortHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.transitLongShortHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_horoscope")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.TRANSIT_LONG_TITLE
                }
                "CALENDAR_ADD_ON", "CALENDAR" -> {
                    binding.txtPageTitle.text = prefs.CALENDAR_ADD_ON_TITLE

                    binding.txtDescription.text =
                        prefs.CALENDAR_ADD_ON_CONTENT.setSpanWithJsonArray(
                            if (!prefs.calendarAddonHighLigtModel
                                    .isNullOrEmpty()
                            ) JSONArray(prefs.calendarAddonHighLigtModel) else JSONArray(),
                            this@SubscriptionActivity
                        )
                    event("premium_calendar")
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.CALENDAR_ADD_ON_TITLE
                }
                else -> {
                    binding.txtPageTitle.text = prefs.GO_PREMIUM_TITLE
                    binding.txtDescription.text = prefs.GO_PREMIUM_CONTENT.setSpanWithJsonArray(
                        if (!prefs.goPremiumHighLigtModel
                                .isNullOrEmpty()
                        ) JSONArray(prefs.goPremiumHighLigtModel) else JSONArray(),
                        this@SubscriptionActivity
                    )
                    prefs.premiumType = Type
                    prefs.premiumTagType = PremiumTagType
                    prefs.premiumTagText = prefs.GO_PREMIUM_TITLE
                }
            }
            // A VIEW intent that carries data, such as a deep link, is treated as opened from
            // push. The action is compared case-insensitively.
            if (intent != null &&
                intent.data != null &&
                intent.action != null &&
                intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)
            ) {
                isOpenedFromPush = true
                // When Pricing.lifeTime is already true, the screen leaves at once through
                // onBackPressed, and the return skips the remaining set-up, so no listeners or
                // player are created.
                if (Pricing.lifeTime) {
                    onBackPressed()
                    return
                }
            } else {
                if (from.isNotEmpty() && from.equals("pushNotification", ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

            // "Yearly" dims the monthly card to half alpha and disables it; "lifetime" does the
            // same to the monthly and yearly cards; "Monthly" or any other value leaves every card
            // enabled.
            if (NeedPurchase.isNotEmpty()) {
                if (NeedPurchase.equals("Monthly", ignoreCase = true)) {
                } else if (NeedPurchase.equals("Yearly", ignoreCase = true)) {
                    binding.layoutOneMonth.isEnabled = false
                    binding.layoutOneMonth.alpha = 0.5f
                } else if (NeedPurchase.equals("lifetime", ignoreCase = true)) {
                    binding.layoutOneMonth.isEnabled = false
                    binding.layoutOneMonth.alpha = 0.5f
                    binding.layoutOneYear.isEnabled = false
                    binding.layoutOneYear.alpha = 0.5f
                }
            }
            // Price text has its own try, so a failure while formatting prices still lets the card
            // visibility and listener set-up below run.
            try {
                binding.tvMonthlyPrice.text = localprice.monthly
                binding.tvYearlyPrice.text = localprice.yearly
                binding.tvSixMonthPrice.text = localprice.sixmonth
                if (!localprice.localCurrencyType.isNullOrEmpty()
                    && localprice.localCurrencyType.trim().equals("INR", ignoreCase = true)
                ) {
                    // For INR the lifetime price is a fixed rupee string rather than a localprice
                    // value.
                    binding.tvLifetimePrice.text = getString(R.string.rupee_symbol) + "36,800"
                }
                binding.tvYearlyAfterTrial.text =
                    localprice.yearly + getString(R.string.str_per_year_after_trial)

                println(":// localprice.localCurrencyType-0 " + localprice.localCurrencyType)
                println(":// localprice.localCurrencyType-0 " + Pricing.yearly)
                println(":// localprice.localCurrencyType-0 " + Pricing.yearlyFreeTrial)

                // When neither Pricing.yearlyFreeTrial nor Pricing.yearly is set, the bottom text
                // uses a 3-day-trial string: INR users get the six-month and monthly prices,
                // others the yearly and monthly prices. Otherwise the badge reads "most popular",
                // and the after-trial string gets yearly, monthly, yearly, monthly in that order
                // to fill its four format arguments.
                if (!Pricing.yearlyFreeTrial && !Pricing.yearly) {
                    if (!localprice.localCurrencyType.isNullOrEmpty()
                        && localprice.localCurrencyType.trim().equals("INR", ignoreCase = true)
                    ) {
                        binding.tvDescription.text = getString(
                            R.string.str_subscription_bottom_3day_trial_indian_user,
                            localprice.sixmonth,
                            localprice.monthly
                        )

                        println(":// tvDescription indian " + binding.tvDescription.text)
                    } else {
                        binding.tvDescription.text = getString(
                            R.string.str_subscription_bottom_3day_trial,
                            localprice.yearly,
                            localprice.monthly
                        )
                        println(":// localprice.localCurrencyType-2 " + localprice.localCurrencyType)
                    }
                } else {
                    binding.tvFreeTrial.text = getString(R.string.most_popular)
                    binding.tvDescription.text = getString(
                        R.string.str_subscription_bottom_after_3day_trial, localprice.yearly,
                        localprice.monthly,
                        localprice.yearly,
                        localprice.monthly
                    )
                    println(":// localprice.localCurrencyType-1 " + localprice.localCurrencyType)
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }

            // Exactly one of the six-month and one-year cards is visible: INR users see six-month,
            // everyone else one-year.
            if (!localprice.localCurrencyType.isNullOrEmpty()
                && localprice.localCurrencyType.equals("INR", ignoreCase = true)
            ) {
                visible(binding.layoutSixMonth)
                gone(binding.layoutOneYear)
            } else {
                gone(binding.layoutSixMonth)
                visible(binding.layoutOneYear)
            }

            // A six-month tap resets prefs.sixMonthUpdated to "N", starts a SUBS purchase of SKU
            // "1093" and logs a Branch INITIATE_PURCHASE event labelled SixMonth. With a null
            // manager the tap only builds a new one and starts no purchase. The outcome arrives in
            // billingUpdatesListener.
            binding.layoutSixMonth.setOnClickListener {
                try {
                    prefs.sixMonthUpdated = "N"

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager =
                            CustomBillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack(
                            "IAP_SubscriptionPurchase",
                            HashMap<String, String>()
                        )
                        billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this@SubscriptionActivity,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "SixMonth",
                        "1093"
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            binding.layoutSixMonth.setOnClickListener {
                try {
                    prefs.sixMonthUpdated = "N"

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager =
                            CustomBillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack(
                            "IAP_SubscriptionPurchase",
                            HashMap<String, String>()
                        )
                        billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this@SubscriptionActivity,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "SixMonth",
                        "1093"
                    )
                } catch (ex: java.lang.Exception) {
                    Timber.e(ex)
                }
            }
            // Both legal links open in an external browser; the catch covers devices with no
            // activity able to handle the VIEW intent.
            binding.tvTermCondition.setOnClickListener {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://vendor.example/terms")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            binding.tvPrivacyPolicy.setOnClickListener {
                try {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacy-policy")
                    )
                    startActivity(browserIntent)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            // A monthly tap follows the same steps as the six-month card, with SKU "1091",
            // prefs.monthlyUpdated and the Monthly label, and logs no page-specific event, unlike
            // monthlyTrigger.
            binding.layoutOneMonth.setOnClickListener {
                try {
                    prefs.monthlyUpdated = "N"

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager =
                            CustomBillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack(
                            "IAP_SubscriptionPurchase",
                            HashMap<String, String>()
                        )
                        billingManager?.initiatePurchaseFlow("1091", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this@SubscriptionActivity,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "Monthly",
                        "1091"
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }

            // A yearly tap uses SKU "1092" and resets prefs.yearlyUpdated before starting the
            // purchase.
            binding.layoutOneYear.setOnClickListener {
                try {
                    prefs.yearlyUpdated = "N"

                    if (billingManager == null) {
                        println(":// billingManager is null")
                        billingManager =
                            CustomBillingManager(this, billingUpdatesListener)
                    } else {
                        println(":// billingManager is not null")
                        heapEventTrack(
                            "IAP_SubscriptionPurchase",
                            HashMap<String, String>()
                        )
                        billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
                    }
                    NativeUtils.logBranchEvent(
                        this@SubscriptionActivity,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "Yearly",
                        "1092"
                    )
                } catch (ex: java.lang.Exception) {
                    Timber.e(ex)
                }
            }
            binding.layoutLifeTime.setOnClickListener {
                try {
                    println(":// clicked emial " + prefs.email)
                    if (!localprice.localCurrencyType.isNullOrEmpty()
                        && localprice.localCurrencyType.equals("INR", ignoreCase = true)
                    ) {
                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf("URL" to prefs.indiaStore + "&checkout[email]=" + Uri.encode(prefs.email))
                        )
                    } else {
                        gotoActivity(
                            ExternalPaymentActivity::class,
                            mapOf("URL" to prefs.usStore + "&checkout[email]=" + Uri.encode(prefs.email))
                        )
                    }
                    prefs.lifeTimeUpdated = "N"
                    NativeUtils.logBranchEvent(
                        this@SubscriptionActivity,
                        BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                        "LifeTime",
                        "1008"
                    )
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            // Close uses the same routing as the system back action.
            binding.imageClose.setOnClickListener { onBackPressed() }
            // The player must exist before getData, because getData's response hands mediaPlayer
            // to the adapter, and the adapter keeps whatever reference it receives then.
            initPlayer()
            // Offline, no content is requested and the existing-purchase layout replaces the
            // new-subscription layout, the same swap getData's failure callback makes.
            if (isNetworkAvailable(this)) {
                getData()
                gone(binding.llExistingPurchaseFlow)
                visible(binding.llNewSubsFlow)
            } else {
                gone(binding.llNewSubsFlow)
                visible(binding.llExistingPurchaseFlow)
            }

            // Unity gain is kept as the level muteAudio restores, so the music-stream volume
            // alone sets loudness. The player starts at 0 to match `muted = true`.
            playerVolume = 1f
            if (mediaPlayer != null) {
                mediaPlayer!!.volume = 0f
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The player is kept across stop and start, so setting playWhenReady only pauses and resumes
     * it at the same position.
     */
    override fun onStart() {
        super.onStart()
        if (mediaPlayer != null) {
            mediaPlayer!!.playWhenReady = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null) {
            mediaPlayer!!.playWhenReady = false
        }
    }

    /**
     * The name always starts with "premium". With filterEvent "Y" in any case it appends
     * lowercased module, feature and Type; otherwise it appends PremiumTagType, sectionName and
     * Type. Each part is added with "_" only when non-empty. Example: filterEvent "N",
     * PremiumTagType "PLANNER", sectionName "", Type "Free" gives "premium_planner_free". A caught
     * exception gives "".
     */
    private fun modulePopupEvent(): String {
        val ssb = StringBuilder()
        try {
            var eventName = ""
            ssb.append("premium")
            if (filterEvent.equals("Y", ignoreCase = true)) {
                if (module.isNotEmpty()) {
                    // Locale.ROOT makes lowercasing independent of the device locale, so a letter
                    // such as "I" maps the same on every device.
                    val moudleName = module.lowercase(Locale.ROOT)
                    ssb.append("_$moudleName")
                }
                if (feature.isNotEmpty()) {
                    val featureName = feature.lowercase(Locale.ROOT)
                    ssb.append("_$featureName")
                }
                if (Type.isNotEmpty()) {
                    val type = Type.lowercase(Locale.ROOT)
                    ssb.append("_$type")
                }
                eventName = ssb.toString()
                println(":// subcriptionactivity eventName $eventName")
                ssb.clear()
            } else {
                if (PremiumTagType.isNotEmpty()) {
                    val premiumTagType = PremiumTagType.lowercase(Locale.ROOT)
                    ssb.append("_$premiumTagType")
                }
                if (sectionName.isNotEmpty()) {
                    val sectionTagType = sectionName.lowercase(Locale.ROOT)
                    ssb.append("_$sectionTagType")
                }
                if (Type.isNotEmpty()) {
                    val type = Type.lowercase(Locale.ROOT)
                    ssb.append("_$type")
                }
                eventName = ssb.toString()
                println(":// subcriptionactivity eventName $eventName")
                ssb.clear()
            }
            return eventName
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ""
    }

    /**
     * Builds the same name parts as modulePopupEvent but without the "premium" prefix, so the
     * result is empty or starts with "_". Here filterEvent must equal "Y" exactly, so "y" takes
     * the second form. Example: filterEvent "Y", module "Home", feature "Chart", Type "" gives
     * "_home_chart". A caught exception returns PremiumTagType.
     */
    private fun moudlePurchaseEvent(subscription: String): String {
        try {
            var eventName = ""
            val ssb = StringBuilder()
            if (filterEvent == "Y") {
                if (module.isNotEmpty()) {
                    val moudleName = module.lowercase(Locale.ROOT)
                    ssb.append("_$moudleName")
                }
                if (feature.isNotEmpty()) {
                    val featureName = feature.lowercase(Locale.ROOT)
                    ssb.append("_$featureName")
                }
                if (Type.isNotEmpty()) {
                    val type = Type.lowercase(Locale.ROOT)
                    ssb.append("_$type")
                }
                eventName = ssb.toString()
                ssb.clear()
            } else {
                if (PremiumTagType.isNotEmpty()) {
                    val premiumTagType = PremiumTagType.lowercase(Locale.ROOT)
                    ssb.append("_$premiumTagType")
                }
                if (sectionName.isNotEmpty()) {
                    val sectionTagType = sectionName.lowercase(Locale.ROOT)
                    ssb.append("_$sectionTagType")
                }
                if (Type.isNotEmpty()) {
                    val type = Type.lowercase(Locale.ROOT)
                    ssb.append("_$type")
                }
                eventName = ssb.toString()
                ssb.clear()
            }
            return eventName
        } catch (e: Exception) {
            Timber.e(e)
        }
        return PremiumTagType
    }

    /**
     * Posts the page keys with ContentUpdateFlag "Y". The progress HUD shown here is hidden first
     * thing in both callbacks. A successful response logs the popup event, fills the list, applies
     * the server background and derives presigned video and image addresses, in that order.
     */
    private fun getData() {
        val map: MutableMap<String, String> = HashMap()
        map["UserToken"] = prefs.userToken
        map["PageName"] = PremiumTagType ?: "GO_PREMIUM"
        map["SectionName"] = sectionName ?: "GO_PREMIUM"
        map["Type"] = Type ?: "GO_PREMIUM"
        map["ContentUpdateFlag"] = "Y"

        ProgressHUD.show(this)
        GetRetrofit.api().getSubscriptionDetails(map).enqueue(object : Callback<SubscriptionModel?> {
            override fun onResponse(
                call: Call<SubscriptionModel?>,
                response: Response<SubscriptionModel?>
            ) {
                try {
                    ProgressHUD.hide()
                    // A null body throws here. The catch only logs it; the HUD is already hidden,
                    // the list stays empty and the new-subscription layout stays visible.
                    val model = response.body()!!
                    val subsItemList = model.details.items
                    println(":// onResponse " + subsItemList.size)
                    subscriptionPopupType = model.details.subcriptionTypeVersion
                    if (!subscriptionPopupType.isNullOrEmpty()) {
                        event(modulePopupEvent() + "_" + subscriptionPopupType, true)
                    } else {
                        event(modulePopupEvent(), true)
                    }
                    // The adapter receives the current mediaPlayer, which initPlayer set earlier
                    // in onCreate.
                    val subscriptionContentAdapter = SubscriptionContentAdapter(
                        this@SubscriptionActivity,
                        subsItemList,
                        this@SubscriptionActivity,
                        mediaPlayer,
                        this@SubscriptionActivity
                    )
                    // setHasFixedSize tells RecyclerView that adapter content changes do not
                    // change its own size, so it can skip relayout of the list bounds.
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(
                            this@SubscriptionActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    binding.recyclerView.adapter = subscriptionContentAdapter
                    println(
                        ":// Subscription activity " + isNightModeEnabled(this@SubscriptionActivity)
                    )
                    println(":// Subscription activity " + prefs.selectedMode)
                    // The server background applies only when both the system night mode and the
                    // app's selectedMode are light. The color comes without "#", e.g. "FFF4E6"
                    // becomes "#FFF4E6". An invalid value makes parseColor throw, which skips the
                    // video and image steps after it.
                    if (!model.details.backgroundColor
                            .isNullOrEmpty() && !isNightModeEnabled(this@SubscriptionActivity) &&
                        !prefs.selectedMode
                            .equals("DARK", ignoreCase = true)
                    ) {
                        binding.rlParentLayer
                            .background = null

                        binding.rlParentLayer.setBackgroundColor(
                            Color.parseColor(
                                "#" + model.details.backgroundColor
                            )
                        )
                        gone(binding.imgBackground)
                    } else {
                        visible(binding.imgBackground)
                    }

                    var videoUrl = model.details.headerVideoLink
                    var imageUrl = model.details.thumbnailImage
                    // In night mode both addresses swap the path part "align/images" for
                    // "align/dark_images" before being presigned.
                    if (isNightModeEnabled(this@SubscriptionActivity)) {
                        videoUrl = videoUrl.replace("align/images", "align/dark_images")
                        imageUrl = imageUrl.replace("align/images", "align/dark_images")
                    }
                    // URL.getFile returns the path plus any query, without scheme or host, and
                    // only that part is passed to CreatePreSignedUrl. A malformed address throws
                    // MalformedURLException, which the catch logs.
                    val uri = URL(videoUrl)
                    val uri_string_new = CreatePreSignedUrl.gets3Mediaurl(uri.getFile())
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        localradioUri = Uri.parse(uri_string_new)
                    } else {
                        localradioUri = Uri.parse(uri_string_new)
                    }

                    val uriImage = URL(imageUrl)
                    val uri_image: String = CreatePreSignedUrl.gets3Imageurl(uriImage.getFile())
                    println(":// imageUrl $uri_image")
                } catch (ex: java.lang.Exception) {
                    Timber.e(ex)
                }
            }

            // A failed request shows the existing-purchase layout, the same state as starting
            // offline.
            override fun onFailure(call: Call<SubscriptionModel?>, t: Throwable) {
                ProgressHUD.hide()
                println(":// onResponse failure" + t.message)
                visible(binding.llExistingPurchaseFlow)
                gone(binding.llNewSubsFlow)
            }
        })
    }


    /**
     * Any RESULT_OK result, whatever its requestCode, is read as purchase JSON under
     * "INAPP_PURCHASE_DATA". productId and purchaseToken are required, because getString throws
     * when they are missing, while orderId is optional. Missing or invalid JSON ends in
     * failureAlert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            val purchasedJson = data?.getStringExtra("INAPP_PURCHASE_DATA")
            try {
                // Extras are logged in their own try, so a failure while logging cannot block
                // parsing.
                Timber.d("PURCHASED_JSON = %s", bundle2string(data?.extras))
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            try {
                val orderData = JSONObject(purchasedJson)
                val productIdData = orderData.getString("productId")

                var orderIdData = orderData.optString("orderId")
                // trim with it <= ' ' drops spaces and control characters, so a blank or
                // whitespace-only order id becomes "PromoCodePurchase".
                if (orderIdData.trim { it <= ' ' }.isEmpty()) {
                    orderIdData = "PromoCodePurchase"
                }

                val purchaseTokenData = orderData.getString("purchaseToken")

                // "1091" stores the monthly ids in prefs; "1092" clears them; any other product id
                // leaves them unchanged.
                if (productIdData == "1091") {
                    prefs.monthlyProductId = productIdData
                    prefs.monthlyPurchaseToken = purchaseTokenData
                    prefs.monthlyOrderId = orderIdData
                } else if (productIdData == "1092") {
                    prefs.monthlyProductId = ""
                    prefs.monthlyPurchaseToken = ""
                    prefs.monthlyOrderId = ""
                }

                // Firebase user id and properties mirror the Pricing flags as "Y" or "N", using
                // the values those flags hold when this runs.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

                mFirebaseAnalytics.setUserId(prefs.email)
                mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")
            } catch (ex: Exception) {
                failureAlert(); Timber.d(
                ex
            )
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so OK is the single way out. OK
     * opens the dashboard with CLEAR_TASK and NEW_TASK, which empties the back stack, then
     * finishes. The catch path repeats that navigation, so a failed dismiss still leaves the
     * screen.
     */
    private fun succcessAlert() {
        try {
            val li = layoutInflater

            //Creating the Alert dialog
            val view = li.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val txtLabel: TextView = view.findViewById(R.id.txt)
            txtLabel.text = getString(R.string.str_app_purchased)
            val txtDONE: TextView = view.findViewById(R.id.ok)

            val imgHeader: ImageView = view.findViewById(R.id.imgHeader)
            visible(imgHeader)

            dialogBuilder.setView(view)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()

            txtDONE.setOnClickListener { v: View? ->
                try {
                    alertDialog.dismiss()

                    val intent = Intent(this@SubscriptionActivity, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val intent = Intent(this@SubscriptionActivity, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
            // A transparent window background lets the custom layout's own background show instead
            // of the default dialog frame.
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sends the purchase to UpdatePurchase with an analytics name from moudlePurchaseEvent plus
     * the popup version. PremiumTagType "PLANNER" with version "v2" gives "_planner_v2", and
     * without a version "_planner". When OnSuccess is called, HomeNewFragment.refresh is set and
     * the success dialog is shown.
     */
    private fun storePurchaseData(
        productId: String,
        orderId: String,
        purchaseToken: String,
        price: String
    ) {
        try {
            UpdatePurchase(
                true, this@SubscriptionActivity, object : UpdatePurchase.CallBack {
                    override fun OnSuccess(success: Boolean) {
                        try {
                            HomeNewFragment.refresh = true
                            succcessAlert()
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                },
                productId,
                orderId,
                purchaseToken,
                price,
                if (!subscriptionPopupType.isNullOrEmpty()) moudlePurchaseEvent("") + "_" + subscriptionPopupType else moudlePurchaseEvent(
                    ""
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * super.onDestroy runs first; the player is then paused and released, and any exception is
     * only logged.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            if (mediaPlayer != null) {
                mediaPlayer!!.playWhenReady = false
                mediaPlayer!!.release()
            }
        } catch (ex: java.lang.Exception) {
            Timber.d(ex)
        }
    }

    /**
     * The local from is read from the extras again and hides the field of the same name. Push
     * launches go to the default activity. A from of signup or pushNotification, or a from_check
     * of PREMIUM_PLANNER or PREMIUM, opens the dashboard as a new cleared task. Anything else just
     * finishes.
     */
    override fun onBackPressed() {
        try {
            val from = (if (this.intent.hasExtra("from")) this.intent.extras?.get("from") as String? else null) ?: ""
            println("isOpenedFromPush  ==> $isOpenedFromPush")
            println("from ==> $from_check")
            if (isOpenedFromPush) {
                gotoDefaultActivity(this@SubscriptionActivity)
                finish()
            } else {
                if (from == "signup" || from == "pushNotification" || from_check == "PREMIUM_PLANNER" || from_check == "PREMIUM") {
                    val intent = Intent(this@SubscriptionActivity, DashboardNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
            // After routing, the player is paused, stopped and released before the base back
            // handling runs.
            if (mediaPlayer != null) {
                mediaPlayer!!.playWhenReady = false
                if (mediaPlayer != null) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
            }
            super.onBackPressed()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Each IPurchase callback ignores its string argument and runs the matching trigger, so a plan
     * tapped inside a list item follows the same path as its own trigger below.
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
        println(":// promoteYearlyPurhcase called")
        promoteYealyTrigger()
    }

    override fun restorePurchase(data: String) {
        restoreSubs()
    }

    /**
     * Scrolls the outer scroll view back to the top of the page.
     */
    override fun backtoPremium(data: String) {
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * Logs a plan-tap event such as "premium_planner_v2_monthly", or "premium_planner_monthly"
     * when the popup version is empty, then follows the monthly card's steps with SKU "1091".
     */
    private fun monthlyTrigger() {
        try {
            if (!subscriptionPopupType.isNullOrEmpty()) {
                event(modulePopupEvent() + "_" + subscriptionPopupType + "_monthly", false)
            } else {
                event(modulePopupEvent() + "_monthly", false)
            }
            prefs.monthlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager =
                    CustomBillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, String>())
                billingManager?.initiatePurchaseFlow("1091", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(
                this@SubscriptionActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "Monthly",
                "1091"
            )
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Same as monthlyTrigger with the "_yearly" suffix, prefs.yearlyUpdated, SKU "1092" and the
     * Yearly label.
     */
    private fun yearlyTrigger() {
        try {
            if (!subscriptionPopupType.isNullOrEmpty()) {
                event(modulePopupEvent() + "_" + subscriptionPopupType + "_yearly", false)
            } else {
                event(modulePopupEvent() + "_yearly", false)
            }
            prefs.yearlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager =
                    CustomBillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, String>())
                billingManager?.initiatePurchaseFlow("1092", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(
                this@SubscriptionActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "Yearly",
                "1092"
            )
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Logs a "_lifetime" event, then opens the same external checkout as the lifetime card,
     * choosing the store by INR and appending the encoded email.
     */
    private fun lifetimeTrigger() {
        try {
            if (!subscriptionPopupType.isNullOrEmpty()) {
                event(modulePopupEvent() + "_" + subscriptionPopupType + "_lifetime", false)
            } else {
                event(modulePopupEvent() + "_lifetime", false)
            }

            println(":// clicked emial " + prefs.email)
            if (!localprice.localCurrencyType.isNullOrEmpty()
                && localprice.localCurrencyType.equals("INR", ignoreCase = true)
            ) {
                gotoActivity(
                    ExternalPaymentActivity::class,
                    mapOf("URL" to prefs.indiaStore + "&checkout[email]=" + Uri.encode(prefs.email))
                )
            } else {
                gotoActivity(
                    ExternalPaymentActivity::class,
                    mapOf("URL" to prefs.usStore + "&checkout[email]=" + Uri.encode(prefs.email))
                )
            }
            prefs.lifeTimeUpdated = "N"
            NativeUtils.logBranchEvent(
                this@SubscriptionActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "LifeTime",
                "1008"
            )
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }


    /**
     * Same as monthlyTrigger with the "_sixmonth" suffix, prefs.sixMonthUpdated, SKU "1093" and
     * the SixMonth label.
     */
    private fun sixmonthTrigger() {
        try {
            if (!subscriptionPopupType.isNullOrEmpty()) {
                event(modulePopupEvent() + "_" + subscriptionPopupType + "_sixmonth", false)
            } else {
                event(modulePopupEvent() + "_sixmonth", false)
            }
            prefs.sixMonthUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager =
                    CustomBillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null")
                heapEventTrack("IAP_SubscriptionPurchase", HashMap<String, String>())
                billingManager?.initiatePurchaseFlow("1093", BillingClient.SkuType.SUBS)
            }
            NativeUtils.logBranchEvent(
                this@SubscriptionActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "SixMonth",
                "1093"
            )
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Uses the "_indian_yearly" suffix, prefs.promoteYearlyUpdated and SKU "1095". Unlike the
     * other Play triggers it makes no IAP_SubscriptionPurchase tracking call before starting the
     * flow.
     */
    private fun promoteYealyTrigger() {
        try {
            if (!subscriptionPopupType.isNullOrEmpty()) {
                event(modulePopupEvent() + "_" + subscriptionPopupType + "_indian_yearly", false)
            } else {
                event(modulePopupEvent() + "_indian_yearly", false)
            }
            prefs.promoteYearlyUpdated = "N"

            if (billingManager == null) {
                println(":// billingManager is null")
                billingManager =
                    CustomBillingManager(this, billingUpdatesListener)
            } else {
                println(":// billingManager is not null _indian_yearly ")
                billingManager?.initiatePurchaseFlow("1095", BillingClient.SkuType.SUBS)
            }

            NativeUtils.logBranchEvent(
                this@SubscriptionActivity,
                BRANCH_STANDARD_EVENT.INITIATE_PURCHASE.getName(),
                "IndianYearly",
                "1095"
            )
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Hands restoring to GetPurchasedItemsNew with SubscriptionRestoreSubsCallback; exceptions
     * thrown while building it are only logged.
     */
    private fun restoreSubs() {
        try {
            GetPurchasedItemsNew(
                true,
                this@SubscriptionActivity, SubscriptionRestoreSubsCallback(),
                true, true
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds the player in ExoPlayer 2's factory style: a bandwidth meter feeds adaptive track
     * selection, which feeds DefaultTrackSelector, with default buffering. The event listener is
     * attached before any media is prepared.
     */
    private fun initPlayer() {
        try {
            val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory: TrackSelection.Factory =
                AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector: TrackSelector =
                DefaultTrackSelector(videoTrackSelectionFactory)
            val loadControl: LoadControl = DefaultLoadControl()
            // If creation throws, the trace is printed and mediaPlayer stays null, which every
            // later use tolerates through its null checks.
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
            playerListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun playPreviewSong(uri: Uri) {
        try {
            // Builds a progressive source from the URI and prepares it with resetPosition true and
            // resetState false, so each call plays from the start. Playback begins as soon as the
            // player is ready, at whatever volume muteAudio last set.
            val data_source_factory = DefaultDataSourceFactory(
                this, Util.getUserAgent(
                    this,
                    "sampleapp"
                )
            )
            // This is the MediaSource representing the media to be played.
            val extractor_media_source = ExtractorMediaSource(
                uri,
                data_source_factory, DefaultExtractorsFactory(), null, null
            )
            // Prepare the player with the source.
            if (mediaPlayer != null) mediaPlayer!!.prepare(
                extractor_media_source,
                true,
                false
            )
            // With repeat off, playback reaches STATE_ENDED, which is when the listener shows the
            // play/pause icon again.
            if (mediaPlayer != null) mediaPlayer!!.repeatMode =
                Player.REPEAT_MODE_OFF
            if (mediaPlayer != null) mediaPlayer!!.playWhenReady = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the READY and ENDED states change the UI; the other callbacks at most print logs.
     */
    private fun playerListener() {
        if (mediaPlayer != null) {
            mediaPlayer!!.addListener(object : Player.EventListener {
                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
                override fun onLoadingChanged(isLoading: Boolean) {}
                override fun onRepeatModeChanged(repeatMode: Int) {}
                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
                override fun onSeekProcessed() {}
                override fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {
                    println(":// video  completed ")
                }

                // onStart and onStop change playWhenReady, which can fire this callback while the
                // player is idle. IDLE matches neither branch, so the lateinit views are touched
                // only after playAudio has assigned them.
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    println(":// video  completed $state")
                    if (state == Player.STATE_READY) {
                        gone(imgThumpNail)
                    } else if (state == Player.STATE_ENDED) {
                        visible(imgPlayPause)
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {}
                override fun onPositionDiscontinuity(reason: Int) {}
                override fun onTimelineChanged(
                    timeline: Timeline,
                    manifest: Any?,
                    reason: Int
                ) {
                    println(":// video  completed ")
                }
            })
        }
    }

    /**
     * Once the second billing connection is ready, requests SUBS details for SKUs "1093" and
     * "1095"; nothing is requested while billingClient is null.
     */
    private fun getPurhcasedProdutDetails() {
        try {
            val skuList: MutableList<String> = ArrayList()
            skuList.add("1093")
            skuList.add("1095")
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

            // leverage querySkuDetailsAsync method
            if (billingClient != null) {
                billingClient!!
                    .querySkuDetailsAsync(params.build())
                { billingResult, skuDetailsList ->
                    if (skuDetailsList != null) {
                        try {
                            val skuDetails: SkuDetails = skuDetailsList[0]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * enablePendingPurchases must be called before build() for this Play Billing client.
     * startConnection is asynchronous, and SKU details are requested only when setup reports OK.
     */
    private fun initBilling() {
        billingClient =
            BillingClient.newBuilder(this).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
        if (billingClient != null) {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    println(":// onBillingSetupFinished ")

                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The billing client is ready. You can query purchases here.
                        println(":// onBillingSetupFinished ")
                        try {
                            getPurhcasedProdutDetails()
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    }

                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    //Query google play store for purchased data
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingClient != null) {
                // Whatever billingResult and purchases report, any purchase update on the second
                // client triggers a SUBS purchase-history query. The callback checks billingClient
                // again and the response code, logs through L and stops on either failure.
                billingClient?.queryPurchaseHistoryAsync(
                    BillingClient.SkuType.SUBS
                ) { result: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord?>? ->
                    println(":// queryPurchaseHistoryAsync ")
                    if (null == billingClient) {
                        L.e(
                            "error", "Store recovery failed, mBillingClient is null."
                        )
                        return@queryPurchaseHistoryAsync
                    }
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        L.e(
                            "error",
                            "Query purchase history failed. " + result.responseCode
                        )
                        return@queryPurchaseHistoryAsync
                    }

                    // A non-empty history logs its size, and a null or empty one logs that the
                    // history is empty.
                    if (null != purchaseHistoryRecordList &&
                        purchaseHistoryRecordList.size > 0
                    ) {
                        println("purchased items " + purchaseHistoryRecordList.size)
                        for (purchase: PurchaseHistoryRecord? in purchaseHistoryRecordList) {
                        }
                    } else {
                        L.m("purchase", "Purchase history is empty.")
                    }
                }
            }

        }

    private fun handleFreeTrialConsumed() {

    }

    private fun handleFreeTrialNotConsumed() {}

    /**
     * Receives billingManager's purchase results; this path, not onActivityResult, stores Play
     * subscription purchases.
     */
    private val billingUpdatesListener: CustomBillingManager.BillingUpdatesListener =
        object : CustomBillingManager.BillingUpdatesListener {
            // A null or empty list does nothing. Each SKU of each purchase is dispatched on its
            // own, so a purchase listing two SKUs runs two branches, and the later one overwrites
            // the prefs the earlier one wrote.
            override fun onOurPurchasesUpdated(
                billingResult: BillingResult?,
                purchases: List<Purchase>?
            ) {
                try {
                    println(":// purchase onOurPurchasesUpdated ${purchases?.size}")
                    if (purchases != null && purchases.isNotEmpty()) {
                        for (purchase in purchases) {
                            println(":// purchase purchases purchaseTime ${purchase.purchaseTime}")
                            println(":// purchase purchases purchaseState ${purchase.purchaseState}")
                            println(":// purchase purchases isAutoRenewing ${purchase.isAutoRenewing}")
                            println(":// purchase purchases isAcknowledged ${purchase.isAcknowledged}")
                            for (sku in purchase.skus) {
                                when (sku) {
                                    "1091" -> {
                                        // Each SKU branch follows the same steps: log the purchase
                                        // event, default a blank order id, set Firebase user
                                        // properties, save product, order and token in prefs,
                                        // reset that plan's updated flag and call
                                        // storePurchaseData with the plan's price micros.
                                        try {
                                            event("purchase_monthly")
                                            var orderId = purchase.orderId
                                            // A null or blank order id becomes
                                            // "PromoCodePurchase", matching onActivityResult, so
                                            // the stored value is never empty.
                                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                                orderId = "PromoCodePurchase"
                                            }
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)

                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.monthlyUpdated = "N"

                                            // The price passed is the localprice micros string for
                                            // this plan, not the price reported in the Purchase.
                                            storePurchaseData(
                                                sku,
                                                orderId,
                                                purchaseToken,
                                                localprice.monthlyMicros
                                            )
                                        } catch (ex: Exception) {
                                            // The try wraps a single SKU, so a failure shows
                                            // failureAlert and the loop continues with the next
                                            // SKU.
                                            failureAlert(); Timber.d(ex)
                                        }
                                    }//monthly Valid
                                    "1092" -> {
                                        // The yearly branch also logs a subscription_payment event
                                        // with user, plan, traffic-source and device fields. It
                                        // has its own try, so a logging failure does not stop
                                        // storing the purchase.
                                        try {
                                            event("purchase_yearly")
                                            try {
                                                val bundle = Bundle().apply {
                                                    putString("user_id", prefs.email)
                                                    putString("subscription_type", "yearly")
                                                    putString("user_token", prefs.userToken)
                                                    putString("traffic_source", prefs.UTM_Source)
                                                    putString("device_id", App.appContext?.let { getAndroidID(it) })
                                                    putString("app_version", "4.3.9.6")
                                                }

                                                App.mFirebaseAnalytics.logEvent("subscription_payment", bundle)
                                            } catch (e: Exception) {
                                                Timber.e(e)
                                            }
                                            var orderId = purchase.orderId
                                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                                orderId = "PromoCodePurchase"
                                            }
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)

                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.yearlyUpdated = "N"

                                            storePurchaseData(
                                                sku,
                                                orderId,
                                                purchaseToken,
                                                localprice.yearlyMicros
                                            )
                                        } catch (ex: Exception) {
                                            failureAlert(); Timber.d(ex)
                                        }
                                    }//yearly Valid
                                    "1008" -> {
                                        // The SKU labelled LifeTime is handled here too, resetting
                                        // prefs.lifeTimeUpdated and sending lifeTimeMicros, even
                                        // though the lifetime card itself uses the external
                                        // checkout.
                                        try {
                                            event("purchase_lifetime")
                                            var orderId = purchase.orderId
                                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                                orderId = "PromoCodePurchase"
                                            }
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)

                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.lifeTimeUpdated = "N"

                                            storePurchaseData(
                                                sku,
                                                orderId,
                                                purchaseToken,
                                                localprice.lifeTimeMicros
                                            )
                                        } catch (ex: Exception) {
                                            failureAlert(); Timber.d(ex)
                                        }
                                    }//LifeTime Valid
                                    "1093" -> {
                                        // The six-month branch resets prefs.sixMonthUpdated and
                                        // sends sixMonthMicros.
                                        try {
                                            event("purchase_sixmonth")
                                            var orderId = purchase.orderId
                                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                                orderId = "PromoCodePurchase"
                                            }
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)

                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.sixMonthUpdated = "N"

                                            storePurchaseData(
                                                sku,
                                                orderId,
                                                purchaseToken,
                                                localprice.sixMonthMicros
                                            )
                                        } catch (ex: Exception) {
                                            failureAlert(); Timber.d(ex)
                                        }
                                    }//SixMonth Valid
                                    "1095" -> {
                                        // The Indian yearly branch resets
                                        // prefs.promoteYearlyUpdated and sends
                                        // promoteyearlyMicros.
                                        try {
                                            event("purchase_indian_yearly")
                                            var orderId = purchase.orderId
                                            if (orderId == null || orderId.trim { it <= ' ' }.isEmpty()) {
                                                orderId = "PromoCodePurchase"
                                            }
                                            val purchaseToken = purchase.purchaseToken

                                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SubscriptionActivity)

                                            mFirebaseAnalytics.setUserId(prefs.email)
                                            mFirebaseAnalytics.setUserProperty("emailId", prefs.email)
                                            mFirebaseAnalytics.setUserProperty("userToken", prefs.userToken)
                                            mFirebaseAnalytics.setUserProperty("Purchased_LifeTime", if (Pricing.lifeTime) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly", if (Pricing.yearly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Yearly_Trial", if (Pricing.yearlyFreeTrial) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Monthly", if (Pricing.monthly) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchapakshi", if (Pricing.personalizedTiming) "Y" else "N")
                                            mFirebaseAnalytics.setUserProperty("Purchased_Panchak", if (Pricing.pachak) "Y" else "N")

                                            prefs.productId = sku
                                            prefs.orderId = orderId
                                            prefs.purchaseToken = purchaseToken
                                            prefs.promoteYearlyUpdated = "N"

                                            storePurchaseData(
                                                sku,
                                                orderId,
                                                purchaseToken,
                                                localprice.promoteyearlyMicros
                                            )
                                        } catch (ex: Exception) {
                                            failureAlert(); Timber.d(ex)
                                        }
                                    }//IndianYearly Valid
                                    else -> {
                                        // SKUs outside the five known ones are only printed, with
                                        // nothing stored and no dialog.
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

            // When billingManager's connection is ready, it is asked to query purchases, which is
            // skipped while billingManager is null.
            override fun onBillingClientSetupFinished() {
                if (billingManager != null) {
                    billingManager!!.queryPurchases()
                }
            }

            override fun onConsumeFinished(token: String?, result: Int) {
            }
        }


    /**
     * Stores the item's icon views for the player listener before preparing media, which keeps the
     * lateinit properties set before any READY or ENDED callback.
     */
    override fun playAudio(url: Uri, palyPause: AppCompatImageView, thumpnail: AppCompatImageView) {
        imgPlayPause = palyPause
        imgThumpNail = thumpnail
        playPreviewSong(url)
    }

    /**
     * Toggles sound. If muted, the volume goes to playerVolume (1f after onCreate) and the icon to
     * volume-on; otherwise the volume goes to 0f and the icon to volume-off. Either way the muted
     * flag flips first or alongside, keeping icon and flag in step.
     */
    override fun muteAudio(imageview: AppCompatImageView) {
        if (muted) {
            if (mediaPlayer != null) {
                mediaPlayer!!.volume = playerVolume
            }
            muted = false
            imageview.setImageResource(R.drawable.ic_volume_on)
        } else {
            muted = true
            if (mediaPlayer != null) {
                mediaPlayer!!.volume = 0f
            }
            imageview.setImageResource(R.drawable.ic_volume_off)
        }
    }

    //purhcase error alert
    private fun failureAlert() {
        // Uses the same custom layout as the success dialog but with the parse-failure text and no
        // header image. OK only dismisses, so the user stays on this screen.
        try {
            val li = layoutInflater

            //Creating the Alert dialog
            val view = li.inflate(R.layout.layout_custom_common_alert, null)
            val dialogBuilder = AlertDialog.Builder(this)
            val txtLabel: TextView = view.findViewById(R.id.txt)
            txtLabel.text = getString(R.string.str_failed_parse)
            val txtDONE: TextView = view.findViewById(R.id.ok)
            dialogBuilder.setView(view)
            dialogBuilder.setCancelable(false)
            val alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            txtDONE.setOnClickListener { alertDialog.dismiss() }
            if (alertDialog.window != null) {
                alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun pauseAudio() {
    }

    override fun resetPlayer() {
    }

    override fun stopAudio() {}

}
