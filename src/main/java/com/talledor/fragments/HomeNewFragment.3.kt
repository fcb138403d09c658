package com.talledor.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.talledor.App
import com.talledor.R
import com.talledor.activities.HomeActivity
import com.talledor.activities.PromotionActivity
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.hora.HoraActivity
import com.talledor.hora.PanchangSheetFragment
import com.talledor.hora.PanchapakshiSheetFragment
import com.talledor.location.CustomLocationScreen
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Common
import com.talledor.utils.GetPurchasedItems
import com.talledor.utils.MyLocation
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.deviceOffset
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder

import kotlin.io.deleteRecursively

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    companion object {
        /**
         * These are shared across all instances because they live in the companion object.
         * fromLocationSettings is set when the user opens location settings from the GPS prompt.
         */
        var fromLocationSettings = false
        var onRefreshListener: OnHomeRefreshListener? = null
        var isRefresh = false
    }

    var nested_scroll: NestedScrollView? = null
    var profileId: String? = null
    var profileName: String? = null
    var profileImage: String? = null


    /**
     * topHeight + itemHeight is the scroll target in setupLayout. itemHeight is only ever added to
     * there, so repeated calls push the target further down.
     */
    var topHeight = 0
    var itemHeight = 0
    var momentsShowing: Boolean = false
    private var myLocation: MyLocation? = null
    var coachmarkShow: Boolean = false
    var bubbleBuilderList: ArrayList<BubbleShowCaseBuilder>? = null

    var bubbleShowCaseBuilder: BubbleShowCase? = null

    private fun getMomentsListenerShowCaseBuilder(view: View) {
        // Each coach mark has its own showOnce key, so the moments and graph marks are tracked
        // separately.
        val showCaseView1: BubbleShowCaseBuilder = BubbleShowCaseBuilder(requireActivity())
            .title(getString(R.string.lang_bubble_title_btn_moments))
            .description(getString(R.string.lang_bubble_desc_btn_moments))
            .backgroundColor(Color.parseColor("#CC000000"))
            .targetView(view)
            .titleTextColor(Color.YELLOW)
            .titleTextSize(20)
            .titleTextAlignment(Gravity.CENTER_VERTICAL)
            .descriptionTextAlignment(Gravity.START)
            .backgroundColor(Color.parseColor("#CC000000"))
            .textColor(Color.YELLOW)
            .descriptionTextSize(15)
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .imageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_hand)!!)
            .showOnce("Home - Moments")
        getNextBubble(bubbleShowCaseBuilder)?.let {
            bubbleBuilderList = arrayListOf(
                showCaseView1, it
            )
        }
    }


    private fun getNextBubble(bubbleShowCaseBuilder: BubbleShowCase?): BubbleShowCaseBuilder? {
        return null
    }


    private fun getGraphListenerShowCaseBuilder(view: View) {
        val showCaseView1: BubbleShowCaseBuilder = BubbleShowCaseBuilder(requireActivity())
            .title(getString(R.string.lang_bubble_title_ExpEx))
            .description(getString(R.string.lang_bubble_desc_ExpEx))
            .backgroundColor(Color.parseColor("#CC000000"))
            .targetView(view)
            .titleTextColor(Color.YELLOW)
            .titleTextSize(20)
            .titleTextAlignment(Gravity.CENTER_VERTICAL)
            .descriptionTextAlignment(Gravity.START)
            .backgroundColor(Color.parseColor("#CC000000"))
            .textColor(Color.YELLOW)
            .descriptionTextSize(15)
            .arrowPosition(BubbleShowCase.ArrowPosition.TOP)
            .showOnce("Home - Graph")

        getNextBubble(bubbleShowCaseBuilder)?.let {
            bubbleBuilderList = arrayListOf(
                showCaseView1, it
            )
        }
    }

    fun panchangSheet() {
        val data = Bundle()
        data.putString("profileId", profileId)
        data.putString("profileName", profileName)
        data.putString("profileImage", profileImage)
        val bsf = PanchangSheetFragment()
        bsf.arguments = data
        // This throws if the fragment is not attached to an activity.
        bsf.show(activity!!.supportFragmentManager, bsf.tag)
    }

    fun panchapakshiSheet(pageName: String) {
        val data = Bundle()
        data.putString("profileId", profileId)
        data.putString("PageName", pageName)
        data.putString("profileName", profileName)
        data.putString("profileImage", profileImage)
        val bsf = PanchapakshiSheetFragment()
        bsf.arguments = data
        activity?.let {
            // The same four values go to HoraActivity as extras. pageName picks what that screen
            // shows.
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

    private fun setCurrentLocation() {
        try {
            if (activity == null) {
                return
            }
            val locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    try {
                        // The result can arrive after the fragment has left its activity. In that
                        // case nothing is saved or shown.
                        if (activity == null) {
                            return
                        }
                        // A null location leaves the saved values unchanged, but setProfileImage
                        // still runs, so the dashboard loads from what was stored before.
                        location?.let {
                            getGeoCoder(it.latitude.toString(), it.longitude.toString())
                            prefs.latitude = it.latitude.toString()
                            prefs.longitude = it.longitude.toString()
                            // The device offset is saved together with the coordinates so all
                            // three describe the same fix.
                            prefs.locationOffset = deviceOffset.toString()
                            prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                        }
                        setProfileImage()
                    } catch (err: Exception) {
                        Timber.d(err)
                    }
                }
            }
            myLocation = MyLocation()
            // A false result means no location request was started. The GPS check below decides
            // whether to prompt or just toast.
            if (!myLocation!!.getLocation(requireActivity() as Context, locationResult)) {
                val locationManager = requireActivity().getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity() as Context)
                    // The dialog cannot be dismissed, so exactly one of the two buttons handles
                    // the outcome.
                    builder.setMessage(getString(R.string.str_gps_enable)).setCancelable(
                        false
                    ).setPositiveButton(
                        getString(R.string.str_yes),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, id: Int) {
                                dialog.cancel()
                                // This is set before leaving for the settings screen so that code
                                // running on return can tell where the user came from.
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
                                // All three stored values are required. A partial saved location
                                // sends the user to manual selection instead.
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

    fun setProfileImage() {
        if (activity == null) {
            return
        }

        // The location callback is not guaranteed to run on the main thread, and the views below
        // must be touched there.
        activity?.runOnUiThread(Runnable {
            // The name label is shown only when there is no image to display.
            if (profileImage.isNullOrEmpty()) {
                tvProfileName.visible()
                requireView().findViewById<ImageView>(R.id.imgProfileImage).setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            } else {
                loadCircleNoCache(requireView().findViewById<ImageView>(R.id.imgProfileImage), profileImage)
                tvProfileName.gone()
            }
            tvProfileName.text = profileName
            // The dashboard is reloaded every time the profile header is set.
            getDashboard()
        })
    }

    // Searches the view tree for the section with the given id and scrolls down to it
    private fun setupLayout(chartView: View?, id: Int?) {
        val v = chartView
        try {
            if (v != null && v is ViewGroup) {
                // Both ids must match. A header or timeline that was not requested is searched
                // like any other group. Views that are not ViewGroups are never matched.
                if (v.id == R.id.layoutHeader && v.id == id) {
                    Timber.d("childHeight = %s", v.measuredHeight.toString())
                    itemHeight += v.measuredHeight
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else if (v.id == R.id.timeline && v.id == id) {
                    Timber.d("childHeight = %s", v.measuredHeight.toString())
                    // The timeline adds an extra 100 pixels beyond its measured height. With
                    // topHeight 200 and a timeline 600 high, itemHeight grows by 700 and the
                    // scroll goes to 900.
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
     * This walks the view tree to attach one-time coach marks. The prefs flags keep each one from
     * showing again.
     */
    fun setupUI(view: View?) {
        val v = view
        if (v != null) {
            try {
                if (v is ViewGroup) {
                    if (v.id == R.id.chart1) {
                        // Scrolling is switched off once the chart is found.
                        nested_scroll?.isEnabled = false
                        // The graph coach mark waits one second. The viewed flag is set only after
                        // the builder succeeds, so a failure lets it be tried again later.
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
                        // The moments coach mark is skipped while moments are showing and after it
                        // has been seen once.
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

                    // A plain View has no children, so it is only matched against the target ids
                    // and never recursed into.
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

    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(activity, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onOpenMyAccount() {
                activity?.gotoActivity(Common.ACCOUNT)
            }

            override fun onProfileSelected(
                profileId: String?,
                profileName: String?,
                profileImage: String?,
                profilePlace: String?
            ) {
                // The selected values are not used here. HomeActivity is restarted and this
                // activity is finished, so the screen is rebuilt from scratch.
                val intent = Intent(activity, HomeActivity::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
        })
    }


    private fun updateCacheClearFlagAndDashboard() {
        try {
            GetRetrofit.api()
                .getCacheFlag().enqueue(object : Callback<Models.CacheModel> {

                    // A failed request is ignored, so firstTask and updateUnlockedPackages do not
                    // run on failure.
                    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                    }

                    override fun onResponse(
                        call: Call<Models.CacheModel>,
                        response: Response<Models.CacheModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let { body ->
                                    try {
                                        // A "Y" flag deletes the whole app cache directory. The
                                        // logged status is null when App.appContext is null.
                                        if (body.details.items.masterClearFlag == "Y") {
                                            val status = App.appContext?.cacheDir?.deleteRecursively()
                                            Timber.d("Cache delete status = $status")
                                        }

                                        // Only the first promotion is shown, however many are
                                        // returned.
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

                                    // These run for every successful response with a body, even
                                    // when the cache or promotion step above throws, because the
                                    // inner catch swallows that error.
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

    private fun updateUnlockedPackages() {
        try {
            val getPurchI = GetPurchasedItems(false, requireActivity(),
                object : GetPurchasedItems.CallBack {
                    override fun OnSuccess(
                        purchasedSKUs: ArrayList<String>,
                        purchasedTokens: ArrayList<String>,
                        purchasedSubSKUs: java.util.ArrayList<String>,
                        purchasedSubTokens: java.util.ArrayList<String>
                    ) {
                    }
                }, true, true
            )
        } catch (err: Exception) {
            Timber.d(err)
        }

    }

    override fun onRefresh() {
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
     * A null bundle gives null and an empty bundle gives an empty map. Values are read with
     * getString, so a key holding a non-String value maps to null.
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
}
