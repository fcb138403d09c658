/*
 * Loads and shows the rituals of one category for a chosen day and profile, and opens their detail
 * screen for users whose plan allows it. onCreate reads the profile, ritual type and date from
 * intent extras, falling back to prefs and today, and a VIEW deep link can replace the ritual
 * type. It then wires the date and profile pickers and calls setProfileImage, which checks the
 * subscription, refreshes the profile header and calls getMantraData to post date, profile and
 * ritual type and rebuild the list. A row tap checks that row's plan tiers, fills the static
 * RitualsDetailBottomFragment.dataList through addList and starts that screen. A separate calendar
 * path (showPermission, createDeleteEvents, insertEventSample, deleteEvent) adds or removes device
 * calendar events and keeps the ids of rituals with events in calendarRituals, mirrored to prefs.
 */
package com.talledor.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.calendar.CalendarHelper
import com.talledor.databinding.ActivityCategoryDetailBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.fragments.NewRitualsFragment
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*
import com.google.android.material.card.MaterialCardView
import com.talledor.utils.Constants
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

/**
 * Screen state lives in mutable fields: the profile fields pick whose rituals are loaded, calendar
 * holds the selected day, and responseModel holds the last server reply, which the adapter, the
 * row taps and the date picker all read.
 */
class CategoryDetailActivity : BaseActivity() {


    private lateinit var binding: ActivityCategoryDetailBinding
    /**
     * Current profile, taken from the extras or prefs in onCreate and replaced by a pick in
     * showProfileDialog or by a confirmed default location in onActivityResult; getMantraData
     * sends profileId as ProfileId.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * Date string in yyyy-MM-dd from the date extra, or today's date when there is no extra; it is
     * only used to seed calendar in onCreate.
     */
    private var date = ""

    /**
     * A profile picked while it has no default location waits here until LocationSearchActivity
     * returns and NativeUtils saves the location; only then is it copied into the profile fields
     * above.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    /**
     * Category key sent to the server as RitualType. A deep link replaces it with its type query
     * parameter, or with an empty string when that parameter is absent.
     */
    var ritualType: String = "MANTRA_FOR_TODAY"



    /**
     * Selected day. getMantraData and the row taps format it as yyyy-MM-dd, and the date picker
     * writes it and passes this same object to NewRitualsFragment.
     */
    var calendar = Calendar.getInstance(Locale.US)
    /**
     * Starts as an empty model. Until the first reply arrives, showCalendarPicker falls back to
     * empty range strings wherever details or its dates are null.
     */
    var responseModel = Models.NewCategoryModel()

    /**
     * Ids of rituals that have a device calendar event added from this screen; each add or delete
     * writes the whole list back to prefs through setRitualsCalendarListModel.
     */
    private var calendarRituals: ArrayList<String> = java.util.ArrayList()
    /**
     * Request code that onRequestPermissionsResult matches to recognise the calendar permission
     * request made in showPermission.
     */
    private val REQUEST_WRITE_CALENDAR = 3021

