/*
 * Shows a personalized list of transit entries for one profile, grouped under caption headers that
 * stay pinned while scrolling, with a row of filter tags above. onCreate reads the profile and
 * transit id from intent extras or a view deep link, checks the user's subscription tier, and then
 * setProfileImage and getProfileDetails fetch the model over Retrofit. dataModified flattens that
 * model into dataList and filterDataList and rebuilds the adapters. A tap on a filter tag writes
 * selectFilter and selectFilterType, which dataModified reads to choose which rows stay. A tap on
 * an entry card opens TransitDetailActivity or SubscriptionActivity, based on the entry's
 * subscriptionDisplayType list and the Pricing flags.
 */
package com.talledor.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.databinding.ActivityDemoHeaderBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.header.StickyHeaderItemDecoration
import com.talledor.header.User
import com.talledor.home.adapter.TransitTagAdapter
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Holds the fetched model and all filter and profile state; the nested adapters are inner classes
 * because they read selectFilter, profileId and the activity context straight from this instance.
 */
class NewPersonalDetailActivity : BaseActivity() {

    // 1st view type is header
    val TYPE_HEADER = 0

    /**
     * Inflated first in onCreate; every view lookup except recyclerView1 goes through it, so
     * nothing may touch views before that assignment.
     */
    private lateinit var binding: ActivityDemoHeaderBinding

    /**
     * Taken from the included profile layout in onCreate and written by setProfileImage whenever
     * the live profile changes.
     */
    private lateinit var imgProfileImage : ImageView
    private lateinit var tvProfileName: TextView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    /**
     * Sent to the details API as the transit type. It comes from the TransitId extra, but a view
     * deep link replaces it with its "type" query parameter, or "YOUR_PERSONAL_SUMMARY" when that
     * parameter is absent.
     */
    private var transitId: String = ""
    /**
     * True only for an ACTION_VIEW intent with data whose FromApp extra is not "Y"; it turns on
     * the tier check in onCreate and makes back presses open the default activity.
     */
    private var isOpenedFromPush :Boolean=false
    /**
     * Tier text from the deep link's SubscriptionDisplayType query parameter, left empty for
     * ordinary launches; onCreate matches MONTHLY and YEARLY as substrings and LIFETIME as the
     * whole value, all ignoring case.
     */
    private var subscriptionDisplayType: String= ""

    private var planet: String= ""


    //Profile Detail Section
    private var tempProfileId = ""
    /**
     * Staging slots for a profile picked in the dialog that has no location; their values reach
     * the live fields below only from the location alert's callback.
     */
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Live profile: profileId is sent with each details request and passed to
     * TransitDetailActivity, while profileName and profileImage feed the header views.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""

    /**
     * Flat list that mixes String captions, which become headers, with DetailItem rows, each
     * caption followed by its own details; dataModified clears and refills it on each successful
     * response.
     */
    val dataList = arrayListOf<Any>()
    /**
     * Rows actually shown in recyclerView1; FloatingHeaderAdapter holds this same list and treats
     * each String entry in it as a sticky header.
     */
    val filterDataList = arrayListOf<Any>()
    /**
     * Tags in discovery order: "All", one per caption, then one per distinct planet; built only
     * while the list is still empty, so only the first successful response fills it.
     */
    var filterList = arrayListOf<FilterModel>()
    /**
     * Tags that the filter row actually shows: the same "All" and caption tags, then planet tags
     * in the server's planetsFilter order, taken only from planets already in filterList.
     */
    var orderedFilterList = arrayListOf<FilterModel>()
    /**
     * The current tag text and its kind (NONE, CAPTION or PLANET); a tag tap sets both, and
     * dataModified, FilterAdapter and FloatingHeaderAdapter read them.
     */
    var selectFilter: String = "All"
    var selectFilterType: String = "NONE"

    /**
     * Last successful response; starts as an empty default, whose successFlag does not pass the
     * "Y" check in dataModified.
     */
    var model = Models.PersonalDetailModel()

