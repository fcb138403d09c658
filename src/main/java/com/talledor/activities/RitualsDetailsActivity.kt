package com.talledor.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.calendar.CalendarHelper
import com.talledor.databinding.ActivityRitualsDetailsBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.CommonModel
import com.talledor.models.Models.NewCategoryModel
import com.talledor.models.Models.RitualsScrollModels
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.deleteFileCache
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Holds the current request context in plain fields: the selected day (calendar), the profile, the
 * ritual type and inner type, and the last server response. The profile picker, the date picker
 * and the calendar reminder code all read and change these fields, and every fetch is built from
 * their values at call time.
 */
@Suppress("DEPRECATION", "NAME_SHADOWING")
class RitualsDetailsActivity : BaseActivity() {


    /**
     * The yyyy-MM-dd string from the "date" extra, or today's date. It is only set in onCreate;
     * requests format calendar instead, and this value is forwarded unchanged when a tag row opens
     * the tag list screen.
     */
    private var date: String = ""
    /**
     * Sent as RitualInnerType on every fetch. It stays empty unless the launching intent carries
     * it, as when a tag row opens a screen with ritualType "BY_TAG" and the tag key.
     */
    private var ritualinnertype = ""

    /**
     * The selected day. Every request formats it as yyyy-MM-dd with Locale.US, so digits and
     * separators do not depend on the device language.
     */
    var calendar = Calendar.getInstance(Locale.US)
    /**
     * Last applied response, or an empty model before the first one. showCalendarPicker reads its
     * picker start and end dates, which fall back to "" until a response arrives.
     */
    var responseModel = NewCategoryModel()
    private var ritualType: String = "VIEW_ALL_RITUALS"
    /**
     * Set true only for ACTION_VIEW launches that carry data and lack FromApp == "Y". It makes
     * back navigation open the default activity and changes the subscription redirect in
     * setProfileImage.
     */
    private var isOpenedFromPush: Boolean = false
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private var profileId: String = ""
    private var profileName: String = ""
    private var profileImage: String = ""
    /**
     * Hold a profile picked from the dialog that has no default location. They become the active
     * profile only after the location screen returns and NativeUtils reports success.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * setProfileImage runs its subscription redirect only while this equals "Y".
     */
    private var SubscriptionFlag = "N"
    private var subscriptionDisplayType = ""
    /**
     * Ids of rituals that currently have a calendar reminder. createDeleteEvents reloads it from
     * prefs, and every add or delete writes it back, so prefs hold the lasting copy.
     */
    private var calendarRituals = ArrayList<String>()
    /**
     * Maps calendar account name to calendar id, as returned by CalendarHelper.listCalendarId; it
     * is refreshed on each insert.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * Request code for the calendar permission prompt; onRequestPermissionsResult matches on it.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    private lateinit var binding: ActivityRitualsDetailsBinding

    /**
     * Setup runs in three guarded stages: reading extras, reading a possible link, and wiring
     * views. An exception in the first stage returns early, so no listeners are set and no fetch
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            binding = ActivityRitualsDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)


            tvProfileName = binding.includeProfile.tvProfileName
            imgProfileImage = binding.includeProfile.imgProfileImage
            layoutProfilePicker = binding.includeProfile.layoutProfilePicker


            // Each of these reads takes the extra when it is present and non-null and otherwise
            // the pref value. The cast throws if the extra is not a String; the outer catch then
            // logs it and onCreate stops.
            profileId = if (intent.hasExtra("profileId")) {
                intent.extras?.get("profileId") as String?
            } else {
                null
            } ?: prefs.profileId

            profileName = if (intent.hasExtra("profileName")) {
                intent.extras?.get("profileName") as String?
            } else {
                null
            } ?: prefs.profileName

            profileImage = if (intent.hasExtra("profileImage")) {
                intent.extras?.get("profileImage") as String?
            } else {
                null
            } ?: prefs.profileImage

            // With no extra, or a null one, the screen behaves as the full list of all rituals.
            ritualType = if (intent.hasExtra("ritualType")) {
                intent.extras?.get("ritualType") as String?
            } else {
                null
            } ?: "VIEW_ALL_RITUALS"

            ritualinnertype = if (intent.hasExtra("ritualinnertype")) {
                intent.extras?.get("ritualinnertype") as String?
            } else {
                null
            } ?: ""
            System.out.println(":// details ritual "+ritualType)

            if (isNightModeEnabled(this)) {
                visible(binding.igmGradient)
            } else {
                visible(binding.igmGradient)
            }

            // Analytics are sent only for the two known types, compared without case. At this
            // point ritualType still holds the intent extra, not any value a link may supply
            // below.
            try {
                if (ritualType.equals("VIEW_ALL_RITUALS", ignoreCase = true)) {
                    event("all_rituals")
                    CIOScreenView("all_rituals")
                } else if (ritualType.equals("MY_TOP_RITUALS", ignoreCase = true)) {
                    event("top_rituals")
                    CIOScreenView("top_rituals")
                }
            } catch (e: Exception) {
                Timber.e(e.message)
            }


            // Without a "date" extra this becomes today's date in yyyy-MM-dd. If the extra is an
            // empty string, the parse below is skipped and calendar keeps the current time.
            date = if (intent.hasExtra("date")) {
                intent.extras?.get("date") as String?
            } else {
                null
            } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())


            if (date.isNotEmpty()) {
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
            }
        } catch (e: Exception) {
            Timber.e(e)
            return
        }


        // A link launch needs data, an action, and an action equal to ACTION_VIEW. Only then are
        // the type and display type read from the link's query.
        try {
            if (intent != null && intent.data != null &&
                intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                // Missing FromApp counts as a push launch, and so does any value other than "Y".
                // For example, FromApp = "N" gives true and FromApp = "Y" gives false.
                isOpenedFromPush = !intent.hasExtra("FromApp") || intent.getStringExtra(
                    "FromApp"
                ) != "Y"

                // When canOpenDeeplink rejects this fixed link string, the user goes to the splash
                // screen and the rest of onCreate is skipped.
                if (!canOpenDeeplink("\"align27:\\/\\/showtransitdetailspage\"")) {
                    gotoSplashActivity(this)
                    return
                }
                App.isFromPushNotification = "Y"
                // The link's "type" query parameter replaces the extra value; when it is absent,
                // VIEW_ALL_RITUALS is used.
                ritualType =
                    intent.data!!.getQueryParameter("type") ?: "VIEW_ALL_RITUALS"

                subscriptionDisplayType =
                    intent.data!!.getQueryParameter("SubscriptionDisplayType") ?: ""
            }
        } catch (e: Exception) {
            // The first catch only logs at debug level; the inner return runs only if that logging
            // itself throws.
            try {
                Timber.d(e)
            } catch (e: Exception) {
                Timber.e(e)
                return
            }
        }


        try {
            binding.imageBack.setOnClickListener {
                onBackPressed()
            }


            // The date label uses the user's chosen language code as the locale, so the month and
            // weekday names follow the app language, not the device.
            binding.tvDate.text =
                SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)

            // Changing the date is for subscribers only. Others open the subscription screen
            // tagged CALENDAR_SELECTION with the current section name.
            binding.layoutDataPicker.setOnClickListener {
                event("ritual_list_date_picker", true)
                if (Pricing.hasSubscription()) {
                    showCalendarPicker(binding.tvDate)
                } else {
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "Type" to "CALENDAR_SELECTION",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to ritualType
                        )
                    )
                }
            }

            // This call starts the first data fetch, so it must come after the profile fields and
            // calendar are set above.
            setProfileImage()

            // Non-subscribers may stay only on the full list. Any other type sends them to the
            // subscription screen and closes this one. setProfileImage has already run, so its
            // request is already queued.
            if (!Pricing.hasSubscription() && !ritualType.equals(
                    "VIEW_ALL_RITUALS", ignoreCase = true
                )
            ) {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "from" to "pushNotification",
                        "Type" to "PERSONALIZED_RITUALS",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to "PERSONALIZED_RITUALS"
                    )
                )
                finish()
            }

            // Switching profile is also for subscribers only; others get the subscription screen
            // tagged PROFILE_PICKER.
            layoutProfilePicker.setOnClickListener {
                event("ritual_list_profile_picker", true)
                if (Pricing.hasSubscription()) {
                    showProfileDialog(it)
                } else {
                    gotoActivity(SubscriptionActivity::class, mapOf(
                        "Type" to "PROFILE_PICKER",
                        "PremiumTagType" to "RITUALS",
                        "sectionName" to ritualType
                    ))
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opens the date picker starting at the current day and bounded by the start and end dates
     * from the last response. The listener gets the date label so that it can update it.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(
            this, calendar.time,
            (responseModel.details.pickerStartDate ?: ""),
            (responseModel.details.pickerEndDate ?: ""),
            RitualsDetailsCalendarListener(tvDate, this)
        )
    }

    /**
     * A picked profile that has a location becomes active at once and triggers a refetch through
     * setProfileImage. Otherwise it is parked in the temp fields and the default-location flow
     * starts; onActivityResult finishes the switch.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(
            this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String, profileName: String, profileImage: String, hasLocation: Boolean
                ) {
                    if (hasLocation) {
                        this@RitualsDetailsActivity.profileId = profileId
                        this@RitualsDetailsActivity.profileName = profileName
                        this@RitualsDetailsActivity.profileImage = profileImage
                        setProfileImage()
                    } else {
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        defaultLocationAlert(
                            this@RitualsDetailsActivity,
                            profileName,
                            LocationSearchLauncher(this@RitualsDetailsActivity)
                        )
                    }
                }
            }
        )
    }

    /**
     * Called from onCreate, after a profile switch and after a location save. Each call redraws
     * the profile chip and starts a fresh fetch and a cache-version check, unless the subscription
     * gate returns first.
     */
    public fun setProfileImage() {
        // With the flag set and no subscription, the user is sent to subscribe. Push launches also
        // close this screen so that back does not return to locked content, and no fetch is made.
        if (SubscriptionFlag == "Y") {
            if (!Pricing.hasSubscription()) {
                if (isOpenedFromPush) {
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "from" to "pushNotification",
                            "Type" to "RITUALS",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to ritualType
                        )
                    )
                    finish()
                } else {
                    gotoActivity(
                        SubscriptionActivity::class, mapOf(
                            "Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to ritualType
                        )
                    )
                }
                return
            }
        }



        // With no image, the default icon is shown with the name as text. With an image, the
        // cached circular picture replaces the visible name, which is set but hidden.
        if (profileImage.trim().isEmpty()) {
            imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
            tvProfileName.text = profileName
            visible(tvProfileName)
        } else {
            loadCircleCache(imgProfileImage, profileImage)
            tvProfileName.text = profileName
            gone(tvProfileName)
        }

        // The "public" header is the normal request. The cache check below may follow it with a
        // "no-cache" request.
        getMantraData("public")
        updateCacheClearFlagAndDashboard()
    }

    /**
     * Asks the server for the current rituals master version. When it differs from the stored one,
     * the method deletes the "otherrituals" file cache, stores the new version and refetches with
     * "no-cache". Failures and exceptions are only logged, so the list already shown stays as it
     * is.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val cacheParams = HashMap<String, String?>()
            cacheParams["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(cacheParams).enqueue(
                object : Callback<CacheModel?> {
                    override fun onResponse(call: Call<CacheModel?>, response: Response<CacheModel?>) {
                        try {
                            if (response.isSuccessful) {
                                val cacheModel = response.body()
                                if (cacheModel != null) {
                                    try {
                                        // The stored version is updated before the refetch, so
                                        // later calls of setProfileImage find the versions equal
                                        // and do not clear the cache again.
                                        if (cacheModel.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                            deleteFileCache(App.appContext?.cacheDir, "otherrituals")
                                            prefs.ritualsMasterVersion =
                                                cacheModel.details.ritualsMasterVersion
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

                    override fun onFailure(call: Call<CacheModel?>, t: Throwable) {
                    }
                })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Handles only a successful return from the default-location screen. Missing extras become
     * empty strings before they are passed to NativeUtils.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constants.profileDefaultLocationRequestCode -> {
                    val place = data?.getStringExtra("PLACE") ?: ""
                    val lat = data?.getStringExtra("LATITUDE") ?: ""
                    val lng = data?.getStringExtra("LONGITUDE") ?: ""
                    // The location is saved for the parked profile. On success that profile
                    // becomes active and the list is refetched; on failure a retry-later toast is
                    // shown and the current profile is kept.
                    NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, lat, lng,
                        object : NativeUtils.ListenerProfileDefaultLocation {
                            override fun onSuccess() {
                                profileId = tempProfileId
                                profileName = tempProfileName
                                profileImage = tempProfileImage
                                setProfileImage()
                            }

                            override fun onFailure() {
                                toast(
                                    this@RitualsDetailsActivity,
                                    getString(R.string.str_oops_try_later)
                                )
                            }

                        })
                }
            }
        }
    }


    /**
     * Fetches the ritual details for the current day, profile and types, with the given cache
     * header, and binds them into the screen. With no network, no request is made and nothing
     * changes.
     */
    private fun getMantraData(header:String,showProgress:Boolean=true) {
        if (this.isNetworkAvailable()) {
            // showProgress also acts as a switch below: when it is false, the response is not
            // bound, and only the progress bar and push-link state are reset.
            if(showProgress){
                visible(binding.progressBar)
            }else{
                gone(binding.progressBar)
            }

            // All values are read at call time, so a changed calendar or profile affects only
            // later requests. PlaceName comes from prefs, not from the selected profile.
            val params = HashMap<String, String?>()
            params["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            params["ProfileId"] = profileId
            params["RitualType"] = ritualType
            params["RitualInnerType"] = ritualinnertype
            params["PlaceName"] = prefs.placeName
            params["UpdatedVersionFlag"] = "Y"
            params["TopRitualsFlag"] = "Y"
            GetRetrofit.api().getcategoryritualdetaillist(header, params).enqueue(
                object : Callback<NewCategoryModel?> {
                    override fun onFailure(call: Call<NewCategoryModel?>, t: Throwable) {
                        try {
                            // A pending "showrituals" push link is cleared on failure and on
                            // success alike, so it is handled once per fetch.
                            if (App.pushLink.equals("showrituals")) {
                                App.pushLink = ""
                                App.isFromPushNotification = "N"
                            }
                            gone(binding.progressBar)
                            Timber.d(t)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<NewCategoryModel?>, response: Response<NewCategoryModel?>
                    ) {

                        try {
                           gone(binding.progressBar)

                            if (App.pushLink.equals("showrituals")) {
                                App.pushLink = ""
                                App.isFromPushNotification = "N"
                            }

                            // The body is applied only when the request succeeded and showProgress
                            // was true. A null body becomes an empty model, so the fields below
                            // read empty defaults.
                            if (response.isSuccessful && showProgress) {
                                responseModel = response.body() ?: NewCategoryModel()
                                binding.tvTitle.text = responseModel.details.items.title
                                binding.tvSubTitle.text = responseModel.details.items.subTitle

                                if (responseModel.details.items.description.isNullOrEmpty()) {
                                    gone(binding.tvDesc)
                                } else {
                                    binding.tvDesc.text = responseModel.details.items.description
                                }
                            } else {
                                return
                            }
                            try {

                                // The premium banner is shown only when both the text and the
                                // button label are non-empty. The highlight part of the text is
                                // styled through setSpanHightLightWithFont.
                                if (responseModel.details.items.genericText.isNullOrEmpty() || responseModel.details.items.genericButton.isNullOrEmpty()) {
                                    gone(binding.rlPremiumLayer)
                                } else {
                                    visible(binding.rlPremiumLayer)
                                    binding.txtPurchaseDescriptions.text = responseModel.details.items.genericText.setSpanHightLightWithFont(
                                        responseModel.details.items.genericHighlight, this@RitualsDetailsActivity
                                    )
                                    binding.txtUpgrade.text = responseModel.details.items.genericButton
                                }

                                // The upgrade click is wired whether or not the banner is visible.
                                binding.layButton.setOnClickListener {
                                    this@RitualsDetailsActivity.gotoActivity(
                                        SubscriptionActivity::class, mapOf(
                                            "Type" to "PERSONALIZED_RITUALS",
                                            "PremiumTagType" to "RITUALS", "sectionName" to ritualType
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                            }

                            try {

                                val backgroundColorCode: String? =responseModel.details.items.backgroundColorCode
                                if (backgroundColorCode != null && backgroundColorCode.length > 0) {
                                }

                                // URL(...).file keeps only the path and query of the stored image
                                // URL, which gets3Imageurl turns into a loadable address. A
                                // malformed URL throws, and the catch below then skips the grid
                                // and the list as well.
                                if (!responseModel.details.items.backgroundImage.isNullOrEmpty()) {
                                    load(
                                        binding.imgTopRituals, CreatePreSignedUrl.gets3Imageurl(
                                            URL(responseModel.details.items.backgroundImage).file
                                        )
                                    )
                                    System.out.println(
                                        ":// img url " + CreatePreSignedUrl.gets3Imageurl(
                                            URL(responseModel.details.items.backgroundImage).file
                                        )
                                    )
                                }
                                // The grid is built only when there are items. One item uses a
                                // single full-width column and two or more use two columns; for
                                // example, 3 items fill two rows of 2 and 1.
                                if (responseModel.details.items.gridItems.size > 0) {
                                    visible(binding.llRitualsLayer)
                                    val controller: LayoutAnimationController =
                                        AnimationUtils.loadLayoutAnimation(
                                            this@RitualsDetailsActivity,
                                            R.anim.layout_animation_reverse
                                        )
                                    binding.recyclerMoreRituals.setLayoutAnimation(controller)
                                    binding.recyclerMoreRituals.setHasFixedSize(true)

                                    if (responseModel.details.items.gridItems.size == 1) {
                                        binding.recyclerMoreRituals.layoutManager =
                                            GridLayoutManager(this@RitualsDetailsActivity, 1)
                                    } else {
                                        binding.recyclerMoreRituals.layoutManager =
                                            GridLayoutManager(this@RitualsDetailsActivity, 2)
                                    }
                                    // The empty lambda is the listener; clicks on grid items are
                                    // handled inside MoreRitualsAdapter itself.
                                    binding.recyclerMoreRituals.adapter = MoreRitualsAdapter(
                                        responseModel.details.items.gridItems
                                    ) { }
                                }

                                // The ritual list is rebuilt from innerItems on every applied
                                // response. MantraInnerItemClickHandler receives this activity and
                                // handles row taps.
                                val controller: LayoutAnimationController =
                                    AnimationUtils.loadLayoutAnimation(
                                        this@RitualsDetailsActivity,
                                        R.anim.layout_animation_reverse
                                    )
                                binding.recyclerMantras.setLayoutAnimation(controller)
                                binding.recyclerMantras.setHasFixedSize(true)

                                binding.recyclerMantras.layoutManager = LinearLayoutManager(
                                    this@RitualsDetailsActivity, RecyclerView.VERTICAL, false
                                )
                                binding.recyclerMantras.adapter = MyMantrasAdapter(
                                    responseModel.details.items.innerItems,
                                    MantraInnerItemClickHandler(this@RitualsDetailsActivity)
                                )


                            } catch (e: Exception) {
                                Timber.d(e)
                            }


                        } catch (e: Exception) {
                            Timber.d(e)
                        }

                    }
                })
        }
    }

    /**
     * The normal back step runs first. Push launches then also open the default activity and
     * finish, so the user does not leave the app from this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    /**
     * Binds ritual rows. It takes a mutable list because checkbox taps change each item's
     * completed flag in place before the row is rebound.
     */
    private inner class MyMantrasAdapter(
        val items: ArrayList<NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem>,
        val listener: (NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit
    ) : RecyclerView.Adapter<MyMantrasAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            parent.inflate(
                R.layout.item_rituals_details_list
            )
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.tv_text.text = item.text
                holder.tv_sub_text.text = item.subText

                // A row shows its own headerTitle when set. Otherwise only the first row shows the
                // display tags as a header, and every later row without a title hides it.
                if (item.headerTitle != null && item.headerTitle.isNotEmpty()) {
                    holder.txt_header.text = item.headerTitle
                    visible(holder.txt_header)
                } else if (position == 0) {
                    holder.txt_header.text = item.ritauslDisplayTags
                    visible(holder.txt_header)
                } else {
                    gone(holder.txt_header)
                }

                if (item.timingDisplayText.isNullOrEmpty()) {
                    gone(holder.txtDateTime)
                } else {
                    holder.txtDateTime.text = item.timingDisplayText
                    visible(holder.txtDateTime)
                }

                // The checkbox appears only when the flag is exactly "Y". Completion counts as
                // open only for "N" in any case; any other value, empty included, is shown as
                // done.
                if (item.showRitualCheckBoxFlag == "Y") {
                    visible(holder.imgCheckBox)
                    if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) {
                        holder.imgCheckBox.isChecked = false
                        holder.txtDateTime.alpha = 1f
                        holder.tv_text.alpha = 1f
                        holder.tagLayer.alpha = 1f
                        // Open rituals fade in from 0.3 to full opacity over 600 ms and done ones
                        // fade out to 0.3. fillAfter keeps the final opacity after the animation
                        // ends.
                        val anim: Animation = AlphaAnimation(0.3f, 1.0f)
                        anim.duration = 600
                        anim.startOffset = 0
                        anim.fillAfter = true
                        holder.txtDateTime.startAnimation(anim)
                        holder.tv_text.startAnimation(anim)
                        holder.tagLayer.startAnimation(anim)
                        // Clearing the strike-through bit with and-inv leaves the other paint
                        // flags unchanged; the done branch sets the bit with or.
                        holder.tv_text.paintFlags =
                            holder.tv_text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    } else {
                        holder.imgCheckBox.isChecked = true
                        val anim: Animation = AlphaAnimation(1.0f, 0.3f)
                        anim.duration = 600
                        anim.startOffset = 0
                        anim.fillAfter = true
                        holder.txtDateTime.startAnimation(anim)
                        holder.tv_text.startAnimation(anim)
                        holder.tagLayer.startAnimation(anim)
                        holder.tv_text.paintFlags =
                            holder.tv_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    gone(holder.imgCheckBox)
                }

                holder.item_card_bg.setOnClickListener {
                    listener(item)
                }

                // A tap sends CHECK when the item is open and UNCHECK otherwise. It then flips the
                // local flag and rebinds this position, so the row animates at once without
                // waiting for the server.
                holder.imgCheckBox.setOnClickListener {
                    System.out.println(":// click received ")
                    event("ritual_todo", false)
                    toDoCheck(item.id, if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) "CHECK" else "UNCHECK")

                    if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) {
                        item.ritualCompletedFlag = "Y"
                    } else {
                        item.ritualCompletedFlag = "N"
                    }
                    this.notifyItemChanged(position)
                }

                // Tapping a tag opens the tag list screen with ritualType "BY_TAG" and the tag key
                // as the inner type, carrying the current profile and the original date string.
                holder.tagLayer.setOnClickListener {
                    startActivity(
                        Intent(
                            this@RitualsDetailsActivity,
                            SpecialTransitsDetailsListActivity::class.java
                        )
                            .putExtra("profileId", profileId)
                            .putExtra("profileName", profileName)
                            .putExtra("profileImage", profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.ritauslDisplayTagsKey)
                            .putExtra("ritualType", "BY_TAG")
                    )
                }

                // The color code is stored without '#'; for example, "FF8800" is parsed as
                // "#FF8800". An invalid code throws, and the catch skips the sub-text binding
                // below for that row.
                if (!item.colorCode.isNullOrEmpty()) {
                    holder.view_color_code.setBackgroundColor(
                        Color.parseColor(
                            "#" + item.colorCode
                        )
                    )
                    visible(holder.view_color_code)
                } else {
                    gone(holder.view_color_code)
                }

                // A non-empty tag emoji replaces the sub text set above. Otherwise the sub text is
                // shown only when it is non-empty.
                if (item.ritauslDisplayTagsEmoji != null && item.ritauslDisplayTagsEmoji.isNotEmpty()) {
                    holder.tv_sub_text.text = item.ritauslDisplayTagsEmoji
                    visible(holder.tv_sub_text)
                } else {
                    if (item.subText.isNullOrEmpty()) {
                        gone(holder.tv_sub_text)
                    } else {
                        holder.tv_sub_text.text = item.subText
                        visible(holder.tv_sub_text)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount() = items.size

        /**
         * Each lookup uses !!, so a layout without one of these ids fails when the holder is
         * created.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_text: TextView = itemView.findViewById(R.id.tv_text)!!
            val txt_header: AppCompatTextView = itemView.findViewById(R.id.tv_header)!!
            val txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime)!!
            val tv_sub_text: TextView = itemView.findViewById(R.id.tv_subtext)!!
            val view_color_code: View = itemView.findViewById(R.id.view_color_code)!!
            val imgCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.imgCheckBox)!!
            val tagLayer: LinearLayoutCompat = itemView.findViewById(R.id.tagLayer)!!
            val item_card_bg: LinearLayout = itemView.findViewById(R.id.item_card_bg)!!

        }
    }

    /**
     * Sends the completed or not-completed state of one ritual for the selected day and profile.
     * With no network nothing is sent, though the adapter has already flipped the local flag.
     */
    private fun toDoCheck(ritualId: String, type: String) {
        try {
            if (NativeUtils.isNetworkAvailable(this)) {
                val params = HashMap<String, String?>()
                params["ProfileId"] = profileId
                params["RitualId"] = ritualId
                params["CompleteType"] = type
                params["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                GetRetrofit.api().checkUncheckTodo(params)
                    .enqueue(object : Callback<CommonModel?> {
                        override fun onResponse(
                            call: Call<CommonModel?>,
                            response: Response<CommonModel?>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    System.out.println(":// checkUncheckTodo " + response.isSuccessful)
                                    // After a successful toggle, a "no-cache" fetch runs with
                                    // showProgress false, so no spinner shows and the reply is not
                                    // bound over the list.
                                    getMantraData("no-cache",false)
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                        }
                    })
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Binds the grid of other ritual sections; each tap routes on the item's key.
     */
    private inner class MoreRitualsAdapter(
        val items: List<NewCategoryModel.DetailsModel.RitualInnerItem.GridItem>,
        val listener: (NewCategoryModel.DetailsModel.RitualInnerItem.GridItem) -> Unit
    ) : RecyclerView.Adapter<MoreRitualsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            parent.inflate(
                R.layout.item_more_rituals
            )
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.txtAllRituals.text = item.title

                // Category images are loaded only when there are at least two tiles; a single
                // full-width tile shows just its title.
                if (items.size > 1) {
                    if (!item.categoryImage.isNullOrEmpty()) {
                        load(holder.imgCategory, CreatePreSignedUrl.gets3Imageurl(URL(item.categoryImage).file))
                    }
                }

                // Three keys are handled, compared without case: the full list, the top list and
                // today's mantra. A tile with any other key does nothing. For each key,
                // showPurchaseFlag "Y" opens the subscription screen and any other value opens the
                // section for the current day.
                holder.llRootlayer.setOnClickListener {

                    if (item.key.equals("VIEW_ALL_RITUALS", ignoreCase = true)) {
                        if (item.showPurchaseFlag.equals("Y", ignoreCase = true)) {
                            this@RitualsDetailsActivity.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "Type" to item.key,
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to ritualType
                                )
                            )
                        } else {
                            // A new instance of this screen is opened for the chosen key, carrying
                            // the current profile and the selected day, not the original date
                            // extra.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            startActivity(
                                Intent(
                                    this@RitualsDetailsActivity,
                                    RitualsDetailsActivity::class.java
                                )
                                    .putExtra("profileId", profileId)
                                    .putExtra("profileName", profileName)
                                    .putExtra("profileImage", profileImage)
                                    .putExtra("date", dateFormat)
                                    .putExtra("ritualType", item.key)
                            )
                        }
                    } else if (item.key.equals("MY_TOP_RITUALS", ignoreCase = true)) {
                        if (item.showPurchaseFlag.equals("Y", ignoreCase = true)) {
                            this@RitualsDetailsActivity.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "Type" to "PERSONALIZED_RITUALS",
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to "PERSONALIZED_RITUALS"
                                )
                            )
                        } else {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            startActivity(
                                Intent(
                                    this@RitualsDetailsActivity,
                                    RitualsDetailsActivity::class.java
                                )
                                    .putExtra("profileId", profileId)
                                    .putExtra("profileName", profileName)
                                    .putExtra("profileImage", profileImage)
                                    .putExtra("date", dateFormat)
                                    .putExtra("ritualType", item.key)
                            )
                        }
                    } else if (item.key.equals("MANTRA_FOR_TODAY", ignoreCase = true)) {
                        // Today's mantra opens MantraDetailActivity instead of another ritual
                        // list.
                        System.out.println(":// item.ShowPurchaseFlag " + item.showPurchaseFlag)
                        if (item.showPurchaseFlag.equals("Y", ignoreCase = true)) {
                            this@RitualsDetailsActivity.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "Type" to "PERSONALIZED_RITUALS",
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to "PERSONALIZED_RITUALS"
                                )
                            )
                        } else {
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            startActivity(
                                Intent(
                                    this@RitualsDetailsActivity,
                                    MantraDetailActivity::class.java
                                )
                                    .putExtra("profileId", profileId)
                                    .putExtra("profileName", profileName)
                                    .putExtra("profileImage", profileImage)
                                    .putExtra("date", dateFormat)
                                    .putExtra("ritualType", item.key)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)!!
            val txtAllRituals: TextView = itemView.findViewById(R.id.txtAllRituals)!!
            val imgCategory: ImageView = itemView.findViewById(R.id.imgCategory)!!
        }
    }

    /**
     * Opens RitualsDetailBottomFragment as an activity only when its shared dataList has entries;
     * with an empty list the call does nothing.
     */
    fun showBottomSheet() {
        System.out.println(":// size of list " + RitualsDetailBottomFragment.dataList.size)
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            val intent = Intent(this, RitualsDetailBottomFragment::class.java)
            startActivity(intent)
        }
    }

    /**
     * Appends one entry to the shared static dataList that showBottomSheet reads. Lifetime buyers
     * get every item, with an empty month flag. The last model argument is true only when it
     * equals inneritem, which marks the tapped item among the ones added.
     */
    fun addList(
        it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        inneritem: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        date: String
    ) {
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.dataList.add(
                RitualsScrollModels(
                    profileId, "", it.id, date, it.detailDate ?: "",
                    null, (it == inneritem)
                )
            )
            System.out.println(":// subscription getLifeTime  " + it.id)
        } else if (!it.subscriptionDisplayType.contains("YEARLY") && it.subscriptionDisplayType.isNotEmpty()) {
            if (it.subscriptionDisplayType.isEmpty()) {
                System.out.println(":// subscription free  " + it.id)
                RitualsDetailBottomFragment.dataList.add(
                    RitualsScrollModels(
                        profileId, monthRitualFlag, it.id, date,
                        it.detailDate ?: "", null, (it == inneritem)
                    )
                )
            }
        } else {
            // Items whose display type is empty or contains YEARLY reach this branch, and they are
            // added only for monthly, yearly or yearly free-trial buyers.
            System.out.println(":// subscription monthly yearly = " + it.id)
            if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                RitualsDetailBottomFragment.dataList.add(
                    RitualsScrollModels(
                        profileId, monthRitualFlag, it.id, date,
                        it.detailDate ?: "", null, (it == inneritem)
                    )
                )
            }
            System.out.println(":// subscription rituals > " + it.id)
        }
    }

    /**
     * Turns one ritual's calendar reminder on or off. The id list is reloaded from prefs; an id
     * that is already present leads to a delete confirmation, and any other id gets a new
     * reminder. With an empty pref string, the in-memory list is used as it is.
     */
    fun createDeleteEvents(it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        if (prefs.getRitualsCalendarListModel().isNotEmpty()) {
            val arr = JSONArray(prefs.getRitualsCalendarListModel())
            L.m("rituals_list", prefs.getRitualsCalendarListModel())
            calendarRituals = ArrayList()
            for (i in 0 until arr.length()) {
                L.m("upcom_remind_add", arr.getString(i))
                calendarRituals.add(arr.getString(i))
            }
        }

        // For each index, a matching id shows the dialog and returns. The last index with no match
        // inserts. For example, with stored ids [a, b], id b matches at index 1, and id c reaches
        // index 1 without a match and is inserted.
        if (calendarRituals.size > 0) {
            for (i in calendarRituals.indices) {
                try {
                    val ids = calendarRituals[i]
                    if (ids == it.id) {
                        val inibuilder = AlertDialog.Builder(this)
                        inibuilder.setCancelable(false)
                        inibuilder.setTitle("")
                        inibuilder.setMessage(getString(R.string.str_delete_calendar_event))
                        inibuilder.setPositiveButton(getString(R.string.str_yes)) { dialogInterface, i ->
                            deleteEvent(it)
                            dialogInterface.dismiss()
                        }
                        inibuilder.setNegativeButton(getString(R.string.str_no)) { dialogInterface, i ->
                            dialogInterface.dismiss()
                        }
                        val alertDialog = inibuilder.create()
                        alertDialog.show()
                        return
                    } else {
                        if (i == calendarRituals.size - 1) {
                            insertEventSample(it)
                            return
                        }
                    }
                } catch (e: Exception) {
                    L.e("error", e.toString())
                }
            }
        } else {
            insertEventSample(it)
        }
    }

    /**
     * Finds and deletes the device calendar events for this ritual. It searches events that start
     * between the ritual's start and end times in the saved account, then deletes each one whose
     * title contains the ritual text.
     */
    private fun deleteEvent(it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {

        val ins = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.ACCOUNT_NAME,
            CalendarContract.Events._ID
        )

        // If either time fails to parse, that Calendar keeps the current time, so the search
        // window moves to now.
        val cal: Calendar = Calendar.getInstance()
        val eventCal: Calendar = Calendar.getInstance()

        val selectItemDateOfBirth = it.startTiming
        val selectItemDateOfBirthEnd = it.endTiming
        System.out.println(":// selectItemDateOfBirth $selectItemDateOfBirth")
        try {
            cal?.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(selectItemDateOfBirth)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            eventCal?.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(selectItemDateOfBirthEnd)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val startMillis: Long = cal.timeInMillis
        System.out.println(":// calendar start time " + cal.time);
        val endMillis: Long = eventCal.timeInMillis
        System.out.println(":// calendar end time " + eventCal.time)

        System.out.println(":// select Mail " + prefs.str_calendar_mail)

        // The account name is passed as a selection argument
        val l_check = "(( " + CalendarContract.Events.DTSTART + " >= " + startMillis + " ) AND ( " + CalendarContract.Events.DTSTART + " <= " + endMillis + " ) AND ( " + CalendarContract.Events.DELETED + " != 1 )) AND " + CalendarContract.Events.ACCOUNT_NAME + " = ?"
        // DELETED != 1 skips rows already marked deleted. The account filter uses
        // prefs.str_calendar_mail, which insertEventSample writes for every reminder it adds.
        val query = contentResolver.query(
            CalendarContract.Events.CONTENT_URI, ins, l_check,
            arrayOf(prefs.str_calendar_mail.toString()), null
        )

        if (query!!.count > 0 && query.moveToFirst()) {
            do {
                // Indexes follow the projection above: 8 is _ID and 1 is TITLE.
                val s = query.getString(8)
                System.out.println(":// column ----------- ")
                val title = query.getString(1)
                if (title != null && title.contains(it.text)) {
                    // A toast appears for each event the helper reports as deleted, that is, a
                    // return value of 1.
                    if (CalendarHelper.DeleteCalendarEntry(App.appContext, s!!.toInt()) == 1) {
                        toast(this, getString(R.string.str_rituals_deleted))
                    }
                }
            } while (query.moveToNext())
        }
        query.close()
        // The id is removed and saved even when no event matched, so the next toggle inserts a new
        // reminder.
        calendarRituals.remove(it.id)
        L.m("size ", " ==>" + calendarRituals.size)
        prefs.setRitualsCalendarListModel(calendarRituals)

        // Rebinds the list so rows can reflect the changed reminder state.
        val adapter = findViewById<RecyclerView>(R.id.recyclerView).adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Creates a calendar event for the ritual in a chosen account, then records its id in the
     * reminder list and confirms it with a dialog. With no calendar accounts the method returns
     * before anything is written.
     */
    fun insertEventSample(it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        calendarIdTable = CalendarHelper.listCalendarId(this)
        var accountName: String? = null

        val listAccount = ArrayList<String>()
        val set = calendarIdTable!!.keys()
        val itr = set.iterator()
        while (itr.hasNext()) {
            accountName = itr.next()
            listAccount.add(accountName)
        }
        val size = listAccount.size
        var iterator = 0
        var isWhileLoopExecuted = false

        // The account equal to prefs.email wins. For example, with accounts [A, B] and prefs.email
        // equal to B, iterator becomes 1. A null or empty prefs.email skips this search entirely.
        for (j in 0 until size) {
            if (!(prefs.email == null || prefs.email.isEmpty())) {
                if (listAccount[j] == prefs.email) {
                    iterator = j
                    isWhileLoopExecuted = true
                    break
                }
            }
        }

        // The fallback is the first account that is a well-formed email. If none qualifies,
        // iterator stays 0 and the first account is used.
        if (!isWhileLoopExecuted) {
            val len = listAccount.size
            for (j in 0 until len) {
                if (validEmail(listAccount[j])) {
                    prefs.str_calendar_mail = listAccount[j]
                    iterator = j
                    break
                }
            }
        }

        if (listAccount.isEmpty()) return
        val CalendarString = listAccount[iterator]
        L.m("CalendarString", CalendarString)
        // Saved for later deletes, whichever way the account was chosen.
        prefs.str_calendar_mail = CalendarString

        // The calendar id is stored as a string in the table; it is converted to an Int for the
        // helper and also saved to prefs.
        val CalendarId = (calendarIdTable!![CalendarString])!!.toInt()
        L.m("CalendarId", CalendarId.toString())
        prefs.str_calendar_id = CalendarId.toString()

        val cal: Calendar = Calendar.getInstance()
        val eventCal: Calendar = Calendar.getInstance()

        val selectItemDateOfBirth = it.startTiming
        val selectItemDateOfBirthEnd = it.endTiming

        // As in deleteEvent, a time that fails to parse leaves the current time, so start and end
        // can both become now.
        try {
            cal?.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(selectItemDateOfBirth)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            eventCal?.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(selectItemDateOfBirthEnd)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val startMillis: Long = cal.timeInMillis
        val endMillis: Long = eventCal.timeInMillis

        // The event title is the ritual text, and its location is the fixed string "Somewhere".
        // The last two arguments are the chosen calendar id and 1440.
        val eventId = CalendarHelper.MakeNewCalendarEntry(this, it.text, "", "Somewhere", startMillis, endMillis, false, true, CalendarId, 1440)

        L.m("size ", " ==>" + calendarRituals.size)
        // This path runs only when the id was not already in the list, so the add does not create
        // a duplicate entry.
        calendarRituals.add(it.id)
        L.m("EventId", " $eventId")
        prefs.setRitualsCalendarListModel(calendarRituals)

        try {
            val builder = AlertDialog.Builder(this)
            builder?.setCancelable(true)
            builder?.setTitle(getString(R.string.str_reminder_added))
            builder?.setMessage(it.text)
            builder?.setPositiveButton(android.R.string.yes) { dialog, which ->
                builder?.create()?.dismiss()
            }
            val dialog: AlertDialog = builder!!.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val adapter = findViewById<RecyclerView>(R.id.recyclerView).adapter
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Parses a date string in the given zone, which defaults to UTC, with the default locale; it
     * throws when the text does not match the pattern.
     */
    fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        System.out.println(":// String.toDate " + parser.calendar)
        return parser.parse(this)
    }

    /**
     * Explains why calendar access is needed; Yes goes on to showPermission for the same ritual.
     */
    private fun permissionAlert(it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            val builder = AlertDialog.Builder(this)
            builder?.setCancelable(true)
            builder?.setMessage(getString(R.string.str_calendar_permission_desc))
            builder?.setPositiveButton(android.R.string.yes) { dialog, which ->
                showPermission(it)
            }
            builder?.setNegativeButton(android.R.string.no) { dialog, which ->
                builder?.create()?.dismiss()
            }
            val dialog: AlertDialog = builder!!.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("Error", e.toString())
        }
    }

    /**
     * With both calendar permissions granted, the toggle runs at once. Otherwise both are
     * requested together. A later grant does not resume this toggle, so the user has to tap again.
     */
    private fun showPermission(it: NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                createDeleteEvents(it)
            } else {
                System.out.println(":// showPermission-1 ");
                // The rationale check only logs; the request below runs either way.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_CALENDAR
                    )
                ) {
                    System.out.println(":// showPermission-2 ");
                }
                System.out.println(":// showPermission-3 ");
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), REQUEST_WRITE_CALENDAR

                )
            }
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_CALENDAR -> {
                // Only the first result is checked, which is READ_CALENDAR given the order in the
                // request. A denial shows a toast and nothing else.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast(this, getString(R.string.str_permission_denied))
                }
            }
            else -> {}
        }
    }

    /**
     * Uses Android's EMAIL_ADDRESS pattern and requires the whole account name to match, not just
     * a part of it.
     */
    private fun validEmail(email: String): Boolean {
        val emailPattern: Pattern = Patterns.EMAIL_ADDRESS
        return emailPattern.matcher(email).matches()
    }

}