    /**
     * Setup runs in three guarded stages. An error while reading extras returns early with no
     * listeners set and no data loaded, errors in deep link handling are only logged, and errors
     * while wiring views are logged after any listeners that were already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        try {

            super.onCreate(savedInstanceState)
            binding = ActivityCategoryDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            if (isNightModeEnabled(this))
                binding.igmGradient.visible()
            else
                binding.igmGradient.visible()

            tvProfileName = binding.includeProfile.tvProfileName
            imgProfileImage = binding.includeProfile.imgProfileImage
            layoutProfilePicker = binding.includeProfile.layoutProfilePicker



            // An extra is read only when its key is present, and a null value falls back to prefs.
            // A value that is not a String makes the cast throw, which ends onCreate through the
            // catch below.
            profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                ?: prefs.profileId
            profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
                ?: prefs.profileName
            profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null)
                ?: prefs.profileImage
            // With no ritualType extra the screen uses MANTRA_FOR_TODAY.
            ritualType = (if (intent.hasExtra("ritualType")) intent.extras?.get("ritualType") as String? else null)
                ?: "MANTRA_FOR_TODAY"


            // Only these four types send an analytics event and a screen view. MANTRA_FOR_TODAY
            // and any other type send neither.
            if (ritualType == "RELATIONSHIP") {
                event("relationship")
                CIOScreenView("relationship")
            } else if (ritualType == "FINANCE") {
                event("finance")
                CIOScreenView("finance")
            } else if (ritualType == "HEALTH") {
                event("health")
                CIOScreenView("health")
            } else if (ritualType == "CAREER") {
                event("career")
                CIOScreenView("career")
            }


            // With no date extra, today is formatted as yyyy-MM-dd and parsed back, so calendar
            // ends on today at midnight. A date in another format makes parse throw, and setup
            // stops at the catch.
            date = (if (intent.hasExtra("date")) intent.extras?.get("date") as String? else null)
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

            // Only an empty date extra skips the parse, which leaves calendar at the current
            // moment.
            if (date.isNotEmpty()) {
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
            }


        } catch (e: Exception) {
            Timber.e(e)
            return
        }

        // A deep link error is held here and logged after the block, so a malformed link does not
        // stop the view wiring that follows.
        var deeplinkException: Exception? = null

        try {


            // Only a VIEW intent that carries data counts as a deep link. Other launches keep the
            // values read from the extras above.
            if (intent != null) {
                if (intent.data != null) {
                    val action = intent.action
                    if (action != null) {
                        if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                            // A FromApp extra of Y marks an in-app launch. Any other value, or no
                            // extra at all, counts as opened from a push, which later changes
                            // where setProfileImage and onBackPressed send the user.
                            if (intent.hasExtra("FromApp")) {
                                isOpenedFromPush = intent.getStringExtra("FromApp") != "Y"
                            } else {
                                isOpenedFromPush = true
                            }

                            // When canOpenDeeplink reports false, the app restarts at the splash
                            // screen and this setup stops before any listener is set.
                            val isActivityExist = canOpenDeeplink("\"talledor:\\/\\/showtransitdetailspage\"")
                            if (!isActivityExist) {
                                gotoSplashActivity(this)
                                return
                            } else {
                                // getMantraData sets this back to N once a reply or failure
                                // arrives while App.pushLink is showrituals.
                                App.isFromPushNotification = "Y"


                                // The type parameter replaces ritualType even when it is missing,
                                // so such a link sends an empty RitualType.
                                val type = intent?.data?.getQueryParameter("type")
                                ritualType = type ?: ""

                                subscriptionDisplayType = intent?.data?.getQueryParameter("SubscriptionDisplayType") ?: ""


                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            deeplinkException = e
        }

        if (deeplinkException != null) {
            try {
                Timber.d(deeplinkException)
            } catch (e: Exception) {
                Timber.e(e)
                return
            }
        }

        try {

            binding.layoutDataPicker.setOnClickListener {
                showProfileDialog(it)
            }


            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // The header shows the month abbreviation, day and weekday name in the language given
            // by prefs.selectlanguagecode.
            binding.tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)

            // Only subscribers get the date picker. Everyone else goes to SubscriptionActivity
            // with RITUALS as the type and the current ritualType as sectionName.
            binding.layoutDataPicker.setOnClickListener {
                if (Pricing.hasSubscription())
                    showCalendarPicker(binding.tvDate)
                else
                    gotoActivity(
                        this@CategoryDetailActivity, SubscriptionActivity::class, extras = mapOf(
                            "Type" to "RITUALS",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to ritualType
                        )
                    )
            }

            // This triggers the first list load, so the profile, ritualType and calendar must
            // already be set when it runs.
            setProfileImage()

            // Without a subscription the subscription screen opens and this activity finishes. The
            // listeners below are still set before the screen closes.
            if (!Pricing.hasSubscription()) {
                gotoActivity(
                    this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                    mapOf(
                        "from" to "pushNotification",
                        "Type" to "RITUALS",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to ritualType
                    )
                )
                finish()
            }

            // Switching profile is also a paid feature. Non-subscribers are sent with sectionName
            // PROFILE_PICKER instead of ritualType.
            layoutProfilePicker.setOnClickListener {

                if (Pricing.hasSubscription()) {
                    showProfileDialog(it)
                } else {
                    gotoActivity(
                        this@CategoryDetailActivity,
                        SubscriptionActivity::class,
                        extras = mapOf("Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to "PROFILE_PICKER")
                    )
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }

    }


    /**
     * Opens the picker bounded by the server's pickerStartDate and pickerEndDate. The returned
     * day, month and year strings are joined and parsed as dd MM yyyy, so day 7 and month 3 become
     * the seventh of March of that year, shown in the header as Mar 07.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(this, calendar.time, responseModel.details?.pickerStartDate ?: "",
            responseModel.details?.pickerEndDate ?: "", object: CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(day: String, month: String, year: String) {
                    val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$day $month $year")!!
                    tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(date)
                    calendar.time = date
                    // This hands the same Calendar object to NewRitualsFragment and sets its
                    // refresh flag. setProfileImage then reloads this list for the new day.
                    NewRitualsFragment.calendar = calendar
                    NewRitualsFragment.refresh = true
                    setProfileImage()
                }
            })
    }

    /**
     * A profile that has a location is applied at once and the list reloads. One without a
     * location is parked in the temp fields while the user is asked to set a default location, and
     * onActivityResult completes the switch.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(this, view, profileId, object: ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                if (hasLocation) {
                    this@CategoryDetailActivity.profileId = profileId
                    this@CategoryDetailActivity.profileName = profileName
                    this@CategoryDetailActivity.profileImage = profileImage

                    setProfileImage()

                } else {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    defaultLocationAlert(this@CategoryDetailActivity, profileName) {
                        val intent = Intent(this@CategoryDetailActivity, LocationSearchActivity::class.java)
                        // The request code links the LocationSearchActivity result back to the
                        // branch in onActivityResult.
                        startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                    }
                }
            }
        })
    }

    /**
     * Acts as both gate and reload point. When SubscriptionFlag is Y and the user has no
     * subscription, it opens the subscription screen and finishes this one only for push launches.
     * Otherwise it refreshes the profile header, loads the list with the public header, and starts
     * the cache version check.
     */
    fun setProfileImage() {
        if (SubscriptionFlag == "Y" && !Pricing.hasSubscription()) {
            if (isOpenedFromPush) {
                gotoActivity(
                    this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                    mapOf(
                        "from" to "pushNotification",
                        "Type" to "RITUALS",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to ritualType
                    )
                )
                finish()
            } else
                gotoActivity(
                    this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                    mapOf(
                        "Type" to "RITUALS",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to ritualType
                    )
                )

        } else {

            // With no image the placeholder icon is shown with the name visible beside it. With an
            // image the picture is loaded as a circle and the name is hidden.
            if (profileImage.trim().isEmpty()) {
                imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
                tvProfileName.text = profileName
                tvProfileName.visible()
            } else {
                imgProfileImage.loadCircleCache(profileImage)

                tvProfileName.text = profileName
                tvProfileName.gone()

            }

            // Two requests start here. The version check can start a second list load with
            // no-cache, so the list may be rebuilt twice.
            getMantraData("public")
            updateCacheClearFlagAndDashboard()

        }

    }


