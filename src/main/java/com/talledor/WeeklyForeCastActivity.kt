/*
 * Shows a weekly transit forecast for one profile. onCreate works out the profile and transit type
 * from intent extras, a view deeplink or stored preferences, and sends users without the required
 * subscription to SubscriptionActivity. setProfileImage updates the profile picker header and
 * starts two requests. getProfileDetails fetches the forecast and writes its date, title and
 * description into the views. cacheVersionUpdate compares the server's transit version with the
 * stored one; when they differ, it clears the cached responses and fetches again with no-cache. If
 * the user picks a profile that has no location, that profile waits in the temp fields until
 * onActivityResult saves a location, and only then becomes current.
 */
package com.talledor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityWeeklyForeCastBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivityNew
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import com.talledor.utils.prefs
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class WeeklyForeCastActivity : BaseActivity() {
    lateinit var binding: ActivityWeeklyForeCastBinding

    /**
     * True only when a view-action deeplink started the screen and the intent does not carry
     * FromApp=Y. In that case the tier checks below use SubscriptionDisplayType, and back
     * navigation also opens the default activity.
     */
    var isOpenedFromPush = false

    /**
     * Sent as TranistType in the forecast request. It comes from the TransitId extra; a deeplink's
     * type query parameter overrides it, and when that parameter is absent the value becomes
     * YOUR_WEEKLY_FORCAST.
     */
    private var transitId = ""

    /**
     * Set only from a deeplink query parameter; it decides which subscription tier a push launch
     * requires, and stays empty for normal launches.
     */
    private var subscriptionDisplayType = ""

    private var planet = ""

    /**
     * Hold a profile that was picked without a location; they are copied into the current profile
     * fields only after the location search result is saved.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""


    /**
     * The current profile, whose id is sent as ProfileId. A matching extra wins, then the stored
     * preference; the image has no stored fallback and defaults to empty.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""

    val dataList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyForeCastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            event("weekly_forecast")
            CIOScreenView("weekly_forecast")
            // An extra is read only if its key exists, and a missing or null value falls back. A
            // non-string extra throws ClassCastException; the catch below logs it, and every later
            // field keeps its default.
            profileId =
                (if (this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String? else null)
                    ?: prefs.profileId
            profileName =
                (if (this.intent.hasExtra("ProfileName")) this.intent.extras?.get("ProfileName") as String? else null)
                    ?: prefs.profileName
            profileImage =
                (if (this.intent.hasExtra("ProfileImage")) this.intent.extras?.get("ProfileImage") as String? else null)
                    ?: ""

            transitId =
                (if (this.intent.hasExtra("TransitId")) this.intent.extras?.get("TransitId") as String? else null)
                    ?: ""
            // Deeplink parsing needs both intent data and ACTION_VIEW (compared without case).
            // When it applies, its values replace the TransitId extra read above.
            if (intent != null && intent.data != null) {
                if (intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW,
                        ignoreCase = true
                    )
                ) {

                    // For example, FromApp=Y gives false, so the launch counts as an in-app link;
                    // a missing FromApp or any other value counts as a push.
                    isOpenedFromPush = !(intent.hasExtra("FromApp") && intent.getStringExtra(
                        "FromApp"
                    ).equals("Y"))

                    // If the deeplink cannot be opened, the user goes to the splash screen and
                    // onCreate returns before any listener, layout manager or request is set up.
                    if (!canOpenDeeplink(deeplink = "\"align27:\\/\\/showtransitdetailspage\"")) {
                        gotoSplashActivity()
                        return
                    }
                    // Global flag for this launch; getProfileDetails sets it back to N after its
                    // first run, whether or not a request was sent.
                    App.isFromPushNotification = "Y"
                    transitId = intent.data?.getQueryParameter("type")
                        ?: "YOUR_WEEKLY_FORCAST"
                    subscriptionDisplayType = intent.data?.getQueryParameter("SubscriptionDisplayType") ?: ""
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        if (this.isNightModeEnabled()) {
            binding.igmGradient.visible()
        } else {
            binding.igmGradient.visible()
        }

        println(":// transit id-- $transitId")
        binding.layIncludeProfilePicker.layoutProfilePicker.setOnClickListener {
            showProfileDialog(it)
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WeeklyForeCastActivity, RecyclerView.VERTICAL, false)
        }

        // Tier check for push launches. MONTHLY and YEARLY match as substrings, LIFETIME must
        // match exactly, and anything else, including empty, needs any subscription. For example,
        // YEARLY_PROMO needs yearly or lifetime. A user who qualifies gets the data loaded;
        // otherwise SubscriptionActivity opens for the needed tier and this activity finishes.
        if (isOpenedFromPush) {
            when {
                subscriptionDisplayType.contains("MONTHLY", true) -> {
                    if (Pricing.hasSubscription()) {
                        getProfileDetails("public")
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class, mutableMapOf(
                                "NeedPurchase" to "Monthly",
                                "from" to "pushNotification",
                                "Type" to transitId,
                                "PremiumTagType" to "TRANSITS",
                                "sectionName" to "WEEKLY_FORECAST"
                            )
                        )
                        finish()
                    }
                }
                subscriptionDisplayType.contains("YEARLY", true) -> {
                    if (Pricing.yearly || Pricing.lifeTime) {
                        getProfileDetails("public")
                        cacheVersionUpdate()
                    } else {
                        // IsUpgrade is Y only when the user currently holds the monthly plan.
                        gotoActivity(
                            SubscriptionActivity::class, mutableMapOf(
                                "NeedPurchase" to "Yearly",
                                "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                "from" to "pushNotification",
                                "Type" to transitId,
                                "PremiumTagType" to "TRANSITS",
                                "sectionName" to "WEEKLY_FORECAST"
                            )
                        )
                        finish()
                    }
                }
                subscriptionDisplayType.equals("LIFETIME", true) -> {
                    if (Pricing.lifeTime) {
                        getProfileDetails("public")
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class, mutableMapOf(
                                "NeedPurchase" to "Lifetime",
                                "from" to "pushNotification",
                                "Type" to transitId,
                                "PremiumTagType" to "TRANSITS",
                                "sectionName" to "WEEKLY_FORECAST"
                            )
                        )
                        finish()
                    }
                }
                else -> {
                    if (Pricing.hasSubscription()) {
                        getProfileDetails("public")
                        cacheVersionUpdate()
                    } else {
                        gotoActivity(
                            SubscriptionActivity::class, mutableMapOf(
                                "from" to "pushNotification",
                                "Type" to transitId,
                                "PremiumTagType" to "TRANSITS",
                                "sectionName" to "WEEKLY_FORECAST"
                            )
                        )
                        finish()
                    }
                }
            }
        }

        // Runs on every path that reaches this point, so it also starts getProfileDetails and
        // cacheVersionUpdate, in addition to any calls made in the push branch above.
        setProfileImage()

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        // Last gate for every launch: without any subscription, SubscriptionActivity opens and
        // this activity finishes, even though requests may already have started above.
        if (!Pricing.hasSubscription()) {
            gotoActivity(
                SubscriptionActivity::class, mutableMapOf(
                    "from" to "pushNotification"
                )
            )
            finish()
        }
    }

    /**
     * Asks the server for its current cache version. Only a successful response with a non-null
     * body and a changed transitVersion clears anything, so a failure or an error status leaves
     * the cached forecast in use.
     */
    private fun cacheVersionUpdate() {
        try {
            val hashMap = HashMap<String, String>()
            hashMap["UpdatedVersionFlag"] = "Y"
            val call = GetRetrofit.api().getCacheFlag(hashMap)
            call.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val responseData = response.body()
                            if (responseData != null) {
                                try {
                                    // For example, stored version 3 and server version 4 delete
                                    // the othertransit cache entry, store 4 and fetch again with
                                    // no-cache; equal versions do nothing.
                                    if (responseData.details.transitVersion != prefs.transitVersion) {

                                        // Uses the same othertransit key that getProfileDetails
                                        // uses to create its API client.
                                        deleteFileCache(App.appContext?.cacheDir, "othertransit")
                                        prefs.transitVersion = responseData.details.transitVersion
                                        println(":// otther transit ")
                                        // The fresh fetch passes no-cache as the header argument,
                                        // where every other caller passes public.
                                        getProfileDetails("no-cache")
                                    }

                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * header goes straight through as the first argument of getPersonalData; callers pass public
     * for normal loads and no-cache after a version change.
     */
    private fun getProfileDetails(header: String) {
        // finish() does not return from this method, so the request below is still sent when the
        // user has no subscription.
        if (!Pricing.hasSubscription()) {
            gotoActivity(
                SubscriptionActivity::class, mutableMapOf(
                    "from" to "pushNotification"
                )
            )
            finish()
        }
        // With no network nothing is requested, no progress HUD appears, and the views keep
        // whatever text they last showed.
        if (isNetworkAvailable()) {
            // The HUD is hidden in both onResponse and onFailure, so a request that gets an answer
            // never leaves it on screen.
            ProgressHUD.show(this)
            val jsonParams = HashMap<String, String>()
            // The request uses the profile current at call time with the stored location
            // preferences, so changing profile means calling this method again.
            jsonParams["ProfileId"] = this.profileId
            jsonParams["TranistType"] = transitId
            jsonParams["Latitude"] = prefs.latitude
            jsonParams["Longitude"] = prefs.longitude
            jsonParams["LocationOffset"] = prefs.locationOffset
            jsonParams["UpdatedVersionFlag"] = "P"
            val api = RetrofitService.api("othertransit")
            val callPersonalData = api?.getPersonalData(header, jsonParams)
            callPersonalData?.enqueue(
                object : Callback<Models.PersonalDetailModel> {
                    override fun onResponse(
                        call: Call<Models.PersonalDetailModel>,
                        response: Response<Models.PersonalDetailModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                val responseData = response.body()
                                // Only successFlag Y fills the views; a null body, any other flag
                                // or an error status leaves the previous text unchanged without
                                // telling the user.
                                if (responseData != null && responseData.successFlag == "Y") {

                                    val detailsModel = responseData.details.items

                                    binding.tvDate.text = detailsModel.date
                                    binding.tvTitle.text = detailsModel.title
                                    binding.tvDesc.text = detailsModel.description

                                }

                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d(e)
                        }


                    }
                    override fun onFailure(call: Call<Models.PersonalDetailModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                    }
                }
            )
        }
        // Sits outside the network check, so the flag is reset even when no request was made.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * A profile that already has a location becomes current at once and the data reloads. Any
     * other profile is held in the temp fields while the user is asked to choose a location, and
     * onActivityResult picks up from there.
     */
    private fun showProfileDialog(view: View) {
        event("weekly_forecast_profile_picker", true)
        ProfileSelectDialog.show(
            this,
            view,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean
                ) {
                    if (hasLocation) {
                        this@WeeklyForeCastActivity.profileId = profileId
                        this@WeeklyForeCastActivity.profileName = profileName
                        this@WeeklyForeCastActivity.profileImage = profileImage
                        setProfileImage()
                    } else {
                        this@WeeklyForeCastActivity.tempProfileId = profileId
                        this@WeeklyForeCastActivity.tempProfileName = profileName
                        this@WeeklyForeCastActivity.tempProfileImage = profileImage


                        // Confirming the alert opens LocationSearchActivity for a result under
                        // profileDefaultLocationRequestCode, which onActivityResult matches.
                        defaultLocationAlert(profileName){
                            startActivityForResult(
                                Intent(
                                    this@WeeklyForeCastActivity,
                                    LocationSearchActivity::class.java
                                ),
                                Constants.profileDefaultLocationRequestCode
                            )
                        }
                    }
                }
            })
    }

    /**
     * Besides updating the picker header, every call refetches the forecast and checks the cache
     * version, so switching profile always reloads the data. A non-empty image URL shows the round
     * image and hides the name; an empty one shows the name with the default switch icon.
     */
    private fun setProfileImage() {
        try {
            binding.layIncludeProfilePicker.tvProfileName.text = profileName
            getProfileDetails("public")
            cacheVersionUpdate()
            if (profileImage.isNotEmpty()) {
                binding.layIncludeProfilePicker.imgProfileImage.loadCircleNoCache(
                    profileImage
                )
                binding.layIncludeProfilePicker.tvProfileName.gone()
            } else {
                binding.layIncludeProfilePicker.tvProfileName.visible()
                binding.layIncludeProfilePicker.imgProfileImage.setImageDrawable(
                    getDrawable(
                        R.drawable.ic_profile_switch
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private inner class RecyclerAdapter(val item: Models.PersonalDetailModel.DetailsModel.WeeklyItem) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(inflate(parent, R.layout.item_weekly_transit))
        }

        override fun getItemCount(): Int {

            return 1
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.tv_date.text = item.date
            holder.tv_title.text = item.title
            holder.tv_desc.text = item.description

        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val tv_date: AppCompatTextView = itemView.findViewById(R.id.tv_date)
            val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)


        }

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the location request is acted on. Missing place, latitude
        // or longitude extras are passed as empty strings.
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == RESULT_OK) {
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // On failure the current profile stays as it was and the held temp values are
                    // simply left unused.
                    override fun onFailure() { toast(this@WeeklyForeCastActivity, getString(R.string.str_oops_try_later)) }
                    override fun onSuccess() {
                        // On success the held profile becomes current and setProfileImage reloads
                        // its forecast.
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }
                })
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        // After the normal back handling, a push launch also opens the default activity.
        if (isOpenedFromPush) {
            gotoDefaultActivityNew()
        }
    }

}
