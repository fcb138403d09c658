/*
 * Shows the details of one planetary transit. onCreate reads the profile and transit ids from
 * extras or from a view URI. For push launches it checks the URI's subscription type before any
 * request, then calls cacheVersionUpdate. cacheVersionUpdate compares a server version with the
 * stored one, clears the cached responses on a mismatch, and calls getTransitDetails with
 * "no-cache" or "public". The detail response is stored in baseModel and the fields below, drawn
 * into the header, and split between HorizontalAdapter (typed description sections) and
 * SignAdapter (grids of twelve sign tiles), whose taps and the lock banner go through
 * checkPurchase.
 */
package com.talledor.activities

import android.content.Intent
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.talledor.App
import com.talledor.R
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.databinding.ActivityTransitDetailBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.transit.ui.activity.TransitSignDetailsBottomSheet
import com.talledor.utils.*

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements OnAttributionChangedListener only to print the attribution fields. The data fields
 * below are filled by the two network callbacks, which run after onCreate has returned, so
 * anything that reads them before a response sees their defaults.
 */
class TransitDetailActivity : BaseActivity(), OnAttributionChangedListener {
    private lateinit var binding: ActivityTransitDetailBinding
    /**
     * True only when the activity was started by an ACTION_VIEW intent that carries a URI and
     * lacks FromApp="Y". It decides both the entitlement gate in onCreate and whether
     * onBackPressed also opens the default screen.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned only inside the detail response handler, so reading it before a successful response
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var signList: ArrayList<String>

    /**
     * Request parameters for the detail call. profileId falls back to the stored profile id when
     * the ProfileId extra is missing or null.
     */
    private var profileId: String = ""
    private var transitId: String = ""
    /**
     * Starts as the URI's SubscriptionDisplayType and is overwritten by the comma-joined list from
     * the first response item, e.g. ["MONTHLY","YEARLY"] becomes "MONTHLY,YEARLY". The push gate,
     * checkPurchase, getBranchLink and the sign bundles all match against or forward this string.
     */
    private var subscriptionDisplayType: String = ""
    /**
     * Planet name of the first response item. It is forwarded to the sign detail screen under the
     * key Planets and stays empty until a response with items arrives.
     */
    private var planet: String = ""

    /**
     * Backing list for HorizontalAdapter. The response handler appends the first item's
     * forYouDescription entries to it and hands this same list to a new adapter.
     */
    private var viewpagerList =
        ArrayList<Models.TransitDetailModel.DetailsModel.Item.ForYouDescriptionModel>()
    private val REQUEST_PERRESULT = 100
    /**
     * Share text used by getBranchLink. Both values stay empty until a successful response
     * replaces them, so sharing earlier produces an empty title and description.
     */
    var shareTitle = "";
    var shareDescription = "";
    /**
     * Compared only with the exact value "Y" in getTransitDetails, where it chooses which
     * subscription screen parameters a non-subscriber is sent with.
     */
    var isFromSearch: String = ""
    /**
     * Last successful response, starting as an empty model. initLayoutOne reads the ask box fields
     * from details.items[0] of this object each time it binds a description section.
     */
    var baseModel: Models.TransitDetailModel = Models.TransitDetailModel()


