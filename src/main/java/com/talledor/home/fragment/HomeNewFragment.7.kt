package com.talledor.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.home.IPermissions
import com.talledor.hora.HoraActivity
import com.talledor.hora.PanchangSheetFragment
import com.talledor.models.Models
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Pricing
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {
    private lateinit var layout_hme_details: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private var listener: IPermissions? = null
    var timelineGraph: Boolean = false
    var profileId: String? = null
    var profileName: String? = null
    var profileImage: String? = null
    lateinit var calendar: Calendar

    override fun onPause() {
        super.onPause()
        // The listener lives in the companion and is shared by every instance, so it is cleared
        // here to stop it holding a paused fragment.
        onRefreshListener=null
        try {
            // The drawer is closed and then locked closed so it cannot be swiped open while this
            // screen is paused. closeSideMenuDrawer does not touch the lock mode.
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

    private fun getChartData(listener : (result: List<Models.ChartData.DetailsModel.Item>?) -> Unit ) {
        try {
            // The activity is checked first because requireActivity throws when the fragment is
            // detached.
            if(activity!=null&&requireActivity().isNetworkAvailable()) {
                lay_connection_error.gone()
                layout_hme_details.visible()
                // Locale.US keeps the digits ASCII and the pattern fixed as year-month-day
                // whatever the device locale is.
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                // GetRetrofit.api may yield null, in which case no request is made and nothing is
                // reported.
                val call = GetRetrofit.api("moment")?.getChartData(
                    "public",
                    profileId, date)
                call?.enqueue(object : Callback<Models.ChartData?> {
                    override fun onResponse(
                        call: Call<Models.ChartData?>,
                        response: Response<Models.ChartData?>) {
                        try {
                            // When the response arrives after the fragment has detached, activity
                            // is null and this whole block is skipped, so timelineGraph keeps its
                            // old value and the listener is never called.
                            activity?.runOnUiThread(Runnable {
                                try {
                                    if(response.isSuccessful) {
                                        val itemData = response.body()
                                        if (itemData != null) {
                                            // Any dummyDataFlag other than "Y" (in any case),
                                            // including null, resets timelineGraph to false, so
                                            // stale true values never survive a new response.
                                            if(itemData.details.dummyDataFlag!=null &&itemData.details.dummyDataFlag.equals("Y",true))
                                                timelineGraph=true
                                            else
                                                timelineGraph=false
                                            // The listener fires only when successFlag is exactly
                                            // "Y", which is case-sensitive unlike the dummy flag
                                            // check. timelineGraph is still updated when
                                            // successFlag is anything else.
                                            if(itemData.successFlag == "Y")
                                                listener(itemData.details.items)
                                        }
                                    }
                                }catch(e:Exception){
                                    Timber.d(e)
                                }
                            })
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // Network failures are only logged. The caller's listener is never invoked, so
                    // callers must not wait on it.
                    override fun onFailure(call: Call<Models.ChartData?>, t: Throwable) {
                        Timber.d(t)
                    }
                })
            } else {
                // While offline no request is sent, so the listener is never called from this
                // path.
                lay_connection_error.visible()
                layout_hme_details.gone()
            }
        } catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * The header defaults to "public", and the listener is handed to RitualsDataCallback.
     */
    private fun getRitualsData(header: String = "public",listener : (result: Models.NewCategoryModel.DetailsModel.RitualInnerItem?) -> Unit ) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val json = HashMap<String, Any?>()
        json["Date"]=date
        json["ProfileId"]=profileId
        json["DashboardFlag"]="Y"
        json["RitualType"] = "VIEW_ALL_RITUALS"
        // Sends the locally stored rituals master version as CacheVersion.
        json["CacheVersion"] = getPrefs().ritualsMasterVersion
        json["UpdatedVersionFlag"] = "Y"
        json["TopRitualsFlag"] = "Y"
        GetRetrofit.api().getcategoryritualdetaillist(header,json).enqueue(RitualsDataCallback(listener))
    }

    companion  object {
        private var onRefreshListener : OnHomeRefreshListener? =null

    }

    /**
     * Views without an id give "no-id". Otherwise the full resource name is returned, and
     * getResourceName throws for ids that are not resources.
     */
    fun View.getStringId(): String {
        return if (id == View.NO_ID) "no-id"
        else resources.getResourceName(id)
    }

    /**
     * The view argument is ignored, and these builders only close the side drawer.
     */
    private fun getGraphListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

    private fun getMomentsListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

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
    private fun getDayListenerShowCaseBuilder(view: View?) {
        closeSideMenuDrawer()
    }

    private fun showNotificationConfirmationAlert() {
        try {
            // A detached fragment makes requireActivity throw. That is caught and logged at error
            // level, so no dialog appears.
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

    private fun panchapakshiSheet(query: String) {
        val bundle = Bundle()
        bundle.putString("profileId", profileId)
        bundle.putString("PageName", query)
        bundle.putString("profileName", profileName)
        bundle.putString("profileImage", profileImage)
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        // HoraActivity gets its values as extras from this map, including the date formatted the
        // same way as the chart request.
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
    private fun panchangSheet() {
        val bundle = Bundle()
        bundle.putString("profileId", profileId)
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
        // requireActivity throws here if the fragment is detached, and nothing in this method
        // catches it.
        panchangBottomSheet.show(requireActivity().supportFragmentManager,panchangBottomSheet.tag)
    }

    /**
     * The profile fields are re-read from prefs before the reload so the no-cache fetch uses the
     * newly selected profile. isRefreshed is not used.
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

    override fun onReloadPage(isReloq: Boolean) {
        try {
            println(":// dashboardData called 5")
            // The dashboard request is issued before the cache-clear update.
            getDashboard("public",false)
            println(":// updateCacheClearFlagAndDashboard called 1")
            updateCacheClearFlagAndDashboard()

        } catch (e: Exception) {
            Timber.e(e)

        }
    }

    private fun openMomentDetails() {
        // Users without a subscription are sent to the subscription screen, tagged as free moments
        // from the dashboard.
        if (Pricing.hasSubscription()) {
            val requestInfo = Bundle()
            requestInfo.putString("profileId", profileId)
            requestInfo.putString("profileName", profileName)
            requestInfo.putString("profileImage", profileImage)
            requestInfo.putString("Page", "DASH")
            // The date reaches the sheet through this static setter rather than through the
            // arguments bundle, so it must be set before show().
            MomentsBottomSheet.setPreviousDate(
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
     * Names must match exactly, case included. Null or unknown names return 0, which is not a
     * valid drawable id, so callers must check before using it. Zodiac signs map to their _dark
     * drawables, while planets and nakshatras reuse the plain ones.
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

}
