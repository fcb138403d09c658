package com.talledor.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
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

class HomeNewFragment @Inject constructor() : Fragment(),
    OnHomeRefreshListener,
    OnProfileSelectListener {

    private var pageResumed = false // true if page resumed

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
            // If the fragment has no activity yet, the `!!` throws, the catch logs it, and
            // currentDate stays 0.
            currentDate = activity?.let { getCurrentDate(it) }!!

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the host activity does not implement IPermissions, listener stays null and every
            // `listener?.` call below does nothing.
            listener = activity as IPermissions
        } catch (e: ClassCastException) {
            Timber.e(e)
        }

    }

    private var listener: IPermissions? = null

    override fun onStart() {
        try {
            super.onStart()
            println(":// onstart called")
            // The dashboard reloads here only once per pageResumed set, and only when neither
            // companion flag is set. pageResumed is cleared first so the next onStart does not
            // repeat the reload.
            if (pageResumed && !fromLocationSettings && !isRefresh) {
                pageResumed = false
                println(":// dashboardData called 0 ")
                getDashboard("public", false)
                println(":// updateCacheClearFlagAndDashboard called 4")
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
            // Reset for every new view so the timeline is loaded again into the recreated layout.
            timeLineLoaded = false
            // on the first launch ask for the location permission
            if (!prefs.firstTimeLocationScreen) {
                // The flag is stored before asking, so the permission prompt is shown at most once
                // even if listener is null. On that first launch firstTask and the dashboard
                // refresh are not run from here.
                prefs.firstTimeLocationScreen = true
                listener?.showLocationPermission()
            } else {
                firstTask()
                println(":// updateCacheClearFlagAndDashboard called 2")
                updateCacheClearFlagAndDashboard()


            }


            // This local shadows the imported prefs for the rest of the block.
            val prefs: Prefs? = App.prefs
            println(":// isNightModeEnabled check--6 ${prefs?.selectedMode}")


        } catch (e: Exception) {

            Timber.e(e)
        }
    }


    /**
     * Variables
     */
    var scrollYPos : Int = 0

    private var imgProfileImage: ImageView? = null
    private var img_day_bg: ImageView? = null
    private var layoutMenu: RelativeLayout? = null
    private var layoutProfilePicker: RelativeLayout? = null

    private var rlPageHeader: RelativeLayout? = null


    private var rlHomeNotif: RelativeLayout? = null
    private var model: Models.DashboardModel? = null

    private var myLocation: MyLocation? = null
    private var nested_scroll: NestedScrollView? = null
    private var recyclerView: RecyclerView? = null
    private var rlSubscriptionStatusLayer: RelativeLayout? = null
    private var tvTryItNow: TextView? = null
    private var txtPremium: TextView? = null
    private var tv2: TextView? = null
    private var tvProfileName: TextView? = null
    var momentsShowing: Boolean = false
    var _progressBar: ProgressBar? = null
    private var lay_main: RelativeLayout? = null
    private var lay_connection_error: LinearLayout? = null
    private var layout_hme_details: LinearLayout? = null
    private var top_layout: LinearLayout? = null
    private var img_free_user_day_bg: ImageView? = null
    private var mLayoutInflater: LayoutInflater? = null
    private var txtNotificationCount: TextView? = null
    private var showAnimation: Boolean = false
    private var showMomentAnimation: Boolean = false
    private var timeLineLoaded: Boolean = false

    var timelineGraph: Boolean = false

    var topHeight: Int = 0
    var itemHeight: Int = 0

    var calendar: Calendar = Calendar.getInstance(Locale.US)

    var freeUser: String = "N"
    private var todayColor: String = ""
    val dashboardAdapter = DashboardAdapter()
    private var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item> = ArrayList()
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    private var prevViewId: String = ""

    var coachmarkShow: Boolean = true

    private var GoldenMomentsNotificationText: String = ""

    /**
     * These three values are read from prefs once, when the fragment is constructed. Later prefs
     * changes are not seen here until they are reassigned.
     */
    var profileId: String = prefs.profileId
    var profileName: String = prefs.profileName
    var profileImage: String = prefs.profileImage
    /**
     * Locale.US keeps the digits ASCII whatever the device locale. SimpleDateFormat holds mutable
     * state, so this instance should stay on one thread.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private var dayColorCode: String = ""
    var handler: Handler = Handler()

    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    val totalSlotNumbers = 3

    /**
     * Launchers must be registered before the fragment reaches CREATED, which a property
     * initializer guarantees.
     */
    private val alarmPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.resultCode
        }
    private val running: Boolean = true
    /**
     * A snapshot of the stored total taken at construction.
     */
    private var seconds: Int = prefs.userCountTotalSeconds

    private var layoutSampleData: RelativeLayout? = null
    private var isForceRefresh: Boolean = false
    private var currentDate: Int = 0


    /**
     * These fields are shared by every instance and outlive fragment recreation within the same
     * process.
     */
    companion object {
        private var fromLocationSettings: Boolean = false
        private var isFromAddons: Boolean = false
        private var isRefresh: Boolean = false
        private var onProfileSelectListener: OnProfileSelectListener? = null
        private var onRefreshListener: OnHomeRefreshListener? = null
    }

}
