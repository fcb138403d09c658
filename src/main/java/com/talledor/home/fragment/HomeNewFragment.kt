/*
 * Runs the home dashboard screen: it settles a location for the selected profile, asks the server
 * for that day's dashboard and shows the returned items as typed rows in one RecyclerView. Control
 * runs from onViewCreated or onResume into firstTask, which reuses, refreshes or asks for a
 * location and ends in setProfileImage, which calls getDashboard. Beside it,
 * updateCacheClearFlagAndDashboard compares server content versions, clears file caches and may
 * refetch with the no-cache header. A successful response passes through parseDashboardData into
 * dashboardItemModel, which DashboardAdapter maps from type strings to view types and binds; some
 * rows start their own requests for charts, key rituals, triggers, rituals or moments. Shared
 * state is the selected day in calendar, the profile fields, the day colour fields that tint the
 * top banner, companion flags that other screens set to force a reload, and static popup flags on
 * DashboardNewActivity that a row clears and acts on when it binds.
 */
package com.talledor.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.home.IPermissions
import com.talledor.home.viewmodel.HomeViewModel
import com.talledor.models.Models
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.MyLocation
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Prefs
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.getCurrentDate
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.NotificationsActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible
import android.graphics.Rect
import com.talledor.activities.PromotionActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.deleteFileCache
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.talledor.activities.BaseActivity
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.CustomLocationScreen
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deviceOffset
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import java.util.concurrent.TimeoutException
import com.talledor.dialogs.ProgressHUD
import com.talledor.retrofit.NewAPI
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.canOpenUrl
import com.talledor.utils.isNetworkAvailable
import java.util.HashMap
import android.app.AlarmManager
import android.net.Uri
import android.os.Build
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import org.json.JSONException
import androidx.core.view.GravityCompat
import com.talledor.hora.HoraActivity
import com.talledor.hora.PanchangSheetFragment
import com.talledor.moments.MomentsBottomSheet
import com.talledor.utils.getPrefs
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.L
import com.talledor.utils.addImage
import com.talledor.utils.inflate
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.jvm.internal.Ref
import com.talledor.retrofit.Services
import com.talledor.utils.openDeeplinkFromWeb
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt
import com.talledor.activities.ChandrastamaActivity
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.PurchasePanchak
import com.talledor.activities.PurchasePersonalized
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.askquestion.ui.activity.AskQuestionLandingActivity
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.bottomsheets.TimingGridFragment
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.profile.PersonalityProfilesActivity
import com.talledor.utils.BottonTabItems
import com.talledor.utils.openAuro
import com.talledor.utils.openCalendar
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.talledor.bottomsheets.InfoNowSectionBottom
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.load
import java.net.URL
import java.util.ArrayList
import androidx.appcompat.widget.AppCompatImageView
import com.talledor.bottomsheets.InfoBottomDetail
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.talledor.utils.WrapHeightViewPager
import com.github.mikephil.charting.charts.LineChart
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.chahinem.pageindicator.PageIndicator
import androidx.core.graphics.drawable.DrawableCompat
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import com.talledor.utils.invisible
import androidx.viewpager.widget.PagerAdapter
import androidx.core.view.updateLayoutParams
import com.talledor.models.Models.DashboardModel
import com.talledor.planner.adapter.dpToPx
import com.talledor.planner.adapter.pxToDp
import com.talledor.utils.loadWithCornersNoCache

/**
 * Implements both listener interfaces: onRefreshed and onReloadPage for OnHomeRefreshListener,
 * onProfileSelected for OnProfileSelectListener. onResume publishes this instance through the
 * companion fields, so other screens can trigger these reloads without holding a reference to the
 * fragment.
 */