    /**
     * Views are bound before anything else, so the early return, the click listeners and
     * setProfileImage all find them. Missing extras fall back: ProfileId to prefs.profileId,
     * ProfileName to prefs.profileName, and ProfileImage and TransitId to empty strings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDemoHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker


        // Any exception during setup is only logged; the screen keeps whatever state it reached
        // before the throw.
        try {
            println("Personalized Summary Screen")
            try{
                event("personalized_summary")
                CIOScreenView("personalized_summary")
                // Each extra is read only if present and cast to String?, so the elvis fallback
                // covers both a missing key and a null value; a value of another type throws here
                // and the inner catch leaves the remaining fields at their defaults.
                profileId = (if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                    ?: prefs.profileId

                profileName = (if (intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                    ?: prefs.profileName
                profileImage = (if (intent.hasExtra("ProfileImage")) intent.extras?.get("ProfileImage") as String? else null)
                    ?: ""

                transitId = (if (intent.hasExtra("TransitId")) intent.extras?.get("TransitId") as String? else null)
                    ?: ""

                // Deep-link branch: it needs an intent with both data and an action, and the
                // action must be ACTION_VIEW in any letter case.
                if (intent != null && intent.data != null && intent.action != null){
                    if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)){
                        // Example: an intent with FromApp "Y" gives false, while one with no
                        // FromApp extra or any other value gives true.
                        isOpenedFromPush= !(intent.hasExtra("FromApp") && intent.getStringExtra("FromApp") == "Y")
                        // If canOpenDeeplink refuses this page, the user is sent to the splash
                        // screen and onCreate returns before any list, listener or tier check is
                        // set up.
                        if (!canOpenDeeplink("\"skyguide:\\/\\/showtransitdetailspage\"")){
                            gotoSplashActivity(this)
                            return
                        }
                        // App-wide marker for a push or link launch; getProfileDetails sets it
                        // back to "N" after its first run.
                        App.isFromPushNotification = "Y"
                        // Example: a link whose query has type=ABC and
                        // SubscriptionDisplayType=Yearly gives transitId "ABC" and
                        // subscriptionDisplayType "Yearly"; with neither parameter they become
                        // "YOUR_PERSONAL_SUMMARY" and "".
                        transitId = intent.data?.getQueryParameter("type")
                            ?: "YOUR_PERSONAL_SUMMARY"
                        subscriptionDisplayType = intent.data?.getQueryParameter("SubscriptionDisplayType") ?: ""
                    }
                }

            } catch (e: Exception) {
                Timber.d(e)
            }
            if( isNightModeEnabled(this@NewPersonalDetailActivity)) {
                binding.igmGradient.visible()
            } else {
                binding.igmGradient.visible()
            }
            println("${":// transit id--"} ${transitId}")

            // binding.recyclerView gets an EmptyAdapter at once, so it has an adapter before any
            // data arrives; the real entries are placed in recyclerView1 by dataModified.
            binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = EmptyAdapter()
            // Tier check for push and link launches only. MONTHLY is tested first, so a value
            // holding both MONTHLY and YEARLY counts as monthly. Example: "Yearly_Plan" needs
            // Pricing.yearly or lifeTime, so a monthly subscriber reaches the paywall with
            // IsUpgrade "Y". An empty or unknown value falls to the last branch, which needs any
            // subscription.
            if (isOpenedFromPush) {
                if(subscriptionDisplayType.contains("MONTHLY",ignoreCase = true))
                {
                    // When the tier passes, details load with the "public" header and the cache
                    // version check runs, which can trigger a second fetch with "no-cache".
                    if (Pricing.hasSubscription()) {
                        getProfileDetails("public")
                        cacheVersionUpdate()
                    } else {
                        // Each redirect passes transitId as Type, PremiumTagType and sectionName,
                        // and finish then takes this screen off the back stack so Back does not
                        // return to it.
                        gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "NeedPurchase" to "Monthly",
                                "from" to "pushNotification",
                                "Type" to transitId,
                                "PremiumTagType" to transitId,
                                "sectionName" to transitId
                            ))
                        finish()
                    }
                }else
                    if (subscriptionDisplayType.contains("YEARLY",ignoreCase = true))
                    {
                        // The yearly gate here accepts yearly or lifetime but not yearlyFreeTrial,
                        // which the card tap rules further down do accept.
                        if (Pricing.yearly || Pricing.lifeTime) {
                            getProfileDetails("public")
                            cacheVersionUpdate()
                        } else {
                            gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "NeedPurchase" to "Yearly",
                                    "IsUpgrade" to if(Pricing.monthly) "Y" else "N",
                                    "from" to "pushNotification",
                                    "Type" to transitId,
                                    "PremiumTagType" to transitId,
                                    "sectionName" to transitId
                                ))
                            finish()
                        }
                    }else
                        if (subscriptionDisplayType.equals("LIFETIME",ignoreCase = true))
                        {
                            // LIFETIME is matched against the whole value, not as a substring, so
                            // "LIFETIME_X" falls through to the any-subscription branch.
                            if (Pricing.lifeTime) {
                                getProfileDetails("public")
                                cacheVersionUpdate()
                            } else {
                                gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "Lifetime",
                                        "from" to "pushNotification",
                                        "Type" to transitId,
                                        "PremiumTagType" to transitId,
                                        "sectionName" to transitId
                                    ))
                                finish()
                            }
                        }else
                            if (Pricing.hasSubscription()) {
                                getProfileDetails("public")
                                cacheVersionUpdate()
                            } else {
                                gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "from" to "pushNotification",
                                        "Type" to transitId,
                                        "PremiumTagType" to transitId,
                                        "sectionName" to transitId
                                    ))
                                finish()
                            }

            }
            // Switching profiles needs any subscription; otherwise the paywall opens, tagged with
            // RITUALS and the PROFILE_PICKER section.
            layoutProfilePicker.setOnClickListener {
                if (Pricing.hasSubscription()){
                    showProfileDialog(it)
                } else {
                    gotoActivity(SubscriptionActivity::class, mapOf("PremiumTagType" to "RITUALS", "sectionName" to "PROFILE_PICKER"))
                }
            }

            // setProfileImage fills the header and also starts getProfileDetails and
            // cacheVersionUpdate, so every launch that reaches this point fetches the list,
            // ordinary in-app launches included.
            setProfileImage()
            binding.imageBack.setOnClickListener {
                onBackPressed()
            }
            // Final check for all launches: without a subscription the paywall opens and this
            // activity finishes, even though the requests above were already queued.
            if (!Pricing.hasSubscription()) {
                gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                finish()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Asks the server for the current version with UpdatedVersionFlag "Y". If the returned
     * transitVersion differs from prefs.transitVersion, the "othertransit" file cache is deleted,
     * the new version is stored and details are fetched again with "no-cache". An equal version
     * does nothing, and failures are only logged or ignored.
     */
    private fun cacheVersionUpdate() {
        try {
            val map: HashMap<String, Any> = HashMap()
            map["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(map).enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                try {
                                    // The version is stored after the cache is deleted, so a later
                                    // check that returns the same version skips this branch and
                                    // leaves the new cache in place.
                                    if (it.details.transitVersion != prefs.transitVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "othertransit")
                                        prefs.transitVersion = it.details.transitVersion
                                        println(":// otther transit ")
                                            getProfileDetails("no-cache")
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        }
                    }catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                // A failed version check is ignored; whatever list is already shown stays as it
                // is.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {}
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * header is passed through to getPersonalData unchanged, as "public" or "no-cache". With no
     * network, no request is made and no progress is shown. On success the response replaces model
     * and dataModified redraws; Retrofit on Android delivers these callbacks on the main thread,
     * so views can be touched there.
     */
    private fun getProfileDetails(header: String) {

        if (!Pricing.hasSubscription()) {
            gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
            finish()
        }
        if (isNetworkAvailable(this)) {
            // The progress overlay is shown once per request and hidden in both callbacks, so a
            // failed call also clears it.
            ProgressHUD.show(this)
            // Request body: the live profile, the transit type and the stored location. Keys are
            // sent exactly as written, TranistType included, and UpdatedVersionFlag is "P" here
            // but "Y" in the cache check.
            val map = HashMap<String, Any?>()
            map["ProfileId"] = profileId
            map["TranistType"] = transitId
            map["Latitude"] = prefs.latitude
            map["Longitude"] = prefs.longitude
            map["LocationOffset"] = prefs.locationOffset
            map["UpdatedVersionFlag"] = "P"
            // This service is keyed with "othertransit", the same name whose cache directory
            // cacheVersionUpdate deletes before asking for "no-cache".
            val api = RetrofitService.api("othertransit")
            api?.getPersonalData(header,map)?.enqueue(object : Callback<Models.PersonalDetailModel> {
                override fun onFailure(call: Call<Models.PersonalDetailModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<Models.PersonalDetailModel>, response: Response<Models.PersonalDetailModel>) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            // A successful response with an empty body makes !! throw; the catch
                            // logs it and the list keeps its previous contents.
                            model = response.body()!!
                            dataModified()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
        // The push marker is cleared after the first details request, whether or not the network
        // was available.
        if (App.isFromPushNotification == "Y"){
            App.isFromPushNotification ="N"
        }
    }


    /**
     * The value getItemViewType returns for DetailItem rows; onCreateViewHolder treats any type
     * other than TYPE_HEADER as an item.
     */
    val TYPE_ITEM = 1

    /**
     * Builds 45 User records: five passes over the same nine entries, in which three header
     * entries (id -1L, flag true) each come before two regular entries carrying numeric values.
     */
    fun createDummyObjects(): List<User> {

        val dummyDataList = ArrayList<User>()

        for (i in 1..5) {

            dummyDataList.add(User("Year 1987", -1L, true))
            dummyDataList.add(User("kevin", 542366390L, false))
            dummyDataList.add(User("Christiano", 552129590L, false))
            dummyDataList.add(User("Year 1990", -1L, true))
            dummyDataList.add(User("Jake", 631531190L, false))
            dummyDataList.add(User("Claire", 644231990L, false))
            dummyDataList.add(User("Year 1992", -1L, true))
            dummyDataList.add(User("Kumar", 697108790L, false))
            dummyDataList.add(User("Harold", 715339190L, false))

        }

        return dummyDataList
    }
    /**
     * Opens the selector anchored to the tapped view, with the current profileId. A chosen profile
     * that has a location is applied at once; one without a location is staged in the temp fields
     * and applied only inside the alert's callback, so if that callback never runs the current
     * profile stays.
     */
    private fun showProfileDialog(view: View) {
        event("personalized_summary_profile_picker", true)
        ProfileSelectDialog.show(this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                if (hasLocation) {
                    this@NewPersonalDetailActivity.profileId = profileId
                    this@NewPersonalDetailActivity.profileName = profileName
                    this@NewPersonalDetailActivity.profileImage = profileImage
                    setProfileImage()
                } else {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    // Applies the pending profile once the location alert is confirmed
                    defaultLocationAlert(this@NewPersonalDetailActivity, profileName) {
                        this@NewPersonalDetailActivity.profileId = tempProfileId
                        this@NewPersonalDetailActivity.profileName = tempProfileName
                        this@NewPersonalDetailActivity.profileImage = tempProfileImage
                        setProfileImage()
                    }
                }
            }
        })
    }

    /**
     * Shows the name, then fetches details again and checks the cache version for the current
     * profileId, so each profile change reloads the list. A blank image (after trim) shows the
     * default switch icon with the name visible; otherwise the image loads as a circle and the
     * name is hidden.
     */
    private fun setProfileImage() {
        try {
            tvProfileName.setText(profileName)
            getProfileDetails("public")
            cacheVersionUpdate()


            // Example: an image value of "   " trims to length 0 and takes the icon branch, the
            // same as "".
            if (profileImage.trim().length == 0) {
                imgProfileImage.setImageDrawable(this@NewPersonalDetailActivity.getDrawable(R.drawable.ic_profile_switch))
                tvProfileName.setText(profileName)
                tvProfileName.visible()
            } else {
                imgProfileImage.loadCircleCache(profileImage)
                tvProfileName.setText(profileName)
                tvProfileName.gone()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The default back action runs first; for push or link launches the default activity is then
     * opened and this one finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }
    /**
     * Acts only when successFlag is "Y". It rebuilds dataList from the model, builds the filter
     * tags once, fills filterDataList for the selected filter, and puts a new
     * FloatingHeaderAdapter and sticky decoration on recyclerView1. It runs after each successful
     * fetch and after each tag tap.
     */
    private fun dataModified(){
        if(model.successFlag == "Y") {
            binding.txtTitle.text = model.details.title
            dataList.clear()
            filterDataList.clear()
            // Flattening example: items A with details d1 and d2, then B with d3, give dataList
            // ["A", d1, d2, "B", d3].
            for (item in model.details.listItems) {
                dataList.add(item.caption)
                for (detail in item.details)
                    dataList.add(detail)
            }
            // Tags are built only on the first successful response; later responses, after a
            // profile switch for instance, keep the first set of tags and the first filter row
            // adapter.
            if (filterList.isEmpty()) {
                addFilterList(model.details.listItems)
                addOrderFilterList(model.details.listItems, model.details.planetsFilter)
                // The tag row is a horizontal list with nested scrolling off, attached once
                // together with the tags it shows.
                binding.recyclerViewFilter.setHasFixedSize(true)
                binding.recyclerViewFilter.setNestedScrollingEnabled(false)
                binding.recyclerViewFilter.layoutManager =
                    LinearLayoutManager(this@NewPersonalDetailActivity, RecyclerView.HORIZONTAL, false)
                binding.recyclerViewFilter.adapter = FilterAdapter(orderedFilterList)
            }

            // NONE copies every row. CAPTION keeps only the groups whose caption equals the tag,
            // each with its header. PLANET adds the tag text as one header and then every detail,
            // from any group, whose planetFilter contains that text. Example: selecting "Mars"
            // gives ["Mars", d1, d3] when only d1 and d3 list Mars.
            if (selectFilterType.equals("NONE", ignoreCase = true))
                filterDataList.addAll(dataList)
            else if (selectFilterType == "CAPTION") {
                for (item in model.details.listItems) {
                    if (item.caption == selectFilter) {
                        filterDataList.add(item.caption)
                        for (detail in item.details)
                            filterDataList.add(detail)
                    }
                }
            } else if (selectFilterType == "PLANET") {
                filterDataList.add(selectFilter)
                for (i in 0 until model.details.listItems.size) {
                    val item = model.details.listItems[i]
                    for (detailIndex in 0 until item.details.size) {
                        val detail = item.details[detailIndex]
                        if (detail.planetFilter.contains(selectFilter))
                            filterDataList.add(detail)
                    }
                }

            }
            // A new layout manager and adapter are made on each call, so the list always shows the
            // filterDataList just rebuilt.
            viewManager = LinearLayoutManager(this)
            viewAdapter = FloatingHeaderAdapter(filterDataList, this)

            // recyclerView1 is found by id, not through binding; its child views are removed
            // before the new adapter is attached.
            findViewById<RecyclerView>(R.id.recyclerView1).removeAllViews()
            findViewById<RecyclerView>(R.id.recyclerView1).apply {
                setHasFixedSize(true)
                layoutManager = viewManager
                adapter = viewAdapter

                // The decoration uses the adapter's StickyHeaderInterface methods to find the
                // header for the top row and to draw it pinned.
                addItemDecoration(StickyHeaderItemDecoration(this, viewAdapter as FloatingHeaderAdapter))


            }
        }
    }
    /**
     * Appends "All", one CAPTION tag per item in order, then one PLANET tag per detail planet that
     * equals no existing tag value. Since "All" goes in first, the scan always has an entry to
     * compare. Example: details with planets Mars, Sun and Mars add Mars and Sun once each; a
     * planet whose text matches a caption or "All" gets no planet tag.
     */
    private fun addFilterList( listItems: List<Models.PersonalDetailModel.DetailsModel.Item>) {
        val model = FilterModel()
        model.value = "All"
        model.type = "NONE"
        filterList.add(model)
        for (i in 0 until listItems.size) {
            val item = listItems[i]

            val model = FilterModel()
            model.value = item.caption
            model.type = "CAPTION"
            filterList.add(model)
        }
        for (i in 0 until listItems.size) {
            val item = listItems[i]

            for (detailIndex in 0 until item.details.size) {
                val detail = item.details[detailIndex]

                for (filterIndex in 0 until filterList.size) {
                    // A match ends the scan; a new tag is added only when the last index is
                    // reached without a match, which also ends the loop because its range was
                    // fixed at the start.
                    if (filterList[filterIndex].value == detail.planet)
                        break
                    else {
                        if (filterIndex == (filterList.size - 1)) {

                            val model = FilterModel()
                            model.value = detail.planet
                            model.type = "PLANET"
                            filterList.add(model)
                        }
                    }
                }
            }
        }
    }
    /**
     * Starts with the same "All" and caption tags, then, for each name in planetsFilter order,
     * adds the first filterList entry whose value equals it. Names with no matching tag are
     * skipped, and planets missing from planetsFilter never reach the tag row.
     */
    private fun addOrderFilterList(listItems: List<Models.PersonalDetailModel.DetailsModel.Item>, planetsFilter: List<String>) {
        val model = FilterModel()
        model.value = "All"
        model.type = "NONE"
        orderedFilterList.add(model)

        for (i in 0 until listItems.size) {
            val item = listItems[i]

            val model = FilterModel()
            model.value = item.caption
            model.type = "CAPTION"
            orderedFilterList.add(model)
        }

        for (i in 0 until planetsFilter.size) {
            val item = planetsFilter[i]
            for (filterIndex in 0 until filterList.size) {
                val model = filterList[filterIndex]
                if (model.value == item) {
                    orderedFilterList.add(model)
                    break
                }
            }
        }
    }
    /**
     * value is the tag text and what selectFilter is compared with; type is NONE, CAPTION or
     * PLANET as set by the builders above, and becomes selectFilterType on tap.
     */
    class FilterModel(var value: String = "", var type: String = "")

    /**
     * Draws the tag row. The tag whose value equals selectFilter gets the selected background and
     * dark text; the others are transparent. A tap stores the tag, redraws every tag and runs
     * dataModified to filter again.
     */
    inner class FilterAdapter(val items: ArrayList<FilterModel>) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

        lateinit var context: Context

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Set from the parent each time a holder is created; as a lateinit it has no value
            // until the first holder exists.
            context = parent.context
            return ViewHolder(parent.inflate(R.layout.item_filter_tag))

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]

                // Selection is by text, so two tags with the same value, such as a caption and a
                // planet, would both show as selected.
                if (selectFilter == model.value) {
                    holder.txtTag.setBackgroundResource(R.drawable.filter_select_tag)
                    holder.txtTag.setTextColor(ContextCompat.getColor(this@NewPersonalDetailActivity, R.color.color_both_black))
                } else {
                    holder.txtTag.setBackgroundResource(android.R.color.transparent)
               holder.txtTag.setTextColor(ContextCompat.getColor(this@NewPersonalDetailActivity, R.color.txt_color_black))
                }

                // The listener captures this position's tag; notifyDataSetChanged moves the
                // highlight, and dataModified rebuilds the visible rows using the new selection.
                holder.txtTag.setOnClickListener {
                    selectFilter = model.value
                    selectFilterType = model.type
                    notifyDataSetChanged()
                    dataModified()
                }
                holder.txtTag.text = model.value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTag: AppCompatTextView = itemView.findViewById(R.id.txtTag)
        }
    }
    /**
     * Renders the rows it is given, treating String entries as headers and anything else as
     * DetailItem rows, and implements StickyHeaderInterface so the decoration can pin the header
     * of the group at the top.
     */
    inner class FloatingHeaderAdapter(
        val dataList: List<Any>,
        val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyHeaderItemDecoration.StickyHeaderInterface {

        override fun isHeader(itemPosition: Int): Boolean {
            println(":// itemPosition ${dataList[itemPosition]}" is String)
            // A row is a header exactly when its element is a String; getItemViewType and
            // getHeaderPositionForItem both rely on this same test.
            return dataList[itemPosition] is String
        }

        /**
         * Expects the pinned header layout's root to be a LinearLayout whose first child is a
         * TextView; any other structure throws ClassCastException here. The text is the String at
         * headerPosition.
         */
        override fun bindHeaderData(header: View, headerPosition: Int) {

            val tvHeaderTitle = (header as LinearLayout).getChildAt(0) as TextView

            tvHeaderTitle.text = dataList[headerPosition].toString()
        }

        /**
         * Walks back from itemPosition to the nearest String entry. Example: in ["A", d1, d2, "B",
         * d3], position 2 gives 0 and position 4 gives 3; if no header is found, 0 is returned.
         */
        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            var itemPosition = itemPosition
            var headerPosition = 0
            do {
                if (this.isHeader(itemPosition)) {
                    headerPosition = itemPosition
                    break
                }
                itemPosition -= 1
            } while (itemPosition >= 0)
            return headerPosition
        }

        /**
         * Every pinned header uses the same layout, whatever its position.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {

            return R.layout.item_personalized_header
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Header rows inflate item_transit_detail_box and all other rows inflate
            // item_personal_list_new.
            if (viewType == TYPE_HEADER) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_transit_detail_box, parent, false)
                return ViewHolderHeader(v)
            } else {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_personal_list_new, parent, false)
                return ViewHolderItem(v)
            }
        }

        override fun getItemCount(): Int {

            return dataList.size
        }

        /**
         * Returns 1 (TYPE_ITEM) for non-String entries and 0 (TYPE_HEADER) for Strings, matching
         * isHeader.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList[position] !is String) 1 else 0
        }

        /**
         * Caches every view the item binding uses; layAskAstro with its content and button forms
         * the optional trigger box.
         */
        inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {
            val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
            val tvSubTitle = view.findViewById<AppCompatTextView>(R.id.tvSubTitle)
            val tvTransitText = view.findViewById<AppCompatTextView>(R.id.tvTransitText)

            val card_bg = view.findViewById<LinearLayout>(R.id.llItemBgLayer)
            val img_planet = view.findViewById<ImageView>(R.id.img_planet)
            val img_personal_quotes = view.findViewById<ImageView>(R.id.img_personal_quotes)
            val tvLifeTime = view.findViewById<AppCompatTextView>(R.id.tvLifeTime)
            val recylerViewTag = view.findViewById<RecyclerView>(R.id.recylerViewTag)
            val layDetails = view.findViewById<RelativeLayout>(R.id.lay_details)
            val layAskAstro = view.findViewById<LinearLayoutCompat>(R.id.layAskAstro)
            val askAstroContent = view.findViewById<AppCompatTextView>(R.id.askAstroContent)
            val askAstroButtton = view.findViewById<AppCompatTextView>(R.id.askAstroButtton)
        }
        inner class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
            val tvItemTitle = view.findViewById<AppCompatTextView>(R.id.tvItemTitle)
        }

        /**
         * Item holders cast their element to DetailItem. This holds because only non-String
         * entries get ViewHolderItem, and filterDataList is filled only with String captions and
         * DetailItems.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val dataItem: Any = dataList[position]


            if (holder is ViewHolderItem) {
                val dataItem: Models.PersonalDetailModel.DetailsModel.Item.DetailItem = dataItem as Models.PersonalDetailModel.DetailsModel.Item.DetailItem

                println(":// dataItem.title "+dataItem.title)
                holder.tvTitle.text = dataItem.title
                holder.tvSubTitle.text = dataItem.dateTimeTitle
                holder.tvTransitText.text = dataItem.yourTranistText
                println(":// check tvTransitText "+dataItem.yourTranistText)

                // A non-empty leftText is shown through setSpan together with
                // cycleHighlightedText; an empty one hides the line.
                if (dataItem.leftText.length > 0) {
                    holder.tvLifeTime.visible()
                    holder.tvLifeTime.text = setSpan(dataItem.leftText, dataItem.cycleHighlightedText)
                } else {
                    holder.tvLifeTime.hidden()
                }

                // The trigger box appears only when its title is non-empty. Colours come without a
                // leading "#": boxColor "FF8800" gives "#FF8800" by day and "#33FF8800" at night,
                // where the 33 is the alpha byte that Color.parseColor reads from the 8-digit
                // form, making the box mostly see-through.
                if (dataItem.triggerContent.title.length>0){
                    val drawable =  ContextCompat.getDrawable(this@NewPersonalDetailActivity, R.drawable.personal_white_bg_radius_16)
                    if (dataItem.triggerContent.boxColor.length > 0) {
                        if (isNightModeEnabled(this@NewPersonalDetailActivity)){
                            drawable!!.setColorFilter(Color.parseColor("#33" + dataItem.triggerContent.boxColor), PorterDuff.Mode.SRC_IN)
                        } else {
                            drawable!!.setColorFilter(Color.parseColor("#" + dataItem.triggerContent.boxColor), PorterDuff.Mode.SRC_IN)
                        }
                        holder.layAskAstro.background= drawable
                    }

                    // The button colour is applied only when a value is supplied; it is parsed the
                    // same way, with "#" added in front.
                    if (dataItem.triggerContent.buttonBackgroundColor.length > 0) {
                        holder.askAstroButtton.setBackgroundColor(Color.parseColor("#" + dataItem.triggerContent.buttonBackgroundColor))
                    }
                    holder.layAskAstro.visible()
                    holder.askAstroContent.text = dataItem.triggerContent.title
                    holder.askAstroButtton.text = dataItem.triggerContent.buttonText
                }   else {
                    // Without a trigger title the whole box is removed from layout rather than
                    // left empty.
                    holder.layAskAstro.gone()
                }

                // A new horizontal layout manager and TransitTagAdapter are set on each bind, so
                // the tag strip always shows this row's planetTags.
                holder.recylerViewTag.setHasFixedSize(true)
                holder.recylerViewTag.setNestedScrollingEnabled(false)
                holder.recylerViewTag.setLayoutManager(
                    LinearLayoutManager(
                        this@NewPersonalDetailActivity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                )
                holder.recylerViewTag.setAdapter(TransitTagAdapter(dataItem.planetTags))
                // Under the All filter the details block is forced visible; other filters leave it
                // as the layout or an earlier bind set it.
                if (selectFilter == "All") {
                    holder.layDetails.visible()
                }

                // The planet name, matched exactly and with case, picks a tint and an icon across
                // nine cases. Tinting happens only in day mode; the card background is wrapped and
                // mutated so the tint changes this card's drawable and not one shared with other
                // cards. An unknown planet clears the icon and leaves the tint alone.
                when (dataItem.planet) {
                    "Saturn" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_saturn
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_saturn)
                    }
                    "Mercury" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_mercury
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_mercury)
                    }

                    "Sun" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_sun
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_sun)
                    }

                    "Ketu" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_ketu
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_ketu)
                    }

                    "Mars" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_mars
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_mars)
                    }

                    "Moon" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_moon
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_moon)
                    }

                    "Rahu" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_rahu
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_rahu)
                    }
                    "Venus" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_venus
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_venus)
                    }

                    "Jupiter" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)) {
                            val drawable =
                                DrawableCompat.wrap(holder.card_bg.background).mutate()
                            DrawableCompat.setTint(
                                drawable, ContextCompat.getColor(context,
                                    R.color.color_quotes_jupiter
                                )
                            )
                        }
                        holder.img_planet.load(R.drawable.ic_transit_planet_jupiter)
                    }

                    else -> {
                        // Clearing the icon keeps a recycled holder from showing the previous
                        // row's planet.
                        holder.img_planet.setImageDrawable(null)
                    }
                }
                // Routes a card tap by the size of subscriptionDisplayType: three entries need any
                // subscription, two need yearly, yearly trial or lifetime, one is routed by its
                // text, and an empty list needs any subscription. Example: ["LIFETIME"] without
                // Pricing.lifeTime opens the paywall with NeedPurchase "LIFETIME". A single entry
                // with other text, or four or more entries, does nothing.
                holder.card_bg.setOnClickListener {
                    val item = dataItem

                    if (item.subscriptionDisplayType.size>0){
                        if (item.subscriptionDisplayType.size==3) {
                            if (Pricing.hasSubscription()) {
                                this@NewPersonalDetailActivity.gotoActivity(
                                    TransitDetailActivity::class,
                                    mapOf(
                                        "ProfileId" to profileId,
                                        "TransitId" to item.id
                                    )
                                )
                            } else {
                                // The paywall gets NeedPurchase in mixed case ("Monthly",
                                // "Yearly") from the size-based branches and in upper case from
                                // the single-entry branches.
                                this@NewPersonalDetailActivity.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "Monthly"
                                    )
                                )
                            }
                        }else
                            if (item.subscriptionDisplayType.size==2){
                                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                    this@NewPersonalDetailActivity.gotoActivity(
                                        TransitDetailActivity::class,
                                        mapOf(
                                            "ProfileId" to profileId,
                                            "TransitId" to item.id
                                        )
                                    )
                                } else {
                                    // IsUpgrade is "Y" only when the user already has a monthly
                                    // plan, telling the paywall the yearly purchase replaces it.
                                    this@NewPersonalDetailActivity.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Yearly",
                                            "IsUpgrade" to if(Pricing.monthly) "Y" else "N"
                                        )
                                    )
                                }
                            }else
                                if (item.subscriptionDisplayType.size==1){
                                    // profileId is read when the card is tapped, not when it was
                                    // bound, so a profile switched in between is the one passed to
                                    // the detail screen.
                                    val profileId = profileId
                                    val transitId = item.id
                                    if (item.subscriptionDisplayType[0].equals("YEARLY",ignoreCase = true)){
                                        if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            )
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "YEARLY",
                                                    "IsUpgrade" to if(Pricing.monthly) "Y" else "N"
                                                )
                                            )
                                        }
                                    }else
                                    if (item.subscriptionDisplayType[0].equals("LIFETIME",ignoreCase = true)){
                                        if ( Pricing.lifeTime) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            );
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "LIFETIME"
                                                )
                                            )
                                        }
                                    }else
                                    if (item.subscriptionDisplayType[0].equals("MONTHLY",ignoreCase = true)){
                                        if (Pricing.hasSubscription()) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            )
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "MONTHLY"
                                                )
                                            )
                                        }
                                    }
                                }
                    }else
                        if (Pricing.hasSubscription()) {
                            this@NewPersonalDetailActivity.gotoActivity(
                                TransitDetailActivity::class,
                                mapOf(
                                    "ProfileId" to profileId,
                                    "TransitId" to item.id
                                )
                            )
                        } else {
                            // With an empty tier list and no subscription, the paywall opens with
                            // no extras at all.
                            this@NewPersonalDetailActivity.gotoActivity(SubscriptionActivity::class)
                        }
                }

                // Logs the trigger event, then a deep_link trigger opens either an in-app route or
                // an outside URL; any other link type opens AskQuestionActivity.
                holder.layAskAstro.setOnClickListener {
                    event("personalized_summary_askaquestion_trigger")
                    val item =
                        dataItem

                    if (item.triggerContent.linkType == "deep_link") {

                        val link = item.triggerContent.link

                        // For links in the app's own scheme, the part after "://" is parsed. If a
                        // "?" appears after its first character, the text before the first "=",
                        // cut at "?", is the route and the text after it is the id. Example:
                        // "<scheme>://page?id=42" gives route "page" and id "42". Without a "?",
                        // the whole remainder is passed as the route.
                        if (link.startsWith("skyguide://")) {

                            val uriData = link?.toString()
                            val list = uriData!!.split("://")
                            if(list[1].indexOf("?") > 0){
                                val keyValue = list[1].split("=")
                                L.m("deeplink value",keyValue[0])
                                // getOrElse gives an empty id when the query has no "=", and only
                                // the piece between the first and second "=" is kept.
                                L.m("id value",keyValue.getOrElse(1) { "" })
                                this@NewPersonalDetailActivity.openDeeplinkFromWeb(link,keyValue[0].split("?")[0],keyValue.getOrElse(1) { "" })

                            }else{
                                println(":// open deeplink $link")
                                println(":// open deeplink ${list[1]}")
                                this@NewPersonalDetailActivity.openDeeplinkFromWeb(link, list[1])
                            }

                        } else {
                            // Links in any other scheme go to canOpenUrl unchanged.
                            this@NewPersonalDetailActivity.canOpenUrl(link ?: "")
                        }
                    } else {
                        startActivity(Intent(this@NewPersonalDetailActivity, AskQuestionActivity::class.java))
                    }
                }
            } else if (holder is ViewHolderHeader) {

                println(":// dataItem.toString() $dataItem")
                // Header rows show the caption text; in night mode the text is set to white, and
                // by day the layout's own colour stays.
                holder.tvItemTitle.text = dataItem.toString()
                if (isNightModeEnabled(this@NewPersonalDetailActivity)){
                    holder.tvItemTitle.setTextColor(resources.getColor(R.color.color_both_white))
                }
            }


        }

    }

    /**
     * Nested-list layout: one box per item showing its caption, containing a vertical
     * RecyclerInnerAdapter of that item's details.
     */
    private inner class RecyclerAdapter(val items: List<Models.PersonalDetailModel.DetailsModel.Item>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_transit_detail_box))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: Models.PersonalDetailModel.DetailsModel.Item) {
                with(itemView) {
                    findViewById<TextView>(R.id.tvItemTitle).text = item.caption
                    // Each bind sets a new layout manager and inner adapter, so a recycled box
                    // shows only the current item's details.
                    findViewById<RecyclerView>(R.id.ritualCatContainer).apply {
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(
                                this@NewPersonalDetailActivity,
                                RecyclerView.VERTICAL,
                                false
                            )
                        adapter = RecyclerInnerAdapter(item.details)
                    }
                }
            }
        }
    }

    /**
     * Binds one DetailItem per row: titles, lifetime line, a per-planet day-mode background colour
     * with quote icon, the highlighted subtitle colour, and the same tap routing as the card
     * listener in FloatingHeaderAdapter.
     */
    private inner class RecyclerInnerAdapter(val items: List<Models.PersonalDetailModel.DetailsModel.Item.DetailItem>) :
        RecyclerView.Adapter<RecyclerInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_personal_list_new))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: Models.PersonalDetailModel.DetailsModel.Item.DetailItem) = with(itemView) {

                findViewById<TextView>(R.id.tvSubTitle).apply {
                    text = item.dateTimeTitle
                }
                findViewById<TextView>(R.id.tvTitle).apply {
                    text = item.title
                }
                if (item.leftText.length>0){
                    findViewById<TextView>(R.id.tvLifeTime).visible()
                    findViewById<TextView>(R.id.tvLifeTime).text = setSpan(item.leftText,item.cycleHighlightedText)
                }else{
                    findViewById<TextView>(R.id.tvLifeTime).hidden()
                }

                // Unlike the tint in FloatingHeaderAdapter, the day-mode colour here replaces
                // card_bg's background outright; night mode keeps the layout's background and only
                // the quote icon changes.
                when (item.planet) {
                    "Saturn" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_saturn))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_saturn)
                    }
                    "Mercury" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_mercury))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_mercury)
                    }

                    "Sun" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_sun))
                        }
                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_sun)
                    }

                    "Ketu" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_ketu))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_ketu)
                    }

                    "Mars" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_mars))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_mars)
                    }

                    "Moon" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_moon))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_moon)
                    }
                    "Rahu" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_rahu))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_rahu)
                    }
                    "Venus" ->{
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_venus))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_venus)
                    }

                    "Jupiter" -> {
                        if (!isNightModeEnabled(this@NewPersonalDetailActivity)){
                            findViewById<LinearLayout>(R.id.card_bg).setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.color_quotes_jupiter))
                        }

                        findViewById<ImageView>(R.id.img_personal_quotes).load(R.drawable.ic_quotes_jupiter)
                    }
                    else -> {
                        // An unknown planet clears the quote icon so a recycled row does not keep
                        // the previous one.
                        findViewById<ImageView>(R.id.img_personal_quotes).setImageDrawable(null)
                    }
                }
                // highLightColorText is expected without "#"; an empty or malformed value makes
                // Color.parseColor throw IllegalArgumentException during the bind.
                findViewById<TextView>(R.id.tvSubTitle).setTextColor(Color.parseColor("#" + item.highLightColorText))
                findViewById<TextView>(R.id.tvTransitText).apply {
                    text = item.yourTranistText
                }

                // The tap rules, paywall extras and ids passed here are the same as those of the
                // card listener in FloatingHeaderAdapter, so both lists route a given entry the
                // same way.
                setOnClickListener {
                    if (item.subscriptionDisplayType.size>0){
                        if (item.subscriptionDisplayType.size==3) {
                            if (Pricing.hasSubscription()) {
                                this@NewPersonalDetailActivity.gotoActivity(
                                    TransitDetailActivity::class,
                                    mapOf(
                                        "ProfileId" to profileId,
                                        "TransitId" to item.id
                                    )
                                )
                            } else {
                                this@NewPersonalDetailActivity.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "Monthly"
                                    )
                                )
                            }
                        }else
                            if (item.subscriptionDisplayType.size==2){
                                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                    this@NewPersonalDetailActivity.gotoActivity(
                                        TransitDetailActivity::class, mapOf(
                                            "ProfileId" to profileId,
                                            "TransitId" to item.id
                                        )
                                    )
                                } else {
                                    this@NewPersonalDetailActivity.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "NeedPurchase" to "Yearly",
                                            "IsUpgrade" to if(Pricing.monthly) "Y" else "N"
                                        )
                                    )
                                }
                            }else
                                if (item.subscriptionDisplayType.size==1){
                                    // Both values are read at tap time, so the current live
                                    // profile and this row's id are passed on.
                                    val profileId = profileId
                                    val transitId = item.id
                                    if (item.subscriptionDisplayType[0].equals("YEARLY",ignoreCase = true)){
                                        if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            )
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "YEARLY",
                                                    "IsUpgrade" to if(Pricing.monthly) "Y" else "N"
                                                )
                                            )
                                        }
                                    }else
                                    if (item.subscriptionDisplayType[0].equals("LIFETIME",ignoreCase = true)){
                                        if ( Pricing.lifeTime) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            );
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "LIFETIME"
                                                )
                                            )
                                        }
                                    }else
                                    if (item.subscriptionDisplayType[0].equals("MONTHLY",ignoreCase = true)){
                                        if (Pricing.hasSubscription()) {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                TransitDetailActivity::class,
                                                mapOf(
                                                    "ProfileId" to profileId,
                                                    "TransitId" to transitId
                                                )
                                            )
                                        } else {
                                            this@NewPersonalDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "NeedPurchase" to "MONTHLY"
                                                )
                                            )
                                        }
                                    }
                                }
                    }else
                        if (Pricing.hasSubscription()) {
                            this@NewPersonalDetailActivity.gotoActivity(
                                TransitDetailActivity::class,
                                mapOf(
                                    "ProfileId" to profileId,
                                    "TransitId" to item.id
                                )
                            )
                        } else {
                            this@NewPersonalDetailActivity.gotoActivity(SubscriptionActivity::class)
                        }
                }
            }
        }
    }

}
