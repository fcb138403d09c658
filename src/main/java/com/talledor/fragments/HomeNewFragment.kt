/*
 * Builds the app's home dashboard and drives its loading. onCreateView sends first-time users to
 * the location or user-mode screens; otherwise updateCacheClearFlagAndDashboard runs firstTask,
 * which makes sure a usable location is stored before setProfileImage calls getDashboard. The
 * response fills dashboardItemModel, and DashboardAdapter maps each item's type string to one of
 * eleven card layouts; moments and rituals cards fetch their own details when the item arrives
 * empty, and the chart card loads once per dashboard load. Nested adapters draw the week strip,
 * add-on tools, moment rows and timeline bars. Static one-shot flags on DashboardNewActivity and
 * the companion fields are consumed while cards bind or in onResume, and each coach mark is shown
 * once, tracked in prefs.
 */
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
import com.talledor.bottomsheets.InfoNowSectionBottom
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.location.CustomLocationScreen
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.service.StickyNotification
import com.talledor.utils.Constants
import com.talledor.utils.MyLocation
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.Pricing
import com.talledor.utils.changeVisibility
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.talledor.utils.event
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.dialogs.ProgressHUD
import com.talledor.moments.MomentsBottomSheet
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import java.util.ArrayList
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talledor.activities.PromotionActivity
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.hora.HoraActivity
import com.talledor.hora.PanchangSheetFragment
import com.talledor.hora.PanchapakshiSheetFragment
import com.talledor.utils.GetPurchasedItems
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import com.talledor.utils.deviceOffset
import kotlin.io.deleteRecursively
import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.activities.UserModeActivity
import com.talledor.location.FirstTimeLocationScreen
import com.talledor.utils.NativeUtils
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import androidx.viewpager.widget.PagerAdapter
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.setSpan
import androidx.recyclerview.widget.GridLayoutManager
import com.talledor.activities.PredictionDetailActivity
import com.talledor.retrofit.Services
import com.talledor.utils.load
import com.talledor.utils.loadWithCornersCache
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.card.MaterialCardView
import com.talledor.activities.NewMuhurtaListActivity
import com.talledor.activities.PurchasePanchak
import com.talledor.activities.PurchasePersonalized
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.bottomsheets.TimingGridFragment
import com.talledor.utils.openAuro
import com.talledor.utils.openCalendar
import com.talledor.utils.WrapHeightViewPager
import com.github.mikephil.charting.charts.LineChart
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import java.util.Date

class HomeNewFragment : Fragment(), OnHomeRefreshListener {


    /**
     * Day marker from the activity's getCurrentDate(), saved in onCreate. onResume compares it
     * with a fresh value and, on any difference, resets calendar to now and sets isRefresh so the
     * page scrolls to the top and reloads. If the call in onCreate fails, the catch leaves this at
     * 0.
     */
    private var currentDate: Int = 0
    internal lateinit var _progressBar: ProgressBar
    internal lateinit var layout_hme_details: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private var top_layout: LinearLayout? = null
    internal lateinit var recyclerView: RecyclerView
    /**
     * The single adapter for the dashboard list, attached in onCreateView. It reads
     * dashboardItemModel directly, so every change to that list must be followed by a notify call,
     * as dashboardData does.
     */
    internal val dashboardAdapter = DashboardAdapter()
    /**
     * Backing list of the dashboard cards. dashboardData clears and refills this same instance, so
     * the adapter never needs a new reference. Each entry's type string picks the card layout.
     */
    private var dashboardItemModel: MutableList<Models.DashboardModel.DetailsModel.Item> =
        mutableListOf()
    /**
     * Set in onCreateView from the activity's inflater service.
     * TimelineViewPagerAdapter.instantiateItem uses it, so that pager only works once onCreateView
     * has run.
     */
    private lateinit var mLayoutInflater: LayoutInflater
    internal lateinit var rlPageHeader: RelativeLayout
    internal lateinit var tvProfileName: TextView
    internal lateinit var layoutProfilePicker: RelativeLayout
    /**
     * The active profile, read from prefs when the fragment object is built. Every request, sheet
     * and screen launched from here takes its id, name and image from these three fields.
     */
    internal var profileId: String = prefs.profileId
    internal var profileName: String = prefs.profileName
    internal var profileImage: String = prefs.profileImage
    /**
     * A profile waiting on a default-location pick. onActivityResult copies these into profileId,
     * profileName and profileImage only after NativeUtils reports success.
     */
    internal var tempProfileId: String = ""
    internal var tempProfileName: String = ""
    internal var tempProfileImage: String = ""
    private lateinit var layoutMenu: RelativeLayout

    private lateinit var layoutSampleData: RelativeLayout
    internal lateinit var nested_scroll: NestedScrollView
    private var rlSubscriptionStatusLayer: RelativeLayout? = null

    /**
     * Parses the "yyyy-MM-dd" date strings of card details in the day-info card and WeekAdapter.
     * Requests format their dates with new formatters of the same pattern.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    internal val totalSlotNumbers = 3
    /**
     * The selected day. getDashboard, getChartData, getDayData and the sheets all format its time,
     * so changing it changes what the next request asks for. onResume replaces it with the current
     * time when the day marker changes.
     */
    internal var calendar: Calendar = Calendar.getInstance(Locale.US)
    private var myLocation: MyLocation? = null
    private var bubbleBuilderList: ArrayList<BubbleShowCaseBuilder> = ArrayList()
    /**
     * The coach mark most recently built by one of the show-case methods. onDestroyView dismisses
     * it so a bubble does not remain after the view is gone.
     */
    private var bubbleShowCaseBuilder: BubbleShowCase? = null
    internal var prevViewId: String = ""
    internal var coachmarkShow: Boolean = true
    /**
     * topHeight is the measured height of top_layout, taken when the day-info coach mark closes.
     * itemHeight adds up the heights of the sections setupLayout matches and is not reset here, so
     * each later match scrolls further down.
     */
    private var topHeight: Int = 0
    private var itemHeight: Int = 0
    /**
     * True while the moments coach mark is open and during a moments detail tap. setupUI and the
     * moments click handlers check it so they do not start a second one.
     */
    private var momentsShowing: Boolean = false
    internal var GoldenMomentsNotificationText: String = ""
    internal var stickyNotification: StickyNotification? = null
    /**
     * Gate for the TIMELINE_CHART card: while it is true, binding that card does nothing.
     * dashboardData, onViewCreated and a failed chart request set it back to false, so the next
     * bind loads the chart again.
     */
    internal var timeLineLoaded: Boolean = false
    /**
     * The listener instance registered in onResume, kept so onPause can remove exactly that one
     * from nested_scroll's ViewTreeObserver.
     */
    private var resumeScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Logs the action named in ScreenEvents on its screen, e.g. "auspicious_moment_screen_read";
     * label is the text of the tapped control.
     */
    private fun showAddedEvent(label: String) {
        Timber.d("%s: %s", ScreenEvents.screen, label)
        // Builds the event name by joining screen and event with an underscore. Callers assign
        // ScreenEvents.screen and ScreenEvents.event before calling, and the values stay set for
        // later calls that do not assign them.
        event(ScreenEvents.screen + "_" + ScreenEvents.event)
    }