class HomeNewFragment @Inject constructor() : Fragment(),
    OnHomeRefreshListener,
    OnProfileSelectListener {

    /**
     * Set in onStop and cleared in onResume. onStart reads it to tell a return from the stopped
     * state apart from a first start, and reloads the dashboard only on such a return.
     */
    private var pageResumed = false // true if page resumed

    /**
     * Logs the screen-view and analytics events each time the fragment is created, which includes
     * recreation after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            event("dashboard_you")
            CIOScreenView("dashboard_you")
            logAdustEventWithToken(Constants.home_page_1, "home_page_1")
            fbPurchseEvent(
                "fb_mobile_level_achieved",
                "home_page_1",
                localprice.localCurrencyType,
                0.0,
                "",
                "",
                "",
                false
            )
            println(":// afterPuchase homefragment ${prefs.isInstallFlow}")
            super.onCreate(savedInstanceState)
            // Seeds currentDate with the host's current day value, so the first onResume on the
            // same day finds no change and does not set refresh. Without an activity the !!
            // throws, the catch logs it and currentDate stays 0, so the next onResume treats the
            // day as changed.
            currentDate = activity?.let { getCurrentDate(it) }!!

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Uses the Activity overload of onAttach. A host that is not an IPermissions leaves listener
     * null; the failed cast is only logged, and the safe call in onViewCreated then skips the
     * permission prompt.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as IPermissions
        } catch (e: ClassCastException) {
            Timber.e(e)
        }

    }

    /**
     * Host callback used once, for the first-launch location prompt; null when the host does not
     * implement IPermissions.
     */
    private var listener: IPermissions? = null

    override fun onStart() {
        try {
            super.onStart()
            println(":// onstart called")
            // All three must hold: the fragment came back from onStop and neither companion flag
            // is set. When a flag is set, onResume, which runs right after onStart, performs the
            // reload and clears the flag, so only one of the two places requests the dashboard.
            if (pageResumed && !fromLocationSettings && !refresh) {
                pageResumed = false
                println(":// dashboardData called 0 ")
                // Reloads with the public header and callPurchaseFlow false, which getDashboard
                // forwards to parseDashboardData.
                getDashboard("public", false)
                println(":// updateCacheClearFlagAndDashboard called 4")
                // Runs beside the reload above; when the server reports a changed dashboard or
                // purchase version, that call sends a second dashboard request with the no-cache
                // header.
                updateCacheClearFlagAndDashboard()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {

            super.onViewCreated(view, savedInstanceState)
            println(":// onViewCreated called")
            // Cleared on every new view; setProfileImage, onProfileSelected and a week cell tap
            // clear it again whenever the dashboard is reloaded.
            timeLineLoaded = false
            // on the first launch ask for the location permission
            if (!prefs.firstTimeLocationScreen) {
                // The flag is stored before asking, so the permission prompt is shown at most once
                // even if listener is null. On that first launch firstTask and the dashboard
                // refresh run once the prompts are answered (onPermissionsAnswered).
                prefs.firstTimeLocationScreen = true
                listener?.showLocationPermission()
            } else {
                // On later launches the location check and the version check start at once,
                // without waiting for any prompt.
                firstTask()
                println(":// updateCacheClearFlagAndDashboard called 2")
                updateCacheClearFlagAndDashboard()


            }


            // Reads the app-level Prefs only to log the selected theme mode; this local val hides
            // the imported prefs accessor inside the block.
            val prefs: Prefs? = App.prefs
            println(":// isNightModeEnabled check--6 ${prefs?.selectedMode}")


        } catch (e: Exception) {

            Timber.e(e)
        }
    }


    /** The host calls this once the first launch's location and notification prompts are answered. */
    fun onPermissionsAnswered() {
        // Same pair of calls as the non-first-launch branch of onViewCreated, so the first launch
        // ends in the same state once the prompts close.
        firstTask()
        updateCacheClearFlagAndDashboard()
    }

    /**
     * Variables
     */
    var scrollYPos : Int = 0
    /**
     * Header avatar; setProfileImage and a successful dashboard response load the profile picture
     * into it or the default switch icon.
     */
    private lateinit var imgProfileImage: ImageView
    private lateinit var img_day_bg: ImageView

    /**
     * Menu button in the header; its click opens the host's side drawer.
     */
    private lateinit var layoutMenu: RelativeLayout
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var rlPageHeader: RelativeLayout
    private lateinit var rlHomeNotif: RelativeLayout

    /**
     * Last dashboard response; assigned only after a successful call in getDashboard, so reading
     * it before the first response throws UninitializedPropertyAccessException.
     */
    private lateinit var model: Models.DashboardModel

    /**
     * Location helper for one fix; created in setCurrentLocation, and its timer is cancelled and
     * the reference dropped in both onStop and onDestroy.
     */
    private var myLocation: MyLocation? = null
    /**
     * Outer scroll container; every use goes through a safe call.
     */
    private var nested_scroll: NestedScrollView? = null
    /**
     * Held so onResume can remove the listener it added last time before adding a new one; without
     * that, each resume would add another listener to the view tree observer.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Main dashboard list, bound to dashboardAdapter in onCreateView.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var rlSubscriptionStatusLayer: RelativeLayout
    private lateinit var tvTryItNow: TextView
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvProfileName: TextView
    /**
     * Read by setupUI: while true, the moments showcase prompt is not started.
     */
    var momentsShowing: Boolean = false
    /**
     * Full-page progress indicator, shown while a dashboard request is in flight and hidden when
     * it ends.
     */
    lateinit var _progressBar: ProgressBar
    private lateinit var lay_main: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layout_hme_details: LinearLayout
    private var top_layout: LinearLayout? = null
    private lateinit var img_free_user_day_bg: ImageView
    /**
     * Kept from onCreateView for TimelineViewPagerAdapter.instantiateItem, which inflates its
     * pages with it.
     */
    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var txtNotificationCount: TextView
    private var showAnimation: Boolean = false
    private var showMomentAnimation: Boolean = false
    private var timeLineLoaded: Boolean = false

    /**
     * Set by getChartData from the response's dummy-data flag: true when the flag equals "Y"
     * ignoring case, false otherwise, also when the flag is null.
     */
    var timelineGraph: Boolean = false

    /**
     * Offset that setupLayout adds in front of the accumulated section heights when it computes a
     * scroll target.
     */
    var topHeight: Int = 0
    /**
     * Running total of matched section heights; setupLayout adds to it on each match and never
     * resets it.
     */
    var itemHeight: Int = 0

    /**
     * Selected day. Every request formats it as yyyy-MM-dd in Locale.US and the day header shows
     * it; onResume resets it to now when the day changes, and a tap on an unlocked week cell moves
     * it to that cell's date.
     */
    var calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * "Y" makes the nested scroll listener toggle img_free_user_day_bg; any other value makes it
     * toggle img_day_bg.
     */
    var freeUser: String = "N"
    /**
     * Colour text of the highlighted week cell, stored by WeekAdapter and sent with the getDayData
     * request.
     */
    private var todayColor: String = ""
    /**
     * One adapter for the fragment object's whole life; it reads dashboardItemModel on every bind,
     * so replacing the list and notifying is all a reload needs.
     */
    val dashboardAdapter = DashboardAdapter()
    /**
     * Rows of the current dashboard, replaced whole by parseDashboardData; DashboardAdapter and
     * the ADD tile read it by index.
     */
    private var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item> = ArrayList()
    /**
     * Profile picked in the picker while it has no location; held here until the default-location
     * call in onActivityResult succeeds, then copied into profileId, profileName and profileImage.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * Id, as text, of the last recycler child the scroll listener handed to setupUI; an equal id
     * is skipped, so the same child is not walked on every scroll event.
     */
    private var prevViewId: String = ""

    /**
     * When false, the scroll listener never walks children for the showcase prompts.
     */
    var coachmarkShow: Boolean = true

    /**
     * Text from the dashboard response, passed to NativeUtils whenever a golden-moment alarm is
     * set or cleared; empty until the first response.
     */
    private var GoldenMomentsNotificationText: String = ""

    /**
     * Taken from prefs when the fragment object is built; the profile picker, onRefreshed,
     * onProfileSelected and a saved default location overwrite these three.
     */
    var profileId: String = prefs.profileId
    var profileName: String = prefs.profileName
    var profileImage: String = prefs.profileImage
    /**
     * yyyy-MM-dd in Locale.US, shared by WeekAdapter to parse cell dates and by the moments graph
     * row to format calendar.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Same value as todayColor, set by WeekAdapter; "GREEN", "AMBER" and "RED" in any case choose
     * the banner tint, and empty makes the recycler scroll listener hide the banner.
     */
    private var dayColorCode: String = ""
    /**
     * Handler on the thread that builds the fragment; runTimer replaces it before posting its
     * repeating runnable, and onDestroy removes messages with code 0 from it.
     */
    var handler: Handler = Handler()

    /**
     * Created on first access with this fragment as the ViewModelStoreOwner, so it lives in the
     * fragment's store across configuration changes.
     */
    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    /**
     * Number of equal slots a day is split into on the timeline graph: 24 / 3 gives 8 hours per
     * row, so a row's full width stands for 28800 seconds.
     */
    val totalSlotNumbers = 3

    /**
     * Registered while the fragment object is built, since activity-result launchers have to be
     * registered before the fragment is created; the result code is read and not used.
     */
    private val alarmPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }
    /**
     * Always true, so the timer runnable decrements seconds on every tick.
     */
    private val running: Boolean = true
    /**
     * Countdown for the expiry text, read from prefs when the fragment is built; runTimer
     * decrements it once a second.
     */
    private var seconds: Int = prefs.userCountTotalSeconds
    /**
     * Bottom subscription strip, shown or hidden by subscriptionFlow.
     */
    private lateinit var layoutSampleData: RelativeLayout
    private var isForceRefresh: Boolean = false
    /**
     * Day value from getCurrentDate at the last check; 0 until onCreate sets it. onResume compares
     * it with the current value to detect a new day.
     */
    private var currentDate: Int = 0


    /**
     * Companion members are shared by every instance and outlive one fragment, so other screens
     * can set these flags before this fragment resumes.
     */
    companion object {
        /**
         * Set when the user is sent to the system location settings from the GPS dialog; the next
         * onResume clears it and reruns firstTask so the location is read again.
         */
        var fromLocationSettings: Boolean = false
        /**
         * When set, onResume scrolls the list to the add-ons row position that the ADD tile
         * stored.
         */
        var fromAddons: Boolean = false
        /**
         * Forces the next onResume to scroll to the top, rerun firstTask and recheck versions;
         * onResume also sets it itself when the day changes, and clears it after use.
         */
        var refresh: Boolean = false
        /**
         * Set to this fragment in onResume; onDestroy clears it only if it still points here, so a
         * newer instance keeps its registration.
         */
        var onProfileSelectListener: OnProfileSelectListener? = null
        /**
         * Set in onResume and cleared in onPause, so refresh requests only reach a resumed
         * fragment.
         */
        var onRefreshListener: OnHomeRefreshListener? = null
    }


    /**
     * Binds every view field and the list's listeners; any exception during binding is only logged
     * and the inflated view is still returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_home_new, container, false)
        try {
            lay_main = view.findViewById(R.id.lay_main)
            imgProfileImage = view.findViewById(R.id.imgProfileImageTop)
            tvProfileName = view.findViewById(R.id.tvProfileNameTop)
            txtNotificationCount = view.findViewById(R.id.txtNotificationCount)
            _progressBar = view.findViewById(R.id.ProgressBar)

            layoutSampleData = view.findViewById(R.id.layoutSampleData)
            txtPremium =  view.findViewById(R.id.txtPremium)
            tv2 = view.findViewById(R.id.tv2)

            tvTryItNow = view.findViewById(R.id.tvTryItNow)

            rlSubscriptionStatusLayer = view.findViewById(R.id.rlSubscriptionStatusLayer)
            layoutMenu = view.findViewById(R.id.layoutMenu)
            rlHomeNotif =  view.findViewById(R.id.rlNotif)
            layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
            img_day_bg = view.findViewById(R.id.img_day_bg)
            img_free_user_day_bg = view.findViewById(R.id.img_free_user_day_bg)
            nested_scroll = view.findViewById(R.id.nested_scroll)
            top_layout = view.findViewById(R.id.top_layout)
            recyclerView = view.findViewById(R.id.recyclerView)
            layout_hme_details = view.findViewById(R.id.layout_hme_details)
            lay_connection_error = view.findViewById(R.id.lay_connection_error)
            rlPageHeader = view.findViewById(R.id.rlPageHeader)

            // The error layer starts hidden; getDashboard, getDayData and getChartData show it
            // when the network check fails.
            lay_connection_error.gone()

            // The list's own size does not depend on its content, so adapter changes need no
            // relayout of the RecyclerView itself.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = dashboardAdapter


            // Banner handling for the recycler's own scrolling; the nested scroll view gets a
            // separate listener in onResume.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The list always uses the LinearLayoutManager set above, so the cast holds;
                    // findFirstVisibleItemPosition gives -1 when nothing is laid out, which also
                    // passes the pos <= 2 test.
                    val layoutManager = recyclerView
                        .layoutManager as LinearLayoutManager?

                    val pos =
                        layoutManager!!.findFirstVisibleItemPosition()
                    println("VISIBLE POSITION ==> $pos")

                    // Only while one of the first three rows is the first visible row is the
                    // banner shown and tinted; further down, this listener leaves the banner as it
                    // is.
                    if (pos <= 2) {
                        img_day_bg.visible()

                        if (dayColorCode.isNotEmpty()) {
                            // Dark mode without an explicit LIGHT selection leaves the banner
                            // colour untouched.
                            if (isNightModeEnabled(requireContext()) && !prefs.selectedMode.equals("LIGHT", true)) {
                                // do nothing
                            } else {
                                // Case-insensitive match; a colour code outside the three names
                                // keeps the previous background.
                                if (dayColorCode.equals("GREEN", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.green_day_g1)
                                ) else if (dayColorCode.equals("AMBER", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.amber_day_g1)
                                ) else if (dayColorCode.equals("RED", true)) img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(requireContext(), R.color.red_day_g1)
                                )
                            }

                        } else {
                            // No day colour yet, as before any highlighted week cell was bound,
                            // hides the banner.
                            img_day_bg.gone()
                        }
                    }
                }
            })


            // Only with DashboardNewActivity as host: unlocks the drawer that onPause locks
            // closed, opens it from the start edge and asks the host to load profile purchase
            // data, then logs the sidebar events.
            layoutMenu.setOnClickListener {
                try {
                    if (activity != null && activity is DashboardNewActivity) {
                        (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        (activity as DashboardNewActivity).drawerLayout.openDrawer(Gravity.START)
                        (activity as DashboardNewActivity).getProiflePurhcaseData()
                        event("sidebar")
                        CIOScreenView("sidebar")
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

            // Opens the notification list and hides the unread badge at once, without waiting for
            // anything to be read.
            rlHomeNotif.setOnClickListener {
                try {
                    if (activity != null && activity is DashboardNewActivity) {
                        activity?.let { gotoActivity(it, NotificationsActivity::class) }

                        txtNotificationCount.gone()
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

            // Logs the picker event and anchors the profile dialog at the tapped view.
            layoutProfilePicker.setOnClickListener {
                event("home_profile_picker", true)
                showProfileDialog(it)
            }

            // Inflater taken from the activity's system service; the timeline pager inflates its
            // pages with it.
            mLayoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        }catch (e: Exception) {
            Timber.d(e)
        }
        return view
    }

    /**
     * Runs on every return to the screen and also when onRefreshed calls it directly, so each step
     * here has to tolerate repeated runs.
     */
    override fun onResume() {
        super.onResume()
        // Publishes this instance for other screens; both fields are static, so only the most
        // recently resumed fragment receives callbacks.
        onRefreshListener = this
        onProfileSelectListener = this
        // Cleared so that a later onStart reloads only after a fresh onStop.
        pageResumed = false

        try {
            // A pending date update restarts DashboardNewActivity in a new, cleared task; the flag
            // is reset before the start so the restarted screen does not restart again.
            if (DashboardNewActivity.DATE_UPDATE) {
                DashboardNewActivity.DATE_UPDATE = false
                startActivity(
                    Intent(activity, DashboardNewActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // The floating chat shortcut is a static view on the host activity, toggled by the
            // chat-enabled preference on every resume.
            if (prefs.isChatEnabled) {
                DashboardNewActivity.rlFloatingShortCut.visible()
            } else {
                DashboardNewActivity.rlFloatingShortCut.gone()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            val fragmentActivity = activity
            // currentDate starts at 0, so a change of day since the last resume sets refresh and
            // reloads the page. currentDate is then stored so later resumes on the same day skip
            // the reload.
            if (fragmentActivity == null || currentDate != fragmentActivity.getCurrentDate()) {
                refresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = activity?.getCurrentDate()!!
            }
            // A reload runs when either flag is set; both are cleared before the work starts, so
            // an exception later on does not repeat the reload on the next resume.
            if (fromLocationSettings || refresh) {
                System.out.println(":// onrefresh called ")
                fromLocationSettings = false
                refresh = false
                try {
                    // Posted, so the scroll to the top runs after the pending layout pass rather
                    // than against stale content.
                    nested_scroll?.post {
                        try {
                            nested_scroll?.smoothScrollTo(0, 0)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }

                // Same pair of calls as on a normal start: location check, which reloads the
                // dashboard, and the version check.
                firstTask()
                System.out.println(":// updateCacheClearFlagAndDashboard called 3")
                updateCacheClearFlagAndDashboard()
            } else {
                System.out.println(":// onrefresh not called ")
            }

            // Removing the previous listener first keeps a single global scroll listener per
            // resume cycle.
            scrollChangedListener?.let { nested_scroll?.viewTreeObserver?.removeOnScrollChangedListener(it) }
            // The global listener fires on any scroll in the window and each time replaces the
            // NestedScrollView's own change listener; that inner listener does the banner and
            // showcase work using the rect captured here.
            scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                try {
                    if (nested_scroll != null) {
                        // Filled with the scroll view's hit rect; getLocalVisibleRect below
                        // overwrites it for each child and returns true when any part of that
                        // child is on screen.
                        val scrollBounds = Rect()
                        nested_scroll?.getHitRect(scrollBounds)

                        nested_scroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                            scrollYPos = scrollY
                            // Near the top of the page the day banner is shown and tinted by the day's colour
                            if (scrollY < 1150) {
                                // Free users get the free-user banner, hidden in dark mode; all
                                // others get img_day_bg.
                                if (freeUser == "Y") {
                                    if (activity!!.isNightModeEnabled()) {
                                        img_free_user_day_bg.gone()
                                    } else {
                                        img_free_user_day_bg.visible()
                                    }
                                } else {
                                    img_day_bg.visible()
                                }
                                // The tint is applied only in light mode or when LIGHT was chosen
                                // explicitly; colour names are matched ignoring case.
                                if (!requireContext().isNightModeEnabled() || prefs.selectedMode.equals("LIGHT", true)) {
                                    if (dayColorCode.equals("GREEN", true)) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.green_day_g1
                                            )
                                        )
                                    } else if (dayColorCode.equals("AMBER", true)) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.amber_day_g1
                                            )
                                        )
                                    } else if (dayColorCode.equals("RED", true)) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_day_g1
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Past 1150 px of scroll the banner for the user's type is hidden.
                                if (freeUser == "Y") {
                                    img_free_user_day_bg.gone()
                                } else {
                                    img_day_bg.gone()
                                }
                            }
                            // The showcase walk runs only until prefs.isHomeViewed becomes true,
                            // which setupUI sets when it shows the moments prompt.
                            if (coachmarkShow && !prefs.isHomeViewed) {
                                // Scans the recycler's attached children in index order and stops
                                // at the first one that is at least partly visible.
                                for (i in 0 until recyclerView.childCount) {
                                    recyclerView.getChildAt(i)?.let {
                                        if (it.getLocalVisibleRect(scrollBounds)) {
                                            val id = it.id
                                            // Only a child whose id differs from the last one
                                            // handed over is walked; its id is stored and setupUI
                                            // searches its subtree.
                                            if (prevViewId != id.toString()) {
                                                if (prevViewId.isEmpty()) {
                                                    prevViewId = id.toString()
                                                    setupUI(it)
                                                } else {
                                                    prevViewId = id.toString()
                                                    setupUI(it)
                                                }
                                            }
                                            Timber.d("childview = %s", id.toString())
                                            // Leaves the inner listener after the first visible
                                            // child, so at most one child is walked per scroll
                                            // event.
                                            return@OnScrollChangeListener
                                        }
                                    }
                                }

                            }
                        })
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            scrollChangedListener?.let { nested_scroll?.viewTreeObserver?.addOnScrollChangedListener(it) }

        } catch (e: Exception) {
            Timber.d(e)
        }

        // add_ons_Position is the row index the ADD tile stored as text.
        if (fromAddons) {
            if (prefs.add_ons_Position?.isNotEmpty() == true) {
                recyclerView.layoutManager!!.scrollToPosition(prefs.add_ons_Position.toInt())
            }
        }
        // Each resume unlocks the drawer that onPause locked closed.
        try {
            if (activity != null && activity is DashboardNewActivity) {
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            System.out.println("scrollYPos ==>" + scrollYPos)
            // At resume the banner is shown and tinted whatever the scroll position; only dark
            // mode without an explicit LIGHT selection hides it.
            if (requireContext().isNightModeEnabled() && !prefs.selectedMode.equals("LIGHT", true)) {
                img_day_bg.gone()
            } else {
                img_day_bg.visible()
                if (dayColorCode.equals("GREEN", true)) {
                    img_day_bg.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.green_day_g1
                        )
                    )
                } else if (dayColorCode.equals("AMBER", true)) {
                    img_day_bg.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.amber_day_g1
                        )
                    )
                } else if (dayColorCode.equals("RED", true)) {
                    img_day_bg.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_day_g1
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Asks the server for its content version numbers and compares each with the stored one; a
     * change clears the matching file cache, and a dashboard or purchase change may refetch the
     * dashboard without cache. On failure the stored versions stay as they were.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val requestBody = HashMap<String, String>()
            requestBody["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(requestBody).enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val stateModel = response.body()
                            if (stateModel != null) {
                                try {
                                    // A changed moments version is stored first and then the
                                    // cached files under "moment" are deleted, so later loads
                                    // fetch fresh moments data.
                                    if (prefs.momentsVersion != stateModel.details.momentsVersion) {
                                        prefs.momentsVersion = stateModel.details.momentsVersion
                                        deleteFileCache(App.appContext?.cacheDir,
                                            "moment"
                                        )
                                    }
                                    // The article version is stored without comparison and no
                                    // cache is cleared for it.
                                    prefs.articleVersion = stateModel.details.articleVersion

                                    // A changed rituals version clears "otherrituals", stores the
                                    // new version and sets isNeedToLoadRituals; getRitualsData
                                    // sends this stored version as CacheVersion.
                                    if (stateModel.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                        deleteFileCache(App.appContext?.cacheDir,
                                            "otherrituals"
                                        )
                                        prefs.ritualsMasterVersion =
                                            stateModel.details.ritualsMasterVersion
                                        prefs.isNeedToLoadRituals = true
                                    }
                                    // A difference in either version is enough: both are stored
                                    // and the dashboard cache is cleared. getDashboard sends these
                                    // stored values back in every request body.
                                    if (prefs.dashboardVersion != stateModel.details.dashboardVersion || prefs.purchaseVersion != stateModel.details.purchaseVersion) {
                                        prefs.dashboardVersion =
                                            stateModel.details.dashboardVersion
                                        prefs.purchaseVersion =
                                            stateModel.details.purchaseVersion
                                        deleteFileCache(App.appContext?.cacheDir, "dashboard")
                                        System.out.println(":// dashboardData called 1 " + prefs.dashCallOnce)
                                        // The first change seen while dashCallOnce is false only
                                        // sets the flag, with no refetch; every later change
                                        // refetches with the no-cache header. Example: on a fresh
                                        // install the versions differ, they are stored and the
                                        // flag is set; the next version change calls
                                        // getDashboard("no-cache").
                                        if (prefs.dashCallOnce) {
                                            System.out.println(":// dashboardData called nocache " + prefs.dashCallOnce)
                                            getDashboard("no-cache")
                                        } else {
                                            System.out.println(":// dashboardData called not " + prefs.dashCallOnce)
                                            prefs.dashCallOnce = true
                                        }
                                    }

                                    // A changed together version clears the "together" cache after
                                    // storing the new value.
                                    if (prefs.togetherVersion != stateModel.details.togetherVersion) {
                                        prefs.togetherVersion =
                                            stateModel.details.togetherVersion
                                        deleteFileCache(App.appContext?.cacheDir, "together")
                                    }

                                    // Any promotion in the response opens PromotionActivity with
                                    // the first entry's title, subtitle, button text, image and
                                    // link; later entries are not read, and the screen opens again
                                    // on every call that returns a promotion.
                                    if (stateModel.details.promoDetails.isNotEmpty()) {
                                        activity?.let {
                                            it.gotoActivity(
                                                PromotionActivity::class, mapOf(
                                                    "PromotionTitle" to stateModel.details.promoDetails[0].title,
                                                    "PromotionSubTitle" to stateModel.details.promoDetails[0].subTitle,
                                                    "PromotionButtonText" to stateModel.details.promoDetails[0].buttonText,

                                                    "PromotionImage" to stateModel.details.promoDetails[0].image,
                                                    "PromotionLink" to stateModel.details.promoDetails[0].link,
                                                )
                                            )
                                        }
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

                // Network failures are ignored: nothing is retried and no stored version changes.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    // Walks the view tree and shows the graph / moments showcase prompts once.
    private fun setupUI(view: View?) {
        try {
            // Null children, including those asked for past the end of a group, end the walk here.
            if (view == null) return
            if (view is ViewGroup) {
                // The chart view sets the outer scroll view's enabled state to false and, after
                // 1000 ms, shows the graph prompt once per install, gated by isGraphViewed, which
                // is set right after the prompt call.
                if (view.id == R.id.chart1) {
                    nested_scroll?.isEnabled = false
                    Handler().postDelayed({
                        try {
                            if (!prefs.isGraphViewed) {
                                getGraphListenerShowCaseBuilder(view)
                                prefs.isGraphViewed = true
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }, 1000)
                } else if (view.id != R.id.tvTitle) {
                    // The moments list prompt starts unless momentsShowing is set; isHomeViewed is
                    // set right after, which also stops the scroll listener from walking children
                    // again.
                    if (view.id == R.id.recyclerView_Moments) {
                        if (!momentsShowing && !prefs.isHomeViewed) {
                            getMomentsListenerShowCaseBuilder(view)
                            prefs.isHomeViewed = true
                        }
                    } else {
                        val count = view.childCount
                        // The inclusive range also visits index count; getChildAt returns null
                        // there and the recursive call returns at the null check.
                        for (i in 0..count) {
                            setupUI(view.getChildAt(i))
                        }
                    }
                }
            } else {
                // Leaf views get the same chart and moments checks without recursion; for a leaf
                // chart the outer scroll view's enabled state is left as is.
                if (view.id == R.id.chart1) {
                    Handler().postDelayed({
                        try {
                            if (!prefs.isGraphViewed) {
                                getGraphListenerShowCaseBuilder(view)
                                prefs.isGraphViewed = true
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }, 1000)
                } else if (view.id != R.id.tvTitle) {
                    if (view.id == R.id.recyclerView_Moments) {
                        if (!momentsShowing && !prefs.isHomeViewed) {
                            getMomentsListenerShowCaseBuilder(view)
                            prefs.isHomeViewed = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    // Walks the view tree and scrolls down past the section with the given id.
    private fun setupLayout(view: View?, id: Int?) {
        try {
            if (view == null) return

            if (view is ViewGroup) {
                // Matches only the section whose id equals the argument: the day info box adds its
                // measured height, the timeline adds its height plus 100 px, and the scroll target
                // is topHeight plus the running total. Example: topHeight 200 and a 600 px day
                // info box give 800; a later 400 px timeline gives 200 + 1100 = 1300.
                if (view.id == R.id.dashboard_day_info && view.id == id) {
                    Timber.d("childHeight = %s", view.measuredHeight.toString())
                    itemHeight += view.measuredHeight
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else if (view.id == R.id.timeline && view.id == id) {
                    Timber.d("childHeight = %s", view.measuredHeight.toString())
                    itemHeight += view.measuredHeight + 100
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else {
                    // Other view groups are searched child by child with the same id; index count
                    // yields null and returns. Views that are not groups are not checked at all.
                    val count = view.childCount
                    for (i in 0..count) {
                        setupLayout(view.getChildAt(i), id)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Chooses the location source: with device location on, a fix older than an hour is refreshed,
     * otherwise stored coordinates are used; missing coordinates send the user to set one up.
     * Every success path ends in setProfileImage, which loads the dashboard.
     */
    private fun firstTask() {
        try {
            // Nothing to do while detached; every branch below needs the activity.
            if (activity === null) return
            if (prefs.isDeviceLocationEnabled) {
                // Cut-off one hour before now, 60 * 60 * 1000 = 3600000 ms. A fix stored 90
                // minutes ago is below it and triggers loadDeviceLocation; one stored 30 minutes
                // ago is above it and the stored fix is reused.
                val presentTime = System.currentTimeMillis() - 60 * 60 * 1000
                if (prefs.locationLastUpdateTimeStamp < presentTime) {
                    loadDeviceLocation()
                } else {
                    // Device location enabled but no complete stored fix sends the user back to
                    // the startup flow with the back stack cleared; latitude, longitude and offset
                    // must all be non-empty.
                    if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffset.isEmpty()) {
                        activity?.gotoActivityClearAll(StartupActivity::class)
                    } else {
                        setProfileImage()
                    }
                }
            } else {
                // With device location off, a missing manual location opens the custom location
                // picker instead of the startup flow.
                if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffset.isEmpty()) {
                    activity?.gotoActivity(CustomLocationScreen::class)
                } else {
                    setProfileImage()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Leaves the permission handling to BaseActivity; the host has to be one, otherwise the cast
     * throws and is only logged, and no location is read.
     */
    private fun loadDeviceLocation() {
        try {
            (requireActivity() as BaseActivity).enableLocationPermission(object : BaseActivity.CallBack {
                // Permission granted: reads the current position.
                override fun onDone() {
                    setCurrentLocation()
                }

                // Permission refused: the user picks a location by hand.
                override fun onCancel() {
                    activity?.gotoActivity(CustomLocationScreen::class)
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Requests one fix through MyLocation; on a result it geocodes and stores the fix, then loads
     * the profile image and dashboard. When getLocation returns false it offers the GPS settings
     * if GPS is off, or shows a toast.
     */
    private fun setCurrentLocation() {
        try {
            if (activity === null) return
            val locationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    try {
                        // The callback can arrive after the fragment detached; it then does
                        // nothing.
                        if (activity === null) return
                        location?.let {
                            // Geocoding takes the coordinate strings directly, so it does not
                            // depend on the prefs written after it.
                            getGeoCoder(it.latitude.toString(), it.longitude.toString())
                            prefs.latitude = it.latitude.toString()
                            prefs.longitude = it.longitude.toString()
                            // The offset comes from deviceOffset, not from the fix; all four
                            // values are saved together so firstTask sees a complete, fresh
                            // location next time.
                            prefs.locationOffset = deviceOffset.toString()
                            // Restarts the one-hour window that firstTask checks.
                            prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                        }
                        // Runs even when location is null; getDashboard then uses the coordinates
                        // prefs already hold and returns early when there are none.
                        setProfileImage()
                    } catch (e: TimeoutException) {
                        Timber.d(e)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
            // A new helper replaces any previous one; its timer is cancelled only in onStop and
            // onDestroy.
            myLocation = MyLocation()
            if (!myLocation!!.getLocation(requireActivity(), locationResult)) {
                val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // GPS off: a non-cancellable dialog offers the settings screen. GPS on but no fix
                // started: only a toast is shown.
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(getString(R.string.str_gps_enable))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->
                                dialog.cancel()
                                // Marks the trip so the next onResume clears the flag and reruns
                                // firstTask and the version check.
                                fromLocationSettings = true
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                                dialog.cancel()
                                // Declining keeps the stored location when it is complete,
                                // otherwise opens the picker.
                                if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffset.isEmpty()) {
                                    activity?.gotoActivity(CustomLocationScreen::class)
                                } else setProfileImage()
                            }
                    val alert = builder.create()
                    alert.show()
                } else {
                    toast(getString(R.string.str_gps_enable_toast))
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Reverse-geocodes one coordinate pair and stores a single place name from the first address.
     * Geocoder.getFromLocation blocks the calling thread while it resolves.
     */
    private fun getGeoCoder(latitude: String, longitude: String) {
        try {
            if (activity === null) return
            if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                val geoCoder: Geocoder?
                geoCoder = Geocoder(requireActivity(), Locale.getDefault())
                // maxResults is 1, so at most one address is examined.
                val address = geoCoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                if (address != null && address.isNotEmpty()) {
                    val currentAddress = address[0]
                    val city = currentAddress.locality
                    val state = currentAddress.adminArea
                    val country = currentAddress.countryName
                    // Only the most specific non-empty field is saved: city, else state, else
                    // country; the other prefs keep their older values. Example: a null locality
                    // with a set adminArea stores the state only and leaves the stored city as it
                    // was.
                    if (city != null && city.isNotEmpty()) {
                        prefs.city = city
                    } else if (state != null && state.isNotEmpty()) {
                        prefs.state = state
                    } else if (country != null && country.isNotEmpty()) {
                        prefs.country = country
                    }
                }
            }
        } catch (timeout: TimeoutException) {
            Timber.d(timeout)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Lets the next onStart know the fragment is coming back from stopped.
            pageResumed = true
            // Cancels the helper's timer and drops the helper while the fragment is stopped.
            if (myLocation != null) {
                myLocation?.cancelTimer()
                myLocation = null
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Cleared only if it still points here, so a newer fragment that registered itself in
            // its own onResume keeps its registration.
            if (onProfileSelectListener === this) onProfileSelectListener = null
            // Drops queued messages with code 0 from this handler.
            handler.removeMessages(0)
            if (myLocation != null) {
                myLocation?.cancelTimer()
                myLocation = null
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows the profile picker anchored at the given view with the current profileId. A profile
     * with a location becomes current at once; one without needs a default location first, chosen
     * through CustomLocationScreen and applied in onActivityResult.
     */
    internal fun showProfileDialog(headerToolbar: View) {
        ProfileSelectDialog.show(
                activity,
                headerToolbar,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                        try {
                            // hasLocation decides whether the choice applies now or waits for a
                            // default location.
                            if (hasLocation) {
                                this@HomeNewFragment.profileId = profileId
                                this@HomeNewFragment.profileName = profileName
                                this@HomeNewFragment.profileImage = profileImage
                                prefs.profileId = profileId
                                prefs.profileName = profileName
                                prefs.profileImage = profileImage
                                println(":// profile image home $profileImage")
                                // The tab fragment's listener has to be set; if not, the !! throws
                                // and the catch logs it, after prefs were updated but before the
                                // dashboard reload below.
                                DashboardTabFragment.onProfileSelectListener!!.onProfileSelected()
                                // Loads the newly selected profile with the public header.
                                getDashboard("public")

                            } else {
                                // Held until the location picker returns.
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                // defaultLocationAlert shows a prompt naming the profile; its
                                // callback starts the picker for a result with
                                // profileDefaultLocationRequestCode, handled in onActivityResult.
                                activity?.defaultLocationAlert(profileName) {
                                    startActivityForResult(Intent(requireActivity(), CustomLocationScreen::class.java), Constants.profileDefaultLocationRequestCode)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                })
    }

    /**
     * Shows the profile picture, or the default icon with the profile name when the image path is
     * null or empty, then clears timeLineLoaded and reloads the dashboard with the public header.
     * firstTask, setCurrentLocation and a saved default location all end here.
     */
    private fun setProfileImage() {
        try {
            if (activity === null) return
            if (!profileImage.isNullOrEmpty()) {
                println("set profileImage $profileImage")
                imgProfileImage.loadCircleNoCache(profileImage)
                tvProfileName.gone()
            } else {
                println("set profileImage is Empty ")
                // Without a picture the name is shown over the default switch icon.
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.ic_profile_switch))
                tvProfileName.text = profileName
            }
            imgProfileImage.invalidate()
            tvProfileName.invalidate()
            timeLineLoaded = false
            println("set profile $profileName")
            println(":// dashboardData called 2 $profileImage")
            getDashboard("public")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Default location picked for a profile that had none
            if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
                // Missing extras become empty strings and are passed on unchanged.
                val place = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""
                // Saves the picked place as the pending profile's default location through
                // NativeUtils.
                NativeUtils.setProfileDefaultLocation(requireActivity(), tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                    // On success the pending profile becomes current and setProfileImage reloads
                    // the dashboard for it.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }

                    // On failure the current profile stays and a try-later toast is shown.
                    override fun onFailure() {
                        toast(getString(R.string.str_oops_try_later))
                    }
                })
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Requests detail data for the selected day with the stored todayColor; a progress HUD is
     * shown first, and DayDataCallback receives the item, the date and this fragment. Offline, the
     * connection error layer replaces the details.
     */
    internal fun getDayData(mDashboardModel: Models.DashboardModel.DetailsModel.Item) {

        val isConnected = requireActivity().isNetworkAvailable()
        if (isConnected) {

            ProgressHUD.show(activity)
            gone(lay_connection_error)
            visible(layout_hme_details)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val currentDate = sdf.format(calendar.time)
            GetRetrofit.api().gatDayData("public",
                profileId, currentDate,todayColor).enqueue(DayDataCallback(mDashboardModel, currentDate,this@HomeNewFragment))

        } else {
            visible(lay_connection_error)
            gone(layout_hme_details)
        }
        // A pending "showdayinfo" push link is cleared along with the push marker, whether or not
        // the request was sent.
        if (App.pushLink == "showdayinfo") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }



    /**
     * Requests the dashboard for profileId on the selected day at the stored location; header goes
     * to the API call as is, and callPurchaseFlow is forwarded to parseDashboardData. Returns
     * before any UI change when latitude or longitude is missing.
     */
    fun getDashboard(header: String, callPurchaseFlow: Boolean = true) {
        try {
            // check for latitude and longitude
            if (prefs.latitude.isNullOrEmpty() || prefs.longitude.isNullOrEmpty())
                return

            // Offline, or without an activity, the connection error layer is shown and the details
            // are hidden.
            if (activity != null && requireActivity().isNetworkAvailable()) {
                // Interaction stays disabled while the request is in flight. It is turned back on
                // by a successful response, a failed call, or by the catch when the post-response steps throw.
                lay_main.isEnabled = false
                lay_main.isClickable = false
                DashboardNewActivity.clickable = false
                visible(_progressBar)
                gone(lay_connection_error)
                visible(layout_hme_details)
                // The day sent is the selected calendar day, not necessarily today, so a tapped
                // week cell is honoured.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val currentDate = sdf.format(calendar.time)
                // Body: profile, day and location, UI mode and theme, the stored content versions,
                // and fixed flags naming the sections requested.
                val body: HashMap<String, String> = HashMap()
                body["ProfileId"] = profileId
                body["Date"] = currentDate
                body["Latitude"] = prefs.latitude
                body["Longitude"] = prefs.longitude
                body["LocationOffset"] = prefs.locationOffset
                body["UIMode"] = prefs.uiMode
                body["UpdateVersionFlag"] = "H"
                body["PopupDisplayFlag"] = "Y"
                body["TodayAtAGlanceFlag"] = "Y"
                body["InsightsHighlightFlag"] = "Y"
                body["CrownDayInfoFlag"] = "Y"
                body["StoryBanner"] = "A"
                // The stored versions tell the server which dashboard and purchase data the client
                // holds.
                body["DashboardVersion"] = prefs.dashboardVersion
                body["PurchaseVersion"] = prefs.purchaseVersion
                body["PlaceName"] = prefs.placeName
                body["AndroidThemeName"] = prefs.selectedMode
                body["ProfileVersion"] = prefs.profileVersion
                body["MomentsDetailsSectionFlag"] = "Y"
                body["MomentsDisplayType"]= "Dashboard"
                body["CosmicTimelineSectionFlag"] = "Y"
                body["TodayHoroscopeDisableFlag"] = "Y"
                body["TitleUpdateFlag"] = "Y"
                val network: NewAPI? =
                    RetrofitService.api("dashboard") ?: return

                network?.getDashboard(header, body)
                    ?.enqueue(object : Callback<Models.DashboardModel> {
                        // On failure the progress bar is hidden and the layout is enabled again.
                        override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
                            try {
                                gone(_progressBar)
                                lay_main.isEnabled = true
                                lay_main.isClickable = true
                                DashboardNewActivity.clickable = true
                                Timber.d(t)
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        // The response is handled on the UI thread and skipped when the fragment
                        // has no activity.
                        override fun onResponse(call: Call<Models.DashboardModel>, response: Response<Models.DashboardModel>) {
                            try {
                                activity?.runOnUiThread {
                                    // A successful response enables interaction, hides the
                                    // progress bar, keeps the body in model and hands it to
                                    // parseDashboardData.
                                    if (response.isSuccessful) {
                                        DashboardNewActivity.clickable = true
                                        lay_main.isEnabled = true
                                        lay_main.isClickable = true
                                        gone(_progressBar)
                                        model = response.body()!!
                                        parseDashboardData(model, callPurchaseFlow)
                                        try {
                                            // After each successful load the header avatar is
                                            // refreshed, with the same fallback to the icon and
                                            // name as setProfileImage.
                                            if (!profileImage.isNullOrEmpty()) {
                                                if (!profileImage.isNullOrEmpty()) {
                                                    println("set profileImage $profileImage")
                                                    loadCircleNoCache(
                                                        imgProfileImage, profileImage
                                                    )
                                                }
                                                gone(tvProfileName)
                                            } else {
                                                println("set profileImage is Empty ")
                                                visible(tvProfileName)
                                                imgProfileImage.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.ic_profile_switch))
                                                tvProfileName.text = profileName
                                            }
                                            layoutProfilePicker.invalidate()
                                            tvProfileName.invalidate()
                                            imgProfileImage.invalidate()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                // Runs on every response, successful or not.
                                try {
                                    if (activity != null && activity is BaseActivity) {
                                        // The AppOpen payload is sent through NativeUtils only
                                        // while the app-level uploaded flag is false and the host
                                        // is a BaseActivity.
                                        if (!App.isBranchJsonUploaded) {
                                            NativeUtils.sendBranchJson("AppOpen", null)
                                        }
                                    }
                                    if (prefs.deferredDeeplink!!.isNotEmpty()) {
                                        val aaDeffered = prefs.deferredDeeplink
                                        // Cleared before opening, so a stored deferred link is
                                        // opened at most once, even if opening it fails.
                                        prefs.deferredDeeplink = ""
                                        activity?.canOpenUrl(aaDeffered)
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)

                                    lay_main.isEnabled = true
                                    lay_main.isClickable = true
                                    DashboardNewActivity.clickable = true
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            } else {
                visible(lay_connection_error)
                gone(layout_hme_details)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Shows a dashboard response: keeps the golden-moments reminder text, the master profile, the
     * calendar flags and texts and the drawer's team flag, sets the subscription strip and hands
     * the items to the adapter.
     */
    private fun parseDashboardData(model: Models.DashboardModel, callPurchaseFlow: Boolean) {
        // Stored before the adapter is notified, since the moments rows pass it to the reminder
        // alarms.
        GoldenMomentsNotificationText = model.details.goldenMomentsNotificationText
        prefs.masterProfileId = model.details.masterProfileId
        prefs.masterProfileName = model.details.profileName
        prefs.calenderAccessFlag = model.details.calenderAccessFlag
        prefs.calendarSyncFlag = model.details.calendarSyncFlag
        prefs.calendarLandingTitle = model.details.calendarLandingTitle
        prefs.calendarLandingSubText = model.details.calendarLandingSubText
        prefs.calendarLandingButtonText = model.details.calendarLandingButtonText
        prefs.calendarICSTitle = model.details.calendarICSTitle
        prefs.calendarICSSubText = model.details.calendarICSSubText
        prefs.calendarICSLocation = model.details.calendarICSLocation
        prefs.calendarICSPreferences = model.details.calendarICSPreferences
        prefs.showMomentsText = model.details.showMomentsText
        prefs.momentsToText = model.details.momentsToText
        prefs.calendarICSButton = model.details.calendarICSButton
        prefs.calendarICSImport = model.details.calendarICSImport
        // Each server field is copied one to one into prefs, so other screens reading them see the
        // values of the last loaded dashboard.
        prefs.showEnterprise = model.details.ShowEnterpriseFlag
        // The subscription strip is updated before the rows are rebound.
        subscriptionFlow()
        // The whole list is replaced; notifyDataSetChanged rebinds every visible row, and rows
        // that fetch their own data send their requests again.
        dashboardItemModel = model.details.items
        dashboardAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the bottom subscription strip to users without a subscription, using the server texts
     * in prefs where present and string resources otherwise. A stored renew link affects both the
     * default texts and what a tap opens.
     */
    private fun subscriptionFlow() {
        try {
            if (Pricing.hasSubscription()) {
                layoutSampleData.gone()
            } else {
                layoutSampleData.visible()
                // With a renew link, the default button text is the free-trial string.
                if (!prefs.renewLink.isNullOrEmpty()) {
                    if (!prefs.DASHBOARD_CONTENT.isNullOrEmpty()) {
                        tv2.text = prefs.DASHBOARD_CONTENT
                    } else {
                        tv2.text = getString(R.string.str_subscription_des)
                    }
                    if (!prefs.DASHBOARD_TITLE.isNullOrEmpty()) {
                        txtPremium.text = prefs.DASHBOARD_TITLE
                    } else {
                        txtPremium.text = getString(R.string.trigger_text)
                    }
                    if (!prefs.DASHBOARD_BUTTON.isNullOrEmpty()) {
                        tvTryItNow.text = prefs.DASHBOARD_BUTTON
                    } else {
                        tvTryItNow.text = getString(R.string.str_try_free)
                    }
                } else {
                    // INR currency without a renew link defaults the button text to buy-now.
                    if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType
                            .equals("INR", true)
                    ) {
                        tv2.text = prefs.renewStateText
                        if (!prefs.DASHBOARD_CONTENT.isNullOrEmpty()) {
                            tv2.text = prefs.DASHBOARD_CONTENT
                        } else {
                            tv2.text = getString(R.string.str_subscription_des)
                        }
                        if (!prefs.DASHBOARD_TITLE.isNullOrEmpty()) {
                            txtPremium.text = prefs.DASHBOARD_TITLE
                        } else {
                            txtPremium.text = getString(R.string.trigger_text)
                        }
                        if (!prefs.DASHBOARD_BUTTON.isNullOrEmpty()) {
                            tvTryItNow.text = prefs.DASHBOARD_BUTTON
                        } else {
                            tvTryItNow.text = getString(R.string.str_buy_now)
                        }
                    } else {
                        // Other currencies set only the content and button texts; the title keeps
                        // its current text.
                        if (!prefs.DASHBOARD_CONTENT.isNullOrEmpty()) {
                            tv2.text = prefs.DASHBOARD_CONTENT
                        } else {
                            tv2.text = getString(R.string.str_subscription_des)
                        }
                        if (!prefs.DASHBOARD_BUTTON.isNullOrEmpty()) {
                            tvTryItNow.text = prefs.DASHBOARD_BUTTON
                        } else {
                            tvTryItNow.text = getString(R.string.str_try_free)
                        }
                    }
                }

                // A renew link, when set, is opened externally; otherwise the subscription screen is shown
                layoutSampleData.setOnClickListener {
                    if (!prefs.renewLink.isNullOrEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(prefs.renewLink)))
                    } else {
                        this.activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "BOTTOM_STRIP")
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Explains the exact-alarm permission in a custom dialog; its button dismisses the dialog and,
     * when the permission is missing, opens the system page for this package through
     * alarmPermissionLauncher.
     */
    private fun permissionAert() {
        try {
            val inflater = layoutInflater
            val dialoglayout =
                inflater.inflate(com.talledor.R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(requireActivity())
            val txt = dialoglayout.findViewById<View>(com.talledor.R.id.txt) as TextView
            txt.text = getString(com.talledor.R.string.str_schedule_alarm)
            val ok = dialoglayout.findViewById<View>(com.talledor.R.id.ok) as TextView
            ok.text = getString(com.talledor.R.string.str_continue)
            builder.setView(dialoglayout)
            builder.setCancelable(false)
            // Builder and dialog are both non-cancellable and outside taps are ignored, so only
            // the button closes it.
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            ok.setOnClickListener {
                try {
                    alertDialog.dismiss()
                    val alarmManager =
                        requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // From API 31 exact alarms need a permission granted in system settings
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!alarmManager.canScheduleExactAlarms()) {
                            val intent =
                                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                                    data = Uri.fromParts(
                                        "package",
                                        requireActivity().packageName,
                                        null
                                    )
                                }
                            // The result goes to the launcher registered when the fragment was
                            // built.
                            alarmPermissionLauncher.launch(intent)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // A transparent window lets the custom layout's own background show.
            val window = alertDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: JSONException) {
            Timber.d(e)
        }
    }

    /**
     * Fetches the selected day's key rituals for profileId and calls callback only when the
     * response is successful, has a body and successFlag is "Y"; failures are only logged, and any
     * other outcome calls nothing.
     */
    private fun getKeyRituals(callback: (Models.KeyRitualsModel) -> Unit) {
        try {
            // Nothing is sent without an activity or network, and the callback is not called.
            activity?.let { act ->
                if (isNetworkAvailable(act)) {
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val selectedDate = df.format(calendar.time)
                    // Client keyed "keyritual"; when api returns null the request is skipped.
                    val api = GetRetrofit.api("keyritual")
                    api?.getKeyRituals(
                        "public",
                        profileId,
                        selectedDate,
                        "",
                        "V",
                        "R",
                        "Y"
                    )?.enqueue(object : Callback<Models.KeyRitualsModel> {
                        override fun onFailure(call: Call<Models.KeyRitualsModel>, t: Throwable) {
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<Models.KeyRitualsModel>,
                            response: Response<Models.KeyRitualsModel>
                        ) {
                            try {
                                activity?.runOnUiThread {
                                    try {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            if (model != null && model.successFlag == "Y") {
                                                callback.invoke(model)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        Timber.d(ex)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Same request as getKeyRituals but with the COMMONTRIGGER type, and the same rules for
     * calling callback.
     */
    private fun getCommonTrigger(callback: (Models.KeyRitualsModel) -> Unit) {
        try {
            activity?.let { act ->
                if (isNetworkAvailable(act)) {
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val selectedDate = df.format(calendar.time)
                    val api = GetRetrofit.api("keyritual")
                    api?.getKeyRituals(
                        "public",
                        profileId,
                        selectedDate,
                        "COMMONTRIGGER",
                        "V",
                        "R",
                        "Y"
                    )?.enqueue(object : Callback<Models.KeyRitualsModel> {
                        override fun onFailure(call: Call<Models.KeyRitualsModel>, t: Throwable) {
                            Timber.d(t)
                        }

                        override fun onResponse(
                            call: Call<Models.KeyRitualsModel>,
                            response: Response<Models.KeyRitualsModel>
                        ) {
                            try {
                                activity?.runOnUiThread {
                                    try {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            if (model != null && model.successFlag == "Y") {
                                                callback.invoke(model)
                                            }
                                        }
                                    } catch (ex: Exception) {
                                        Timber.d(ex)
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Clears the refresh listener so onRefreshed only reaches a resumed fragment, closes the start
     * drawer if open and locks it closed while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        onRefreshListener=null
        try {
            if(activity!=null&&activity is DashboardNewActivity) {
                if((activity as DashboardNewActivity).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    (activity as DashboardNewActivity).drawerLayout.closeDrawer(GravityCompat.START)
                }
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * Loads the selected day's chart points for profileId. The listener gets the items when
     * successFlag is "Y", null on an unsuccessful response or network failure, and no call at all
     * when a successful response has no body or another flag.
     */
    private fun getChartData(listener : (result: List<Models.ChartData.DetailsModel.Item>?) -> Unit ) {
        try {
            // Offline, the connection error layer is shown and the listener is never called.
            if(activity!=null&&requireActivity().isNetworkAvailable()) {
                lay_connection_error.gone()
                layout_hme_details.visible()
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                val call = GetRetrofit.api("moment")?.getChartData(
                    "public",
                    profileId, date)
                call?.enqueue(object : Callback<Models.ChartData?> {
                    override fun onResponse(
                        call: Call<Models.ChartData?>,
                        response: Response<Models.ChartData?>) {
                        try {
                            activity?.runOnUiThread(Runnable {
                                try {
                                    if(response.isSuccessful) {
                                        val itemData = response.body()
                                        if (itemData != null) {
                                            // timelineGraph is updated before the success flag is
                                            // checked, so it follows every successful response
                                            // with a body.
                                            if(itemData.details.dummyDataFlag!=null &&itemData.details.dummyDataFlag.equals("Y",true))
                                                timelineGraph=true
                                            else
                                                timelineGraph=false
                                            if(itemData.successFlag == "Y")
                                                listener(itemData.details.items)
                                        }
                                    } else {
                                        // A response that is not successful passes null.
                                        listener(null)
                                    }
                                }catch(e:Exception){
                                    Timber.d(e)
                                }
                            })
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // A network failure is logged and passes null to the listener.
                    override fun onFailure(call: Call<Models.ChartData?>, t: Throwable) {
                        Timber.d(t)
                        activity?.runOnUiThread { listener(null) }
                    }
                })
            } else {
                lay_connection_error.visible()
                layout_hme_details.gone()
            }
        } catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * Posts the rituals list request for the selected day, with the stored rituals version as
     * CacheVersion; RitualsDataCallback handles the response and calls listener.
     */
    private fun getRitualsData(header: String = "public",listener : (result: Models.NewCategoryModel.DetailsModel.RitualInnerItem?) -> Unit ) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val json = HashMap<String, String>()
        json["Date"]=date
        json["ProfileId"]=profileId
        json["DashboardFlag"]="Y"
        json["RitualType"] = "VIEW_ALL_RITUALS"
        // Same stored version that updateCacheClearFlagAndDashboard refreshes when the server's
        // rituals version changes.
        json["CacheVersion"] = getPrefs().ritualsMasterVersion
        json["UpdatedVersionFlag"] = "Y"
        json["TopRitualsFlag"] = "Y"
        GetRetrofit.api().getcategoryritualdetaillist(header,json).enqueue(RitualsDataCallback(listener))
    }

    /**
     * Resource entry name for logging, in the form "package:id/name"; a view without an id gives
     * "no-id".
     */
    fun View.getStringId(): String {
        return if (id == View.NO_ID) "no-id"
        else resources.getResourceName(id)
    }

    /**
     * Closes the side drawer if it is open; the view argument is not read.
     */
    private fun getGraphListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

    /**
     * Closes the side drawer if it is open; the view argument is not read.
     */
    private fun getMomentsListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

    /**
     * Does nothing unless the host is DashboardNewActivity with its start drawer open.
     */
    private fun closeSideMenuDrawer(){
        try{
            if(activity!=null&&activity is DashboardNewActivity) {
                if((activity as DashboardNewActivity).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    (activity as DashboardNewActivity).drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }catch (e:Exception){
            Timber.d(e)
        }
    }
    /**
     * Closes the side drawer if it is open; the view argument is not read.
     */
    private fun getDayListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

    /**
     * Cancellable confirmation with a single OK button that only closes it; failures while
     * building it are logged.
     */
    fun showNotificationConfirmationAlert() {
        try {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setMessage(getString(R.string.str_notifications_message))
                .setTitle(getString(R.string.str_notification_scheduled)).setCancelable(true)
                .setPositiveButton(
                    getString(R.string.str_ok)
                ) { dialog, id -> dialog.cancel() }
            val alert = alertDialogBuilder.create()
            alert.show()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens HoraActivity for the selected profile and day; query becomes PageName, which the
     * panchapakshi, panchak and hora tiles each pass with their own string.
     */
    private fun panchapakshiSheet(query: String) {
        val bundle = Bundle()
        bundle.putString("ProfileId", profileId)
        bundle.putString("PageName", query)
        bundle.putString("profileName", profileName)
        bundle.putString("profileImage", profileImage)
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        activity?.gotoActivity(HoraActivity::class,
            mapOf(
                "profileId" to profileId,
                "PageName" to query,
                "profileName" to profileName,
                "profileImage" to profileImage,
                "date" to date
            )
        )
    }
    /**
     * Opens the panchang bottom sheet with the selected profile and day in its arguments.
     */
    private fun panchangSheet() {
        val bundle = Bundle()
        bundle.putString("ProfileId", profileId)
        bundle.putString("profileName", profileName)
        bundle.putString("profileImage", profileImage)
        bundle.putString(
            "date",
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                calendar.time
            )
        )
        val panchangBottomSheet = PanchangSheetFragment()
        panchangBottomSheet.arguments = bundle
        panchangBottomSheet.show(requireActivity().supportFragmentManager,panchangBottomSheet.tag)
    }

    /**
     * Reloads the profile fields from prefs, runs onResume's logic directly and then requests the
     * dashboard without cache.
     */
    override fun onRefreshed(isRefreshed: Boolean) {
        try {
            profileId=getPrefs().profileId
            profileName=getPrefs().profileName
            profileImage=getPrefs().profileImage
            onResume()
            println(":// dashboardData called 4 ")
            getDashboard("no-cache")
        } catch (e: Exception) {
            Timber.e(e)

        }
    }

    /**
     * Reloads with the public header and callPurchaseFlow false, then checks versions, which may
     * add a no-cache request.
     */
    override fun onReloadPage(isReloq: Boolean) {
        try {
            println(":// dashboardData called 5")
            getDashboard("public",false)
            println(":// updateCacheClearFlagAndDashboard called 1")
            updateCacheClearFlagAndDashboard()

        } catch (e: Exception) {
            Timber.e(e)

        }
    }

    /**
     * Subscribers get the moments sheet for the selected profile and day; others are sent to the
     * subscription screen with the free-moments tags.
     */
    private fun openMomentDetails() {
        if (Pricing.hasSubscription()) {
            val requestInfo = Bundle()
            requestInfo.putString("profileId", profileId)
            requestInfo.putString("profileName", profileName)
            requestInfo.putString("profileImage", profileImage)
            requestInfo.putString("Page", "DASH")
            // previousDate is a static field on MomentsBottomSheet, set before the sheet is shown
            // so it reads the selected day.
            MomentsBottomSheet.previousDate = (
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    calendar.time
                )
            )
            val momentBottomSheet = MomentsBottomSheet()
            momentBottomSheet.arguments = requestInfo
            momentBottomSheet.show(requireActivity().supportFragmentManager,
                    momentBottomSheet.tag)
        } else {
            activity?.gotoActivity(
                SubscriptionActivity::class,
                mapOf("Type" to "FREE_MOMENTS", "PremiumTagType" to "DASHBOARD")
            )
        }
    }

    /**
     * Maps a sign, nakshatra or planet name to its icon, using the dark variants for the twelve
     * zodiac signs and the shared icons for the rest. Matching is exact and case-sensitive; null
     * or unknown names give 0.
     */
    fun getImageForNakstraDark(nakshatraName: String?= null): Int {
        when(nakshatraName) {
            "Aquarius" -> return R.drawable.ic_predicition_aquarius_dark
            "Pisces" -> return R.drawable.ic_predicition_pisces_dark
            "Pushya" -> return R.drawable.ic_predicition_pushya
            "Revati" -> return R.drawable.ic_predicition_revati
            "Rohini" -> return R.drawable.ic_predicition_rohini
            "Saturn" -> return R.drawable.ic_predicition_saturn
            "Taurus" -> return R.drawable.ic_predicition_taurus_dark
            "Mercury" -> return R.drawable.ic_predicition_mercury
            "Purva Bhadrapada" -> return R.drawable.ic_predicition_pbhadrapada
            "Krittika" -> return R.drawable.ic_predicition_krittika
            "Jyeshtha" -> return R.drawable.ic_predicition_jyeshtha
            "Scorpio" -> return R.drawable.ic_predicition_scorpio_dark
            "Ashlesha" -> return R.drawable.ic_predicition_ashlesha
            "Sagittarius" -> return R.drawable.ic_predicition_sagittarius_dark
            "Anuradha" -> return R.drawable.ic_predicition_anuradha
            "Shravana" -> return R.drawable.ic_predicition_shravana
            "Leo" -> return R.drawable.ic_predicition_leo_dark
            "Sun" -> return R.drawable.ic_predicition_sun
            "Ketu" -> return R.drawable.ic_predicition_ketu
            "Mars" -> return R.drawable.ic_predicition_mars
            "Moon" -> return R.drawable.ic_predicition_moon
            "Mula" -> return R.drawable.ic_predicition_mula
            "Rahu" -> return R.drawable.ic_predicition_rahu
            "Ardra" -> return R.drawable.ic_predicition_ardra
            "Aries" -> return R.drawable.ic_predicition_aries_dark
            "Hasta" -> return R.drawable.ic_predicition_hasta
            "Libra" -> return R.drawable.ic_predicition_libra_dark
            "Magha" -> return R.drawable.ic_predicition_magha
            "Swati" -> return R.drawable.ic_predicition_swati
            "Venus" -> return R.drawable.ic_predicition_venus
            "Virgo" -> return R.drawable.ic_predicition_virgo_dark
            "Uttara Bhadrapada" -> return R.drawable.ic_predicition_ubhadrapada
            "Capricorn" -> return R.drawable.ic_predicition_capricorn_dark
            "Jupiter" -> return R.drawable.ic_predicition_jupiter
            "Uttara Ashadha" -> return R.drawable.ic_predicition_uashada
            "Uttara Phalguni" -> return R.drawable.ic_predicition_uphalguni
            "Punarvasu" -> return R.drawable.ic_predicition_punarvasu
            "Ashwini" -> return R.drawable.ic_predicition_ashwini
            "Mrigashirsha" -> return R.drawable.ic_predicition_mrigashira
            "Purva Ashadha" -> return R.drawable.ic_predicition_pashada
            "Bharani" -> return R.drawable.ic_predicition_bharani
            "Purva Phalguni" -> return R.drawable.ic_predicition_pphalguni
            "Vishakha" -> return R.drawable.ic_predicition_vishakha
            "Dhanishta" -> return R.drawable.ic_predicition_dhanishtha
            "Cancer" -> return R.drawable.ic_predicition_cancer_dark
            "Chitra" -> return R.drawable.ic_predicition_chitra
            "Shatabhisha" -> return R.drawable.ic_predicition_shatabhisha
            "Gemini" -> return R.drawable.ic_predicition_gemini_dark
            else -> return 0
        }
    }


    /**
     * Light-theme counterpart of getImageForNakstraDark. Rows pass item.moonSign here, and a
     * result of 0 makes setImageResource clear the image.
     */
    fun getImageForNakstra(nak: String?): Int {
        when (nak) {
            "Ashwini" -> return   R.drawable.ic_predicition_ashwini
            "Bharani" -> return   R.drawable.ic_predicition_bharani
            "Krittika" -> return  R.drawable.ic_predicition_krittika
            "Rohini" -> return  R.drawable.ic_predicition_rohini
            "Mrigashirsha" -> return  R.drawable.ic_predicition_mrigashira
            "Ardra" -> return  R.drawable.ic_predicition_ardra
            "Punarvasu" -> return  R.drawable.ic_predicition_punarvasu
            "Pushya" -> return  R.drawable.ic_predicition_pushya
            "Ashlesha" -> return  R.drawable.ic_predicition_ashlesha
            "Magha" -> return  R.drawable.ic_predicition_magha
            "Purva Phalguni" -> return  R.drawable.ic_predicition_pphalguni
            "Uttara Phalguni" -> return  R.drawable.ic_predicition_uphalguni
            "Hasta" -> return  R.drawable.ic_predicition_hasta
            "Chitra" -> return  R.drawable.ic_predicition_chitra
            "Swati" -> return  R.drawable.ic_predicition_swati
            "Vishakha" -> return  R.drawable.ic_predicition_vishakha
            "Anuradha" -> return  R.drawable.ic_predicition_anuradha
            "Jyeshtha" -> return  R.drawable.ic_predicition_jyeshtha
            "Mula" -> return  R.drawable.ic_predicition_mula
            "Purva Ashadha" -> return  R.drawable.ic_predicition_pashada
            "Uttara Ashadha" -> return  R.drawable.ic_predicition_uashada
            "Shravana" -> return  R.drawable.ic_predicition_shravana
            "Dhanishta" -> return  R.drawable.ic_predicition_dhanishtha
            "Shatabhisha" -> return  R.drawable.ic_predicition_shatabhisha
            "Purva Bhadrapada" -> return  R.drawable.ic_predicition_pbhadrapada
            "Uttara Bhadrapada" -> return  R.drawable.ic_predicition_ubhadrapada
            "Revati" -> return  R.drawable.ic_predicition_revati
            "Gemini" -> return  R.drawable.ic_predicition_gemini
            "Aries" -> return  R.drawable.ic_predicition_aries
            "Taurus" -> return  R.drawable.ic_predicition_taurus
            "Cancer" -> return  R.drawable.ic_predicition_cancer
            "Leo" -> return  R.drawable.ic_predicition_leo
            "Virgo" -> return  R.drawable.ic_predicition_virgo
            "Libra" -> return  R.drawable.ic_predicition_libra
            "Scorpio" -> return  R.drawable.ic_predicition_scorpio
            "Aquarius" -> return  R.drawable.ic_predicition_aquarius
            "Pisces" -> return  R.drawable.ic_predicition_pisces
            "Sagittarius" -> return  R.drawable.ic_predicition_sagittarius
            "Capricorn" -> return  R.drawable.ic_predicition_capricorn
            "Moon" -> return  R.drawable.ic_predicition_moon
            "Sun" -> return  R.drawable.ic_predicition_sun
            "Mars" -> return  R.drawable.ic_predicition_mars
            "Mercury" -> return  R.drawable.ic_predicition_mercury
            "Jupiter" -> return  R.drawable.ic_predicition_jupiter
            "Venus" -> return  R.drawable.ic_predicition_venus
            "Saturn" -> return  R.drawable.ic_predicition_saturn
            "Rahu" -> return  R.drawable.ic_predicition_rahu
            "Ketu" -> return  R.drawable.ic_predicition_ketu
        }
        // Unmatched or null names fall through to 0.
        return 0
    }

    /**
     * Small planet icons for the nine listed names; anything else, including null, gives 0.
     */
    fun getSmallImageForPlanet(nak: String?): Int {
        when (nak) {
            "Moon" -> return  R.drawable.ic_predicition_small_moon
            "Sun" -> return  R.drawable.ic_predicition_small_sun
            "Mars" -> return  R.drawable.ic_predicition_small_mars
            "Mercury" -> return  R.drawable.ic_predicition_small_mercury
            "Jupiter" -> return  R.drawable.ic_predicition_small_jupiter
            "Venus" -> return  R.drawable.ic_predicition_small_venus
            "Saturn" -> return  R.drawable.ic_predicition_small_saturn
            "Rahu" -> return  R.drawable.ic_predicition_small_rahu
            "Ketu" -> return  R.drawable.ic_predicition_small_ketu
        }
        return 0
    }

    /**
     * Copies the receiver into a builder and colours the first case-insensitive match of text with
     * a green, yellow or red background and white letters, chosen by color ignoring case. Blank
     * text, no match or an unknown colour returns the receiver's text without spans.
     */
    fun String.viewHightlight(
        text: String, color: String
    ): SpannableStringBuilder {

        val builder = SpannableStringBuilder()

        if (text.trim() != "") {
            // Example: "Today is Good" with text "good" matches at 9, so the spans cover 9 to 13.
            val startIndexOfLink = this.indexOf(text, 0, true)
            val endIndex = startIndexOfLink + text.length

            // endIndex cannot be negative once the start is found, so both checks pass exactly
            // when a match exists.
            if (startIndexOfLink >= 0 && endIndex >= 0) {

                if (startIndexOfLink >= 0 && endIndex >= 0) {
                    builder.append(this)
                    if (color.equals("GREEN", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.GREEN),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    } else if (color.equals("AMBER", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.YELLOW),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    } else if (color.equals("RED", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.RED),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    }

                }
            } else {
                builder.append(this)
            }
        } else {
            builder.append(this)
        }
        return builder
    }

    /**
     * Appends one ritual entry to the static list that RitualsDetailBottomFragment reads; the last
     * argument marks the entry whose item equals it. Lifetime users get an empty month flag, while
     * monthly, yearly and trial subscribers get monthRitualFlag.
     */
    fun addList(
        item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        ritualDate: String
    ) {
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.Companion.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    item.id,
                    ritualDate,
                    item.detailDate ?: "",
                    null,
                    item == it
                )
            )
        } else if (!item.subscriptionDisplayType.contains("YEARLY") && item.subscriptionDisplayType.size != 0) {
            if (item.subscriptionDisplayType.isEmpty()) {
                RitualsDetailBottomFragment.Companion.dataList.add(
                    Models.RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        item.detailDate ?: "",
                        null,
                        item == it
                    )
                )
            }
        } else if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
            RitualsDetailBottomFragment.Companion.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    monthRitualFlag,
                    item.id,
                    ritualDate,
                    item.detailDate ?: "",
                    null,
                    item == it
                )
            )
        }
    }

    /**
     * Logs the event and opens the ritual details only when addList has put entries in the shared
     * list, so callers fill it first.
     */
    fun showBottomSheet() {
        event("dashboard_ritual_details", false)
        if (RitualsDetailBottomFragment.Companion.dataList.size > 0) {
            startActivity(
                Intent(
                    requireActivity(),
                    RitualsDetailBottomFragment::class.java
                )
            )
        }
    }

    /**
     * Sends the stored transit and user modes; SettingsCallback receives the load and refresh
     * flags and this fragment. With load true the progress bar is shown before the network check.
     */
    private fun setSettings(load: Boolean = false, refresh: Boolean = false) {
        try {
            if (load) {
                _progressBar.visible()
            }

            if (NativeUtils.isNetworkAvailable(requireActivity())) {
                GetRetrofit.api().setSettings(prefs.transitMode, prefs.userMode)
                    .enqueue(SettingsCallback(load, this@HomeNewFragment, refresh))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Starts a once-a-second countdown shown in txtPremium, counting down from seconds. A new
     * Handler replaces the field first, so onDestroy acts on the handler that runs this loop.
     */
    private fun runTimer() {
        try {
            handler = Handler()
            val runnable: Runnable = object : Runnable {
                override fun run() {
                    // Example: seconds 3725 gives hours 1, minutes 2 and secs 5.
                    val hours = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    val secs = seconds % 60
                    // The pattern has one %d, so only hours is printed; String.format leaves the
                    // extra minutes and secs arguments unused.
                    val time = String.format(
                        Locale.getDefault(),
                        "%d" + getString(R.string.str_hr) + " ",
                        hours, minutes, secs
                    )
                    // Minutes padded to two digits: 2 becomes "02".
                    val minsOnly = String.format(
                        Locale.getDefault(), "%02d" + getString(R.string.str_mins),
                        minutes
                    )

                    // The text is only updated while attached; the runnable keeps reposting either
                    // way.
                    if (activity != null) {
                        txtPremium.setText(getString(R.string.str_expires_in) + " " + time + " " + minsOnly)
                        // addImage receives the "[clock]" token, the timer drawable and a 50 by 50
                        // size.
                        txtPremium.addImage(
                            "[clock]",
                            R.drawable.img_timer_clock,
                            50,
                            50
                        )
                    }
                    if (running) {
                        seconds--
                    }
                    // Reposts itself every 1000 ms on the same handler.
                    handler.postDelayed(this, 1000)
                }
            }
            handler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses with the given pattern in UTC unless another zone is passed; a ParseException goes to
     * the caller. The reminder code uses it on notification start times.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate ${parser.calendar}")
        return parser.parse(this)
    }

    /**
     * Formats in the device's default zone unless another is passed.
     */
    fun Date.formatTo(
        dateFormat: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * Another screen changed the profile: the fields are refreshed from prefs and the dashboard
     * reloads without cache.
     */
    override fun onProfileSelected() {
        try {
            profileId = prefs.profileId
            profileName = prefs.profileName
            profileImage = prefs.profileImage
            timeLineLoaded = false
            println(":// dashboardData called 7 ")
            getDashboard("no-cache")

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Links with the custom scheme checked below are split into a page key and an optional value
     * and handed to openDeeplinkFromWeb; any other URL goes to canOpenUrl.
     */
    private fun openDeepLink(deeplink_url: String) {
        if (deeplink_url.startsWith("align27://")) {
            var deeplnkUrl = deeplink_url.toString()
            var abc = deeplnkUrl.split("://")
            if (abc!![1].indexOf("?") > 0) {
                var key = abc!![1].split("=")
                L.m("deeplink value", key[0])
                L.m("id value", key[1])
                requireActivity().openDeeplinkFromWeb(
                    deeplink_url,
                    key[0].split("?")[0],
                    key[1]
                )
            } else requireActivity().openDeeplinkFromWeb(deeplink_url, abc!![1])
        } else {
            requireActivity().canOpenUrl(deeplink_url)
        }
    }

    /**
     * Picks a card height in dp from the title length in steps and converts it to px with the
     * system density. Example: 120 characters falls in 110 to 139 and gives 250 dp, which is 500
     * px at density 2.
     */
    fun setHeight(len : Int) : Int {
        return if (len < 60) dpToPx(195)
        else if (len >= 60 && len < 80) dpToPx(220)
        else if (len >= 80 && len < 110) dpToPx(230)
        else if (len >= 110 && len <  140) dpToPx(250)
        else if ( len >=  140 && len <  170) dpToPx(270)
        else if ( len >= 170 && len < 200) dpToPx(290)
        else if ( len >= 200 && len < 235) dpToPx(310)
        else if( len >= 235 && len <  270) dpToPx(330)
        else if  ( len >= 270 && len < 310) dpToPx(350)
        else if (len >= 310 && len < 340) dpToPx(370)
        else if (len >= 340 && len < 370) dpToPx(390)
        else if (len >= 370 && len < 430) dpToPx(410)
        else dpToPx(430)
    }

    /**
     * Divides by densityDpi / 160 from the system resources, not the fragment's context, and
     * rounds. Example: 480 dpi gives 3, so 300 px becomes 100.
     */
    fun pxToDp(px: Int): Int {
        val dpi = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).let { aspectRatio ->
            aspectRatio
        }
        return ((px/dpi).roundToInt())

    }

    // Converts density-independent pixels (dp) to pixels (px)
    fun dpToPx(dp: Int): Int {
        val density = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).let { aspectRatio ->
            aspectRatio
        }
        return (dp * density).roundToInt()
    }

    /**
     * Bolds the first case-sensitive occurrence of each non-blank string; strings not found are
     * skipped. Example: "Best time 9 AM" with ["9 AM"] bolds 10 to 14.
     */
    private fun String.highLight(highlights: List<String>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(this)
        try {
            for (h in highlights) {
                if (h.trim() != "") {
                    val startIndexOfLink = this.indexOf(h, 0)
                    val endIndex = startIndexOfLink + h.length
                    if (startIndexOfLink >= 0 && endIndex >= 0) {
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD), startIndexOfLink,
                            endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }catch (e: Exception){
            Timber.e(e)
        }

        return builder
    }

    /**
     * Routes a card tap: an empty link does nothing, a linkType exactly equal to "deep_link" goes
     * to canOpenUrl with "Y", and any other type opens the link with ACTION_VIEW.
     */
    fun openLinkTypeCardClicked(Link: String, LinkType: String) {
        try {
            if (Link.isNotEmpty()) {
                if (LinkType.equals("deep_link")) {
                    requireActivity().canOpenUrl(
                        Link, "Y"
                    )
                } else {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Link)))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Grid of add-on tiles keyed by detail.type. Each tile picks its icon, lock and click target
     * from the subscription flags in Pricing, and several act on a matching static open-popup flag
     * on DashboardNewActivity at most once.
     */
    private inner class AddOnsNewAdapter(val items :List<Models.DashboardModel.DetailsModel.Item.Detail>) : RecyclerView.Adapter<AddOnsNewAdapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.item_tools_new)
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val detail = items[position]
                // Recycled holders are reset to no icon, no lock and no click, so a tile of an
                // unknown type stays blank and does nothing.
                holder.imageTool.setImageDrawable(null)
                holder.imageToolLock.gone()
                holder.tvToolName.text = detail.title
                holder.itemView.setOnClickListener(null)
                // A pending popup flag from the dashboard opens its screen once on bind, then is cleared.
                when (detail.type) {
                    "PANCHAPAKSHI" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchapakshi)
                        if (DashboardNewActivity.openPanchapakshiPopup) {
                            DashboardNewActivity.openPanchapakshiPopup = false
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Panchapakshi"))
                            }
                        }
                        // The lock shows when personalizedTiming is off, and the tap then opens
                        // the purchase screen with the "Panchapakshi" page name.
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.personalizedTiming) {
                                event("dashboard_panchapakshi", false)
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Panchapakshi"))
                            }
                        }
                    }
                    "ASK_YOUR_ASTROLOGER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_ask_astrology)
                        holder.imageToolLock.gone()
                        holder.itemView.setOnClickListener {
                            event("dashboard_ask_your_astrologer", false)
                            // The landing screen opens unless either hide flag is "Y"; it is
                            // started with no history, so it is not kept on the back stack.
                            // lastPushId is cleared on both paths.
                            if (!prefs.hideAskQuestionLandingPage.equals("Y", ignoreCase = true)
                                && !prefs.hideAskQuestionInternalFlag.equals("Y", ignoreCase = true)
                            ) {
                                prefs.lastPushId = ""
                                activity?.startActivity(
                                    Intent(requireContext(), AskQuestionLandingActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                        .putExtra("PageName", "")
                                        .putExtra("From", "ADDON")
                                )
                            } else {
                                prefs.lastPushId = ""
                                activity?.startActivity(
                                    Intent(requireContext(), AskQuestionActivity::class.java)
                                        .putExtra("PageName", "")
                                        .putExtra("From", "ADDON")
                                )
                            }
                        }
                    }
                    "TOGETHER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_together)
                        holder.imageToolLock.gone()
                        holder.itemView.setOnClickListener {
                            event("dashboard_together", false)
                            println(":// holder.itemView ")
                            // Switches the host to the home tab's together section; other hosts do
                            // nothing.
                            if (activity is DashboardNewActivity) {
                                (activity as DashboardNewActivity).selectTab(BottonTabItems.HOME, "together")
                            }
                        }
                    }
                    "PANCHAK" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchak)
                        if (DashboardNewActivity.openPanchankPopup) {
                            DashboardNewActivity.openPanchankPopup = false
                            if (Pricing.pachak) {
                                panchapakshiSheet(getString(R.string.str_panchak))
                            } else {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }
                        // The panchak flag decides both the lock and which click listener is set.
                        if (Pricing.pachak) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_panchak", false)
                                panchapakshiSheet(getString(R.string.str_panchak))
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }
                    }
                    "ADD" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_add)
                        if (DashboardNewActivity.openAddonsPopup) {
                            DashboardNewActivity.openAddonsPopup = false
                            val args = Bundle()
                            args.putString("profileId", profileId)
                            args.putString("profileName", profileName)
                            args.putString("profileImage", profileImage)
                            val sheet = AddOnsAddRemoveBottomSheet()
                            sheet.arguments = args
                            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_add", false)
                            // Records the index of the add-ons row; with several such rows the
                            // last one wins. onResume scrolls back to it when fromAddons is set.
                            for (i in 0 until dashboardItemModel.size) {
                                if (dashboardItemModel[i].type == "VIEW1_ADD_ONS") {
                                    prefs.add_ons_Position = i.toString()
                                }
                            }
                            val args = Bundle()
                            args.putString("profileId", profileId)
                            args.putString("profileName", profileName)
                            args.putString("profileImage", profileImage)
                            val sheet = AddOnsAddRemoveBottomSheet()
                            sheet.arguments = args
                            sheet.show(requireActivity().supportFragmentManager, sheet.tag)
                        }
                    }
                    "HORA" -> {
                        // The hora tile has no subscription gate.
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_hora)
                        if (DashboardNewActivity.openHoraPopup) {
                            DashboardNewActivity.openHoraPopup = false
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_hora", false)
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                    }
                    "MUHURTA_FINDER" -> {
                        // The lock follows any subscription.
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_finddates)
                        if (Pricing.hasSubscription()) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        // The popup path sets the title to the find-dates string, while a tap uses
                        // the tile's own title.
                        if (DashboardNewActivity.openMuhurthaListPopup) {
                            DashboardNewActivity.openMuhurthaListPopup = false
                            prefs.muhurthaTitle = getString(R.string.str_find_dates)
                            if (Pricing.hasSubscription()) {
                                activity?.gotoActivity(
                                    NewMuhurtaListActivity::class,
                                    mapOf("profileId" to profileId, "profileName" to profileName, "profileImage" to profileImage)
                                )
                            } else {
                                holder.imageToolLock.visible()
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                        // Opens the muhurta detail for the id the host holds in
                        // DashboardNewActivity.detailId.
                        if (DashboardNewActivity.openMuhurthaDetailPopup) {
                            DashboardNewActivity.openMuhurthaDetailPopup = false
                            if (Pricing.hasSubscription()) {
                                requireActivity().gotoActivity(
                                    MuhurtaDetailFragment::class,
                                    mapOf(
                                        "profileId" to profileId,
                                        "profileName" to profileName,
                                        "profileImage" to profileImage,
                                        "MuhurtaId" to DashboardNewActivity.detailId
                                    )
                                )
                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.hasSubscription()) {
                                event("dashboard_muhurta_finder", false)
                                prefs.muhurthaTitle = detail.title
                                activity?.gotoActivity(
                                    NewMuhurtaListActivity::class,
                                    mapOf("profileId" to profileId, "profileName" to profileName, "profileImage" to profileImage)
                                )
                            } else {
                                activity?.gotoActivity(
                                    SubscriptionActivity::class,
                                    mapOf("PremiumTagType" to "DASHBOARD", "sectionName" to "MUHURTA_FINDER")
                                )
                            }
                        }
                    }
                    "CALENDAR" -> {
                        // The lock follows calendarSubscription, but both the popup and the tap
                        // call openCalendar, the tap with "dashboard".
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_calendar)
                        if (Pricing.calendarSubscription()) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        if (DashboardNewActivity.openCalendarPopup) {
                            DashboardNewActivity.openCalendarPopup = false
                            activity?.openCalendar()
                        }
                        holder.itemView.setOnClickListener {
                            activity?.openCalendar("dashboard")
                        }
                    }
                    "NOW_SECTION" -> {
                        // Gated on personalizedTiming like the timing grid; locked users go to the
                        // purchase screen with the "Now" page name.
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_now)
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_now_section", false)
                                openInfoNowSection(this@HomeNewFragment)
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "Now"))
                            }
                        }
                    }
                    "TIMING_GRID" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_timinggrid)
                        if (DashboardNewActivity.openTimingGridPopup) {
                            DashboardNewActivity.openTimingGridPopup = false
                            if (Pricing.personalizedTiming) {
                                val args = Bundle()
                                args.putString("profileId", profileId)
                                args.putString("profileName", profileName)
                                args.putString("profileImage", profileImage)
                                // The timing grid gets date and time, unlike the other sheets,
                                // which get the date only.
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
                                args.putString("date", date)
                                val timingGrid = TimingGridFragment()
                                timingGrid.arguments = args
                                timingGrid.show(requireActivity().supportFragmentManager, timingGrid.tag)
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
                            }
                        }
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                event("dashboard_timing_grid", false)
                                val args = Bundle()
                                args.putString("profileId", profileId)
                                args.putString("profileName", profileName)
                                args.putString("profileImage", profileImage)
                                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
                                args.putString("date", date)
                                val timingGrid = TimingGridFragment()
                                timingGrid.arguments = args
                                timingGrid.show(requireActivity().supportFragmentManager, timingGrid.tag)
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
                            }
                        }
                    }
                    "2024_HOROSCOPE_REPORT" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_report)
                        holder.itemView.setOnClickListener {
                            event("dashboard_2024_horoscope_report", false)
                            // Clears the host's keyRituals flag, then opens the item's link, or
                            // the fixed horoscope report deep link when the link is empty;
                            // canOpenUrl gets "N".
                            DashboardNewActivity.keyRituals = false
                            if (detail.link.length > 0) {
                                requireActivity().canOpenUrl(detail.link, "N")
                            } else {
                                println("Link Not found")
                                requireActivity().canOpenUrl("talledor://horoscopereport", "N")
                            }
                        }
                    }
                    "PERSONALITY_PROFILE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_addons_personality)
                        holder.itemView.setOnClickListener {
                            try {
                                println(":// holder.itemView ")
                                event("dashboard_personality_profile", false)
                                activity?.gotoActivity(
                                    PersonalityProfileContentListActivity::class,
                                    mapOf(
                                        "ProfileId" to profileId,
                                        "ProfileImage" to profileImage,
                                        "ProfileName" to profileName,
                                        "Gender" to ""
                                    )
                                )
                            } catch (e: Exception) {
                                // Any exception while opening the content list falls back to the
                                // profiles screen.
                                activity?.gotoActivity(PersonalityProfilesActivity::class)
                            }
                        }
                    }
                    "PANCHANG" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_panchang)
                        if (DashboardNewActivity.openPanchangPopup) {
                            DashboardNewActivity.openPanchangPopup = false
                            panchangSheet()
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_panchang", false)
                            panchangSheet()
                        }
                    }
                    "ASSISTANCE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_assistant)
                        if (DashboardNewActivity.openAssistancePopup) {
                            // Casts the host to BaseActivity; another host makes the cast throw
                            // and the adapter's catch logs it.
                            DashboardNewActivity.openAssistancePopup = false
                            (activity as BaseActivity).openAuro("", "")
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_assistance", false)
                            (activity as BaseActivity).openAuro("", "")
                        }
                    }
                    "CHANDRASHTAMA" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_new_add_ons_chandrastama)
                        holder.imageToolLock.gone()
                        if (DashboardNewActivity.openChandrastamaPopup) {
                            DashboardNewActivity.openChandrastamaPopup = false
                            activity?.gotoActivity(ChandrastamaActivity::class)
                        }
                        holder.itemView.setOnClickListener {
                            event("dashboard_chandrashtama", false)
                            activity?.gotoActivity(ChandrastamaActivity::class)
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Looked up once per holder; item_tools_new has to define all three ids.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageTool: ImageView = v.findViewById(R.id.imageTool)
            val imageToolLock: ImageView = v.findViewById(R.id.imageToolLock)
            val tvToolName: TextView = v.findViewById(R.id.tvToolName)
        }

        /**
         * Builds the Now-section sheet with the fragment's profile and selected day, taking the
         * fragment as an argument rather than through the outer reference.
         */
        private fun openInfoNowSection(fragment: HomeNewFragment) {
            val args = Bundle()
            args.putString("profileId", fragment.profileId)
            args.putString("profileName", fragment.profileName)
            args.putString("profileImage", fragment.profileImage)
            args.putString(
                "date",
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fragment.calendar.time)
            )

            val dialog = InfoNowSectionBottom()
            dialog.arguments = args
            dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Main dashboard list. getItemViewType maps each item's type string to an int,
     * onCreateViewHolder maps that int to a layout and holder class, and onBindViewHolder picks
     * its branch by holder class.
     */
    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Weekday, month and day-of-month pattern in the language code from prefs; the locale is
         * fixed when the adapter is built.
         */
        private val localFormat = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))

        /**
         * View type ids; each is unique, and onCreateViewHolder has a branch for every one
         * getItemViewType returns.
         */
        private val TIMING_DETAILS = 1
        private val TODAY_HOROSCOPE = 2
        private val MOMENTS = 3
        private val NOW = 4
        private val GOOD_READS = 5
        private val UPCOMING_TRANSITS = 6
        private val RITUALS = 7
        private val UPDATES = 8
        private val ADVANCED_TOOLS = 9
        private val TIMELINE_CHART = 10
        private val CALENDAR_EVENTS = 11
        private val VIEW1_HEADER_SEACTION = 12
        private val VIEW1_BUTTON1 = 13
        private val VIEW1_BUTTON2 = 14
        private val VIEW1_TIMING_DETAILS = 15
        private val VIEW1_TODAY_HOROSCOPE = 16
        private val VIEW1_RITUALS = 17
        private val VIEW1_MOMENTS = 18
        private val VIEW1_UPCOMING_TRANSITS = 19
        private val VIEW1_ADD_ONS = 20
        private val VIEW1_MOMENTS_DEFAULT = 21
        private val VIEW1_TIMELINE_CHART = 22
        private val VIEW1_GUIDE_TRIGGER = 23
        private val KEY_RITUALS_BANNER = 24
        private val COMMONTRIGGER = 25
        private val VIEW1_COMMONTRIGGER = 26
        private val VIEW1_GUIDETRIGGER = 27
        private val VIEW1_TIMELINECHART = 28
        private val FREE_VIEW1_TIMING_DETAILS = 29
        private val FREE_MOMENTS = 30
        private val KEY_DASHBOARD_BANNER = 31
        private val VIEW1_EMPTY = 32
        private val TODAY_AT_A_GLANCE_OLD = 33
        private val TODAY_AT_A_GLANCE = 34
        private val YOUR_BIRTH_CHART = 35
        private val HEADER_SEACTION = 36
        private val DASHBOARD_MOMENTS = 37
        private val ANCIENT_WISDOM = 38
        private val KNOW_YOURSELF = 39
        private val COSMIC_TIMELINE_CHART = 40
        private val RITUALS_TODAY = 41
        /**
         * Several server types map to constants of another name: CALENDAR_TRIGGER to
         * CALENDAR_EVENTS, FREE_TIMELINE_CHART to VIEW1_TIMELINECHART, FREE_COMMONTRIGGER to
         * VIEW1_COMMONTRIGGER and FREE_VIEW1_GUIDE_TRIGGER to VIEW1_GUIDETRIGGER. Matching is
         * exact and case-sensitive.
         */
        override fun getItemViewType(position: Int): Int {
            when (dashboardItemModel!![position].type) {
                "TIMING_DETAILS" -> {
                    return TIMING_DETAILS
                }
                "TODAY_HOROSCOPE" -> {
                    return TODAY_HOROSCOPE
                }
                "CALENDAR_TRIGGER" -> {
                    return CALENDAR_EVENTS
                }
                "FREE_TIMELINE_CHART" -> {
                    return VIEW1_TIMELINECHART
                }
                "FREE_COMMONTRIGGER" -> {
                    return VIEW1_COMMONTRIGGER
                }
                "MOMENTS" -> {
                    return MOMENTS
                }
                "NOW" -> {
                    return NOW
                }
                "GOOD_READS" -> {
                    return GOOD_READS
                }
                "UPCOMING_TRANSITS" -> {
                    return UPCOMING_TRANSITS
                }
                "RITUALS" -> {
                    return RITUALS
                }
                "UPDATES" -> {
                    return UPDATES
                }
                "ADVANCED_TOOLS" -> {
                    return ADVANCED_TOOLS
                }
                "TIMELINE_CHART" -> {
                    return TIMELINE_CHART

                }
                "VIEW1_HEADER_SEACTION" -> {
                    return VIEW1_HEADER_SEACTION

                }
                "HEADER_SEACTION" -> {
                    return HEADER_SEACTION

                }
                "YOUR_BIRTH_CHART" -> {
                    return YOUR_BIRTH_CHART

                }
                "FREE_VIEW1_TIMING_DETAILS" -> {
                    return FREE_VIEW1_TIMING_DETAILS
                }
                "FREE_MOMENTS" -> {
                    return FREE_MOMENTS

                }
                "VIEW1_BUTTON1" -> {
                    return VIEW1_BUTTON1
                }
                "VIEW1_BUTTON2" -> {
                    return VIEW1_BUTTON2
                }
                "COMMONTRIGGER" -> {
                    return COMMONTRIGGER
                }
                "FREE_VIEW1_GUIDE_TRIGGER" -> {
                    return VIEW1_GUIDETRIGGER
                }
                "ANCIENT_WISDOM" -> {
                    return ANCIENT_WISDOM
                }
                "KNOW_YOURSELF" -> {
                    return KNOW_YOURSELF
                }
                "COSMIC_TIMELINE_CHART" -> {
                    return COSMIC_TIMELINE_CHART
                }
                "RITUALS_TODAY" -> {
                    return RITUALS_TODAY
                }
                "VIEW1_TIMING_DETAILS" -> {
                    return VIEW1_TIMING_DETAILS

                }
                "VIEW1_TODAY_HOROSCOPE" -> {
                    return VIEW1_TODAY_HOROSCOPE
                }
                "VIEW1_RITUALS" -> {
                    return VIEW1_RITUALS
                }
                "VIEW1_MOMENTS" -> {
                    return VIEW1_MOMENTS
                }
                "VIEW1_UPCOMING_TRANSITS" -> {
                    return VIEW1_UPCOMING_TRANSITS
                }
                "VIEW1_ADD_ONS" -> {
                    return VIEW1_ADD_ONS
                }
                "VIEW1_MOMENTS_DEFAULT" -> {
                    return VIEW1_MOMENTS_DEFAULT
                }
                "VIEW1_TIMELINE_CHART" -> {
                    return VIEW1_TIMELINE_CHART
                }
                "VIEW1_GUIDE_TRIGGER" -> {
                    return VIEW1_GUIDE_TRIGGER
                }
                "KEY_RITUALS_BANNER" -> {
                    return KEY_RITUALS_BANNER
                }
                "KEY_DASHBOARD_BANNER" -> {
                    return KEY_DASHBOARD_BANNER
                }
                "TODAY_AT_A_GLANCE" -> {
                    return TODAY_AT_A_GLANCE
                }

                "TODAY_AT_A_GLANCE_OLD" -> {
                    return TODAY_AT_A_GLANCE_OLD
                }
                "DASHBOARD_MOMENTS" -> {
                    return DASHBOARD_MOMENTS
                }
                else -> {
                    // Unknown types are shown as an empty row
                    println("Type else ==>" + dashboardItemModel!![position].type)
                    return VIEW1_EMPTY
                }
            }
        }

        override fun getItemCount(): Int {
            return dashboardItemModel?.size ?: 0
        }

        /**
         * Holder classes are shared between types: ViewHolderDayInfoBox for TIMING_DETAILS,
         * HEADER_SEACTION and the fallback, ViewHolderDayInfo for both timing-detail variants,
         * ViewHolderCommonTrigger and ViewHolderButton for two types each. Every layout inflated
         * for a shared holder has to contain every id that holder looks up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TIMING_DETAILS) {
                return ViewHolderDayInfoBox(parent.inflate(R.layout.item_dashboard_day_info_box_new))
            } else if (viewType == HEADER_SEACTION) {
                return ViewHolderDayInfoBox(parent.inflate(R.layout.item_dashboard_new_ui_day_info))
            } else if (viewType == VIEW1_TIMING_DETAILS) {
                return ViewHolderDayInfo(parent.inflate(R.layout.item_dashboard_new_day_info))
            } else if (viewType == FREE_VIEW1_TIMING_DETAILS) {
                return ViewHolderDayInfo(parent.inflate(R.layout.item_dashboard_new_day_info))
            } else if (viewType == CALENDAR_EVENTS) {
                return ViewHolderCalendarTrigger(parent.inflate(R.layout.item_dashboard_calendar_trigger))
            } else if (viewType == TODAY_HOROSCOPE) {
                return ViewHolderTimeLine(parent.inflate(R.layout.item_dashboard_timeline_box))
            } else if (viewType == MOMENTS) {
                return MomentsViewHolder(parent.inflate(R.layout.item_moments_dashboard))
            } else if (viewType == DASHBOARD_MOMENTS) {
                return DashboardMomentsHelper(parent.inflate(R.layout.item_dashboard_moments_new))
            } else if (viewType == ANCIENT_WISDOM) {
                return AncientWisdomHelper(parent.inflate(R.layout.item_ancient_wisdom))
            } else if (viewType == KNOW_YOURSELF) {
                return KnowYourselfHelper(parent.inflate(R.layout.item_know_yourself))
            } else if (viewType == FREE_MOMENTS) {
                return ViewHolderFreeMoments(parent.inflate(R.layout.item_other_moments_free))
            } else if (viewType == VIEW1_MOMENTS_DEFAULT) {
                return ViewHolderOtherMoment(parent.inflate(R.layout.item_other_moment))
            } else if (viewType == NOW) {
                return ViewHolderNow(parent.inflate(R.layout.item_now))
            } else if (viewType == GOOD_READS) {
                return ViewHolderGoodReads(parent.inflate(R.layout.item_dashboard_articles))
            } else if (viewType == UPCOMING_TRANSITS) {
                return ViewHolderUpcomingTransits(parent.inflate(R.layout.item_dashboard_upcoming_transit_box))
            } else if (viewType == RITUALS) {
                return ViewHolderRitualsBox(parent.inflate(R.layout.item_dashboard_rituals_box))
            } else if (viewType == UPDATES) {
                return ViewHolderUpdates(parent.inflate(R.layout.item_dashboard_updates_box))
            } else if (viewType == ADVANCED_TOOLS) {
                return ViewHolderAdvancedTools(parent.inflate(R.layout.item_add_ons))
            } else if (viewType == TIMELINE_CHART) {
                return ViewHolderChart(parent.inflate(R.layout.item_dashboard_chart_box))
            } else if (viewType == COSMIC_TIMELINE_CHART) {
                return MomentsGraphViewHolder(parent.inflate(R.layout.item_moments_graph))
            } else if (viewType == RITUALS_TODAY) {
                return TodayRitualsViewHolder(parent.inflate(R.layout.item_today_rituals))
            } else if (viewType == VIEW1_TIMELINE_CHART) {
                return ViewHolderTimeLineNew(parent.inflate(R.layout.item_dashboard_new_timeline))
            } else if (viewType == VIEW1_GUIDE_TRIGGER) {
                return ViewHolderTriggerSection(parent.inflate(R.layout.dashboard_guide_trigger_box))
            } else if (viewType == KEY_RITUALS_BANNER) {
                return ViewHolderKeyRitualsSection(parent.inflate(R.layout.item_key_rituals))
            } else if (viewType == KEY_DASHBOARD_BANNER) {
                return ViewHolderDailyStatSection(parent.inflate(R.layout.item_key_rituals_list))
            } else if (viewType == COMMONTRIGGER) {
                return ViewHolderCommonTrigger(parent.inflate(R.layout.item_common_trigger))
            } else if (viewType == VIEW1_ADD_ONS) {
                return ViewHolderAddOns(parent.inflate(R.layout.item_dashboard_new_add_ons))
            } else if (viewType == VIEW1_HEADER_SEACTION) {
                return ViewHolderHeaderSection(parent.inflate(R.layout.item_dashboard_new_header_section))
            } else if (viewType == VIEW1_BUTTON1) {
                return ViewHolderButton(parent.inflate(R.layout.item_dashboard_button_1))
            } else if (viewType == VIEW1_BUTTON2) {
                return ViewHolderButton(parent.inflate(R.layout.item_dashboard_button_2))
            } else if (viewType == VIEW1_MOMENTS) {
                return ViewHolderMoments(parent.inflate(R.layout.item_dashboard_moments))
            } else if (viewType == VIEW1_TODAY_HOROSCOPE) {
                return ViewHolderTodayHorscope(parent.inflate(R.layout.item_dashboard_new_today_horoscope))
            } else if (viewType == VIEW1_RITUALS) {
                return ViewHolderRituals(parent.inflate(R.layout.item_dashboard_new_rituals))
            } else if (viewType == VIEW1_UPCOMING_TRANSITS) {
                return ViewHolderTransitForToday(parent.inflate(R.layout.item_dashboard_transit_for_today))
            } else if (viewType == VIEW1_COMMONTRIGGER) {
                return ViewHolderCommonTrigger(parent.inflate(R.layout.item_common_trigger))
            } else if (viewType == VIEW1_GUIDETRIGGER) {
                return ViewHolderTriggerSectionFree(parent.inflate(R.layout.dashboard_guide_trigger_box_new))
            } else if (viewType == VIEW1_TIMELINECHART) {
                return ViewHolderTimeLineFree(parent.inflate(R.layout.item_dashboard_timeline_free))
            } else if (viewType == TODAY_AT_A_GLANCE_OLD) {
                return ViewHolderTodayGlanceOld(parent.inflate(R.layout.item_dashboard_today_glance))
            } else if (viewType == TODAY_AT_A_GLANCE) {
                return ViewHolderTodayGlance(parent.inflate(R.layout.item_dashboard_today_glance_new))
            } else if (viewType == YOUR_BIRTH_CHART) {
                return ViewHolderBirthChart(parent.inflate(R.layout.item_dashboard_birth_chart))
            } else if (viewType == VIEW1_EMPTY) {
                return ViewEmpty(parent.inflate(R.layout.item_empty))
            } else {
                // Every value getItemViewType returns has a branch above, so this fallback only
                // serves other view type values.
                println("viewType else ==>" + viewType)
                return ViewHolderDayInfoBox(parent.inflate(R.layout.item_dashboard_day_info_box))
            }
        }

        /**
         * Fills a row from its item. Buttons and cards follow the item's link through
         * openLinkTypeCardClicked; sections that load their own data start their request here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Read before the try, so a position outside the list throws out of onBindViewHolder
            // rather than being logged.
            val item = dashboardItemModel[position]
            try {
                when (holder) {
                    is ViewHolderDayInfoBox -> {
                        // Both day-info holders show the selected day, not necessarily today, in
                        // the user's language.
                        holder.tvDate.text = localFormat.format(calendar.time)
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        // Passes this fragment and the item to DayDetailsClickableSpan and runs
                        // its onClick for the tapped title.
                        holder.tvTitle.setOnClickListener { DayDetailsClickableSpan(this@HomeNewFragment, item).onClick(it) }
                        // The day info link opens what a tap on the day's title opens, once.
                        if (DashboardNewActivity.openDayInfoPopup) {
                            DashboardNewActivity.openDayInfoPopup = false
                            DayDetailsClickableSpan(this@HomeNewFragment, item).onClick(holder.tvTitle)
                        }
                        // Seven columns, one per week cell in item.details.
                        holder.weekRecyclerView.layoutManager = GridLayoutManager(activity, 7)
                        // The row position is passed so a cell tap can rebind this row through
                        // notifyItemChanged.
                        holder.weekRecyclerView.adapter = WeekAdapter(position, item.details)
                    }
                    is ViewHolderDayInfo -> {
                        // Here only the button opens the day details; the title is not clickable.
                        holder.tvDate.text = localFormat.format(calendar.time)
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        holder.tv_button.text = item.buttonText
                        holder.lay_button.setOnClickListener { DayDetailsClickableSpan(this@HomeNewFragment, item).onClick(it) }
                    }
                    is ViewHolderCalendarTrigger -> {
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        holder.btnSendIcv.text = item.buttonText
                        holder.btnSendIcv.setOnClickListener { activity?.openCalendar("dashboard") }
                    }
                    is ViewHolderTimeLine -> {
                        // Icon chosen from moonSign in the light set; an unknown sign clears the
                        // image.
                        holder.imageView.setImageResource(getImageForNakstra(item.moonSign))
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        holder.itemView.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTodayHorscope -> {
                        holder.imageView.setImageResource(getImageForNakstra(item.moonSign))
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        holder.tv_button.text = item.buttonText
                        holder.lay_readmore.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is MomentsViewHolder -> {
                        holder.txtMomentTitle.text = item.title
                        // Inner list of moment categories; the inner adapter writes the shared
                        // tvDescription of this row.
                        holder.recyclerViewMomentsInner.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        holder.recyclerViewMomentsInner.adapter =
                            MomentsNewInnerAdapter(holder.tvDescription, item.details, item.notificationText)
                        holder.imageInfo.setOnClickListener { openMomentDetails() }
                        holder.tvReadMore.setOnClickListener { openMomentDetails() }
                    }
                    is ViewHolderOtherMoment -> loadMoments(holder, item.details, item.notificationText)
                    is ViewHolderFreeMoments -> {
                        holder.tvFirstTimeTitle.text = item.title
                        holder.tvFirstTimeDescription.text = item.subTitle
                        holder.tv_infoButton.text = item.buttonText
                        holder.rlInfoButtonLayer.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is DashboardMomentsHelper -> {
                        // The inner details of every detail are flattened into one list that feeds
                        // both the moments list and the description list, so both show the same
                        // entries in the same order.
                        val innerDetails = item.details.flatMap { it.innerDetails }
                        holder.tvMomentTitle.text = item.title
                        holder.tv_moment_description.text = item.subTitle
                        holder.recycler_moments.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        holder.recycler_moments.adapter = MomentsListAdapter(innerDetails)
                        holder.recycler_description.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        holder.recycler_description.adapter = MomentsDescriptionAdapter(innerDetails)
                        holder.tv_button_moment.setOnClickListener { openMomentDetails() }
                    }
                    is AncientWisdomHelper -> {
                        holder.txtSectionTitle.text = item.title
                        holder.txtAncient.text = item.subTitle
                        holder.rlMore.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is KnowYourselfHelper -> {
                        holder.txtSectionTitle.text = item.title
                        holder.txtContentTitle.text = item.subTitle
                        holder.txtKnowYourselfContent.text = item.description
                        holder.txtLearnMore.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderNow -> {
                        // Shows at most four details; missing ones blank both texts instead of
                        // keeping text from a recycled row.
                        val titles = listOf(holder.tv1, holder.tv2, holder.tv3, holder.tv4)
                        val subTitles = listOf(holder.tv11, holder.tv22, holder.tv33, holder.tv44)
                        for (i in titles.indices) {
                            titles[i].text = item.details.getOrNull(i)?.title ?: ""
                            subTitles[i].text = item.details.getOrNull(i)?.subTitle ?: ""
                        }
                    }
                    is ViewHolderGoodReads -> {
                        holder.tvMomentTitle.text = item.title
                        bindRows(holder.container, item.details)
                    }
                    is ViewHolderUpcomingTransits -> bindRows(holder.container, item.details)
                    is ViewHolderRitualsBox -> {
                        // Rows come from the item; an item without them fetches the day's rituals first.
                        if (item.details.isEmpty()) {
                            Services.getRituals(
                                requireActivity(), null, calendar.time, "Y", profileId,
                                RitualsLoader(item, holder, this@HomeNewFragment)
                            )
                        } else {
                            loadRituals(item, holder)
                        }
                    }
                    is ViewHolderUpdates -> bindRows(holder.container, item.details)
                    is ViewHolderAdvancedTools -> {
                        holder.tvTitle.text = item.title
                        holder.txtAddonDes.text = item.subTitle
                        // Three tiles per row; both add-on holders use AddOnsNewAdapter.
                        holder.recyclerViewTools.layoutManager = GridLayoutManager(activity, 3)
                        holder.recyclerViewTools.adapter = AddOnsNewAdapter(item.details)
                    }
                    is ViewHolderAddOns -> {
                        holder.tvTitle.text = item.title
                        holder.txtAddonDes.text = item.subTitle
                        holder.recyclerViewTools.layoutManager = GridLayoutManager(activity, 3)
                        holder.recyclerViewTools.adapter = AddOnsNewAdapter(item.details)
                    }
                    is ViewHolderChart -> {
                        holder.tvChartTitle.text = item.title
                        // The progress bar stays until the chart callback runs; a null result only
                        // hides it.
                        visible(holder.progressBar)
                        getChartData { chartData -> chartData?.let { ChartDataCallback(holder, this@HomeNewFragment)(it) } ?: gone(holder.progressBar) }
                    }
                    is MomentsGraphViewHolder -> {
                        // Earlier observers are removed first, so one observer per bind feeds
                        // MomentsTimelineBinder, and the fresh request below updates the LiveData.
                        viewModel.momentsModellLiveData.removeObservers(viewLifecycleOwner)
                        viewModel.momentsModellLiveData.observe(viewLifecycleOwner) {
                            MomentsTimelineBinder(holder, this@HomeNewFragment)(it)
                        }
                        viewModel.getMomentsData(
                            hashMapOf("ProfileId" to profileId, "Date" to serverFormat.format(calendar.time))
                        )
                    }
                    is TodayRitualsViewHolder -> {
                        holder.txtTitle.text = item.title
                        holder.txtSubText.text = item.subTitle
                        holder.txtStratNow.text = item.buttonText
                        // Adds a new global layout listener on every bind; CardHeightListener
                        // receives the holder.
                        holder.cardView.viewTreeObserver.addOnGlobalLayoutListener(CardHeightListener(holder))
                        holder.txtStratNow.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTimeLineNew -> {
                        holder.tvTitle.text = item.title
                        holder.tv_button.text = item.buttonText
                        holder.lay_button.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTimeLineFree -> {
                        holder.txt_Title.text = item.title
                        holder.txt_Description.text = item.subTitle
                        holder.tv_button.text = item.buttonText
                        holder.lay_button.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTriggerSection -> {
                        holder.txtContent.text = item.title
                        holder.tv_button.text = item.buttonText
                        holder.rlRootSections.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTriggerSectionFree -> {
                        holder.txtContent.text = item.title
                        holder.tv_button.text = item.buttonText
                        holder.rlRootSections.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderKeyRitualsSection -> {
                        visible(holder.progressBar)
                        getKeyRituals(KeyRitualsSectionCallback(holder, this@HomeNewFragment))
                    }
                    is ViewHolderCommonTrigger -> {
                        // The holder type is shared, so the view type decides: the paid row
                        // fetches triggers from the server, the free row shows the item's own
                        // details without a request.
                        if (getItemViewType(position) == COMMONTRIGGER) {
                            visible(holder.progressBar)
                            getCommonTrigger(CommonTriggerCallback(holder, this@HomeNewFragment))
                        } else {
                            gone(holder.progressBar)
                            holder.recyvlerViewCommonTrigger.layoutManager =
                                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            holder.recyvlerViewCommonTrigger.adapter = FreeCommonTriggerAdapter(ArrayList(item.details))
                        }
                    }
                    is ViewHolderDailyStatSection -> {
                        holder.txtRitualsName.text = item.title
                        holder.txtSubtitle.text = item.subTitle
                        holder.txtDescription.text = item.description
                        holder.cardView.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderBirthChart -> {
                        holder.txtRitualsName.text = item.title
                        holder.txtSubtitle.text = item.subTitle
                        holder.txtDescription.text = item.description
                        holder.cardView.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderHeaderSection -> {
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                    }
                    is ViewHolderButton -> {
                        holder.tv_button.text = item.buttonText
                        holder.lay_button.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderMoments -> {
                        holder.txtDescription.text = item.subTitle
                        holder.tv_button.text = item.buttonText
                        holder.lay_button.setOnClickListener { openMomentDetails() }
                    }
                    is ViewHolderRituals -> {
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        holder.tv_button.text = item.buttonText
                        visible(holder.progressBar)
                        // A null result is ignored and the row keeps its progress bar.
                        getRitualsData { ritualsData ->
                            ritualsData?.let { DashboardRitualsBinder(holder, this@HomeNewFragment, item)(it) }
                        }
                        holder.lay_button.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTransitForToday -> {
                        holder.tvTitle.text = item.title
                        holder.tvDescription.text = item.subTitle
                        bindRows(holder.today_container, item.details)
                        holder.tvViewAll.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                    is ViewHolderTodayGlance -> {
                        // The Ref wrappers let the two scroll listeners share the same layout
                        // manager and the same last fully visible index.
                        val layoutManager = Ref.ObjectRef<LinearLayoutManager>()
                        layoutManager.element = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                        val lastCompleteVisibleItem = Ref.IntRef()
                        holder.txtTitle.text = item.title
                        holder.recycler_today_glance.layoutManager = layoutManager.element
                        holder.recycler_today_glance.adapter = TodayAtGlanceAdapter(ArrayList(item.details))
                        // Listeners from earlier binds of this holder are removed before the new
                        // pair is added.
                        holder.recycler_today_glance.clearOnScrollListeners()
                        holder.recycler_today_glance.addOnScrollListener(
                            DashboardScrollPositionListener(layoutManager, lastCompleteVisibleItem)
                        )
                        holder.recycler_today_glance.addOnScrollListener(
                            DashboardScrollStateListener(this@HomeNewFragment, item, lastCompleteVisibleItem, holder)
                        )
                    }
                    is ViewHolderTodayGlanceOld -> {
                        holder.txtRitualsName.text = item.title
                        holder.rlRootlayer.setOnClickListener { openLinkTypeCardClicked(item.link, item.linkType) }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /** One row per ritual of the item: its text and timing; a tap opens the rituals tab. */
        fun loadRituals(item: Models.DashboardModel.DetailsModel.Item, holder: ViewHolderRitualsBox) {
            // Cleared first, so a rebind does not duplicate the rows.
            holder.container.removeAllViews()
            for (detail in item.details) {
                val row = holder.container.inflate(R.layout.item_dashboard_updates_inner)
                row.findViewById<TextView>(R.id.tvTitle).text = detail.text
                row.findViewById<TextView>(R.id.tvDescription).text = detail.timingText
                // Every ritual row opens the rituals tab; only a DashboardNewActivity host reacts.
                row.setOnClickListener {
                    (activity as? DashboardNewActivity)?.selectTab(BottonTabItems.RITUALS)
                }
                holder.container.addView(row)
            }
        }

        /** One plain row (title and subtitle) per detail, opening the detail's link on a tap. */
        private fun bindRows(container: LinearLayout, details: List<Models.DashboardModel.DetailsModel.Item.Detail>) {
            // Cleared first, so a rebind does not duplicate the rows.
            container.removeAllViews()
            for (detail in details) {
                val row = container.inflate(R.layout.item_dashboard_updates_inner)
                row.findViewById<TextView>(R.id.tvTitle).text = detail.title
                row.findViewById<TextView>(R.id.tvDescription).text = detail.subTitle
                row.setOnClickListener { openLinkTypeCardClicked(detail.link, detail.linkType) }
                container.addView(row)
            }
        }

        /**
         * Used for GOOD_READS; the rows go into layoutContainer through bindRows.
         */
        inner class ViewHolderGoodReads(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentTitle: TextView
            val container: LinearLayout

            init {
                tvMomentTitle = v.findViewById(R.id.tvMomentTitle)
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolderUpcomingTransits(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {

                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolderRitualsBox(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolderUpdates(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout

            init {
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        /**
         * Bound with no data; item types getItemViewType does not know land here.
         */
        inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {

        }

        /**
         * Views of the moments graph row; MomentsTimelineBinder fills them whenever the LiveData
         * emits.
         */
        inner class MomentsGraphViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val llWholeContainer: LinearLayoutCompat = v.findViewById(R.id.llWholeContainer)
            val txtSelectedTime: AppCompatTextView = v.findViewById(R.id.txtSelectedTime)
            val imgTimeline: AppCompatImageView = v.findViewById(R.id.imgTimeline)
            val txtSelectedMoment: AppCompatTextView = v.findViewById(R.id.txtSelectedMoment)
            val verticalView: AppCompatTextView = v.findViewById(R.id.verticalView)
            val rlRootlayer: RelativeLayout = v.findViewById(R.id.rlRootlayer)
        }

        /**
         * Binds the older moments row: info button, reminder card from the first notification,
         * inner categories and the host's popup flag. A tap on the row, on read more or on an
         * inner moment opens the moments sheet.
         */
        fun loadMoments(
            otherMomentHolder: ViewHolderOtherMoment,
            data: List<Models.DashboardModel.DetailsModel.Item.Detail>,
            text: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
        ) {
            try {
                System.out.println(":// MOMENTS-10 CheckDayFlag ${prefs.checkDayFlag}")
                // This row loads nothing itself, so its progress bar is hidden at once.
                gone(otherMomentHolder.progressBar)
                otherMomentHolder.imageInfo.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("Type", "MOMENTS")
                    val bottomSheetDialog = InfoBottomDetail()
                    bottomSheetDialog.arguments = bundle
                    bottomSheetDialog.show(
                        requireActivity().supportFragmentManager,
                        bottomSheetDialog.tag
                    )
                }
                // Only the first notification entry is used; no entries hide the reminder card.
                if (text.isNotEmpty()) {
                    visible(otherMomentHolder.cardViewReminder)

                    val spanString: SpannableStringBuilder =
                        SpannableStringBuilder(text.first().text)
                    System.out.println("spanString==>" + spanString)

                    // Underlines the first occurrence of the first highlight string; a string not
                    // found leaves the text plain. Example: "Golden moment at 6 PM" with highlight
                    // "6 PM" underlines 17 to 21.
                    if (text.first().highlightText.isNotEmpty()) {
                        val indexText: String = text.first().highlightText[0].text
                        val findINdex: Int = spanString.indexOf(indexText)

                        System.out.println("findINdex==>" + findINdex)

                        if (findINdex >= 0)
                            spanString.setSpan(
                                ColoredUnderlineSpan("#ffd41f"),
                                findINdex,
                                findINdex + indexText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                    }
                    otherMomentHolder.tvNotificationTitle.text = spanString

                    // currentFlag "Y" hides the reminder action and removes its click.
                    if (text.first().currentFlag == "Y") {
                        gone(otherMomentHolder.txtNotification)
                        otherMomentHolder.cardViewReminder.setOnClickListener(null)
                    } else {
                        visible(otherMomentHolder.txtNotification)
                        // The card reads "scheduled" when the stored reminder time equals this
                        // notification's start time string.
                        if (prefs.lastGoldenMomentNotificationTime.equals(text.first().startTime)) {
                            otherMomentHolder.txtNotification.text =
                                getString(R.string.str_scheduled)
                        } else {
                            otherMomentHolder.txtNotification.text =
                                getString(R.string.str_reminder_emoji)
                        }


                        // A tap toggles the reminder: a matching stored start time clears the
                        // alarm and the stored time; otherwise an alarm is set at the start time
                        // and that start string is stored. Only one reminder time is kept in
                        // prefs.
                        otherMomentHolder.cardViewReminder.setOnClickListener {
                            try {
                                val calendar = Calendar.getInstance()
                                event("moments_reminder", false)
                                // toDate parses yyyy-MM-dd HH:mm:ss in UTC; a start time in
                                // another format throws and the catch logs it.
                                calendar.time = text.first().startTime.toDate()
                                if (prefs.lastGoldenMomentNotificationTime.equals(text.first().startTime)) {
                                    prefs.lastGoldenMomentNotificationTime = ""
                                    NativeUtils.clearMomentAlarm(
                                        requireActivity(),
                                        calendar.time, GoldenMomentsNotificationText
                                    )
                                    otherMomentHolder.txtNotification.text =
                                        getString(R.string.str_reminder_emoji)
                                } else {
                                    NativeUtils.setMomentAlarm(
                                        requireActivity(),
                                        calendar.time, GoldenMomentsNotificationText
                                    )
                                    prefs.lastGoldenMomentNotificationTime = text.first().startTime
                                    otherMomentHolder.txtNotification.text =
                                        getString(R.string.str_scheduled)
                                }
                            } catch (e: Exception) {
                                Timber.e(e)

                            }

                        }
                    }
                } else {
                    gone(otherMomentHolder.cardViewReminder)
                }
                // Fixed size and no nested scrolling, so the inner list lays out at full height
                // inside the outer scroll.
                otherMomentHolder.recyclerViewMomentsInner.setHasFixedSize(true)
                otherMomentHolder.recyclerViewMomentsInner.isNestedScrollingEnabled = false
                otherMomentHolder.recyclerViewMomentsInner.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                otherMomentHolder.recyclerViewMomentsInner.adapter =
                    MomentsInnerAdapter(otherMomentHolder.tvDescription, data)

                prefs.isHomeViewed
                // The host's popup flag is cleared first and then opens the moments sheet during
                // bind.
                if (DashboardNewActivity.openMomentsPopup) {
                    DashboardNewActivity.openMomentsPopup = false
                    openMomentDetails()

                }
                otherMomentHolder.tvReadMore.setOnClickListener {
                    openMomentDetails()
                }
                otherMomentHolder.itemView.setOnClickListener {
                    openMomentDetails()
                }

            } catch (e: Exception) {
                Timber.d(e)

            }
        }

        /**
         * Views of the ancient-wisdom row; title, subtitle and the more button are bound.
         */
        inner class AncientWisdomHelper(v: View) : RecyclerView.ViewHolder(v) {
            val txtSectionTitle: AppCompatTextView = v.findViewById(R.id.txtSectionTitle)
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            val txtSectionBackround: AppCompatTextView =
                v.findViewById(R.id.txtSectionBackround)
            val rlMore: RelativeLayout = v.findViewById(R.id.rlMore)
            val txtAncient: AppCompatTextView = v.findViewById(R.id.txtAncient)
            val txtSelfCare: AppCompatTextView = v.findViewById(R.id.txtSelfCare)
            val imgBackground: AppCompatImageView = v.findViewById(R.id.imgBackground)

        }

        /**
         * Views of the dashboard moments row; two inner lists share one flattened moment list.
         */
        inner class DashboardMomentsHelper(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentTitle: TextView = v.findViewById(R.id.tvMomentTitle)
            val recycler_description: RecyclerView =
                v.findViewById(R.id.recycler_description)
            val recycler_moments: RecyclerView = v.findViewById(R.id.recycler_moments)
            val tv_moment_description: AppCompatTextView =
                v.findViewById(R.id.tv_moment_description)
            val img_moment: AppCompatImageView = v.findViewById(R.id.img_moment)
            val lay_info: RelativeLayout = v.findViewById(R.id.lay_info)
            val llMoments: LinearLayout = v.findViewById(R.id.llMoments)
            val tv_button_moment: AppCompatTextView = v.findViewById(R.id.tv_button_moment)

        }

        /**
         * Views of the know-yourself row; title, content title, content and learn-more are bound.
         */
        inner class KnowYourselfHelper(v: View) : RecyclerView.ViewHolder(v) {
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            val txtSectionTitle: AppCompatTextView = v.findViewById(R.id.txtSectionTitle)
            val txtSectionBackround: AppCompatTextView = v.findViewById(R.id.txtSectionBackround)
            val txtContentTitle: AppCompatTextView = v.findViewById(R.id.txtContentTitle)
            val txtKnowYourselfContent: AppCompatTextView =
                v.findViewById(R.id.txtKnowYourselfContent)
            val imgBackground: AppCompatImageView = v.findViewById(R.id.imgBackground)
            val txtLearnMore: AppCompatTextView = v.findViewById(R.id.txtLearnMore)

        }

        /**
         * Shared by two layouts, so every id here has to exist in both; a missing id makes the
         * non-null property throw when the holder is built.
         */
        inner class ViewHolderDayInfoBox(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout = v.findViewById(R.id.dashboard_day_info)
            val tvDate: TextView = v.findViewById(R.id.tvDate)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvTitle_1: TextView = v.findViewById(R.id.tvTitle_1)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val tvDescription_1: TextView = v.findViewById(R.id.tvDescription_1)
            val weekRecyclerView: RecyclerView = v.findViewById(R.id.weekRecyclerView)
            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val tv_profile_name_calendar: TextView = v.findViewById(R.id.tv_profile_name_calendar)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
            val lay_card_day_info: RelativeLayout = v.findViewById(R.id.lay_card_day_info)
            val img_profile_border: AppCompatImageView =
                v.findViewById(R.id.img_profile_border)
            val img_profile: AppCompatImageView = v.findViewById(R.id.img_profile)

            val tv_profile_name_calendar_1: TextView =
                v.findViewById(R.id.tv_profile_name_calendar_1)
            val img_profile_border_1: AppCompatImageView =
                v.findViewById(R.id.img_profile_border_1)
            val img_profile_1: AppCompatImageView = v.findViewById(R.id.img_profile_1)
            val tvDayInfo: AppCompatTextView = v.findViewById(R.id.tvDayInfo)
            val tvDeep: AppCompatTextView = v.findViewById(R.id.tvDeep)
        }


        /**
         * Views of the advanced tools row; the tiles go into recyclerViewTools.
         */
        inner class ViewHolderAdvancedTools(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val tvEdit: TextView = v.findViewById(R.id.tvEdit)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val txtAddonDes: TextView = v.findViewById(R.id.txtAddonDes)
            val recyclerViewTools: RecyclerView = v.findViewById(R.id.recyclerViewTools)
        }


        /**
         * animationView and animation_view both look up the same id.
         */
        inner class TodayRitualsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imgSectionBg: AppCompatImageView = v.findViewById(R.id.imgSectionBg)
            val cardView: MaterialCardView = v.findViewById(R.id.cardView)
            val animationView: LottieAnimationView = v.findViewById(R.id.animation_view)
            val txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
            val txtSubText: AppCompatTextView = v.findViewById(R.id.txtSubText)
            val txtStratNow: AppCompatTextView = v.findViewById(R.id.txtStratNow)
            val lay_main: LinearLayoutCompat = v.findViewById(R.id.lay_main)
            val animation_view: LottieAnimationView = v.findViewById(R.id.animation_view)
        }

        /**
         * item_moments_dashboard has to define every id looked up here.
         */
        inner class MomentsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView = v.findViewById(R.id.imageSampleData)
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val progressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val recyclerViewMomentsInner: RecyclerView =
                v.findViewById(R.id.recyclerViewMomentsInner)
            val txtMomentTitle: TextView = v.findViewById(R.id.txtMomentTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
            val llMoments: LinearLayout = v.findViewById(R.id.llMoments)
            val llRootMoments: LinearLayout = v.findViewById(R.id.llRootMoments)
            val llFirstTimeUserMoments: LinearLayout =
                v.findViewById(R.id.llFirstTimeUserMoments)
            val tvFirstTimeTitle: TextView = v.findViewById(R.id.tvFirstTimeTitle)
            val tv_infoButton: TextView = v.findViewById(R.id.tv_infoButton)
            val lottieAnim: LottieAnimationView = v.findViewById(R.id.lottieAnim)
            val rlInfoButtonLayer: RelativeLayout =
                v.findViewById(R.id.rlInfoButtonLayer)
            val tvFirstTimeDescription: TextView =
                v.findViewById(R.id.tvFirstTimeDescription)
            val txtMomentsCount: TextView = v.findViewById(R.id.txtMomentsCount)
            val txtShowAllMoments: TextView = v.findViewById(R.id.txtShowAllMoments)
            val recyclerCount: RecyclerView = v.findViewById(R.id.recyclerCount)
            val llCountLayer: LinearLayout = v.findViewById(R.id.llCountLayer)
        }

        /**
         * Fields are assigned in init from item_other_moment; the same class is not shared with
         * another layout.
         */
        inner class ViewHolderOtherMoment(v: View) : RecyclerView.ViewHolder(v) {

            val imageSampleData: ImageView
            val imageInfo: ImageView
            val progressBar: ProgressBar
            val cardViewReminder: RelativeLayout
            val tvNotificationTitle: TextView
            val txtNotification: TextView
            val recyclerViewMomentsInner: RecyclerView
            val tvDescription: TextView
            val tvReadMore: TextView
            val llMoments: LinearLayout
            val llRootMoments: LinearLayout
            val llFirstTimeUserMoments: LinearLayout
            val tvFirstTimeTitle: TextView
            val tv_infoButton: TextView
            val lottieAnim: LottieAnimationView
            val rlInfoButtonLayer: RelativeLayout
            val tvFirstTimeDescription: TextView

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                // The field is progressBar but the id is ProgressBar; the same capitalised id is
                // read in ViewHolderChart.
                progressBar = v.findViewById(R.id.ProgressBar)
                cardViewReminder = v.findViewById(R.id.cardViewReminder)
                tvNotificationTitle = v.findViewById(R.id.tvNotificationTitle)
                txtNotification = v.findViewById(R.id.txtNotification)
                recyclerViewMomentsInner = v.findViewById(R.id.recyclerViewMomentsInner)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
                llMoments = v.findViewById(R.id.llMoments)
                llRootMoments = v.findViewById(R.id.llRootMoments)
                llFirstTimeUserMoments = v.findViewById(R.id.llFirstTimeUserMoments)
                tvFirstTimeTitle = v.findViewById(R.id.tvFirstTimeTitle)
                tv_infoButton = v.findViewById(R.id.tv_infoButton)
                lottieAnim = v.findViewById(R.id.lottieAnim)
                rlInfoButtonLayer = v.findViewById(R.id.rlInfoButtonLayer)
                tvFirstTimeDescription = v.findViewById(R.id.tvFirstTimeDescription)
            }
        }

        /**
         * Looks up the same seven ids as the first-time-user part of ViewHolderOtherMoment, so any layout
         * inflated for this holder must define all of them.
         */
        inner class ViewHolderFreeMoments(v: View) : RecyclerView.ViewHolder(v) {

            val llRootMoments: LinearLayout
            val llFirstTimeUserMoments: LinearLayout
            val tvFirstTimeTitle: TextView
            val tv_infoButton: TextView
            val lottieAnim: LottieAnimationView
            val rlInfoButtonLayer: RelativeLayout
            val tvFirstTimeDescription: TextView

            init {
                llRootMoments = v.findViewById(R.id.llRootMoments)
                llFirstTimeUserMoments = v.findViewById(R.id.llFirstTimeUserMoments)
                tvFirstTimeTitle = v.findViewById(R.id.tvFirstTimeTitle)
                tv_infoButton = v.findViewById(R.id.tv_infoButton)
                lottieAnim = v.findViewById(R.id.lottieAnim)
                rlInfoButtonLayer = v.findViewById(R.id.rlInfoButtonLayer)
                tvFirstTimeDescription = v.findViewById(R.id.tvFirstTimeDescription)
            }
        }

        /**
         * Pairs tvText1 to tvText4 as titles with tvText11 to tvText44 as subtitles, in the order
         * the Now row binds them.
         */
        inner class ViewHolderNow(v: View) : RecyclerView.ViewHolder(v) {

            val imageSampleData: ImageView
            val imageInfo: ImageView
            val tv1: TextView
            val tv11: TextView
            val tv2: TextView
            val tv22: TextView
            val tv3: TextView
            val tv33: TextView
            val tv4: TextView
            val tv44: TextView

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                tv1 = v.findViewById(R.id.tvText1)
                tv11 = v.findViewById(R.id.tvText11)
                tv2 = v.findViewById(R.id.tvText2)
                tv22 = v.findViewById(R.id.tvText22)
                tv3 = v.findViewById(R.id.tvText3)
                tv33 = v.findViewById(R.id.tvText33)
                tv4 = v.findViewById(R.id.tvText4)
                tv44 = v.findViewById(R.id.tvText44)
            }
        }

        inner class ViewHolderTools(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView
            val recyclerViewTools: RecyclerView

            init {
                imageInfo = v.findViewById(R.id.imageInfo)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }

        /**
         * chart1 is the id setupUI looks for to start the graph prompt.
         */
        inner class ViewHolderChart(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView
            val tvChartTitle: TextView
            val imageInfo: ImageView
            val chart: LineChart
            val progressBar: ProgressBar
            val viewPager: WrapHeightViewPager
            val worm_dots_indicator: WormDotsIndicator

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                tvChartTitle = v.findViewById(R.id.tvChartTitle)
                imageInfo = v.findViewById(R.id.imageInfo)
                chart = v.findViewById(R.id.chart1)
                progressBar = v.findViewById(R.id.ProgressBar)

                viewPager = v.findViewById(R.id.viewPager)
                worm_dots_indicator = v.findViewById(R.id.worm_dots_indicator)
            }
        }

        /**
         * Reads the same imageInfo and recyclerViewTools ids as ViewHolderTools, plus a title, a
         * description and an edit text.
         */
        inner class ViewHolderAddOns(v: View) : RecyclerView.ViewHolder(v) {

            val tvTitle: TextView
            val txtAddonDes: TextView
            val imageInfo: ImageView
            val tvEdit: TextView
            val recyclerViewTools: RecyclerView

            init {
                tvTitle = v.findViewById(R.id.tvTitle)
                txtAddonDes = v.findViewById(R.id.txtAddonDes)
                imageInfo = v.findViewById(R.id.imageInfo)
                tvEdit = v.findViewById(R.id.tvEdit)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }

        /**
         * The property names differ from the layout ids, txt_title and txt_description.
         */
        inner class ViewHolderHeaderSection(v: View) : RecyclerView.ViewHolder(v) {
            val tvTitle: TextView = v.findViewById(R.id.txt_title)
            val tvDescription: TextView = v.findViewById(R.id.txt_description)
            val view_line: View = v.findViewById(R.id.view_line)
        }

        inner class ViewHolderDayInfo(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout = v.findViewById(R.id.dashboard_day_info)
            val tvDate: TextView = v.findViewById(R.id.tvDate)
            val llDayInfo: LinearLayout = v.findViewById(R.id.llDayInfo)
            val llFirstTimeUserInfo: LinearLayout = v.findViewById(R.id.llFirstTimeUserInfo)
            val tvFirstTimeTitle: TextView = v.findViewById(R.id.tvFirstTimeTitle)
            val tv_infoButton: TextView = v.findViewById(R.id.tv_infoButton)
            val rlInfoButtonLayer: RelativeLayout = v.findViewById(R.id.rlInfoButtonLayer)
            val tvFirstTimeDescription: TextView = v.findViewById(R.id.tvFirstTimeDescription)

            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)

            val lay_header: LinearLayout = v.findViewById(R.id.lay_header)
            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)

        }

        inner class ViewHolderCalendarTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val imgCal: ImageView = v.findViewById(R.id.imgCal)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val imgClose: ImageView = v.findViewById(R.id.imgClose)
            val ProgressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val btnSendIcv: TextView = v.findViewById(R.id.btnSendIcv)

        }

        /**
         * This holder uses the lower-case progressBar id, unlike the ProgressBar id in the moments
         * and chart holders.
         */
        inner class ViewHolderCommonTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val recyvlerViewCommonTrigger: RecyclerView = v.findViewById(R.id.recyvlerViewCommonTrigger)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
            val llRootlayer: LinearLayout = v.findViewById(R.id.llRootlayer)

        }

        /**
         * Views of the key rituals banner; only the progress bar is touched by the adapter before
         * the callback runs.
         */
        inner class ViewHolderKeyRitualsSection(v: View) : RecyclerView.ViewHolder(v) {
            val recyvlerViewKeyRituals: RecyclerView = v.findViewById(R.id.recyvlerViewKeyRituals)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)
            val llRootLayer: LinearLayout = v.findViewById(R.id.llRootLayer)

        }

        /**
         * progressBar is shown at bind and left to DashboardRitualsBinder.
         */
        inner class ViewHolderRituals(v: View) : RecyclerView.ViewHolder(v) {
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val ritual_container: LinearLayout = v.findViewById(R.id.ritual_container)

            val tv_button: TextView = v.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById(R.id.lay_button)
            val txtGenericContent: TextView = v.findViewById(R.id.txtGenericContent)
            val progressBar: ProgressBar = v.findViewById(R.id.progressBar)

        }

        inner class ViewHolderMoments(v: View) : RecyclerView.ViewHolder(v) {
            val tv_button: TextView = v.findViewById<TextView>(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_button)

            val lay_moments_container: LinearLayout = v.findViewById<LinearLayout>(R.id.lay_moments_container)
            val llMomentsContainer: LinearLayout = v.findViewById<LinearLayout>(R.id.llMomentsContainer)
            val txtDescription: TextView = v.findViewById<TextView>(R.id.txtDescription)
            val llGenericLayer: LinearLayout = v.findViewById<LinearLayout>(R.id.llGenericLayer)

        }

        inner class ViewHolderDailyStatSection(v: View) : RecyclerView.ViewHolder(v) {
            val txtRitualsName: TextView = itemView.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
            val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        }

        inner class ViewHolderBirthChart(v: View) : RecyclerView.ViewHolder(v) {
            val txtRitualsName: TextView = v.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = v.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = v.findViewById(R.id.txtDescription)
            val imgBirthChart: AppCompatImageView = v.findViewById(R.id.imgBirthChart)
            val cardView: MaterialCardView = v.findViewById(R.id.cardView)
        }

        inner class ViewHolderTimeLine(v: View) : RecyclerView.ViewHolder(v) {
            val imageView: ImageView = v.findViewById<ImageView>(R.id.imageView)
            val tvTitle: TextView = v.findViewById<TextView>(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById<TextView>(R.id.tvDescription)
            val tvReadMore: TextView = v.findViewById<TextView>(R.id.tvReadMore)
            val layoutTrial: LinearLayout = v.findViewById<LinearLayout>(R.id.layoutTrial)
            val tvTryNow: TextView = v.findViewById<TextView>(R.id.tvTryNow)
        }

        inner class ViewHolderButton(v: View) : RecyclerView.ViewHolder(v) {
            val tv_button: TextView = v.findViewById<TextView>(R.id.tv_button)
            val lay_button: RelativeLayout = v.findViewById<RelativeLayout>(R.id.lay_button)
        }

        /**
         * The !! makes a missing id fail when the holder is built rather than at bind time.
         */
        inner class ViewHolderTimeLineFree(v: View) : RecyclerView.ViewHolder(v) {

            val txt_Title = v.findViewById<TextView>(R.id.txt_Title)!!
            val txt_Description = v.findViewById<TextView>(R.id.txt_Description)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)!!
            val animation_view = v.findViewById<LottieAnimationView>(R.id.animation_view)!!
        }

        inner class ViewHolderTimeLineNew(v: View) : RecyclerView.ViewHolder(v) {

            val tvTitle = v.findViewById<TextView>(R.id.txt_Title)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val lay_button = v.findViewById<RelativeLayout>(R.id.lay_button)!!
            val rootView = v.findViewById<MaterialCardView>(R.id.rootView)!!
        }

        /**
         * Views of the today-at-a-glance row; the horizontal list gets TodayAtGlanceAdapter and
         * two scroll listeners.
         */
        inner class ViewHolderTodayGlance(v: View) : RecyclerView.ViewHolder(v) {

            val recycler_today_glance =
                v.findViewById<RecyclerView>(R.id.recycler_today_glance)!!
            val pageIndicator = v.findViewById<PageIndicator>(R.id.pageIndicator)!!
            val txtTitle = v.findViewById<TextView>(R.id.txtTitle)!!
            val imageInfo = v.findViewById<ImageView>(R.id.imageInfo)!!
        }

        inner class ViewHolderTodayGlanceOld(v: View) : RecyclerView.ViewHolder(v) {

            val txtRitualsName = v.findViewById<TextView>(R.id.txtRitualsName)!!
            val imgIcon = v.findViewById<AppCompatImageView>(R.id.imgIcon)!!
            val rlRootlayer = v.findViewById<RelativeLayout>(R.id.rlRootlayer)!!
        }

        inner class ViewHolderTodayHorscope(v: View) : RecyclerView.ViewHolder(v) {

            val imageView = v.findViewById<ImageView>(R.id.imageView)!!
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
            val tvDescription = v.findViewById<TextView>(R.id.tvDescription)!!
            val lay_readmore = v.findViewById<RelativeLayout>(R.id.lay_readmore)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
        }

        inner class ViewHolderTransitForToday(v: View) : RecyclerView.ViewHolder(v) {

            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
            val tvDescription = v.findViewById<TextView>(R.id.tvDescription)!!
            val today_container = v.findViewById<LinearLayout>(R.id.today_container)!!
            val tvViewAll = v.findViewById<TextView>(R.id.tvViewAll)!!
            val imageInfo = v.findViewById<ImageView>(R.id.imageInfo)!!
        }

        inner class ViewHolderTriggerSection(v: View) : RecyclerView.ViewHolder(v) {

            val txtContent = v.findViewById<TextView>(R.id.txtContent)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val imgTriggerIcon = v.findViewById<ImageView>(R.id.imgTriggerIcon)!!
            val rlRootSections = v.findViewById<RelativeLayout>(R.id.rlRootSections)!!
        }

        inner class ViewHolderTriggerSectionFree(v: View) : RecyclerView.ViewHolder(v) {

            val txtContent = v.findViewById<TextView>(R.id.txtContent)!!
            val tv_button = v.findViewById<TextView>(R.id.tv_button)!!
            val tv_icon = v.findViewById<TextView>(R.id.tv_icon)!!
            val imgTriggerIcon = v.findViewById<ImageView>(R.id.imgTriggerIcon)!!
            val img_background = v.findViewById<ImageView>(R.id.img_background)!!
            val cardView = v.findViewById<LinearLayoutCompat>(R.id.cardView)!!
            val rlRootSections = v.findViewById<RelativeLayout>(R.id.rlRootSections)!!
        }
    }

    /**
     * Server-driven trigger cards for the paid common-trigger row. The title is painted with a
     * two-colour gradient chosen by night mode, optional texts and the image hide when empty, and
     * a tap follows the link.
     */
    inner class CommonTriggerAdapter(val items: List<Models.KeyRitualsModel.DetailsModel.Detail>) : RecyclerView.Adapter<CommonTriggerAdapter.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtRitualsName = itemView.findViewById<TextView>(R.id.txtRitualsName)
            val txtSubtitle = itemView.findViewById<TextView>(R.id.txtSubtitle)
            val txtDescription = itemView.findViewById<TextView>(R.id.txtDescription)
            val cardView = itemView.findViewById<LinearLayoutCompat>(R.id.cardView)
            val imgRituals = itemView.findViewById<ImageView>(R.id.imgRituals)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_common_trigger_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val response = items[position]
            holder.txtRitualsName.text = response.title

            // The gradient runs from x 0 to the measured title width divided by 1.1, so the end
            // colour is reached before the text ends and CLAMP holds it. Example: a 330 px title
            // ends the gradient at 300 px.
            val paint = holder.txtRitualsName.paint
            val width = paint.measureText(holder.txtRitualsName.text.toString())
            if (requireContext().isNightModeEnabled()) {
                val textShader: Shader = LinearGradient(
                    0f, 0f, width / 1.1f, holder.txtRitualsName.textSize,
                    intArrayOf(
                        Color.parseColor("#a48fff"),
                        Color.parseColor("#ffd41f")
                    ), null, Shader.TileMode.CLAMP
                )
                holder.txtRitualsName.paint.setShader(textShader)
            } else {
                val textShader: Shader = LinearGradient(
                    0f, 0f, width / 1.1f, holder.txtRitualsName.textSize,
                    intArrayOf(
                        Color.parseColor("#1b008f"),
                        Color.parseColor("#F7CB6B")
                    ), null, Shader.TileMode.CLAMP
                )
                holder.txtRitualsName.paint.setShader(textShader)
            }
            holder.txtRitualsName.invalidate()
            // Null or empty hides the view; otherwise only the text is set.
            if (response.description == null || response.description!!.isEmpty()) {
                gone(holder.txtDescription)
            } else {
                holder.txtDescription.text = response.description
            }
            if (response.subText == null || response.subText!!.isEmpty()) {
                gone(holder.txtSubtitle)
            } else {
                holder.txtSubtitle.text = response.subText
            }
            holder.cardView.setOnClickListener {
                // A linkType exactly "DEEPLINK" goes to canOpenUrl with "Y"; a null linkType makes
                // !! throw inside the click, and any other value opens the link with ACTION_VIEW.
                if (response.linkType!! == "DEEPLINK") {
                    requireActivity().canOpenUrl(response.link, "Y")
                } else {
                    if (activity != null) requireActivity().startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse(response.link))
                    )
                }
            }
            if (response.imageLink == null || response.imageLink!!.isEmpty()) {
                gone(holder.imgRituals)
            } else {
                visible(holder.imgRituals)
                holder.imgRituals.load(CreatePreSignedUrl.gets3Imageurl(URL(response.imageLink).file))
            }
        }
    }

    /**
     * Span that underlines text in a given colour; the string has to be something Color.parseColor
     * accepts, such as "#RRGGBB".
     */
    class ColoredUnderlineSpan constructor(private val mColor: String) : CharacterStyle(),
        UpdateAppearance {
        override fun updateDrawState(tp: TextPaint) {
            try {
                // Hidden TextPaint API that draws a coloured underline of a given thickness
                val method = TextPaint::class.java.getMethod(
                    "setUnderlineText",
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType
                )
                // Passes the parsed colour and an 8 px thickness through reflection; a missing
                // method or an invalid colour falls into the catch.
                method.invoke(tp, Color.parseColor(mColor), 8.0f)
            } catch (throwables: Exception) {
                // Fallback: a plain underline in the text's own colour.
                tp.isUnderlineText = true
            }
        }
    }

    /**
     * Card stack that repeats its items without end: the item count is Integer.MAX_VALUE and
     * positions wrap with a modulo. Each card is tinted by its index in the list and sized from
     * its title length.
     */
    private inner class CardStackAdapter constructor(val items: ArrayList<Models.DashboardModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_recycler_stack))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Example: 3 items at position 7 gives 7 % 3 = 1. The list must not be empty, since
            // the modulo divides by its size.
            val pos = if (position >= items.size) {
                position % items.size
            } else {
                position
            }
            val response = items[pos]
            holder.tv_sec_title.setText(response.sectionTitle)
            // Hidden first and shown only with a non-empty section title, so a recycled holder
            // does not keep old visibility.
            gone(holder.tv_sec_title)
            if (response.sectionTitle?.isNotEmpty() == true) visible(holder.tv_sec_title)
            holder.tv_title.text = response.title
            holder.tv_desc.text = response.description

            // Tap rules: empty link does nothing, "deep_link" goes to canOpenUrl with "Y",
            // anything else opens the link with ACTION_VIEW.
            holder.itemView.setOnClickListener {
                try {
                    if (response.link?.isNotEmpty() == true) {
                        if (response.linkType == "deep_link") {
                            requireActivity().canOpenUrl(response.link, "Y")
                        } else {
                            if (activity != null) requireActivity().startActivity(
                                Intent(Intent.ACTION_VIEW,
                                    Uri.parse(response.link)))
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // The button shows, underlined, only with button text.
            if (response.buttonText?.isNotEmpty() == true) {
                holder.tv_button.text = response.buttonText
                holder.tv_button.paintFlags = holder.tv_button.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                visible(holder.lay_button)
            } else {
                gone(holder.lay_button)
            }

            lateinit var gradientDrawable : GradientDrawable
            // Index 0 green, 1 amber, 2 red and anything later green; both gradient stops use the
            // same colour, so the fill is solid.
            when (pos) {
                0 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.green_day),
                            ContextCompat.getColor(requireContext(), R.color.green_day)
                        )
                    )
                }
                1 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.amber_day),
                            ContextCompat.getColor(requireContext(), R.color.amber_day)
                        )
                    )
                }
                2 -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.red_day),
                            ContextCompat.getColor(requireContext(), R.color.red_day)
                        )
                    )
                }
                else -> {
                    gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.green_day),
                            ContextCompat.getColor(requireContext(), R.color.green_day)
                        )
                    )
                }
            }

            // Eight radii, two per corner, all 16 px.
            gradientDrawable.cornerRadii = floatArrayOf(
                16f, 16f,
                16f, 16f,
                16f, 16f,
                16f, 16f
            )

            holder.layCardBg.background = gradientDrawable

            // Height follows title length through setHeight; a result above 800 px switches the
            // title to 14 sp, otherwise 18 sp.
            val size = holder.tv_title.text.length
            val height = setHeight(size)

            System.out.println(":// final height $height")

            if (height > 800) {
                holder.tv_title.setTextSize(14f)
            } else {
                holder.tv_title.setTextSize(18f)
            }


            // set the item's height and side margins
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height + 30
            )
            // Fixed 16 dp side margins; the height is setHeight's value plus 30 px.
            param.setMargins(dpToPx(16), 0, dpToPx(16), 0)
            holder.lay_main.layoutParams = param

        }

        override fun getItemCount(): Int {
            return Integer.MAX_VALUE
        }

        /**
         * Measures the text in a new TextView with zero measure specs and returns five times the
         * measured height.
         */
        private fun calculateItemHeight(data: String): Int {


            val mTextView = TextView(context)
            val height: Int // height will contain final height of the item

            mTextView.setText(data)

            mTextView.measure(
                0,
                0
            ) // to calculate width and height of textview for any text dynamically
            height = mTextView.measuredHeight * 5
            println("height size ==> $height")
            return height
        }

        inner class ViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val lay_main = itemView.findViewById<LinearLayoutCompat>(R.id.lay_main)
            val layCardBg = itemView.findViewById<LinearLayoutCompat>(R.id.layCardBg)
            val tv_sec_title = itemView.findViewById<AppCompatTextView>(R.id.tv_sec_title)
            val tv_title = itemView.findViewById<AppCompatTextView>(R.id.tv_title)
            val tv_desc = itemView.findViewById<AppCompatTextView>(R.id.tv_desc)
            val tv_button = itemView.findViewById<TextView>(R.id.tv_button)
            val lay_button = itemView.findViewById<RelativeLayout>(R.id.lay_button)

        }
    }

    /**
     * Key ritual cards; a tap clears the host's key-rituals flag and opens the item's link through
     * canOpenUrl with "N".
     */
    inner class KeyRitualsAdapter(
        val items: List<Models.KeyRitualsModel.DetailsModel.Detail>,
    ) :
        RecyclerView.Adapter<KeyRitualsAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val txtRitualsName: TextView =
                itemView.findViewById<TextView>(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById<TextView>(R.id.txtSubtitle)
            val txtDescription: TextView =
                itemView.findViewById<TextView>(R.id.txtDescription)

            val cardView: MaterialCardView =
                itemView.findViewById<MaterialCardView>(R.id.cardView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent inflate R.layout.item_key_rituals_list
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.txtRitualsName.text = item.title
            holder.txtSubtitle.text = item.subText
            holder.txtDescription.text = item.description

            // Visibility is set in both directions, so a recycled holder shows or hides correctly.
            if (item.title.isNullOrEmpty()) holder.txtRitualsName.gone() else holder.txtRitualsName.visible()
            if (item.subText.isNullOrEmpty()) holder.txtSubtitle.gone() else holder.txtSubtitle.visible()

            holder.cardView.setOnClickListener {
                DashboardNewActivity.setKeyRituals(false)
                canOpenUrl(requireActivity(), item.link, "N")
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Description lines for the dashboard moments row; each entry's subText is bolded at its
     * highlight strings.
     */
    private inner class MomentsDescriptionAdapter(
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>,
    ) :
        RecyclerView.Adapter<MomentsDescriptionAdapter.ViewHolder>() {

        /**
         * Provide a reference to the type of views that you are using (custom ViewHolder)
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val tv_description: AppCompatTextView = itemView.findViewById(R.id.tv_description)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent inflate R.layout.item_moments_description
            )
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tv_description.text = item.subText

            // Collects the highlight texts in order; highLight then bolds the first occurrence of
            // each.
            val list =
                ArrayList<String>().apply { for (i in 0 until item.subTextHighlight.size) add(item.subTextHighlight[i].text) }
            holder.tv_description.text = item.subText.highLight(list)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Older moments category list. Each category row shows its name and a nested list of moments,
     * and every bind writes the shared description view of the owning row.
     */
    private inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            holder.tvTitle.text = model.category
            tvDescription.text = model.subTitle

            // The description shows only when the last category binds with a non-empty subtitle;
            // any other bind hides it, so the final state follows whichever category bound last.
            if (position == items.lastIndex && model.subTitle.isNotEmpty()) {
                tvDescription.visible()
            } else
                tvDescription.gone()

            holder.recyclerView_Moments.setHasFixedSize(true)
            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // A new inner adapter is built on every bind.
            val adapter = RecyclerAdapter(model.innerDetails)
            holder.recyclerView_Moments.adapter = adapter
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        }

        /**
         * Moment rows with start and end times, an optional tag, a type icon and a highlight
         * background.
         */
        private inner class RecyclerAdapter(
            val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>
        ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inner_old))
            }

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val model = items[position]

                // "Y" marks the highlighted moment; other rows are set transparent explicitly, so
                // recycled rows lose the highlight.
                if(model.highlightFlag == "Y"){
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                } else{
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                    )
                }

                if (!model.momentTag.isNullOrEmpty()) {
                    holder.txtBestMoment.text = model.momentTag
                    holder.txtBestMoment.visible()
                } else {
                    holder.txtBestMoment.gone()
                }

                holder.tvStartTime.text = model.startTime
                holder.tvEndTime.text = model.endTime

                // Cleared first, so an unknown type shows no icon rather than a recycled one.
                holder.imageView.setImageResource(0)
                holder.tvText.text = model.title

                // Type names are matched exactly: Silence, Golden and Productivity.
                when (model.type) {
                    "Silence" -> {
                        holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    }
                    "Golden" -> {
                        holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                    }
                    "Productivity" -> {
                        holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    }
                }

                holder.itemView.setOnClickListener {
                    openMomentDetails()
                }

                // A divider under every row except the last.
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
            }
        }
    }



    /**
     * Moment entries for the dashboard moments row: icon, title and display time.
     */
    private inner class MomentsListAdapter(
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>
    ) : RecyclerView.Adapter<MomentsListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moments_list_new))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            try {
                // The image path goes through URL.file to a presigned address; a malformed path
                // throws and the catch clears the icon.
                var url = CreatePreSignedUrl.gets3Imageurl(URL(model.imagePath).file)
                holder.img_moment_icon.load(url)
            } catch (e: Exception) {
                holder.img_moment_icon.setImageDrawable(null)
                Timber.d(e)
            }
            holder.tv_moment_title.text = model.title
            holder.tv_moment_time.text = model.displayTime

            // The last row hides its divider; all others show it, which also resets recycled rows.
            if (position == items.size - 1){
                holder.view_divider.gone()
            }
            else{
                holder.view_divider.visible()
            }

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_moment_icon: AppCompatImageView = itemView.findViewById(R.id.img_moment_icon)
            val tv_moment_title: AppCompatTextView = itemView.findViewById(R.id.tv_moment_title)
            val tv_moment_time: AppCompatTextView = itemView.findViewById(R.id.tv_moment_time)

            val view_divider: View = itemView.findViewById(R.id.view_divider)
        }
    }

    /**
     * Newer moments category list with tinted highlight cards and a reminder card on the first
     * moment of the first category. sdf and cal belong to this adapter and are reused by every
     * nested adapter's binds.
     */
    private inner class MomentsNewInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>,
        val notifications : List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
    ) : RecyclerView.Adapter<MomentsNewInnerAdapter.ViewHolder>() {

         val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)
         val cal = Calendar.getInstance()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_new_inneritem))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Binds one category: name, nested moments, shared description and optional highlight
         * card.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            try {

                // A category shows when it has a name or any moments; otherwise its whole data
                // block is hidden.
                if (model.category.isNotEmpty() || model.innerDetails.size != 0){
                    holder.layData.visible()
                    holder.tvTitle.text = model.category
                    tvDescription.text = model.subTitle

                    if (position == items.lastIndex && model.subTitle.isNotEmpty()) {
                        tvDescription.visible()
                    } else
                        tvDescription.gone()

                    holder.recyclerView_Moments.setHasFixedSize(true)
                    holder.recyclerView_Moments.isNestedScrollingEnabled = false
                    holder.recyclerView_Moments.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                    // The category index goes in as hightlightPosition, so the nested list knows
                    // whether it belongs to the first category.
                    val adapter =
                        RecyclerAdapter(model.innerDetails,notifications,position)
                    holder.recyclerView_Moments.adapter = adapter

                    // Highlight card tinted with the category colour
                    if (!model.categoryColour.isNullOrEmpty()){
                        // Wrapped and mutated, so tinting this card does not change the background
                        // drawable shared with other cards.
                        val drawable = DrawableCompat.wrap(holder.llHighLightBg.background).mutate()
                        // The colour is stored without "#": "FFAA00" becomes "#FFAA00". An invalid
                        // value throws and the catch logs it, leaving the card partly bound.
                        DrawableCompat.setTint(drawable, Color.parseColor("#" + model!!.categoryColour!!))
                        holder.llHighLightBg.setBackgroundDrawable(drawable)
                        val url = CreatePreSignedUrl.gets3Imageurl(URL(model!!.categoryImage).file)
                        holder.imgSession.load(url)

                        holder.txtHighlightMoment.text = model!!.category
                    }
                }else{
                    holder.layData.gone()
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        /**
         * hightlightPosition is the owning category's index; only index 0 can show the reminder
         * card.
         */
        private inner class RecyclerAdapter(
            val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>,
            val notifications : List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>,
            val hightlightPosition :Int = 0
        ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_moment_details_inner))
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
                val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
                val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)

                val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
                val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
                val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)
                val tvNotificationTitle: TextView = itemView.findViewById(R.id.tvNotificationTitle)
                val txtNotification: TextView = itemView.findViewById(R.id.txtNotification)
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                try {
                    val model = items[position]

                    // Calculate duration
                    cal.time = sdf.parse(model.startTimeFrmt.date)
                    val startTime = cal.timeInMillis
                    cal.time = sdf.parse(model.endTimeStFrmt.date)
                    // Minutes between the dated start and end. Example: 10:00:00 to 10:45:00 is
                    // 2700000 ms, giving 45.
                    val duration = (cal.timeInMillis - startTime) / 1000 / 60

                    // Dynamic background setup
                    if (model.highlightFlag == "Y") {
                        // Corners follow the row's place: a lone row gets all corners, the last
                        // row the bottom ones, the first the top ones, middle rows the plain
                        // drawable. The lastIndex branch is checked first, so a single row takes
                        // it.
                        when (position) {
                            items.lastIndex -> {
                                if (position == 0 && items.size == 1) {
                                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                                } else {
                                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                                }
                            }

                            0 -> holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                            else -> holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                        }
                    } else {
                        holder.layoutItem.setBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                android.R.color.transparent
                            )
                        )
                    }

                    // Text visibility
                    if (model.highlightFlag == "Y") {
                        holder.tvText.gone()
                        holder.imageView.invisible()
                    } else {
                        holder.tvText.visible()
                        holder.imageView.invisible()
                    }

                    // Time setup
                    if (model.startTime.split(" ").size > 1) holder.txtStartAMPM.text =
                        model.startTime.split(" ")[1]
                    if (model.endTime.split(" ").size > 1) holder.txtEndAMPM.text =
                        model.endTime.split(" ")[1]

                    // Start and end text are split at the first space: "10:30 AM" shows "10:30"
                    // with "AM" in the AM/PM view; without a space the AM/PM view keeps its
                    // current text.
                    holder.tvStartTime.text = model.startTime.split(" ")[0]
                    holder.tvEndTime.text = model.endTime.split(" ")[0]
                    // Duration text for plain rows; a moment tag below replaces it.
                    holder.tvText.text = "$duration ${requireActivity().getString(R.string.str_mins)}"
                    holder.img_right_arrow.gone()

                    // Moment Tag
                    if (model.momentTag.isNullOrEmpty()) {
                        holder.txtBestMoment.gone()
                        holder.tvText.visible()
                    } else {
                        holder.txtBestMoment.text = model.momentTag
                        holder.txtBestMoment.visible()
                        holder.tvText.gone()
                    }

                    // Click listener
                    holder.itemView.setOnClickListener {
                        openMomentDetails()
                    }

                    // Divider visibility
                    if (position != items.lastIndex) {
                        holder.tvDivider.visible()
                    } else {
                        holder.tvDivider.gone()
                    }

                    // Notification handling
                    if (notifications.isNotEmpty() && hightlightPosition == 0 && position == 0) {
                        // Only the first notification entry is used, with bold instead of the
                        // underline span used in loadMoments.
                        holder.cardViewReminder.visible()
                        val spanString = SpannableStringBuilder(notifications.first().text)
                        System.out.println("spanString==>$spanString")

                        if (notifications.first().highlightText.isNotEmpty()) {
                            val text = notifications.first().highlightText[0].text
                            val findINdex = spanString.indexOf(text)
                            System.out.println("findINdex==>$findINdex")

                            // A highlight not found gives -1, and the text stays plain.
                            if (findINdex >= 0)
                                spanString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    findINdex,
                                    findINdex + text.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                        }

                        holder.tvNotificationTitle.text = spanString

                        // currentFlag "Y" hides the reminder button.
                        if (notifications.first().currentFlag == "Y") {
                            holder.txtNotification.gone()
                        } else {
                            holder.txtNotification.visible()
                            if (prefs.lastGoldenMomentNotificationTime == notifications.first().startTime) {
                                holder.txtNotification.text = getString(R.string.str_scheduled)
                            } else {
                                holder.txtNotification.text = getString(R.string.str_reminder_emoji)
                            }

                            holder.txtNotification.setOnClickListener {
                                try {
                                    val alarmManager =
                                        requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                    // On Android 12 and later without the exact-alarm permission,
                                    // a tap opens the explanation dialog instead of setting an
                                    // alarm.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                                        permissionAert()
                                    } else {
                                        val cal: Calendar = Calendar.getInstance()
                                        event("moments_reminder", false)

                                        // The start time is parsed in UTC by toDate.
                                        cal.time = notifications.first().startTime.toDate()

                                        // Same toggle as in loadMoments: a matching stored time
                                        // clears the alarm, otherwise a new alarm is set and its
                                        // start time stored.
                                        if (prefs.lastGoldenMomentNotificationTime == (notifications.first().startTime)) {
                                            prefs.lastGoldenMomentNotificationTime = ""
                                            NativeUtils.clearMomentAlarm(
                                                requireActivity(),
                                                cal.time,
                                                GoldenMomentsNotificationText
                                            )
                                            holder.txtNotification.text =
                                                getString(R.string.str_reminder_emoji)
                                        } else {
                                            NativeUtils.setMomentAlarm(
                                                requireActivity(),
                                                cal.time,
                                                GoldenMomentsNotificationText
                                            )
                                            prefs.lastGoldenMomentNotificationTime = notifications.first().startTime
                                            holder.txtNotification.text =
                                                getString(R.string.str_scheduled)
                                        }
                                    }
                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                }
                            }
                        }

                    } else {
                        // All other rows hide the reminder card, including recycled ones.
                        holder.cardViewReminder.gone()
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }



        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imgCategory: ImageView = itemView.findViewById(R.id.imgCategory)
            val llHighLightBg: LinearLayoutCompat = itemView.findViewById(R.id.llHighLightBg)
            val layData: LinearLayout = itemView.findViewById(R.id.layData)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
            val txtHighlightMoment: AppCompatTextView = itemView.findViewById(R.id.txtHighlightMoment)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
        }
    }

    /**
     * Nested adapter without access to the fragment, listing notification lines with a coloured
     * dot. GOLDEN, SILENCE and PRODUCTIVITY are matched exactly; other types keep the dot's
     * current background.
     */
    private class NotifConuntAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.DayInfoDetailsModel.InnerDetailsModel>) :

        RecyclerView.Adapter<NotifConuntAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtContent: TextView = itemView.findViewById(R.id.txtContent)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moment_notif_count))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = items[position]
                holder.txtContent.text = model.description
                holder.tvDot.visible()

                when (model.type) {

                    "GOLDEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_golden)
                    "SILENCE" -> holder.tvDot.setBackgroundResource(R.drawable.circle_silence)
                    "PRODUCTIVITY" -> holder.tvDot.setBackgroundResource(R.drawable.circle_productivity)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    //endregion

    //region INNER INTERFACE / CLASS

    // TIMELINE VIEW CLASS [START]
    data class TimelineDummyModel(
        val leftTitle: String = "00:00 am",
        val rightTitle: String = "00:00 am",
        val data: List<TimelineGraphDataModel> = ArrayList()
    ) {
        /**
         * One row of the timeline graph: its timing segments in order from left to right.
         */
        data class TimelineGraphDataModel(
            val timings: List<Timings> = ArrayList()
        ) {
            /**
             * Times in HH:mm; isHighlight chooses a coloured or a transparent fill.
             */
            data class Timings(
                val isHighlight: Boolean = false,
                val startTime: String = "00:00",
                val endTime: String = "00:00"
            )
        }
    }
    // TIMELINE VIEW CLASS [END]

    //region ViewPager Adapter
    inner class TimelineViewPagerAdapter(val item: List<TimelineDummyModel>) : PagerAdapter() {

        /**
         * The page view itself is the key object returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return item.size
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Each page shows its left and right titles and a vertical list of graph rows;
         * mLayoutInflater has to be set, which onCreateView does.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mLayoutInflater.inflate(
                R.layout.item_timeline_view_viewpager_container,
                container, false
            )

            val tvSectionLeftTitle: TextView = view.findViewById(R.id.tvSectionLeftTitle)
            val tvSectionRightTitle: TextView = view.findViewById(R.id.tvSectionRightTitle)
            tvSectionLeftTitle.text = item[position].leftTitle
            tvSectionRightTitle.text = item[position].rightTitle

            val recyclerViewTimeLine: RecyclerView = view.findViewById(R.id.recyclerViewTimeLine)
            recyclerViewTimeLine.setHasFixedSize(true)
            recyclerViewTimeLine.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerViewTimeLine.adapter = TimelineGraphAdapter(requireActivity(), item[position].data)

            // Added to the container before returning it, as PagerAdapter expects.
            container.addView(view)
            return view
        }

        /**
         * Draws each row as a strip of segments whose widths are proportional to their durations.
         */
        inner class TimelineGraphAdapter(
            private val activity: Activity,
            private val items: List<TimelineDummyModel.TimelineGraphDataModel>
        ) : RecyclerView.Adapter<TimelineGraphAdapter.VHolder>() {
            /**
             * Parses HH:mm in Locale.US; only hours and minutes differ between parsed values, so
             * subtracting them gives durations.
             */
            private val originalTimeFormat = SimpleDateFormat("HH:mm", Locale.US)

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VHolder(parent.inflate(R.layout.item_time_line_graph))

            override fun onBindViewHolder(holder: VHolder, position: Int) {
                try {
                    val model = items[position]
                    // Posted, so the container has its width when segments are sized.
                    holder.layoutTimelineContainer.post {
                        try {
                            holder.layoutTimelineContainer.removeAllViews()
                            val screenWidth = holder.layoutTimelineContainer.width
                            // (24 / 3) * 3600 = 28800 seconds per row: a 1080 px container gives
                            // 0.0375 px per second.
                            val pixelPerSecond = screenWidth.div(((24 / totalSlotNumbers) * 60 * 60).toDouble())
                            model.timings.forEachIndexed { index, timing ->
                                val tempView = TextView(activity)
                                val timeStart: Date = originalTimeFormat.parse(timing.startTime) ?: Date()
                                val timeEnd: Date = originalTimeFormat.parse(timing.endTime) ?: Date()

                                // Example: 09:00 to 10:00 is 3600 s, which at 0.0375 px/s is 135
                                // px, plus 2 px gives 137 px.
                                val width = (((timeEnd.time - timeStart.time) / 1000 * pixelPerSecond).toInt()) + 2
                                // Highlight colour by row index: 1 amber, 2 red, anything else
                                // green; unhighlighted segments use two zero colours, which are
                                // transparent.
                                val drawable = if (timing.isHighlight)
                                    when (position) {
                                        1 -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.amber_day)
                                            }
                                        )
                                        2 -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.red_day)
                                            }
                                        )
                                        else -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.green_day)
                                            }
                                        )
                                    }
                                else
                                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, IntArray(2) { p -> 0 })

                                drawable.shape = GradientDrawable.RECTANGLE
                                // The first segment rounds its left corners, the last its right
                                // ones, middle ones stay almost square; with a single segment only
                                // the left corners round.
                                when (index) {
                                    0 -> drawable.cornerRadii = floatArrayOf(16f, 16f, 1f, 1f, 1f, 1f, 16f, 16f)
                                    model.timings.size - 1 -> drawable.cornerRadii = floatArrayOf(1f, 1f, 16f, 16f, 16f, 16f, 1f, 1f)
                                    else -> drawable.cornerRadius = 1f
                                }
                                tempView.background = drawable
                                tempView.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                                holder.layoutTimelineContainer.addView(tempView)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            inner class VHolder(v: View) : RecyclerView.ViewHolder(v) {
                val layoutTimelineContainer: LinearLayout = v.findViewById(R.id.layoutTimelineContainer)
            }
        }

    }

    /**
     * Free common-trigger cards built from the dashboard item's own details, with an optional
     * background image and a link tap.
     */
    private inner class FreeCommonTriggerAdapter(
        val items: ArrayList<DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<FreeCommonTriggerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtRitualsName: TextView = itemView.findViewById(R.id.txtRitualsName)
            val txtSubtitle: TextView = itemView.findViewById(R.id.txtSubtitle)
            val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
           val cardView: LinearLayoutCompat = itemView.findViewById(R.id.cardView)
            val imgRituals: ImageView = itemView.findViewById(R.id.imgRituals)
            val img_background: ImageView = itemView.findViewById(R.id.img_background)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                parent.inflate(R.layout.item_common_trigger_list_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.txtRitualsName.text = item.title

            holder.txtRitualsName.invalidate()


            // Each optional text shows only when non-null and non-empty, and is hidden otherwise.
            if (item.description!=null && item.description.length > 0){
                holder.txtDescription.text = item.description
                holder.txtDescription.visible()
            }else{
                holder.txtDescription.gone()
            }


            if (item.subText!=null && item.subText.length > 0) {
                holder.txtSubtitle.text = item.subText
                holder.txtSubtitle.visible()
            }else{
                holder.txtSubtitle.gone()
            }


            holder.cardView.setOnClickListener {
                event("predicition_banner_dashboard")
                println(":// event click  predicition_banner_dashboard ")
                // Only an exact "DEEPLINK" goes to canOpenUrl with "Y"; a null linkType makes !!
                // throw inside the click, and anything else opens with ACTION_VIEW.
                if (item.linkType!!.equals("DEEPLINK")) {
                    requireActivity().canOpenUrl(
                        item.link,
                        "Y"
                    )
                } else {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.link)
                        )
                    )
                }

            }
            // The ritual icon is always hidden in this list.
            holder.imgRituals.gone()

            println("item.BackgroundImage ==> ${item.backgroundImage}")
            println("item.ImageLink ==> ${item.imageLink}")
            if (item.backgroundImage != null && item.backgroundImage.length > 0) {
                holder.img_background.visible()

                // The background is loaded without cache through a presigned address taken from
                // URL.file; 24 and 0 go on to loadWithCornersNoCache.
                holder.img_background.loadWithCornersNoCache(
                    CreatePreSignedUrl.gets3Imageurl(
                        URL(item.backgroundImage).file),
                    24,
                    0
                )
            } else {
                holder.img_background.gone()
            }



        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
    /**
     * Horizontal today-at-a-glance cards; after layout each card's height is set from the title's
     * line count.
     */
    private inner class TodayAtGlanceAdapter(
        val items: ArrayList<DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<TodayAtGlanceAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_sec_title: AppCompatTextView = itemView.findViewById(R.id.tv_sec_title)
            val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
            val tv_button: TextView = itemView.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = itemView.findViewById(R.id.lay_button)
            val layCardBg: LinearLayoutCompat = itemView.findViewById(R.id.layCardBg)
        }

        /**
         * Measures the text in an unconstrained TextView and returns five times its height.
         */
        private fun calculateItemHeight(data: String): Int {

            val textView = TextView(context)
            textView.text = data
            val widthSpecs = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            val heightSpecs = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            textView.measure(widthSpecs, heightSpecs)
            val contentHeight: Int = textView.measuredHeight*5
            println("height size ==> $contentHeight")
            return contentHeight
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                parent.inflate(R.layout.item_today_glance_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tv_sec_title.text = item.sectionTitle
            // Hidden first, shown only with a non-empty section title.
            holder.tv_sec_title.gone()
            if (item.sectionTitle!=null && item.sectionTitle.isNotEmpty()){

                holder.tv_sec_title.visible()
            }
            holder.tv_title.text = item.title
            holder.tv_desc.text = item.description

            holder.itemView.setOnClickListener {
                try {
                    event("dashboard_today_at_a_glance", true)
                    // A null or empty link ignores the tap; an exact "deep_link" goes to
                    // canOpenUrl with "Y", anything else opens with ACTION_VIEW.
                    if (item.link!= null && item.link.isNotEmpty()){
                        if (item.linkType.equals("deep_link")) {
                            requireActivity().canOpenUrl(
                                item.link,
                                "Y"
                            )
                        }else{
                            activity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(item.link)
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
            if (item.buttonText!=null && item.buttonText.isNotEmpty()){
                holder.tv_button.text = item.buttonText
                holder.tv_button.setPaintFlags(holder.tv_button.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
                holder.lay_button.visible()
            }else{
                holder.lay_button.gone()
            }

            // Posted, so lineCount is known after the title's layout.
            holder.tv_title.post {
                println(":// holder.tv_title ${holder.tv_title.lineCount}")
                println(":// holder.tv_title ${holder.tv_title.lineHeight}")
                println(":// holder.tv_title ${holder.tv_title.lineHeight.pxToDp()}")
                holder.layCardBg.updateLayoutParams {
                    width = RelativeLayout.LayoutParams.MATCH_PARENT
                    // Height is lineCount times lineHeight plus 140 dp, using the Int extensions
                    // imported from the planner adapter package. Example: 3 lines of 50 px plus
                    // 140 dp at density 3 (420 px) gives 570 px.
                    height = (holder.tv_title.lineCount*holder.tv_title.lineHeight) + 140.dpToPx()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    // Week strip of day cells; a click on an unlocked day selects it and reloads the dashboard.
    private inner class WeekAdapter(
        val indexForParent: Int,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>,
        val crownLink: String = ""
    ) : RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

        /**
         * Day-of-month pattern in the language code from prefs, fixed when the adapter is built.
         */
        private val localFormat = SimpleDateFormat("dd", Locale(getPrefs().selectlanguagecode))

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKey: TextView = itemView.findViewById(R.id.tvKey)
            val tvDay: TextView = itemView.findViewById(R.id.tvDay)

            val tvDot: TextView = itemView.findViewById(R.id.tvDot)

            val select_date: ImageView = itemView.findViewById(R.id.select_date)
            val lay_selecct_date: LinearLayoutCompat =
                itemView.findViewById(R.id.lay_selecct_date)
            val imgCrown: LottieAnimationView = itemView.findViewById(R.id.imgCrown)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekAdapter.ViewHolder {
            val view =
                parent.inflate(R.layout.item_dashboard_calendar_date_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = items[position]
                holder.tvKey.text = data.day
                // date has to be non-null and in yyyy-MM-dd; the shared serverFormat parses it.
                val strToDate = serverFormat.parse(data.date!!)
                println(" Before Convert Date ==> " + localFormat.format(strToDate) + "")
                // "07" becomes 7, so the cell shows the day without a leading zero.
                val daycount = localFormat.format(strToDate).toInt()
                println(" After Convert Date ==> $daycount")
                holder.tvDay.text = "" + daycount

                // Crown and dot start hidden and are set below, so recycled cells do not keep old
                // state.
                holder.imgCrown.gone()
                holder.tvDot.gone()

                // The highlighted cell tints the page banner in light mode, circles the day in its
                // colour and stores that colour in todayColor and dayColorCode, which getDayData
                // and the banner listeners read.
                if (data.todayHighlightFlag == "Y") {

                    when (data.colorText) {
                        "RED" -> {
                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.red_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                        }

                        "GREEN" -> {

                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                        }

                        "AMBER" -> {

                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.amber_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                        }
                    }

                    // colorText has to be non-null for the highlighted cell.
                    todayColor = data.colorText!!
                    dayColorCode = todayColor
                    // The selection indicator is hidden in dark mode.
                    if (requireContext().isNightModeEnabled()) {
                        holder.select_date.invisible()
                    } else {
                        holder.select_date.visible()
                        holder.select_date.setBackgroundResource(R.drawable.ic_calendar_select_date_highlighter_white)
                    }
                    holder.tvDot.invisible()
                    holder.tvKey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_day_select
                        )
                    )
                } else {

                    when (data.colorText) {
                        "RED" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                        }

                        "GREEN" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                        }

                        "AMBER" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                        }
                    }
                    // A cell that is not highlighted gets a transparent frame and a hidden
                    // indicator.
                    holder.lay_selecct_date.setBackgroundResource(android.R.color.transparent)
                    holder.tvKey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_day_select
                        )
                    )
                    holder.select_date.invisible()
                    holder.tvDot.gone()

                }

                // The crown is invisible rather than gone when off, so the cell keeps its height.
                if (data.crownFlag == "Y") {
                    holder.imgCrown.visible()
                } else {
                    holder.imgCrown.invisible()
                }


                holder.itemView.setOnClickListener {
                    try {

                        // Any subscription, or a cell whose unlockDays is "Y" in any case, can be
                        // selected; other cells open the subscription screen.
                        if (Pricing.hasSubscription() || data.unlockDays.equals("Y", true)) {

                            // Moves the highlight within the shared model list, which the rebind
                            // below shows.
                            for (pos in items) {
                                pos.todayHighlightFlag = "N"
                            }

                            data.todayHighlightFlag = "Y"
                            // The banner is made visible before it is tinted for the new day.
                            img_day_bg.visible()

                            when (data.colorText) {
                                "RED" -> {

                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_day_g1
                                            )
                                        )
                                    }

                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                                }

                                "GREEN" -> {

                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.green_day_g1
                                            )
                                        )
                                    }
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                                }

                                "AMBER" -> {
                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.amber_day_g1
                                            )
                                        )
                                    }
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                                }
                            }


                            // Rebinds the parent day row, which builds a new WeekAdapter from the
                            // updated flags.
                            dashboardAdapter.notifyItemChanged(indexForParent)
                            // Cleared as on every dashboard reload.
                            timeLineLoaded = false
                            // calendar now points to the tapped day, and every later request and
                            // header uses it.
                            calendar.time =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(data.date!!)

                            println(":// dashboardData called 3 ")
                            event("home_day_change", false)
                            // Reloads the dashboard for the new day with the public header.
                            getDashboard("public")
                        } else {
                            // Locked days open the subscription screen without extras.
                            activity?.let { activity -> activity.gotoActivity(SubscriptionActivity::class) }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
