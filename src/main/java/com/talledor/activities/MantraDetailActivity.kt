/*
 * Shows the mantras for one profile on one date. The list comes from a server call, and opening an
 * entry's details depends on the user's subscription tier. onCreate reads the profile, ritual type
 * and date from intent extras, falling back to prefs or today. It then calls setProfileImage,
 * which refreshes the header and starts getMantraData followed by
 * updateCacheClearFlagAndDashboard. The profile dialog, the date picker and the location result
 * all change the shared profile fields or `calendar` and then call setProfileImage again to
 * reload. Tapping a row fills the static RitualsDetailBottomFragment.dataList and opens that
 * screen. A separate set of methods adds or removes device calendar events and tracks the affected
 * item ids in prefs through calendarRituals.
 */
package com.talledor.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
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
import com.talledor.databinding.ActivityMantraDetailBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.fragments.NewRitualsFragment
import com.talledor.home.DashboardNewActivity
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Enumeration
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The fields below are state shared by the lifecycle callbacks, the network callbacks and the
 * dialogs. Each reload reads the profile fields and `calendar` at the moment it runs, so changing
 * them has no effect until setProfileImage is called again.
 */
class MantraDetailActivity : BaseActivity() {
    /**
     * Becomes true only on the ACTION_VIEW path in onCreate when the "FromApp" extra is not
     * exactly "Y". When true, back navigation goes to the dashboard with the back stack cleared,
     * and a non-subscriber is sent to the subscription screen with this activity finished.
     */
    private var isOpenedFromPush = false

    private lateinit var binding: ActivityMantraDetailBinding
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    /**
     * Filled only inside insertEventSample from CalendarHelper.listCalendarId. Its keys are
     * calendar account names and its values are strings that are parsed as Int calendar ids. No
     * other shown method reads it, so its lateinit state is never touched before that assignment.
     */
    private lateinit var calendarIdTable: Hashtable<String, String>

    /**
     * Sent as the RitualType request parameter. An intent extra can replace this default.
     */
    private var ritualType = "MANTRA_FOR_TODAY"
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * A yyyy-MM-dd string taken from the "date" extra, or today's date formatted the same way.
     * onCreate uses it only to seed `calendar`; later date changes update `calendar` and leave
     * this field as it was.
     */
    private var date = ""

    /**
     * These hold a profile picked in the dialog that has no location yet. They are promoted to
     * profileId, profileName and profileImage only after LocationSearchActivity returns and
     * NativeUtils reports that the default location was saved.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Holds the most recent successful response, or an empty model before the first one. The date
     * picker reads its bounds from here, and the row click handler walks details.items.innerItems
     * from here, so clicks always work on the list from the last load.
     */
    internal var responseModel = Models.NewCategoryModel()
    /**
     * The selected date, held as a US-locale Calendar. getMantraData and the detail-list builder
     * format it as yyyy-MM-dd. The date picker replaces its time and also hands this same object
     * to NewRitualsFragment.
     */
    internal var calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * The item ids that have a calendar reminder. createDeleteEvents reloads it from prefs when
     * prefs hold a non-empty string. insertEventSample and deleteEvent change it and write it
     * back, so prefs and this list stay in step after each insert or delete.
     */
    private var calendarRituals = java.util.ArrayList<String>()
    /**
     * The request code passed to requestPermissions in showPermission and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    /**
     * Starts as "N", so a normal launch takes the branch of setProfileImage that has no
     * subscription check. Only the deep-link path changes it, to the link's "paid" value or to "Y"
     * when that value is absent.
     */
    private var SubscriptionFlag: String = "N"
    /**
     * Read from the deep link's query; in the shown code it is only printed.
     */
    private var subscriptionDisplayType: String = ""

