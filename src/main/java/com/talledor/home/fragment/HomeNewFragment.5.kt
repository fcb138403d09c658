package com.talledor.home.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.NewAPI
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.canOpenUrl
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Dashboard home screen. It loads the dashboard for the selected profile on the day held in
 * calendar, and requests the day details for a chosen item.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    lateinit var _progressBar: ProgressBar

    private lateinit var model: Models.DashboardModel
    private lateinit var imgProfileImage: ImageView
    private lateinit var tvProfileName: TextView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var lay_main: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layout_hme_details: LinearLayout

    var profileId: String? = ""
    var profileName: String? = ""
    var profileImage: String? = ""

    private var todayColor: String? = null
    lateinit var calendar: Calendar

    /**
     * Needs a connection. Without one it shows the error layout and sends no request.
     */
    internal fun getDayData(mDashboardModel: Models.DashboardModel.DetailsModel.Item) {

        val isConnected = requireActivity().isNetworkAvailable()
        if (isConnected) {

            ProgressHUD.show(activity)
            gone(lay_connection_error)
            visible(layout_hme_details)
            // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is, so the
            // server gets the same date format on every device.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val currentDate = sdf.format(calendar.time)
            GetRetrofit.api().gatDayData("public",
                profileId, currentDate,todayColor).enqueue(DayDataCallback(mDashboardModel, currentDate,this@HomeNewFragment))

        } else {
            visible(lay_connection_error)
            gone(layout_hme_details)
        }
        // The push flags are reset whether or not the request was sent, so a showdayinfo push is
        // handled only once.
        if (App.pushLink == "showdayinfo") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }



    /**
     * Without a stored latitude and longitude this returns silently and changes no views.
     */
    fun getDashboard(header: String, callPurchaseFlow: Boolean = true) {
        try {
            // check for latitude and longitude
            if (prefs.latitude.isNullOrEmpty() || prefs.longitude.isNullOrEmpty())
                return

            // The activity null check comes first because requireActivity throws once the fragment
            // is detached.
            if (activity != null && requireActivity().isNetworkAvailable()) {
                // Interaction stays disabled while the request is in flight. It is turned back on
                // by a successful response, or by the catch when the post-response steps throw.
                lay_main.isEnabled = false
                lay_main.isClickable = false
                DashboardNewActivity.clickable = false
                visible(_progressBar)
                gone(lay_connection_error)
                visible(layout_hme_details)
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val currentDate = sdf.format(calendar.time)
                val body: MutableMap<String, String?> = HashMap()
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
                // When no service is returned the method ends here, so the network call below is
                // never reached with a null service.
                val network: NewAPI? =
                    RetrofitService.api("dashboard") ?: return

                network?.getDashboard(header, body)
                    ?.enqueue(object : Callback<Models.DashboardModel> {
                        // On failure only the progress bar is hidden. The layout stays disabled.
                        override fun onFailure(call: Call<Models.DashboardModel>, t: Throwable) {
                            try {
                                gone(_progressBar)
                                lay_main.isEnabled = false
                                lay_main.isClickable = false
                                DashboardNewActivity.clickable = false
                                Timber.d(t)
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onResponse(call: Call<Models.DashboardModel>, response: Response<Models.DashboardModel>) {
                            try {
                                // Nothing here runs if the fragment has lost its activity.
                                activity?.runOnUiThread {
                                    // A response that is not successful leaves the progress bar
                                    // showing and the layout disabled.
                                    if (response.isSuccessful) {
                                        DashboardNewActivity.clickable = true
                                        lay_main.isEnabled = true
                                        lay_main.isClickable = true
                                        gone(_progressBar)
                                        model = response.body()!!
                                        parseDashboardData(model, callPurchaseFlow)
                                        try {
                                            // When a profile image is set, the name label is
                                            // hidden. Otherwise the default profile icon is shown
                                            // with the profile name.
                                            if (!profileImage.isNullOrEmpty()) {
                                                if (profileImage.isNullOrEmpty()) {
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

                                // This runs for every response, successful or not, because it sits
                                // outside the isSuccessful block.
                                try {
                                    if (activity != null && activity is BaseActivity) {
                                        if (!App.isBranchJsonUploaded) {
                                            NativeUtils.sendBranchJson("AppOpen", null)
                                        }
                                    }
                                    // A null deferredDeeplink throws here and falls to the catch
                                    // below. The link is cleared before it is opened, so it is
                                    // consumed once even if opening it fails.
                                    if (prefs.deferredDeeplink!!.isNotEmpty()) {
                                        val aaDeffered = prefs.deferredDeeplink
                                        prefs.deferredDeeplink = ""
                                        activity?.canOpenUrl(aaDeffered)
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)

                                    // The layout is re-enabled so the screen does not stay locked
                                    // after an error in these steps.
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
}
