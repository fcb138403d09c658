/*
 * Shows one day's list of rituals for a profile, ritual type and inner type, fetched from the
 * server into a RecyclerView, and lets the user tick rituals done and add or remove calendar
 * reminders for them. onCreate reads intent extras, falling back to prefs and today's date, and
 * lets an ACTION_VIEW deep link override the type and the paid flag. It then wires the clicks and
 * calls setProfileImage, which either sends the user to SubscriptionActivity or draws the profile
 * header and calls getMantraData. getMantraData fills the header views and a fresh
 * MyMantrasAdapter, whose row taps lead either to the calendar flow (createDeleteEvents,
 * insertEventSample, deleteEvent) behind a permission prompt, or to
 * SpecialTransitsDetailsListActivityGetMantraDataOnResponse. The selected day, the active profile,
 * the last responseModel and calendarRituals (ritual ids that have a reminder, persisted through
 * prefs) are shared across these methods.
 */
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
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.calendar.CalendarHelper
import com.talledor.databinding.ActivitySpecialTransitsDetailsListBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.prefs
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible
import com.talledor.utils.gone
import com.talledor.utils.event
import com.talledor.utils.CIOScreenView
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.loadCircleCache
import com.talledor.utils.toast
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.inflate
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Holds the current query (profile, date, ritual type and inner type) in mutable fields; every
 * reload reads them again, so change a field before calling setProfileImage or getMantraData.
 */
class SpecialTransitsDetailsListActivity : BaseActivity() {
    private lateinit var binding: ActivitySpecialTransitsDetailsListBinding
    /**
     * Filled by insertEventSample from CalendarHelper.listCalendarId. Its keys are matched against
     * email addresses, and its values are parsed to Int as the calendar id.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * Set only in the deep-link branch of onCreate. When true, a paywall redirect finishes this
     * screen, and back also opens the default activity.
     */
    private var isOpenedFromPush = false
    /**
     * Active profile, sent as ProfileId to both endpoints. An explicit intent extra wins over the
     * saved profile in prefs.
     */
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * yyyy-MM-dd string, used only during onCreate to seed calendar.
     */
    private var date = ""

    /**
     * Holds a profile picked in the dialog that has no location yet. It is copied into the active
     * fields only after AddPlaceActivity returns and the location is saved.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    /**
     * Read from the deep link's SubscriptionDisplayType query parameter; in this class it is only
     * printed.
     */
    private var subscriptionDisplayType = ""

    /**
     * Selected day. It is formatted as yyyy-MM-dd for the request's Date parameter and as "MMM dd"
     * for tvDate. It is internal, so other code in the module can read or replace it.
     */
    internal var calendar = Calendar.getInstance(Locale.US)
    /**
     * "SPECIAL_TRANSITS" is the default and also hides the date picker in onCreate.
     */
    private var ritualType = "SPECIAL_TRANSITS"
    private var ritualinnertype = ""
    /**
     * "Y" gates the list behind a subscription in setProfileImage. It starts as "N", so screens
     * opened with extras are not gated, while a deep link without a paid parameter sets it to "Y".
     */
    private var SubscriptionFlag = "N"
    /**
     * Replaced on every successful response, and by an empty model when the body is null. The date
     * picker's start and end bounds come from it.
     */
    internal var responseModel = Models.NewCategoryModel()