    /**
     * Order matters here. The binding must be inflated before any view is touched. The extras and
     * URI must be read before the entitlement gate, and the gate must decide before
     * cacheVersionUpdate starts the network chain that fills the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        println("Enter Transit Sign Details")

        event("transit_details")
        CIOScreenView("transit_details")

        setupSlider()
        // One try covers all intent parsing. A failing cast, for instance a ProfileId extra that
        // is not a String, skips every later assignment in the block, leaving transitId and
        // subscriptionDisplayType empty, and the exception is only logged.
        try {
            // The extra wins when it is present and non-null; otherwise the stored profile id from
            // getPrefs is used.
            profileId =
                (if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String?
                else null) ?: getPrefs().profileId
            transitId =
                if (intent.hasExtra("TransitId")) intent.extras?.get("TransitId") as String? ?: ""
                else ""

            // Kept as the raw string; only the exact value "Y" has any effect later.
            isFromSearch =
                if (intent.hasExtra("IsFromSearch")) intent.extras?.get("IsFromSearch") as String? ?: ""
                else ""

            if (isNightModeEnabled(this)) visible(binding.igmGradient)
            else visible(binding.igmGradient)

            // Entered only for view intents that carry a URI; the action is compared ignoring
            // case. Launches without a URI skip this block and keep isOpenedFromPush false.
            if (intent.data != null && intent.action != null && intent.action.equals(
                    Intent.ACTION_VIEW,
                    true
                )
            ) {
                // A view intent tagged FromApp="Y" is treated like a normal launch. Any other
                // value, including a missing extra (a null string does not equal "Y"), marks the
                // screen as opened from a push.
                if (intent.hasExtra("FromApp") && intent.getStringExtra("FromApp")
                        .equals("Y")
                ) isOpenedFromPush = false
                else isOpenedFromPush = true
                // When canOpenDeeplink rejects the given pattern, the user is sent to the splash
                // screen and onCreate returns at once. The share and back listeners are then never
                // set and no request is made.
                if (!canOpenDeeplink("\"align27:\\/\\/showtransitdetailspage\"")) {
                    gotoSplashActivity()
                    return
                }
                // Set to "Y" here and reset to "N" at the end of getTransitDetails.
                App.isFromPushNotification = "Y"
                // The URI's Id overrides any TransitId extra. A URI without Id yields an empty
                // transitId, which is still sent as DetailId.
                transitId = intent.data?.getQueryParameter("Id") ?: ""
                // Only the URI sets the type before the response arrives. For intents without a
                // URI it stays empty, which selects the else branch of the gate below.
                subscriptionDisplayType = intent.data?.getQueryParameter("SubscriptionDisplayType") ?: ""
                println(":// transit id-aa " + subscriptionDisplayType)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        println(":// transit id " + transitId)
        Log.e(":// transit id ", transitId)

        // Sharing relies on shareTitle, shareDescription and subscriptionDisplayType, which are
        // filled by the detail response; see getBranchLink.
        binding.imageShare.setOnClickListener { getBranchLink() }


        // EmptyAdapter holds the list until the detail response installs SignAdapter.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = EmptyAdapter()

        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.nestedScrollView.scrollY
        }
        // Push launches are gated on the URI's subscription type before any request. The checks
        // run in order, so a type containing both words, e.g. "MONTHLY,YEARLY", takes the MONTHLY
        // branch and needs only an active subscription.
        if (isOpenedFromPush) {
            when {
                subscriptionDisplayType.contains("MONTHLY", true) -> {
                    if (Pricing.hasSubscription()) {
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("NeedPurchase" to "Monthly", "from" to "pushNotification")
                        )
                        // This screen closes behind the subscription screen, and
                        // cacheVersionUpdate is not called, so no request is made.
                        finish()
                    }
                }
                // Yearly content accepts a yearly or lifetime plan. A monthly subscriber is sent
                // with IsUpgrade="Y"; anyone else is sent with "N".
                subscriptionDisplayType.contains("YEARLY", true) -> {
                    if (Pricing.yearly || Pricing.lifeTime) {
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "NeedPurchase" to "Yearly",
                                "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                "from" to "pushNotification"
                            )
                        )
                        finish()
                    }
                }
                // This branch uses equals, not contains, so only the exact value LIFETIME (any
                // case) reaches it. For example, "LIFETIME,YEARLY" is caught by the YEARLY check
                // above.
                subscriptionDisplayType.equals("LIFETIME", true) -> {
                    if (Pricing.lifeTime) {
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("NeedPurchase" to "Lifetime", "from" to "pushNotification")
                        )
                        finish()
                    }
                }
                else -> {
                    // Empty or unrecognised types need any subscription. Non-subscribers get the
                    // PERSONALISED_SUMMARY offer.
                    if (Pricing.hasSubscription()) {
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "from" to "pushNotification", "Type" to "PERSONALISED_SUMMARY"
                            )
                        )
                        finish()
                    }
                }
            }
        } else {
            // Every normal launch starts the network chain. The subscription check for these
            // launches happens inside getTransitDetails.
            cacheVersionUpdate()
        }
        // Goes through the overridden onBackPressed, so push launches also open the default
        // screen.
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * First step of every load. It asks the server for the current transit version with
     * UpdatedVersionFlag="Y", then passes getTransitDetails a header that depends on whether the
     * stored version still matches.
     */
    private fun cacheVersionUpdate() {
        try {
            val map = HashMap<String, Any?>()
            map["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(map).enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // A successful response with no body ends the chain. getTransitDetails
                            // is not called, and the page keeps its layout defaults.
                            val model = response.body() ?: return
                            try {
                                // Example: stored version 3 and server version 4. The othertransit
                                // cache is deleted, 4 is stored, and the request goes out with
                                // "no-cache". On the next open both versions are 4, so "public" is
                                // sent. The version is stored before the request is made.
                                if (model.details.transitVersion != getPrefs().transitVersion) {
                                    // Uses the same othertransit name that getTransitDetails
                                    // passes to RetrofitService.api.
                                    deleteFileCache(App.appContext?.cacheDir, "othertransit")
                                    getPrefs().transitVersion = model.details.transitVersion
                                    getTransitDetails("no-cache")
                                } else {
                                    getTransitDetails("public")
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                // Failures end the chain here: nothing is logged and getTransitDetails is not
                // called.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

                }

            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Loads the detail for profileId and transitId and builds the whole page in the callback.
     * header is passed unchanged as the first argument of getTransitDetailData. cacheVersionUpdate
     * supplies either "no-cache" or "public", both standard Cache-Control directive values.
     */
    private fun getTransitDetails(header: String) {
        // Non-subscribers are sent to the subscription screen, with search-specific parameters
        // when isFromSearch is "Y". finish() does not return from this method, so the request
        // below is still made when a network is available.
        if (!Pricing.hasSubscription()) {
            if (isFromSearch == "Y") {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("PremiumTagType" to "SEARCH", "sectionName" to "TRANSITS_DETAILS")
                )
                finish()
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("from" to "pushNotification")
                )
                finish()
            }
        }

        // With no network, nothing is requested and no message is given here. Only the push flag
        // reset at the end still runs.
        if (isNetworkAvailable(this)) {
            // The HUD is hidden first in both onResponse and onFailure.
            ProgressHUD.show(this)
            val map = HashMap<String, Any?>()
            map["ProfileId"] = profileId
            map["DetailId"] = transitId
            map["Latitude"] = getPrefs().latitude
            map["Longitude"] = getPrefs().longitude
            map["LocationOffset"] = getPrefs().locationOffset
            map["UpdatedVersionFlag"] = "F"

            // api takes the same othertransit name whose cache cacheVersionUpdate deletes. If it
            // returns null, the ?. chain skips enqueue and neither callback runs.
            RetrofitService.api("othertransit")?.getTransitDetailData(header, map)
                ?.enqueue(object : Callback<Models.TransitDetailModel> {
                    override fun onResponse(
                        call: Call<Models.TransitDetailModel>,
                        response: Response<Models.TransitDetailModel>
                    ) {
                        ProgressHUD.hide()
                        // The whole handler is one try. Any exception from a missing list element,
                        // a bad colour or a view lookup stops the rest of the page build at that
                        // point and is only logged. Views set before the exception stay as set.
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    // Only successFlag "Y" is applied; any other value leaves
                                    // baseModel and the views from before.
                                    if (it.successFlag == "Y") {
                                        baseModel = it
                                        shareTitle = baseModel.details.shareTitle
                                        shareDescription = baseModel.details.shareDescription
                                        // An empty items list updates only baseModel and the share
                                        // text, and leaves every view as laid out.
                                        if (it.details.items.isNotEmpty()) {
                                            planet = it.details.items.first().planet
                                            // Joins the first item's types with commas, replacing
                                            // whatever value the URI supplied; an empty list keeps
                                            // the previous value. Example: ["YEARLY","LIFETIME"]
                                            // gives "YEARLY,LIFETIME", which checkPurchase matches
                                            // as YEARLY, because LIFETIME only matches the whole
                                            // string.
                                            for(i in 0 until (it.details.items.first().subscriptionDisplayType.size)){
                                                if(i == 0){
                                                    subscriptionDisplayType = it.details.items.first().subscriptionDisplayType[i]
                                                }else{
                                                    subscriptionDisplayType = subscriptionDisplayType + "," + it.details.items.first().subscriptionDisplayType[i]
                                                }
                                            }
                                            // Picks the planet artwork for four views: the header
                                            // icon, the day-mode top background, the large planet
                                            // image and the share card background. Names are
                                            // matched exactly, so "saturn" falls into the else
                                            // branch.
                                            when (it.details.items.first().planet) {
                                                "Saturn" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_saturn
                                                    )
                                                    // The top background is set only in day mode, so in
                                                    // night mode it keeps whatever the layout defines.
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_saturn_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_saturn
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_saturn_bg
                                                    )
                                                }
                                                "Mercury" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_mercury
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_mercury_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_mercury
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_mercury_bg
                                                    )
                                                }
                                                "Sun" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_sun
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_sun_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_sun
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_sun_bg
                                                    )
                                                }
                                                "Ketu" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_ketu
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_ketu_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_ketu
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_ketu_bg
                                                    )
                                                }
                                                "Mars" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_mars
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_mars_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_mars
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_mars_bg
                                                    )
                                                }
                                                "Rahu" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_rahu
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_rahu_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_rahu
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_rahu_bg
                                                    )
                                                }
                                                "Venus" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_venus
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_venus_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_venus
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_venus_bg
                                                    )
                                                }
                                                "Jupiter" -> {
                                                    binding.imageTransit.load(
                                                        R.drawable.ic_planet_blue_jupiter
                                                    )
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_jupiter_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(
                                                        R.drawable.ic_transit_planet_jupiter
                                                    )
                                                    binding.layoutTransitPlanetShare.setBackgroundResource(
                                                        R.drawable.ic_share_jupiter_bg
                                                    )
                                                }
                                                else -> {
                                                    // Any other planet clears both images and uses the
                                                    // retrograde top background in day mode. The share
                                                    // card background is left as it was.
                                                    binding.imageTransit.setImageDrawable(null)
                                                    if (!isNightModeEnabled(this@TransitDetailActivity)){
                                                        binding.imgTransitTopBg.setBackgroundResource(
                                                            R.drawable.ic_transit_retrograde_bg
                                                        )
                                                    }
                                                    binding.imgTransitPlanet.load(null)
                                                }
                                            }
                                            // The line is shown only when leftText is non-empty,
                                            // and setSpan is given leftText and
                                            // cycleHighlightedText. It is hidden, not removed, so
                                            // its space stays in the layout.
                                            if (it.details.items[0].leftText.length > 0) {
                                                visible(binding.tvLifeTime)
                                                binding.tvLifeTime.setText(
                                                    setSpan(
                                                        it.details.items[0].leftText,
                                                        it.details.items[0].cycleHighlightedText
                                                    )
                                                )
                                            } else {
                                                hidden(binding.tvLifeTime)
                                            }
                                            // These share card texts are read back by
                                            // initLayoutTwo when a sign tile is tapped, so they
                                            // are also the titles forwarded to the sign detail
                                            // screen.
                                            binding.sharePlanetTitle.text = it.details.items[0].title
                                            binding.sharePlanetContent.text =
                                                it.details.items[0].subTitle
                                            binding.sharePlanetTitle.text = it.details.items[0].title
                                            binding.txtTransitTitle.text = it.details.items[0].title
                                            binding.txtTransitDate.text =
                                                it.details.items[0].dateTimeTitle
                                            binding.txtTransitDetail.text =
                                                it.details.items[0].subTitle
                                            // Only the first bottom description is shown. An empty
                                            // bottomDescription list throws here, and the
                                            // surrounding try catches it, so the lists built below
                                            // are skipped.
                                            binding.txtBottomDetail.text =
                                                it.details.items[0].bottomDescription[0]

                                            // One for-you section view is inflated, filled, and
                                            // then placed as the only child of llListContainer.
                                            val llListContainer = binding.llListContainer
                                            val view = llListContainer.inflate(R.layout.item_foryou_section);
                                            val rvForView =
                                                view.findViewById<RecyclerView>(R.id.rvForView);
                                            val laySubs =
                                                view.findViewById<RelativeLayout>(R.id.lay_subs);
                                            // Inside that section, rvForView lists the typed
                                            // description blocks through HorizontalAdapter.
                                            rvForView.layoutManager =
                                                LinearLayoutManager(
                                                    this@TransitDetailActivity,
                                                    LinearLayoutManager.VERTICAL,
                                                    false
                                                )
                                            rvForView?.removeAllViews()
                                            rvForView.adapter = EmptyAdapter()
                                            // Appends to the shared viewpagerList, so the list
                                            // keeps entries from every successful response this
                                            // activity receives.
                                            viewpagerList.addAll(it.details.items[0].forYouDescription)
                                            rvForView.adapter = HorizontalAdapter(viewpagerList)
                                            rvForView?.adapter?.notifyDataSetChanged()
                                            binding.recyclerView?.removeAllViews()
                                            // Each youDescription string becomes one SignAdapter
                                            // row. Only the count of strings decides how many sign
                                            // grids appear; for example, two strings give two
                                            // grids of twelve tiles.
                                            signList = ArrayList<String>()
                                            signList.addAll(it.details.items[0].youDescription)
                                            binding.recyclerView?.adapter =
                                                SignAdapter(signList)
                                            binding.recyclerView?.adapter?.notifyDataSetChanged()
                                            // Clearing before adding keeps exactly one section in
                                            // the container, even if this handler runs again.
                                            binding.llListContainer.removeAllViews()
                                            binding.llListContainer.addView(view)
                                            // The lock banner shows only for non-subscribers.
                                            // Tapping it runs checkPurchase, which opens the
                                            // subscription screen that matches
                                            // subscriptionDisplayType.
                                            if (Pricing.hasSubscription()) {
                                                gone(laySubs)
                                            } else {
                                                visible(laySubs)
                                            }
                                            laySubs.setOnClickListener {
                                                checkPurchase()
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // Network failures only hide the HUD and log, so the page stays as laid out.
                    override fun onFailure(call: Call<Models.TransitDetailModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                    }
                })
        }
        // Runs right after the request is queued, before any response arrives. The flag is
        // therefore back to "N" even if loading later fails.
        if (App.isFromPushNotification == "Y") App.isFromPushNotification = "N"
    }

    /**
     * Returns true when the current plan covers subscriptionDisplayType. Otherwise it opens the
     * matching subscription screen and returns false, without closing this screen. Checks run in
     * the same order as the push gate: MONTHLY, then YEARLY (yearly or lifetime plans), then an
     * exact LIFETIME, then any subscription. Example: "MONTHLY,YEARLY" with a monthly plan returns
     * true from the first branch.
     */
    private fun checkPurchase(): Boolean {
        if (subscriptionDisplayType.contains("MONTHLY", true)) {
            if (!Pricing.hasSubscription()) {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("NeedPurchase" to "Monthly")
                )
            } else {
                return true
            }
        } else if (subscriptionDisplayType.contains("YEARLY", true)) {
            if (Pricing.yearly || Pricing.lifeTime) {
                return true
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "NeedPurchase" to "Yearly",
                        "IsUpgrade" to if (Pricing.monthly) "Y" else "N"
                    )
                )
            }
        } else if (subscriptionDisplayType.equals("LIFETIME", true)) {
            // Reached only when the whole string equals LIFETIME, and only a lifetime plan passes.
            if (Pricing.lifeTime) {
                return true
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("NeedPurchase" to "Lifetime")
                )
            }
        } else {
            // Empty or unknown types need any subscription; non-subscribers are offered
            // PERSONALISED_SUMMARY.
            if (!Pricing.hasSubscription()) {
                gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "PERSONALISED_SUMMARY"
                    )
                )
            } else {
                return true
            }
        }
        // Every path that opened the subscription screen falls through to here.
        return false
    }

    /**
     * super runs first and closes this screen. Push launches then also open the default activity
     * through gotoDefaultActivityNew.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) gotoDefaultActivityNew()
    }

    /**
     * Builds a short link whose deep-link path carries transitId and subscriptionDisplayType as
     * the Id and SubscriptionDisplayType query parameters, the same ones onCreate reads back with
     * getQueryParameter. A comma-joined type such as "MONTHLY,YEARLY" is written into the path as
     * is.
     */
    private fun getBranchLink() {

        val buo: BranchUniversalObject =
            BranchUniversalObject()
                .setTitle(shareTitle)
                .setContentDescription(shareDescription)
        val lp: LinkProperties =
            LinkProperties()
                .setCampaign("Article Details")
                .setFeature("Article Details")
                .addControlParameter(
                    "\$deeplink_path",
                    "align27://showtransitdetailspage?Id=${transitId}&SubscriptionDisplayType=${subscriptionDisplayType}"
                )
        // generateShortUrl answers through this callback. The share helper receives the share card
        // view, the title, and the description with the link appended after a blank line:
        // description D and url U give "D\n\nU".
        buo.generateShortUrl(this, lp)
        { url, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 (TIRAMISU) and above use storAndroid13, and older versions use store;
                // both receive the same arguments.
                storAndroid13(
                    this,
                    binding.layoutTransitPlanetShare,
                    shareTitle,
                    shareDescription + "\n\n" + url
                )
            } else {
                store(
                    this,
                    binding.layoutTransitPlanetShare,
                    shareTitle,
                    shareDescription + "\n\n" + url
                )
            }
            // The share button is made visible after each link callback.
            visible(binding.imageShare)
        }
    }

    /**
     * Only prints the attribution fields; nothing here changes the screen or its state.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        println(":// onAttributionChanged " + attribution.trackerToken)
        println(":// onAttributionChanged " + attribution.trackerName)
        println(":// onAttributionChanged " + attribution.adgroup)
        println(":// onAttributionChanged " + attribution.adid)
        println(":// onAttributionChanged " + attribution.campaign)
        println(":// onAttributionChanged " + attribution.creative)
    }

    /**
     * Renders the typed description sections of the first response item. getItemViewType returns
     * TYPE_ONE for every position, so each row uses layout_transit_one_new and ContentViewHolder,
     * and each bind rebuilds the row's children from scratch.
     */
    private inner class HorizontalAdapter(
        val items: List<Models.TransitDetailModel.DetailsModel.Item.ForYouDescriptionModel>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_ONE = 1
        private val TYPE_TWO = 2
        /**
         * Position of the previous bind, used to choose the entry animation direction. Starting at
         * -1 makes the first bind count as moving down.
         */
        private var lastPosition = -1

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return TYPE_ONE
        }

        /**
         * Clearing on detach stops a half-run animation from carrying over when the holder is
         * reused.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.clearAnimation()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            if (viewType == TYPE_ONE) {
                val view = LayoutInflater.from(baseContext).inflate(
                    R.layout.layout_transit_one_new, viewGroup, false
                )
                viewHolder = ContentViewHolder(view)
            } else {
                val view = LayoutInflater.from(baseContext).inflate(
                    R.layout.layout_transit_sign, viewGroup, false
                )
                viewHolder = SignViewHolder(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Example: binding 0, 1 and 2 while scrolling down uses up_from_bottom each time. When
            // 1 binds again after 2, the test 1 > 2 is false, so down_from_top is used.
            val animation: Animation = AnimationUtils.loadAnimation(
                this@TransitDetailActivity,
                if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
            )
            holder.itemView.startAnimation(animation)
            lastPosition = position
            when (holder.getItemViewType()) {
                TYPE_ONE -> initLayoutOne(holder as ContentViewHolder, position, items)
                TYPE_TWO -> initLayoutTwo(holder as SignViewHolder, position)
                else -> {
                }
            }
        }

        /**
         * Holds the twelve tiles of layout_transit_sign in the order initLayoutTwo maps them, from
         * img_sign_1 for Aries to img_sign_12 for Pisces.
         */
        inner class SignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_sign_1: View = view.findViewById(R.id.img_sign_1)
            val img_sign_2: View = view.findViewById(R.id.img_sign_2)
            val img_sign_3: View = view.findViewById(R.id.img_sign_3)
            val img_sign_4: View = view.findViewById(R.id.img_sign_4)
            val img_sign_5: View = view.findViewById(R.id.img_sign_5)
            val img_sign_6: View = view.findViewById(R.id.img_sign_6)
            val img_sign_7: View = view.findViewById(R.id.img_sign_7)
            val img_sign_8: View = view.findViewById(R.id.img_sign_8)
            val img_sign_9: View = view.findViewById(R.id.img_sign_9)
            val img_sign_10: View = view.findViewById(R.id.img_sign_10)
            val img_sign_11: View = view.findViewById(R.id.img_sign_11)
            val img_sign_12: View = view.findViewById(R.id.img_sign_12)


        }

        /**
         * Title chip plus the container that initLayoutOne clears and refills on every bind.
         */
        inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val llForYouContainer: LinearLayout = view.findViewById(R.id.llForYouContainer);

        }

        /**
         * Builds one section from item.type. DESCRIPTION adds a tinted title and one paragraph per
         * entry of item.items, each with the ask box. LIST hides the row title and adds a titled
         * do/dont block with one pointer row per entry. Any other type leaves the container empty.
         * For non-subscribers, all entry texts are blurred.
         */
        private fun initLayoutOne(
            holder: HorizontalAdapter.ContentViewHolder,
            position: Int,
            items: List<Models.TransitDetailModel.DetailsModel.Item.ForYouDescriptionModel>
        ) {
            val item = items.get(position);
            // Holders are reused, so old paragraphs must be removed first, or sections would pile
            // up across binds.
            holder.llForYouContainer.removeAllViews()
            when (item.type) {
                "DESCRIPTION" -> {
                    println(":// item.Type " + item.type)
                    println(":// item.Type color " + item.titleColorCode)
                    holder.txtTitle.setText(item.title);
                    // titleColorCode must be non-null and a complete colour string with its
                    // leading #, since nothing is prepended; a null throws at the !!. The
                    // background is wrapped and mutated so the tint does not spread to other views
                    // that share the drawable.
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(holder.txtTitle.getBackground()).mutate(),
                        Color.parseColor("" + item.titleColorCode!!)
                    );
                    visible(holder.txtTitle)


                    // One item_transit_paragraph view is inflated per entry and appended in list
                    // order.
                    for ((i, value) in item.items.withIndex()) {
                        val contentItemView = value
                        val indexedContentValue = item.items.get(i)
                        val paragraphView =
                            holder.llForYouContainer.inflate(
                                R.layout.item_transit_paragraph
                            );

                        val txtConentYours =
                            paragraphView.findViewById<TextView>(R.id.txt_conent_yours);
                        val askAstroContent = paragraphView.findViewById<TextView>(R.id.askAstroContent);
                        val askAstroButtton = paragraphView.findViewById<TextView>(R.id.askAstroButtton);
                        val layAskAstro = paragraphView.findViewById<LinearLayoutCompat>(R.id.layAskAstro);


                        // The ask box comes from baseModel's first item, not from this section.
                        // Every paragraph therefore gets the same box, shown under each one
                        // whenever its title is non-empty.
                        if (baseModel.details.items[0].triggerContent.title.length > 0) {
                            // A drawable fetched for this paragraph and tinted with SRC_IN, so the
                            // box colour replaces its pixels while its rounded shape is kept.
                            val drawable = ContextCompat.getDrawable(
                                this@TransitDetailActivity,
                                R.drawable.personal_white_bg_radius_16
                            )
                            // Colours arrive without #. In night mode "#33" is prepended as the
                            // alpha byte, so "AABBCC" becomes "#33AABBCC", 51 of 255 opacity. In
                            // day mode it becomes "#AABBCC", fully opaque. Only six-digit values
                            // parse in both modes.
                            if (baseModel.details.items[0].triggerContent.boxColor.length > 0) {
                                if(isNightModeEnabled(this@TransitDetailActivity)) {
                                    drawable!!.setColorFilter(
                                        Color.parseColor(
                                            "#33"
                                                    + baseModel.details.items[0].triggerContent.boxColor
                                        ),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                }else{
                                    drawable!!.setColorFilter(
                                        Color.parseColor(
                                            "#"
                                                    + baseModel.details.items[0].triggerContent.boxColor
                                        ),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                }
                                layAskAstro.background = drawable
                            }
                            // The button colour is applied as a plain background only when
                            // provided; otherwise the layout's own background stays.
                            if (baseModel.details.items[0].triggerContent.buttonBackgroundColor.length > 0) {
                                askAstroButtton.setBackgroundColor(
                                    Color.parseColor(
                                        "#"
                                                + baseModel.details.items[0].triggerContent.buttonBackgroundColor
                                    )
                                )
                            }

                            visible(layAskAstro)
                            askAstroContent.text =
                                baseModel.details.items[0].triggerContent.title
                            askAstroButtton.text =
                                baseModel.details.items[0].triggerContent.buttonText
                        } else {
                            gone(layAskAstro)
                        }


                        // The listener is set even when the box is gone, but a gone view cannot
                        // receive taps.
                        layAskAstro.setOnClickListener {
                            event("transit_details_askaquestion_trigger")
                            // A deep_link whose link uses the app's own scheme is split into a
                            // page and an id. Other deep links go to canOpenUrl, and any other
                            // linkType opens AskQuestionActivity.
                            if (baseModel.details.items[0].triggerContent.linkType == "deep_link") {
                                val link = baseModel.details.items[0].triggerContent.link
                                if (link.startsWith("align27://")) {
                                    // Example: a link ending in "://page?Id=42" leaves
                                    // "page?Id=42". Splitting that on "=" gives "page?Id" and
                                    // "42", and cutting at "?" yields page "page" with id "42".
                                    // For "page?Id=42&x=1" the id becomes "42&x", since only the
                                    // first two parts of the split are used.
                                    val res = link.split("://")
                                    // indexOf gives -1 when there is no "?" and 0 when "?" is the
                                    // first character. Both cases go to the else branch, which
                                    // passes everything after :// as the page.
                                    if (res[1].indexOf("?") > 0) {
                                        val resId = res[1].split("=")
                                        L.m(
                                            "deeplink value",
                                            resId.get(0)
                                        )
                                        L.m("id value", resId.getOrElse(1) { "" })
                                        openDeeplinkFromWeb(
                                            link,
                                            resId.get(0).split("?")[0],
                                            resId.getOrElse(1) { "" }
                                        );
                                    } else {
                                        println(":// open deeplink " + link)
                                        println(":// open deeplink " + res[1])
                                        openDeeplinkFromWeb(
                                            link,
                                            res[1]
                                        )
                                    }
                                } else {
                                    // Deep links outside the app's scheme are handed to canOpenUrl
                                    // unchanged.
                                    canOpenUrl(link ?: "")
                                }
                            } else {
                                startActivity(
                                    Intent(
                                        this@TransitDetailActivity,
                                        AskQuestionActivity::class.java
                                    )
                                )
                            }
                        }

                        if (!Pricing.hasSubscription()) {
                            // BlurMaskFilter is not drawn on hardware-accelerated layers, so
                            // without a software layer the text would show unblurred to
                            // non-subscribers.
                            txtConentYours.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            // The radius scales with the text size in pixels; for example, 42px
                            // text gives a 14px blur radius.
                            val filter =
                                BlurMaskFilter(
                                    txtConentYours.textSize / 3,
                                    BlurMaskFilter.Blur.NORMAL
                                )
                            txtConentYours.paint.maskFilter = filter
                        }
                        txtConentYours.text = contentItemView;


                        holder.llForYouContainer.addView(paragraphView)
                    }
                }
                "LIST" -> {
                    // LIST sections carry their own title inside the do/dont block, so the row
                    // title chip is hidden.
                    gone(holder.txtTitle)
                    println(":// item.Type " + item.type)
                    println(":// item.Type color " + item.titleColorCode)

                    val doDontView = holder.llForYouContainer.inflate(R.layout.item_transit_do_dont);

                    val llInnerContainer = doDontView.findViewById<LinearLayout>(R.id.llInnerContainer);
                    val txtTitle = doDontView.findViewById<TextView>(R.id.txtTitle);
                    txtTitle.text = item.title;
                    // Same rule as the DESCRIPTION title: titleColorCode must be non-null and a
                    // full colour string with its #.
                    DrawableCompat.setTint(
                        DrawableCompat.wrap(txtTitle.getBackground()).mutate(),
                        Color.parseColor("" + item.titleColorCode!!)
                    );

                    // The block is added before its rows are filled. The rows go into
                    // llInnerContainer, not llForYouContainer, even though
                    // llForYouContainer.inflate is used to create them.
                    holder.llForYouContainer.addView(doDontView)

                    for ((i, value) in item.items.withIndex()) {
                        val contentItemView = value

                        val vItem =
                            holder.llForYouContainer.inflate(R.layout.item_transit_list);

                        val txtConentYours =
                            vItem.findViewById<TextView>(R.id.txt_conent_yours);
                        val imgPointer =
                            vItem.findViewById<ImageView>(R.id.imgPointer);
                        // Same blur as the paragraphs for non-subscribers: a software layer and a
                        // radius of one third of the text size.
                        if (!Pricing.hasSubscription()) {
                            txtConentYours.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                            val filter =
                                BlurMaskFilter(
                                    txtConentYours.textSize / 3,
                                    BlurMaskFilter.Blur.NORMAL
                                )
                            txtConentYours.paint.maskFilter = filter
                        }
                        txtConentYours.text = contentItemView;

                        llInnerContainer.addView(vItem)
                        // In night mode the pointer is tinted opaque white (alpha, red, green and
                        // blue all 255); in day mode it keeps its drawable colour.
                        if (isNightModeEnabled(this@TransitDetailActivity)) {
                            println(":// transit details page ")
                            imgPointer.setColorFilter(Color.argb(255, 255, 255, 255))
                        }

                    }
                }
            }
            println("llForYouContainer ===>  CLicked")
        }

        /**
         * Wires the twelve tiles. Each click checks entitlement through checkPurchase and, only
         * when it returns true, opens the sign detail screen with that tile's sign name. Titles
         * are read from the header TextViews at click time, so they reflect the latest response.
         */
        private fun initLayoutTwo(holder: SignViewHolder, position: Int) {
            holder.img_sign_1.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    // DetailId is the transitId from the extra or URI, not a value from the
                    // response.
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Aries")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    // Forwards the comma-joined type, so the next screen receives the same
                    // entitlement string used here.
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            // Same bundle as the Aries tile; only the Sign value differs among the twelve
            // listeners.
            holder.img_sign_2.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Taurus")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_3.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Gemini")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_4.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Cancer")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_5.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Leo")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_6.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Virgo")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_7.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Libra")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_8.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Scorpio")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_9.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Sagittarius")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_10.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Capricorn")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_11.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Aquarius")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_12.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Pisces")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })


        }
    }



    /**
     * Starts TransitSignDetailsBottomSheet as an activity, with the bundle's entries as intent
     * extras.
     */
    private fun gotoSignDetails(bundle: Bundle) {
        println(":// open TransitSignDetailsBottomSheet")
        val intent = Intent(this, TransitSignDetailsBottomSheet::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

    }
    /**
     * Shows one twelve-sign grid per string in signList. getItemViewType returns TYPE_TWO for
     * every position, and onCreateViewHolder inflates layout_transit_sign whatever the viewType,
     * so every row is a SignViewHolder. The item strings are only counted, never read.
     */
    private inner class SignAdapter(
        val items: List<String>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_ONE = 1
        private val TYPE_TWO = 2
        /**
         * Same direction logic as HorizontalAdapter: binding down the list uses up_from_bottom,
         * and binding back up uses down_from_top.
         */
        private var lastPosition = -1

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return TYPE_TWO
        }

        /**
         * Clears any running entry animation so a recycled grid starts still.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.clearAnimation()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            val view = LayoutInflater.from(baseContext).inflate(
                R.layout.layout_transit_sign, viewGroup, false
            )
            viewHolder = SignViewHolder(view)
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val animation: Animation = AnimationUtils.loadAnimation(
                this@TransitDetailActivity,
                if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
            )
            holder.itemView.startAnimation(animation)
            lastPosition = position
            // Only TYPE_TWO is handled, matching getItemViewType.
            when (holder.getItemViewType()) {
                TYPE_TWO -> initLayoutTwo(holder as SignViewHolder, position)
                else -> {
                }
            }
        }

        /**
         * Tile order must match the sign names in initLayoutTwo below: img_sign_1 is Aries and
         * img_sign_12 is Pisces.
         */
        inner class SignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_sign_1: View = view.findViewById(R.id.img_sign_1)
            val img_sign_2: View = view.findViewById(R.id.img_sign_2)
            val img_sign_3: View = view.findViewById(R.id.img_sign_3)
            val img_sign_4: View = view.findViewById(R.id.img_sign_4)
            val img_sign_5: View = view.findViewById(R.id.img_sign_5)
            val img_sign_6: View = view.findViewById(R.id.img_sign_6)
            val img_sign_7: View = view.findViewById(R.id.img_sign_7)
            val img_sign_8: View = view.findViewById(R.id.img_sign_8)
            val img_sign_9: View = view.findViewById(R.id.img_sign_9)
            val img_sign_10: View = view.findViewById(R.id.img_sign_10)
            val img_sign_11: View = view.findViewById(R.id.img_sign_11)
            val img_sign_12: View = view.findViewById(R.id.img_sign_12)


        }

        inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val llForYouContainer: LinearLayout = view.findViewById(R.id.llForYouContainer);

        }


        /**
         * Repeats HorizontalAdapter.initLayoutTwo for this adapter's own holder type. Any change
         * to the bundle keys, the sign order or the checkPurchase gate has to be made in both
         * copies.
         */
        private fun initLayoutTwo(holder: SignViewHolder, position: Int) {
            // Listeners are reassigned on every bind, so a recycled grid always carries listeners
            // set for its current bind.
            holder.img_sign_1.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    // Values are read when the tile is tapped: transitId, planet and
                    // subscriptionDisplayType from the fields, and titles from the header views.
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Aries")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)

                }
            })
            holder.img_sign_2.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Taurus")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_3.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Gemini")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_4.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Cancer")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_5.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Leo")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_6.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Virgo")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_7.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Libra")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_8.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Scorpio")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_9.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Sagittarius")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_10.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Capricorn")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_11.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Aquarius")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })
            holder.img_sign_12.setOnClickListener(View.OnClickListener {
                if (checkPurchase()) {
                    val bundle = Bundle()
                    bundle.putString("DetailId", transitId)
                    bundle.putString("Sign", "Pisces")
                    bundle.putString("Planets", planet)
                    bundle.putString("TransitTitle", binding.txtTransitTitle.text.toString())
                    bundle.putString("ShareTitle", binding.sharePlanetTitle.text.toString())
                    bundle.putString("ShareDescription", binding.sharePlanetContent.text.toString())
                    bundle.putString("SubscriptionDisplayType", subscriptionDisplayType)
                    gotoSignDetails(bundle)
                }
            })


        }
    }

}