    /**
     * Asks the server for the current rituals master version. When it differs from the one in
     * prefs, the otherrituals cache folder is deleted, the new version is saved and the list is
     * fetched again with the no-cache header. Unsuccessful replies and failures change nothing, so
     * the list from the first load stays on screen.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val parms = HashMap<String, String>()
            parms["UpdatedVersionFlag"] = "Y"

            GetRetrofit.api().getCacheFlag(parms).enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
                    try {
                        if (response.isSuccessful) {
                            val data = response.body()
                            data?.let {
                                try {
                                    if (it.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "otherrituals")
                                        // The version is saved before the refetch, so that request
                                        // already sends the new RitualsMasterVersion, and a later
                                        // check returning the same version does not clear the
                                        // cache again.
                                        prefs.ritualsMasterVersion = it.details.ritualsMasterVersion
                                        getMantraData("no-cache")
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

                // A network failure leaves the saved version as it was, so the check simply
                // repeats on the next setProfileImage.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Only the default-location request is handled. The returned place, latitude and longitude
     * strings, empty when missing, are saved for tempProfileId, and that profile becomes current
     * only once the save succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.profileDefaultLocationRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val place = data?.getStringExtra("PLACE") ?: ""
                val lat = data?.getStringExtra("LATITUDE") ?: ""
                val lon = data?.getStringExtra("LONGITUDE") ?: ""
                NativeUtils.setProfileDefaultLocation(
                    this, tempProfileId, place, lat, lon,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            setProfileImage()
                        }

                        // On failure the previous profile stays current, and the temp fields keep
                        // the rejected pick until the next one.
                        override fun onFailure() {
                            toast(this@CategoryDetailActivity, getString(R.string.str_oops_try_later))
                        }
                    }
                )
            }
        }

    }


    /**
     * Does nothing without a network connection, which leaves the current list in place. Otherwise
     * it posts the selected day, profile, ritual type and master version, then fills the header
     * and rebuilds the adapter from the reply.
     */
    private fun getMantraData(header: String) {

        if (isNetworkAvailable(this)) {
            binding.progressBar.visible()

            // The same yyyy-MM-dd pattern is used for the intent date, and Locale.US keeps the
            // digits ASCII whatever the device language is.
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            val data = HashMap<String, String>()
            data["Date"] = currentDate
            data["ProfileId"] = profileId
            data["RitualType"] = ritualType
            data["RitualsMasterVersion"] = prefs.ritualsMasterVersion
            data["UpdatedVersionFlag"] = "Y"
            data["TopRitualsFlag"] = "Y"

            // The safe calls mean a null api or call object skips the request entirely.
            GetRetrofit.api("otherrituals")?.getcategoryritualdetaillist(header, data)?.enqueue(object : Callback<Models.NewCategoryModel> {
                override fun onFailure(call: Call<Models.NewCategoryModel>, t: Throwable) {
                    try {
                        // Both callbacks clear the showrituals push link and reset
                        // isFromPushNotification to N, so a push-started flow counts as handled
                        // once any answer arrives.
                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        binding.progressBar.gone()
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(call: Call<Models.NewCategoryModel>, response: Response<Models.NewCategoryModel>) {
                    try {
                        binding.progressBar.gone()
                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }

                        if (response.isSuccessful) {

                            // A null body is replaced by a fresh empty model. Any exception thrown
                            // while reading the reply is caught and logged at the end of this
                            // handler.
                            responseModel = response.body() ?: Models.NewCategoryModel()

                            binding.tvTitle.text = responseModel.details.items.title

                            if (!responseModel.details.items.subTitle.isNullOrEmpty()) {
                                binding.tvSubTitle.text = responseModel.details.items.subTitle
                            } else binding.tvSubTitle.gone()

                            // The description is shown only when it is non-empty, and it is made
                            // visible again on each reply that has one.
                            if (responseModel.details.items.description.isNotEmpty()) {
                                binding.tvDesc.text = responseModel.details.items.description
                                binding.tvDesc.visible()
                            } else binding.tvDesc.gone()


                            if (!responseModel.details.items.categoryIcon.isNullOrEmpty()) {
                                // Only the path part of the icon URL, which URL.file returns
                                // together with any query, goes to
                                // CreatePreSignedUrl.gets3Imageurl. A malformed URL throws here,
                                // so the list below is not built for that reply.
                                binding.imgCategoy.load(CreatePreSignedUrl.gets3Imageurl(URL(responseModel.details.items.categoryIcon).file))

                            }


                            // A new adapter is set on every successful reply, so the reverse
                            // layout animation plays again on each reload.
                            val controller = AnimationUtils.loadLayoutAnimation(this@CategoryDetailActivity, R.anim.layout_animation_reverse)
                            binding.recyclerViewMantras.layoutAnimation = controller
                            binding.recyclerViewMantras.setHasFixedSize(true)
                            binding.recyclerViewMantras.layoutManager = LinearLayoutManager(this@CategoryDetailActivity, RecyclerView.VERTICAL, false)
                            // Row taps are gated by the size of the tapped row's
                            // subscriptionDisplayType list: 3 tiers need any subscription, 2 need
                            // yearly, yearly trial or lifetime, 1 names the single required tier,
                            // and a null or empty list needs any subscription. Qualifying users
                            // get the detail rows collected through addList; the rest go to
                            // SubscriptionActivity, with NeedPurchase naming the tier where one
                            // applies.
                            binding.recyclerViewMantras.adapter = MyMantrasAdapter(responseModel.details.items.innerItems) {
                                if (it.subscriptionDisplayType != null) {
                                    if (it.subscriptionDisplayType.size > 0) {
                                        if (it.subscriptionDisplayType.size == 3) {
                                            if (Pricing.hasSubscription()) {
                                                if (it.detailsFlag == "Y") {
                                                    // The date is formatted when the row is tapped, so
                                                    // the detail entries carry the day currently
                                                    // selected, even after a pick that came later than
                                                    // the load.
                                                    val formatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                                    // The static list is reset before each fill, so the
                                                    // detail screen only sees the rows from this tap.
                                                    RitualsDetailBottomFragment.dataList = arrayListOf()
                                                    val iterator = responseModel.details.items.innerItems.size
                                                    // Every row with detailsFlag Y is offered to
                                                    // addList. The tapped row is passed as it so that
                                                    // the matching entry can be marked.
                                                    for (i in 0 until iterator) {

                                                        val singleData = responseModel.details.items.innerItems[i]
                                                        if (singleData.detailsFlag == "Y") {

                                                            addList(singleData, "", it, formatedDate)

                                                        }


                                                    }
                                                    showBottomSheet()
                                                }
                                            } else {
                                                gotoActivity(
                                                    this@CategoryDetailActivity,
                                                    SubscriptionActivity::class,
                                                    extras = mapOf("NeedPurchase" to "Monthly", "Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType)
                                                )
                                            }
                                        } else if (it.subscriptionDisplayType.size == 2) {

                                            // For two tiers, a monthly plan alone is not enough;
                                            // any one of yearly, yearly trial or lifetime opens
                                            // the details.
                                            if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                                if (it.detailsFlag == "Y") {
                                                    val formatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                                    RitualsDetailBottomFragment.dataList = arrayListOf()

                                                    val iterator = responseModel.details.items.innerItems.size
                                                    for (i in 0 until iterator) {

                                                        val singleData = responseModel.details.items.innerItems[i]
                                                        if (singleData.detailsFlag == "Y") {
                                                            addList(singleData, "", it, formatedDate)
                                                        }

                                                    }
                                                    showBottomSheet()
                                                }
                                            } else {

                                                // IsUpgrade is Y when the user already holds a
                                                // monthly plan, and N otherwise.
                                                gotoActivity(
                                                    this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                                                    mapOf("NeedPurchase" to "Yearly", "IsUpgrade" to if (Pricing.monthly) "Y" else "N", "Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType))
                                            }

                                        } else if (it.subscriptionDisplayType.size == 1) {
                                            val formatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                            // Tier names are compared ignoring case. A single tier
                                            // other than YEARLY, LIFETIME or MONTHLY makes the tap
                                            // do nothing.
                                            if (it.subscriptionDisplayType[0].equals("YEARLY", true)) {
                                                // Show only yearly
                                                if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                                    RitualsDetailBottomFragment.dataList = arrayListOf()

                                                    val iterator = responseModel.details.items.innerItems.size
                                                    for (i in 0 until iterator) {

                                                        val singleData = responseModel.details.items.innerItems[i]
                                                        if (singleData.detailsFlag == "Y") {
                                                            addList(singleData, "", it, formatedDate)
                                                        }

                                                    }
                                                    showBottomSheet()

                                                } else {
                                                    gotoActivity(
                                                        this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                                                        mapOf(
                                                            "NeedPurchase" to "YEARLY",
                                                            "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                                            "Type" to "RITUALS",
                                                            "PremiumTagType" to "RITUALS",
                                                            "sectionName" to ritualType
                                                        )
                                                    )
                                                }

                                            } else if (it.subscriptionDisplayType[0].equals("LIFETIME", true)) {
                                                // Only a lifetime purchase qualifies for a LIFETIME
                                                // row.
                                                if (Pricing.lifeTime) {
                                                    RitualsDetailBottomFragment.dataList = arrayListOf()

                                                    val iterator = responseModel.details.items.innerItems.size
                                                    for (i in 0 until iterator) {

                                                        val singleData = responseModel.details.items.innerItems[i]
                                                        if (singleData.detailsFlag == "Y") {
                                                            addList(singleData, "", it, formatedDate)
                                                        }

                                                    }
                                                    showBottomSheet()
                                                } else {
                                                    gotoActivity(
                                                        this@CategoryDetailActivity,
                                                        SubscriptionActivity::class,
                                                        extras = mapOf("NeedPurchase" to "LIFETIME", "Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType)
                                                    )
                                                }

                                            } else if (
                                                it.subscriptionDisplayType[0].equals("MONTHLY", true)) {
                                                // A MONTHLY row opens for any subscription.
                                                if (Pricing.hasSubscription()) {
                                                    RitualsDetailBottomFragment.dataList = arrayListOf()

                                                    val iterator = responseModel.details.items.innerItems.size
                                                    for (i in 0 until iterator) {

                                                        val singleData = responseModel.details.items.innerItems[i]
                                                        if (singleData.detailsFlag == "Y") {
                                                            addList(singleData, "", it, formatedDate)

                                                        }

                                                    }
                                                    showBottomSheet()
                                                } else {
                                                    gotoActivity(
                                                        this@CategoryDetailActivity,
                                                        SubscriptionActivity::class,
                                                        extras = mapOf("NeedPurchase" to "MONTHLY", "Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType)
                                                    )
                                                }
                                            }

                                        }


                                    } else {

                                        // An empty tier list is handled like a null one: any
                                        // subscription plus detailsFlag Y opens the details.
                                        if (Pricing.hasSubscription()) {
                                            if (it.detailsFlag == "Y") {
                                                val formatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                                RitualsDetailBottomFragment.dataList = arrayListOf()

                                                val iterator = responseModel.details.items.innerItems.size
                                                for (i in 0 until iterator) {

                                                    val singleData = responseModel.details.items.innerItems[i]
                                                    if (singleData.detailsFlag == "Y") {

                                                        addList(singleData, "", it, formatedDate)


                                                    }


                                                }
                                                showBottomSheet()

                                            }
                                        } else {
                                            gotoActivity(
                                                this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                                                mapOf("Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType)
                                            )

                                        }
                                    }


                                } else {

                                    // A null tier list needs any subscription. A subscriber
                                    // tapping a row without detailsFlag Y sees nothing happen.
                                    if (Pricing.hasSubscription()) {
                                        if (it.detailsFlag == "Y") {
                                            val formatedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                            RitualsDetailBottomFragment.dataList = arrayListOf()

                                            val iterator = responseModel.details.items.innerItems.size
                                            for (i in 0 until iterator) {

                                                val singleData = responseModel.details.items.innerItems[i]
                                                if (singleData.detailsFlag == "Y") {

                                                    addList(singleData, "", it, formatedDate)


                                                }


                                            }
                                            showBottomSheet()

                                        }
                                    } else {
                                        gotoActivity(
                                            this@CategoryDetailActivity, SubscriptionActivity::class, extras =
                                            mapOf("Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType)
                                        )

                                    }
                                }


                            }

                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }

    }


    /**
     * The normal back handling runs first. For a push launch the default activity is then opened
     * through gotoDefaultActivity and this one is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    /**
     * Binds rows from innerItems and reads responseModel for the background flag, so it must be
     * used with the reply that supplied its items. listener is the tap handler built in
     * getMantraData.
     */
    private inner class MyMantrasAdapter(val items: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem>, val listener: (Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit) :
        RecyclerView.Adapter<MyMantrasAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_category_rituals_details_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.tv_text.text = item.text
                holder.tv_sub_text.text = item.subText
                // The subtext view is hidden for every row. Its text and colours are still set
                // below.
                holder.tv_sub_text.gone()

                // removeBGColorFlag Y, in any letter case, removes the row background; otherwise
                // the white rituals background is set. Both branches set a value, because holders
                // are recycled between rows.
                if (responseModel.details.items.removeBGColorFlag.equals("Y", true)) {
                    holder.item_card_bg.setBackgroundDrawable(null)
                } else
                    holder.item_card_bg.setBackgroundResource(R.drawable.white_rituals_item_bg)



                if (!item.timingDisplayText.isNullOrEmpty()) {
                    holder.txtDateTime.text = item.timingDisplayText
                    holder.txtDateTime.visible()
                } else {
                    holder.txtDateTime.gone()

                }

                if (!item.headerTitle.isNullOrEmpty()) {
                    holder.txtHeaderTitle.visible()
                    holder.txtHeaderTitle.text = item.headerTitle
                } else
                    holder.txtHeaderTitle.gone()



                // The left icon appears only on rows with detailsFlag Y, the same flag the tap
                // handlers and addList test.
                if (item.detailsFlag == "Y") {
                    holder.img_left.visibility = View.VISIBLE
                } else {
                    holder.img_left.visibility = View.GONE
                }

                // The whole top layer handles the tap and passes this row's item to the listener.
                holder.rlTopLayer.setOnClickListener { listener(item) }


                // colorCode is a hex string without the leading #, so FF8800 becomes #FF8800. An
                // invalid code makes parseColor throw, which is caught below and leaves the rest
                // of this row's binding undone.
                if (!item.colorCode.isNullOrEmpty()) {
                    holder.tv_sub_text.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                    holder.tv_sub_text.setTextColor(ContextCompat.getColor(this@CategoryDetailActivity, R.color.white))
                    holder.view_color_code.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                    holder.view_color_code.visible()
                } else {
                    holder.view_color_code.gone()
                }


                // The tag card shows ritauslDisplayTags first, then subText, and is hidden when
                // both are null or empty.
                holder.cardView.visible()
                if (!item.ritauslDisplayTags.isNullOrEmpty()) {
                    holder.tv_sub_text.text = item.ritauslDisplayTags
                } else if (!item.subText.isNullOrEmpty()) {
                    holder.tv_sub_text.text = item.subText
                } else {

                    holder.tv_sub_text.gone()
                    holder.cardView.gone()
                }


            } catch (e: Exception) {
                Timber.d(e)
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Views are looked up once per holder, and each id must exist in
         * item_category_rituals_details_list for its field to be non-null.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_text = itemView.findViewById<TextView>(R.id.tv_text)
            val item_card_bg = itemView.findViewById<LinearLayout>(R.id.item_card_bg)
            val txtDateTime = itemView.findViewById<TextView>(R.id.txtDateTime)
            val txtHeaderTitle = itemView.findViewById<TextView>(R.id.txtHeaderTitle)
            val tv_sub_text = itemView.findViewById<TextView>(R.id.tv_subtext)
            val view_color_code = itemView.findViewById<View>(R.id.view_color_code)
            val cardView = itemView.findViewById<MaterialCardView>(R.id.cardView)
            val img_left = itemView.findViewById<ImageView>(R.id.img_left)
            val rlTopLayer = itemView.findViewById<RelativeLayout>(R.id.rlTopLayer)
        }


    }

    /**
     * Set from the deep link's SubscriptionDisplayType query parameter, and empty when the
     * parameter is absent.
     */
    private var subscriptionDisplayType = ""
    /**
     * Starts at N, so the redirect in setProfileImage runs only after this is set to Y.
     */
    private var SubscriptionFlag: String = "N"
    /**
     * Set while handling a VIEW deep link in onCreate, and read by setProfileImage and
     * onBackPressed.
     */
    private var isOpenedFromPush = false

    /**
     * Decides whether one detail row goes into RitualsDetailBottomFragment.dataList. Each entry
     * carries profileId, the flag, the row id, the selected date, the row's detailDate (empty if
     * null), null, and singleData == it, which marks the tapped row.
     */
    fun addList(singleData: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem, monthRitualFlag: String,
                it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem, formatedDate: String) {
        when {
            // The branches are tried in order, so a lifetime user gets every offered row with an
            // empty flag before any tier is looked at.
            Pricing.lifeTime -> {
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(
                        profileId, "", singleData.id, formatedDate, singleData.detailDate
                            ?: "", null, singleData == it
                    )
                )
                println(":// subscription getLifeTime  " + singleData.id)
            }
            !singleData.subscriptionDisplayType.contains("YEARLY") && singleData.subscriptionDisplayType.size != 0 -> {
                if (singleData.subscriptionDisplayType.size == 0) {
                    println(":// subscription free  " + singleData.id)
                    RitualsDetailBottomFragment.dataList.add(
                        Models.RitualsScrollModels(
                            profileId, monthRitualFlag, singleData.id, formatedDate, singleData.detailDate
                                ?: "", null, singleData == it
                        )
                    )
                }
            }
            else -> {
                println(":// subscription monthly yearly = " + singleData.id)
                if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                    RitualsDetailBottomFragment.dataList.add(
                        Models.RitualsScrollModels(
                            profileId, monthRitualFlag, singleData.id, formatedDate, singleData.detailDate
                                ?: "", null, singleData == it
                        )
                    )
                }
                println(":// subscription rituals > " + singleData.id)
            }
        }
    }

    /**
     * The detail screen is started as an activity only when dataList has at least one entry. With
     * zero entries the tap shows nothing.
     */
    fun showBottomSheet() {
        println(":// size of list " + RitualsDetailBottomFragment.dataList.size)
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            startActivity(Intent(this, RitualsDetailBottomFragment::class.java))
        }
    }

    /**
     * Toggles a calendar reminder for a row. The saved id list is reloaded from prefs into
     * calendarRituals; if item.id is in it, the user is asked to delete the event, otherwise a new
     * event is inserted. For saved ids a and b and a tapped c, neither index matches, and at index
     * 1, the last, insertEventSample runs once.
     */
    fun createDeleteEvents(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        // When prefs hold nothing, calendarRituals keeps the ids this activity already added, so a
        // reminder made earlier on this screen is still found.
        if (prefs.getRitualsCalendarListModel().isNotEmpty()) {
            val arrayString: String = prefs.getRitualsCalendarListModel()
            val arr = JSONArray(arrayString)
            L.m("rituals_list", arrayString)
            calendarRituals = ArrayList()
            for (i in 0 until arr.length()) {
                val evntId = arr.getString(i)
                L.m("upcom_remind_add", evntId)
                calendarRituals.add(evntId)
            }
        }
        if (calendarRituals.isNotEmpty()) {
            for (i in 0 until calendarRituals.size) {
                try {
                    val selectId = calendarRituals[i]
                    if (selectId == item.id) {
                        val builder = AlertDialog.Builder(this)
                        builder.setCancelable(false)
                        builder.setTitle("")
                        builder.setMessage(getString(R.string.str_delete_calendar_event))
                        builder.setPositiveButton(getString(R.string.str_yes)) { dialog, which ->
                            deleteEvent(item)
                            dialog.dismiss()
                        }
                        builder.setNegativeButton(getString(R.string.str_no)) { dialog, which ->
                            dialog.dismiss()
                        }
                        val alert: AlertDialog? = builder.create()
                        alert?.show()
                        break
                    } else {
                        // Insertion waits until every saved id has been compared, which happens at
                        // the last index.
                        if (i == calendarRituals.size - 1) {
                            insertEventSample(item)
                            break
                        }
                    }
                } catch (e: Exception) {
                    // An error on one entry is logged and the loop moves on to the next id.
                    L.e("error", e.toString())

                }
            }
        } else {
            insertEventSample(item)
        }
    }

    /**
     * Finds events in the account named by prefs.str_calendar_mail that start at the item's start
     * time, and deletes those whose title contains the item's text. It then removes item.id from
     * the saved list and rebinds the rows; the id is removed even when no event matched.
     */
    private fun deleteEvent(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {

        val projections = arrayOf(
            Events.CALENDAR_ID,
            Events.TITLE,
            Events.DESCRIPTION,
            Events.DTSTART,
            Events.DTEND,
            Events.ALL_DAY,
            Events.EVENT_LOCATION,
            Events.ACCOUNT_NAME,
            Events._ID
        )

        // Create a start and end time
        val startTime = java.util.Calendar.getInstance()
        val endTime = java.util.Calendar.getInstance()

        // startTiming is read as yyyy-MM-dd HH:mm:ss in the device's default time zone. On a parse
        // failure the error is logged and the current time stays in place.
        val startdate = item.startTiming
        item.endTiming
        println(":// selectItemDateOfBirth $startdate")

        //parse start date
        try {
            startTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startdate)
        } catch (e: Exception) {
            L.e("error", e.toString())

        }

        //parse End date
        try {
            endTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startdate)
        } catch (e: Exception) {
            L.e("error", e.toString())

        }

        val startMillis = startTime.timeInMillis
        println(":// calendar start time " + startTime.time)
        val endMillis = endTime.timeInMillis
        println(":// calendar end time " + endTime.time)
        // Query the database for matching events
        println(":// select Mail " + prefs.str_calendar_mail)
        // Selects events that are not deleted and start within startMillis to endMillis. The
        // account name is passed as a bound argument rather than joined into the SQL text.
        val cl = "((${Events.DTSTART} >= $startMillis) AND (${Events.DTSTART} <= $endMillis) AND (${Events.DELETED} != 1)) AND ${Events.ACCOUNT_NAME} = ?"
        val cursor: Cursor? = contentResolver.query(CalendarContract.Events.CONTENT_URI, projections, cl, arrayOf("${prefs.str_calendar_mail}"), null)
        if (cursor != null) {
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        // Index 8 is Events._ID and index 1 is Events.TITLE, in the order of
                        // projections. Reordering that array changes which columns these reads
                        // return.
                        val id = cursor.getString(8)
                        println(":// column ----------- ")
                        val calenderTital = cursor.getString(1)
                        if (calenderTital.contains(item.text)) {
                            // The deleted toast appears only when DeleteCalendarEntry returns 1.
                            // The event id comes from the cursor as a string and must be numeric
                            // for toInt.
                            if (CalendarHelper.DeleteCalendarEntry(
                                    App.appContext, id.toInt()
                                ) == 1
                            ) {
                                toast(this, getString(R.string.str_rituals_deleted))
                            }
                        }
                    } while (cursor.moveToNext())
                }
            }
            cursor.close()
        }
        calendarRituals.remove(item.id)
        L.m("size ", " ==>" + calendarRituals.size)
        // The shortened list replaces the saved one, so the next createDeleteEvents offers an
        // insert for this row.
        prefs.setRitualsCalendarListModel(calendarRituals)
        binding.recyclerViewMantras.adapter?.notifyDataSetChanged()

    }

    /**
     * Table of calendar names to calendar ids, reloaded from CalendarHelper on every insert.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * Adds a device calendar event spanning the row's start and end times, records item.id in
     * calendarRituals and prefs, and confirms the addition in a dialog.
     */
    fun insertEventSample(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        // Calendar names map to calendar ids as strings. If no name matches prefs.email and no
        // name is a valid e-mail, index 0 is used. With no calendars at all, nothing is added.
        calendarIdTable = CalendarHelper.listCalendarId(this)

        val arrCalendarString: ArrayList<String> = ArrayList()
        // Hashtable key order is not defined, so index 0 is whichever name the enumeration returns
        // first.
        val enumElement = calendarIdTable!!.keys()
        while (enumElement.hasMoreElements()) {
            arrCalendarString.add(enumElement.nextElement())
        }
        // Prefer the calendar of the user's own account, else the first one named by a valid e-mail
        var i = 0
        var found = false
        for (index in 0 until arrCalendarString.size) {
            if (!prefs.email.isNullOrEmpty() && arrCalendarString[index] == prefs.email) {
                prefs.str_calendar_mail = arrCalendarString[index]
                i = index
                found = true
                break
            }
        }
        // Both the e-mail match and this fallback path write str_calendar_mail, which deleteEvent
        // later filters on.
        if (!found) {
            for (index in 0 until arrCalendarString.size) {
                if (validEmail(arrCalendarString[index])) {
                    prefs.str_calendar_mail = arrCalendarString[index]
                    i = index
                    break
                }
            }
        }
        if (arrCalendarString.isEmpty()) return
        val calendarString = arrCalendarString[i]
        L.m("CalendarString", calendarString)
        // The chosen id is also saved in prefs.str_calendar_id. A non-numeric id string throws
        // NumberFormatException here, before any event is made.
        val calId = calendarIdTable!![calendarString]!!.toInt()
        L.m("CalendarId", calId.toString())
        prefs.str_calendar_id = calId.toString()

        val startTime = java.util.Calendar.getInstance()
        val endTime = java.util.Calendar.getInstance()
        val startdate = item.startTiming
        val enddate = item.endTiming

        //parse start date
        try {
            // Both times use yyyy-MM-dd HH:mm:ss in the default time zone, and a failed parse
            // leaves that end of the event at the current time.
            startTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startdate)
        } catch (e: Exception) {
            L.e("error", e.toString())

        }

        //parse End date
        try {
            endTime.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(enddate)
        } catch (e: Exception) {
            L.e("error", e.toString())

        }

        val startMillis = startTime.timeInMillis
        val endMillis = endTime.timeInMillis

        //inserting new event to the calendar
        val eventId = CalendarHelper.MakeNewCalendarEntry(
            this,
            item.text,
            "",
            "Somewhere",
            startMillis,
            endMillis,
            false,
            true,
            calId,
            24 * 60
        )

        L.m("size ", " ==>" + calendarRituals.size)
        // The id is recorded without checking eventId, so after this call the row counts as having
        // a reminder.
        calendarRituals.add(item.id)
        L.m("EventId", " " + eventId.toString())
        prefs.setRitualsCalendarListModel(calendarRituals)

        try {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle(this.getString(R.string.str_reminder_added))
            builder.setMessage(item.text)
            builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                builder.create().dismiss()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("error", e.toString())

        }
        // Rebinds the rows after the saved list has changed.
        binding.recyclerViewMantras.adapter?.notifyDataSetChanged()
    }

    /**
     * Parses this string with the given pattern, in UTC by default, so a time string is read as
     * UTC rather than device local time. The parser uses the default locale, and a mismatch throws
     * ParseException.
     */
    fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate " + parser.calendar)
        return parser.parse(this)
    }

    /**
     * Explains the calendar permission first. Yes goes on to showPermission; no only dismisses.
     */
    @SuppressLint("StringFormatMatches")
    private fun permissionAlert(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setMessage(getString(R.string.str_calendar_permission_desc))
            builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                showPermission(item)
            }
            builder.setNegativeButton(android.R.string.no) { dialog, which ->
                builder.create().dismiss()
            }
            val dialog: AlertDialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("Error", e.toString())

        }
    }

    /**
     * When both READ_CALENDAR and WRITE_CALENDAR are granted, this goes straight to
     * createDeleteEvents; otherwise it requests both. onRequestPermissionsResult only reports a
     * denial, so a grant does not carry on with this item.
     */
    private fun showPermission(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
            ) {
                createDeleteEvents(item)
            } else {
                println(":// showPermission-1 ")
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
                    println(":// showPermission-2 ")
                }
                println(":// showPermission-3 ")
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), REQUEST_WRITE_CALENDAR
                )
            }
        } catch (e: Exception) {
            L.e("error", e.toString())

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_CALENDAR) {
            // Only the first result is checked. With READ before WRITE in the request, that is
            // READ_CALENDAR.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(this, getString(R.string.str_permission_denied))
            }
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Uses Android's built-in e-mail pattern. insertEventSample uses it to pick a calendar named
     * by an e-mail when no name equals prefs.email.
     */
    private fun validEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


}