    /**
     * Request code that onRequestPermissionsResult matches for the calendar permission request
     * made in showPermission.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    /**
     * Ids of rituals that currently have a reminder. createDeleteEvents reloads it from a JSON
     * array in prefs, and the insert and delete paths save it back after each change.
     */
    private var calendarRituals = ArrayList<String>() // Calendar Ritual items
    /**
     * Runs in three try blocks. A failure in the first one returns before the deep-link handling
     * and click wiring, so nothing loads; failures in the later blocks are logged and setup goes
     * on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySpecialTransitsDetailsListBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The extra is used only when present and non-null; otherwise the saved profile
            // applies. A non-String extra throws on the cast and ends onCreate through the outer
            // catch.
            profileId =
                (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                    ?: prefs.profileId

            profileName =
                (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
                    ?: prefs.profileName

            profileImage =
                (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null)
                    ?: prefs.profileImage

            // Same extra-or-default pattern: the type defaults to SPECIAL_TRANSITS, and the inner
            // type defaults to an empty string, which matches none of the analytics branches
            // below.
            ritualType = (if (intent.hasExtra("ritualType")) intent.extras?.get("ritualType") as String? else null) ?: "SPECIAL_TRANSITS"
            ritualinnertype = (if (intent.hasExtra("ritualinnertype")) intent.extras?.get("ritualinnertype") as String? else null) ?: ""
            // Without an extra, date becomes today in yyyy-MM-dd with the US locale. A malformed
            // extra makes parse throw, which ends onCreate in the catch below.
            date = (if (intent.hasExtra("date")) intent.extras?.get("date") as String? else null)
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

            // An empty date extra skips parsing, leaving calendar at the current moment.
            if (date.isNotEmpty())
                calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)

            if (isNightModeEnabled(this)) {
                binding.igmGradient.visible()
            } else {
                binding.igmGradient.visible()
            }

            // The SPECIAL_TRANSITS type hides the date picker; any other type shows it.
            if (ritualType == "SPECIAL_TRANSITS") {
                binding.layoutDataPicker.gone()
            } else {
                binding.layoutDataPicker.visible()
            }

            println(":// rituals type $ritualType")
            println(":// rituals type $ritualinnertype")
            // Analytics run only for the BY_TAG type, compared without case. Each inner type sends
            // one name to both event and CIOScreenView, and an unmatched inner type sends nothing.
            if (ritualType.equals("BY_TAG",ignoreCase = true)) {
                when {
                    ritualinnertype == "AVOID_MISHAPS" -> {
                        event("avoid_mishaps_rituals_list")
                        CIOScreenView("avoid_mishaps_rituals_list")
                    }
                    ritualinnertype == "AVOID_RESTLESSNESS" -> {
                        event("avoid_restlessness_rituals_list")
                        CIOScreenView("avoid_restlessness_rituals_list")
                    }
                    ritualinnertype == "COMMUNICATION" -> {
                        event("communication_rituals_list")
                        CIOScreenView("communication_rituals_list")
                    }
                    ritualinnertype == "DONATION" -> {
                        event("donation_rituals_list")
                        CIOScreenView("donation_rituals_list")
                    }
                    ritualinnertype == "ECLIPSE" -> {
                        event("eclipse_rituals_list")
                        CIOScreenView("eclipse_rituals_list")
                    }
                    ritualinnertype == "ENERGY" -> {
                        event("energy_rituals_list")
                        CIOScreenView("energy_rituals_list")
                    }
                    ritualinnertype == "HAPPINESS" -> {
                        event("happiness_rituals_list")
                        CIOScreenView("happiness_rituals_list")
                    }
                    ritualinnertype == "HEALTH" -> {
                        event("health_rituals_list")
                        CIOScreenView("health_rituals_list")
                    }
                    ritualinnertype == "HONOR_ANCESTORS" -> {
                        event("honor_ancestors_rituals_list")
                        CIOScreenView("honor_ancestors_rituals_list")
                    }
                    ritualinnertype == "IMPROVE_RELATIONSHIPS" -> {
                        event("improve_relationships_rituals_list")
                        CIOScreenView("improve_relationships_rituals_list")
                    }
                    ritualinnertype == "LEARNING" -> {
                        event("learning_rituals_list")
                        CIOScreenView("learning_rituals_list")
                    }
                    ritualinnertype == "OVERALL_WELLBEING" -> {
                        event("overall_wellbeing_rituals_list")
                        CIOScreenView("overall_wellbeing_rituals_list")
                    }
                    ritualinnertype == "OVERCOME_OBSTACLES" -> {
                        event("overcome_obstacles_rituals_list")
                        CIOScreenView("overcome_obstacles_rituals_list")
                    }
                    ritualinnertype == "OVERCOME_PAIN" -> {
                        event("overcome_pain_rituals_list")
                        CIOScreenView("overcome_pain_rituals_list")
                    }
                    ritualinnertype == "OVERCOME_RESTLESSNESS" -> {
                        event("overcome_restlessness_rituals_list")
                        CIOScreenView("overcome_restlessness_rituals_list")
                    }
                    ritualinnertype == "PEACE_OF_MIND" -> {
                        event("peace_of_mind_rituals_list")
                        CIOScreenView("peace_of_mind_rituals_list")
                    }
                    ritualinnertype == "PRACTICAL_TIPS" -> {
                        event("practical_tips_rituals_list")
                        CIOScreenView("practical_tips_rituals_list")
                    }
                    ritualinnertype == "PROSPERITY" -> {
                        event("prosperity_rituals_list")
                        CIOScreenView("prosperity_rituals_list")
                    }
                    ritualinnertype == "PROTECTION" -> {
                        event("protection_rituals_list")
                        CIOScreenView("protection_rituals_list")
                    }
                    ritualinnertype == "PURITY" -> {
                        event("purity_rituals_list")
                        CIOScreenView("purity_rituals_list")
                    }
                    // The RELATIONSHIP inner type sends the plural name
                    // relationships_rituals_list.
                    ritualinnertype == "RELATIONSHIP" -> {
                        event("relationships_rituals_list")
                        CIOScreenView("relationships_rituals_list")
                    }
                    ritualinnertype == "SPIRITUAL_GROWTH" -> {
                        event("spiritual_growth_rituals_list")
                        CIOScreenView("spiritual_growth_rituals_list")
                    }
                    ritualinnertype == "SPIRITUALITY" -> {
                        event("spirituality_rituals_list")
                        CIOScreenView("spirituality_rituals_list")
                    }
                    ritualinnertype == "STRENGTH" -> {
                        event("strength_rituals_list")
                        CIOScreenView("strength_rituals_list")
                    }
                    ritualinnertype == "STRENGTHEN_MIND" -> {
                        event("strengthen_mind_rituals_list")
                        CIOScreenView("strengthen_mind_rituals_list")
                    }
                    ritualinnertype == "CAREER" -> {
                        event("career_rituals_list")
                        CIOScreenView("career_rituals_list")
                    }
                    ritualinnertype == "FINANCE" -> {
                        event("finance_rituals_list")
                        CIOScreenView("finance_rituals_list")
                    }
                    // The TRANSIT inner type sends the plural name transits_rituals_list.
                    ritualinnertype == "TRANSIT" -> {
                        event("transits_rituals_list")
                        CIOScreenView("transits_rituals_list")
                    }
                    // This name has no _list suffix, unlike every other branch.
                    ritualinnertype == "SPECIAL_TRANSITS" -> {
                        event("special_transits_ritual")
                        CIOScreenView("special_transits_ritual")
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            return
        }

        // The deep-link branch runs only when the intent has both data and an action, and that
        // action equals ACTION_VIEW ignoring case. Its values override the extras read above.
        try {
            if (intent != null
                && intent.data != null
                && intent.action != null
            ) {

                if (intent.action!!.equals(
                        Intent.ACTION_VIEW,
                        ignoreCase = true
                    )
                ) {
                    // A FromApp extra of exactly "Y" means the screen was opened from inside the
                    // app; any other value, or no extra, counts as opened from a push.
                    if (intent.hasExtra("FromApp")) isOpenedFromPush =
                        !intent.getStringExtra("FromApp")
                            .equals("Y", ignoreCase = false)
                    else
                        isOpenedFromPush = true
                    // When canOpenDeeplink rejects this route, the user goes to the splash screen,
                    // and the return skips the rest of onCreate, including the first load.
                    if (!canOpenDeeplink("\"talledor:\\/\\/showtransitdetailspage\"")) {
                        gotoSplashActivity(this)
                        return
                    }
                    // getMantraData resets this to "N" in both callbacks, but only when
                    // App.pushLink equals "showrituals".
                    App.isFromPushNotification = "Y"

                    // Missing query parameters fall back to SPECIAL_TRANSITS,
                    // SPECIAL_TRANSITS_RAHU_TAURUS and paid "Y", so a bare link opens a gated
                    // list.
                    ritualType = intent?.data?.getQueryParameter("type") ?: "SPECIAL_TRANSITS"
                    ritualinnertype = intent?.data?.getQueryParameter("innertype") ?: "SPECIAL_TRANSITS_RAHU_TAURUS"

                    SubscriptionFlag = intent?.data?.getQueryParameter("paid") ?: "Y"

                    subscriptionDisplayType =
                        intent?.data?.getQueryParameter("SubscriptionDisplayType") ?: ""

                    println(":// transit id-aa $subscriptionDisplayType")

                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            binding.includeProfile.layoutProfilePicker.setOnClickListener {
                showProfileDialog(it)
            }

            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // Month names follow the user's chosen language code from prefs, while the request
            // date keeps the US locale.
            binding.tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(calendar.time)

            // Non-subscribers go to SubscriptionActivity instead of the picker.
            binding.layoutDataPicker.setOnClickListener {
                if (Pricing.hasSubscription())
                    if (responseModel != null)
                        showCalendarPicker(binding.tvDate)
                    else
                        return@setOnClickListener
                else
                    gotoActivity(SubscriptionActivity::class)
            }

            // This is also the step that triggers the first network load.
            setProfileImage()
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * Opens the picker on the selected day, bounded by the last response's pickerStartDate and
     * pickerEndDate. Before any response these bounds are empty strings. The pick is handled by
     * SpecialTransitsDetailsListActivityShowCalendarPicker, which receives tvDate and this
     * activity.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(
            this,
            calendar.time,
            responseModel.details?.pickerStartDate.orEmpty(),
            responseModel.details?.pickerEndDate.orEmpty(),
            SpecialTransitsDetailsListActivityShowCalendarPicker(tvDate, this)
        )
    }

    /**
     * Shows the profile chooser anchored to the tapped view, with the current profileId passed in.
     */
    private fun showProfileDialog(it: View) {
        ProfileSelectDialog.show(this, it, profileId, object :
            ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String, hasLocation: Boolean
            ) {
                // A profile with a location becomes active at once and reloads the list. One
                // without a location waits in the temp fields while defaultLocationAlert offers to
                // add a place.
                if (hasLocation) {
                    this@SpecialTransitsDetailsListActivity.profileId = profileId
                    this@SpecialTransitsDetailsListActivity.profileName = profileName
                    this@SpecialTransitsDetailsListActivity.profileImage = profileImage
                    setProfileImage()
                } else {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    defaultLocationAlert(
                        this@SpecialTransitsDetailsListActivity,
                        profileName
                    ) {
                        // The chosen place comes back in onActivityResult
                        startActivityForResult(
                            Intent(this@SpecialTransitsDetailsListActivity, AddPlaceActivity::class.java),
                            Constants.profileDefaultLocationRequestCode
                        )
                    }
                }

            }
        })
    }

    /**
     * Despite its name, this is the subscription gate and the reload entry point as well as the
     * header painter. It loads only when the list is free or the user subscribes. A gated push
     * launch also finishes this screen, so back does not return to the locked list.
     */
    fun setProfileImage() {
        if (SubscriptionFlag == "Y" && !Pricing.hasSubscription()) {
            if (isOpenedFromPush) {
                gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                finish()
            } else {
                gotoActivity(SubscriptionActivity::class)
            }
        } else {
            // A blank or whitespace-only image URL shows the placeholder icon with the name
            // visible. Otherwise the image loads as a circle and the name is hidden.
            if (profileImage.trim().isEmpty()) {
                binding.includeProfile.imgProfileImage.setImageDrawable(
                    getDrawable(R.drawable.ic_profile_switch)
                )
                binding.includeProfile.tvProfileName.text = profileName
                binding.includeProfile.tvProfileName.visible()
            } else {
                binding.includeProfile.imgProfileImage.loadCircleCache(profileImage)
                binding.includeProfile.tvProfileName.text = profileName
                binding.includeProfile.tvProfileName.gone()
            }

            // Every reload uses the "public" header.
            getMantraData("public")
        }
    }

    /**
     * Reacts only to a successful AddPlaceActivity result. Missing extras become empty strings and
     * are passed on unchanged. On success the temp profile becomes the active one and reloads; on
     * failure a toast shows and the active profile stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude, object :
                NativeUtils.ListenerProfileDefaultLocation {
                override fun onSuccess() {
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage
                    setProfileImage()
                }

                override fun onFailure() {
                    toast(getString(R.string.str_oops_try_later))
                }
            })
        }
    }

    /**
     * Does nothing when offline, leaving the previous list on screen. Otherwise it posts the date,
     * profile and types with both flags set to "Y". Retrofit delivers the callbacks on the main
     * thread on Android, which is why they can touch views.
     */
    private fun getMantraData(header: String) {
        if (!isNetworkAvailable(this)) {
            return
        }
        binding.progressBar.visible()
        val todayDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

        val params = HashMap<String, String>()
        params["Date"] = todayDate
        params["ProfileId"] = profileId
        params["RitualType"] = ritualType
        params["RitualInnerType"] = ritualinnertype
        params["UpdatedVersionFlag"] = "Y"
        params["TopRitualsFlag"] = "Y"
        GetRetrofit.api().getcategoryritualdetaillist(header, params)
            .enqueue(object : Callback<Models.NewCategoryModel> {
                override fun onFailure(call: Call<Models.NewCategoryModel>, t: Throwable) {
                    try {
                        // Both callbacks clear the push markers, so a push-launched flow is marked
                        // handled even when the request fails.
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink  = ""
                            App.isFromPushNotification = "N"
                        }
                        binding.progressBar.gone()
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(
                    call: Call<Models.NewCategoryModel>,
                    response: Response<Models.NewCategoryModel>
                ) {
                    try {
                        binding.progressBar.gone()
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink  = ""
                            App.isFromPushNotification = "N"
                        }
                        // A non-2xx response leaves responseModel and the list untouched; only the
                        // spinner is hidden.
                        if (response.isSuccessful) {
                            responseModel = response.body() ?: Models.NewCategoryModel()
                            binding.tvTitle.text = responseModel.details.items.title
                            binding.tvSubTitle.text = responseModel.details.items.subTitle

                            // The description view is shown only when the text is non-empty.
                            if (!responseModel.details.items.description.isNullOrEmpty()) {
                                binding.tvDesc.visible()
                                binding.tvDesc.text = responseModel.details.items.description
                            }

                            // The empty message appears only when there are no items and the
                            // server sent a message. For example, 0 items with an empty
                            // ritualEmpty keeps it hidden.
                            if (responseModel.details.items.innerItems.size < 1 && !responseModel.details.items.ritualEmpty.isNullOrEmpty()) {
                                binding.txtNoItems.visible()
                                binding.txtNoItems.text = responseModel.details.items.ritualEmpty
                            }else{
                                binding.txtNoItems.gone()
                            }
                            if (responseModel.details.items.backgroundColorCode.isNullOrEmpty()) {
                            } else {
                            }
                            // Only the path and query (URL.file) of backgroundImage go to
                            // CreatePreSignedUrl.gets3Imageurl. A malformed URL throws and skips
                            // building the adapter for this response.
                            if (!responseModel.details.items.backgroundImage.isNullOrEmpty()) {
                                binding.imgTopRituals.load(
                                    CreatePreSignedUrl.gets3Imageurl(
                                        URL(responseModel.details.items.backgroundImage).file
                                    )
                                )
                            }
                            // The layout animation is set before the new adapter, so the fresh
                            // rows animate in.
                            val animation = AnimationUtils.loadLayoutAnimation(
                                this@SpecialTransitsDetailsListActivity,
                                R.anim.layout_animation_reverse
                            )
                            binding.recyclerMantras.layoutAnimation = animation
                            binding.recyclerMantras.setHasFixedSize(true)
                            binding.recyclerMantras.layoutManager =
                                LinearLayoutManager(this@SpecialTransitsDetailsListActivity, RecyclerView.VERTICAL, false)
                            // A new adapter is built on each response. It holds responseModel's
                            // own list, so checkbox toggles change those items in place.
                            binding.recyclerMantras.adapter =
                                MyMantrasAdapter(
                                    responseModel.details.items.innerItems
                                ) { mantra ->
                                    if (mantra.nextActionType == "SELECT_EVENT") {
                                        if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                                            && checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            createDeleteEvents(mantra)
                                        } else {
                                            permissionAlert(mantra)
                                        }
                                    } else {
                                        SpecialTransitsDetailsListActivityGetMantraDataOnResponse(this@SpecialTransitsDetailsListActivity)(mantra)
                                    }
                                }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
    }

    /**
     * Sends a CHECK or UNCHECK for one ritual and ignores the response. When offline nothing is
     * sent, yet the adapter has already flipped the local flag, so screen and server can differ
     * until the next load.
     */
    private fun toDoCheck(ritualId: String, checkType: String) {
        try {
            if (NativeUtils.isNetworkAvailable(this)) {
                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                params["RitualId"] = ritualId
                params["CompleteType"] = checkType
                GetRetrofit.api().checkUncheckTodo(params).enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>
                    ) {
                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        Timber.d(t)
                    }
                })
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * After normal back handling, a push-launched screen opens the default activity in its place.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            if (isOpenedFromPush) {
                gotoDefaultActivity(this)
                finish()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Binds InnerListItem rows. ritualCompletedFlag "N", in any case, means not done; any other
     * value, including other text, means done.
     */
    private inner class MyMantrasAdapter(
        val items: ArrayList<Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem>,
        val listener: (Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) -> Unit
    ) : RecyclerView.Adapter<MyMantrasAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_details_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.tv_text.text = item.text
                holder.tv_sub_text.text = item.subText
                if (!item.timingDisplayText.isNullOrEmpty()) {
                    holder.txtDateTime.visible()
                    holder.txtDateTime.text = item.timingDisplayText
                } else {
                    holder.txtDateTime.gone()
                }
                // Sets the checked state for every row, including rows whose checkbox is hidden
                // below.
                if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) {
                    holder.imgCheckBox.isChecked = false
                } else {
                    holder.imgCheckBox.isChecked = true
                }

                // Compared case-sensitively, so only "Y" shows the checkbox. Undone rows fade from
                // 0.3 to 1.0 alpha; done rows fade to 0.3 and hold it because fillAfter is true.
                if (item.showRitualCheckBoxFlag.equals("Y")) {
                    holder.imgCheckBox.visible()
                    if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) {
                        holder.imgCheckBox.isChecked = false
                        val animation = AlphaAnimation(0.3f, 1.0f)
                        animation.duration = 600
                        animation.startOffset = 0
                        animation.fillAfter = true
                        holder.txtDateTime.startAnimation(animation)
                        holder.tv_text.startAnimation(animation)
                        holder.tagCard.startAnimation(animation)
                        // Clears the strike-through bit while keeping the other flags. A recycled
                        // holder may still carry strike-through from a completed row.
                        holder.tv_text.paintFlags =
                            (holder.tv_text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) or Paint.ANTI_ALIAS_FLAG
                    } else {
                        holder.imgCheckBox.isChecked = true
                        val animation = AlphaAnimation(1.0f, 0.3f)
                        animation.duration = 600
                        animation.startOffset = 0
                        animation.fillAfter = true
                        holder.txtDateTime.startAnimation(animation)
                        holder.tv_text.startAnimation(animation)
                        holder.tagCard.startAnimation(animation)
                        holder.tv_text.paintFlags = holder.tv_text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    holder.imgCheckBox.gone()
                }
                // The checkbox sends CHECK when the flag is "N" and UNCHECK otherwise, then flips
                // the flag locally and rebinds the row to replay the animation. The position is
                // the one captured at bind time.
                holder.imgCheckBox.setOnClickListener {
                    println(":// click received ")
                    toDoCheck(
                        item.id,
                        if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) "CHECK" else "UNCHECK"
                    )
                    if (item.ritualCompletedFlag.equals("N", ignoreCase = true)) {
                        item.ritualCompletedFlag = "Y"
                    } else {
                        item.ritualCompletedFlag = "N"
                    }
                    notifyItemChanged(position)
                }
                holder.itemView.setOnClickListener {
                    println(":// item clicked ")
                    listener(item)
                }

                // colorCode is stored without "#"; for example "FF8800" becomes "#FF8800". A value
                // parseColor rejects throws and skips the subtext logic for that row.
                if (!item.colorCode.isNullOrEmpty()) {
                    holder.view_color_code.visible()
                    holder.view_color_code.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                } else {
                    holder.view_color_code.gone()
                }

                // Display tags take priority over subText, overriding the text set earlier in this
                // method; with neither, the line is hidden.
                if (item.ritauslDisplayTags != null && item.ritauslDisplayTags!!.length > 0) {
                    holder.tv_sub_text.visible()
                    holder.tv_sub_text.text = item.ritauslDisplayTags
                } else if (!item.subText.isNullOrEmpty()) {
                    holder.tv_sub_text.visible()
                    holder.tv_sub_text.text = item.subText
                } else {
                    holder.tv_sub_text.gone()
                }
            } catch (exception: Exception) {
                Timber.d(exception)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up all row views once per holder, so onBindViewHolder does no findViewById calls.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_text: TextView = itemView.findViewById(R.id.tv_text)
            val txtDateTime: TextView = itemView.findViewById(R.id.txtDateTime)
            val tv_sub_text: TextView = itemView.findViewById(R.id.tv_subtext)
            val view_color_code: View = itemView.findViewById(R.id.view_color_code)
            val imgCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.imgCheckBox)
            val tagCard: LinearLayoutCompat = itemView.findViewById(R.id.tagLayer)
            val rlRootLayer: RelativeLayout = itemView.findViewById(R.id.rlRootLayer)
        }
    }

    /**
     * Appends one entry to the shared RitualsDetailBottomFragment.dataList, chosen by plan.
     * Lifetime users always get it, with an empty month flag. Otherwise an item whose display
     * types include YEARLY, or are empty, is added only for monthly, yearly or yearly free-trial
     * users. Items whose types are non-empty and lack YEARLY are never added for non-lifetime
     * plans. The last argument marks the entry whose item equals the tapped mantra.
     */
    internal fun addList(
        item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        mantra: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        ritualDate: String
    ) {
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    item.id,
                    ritualDate,
                    item.detailDate ?: "", null, item == mantra
                )
            )
            println(":// subscription getLifeTime  ${item.id}")
        } else if (item.subscriptionDisplayType.contains("YEARLY") || item.subscriptionDisplayType.size == 0) {
            println(":// subscription monthly yearly = ${item.id}")
            if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                RitualsDetailBottomFragment.dataList.add(Models.RitualsScrollModels(profileId, monthRitualFlag, item.id, ritualDate, item.detailDate ?: "",  null, item == mantra))
            }
            println(":// subscription rituals > ${item.id}")
        } else {
            if (item.subscriptionDisplayType.size == 0) {
                println(":// subscription free  ${item.id}")
                RitualsDetailBottomFragment.dataList.add(Models.RitualsScrollModels(profileId, monthRitualFlag, item.id, ritualDate, item.detailDate ?: "",  null, item == mantra))
            }
        }
    }


    /**
     * Opens RitualsDetailBottomFragment through an Intent only when addList has queued at least
     * one entry.
     */
    internal fun showBottomSheet() {
        println(":// size of list " + RitualsDetailBottomFragment.dataList.size)
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            val intent = Intent(this, RitualsDetailBottomFragment::class.java)
            startActivity(intent)
        }
    }


    /**
     * Reloads the reminder ids from prefs when a stored value exists. A matching id asks whether
     * to delete the reminder; no match inserts a new one. For example, with ids a and b: tapping b
     * matches at index 1, shows the dialog and breaks, while tapping c reaches the last index
     * without a match and inserts once.
     */
    fun createDeleteEvents(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        if (prefs.getRitualsCalendarListModel().isNotEmpty()) {
            val listjson = prefs.getRitualsCalendarListModel()
            val array = JSONArray(listjson)
            L.m("rituals_list", listjson)
            calendarRituals = ArrayList()

            val len = array.length()
            for (i in 0 until len) {
                val `object` = array.getString(i)
                L.m("upcom_remind_add", `object`)
                calendarRituals.add(`object`)
            }
        }
        // With an empty list the loop cannot reach its last-index check, so this branch inserts
        // directly.
        if (calendarRituals.size > 0) {
            for (i in calendarRituals.indices) {

                try {
                    if (calendarRituals[i] == item.id) {
                        val alert = AlertDialog.Builder(this)
                        alert.setCancelable(false)
                        alert.setTitle("")
                        alert.setMessage(getString(R.string.str_delete_calendar_event))

                            .setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->
                                deleteEvent(item)
                                dialog.dismiss()
                            }.setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                                dialog.dismiss()
                            }
                        alert.create().show()
                        break
                    }


                    if (i == calendarRituals.size - 1) {
                        insertEventSample(item)
                    }

                } catch (e: Exception) {
                    L.e("error", e.toString())
                }

            }
        } else {
            insertEventSample(item)
        }
    }


    /**
     * Finds events in the saved calendar account whose start lies between the ritual's start and
     * end times and that are not deleted. It removes the ones whose title contains the ritual
     * text. A timing that fails to parse leaves that bound at the current time.
     */
    private fun deleteEvent(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        val EVENT_PROJECTION = arrayOf(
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
        //Appointment Times
        val calStartDate = Calendar.getInstance()
        val calEndDate = Calendar.getInstance()
        val dateFrom = item.startTiming
        val dateTo = item.endTiming


        println(":// selectItemDateOfBirth $dateFrom")
        try {
            calStartDate.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateFrom)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            calEndDate.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTo)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }


        val startTime = calStartDate.timeInMillis
        println(":// calendar start time " + calStartDate.time)
        val endTime = calEndDate.timeInMillis
        println(":// calendar end time " + calEndDate.time)
        println(":// select Mail " + prefs.str_calendar_mail)
        // The numeric bounds are inlined into the selection string; only the account name is
        // passed as a bound argument.
        val selection =
            "(( ${CalendarContract.Events.DTSTART} >= " + startTime + " ) AND ( ${CalendarContract.Events.DTSTART} <= " + endTime + " ) AND ( ${CalendarContract.Events.DELETED} != 1 )) AND ${CalendarContract.Events.ACCOUNT_NAME} = ?"


        val cur = contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            EVENT_PROJECTION,
            selection,
            arrayOf(prefs.str_calendar_mail.toString()),
            null
        )!!


        if (cur != null) {
            if (cur.count > 0) {
                if (cur.moveToFirst()) {
                    do {
                        // Index 8 is _ID and index 1 is TITLE in EVENT_PROJECTION, so reordering
                        // the projection changes what these read.
                        val cal_id = cur.getString(8)
                        println(":// column ----------- ")
                        val title = cur.getString(1)
                        if (title != null && title.contains(item.text)) {
                            val deleted = CalendarHelper.DeleteCalendarEntry(App.appContext, cal_id.toInt())
                            // A toast appears only when the helper reports exactly 1.
                            if (deleted == 1) {
                                toast(getString(R.string.str_rituals_deleted))
                            }
                        }
                    } while (cur.moveToNext())

                }
            }
            cur.close()
        }
        // The id is dropped and saved even when no event matched, so the row then offers insertion
        // again.
        calendarRituals.remove(item.id)
        L.m("size ", " ==>" + calendarRituals.size)

        prefs.setRitualsCalendarListModel(calendarRituals)

        binding.recyclerMantras.adapter?.notifyDataSetChanged()
    }


    /**
     * Picks a calendar account: the one equal to prefs.email if present, otherwise the first key
     * that passes validEmail, otherwise index 0, in Hashtable enumeration order. It then creates
     * the event from the ritual's timings, records the id, saves the list, confirms in a dialog
     * and redraws.
     */
    fun insertEventSample(item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        calendarIdTable = CalendarHelper.listCalendarId(this@SpecialTransitsDetailsListActivity)
        val list = ArrayList<String>()
        for (`object` in calendarIdTable!!.keys()) {
            list.add(`object`)
        }
        var selectedIndex = 0
        var check = false

        for (i in list.indices) {
            if (prefs.email != null && prefs.email.length > 0)
                if (list[i] == prefs.email) {
                    check = true
                    selectedIndex = i
                    break
                }
        }

        if (!check)
            for (i in list.indices) {
                if (validEmail(list[i])) {
                    selectedIndex = i
                    prefs.str_calendar_mail = list[i]
                    break
                }
            }

        // With no calendars, nothing is created or recorded; both loops above do nothing on an
        // empty list.
        if (list.isEmpty()) return
        val selectedMail = list[selectedIndex]
        L.m("CalendarString", selectedMail)
        prefs.str_calendar_mail = selectedMail
        // The table value is parsed to Int; a non-numeric value throws here, outside any try.
        val calendarId = calendarIdTable!![selectedMail]!!.toInt()
        L.m("CalendarId", calendarId.toString())

        // deleteEvent later queries by the account saved in str_calendar_mail.
        prefs.str_calendar_id = calendarId.toString()
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        val dateFrom = item.startTiming
        val dateTo = item.endTiming


        try {
            startCal.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateFrom)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            endCal.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTo)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }


        val startTime = startCal.timeInMillis
        val endTime = endCal.timeInMillis

        // Reminder one day (1440 minutes) before the event
        val eventID = CalendarHelper.MakeNewCalendarEntry(
            this@SpecialTransitsDetailsListActivity, item.text,
            "", "Somewhere", startTime, endTime, false, true, calendarId, 1440
        )
        L.m("size ", " ==>" + calendarRituals.size)
        // The id is recorded whatever eventID the helper returned.
        calendarRituals.add(item.id)
        L.m("EventId", " $eventID")
        prefs.setRitualsCalendarListModel(calendarRituals)


        try {
            val alert = AlertDialog.Builder(this@SpecialTransitsDetailsListActivity)
            alert.setCancelable(true)
            alert.setTitle(getString(R.string.str_reminder_added))
            alert.setMessage(item.text)
            alert
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    alert.create().dismiss()
                }
            val dialog = alert.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        binding.recyclerMantras.adapter!!.notifyDataSetChanged()

    }


    /**
     * Parses this String with the given pattern, in UTC by default and in the device locale; text
     * that does not match makes parse throw ParseException.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate " + parser.calendar)
        return parser.parse(this)
    }

    /**
     * Explains why calendar access is needed. Yes moves on to showPermission with the same ritual.
     */
    private fun permissionAlert(mantra: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            val alert = AlertDialog.Builder(this@SpecialTransitsDetailsListActivity)
            alert.setCancelable(true)
            alert.setMessage(getString(R.string.str_calendar_permission_desc))
            alert
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    showPermission(mantra)
                }
            alert.setNegativeButton(android.R.string.no) { dialog, which ->
                alert.create().dismiss()
            }
            val dialog = alert.create()
            dialog.show()
        } catch (e: Exception) {
            L.e("Error", e.toString())
        }
    }

    /**
     * Runs the calendar action at once if both permissions are already granted. Otherwise it
     * requests READ_CALENDAR and WRITE_CALENDAR together; the rationale check only logs.
     */
    private fun showPermission(mantra: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem) {
        try {
            if ((ContextCompat.checkSelfPermission(
                    this@SpecialTransitsDetailsListActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    this@SpecialTransitsDetailsListActivity,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                createDeleteEvents(mantra)
            } else {
                println(":// showPermission-1 ")

                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_CALENDAR
                    ) &&
                    shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_CALENDAR
                    )
                ) {
                    println(":// showPermission-2 ")
                }

                println(":// showPermission-3 ")
                ActivityCompat.requestPermissions(
                    this@SpecialTransitsDetailsListActivity, arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    REQUEST_WRITE_CALENDAR
                )
            }
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }

    /**
     * For the calendar request, only the first result is checked, which is READ_CALENDAR by
     * request order, and a denial only shows a toast. A grant does not resume the action; the user
     * taps the row again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_WRITE_CALENDAR -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast(getString(R.string.str_permission_denied))
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            }
        }
    }

    /**
     * The whole string must match Patterns.EMAIL_ADDRESS, not just a part of it.
     */
    private fun validEmail(email: String): Boolean {
        val pattern = Patterns.EMAIL_ADDRESS
        return pattern.matcher(email).matches()
    }
}