    /**
     * Called before each coach mark is built. It acts only when the host is DashboardNewActivity
     * and its start drawer is open; any exception is logged and ignored.
     */
    private fun closeSideMenuDrawer() {
        try {
            if (activity != null) {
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
     * Shared by every instance of this fragment. onRefreshListener points at the fragment while it
     * is resumed and is cleared in onPause. isRefresh and fromLocationSettings are one-shot
     * requests that onResume consumes to scroll to the top and rerun firstTask.
     */
    companion object {


        /**
         * Also read by the moments tap handlers in loadMoments, which ignore taps while it is
         * true.
         */
        var isRefresh: Boolean = false
        var onRefreshListener: OnHomeRefreshListener? = null
        /**
         * Set when the user agrees to open the location settings in setCurrentLocation, so the
         * return to this fragment reruns firstTask.
         */
        var fromLocationSettings: Boolean = false

    }


    /**
     * Called with a successful, non-empty dashboard response. The sample-data banner shows only
     * without a subscription; the card list is then replaced in place and the adapter is told to
     * rebind everything.
     */
    internal fun dashboardData(model: Models.DashboardModel) {

        System.out.println(":// Pricing.hasSubscription() "+Pricing.hasSubscription())
        if (Pricing.hasSubscription()) {
            layoutSampleData.gone()

        } else {
            layoutSampleData.visible()

            // With a renew link stored, the banner's tv2 shows prefs.renewStateText and a tap
            // opens the link through ACTION_VIEW. Without one, a tap opens SubscriptionActivity.
            if (!prefs.renewLink.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv2).text = prefs.renewStateText
            }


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

        dashboardItemModel.clear()
        dashboardItemModel.addAll(model.details.items)
        // Cleared before the notify, so the TIMELINE_CHART bind that follows fetches chart data
        // for the new date or profile instead of keeping the old chart.
        timeLineLoaded = false
        dashboardAdapter.notifyDataSetChanged()
        System.out.println(":// callback adapter")

    }

    /**
     * Makes sure a usable location is stored before the dashboard loads. With device location
     * enabled and a stored fix older than one hour, it asks for a new fix. Otherwise latitude,
     * longitude and offset must all be non-empty to call setProfileImage, which loads the
     * dashboard; if any is empty the user goes to CustomLocationScreen.
     */
    private fun firstTask() {
        try {
            if (activity != null) {
                if (prefs.isDeviceLocationEnabled) {

                    // Reload the device location when the stored one is older than an hour
                    val lastLocationUpdateMinTime = System.currentTimeMillis() - (3600 * 1000)
                    // 3600 * 1000 = 3,600,000 ms. A timestamp saved 90 minutes ago is below now
                    // minus this value, so the location is reloaded; one saved 30 minutes ago is
                    // kept and the stored values are checked instead.
                    if (prefs.locationLastUpdateTimeStamp < lastLocationUpdateMinTime) {
                        loadDeviceLocation()
                    } else {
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

    /**
     * Fetches the chart points for profileId on the selected day. When offline it shows the
     * connection-error layout instead and does not call listener at all.
     */
    private fun getChartData(listener: (data: List<Models.ChartData.DetailsModel.Item>?) -> Unit) {
        try {
            if (activity != null && isNetworkAvailable(activity!!)) {


                layout_hme_details.visible()
                lay_connection_error.gone()

                // Formats the selected day in the "yyyy-MM-dd" pattern that the chart request
                // takes.
                val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)


                GetRetrofit.api().getChartData("public", profileId, selectedDate)
                    .enqueue(object : Callback<Models.ChartData> {
                        override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {
                            listener(null)
                        }

                        override fun onResponse(
                            call: Call<Models.ChartData>,
                            response: Response<Models.ChartData>
                        ) {
                            // The listener gets the items of a 200 response, and null for any
                            // other response or a failed request.
                            if (response.code() == 200 && response.isSuccessful) {
                                listener(response.body()!!.details.items)
                            } else {
                                listener(null)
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


    /**
     * Posts the dashboard request for profileId, the selected day and the stored location.
     * Whatever the outcome, the host's updateHomeData runs first. A 200 with items then goes to
     * dashboardData, while an empty list or an error response hides the list's content through
     * changeVisibility.
     */
    internal fun getDashboard() {
        try {
            if (activity != null && isNetworkAvailable(activity!!)) {
                _progressBar.visible()
                lay_connection_error.gone()

                layout_hme_details.visible()

                val selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

                val postParam: HashMap<String, String> = HashMap()
                postParam["ProfileId"] = profileId
                postParam["Date"] = selectedDate
                postParam["Latitude"] = prefs.latitude
                postParam["Longitude"] = prefs.longitude
                postParam["LocationOffset"] = prefs.locationOffset
                // Sent unchanged from prefs, like the location values above. UpdateVersionFlag is
                // "Y" on every request.
                postParam["ForceRefreshTimeStamp"] = prefs.dummyQueryParamHome
                postParam["UpdateVersionFlag"] = "Y"

                RetrofitService.api().getDashboard("public", postParam).enqueue(
                    object : Callback<Models.DashboardModel> {
                        override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
                            (activity as DashboardNewActivity?)?.updateHomeData()
                        }

                        override fun onResponse(
                            call: Call<Models.DashboardModel>,
                            response: Response<Models.DashboardModel>
                        ) {
                            (activity as DashboardNewActivity?)?.updateHomeData()

                            // The outcome is handled only while the fragment is still attached to
                            // an activity, since dashboardData and changeVisibility touch its
                            // views.
                            if (response.code() == 200 && response.isSuccessful) {

                                try {
                                    if (activity != null && !isDetached) {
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

    /**
     * Opens the day-info sheet for the selected day. The request uses the card's colorCode. On
     * success, the response's colorCode, title and description are replaced by those of the card
     * detail whose date matches, and the sheet is shown.
     */
    fun getDayData(model: Models.DashboardModel.DetailsModel.Item) {
        if (activity!!.isNetworkAvailable()) {
            ProgressHUD.show(activity)
            lay_connection_error.gone()
            layout_hme_details.visible()
            val dateNew = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            GetRetrofit.api().gatDayData(
                "public",
                this.profileId,
                dateNew,
                model.colorCode
            )
                .enqueue(object : Callback<Models.DayModel?> {
                    override fun onResponse(
                        call: Call<Models.DayModel?>,
                        response: Response<Models.DayModel?>
                    ) {
                        ProgressHUD.hide()
                        try {
                            if (response.isSuccessful) {
                                val resp = response.body()
                                if (resp != null && resp.successFlag == "Y") {
                                    // Example: with seven week details and the third dated the
                                    // selected day, the response takes that detail's colorText,
                                    // title and description. If no date matches, the response
                                    // keeps its own values.
                                    for (itemModel in model.details) {
                                        if (itemModel.date == dateNew) {
                                            resp.details.colorCode = itemModel.colorText
                                            resp.details.title = itemModel.title
                                            resp.details.description = itemModel.description
                                            break
                                        }
                                    }
                                    // The sheet gets its date and model through static fields on
                                    // DayInfoBottomSheet rather than arguments, so both are set
                                    // before show().
                                    DayInfoBottomSheet.date = SimpleDateFormat(
                                        "EEE, MMM dd",
                                        Locale.US
                                    ).format(calendar.time)
                                    DayInfoBottomSheet.model = resp
                                    val dayInfoBottomSheet =
                                        DayInfoBottomSheet()
                                    dayInfoBottomSheet.show(
                                        activity!!.supportFragmentManager,
                                        dayInfoBottomSheet.tag
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onFailure(call: Call<Models.DayModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                    }
                })
        } else {
            lay_connection_error.visible()
            layout_hme_details.gone()
        }
        // Runs right after the request is queued, without waiting for the response. A pending
        // "showdayinfo" push link is cleared along with the push-notification marker.
        if (App.pushLink == "showdayinfo") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Coach mark pointing at the day-info title. Closing it, by tapping either the bubble or the
     * dimmed background, measures top_layout and passes btnGetDayListener to setupLayout.
     */
    private fun getDayListenerShowCaseBuilder(view: View) {
        closeSideMenuDrawer()
        bubbleShowCaseBuilder =
            BubbleShowCaseBuilder(activity!!)
                .title(getString(R.string.str_coachmark_dayinfo_title)) //Any title for the bubble view
                .description(getString(R.string.str_coachmark_dayinfo_desc)) //More detailed description
                .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
                .backgroundColor(Color.WHITE) //Bubble background color
                .imageResourceId(R.drawable.ic_bubble_signal) //Image drawable
                .listener(object : BubbleShowCaseListener {
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                        Timber.d("bubbleshow = dismiss")
                        bubbleShowCase.dismiss()
                        // Measured only at close time; it is 0 when top_layout was not found.
                        topHeight = if (top_layout != null) top_layout!!.measuredHeight else 0
                        Timber.d("topHeight = %s", topHeight.toString())
                        setupLayout(nested_scroll, R.id.btnGetDayListener)
                    }

                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                        Timber.d("bubbleshow = dismiss")
                        bubbleShowCase.dismiss()
                        topHeight = if (top_layout != null) top_layout!!.measuredHeight else 0
                        Timber.d("topHeight = %s", topHeight.toString())
                        setupLayout(nested_scroll, R.id.btnGetDayListener)
                    }
                })
                .targetView(view).show()
    }

    // Stores only the most specific place name found: city, else state, else country.
    private fun getGeoCoder(lati: String, longi: String) {

        // Returns at once when the fragment has no activity, since the Geocoder needs one as its
        // context.
        try {
            if (activity == null) {
                return
            } else {
                if (lati.length > 0 && longi.length > 0) {
                    val gcd = Geocoder(activity!!, Locale.getDefault())
                    val addresses: List<Address>?
                    addresses = gcd.getFromLocation(lati.toDouble(), longi.toDouble(), 1)
                    if (addresses != null && addresses.size > 0) {
                        val city: String? = addresses[0].locality
                        val state: String? = addresses[0].adminArea
                        val country: String? = addresses[0].countryName
                        // Example: an address with no locality but an adminArea writes only
                        // prefs.state, and prefs.city keeps whatever it held before.
                        if (city != null && city.length > 0) {
                            prefs.city = city
                        } else if (state != null && state.length > 0) {
                            prefs.state = state
                        } else if (country != null && country.length > 0) {
                            prefs.country = country
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }

    }

    /**
     * Coach mark for the chart card. Closing it asks setupLayout to find R.id.timeline, which adds
     * that section's height plus 100 to itemHeight and scrolls to topHeight + itemHeight.
     */
    private fun getGraphListenerShowCaseBuilder(view: View) {
        closeSideMenuDrawer()
        bubbleShowCaseBuilder = BubbleShowCaseBuilder(activity!!).title(
            getString(R.string.str_coachmark_graph_title)
        ) //Any title for the bubble view
            .description(getString(R.string.str_coachmark_graph_desc)) //More detailed description
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(Color.WHITE) //Bubble background color
            .imageResourceId(R.drawable.ic_bubble_graph) //Image drawable
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    setupLayout(nested_scroll, R.id.timeline)
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    setupLayout(nested_scroll, R.id.timeline)
                }
            })
            .targetView(view).show()
    }

    /**
     * Last coach mark of the home page. Closing it marks the home page as viewed in prefs, clears
     * coachmarkShow and momentsShowing, and re-enables nested_scroll, which setupUI disables when
     * it finds the chart.
     */
    private fun getMomentsListenerShowCaseBuilder(view: View) {
        closeSideMenuDrawer()
        Timber.d("Moments = screen")
        momentsShowing = true
        bubbleShowCaseBuilder = BubbleShowCaseBuilder(
            activity!!
        ).title(
            getString(R.string.str_coachmark_moments_title)
        ) //Any title for the bubble view
            .description(getString(R.string.str_coachmark_moments_desc)) //More detailed description
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .backgroundColor(Color.WHITE) //Bubble background color
            .imageResourceId(R.drawable.ic_bubble_signal) //Image drawable
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {

                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    coachmarkShow = false
                    prefs.isHomeViewed = true
                    Timber.d("coachmark = %s", coachmarkShow.toString())
                    Timber.d("isHomeViewed = %s", prefs.isHomeViewed.toString())
                    bubbleShowCase.dismiss()
                    momentsShowing = false
                    nested_scroll?.isEnabled = true
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {

                    coachmarkShow = false
                    prefs.isHomeViewed = true
                    Timber.d("coachmark = %s", coachmarkShow.toString())
                    Timber.d("isHomeViewed = %s", prefs.isHomeViewed.toString())
                    bubbleShowCase.dismiss()
                    momentsShowing = false
                    nested_scroll?.isEnabled = true
                }
            })
            .targetView(view).show()
    }

    /**
     * Each read builds a new BubbleShowCaseSequence from the current bubbleBuilderList.
     */
    private val sequence: BubbleShowCaseSequence
        private get() = BubbleShowCaseSequence()
            .addShowCases(bubbleBuilderList)

    // Asks for the location permission; on cancel the location is picked on a separate screen.
    private fun loadDeviceLocation() {
        // The host must be a BaseActivity; a failed cast is caught and logged, and no location is
        // requested then.
        try {
            (activity!! as BaseActivity).enableLocationPermission(object :
                BaseActivity.CallBack {
                override fun onDone() {
                    setCurrentLocation()
                }

                override fun onCancel() {
                    if (activity != null) {
                        activity!!.gotoActivity(CustomLocationScreen::class)
                    }
                }
            })
        } catch (e: Exception) {

            Timber.d(e)
        }
    }

    /**
     * Shows MomentsBottomSheet for the active profile when a subscription exists, and opens
     * SubscriptionActivity otherwise. The sheet's date goes through the static previousDate field,
     * set before show().
     */
    fun openMomentDetails() {
        if (Pricing.hasSubscription()) {

            val bundle = Bundle()
            bundle.putString("profileId", profileId)
            bundle.putString("profileName", profileName)
            bundle.putString("profileImage", profileImage)

            MomentsBottomSheet.previousDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            val dayInfoBottomSheet = MomentsBottomSheet()
            dayInfoBottomSheet.arguments = bundle
            dayInfoBottomSheet.show(activity!!.supportFragmentManager, dayInfoBottomSheet.tag)
        } else {
            activity?.gotoActivity(SubscriptionActivity::class)
        }
    }


    private fun getNextBubble(bubbleShowCaseBuilder: BubbleShowCase?): BubbleShowCaseBuilder? {
        return null
    }

    /**
     * Opens PanchangSheetFragment for the active profile. The id key here is "ProfileId" with a
     * capital P, unlike the "profileId" key the other sheets in this file use, so it must match
     * what that sheet reads.
     */
    fun panchangSheet() {
        val data = Bundle()
        data.putString("ProfileId", profileId)
        data.putString("profileName", profileName)
        data.putString("profileImage", profileImage)
        val bsf = PanchangSheetFragment()
        bsf.arguments = data
        bsf.show(activity!!.supportFragmentManager, bsf.tag)
    }

    /**
     * Opens HoraActivity with the active profile and pageName as extras. The add-on tiles call it
     * with str_panchapakshi, str_panchak or str_hora, so that one screen receives all three.
     */
    fun panchapakshiSheet(pageName: String) {
        val data = Bundle()
        data.putString("ProfileId", profileId)
        data.putString("PageName", pageName)
        data.putString("profileName", profileName)
        data.putString("profileImage", profileImage)
        val bsf = PanchapakshiSheetFragment()
        bsf.arguments = data
        activity?.let {
            it.gotoActivity(
                HoraActivity::class, mapOf(
                    "profileId" to profileId,
                    "PageName" to pageName,
                    "profileName" to profileName,
                    "profileImage" to profileImage
                )
            )
        }
    }

    /**
     * Requests a device fix through MyLocation. When getLocation returns false and GPS is off, a
     * dialog that cannot be cancelled offers the location settings; when GPS is on, only a toast
     * appears. A new MyLocation replaces any earlier one, and onStop and onDestroy cancel its
     * timer.
     */
    private fun setCurrentLocation() {
        try {
            if (activity == null) {
                return
            }
            val locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    try {
                        if (activity == null) {
                            return
                        }
                        // A null location leaves prefs untouched, but setProfileImage still runs
                        // and loads the dashboard with whatever location is stored.
                        location?.let {
                            getGeoCoder(it.latitude.toString(), it.longitude.toString())
                            prefs.latitude = it.latitude.toString()
                            prefs.longitude = it.longitude.toString()
                            // The offset comes from deviceOffset, the device's own value, not from
                            // the coordinates just received.
                            prefs.locationOffset = deviceOffset.toString()
                            // Read by firstTask's one-hour freshness check.
                            prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                        }
                        setProfileImage()
                    } catch (err: Exception) {
                        Timber.d(err)
                    }
                }
            }
            myLocation = MyLocation()
            if (!myLocation!!.getLocation(requireActivity() as Context, locationResult)) {
                val locationManager = requireActivity().getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity() as Context)
                    builder.setMessage(getString(R.string.str_gps_enable)).setCancelable(
                        false
                    ).setPositiveButton(
                        getString(R.string.str_yes),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, id: Int) {
                                dialog.cancel()
                                // Read in onResume when the user returns from settings, which then
                                // reruns firstTask.
                                fromLocationSettings = true
                                startActivity(
                                    Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                    )
                                )
                            }
                        }).setNegativeButton(
                        getString(R.string.str_no),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, id: Int) {
                                dialog.cancel()
                                // Declining falls back to the stored location when latitude,
                                // longitude and offset are all present.
                                if (prefs.latitude.isNotEmpty() &&
                                    prefs.longitude.isNotEmpty() &&
                                    prefs.locationOffset.isNotEmpty()
                                ) {
                                    setProfileImage()
                                } else {
                                    // No stored location, let the user pick one manually
                                    activity?.let {
                                        it.gotoActivity(
                                            CustomLocationScreen::class
                                        )
                                    }
                                }
                            }
                        })
                    val alert = builder.create()
                    alert.show()
                } else {
                    toast(getString(R.string.str_gps_enable_toast))
                }
            }
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Shows the active profile in the header and then loads the dashboard. Every path that reaches
     * here, such as firstTask, a new location fix or a profile change, therefore ends in
     * getDashboard. runOnUiThread runs the block at once on the main thread, or posts it there
     * otherwise.
     */
    fun setProfileImage() {
        if (activity == null) {
            return
        }

        activity?.runOnUiThread(Runnable {
            // An empty image shows the name text next to a placeholder icon. With an image, the
            // picture is loaded and the name is hidden. The name text is set either way.
            if (profileImage.isNullOrEmpty()) {
                tvProfileName.visible()
                requireView().findViewById<ImageView>(R.id.imgProfileImageTop).setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            } else {
                loadCircleNoCache(requireView().findViewById<ImageView>(R.id.imgProfileImageTop), profileImage)
                tvProfileName.gone()
            }
            tvProfileName.text = profileName
            getDashboard()
        })
    }

    // Searches the view tree for the section with the given id and scrolls down to it
    private fun setupLayout(chartView: View?, id: Int?) {
        // Depth-first walk from chartView. Only a ViewGroup whose id is both the requested id and
        // R.id.layoutHeader or R.id.timeline causes a scroll; any other id only walks its
        // children, and views that are not ViewGroups are skipped. Example: topHeight 200,
        // itemHeight 0 and a timeline of measured height 600 give itemHeight 700 and a scroll to y
        // = 900.
        val v = chartView
        try {
            if (v != null && v is ViewGroup) {
                if (v.id == R.id.layoutHeader && v.id == id) {
                    Timber.d("childHeight = %s", v.measuredHeight.toString())
                    itemHeight += v.measuredHeight
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else if (v.id == R.id.timeline && v.id == id) {
                    Timber.d("childHeight = %s", v.measuredHeight.toString())
                    itemHeight += (v.measuredHeight + 100)
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else {
                    for (i in 0 until v.childCount) {
                        setupLayout(v.getChildAt(i), id)
                    }
                }
            }
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Walks the view tree for the chart and the moments list to show their coach marks. Finding
     * chart1 as a ViewGroup disables nested_scroll at once and shows the graph coach mark a second
     * later if it was never shown. The moments coach mark shows when none is open and the home
     * page was not yet viewed. Each prefs flag is set right after showing, so each mark appears
     * once.
     */
    fun setupUI(view: View?) {
        val v = view
        if (v != null) {
            try {
                if (v is ViewGroup) {
                    if (v.id == R.id.chart1) {
                        nested_scroll?.isEnabled = false
                        // The check runs one second later on the calling thread's looper, and the
                        // prefs flag is read then, not now.
                        Handler().postDelayed({
                            try {
                                if (!prefs.isGraphViewed) {
                                    getGraphListenerShowCaseBuilder(v)
                                    prefs.isGraphViewed = true
                                }
                            } catch (err: Exception) {
                                Timber.d(err)
                            }
                        }, 1000)
                    } else if (v.id == R.id.nested_scroll) {
                        // The scroll container itself is not searched any further
                    } else if (v.id == R.id.recyclerView_Moments) {
                        if (!momentsShowing && !prefs.isHomeViewed) {
                            getMomentsListenerShowCaseBuilder(v)
                            prefs.isHomeViewed = true
                        }
                    } else {
                        for (i in 0 until v.childCount) {
                            setupUI(v.getChildAt(i))
                        }
                    }
                } else {

                    // For a view that is not a ViewGroup the same ids are checked, but finding
                    // chart1 here leaves nested_scroll enabled, and there are no children to
                    // search.
                    if (v.id == R.id.chart1) {
                        Handler().postDelayed({
                            try {
                                if (!prefs.isGraphViewed) {
                                    getGraphListenerShowCaseBuilder(v)
                                    prefs.isGraphViewed = true
                                }
                            } catch (err: Exception) {
                                Timber.d(err)
                            }
                        }, 1000)
                    } else if (v.id == R.id.nested_scroll) {
                        // The scroll container itself needs no coach mark
                    } else if (v.id == R.id.recyclerView_Moments) {
                        if (!momentsShowing) {
                            if (!prefs.isHomeViewed) {
                                getMomentsListenerShowCaseBuilder(v)
                                prefs.isHomeViewed = true
                            }
                        }
                    }
                }
            } catch (err: Exception) {
                Timber.d(err)
            }
        }
    }

    /**
     * Opens the profile picker anchored at the tapped view and passes the current profileId.
     * HomeNewProfileSelect receives this fragment to act on the choice.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(activity, view, profileId, HomeNewProfileSelect(this))
    }


    /**
     * Start of the load chain from onCreateView. A successful response can clear the app cache and
     * open the first promotion; then firstTask and updateUnlockedPackages run. A response that is
     * not successful, or has no body, runs neither, so the dashboard does not load on that path.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            GetRetrofit.api()
                .getCacheFlag(HashMap()).enqueue(object : Callback<Models.CacheModel> {

                    // On a failed request only firstTask runs; updateUnlockedPackages does not.
                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                        firstTask()
                    }

                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let { body ->
                                    try {
                                        if (body.details.items.masterClearFlag == "Y") {
                                            // With masterClearFlag "Y" the whole cacheDir tree is
                                            // deleted. A null appContext skips the delete, and the
                                            // log shows null.
                                            val status = App.appContext?.cacheDir?.deleteRecursively()
                                            Timber.d("Cache delete status = $status")
                                        }

                                        // Only the first promotion is opened, even when several
                                        // are sent. Its five fields go to PromotionActivity as
                                        // extras.
                                        if (body.details.promoDetails.isNotEmpty()) {
                                            activity?.let {
                                                it.gotoActivity(
                                                    PromotionActivity::class, mapOf(
                                                        "PromotionTitle" to body.details.promoDetails[0].title,
                                                        "PromotionSubTitle" to body.details.promoDetails[0].subTitle,
                                                        "PromotionButtonText" to body.details.promoDetails[0].buttonText,
                                                        "PromotionImage" to body.details.promoDetails[0].image,
                                                        "PromotionLink" to body.details.promoDetails[0].link
                                                    )
                                                )
                                            }
                                        }
                                    } catch (err: Exception) {
                                        Timber.d(err)
                                    }

                                    // Runs after the inner try, so a failure in the cache or
                                    // promotion step still goes on to the location check and the
                                    // dashboard.
                                    firstTask()
                                    updateUnlockedPackages()
                                }
                            }
                        } catch (err: Exception) {
                            Timber.d(err)
                        }
                    }

                })
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Builds GetPurchasedItems for the host activity with UpdateUnlockedPackagesCallback(this).
     * The instance is not kept, so the constructor call is the whole step. requireActivity throws
     * without an activity, and the catch logs that.
     */
    private fun updateUnlockedPackages() {
        try {
            val getPurchI = GetPurchasedItems(false, requireActivity(),
                UpdateUnlockedPackagesCallback(this), true, true
            )
        } catch (err: Exception) {
            Timber.d(err)
        }

    }

    /**
     * Part of OnHomeRefreshListener. It reloads the dashboard for the current profile and day
     * whatever the reload argument is.
     */
    override fun onReloadPage(reload: Boolean) {
        getDashboard()
    }

    /**
     * -1 is View.NO_ID, for which no resource name exists. Otherwise this returns the full name,
     * such as "com.talledor:id/chart1".
     */
    fun getStringId(view: View): String {
        return when (view.id) {
            -1 -> "no-id"
            else -> view.resources.getResourceName(view.id)
        }
    }

    /**
     * Copies a Bundle into a map using getString for every key, so only String values come
     * through. Bundle.getString returns null for a value of another type, so an Int extra maps to
     * null. A null bundle gives null, and an empty one gives an empty map.
     */
    fun getToString(bundle: Bundle?): Map<String, Any?>? {
        if (bundle == null) {
            return null
        }
        val map: MutableMap<String, Any?> = HashMap()
        val ks = bundle.keySet()
        val iterator: Iterator<String> = ks.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            map[key] = bundle.getString(key)
        }
        return map
    }

override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Picked place becomes the default location of the selected profile
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.profileDefaultLocationRequestCode) {
                // Missing extras become empty strings and are passed on as they are.
                val title = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""

                // NativeUtils stores the place as the default location of tempProfileId and
                // reports back through the listener below.
                NativeUtils.setProfileDefaultLocation(
                        activity!!,
                        tempProfileId,
                        title,
                        latitude,
                        longitude,
                        object : NativeUtils.ListenerProfileDefaultLocation {
                            // Only now does the picked profile become the active one.
                            // setProfileImage then refreshes the header and loads that profile's
                            // dashboard.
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

/**
 * The activity's getCurrentDate() is read here with !!. Without an activity the exception is
 * logged and currentDate stays 0, so the first onResume treats any non-zero value as a new day.
 */
override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            currentDate = activity?.getCurrentDate()!!
            println(":// callback $currentDate")
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

/**
 * Binds the views and wires the list, the menu button and the profile picker, then routes. On the
 * very first launch the first-time location screen opens; with no stored user mode,
 * UserModeActivity opens; otherwise updateCacheClearFlagAndDashboard starts the load.
 */
override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_new, container, false)
        try {
            stickyNotification = StickyNotification(activity!!)
            tvProfileName = view.findViewById(R.id.tvProfileNameTop)
            _progressBar = view.findViewById(R.id.ProgressBar)
            layoutSampleData = view.findViewById(R.id.layoutSampleData)
            rlSubscriptionStatusLayer = view.findViewById(R.id.rlSubscriptionStatusLayer)
            layoutMenu = view.findViewById(R.id.layoutMenu)
            layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
            nested_scroll = view.findViewById(R.id.nested_scroll)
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
                    // The drawer is unlocked before opening, because onPause locks it closed.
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
            if (!getPrefs().firstTimeLocationScreen) {
                // The flag is saved before launching, so the next onCreateView takes the other
                // branch even if the user leaves that screen at once.
                getPrefs().firstTimeLocationScreen = true
                activity?.gotoActivity(FirstTimeLocationScreen::class)
                println(":// first time screen ${getPrefs().latitude}")
            } else {
                if (getPrefs().userMode.isEmpty()) {

                    activity?.gotoActivity(UserModeActivity::class)
                } else {
                    updateCacheClearFlagAndDashboard()
                }
            }


            println(":// location oncreateview ${getPrefs().latitude}")
        } catch (e: Exception) {
            Timber.d(e)
        }
        return view
    }

/**
 * Cancels the location timer and drops the MyLocation, as onStop already does. The null check
 * makes the second call do nothing.
 */
override fun onDestroy() {
        super.onDestroy()
        if (myLocation != null) {
            myLocation?.cancelTimer()
            myLocation = null
        }
    }

/**
 * Dismisses any open coach mark before the view hierarchy goes. Failures are printed rather than
 * rethrown.
 */
override fun onDestroyView() {
        try {
            bubbleShowCaseBuilder?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

/**
 * Clears the shared refresh listener, removes the scroll listener added in onResume and locks the
 * drawer closed. onResume undoes each of these.
 */
override fun onPause() {
        super.onPause()
        onRefreshListener = null
        println(":// callback onpause")
        try {
            resumeScrollListener?.let { nested_scroll.viewTreeObserver.removeOnScrollChangedListener(it) }
            resumeScrollListener = null
            if (activity != null && activity is DashboardNewActivity) {
                if ((activity as DashboardNewActivity).drawerLayout.isDrawerOpen(GravityCompat.START))
                    (activity as DashboardNewActivity).drawerLayout.closeDrawer(GravityCompat.START)
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

/**
 * Runs the whole onResume path again, super call included, so a refresh repeats the date check,
 * the purchase refresh and the listener setup.
 */
override fun onRefreshed(refresh: Boolean) {
        onResume()
    }

/**
 * Order matters here. A pending DATE_UPDATE restarts DashboardNewActivity in a new task. The day
 * check may then set isRefresh, which the next block consumes by scrolling to the top and calling
 * firstTask, the start of the dashboard load. Purchases are refreshed on every resume.
 */
override fun onResume() {
        super.onResume()
        onRefreshListener = this
        try {
            // The flag is cleared before the restart, so the new activity does not restart again.
            if (DashboardNewActivity.DATE_UPDATE) {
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
            // Built with a null callback, unlike the call in updateUnlockedPackages.
            GetPurchasedItems(false, activity!!, null)
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // Any difference from the marker saved in onCreate counts as a new day. The calendar
            // goes back to the current time, so the next requests ask for today.
            if (currentDate != activity?.getCurrentDate()) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = activity?.getCurrentDate()!!
            }
            // selectHomeTab runs only when the host is DashboardNewActivity; the empty branch
            // covers every other host.
            if (activity !is DashboardNewActivity) {
            } else {
                (activity as DashboardNewActivity).selectHomeTab()
            }
            // Both flags are cleared before firstTask, so one trigger causes one reload.
            if (fromLocationSettings || isRefresh) {
                fromLocationSettings = false
                isRefresh = false
                try {
                    // Posted so the scroll runs after the pending layout pass.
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



            // A new listener is registered on each resume. onPause removes it through
            // resumeScrollListener.
            val scrollListener = OnResumeScrollListener(this)
            resumeScrollListener = scrollListener
            nested_scroll?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
        } catch (e: Exception) {
            Timber.d(e)
        }

        try {
            // Undoes onPause's lock, so the menu button can open the drawer again.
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

/**
 * The timer is cancelled and the reference dropped here; setCurrentLocation builds a new
 * MyLocation the next time it runs.
 */
override fun onStop() {
        super.onStop()
        if (myLocation != null) {
            myLocation?.cancelTimer()
            myLocation = null
        }
    }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view gets a new chart card, so the chart loads again on its first bind.
        timeLineLoaded = false
    }

    /**
     * Data for one timeline page: left and right titles and a list of rows, each a list of "HH:mm"
     * timings. Every field has a default, so an empty instance shows "00:00 am" titles and no
     * rows.
     */
    data class TimelineDummyModel(
        val leftTitle: String = "00:00 am",
        val rightTitle: String = "00:00 am",
        val data: List<TimelineGraphDataModel> = arrayListOf()
    ) {
        data class TimelineGraphDataModel(
            val timings: List<Timings> = arrayListOf()
        ) {
            data class Timings(
                val isHighlight: Boolean = false,
                val startTime: String = "00:00",
                val endTime: String = "00:00"
            )
        }
    }

    /**
     * Pager over timeline pages, one per model. Each page's root view is also the key object
     * returned by instantiateItem, so isViewFromObject compares by identity and destroyItem
     * removes that same view.
     */
    inner class TimelineViewPagerAdapter(val item: List<TimelineDummyModel>) : PagerAdapter() {
        val fragment: HomeNewFragment get() = this@HomeNewFragment
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return item.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Inflates a page without attaching it, fills both titles and a vertical list of rows,
         * then adds the page to the container itself, as PagerAdapter expects.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mLayoutInflater.inflate(
                R.layout.item_timeline_view_viewpager_container,
                container,
                false
            )

            // Left Title
            val tvSectionLeftTitle: TextView = view.findViewById(R.id.tvSectionLeftTitle)
            tvSectionLeftTitle.text = item[position].leftTitle

            // Right Title
            val tvSectionRightTitle: TextView = view.findViewById(R.id.tvSectionRightTitle)
            tvSectionRightTitle.text = item[position].rightTitle

            // Recyclerview
            val recyclerViewTimeLine: RecyclerView = view.findViewById(R.id.recyclerViewTimeLine)
            recyclerViewTimeLine.setHasFixedSize(true)
            recyclerViewTimeLine.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerViewTimeLine.adapter =
                TimelineGraphAdapter(activity!! as Activity, item[position].data)

            // Add to container
            container.addView(view)
            return view
        }

        /**
         * Renders the rows of one timeline page in the activity passed in. Each row becomes
         * weighted segments, and originalTimeFormat, one per adapter, parses the "HH:mm" timings.
         */
        inner class TimelineGraphAdapter(
            val activity: Activity,
            private val items: List<TimelineDummyModel.TimelineGraphDataModel>
        ) : RecyclerView.Adapter<TimelineGraphAdapter.VHolder>() {
            val viewPagerAdapter: TimelineViewPagerAdapter get() = this@TimelineViewPagerAdapter

            val originalTimeFormat = SimpleDateFormat(
                "HH:mm", Locale.US
            )

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: VHolder, position: Int) {
                try {
                    val model = items[position]
                    // Posted to the container, which is emptied first, so a recycled holder does
                    // not keep the segments of its previous row.
                    holder.layoutTimelineContainer.post {
                        // One segment per timing, sized by its length in minutes
                        holder.layoutTimelineContainer.removeAllViews()
                        for (timing in model.timings) {
                            // Example: 06:00-09:00 gives 10,800,000 ms / 60,000 = 180, and
                            // 09:00-10:30 gives 90, so the first segment takes two thirds of the
                            // row. A time that does not parse gives 0. An end before its start,
                            // such as 23:00-01:00, gives a negative value that coerceAtLeast turns
                            // into 0, a segment with no width.
                            val minutes = runCatching {
                                val start = originalTimeFormat.parse(timing.startTime)
                                val end = originalTimeFormat.parse(timing.endTime)
                                if (start != null && end != null) {
                                    ((end.time - start.time) / 60000L).toFloat()
                                } else {
                                    0f
                                }
                            }.getOrDefault(0f).coerceAtLeast(0f)
                            val segment = View(activity)
                            segment.layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                minutes
                            )
                            segment.isSelected = timing.isHighlight
                            holder.layoutTimelineContainer.addView(segment)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
                return VHolder(parent.inflate(R.layout.item_time_line_graph))
            }

            inner class VHolder(v: View) : RecyclerView.ViewHolder(v) {
                val layoutTimelineContainer: LinearLayout =
                    v.findViewById(R.id.layoutTimelineContainer)
            }
        }
    }

    /**
     * The dashboard's card adapter. getItemViewType maps each item's type string to one of the
     * constants below, onCreateViewHolder picks the layout and holder class, and onBindViewHolder
     * casts the holder back by the same constant.
     */
    inner class DashboardAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val fragment: HomeNewFragment get() = this@HomeNewFragment

        private val localFormat = SimpleDateFormat(
            "EEE, MMM dd",
            Locale.US
        )

        /**
         * These values must stay distinct and must match the branches in onCreateViewHolder and
         * onBindViewHolder. The type string "CALENDAR_TRIGGER" maps to CALENDAR_EVENTS.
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


        /**
         * An unknown type string falls to super.getItemViewType, which is 0 for a
         * RecyclerView.Adapter. No bind branch handles 0, so such a card keeps its inflated layout
         * unfilled.
         */
        override fun getItemViewType(position: Int): Int {
            return when (dashboardItemModel[position].type) {
                "MOMENTS" -> MOMENTS
                "NOW" -> NOW
                "GOOD_READS" -> GOOD_READS
                "UPCOMING_TRANSITS" -> UPCOMING_TRANSITS
                "RITUALS" -> RITUALS
                "UPDATES" -> UPDATES
                "ADVANCED_TOOLS" -> ADVANCED_TOOLS
                "TIMELINE_CHART" -> TIMELINE_CHART
                "CALENDAR_TRIGGER" -> CALENDAR_EVENTS
                "TIMING_DETAILS" -> TIMING_DETAILS
                "TODAY_HOROSCOPE" -> TODAY_HOROSCOPE
                else -> super.getItemViewType(position)
            }
        }

        override fun getItemCount(): Int {
            return dashboardItemModel.size
        }

        /**
         * Asks whether to run the reminder card's action, showing its icon and text. The shared
         * NOTIFICATION_DISPLAYING flag is cleared when the dialog closes.
         */
        private fun actionButton(actionImage: Int, actionText: String, action: View.OnClickListener) {
            AlertDialog.Builder(requireActivity())
                .setIcon(actionImage)
                .setMessage(actionText)
                .setPositiveButton(android.R.string.ok) { _, _ -> action.onClick(requireView()) }
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener { DashboardNewActivity.NOTIFICATION_DISPLAYING = false }
                .show()
        }

        /**
         * Fills a moments card from details already at hand. Only the first notification feeds the
         * reminder card: a currentFlag of "Y" hides its icon and makes it inert, and any other
         * value makes a tap open a confirm dialog.
         */
        fun loadMoments(
            otherMomentHolder: ViewHolderOtherMoment,
            data: List<Models.DashboardModel.DetailsModel.Item.Detail>,
            notifications: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
        ) {
            try {
                // The progress bar passed to getTimingSections is hidden once the moments are
                // filled in.
                gone(otherMomentHolder.progressBar)

                otherMomentHolder.imageInfo.setOnClickListener {
                    MomentsSubscriptionClickListener(this).onClick(it)

                    showAddedEvent(getString(R.string.moments_information_button))
                }

                if (notifications.isNotEmpty()) {
                    visible(otherMomentHolder.cardViewReminder)
                    otherMomentHolder.tvNotificationTitle.text =
                        setSpan(
                            notifications.first().text,
                            notifications.first().highlightText
                        )
                    if (notifications.first().currentFlag == "Y") {
                        hidden(otherMomentHolder.imageNotification)
                        otherMomentHolder.cardViewReminder.setOnClickListener(null)
                    } else {
                        visible(otherMomentHolder.imageNotification)
                        otherMomentHolder.cardViewReminder.setOnClickListener {
                            activity?.let {
                                // NOTIFICATION_DISPLAYING, shared through DashboardNewActivity,
                                // stops a second dialog while one is open. actionButton's dismiss
                                // listener clears it.
                                if (!DashboardNewActivity.NOTIFICATION_DISPLAYING) {
                                    DashboardNewActivity.NOTIFICATION_DISPLAYING = true

                                    ScreenEvents.event = Events.notification
                                    ScreenEvents.screen = Screens.auspicious_moment_screen

                                    showAddedEvent(getString(R.string.notification))

                                    actionButton(
                                        actionImage = R.drawable.ic_notification,
                                        actionText = notifications.first().text,
                                        action = MomentsNotificationClickListener(this, notifications)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    gone(otherMomentHolder.cardViewReminder)
                }

                otherMomentHolder.recyclerViewMomentsInner.setHasFixedSize(true)
                otherMomentHolder.recyclerViewMomentsInner.isNestedScrollingEnabled = false

                otherMomentHolder.recyclerViewMomentsInner.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL, false
                )

                // The inner adapter writes the card's tvDescription itself, so the description
                // follows the rows it binds.
                val adapter = MomentsInnerAdapter(
                    otherMomentHolder.tvDescription,
                    data
                )
                otherMomentHolder.recyclerViewMomentsInner.adapter = adapter

                if (!getPrefs().isHomeViewed) {
                    sequence
                }

                // open details
                if (DashboardNewActivity.openMomentsPopup) {
                    DashboardNewActivity.openMomentsPopup = false
                    openMomentDetails()
                }

                otherMomentHolder.tvReadMore.setOnClickListener {
                    // momentsShowing is set and cleared around a synchronous onClick, so it only
                    // blocks re-entry during that call. Taps are ignored while isRefresh is set.
                    if (!isRefresh && !momentsShowing) {
                        momentsShowing = true
                        MomentsDetailsClickListener(this).onClick(it)
                        momentsShowing = false
                    }

                    // The analytics event is logged even when the tap was ignored.
                    ScreenEvents.event = Events.read
                    ScreenEvents.screen = Screens.auspicious_moment_screen

                    showAddedEvent(getString(R.string.read_more))
                }

                // A tap on the card body uses the fallback listener, while tvReadMore uses
                // MomentsDetailsClickListener. Both log the same read_more event.
                otherMomentHolder.itemView.setOnClickListener {
                    if (!isRefresh && !momentsShowing) {
                        momentsShowing = true
                        MomentsDetailsFallbackClickListener(this).onClick(it)
                        momentsShowing = false
                    }

                    ScreenEvents.event = Events.read
                    ScreenEvents.screen = Screens.auspicious_moment_screen

                    showAddedEvent(getString(R.string.read_more))
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }

        inner class ViewHolderGoodReads (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvMomentTitle: TextView

            init {
                tvMomentTitle = v.findViewById(R.id.tvMomentTitle)
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolderUpcomingTransits (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolderRitualsBox (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolderUpdates (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout

            init {
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        /**
         * Each branch casts the holder to the class onCreateViewHolder built for that view type
         * and catches its own exceptions, so a failing card only logs and leaves the others bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val item = dashboardItemModel[position]

            val viewType = getItemViewType(position)
            when {
                viewType == TIMING_DETAILS -> { // Timing details with the week strip
                    try {
                        val dayInfoHolder = holder as ViewHolderDayInfoBox

                        if (Pricing.hasSubscription()) {
                            dayInfoHolder.imageSampleData.gone()
                        } else {
                            dayInfoHolder.imageSampleData.visible()
                        }

                        // Every detail flagged "Y" overwrites the date, title and description, so
                        // the last flagged one wins. With none flagged, a recycled holder keeps
                        // the texts of its previous item. A colorText not listed leaves the
                        // background as it was.
                        for (detail in item.details) {
                            if (detail.todayHighlightFlag == "Y") {
                                when (detail.colorText) {
                                    "GREEN" -> dayInfoHolder.viewBG.setBackgroundResource(R.drawable.ic_dash_green_day_bg)
                                    "AMBER" -> dayInfoHolder.viewBG.setBackgroundResource(R.drawable.ic_dash_amber_day_bg)
                                    "RED" -> dayInfoHolder.viewBG.setBackgroundResource(R.drawable.ic_dash_red_day_bg)
                                }
                                val date = serverFormat.parse(detail.date)
                                dayInfoHolder.tvDate.text = localFormat.format(date)
                                dayInfoHolder.tvTitle.text = detail.title
                                dayInfoHolder.tvDescription.text = detail.description
                            }
                        }

                        // The request is cleared even when the mode is not "ADVANCED", so it is
                        // dropped rather than kept for later.
                        if (DashboardNewActivity.openDayInfoPopup) {
                            DashboardNewActivity.openDayInfoPopup = false
                            if (prefs.userMode == "ADVANCED") {
                                getDayData(item)
                            }
                        }

                        // Only advanced mode gets the info icon and the tap that opens the day
                        // sheet. Other modes clear both, so a recycled holder does not keep them.
                        if (prefs.userMode == "ADVANCED") {
                            dayInfoHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_xml, 0)
                            dayInfoHolder.tvTitle.setOnClickListener(DashboardItemClickListener(this, item))
                        } else {
                            dayInfoHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            dayInfoHolder.tvTitle.setOnClickListener(null)
                        }

                        // Shown once: the prefs flag is set right after the coach mark is built.
                        if (!prefs.isDayViewed) {
                            getDayListenerShowCaseBuilder(dayInfoHolder.tvTitle)
                            prefs.isDayViewed = true
                        }

                        dayInfoHolder.weekRecyclerView.setHasFixedSize(true)
                        dayInfoHolder.weekRecyclerView.isNestedScrollingEnabled = false
                        // Seven columns put one week on each row; for example, 14 details fill two
                        // rows.
                        dayInfoHolder.weekRecyclerView.layoutManager = GridLayoutManager(dayInfoHolder.weekRecyclerView.context, 7)
                        dayInfoHolder.weekRecyclerView.adapter = WeekAdapter(position, item.details)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                viewType ==  CALENDAR_EVENTS -> { // Dashboard calendar events trigger
                    try {
                        val trigger = holder as ViewHolderCalendarTrigger

                        trigger.tvTitle.text = item.title
                        trigger.tvDescription.text = item.subTitle
                        trigger.btnSendIcv.text = item.buttonText
                        trigger.btnSendIcv.setOnClickListener(CalendarClickListener(this))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
                viewType == TODAY_HOROSCOPE -> { // Today's horoscope
                    try {
                        val horoscope = holder as ViewHolderTimeLine
                        horoscope.imageView.load(PredictionDetailActivity.getImageForNakstra(item.moonSign))
                        horoscope.tvTitle.text = item.title
                        horoscope.tvDescription.text = item.subTitle
                        if (Pricing.hasSubscription()) {
                            horoscope.tvReadMore.visible()
                            horoscope.layoutTrial.gone()

                        } else {
                            horoscope.tvReadMore.gone()
                            horoscope.layoutTrial.visible()

                            if (Pricing.yearlyFreeTrial) {
                                horoscope.tvTryNow.text = getString(R.string.subscribe)
                            }

                            horoscope.layoutTrial.setOnClickListener(OpenSubscriptionClickListener(this@HomeNewFragment))
                        }


                        horoscope.itemView.setOnClickListener(OpenPredictionDetailClickListener(this@HomeNewFragment))
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                viewType == MOMENTS -> { // Moments
                    try {
                        val otherMomentHolder = holder as ViewHolderOtherMoment

                        if (Pricing.hasSubscription()) {
                            otherMomentHolder.imageSampleData.gone()
                        } else {
                            otherMomentHolder.imageSampleData.visible()
                        }

                        // With no details in the item, the moments for the selected day are
                        // fetched through Services.getTimingSections, but only while the host is
                        // DashboardNewActivity. Otherwise the card fills straight from the item.
                        if (item.details.isEmpty()) {
                            if (activity != null && activity is DashboardNewActivity) {
                                Services.getTimingSections(
                                    "N",
                                    activity!!,
                                    profileId,
                                    otherMomentHolder.progressBar,
                                    calendar.time,
                                    MomentsLoader(this, item, otherMomentHolder)
                                )

                            }
                        } else {
                            loadMoments(otherMomentHolder, item.details, item.notificationText)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == NOW -> { // now
                    try {

                        val now = holder as ViewHolderNow

                        if (Pricing.hasSubscription()) {
                            now.imageSampleData.gone()
                        } else {
                            now.imageSampleData.visible()
                        }

                        now.imageInfo.setOnClickListener(ShowNowInfoClickListener(this@HomeNewFragment))

                        // The NOW card has four fixed slots. Detail i fills slot i + 1, a missing
                        // detail blanks its slot, and details beyond the fourth are not shown.
                        // Example: two details fill slots 1 and 2 and clear slots 3 and 4.
                        if (item.details.size > 0) {
                            now.tv1.text = item.details[0].title

                            now.tv11.text = item.details[0].subTitle
                        } else {
                            now.tv1.text = ""
                            now.tv11.text = ""
                        }
                        if (item.details.size > 1) {
                            now.tv2.text = item.details[1].title

                            now.tv22.text = item.details[1].subTitle
                        } else {
                            now.tv2.text = ""
                            now.tv22.text = ""
                        }
                        if (item.details.size > 2) {
                            now.tv3.text = item.details[2].title

                            now.tv33.text = item.details[2].subTitle
                        } else {
                            now.tv3.text = ""
                            now.tv33.text = ""
                        }
                        if (item.details.size > 3) {
                            now.tv4.text = item.details[3].title

                            now.tv44.text = item.details[3].subTitle
                        } else {
                            now.tv4.text = ""
                            now.tv44.text = ""
                        }

                        now.itemView.setOnClickListener(PersonalizedTimingClickListener(this@HomeNewFragment))

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == GOOD_READS -> { // Articles
                    try {
                        val goodReadsHolder = holder as ViewHolderGoodReads


                        // Rows are rebuilt on every bind, because the holder may be recycled from
                        // another item.
                        goodReadsHolder.container.removeAllViews()
                        for (detail in item.details) {

                            val view =
                                goodReadsHolder.container.inflate(R.layout.item_dashboard_articles_inner)
                            val imageView = view.findViewById<ImageView>(R.id.imageFull)
                            val textView = view.findViewById<TextView>(R.id.tvText1)


                            // The section title is checked inside the loop, so it is updated only
                            // when the item has at least one detail.
                            if (item.title.isNotEmpty()) {
                                goodReadsHolder.tvMomentTitle.visible()
                                goodReadsHolder.tvMomentTitle.text = item.title
                            } else {
                                goodReadsHolder.tvMomentTitle.gone()
                            }
                            textView.text = detail.title
                            imageView.loadWithCornersCache(detail.image)
                            view.setOnClickListener(ArticleClickListener(this@HomeNewFragment, detail))

                            goodReadsHolder.container.addView(view)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == UPCOMING_TRANSITS -> {
                    try {
                        val upcomingTransitsHolder = holder as ViewHolderUpcomingTransits


                        upcomingTransitsHolder.tvReadMore.setOnClickListener(OpenTransitsClickListener(this@HomeNewFragment))

                        upcomingTransitsHolder.container.removeAllViews()
                        // Indexed so the first and last rows can be told apart for the connector
                        // lines.
                        for (i in 0 until item.details.size) {
                            val detail = item.details[i]
                            val view =
                                upcomingTransitsHolder.container.inflate(R.layout.item_dashboard_up_tran_inner)
                            val imagePlanet = view.findViewById<ImageView>(R.id.imagePlanet)
                            val tvDateTime = view.findViewById<TextView>(R.id.tvSubTitle)
                            val tvDescriptionLeft = view.findViewById<TextView>(R.id.tvLifeTime)
                            val tvDescription = view.findViewById<TextView>(R.id.tvTitle)
                            val viewTop = view.findViewById<View>(R.id.view_line_top)
                            val viewBottom = view.findViewById<View>(R.id.view_line_bottom)

                            if (detail.leftText.isNotEmpty()) {
                                tvDescriptionLeft.visible()
                                tvDescriptionLeft.text = detail.leftText.setSpan(detail.cycleHighlightedText)
                            } else {
                                tvDescriptionLeft.hidden()
                            }
                            tvDescription.text = detail.title
                            tvDateTime.text = detail.dateTimeTitle
                            // colorText comes without its "#", so one is prefixed. A value
                            // Color.parseColor cannot read throws; the branch's catch logs it, and
                            // the rows after it are not added.
                            tvDateTime.setTextColor(Color.parseColor("#"+detail.colorText))

                            // Connector lines: the last row keeps only the top line, the first only the bottom one
                            if (item.details.size-1 == i){
                                viewBottom.gone()
                                viewTop.visible()
                            }else if (i == 0){
                                viewBottom.visible()
                                viewTop.gone()
                            }else{
                                viewBottom.visible()
                                viewTop.visible()
                            }
                            when(detail.planet){
                                "Sun"->{imagePlanet.load(R.drawable.ic_transit_planet_sun)}
                                "Moon"->{imagePlanet.load(R.drawable.ic_transit_planet_moon)}
                                "Mars"->{imagePlanet.load(R.drawable.ic_transit_planet_mars)}
                                "Mercury"->{imagePlanet.load(R.drawable.ic_transit_planet_mercury)}
                                "Jupiter"->{imagePlanet.load(R.drawable.ic_transit_planet_jupiter)}
                                "Venus"->{imagePlanet.load(R.drawable.ic_transit_planet_venus)}
                                "Saturn"->{imagePlanet.load(R.drawable.ic_transit_planet_saturn)}
                                "Rahu"->{imagePlanet.load(R.drawable.ic_transit_planet_rahu)}
                                "Ketu"->{imagePlanet.load(R.drawable.ic_transit_planet_ketu)}
                                "Retrograde"->{imagePlanet.load(null)}
                                else ->{
                                    imagePlanet.setImageDrawable(null)
                                }
                            }
                            view.setOnClickListener(DashboardSubItemClickListener(this, Ref.ObjectRef<Models.DashboardModel.DetailsModel.Item.Detail?>().apply { element = detail }))

                            upcomingTransitsHolder.container.addView(view)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == RITUALS -> {
                    try {
                        val ritualsBoxHolder = holder as ViewHolderRitualsBox

                        ritualsBoxHolder.tvReadMore.setOnClickListener(DashboardTabClickListener(this))

                        ritualsBoxHolder.container.removeAllViews()

                        // The inflater is built once. It runs at once when the item already has
                        // details, or it is handed to RitualsListCallback along with the item when
                        // the rituals must be fetched first.
                        val ritualsLoader = RitualItemsInflater(this, item, ritualsBoxHolder)


                        if (item.details.isEmpty()) {
                            if (activity != null && activity is DashboardNewActivity) {

                                // Fetched for the selected day and the active profile, only while
                                // the host is DashboardNewActivity.
                                Services.getRituals(
                                    activity!!,
                                    null,
                                    calendar.time,
                                    "Y",
                                    profileId,
                                    RitualsListCallback(item, ritualsLoader)
                                )
                            }
                        } else {
                            ritualsLoader()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == UPDATES -> {

                    try {

                        val updatesHolder = holder as ViewHolderUpdates
                        updatesHolder.container.removeAllViews()

                        for (detail in item.details) {
                            val view =
                                updatesHolder.container.inflate(R.layout.item_dashboard_updates_inner)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val tvReadMore = view.findViewById<TextView>(R.id.tvDescription)


                            tvTitle.text = detail.title
                            tvReadMore.text = detail.subTitle

                            // Rows without a url get no click listener.
                            if (detail.url.isNotEmpty()) {
                                view.setOnClickListener(OpenSubItemUrlListener(this, detail))
                            }
                            updatesHolder.container.addView(view)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                viewType == ADVANCED_TOOLS -> {// Advanced tools
                    try {

                        val toolsHolder = holder as ViewHolderAdvancedTools


                        toolsHolder.tvEdit.setOnClickListener(OpenAddOnsListener(this))

                        toolsHolder.imageInfo.setOnClickListener(ShowAddOnsInfoListener(this))



                        toolsHolder.recyclerViewTools.setHasFixedSize(true)
                        // Three tools per row.
                        toolsHolder.recyclerViewTools.layoutManager = GridLayoutManager(activity, 3)

                        val details = item.details
                        val adapter = AddOnsAdapter(details)
                        toolsHolder.recyclerViewTools.adapter = adapter
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                viewType == TIMELINE_CHART -> {


                    try {

                        // Everything in this branch, including the sample-data overlay, is set up
                        // on the first bind after each dashboard load only.
                        if (!timeLineLoaded) {
                            val chartHolder = holder as ViewHolderChart

                            if (Pricing.hasSubscription()) {
                                chartHolder.imageSampleData.gone()
                            } else {
                                chartHolder.imageSampleData.visible()
                            }

                            chartHolder.tvChartTitle.text = item.title


                            chartHolder.imageInfo.visible()
                            chartHolder.imageInfo.setOnClickListener(ShowTimelineInfoListener(this))


                            chartHolder.chart.setNoDataText("")
                            chartHolder.chart.setBackgroundColor(Color.TRANSPARENT)

                            // no description text
                            chartHolder.chart.description.isEnabled = false
                            // enable touch gestures
                            chartHolder.chart.setTouchEnabled(true)
                            // enable scaling and dragging
                            chartHolder.chart.isDragEnabled = true
                            chartHolder.chart.setScaleEnabled(true)
                            chartHolder.chart.setDrawGridBackground(false)

                            // Disable Pinch to Zoom
                            chartHolder.chart.setPinchZoom(false)
                            chartHolder.chart.setDoubleTapToZoomEnabled(false)

                            // X-axis design
                            val xAxis: XAxis = chartHolder.chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            val axisTextColor = resources.getColor(R.color.txt_color_black)
                            xAxis.textColor = axisTextColor
                            xAxis.disableGridDashedLine()
                            xAxis.disableAxisLineDashedLine()
                            xAxis.valueFormatter = TimeFormatValueFormatter()

                            // Y-axis design
                            val leftAxis: YAxis = chartHolder.chart.axisLeft
                            leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                            leftAxis.textColor = axisTextColor

                            // Disable right Y-axis
                            val rightAxis: YAxis = chartHolder.chart.axisRight
                            rightAxis.isEnabled = false

                            // A dash length of 10 with 0 spacing, so the left axis's grid lines
                            // are drawn solid.
                            leftAxis.enableGridDashedLine(10f, 0f, 0f)

                            // The left axis is fixed from -80 to 80, with a limit line at 0, so
                            // the scale does not follow the data.
                            leftAxis.axisMaximum = 80f
                            leftAxis.axisMinimum = -80f

                            val limitLine = LimitLine(0f, "")
                            limitLine.lineWidth = 1f
                            limitLine.lineColor = Color.parseColor("#8017327d")

                            leftAxis.setDrawLimitLinesBehindData(false)
                            xAxis.setDrawLimitLinesBehindData(false)
                            // The x-axis labels shrink to 8 when the stored time format is
                            // "12_HOUR", compared ignoring case.
                            if (prefs.timeFormat.equals("12_HOUR", true)){
                                xAxis.textSize = 8f
                            }

                            leftAxis.addLimitLine(limitLine)


                            leftAxis.valueFormatter = ChartXValueFormatter(this)

                            // The chart stays hidden behind the progress bar until
                            // DashboardChartUpdater receives data. A failed request hides the
                            // progress bar and sets timeLineLoaded back to false, so the next
                            // bind tries again.
                            chartHolder.chart.hidden()
                            chartHolder.progressBar.visible()
                            println(":// timeline called ")
                            getChartData { chartData ->
                                chartData?.let(DashboardChartUpdater(this@HomeNewFragment, chartHolder)) ?: run {
                                    chartHolder.progressBar.gone()
                                    timeLineLoaded = false
                                }
                            }

                            // This is set only after getChartData returns without throwing, so a
                            // call that throws leaves it false and the next bind tries again. It
                            // does not wait for the data to arrive.
                            timeLineLoaded = true
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            // Any view type outside these constants falls through to the day-info box, so code
            // that casts a holder by its view type will get a ViewHolderDayInfoBox for an unmapped value.
            return if (viewType == TIMING_DETAILS) {
                ViewHolderDayInfoBox(parent.inflate(R.layout.item_dashboard_day_info_box))
            } else if (viewType == CALENDAR_EVENTS) {
                ViewHolderCalendarTrigger(parent.inflate(R.layout.item_dashboard_calendar_trigger))
            } else if (viewType == TODAY_HOROSCOPE) {
                ViewHolderTimeLine(parent.inflate(R.layout.item_dashboard_timeline_box))
            } else if (viewType == MOMENTS) {
                ViewHolderOtherMoment(parent.inflate(R.layout.item_other_moment))
            } else if (viewType == NOW) {
                ViewHolderNow(parent.inflate(R.layout.item_now))
            } else if (viewType == GOOD_READS) {
                ViewHolderGoodReads(parent.inflate(R.layout.item_dashboard_articles))
            } else if (viewType == UPCOMING_TRANSITS) {
                ViewHolderUpcomingTransits(parent.inflate(R.layout.item_dashboard_upcoming_transit_box))
            } else if (viewType == RITUALS) {
                ViewHolderRitualsBox(parent.inflate(R.layout.item_dashboard_rituals_box))
            } else if (viewType == UPDATES) {
                ViewHolderUpdates(parent.inflate(R.layout.item_dashboard_updates_box))
            } else if (viewType == ADVANCED_TOOLS) {
                // ADVANCED_TOOLS is built as ViewHolderAdvancedTools, the holder with the tvEdit view.
                ViewHolderAdvancedTools(parent.inflate(R.layout.item_add_ons))
            } else if (viewType == TIMELINE_CHART) {
                ViewHolderChart(parent.inflate(R.layout.item_dashboard_chart_box))
            } else {
                ViewHolderDayInfoBox(parent.inflate(R.layout.item_dashboard_day_info_box))
            }
        }

        inner class ViewHolderCalendarTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val imgCal: ImageView
            val tvTitle: TextView
            val tvDescription: TextView
            val btnSendIcv: TextView

            init {
                imgCal = v.findViewById(R.id.imgCal)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                btnSendIcv = v.findViewById(R.id.btnSendIcv)
            }
        }

        inner class ViewHolderTimeLine(v: View) : RecyclerView.ViewHolder(v) {
            val imageView: ImageView
            val tvTitle: TextView
            val tvDescription: TextView
            val tvReadMore: TextView
            val layoutTrial: LinearLayout
            val tvTryNow: TextView

            init {
                imageView = v.findViewById(R.id.imageView)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
                layoutTrial = v.findViewById(R.id.layoutTrial)
                tvTryNow = v.findViewById(R.id.tvTryNow)
            }
        }

        inner class ViewHolderDayInfoBox(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout
            val imageSampleData: ImageView
            val tvDate: TextView
            val tvTitle: TextView
            val tvDescription: TextView
            val weekRecyclerView: RecyclerView

            init {
                viewBG = v.findViewById(R.id.dashboard_day_info)
                imageSampleData = v.findViewById(R.id.imageSampleData)
                tvDate = v.findViewById(R.id.tvDate)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                weekRecyclerView = v.findViewById(R.id.weekRecyclerView)
            }
        }

        inner class ViewHolderOtherMoment(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView
            val imageInfo: ImageView
            val progressBar: ProgressBar
            val cardViewReminder: MaterialCardView
            val tvNotificationTitle: TextView
            val imageNotification: ImageView
            val recyclerViewMomentsInner: RecyclerView
            val tvDescription: TextView
            val tvReadMore: TextView

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                progressBar = v.findViewById(R.id.ProgressBar)
                cardViewReminder = v.findViewById(R.id.cardViewReminder)
                tvNotificationTitle = v.findViewById(R.id.tvNotificationTitle)
                imageNotification = v.findViewById(R.id.imageNotification)
                recyclerViewMomentsInner = v.findViewById(R.id.recyclerViewMomentsInner)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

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

        inner class ViewHolderAdvancedTools(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView
            val tvEdit: TextView
            val recyclerViewTools: RecyclerView

            init {
                imageInfo = v.findViewById(R.id.imageInfo)
                tvEdit = v.findViewById(R.id.tvEdit)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }

        inner class ViewHolderChart(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView = v.findViewById(R.id.imageSampleData)
            val tvChartTitle: TextView = v.findViewById(R.id.tvChartTitle)
            val imageInfo: ImageView = v.findViewById(R.id.imageInfo)
            val chart: LineChart = v.findViewById(R.id.chart1)
            val progressBar: ProgressBar = v.findViewById(R.id.ProgressBar)
            val viewPager: WrapHeightViewPager = v.findViewById(R.id.viewPager)
            val worm_dots_indicator: WormDotsIndicator = v.findViewById(R.id.worm_dots_indicator)
        }
    }

    /**
     * The add-ons grid. Each tile first resets its image, lock icon and click listener, because
     * holders are recycled, then sets them for its type. A type not listed keeps only its title
     * and is not clickable.
     */
    inner class AddOnsAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.Detail>) :
        RecyclerView.Adapter<AddOnsAdapter.ViewHolder>() {
        val fragment: HomeNewFragment get() = this@HomeNewFragment
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val modelDetail = items[position]
                holder.imageTool.setImageDrawable(null)
                holder.imageToolLock.gone()
                holder.tvToolName.text = modelDetail.title
                holder.itemView.setOnClickListener(null)
                // A popup requested through DashboardNewActivity opens once, while its tile is bound
                when (modelDetail.type) {
                    "NOW_SECTION" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_now)

                        // The entitlement is checked at bind time for the lock and again inside
                        // the tap, so a tap does nothing if personalizedTiming has turned false
                        // since binding.
                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                if (Pricing.personalizedTiming) {
                                    val now = Bundle()
                                    now.putString("profileId", profileId)
                                    now.putString("profileName", profileName)
                                    now.putString("profileImage", profileImage)
                                    now.putString("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
                                    val infoNowSectionBottom = InfoNowSectionBottom()
                                    infoNowSectionBottom.arguments = now
                                    infoNowSectionBottom.show(activity!!.supportFragmentManager, infoNowSectionBottom.tag)
                                }
                            }
                        } else {
                            println(":// PurchasePersonalized invoke ")
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "Now"
                                        )
                                    )
                                )
                            }
                        }
                    }

                    "MUHURTA_FINDER" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_find_dates)

                        // A pending list request sets the "Find Dates" title and checks the
                        // subscription, the same as a tap does.
                        if (DashboardNewActivity.openMuhurthaListPopup) {
                            DashboardNewActivity.openMuhurthaListPopup = false
                            prefs.muhurthaTitle = "Find Dates"
                            if (Pricing.hasSubscription()) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)


                                startActivity(Intent(activity, NewMuhurtaListActivity::class.java).putExtras(bundle))
                            } else {
                                activity?.gotoActivity(SubscriptionActivity::class)
                            }
                        }

                        // A pending detail request sends DashboardNewActivity.detailId as
                        // MuhurtaId and starts the detail screen through an Intent.
                        if (DashboardNewActivity.openMuhurthaDetailPopup) {
                            DashboardNewActivity.openMuhurthaDetailPopup = false
                            if (Pricing.hasSubscription()) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                bundle.putString("MuhurtaId", DashboardNewActivity.detailId)

                                startActivity(Intent(activity, MuhurtaDetailFragment::class.java).putExtras(bundle))
                            } else {
                                activity?.gotoActivity(SubscriptionActivity::class)
                            }
                        }

                        // Tapping opens the list as the pending popup request above does.
                        holder.itemView.setOnClickListener {
                            prefs.muhurthaTitle = "Find Dates"
                            if (Pricing.hasSubscription()) {
                                activity?.gotoActivity(NewMuhurtaListActivity::class, mapOf("profileId" to profileId, "profileName" to profileName, "profileImage" to profileImage))
                            } else {
                                activity?.gotoActivity(SubscriptionActivity::class)
                            }
                        }
                    }

                    "PANCHANG" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchang)

                        if (DashboardNewActivity.openPanchangPopup) {
                            DashboardNewActivity.openPanchangPopup = false
                            panchangSheet()
                        }

                        holder.itemView.setOnClickListener {
                            panchangSheet()
                        }
                    }

                    "ASSISTANCE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_assistant)

                        // Both the pending request and the tap open the assistant with two empty
                        // strings. The host must be a BaseActivity.
                        if (DashboardNewActivity.openAssistancePopup) {
                            DashboardNewActivity.openAssistancePopup = false
                            (activity as BaseActivity).openAuro("", "")
                        }

                        holder.itemView.setOnClickListener {
                            (activity as BaseActivity).openAuro("", "")
                        }
                    }

                    "PERSONALITY_PROFILE" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_personality_profile)

                        holder.itemView.setOnClickListener {
                            activity?.gotoActivity(PersonalityProfileContentListActivity::class, mapOf("ProfileId" to profileId, "ProfileImage" to profileImage, "ProfileName" to profileName, "Gender" to ""))
                        }
                    }

                    "CALENDAR" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_calendar_sync)
                        println(":// calendar popup open 1")
                        if (DashboardNewActivity.openCalendarPopup) {
                            println(":// calendar popup open 2")
                            DashboardNewActivity.openCalendarPopup = false
                            activity?.openCalendar()
                        }

                        holder.itemView.setOnClickListener {
                            activity?.openCalendar()
                        }
                    }

                    "PANCHAPAKSHI" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchapakshi)

                        // Needs personalizedTiming. Without it, both the pending request and the
                        // tap open PurchasePersonalized with no PageName extra, unlike the
                        // NOW_SECTION and TIMING_GRID tiles.
                        if (DashboardNewActivity.openPanchapakshiPopup) {
                            DashboardNewActivity.openPanchapakshiPopup = false
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class)
                            }
                        }

                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                        } else {
                            holder.imageToolLock.visible()
                        }
                        holder.itemView.setOnClickListener {
                            if (Pricing.personalizedTiming) {
                                panchapakshiSheet(getString(R.string.str_panchapakshi))
                            } else {
                                activity?.gotoActivity(PurchasePersonalized::class)
                            }
                        }
                    }

                    "PANCHAK" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_panchak)

                        // Panchak uses the Pricing.pachak entitlement and its own purchase screen.
                        if (DashboardNewActivity.openPanchankPopup) {
                            DashboardNewActivity.openPanchankPopup = false
                            if (Pricing.pachak) {
                                panchapakshiSheet(getString(R.string.str_panchak))
                            } else {
                                activity?.gotoActivity(PurchasePanchak::class)
                            }
                        }

                        if (Pricing.pachak) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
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
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_add)

                        // The pending request and the tap build the same add/remove sheet for the
                        // active profile.
                        if (DashboardNewActivity.openAddonsPopup) {
                            DashboardNewActivity.openAddonsPopup = false
                            val addOnsAddRemoveBottomSheet = AddOnsAddRemoveBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("profileId", profileId)
                            bundle.putString("profileName", profileName)
                            bundle.putString("profileImage", profileImage)
                            addOnsAddRemoveBottomSheet.arguments = bundle
                            addOnsAddRemoveBottomSheet.show(
                                activity!!.supportFragmentManager,
                                addOnsAddRemoveBottomSheet.tag
                            )
                        }

                        holder.itemView.setOnClickListener {
                            val addOnsAddRemoveBottomSheet = AddOnsAddRemoveBottomSheet()
                            val bundle = Bundle()
                            bundle.putString("profileId", profileId)
                            bundle.putString("profileName", profileName)
                            bundle.putString("profileImage", profileImage)
                            addOnsAddRemoveBottomSheet.arguments = bundle
                            addOnsAddRemoveBottomSheet.show(
                                activity!!.supportFragmentManager,
                                addOnsAddRemoveBottomSheet.tag
                            )
                        }
                    }

                    "HORA" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_hora)

                        // Hora has no entitlement check and no lock; it always goes through
                        // panchapakshiSheet.
                        if (DashboardNewActivity.openHoraPopup) {
                            DashboardNewActivity.openHoraPopup = false
                            panchapakshiSheet(getString(R.string.str_hora))
                        }

                        holder.itemView.setOnClickListener {
                            panchapakshiSheet(getString(R.string.str_hora))
                        }
                    }

                    "TIMING_GRID" -> {
                        holder.imageTool.setImageResource(R.drawable.ic_add_ons_timing_grid)

                        if (DashboardNewActivity.openTimingGridPopup) {
                            DashboardNewActivity.openTimingGridPopup = false
                            if (Pricing.personalizedTiming) {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                // This date also carries the time of day, "yyyy-MM-dd HH:mm:ss",
                                // unlike the date-only values sent elsewhere.
                                bundle.putString(
                                    "date",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                                        calendar.getTime()
                                    )
                                )

                                val timingGridFragment = TimingGridFragment()
                                timingGridFragment.arguments = bundle
                                timingGridFragment.show(
                                    activity!!.supportFragmentManager, timingGridFragment.tag
                                )
                            } else {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "TimingGrid"
                                        )
                                    )
                                )
                            }
                        }

                        if (Pricing.personalizedTiming) {
                            holder.imageToolLock.gone()
                            holder.itemView.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("profileId", profileId)
                                bundle.putString("profileName", profileName)
                                bundle.putString("profileImage", profileImage)
                                bundle.putString(
                                    "date",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(
                                        calendar.getTime()
                                    )
                                )

                                val timingGridFragment = TimingGridFragment()
                                timingGridFragment.arguments = bundle
                                timingGridFragment.show(
                                    activity!!.supportFragmentManager, timingGridFragment.tag
                                )
                            }
                        } else {
                            holder.imageToolLock.visible()
                            holder.itemView.setOnClickListener {
                                activity?.gotoActivity(
                                    PurchasePersonalized::class, mapOf(
                                        Pair(
                                            "PageName", "TimingGrid"
                                        )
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

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_add_ons_inner))
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageTool: ImageView = v.findViewById(R.id.imageTool)
            val imageToolLock: ImageView = v.findViewById(R.id.imageToolLock)
            val tvToolName: TextView = v.findViewById(R.id.tvToolName)
        }
    }

    /**
     * One cell per day in the week strip: tvKey gets the day label and tvDay the day of the month.
     * Today's cell gets a colored highlight behind the number, and other days get a colored dot.
     */
    inner class WeekAdapter(
        val indexForParent: Int,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) : RecyclerView.Adapter<WeekAdapter.ViewHolder>() {
        val fragment: HomeNewFragment get() = this@HomeNewFragment

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_dashboard_calendar_date))

        override fun getItemCount() = items.size

        private val localFormat = SimpleDateFormat("dd", Locale.US)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val mItem = items[position]

                holder.tvKey.text = mItem.day
                // A detail without a date, or with one that does not parse, throws here. The catch
                // logs it with Timber.e, and the rest of the cell is not set.
                val date: Date = serverFormat.parse(mItem.date!!)!!
                holder.tvDay.text = localFormat.format(date)

                // Both backgrounds are cleared first, so a recycled cell does not keep another
                // day's color, and an unknown colorText shows none.
                holder.tvDay.background = null
                holder.tvDot.background = null


                if (mItem.todayHighlightFlag.equals("Y")) {

                    when (mItem.colorText) {
                        "RED" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_red)
                        "AMBER" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_amber)
                        "GREEN" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_green)
                    }

                } else {
                    when (mItem.colorText) {
                        "RED" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                        "AMBER" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                        "GREEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    }
                }

                holder.itemView.setOnClickListener(WeekAdapterClickListener(this, mItem))

            } catch (e: Exception) {
                Timber.e(e)
            }
        }


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKey: TextView = itemView.findViewById(R.id.tvKey)
            val tvDay: TextView = itemView.findViewById(R.id.tvDay)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        }

    }

    /**
     * Category rows of a moments card. All rows share the card's single tvDescription: each bind
     * writes its row's subTitle there, and it stays visible only when the bound row is the last
     * one and has a subtitle. The text shown therefore follows whichever row bound last.
     */
    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val model = items[position]

            holder.tvTitle.text = model.category
            tvDescription.text = model.subTitle
            if (position == items.lastIndex) {
                if (model.subTitle.isNotEmpty()) {
                    tvDescription.visible()
                } else {
                    tvDescription.gone()
                }
            } else {
                tvDescription.gone()
            }
            // Each category row gets its own nested list of moments, rebuilt on every bind.
            holder.recyclerView_Moments.setHasFixedSize(true)

            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            holder.recyclerView_Moments.adapter = RecyclerAdapter(model.innerDetails)

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        }

        /**
         * Moment rows inside a category. A highlightFlag of "Y" uses the highlighter background
         * and others a transparent one; the type picks an icon, and the divider shows under every
         * row but the last.
         */
        inner class RecyclerAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(parent.inflate(R.layout.item_dashboard_moment_inner))

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val model = items[position]
                if (model.highlightFlag == "Y") {
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                } else {
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            activity!!, android.R.color.transparent
                        )
                    )
                }
                println(":// start time ${model.startTime}")
                holder.tvStartTime.text = model.startTime
                holder.tvEndTime.text = model.endTime
                // Resets the icon, so a recycled row whose type is not listed shows none.
                holder.imageView.setImageResource(0)
                holder.tvText.text = model.title
                when (model.type) {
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

                // The listener is built from the fragment alone, so it gets no data from this row.
                holder.itemView.setOnClickListener(OpenMomentDetailsClickListener(this@HomeNewFragment))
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
            }
        }
    }
}
