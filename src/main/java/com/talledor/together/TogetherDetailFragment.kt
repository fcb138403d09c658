/*
 * Shows a month calendar that compares two profiles, each with its own place, coordinates and UTC
 * offset, together with day cards, moments and a timeline entry below it. onViewCreated posts
 * initViews to the main thread. initViews copies the launch arguments into the companion fields,
 * builds an empty grid, then either renders the cached calendar JSON from the preferences
 * (loadData) or calls getCalendarData. getCalendarData posts both profiles, the filter and the
 * change flags to the server, and its reply rebuilds the grid through loadCalendar, which renders
 * the highlighted day and loads the moments section. Profile, location and filter state lives in
 * companion fields that outlive any one fragment instance. Pickers and other screens report back
 * through onActivityResult request codes, and each path updates those fields before it asks for
 * fresh data.
 */
package com.talledor.together

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.talledor.App
import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.activities.PurchasePersonalized
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.dialogs.ProfileWithLocationSelectDialog
import com.talledor.dialogs.TogetherDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.models.Models.CalendarModel
import com.talledor.models.Models.CalendarModel.DetailsModel.DayEmojisListModel
import com.talledor.models.Models.CalendarModel.DetailsModel.FilterDataModel
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import com.talledor.models.Models.ProfileUserModel
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.NewAPI
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.GetUTC
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnSwipeTouchListener
import com.talledor.utils.Pricing
import com.talledor.utils.TimezoneMapper
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.loadFromAws
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.toast
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import java.net.URL
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Pattern used by getDayInfoData and getDayInfoDataCard to turn the shared calendar into the
 * request's Date value. For example, the 5th of March is sent as the year followed by "-03-05".
 * The other methods in this file repeat the same pattern as a literal, so a change here does not
 * reach them.
 */
const val DATE_FORMAT = "yyyy-MM-dd"


/**
 * Most view fields below are lateinit and are only assigned in initViews. Any listener or callback
 * that runs before initViews has finished would throw UninitializedPropertyAccessException.
 */
class TogetherDetailFragment : Fragment() {
    private var _binding: ActivityTogetherBinding? = null
    /**
     * Asserts that the binding is non-null. Code that may run from a network callback reads
     * _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    /**
     * Assigned from the inflated layout in initViews. loadCalendar later gives it a seven-column
     * grid manager and a new adapter each time it runs.
     */
    lateinit var calRecyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    private lateinit var cal_prev: ImageView
    private lateinit var cal_next: ImageView
    private lateinit var txtGenericHeader: TextView
    lateinit var imageSampleData: ImageView
    private lateinit var monthName: TextView

    private lateinit var layoutContainer: LinearLayout
    lateinit var layoutContainer1: LinearLayout
    private lateinit var layoutProfilePicker: RelativeLayout

    private var date: String = ""
    /**
     * When false, runTimer's runnable keeps rescheduling itself without counting down.
     * getCalendarData starts a purchased-items lookup only while this is false.
     */
    var running = false
    /**
     * runTimer replaces this handler with a new one. onDestroy removes its pending messages with
     * what value 0.
     */
    var handler = Handler()
    /**
     * Day value returned by getCurrentDate, refreshed in onResume. In the shown code it is only
     * stored.
     */
    private var currentDate = 0
    /**
     * Holds the slot-1 or slot-2 profile id at the moment a profile without a location was picked.
     * After the default location is saved, onActivityResult compares it with profileId1 and
     * profileId2 to decide which slot the new profile replaces.
     */
    private var noLocProfileId = ""
    var scaleDown: ObjectAnimator? = null
    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * Last calendar model received from the cache or the server. getTextTitle, getTextSubText and
     * togetherProfileFilter read its details, so it must be replaced before those run for a new
     * response.
     */
    private var calendarModel = Models.CalendarModel()
    /**
     * Sent to the server as ProfileChangedFlag. It is read from the arguments in initViews
     * (default "Y") and set to "Y" whenever a profile is picked.
     */
    var ProfileChangedFlag = "Y"

    /**
     * These three fields hold a profile picked without a location until the default-location save
     * succeeds. Only then are they copied into slot 1 or slot 2.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * These fields are static, so they survive when the fragment is recreated. initViews
     * overwrites most of them from the arguments unless isChartOpen is set.
     */
    companion object {
        var selectedProfile = ""
        var profileId1 = ""
        var profileName1 = ""
        var profileImage1 = ""
        var profileId2 = ""
        var profileName2 = ""
        var profileImage2 = ""
        /**
         * Read from the preferences when the companion is first loaded. The add-profile results
         * overwrite them, and openMomentDetails passes them to the moments sheet.
         */
        var profileId = prefs.profileId
        var profileName = prefs.profileName
        var profileImage = prefs.profileImage
        var profile1Lat = ""
        var profile1Lon = ""
        var profile1Place = ""
        var profile1LocOffset = ""
        var profile1TimeZone = ""
        var profile2Lat = ""
        var profile2Lon = ""
        var profile2Place = ""
        var profile2LocOffset = ""
        var profile2TimeZone = ""
        /**
         * Holds "TOGETHER", "SPLIT" or a profile id. It is sent as FilterData, it picks the
         * parameters for getDayInfoData, and it decides how the card titles name the profiles.
         */
        var selectFilterKey = "TOGETHER"
        var selectFilterName = ""
        /**
         * The filter shown in tvFilterProfile. togetherProfileFilter makes it follow the calendar
         * filter only when the chosen option lists both CALENDAR and MOMENT; otherwise it falls
         * back to Together.
         */
        var momentFilterName = ""
        var momentFilterKey = "TOGETHER"
        /**
         * Set to true just before the timeline graph opens. While true, initViews keeps the
         * companion selection and month, and requests fresh data with the "public" header instead
         * of reading the cached model.
         */
        var isChartOpen = false
        /**
         * When true, onResume reloads the master profile's location and fetches again. The first
         * calendar response then clears it, whether or not that response succeeded.
         */
        var isRefresh = false

        /**
         * A single Calendar shared by all instances. The month arrows add to it, the highlighted
         * day sets its time, and every request formats its month, year or date from it.
         */
        var calendar: Calendar = Calendar.getInstance(Locale.US)
        const val TOGETHER = "TOGETHER"
        const val SPLIT = "SPLIT"
        /**
         * True only when the chosen filter is profile 1's id. TOGETHER, SPLIT, profile 2 or an
         * unknown id leave it false.
         */
        var selectProfile1: Boolean = false;

        // Subscribers load the card details; others are sent to the subscription screen
        private fun openDetailPopupCard(
            fragment: TogetherDetailFragment, model: DayModel,
            dateTxt: CardView,
            profileID: String,
            bothMatch: Boolean, descNew: String
        ) {
            // The fragment is passed in because companion functions have no instance. Subscribers
            // go on to the card detail request.
            if (Pricing.hasSubscription())
                fragment.getDayInfoDataCard(model, dateTxt, profileID, bothMatch, descNew)
            else fragment.activity?.let {
                // onDayInfoCardClick disabled the card before calling here. It is re-enabled so a
                // non-subscriber can tap it again after leaving the subscription screen.
                dateTxt.isClickable = true
                gotoActivity(
                    it, SubscriptionActivity::class, mapOf<String, Any>(
                        "Type" to "TOGETHER",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "TOGETHER",
                    ), false
                )
            }
        }

        /**
         * Handles a tap on a day card built by dayDataPaidUserNew. viewMatch is that loop's card
         * index, bothSame says whether both profiles share one card, and the card's visible
         * description is sent along with the request.
         */
        private fun onDayInfoCardClick(
            layCardDayInfo: CardView,
            viewMatch: Int,
            bothSame: Ref.BooleanRef,
            infoTvDescription: TextView,
            fragment: TogetherDetailFragment,
            dayModel: DayModel,
            matchImgSmall: View
        ) {
            // Blocks repeated taps while the detail request is pending. getDayInfoDataCard
            // re-enables the card when offline, and openDetailPopupCard does so for
            // non-subscribers.
            layCardDayInfo.isClickable = false


            // Card 1 belongs to profile 1, or to both profiles when their colours match. Card 2 is
            // always profile 2's card.
            if (viewMatch == 1)
                openDetailPopupCard(
                    fragment,
                    dayModel,
                    layCardDayInfo,
                    profileId1,
                    bothSame.element,
                    infoTvDescription.text.toString()
                )
            else openDetailPopupCard(
                fragment,
                dayModel, layCardDayInfo,
                profileId2,
                bothSame.element, infoTvDescription.text.toString()
            )
        }

    }

    private lateinit var tvProfileName: TextView
    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var layoutSwipe: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    /**
     * Generic text of the server item flagged as today. loadCalendar sets it together with the
     * matching highlight list below.
     */
    private var currentDayInfo: String = ""

    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> =
        emptyList()

    /**
     * Overwritten for every cell that loadCalendar builds, so it ends up holding the latest
     * model's timeline label. newGetCalendarSelectedDateData displays it in the timeline box.
     */
    private var GenericCosmicTimeline: String = ""

    /**
     * Request codes checked in onActivityResult. 105 and 106 come back from the location search
     * for slot 1 and slot 2. 107 and 108 come back from the add-profile screen for slot 1 and slot
     * 2.
     */
    val profile1Loc = 105
    val profile2Loc = 106
    val addProfile1 = 107
    val addProfile2 = 108

    /**
     * Day emoji entries from the latest model. A tap on the strike card passes them to showPopup.
     */
    private var listItem: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = java.util.ArrayList()

    /**
     * Set to "Y" after a slot's location changes, so the next calendar request reports it. Both
     * flags are reset to "N" as soon as a successful HTTP response arrives.
     */
    var LocationChangeProfile1 = "N"
    var LocationChangeProfile2 = "N"
    /**
     * Filter options from the latest calendar response. togetherProfileFilter falls back to the
     * model's list, or starts a fetch, when this is still empty.
     */
    var togetherFilterList: ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel> =
        arrayListOf()
    /**
     * Remaining seconds, read from the preferences when the fragment is created and counted down
     * by runTimer while running is true.
     */
    var seconds = prefs.userCountTotalSeconds
    var rlTogether: RelativeLayout? = null
    var tvFilterProfile: TextView? = null


