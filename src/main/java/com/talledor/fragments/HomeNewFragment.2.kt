package com.talledor.fragments

import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.CustomLocationScreen
import com.talledor.models.Models
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {
    private var bubbleShowCaseBuilder: BubbleShowCase? = null
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layout_hme_details: LinearLayout
    var momentsShowing = false
    var nested_scroll: NestedScrollView? = null
    private var top_layout: LinearLayout? = null

    var calendar: Calendar = Calendar.getInstance()
    private var bubbleBuilderList = ArrayList<BubbleShowCaseBuilder>()
    var profileId: String? = null
    var profileName: String? = null
    var profileImage: String? = null

    fun getDayData(model: Models.DashboardModel.DetailsModel.Item) {
        if (activity!!.isNetworkAvailable()) {
            ProgressHUD.show(activity)
            lay_connection_error.gone()
            layout_hme_details.visible()
            // Locale.US keeps the digits ASCII, so this string compares equal to the item dates in
            // the loop below.
            val dateNew = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            GetRetrofit.api().gatDayData(
                this.profileId,
                dateNew,
                model.colorCode
            )
                .enqueue(object : Callback<Models.DayModel?> {
                    override fun onResponse(
                        call: Call<Models.DayModel?>,
                        response: Response<Models.DayModel?>
                    ) {
                        // The progress indicator is hidden in both callbacks, so it closes
                        // whatever the outcome.
                        ProgressHUD.hide()
                        // Exceptions here are only logged. This includes the one thrown by
                        // activity!! once the fragment has detached before the reply arrives.
                        try {
                            if (response.isSuccessful) {
                                val resp = response.body()
                                // Anything other than a "Y" flag, or an empty body, closes the
                                // progress indicator and shows nothing.
                                if (resp != null && resp.successFlag == "Y") {
                                    // The first item whose date matches the selected day replaces
                                    // the server's colour, title and description. If none matches,
                                    // the server's values are shown unchanged.
                                    for (itemModel in model.details) {
                                        if (itemModel.date == dateNew) {
                                            resp.details.colorCode = itemModel.colorText
                                            resp.details.title = itemModel.title
                                            resp.details.description = itemModel.description
                                            break
                                        }
                                    }
                                    // The sheet's date and model are assigned before the sheet is
                                    // constructed and shown, so it opens with this day's data.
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
        // This runs as soon as the request is queued, before any reply, and also when offline. The
        // "showdayinfo" push link is cleared even if the sheet never opens.
        if (App.getPushLink() == "showdayinfo") {
            App.setPushLink("")
            App.setIsFromPushNotification("N")
        }
    }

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
                    // Target and close-icon taps do nothing. The tour moves on only through a
                    // background or bubble tap.
                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    }

                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                        Timber.d("bubbleshow = dismiss")
                        bubbleShowCase.dismiss()
                        // The top layout's measured height is saved before the next coach mark is
                        // laid out, with 0 when the view is absent.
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
                        // Only one field is written. The other two keep whatever was stored
                        // before, so state and country can be stale when a city is found.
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

                // Both dismiss paths go on to the timeline coach mark.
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

    private fun getMomentsListenerShowCaseBuilder(view: View) {
        closeSideMenuDrawer()
        Timber.d("Moments = screen")
        // This stays true while the last coach mark is on screen and is reset on either dismiss
        // path.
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

                // This is the final coach mark. Either dismiss path marks the home tour as seen
                // and re-enables scrolling.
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
     * Each read builds a new sequence from the current list, so builders added later are included.
     */
    private val sequence: BubbleShowCaseSequence
        private get() = BubbleShowCaseSequence()
            .addShowCases(bubbleBuilderList)

    // Asks for the location permission; on cancel the location is picked on a separate screen.
    private fun loadDeviceLocation() {
        // If the host is not a BaseActivity, the cast throws, and the exception is only logged.
        try {
            (activity!! as BaseActivity).enableLocationPermission(object :
                BaseActivity.CallBack {
                override fun onDone() {
                    setCurrentLocation()
                }

                override fun onCancel() {
                    // The callback can run after the fragment has detached, so the activity is
                    // checked before it navigates.
                    if (activity != null) {
                        activity!!.gotoActivity(CustomLocationScreen::class)
                    }
                }
            })
        } catch (e: Exception) {

            Timber.d(e)
        }
    }

    fun openMomentDetails() {
        // Without a subscription, the user is sent to the subscription screen and no sheet is
        // opened.
        if (Pricing.hasSubscription()) {

            val bundle = Bundle()
            bundle.putString("profileId", profileId)
            bundle.putString("profileName", profileName)
            bundle.putString("profileImage", profileImage)

            // This is set on the class before the sheet is shown and takes the same yyyy-MM-dd
            // US-locale form as the day lookup.
            MomentsBottomSheet.previousDate =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            val dayInfoBottomSheet = MomentsBottomSheet()
            dayInfoBottomSheet.arguments = bundle
            dayInfoBottomSheet.show(activity!!.supportFragmentManager, dayInfoBottomSheet.tag)
        } else {
            activity?.gotoActivity(SubscriptionActivity::class)
        }
    }

    /**
     * These values live on the class, so every instance of the fragment shares them.
     */
    companion object {

        var isRefresh: Boolean = false

        var onRefreshListener: OnHomeRefreshListener? = null

        var fromLocationSettings: Boolean = false
    }
}
