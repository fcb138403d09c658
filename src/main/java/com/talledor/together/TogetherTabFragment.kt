/*
 * Picks which inner screen this tab shows in its frame container and swaps it in. Subscribers get
 * a request to the "profile" API, and a successful reply opens the detail screen for the two
 * selected profiles. Everyone else gets the landing screen or the profile selection screen,
 * depending on a saved preference. The container and the refresh target live in companion fields,
 * so any instance's selectPage works through whichever container was registered last.
 * onViewCreated must store the container before navigating, because every page change is posted
 * through it.
 */
package com.talledor.together

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implementing OneTimeReferesh lets the instance stored in the companion be asked to run the whole
 * navigation decision again.
 */
class TogetherTabFragment : Fragment(), OneTimeReferesh {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * which the outer catch in getProfileData logs.
     */
    private lateinit var lay_connection_error: LinearLayout

    /**
     * Each refresh can push another back stack entry, because selectPage adds every replacement to
     * the back stack.
     */
    override fun doReferesh() {
        println(":// doReferesh called ")
        navigateToFragment()
    }
    companion object {

        /**
         * Shared by all instances; selectPage uses its id as the replace target and posts through
         * it, so while it is null no page change happens.
         */
        private var flTogetherTab: FrameLayout? = null
        /**
         * Holds the most recently created instance; onDestroy clears it only if it still points to
         * that instance.
         */
        private var tabReferesh: OneTimeReferesh? = null

        fun getTabReferesh(): OneTimeReferesh? {
            return tabReferesh
        }

        fun setTabReferesh(tabReferesh: OneTimeReferesh?) {
            Companion.tabReferesh = tabReferesh
        }
        fun getFlTogetherTab(): FrameLayout? {
            return flTogetherTab
        }

        fun setFlTogetherTab(flTogetherTab: FrameLayout?) {
            Companion.flTogetherTab = flTogetherTab
        }
    }

    /**
     * Registering here makes the newest tab instance the refresh target before its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            tabReferesh=this
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_together_tab, container, false)
    }

    /**
     * The container is stored before navigateToFragment runs, since selectPage posts through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            flTogetherTab = view.findViewById(R.id.flTogetherTab)
            lay_connection_error = view.findViewById(R.id.lay_connection_error)
            navigateToFragment()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * For example, a user without a subscription whose isTogetherLandViewed is false gets
     * GET_START, the landing fragment; subscribers get their page from the network callback
     * instead.
     */
    private fun navigateToFragment() {
        if (Pricing.hasSubscription())
            getProfileData()
        else {
            if (prefs.isTogetherLandViewed) {
                selectPage("PROFILE_SELECT")
            } else {
                selectPage("GET_START")
            }
        }
    }