    /**
     * The whole setup sits in one try block. Any exception, for example a malformed date extra, is
     * logged, and every step after the failing one is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityMantraDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The header views are cached here because setProfileImage writes to them on every
            // reload and may run before any network response arrives.
            tvProfileName = binding.includeProfile.tvProfileName
            imgProfileImage = binding.includeProfile.imgProfileImage
            event("mantras")
            CIOScreenView("mantras")
            // Each extra is used only if it is present and non-null, otherwise the prefs value is
            // used. A present extra that is not a String fails the `as String?` cast and lands in
            // the outer catch.
            profileId =
                (if (intent.hasExtra("profileId")) this.intent?.extras?.get("profileId") as String? else null)
                    ?: prefs.profileId
            profileName =
                (if (intent.hasExtra("profileName")) this.intent?.extras?.get("profileName") as String? else null)
                    ?: prefs.profileName
            profileImage =
                (if (intent.hasExtra("profileImage")) this.intent?.extras?.get("profileImage") as String? else null)
                    ?: prefs.profileImage
            // When no ritual type comes with the intent, the default "MANTRA_FOR_TODAY" is used
            // again, so the request always has a RitualType.
            ritualType =
                (if (intent.hasExtra("ritualType")) this.intent?.extras?.get("ritualType") as String? else null)
                    ?: "MANTRA_FOR_TODAY"
            // When no date extra is present, today is formatted with the same yyyy-MM-dd pattern
            // that the next line parses, so that parse round-trips.
            date =
                (if (intent.hasExtra("date")) this.intent?.extras?.get("date") as String? else null)
                    ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                        Date()
                    )
            // The `!!` and the parse both assume yyyy-MM-dd input. A malformed extra throws here,
            // is caught by the outer try, and leaves the activity without listeners or data.
            if (date.isNotEmpty()) calendar.time =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
            try {
                // The deep-link handling runs only for an intent that has data and whose action
                // equals ACTION_VIEW, compared without regard to case. Errors inside it are logged
                // and setup continues.
                if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                        Intent.ACTION_VIEW,
                        true
                    )
                ) {
                    // Only an exact "FromApp" value of "Y" marks the launch as internal. A missing
                    // extra or any other value counts as a push launch.
                    isOpenedFromPush =
                        !(intent.hasExtra("FromApp") && intent.getStringExtra(
                            "FromApp"
                        ).equals(
                            "Y", false
                        ))
                    // If canOpenDeeplink rejects the link, the user goes to the splash screen and
                    // the return ends onCreate before any listener is set or any data is loaded.
                    if (canOpenDeeplink("\"align27:\\/\\/showtransitdetailspage\"")) {
                        App.isFromPushNotification = "Y"
                        // An absent "paid" parameter becomes "Y", which puts setProfileImage on
                        // its subscription-gated branch. Any other value, such as "N", skips that
                        // gate.
                        SubscriptionFlag =
                            intent.data?.getQueryParameter("paid") ?: "Y"
                        subscriptionDisplayType =
                            intent.data?.getQueryParameter("SubscriptionDisplayType")
                                ?: ""
                        println(
                            ":// transit id-aa " + subscriptionDisplayType
                        )
                    } else {
                        gotoSplashActivity(this)
                        return
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }

            // The profile picker and the date picker are both wired to handlers that end in
            // setProfileImage, which reloads the list for the new profile or date.
            binding.includeProfile.layoutProfilePicker.setOnClickListener { showProfileDialog(it) }
            binding.imageBack.setOnClickListener { onBackPressed() }
            // The header date uses the user's selected language code. It shows an abbreviated
            // month, a two-digit day and an abbreviated weekday, taken from `calendar`, which was
            // already set from the extra or today.
            binding.tvDate.text = SimpleDateFormat(
                "MMM dd, EEE",
                Locale(prefs.selectlanguagecode)
            ).format(calendar.time)

            // The date picker opens only for subscribers. Anyone else is sent to
            // SubscriptionActivity with Type "PERSONALIZED_RITUALS".
            binding.layoutDataPicker.setOnClickListener {
                if (Pricing.hasSubscription()) showCalendarPicker(binding.tvDate)
                else gotoActivity(SubscriptionActivity::class,
                    mapOf(Pair("Type", "PERSONALIZED_RITUALS")))
            }
            // This starts the first data load. It has to come after the views are bound and
            // `calendar` is set, because getMantraData formats `calendar` and the header writes to
            // the cached views.
            setProfileImage()
            // ✅ Handle subscription check at the end
            if (!Pricing.hasSubscription()) {
                // This check runs after setProfileImage has already started a load. A
                // non-subscriber is sent to SubscriptionActivity marked as coming from a push
                // notification, and this activity finishes.
                this@MantraDetailActivity.gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "Type" to "PERSONALIZED_RITUALS",
                        "from" to "pushNotification"
                    )
                )
                finish()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Asks the server for the current rituals master version. If it differs from the stored one,
     * the method deletes the "otherrituals" cache directory, stores the new version and reloads
     * with "no-cache". Because it runs right after each getMantraData("public"), the screen can
     * first show cached data and then refresh once the version changes.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"
            // The call runs asynchronously. Every exception thrown while building or handling it
            // is logged and not rethrown.
            GetRetrofit.api().getCacheFlag(params)
                .enqueue(object : Callback<Models.CacheModel> {
                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null) {
                                    try {
                                        // The order matters here. The new version must be saved
                                        // before getMantraData runs, because that call sends
                                        // prefs.ritualsMasterVersion as a parameter and would
                                        // otherwise send the old value. A matching version does
                                        // nothing, so this check does not cause repeated reloads.
                                        if (model.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                            deleteFileCache(App.appContext?.cacheDir, "otherrituals")
                                            prefs.ritualsMasterVersion =
                                                model.details.ritualsMasterVersion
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

                    // A failed version check is ignored and the data already shown stays as it is.
                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {}
                })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The picker is bounded by pickerStartDate and pickerEndDate from the last response. Before
     * any load, or when those fields are null, empty strings are passed.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(
            this,
            calendar.time,
            responseModel?.details?.pickerStartDate ?: "",
            responseModel?.details?.pickerEndDate ?: "",
            object :
                CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, mm: String, yyyy: String) {
                    // The picker supplies day, month and year as separate strings. They are joined
                    // with spaces to match the "dd MM yyyy" pattern and parsed as US locale, the
                    // same locale `calendar` uses.
                    val parseDate =
                        SimpleDateFormat(
                            "dd MM yyyy",
                            Locale.US
                        ).parse("$dd $mm $yyyy")
                    tvDate.text = SimpleDateFormat(
                        "MMM dd, EEE",
                        Locale(prefs.selectlanguagecode)
                    ).format(parseDate!!)
                    // The parsed date replaces the time in the shared `calendar`. Every later
                    // request, detail list and header redraw uses this date.
                    calendar.time = parseDate
                    // Kotlin assigns the reference, so NewRitualsFragment's static field now
                    // points at this same Calendar object. Later changes made here are visible
                    // there. The refresh flag is set alongside it.
                    NewRitualsFragment.calendar = calendar
                    NewRitualsFragment.refresh = true
                    // This reloads the list for the newly picked date.
                    setProfileImage()
                }
            })
    }

    /**
     * The dialog receives the current profileId, and its callback decides whether the chosen
     * profile can be used right away.
     */
    private fun showProfileDialog(v: View) {
        ProfileSelectDialog.show(
            this,
            v,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean
                ) {
                    // A profile that has a location replaces the current one and triggers a
                    // reload. A profile without a location is only stashed in the temp fields; the
                    // screen keeps showing the old profile until onActivityResult confirms the
                    // location was saved.
                    if (hasLocation) {
                        this@MantraDetailActivity.profileId = profileId
                        this@MantraDetailActivity.profileName = profileName
                        this@MantraDetailActivity.profileImage = profileImage
                        setProfileImage()
                    } else {
                        this@MantraDetailActivity.tempProfileId = profileId
                        this@MantraDetailActivity.tempProfileName = profileName
                        this@MantraDetailActivity.tempProfileImage = profileImage

                        // If the user accepts the alert, LocationSearchActivity starts with
                        // profileDefaultLocationRequestCode. onActivityResult checks for that code
                        // before using the temp profile.
                        defaultLocationAlert(this@MantraDetailActivity, profileName) {
                            startActivityForResult(
                                Intent(
                                    this@MantraDetailActivity,
                                    LocationSearchActivity::class.java
                                ), Constants.profileDefaultLocationRequestCode
                            )
                        }
                    }
                }
            })
    }

    /**
     * Besides updating the header, this method triggers the data load and the version check. Which
     * path runs depends on SubscriptionFlag and the user's subscription. With flag "Y" and a
     * subscription it loads. With flag "Y", no subscription and a push launch it redirects and
     * finishes. With flag "Y", no subscription and a normal launch it redirects only. With any
     * other flag it loads with no subscription check.
     */
    internal fun setProfileImage() {
        try {
            // SubscriptionFlag is "Y" only on the deep-link path, so only deep-linked launches are
            // gated here.
            if (SubscriptionFlag == "Y") {
                if (Pricing.hasSubscription()) {
                    // A blank or whitespace-only image URL shows the default profile drawable with
                    // the name visible. Any other URL is loaded as a circular image and the name
                    // is hidden. The name text is set in both cases.
                    if (profileImage.trim().length == 0) {
                        imgProfileImage.setImageDrawable(
                            getDrawable(R.drawable.ic_profile_switch)
                        )
                        tvProfileName.text = profileName
                        tvProfileName.visible()
                    } else {
                        imgProfileImage.loadCircleCache(profileImage)
                        tvProfileName.text = profileName
                        tvProfileName.gone()
                    }
                    try {
                        // Posting the scroll defers it until the view has been laid out, so the
                        // content returns to the top after a reload instead of scrolling before
                        // the new layout exists.
                        binding.nestedScroll.post {
                            try {
                                binding.nestedScroll.smoothScrollTo(0, 0)
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    // The normal load uses the "public" cache mode. The version check afterwards
                    // may trigger a second load with "no-cache".
                    getMantraData("public")
                    updateCacheClearFlagAndDashboard()
                } else if (isOpenedFromPush) {
                    this@MantraDetailActivity.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "from" to "pushNotification",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "MANTRAS"
                        )
                    )
                    finish()
                } else {
                    this@MantraDetailActivity.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "MANTRAS"
                        )
                    )
                }
            } else {
                // When SubscriptionFlag is not "Y", the header update, the scroll and the two
                // network calls run without checking the subscription.
                if (profileImage.trim().length == 0) {
                    imgProfileImage.setImageDrawable(
                        getDrawable(R.drawable.ic_profile_switch)
                    )
                    tvProfileName.text = profileName
                    tvProfileName.visible()
                } else {
                    imgProfileImage.loadCircleCache(profileImage)
                    tvProfileName.text = profileName
                    tvProfileName.gone()
                }
                try {
                    binding.nestedScroll.post {
                        try {
                            binding.nestedScroll.smoothScrollTo(0, 0)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }


                getMantraData("public")
                updateCacheClearFlagAndDashboard()
            }


        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * This handles only a successful return from LocationSearchActivity. Missing PLACE, LATITUDE
     * or LONGITUDE extras become empty strings and are passed on as such.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""

            // The location is saved for the stashed profile id. The current profile fields are not
            // touched until onSuccess runs.
            NativeUtils.setProfileDefaultLocation(this,
                tempProfileId,
                place,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // The stashed profile is promoted to current only after the save succeeds, and
                    // setProfileImage then reloads for it.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }

                    // On failure a toast is shown and the previously selected profile stays
                    // current.
                    override fun onFailure() {
                        toast(
                            this@MantraDetailActivity,
                            this@MantraDetailActivity.getString(R.string.str_oops_try_later)
                        )
                    }
                })
        }
    }

    /**
     * Fetches the mantra list for the current profile, date and ritual type. When no network is
     * available it returns without showing the progress bar or giving any other feedback. The
     * `cache` value is passed as the first argument of getcategoryritualdetaillist. The code uses
     * "public" for normal loads and "no-cache" after a version change.
     */
    private fun getMantraData(cache: String) {
        if (isNetworkAvailable(this)) {
            binding.progressBar.visible()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // The request date comes from `calendar`, not from the `date` field. A date picked in
            // the picker is therefore what gets sent.
            val paymentDate = sdf.format(calendar.time)
            val params = HashMap<String, String>()
            params["Date"] = paymentDate
            params["ProfileId"] = profileId
            params["RitualType"] = ritualType
            // The stored master version is sent with the request. updateCacheClearFlagAndDashboard
            // updates that stored value before it asks for a refetch.
            params["RitualsMasterVersion"] = prefs.ritualsMasterVersion
            params["UpdatedVersionFlag"] = "Y"
            params["TopRitualsFlag"] = "Y"
            // api("otherrituals") may yield null, and the `?.` then skips the request. In that
            // case the progress bar stays visible because nothing hides it.
            val call =
                GetRetrofit.api("otherrituals")?.getcategoryritualdetaillist(cache, params)
            call?.enqueue(object : Callback<Models.NewCategoryModel> {
                override fun onResponse(
                    call: Call<Models.NewCategoryModel>,
                    response: Response<Models.NewCategoryModel>
                ) {
                    try {
                        binding.progressBar.gone()
                        // A pending "showrituals" push link is cleared, and the push flag is reset
                        // to "N", as soon as any response arrives. onFailure does the same.
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }

                        if (response.isSuccessful) {
                            // A null body becomes an empty model, so the field reads below do not
                            // fail on a missing body. An unsuccessful response leaves the previous
                            // responseModel and the previous list in place.
                            responseModel =
                                response.body() ?: Models.NewCategoryModel()
                            binding.tvTitle.text = responseModel.details.items.title
                            binding.tvSubTitle.text = responseModel.details.items.subTitle
                            binding.tvDesc.text = responseModel.details.items.description
                               println(":// BackgroundColorCode-1 "+ responseModel.details.items.backgroundColorCode)
                           println(":// BackgroundColorCode "+ responseModel.details.items.backgroundImage)

                            // The layout animation is set again on every load, so each new adapter
                            // animates its rows in.
                            val animation: LayoutAnimationController =
                                AnimationUtils.loadLayoutAnimation(
                                    this@MantraDetailActivity,
                                    R.anim.layout_animation_reverse
                                )
                            binding.recyclerViewMantras.layoutAnimation = animation

                            binding.recyclerViewMantras.setHasFixedSize(true)
                            binding.recyclerViewMantras.layoutManager =
                                LinearLayoutManager(this@MantraDetailActivity)
                            // Each load installs a new adapter over the current innerItems. The
                            // click lambda reads responseModel at the time of the click, not at
                            // the time the adapter was built.
                            binding.recyclerViewMantras.adapter =
                                MyMantrasAdapter(responseModel.details.items.innerItems) {
                                    // The number of entries in subscriptionDisplayType selects the
                                    // rule. Null or empty means any subscription. Three entries
                                    // also means any subscription. Two entries means yearly,
                                    // yearly trial or lifetime. One entry is matched by its value:
                                    // YEARLY, LIFETIME or MONTHLY. Four or more entries, or an
                                    // unmatched single value, do nothing.
                                    if (it.subscriptionDisplayType != null) {
                                        if (it.subscriptionDisplayType!!.size > 0) {
                                            if (it.subscriptionDisplayType!!.size == 3) {
                                                if (Pricing.hasSubscription()) {
                                                    // In this branch, as in the two-entry, empty and
                                                    // null branches, a qualifying user gets a detail
                                                    // screen only if the clicked row itself has
                                                    // detailsFlag "Y". The single-entry branch does not
                                                    // check this.
                                                    if (it.detailsFlag == "Y") {
                                                        val paymentDate = SimpleDateFormat(
                                                            "yyyy-MM-dd",
                                                            Locale.US
                                                        ).format(calendar.time)
                                                        // The static list is replaced before it is filled,
                                                        // so entries from an earlier click never carry over.
                                                        // Every row with detailsFlag "Y" is offered to
                                                        // addList, and addList filters by subscription and
                                                        // marks the clicked row. For example, with rows
                                                        // A(Y), B(N), C(Y) and a click on C, addList is
                                                        // called for A and C, and C is marked as selected.
                                                        RitualsDetailBottomFragment.dataList =
                                                            ArrayList()
                                                        for (i in 0 until responseModel.details.items.innerItems.size) {
                                                            val ritualItem =
                                                                responseModel.details.items.innerItems[i]
                                                            if (ritualItem.detailsFlag == "Y") {
                                                                addList(
                                                                    ritualItem, "", it, paymentDate
                                                                )
                                                            }
                                                        }
                                                        // showBottomSheet opens the detail screen only if
                                                        // addList added at least one entry.
                                                        showBottomSheet()
                                                    }

                                                } else {
                                                    // A non-subscriber tapping a three-entry item is
                                                    // sent to the subscription screen asking for the
                                                    // "Monthly" purchase.
                                                    this@MantraDetailActivity.gotoActivity(
                                                        SubscriptionActivity::class,
                                                        mapOf(
                                                            "NeedPurchase" to "Monthly",
                                                            "PremiumTagType" to "RITUALS",
                                                            "sectionName" to "MANTRAS"
                                                        )
                                                    )
                                                }
                                            } else if (it.subscriptionDisplayType!!.size == 2) {
                                                //To check yearly subscription is purchased
                                                if (Pricing.yearly || Pricing.yearlyFreeTrial||Pricing.lifeTime) {
                                                    if (it.detailsFlag == "Y") {
                                                        val paymentDate =
                                                            SimpleDateFormat(
                                                                "yyyy-MM-dd",
                                                                Locale.US
                                                            ).format(
                                                                calendar.time
                                                            )
                                                        RitualsDetailBottomFragment.dataList =
                                                            ArrayList()
                                                        for (i in 0 until responseModel.details.items.innerItems.size) {
                                                            val ritualItem =
                                                                responseModel.details.items.innerItems[i]
                                                            if (ritualItem.detailsFlag == "Y") {
                                                                addList(
                                                                    ritualItem, "", it, paymentDate
                                                                )
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    }

                                                } else {
                                                    // Without a yearly, yearly-trial or lifetime plan,
                                                    // the user is sent to buy Yearly. IsUpgrade is "Y"
                                                    // when a monthly plan is already active.
                                                    this@MantraDetailActivity.gotoActivity(
                                                        SubscriptionActivity::class,
                                                        mapOf(
                                                            "NeedPurchase" to "Yearly",
                                                            "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                                            "PremiumTagType" to "RITUALS",
                                                            "sectionName" to "MANTRAS"
                                                        )
                                                    )
                                                }
                                            } else if (it.subscriptionDisplayType!!.size == 1) {
                                                // only one subscription type is present
                                                val paymentDate =
                                                    SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.US
                                                    ).format(calendar.time)
                                                // The single value is compared without regard to
                                                // case, so "yearly" and "YEARLY" both take this
                                                // branch.
                                                if (it.subscriptionDisplayType!![0].equals(
                                                        "YEARLY",
                                                        true
                                                    )
                                                ) {
                                                    //To check yearly subscription is purchased
                                                    if (Pricing.yearly || Pricing.yearlyFreeTrial||Pricing.lifeTime) {
                                                        RitualsDetailBottomFragment.dataList =
                                                            ArrayList()
                                                        for (i in 0 until responseModel.details.items.innerItems.size) {
                                                            val ritualItem =
                                                                responseModel.details.items.innerItems[i]
                                                            if (ritualItem.detailsFlag == "Y") {
                                                                addList(
                                                                    ritualItem, "", it, paymentDate
                                                                )
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    } else {
                                                        this@MantraDetailActivity.gotoActivity(
                                                            SubscriptionActivity::class,
                                                            mapOf(
                                                                "NeedPurchase" to "YEARLY",
                                                                "IsUpgrade" to if (Pricing.monthly) "Y" else "N",
                                                                "PremiumTagType" to "RITUALS",
                                                                "sectionName" to "MANTRAS"
                                                            )
                                                        )
                                                    }
                                                } else if (it.subscriptionDisplayType!![0].equals(
                                                        "LIFETIME",
                                                        true
                                                    )
                                                ) {
                                                    //To check lifetime subscription is purchased
                                                    if (Pricing.lifeTime) {
                                                        // A yearly, yearly-trial or lifetime holder gets the
                                                        // full filtered list here, whatever the clicked
                                                        // row's detailsFlag.
                                                        RitualsDetailBottomFragment.dataList =
                                                            ArrayList()
                                                        for (i in 0 until responseModel.details.items.innerItems.size) {
                                                            val ritualItem =
                                                                responseModel.details.items.innerItems[i]
                                                            if (ritualItem.detailsFlag == "Y") {
                                                                addList(
                                                                    ritualItem, "", it, paymentDate
                                                                )
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    } else {
                                                        this@MantraDetailActivity.gotoActivity(
                                                            SubscriptionActivity::class,
                                                            mapOf(
                                                                "NeedPurchase" to "LIFETIME",
                                                                "PremiumTagType" to "RITUALS",
                                                                "sectionName" to "MANTRAS"
                                                            )
                                                        )
                                                    }

                                                } else if (it.subscriptionDisplayType!![0].equals(
                                                        "MONTHLY",
                                                        true
                                                    )
                                                ) {
                                                    //To check any subscription is purchased
                                                    if (Pricing.hasSubscription()) {
                                                        // Any active subscription unlocks a single-entry
                                                        // MONTHLY item.
                                                        RitualsDetailBottomFragment.dataList =
                                                            ArrayList()
                                                        for (i in 0 until responseModel.details.items.innerItems.size) {
                                                            val ritualItem =
                                                                responseModel.details.items.innerItems[i]
                                                            if (ritualItem.detailsFlag == "Y") {
                                                                addList(
                                                                    ritualItem, "", it, paymentDate
                                                                )
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    } else {
                                                        this@MantraDetailActivity.gotoActivity(
                                                            SubscriptionActivity::class,
                                                            mapOf(
                                                                "NeedPurchase" to "MONTHLY",
                                                                "PremiumTagType" to "RITUALS",
                                                                "sectionName" to "MANTRAS"
                                                            )
                                                        )
                                                    }

                                                }
                                            }
                                        } else {
                                            // An empty subscriptionDisplayType list uses the same
                                            // any-subscription rule as the three-entry case.
                                            if (Pricing.hasSubscription()) {
                                                if (it.detailsFlag == "Y") {
                                                    val paymentDate = SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.US
                                                    ).format(
                                                        calendar.time
                                                    )
                                                    RitualsDetailBottomFragment.dataList =
                                                        ArrayList()
                                                    for (i in 0 until responseModel.details.items.innerItems.size) {
                                                        val ritualItem =
                                                            responseModel.details.items.innerItems[i]
                                                        if (ritualItem.detailsFlag == "Y") {
                                                            addList(
                                                                ritualItem, "", it, paymentDate
                                                            )
                                                        }
                                                    }
                                                    showBottomSheet()
                                                }

                                            } else {
                                                this@MantraDetailActivity.gotoActivity(
                                                    SubscriptionActivity::class,
                                                    mapOf(
                                                        "PremiumTagType" to "RITUALS",
                                                        "sectionName" to "MANTRAS"
                                                    )
                                                )
                                            }


                                        }
                                    } else {
                                        // A null subscriptionDisplayType is handled the same way
                                        // as an empty one.
                                        if (Pricing.hasSubscription()) {
                                            if (it.detailsFlag == "Y") {
                                                val paymentDate =
                                                    SimpleDateFormat(
                                                        "yyyy-MM-dd",
                                                        Locale.US
                                                    ).format(
                                                        calendar.time
                                                    )
                                                RitualsDetailBottomFragment.dataList = ArrayList()
                                                for (i in 0 until responseModel.details.items.innerItems.size) {
                                                    val ritualItem =
                                                        responseModel.details.items.innerItems[i]
                                                    if (ritualItem.detailsFlag == "Y") {
                                                        addList(
                                                            ritualItem, "", it, paymentDate
                                                        )
                                                    }
                                                }
                                                showBottomSheet()
                                            }

                                        } else {
                                            this@MantraDetailActivity.gotoActivity(
                                                SubscriptionActivity::class,
                                                mapOf(
                                                    "PremiumTagType" to "RITUALS",
                                                    "sectionName" to "MANTRAS"
                                                )
                                            )
                                        }

                                    }
                                }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                // On failure the progress bar is hidden, the pending push link is cleared and the
                // error is logged. The list and responseModel keep their previous contents.
                override fun onFailure(call: Call<Models.NewCategoryModel>, t: Throwable) {
                    try {
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        binding.progressBar.gone()
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
    }

    /**
     * A push launch has no earlier screen in the app to return to, so back goes to the dashboard
     * with the task cleared. Other launches use the normal back behaviour.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) gotoActivityClearAll(DashboardNewActivity::class)
        else super.onBackPressed()
    }

    /**
     * Appends one RitualsScrollModels for `item` to the static detail list when the user's plan
     * allows it. The last constructor argument is true only when `item == it`, compared with
     * equals, which marks the clicked row. A lifetime holder gets every item. Otherwise an item
     * whose list contains "YEARLY" or is empty is added only for a monthly, yearly or yearly-trial
     * holder, and other items are not added.
     */
    internal fun addList(
        item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        ritualDate: String,
    ) {
        if (Pricing.lifeTime) {
            // with a lifetime subscription every item is added to the list
            var detailDate = item.detailDate ?: ""

            // The lifetime branch passes "" in place of monthRitualFlag. The shown callers pass ""
            // as well, so all branches currently produce the same value.
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    item.id,
                    ritualDate,
                    detailDate,
                    null, item == it
                )
            )
            println(":// subscription getLifeTime  " + item.id)
        } else if (item.subscriptionDisplayType.contains("YEARLY") || item.subscriptionDisplayType.isEmpty()) {
            println(":// subscription monthly yearly = " + item.id)
            //If monthly or yearly is purchased then add the item
            if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {

                var detailDate = item.detailDate ?: ""

                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        detailDate,
                        null, item == it
                    )
                )
            }
            println(":// subscription rituals > " + item.id)
        } else if (item.subscriptionDisplayType.size == 0) {
            println(":// subscription free  " + item.id)
            var detailDate = item.detailDate ?: ""
            val selectedData = Models.RitualsScrollModels(
                profileId,
                monthRitualFlag,
                item.id, ritualDate,
                detailDate,
                null, item == it
            )
            RitualsDetailBottomFragment.dataList.add(selectedData)
        }

    }

    /**
     * Opens RitualsDetailBottomFragment through an Intent as an activity screen. That screen takes
     * its data from the static dataList filled just before, so the two must be used in this order.
     * An empty list means nothing opens.
     */
    internal fun showBottomSheet() {
        println(":// size of list " + RitualsDetailBottomFragment.dataList.size)
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            startActivity(
                Intent(
                    this@MantraDetailActivity,
                    RitualsDetailBottomFragment::class.java
                )
            )
        }
    }

    /**
     * Toggles a calendar reminder for `item`. The stored ids are reloaded from prefs first. If the
     * item's id is among them, the user is asked to confirm deletion; otherwise an event is
     * inserted. A malformed JSON string in prefs throws JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun createDeleteEvents(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        // When prefs hold an empty string, the in-memory calendarRituals is kept as it is rather
        // than cleared.
        if (prefs.getRitualsCalendarListModel().length > 0) {
            var calendarArays: JSONArray? = null
            calendarArays = JSONArray(prefs.getRitualsCalendarListModel())
            L.m("rituals_list", prefs.getRitualsCalendarListModel())
            calendarRituals = java.util.ArrayList<String>()
            for (i in 0 until calendarArays.length()) {
                var date = calendarArays.getString(i)
                L.m("upcom_remind_add", date)
                calendarRituals.add(date)
            }
        }


        // The loop stops at the first matching id and shows the delete dialog. If no id matches,
        // the check at the last index inserts. For example, with stored ids [a, b]: item b matches
        // at index 1, while item c reaches index 1 without a match and is inserted.
        if (calendarRituals.size > 0) {
            for (index in 0 until calendarRituals.size) {
                try {
                    val holderdate = calendarRituals.get(index)
                    if (holderdate.equals(item.id)) {

                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
                        alertDialog.setCancelable(false)
                        alertDialog.setTitle("")
                        alertDialog.setMessage(getString(R.string.str_delete_calendar_event))
                        alertDialog.setPositiveButton(getString(R.string.str_yes)) { dialog: DialogInterface, which: Int ->
                            deleteEvent(item)
                            dialog.dismiss()
                        }
                        alertDialog.setNegativeButton(getString(R.string.str_no)) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }
                        val showDialog = alertDialog.create()
                        showDialog.show()
                        break
                    }
                    if (index == calendarRituals.size - 1) {
                        insertEventSample(item)
                        break
                    }
                } catch (e: java.lang.Exception) {
                    // An exception for one index is logged and the loop goes on. If it happens at
                    // the last index, the insert fallback for that pass is skipped.
                    L.e("error", e.toString())
                }
            }
        } else {
            insertEventSample(item)
        }
    }


    //DeleteEvents
    private fun deleteEvent(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {

        // This is the projection for the Events query. The loop below reads only the title column
        // (position 1) and the _id column (position 8), so the positions must stay in this order.
        var event: Array<String> = arrayOf(
            "calendar_id", "title", "description",
            "dtstart", "dtend", "allDay",
            "eventLocation", "account_name", "_id"
        )

        var startDate = Calendar.getInstance()
        var endDate = Calendar.getInstance()
        // The `!!` throws if item is null. A timing string that does not parse leaves that
        // Calendar at the current time, which narrows or shifts the dtstart range used below.
        var selectItemFromDate = item!!.startTiming
        var selectItemEndDate = item!!.endTiming
        println(":// selectItemDateOfBirth $selectItemFromDate")

        try {
            startDate.time =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                ).parse(selectItemFromDate)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            endDate.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                    selectItemEndDate
                )
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        var startTime: Long = startDate.timeInMillis
        println(":// calendar start time " + startDate.time)
        var endTime: Long = endDate.timeInMillis
        println(":// calendar end time " + endDate.time)

        println(":// select Mail " + prefs.str_calendar_mail)
        // This selects events whose dtstart lies between the item's start and end in milliseconds,
        // that are not marked deleted, and whose account_name equals the calendar mail stored by
        // insertEventSample. The account name is bound as a query argument. For example, start
        // 1000 and end 5000 match any event with dtstart from 1000 to 5000.
        val selection =
            "((" + "dtstart" + " >= " + startTime + " ) AND " + "(" + "dtstart" + " <= " + endTime + " ) AND " + "(" + "deleted" + " != 1 ))" + " AND " + "account_name" + " = ?"
        // The `!!` makes a null cursor from the provider throw here, so the null check that
        // follows is always true.
        var calendar = contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            event,
            selection, arrayOf(prefs.str_calendar_mail.toString()), null
        )!!


        if (calendar != null) {
            if (calendar.count > 0) {
                if (calendar.moveToFirst()) {
                    do {
                        // 1 title
                        // 8 event id
                        var eventId = calendar.getString(8)
                        println(":// column ----------- ")
                        var title = calendar.getString(1)

                        // Only events whose title contains the item's text are deleted, found by
                        // their _id. The toast appears only when DeleteCalendarEntry returns 1.
                        if (title.contains(item.text)) {
                            var Did = CalendarHelper.DeleteCalendarEntry(
                                App.appContext,
                                eventId.toInt()
                            )
                            if (Did == 1) {
                                toast(
                                    this, getString(
                                        R.string.str_rituals_deleted
                                    )
                                )
                            }
                        }
                    } while (calendar.moveToNext())
                }
            }
        }

        calendar.close()

        // The id is removed and the list saved whether or not any event matched. The adapter is
        // then told to redraw.
        calendarRituals.remove(item.id)
        L.m("size ", " ==>" + calendarRituals.size)
        prefs.setRitualsCalendarListModel(calendarRituals)
        binding.recyclerViewMantras.adapter?.notifyDataSetChanged()


    }

    //insert rituals Reminder Data
    fun insertEventSample(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        // calendarid stays 0 when neither search finds a match, so the first enumerated calendar
        // is used.
        var calendarid = 0
        var addEmail = false
        // The calendar names are copied from the Hashtable keys into a list. Hashtable enumeration
        // order is not specified, so "first" here means the first key the enumeration happens to
        // return.
        calendarIdTable =
            CalendarHelper.listCalendarId(this)
        val newCalendarTable: java.util.ArrayList<String> =
            java.util.ArrayList<String>()
        val selectCalendarEmail: Enumeration<String> = calendarIdTable.keys()
        while (selectCalendarEmail.hasMoreElements()) {
            val e: String = selectCalendarEmail.nextElement()
            newCalendarTable.add(e)
        }
        // prefer the calendar of the user's email, else the first calendar named by an email address
        for (i in 0 until newCalendarTable.size) {
            if (prefs.email != null && prefs.email!!.length > 0) {
                if (newCalendarTable[i].equals(prefs.email)) {
                    calendarid = i
                    prefs.str_calendar_mail = newCalendarTable[i]
                    addEmail = true
                    break
                }
            }
        }
        // The fallback search runs only when the exact email match failed. It also stores the
        // chosen account name that deleteEvent later uses in its query.
        if (!addEmail) {
            for (i in 0 until newCalendarTable.size) {
                if (validEmail(newCalendarTable[i])) {
                    calendarid = i
                    prefs.str_calendar_mail = newCalendarTable[i]
                    break
                }
            }
        }

        // With no calendars on the device the method returns before any event is created and
        // before the id is recorded.
        if (newCalendarTable.isEmpty()) return
        var CalendarString = newCalendarTable[calendarid]
        L.m("CalendarString", CalendarString)
        // The `!!` and toInt assume every table value is a numeric string. A non-numeric value
        // throws NumberFormatException out of this method.
        val CalendarId = calendarIdTable.get(CalendarString)!!.toInt()
        L.m("CalendarId", CalendarId.toString())
        prefs.str_calendar_id =
            CalendarId.toString()

        var durationOfEvent: Long = 1440


        var startDate = Calendar.getInstance()
        var endDate = Calendar.getInstance()

        // The item's start and end timings are parsed as yyyy-MM-dd HH:mm:ss in the device time
        // zone. A string that does not parse leaves that bound at the current time.
        var fromDate = item.startTiming
        var toDate = item.endTiming

        try {
            startDate.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(fromDate)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            endDate.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(toDate)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
        var startTime: Long = startDate.timeInMillis
        var endTime: Long = endDate.timeInMillis


        // The returned event id is only logged. The item id below is recorded whatever this call
        // returned.
        val EventID = CalendarHelper.MakeNewCalendarEntry(
            this,
            item.text,
            "",
            "Somewhere",
            startTime,
            endTime,
            false,
            true,
            CalendarId,
            durationOfEvent.toInt()
        )

        L.m("size ", " ==>" + calendarRituals.size)

        // The item id is added and saved so that the next createDeleteEvents call on the same item
        // offers deletion instead of adding a duplicate.
        calendarRituals.add(item.id)
        L.m("EventId", " " + EventID)
        prefs.setRitualsCalendarListModel(calendarRituals)

        // A confirmation dialog shows the item's text. The adapter refresh after it runs whether
        // or not the dialog could be shown.
        try {
            var alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setCancelable(true)
            alertDialog.setTitle(getString(R.string.str_reminder_added))
            alertDialog.setMessage(item.text)
            alertDialog.setPositiveButton(android.R.string.yes) { dialog: DialogInterface, which: Int ->
                alertDialog.create().dismiss()
            }
            var alert: AlertDialog = alertDialog.create()
            alert.show()

        } catch (e: java.lang.Exception) {

            L.e("error", e.toString())
        }
        binding.recyclerViewMantras.adapter?.notifyDataSetChanged()
    }

    /**
     * A member extension, so it can only be called inside this class. It parses with the default
     * locale and, by default, the UTC time zone, unlike the device-time-zone parsing in the
     * calendar methods. A string that does not match the pattern throws ParseException.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate ${parser.calendar}")
        return parser.parse(this)!!
    }

    /**
     * Explains why calendar access is needed. Yes continues to showPermission; No only closes the
     * dialog.
     */
    private fun permissionAlert(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            var alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
            alertDialog.setCancelable(true)
            alertDialog.setMessage(getString(R.string.str_calendar_permission_desc))
            alertDialog.setPositiveButton(android.R.string.yes) { dialog: DialogInterface, which: Int ->
                showPermission(item)
            }
            alertDialog.setNegativeButton(android.R.string.no) { dialog: DialogInterface, which: Int ->
                alertDialog.create().dismiss()
            }
            var alert: AlertDialog = alertDialog.create()
            alert.show()
        } catch (e: java.lang.Exception) {

            L.e("Error", e.toString())
        }
    }

    /**
     * With both calendar permissions granted, the reminder toggle runs at once. Otherwise both
     * permissions are requested together. The rationale check only logs and does not change what
     * happens.
     */
    private fun showPermission(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED &&
                        (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED))
            ) {

                createDeleteEvents(item)

            } else {
                println(":// showPermission-1 ")
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_CALENDAR
                    ) && shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_CALENDAR
                    )
                ) {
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
        } catch (e: java.lang.Exception) {

            L.e("error", e.toString())
        }
    }

    /**
     * For REQUEST_WRITE_CALENDAR only the first result is checked, and that result belongs to
     * READ_CALENDAR because it is listed first in the request. A denial shows a toast. A grant
     * does nothing further here, so the user has to start the action again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_CALENDAR) {

            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast(this, getString(R.string.str_permission_denied))
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // Checks whether a calendar account name is an email address
    private fun validEmail(email: String): Boolean {
        var pattern: Pattern
        var matcher: Matcher

        // matches() requires the whole name to fit the email pattern, so a name that only contains
        // an address somewhere inside it is rejected.
        pattern = Patterns.EMAIL_ADDRESS
        matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Binds each item's title, colour bar and sub text, and passes clicks to the activity's
     * listener. Each binding hides any field that has no data, so a recycled row does not keep
     * stale content.
     */
    private inner class MyMantrasAdapter(
        val items: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem>,
        val listener: (Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit
    ) : RecyclerView.Adapter<MyMantrasAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_mantra_list))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                // A null or empty text hides the title view instead of leaving it blank.
                if (item.text.isNullOrEmpty()) holder.txtTitle.gone()
                else {
                    holder.txtTitle.visible()
                    holder.txtTitle.text = item.text
                }

                // The listener is attached again on every bind, so a recycled holder always
                // reports the item it currently shows.
                holder.llTopLayer.setOnClickListener {
                    listener(item)
                }

                if (item.colorCode.isNullOrEmpty()) holder.view_color_code.gone()
                else {
                    holder.view_color_code.visible()
                    // The stored code has no "#", so one is added; for example "FF0000" becomes
                    // "#FF0000". An invalid code makes parseColor throw. The catch then leaves the
                    // sub text below unbound for this row.
                    holder.view_color_code.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                }

                if (item.subText.isNullOrEmpty()) holder.tv_text.gone()
                else {
                    holder.tv_text.visible()
                    holder.tv_text.text = item.subText
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount() = items.size

        /**
         * The views are looked up once per holder and reused on every bind of that holder.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_text =
                itemView.findViewById<TextView>(R.id.tv_text)
            val txtTitle =
                itemView.findViewById<TextView>(R.id.txtTitle)
            val tv_sub_text =
                itemView.findViewById<TextView>(R.id.tv_subtext)
            val view_color_code =
                itemView.findViewById<View>(R.id.view_color_code)
            val llTopLayer =
                itemView.findViewById<RelativeLayout>(R.id.llTopLayer)
        }
    }
}
