package com.talledor.home.fragment

import android.content.Intent
import android.graphics.Rect
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.PromotionActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.deleteFileCache
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getCurrentDate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {
    companion object {
        /**
         * Read and reset in onResume, where it forces a reload and a scroll back to the top.
         */
        @JvmStatic
        var fromLocationSettings = false

        /**
         * Tells onResume to scroll back to the saved add-on position. onResume does not clear it.
         */
        var isFromAddons = false

        /**
         * Forces a reload on the next resume. onResume also sets it itself when the day changes.
         */
        var isRefresh = false

        @JvmStatic private var onProfileSelectListener: OnProfileSelectListener? = null

        var onRefreshListener: OnHomeRefreshListener? = null
    }

    private var currentDate = 0
    private lateinit var img_day_bg: ImageView
    private lateinit var img_free_user_day_bg: ImageView
    private var model: Models.DashboardModel? = null
    private var nested_scroll: NestedScrollView? = null
    private var pageResumed = false
    private lateinit var recyclerView: RecyclerView
    private var scrollYPos = 0
    lateinit var calendar: Calendar
    private var freeUser: String = ""
    private var prevViewId: String = ""
    private var coachmarkShow = false
    private var dayColorCode: String = ""

    override fun onResume() {
        super.onResume()
        // While this fragment is resumed, the static listeners point at it, so refresh and profile
        // events reach the visible page.
        onRefreshListener = this
        onProfileSelectListener = this
        pageResumed = false

        try {
            // The flag is cleared before the relaunch, so the new dashboard instance does not
            // relaunch itself again. The flags give it a fresh task with this screen at the root.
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
            // currentDate starts at 0, so a change of day since the last resume sets isRefresh and
            // reloads the page. currentDate is then stored so later resumes on the same day skip
            // the reload.
            if (fragmentActivity == null || currentDate != fragmentActivity.getCurrentDate()) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = activity?.getCurrentDate()!!
            }
            // Both flags are cleared before the reload starts, so a later resume does not repeat
            // it unless one of them is set again.
            if (fromLocationSettings || isRefresh) {
                System.out.println(":// onrefresh called ")
                fromLocationSettings = false
                isRefresh = false
                try {
                    // Posted so that the scroll to the top runs after the pending layout, not
                    // against stale content.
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

                firstTask()
                System.out.println(":// updateCacheClearFlagAndDashboard called 3")
                updateCacheClearFlagAndDashboard()
            } else {
                System.out.println(":// onrefresh not called ")
            }

            // The scroll handler is only installed once the first scroll change is seen.
            // setOnScrollChangeListener replaces any handler set before, so only the latest one
            // runs.
            nested_scroll?.viewTreeObserver?.addOnScrollChangedListener {
                try {
                    if (nested_scroll != null) {
                        // The scroll view's hit rect is taken once, when the handler is installed,
                        // and each scroll event reuses it to test which children are visible.
                        val scrollBounds = Rect()
                        nested_scroll?.getHitRect(scrollBounds)

                        nested_scroll?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                            scrollYPos = scrollY
                            // Near the top of the page the day banner is shown and tinted by the day's colour
                            if (scrollY < 1150) {
                                if (freeUser == "Y") {
                                    // Free users never see their banner in night mode, even near
                                    // the top of the page.
                                    if (activity!!.isNightModeEnabled()) {
                                        img_free_user_day_bg.gone()
                                    } else {
                                        img_free_user_day_bg.visible()
                                    }
                                } else {
                                    img_day_bg.visible()
                                }
                                // The tint applies only in light mode, or when the user has chosen
                                // LIGHT. An unknown dayColorCode leaves the previous colour in
                                // place.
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
                                if (freeUser == "Y") {
                                    img_free_user_day_bg.gone()
                                } else {
                                    img_day_bg.gone()
                                }
                            }
                            // The coachmark follows the first child that is visible inside the
                            // scroll bounds. setupUI runs only when that child's id differs from
                            // the last one, so scrolling within one row does not redo it.
                            if (coachmarkShow && !prefs.isHomeViewed) {
                                for (i in 0 until recyclerView.childCount) {
                                    recyclerView.getChildAt(i)?.let {
                                        if (it.getLocalVisibleRect(scrollBounds)) {
                                            val id = it.id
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
                                            // Stops at the first visible child, so later children
                                            // in the same scroll event are ignored.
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

        } catch (e: Exception) {
            Timber.d(e)
        }

        if (isFromAddons) {
            // The saved position is a string. It is only used when it is non-empty.
            if (prefs.add_ons_Position?.isNotEmpty() == true) {
                recyclerView.layoutManager!!.scrollToPosition(prefs.add_ons_Position.toInt())
            }
        }
        try {
            if (activity != null && activity is DashboardNewActivity) {
                (activity as DashboardNewActivity).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        try {
            System.out.println("scrollYPos ==>" + scrollYPos)
            // This sets the banner's starting state, because the scroll handler only updates it
            // once the user scrolls. Night mode hides the banner unless the user has chosen LIGHT.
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
     * Asks for the server's content versions. Each local cache is deleted only when its stored
     * version differs, and then the new version is saved.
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
                                    if (prefs.momentsVersion != stateModel.details.momentsVersion) {
                                        prefs.momentsVersion = stateModel.details.momentsVersion
                                        App.appContext?.cacheDir.deleteFileCache(
                                            "moment"
                                        )
                                    }
                                    // The article version is always overwritten, and no cache is
                                    // deleted for it.
                                    prefs.articleVersion = stateModel.details.articleVersion

                                    if (stateModel.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                        App.appContext?.cacheDir.deleteFileCache(
                                            "otherrituals"
                                        )
                                        prefs.ritualsMasterVersion =
                                            stateModel.details.ritualsMasterVersion
                                        // Tells the rituals screen to reload from the network,
                                        // since its cache was just removed.
                                        prefs.needToLoadRituals = true
                                    }
                                    // A change in either the dashboard version or the purchase
                                    // version clears the shared dashboard cache.
                                    if (prefs.dashboardVersion != stateModel.details.dashboardVersion || prefs.purchaseVersion != stateModel.details.purchaseVersion) {
                                        prefs.dashboardVersion =
                                            stateModel.details.dashboardVersion
                                        prefs.purchaseVersion =
                                            stateModel.details.purchaseVersion
                                        App.appContext?.cacheDir.deleteFileCache("dashboard")
                                        System.out.println(":// dashboardData called 1 " + prefs.dashCallOnce)
                                        // On the first change nothing is fetched and the flag is
                                        // only set. On later changes the dashboard is fetched
                                        // again with "no-cache", so the deleted cache is not used.
                                        if (prefs.dashCallOnce) {
                                            System.out.println(":// dashboardData called nocache " + prefs.dashCallOnce)
                                            getDashboard("no-cache")
                                        } else {
                                            System.out.println(":// dashboardData called not " + prefs.dashCallOnce)
                                            prefs.dashCallOnce = true
                                        }
                                    }

                                    if (prefs.togetherVersion != stateModel.details.togetherVersion) {
                                        prefs.togetherVersion =
                                            stateModel.details.togetherVersion
                                        App.appContext?.cacheDir.deleteFileCache("together")
                                    }

                                    // Only the first promotion is shown. Any further entries are
                                    // ignored.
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

                // On a failed call no versions are saved, so the next refresh compares against the
                // old versions and tries again.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
