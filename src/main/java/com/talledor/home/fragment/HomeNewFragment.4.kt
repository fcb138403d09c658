package com.talledor.home.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.CustomLocationScreen
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.MyLocation
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deviceOffset
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.util.Locale
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Home screen fragment that decides where the location comes from, shows the current profile and
 * reloads the dashboard. It also shows the one-time graph and moments prompts.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {
    private lateinit var tvProfileName: TextView

    private var handler: Handler = Handler()
    private var nested_scroll: NestedScrollView? = null

    private var timeLineLoaded = false

    private var myLocation: MyLocation? = null
    private lateinit var imgProfileImage: ImageView

    internal var profileId: String? = null
    internal var profileName: String? = null
    internal var profileImage: String? = null
    private var tempProfileId: String? = null
    private var tempProfileName: String? = null
    private var tempProfileImage: String? = null

    private var topHeight = 0
    private var itemHeight = 0

    private var pageResumed: Boolean = false
    private var momentsShowing = false

    // Walks the view tree and shows the graph / moments showcase prompts once.
    private fun setupUI(view: View?) {
        try {
            if (view == null) return
            if (view is ViewGroup) {
                // The chart prompt waits 1000 ms. The prefs flag is set only after the builder
                // returns without throwing, so it shows once.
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
                    if (view.id == R.id.recyclerView_Moments) {
                        // The moments prompt is held back while momentsShowing is true.
                        if (!momentsShowing && !prefs.isHomeViewed) {
                            getMomentsListenerShowCaseBuilder(view)
                            prefs.isHomeViewed = true
                        }
                    } else {
                        val count = view.childCount
                        // The range includes count. getChildAt(count) gives null, which the null
                        // check at the top turns into a no-op.
                        for (i in 0..count) {
                            setupUI(view.getChildAt(i))
                        }
                    }
                }
            } else {
                // Plain views get the same prompt checks but no recursion, and scrolling is not
                // disabled here.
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
                // A section matches only when it is also the requested id. itemHeight accumulates
                // across calls. For example, with topHeight 200 and a day-info height of 300, the
                // scroll goes to 500. A later timeline of 400 then adds 500, giving a scroll to
                // 1000.
                if (view.id == R.id.dashboard_day_info && view.id == id) {
                    Timber.d("childHeight = %s", view.measuredHeight.toString())
                    itemHeight += view.measuredHeight
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else if (view.id == R.id.timeline && view.id == id) {
                    Timber.d("childHeight = %s", view.measuredHeight.toString())
                    // The timeline adds an extra 100 px beyond its measured height.
                    itemHeight += view.measuredHeight + 100
                    nested_scroll?.smoothScrollTo(0, topHeight + itemHeight)
                } else {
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
     * Chooses the location source on start. Device location is refreshed when stale. Otherwise
     * saved coordinates are used, or the user is sent to pick a place when none are saved.
     */
    private fun firstTask() {
        try {
            if (activity === null) return
            if (prefs.isDeviceLocationEnabled) {
                // This is the cutoff one hour back (60 * 60 * 1000 = 3,600,000 ms). A saved
                // location older than this is fetched again.
                val presentTime = System.currentTimeMillis() - 60 * 60 * 1000
                if (prefs.locationLastUpdateTimeStamp < presentTime) {
                    loadDeviceLocation()
                } else {
                    // The location is fresh but a saved value is missing, so the app restarts from
                    // StartupActivity with the back stack cleared.
                    if (prefs.latitude.isEmpty() || prefs.longitude.isEmpty() || prefs.locationOffset.isEmpty()) {
                        activity?.gotoActivityClearAll(StartupActivity::class)
                    } else {
                        setProfileImage()
                    }
                }
            } else {
                // Device location is off and a saved value is empty, so the user picks a place by
                // hand.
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
     * On permission granted the location is read. On cancel the user picks a place manually.
     */
    private fun loadDeviceLocation() {
        try {
            (requireActivity() as BaseActivity).enableLocationPermission(object : BaseActivity.CallBack {
                override fun onDone() {
                    setCurrentLocation()
                }

                override fun onCancel() {
                    activity?.gotoActivity(CustomLocationScreen::class)
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Asks MyLocation for a fix. When that cannot start, GPS off gives a dialog and any other
     * cause gives a toast.
     */
    private fun setCurrentLocation() {
        try {
            if (activity === null) return
            val locationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    try {
                        // The fix can arrive after the fragment has detached, so it is dropped
                        // then.
                        if (activity === null) return
                        location?.let {
                            // Geocoding runs before the coordinates are saved. Prefs are written
                            // only for a non-null fix.
                            getGeoCoder(it.latitude.toString(), it.longitude.toString())
                            prefs.latitude = it.latitude.toString()
                            prefs.longitude = it.longitude.toString()
                            prefs.locationOffset = deviceOffset.toString()
                            prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                        }
                        // This runs even when the fix is null, so the dashboard still loads from
                        // prior prefs.
                        setProfileImage()
                    } catch (e: TimeoutException) {
                        Timber.d(e)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
            myLocation = MyLocation()
            if (!myLocation!!.getLocation(requireActivity(), locationResult)) {
                val lm = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage(getString(R.string.str_gps_enable))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->
                                dialog.cancel()
                                // This flag is kept in the companion, so it outlives this fragment
                                // instance while the settings screen is open.
                                fromLocationSettings = true
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                                dialog.cancel()
                                // "No" falls back the same way as firstTask: manual pick if
                                // anything is missing, else the saved location.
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
     * Stores a single place name for the coordinates. Failures are only logged.
     */
    private fun getGeoCoder(latitude: String, longitude: String) {
        try {
            if (activity === null) return
            if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
                val geoCoder: Geocoder?
                geoCoder = Geocoder(requireActivity(), Locale.getDefault())
                // This is a blocking lookup on the calling thread, asking for at most one result.
                val address = geoCoder.getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                if (address != null && address.isNotEmpty()) {
                    val currentAddress = address[0]
                    val city = currentAddress.locality
                    val state = currentAddress.adminArea
                    val country = currentAddress.countryName
                    // Only the first non-empty of city, state and country is written. The other
                    // two prefs keep their old values.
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
            // pageResumed is set when the fragment stops.
            pageResumed = true
            if (myLocation != null) {
                // Cancels the pending location timer and drops the reference, so the next request
                // builds a new MyLocation.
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
            // This removes only what=0 messages on this handler. The prompts in setupUI post on
            // their own Handler instances.
            handler.removeMessages(0)
            if (myLocation != null) {
                myLocation?.cancelTimer()
                myLocation = null
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    internal fun showProfileDialog(headerToolbar: View) {
        ProfileSelectDialog.show(
                activity,
                headerToolbar,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                        try {
                            // A profile with a location is applied and persisted at once.
                            // Otherwise it is parked in the temp fields until a default location
                            // is saved.
                            if (hasLocation) {
                                this@HomeNewFragment.profileId = profileId
                                this@HomeNewFragment.profileName = profileName
                                this@HomeNewFragment.profileImage = profileImage
                                prefs.profileId = profileId
                                prefs.profileName = profileName
                                prefs.profileImage = profileImage
                                println(":// profile image home $profileImage")
                                // If the listener is null, the !! throws and the catch logs it, so
                                // the dashboard is not reloaded.
                                DashboardTabFragment.onProfileSelectListener!!.onProfileSelected()
                                getDashboard("public")

                            } else {
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                activity?.defaultLocationAlert(profileName) {
                                    // Request code 222 is matched in onActivityResult.
                                    startActivityForResult(Intent(requireActivity(), CustomLocationScreen::class.java), 222)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                })
    }

    /**
     * Shows the profile image, or the name over a placeholder when there is no image, then reloads
     * the dashboard.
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
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(requireActivity().resources.getDrawable(R.drawable.ic_profile_switch))
                tvProfileName.text = profileName
            }
            imgProfileImage.invalidate()
            tvProfileName.invalidate()
            // This is reset before every dashboard reload.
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
            if (resultCode == Activity.RESULT_OK && requestCode == 222) {
                // Missing extras become empty strings.
                val place = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""
                NativeUtils.setProfileDefaultLocation(requireActivity(), tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        // The parked profile becomes current only after the default location is
                        // saved. On failure the current profile stays.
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
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        private var fromLocationSettings: Boolean = false
        var onProfileSelectListener: OnProfileSelectListener? = null

    }
}
