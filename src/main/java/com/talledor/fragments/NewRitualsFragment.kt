/*
 * Shows the rituals dashboard for one profile and one selected day. A version check runs first and
 * decides whether the day's rituals are fetched with the header value "public" or "no-cache", and
 * a tag list is requested alongside. The response is rendered into nested RecyclerViews. Companion
 * fields hold the selected date, the active profile, the last response and a refresh flag, and
 * they outlive the view. The flow runs onCreate, then onCreateView, then onViewCreated, then
 * clearAndFetchData, then updateCacheClearFlagAndDashboard, and from there getNewRitualsData and
 * getRitualTag. Taps open detail screens with the profile and a yyyy-MM-dd date, or
 * SubscriptionActivity when content is locked.
 */
package com.talledor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.CategoryDetailActivity
import com.talledor.activities.MantraDetailActivity
import com.talledor.activities.RitualsDetailsActivity
import com.talledor.activities.RitualsModeActivity
import com.talledor.activities.RitualsTagActivity
import com.talledor.activities.RitualsTagSearchActivity
import com.talledor.activities.SpecialTransitListActivity
import com.talledor.activities.WeatherLocationActivity
import com.talledor.databinding.FragmentNewRitualsLayoutBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models
import com.talledor.models.Models.NewRitualsModel.DetailsModel
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.rituals.ui.activity.RitualsLandingActivity
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenUrl
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getLocalprice
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadGlideCache
import com.talledor.utils.loadWithCornersCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView
import java.net.URL
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The lateinit view fields below are assigned in onCreateView. Reading one of them before that
 * throws UninitializedPropertyAccessException. Most methods that touch them, including the network
 * callbacks, wrap the work in try/catch, so such a read ends that step silently with a log entry.
 */
class NewRitualsFragment : Fragment() {