    /**
     * Inflates the binding without attaching it; the fragment manager attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityTogetherBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Analytics are sent right away. Everything else is posted to the main looper, so it runs on a
     * later message, after onViewCreated has returned.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            event("together")
            CIOScreenView("together")
            // Content-view event with a zero value in the local currency type.
            fbPurchseEvent(
                "fb_mobile_content_view",
                "together",
                localprice.localCurrencyType,
                0.0,
                "",
                "",
                "",
                false
            )

            // A no-argument Handler binds to the current thread's looper, which is the main thread
            // here. initViews and every listener below run inside this posted block.
            Handler().post {
                try {
                    val hintLayer = view.findViewById<NestedScrollView>(R.id.hintLayer)
                    val txtGotit = view.findViewById<TextView>(R.id.txtGotIt)
                    if (hintLayer != null) {
                        // The hint stays visible until "Got it" is tapped once; the preference
                        // keeps it hidden on later visits.
                        if (prefs.togetherHintLoaded) hintLayer.gone() else hintLayer.visible()
                        txtGotit?.setOnClickListener {
                            hintLayer?.gone()
                            prefs.togetherHintLoaded = true
                        }

                    }

                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    Timber.e(e)
                }

                // Must run before the listeners below, because they use lateinit views such as
                // cal_prev, cal_next and calRecyclerView that initViews assigns.
                initViews(view)
                // Compares the server's content versions with the stored ones, and may clear
                // cached files and refetch the calendar.
                updateCacheClearFlagAndDashboard()

                _binding?.rippleProfile1?.startRippleAnimation()
                _binding?.rippleProfile2?.startRippleAnimation()

                // Both arrows are disabled so a second tap cannot move the month again before the
                // reply. getCalendarData enables them again on a response, on a failure, or when
                // offline.
                cal_prev.setOnClickListener {
                    cal_prev.isClickable = false
                    cal_prev.isEnabled = false

                    cal_next.isClickable = false
                    cal_next.isEnabled = false

                    // The shared calendar moves back one month first, so the request below asks
                    // for the new month.
                    loadCalendar(-1)
                    getCalendarData("public")
                }
                cal_next.setOnClickListener {
                    cal_prev.isClickable = false
                    cal_prev.isEnabled = false

                    cal_next.isClickable = false
                    cal_next.isEnabled = false
                    loadCalendar(+1)
                    getCalendarData("public")
                }

                // Opens the same slot-1 picker as the avatar, without the analytics events.
                layoutProfilePicker.setOnClickListener {

                    profile1(it!!)
                }

                _binding?.imgProfile1?.setOnClickListener {
                    event("together_profile_picker")
                    CIOScreenView("together_profile_picker")
                    profile1(it!!)
                }

                _binding?.llFilter?.setOnClickListener {
                    // fromCal true offers every filter, including SPLIT, and preselects
                    // selectFilterKey.
                    togetherProfileFilter(it!!, true)
                }

                _binding?.imgProfile2?.setOnClickListener {
                    event("together_profile_picker")
                    CIOScreenView("together_profile_picker")
                    profile2(it!!)
                }

                // The chosen place comes back in onActivityResult under profile1Loc; the offset is
                // then computed before any fetch.
                _binding?.llProfileGmt1?.setOnClickListener {
                    startActivityForResult(
                        Intent(requireActivity(), LocationSearchActivity::class.java),
                        profile1Loc
                    )
                }

                _binding?.llProfileGmt2?.setOnClickListener {
                    startActivityForResult(
                        Intent(requireActivity(), LocationSearchActivity::class.java),
                        profile2Loc
                    )
                }

                // Swipes on the grid reuse the arrow click path. Each swipe restores the chevron
                // icon for the current theme, enables the arrow, and clicks it, which then
                // disables both arrows and loads the month.
                calRecyclerView.setOnTouchListener(object :
                    OnSwipeTouchListener(requireContext()) {
                    override fun onSwipeLeft() {
                        if (prefs.themePosition == 0) {
                            cal_next.setImageResource(R.drawable.ic_chevron_right_white_24dp)
                        } else {
                            cal_next.setImageResource(R.drawable.ic_chevron_right)
                        }
                        cal_next.isClickable = true
                        cal_next.isEnabled = true
                        cal_next.performClick()
                    }

                    override fun onSwipeRight() {
                        if (prefs.themePosition == 0) {
                            cal_prev.setImageResource(R.drawable.ic_chevron_left_white_24dp)
                        } else {
                            cal_prev.setImageResource(R.drawable.ic_chevron_left)
                        }
                        cal_prev.isClickable = true
                        cal_prev.isEnabled = true
                        cal_prev.performClick()
                    }
                })

                // The connection-error view reflects the network state at this moment only; later
                // requests update it themselves.
                progressBar.gone()
                if (isNetworkAvailable(requireContext())) {
                    lay_connection_error.gone()
                } else {
                    lay_connection_error.visible()
                }
            }
        } catch (exp: Exception) {
            Timber.e(exp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Opens the profile picker for slot 1, labelled with the current place and time zone. Adding a
     * profile opens EditProfile with addProfile1. The master profile takes its location from the
     * preferences. A profile with a location takes the picker's values and resets the filter to
     * Together. A profile without one starts the default-location flow.
     */
    private fun profile1(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            profileId1,
            timeZone = "$profile1Place ($profile1TimeZone)",
            locListener = object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    System.out.println(":// profile1  $place")
                    if (isAddProfile) {
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile1)
                    } else if (profileId2 != profileId) {
                        ProfileChangedFlag = "Y"
                        System.out.println(":// isMasterProfile $isMasterProfile")
                        // The master profile's place, coordinates and offset come from the
                        // preferences rather than the dialog. The filter is left as it is in this
                        // branch.
                        if (isMasterProfile) {
                            profileId1 = prefs.masterProfileId
                            profileName1 = prefs.masterProfileName
                            profileImage1 = prefs.masterProfileImage
                            _binding?.txtProfileName1?.text = profileName1
                            profile1Place = prefs.placeName
                            profile1Lat = prefs.latitude
                            profile1Lon = prefs.longitude
                            profile1LocOffset = prefs.locationOffset
                            _binding?.txtLocation1?.text =
                                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
                            LocationChangeProfile1 = "Y"
                            // isLoad is false so setProfileImage1 does not fetch; the explicit
                            // request on the next line does.
                            setProfileImage1(false)
                            getCalendarData("no-cache")
                        } else {
                            if (hasLocation) {
                                _binding?.txtProfileName1?.text = profileName
                                profileId1 = profileId
                                profileName1 = profileName
                                profileImage1 = profileImage
                                profile1Place = place
                                profile1Lat = latitude
                                profile1Lon = longitude
                                profile1LocOffset = locationOffset
                                // With the default isLoad, setProfileImage1 also requests the
                                // calendar when profile 2 is set.
                                setProfileImage1()
                                selectFilterKey = "TOGETHER"
                                selectFilterName = getString(R.string.str_together)
                                momentFilterName = getString(R.string.str_together)
                                _binding?.txtProfileFilter?.text = (selectFilterName)
                                tvFilterProfile?.text = momentFilterName
                                // The key was set to TOGETHER just above, so selectedProfile
                                // becomes both ids joined by a comma, for example "id1,id2".
                                if (selectFilterKey.equals("TOGETHER", true)) {
                                    selectedProfile = (profileId1 + "," + profileId2)
                                }
                                getCalendarData("no-cache")
                            } else {
                                // Profile has no location: use the default location and show the alert
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                profile1Place = prefs.city
                                profile1Lat = prefs.latitude
                                profile1Lon = prefs.longitude
                                profile1LocOffset = prefs.locationOffset
                                noLocProfileId = profileId1 ?: ""
                                // The alert is shown with the picked profile's name and a search
                                // action that holds this fragment.
                                defaultLocationAlert(
                                    requireActivity(),
                                    profileName,
                                    Profile1LocationSearchAction(this@TogetherDetailFragment)
                                )
                            }

                        }
                        // Runs after every non-add pick. In the no-location branch this label
                        // shows the default city set above.
                        _binding?.txtLocation1?.text =
                            getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
                        _binding?.txtLocation1Dummy?.text =
                            getString(R.string.str_timing_for) + " " + profile1Place
                        _binding?.txtLocation1?.visible()
                    }
                }
            }
        )
    }

    /**
     * Sends UpdatedVersionFlag "Y" and hands the reply to CacheFlagCallback. Errors raised while
     * building the call are only logged.
     */
    fun updateCacheClearFlag() {
        try {
            println(":// cache call start ")
            val json = HashMap<String, String>()
            json["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(json).enqueue(CacheFlagCallback())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Mirrors profile1 for slot 2. The choice is refused when it equals profile 1's id, and the
     * location label is rewritten after every non-add pick.
     */
    private fun profile2(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            profileId2,
            timeZone = "$profile2Place ($profile2TimeZone)",
            locListener = object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    if (isAddProfile) {
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile2)
                    } else if (profileId1 != profileId) {
                        ProfileChangedFlag = "Y"
                        if (isMasterProfile) {
                            profileId2 = prefs.masterProfileId
                            profileName2 = prefs.masterProfileName
                            profileImage2 = prefs.masterProfileImage
                            _binding?.txtProfileName2?.text = profileName2
                            profile2Place = prefs.placeName
                            profile2Lat = prefs.latitude
                            profile2Lon = prefs.longitude
                            profile2LocOffset = prefs.locationOffset
                            _binding?.txtLocation2?.text =
                                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                            LocationChangeProfile2 = "Y"
                            setProfileImage2(false)
                            getCalendarData("no-cache")
                        } else {
                            if (hasLocation) {
                                _binding?.txtProfileName2?.text = profileName
                                profileId2 = profileId
                                profileName2 = profileName
                                profileImage2 = profileImage
                                profile2Place = place
                                profile2Lat = latitude
                                profile2Lon = longitude
                                profile2LocOffset = locationOffset
                                setProfileImage2()
                                selectFilterKey = "TOGETHER"
                                selectFilterName = getString(R.string.str_together)
                                momentFilterName = getString(R.string.str_together)
                                if (selectFilterKey.equals("TOGETHER", true)) {
                                    selectedProfile = (profileId1 + "," + profileId2)
                                }
                                _binding?.txtProfileFilter?.text = (selectFilterName)
                                tvFilterProfile?.text = momentFilterName
                                getCalendarData("no-cache")
                            } else {
                                // Profile has no location: use the default location and show the alert
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                profile2Place = prefs.city
                                profile2Lat = prefs.latitude
                                profile2Lon = prefs.longitude
                                profile2LocOffset = prefs.locationOffset
                                noLocProfileId = profileId2 ?: ""
                                defaultLocationAlert(
                                    requireActivity(),
                                    profileName,
                                    Profile2LocationSearchAction(this@TogetherDetailFragment)
                                )
                            }
                        }
                        _binding?.txtLocation2?.text =
                            getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                        _binding?.txtLocation2?.visible()
                    }
                }
            }
        )
    }

    /**
     * The cache-flag request is repeated each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        updateCacheClearFlag()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Converts the view's on-screen x and y into a Point.
     */
    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * With isRefresh set, any slot holding the master profile reloads its location from the
     * preferences, and the calendar is fetched when both ids are set. Otherwise the current day is
     * stored and the profile list is checked, which may replace this screen with the profile
     * selection screen.
     */
    override fun onResume() {
        super.onResume()

        // Refresh place, lat, long and loc offset of the master profile
        try{
            if (isRefresh) {
                if (profileId1.equals(prefs.masterProfileId)) {
                    profile1Place = prefs.placeName
                    profile1Lat = prefs.latitude
                    profile1Lon = prefs.longitude
                    profile1LocOffset = prefs.locationOffset

                    _binding?.txtLocation1?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""
                    _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""

                }
                if (profileId2.equals(prefs.masterProfileId)) {

                    profile2Place = prefs.placeName
                    profile2Lat = prefs.latitude
                    profile2Lon = prefs.longitude
                    profile2LocOffset = prefs.locationOffset

                    _binding?.txtLocation2?.text = getString(R.string.str_timing_for)  + " \"" + profile2Place + "\""
                    _binding?.tvProfile2Dummy?.text = profileName2

                }
                // Both slots must be filled; one profile alone cannot produce a together calendar.
                if (profileId1.length > 0 && profileId2.length > 0)
                    getCalendarData("no-cache")
            }
            else
            {
                if(currentDate != getCurrentDate(requireActivity()))
                {
                    currentDate = getCurrentDate(requireActivity())
                }

                // getProfileData calls requireActivity-based code from a network callback.
                getProfileData(requireActivity())
            }


        }
        catch (e:Exception){
            Timber.d(e)
        }


    }





    /**
     * Looks up the views, copies the launch arguments into the companion fields unless returning
     * from the chart, shows both avatars without fetching, and builds an empty grid. It then
     * renders the cached model, or after the chart it requests fresh data. Exceptions are logged
     * and leave the screen as far as it got.
     */
    private fun initViews(itemView: View) {
        try {

            // The visible filter labels go back to Together; selectFilterKey itself keeps its
            // value.
            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)

             monthName = itemView.findViewById(R.id.monthName)
             cal_prev = itemView.findViewById(R.id.cal_prev)
             cal_next = itemView.findViewById(R.id.cal_next)
             imageSampleData = itemView.findViewById(R.id.imageSampleData)
            calRecyclerView = itemView.findViewById(R.id.calRecyclerView)

            mLayoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            progressBar = itemView.findViewById(R.id.progressBar)
            layoutProfilePicker = itemView.findViewById(R.id.layoutProfilePicker)
            layoutContainer1 = itemView.findViewById(R.id.layoutContainer1)
            layoutContainer = itemView.findViewById(R.id.layoutContainer)
            txtGenericHeader = itemView.findViewById(R.id.txtGenericHeader)
            layoutSwipe = itemView.findViewById(R.id.lay_swipe)
            lay_planner_details = itemView.findViewById(R.id.layout_planner_details)
            lay_connection_error = itemView.findViewById(R.id.lay_connection_error)
            // Hidden until a request finds no network.
            lay_connection_error.gone()

            // After the timeline graph, the companion selection and the shared month are kept, so
            // the user comes back to the same pair and month.
            if (!isChartOpen) {
                 profileId1 = arguments?.getString("ProfileId1") ?: ""
                 profileName1 = arguments?.getString("ProfileName1") ?: ""
                 profileImage1 = arguments?.getString("ProfileImage1") ?: ""
                 profile1Lat = arguments?.getString("LatitudeProfile1") ?: ""
                 profile1Lon = arguments?.getString("LongitudeProfile1") ?: ""
                 profile1LocOffset = arguments?.getString("LocationOffsetProfile1") ?: ""
                 profile1Place = arguments?.getString("Profile1Place") ?: ""

                println(":// profile1Place $profile1Place")

                 profileId2 = arguments?.getString("ProfileId2") ?: ""
                 profileName2 = arguments?.getString("ProfileName2") ?: ""
                profileImage2 = arguments?.getString("ProfileImage2") ?: ""
                 profile2Lat = arguments?.getString("LatitudeProfile2") ?: ""
                 profile2Lon = arguments?.getString("LongitudeProfile2") ?: ""
                 profile2LocOffset = arguments?.getString("LocationOffsetProfile2") ?: ""
                 profile2Place = arguments?.getString("Profile2Place") ?: ""

                // Defaults to "Y" when no flag is passed, so the server treats the pair as
                // changed.
                ProfileChangedFlag = arguments?.getString("ProfileChangedFlag") ?: "Y"

                // Resets the shared month to the current date.
                calendar = Calendar.getInstance(Locale.US)
            }

            // isLoad false keeps these calls from fetching before the grid exists.
            setProfileImage1(false)
            setProfileImage2(false)

            // Without a model this only lays out the month's cells and header; the arrow
            // visibility is left unchanged.
            loadCalendar()

            if (!TogetherDetailFragment.isChartOpen)
                loadData()
            else
                getCalendarData("public")

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun loadData() {

        // Parses the calendar JSON cached in the preferences. The !! throws when parsing yields
        // null, and initViews' catch then only logs it.
        val model = Gson().fromJson(prefs.togetherCalendarModel, Models.CalendarModel::class.java)!!
        calendarModel = model
        System.out.println(" Calendar Model ${model}")
        // A cached model with successFlag "Y" is rendered directly; anything else falls back to a
        // "public" request.
        if (model.successFlag == "Y") {

            _binding?.txtLocation1?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""


            _binding?.txtLocation2?.text = getString(R.string.str_timing_for)  + " \"" + profile2Place + "\""
            profile1TimeZone = model.details!!.profileNameTimeZone1
            _binding?.txtGmt1?.text = profile1TimeZone
            _binding?.txtGmt1Dummy?.text = profile1TimeZone
            profile2TimeZone = model.details!!.profileNameTimeZone2
            _binding?.txtGmt2?.text = profile2TimeZone
            _binding?.imgGmt1?.visible()
            _binding?.imgGmt2?.visible()
            // The auspicious text view is hidden when the model carries no text.
            if(model.details!!.auspiciousDayText.length > 0) {
                _binding?.txtAuspiciousDes?.text = model.details!!.auspiciousDayText
            }
            else
            {
                _binding?.txtAuspiciousDes?.gone()
            }

            addDaysCount(model.details!!.commonDayColorContent)

            listItem = model.details!!.dayEmojisList


            // Fills the grid cells from the model's items. This can also render the highlighted
            // day's cards.
            loadCalendar(model = model)

            // A present but empty items list clears both content areas. Only non-subscribers get
            // the generic content.
            if (model.details!!.items != null && model.details!!.items.isEmpty()) {
                layoutContainer.removeAllViews()
                layoutContainer1.removeAllViews()
                if (!Pricing.hasSubscription()) {
                    loadGenericContent(model)
                }
                println(":// no data ")
            } else {
                // A non-subscriber sees the moments section only when at least one item has
                // unlockDays "Y". Subscribers always get it.
                if (!Pricing.hasSubscription()) {
                    // Load the selected date data only if some item unlocks days
                    var loadContent = false
                    for (item in model.details!!.items) {
                        if (item.unlockDays.equals("Y")) {
                            loadContent = true
                        }

                    }
                    println(":// loadContent $loadContent")
                    if (loadContent) {
                        newGetCalendarSelectedDateData(true)
                    } else {
                        loadGenericContent(model)
                    }
                } else {
                    newGetCalendarSelectedDateData(true)
                }


            }

            // Sample-data badge for dummy data.
            if (model.details!!.dummyDataFlag.equals("Y", ignoreCase = true)) {
                imageSampleData.visible()
            } else {
                imageSampleData.gone()
            }

            // When the header text is present, the spans from the model's highlight list are
            // applied to it.
            if (model.details!!.genericContent != null && model.details!!.genericContent.length != 0) {
                txtGenericHeader.visible()
                _binding?.txtGenericHeaderDummy?.visible()


                txtGenericHeader.text = model.details!!.genericContent.setSpanHightLightWithFont(model.details!!.highlightText, requireActivity())

            } else {
                txtGenericHeader.gone()
                _binding?.txtGenericHeaderDummy?.gone()

            }
        } else {
            getCalendarData("public")
        }


    }


    /**
     * Shows slot 1's avatar, or a random placeholder with the name text when there is no image,
     * and refreshes the filter labels and location texts. When slot 1 holds the master profile,
     * its location is reloaded from the preferences. It fetches only when isLoad is true and slot
     * 2 is filled. Exceptions are logged.
     */
    private fun setProfileImage1(isLoad: Boolean = true) {
        try {
            when {
                !profileImage1.isNullOrEmpty() -> {
                    binding?.imgProfile1?.loadCircleNoCache(profileImage1)
                    binding?.tvProfile1?.gone()
                }
                else -> {
                    binding?.tvProfile1?.visible()
                    binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                }
            }
            // When returning from the chart, the filter names chosen before it are kept.
            if (!isChartOpen) {
                selectFilterName = getString(R.string.str_together)
                momentFilterName = getString(R.string.str_together)
            }
            binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            // selectedProfile is rebuilt only for TOGETHER, so a single-profile filter keeps its
            // id.
            if (selectFilterKey.equals("TOGETHER", ignoreCase = true))
                selectedProfile = "$profileId1,$profileId2"
            binding?.txtProfileName1?.text = profileName1
            binding?.txtLocation1?.text =
                "${getString(R.string.str_timing_for)} \"$profile1Place\""
            binding?.txtLocation1Dummy?.text =
                "${getString(R.string.str_timing_for)} $profile1Place"
            binding?.tvProfile1?.text = profileName1
            // The master profile uses the location saved in the preferences.
            if (profileId1.equals(prefs.masterProfileId)) {
                profile1Place = prefs.placeName
                profile1Lat = prefs.latitude
                profile1Lon = prefs.longitude
                profile1LocOffset = prefs.locationOffset
                binding?.txtLocation1?.text =
                    "${getString(R.string.str_timing_for)} \"$profile1Place\""
                binding?.txtLocation1Dummy?.text =
                    "${getString(R.string.str_timing_for)} $profile1Place"
            }
            // Needs profile 2 as well, so a lone slot 1 never triggers a request.
            if (profileId2.isNotEmpty() && isLoad)
                getCalendarData("no-cache")
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    /**
     * Same as setProfileImage1 for slot 2, but it also updates the duplicate avatar and name views
     * ending in Dummy. It fetches when profile 1 is set and isLoad is true.
     */
    private fun setProfileImage2(isLoad: Boolean = true) {
        try {
            when {
                !profileImage2.isNullOrEmpty() -> {
                    binding?.imgProfile2?.loadCircleNoCache(profileImage2)
                    binding?.imgProfile2Dummy?.loadCircleNoCache(profileImage2)
                    binding?.tvProfile2?.gone()
                    binding?.tvProfile2Dummy?.gone()
                }
                else -> {
                    binding?.tvProfile2?.visible()
                    binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                    binding?.imgProfile2Dummy?.setImageResource(NativeUtils.randomCircleImage())
                    binding?.tvProfile2Dummy?.visible()
                }
            }
            if (!isChartOpen) {
                selectFilterName = getString(R.string.str_together)
                momentFilterName = getString(R.string.str_together)
            }
            binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            if (selectFilterKey.equals("TOGETHER", ignoreCase = true))
                selectedProfile = "$profileId1,$profileId2"
            binding?.txtProfileName2?.text = profileName2
            binding?.txtLocation2?.text =
                "${getString(R.string.str_timing_for)} \"$profile2Place\""
            binding?.tvProfile2?.text = profileName2
            binding?.tvProfile2Dummy?.text = profileName2
            // The master profile uses the location saved in the preferences.
            if (profileId2.equals(prefs.masterProfileId)) {
                profile2Place = prefs.placeName
                profile2Lat = prefs.latitude
                profile2Lon = prefs.longitude
                profile2LocOffset = prefs.locationOffset
                binding?.txtLocation2?.text =
                    "${getString(R.string.str_timing_for)} \"$profile2Place\""
                binding?.tvProfile2Dummy?.text =
                    profileName2
            }
            if (profileId1.isNotEmpty() && isLoad)
                getCalendarData("no-cache")
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }


    /**
     * Handles RESULT_OK only, dispatching on the request code. Each branch copies the returned
     * place and coordinates into one slot, updates the labels, and then fetches, either directly
     * or after the offset lookup. Cancelled results leave everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        println(":// onActivityResult called ")

        // Request 222 saves a default location for the newly chosen profile in tempProfileId first. The screen
        // state changes only after that save succeeds.
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            /*Get Profile Location data from intent*/
            val tempLocPlace = data?.getStringExtra("PLACE") ?: ""
            // Extras missing from the intent become empty strings.
            val tempLocLat = data?.getStringExtra("LATITUDE") ?: ""
            val tempLocLon = data?.getStringExtra("LONGITUDE") ?: ""

            /*Call Set Profile Location*/
            NativeUtils.setProfileDefaultLocation(requireActivity(), tempProfileId,
                tempLocPlace, tempLocLat, tempLocLon,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // Runs only after the default location has been saved on the server for
                    // tempProfileId.
                    override fun onSuccess() {
                        // The match is tested before profileId1 is overwritten with tempProfileId,
                        // so the slot is chosen by the id it held before the choice. If neither
                        // slot matches, only the cache flag is updated.
                        if (noLocProfileId.equals(profileId1)) {
                            /*Copy value to active profile 1st once change data*/
                            profileId1 = tempProfileId
                            profileName1 = tempProfileName
                            profileImage1 = tempProfileImage

                            _binding?.txtProfileName1?.text = profileName1
                            profile1Place = data?.getStringExtra("PLACE") ?: ""
                            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
                            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""

                            _binding?.txtLocation1?.text =
                                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
                            _binding?.txtLocation1Dummy?.text =
                                getString(R.string.str_timing_for) + " " + profile1Place

                            /*Set Profile Image*/
                            setProfileImage1(false)

                            // The offset is recomputed only when online and the latitude is
                            // non-empty; otherwise slot 1 keeps the default offset copied when the
                            // profile was picked. The offset is computed for the shared calendar's
                            // current date.
                            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile1Lat.isNotEmpty()) {

                                GetUTC(requireActivity(),
                                    profile1Lat,
                                    profile1Lon,
                                    calendar.time,
                                    object : GetUTC.Callback {
                                        override fun onResponse(response: String?) {
                                            // The !! throws if the lookup reports a null offset.
                                            profile1LocOffset = response!!
                                        }
                                    })
                            }

                        } else if (noLocProfileId.equals(profileId2)) {
                            /*Copy value to active profile 2nd once change data*/
                            profileId2 = tempProfileId
                            profileName2 = tempProfileName
                            profileImage2 = tempProfileImage

                            _binding?.txtProfileName2?.text = profileName2
                            profile2Place = data?.getStringExtra("PLACE") ?: ""
                            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
                            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""

                            _binding?.txtLocation2?.text =
                                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
                            LocationChangeProfile2 = "Y"

                            setProfileImage2(false)

                            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile2Lat.isNotEmpty()) {

                                GetUTC(requireActivity(),
                                    profile2Lat,
                                    profile2Lon,
                                    calendar.time,
                                    object : GetUTC.Callback {
                                        override fun onResponse(response: String?) {
                                            profile2LocOffset = response!!
                                        }
                                    })
                            }
                        }
                        // Runs whichever slot was replaced. No calendar request is made directly
                        // in this path.
                        updateCacheClearFlag()
                    }

                    override fun onFailure() {
                        // When the save fails, both slots keep their previous profiles.
                        toast(getString(R.string.str_oops_try_later))
                    }

                })

        } else if (resultCode == RESULT_OK && requestCode == profile1Loc) {
            /*Get changed location value from Intent*/
            profile1Place = data?.getStringExtra("PLACE") ?: ""
            // The search screen returns place, latitude and longitude; the offset is computed
            // next.
            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""

            /*Display touched location name*/
            _binding?.txtLocation1?.text =
                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for) + " " + profile1Place

            // Offline, or with an empty latitude, only the labels change. The offset stays as it
            // was and no fetch happens.
            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile1Lat.isNotEmpty()) {

                GetUTC(requireActivity(),
                    profile1Lat,
                    profile1Lon,
                    calendar.time,
                    object : GetUTC.Callback {
                        override fun onResponse(response: String?) {
                            profile1LocOffset = response!!
                            // The change flag, the fetch and the cache-flag request all wait for
                            // the offset, so the server receives matching coordinates and offset.
                            LocationChangeProfile1 = "Y"
                            getCalendarData("no-cache")
                            updateCacheClearFlag()
                        }
                    })
            }
        } else if (resultCode == RESULT_OK && requestCode == profile2Loc) {
            // Same as the slot-1 branch, except that LocationChangeProfile2 is set before the
            // offset lookup instead of inside it.
            profile2Place = data?.getStringExtra("PLACE") ?: ""
            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
            _binding?.txtLocation2?.text =
                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""

            LocationChangeProfile2 = "Y"

            if (NativeUtils.isNetworkAvailable(requireActivity()) && profile2Lat.isNotEmpty()) {
                GetUTC(requireActivity(),
                    profile2Lat,
                    profile2Lon,
                    calendar.time,
                    object : GetUTC.Callback {
                        override fun onResponse(response: String?) {
                            profile2LocOffset = response!!
                            getCalendarData("no-cache")
                            updateCacheClearFlag()
                        }
                    })
            }
        } else if (resultCode == RESULT_OK && requestCode == addProfile1) {
            // An empty or missing PROFILEID means no profile was created, and the result is
            // ignored.
            val profileIdCheck = data?.getStringExtra("PROFILEID") ?: ""
            if (profileIdCheck.isEmpty()) {
                return
            }

            profile1Place = data?.getStringExtra("PLACE") ?: ""
            profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""
            // The add-profile screen returns the offset in seconds, so no lookup is needed.
            profile1LocOffset = data?.getStringExtra("OFFSET") ?: ""

            _binding?.txtLocation1?.text =
                getString(R.string.str_timing_for) + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for) + " " + profile1Place

            // The companion profileId, profileName and profileImage also take the new profile;
            // openMomentDetails reads them.
            profileName = data?.getStringExtra("PROFILENAME") ?: ""
            profileId = data?.getStringExtra("PROFILEID") ?: ""
            profileImage = data?.getStringExtra("PROFILEIMAGE") ?: ""

            _binding?.txtProfileName1?.text = profileName

            profileId1 = profileId
            profileName1 = profileName
            profileImage1 = profileImage
            // Turns the seconds into a label; for example, OFFSET "19800" becomes "GMT +05:30".
            profile1TimeZone = getTimeZoneOffset(profile1LocOffset)

            _binding?.txtGmt1?.text = profile1TimeZone
            _binding?.llProfileGmt1?.visible()
            selectFilterKey = "TOGETHER"
            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)
            _binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName

            if (selectFilterKey.equals("TOGETHER", true)) {
                selectedProfile = "$profileId1,$profileId2"
            }
            // A new profile resets the filter to Together and reloads with both ids.
            getCalendarData("no-cache")

        } else if (resultCode == RESULT_OK && requestCode == addProfile2) {

            println(":// onActivityResult " + data?.getStringExtra("PROFILEID"))
            println(":// onActivityResult PLACE " + data?.getStringExtra("PLACE"))
            println(":// onActivityResult addProfile2 " + addProfile2)

            // Same guard as the slot-1 branch.
            val profileIdCheck = data?.getStringExtra("PROFILEID") ?: ""
            if (profileIdCheck.isEmpty()) {
                return
            }


            profile2Place = data?.getStringExtra("PLACE") ?: ""
            profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
            profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
            profile2LocOffset = data?.getStringExtra("OFFSET") ?: ""

            profileName = data?.getStringExtra("PROFILENAME") ?: ""
            profileId = data?.getStringExtra("PROFILEID") ?: ""
            profileImage = data?.getStringExtra("PROFILEIMAGE") ?: ""

            _binding?.txtLocation2?.text =
                getString(R.string.str_timing_for) + " \"" + profile2Place + "\""
            _binding?.txtProfileName2?.text = profileName

            profileId2 = profileId
            profileName2 = profileName
            profileImage2 = profileImage

            profile2TimeZone = getTimeZoneOffset(profile2LocOffset)
            _binding?.txtGmt2?.text = profile2TimeZone
            _binding?.llProfileGmt2?.visible()
            selectFilterKey = "TOGETHER"
            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)

            if (selectFilterKey.equals("TOGETHER", true)) {
                selectedProfile = "$profileId1,$profileId2"
            }

            _binding?.txtProfileFilter?.text = selectFilterName
            tvFilterProfile?.text = momentFilterName
            // Uses the default isLoad, which fetches when profile 1 is set, instead of an explicit
            // getCalendarData call.
            setProfileImage2()
        }
    }

    // Builds the month grid: blank cells before the first day, the days of the month,
    // then blank cells to fill the last week, and fills the days from the model's items.
    internal fun loadCalendar(monthChange: Int = 0, model: Models.CalendarModel? = null) {
        // Any exception, such as an unparsable picker date or crown link, is logged. The grid then
        // keeps its previous adapter.
        try {
            if (monthChange != 0) {
                // add clamps the day of month, so day 31 moved into a 30-day month becomes day 30.
                calendar.add(Calendar.MONTH, monthChange)
            }
            val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val yearJ = calendar.get(Calendar.YEAR)
            val monthKJ = calendar.get(Calendar.MONTH)
            // Day 1 of the shown month, used for the weekday offset and the header.
            val monthFirstDate = getFirstDateOf(monthKJ, yearJ)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")

            // Hide the month arrows at the ends of the picker's date range
            val pickerStartDate = model?.details?.pickerStartDate
            if (pickerStartDate != null) {
                val startDate = dateFormat.parse(pickerStartDate)
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startDate
                val startYear = startCalendar.get(Calendar.YEAR)
                val startMonth = startCalendar.get(Calendar.MONTH)
                val endDate = dateFormat.parse(model!!.details.pickerEndDate)
                val endCalendar = Calendar.getInstance()
                endCalendar.time = endDate
                val endYear = endCalendar.get(Calendar.YEAR)
                val endMonth = endCalendar.get(Calendar.MONTH)
                if (yearJ >= startYear) {
                    if (startMonth == monthKJ && yearJ == startYear) {
                        cal_prev.invisible()
                    } else {
                        cal_prev.visible()
                    }
                } else {
                    cal_prev.invisible()
                }
                if (yearJ <= endYear) {
                    if (endMonth == monthKJ && yearJ == endYear) {
                        cal_next.invisible()
                    } else {
                        cal_next.visible()
                    }
                } else {
                    cal_next.invisible()
                }
            }

            // The weekday name is formatted in Locale.US so the English names in the when below
            // match whatever language the user chose.
            val dayId = SimpleDateFormat("EEEE", Locale.US).format(monthFirstDate)

            val calDate = dayId.lowercase()
            // The header uses the selected language code, for example a three-letter month and the
            // four-digit year.
            val sdf = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode))
            val currentDate = sdf.format(monthFirstDate)
            monthName.text = currentDate

            // Number of blank cells before day 1 in a Sunday-first week. A month that starts on a
            // Wednesday gets 3 blanks, and one that starts on a Sunday gets none.
            val cnt = when (calDate) {
                "sunday" -> 0
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            val dayList = ArrayList<DayModel>()
            // Blank cells use "0" for day, month and year, which the adapter reads as an empty
            // cell. The 10th argument fills subTitle with the model's generic content.
            for (c in 1..cnt) {
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                dayList.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        "",
                        false,
                        "",
                        "",
                        genericTitle,
                        "",
                        emptyList(),
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()
               println(":// empty cell counts")
            }
            // One cell per day of the month. The month string is 1-based, for example "3" for
            // March.
            for (i in 1..maxDays) {
                val day = i.toString()
                val month = (monthKJ + 1).toString()
                val year = yearJ.toString()
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                dayList.add(
                    DayModel(
                        day,
                        month,
                        year,
                        "",
                        false,
                        "",
                        false,
                        "",
                        "",
                        genericTitle,
                        "",
                        emptyList(),
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()

            }

            // Pads the last row to seven cells. For example, a 30-day month starting on a Tuesday
            // has 2 blanks plus 30 days, giving 32 cells; 32 % 7 is 4, so 3 are added for 35
            // cells.
            val puuhakCell = when (dayList.size % 7) {
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }

            for (c in 1..puuhakCell) {
                val dummyDataFlag = model?.details?.dummyDataFlag.toString()
                val genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                val genericButtonText = model?.details?.genericButtonText.toString()
                val genericContent = model?.details?.genericContent.toString()
                val genericHighlight = model?.details?.genericHighlight
                val genericTitle = model?.details?.genericContent.toString()

                dayList.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        "",
                        false,
                        "",
                        "",
                        genericTitle,
                        "",
                        emptyList(),
                        dummyDataFlag,
                        genericCosmicTimeline,
                        genericButtonText,
                        genericContent,
                        genericHighlight
                    )
                )
                GenericCosmicTimeline= model?.details?.genericCosmicTimeline.toString()

            }
            // Each server item is matched to the cell whose built key equals its date string.
            if (model?.details?.items != null) {
                for (itemPanchang in model?.details?.items!!) {
                    for (i in dayList.indices) {
                        val dayModel = dayList[i]

                        // The key is "year-MM-dd" with two-digit month and day, for example day 5
                        // of month 3 gives year "-03-05". This must match the item's date format
                        // exactly, or the cell stays uncoloured.
                        val dayKey = dayModel.year + "-" + twoDigit(dayModel.month.toInt()) + "-" + twoDigit(
                            dayModel.day.toInt()
                        )

                        if (dayKey == itemPanchang.date) {
                            println("date => $dayKey m.Date => ${itemPanchang.date}")
                            // Only the path of the crown link is passed to CreatePreSignedUrl. A
                            // link that URL cannot parse throws, and the outer catch then skips
                            // setting the adapter.
                            val newsel42url =
                            URL(model.details.crownImageLink)
                            val mineIdentifier = newsel42url.file
                            val newlal41url = CreatePreSignedUrl.gets3Imageurl(mineIdentifier)
                            // Copies the item's colour, text, crown, stronger-profile and hora
                            // data onto the cell.
                            dayList[i].layoutColorCode = itemPanchang.colorCode
                            dayList[i].colorCode = itemPanchang.colorCode
                            dayList[i].title = itemPanchang.title
                            dayList[i].subTitle = itemPanchang.subTitle
                            dayList[i].dateFrameText = itemPanchang.dateFrameText
                            dayList[i].highlightText = itemPanchang.highlightText
                            dayList[i].unlockDays = itemPanchang.unlockDays
                            dayList[i].genericContent = itemPanchang.genericContent
                            dayList[i].genericHighlight = itemPanchang.genericHighlight
                            dayList[i].crownFlag = itemPanchang.crownFlag
                            dayList[i].crownImageLink=newlal41url
                            dayList[i].profileStrongerTextHighlight = itemPanchang.profileStrongerTextHighlight
                            dayList[i].profileStrongerText = itemPanchang.profileStrongerText
                            dayList[i].strongerProfileId = itemPanchang.strongerProfileId

                            dayList[i].profile1ColorCode = itemPanchang.profile1ColorCode
                            dayList[i].profile2ColorCode = itemPanchang.profile2ColorCode
                            dayList[i].profile1PanchaPakshiActivity = itemPanchang.profile1PanchaPakshiActivity
                            dayList[i].profile2PanchaPakshiActivity = itemPanchang.profile2PanchaPakshiActivity
                            dayList[i].profile1HoraName = itemPanchang.profile1HoraName
                            dayList[i].profile2HoraName = itemPanchang.profile2HoraName

                            dayList[i].profile1PanchaPakshiActivityHighlight = itemPanchang.profile1PanchaPakshiActivityHighlight
                            dayList[i].profile2PanchaPakshiActivityHighlight = itemPanchang.profile2PanchaPakshiActivityHighlight

                            dayList[i].profile1HoraNameHighlight = itemPanchang.profile1HoraNameHighlight
                            dayList[i].profile2HoraNameHighlight = itemPanchang.profile2HoraNameHighlight
                            dayList[i].colorSummary = itemPanchang.colorSummary
                            dayList[i].happeningNow = itemPanchang.happeningNow

                            // Only the item flagged as today becomes the highlighted cell. With a
                            // subscription the inner test fails, so dayDataPaidUserNew renders the
                            // cards.
                            if (Pricing.hasSubscription()) {

                                if (itemPanchang.todayHighlightFlag == "Y") {
                                    try {
                                        val date =
                                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(itemPanchang.date)

                                        // The shared calendar jumps to the highlighted day, so
                                        // later requests and arrow moves start from that date.
                                        calendar.time = date
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    currentDayInfo = itemPanchang.genericContent
                                    currentDayInfoHighight = itemPanchang.genericHighlight
                                    dayList[i].highlight = true
                                    dayList[i].genericContent = itemPanchang.genericContent
                                    dayList[i].genericHighlight = itemPanchang.genericHighlight
                                    if (!Pricing.hasSubscription() && !model?.details?.dummyDataFlag.equals("Y", true)) {
                                        getDayData(dayModel)
                                    } else {
                                        dayDataPaidUserNew(dayModel)
                                    }
                                }
                            } else {
                                // Without a subscription, the highlighted cell shows the item's
                                // subTitle as its content. Real data goes to getDayData, while
                                // dummy data still gets the paid-style cards.
                                if (itemPanchang.todayHighlightFlag == "Y") {
                                    try {
                                        val date =
                                            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(itemPanchang.date)

                                        calendar.time = date
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    currentDayInfo = itemPanchang.genericContent
                                    currentDayInfoHighight = itemPanchang.genericHighlight
                                    dayList[i].highlight = true
                                    dayList[i].genericContent = itemPanchang.subTitle
                                    dayList[i].genericHighlight = itemPanchang.genericHighlight
                                    println(":// m.GenericContent ${itemPanchang.genericContent}")

                                    if (!Pricing.hasSubscription() && !model?.details?.dummyDataFlag.equals("Y", true)) {
                                        getDayData(dayModel)
                                    } else {
                                        dayDataPaidUserNew(dayModel)
                                    }
                                } else {
                                    // With no subscription this calls getDayData, which returns
                                    // without change because these cells are not highlighted.
                                    if (Pricing.hasSubscription()) {
                                        dayDataPaidUserNew(dayModel)
                                    } else {
                                        getDayData(dayModel)
                                    }
                                }
                            }
                        }
                    }
                }
            }


            calRecyclerView.setHasFixedSize(true)
            calRecyclerView.setNestedScrollingEnabled(false)
            // Seven columns, so each row of the list is one Sunday-to-Saturday week.
            calRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 7)
            L.m("total item size", "" + dayList.size)
            // A new adapter is built on every call. The click handler receives the same cell list
            // and this fragment.
            calRecyclerView.adapter = CalendarAdapter(dayList, CalendarDayClickHandler(dayList, this))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Returns day 1 of the given month and year, keeping the current time of day. Month is 0-based
     * as in Calendar.
     */
    private fun getFirstDateOf(month: Int, year:Int): Date {
        val calendar = Calendar.getInstance(Locale.US)
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

     /**
      * Rebuilds the day-count strip with one inflated row per colour entry, showing its presigned
      * image and description. An exception stops the loop and keeps the rows already added.
      */
     private fun addDaysCount(item :List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel>){
         try {

         _binding?.llDaysCountLayer?.removeAllViews()
         for (i in item) {
             val view: View? =_binding?.llDaysCountLayer?.inflate(R.layout.item_days_count)
             val ivImage: ImageView? =view?.findViewById(R.id.imgTotalGreen)
             val tvName: TextView? = view?.findViewById(R.id.txtTotalGreendays)
             ivImage?.loadFromAws(CreatePreSignedUrl.gets3Imageurl(URL(i.imageLink).file))
             tvName?.text = i.description
             _binding?.llDaysCountLayer?.addView(view)
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }
    }

    /**
     * Rebuilds the hora section with one titled block per group. A group with more than one inner
     * item uses a two-column grid; otherwise it uses a vertical list.
     */
    private fun horapanchaPakshi(horaList: List<Models.CalendarModel.DetailsModel.HappeningNowModel>){
        _binding?.layoutContainerHora?.removeAllViews()
        for (i in horaList){
            val view: View? =_binding?.layoutContainerHora?.inflate(R.layout.item_together_hora)
            val tvTitle: TextView? = view?.findViewById(R.id.tvMomentTitle)
            val recyclerView: RecyclerView? = view?.findViewById(R.id.recycler_view)
            tvTitle?.text = i.title
            recyclerView?.setNestedScrollingEnabled(false);
            if(i.innerItems.size>1){
            recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 2)
            }else{
                recyclerView?.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            }
            recyclerView?.adapter = HoraPanchapakhiAdapter(i.innerItems)
            _binding?.layoutContainerHora?.addView(view)
        }
    }
    /**
     * Builds the paid day cards for the highlighted day. Card 1 is profile 1's card, card 2 is
     * profile 2's card. When both colour codes are equal, the loop stops after card 1, which then
     * shows both avatars. For example, GREEN/GREEN gives one card naming both profiles, while
     * GREEN/RED gives one green card and one red card.
     */
    fun dayDataPaidUserNew(dayModel: DayModel){
        layoutContainer1.removeAllViews()
        for (i in 1..2) {
            val dayInfoView: View = layoutContainer1.inflate(R.layout.item_together_day_info)
            val tvSubTitle: TextView = dayInfoView.findViewById(R.id.tvDescription)
            val tvTitle: TextView = dayInfoView.findViewById(R.id.tvTitle)
            val cardView: CardView = dayInfoView.findViewById(R.id.lay_card_day_info)
            val relativeLayout: RelativeLayout = dayInfoView.findViewById(R.id.lay_bg)
            val imgProfile: ImageView = dayInfoView.findViewById(R.id.img_profile)
            val imgProfileBorder: ImageView = dayInfoView.findViewById(R.id.img_profile_border)
            val tvProfileName: TextView = dayInfoView.findViewById(R.id.tv_profile_name)

            val rlProfile2Section: RelativeLayout = dayInfoView.findViewById(R.id.rlProfile2Section)
            val layFields: LinearLayoutCompat = dayInfoView.findViewById(R.id.layFields)
            val img_profile_border2: ImageView = dayInfoView.findViewById(R.id.img_profile_border2)
            val imgProfile2: ImageView = dayInfoView.findViewById(R.id.img_profile2)
            val tvProfileName2: TextView = dayInfoView.findViewById(R.id.tv_profile_name2)


            // The sample badge follows the cell's dummyDataFlag, overriding what loadData set.
            if(dayModel.dummyDataFlag.equals("Y", true)){
                imageSampleData.visible()
            }else{
                imageSampleData.gone()
            }
            var isSameColorCode =  false
            // The card's colour code chooses its background, border, title and subtitle below.
            val colorCode: String = if (i == 1){
                //profile1
                if (dayModel.profile1ColorCode ==dayModel.profile2ColorCode){
                    rlProfile2Section.visible()
                    isSameColorCode=true
                    if(profileImage2.isNullOrEmpty()){
                        //profile2
                        tvProfileName2.visible()
                        imgProfile2.setImageResource(NativeUtils.randomCircleImage())

                    }else{
                        imgProfile2.loadCircleNoCache(profileImage2)
                        //profileName
                        tvProfileName2.gone()
                    }
                    //profileName
                    tvProfileName2.text =profileName2
                    // The colour circle is set after the avatar, so a GREEN, RED or AMBER code
                    // replaces the picture in this view.
                    if (dayModel.profile1ColorCode=="GREEN"){
                        imgProfile2.setImageResource(NativeUtils.greenday_circle())
                        img_profile_border2.setImageResource(R.drawable.green_outline_circle)

                    }else if (dayModel.profile1ColorCode=="RED"){
                        imgProfile2.setImageResource(NativeUtils.redday_circle())
                        img_profile_border2.setImageResource(R.drawable.red_outline_circle)
                    }
                    else if (dayModel.profile1ColorCode=="AMBER"){
                        imgProfile2.setImageResource(NativeUtils.amberday_circle())
                        img_profile_border2.setImageResource(R.drawable.amber_outline_circle)
                    }
                    if (selectFilterName == profileName1 || selectFilterKey.equals(profileId1, true)){
                        if(profileImage1.isNullOrEmpty()){
                            //profile1
                            tvProfileName.visible()
                            imgProfile.setImageResource(NativeUtils.randomCircleImage())
                        }else{
                            imgProfile.loadCircleNoCache(profileImage1)
                            //profileName
                            tvProfileName.gone()
                        }
                    }else if (selectFilterName == profileName2 || selectFilterKey.equals(profileId2, true)){
                        println(":// profile name 1 $selectFilterName")
                        println(":// profile name 1 $profileName2")
                        println(":// profile name 1 $profileImage2")

                        if(profileImage2.isNullOrEmpty()){
                            tvProfileName.visible()
                            imgProfile.setImageResource(NativeUtils.randomCircleImage())
                        }else{
                            imgProfile.loadCircleNoCache(profileImage2)
                            //profileName
                            tvProfileName.gone()
                        }
                    }

                }else{
                    rlProfile2Section.gone()
                }
                tvProfileName.text =profileName1
                // TOGETHER, SPLIT or a profile-1 filter puts profile 1 in the first avatar. A
                // profile-2 filter puts profile 2 there.
                if (selectFilterName == profileName1 || selectFilterKey == profileId1
                    || selectFilterKey.equals("TOGETHER", true) || selectFilterKey.equals("SPLIT", true)){
                    if(profileImage1.isNullOrEmpty()){
                        tvProfileName.visible()
                        imgProfile.setImageResource(NativeUtils.randomCircleImage())
                    }else{
                        imgProfile.loadCircleNoCache(profileImage1)
                        tvProfileName.gone()
                    }
                }else if (selectFilterName == profileName2 || selectFilterKey == profileId2){
                    if(profileImage2.isNullOrEmpty()){
                        tvProfileName.visible()
                        tvProfileName.text =profileName2
                        imgProfile.setImageResource(NativeUtils.randomCircleImage())
                    }else{
                        imgProfile.loadCircleNoCache(profileImage2)
                        tvProfileName.gone()
                    }
                }
                // Again, a known colour replaces the avatar with a colour circle and sets the
                // matching ring. An unknown code leaves the avatar.
                if (dayModel.profile1ColorCode=="GREEN"){
                    imgProfile.setImageResource(NativeUtils.greenday_circle())
                    imgProfileBorder.setImageResource(R.drawable.green_outline_circle)
                }else if (dayModel.profile1ColorCode=="RED"){
                    imgProfile.setImageResource(NativeUtils.redday_circle())
                    imgProfileBorder.setImageResource(R.drawable.red_outline_circle)
                }
                else if (dayModel.profile1ColorCode=="AMBER"){
                    imgProfile.setImageResource(NativeUtils.amberday_circle())
                    imgProfileBorder.setImageResource(R.drawable.amber_outline_circle)
                }
                // The value of this branch, which becomes colorCode.
                dayModel.profile1ColorCode

            }else{
                // Card 2 shows profile 2 only. The colour circle is drawn only when that profile
                // has no image.
                rlProfile2Section.gone()
                //profile2
                tvProfileName.text =profileName2
                if(profileImage2.isNullOrEmpty()){
                    tvProfileName.visible()
                    if (dayModel.profile2ColorCode=="GREEN"){
                        imgProfile.setImageResource(NativeUtils.greenday_circle())
                        imgProfileBorder.setImageResource(R.drawable.green_outline_circle)
                    }else if (dayModel.profile2ColorCode=="RED"){
                        imgProfile.setImageResource(NativeUtils.redday_circle())
                        imgProfileBorder.setImageResource(R.drawable.red_outline_circle)
                    }
                    else if (dayModel.profile2ColorCode=="AMBER"){
                        imgProfile.setImageResource(NativeUtils.amberday_circle())
                        imgProfileBorder.setImageResource(R.drawable.amber_outline_circle)
                    }

                }else{
                    imgProfile.loadCircleNoCache(profileImage2)
                    //profileName
                    tvProfileName.gone()
                }

                dayModel.profile2ColorCode
            }
            // GREEN and RED have their own branch; any other value, including an empty one, is
            // styled as amber.
            when (colorCode) {
                "GREEN" -> {
                    println("://  when (colorCode) $colorCode")
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_green)
                    // The titles contain a ##PROFILE_NAME## placeholder that is filled in below
                    // with one or both profile names.
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    tvTitle.text = if (i == 1 ) {
                        // For a shared card under TOGETHER or SPLIT, both names are joined with
                        // the localized str_and text.
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true) || selectFilterKey.equals("SPLIT", true))){
                            titleText.replace("##PROFILE_NAME##", "$profileName1${getString(R.string.str_and)}$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                             titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_green)
                }

                "RED" -> {
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_red)
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    tvTitle.text = if (i == 1 ) {
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true)
                                    || selectFilterKey.equals("SPLIT", true))){
                            // The red and amber branches join the two names with a literal " and
                            // ".
                            titleText.replace("##PROFILE_NAME##", "$profileName1" + " and " + "$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_red)
                }

                else -> {
                    relativeLayout.setBackgroundResource(R.drawable.ic_planner_amber)
                    val titleText: String = getTextTitle(colorCode)
                    val subTitleText :String = getTextSubText(colorCode)
                    tvTitle.text = if (i == 1 ) {
                        if (isSameColorCode &&(selectFilterKey.equals("TOGETHER", true)
                                    || selectFilterKey.equals("SPLIT", true))){
                            titleText.replace("##PROFILE_NAME##", "$profileName1" + " and " + "$profileName2" )
                        }else if(selectFilterKey.equals("TOGETHER", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }else if(selectFilterKey.equals("SPLIT", true)){
                            titleText.replace("##PROFILE_NAME##", profileName1 )

                        }
                        else{
                            rlProfile2Section.gone()
                            titleText.replace("##PROFILE_NAME##", selectFilterName )

                        }
                    } else {
                        titleText.replace("##PROFILE_NAME##", profileName2 )

                    }
                    tvSubTitle.text = subTitleText
                    imgProfileBorder.setBackgroundResource(R.drawable.circle_day_amber)

                }
            }
            // The listener receives the background and the field layout on every global layout
            // pass of the background.
            relativeLayout.viewTreeObserver.addOnGlobalLayoutListener(LayBgHeightListener(relativeLayout,layFields))
            // The card index, the same-colour flag wrapped in a Ref, and the description text go
            // to the companion click handler.
            cardView.setOnClickListener {onDayInfoCardClick(cardView, i, Ref.BooleanRef().apply { element = isSameColorCode }, tvSubTitle, this, dayModel, it) }

            layoutContainer1.addView(dayInfoView)
            // Once a card is shown, the pending push target is cleared so it is not handled again.
            if(App.pushLink == "showplanner"){
                App.pushLink=""
                App.isFromPushNotification="N"
            }
            // both profiles share one card when their colours match
            if (dayModel.profile1ColorCode ==dayModel.profile2ColorCode){
                break
            }
        }
    }

    /**
     * Scans every colour-content entry. The last entry whose key equals the code supplies the
     * title, and an empty string is returned when none match.
     */
    private fun getTextTitle(chkColorCode: String): String {
        var textTitle = ""
        (0 until calendarModel.details.profileColorCodeContent.size).forEach { pos ->

            (calendarModel.details.profileColorCodeContent[pos]).let {
                if (chkColorCode == it.key) {
                    textTitle = it.title
                }
            }
        }
        return textTitle
    }

    /**
     * Same lookup as getTextTitle, returning the entry's subsText.
     */
    private fun getTextSubText(chkColorCode: String): String {
        var subTxt = ""
        (0 until calendarModel.details.profileColorCodeContent.size).forEach { pos ->

            (calendarModel.details.profileColorCodeContent[pos]).let {
                if (chkColorCode.equals(it.key)) {
                    subTxt = it.subsText
                }
            }
        }
        return subTxt
    }

    /**
     * Builds the free day box, but only for a highlighted cell. The box shows the date from the
     * shared calendar in the chosen language, the title split into word views, the description
     * with its highlights, and a button. The button loads the day info for subscribers and opens
     * the subscription screen for everyone else.
     */
    internal fun getDayData(dayModel: DayModel) {

        try {

            if (dayModel.highlight) {
                layoutContainer1.removeAllViews()
                val dayDetails = inflate(layoutContainer1, R.layout.item_new_planner_day_info_box)
                val layoutHeader = dayDetails.findViewById(R.id.lay_header) as LinearLayout
                val layoutButton = dayDetails.findViewById(R.id.lay_button) as RelativeLayout
                val buttonDesc = dayDetails.findViewById(R.id.tv_button) as TextView

                val txtDate = dayDetails.findViewById(R.id.tvDate) as TextView
                txtDate.text = SimpleDateFormat(
                    "EEE, MMM dd", Locale(
                        prefs.selectlanguagecode
                    )
                ).format(calendar.time)
                val txtDescription = dayDetails.findViewById(R.id.tvDescription) as TextView

                println(":// getDayData date titme " + dayModel.highlight)
                println(":// getDayData date titme " + dayModel.genericContent)


                try {
                    // This visibility is replaced below by the button-text check.
                    if (Pricing.hasSubscription()) {
                        layoutButton.gone()
                    } else
                        layoutButton.visible()

                    println(":// title dayinfo " + dayModel.title);
                    println(":// title dayinfo " + dayModel.highlight);

                    if (dayModel.highlight == true) {

                        layoutHeader.removeAllViews()
                        val title = dayModel.title
                        // Splits on single spaces, so "Green day together" becomes three views.
                        // Only the first word can get a coloured badge, and only when it is Green,
                        // Red or Amber, case-insensitively.
                        val titleList = title.split(" ")
                        titleList.forEachIndexed { index, subTitle ->
                            // One view per title word; the first word may be a Green/Red/Amber badge
                            val view =
                                inflate(layoutHeader, R.layout.item_planner_title_text)
                            val textTitle = view.findViewById(R.id.tvTitle) as TextView

                            if (dayModel.titleArray.size - 1 == index)
                                if (Pricing.hasSubscription()) {
                                }
                            textTitle.text = subTitle
                            if (index == 0) {
                                when {
                                    subTitle.equals("Green", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_green_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                    subTitle.equals("Red", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_red_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                    subTitle.equals("Amber", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_amber_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                }
                            }

                            layoutHeader.addView(view)
                            println(":// day infor added ")


                        }
                    }

                    // The button appears only when the cell carries button text.
                    if (!dayModel.genericButtonText.isNullOrEmpty()) {
                        buttonDesc.text = dayModel.genericButtonText
                        layoutButton.visible()
                    } else
                        layoutButton.gone()



                    layoutButton.setOnClickListener {
                        if (Pricing.hasSubscription()) {
                            getDayInfoData(dayModel, layoutButton)
                            println(":// getDayInfoData-0 ")
                        } else {
                            this@TogetherDetailFragment.activity?.let {
                                gotoActivity(
                                    it, SubscriptionActivity::class, mapOf<String, Any>(
                                        "Type" to "TOGETHER",
                                        "PremiumTagType" to "TOGETHER",
                                        "sectionName" to "TOGETHER",
                                    ), false
                                )
                            }
                        }
                    }
                    if (dayModel.highlight == true) {
                        txtDescription.text =
                            setSpanHightLightWithFont(
                                dayModel.genericContent,
                                dayModel.genericHighlight,
                                requireContext()
                            )
                        // The box is added to the page only after its description is set.
                        layoutContainer1.addView(dayDetails)
                    }

                    if (App.pushLink.equals("showplanner")) {

                        App.pushLink = ""
                        App.isFromPushNotification = "N"
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Requests the day info from the server with the "public" header. Under TOGETHER it sends both
     * profiles' ids, coordinates and offsets. Under a single-profile filter it sends only that
     * ProfileId. Under SPLIT or an unknown key, none of these branches match and only Date is
     * added. The reply goes to DayInfoCallback.
     */
    private fun getDayInfoData(
        dayData: DayModel,
        lay_day: RelativeLayout,
        pickProfile: String = ""
    ) {
        val networkInfo = NativeUtils.isNetworkAvailable(requireActivity())
        if (networkInfo) {
            progressBar.visible()
            lay_connection_error.gone()
            lay_planner_details.visible()
            // The shared calendar's day, usually the highlighted day.
            val calInstance = SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.time)
            val params = HashMap<String, String>()

            if (selectFilterKey.equals("TOGETHER", true)) {
                params["ProfileId"] = ""
                params["ProfileId1"] = profileId1
                params["LatitudeProfile1"] = profile1Lat
                params["LongitudeProfile1"] = profile1Lon
                params["LocationOffsetProfile1"] = profile1LocOffset
                params["ProfileId2"] = profileId2
                params["LatitudeProfile2"] = profile2Lat
                params["LongitudeProfile2"] = profile2Lon
                params["LocationOffsetProfile2"] = profile2LocOffset
                params["SelectedProfileId"] = selectedProfile

            } else if (selectFilterName.equals(profileName1) || selectFilterKey.equals(
                    profileId1,
                    true
                )
            ) {
                params["ProfileId"] = profileId1
            } else if (selectFilterName.equals(profileName2) || selectFilterKey.equals(
                    profileId2,
                    true
                )
            ) {
                params["ProfileId"] = profileId2
            }
            params["Date"] = calInstance

            val callback = GetRetrofit.api().getCommndayInfo("public", params)
            callback.enqueue(DayInfoCallback(lay_day, this, dayData))
        } else {

            lay_planner_details.gone()
            lay_connection_error.visible()
        }

        // The push target is cleared whether or not the request was sent.
        if (App.pushLink.equals("showplanner")) {

            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Requests detail for one day card with the "no-cache" header. A shared card sends both
     * profiles and both colour codes. Otherwise the slot matching pickProfile sends its own
     * coordinates, offset and colour; a pickProfile matching neither slot sends only Date. The
     * reply, with the card and its description, goes to DayInfoDataCardCallback.
     */
    private fun getDayInfoDataCard(
        dayData: DayModel,
        lay_day: CardView,
        pickProfile: String = "",
        bothSame:Boolean,
        des: String = ""
    ) {

        val networkInfo = NativeUtils.isNetworkAvailable(requireActivity())
        if (
            networkInfo
        ) {
            progressBar.visible()
            lay_connection_error.gone()
            lay_planner_details.visible()
            val calInstance = SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.time)
            val params = HashMap<String, String>()

            if (bothSame) {
                params.put("ProfileId", "")
                params.put("ProfileId1", profileId1)
                params.put("LatitudeProfile1", profile1Lat)
                params.put("LongitudeProfile1", profile1Lon)
                params.put("LocationOffsetProfile1", profile1LocOffset)
                params.put("ProfileId2", profileId2)
                params.put("LatitudeProfile2", profile2Lat)
                params.put("LongitudeProfile2", profile2Lon)
                params.put("LocationOffsetProfile2", profile2LocOffset)

                params.put("ColorCodeProfile1", dayData.profile1ColorCode)
                params.put("ColorCodeProfile2", dayData.profile2ColorCode)
                params.put("SelectedProfileId", selectedProfile)

            } else {
                if (pickProfile.equals(profileId1)) {
                    params.put("ProfileId", pickProfile)
                    params.put("Latitude", profile1Lat)
                    params.put("Longitude", profile1Lon)
                    params.put("LocationOffset", profile1LocOffset)
                    params.put("ColorCode", dayData.profile1ColorCode)
                    params.put("SelectedProfileId", pickProfile)
                } else if (pickProfile.equals(profileId2)) {
                    params.put("ProfileId", pickProfile)
                    params.put("Latitude", profile2Lat)
                    params.put("Longitude", profile2Lon)
                    params.put("LocationOffset", profile2LocOffset)
                    params.put("ColorCode", dayData.profile2ColorCode)
                    params.put("SelectedProfileId", pickProfile)
                }
            }

            params.put("Date", calInstance)
            println(":// getDayInfoDataCard--1 ")


            val callback = GetRetrofit.api().getCommndayInfo("no-cache", params)
            callback.enqueue(
                DayInfoDataCardCallback(
                    lay_day,
                    this,
                    bothSame,
                    dayData,
                    pickProfile, des
                )
            )
        } else {
            // Offline, the card disabled by onDayInfoCardClick can be tapped again.
            lay_day.isClickable = true
            lay_planner_details.gone()
            lay_connection_error.visible()
        }

        if (App.pushLink.equals("showplanner")) {

            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Sends the same version-flag request as updateCacheClearFlag but handles the reply here. A
     * changed moments version stores the new value and clears the "moment" cache. A changed
     * together version stores it, clears the "together" cache and refetches the calendar with
     * "no-cache". Failures are ignored.
     */
    private fun updateCacheClearFlagAndDashboard() {

        try {

            val params = HashMap<String, String>()
            params.put("UpdatedVersionFlag", "Y")

            val callback = GetRetrofit.api().getCacheFlag(params)
            callback.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {


                            response.body()?.let {

                                try {
                                    // The new version is stored before the files are deleted, so a
                                    // later reply with the same version does nothing.
                                    if (prefs.momentsVersion != it.details.momentsVersion) {
                                        prefs.momentsVersion = it.details.momentsVersion
                                        deleteFileCache(
                                            App.appContext?.cacheDir, "moment"
                                        )

                                    }

                                    if (prefs.togetherVersion != it.details.togetherVersion) {
                                        prefs.togetherVersion = it.details.togetherVersion
                                        deleteFileCache(
                                            App.appContext?.cacheDir, "together"
                                        )
                                        getCalendarData("no-cache")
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
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    // Loads the month's calendar for both profiles, or shows the connection error view when offline.
    internal fun getCalendarData(header: String) {
        // Offline, this only shows the error view and re-enables the arrows. Online, it posts the
        // month and year of the shared calendar, the general location from the preferences, each
        // profile's location, the change flags and the filter. Month is two-digit, for example
        // "03".
        if (NativeUtils.isNetworkAvailable(requireContext())) {
             progressBar.visible()
            lay_planner_details.visible()
            lay_connection_error.gone()

            val simpleDateFormat = SimpleDateFormat("MM", Locale.US)
            val endDate = simpleDateFormat.format(calendar.time)
            val simpleYearFormat = SimpleDateFormat("yyyy", Locale.US)
            val endYear = simpleYearFormat.format(calendar.time)
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap["ProfileId1"] = profileId1.toString()
            hashMap["ProfileId2"] = profileId2.toString()
            hashMap["SelectedProfileId"] = selectedProfile
            hashMap["DetailDate"] = ""
            hashMap["Month"] = endDate
            hashMap["Year"] = endYear
            hashMap["Latitude"] = prefs.latitude
            hashMap["Longitude"] = prefs.longitude
            hashMap["LocationOffset"] = prefs.locationOffset
            hashMap["PlaceName"] = prefs.placeName
            hashMap["LatitudeProfile1"] = profile1Lat
            hashMap["LongitudeProfile1"] = profile1Lon
            hashMap["LocationOffsetProfile1"] = profile1LocOffset
            hashMap["PlaceNameProfile1"] = profile1Place
            hashMap["LatitudeProfile2"] = profile2Lat
            hashMap["LongitudeProfile2"] = profile2Lon
            hashMap["LocationOffsetProfile2"] = profile2LocOffset
            hashMap["PlaceNameProfile2"] = profile2Place
            hashMap["LocationChangeProfile1"] = LocationChangeProfile1
            hashMap["LocationChangeProfile2"] = LocationChangeProfile2
            hashMap["ProfileChangedFlag"] = ProfileChangedFlag
            hashMap["TogetherVersion"] = prefs.togetherVersion
            hashMap["FilterData"] = selectFilterKey
            val api: NewAPI? = RetrofitService.api("together")
            api?.run {
                // The header value, "public" or "no-cache", is passed through unchanged to the API
                // call.
                val calendarCall = getProfileCommonList(header, hashMap)
                if (calendarCall != null) {
                    calendarCall.enqueue(object : Callback<Models.CalendarModel?> {
                        override fun onResponse(call: Call<Models.CalendarModel?>, response: Response<Models.CalendarModel?>) {
                            try {
                                // Cleared on any reply, so the onResume refresh happens only once.
                                isRefresh = false
                                progressBar.gone()
                                if (response.isSuccessful) {
                                    val body: Models.CalendarModel = response.body()!!
                                    calendarModel = body
                                    // Both location flags are reset on every successful HTTP
                                    // reply, even when successFlag is not "Y".
                                    LocationChangeProfile1 = "N"
                                    LocationChangeProfile2 = "N"

                                    if (calendarModel.successFlag == "Y") {
                                        _binding?.txtLocation1?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile1Place}\""
                                        _binding?.txtLocation1Dummy?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile1Place}\""
                                        _binding?.txtLocation2?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile2Place}\""

                                        profile1TimeZone = calendarModel.details.profileNameTimeZone1
                                        _binding?.txtGmt1?.text = profile1TimeZone
                                        _binding?.txtGmt1Dummy?.text = profile1TimeZone
                                        _binding?.imgGmt1Dummy?.visible()
                                        profile2TimeZone = calendarModel.details.profileNameTimeZone2
                                        _binding?.txtGmt2?.text = profile2TimeZone
                                        _binding?.imgGmt1?.visible()
                                        _binding?.imgGmt2?.visible()

                                        if (calendarModel.details.auspiciousDayText.isNotEmpty()) {
                                            _binding?.txtAuspiciousDes?.text = calendarModel.details.auspiciousDayText
                                        } else {
                                            _binding?.txtAuspiciousDes?.gone()
                                        }

                                        addDaysCount(calendarModel.details.commonDayColorContent)
                                        togetherFilterList = calendarModel.details.filterData
                                        listItem = calendarModel.details.dayEmojisList
                                        // Rebuilds the grid from this reply; a highlighted day can
                                        // render its cards during this call.
                                        loadCalendar(model = response.body()!!)

                                        // This local now-time shadows the shared calendar. For a
                                        // month with no items, the arrow pointing further from
                                        // today is hidden. For example, an empty past month hides
                                        // previous.
                                        val calendar = Calendar.getInstance()
                                        if (calendarModel.details.items != null && calendarModel.details.items.isEmpty()) {
                                            layoutContainer.removeAllViews()
                                            layoutContainer1.removeAllViews()
                                            if (calendar.timeInMillis > Companion.calendar.timeInMillis) {
                                                cal_prev.invisible()
                                            } else {
                                                cal_next.invisible()
                                            }
                                            if (!Pricing.hasSubscription()) {
                                               loadGenericContent(response.body()!!)
                                            }
                                            println(":// no data ")
                                        } else {
                                            println("monthStr ==>$endDate")
                                            // Same unlock rule as loadData: a non-subscriber gets
                                            // the moments section only when some item has
                                            // unlockDays "Y".
                                            if (!Pricing.hasSubscription()) {
                                                var unlockdays = false
                                                for (item in calendarModel.details.items) {
                                                    if (item.unlockDays == "Y") {
                                                        unlockdays = true
                                                    }
                                                }
                                                println(":// loadContent $unlockdays")
                                                if (unlockdays) {
                                                    newGetCalendarSelectedDateData(unlockdays)
                                                } else {
                                                    loadGenericContent(response.body()!!)
                                                }
                                            } else {
                                                newGetCalendarSelectedDateData(true)
                                            }
                                        }
                                        if (calendarModel.details.dummyDataFlag.equals("Y", ignoreCase = true)) {
                                            imageSampleData.visible()
                                        } else {
                                            imageSampleData.gone()
                                        }

                                        // Set Content Data Start
                                        response.body()!!.details.genericContent?.let {
                                            if (it.isNotEmpty()) {
                                                txtGenericHeader.visible()
                                                _binding?.txtGenericHeaderDummy?.visible()
                                                txtGenericHeader.text =
                                                    response.body()!!.details.genericContent.setSpanHightLightWithFont(
                                                        response.body()!!.details.highlightText,
                                                        requireActivity()
                                                    )
                                            } else {
                                                txtGenericHeader.gone()
                                                _binding?.txtGenericHeaderDummy?.gone()
                                            }
                                        } ?: run {
                                            txtGenericHeader.gone()
                                            _binding?.txtGenericHeaderDummy?.gone()
                                        }
                                    }
                                }
                                // When time is left, the user has no subscription and the timer is
                                // not running, the purchased items are checked with
                                // PurchasedItemsCallback.
                                if (prefs.userCountTotalSeconds > 0) {
                                    if (!Pricing.hasSubscription() && !running) {
                                        GetPurchasedItemsNew(
                                            false,
                                            requireActivity(),
                                            PurchasedItemsCallback(this@TogetherDetailFragment),
                                            true,
                                            false
                                        )
                                    }
                                }
                                // The arrows come back once the reply has been handled, whether or
                                // not it succeeded.
                                cal_prev.isClickable = true
                                cal_prev.isEnabled = true
                                cal_next.isClickable = true
                                cal_next.isEnabled = true
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        // On a network failure, the progress bar is hidden and the month arrows
                        // are enabled again. The layouts are left as they were.
                        override fun onFailure(call: Call<Models.CalendarModel?>, t: Throwable) {
                            // A network failure hides the progress bar and re-enables the arrows;
                            // the layouts are left as they were.
                            progressBar.gone()
                            cal_prev.isClickable = true
                            cal_prev.isEnabled = true
                            cal_next.isClickable = true
                            cal_next.isEnabled = true
                            Timber.d(t)
                        }
                    })
                }
            }
        } else {
            // Without a network the request is not sent, and the arrows disabled by the click are
            // enabled again.
            lay_planner_details.gone()
            lay_connection_error.visible()
            cal_prev.isClickable = true
            cal_prev.isEnabled = true
            cal_next.isClickable = true
            cal_next.isEnabled = true
        }
    }

    /**
     * Returns at once when false. Otherwise it rebuilds layoutContainer with the moments block and
     * then the timeline box. The moments request for the shared date goes to
     * CalendarMomentsCallback with PLANNER format. Offline, the moments block is still added
     * without a request.
     */
    internal fun newGetCalendarSelectedDateData(isPlannerDisplay: Boolean) {
        println("://" + " unlockDays " + isPlannerDisplay)
        if (!isPlannerDisplay) {
            return
        }
        layoutContainer.removeAllViews()
        val itemView: View = inflate(layoutContainer, R.layout.item_root_moments)
        val llGoldenMoments = itemView.findViewById<LinearLayout>(R.id.llMomentsRootContainer)
        val pbMoments: ProgressBar = itemView.findViewById(R.id.pbMoments)
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            visible(pbMoments)
            visible(lay_planner_details)
            gone(lay_connection_error)
            val map = HashMap<String, Any?>()
            map["DisplayFormat"] = "PLANNER"
            map["ProfileId1"] = profileId1.toString()
            map["ProfileId2"] = profileId2.toString()
            map["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            map["Latitude"] = prefs.latitude
            map["Longitude"] = prefs.longitude
            map["LocationOffset"] = prefs.locationOffset
            map["MomentsVersion"] = prefs.momentsVersion
            map["SelectedProfileId"] = selectedProfile
            map["PlaceName"] = prefs.placeName
            map["LatitudeProfile1"] = profile1Lat
            map["LongitudeProfile1"] = profile1Lon
            map["LocationOffsetProfile1"] = profile1LocOffset
            map["PlaceNameProfile1"] = profile1Place
            map["LatitudeProfile2"] = profile2Lat
            map["LongitudeProfile2"] = profile2Lon
            map["LocationOffsetProfile2"] = profile2LocOffset
            map["PlaceNameProfile2"] = profile2Place
            // The progress bar and container are wrapped in Ref holders for the callback.
            RetrofitService.api().getCommonGoldenMoments("no-cache", map).enqueue(CalendarMomentsCallback(Ref.ObjectRef<ProgressBar?>().apply { element = pbMoments }, Ref.ObjectRef<LinearLayout>().apply { element = llGoldenMoments }, this))
        } else {
            gone(lay_planner_details)
            visible(lay_connection_error)
        }
        layoutContainer.addView(itemView)
        //  get Planner timeline chart
        val timelineBoxView: View = inflate(layoutContainer, R.layout.item_planner_timeline_box)
        val txtView = timelineBoxView.findViewById<TextView>(R.id.txtContent)
        // Shows the timeline label left by the latest loadCalendar call.
        txtView.text = GenericCosmicTimeline
        val paint = txtView.paint
        // The gradient runs from the text's left edge to width / 2.2 and is clamped after that.
        // For example, 440 px of text ends the second colour at 200 px. Night mode uses a lighter
        // pair of colours.
        val width = paint.measureText(txtView.text.toString())
        if (isNightModeEnabled(requireContext())) {
            val textShader: Shader = LinearGradient(
                0f, 0f, width / 2.2f, txtView.textSize,
                intArrayOf(
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#fdd01e")
                ), null, Shader.TileMode.CLAMP
            )
            txtView.paint.shader = textShader
        } else {
            val textShader: Shader = LinearGradient(
                0f, 0f, width / 2.2f, txtView.textSize,
                intArrayOf(
                    Color.parseColor("#1b008f"),
                    Color.parseColor("#F7CB6B")
                ), null, Shader.TileMode.CLAMP
            )
            txtView.paint.shader = textShader
        }
        txtView.invalidate()

        timelineBoxView.setOnClickListener {

            if (Pricing.hasSubscription()) {
                // Set before leaving, so initViews keeps the current pair and month when this
                // screen is rebuilt.
                isChartOpen = true
                val intent =
                    Intent(requireActivity(), TogetherGraphActivity::class.java)
                intent.putExtra("profileId", "$profileId1,$profileId2")
                intent.putExtra("profileId1", profileId1.toString())
                intent.putExtra("profileId2", profileId2.toString())
                intent.putExtra("profile1Place", profile1Place)
                intent.putExtra("profile1Lat", profile1Lat)
                intent.putExtra("profile1Lon", profile1Lon)
                intent.putExtra("profile1LocOffset", profile1LocOffset)
                intent.putExtra("profile2Place", profile2Place)
                intent.putExtra("profile2Lat", profile2Lat)
                intent.putExtra("profile2Lon", profile2Lon)
                intent.putExtra("profile2LocOffset", profile2LocOffset)
                intent.putExtra("profileName1", profileName1)
                intent.putExtra("profileName2", profileName2)
                intent.putExtra("selectFilter", selectFilterKey)
                // The graph opens on the shared calendar's day.
                intent.putExtra("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
                startActivity(intent)
            } else {
                activity?.gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "TIMELINE_GRAPH",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "COSMIC_TIMELINE"

                    )
                )
            }
        }
        layoutContainer.addView(timelineBoxView)
    }

    /**
     * For subscribers, opens the moments sheet with the companion profileId, profileName and
     * profileImage and the shared calendar's date as previousDate. Everyone else goes to the
     * subscription screen. Errors are logged.
     */
    internal fun openMomentDetails() {
        try {
            if (Pricing.hasSubscription()) {
                val bundle = Bundle()
                bundle.putString("profileId", profileId)
                bundle.putString("profileName", profileName)
                bundle.putString("profileImage", profileImage)
                val fragment = MomentsBottomSheet()
                fragment.arguments = bundle
                MomentsBottomSheet.previousDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                fragment.show(requireActivity().supportFragmentManager, fragment.tag)
            } else {
                activity?.gotoActivity(
                    SubscriptionActivity::class, mapOf(
                        "Type" to "TOGETHER",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "TOGETHER"
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Replaces the handler and posts a runnable that reschedules itself every 1000 ms for as long
     * as the handler keeps it. It decreases seconds by one per tick only while running is true.
     */
    internal fun runTimer() {
        handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
                val hours = seconds / 3600
                val minutes = seconds % 3600 / 60
                val secs = seconds % 60

                // Format the seconds into hours, minutes,
                // and seconds.
                val time = String
                    .format(
                        Locale.getDefault(),
                        "%d hr ",
                        hours,
                        minutes,
                        secs
                    )

                val mins = String.format(Locale.getDefault(), "%02d mins", minutes)
                if (running) {
                    seconds--
                }

                // Post the code again
                // with a delay of 1 second.
                handler.postDelayed(this, 1000)
            }
        }

        // Post the code, runnable using handler.
        handler.post(runnable)
    }

    /**
     * Draws a 300 by 300 bitmap. With two colours it draws two filled half circles: profile 1 from
     * 0° (the right edge) clockwise through 180°, so the lower half, and profile 2 on the upper
     * half. With either colour empty, goldenMomentColor1 fills the whole circle. Highlighted cells
     * get full-strength colours, and the others get the light variants.
     */
    private fun drawCircle300(goldenMomentColor1: String, goldenMomentColor2: String, isHighlighted: Boolean): Bitmap {
        val width = (2 * 150.0f).toInt()
        val height = (2 * 150.0f).toInt()
        var degree = 360f
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.strokeWidth = 3f
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val circleRect = RectF(0f, 0f, 300f, 300f)

        var startAngle = 0f
        var times = 1
        if (goldenMomentColor1.isNotEmpty() && goldenMomentColor2.isNotEmpty()) {
            times = 2
            degree = 180f
        }

        for (i in 0 until times) {
            if (i == 0) {
                if (goldenMomentColor1.equals("GREEN", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day_light)
                }
                if (goldenMomentColor1.equals("RED", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day_light)
                }
                if (goldenMomentColor1.equals("AMBER", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day_light)
                }

            }
            if (i == 1) {
                if (goldenMomentColor2.equals("GREEN", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day_light)
                }
                if (goldenMomentColor2.equals("RED", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day_light)
                }
                if (goldenMomentColor2.equals("AMBER", ignoreCase = true)) {
                    if (isHighlighted) {
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)
                    } else
                        paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day_light)
                }
            }
            // useCenter true draws a filled wedge from the centre, not only the outline of the
            // arc.
            canvas.drawArc(circleRect, startAngle, degree, true, paint)
            startAngle = startAngle + degree.toFloat()
        }
        return bitmap
    }

    /**
     * Sets the full-strength colour for GREEN, RED or AMBER, case-insensitively. Any other value
     * leaves the paint's colour unchanged.
     */
    private fun setDayColor(goldenMomentColor: String, paint: Paint) {
        if (goldenMomentColor.equals("GREEN", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.green_day)
        }

        if (goldenMomentColor.equals("RED", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.red_day)
        }

        if (goldenMomentColor.equals("AMBER", ignoreCase = true)) {
            paint.color = ContextCompat.getColor(requireActivity(), R.color.amber_day)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages with what value 0 from the timer handler.
        handler.removeMessages(0)
    }

    /**
     * Open Moment Alert Popup
     * @param listItem  List of Moment Alert
     * */
    private fun showPopup(listItem: List<DayEmojisListModel>) {
        try {
            // Inflated without a parent, because the dialog supplies the window.
            val view = layoutInflater.inflate(R.layout.layout_together_popup, null)
            val builder = AlertDialog.Builder(requireActivity())
            val imgClose = view.findViewById<ImageView>(R.id.imgClose)
            val rvAlertList = view.findViewById<RecyclerView>(R.id.rvAlertList)
            try {
                event("together_info")
                CIOScreenView("together_info")
                rvAlertList.setHasFixedSize(true)
                rvAlertList.isNestedScrollingEnabled = false
                rvAlertList.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                rvAlertList.adapter = TogetherAlertAdapter(listItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            builder.setView(view)
            builder.setCancelable(true)
            val dialog = builder.create()
            dialog.setCancelable(true)
            // Outside taps do not close the popup; the back key and the close icon do.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            // A transparent window lets the layout's own shape and corners show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            imgClose.setOnClickListener {
                dialog.cancel()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     *   Timezon Calculation
     * */

    fun calcLocationOffset(latitude: String, longitude: String,myCalendar:Calendar): String {
        // Only on API 26 and above: the coordinates are mapped to a zone id, the zone's offset is
        // found for the calendar's date and hour, and it is returned as seconds in a string.
        // Earlier APIs, unparsable numbers and unknown zones return "". The passed Calendar gets
        // its time zone replaced.
        var offset = ""
        var timeOffset = ""
        var offsetInSeconds = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                offset = TimezoneMapper.latLngToTimezoneString(latitude.toDouble(), longitude.toDouble())
                L.m("Timezone", offset)
                val timezoneId = ZoneId.of(offset)
                val year = myCalendar.get(Calendar.YEAR)
                val month = myCalendar.get(Calendar.MONTH)
                val day = myCalendar.get(Calendar.DAY_OF_MONTH)
                // HOUR is the 12-hour field, 0 to 11.
                val hour = myCalendar.get(Calendar.HOUR)
                val minute = myCalendar.get(Calendar.MINUTE)

                L.m("date", "$year - $month- $day")
                L.m("time", "$hour - $minute")
                val dt = LocalDateTime.of(year, month+1, day, hour, minute)
                val offsetTime = dt.atZone(timezoneId).offset
                //offsetTime -05:00
                myCalendar.timeZone = TimeZone.getTimeZone(timezoneId)
                // The DST offset is only logged; the result comes from the zone rules below.
                val dstOffset = myCalendar[Calendar.DST_OFFSET] / 1000

                L.m("dstOffset",dstOffset.toString())


               L.m("offsetIn",offsetTime.toString())
                timeOffset =
                    offsetTime.toString()
                // "+05:30" gives 5 * 3600 + 30 * 60 = 19800. A UTC zone prints "Z", which does not
                // split into two parts, so the result stays 0.
                val times = timeOffset.split(":")
                if (times.size == 2) {
                    val h = Integer.parseInt(times[0])
                    val m = Integer.parseInt(times[1])
                    // minutes carry the sign of the hours part, e.g. -03:30
                    val signedMinutes = if (times[0].startsWith("-")) -m else m
                    // For "-03:30", h is -3 and the minutes become -30, giving -10800 - 1800 =
                    // -12600.
                    val offsetInSec = h * 60 * 60 + signedMinutes * 60
                    offsetInSeconds = offsetInSec
                }
                L.m("offset",offsetInSeconds.toString())

                return offsetInSeconds.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
        return ""
    }
    /**
     * Opens the filter dialog. From the calendar it offers every option and preselects
     * selectFilterKey; otherwise it drops SPLIT and preselects momentFilterKey. Choosing the
     * current key does nothing. Any other choice updates both labels and selectedProfile, then
     * refetches with "public".
     */
    fun togetherProfileFilter(
        view: View, fromCal: Boolean
    ) {
        val dialogFilterList: ArrayList<FilterDataModel> = arrayListOf()

        // Fall back to the filters of the loaded calendar, or reload the calendar when none are known yet
        if (togetherFilterList.size == 0) {
            // With no known filters, the loaded model's list is used, or a fetch is started; the
            // dialog below then opens with whatever list is present.
            if (calendarModel.details.filterData.size > 0) {
                togetherFilterList =
                    calendarModel.details.filterData
            } else {
                getCalendarData("public")
            }
        }
        var selectedFilter = momentFilterKey

        if (fromCal) {
            selectedFilter = selectFilterKey
            dialogFilterList.addAll(togetherFilterList)
        } else {
            for (obj in togetherFilterList) {
                if (obj.key != "SPLIT") {
                    dialogFilterList.add(obj)
                }
            }
        }
        TogetherDialog.show(
            requireActivity(),
            view,
            selectedFilter,
            dialogFilterList,
            object : TogetherDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(filterId: String, fName: String, showType: ArrayList<String>) {
                    if (filterId != selectFilterKey) {
                        selectFilterKey = filterId
                        selectFilterName = fName
                        // The moment filter follows only options shown in both CALENDAR and
                        // MOMENT; any other choice sets it back to Together.
                        if (showType.contains("CALENDAR") && showType.contains("MOMENT")) {
                            momentFilterName = fName
                            momentFilterKey = filterId
                        } else {
                            momentFilterName = getString(R.string.str_together)
                            momentFilterKey = TOGETHER
                        }
                        println(":// selectFilterKey selectFilterKey $selectFilterKey")
                        println(":// selectFilterKey selectFilterName $selectFilterName")
                        _binding?.txtProfileFilter?.text = selectFilterName
                        tvFilterProfile?.text = momentFilterName
                        // TOGETHER, SPLIT or an id matching neither slot sends both ids. A slot's
                        // id sends only that id.
                        if (selectFilterKey.equals(TOGETHER, ignoreCase = true) || selectFilterKey.equals(
                                SPLIT, ignoreCase = true
                            )
                        ) {
                            selectedProfile = "$profileId1,$profileId2"
                            selectProfile1 = false
                        } else {
                            if (filterId == profileId1) {
                                selectedProfile = profileId1.toString()
                                selectProfile1 = true
                            } else if (filterId == profileId2) {
                                selectedProfile = profileId2.toString()
                                selectProfile1 = false
                            } else {
                                selectProfile1 = false
                                selectedProfile = "$profileId1,$profileId2"
                            }
                        }
                        getCalendarData("public")
                    }
                }
            }
        )
    }

    /**
     * Converts an offset in seconds to a "GMT" label. 19800 gives hour 5, remainder 1800 and
     * minute 30, so "GMT +05:30". -12600 gives hour -3 (division rounds toward zero), which
     * DecimalFormat prints as "-03", so "GMT -03:30". An empty value returns ""; a non-numeric one
     * is logged and returns "".
     */
    fun getTimeZoneOffset(timeSec:String):String
    {
        val str_TimeZone: String
        var str_UTC_TimeZone = ""
        try {
            if (timeSec.length == 0)
            {
                return str_UTC_TimeZone
            }
            val hour = timeSec.toInt() / 3600
            val num = timeSec.toInt() - (hour * 3600)
            // The sign is carried by the hour part only
            val min = Math.abs(num / 60)
            val decimalFormat: NumberFormat = DecimalFormat("00")
            val hourD = decimalFormat.format(hour)
            val minD = decimalFormat.format(min)
            str_TimeZone = if (timeSec.contains("-")) {
                "GMT $hourD:$minD"
            } else {
                "GMT +$hourD:$minD"
            }
            str_UTC_TimeZone = str_TimeZone
        } catch (e: Exception) {
            Timber.e(e)
        }
        return str_UTC_TimeZone
    }

    /**
     * Fetches the user's profile list with "no-cache". The selection screen opens when the
     * server's stored together pair is incomplete, or when either current slot id is not among the
     * user's profiles. Failures are logged and leave the screen unchanged.
     */
    private fun getProfileData(activity: Activity){
        try{
            if (isNetworkAvailable(activity)) {
                val apiServices = GetRetrofit.api("profile")
                val call: Call<ProfileUserModel>? = apiServices?.getProfileDataGridFlag(
                    "no-cache",
                    profileVersion = getPrefs().profileVersion
                )

                call?.enqueue(object : Callback<ProfileUserModel> {
                    override fun onResponse(
                        call: Call<ProfileUserModel>,
                        response: Response<ProfileUserModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val settings = response.body()

                                println("profileId1 ==> $profileId1")
                                println("profileId2 ==> $profileId2")

                                val profileIds = mutableListOf<String>()
                                // The !! throws on an empty body; the catch below logs it.
                                for (i in 0 until settings!!.details.items.size) {
                                    profileIds.add(settings.details.items[i].profileId)
                                }

                                if (settings.details.togetherSelectedProfiles.profileId1.isEmpty() || settings.details.togetherSelectedProfiles.profileId2.isEmpty()){
                                    println("Empty Profile Id")
                                    callProfileSelect()
                                }else if (!profileIds.contains(profileId1) || !profileIds.contains(profileId2)){
                                    println("Profile Id not matched in list")
                                    callProfileSelect()
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }

                    override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                        Timber.d(t)
                    }
                })
            }

        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Replaces the tab container with the profile selection screen and adds it to the back stack,
     * so back returns here. Nothing happens when the container is not available.
     */
    private fun callProfileSelect()
    {
        TogetherTabFragment.getFlTogetherTab()?.let {
            val fm = requireActivity().supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            val fragment = TogetherProfileSelectFragment()
            ft.replace(
                it.id,
                fragment,
            )
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    /*--------------------- Calendar Related Code---------------------------*/
    private inner class CalendarAdapter(
        val items: List<DayModel>,
        val listener: (DayModel) -> Unit
    ) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        /**
         * Inflates one calendar cell per position.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                parent.inflate(R.layout.item_calendar_together)
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], position, listener)
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


            /**
             * Views are reset first because recycled holders keep the previous cell's backgrounds
             * and images. A highlighted cell also updates fragment-level views (hora list, strike
             * card, stronger-profile rings and text) each time it is bound. Cells are tinted by
             * their profile colours, and lock or crown icons follow the subscription and unlock
             * state.
             */
            fun bind(item: DayModel, pos: Int, listener: (DayModel) -> Unit) {
                val imgCrown = itemView.findViewById<ImageView>(R.id.imgCrown)

                   val tvDay = itemView.findViewById<TextView>(R.id.tvDay)
                val tvDot = itemView.findViewById<TextView>(R.id.tvDot)
                val imgLockIcon = itemView.findViewById<ImageView>(R.id.imgLockIcon)
                val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                val imgDayColor = itemView.findViewById<ImageView>(R.id.imgDayColor)


                tvDay.background = null
                tvDot.background = null
                selectDate.background = null
                imgDayColor.setImageBitmap(null)

                // Padding cells are blank and hide every marker.
                if (item.day == "0") {
                    tvDay.text = ""
                    gone(tvDot)
                    gone(imgLockIcon)
                    invisible(selectDate)
                    gone(imgDayColor)

                } else {

                    tvDay.text = item.day
                    if (Pricing.hasSubscription()) {
                        gone(tvDot)
                        gone(imgLockIcon)
                        visible(selectDate)

                    } else {
                        println(":// day = 2 ")
                        if (item.unlockDays.equals("Y", true)) {
                            gone(tvDot)
                            gone(imgLockIcon)
                        }

                    }

                    visible(imgDayColor)

                    if (Pricing.hasSubscription()) {
                        gone(tvDot)
                        gone(imgLockIcon)
                        visible(selectDate)
                    } else {
                        println(":// day = 2 ")
                        if (item.unlockDays.equals("Y", true)) {
                            gone(imgLockIcon)
                        }
                    }

                }



                // Binding the highlighted cell refreshes the hora section from its happeningNow
                // data.
                if (item.highlight) {


                    horapanchaPakshi(item.happeningNow)

                   // A non-empty summary key shows the strike card with a Lottie animation chosen
                   // by the pair of colours or CROWN. An unknown key keeps the animation already
                   // set.
                   if( item.colorSummary.key.length>0){
                       visible(binding.rlStrike)
                       binding.tvShowTime.setText(item.colorSummary.title)
                       binding.tvTitle.setText(item.colorSummary.description)
                       binding.tvDescription.setText(item.colorSummary.subText)

                       if(item.colorSummary.crownLink.isNullOrEmpty()){
                           gone(binding.imgDaysCrown)
                       }else{
                           loadFromAws(binding.imgDaysCrown,  CreatePreSignedUrl.gets3Imageurl(URL(item.colorSummary.crownLink).file))
                           visible(binding.imgDaysCrown)
                       }

                       when(item.colorSummary.key){
                           "GREEN_GREEN"->{
                               binding.lottieAnim.setAnimation("strikeoff.lottie")
                           }
                           "GREEN_RED"->{
                               binding.lottieAnim.setAnimation("heart.lottie")
                           }
                           "CROWN"->{
                               binding.lottieAnim.setAnimation("crown.lottie")

                           }
                           "RED_RED"->{
                               binding.lottieAnim.setAnimation("aeroplanemode.lottie")
                           }
                           "AMBER_RED"->{
                               binding.lottieAnim.setAnimation("binge.lottie")


                           }
                           "AMBER_GREEN"->{
                               binding.lottieAnim.setAnimation("aggree.lottie")

                           }
                           "AMBER_AMBER"->{
                               binding.lottieAnim.setAnimation("wavelength.lottie")
                               }
                       }
                       binding.lottieAnim.playAnimation()



                   }else{
                       gone(binding.rlStrike)
                   }
                    binding.rlStrike.setOnClickListener {
                        showPopup (listItem)
                    }


                    //------------strong card profile highlight bg------------
                    if(item.strongerProfileId.equals(profileId1,true)){

                        _binding!!.llProfile2Circle?.let { gone(it) }
                        visible(_binding!!.rippleProfile1)
                        gone(_binding!!.rippleProfile2)
                        gone(_binding!!.layCenterCricle)

                    }else if(item.strongerProfileId.equals(profileId2,true)){

                        gone(_binding!!.llProfile1Circle)
                        gone(_binding!!.rippleProfile1)
                        visible(_binding!!.rippleProfile2)
                        gone(_binding!!.layCenterCricle)

                    }else{

                        gone(_binding!!.llProfile1Circle)
                        gone(_binding!!.llProfile2Circle)
                        gone(_binding!!.rippleProfile1)
                        gone(_binding!!.rippleProfile2)
                        visible(_binding!!.layCenterCricle)
                    }
                    tvDay.alpha = 1.0f


                    selectDate.setBackgroundResource(R.drawable.ic_calender_select_date_highlighter)
                    // The stronger-profile text is mirrored into the Dummy layer.
                    if (item.profileStrongerText.isNullOrEmpty()) {
                        gone( _binding!!.llStrongerLayer)
                        gone( _binding!!.llStrongerLayerDummy)
                    } else {
                        visible( _binding!!.llStrongerLayer)
                        visible( _binding!!.llStrongerLayerDummy)
                        _binding!!.txtStrongerInfo.setText(item.profileStrongerText.setSpanHightLightWithFont(item.profileStrongerTextHighlight,itemView.context!!))
                        _binding!!.txtStrongerInfoDummy.setText(item.profileStrongerText.setSpanHightLightWithFont(item.profileStrongerTextHighlight,itemView.context!!))
                    }


                    // The day's circle shows both profiles' colours at full strength. A layout
                    // colour outside the three keeps the cleared image.
                    when (item.layoutColorCode) {
                        "GREEN" -> {


                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_green)

                        }

                        "AMBER" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_amber)

                        }

                        "RED" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,true))
                            tvDot.setBackgroundResource(R.drawable.circle_day_red)

                        }
                    }
                    // Unlocked days hide the lock. Locked days for non-subscribers show a grey
                    // lock in place of the dot and selection mark.
                    if (item.unlockDays.equals("Y", ignoreCase = true)) {

                        gone(imgLockIcon)
                    } else if(!Pricing.hasSubscription()) {
                        gone(tvDot)
                        invisible(selectDate)

                        visible(imgLockIcon)
                        imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }

                    if (item.crownFlag.equals("Y", ignoreCase = true)) {

                        gone(tvDot)
                        visible(selectDate)
                        imgCrown?.let { visible(it) }
                    }

//-----------not Highligthed cell------------------
                } else {

                    when (item.layoutColorCode) {

                        "RED" -> {

                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }

                        "GREEN" -> {
                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }

                        "AMBER" -> {


                            imgDayColor.setImageBitmap(drawCircle300(item.profile1ColorCode,item.profile2ColorCode,false))

                        }
                    }

                    // Days with no colour use the arrow tint for their number.
                    if (item.layoutColorCode.isNullOrEmpty()) {
                        tvDay.setTextColor(
                            itemView.resources.getColor(R.color.arrow_icon_tint)
                        )

                    } else {
                        tvDay.alpha = 1.0f
                        if (item.unlockDays.equals("Y", ignoreCase = true)) {
                            gone(imgLockIcon)
                        } else if(!Pricing.hasSubscription()) {
                            gone(tvDot)

                            visible(imgLockIcon)
                            imgLockIcon.setImageResource(R.drawable.ic_circle_lock)

                            imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                        }
                    }

                    if (item.crownFlag.equals("Y", ignoreCase = true)) {

                        gone(tvDot)
                        invisible(selectDate)
                        visible(imgCrown)
                    }


                }


                //------------ set crown image-------------
                if (item.crownImageLink.isNotEmpty()) {
                    itemView.findViewById<ImageView>(R.id.imgCrown).load(item.crownImageLink)
                } else {
                    invisible(itemView.findViewById<ImageView>(R.id.imgCrown))
                }

                // The handler receives the tapped cell.
                itemView.setOnClickListener { listener(item) }
            }
        }
    }

    private fun loadGenericContent(model: CalendarModel) {

    }

    /**
     * One calendar cell. Day "0" marks a padding cell, and the var fields are filled from the
     * matching server item in loadCalendar. loadCalendar builds cells by position through the 17th
     * parameter, genericHighlight, so reordering those parameters changes which values land where.
     */
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var highlight: Boolean = false,
        var unlockDays: String = "",
        var isWeekEnd: Boolean = false,
        var colorCode: String = "",
        var title: String = "",
        var subTitle: String = "",
        var dateFrameText: String = "",
        var highlightText: List<HighlightTextModel> = emptyList(),
        val dummyDataFlag: String = "N",
        val genericCosmicTimeline: String = "",
        val genericButtonText: String = "",
        var genericContent: String = "",
        var genericHighlight: List<HighlightText>? = emptyList(),
        val titleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = emptyList(),
        var crownImageLink: String = "",
        var crownFlag: String = "",
        var profileStrongerTextHighlight: List<HighlightText> = emptyList(),
        var profileStrongerText: String = "",
        var strongerProfileId: String = "",
        var profile1ColorCode: String = "",
        var profile2ColorCode: String = "",
        var profile1PanchaPakshiActivity: String = "",
        var profile2PanchaPakshiActivity: String = "",
        var profile1HoraName: String = "",
        var profile2HoraName: String = "",
        var profile1PanchaPakshiActivityHighlight: List<HighlightText>? = emptyList(),
        var profile2PanchaPakshiActivityHighlight: List<HighlightText>? = emptyList(),
        var profile1HoraNameHighlight: List<HighlightText>? = emptyList(),
        var profile2HoraNameHighlight: List<HighlightText>? = emptyList(),

        private val greenDayCountText: String = "",
        private val commonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel> = emptyList(),
        private val auspiciousDayText: String = "",
        private val graphTitle: String = "",
        private val showDayInfoPopupFlag: String = "",
        var colorSummary: Models.CalendarModel.DetailsModel.ColorSummaryModel = Models.CalendarModel.DetailsModel.ColorSummaryModel(),
        var happeningNow: List<Models.CalendarModel.DetailsModel.HappeningNowModel> = emptyList()
    )

    /**
     * Shows one hora entry per item, with its text, a background tinted by the item's hex colour
     * code (written without "#") except in night mode, and a planet icon chosen by name. A tap
     * opens the personalised purchase screen when personalised timing is not owned.
     */
    private inner class HoraPanchapakhiAdapter(val items: List<Models.CalendarModel.DetailsModel.HappeningNowModel.HappeningNowInnerItem>) :
        RecyclerView.Adapter<HoraPanchapakhiAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val llBgLayer: LinearLayoutCompat = itemView.findViewById(R.id.llBgLayer)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imagePlanet: ImageView = itemView.findViewById(R.id.imgHora)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.item_hora_panchapakshi)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val current = items[position]

            holder.tvTitle.text = current.innerText

            val context = requireContext()
            if (context.isNightModeEnabled()) {
                val background =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.auro_white_box)
                val wrappedDrawable = DrawableCompat.wrap(background!!)
                holder.llBgLayer.background = background
            } else {
                var background =
                    AppCompatResources.getDrawable(requireActivity(), R.drawable.auro_white_box)
                // mutate gives this row its own drawable state, so the tint does not spread to
                // other views that share the same resource.
                val wrappedDrawable = DrawableCompat.wrap(background!!).mutate()
                // parseColor throws IllegalArgumentException when "#" plus the code is not a valid
                // colour.
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + current.colorCode))
                holder.llBgLayer.background = wrappedDrawable
            }


            // Unrecognised names and "Retrograde" clear the icon, so a recycled row does not keep
            // an old planet.
            when (current.horaName) {
                "Sun" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_sun)
                }
                "Moon" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_moon)
                }
                "Venus" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_venus)
                }
                "Mercury" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mercury)
                }
                "Mars" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mars)
                }
                "Jupiter" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_jupiter)
                }
                "Saturn" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_saturn)
                }
                "Rahu" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_rahu)
                }
                "Ketu" -> {
                    holder.imagePlanet.load(R.drawable.ic_transit_planet_ketu)
                }
                "Retrograde" -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
                else -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
            }

            holder.llBgLayer.setOnClickListener {
                if (!Pricing.personalizedTiming) {
                    activity?.gotoActivity(PurchasePersonalized::class)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Lists moment categories, each with its own nested list of time slots. The single description
     * view outside the list is rewritten on every bind. It stays visible only when the last
     * position binds with a non-empty subtitle, so the bind order decides what it shows.
     */
    @SuppressLint("SetTextI18n")
    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.MomentsModels.Details.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val cal: Calendar = Calendar.getInstance()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentsInnerAdapter.ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_item_together_inneritem))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MomentsInnerAdapter.ViewHolder, position: Int) {
            val detail = items[position]
            holder.tvTitle.text=detail.category
            tvDescription.text=detail.subTitle
            // The shared description is only shown under the last category
            if (position == items.lastIndex) {
                if (!detail.subTitle.isNullOrEmpty()) {
                   tvDescription.visible()
                } else {
                    tvDescription.gone()
                }
            } else {
                tvDescription.gone()
            }
            holder.recyclerView_Moments.setHasFixedSize(true)
            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            holder.recyclerView_Moments.adapter = RecyclerAdapter(detail.innerDetails)
            if (!detail.categoryColour.isNullOrEmpty()) {
                // The row's background is mutated before tinting, so other rows keep their own
                // colour.
                val wrappedDrawable = DrawableCompat.wrap(holder.llHighLightBg.background).mutate()
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + detail.categoryColour));

                holder.llHighLightBg.setBackgroundDrawable(wrappedDrawable)

                holder.tvTitle.text = detail.category

            }
            // Only the path of the category image URL is turned into a presigned link; a malformed
            // URL throws.
            holder.imgSession.load( CreatePreSignedUrl.gets3Imageurl(URL(detail.categoryImage).file) )
        }


        override fun getItemCount(): Int = items.size

        /**
         * Lists the time slots of one category with start and end times, a duration in minutes, an
         * icon by type, and highlight shapes chosen by position.
         */
        private inner class RecyclerAdapter(
            val items: List<Models.MomentsModels.Details.Detail.InnerDetail>
        ) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerAdapter.ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_moment_details_inner))
            }

            @SuppressLint("SetTextI18n")
            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
                val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
                val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
                val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)

            }

            override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val cal = Calendar.getInstance()
                val detail = items[position]
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }

                holder.cardViewReminder.gone()
                // "06:15 AM" splits into "06:15" for the time and "AM" for the suffix. Without a
                // space, the suffix view keeps its previous text.
                if(detail.startTime.split(" ").size > 1)
                    holder.txtStartAMPM.text = detail.startTime.split(" ")[1]
                if(detail.endTime.split(" ").size > 1)
                    holder.txtEndAMPM.text = detail.endTime.split(" ")[1]
                holder.tvStartTime.text = detail.startTime.split(" ")[0]
                holder.tvEndTime.text = detail.endTime.split(" ")[0]

                holder.imageView.setImageResource(0)
                holder.tvText.text = detail.type
                holder.img_right_arrow.gone()
                // The duration comes from the formatted timestamps, not the display strings. For
                // example, 06:15:00 to 07:03:00 is 48 minutes.
                cal.time = sdf.parse(detail.startTimeFrmt.date)
                val startTime = cal.timeInMillis
                cal.time = sdf.parse(detail.endTimeFrmt.date)
                val endTime = cal.timeInMillis
                // Duration of the moment in minutes
                val diff = (endTime - startTime) / 1000 / 60
                // Replaces the type text set above with the duration.
                holder.tvText.text = "$diff ${requireActivity().getString(R.string.str_mins)}"

                when (detail.type) {
                    "Silence" -> {
                        holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    }
                    "Productivity" -> {
                        holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    }
                    "Golden" -> {
                        holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                    }
                }
                holder.itemView.setOnClickListener {
                }
                // Highlighted rows get shapes by position: a lone row gets all four corners, the
                // last row the bottom corners, the first row the top corners, and middle rows
                // plain. Rows that are not highlighted become transparent.
                if (detail.highlightFlag == "Y")
                    if (position == items.lastIndex) {
                        if (position == 0 && items.size == 1)
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                        else
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                    } else if (position == 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                    } else if (position != items.lastIndex && position != 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    } else {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    }
                else
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            android.R.color.transparent
                        )
                    )
            }

            override fun getItemCount(): Int = items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
            val llHighLightBg: LinearLayoutCompat =
                itemView.findViewById(R.id.llHighLightBg)
        }
    }

    /**
     * Lists the popup's emoji entries, with title, subtext and an animation chosen by key. An
     * unknown key keeps whatever animation the recycled holder already had.
     */
    private inner class TogetherAlertAdapter(val items: List<Models.CalendarModel.DetailsModel.DayEmojisListModel>) :
        RecyclerView.Adapter<TogetherAlertAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_together_alert))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            holder.tvDescription.text = model.subText
            holder.tvTitle.text = model.description

            when(model.key){
                "AMBER_RED"->holder.lottieAnim.setAnimation("binge.lottie")
                "CROWN" -> holder.lottieAnim.setAnimation("crown.lottie")
                "AMBER_AMBER" -> holder.lottieAnim.setAnimation("wavelength.lottie")
                "AMBER_GREEN" -> holder.lottieAnim.setAnimation("aggree.lottie")
                "GREEN_RED" -> holder.lottieAnim.setAnimation("heart.lottie")
                "GREEN_GREEN" -> holder.lottieAnim.setAnimation("strikeoff.lottie")
                "RED_RED" -> holder.lottieAnim.setAnimation("aeroplanemode.lottie")
            }

        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val lottieAnim: LottieAnimationView = itemView.findViewById(R.id.lottieAnim)
        }
    }

}
