package com.talledor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.activities.UserModeActivity
import com.talledor.location.FirstTimeLocationScreen
import com.talledor.service.StickyNotification
import com.talledor.utils.GetPurchasedItems
import com.talledor.utils.MyLocation
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import com.talledor.utils.toast
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Home dashboard screen. While resumed it is the shared refresh listener, and it reloads its
 * content when the day changes or a location flow asks it to.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener {
    private var top_layout: LinearLayout? = null
    private var currentDate = -1

    lateinit var stickyNotification: StickyNotification
    lateinit var recyclerView: RecyclerView
    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var layoutSampleData: RelativeLayout
    lateinit var _progressBar: ProgressBar
    lateinit var tvProfileName: TextView
    private lateinit var layoutMenu: RelativeLayout
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var rlSubscriptionStatusLayer: RelativeLayout
    private var myLocation: MyLocation? = null

    var nested_scroll: NestedScrollView? = null

    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layout_hme_details: LinearLayout

    lateinit var rlPageHeader: RelativeLayout

    lateinit var calendar: Calendar

    var itemHeight = 0

    var timeLineLoaded = false

    val dashboardAdapter = DashboardAdapter()

    lateinit var tempProfileId: String
    lateinit var tempProfileName: String
    lateinit var tempProfileImage: String

    var profileId = ""
    var profileName = ""
    var profileImage = ""

    var bubbleShowCaseBuilder: BubbleShowCase? = null

    /**
     * These values are shared by every instance. onRefreshListener points at this fragment only
     * between onResume and onPause.
     */
    companion object {
        var fromLocationSettings = false
        var isRefresh = false
        var onRefreshListener: OnHomeRefreshListener? = null
    }

    lateinit var bubbleBuilderList: ArrayList<BubbleShowCaseBuilder>
    var coachmarkShow = false

override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picked place becomes the default location of the selected profile
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 222) {
                // A missing extra becomes an empty string instead of null.
                val title = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""

                // The shown profile fields switch to the temp values only on success, so a failed
                // save keeps the previous profile on screen. tempProfileId must be set before this
                // result arrives, or reading it throws.
                NativeUtils.setProfileDefaultLocation(
                        activity!!,
                        tempProfileId,
                        title,
                        latitude,
                        longitude,
                        object : NativeUtils.ListenerProfileDefaultLocation {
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
    }

override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This is the starting date that onResume compares against. If the activity is
            // missing, the failure is logged and currentDate stays -1, so the first resume counts
            // as a date change.
            currentDate = activity?.getCurrentDate()!!
            println(":// callback $currentDate")
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_new, container, false)
        try {
            stickyNotification = StickyNotification(activity!!)
            tvProfileName = view.findViewById(R.id.tvProfileName)
            _progressBar = view.findViewById(R.id.ProgressBar)
            layoutSampleData = view.findViewById(R.id.layoutSampleData)
            rlSubscriptionStatusLayer = view.findViewById(R.id.rlSubscriptionStatusLayer)
            layoutMenu = view.findViewById(R.id.layoutMenu)
            layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
            nested_scroll = view.findViewById(R.id.scollview)
            top_layout = view.findViewById(R.id.top_layout)
            recyclerView = view.findViewById(R.id.recyclerView)
            layout_hme_details = view.findViewById(R.id.layout_hme_details)
            lay_connection_error = view.findViewById(R.id.lay_connection_error)

            rlPageHeader = view.findViewById(R.id.rlPageHeader)
            gone(lay_connection_error)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = dashboardAdapter
            layoutMenu.setOnClickListener(View.OnClickListener {
                try {
                    // The drawer exists only on DashboardNewActivity. It is unlocked before
                    // opening because onPause leaves it locked closed.
                    if (activity != null && activity is DashboardNewActivity) {
                        (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        (activity as DashboardNewActivity).drawerLayout.openDrawer(GravityCompat.START)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            })

            layoutProfilePicker.setOnClickListener(View.OnClickListener {

                showProfileDialog(it)
            })

            mLayoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The flag is written before navigating, so the location screen appears only once even
            // if the user backs out of it.
            if (!getPrefs().firstTimeLocationScreen) {
                getPrefs().firstTimeLocationScreen = true
                activity?.gotoActivity(FirstTimeLocationScreen::class)
                println(":// first time screen ${getPrefs().latitude}")
            } else {
                // The dashboard loads here only after both first-run steps are done. Otherwise the
                // user is sent to the missing step.
                if (getPrefs().userMode.isEmpty()) {

                    activity?.gotoActivity(UserModeActivity::class)
                } else {
                    updateCacheClearFlagAndDashboard()
                }
            }


            println(":// location oncreateview ${getPrefs().latitude}")
        } catch (e: Exception) {
            // Setup failures are only logged. The inflated view is still returned so the fragment
            // can attach.
            Timber.d(e)
        }
        return view
    }

override fun onDestroy() {
        super.onDestroy()
        // Nulling after cancel makes the second call, from onStop or onDestroy, a no-op.
        if (myLocation != null) {
            myLocation?.cancelTimer()
            myLocation = null
        }
    }

override fun onDestroyView() {
        try {
            // The coachmark bubble is dismissed before the views it points at are torn down.
            bubbleShowCaseBuilder?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

override fun onPause() {
        super.onPause()
        // Clearing the listener stops refresh callbacks from reaching a paused fragment.
        onRefreshListener = null
        println(":// callback onpause")
        try {
            if (activity != null && activity is DashboardNewActivity) {
                if ((activity as DashboardNewActivity).drawerLayout.isDrawerOpen(GravityCompat.START))
                    (activity as DashboardNewActivity).drawerLayout.closeDrawer(GravityCompat.START)
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

override fun onRefreshed(refresh: Boolean) {
        // The refresh value is ignored. Any refresh replays the resume steps.
        onResume()
    }

override fun onResume() {
        super.onResume()
        onRefreshListener = this
        try {
            if (DashboardNewActivity.DATE_UPDATE) {
                // The flag is cleared before the restart, so the new dashboard does not restart
                // again. The flags start the dashboard as the only activity in a fresh task.
                DashboardNewActivity.DATE_UPDATE = false
                val intent = Intent(activity, DashboardNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // Purchases are checked on every resume, without verifying or restoring subscriptions.
            GetPurchasedItems(false, activity!!, null,
                    verifySubscription = false,
                    restoreSubscription = false)
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // A changed day, for example a stored date from yesterday against today's, forces a
            // reload through isRefresh below.
            if (currentDate != activity?.getCurrentDate()) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = activity?.getCurrentDate()!!
            }
            if (activity !is DashboardNewActivity) {
            } else {
                (activity as DashboardNewActivity).selectHomeTab()
            }
            // Both flags are reset before reloading, so the next resume does not repeat the reload
            // unless a flag is set again.
            if (fromLocationSettings || isRefresh) {
                fromLocationSettings = false
                isRefresh = false
                try {
                    // Posting defers the scroll until after the pending layout pass, so the view
                    // actually returns to the top.
                    nested_scroll?.post(Runnable {
                        try {
                            nested_scroll?.smoothScrollTo(0, 0)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    })
                } catch (e: Exception) {
                    Timber.d(e)
                }

                firstTask()
            }



            nested_scroll?.viewTreeObserver?.addOnScrollChangedListener(ScrollChangedListener(this))
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // This mirrors the lock applied in onPause.
            if (activity != null && activity is DashboardNewActivity) {
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


override fun onStart() {
        super.onStart()
    }

override fun onStop() {
        super.onStop()
        if (myLocation != null) {
            myLocation?.cancelTimer()
            myLocation = null
        }
    }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view starts with the timeline not yet loaded.
        timeLineLoaded = false
    }
}