    /**
     * Companion state outlives the fragment's view and is shared by all instances. refresh and
     * the profile fields are public and can be set before the fragment resumes.
     */
    companion object {
        /**
         * Holds the last parsed rituals response. clearAndFetchData sets it to null, and a
         * successful getNewRitualsData response sets it again. The calendar picker bounds and
         * updateData's vedicRitualsList read whatever it holds at that moment. Because it lives in
         * the companion object, a newly created fragment can see the previous instance's data
         * until it clears this field.
         */
        var responseModel: Models.NewRitualsModel? = null
        /**
         * Consumed by onResume. When it is true on resume, the fragment reloads unless
         * showRitualAlert is on. onResume also sets it itself when the day has changed since
         * currentDate was taken.
         */
        var refresh: Boolean = false

        /**
         * This is the selected day. Every request and every screen opened from here formats it as
         * yyyy-MM-dd with Locale.US. The header shows it as MMM dd, EEE in the chosen language.
         * onCreate resets it to now, and so does onResume when the day rolls over.
         * CalendarDateListener receives this fragment along with the date label.
         */
        var calendar: Calendar = Calendar.getInstance(Locale.US)

        /**
         * First read from prefs when the companion loads, then reassigned in onCreate from prefs
         * or the ProfileId argument. The profile dialog or a saved default location can change it
         * later. It is sent as ProfileId on both ritual requests and passed as profileId to each
         * detail screen started here.
         */
        var profileId: String = getPrefs().profileId

        var profileName: String = getPrefs().profileName

        /**
         * A blank value makes setProfileImage show the default switch icon and the profile name
         * instead of a loaded picture.
         */
        var profileImage: String = getPrefs().profileImage ?: ""

        /**
         * Hold the profile picked in the dialog while its default location is chosen. They become
         * the active profile only after that location is saved (request profileDefaultLocationRequestCode).
         */
        var tempProfileId = ""
        var tempProfileName = ""
        var tempProfileImage = ""
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutDataPicker: RelativeLayout
    private var responseBeginnerModel: Models.NewCategoryModel = Models.NewCategoryModel()

    var type: String = ""
    var open: String = ""
    var ritualId: String = ""
    var detailShown: Boolean = false
    private var running: Boolean = false
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView

    private lateinit var lay_button: RelativeLayout
    private lateinit var rlParent: RelativeLayout
    private lateinit var txtPremiumTitle: TextView
    private lateinit var txtPriceDetails: TextView
    private lateinit var txtPremiumDes: TextView
    private lateinit var txtBtnName: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var txtGenericHeader: TextView
    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var llPremiumLayer: LinearLayout
    private lateinit var lay_rituals_beginner: LinearLayoutCompat
    private lateinit var lay_rituals_advanced: LinearLayoutCompat
    private lateinit var edtSearchTag: TextView
    private var seconds: Int = getPrefs().userCountTotalSeconds
    /**
     * Holds the day stamp from getCurrentDate taken in onCreate. onResume compares it with the
     * current value to detect a new day, then resets calendar and forces a reload. It stays 0 when
     * onCreate's lookup throws, so the first onResume compares against 0.
     */
    private var currentDate: Int = 0

    /**
     * Guards the date picker. The click handler sets it before opening the picker and ignores taps
     * while it is true. getNewRitualsData clears it in both its success and failure callbacks.
     */
    var loadData: Boolean = false

    /**
     * Throws when read while _binding is null. Code that can run after the view is gone, such as
     * the posted scroll and the beginner list setup, reads _binding?. instead.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNewRitualsLayoutBinding? = null

    private fun setSettings() {
        try {
            if (NativeUtils.isNetworkAvailable(requireContext())) {
                val service = GetRetrofit.api()
                val call = service.setSettings(
                    getPrefs().transitMode,
                    getPrefs().userMode
                )
                call.enqueue(object : Callback<Models.SettingsModel> {
                    override fun onResponse(
                        call: Call<Models.SettingsModel>,
                        response: Response<Models.SettingsModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                getNewRitualsData("no-cache")
                                model?.details
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {

                    }

                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Runs once per fragment instance. It reloads the shared profile fields from prefs, so a
     * profile picked on an earlier instance does not carry over unless the arguments name it
     * again. The arguments can override only the id and the name. The image always comes from
     * prefs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            profileId = getPrefs().profileId
            profileName = getPrefs().profileName
            profileImage = getPrefs().profileImage ?: ""
            logAdustEventWithToken(Constants.rituals, "rituals")
            if (arguments != null) {
                // A missing key falls back to the prefs value. A bundle that lacks ProfileId
                // therefore keeps the stored profile, rather than ending up with a null id.
                profileId = arguments?.getString("ProfileId") ?: getPrefs().profileId
                profileName = arguments?.getString("ProfileName") ?: getPrefs().profileName
            } else {
                println(":// auguments is null ")
            }

            // A new tab starts on today. Throws when there is no activity; the catch then leaves
            // currentDate at 0.
            calendar = Calendar.getInstance(Locale.US)
            currentDate = activity?.getCurrentDate()!!
        } catch (e: Exception) {
            Timber.d(e)
            e.printStackTrace()
        }
    }

    /**
     * Inflates the binding and looks up each view once. tvProfileName, imgProfileImage and
     * layoutProfilePicker are first taken from the included profile layout, then assigned again by
     * id lookup in the same tree. The pickers and the search field get their listeners here. The
     * list contents come later from updateData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NativeUtils.languageSet(requireContext())
        _binding = FragmentNewRitualsLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker
        try {
            progressBar = view.findViewById(R.id.progressBar)
            recyclerView = view.findViewById(R.id.recyclerView)
            txtPremiumTitle = view.findViewById(R.id.txtPremiumTitle)
            txtBtnName = view.findViewById(R.id.txtBtnName)
            txtPriceDetails = view.findViewById(R.id.txtPriceDetails)
            txtPremiumDes = view.findViewById(R.id.txtPremiumDes)
            llPremiumLayer = view.findViewById(R.id.llPremiumLayer)
            lay_button = view.findViewById(R.id.lay_button)
            tvDate = view.findViewById(R.id.tvDate)
            layoutDataPicker = view.findViewById(R.id.layoutDataPicker)
            layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
            tvProfileName = view.findViewById(R.id.tvProfileName)
            imgProfileImage = view.findViewById(R.id.imgProfileImage)
            txtGenericHeader = view.findViewById(R.id.txtGenericHeader)
            layoutSampleData = view.findViewById(R.id.layoutSampleData)
            txtPremium = view.findViewById(R.id.txtPremium)
            tv2 = view.findViewById(R.id.tv2)
            tvTryItNow = view.findViewById(R.id.tvTryItNow)
            edtSearchTag = view.findViewById(R.id.edtSearchTag)
            rlParent = view.findViewById(R.id.rlParent)
            lay_rituals_beginner = view.findViewById(R.id.lay_rituals_beginner)
            lay_rituals_advanced = view.findViewById(R.id.lay_rituals_advanced)
            // The header uses the user's language code for month and weekday names. Requests
            // always format the same calendar as yyyy-MM-dd with Locale.US, so server dates do not
            // depend on the display language.
            val outputFormat = SimpleDateFormat("MMM dd, EEE", Locale(getPrefs().selectlanguagecode))
            tvDate.text = outputFormat.format(calendar.time)

            // Non-subscribers go to the paywall with Type CALENDAR_SELECTION. Subscribers open the
            // picker only when no picker or load is already pending. loadData is set first, so a
            // second tap before the next response is ignored.
            layoutDataPicker.setOnClickListener {

                if (Pricing.hasSubscription()) {
                    if (!loadData) {
                        loadData = true
                        showCalendarPicker(tvDate)
                    }
                } else {
                    activity?.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "Type" to "CALENDAR_SELECTION",
                            "PremiumTagType" to "RITUALS"
                        )
                    )
                }
            }
            // setOnClickListener above makes the view clickable, so this line has to come after
            // it. The picker stays inert until the first rituals response sets isClickable back to
            // true.
            layoutDataPicker.isClickable = false

            // The dialog opens only for subscribers. Everyone else is sent to the paywall with
            // Type PROFILE_PICKER and the RITUALS tag.
            layoutProfilePicker.setOnClickListener {

                if (Pricing.hasSubscription()) {
                    showProfileDialog(it)
                } else {
                    activity?.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "Type" to "PROFILE_PICKER",
                            "PremiumTagType" to "RITUALS"
                        )
                    )
                }
            }
            // Opens tag search with a shared-element transition on the search field (name
            // "search") and the sample-data strip (name "profile"). It passes the active profile,
            // BY_TAG and the selected yyyy-MM-dd date, and uses request code 101, which
            // onActivityResult only logs.
            edtSearchTag.setOnClickListener {
                Pair(rlParent, "search_trans")
                val pairEdtSearchTag: Pair<View, String> =
                    Pair.create(edtSearchTag, "search")
                val pairLayoutSampleData: Pair<View, String> =
                    Pair.create(binding.layoutInclude.layoutSampleData, "profile")
                val optionsCompat: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), pairEdtSearchTag, pairLayoutSampleData)
                val intent = Intent(requireActivity(), RitualsTagSearchActivity::class.java)
                intent.putExtra("profileId", profileId)
                intent.putExtra("profileName", profileName)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("ritualType", "BY_TAG")
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val dateState: String = dateFormat.format(calendar.time)
                intent.putExtra("date", dateState)

                ActivityCompat.startActivityForResult(requireActivity(), intent, 101, optionsCompat.toBundle())

            }

        } catch (e: Exception) {
            Timber.e(e)
        }

        return view
    }


    /**
     * Handles three outcomes. The first is a saved default location for a profile picked in the
     * dialog. The second is a return from tag search with request 101, which is only logged. The
     * third is resultCode 10 from any request. That case clears ritualsMasterVersion, so the next
     * version check takes the reload branch unless the server reports the same cleared value, and
     * then it runs that check at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // Missing extras become empty strings and are still passed to
            // setProfileDefaultLocation. Whether an empty place is accepted is up to that call.
            val place: String = data?.getStringExtra("PLACE") ?: ""
            val latitude: String = data?.getStringExtra("LATITUDE") ?: ""
            val longitude: String = data?.getStringExtra("LONGITUDE") ?: ""

            // Saves the location against tempProfileId, the profile the dialog parked. The temp
            // fields are promoted to the active profile only on success, and then the screen
            // reloads. On failure the previous profile stays active and only a toast appears.
            NativeUtils.setProfileDefaultLocation(requireActivity(), tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                override fun onSuccess() {
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage
                    clearAndFetchData()
                }

                override fun onFailure() {
                    this@NewRitualsFragment.toast(getString(R.string.str_oops_try_later))
                }

            })

        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            println(":// requestCode == 101 ")

        } else if (resultCode == 10) {
            println(":// from onResult")
            getPrefs().ritualsMasterVersion = ""
            updateCacheClearFlagAndDashboard()
        }
    }

    /**
     * The picker's range comes from the last response's pickerStartDate and pickerEndDate. Those
     * are empty strings while responseModel is null, for example just after clearAndFetchData. The
     * current calendar day is the preselected date.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        event("ritual_date_picker", true)

        val date = calendar.time
        CalendarPicker.showNew(
            activity, date, responseModel?.details?.pickerStartDate ?: "",
            responseModel?.details?.pickerEndDate ?: "",
            CalendarDateListener(tvDate, this)
        )
    }

    /**
     * The dialog gets the current profileId. A picked profile that already has a location becomes
     * active at once and triggers a reload. Otherwise the pick is held in the temp fields behind a
     * location alert, and the switch completes in onActivityResult.
     */
    private fun showProfileDialog(view: View) {
        event("ritual_profile_picker", true)
        ProfileSelectDialog.show(
            activity, view, profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId_s: String,
                    profileName_s: String,
                    profileImage_s: String,
                    hasLocation: Boolean
                ) {
                    if (hasLocation) {
                        profileId = profileId_s
                        profileName = profileName_s
                        profileImage = profileImage_s
                        clearAndFetchData()
                    } else {
                        tempProfileId = profileId_s
                        tempProfileName = profileName_s
                        tempProfileImage = profileImage_s
                        activity?.let {
                            it.defaultLocationAlert(profileName_s) {
                                // Let the user pick a default location; the result arrives in onActivityResult
                                val i = Intent(requireActivity(), WeatherLocationActivity::class.java)
                                i.putExtra("ProfileNameForDefaultLocation", profileName_s)
                                startActivityForResult(i, Constants.profileDefaultLocationRequestCode)
                            }
                        }

                    }
                }
            }
        )
    }

    /**
     * With a picture, it loads the image as a cached circle and hides the name. With a blank
     * image, it shows the default icon and makes the name visible. The name text is written in
     * both branches, so it is current whenever it is visible.
     */
    private fun setProfileImage() {
        try {
            if (profileImage.trim().isEmpty()) {
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
                tvProfileName.text = profileName
                tvProfileName.visible()
            } else {
                imgProfileImage.loadCircleCache(profileImage)
                tvProfileName.text = profileName
                tvProfileName.gone()
            }
            println(":// profileImage $profileImage")
            tvProfileName.text = profileName
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Called from onViewCreated, after a profile switch and from onResume when refresh is set. It
     * nulls responseModel before the new request, so until a response arrives the picker bounds
     * are empty. When offline it only shows the connection error layout and sends no request. When
     * online it hides that layout and starts the version check that leads to the rituals and tag
     * requests.
     */
    fun clearAndFetchData() {
        try {
            setProfileImage()
            tvProfileName.text = profileName
            responseModel = null
            try {
                // The scroll is posted so it runs after pending layout. _binding is read again
                // inside the runnable because the view may have been destroyed by the time the
                // runnable runs, and then the scroll is skipped.
                _binding?.let {
                    it.scrollView?.post {
                        try {
                            _binding?.scrollView?.smoothScrollTo(0, 0)
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            L.m("Ritual Chk ==>", "" + getPrefs().isAdvanceRitualEnabled)

            // requireView throws when no view exists yet. The outer catch then logs it, and the
            // profile header above is the only part that was updated.
            val connectionErrorLayout: LinearLayout = requireView().findViewById(R.id.lay_connection_error)
            if (requireContext().isNetworkAvailable()) {
                updateCacheClearFlagAndDashboard()
                connectionErrorLayout.gone()
            } else {
                connectionErrorLayout.visible()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts the first load, then fills the bottom premium strip for non-subscribers. Subscribers
     * just have it hidden. The texts follow three cases: no renewLink with an INR local currency,
     * no renewLink with any other currency, and a renewLink present. RITUALS_CONTENT,
     * RITUALS_TITLE and RITUALS_BUTTON from prefs override the string resource defaults when they
     * are non-empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            clearAndFetchData()

            if (Pricing.hasSubscription()) {
                layoutSampleData.gone()
            } else {
                layoutSampleData.visible()
                if (getPrefs().renewLink.isNullOrEmpty()) {
                    if (!getLocalprice().localCurrencyType.isNullOrEmpty() && getLocalprice().localCurrencyType.equals("INR", ignoreCase = true)) {
                        tv2.text = getPrefs().renewStateText
                        if (getPrefs().RITUALS_CONTENT.isNullOrEmpty()) {
                            tv2.text = getString(R.string.str_subscription_des)
                        } else {
                            tv2.text = getPrefs().RITUALS_CONTENT
                        }
                        // In the INR case an empty RITUALS_BUTTON gives str_buy_now, while the
                        // other two cases default to str_try_free. For example, INR with no
                        // renewLink and empty prefs shows str_subscription_des, trigger_text and
                        // str_buy_now.
                        if (getPrefs().RITUALS_TITLE.isNullOrEmpty()) {
                            txtPremium.text = getString(R.string.trigger_text)
                        } else {
                            txtPremium.text = getPrefs().RITUALS_TITLE
                        }
                        if (getPrefs().RITUALS_BUTTON.isNullOrEmpty()) {
                            tvTryItNow.text = getString(R.string.str_buy_now)
                        } else {
                            tvTryItNow.text = getPrefs().RITUALS_BUTTON
                        }
                    } else {
                        // This branch sets no title, so txtPremium keeps the text the layout was
                        // inflated with.
                        if (getPrefs().RITUALS_CONTENT.isNullOrEmpty()) {
                            tv2.text = getString(R.string.str_subscription_des)
                        } else {
                            tv2.text = getPrefs().RITUALS_CONTENT
                        }
                        if (getPrefs().RITUALS_BUTTON.isNullOrEmpty()) {
                            tvTryItNow.text = getString(R.string.str_try_free)
                        } else {
                            tvTryItNow.text = getPrefs().RITUALS_BUTTON
                        }
                    }
                } else {
                    if (getPrefs().RITUALS_CONTENT.isNullOrEmpty()) {
                        tv2.text = getString(R.string.str_subscription_des)
                    } else {
                        tv2.text = getPrefs().RITUALS_CONTENT
                    }
                    if (getPrefs().RITUALS_TITLE.isNullOrEmpty()) {
                        txtPremium.text = getString(R.string.trigger_text)
                    } else {
                        txtPremium.text = getPrefs().RITUALS_TITLE
                    }
                    if (getPrefs().RITUALS_BUTTON.isNullOrEmpty()) {
                        tvTryItNow.text = getString(R.string.str_try_free)
                    } else {
                        tvTryItNow.text = getPrefs().RITUALS_BUTTON
                    }
                }
                // With no renewLink, a tap opens the paywall tagged BOTTOM_STRIP. Otherwise the
                // stored renewLink is parsed as a Uri and opened with ACTION_VIEW, leaving
                // whatever app handles it to show the page.
                layoutSampleData.setOnClickListener {
                    if (getPrefs().renewLink.isNullOrEmpty()) {
                        activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "PremiumTagType" to "RITUALS",
                                "sectionName" to "BOTTOM_STRIP"
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getPrefs().renewLink)
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends UpdatedVersionFlag=Y to get the server's current versions. Example: stored version
     * "5", server "6". The stored value becomes "6", the cache files under "rituals" are deleted,
     * the rituals request goes out with "no-cache" and isNeedToLoadRituals is cleared. If the
     * stored version were "6" and no reload was pending, the request would go out with "public"
     * instead. In both cases the tag request follows.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            println(":// cache call start ")
            val params: HashMap<String, String> = HashMap()
            params["UpdatedVersionFlag"] = "Y"
            val call = GetRetrofit.api().getCacheFlag(params)
            call.enqueue(object : Callback<Models.CacheModel?> {
                override fun onResponse(call: Call<Models.CacheModel?>, response: Response<Models.CacheModel?>) {
                    try {
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                try {
                                    println(":// Rituals cache  " + getPrefs().ritualsMasterVersion)
                                    // Both conditions are needed to reuse: the version must match
                                    // and no reload may be pending. isNeedToLoadRituals set
                                    // elsewhere therefore forces a fresh load even when the
                                    // versions agree, and this branch resets it afterwards.
                                    if (model.details.ritualsMasterVersion == getPrefs().ritualsMasterVersion && !getPrefs().isNeedToLoadRituals) {
                                        println(":// Rituals cache  " + getPrefs().ritualsMasterVersion)
                                        getNewRitualsData("public")
                                    } else {
                                        getPrefs().ritualsMasterVersion = model.details.ritualsMasterVersion
                                        deleteFileCache(App.appContext?.cacheDir, "rituals")
                                        getNewRitualsData("no-cache")
                                        getPrefs().isNeedToLoadRituals = false
                                    }
                                    // Runs right after the rituals request is queued, whichever
                                    // branch ran. The two responses arrive independently and in
                                    // any order.
                                    callUpdate(model.details.byTagVersion)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                // A failed version check ends the chain. Neither rituals nor tags are requested,
                // the progress bar is not touched and no message is shown.
                override fun onFailure(call: Call<Models.CacheModel?>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Stores the server's tag version in prefs when it differs, ignoring case. The tag request
     * goes out either way, and RitualsTagCallback receives the version.
     */
    private fun callUpdate(tagVersion: String) {
        if (!tagVersion.equals(getPrefs().byTagVersion, ignoreCase = true)) {
            getPrefs().byTagVersion = tagVersion
            getRitualTag(tagVersion)
        } else {
            getRitualTag(tagVersion)
        }
    }

    /**
     * Always requests with "no-cache", for the selected date and active profile, the stored
     * placeName, BY_TAG and TopRitualsFlag=Y. The response is handled entirely by
     * RitualsTagCallback.
     */
    private fun getRitualTag(version: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date: String = dateFormat.format(calendar.time)
        val params: HashMap<String, String> = HashMap()
        params["Date"] = date
        params["ProfileId"] = profileId
        params["RitualType"] = "BY_TAG"
        params["PlaceName"] = getPrefs().placeName
        params["TopRitualsFlag"] = "Y"
        val service = GetRetrofit.api()
        val responCall = service.getRitualsTag("no-cache", params)
        responCall.enqueue(RitualsTagCallback(version))
    }

    /**
     * Sends the selected day, the profile and RITUALS as Y or N from isAdvanceRitualEnabled, along
     * with three fixed flags, through the retrofit instance named "rituals". header is whatever
     * the version check chose. The progress bar stays visible until one of the callbacks hides it.
     * When offline nothing is sent and nothing changes.
     */
    private fun getNewRitualsData(header: String) {
        if (activity?.isNetworkAvailable()!!) {
            progressBar.visible()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date: String = dateFormat.format(calendar.time)
            val params: HashMap<String, String> = HashMap()
            params["Date"] = date
            params["ProfileId"] = profileId
            params["RITUALS"] = if (getPrefs().isAdvanceRitualEnabled) "Y" else "N"
            params["UpdatedVersionFlag"] = "D"
            params["VedicRitualsDetailsFlag"] = "Y"
            params["RitualsTodayFlag"] = "Y"

            val service: API? = GetRetrofit.api("rituals")
            val responseCall: Call<Models.NewRitualsModel>? = service?.getNewRitualsData(header, params)
            responseCall?.enqueue(object : Callback<Models.NewRitualsModel> {
                override fun onResponse(call: Call<Models.NewRitualsModel>, response: Response<Models.NewRitualsModel>) {
                    try {
                        // Runs for any HTTP response, successful or not. It hides the progress
                        // bar, releases the picker guard and makes the date picker clickable for
                        // the first time.
                        progressBar.gone()
                        loadData = false
                        layoutDataPicker.isClickable = true
                        // A load that began from a "showrituals" push link counts as handled once
                        // any response or failure arrives. Both callbacks clear App.pushLink and
                        // set isFromPushNotification to N.
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        // For an unsuccessful status, rendering stops here and responseModel keeps
                        // whatever it held. After clearAndFetchData that means null.
                        if (!response.isSuccessful) {
                            return
                        }
                        val model = response.body()
                        // A null body becomes an empty model, so responseModel is non-null after
                        // every successful status, and updateData runs with that empty model.
                        responseModel = model ?: Models.NewRitualsModel()
                        println(":// ShowVedicPopupFlag" + responseModel?.details?.showVedicPopupFlag)
                        println(":// ShowRitualAlert " + getPrefs().showRitualAlert)
                        // When the server sets showVedicPopupFlag and showRitualAlert is on,
                        // rendering stops here and the beginner or advanced choice opens. The
                        // list, header and premium texts keep their previous state.
                        if (responseModel?.details?.showVedicPopupFlag.equals("Y", ignoreCase = true) && getPrefs().showRitualAlert) {
                            startActivity(Intent(requireContext(), RitualsModeActivity::class.java))
                            return
                        }
                        // The lists are rebuilt before the header and premium texts. An exception
                        // inside updateData is caught there and does not stop those texts from
                        // updating.
                        updateData()
                        try {
                            // An empty subtitle hides the header. Otherwise
                            // headerSubTitleHighlight is styled inside the subtitle by
                            // setSpanHightLightWithFont.
                            if (responseModel?.details?.headerSubTitle.isNullOrEmpty()) {
                                txtGenericHeader.gone()
                                println(":// heading hided ")
                            } else {
                                txtGenericHeader.visible()

                                txtGenericHeader.text = responseModel?.details?.headerSubTitle?.setSpanHightLightWithFont(
                                    responseModel?.details?.headerSubTitleHighlight,
                                    context!!
                                )
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        try {
                            // The premium card texts come from the server's noSubscriptionSet,
                            // only for non-subscribers and only when the set is present. An empty
                            // premiumText hides the price line and leaves the other three texts
                            // set.
                            if (!Pricing.hasSubscription()) {
                                responseModel?.details?.noSubscriptionSet?.let { noSubscriptionSet ->
                                    txtPremiumTitle.text = noSubscriptionSet.title
                                    txtPremiumDes.text = noSubscriptionSet.subText
                                    if (noSubscriptionSet.premiumText.isNullOrEmpty()) {
                                        txtPriceDetails.gone()
                                    } else {
                                        txtPriceDetails.text = noSubscriptionSet.premiumText
                                    }
                                    txtBtnName.text = noSubscriptionSet.buttonText
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                // Performs the same push-link, progress and loadData cleanup as onResponse, then
                // logs the throwable. The list and texts keep their previous state.
                override fun onFailure(call: Call<Models.NewRitualsModel>, t: Throwable) {
                    try {
                        if (App.pushLink.equals("showrituals")) {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        progressBar.gone()
                        loadData = false
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
    }

    /**
     * Rebuilds both lists from responseModel on every call. The main list holds the server
     * sections through MyRitualsAdapter, and the beginner list holds vedicRitualsList through
     * MyMantrasListAdapter. Then it shows or hides the premium layer. The !! reads of
     * responseModel throw into the final catch, and the steps after the failing read are skipped.
     */
    private fun updateData() {
        try {
            println("Data Updated Called Started")
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // Each row's tap comes here. A SPECIAL_SECTION row opens its redirectURL when it is
            // non-empty. MANTRA_FOR_TODAY_SECTION opens MantraDetailActivity when unlocked and
            // otherwise the MANTRA paywall. Any other section, including grid and category rows
            // tapped on their outer layout, opens RitualsDetailsActivity when it is unlocked or is
            // VIEW_ALL_RITUALS_SECTION, and otherwise the paywall named by its key.
            recyclerView.adapter = MyRitualsAdapter(responseModel?.details?.items) { item ->
                try {
                    println(":// check UnlockFlag " + item.unlockFlag)
                    println(":// check UnlockFlag " + item.section)
                    if (item.section != "SPECIAL_SECTION") {
                        if (item.section == "MANTRA_FOR_TODAY_SECTION") {
                            if (item.unlockFlag == "Y") {

                                event("" + item.key)
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val date: String = dateFormat.format(calendar.time)
                                activity?.startActivity(
                                    Intent(requireContext(), MantraDetailActivity::class.java)
                                        .putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                        .putExtra("date", date)
                                        .putExtra("ritualType", item.key)
                                )

                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "PremiumTagType" to "RITUALS",
                                        "sectionName" to "MANTRA"
                                    )
                                )
                            }
                        } else {
                            if ((item.unlockFlag == "Y") || (item.section == "VIEW_ALL_RITUALS_SECTION")) {
                                event("" + item.key)
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val date: String = dateFormat.format(calendar.time)
                                activity?.startActivity(
                                    Intent(requireContext(), RitualsDetailsActivity::class.java)
                                        .putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                        .putExtra("date", date)
                                        .putExtra("ritualType", item.key)
                                )
                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "PremiumTagType" to "RITUALS",
                                        "sectionName" to item.key
                                    )
                                )
                            }
                        }
                    } else if (item.section == "SPECIAL_SECTION") {
                        if (item.redirectURL.isNotEmpty()) {
                            activity?.canOpenUrl(item.redirectURL)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            val controller =
                AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.layout_animation_reverse
                )

            // The layout animation is attached before the adapter is set, so it runs when the new
            // rows are laid out.
            _binding?.recyclerBeginner?.setLayoutAnimation(controller)

            // A non-empty vedic list shows the beginner block and hides the advanced one. An empty
            // list does the reverse, so lay_rituals_advanced is visible exactly when
            // vedicRitualsList has no entries.
            if (responseModel!!.details.vedicRitualsList.size > 0) {
                lay_rituals_advanced.gone()
                lay_rituals_beginner.visible()

            } else {
                lay_rituals_advanced.visible()
                lay_rituals_beginner.gone()
            }


            _binding?.recyclerBeginner?.setHasFixedSize(true)
            _binding?.recyclerBeginner?.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )



            // A tap is gated by the item's subscriptionDisplayType. Three entries need any
            // subscription. Two entries need yearly, yearly trial or lifetime. One entry is
            // checked by its name. A null or empty list needs any subscription. Example:
            // ["YEARLY"] for a monthly-only user passes !yearly, !yearlyFreeTrial and !lifeTime.
            // isUpgrade stays "Y" because monthly is true, so the paywall opens with NeedPurchase
            // YEARLY and IsUpgrade Y. A list of any other size does nothing.
            _binding?.recyclerBeginner?.adapter = MyMantrasListAdapter(
                responseModel!!.details.vedicRitualsList
            ) { item ->

                var isUpgrade = "Y"
                if (item.subscriptionDisplayType != null && item.subscriptionDisplayType.size > 0) {
                    if (item.subscriptionDisplayType.size == 3) {
                        if (Pricing.hasSubscription()) {
                            if (item.detailsFlag == "Y") {
                                val dateFormat: DateFormat =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val ritualDate = dateFormat.format(calendar.time)


                                // Every unlocked branch rebuilds the shared dataList from all
                                // detailsFlag=Y entries of the whole vedic list, not just the
                                // tapped one. addList marks the tapped entry and applies plan
                                // rules. showBottomSheet then opens only if at least one entry was
                                // added. A subscriber tapping an item whose own detailsFlag is not
                                // Y gets no response.
                                RitualsDetailBottomFragment.dataList = ArrayList()

                                for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                    val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                        responseModel!!.details.vedicRitualsList[i]
                                    if (model.detailsFlag == "Y") {
                                        addList(model, "", item, ritualDate)
                                    }
                                }

                                showBottomSheet()
                            }
                        } else {
                            requireActivity().gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "NeedPurchase" to "Monthly",
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to item.key
                                )
                            )
                        }
                    } else if (item.subscriptionDisplayType.size == 2) {
                        // Users without yearly, yearly trial or lifetime are sent to buy Yearly.
                        // IsUpgrade is "N" only when they also have no monthly plan. Holders of
                        // any of those three plans get the detail list when the tapped item has
                        // detailsFlag=Y.
                        if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                            if (!Pricing.monthly) {
                                isUpgrade = "N"
                            }
                            requireActivity().gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "NeedPurchase" to "Yearly",
                                    "IsUpgrade" to isUpgrade,
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to item.key
                                )
                            )
                        } else if (item.detailsFlag == "Y") {
                            val dateFormat: DateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val ritualDate = dateFormat.format(calendar.time)


                            RitualsDetailBottomFragment.dataList = ArrayList()

                            for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                    responseModel!!.details.vedicRitualsList[i]
                                if (model.detailsFlag == "Y") {
                                    addList(model, "", item, ritualDate)
                                }
                            }

                            showBottomSheet()
                        }
                    } else if (item.subscriptionDisplayType.size == 1) {
                        // ritualDate is computed once, outside the name checks. A single entry
                        // other than YEARLY, LIFETIME or MONTHLY, compared ignoring case, ends the
                        // tap with no action.
                        val dateFormat: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val ritualDate = dateFormat.format(calendar.time)

                        if (item.subscriptionDisplayType[0].equals("YEARLY", ignoreCase = true)) {
                            if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                                if (!Pricing.monthly) {
                                    isUpgrade = "N"
                                }

                                requireActivity().gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "YEARLY",
                                        "IsUpgrade" to isUpgrade,
                                        "PremiumTagType" to "RITUALS",
                                        "sectionName" to item.key
                                    )
                                )
                            } else {

                                // Unlike the other branches, this YEARLY path does not require the
                                // tapped item's detailsFlag. It opens the list whenever some entry
                                // in the list qualifies.
                                RitualsDetailBottomFragment.dataList = ArrayList()

                                for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                    val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                        responseModel!!.details.vedicRitualsList[i]
                                    if (model.detailsFlag == "Y") {
                                        addList(model, "", item, ritualDate)
                                    }
                                }

                                showBottomSheet()
                            }
                        } else if (item.subscriptionDisplayType[0].equals(
                                "LIFETIME",
                                ignoreCase = true
                            )
                        ) {
                            // LIFETIME content opens only for lifetime holders. Everyone else,
                            // including yearly subscribers, is sent to buy LIFETIME with no
                            // IsUpgrade value.
                            if (Pricing.lifeTime) {


                                RitualsDetailBottomFragment.dataList = ArrayList()

                                for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                    val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                        responseModel!!.details.vedicRitualsList[i]
                                    if (model.detailsFlag == "Y") {
                                        addList(model, "", item, ritualDate)
                                    }
                                }

                                showBottomSheet()
                            } else {
                                requireActivity().gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "LIFETIME",
                                        "PremiumTagType" to "RITUALS",
                                        "sectionName" to item.key
                                    )
                                )
                            }
                        } else if (item.subscriptionDisplayType[0].equals(
                                "MONTHLY",
                                ignoreCase = true
                            )
                        ) {
                            // MONTHLY content opens for any active subscription, because
                            // hasSubscription is the only check. The tapped item's detailsFlag is
                            // not consulted here either.
                            if (Pricing.hasSubscription()) {


                                RitualsDetailBottomFragment.dataList = ArrayList()

                                for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                    val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                        responseModel!!.details.vedicRitualsList[i]
                                    if (model.detailsFlag == "Y") {
                                        addList(model, "", item, ritualDate)
                                    }
                                }

                                showBottomSheet()
                            } else {
                                requireActivity().gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf(
                                        "NeedPurchase" to "MONTHLY",
                                        "PremiumTagType" to "RITUALS",
                                        "sectionName" to item.key
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Untagged items need any subscription and detailsFlag=Y. Non-subscribers
                    // reach the paywall with only the RITUALS tag and the item key, without a
                    // NeedPurchase value.
                    if (Pricing.hasSubscription()) {
                        if (item.detailsFlag == "Y") {
                            val dateFormat: DateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val ritualDate = dateFormat.format(calendar.time)


                            RitualsDetailBottomFragment.dataList = ArrayList()

                            for (i in 0 until responseModel!!.details.vedicRitualsList.size) {
                                val model: DetailsModel.NewRitualInnerItem.InnerListItem =
                                    responseModel!!.details.vedicRitualsList[i]
                                if (model.detailsFlag == "Y") {
                                    addList(model, "", item, ritualDate)
                                }
                            }

                            showBottomSheet()
                        }
                    } else {
                        requireActivity().gotoActivity(
                            SubscriptionActivity::class,
                            mapOf(
                                "PremiumTagType" to "RITUALS",
                                "sectionName" to item.key
                            )
                        )
                    }
                }
            }
            println(":// subscription layer " + Pricing.hasSubscription())
            // The premium layer and its button appear only for non-subscribers. Its texts were
            // filled from noSubscriptionSet in getNewRitualsData just after this call.
            if (Pricing.hasSubscription()) {
                llPremiumLayer.gone()
            } else {
                llPremiumLayer.visible()
                lay_button.setOnClickListener {
                    activity?.gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "TRY_IT_FREE"
                        )
                    )
                }
                // Posted so the measurement runs after the current frame's work, once the title
                // has its text. The gradient runs from (0,0) to (width/1.1, textSize) and uses
                // CLAMP beyond that point. Example: text 220 px wide gives an end x of 200, so the
                // last 20 px take the end colour. Night and day mode each use their own two
                // colours.
                txtPremiumTitle.post(Runnable {
                    println(":// post called ")
                    val paint: TextPaint = txtPremiumTitle.paint
                    val width = paint.measureText(txtPremiumTitle.text.toString())
                    if (requireContext().isNightModeEnabled()) {
                        val textShader: Shader = LinearGradient(
                            0f, 0f, width / 1.1f, txtPremiumTitle.textSize,
                            intArrayOf(
                                Color.parseColor("#a48fff"),
                                Color.parseColor("#ffd41f")
                            ),
                            null, Shader.TileMode.CLAMP
                        )

                        txtPremiumTitle.paint.shader = textShader
                    } else {
                        val textShader: Shader = LinearGradient(
                            0f, 0f, width / 1.1f, txtPremiumTitle.textSize,
                            intArrayOf(
                                Color.parseColor("#1b008f"),
                                Color.parseColor("#F7CB6B")
                            ),
                            null, Shader.TileMode.CLAMP
                        )

                        txtPremiumTitle.paint.shader = textShader
                    }

                    txtPremiumTitle.invalidate()
                })
            }

        }
        catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun showRitualsAlert() {
        try {
            println(":// showRitualsAlert called ")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Appends one RitualsScrollModels for item to the shared dataList when the user's plan covers
     * it. Lifetime holders get every item, with monthRitualFlag replaced by an empty string. Other
     * users get items tagged YEARLY or untagged, and only when they hold monthly, yearly or
     * yearly-trial. The last argument is true only for the entry equal to the tapped one. Example:
     * an item tagged only ["MONTHLY"] for a monthly user is not added.
     */
    private fun addList(
        item: DetailsModel.NewRitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        it: DetailsModel.NewRitualInnerItem.InnerListItem,
        ritualDate: String
    ) {
        if (Pricing.lifeTime) {
            // A null detailDate is stored as an empty string, so the model never carries null
            // here.
            val detailDate = if (item.detailDate == null) "" else item.detailDate
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    item.id,
                    ritualDate,
                    detailDate,
                    null,
                    item == it
                )
            )


            println(":// subscription getLifeTime  " + item.id)
        } else {

            if (item.subscriptionDisplayType.contains("YEARLY") || item.subscriptionDisplayType.size == 0) {

                println(":// subscription monthly yearly = " + item.id)
                if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                    val detailDate = if (item.detailDate == null) "" else item.detailDate
                    RitualsDetailBottomFragment.dataList.add(
                        Models.RitualsScrollModels(
                            profileId,
                            monthRitualFlag,
                            item.id,
                            ritualDate,
                            detailDate,
                            null,
                            item == it
                        )
                    )
                }
                println(":// subscription rituals > " + item.id)

            } else if (item.subscriptionDisplayType.size == 0) {

                println(":// subscription free  " + item.id)
                val detailDate = if (item.detailDate == null) "" else item.detailDate
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        detailDate,
                        null,
                        item == it
                    )
                )
            }
        }
    }

    /**
     * Launches RitualsDetailBottomFragment through an Intent. That screen gets its entries from
     * the static dataList the caller just filled, not from extras. An empty list starts nothing.
     */
    private fun showBottomSheet() {
        println(":// size of list " + RitualsDetailBottomFragment.dataList.size)
        if (RitualsDetailBottomFragment.dataList.size > 0) {

            startActivity(
                Intent(
                    requireActivity(),
                    RitualsDetailBottomFragment::class.java
                )
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        println(":// onResume")
        // The date a screen handed over (calendar) stays; it goes back to today, with a reload,
        // once the day has changed since it was set. The list reloads only when refresh is set.
        if (currentDate != requireActivity().getCurrentDate()) {
            currentDate = requireActivity().getCurrentDate()
            calendar = Calendar.getInstance(Locale.US)
            refresh = true
        }
        // The date label is refreshed on every resume, so a date changed by the picker or reset
        // for a new day shows even when no reload follows.
        val outputFormat = SimpleDateFormat("MMM dd, EEE", Locale(getPrefs().selectlanguagecode))
        tvDate.text = outputFormat.format(calendar.time)
        if (refresh) {
            refresh = false
            println(":// onstart called 0")
            // While showRitualAlert is on, a refresh only switches that flag off and skips the
            // reload. The next refresh then reloads. getNewRitualsData opens RitualsModeActivity
            // under that same flag, so returning from it with refresh set consumes the flag
            // instead of fetching.
            if (getPrefs().showRitualAlert) {
                getPrefs().showRitualAlert = false
                println(":// onstart called 1")
            } else {
                println(":// from onResume")

                clearAndFetchData()
            }
            println(":// onstart called 2")
        }
        println(":// onstart called 3")
    }

    private fun runTimer() {
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60

                val time_Text = String.format(
                    Locale.getDefault(),
                    "%d" + getString(R.string.str_hr) + " ",
                    hours,
                    minutes,
                    secs
                )

                val min_Hour_Text = String.format(
                    Locale.getDefault(), "%02d" + getString(R.string.str_mins),
                    minutes
                )

                txtPremium.text = "Expires in $time_Text $min_Hour_Text"

                if (running) {
                    seconds--
                }
                handler.postDelayed(this, 1000)
            }
        })
    }

    /**
     * Fills the three-column grid inside CATEGORY_LIST rows. In night mode an image loads only
     * when its URL contains /align/images/, after swapping in /align/dark_images/. In day mode the
     * URL is used as is. In both modes the path and query of the URL (URL.file) go to
     * gets3Imageurl, and the result is loaded with rounded corners.
     */
    private inner class CategoryAdapter(val items: List<DetailsModel.NewRitualInnerItem.InnerListItem>) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.category_grid_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]

                val imageUrl: String = model.categoryImage
                if (requireActivity().isNightModeEnabled()) {
                    if (imageUrl.contains("/align/images/")) {
                        var imageUrlNight = imageUrl.replace(
                            "/align/images/",
                            "/align/dark_images/"
                        )
                        imageUrlNight = CreatePreSignedUrl.gets3Imageurl(
                            URL(
                                imageUrlNight
                            ).file
                        )
                        holder.img_categoy.loadWithCornersCache(imageUrlNight)
                    }
                } else {
                    holder.img_categoy.loadWithCornersCache(
                        CreatePreSignedUrl.gets3Imageurl(
                            URL(
                                imageUrl
                            ).file
                        )
                    )
                }

                holder.tv_category_title.text = model.title
                // The lock icon mirrors unlockFlag. Anything other than an exact "Y" shows the
                // lock, and the click handler below sends that tile to the paywall.
                if (model.unlockFlag == "Y") {
                    holder.imgLock.gone()
                } else {
                    holder.imgLock.visible()
                }

                // Unlocked tiles route by key: SPECIAL_TRANSITS opens SpecialTransitListActivity,
                // BY_TAG (ignoring case) opens RitualsTagActivity, and any other key opens
                // CategoryDetailActivity. Each gets the selected date and the active profile. A
                // null or empty key does nothing. Locked tiles open the paywall named by the key.
                holder.itemView.setOnClickListener {
                    try {
                        Pricing.hasSubscription()
                        if (model.unlockFlag == "Y") {
                            if (model.key.isNullOrEmpty())
                                return@setOnClickListener
                            if (model.key.equals("SPECIAL_TRANSITS", true)) {
                                event("" + model.key)
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val date: String = dateFormat.format(calendar.time)
                                activity?.startActivity(
                                    Intent(
                                        requireContext(),
                                        SpecialTransitListActivity::class.java
                                    )
                                        .putExtra("date", date)
                                        .putExtra("ritualType", model.key)
                                        .putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                )
                            } else {
                                event("" + model.key)
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val date: String = dateFormat.format(calendar.time)

                                if (model.key.equals("BY_TAG", ignoreCase = true)) {
                                    val intent = Intent(
                                        requireContext(),
                                        RitualsTagActivity::class.java
                                    )
                                    activity?.startActivity(
                                        intent
                                            .putExtra("date", date)
                                            .putExtra(
                                                "ritualType",
                                                model.key

                                            )
                                            .putExtra("profileId", profileId)
                                            .putExtra("profileName", profileName)
                                            .putExtra("profileImage", profileImage)

                                    )
                                } else {
                                    activity?.startActivity(
                                        Intent(
                                            requireContext(),
                                            CategoryDetailActivity::class.java
                                        )
                                            .putExtra("date", date)
                                            .putExtra("ritualType", model.key)
                                            .putExtra("profileId", profileId)
                                            .putExtra("profileName", profileName)
                                            .putExtra("profileImage", profileImage)
                                    )
                                }

                            }
                        } else {
                            activity?.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf(
                                    "PremiumTagType" to "RITUALS",
                                    "sectionName" to model.key
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_categoy: ImageView
            val imgLock: ImageView
            val tv_category_title: TextView

            init {
                img_categoy = itemView.findViewById(R.id.img_categoy)
                imgLock = itemView.findViewById(R.id.imgLock)
                tv_category_title = itemView.findViewById(R.id.tv_category_title)
            }
        }
    }

    /**
     * Renders the beginner vedic list. Each row's tap goes to the listener supplied by updateData,
     * which applies the subscription rules. It shows text, optional timing text and a colour
     * stripe taken from colorCode.
     */
    private inner class MyMantrasListAdapter(
        val items: List<DetailsModel.NewRitualInnerItem.InnerListItem>,
        val listener: (DetailsModel.NewRitualInnerItem.InnerListItem) -> Unit
    ) :
        RecyclerView.Adapter<MyMantrasListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_detail_rituals))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]

                holder.tv_text.text = item.text
                holder.tv_sub_text.text = item.subText
                // Only day mode replaces the card background. Night mode keeps the background from
                // the item layout.
                if (!requireContext().isNightModeEnabled()) {
                    holder.item_card_bg.setBackgroundResource(R.drawable.ritual_basic_item_bg)
                }

                if (item.timingDisplayText.isNullOrEmpty()) {
                    holder.txtDateTime.gone()
                } else {
                    holder.txtDateTime.visible()
                    holder.txtDateTime.text = item.timingDisplayText
                }

                holder.itemView.setOnClickListener {
                    listener(item)
                }

                // colorCode is treated as six hex digits. "#B3" is prefixed for the subtitle
                // background, which Color.parseColor reads as the eight-digit alpha-then-RGB form,
                // and "#" is prefixed for the stripe. Example: "ff8800" gives "#B3ff8800" and
                // "#ff8800". A value of any other length makes parseColor throw, and the catch
                // skips the rest of the bind.
                if (item.colorCode.isNullOrEmpty()) {
                    holder.view_color_code.gone()
                    holder.tv_sub_text.setBackgroundColor(Color.parseColor("#B35b00ef"))
                } else {
                    holder.tv_sub_text.setBackgroundColor(Color.parseColor("#B3" + item.colorCode))
                    holder.tv_sub_text.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_both_white))
                    holder.view_color_code.visible()
                    holder.view_color_code.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                }

                // ritauslDisplayTags, when non-empty, replaces the subText written above. The
                // subtitle is hidden only when both are empty.
                if (item.ritauslDisplayTags != null && item.ritauslDisplayTags.length > 0) {
                    holder.tv_sub_text.visible()
                    holder.tv_sub_text.text = item.ritauslDisplayTags
                } else if (item.subText.isNullOrEmpty()) {
                    holder.tv_sub_text.gone()
                } else {
                    holder.tv_sub_text.visible()
                    holder.tv_sub_text.text = item.subText
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_text: TextView
            val txtDateTime: TextView
            val tv_sub_text: TextView
            val view_color_code: View
            val item_card_bg: LinearLayout

            init {
                tv_text = itemView.findViewById(R.id.tv_text)
                txtDateTime = itemView.findViewById(R.id.txtDateTime)
                tv_sub_text = itemView.findViewById(R.id.tv_subtext)
                view_color_code = itemView.findViewById(R.id.view_color_code)
                item_card_bg = itemView.findViewById(R.id.item_card_bg)
            }
        }
    }

    /**
     * Every row inflates one layout that contains all five section containers. The bind shows the
     * container named by item.section and hides the others. A section not listed in the when block
     * changes no visibility. Every row's outer layout also forwards taps to the listener from
     * updateData, in addition to any inner click handlers.
     */
    inner class MyRitualsAdapter(val items: List<DetailsModel.NewRitualInnerItem>?, val listener: (DetailsModel.NewRitualInnerItem) -> Unit) : RecyclerView.Adapter<MyRitualsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.new_rituals_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items?.get(position)
                item?.let {
                    holder.lay_item.setOnClickListener { _ ->
                        listener(it)
                    }
                    println("Setion === > " + item.section)
                    when (item.section) {
                        "CATEGORY_LIST" -> {
                            holder.layRitualToday.gone()
                            holder.layout_special_section.gone()
                            holder.layout_top_rituals.gone()
                            holder.layout_mantras_today.gone()
                            holder.layout_category_list.visible()

                            holder.recyler_category.setHasFixedSize(true)
                            // Each bind creates a fresh GridLayoutManager and CategoryAdapter for
                            // the nested list, so a recycled holder always shows the current row's
                            // innerList.
                            holder.recyler_category.layoutManager = GridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false)
                            holder.recyler_category.adapter = CategoryAdapter(it.innerList)
                        }

                        "MANTRA_FOR_TODAY_SECTION" -> {
                            println("Entered My Mantra For Today Section")

                            holder.layRitualToday.gone()

                            holder.layout_special_section.gone()
                            holder.layout_top_rituals.gone()
                            holder.layout_category_list.gone()

                            // Shows an arrow for unlocked content and a lock otherwise. The
                            // listener in updateData uses the same unlockFlag to choose between
                            // the detail screen and the paywall.
                            if (item.unlockFlag == "Y") {
                                holder.img_mantras_today_right_arrow.setImageResource(R.drawable.ic_arrow_with_circle)
                            } else {
                                holder.img_mantras_today_right_arrow.setImageResource(R.drawable.ic_circle_lock_icon)
                            }
                            holder.layout_mantras_today.visible()

                            if (item.colorCode.isNotEmpty() && item.colorCode.length > 0) {
                                holder.card_mantras_today.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                            }

                            // In night mode /align/images/ is swapped for /align/dark_images/ when
                            // present. Unlike CategoryAdapter, a URL without that segment still
                            // loads unchanged.
                            if (requireActivity().isNightModeEnabled()) {
                                var imageUrl = item.categoryImageBackground
                                if (imageUrl.contains("/align/images/")) {
                                    imageUrl = imageUrl.replace(
                                        "/align/images/",
                                        "/align/dark_images/")
                                }
                                imageUrl = CreatePreSignedUrl.gets3Imageurl(URL(imageUrl).file)
                                holder.img_mantras_today.loadWithCornersCache(imageUrl)
                            } else {
                                holder.img_mantras_today.loadWithCornersCache(CreatePreSignedUrl.gets3Imageurl(URL(item.categoryImageBackground).file))
                            }

                            holder.tv_mantra_today_title.text = item.title

                            // An empty subtitle hides its view. The text is assigned in both
                            // cases, so a recycled holder never keeps an older subtitle.
                            if (item.subTitle.isNullOrEmpty()) {
                                holder.tv_mantra_today_subtitle.gone()
                            } else {
                                holder.tv_mantra_today_subtitle.visible()
                            }
                            holder.tv_mantra_today_subtitle.text = item.subTitle
                        }

                        "GRID_SECTION" -> {
                            holder.layRitualToday.gone()
                            holder.layout_special_section.gone()
                            holder.layout_mantras_today.gone()
                            holder.layout_category_list.gone()

                            holder.layout_top_rituals.visible()

                            holder.recycler_top_rituals.setHasFixedSize(true)
                            holder.recycler_top_rituals.layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
                            // Two-column grid of top rituals. An unlocked tile (Y, ignoring case)
                            // opens RitualsDetailsActivity for its key with the selected date and
                            // active profile. A locked tile opens the paywall named by its key.
                            holder.recycler_top_rituals.adapter = MyTopRitualsAdapter(item.gridList) { gridItem ->
                                if (gridItem.unlockFlag.equals("Y", true)) {
                                    event("" + gridItem.key)
                                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    val date: String = dateFormat.format(calendar.time)
                                    activity?.startActivity(
                                        Intent(requireContext(), RitualsDetailsActivity::class.java)
                                            .putExtra("profileId", profileId)
                                            .putExtra("profileName", profileName)
                                            .putExtra("profileImage", profileImage)
                                            .putExtra("date", date)
                                            .putExtra("ritualType", gridItem.key)
                                    )
                                } else {
                                    activity?.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "PremiumTagType" to "RITUALS",
                                            "sectionName" to gridItem.key
                                        )
                                    )
                                }
                            }
                        }

                        "SPECIAL_SECTION" -> {

                            holder.layRitualToday.gone()
                            holder.layout_top_rituals.gone()
                            holder.layout_mantras_today.gone()
                            holder.layout_category_list.gone()

                            holder.layout_special_section.visible()

                            // The card colour is applied only when colorCode is present. The
                            // background image goes through gets3Imageurl with no night-mode swap.
                            if (item.colorCode.isNotEmpty() && item.colorCode.length > 0) {
                                holder.card_special_edition.setBackgroundColor(Color.parseColor("#" + item.colorCode))
                            }
                            holder
                                .image_special_section.loadWithCornersCache(CreatePreSignedUrl.gets3Imageurl(URL(item.categoryImageBackground).file))
                            holder.tv_special_title.text = item.title
                            holder.tv_special_sub_title.text = item.subTitle
                        }

                        "IMAGE_BANNER" -> {

                            holder.layout_top_rituals.gone()
                            holder.layout_mantras_today.gone()
                            holder.layout_category_list.gone()
                            holder.layout_special_section.gone()
                            holder.layRitualToday.visible()
                            // Subscribers open RitualsLandingActivity with the first grid item's
                            // title and the active profile. The title is null when gridList is
                            // empty. Non-subscribers reach the paywall with Type RITUALS_TODAY.
                            holder.cardView.setOnClickListener {
                                val firstGridItem: DetailsModel.NewRitualInnerItem.GridItemModel? = item.gridList.firstOrNull()
                                println(" Rituals From 3rituals ==> Cliked ")
                                if (Pricing.hasSubscription()) {
                                    startActivity(
                                        Intent(
                                            activity,
                                            RitualsLandingActivity::class.java
                                        )
                                            .putExtra("fromKey", "Rituals")
                                            .putExtra(
                                                "Title",
                                                firstGridItem?.title
                                            )
                                            .putExtra("ProfileId", profileId)
                                            .putExtra("ProfileName", profileName)
                                            .putExtra("ProfileImage", profileImage)
                                    )
                                    // Logs rituals_threerituals_startnow at most once per device
                                    // day. The stored yyyy-MM-dd is compared with today taken from
                                    // Calendar.getInstance(), not with the selected calendar day.
                                    // An empty or older stored date means today is stored and the
                                    // event is logged. A match means the event is skipped.
                                    if (getPrefs().ritualsFromThreeRitualsStartNowToday.isEmpty()) {
                                        println(" Rituals From 3rituals ==> Start Now ===> Event Called ")
                                        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                            Calendar.getInstance().time
                                        )
                                        getPrefs().ritualsFromThreeRitualsStartNowToday = currentDate
                                        event("rituals_threerituals_startnow", false)
                                    } else {
                                        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                            Calendar.getInstance().time
                                        )
                                        if (getPrefs().ritualsFromThreeRitualsStartNowToday == currentDate) {
                                            println("Rituals From 3rituals ==> Start Now ===> Event Already Called ")
                                        } else {
                                            println("Rituals From 3rituals ==> Start Now ===> Event Called ")
                                            getPrefs().ritualsFromThreeRitualsStartNowToday = currentDate
                                            event("rituals_threerituals_startnow", false)
                                        }
                                    }
                                } else {
                                    activity?.gotoActivity(
                                        SubscriptionActivity::class,
                                        mapOf(
                                            "Type" to "RITUALS_TODAY",
                                            "PremiumTagType" to "RITUALS"
                                        )
                                    )
                                }
                            }
                            // The banner content comes from the first grid item. An empty gridList
                            // throws IndexOutOfBoundsException into the catch, leaving the banner
                            // texts and image as the layout or an earlier bind set them.
                            try {
                                val firstGridItem: DetailsModel.NewRitualInnerItem.GridItemModel =
                                    item.gridList[0]
                                holder.animationView.setAnimation("three_ritual_for_today.lottie")
                                holder.txtTitle.text = firstGridItem.title
                                holder.txtSubText.text = firstGridItem.subTitle
                                holder.txtStratNow.text = firstGridItem.buttonText
                                // Only amazonaws.com URLs go through gets3Imageurl, with the
                                // night-mode folder swap when the path has /align/images/. Any
                                // other URL loads the row's own categoryImageBackground through
                                // loadGlideCache instead of the first grid item's.
                                if (firstGridItem.categoryImageBackground.contains("amazonaws.com")) {
                                    val imageUrl: String = firstGridItem.categoryImageBackground
                                    if (requireActivity().isNightModeEnabled()) {
                                        println(" RITUALS_TODAY ==>isNightMode")
                                        if (imageUrl.contains("/align/images/")) {
                                            var imageUrlNight = imageUrl.replace(
                                                "/align/images/",
                                                "/align/dark_images/"
                                            )
                                            imageUrlNight = CreatePreSignedUrl.gets3Imageurl(
                                                URL(
                                                    imageUrlNight
                                                ).file
                                            )
                                            println(" Image Url ==> $imageUrlNight")
                                            holder.imgSectionBg.load(imageUrlNight)
                                        }
                                    } else {
                                        println("RITUALS_TODAY ==> isLightMode")
                                        val imageUrlLight = CreatePreSignedUrl.gets3Imageurl(
                                            URL(
                                                imageUrl
                                            ).file
                                        )
                                        println(" Image Url ==> $imageUrlLight")
                                        holder.imgSectionBg.load(imageUrlLight)
                                    }
                                } else {
                                    println(" RITUALS_TODAY ==> notaws ")
                                    holder.imgSectionBg.loadGlideCache(item.categoryImageBackground)
                                }
                                // Title and subtitle colours come from textColor in day mode only,
                                // while the button text colour is applied in both modes. Each
                                // value needs six hex digits after the "#" or parseColor throws.
                                if (!requireActivity().isNightModeEnabled()) {
                                    holder.txtTitle.setTextColor(Color.parseColor("#" + firstGridItem.textColor))
                                    holder.txtSubText.setTextColor(Color.parseColor("#" + firstGridItem.textColor))
                                }
                                holder.txtStratNow.setTextColor(Color.parseColor("#" + firstGridItem.buttonTextColor))
                                // Waits for the card's first layout so its measured height is
                                // known. The listener removes itself on that first call, then the
                                // animation view is sized to the card height and laid out again.
                                val vto = holder.cardView.viewTreeObserver
                                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        holder.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        holder.animationView.layoutParams.height = holder.cardView.height
                                        holder.animationView.requestLayout()
                                    }
                                })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

            } catch (e: Exception) {
                Timber.d(e)
            }

        }

        override fun getItemCount(): Int {
            return items?.size!!
        }

        /**
         * One holder keeps references to the views of every section, because each row's layout
         * contains them all. Those lookups run once per inflated row, not on every bind.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            //Banner
            var lay_item: LinearLayout = itemView.findViewById(R.id.lay_item)
            var layout_special_section: LinearLayout = itemView.findViewById(R.id.layout_special_section)
            var layRitualToday: LinearLayoutCompat = itemView.findViewById(R.id.layRitualToday)
            var layout_top_rituals: LinearLayout = itemView.findViewById(R.id.layout_top_rituals)
            var layout_mantras_today: LinearLayout = itemView.findViewById(R.id.layout_mantras_today)
            var layout_category_list: LinearLayout = itemView.findViewById(R.id.layout_category_list)

            var img_mantras_today_right_arrow: ImageView = itemView.findViewById(R.id.img_mantras_today_right_arrow)

            val imgSectionBg: AppCompatImageView = itemView.findViewById(R.id.imgSectionBg)
            val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
            val animationView: LottieAnimationView = itemView.findViewById(R.id.animation_view)
            val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
            val txtSubText: AppCompatTextView = itemView.findViewById(R.id.txtSubText)
            val txtStratNow: AppCompatTextView = itemView.findViewById(R.id.txtStratNow)
            val animation_view: LottieAnimationView = itemView.findViewById(R.id.animation_view)

            //Special
            var card_special_edition: RelativeLayout = itemView.findViewById(R.id.card_special_edition)
            var image_special_section: ImageView = itemView.findViewById(R.id.img_special_section)
            var tv_special_title: TextView = itemView.findViewById(R.id.tv_special_title)
            var tv_special_sub_title: TextView = itemView.findViewById(R.id.tv_special_subtitle)

            //toprituals
            var recycler_top_rituals: RecyclerView = itemView.findViewById(R.id.recycler_top_rituals)

            //mantras section
            var card_mantras_today: RelativeLayout = itemView.findViewById(R.id.card_mantras_today)
            var img_mantras_today: ImageView = itemView.findViewById(R.id.img_mantras_today)
            var tv_mantra_today_title: TextView = itemView.findViewById(R.id.tv_mantra_today_title)
            var tv_mantra_today_subtitle: TextView = itemView.findViewById(R.id.tv_mantra_today_subtitle)

            //category
            var recyler_category: RecyclerView = itemView.findViewById(R.id.recyler_category)
        }

    }

    /**
     * Fills the tiles of GRID_SECTION rows. Each bind loads the image, using the dark_images
     * folder in night mode when present, then sets the title and lock icon and forwards taps to
     * the listener from MyRitualsAdapter.
     */
    private inner class MyTopRitualsAdapter(val items: List<DetailsModel.NewRitualInnerItem.GridItemModel>, val listener: (DetailsModel.NewRitualInnerItem.GridItemModel) -> Unit) : RecyclerView.Adapter<MyTopRitualsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_grid_layout_new))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]

                if (requireActivity().isNightModeEnabled()) {
                    var imageUrl = item.categoryImageBackground
                    if (imageUrl.contains("/align/images/")) {
                        imageUrl = imageUrl.replace(
                            "/align/images/",
                            "/align/dark_images/"
                        )
                    }
                    imageUrl = CreatePreSignedUrl.gets3Imageurl(URL(imageUrl).file)
                    holder.img_top_rituals.loadWithCornersCache(imageUrl)
                } else {
                    holder.img_top_rituals.loadWithCornersCache(CreatePreSignedUrl.gets3Imageurl(URL(item.categoryImageBackground).file))
                }

                holder.tv_top_title.text = item.title

                holder.itemView.setOnClickListener {
                    listener(item)
                }
                // The lock shows for any unlockFlag other than Y, ignoring case, which matches the
                // check the tap listener uses.
                if (item.unlockFlag.equals("Y", true)) {
                    holder.imgLock.gone()
                } else {
                    holder.imgLock.visible()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_top_rituals: ImageView = itemView.findViewById(R.id.img_top_rituals)
            val tv_top_title: TextView = itemView.findViewById(R.id.tv_top_title)
            val imgLock: ImageView = itemView.findViewById(R.id.imgLock)
        }
    }
}