    /**
     * An unknown displayPage leaves the destination null, and nothing is shown; the bundle only
     * reaches the detail fragment in the TOGETHER case.
     */
    private fun selectPage(displayPage: String, bundle: Bundle = Bundle()) {
        try {
            var destinationFragment: Fragment? = null
            when (displayPage) {
                "TOGETHER" -> {
                    // TOGETHER needs both a subscription and Pricing.together; otherwise it falls
                    // back to profile select and drops the bundle.
                    if (Pricing.hasSubscription() && Pricing.together) {
                        destinationFragment = TogetherDetailFragment()
                        destinationFragment.arguments = bundle
                    } else {
                        destinationFragment = TogetherProfileSelectFragment()
                    }
                }
                "PROFILE_SELECT" -> destinationFragment = TogetherProfileSelectFragment()
                "GET_START" -> destinationFragment = TogetherLandingFragment()
            }
            // At run time the Runnable checks again that the static container and the activity are
            // present, since either may be gone by the time the post runs.
            val mainThreadSetUp = Runnable {
                destinationFragment?.let {
                    flTogetherTab?.let { togetherChart ->
                        try {
                            activity?.supportFragmentManager?.apply {
                                beginTransaction().run {
                                    // The activity's fragment manager replaces whatever sits in
                                    // the container view with the new page.
                                    replace(togetherChart.id, it)
                                    addToBackStack(null)
                                    // Allowing state loss avoids IllegalStateException when
                                    // committing after the activity saved its state, but such a
                                    // commit can be lost on restore.
                                    commitAllowingStateLoss()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // With no container set, the Runnable is never posted.
            flTogetherTab?.post(mainThreadSetUp)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getProfileData() {
        try {
            // When offline, only the error layout is shown and no page is selected.
            val connectionDetector = NativeUtils.isNetworkAvailable(requireActivity())
            if (connectionDetector){
                gone(lay_connection_error)
                // The HUD is hidden in onResponse after the attachment check, or in onFailure when
                // an activity is present.
                ProgressHUD.show(requireActivity())
                val apiService = GetRetrofit.api("profile")
                // A null service yields a null call, and then nothing is enqueued.
                val call = apiService?.getProfileDataGridFlag(
                    "public",
                    profileVersion = prefs.profileVersion
                )
                call?.enqueue(object : Callback<Models.ProfileUserModel> {
                    override fun onResponse(
                        call: Call<Models.ProfileUserModel>,
                        response: Response<Models.ProfileUserModel>
                    ) {
                        try {
                            // A detached fragment skips all UI work for this reply.
                            if (activity == null) {
                                return
                            }
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                ProgressHUD.hide()
                                val jsonModel = response.body()
                                if (jsonModel != null) {
                                    // Any other flag, an unsuccessful response or a null body
                                    // leaves the current page unchanged.
                                    if (jsonModel.successFlag == "Y") {
                                        // Static state of the detail screen is reset before it
                                        // opens: chart closed, TOGETHER filter, current time in US
                                        // locale.
                                        TogetherDetailFragment.isChartOpen = false
                                        TogetherDetailFragment.selectFilterKey = "TOGETHER"
                                        TogetherDetailFragment.calendar = Calendar.getInstance(
                                            Locale.US)
                                        val profileId1 =
                                            jsonModel.details.togetherSelectedProfiles.profileId1
                                        val profileId2 =
                                            jsonModel.details.togetherSelectedProfiles.profileId2
                                        // A server-side "Y" marks the landing page as seen, so the
                                        // check below and later navigation for non-subscribers
                                        // choose profile select.
                                        if (jsonModel.details.isTogetherProfilesAddedOnce == "Y") {
                                            prefs.isTogetherLandViewed = true
                                            prefs.togetherHintLoaded = true
                                        }
                                        if (profileId1.isEmpty() || profileId2.isEmpty()) {
                                            println(":// together tab ")
                                            if (prefs.isTogetherLandViewed) {
                                                selectPage("PROFILE_SELECT")
                                            } else {
                                                selectPage("GET_START")
                                            }
                                            return
                                        }
                                        println(":// together tab ")
                                        var name1 = ""
                                        var name2 = ""

                                        var profileImage1 = ""
                                        var profileImage2 = ""

                                        var profilePlace1 = ""
                                        var profilePlace2 = ""

                                        var latitudeProfile1 = ""
                                        var longitudeProfile1 = ""
                                        var locationOffsetProfile1 = ""

                                        var latitudeProfile2 = ""
                                        var longitudeProfile2 = ""
                                        var locationOffsetProfile2 = ""

                                        // Fields come from the items whose id matches; a later
                                        // duplicate overwrites an earlier one. If profileId1
                                        // equals profileId2, only the first branch matches, so the
                                        // profile 2 values stay empty strings, as they do when no
                                        // item matches.
                                        for (item in jsonModel.details.items) {
                                            if (item.profileId == profileId1) {
                                                name1 = item.profileName
                                                profileImage1 = item.profileImage
                                                profilePlace1 = item.dashPlace
                                                latitudeProfile1 = item.dashLatitude
                                                longitudeProfile1 = item.dashLongitude
                                                locationOffsetProfile1 = item.dashLocationOffset
                                            } else if (item.profileId == profileId2) {
                                                name2 = item.profileName
                                                profileImage2 = item.profileImage
                                                profilePlace2 = item.dashPlace
                                                latitudeProfile2 = item.dashLatitude
                                                longitudeProfile2 = item.dashLongitude
                                                locationOffsetProfile2 =
                                                    item.dashLocationOffset
                                            }
                                        }
                                        // Becomes the detail fragment's arguments through
                                        // selectPage; ProfileChangedFlag is always "N" on this
                                        // path.
                                        val bundle = Bundle().apply {
                                            putString("ProfileId1", profileId1)
                                            putString("ProfileId2", profileId2)
                                            putString("ProfileName1", name1)
                                            putString("ProfileName2", name2)
                                            putString("ProfileImage1", profileImage1)
                                            putString("ProfileImage2", profileImage2)
                                            putString("Profile1Place", profilePlace1)
                                            putString("Profile2Place", profilePlace2)
                                            putString("LatitudeProfile1", latitudeProfile1)
                                            putString("LongitudeProfile1", longitudeProfile1)
                                            putString("LocationOffsetProfile1",
                                                locationOffsetProfile1)
                                            putString("LatitudeProfile2", latitudeProfile2)
                                            putString("LongitudeProfile2", longitudeProfile2)
                                            putString("LocationOffsetProfile2",
                                                locationOffsetProfile2)
                                            putString("ProfileChangedFlag", "N")
                                        }
                                        selectPage("TOGETHER", bundle)

                                        println(":// TOGETHER purchase called ")
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Errors thrown while handling the reply are only logged at debug
                            // level.
                            Timber.d(ex)
                        }
                    }

                    // Failures are logged only while an activity is present.
                    override fun onFailure(call: Call<Models.ProfileUserModel>, t: Throwable) {
                        activity?.let {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }
                    }
                })
            }else{
                visible(lay_connection_error)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    // The shared container and refresh target are let go with this tab's view and instance,
    // unless a newer tab has already replaced them.
    override fun onDestroyView() {
        // Runs before super, so view is still available for the lookup; the identity check keeps a
        // newer tab's container in place.
        if (flTogetherTab === view?.findViewById<FrameLayout>(R.id.flTogetherTab)) flTogetherTab = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance registered if one was created before this one
        // is destroyed.
        if (tabReferesh === this) tabReferesh = null
    }
}
