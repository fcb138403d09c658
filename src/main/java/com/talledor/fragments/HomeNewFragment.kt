package com.talledor.fragments

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.location.CustomLocationScreen
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.service.StickyNotification
import com.talledor.utils.MyLocation
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.Pricing
import com.talledor.utils.changeVisibility
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {


    private var currentDate: Int = 0
    internal lateinit var _progressBar: ProgressBar
    internal lateinit var layout_hme_details: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private var top_layout: LinearLayout? = null
    internal lateinit var recyclerView: RecyclerView
    internal val dashboardAdapter = DashboardAdapter()
    private var dashboardItemModel: MutableList<Models.DashboardModel.DetailsModel.Item> =
        mutableListOf()
    private lateinit var mLayoutInflater: LayoutInflater
    internal lateinit var rlPageHeader: RelativeLayout
    internal lateinit var tvProfileName: TextView
    internal lateinit var layoutProfilePicker: RelativeLayout
    /**
     * These are read from prefs once, when the fragment instance is created; later pref changes
     * are not picked up unless the fields are set again.
     */
    internal var profileId: String = prefs.profileId
    internal var profileName: String = prefs.profileName
    internal var profileImage: String = prefs.profileImage
    internal var tempProfileId: String = ""
    internal var tempProfileName: String = ""
    internal var tempProfileImage: String = ""
    private var layoutMenu: RelativeLayout? = null

    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var nested_scroll: NestedScrollView
    private var rlSubscriptionStatusLayer: RelativeLayout? = null

    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    internal val totalSlotNumbers = 3
    internal var calendar: Calendar = Calendar.getInstance(Locale.US)
    private lateinit var myLocation: MyLocation
    private var bubbleBuilderList: ArrayList<BubbleShowCaseBuilder> = ArrayList()
    private var bubbleShowCaseBuilder: BubbleShowCase? = null
    internal var prevViewId: String = ""
    private var coachmarkShow: Boolean = true
    private var topHeight: Int = 0
    private var itemHeight: Int = 0
    private var momentsShowing: Boolean = false
    internal var GoldenMomentsNotificationText: String = ""
    internal var stickyNotification: StickyNotification? = null
    internal var timeLineLoaded: Boolean = false

    private fun closeSideMenuDrawer() {
        try {
            if (activity != null) {
                // The drawer is only closed when the host is DashboardNewActivity; any error is
                // logged and ignored.
                if (activity is DashboardNewActivity) {
                    if ((activity as DashboardNewActivity).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        (activity as DashboardNewActivity).drawerLayout.closeDrawer(GravityCompat.START)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }


    /**
     * These fields belong to the class, so they are shared by every instance and outlive any one
     * fragment.
     */
    companion object {


        var isRefresh: Boolean = false
        var onRefreshListener: OnHomeRefreshListener? = null
        var fromLocationSettings: Boolean = false

    }


    internal fun dashboardData(model: Models.DashboardModel) {

        System.out.println(":// Pricing.hasSubscription() "+Pricing.hasSubscription())
        // Subscribers never see the sample-data banner; everyone else gets it, with a click that
        // opens the renew link if one is stored, else the subscription screen.
        if (Pricing.hasSubscription()) {
            layoutSampleData.gone()

        } else {
            layoutSampleData.visible()

            // The banner text is only replaced when a renew link exists; otherwise the layout's
            // own text stays.
            if (!prefs.renewLink.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv2).text = prefs.renewStateText
            }


            // Each call sets a new click listener, replacing the one from the previous load.
            layoutSampleData.setOnClickListener {
                if (!prefs.renewLink.isNullOrEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(prefs.renewLink)
                        )
                    )
                } else {
                    activity?.gotoActivity(SubscriptionActivity::class)

                }
            }
        }

        // The list is cleared and refilled in place rather than replaced, before the adapter is
        // told everything changed.
        dashboardItemModel.clear()
        dashboardItemModel.addAll(model.details.items)
        dashboardAdapter.notifyDataSetChanged()
        System.out.println(":// callback adapter")

    }

    private fun firstTask() {
        try {
            if (activity != null) {
                if (prefs.isDeviceLocationEnabled) {

                    // Reload the device location when the stored one is older than an hour
                    val lastLocationUpdateMinTime = System.currentTimeMillis() - (3600 * 1000)
                    if (prefs.locationLastUpdateTimeStamp < lastLocationUpdateMinTime) {
                        loadDeviceLocation()
                    } else {
                        // Even with a recent device fix, all three stored values must be
                        // non-empty; otherwise the user is sent to choose a location by hand.
                        if (prefs.latitude.isNotEmpty() && prefs.longitude.isNotEmpty() && prefs.locationOffset.isNotEmpty()) {
                            setProfileImage()
                        } else {
                            activity?.gotoActivity(CustomLocationScreen::class)
                        }
                    }
                } else {
                    if (prefs.latitude.isNotEmpty() && prefs.longitude.isNotEmpty() && prefs.locationOffset.isNotEmpty()) {
                        setProfileImage()
                    } else {
                        activity?.gotoActivity(CustomLocationScreen::class)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }


    }

    private fun getChartData(listener: (data: List<Models.ChartData.DetailsModel.Item>) -> Unit) {
        try {
            if (activity != null && isNetworkAvailable(activity!!)) {


                layout_hme_details.visible()
                lay_connection_error.gone()

                val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)


                // The request goes out for the day held in calendar, not always today.
                GetRetrofit.api().getChartData(profileId, selectedDate)
                    .enqueue(object : Callback<Models.ChartData> {
                        override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {

                        }

                        override fun onResponse(
                            call: Call<Models.ChartData>,
                            response: Response<Models.ChartData>
                        ) {
                            // The listener runs only for a 200 response; on failure nothing is
                            // passed back, so callers must not wait on it.
                            if (response.code() == 200 && response.isSuccessful) {
                                listener(response.body()!!.details.items)
                            }
                        }

                    })
            } else {
                lay_connection_error.visible()
                layout_hme_details.gone()

            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }


    internal fun getDashboard() {
        try {
            // With no activity or no network, no request is made and the connection-error layout
            // replaces the details.
            if (activity != null && isNetworkAvailable(activity!!)) {
                _progressBar.visible()
                lay_connection_error.gone()

                layout_hme_details.visible()

                // With Locale.US the digits stay ASCII whatever the device locale; month and day
                // are zero-padded, e.g. the fifth of March becomes 03-05 after the year.
                val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

                val postParam: HashMap<String, String> = HashMap()
                // These keys are the field names the request carries, so renaming one changes what
                // is sent.
                postParam["ProfileId"] = profileId
                postParam["Date"] = selectedDate
                postParam["Latitude"] = prefs.latitude
                postParam["Longitude"] = prefs.longitude
                postParam["LocationOffset"] = prefs.locationOffset
                postParam["ForceRefreshTimeStamp"] = prefs.dummyQueryParamHome
                postParam["UpdateVersionFlag"] = "Y"

                RetrofitService.api().getDashboard(postParam).enqueue(
                    object : Callback<Models.DashboardModel> {
                        override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
                            (activity as DashboardNewActivity?)?.updateHomeData()
                        }

                        override fun onResponse(
                            call: Call<Models.DashboardModel>,
                            response: Response<Models.DashboardModel>
                        ) {
                            (activity as DashboardNewActivity?)?.updateHomeData()

                            if (response.code() == 200 && response.isSuccessful) {

                                try {
                                    // The callback can arrive after the fragment has left its
                                    // activity; views are only touched while it is still attached.
                                    if (activity != null && !isDetached) {
                                        // An empty item list hides the list instead of showing an
                                        // empty one, so dashboardData only ever gets a non-empty
                                        // list from here.
                                        if (response.body()!!.details.items.isNotEmpty()) {
                                            layout_hme_details.visible()
                                            dashboardData(response.body()!!)

                                            recyclerView.changeVisibility(
                                                showChild = true,
                                                withWeather = false,
                                                changeBackground = false
                                            )

                                        } else {
                                            recyclerView.changeVisibility(
                                                showChild = false,
                                                withWeather = false,
                                                changeBackground = false
                                            )

                                        }
                                    }


                                } catch (e: Exception) {
                                    Timber.d(e)
                                }

                            } else if (isDetached || activity == null) {
                                return
                            } else {
                                recyclerView.changeVisibility(
                                    showChild = false,
                                    withWeather = false,
                                    changeBackground = false
                                )

                            }

                        }

                    }
                )


            } else {
                lay_connection_error.visible()
                layout_hme_details.gone()

            }


            System.out.println(":// checklog dashboard")

        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
