/*
 * Lets the user pick two profiles, each with a place and a GMT offset, then fetches their shared
 * calendar and moments and opens TogetherDetailFragment with both selections. onViewCreated fills
 * slot one from the master profile stored in prefs. The two picker dialogs, the location search
 * and EditProfile fill the slots, either through updateProfileImage or through the request-code
 * branches of onActivityResult. The Connect button checks that two different profiles are chosen
 * and that Pricing allows access, then runs getChartData followed by getSecondData while a Handler
 * loop counts up a percentage label. isProfile1Selected decides which slot each result writes to,
 * the temp fields carry a profile across the default-location prompt, and the companion reloadPage
 * flag asks onResume to refresh the profile data.
 */
package com.talledor.together

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.databinding.ActivityTogetherProfileSelectBinding
import com.talledor.dialogs.ProfileWithLocationSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.CalendarModel
import com.talledor.models.Models.MomentsModels
import com.talledor.models.Models.ProfileUserModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.GetUTC
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * All selection state lives in plain fields and nothing is written to savedInstanceState, so a
 * recreated instance starts again from the master profile.
 */
class TogetherProfileSelectFragment : Fragment() {
    /**
     * One percent of the display height in pixels, set in onViewCreated by integer division; a
     * display 2400 pixels tall gives 24.
     */
    var onePercent:Int = 0
    /**
     * Found by id in onCreateView rather than through binding; being lateinit, any use before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var tv_percentage: TextView
    lateinit var img_background: AppCompatImageView
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; the rest of the class
     * uses _binding?. so network callbacks that arrive after the view is destroyed skip their view
     * updates instead of throwing.
     */
    private val binding get() = _binding!!
    private var _binding: ActivityTogetherProfileSelectBinding? = null
    /**
     * Slot one. Its id, name and image are passed to TogetherDetailFragment, and its latitude,
     * longitude and offset are also sent to the server by getChartData.
     */
    var selectedProfileId_1: String = ""
    var selectedProfileName_1: String = ""
    var selectedProfileImage_1: String = ""
    var profile1Lat: String = ""
    var profile1Lon: String = ""
    var profile1Place: String = ""
    /**
     * A UTC offset held as a string of seconds, taken from GetUTC, the EditProfile result or
     * prefs; getTimeZoneOffset turns it into the GMT label kept in profile1TimeZone.
     */
    var profile1LocOffset: String = ""
    var profile1TimeZone: String = ""
    /**
     * Slot two starts empty; the Connect handler refuses to go on until this id is non-empty and
     * differs from slot one.
     */
    var selectedProfileId_2: String = ""
    var selectedProfileName_2: String = ""
    var selectedProfileImage_2: String = ""
    var profile2Lat: String = ""
    var profile2Lon: String = ""
    var profile2Place: String = ""
    var profile2LocOffset: String = ""
    var profile2TimeZone: String = ""

    /**
     * Keep a picked profile that has no default location while the location prompt and search run;
     * onActivityResult copies them into the active slot only after setProfileDefaultLocation
     * succeeds.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * Chooses the slot written by updateProfileImage, the default-location result and
     * getCurrentTimezoneOffset. The imgProfile1 click sets it true before opening the dialog,
     * while profile2 sets it false only after a profile is picked.
     */
    var isProfile1Selected = true
    /**
     * Replaced by the item list of each successful getProfileData response.
     */
    var profileUserList: ArrayList<ProfileUserModel.Detail.Item> = arrayListOf()
    /**
     * Sent as LocationChangeProfile1 and LocationChangeProfile2 in getChartData. Each is set to Y
     * after the user picks a place through its GMT row, and no code in this class sets it back to
     * N.
     */
    var LocationChangeProfile1 = "N"
    var LocationChangeProfile2 = "N"
    /**
     * Request codes for the location search started from the GMT rows. onActivityResult tells its
     * branches apart only by request code, so these must stay distinct from addProfile1,
     * addProfile2 and Constants.profileDefaultLocationRequestCode.
     */
    val profile1Loc = 105
    val profile2Loc = 106

    /**
     * Created once with the fragment instance and never changed, so the Month, Year and Date sent
     * to the server come from the moment the fragment was constructed, not from when Connect is
     * pressed.
     */
    private val calendar = Calendar.getInstance(Locale.US)

    /**
     * Shared by every instance of this fragment. When it has been set true elsewhere, the next
     * onResume calls getProfileData, which resets it to false as soon as it starts a request with
     * the network available.
     */
    companion object {
        var reloadPage: Boolean = false
    }

    /**
     * Inflates the binding and also keeps two views found by id; the returned root is the view
     * that onViewCreated later receives.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityTogetherProfileSelectBinding.inflate(inflater, container, false)
        val view: View = binding.root
        tv_percentage = view.findViewById(R.id.tv_percentage)
        img_background = view.findViewById(R.id.img_background)

        return view
    }

    /**
     * Logs the analytics event and the screen view once for each fragment creation, before any
     * view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("together_select_profile")
        CIOScreenView("together_select_profile")
    }

    /**
     * Clearing the binding lets the view hierarchy be freed while the fragment itself stays alive,
     * for example on the back stack behind TogetherDetailFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets up the selector state: section text from cache or server, slot one from the master
     * profile, the device GMT label, and the click handlers for the images, GMT rows and Connect.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: with heightPixels of 1920 this gives 19, because the remainder is dropped.
        onePercent = displayMetrics.heightPixels / 100


        _binding?.ripple?.startRippleAnimation()
        _binding?.txtProfile1Bottom?.gone()
        // Cached section content is used only while it is non-empty and togetherDataChanged is
        // non-empty. Otherwise it is fetched from the server, and a successful fetch sets
        // togetherDataChanged to "N".
        if (prefs.togetherSectionContentModel.isNotEmpty()  && prefs.togetherDataChanged != "")
            setViewData()
        else
            getData()

        // Marks the Together landing page as seen in prefs each time this view is created.
        prefs.isTogetherLandViewed = true
        _binding?.txtProfile1?.text = prefs.masterProfileName
        _binding?.txtProfile1Bottom?.text = prefs.masterProfileName
        _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + prefs.placeName+"\""


        // SimpleDateFormat("Z") formats in the device's default time zone, not the GMT calendar's
        // zone. For an offset of +0530 the loop adds a colon once three characters are collected,
        // giving +05:30 and the label GMT +05:30.
        try {
            val tz = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val utcDate = tz.time
            val sdf = SimpleDateFormat("Z")
            val localTime = sdf.format(utcDate)
            val charArray = localTime.toCharArray()
            var output = ""
            for (s in charArray) {
                output += if (output.length == 3) ":" else ""
                output += s
            }

            profile1TimeZone = "GMT $output"
            _binding?.txtGmt1?.text = "($profile1TimeZone)"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The master profile shows its photo unless the stored image string is empty or points at
        // one of the two ProfileImage paths. In those cases the name goes into the initial view
        // over a random circle image.
        if (prefs.masterProfileImage.isNotEmpty()) {
            _binding?.txtProfile1Initial?.gone()
            // When either substring matches, the image is not loaded: the initial is shown again
            // right after being hidden above.
            if ((prefs.masterProfileImage.contains("https://api.example/v1/public/ProfileImage") || prefs.masterProfileImage.contains( "https://api.example/v2/public/ProfileImage")))
            {
                _binding?.txtProfile1Initial?.text = prefs.masterProfileName
                _binding?.txtProfile1Initial?.visible()
                _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
            } else
                _binding?.imgProfile1?.loadCircleCache(prefs.masterProfileImage)
            _binding?.imgProfile1Bg?.visible()
        } else {
            _binding?.txtProfile1Initial?.text = prefs.masterProfileName
            _binding?.txtProfile1Initial?.visible()
            _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
            _binding?.imgProfile1?.visible()
            _binding?.imgProfile1Bg?.visible()
        }
        println(":// prefs.MasterProfileImage "+prefs.masterProfileImage)
        // Both GMT rows open LocationSearchActivity; the request code alone tells onActivityResult
        // which slot the returned place belongs to.
        _binding?.llProfileGmt1?.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), LocationSearchActivity::class.java),
                profile1Loc
            )
        }
        _binding?.llProfileGmt2?.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), LocationSearchActivity::class.java),
                profile2Loc
            )
        }

        // Slot one defaults to the master profile at the device location kept in prefs.
        // profile1TimeZone was already set above from the device offset, which is not the same
        // source as prefs.locationOffset.
        selectedProfileId_1 = prefs.masterProfileId
        selectedProfileName_1 = prefs.masterProfileName
        selectedProfileImage_1 = prefs.masterProfileImage
        profile1Lat = prefs.latitude
        profile1Lon = prefs.longitude
        profile1LocOffset = prefs.locationOffset
        profile1Place = prefs.placeName
        // Widgets of the loading state stay hidden until Connect starts the requests; onResume
        // hides them again on return.
        _binding?.tvDescr?.gone()
        tv_percentage.gone()
        img_background.gone()
        _binding?.rlTobBackground?.visible()
        // Only the progress-page description is used here. If the JSON fails to parse, the
        // exception is logged and tvDescr keeps its text.
        try {
            val togetherSectionContentsModel = Gson().fromJson(
                prefs.togetherSectionContentModel,
                ProfileUserModel.Detail.TogetherSectionContents::class.java
            )
            _binding?.tvDescr?.text =
                togetherSectionContentsModel.progressPage.description
        } catch (e: Exception) {
            L.e("Error", e.toString())
        }
        _binding?.llProfileGmt1?.visible()
        _binding?.llProfileGmt2?.visible()
        // Marks slot one as the target before the dialog opens, so every result from profile1 and
        // any later default-location result goes to slot one.
        _binding?.imgProfile1?.setOnClickListener {
            event("together_profile_picker")
            CIOScreenView("together_profile_picker")
            isProfile1Selected = true
            profile1(it)
        }
        // Leaves isProfile1Selected untouched; profile2 clears it only when the user actually
        // picks a profile, so closing the dialog without a pick keeps the earlier target.
        _binding?.imgProfile2?.setOnClickListener {
            event("together_profile_picker")
            CIOScreenView("together_profile_picker")
            profile2(it)
        }
        // Checks in order: both ids set, ids differ, a subscription exists, no yearly free trial,
        // and the Together entitlement. Each failure ends in a message or a subscription screen.
        _binding?.txtConnect?.setOnClickListener {
            event("together_loading")
            CIOScreenView("together_loading")
            if (selectedProfileId_1.isNotEmpty() && selectedProfileId_2.isNotEmpty()) {
                if (selectedProfileId_1 != selectedProfileId_2) {
                    if(Pricing.hasSubscription()){
                        // During a yearly free trial Connect only shows the trial message stored
                        // in prefs, and no request is made.
                        if (Pricing.yearlyFreeTrial) {
                                showMessage(prefs.togetherTrialMessage)
                        } else {
                            // The two inner checks repeat the outer ones, so with two distinct ids
                            // the loading branch is taken.
                            if (Pricing.together) {
                                if (selectedProfileId_1.isNotEmpty() && selectedProfileId_2.isNotEmpty()) {
                                    if (selectedProfileId_1 != selectedProfileId_2) {
                                        // Switches the page from the selector to the loading
                                        // state: pickers and Connect are hidden, and the
                                        // description, percentage and bottom names are shown.
                                        _binding?.llHintLayer?.gone()
                                        _binding?.llHintLayer2?.gone()
                                        _binding?.layTopDesc?.invisible()
                                        _binding?.layProfileSelector?.gone()
                                        _binding?.txtConnect?.gone()
                                        _binding?.txtProfile1?.gone()
                                        _binding?.txtProfile2?.gone()
                                        _binding?.rlTobBackground?.gone()
                                        _binding?.tvDescr?.visible()
                                        tv_percentage.visible()
                                        img_background.visible()
                                        _binding?.txtProfile1Bottom?.visible()
                                        _binding?.txtProfile2Bottom?.visible()
                                        // Restarts the percentage from 0 before the first request
                                        // starts its counting loop.
                                        count = 0
                                        getChartData()
                                    } else {
                                        val message =
                                            (getString(R.string.str_together_choose_two_different_profiles_message))
                                        showMessage(message)
                                    }
                                } else {
                                    val message =
                                        (getString(R.string.str_together_choose_profile_message))
                                    showMessage(message)
                                }
                                // Runs after either inner branch, so each press that reaches the
                                // entitlement check also refreshes the add-profile button and the
                                // profile list.
                                getProfileData("public")
                            }else {
                                // Users with a subscription but without the Together entitlement
                                // are sent to TogetherSubscriptionActivity instead.
                                activity.gotoActivity(TogetherSubscriptionActivity::class)
                            }
                        }
                    } else {
                        // Without any subscription, SubscriptionActivity opens with extras that
                        // name this entry point and the Together premium tag.
                        activity?.gotoActivity(SubscriptionActivity::class, mapOf(
                            "Type" to "PROFILE_PICKER", "PremiumTagType" to "TOGETHER"
                        ))
                    }
                } else {
                    val message =
                        (getString(R.string.str_together_choose_two_different_profiles_message))
                    showMessage(message)
                }
            } else {
                val message =
                    (getString(R.string.str_together_choose_profile_message))
                showMessage(message)
            }
        }

        // Checked once when the view is created; the error banner is not updated if the connection
        // changes later.
        if (isNetworkAvailable(requireContext()))
            _binding?.layConnectionError?.gone()
        else
            _binding?.layConnectionError?.visible()

    }


    /**
     * Shared by the percentage loops of getChartData and getSecondData, and set back to 0 by
     * Connect and onResume.
     */
    var count = 0
    /**
     * First of two chained requests: posts both profiles and their locations, stores the returned
     * calendar model in prefs, then calls getSecondData. Without a network nothing is sent and the
     * loading state stays on screen.
     */
    private fun getChartData() {
        val networkState = NativeUtils.isNetworkAvailable(requireActivity())
        if (networkState) {
            // Builds the form fields for getProfileCommonList; every value is a string, and empty
            // slot fields are sent as empty strings.
            val hashMap = HashMap<String, String>()
            val monthFormatter = SimpleDateFormat("MM", Locale.US)
            val currentMonth = monthFormatter.format(calendar.time)
            val currentYearFormatter = SimpleDateFormat("yyyy", Locale.US)
            val currentYear = currentYearFormatter.format(calendar.time)
            hashMap["ProfileId1"] = selectedProfileId_1
            hashMap["ProfileId2"] = selectedProfileId_2
            // Both ids are also joined with a comma, for example "12,34" for ids 12 and 34.
            hashMap["SelectedProfileId"] = "$selectedProfileId_1,$selectedProfileId_2"
            hashMap["DetailDate"] = ""
            hashMap["Month"] = currentMonth
            hashMap["Year"] = currentYear
            // The device location from prefs is sent next to each profile's own location, so both
            // sets of keys are present in every request.
            hashMap["Latitude"] = prefs.latitude
            hashMap["Longitude"] = prefs.longitude
            hashMap["LocationOffset"] = prefs.locationOffset
            hashMap["PlaceName"] = prefs.placeName
            hashMap["LatitudeProfile1"] = profile1Lat
            hashMap["LongitudeProfile1"] = profile1Lon
            hashMap["LocationOffsetProfile1"] = profile1LocOffset
            hashMap["LatitudeProfile2"] = profile2Lat
            hashMap["LongitudeProfile2"] = profile2Lon
            hashMap["LocationOffsetProfile2"] = profile2LocOffset
            hashMap["LocationChangeProfile1"] = LocationChangeProfile1
            hashMap["LocationChangeProfile2"] = LocationChangeProfile2
            hashMap["ProfileChangedFlag"] = "Y"


            // The loop runs on the main thread through a Handler made there; it stops by itself
            // once count reaches 100, whether or not the requests have finished.
            try {
                requireActivity().runOnUiThread {
                    val handler = Handler()
                    // Advances the loading percentage while the request runs
                    val r = object : Runnable {
                        override fun run() {
                            // Each tick adds 1 and reschedules itself 100 ms later, so from 0 the
                            // label reaches 100% in about 10 seconds when only this loop is
                            // running.
                            if (count < 100) {
                                count++
                                tv_percentage.text = "$count%"
                                handler.postDelayed(this, 100)
                            }
                        }
                    }
                    handler.postDelayed(r, 100)
                }
            } catch (e: Exception) {
                println(" exception $e")
            }

            // The Together service may be missing, in which case the safe calls skip the request
            // while the counting loop still runs.
            val api = RetrofitService.api("together")
            val profileCommonList: Call<CalendarModel>? = api?.getProfileCommonList("public", hashMap)
            profileCommonList?.enqueue(object : Callback<CalendarModel> {
                override fun onResponse(
                    call: Call<CalendarModel>, response: Response<CalendarModel>
                ) {
                    if (response.isSuccessful) {
                        val getTogetherCalenderModel = response.body()
                        // Only a successful body with successFlag Y moves on to getSecondData;
                        // otherwise the page stays in the loading state.
                        if (getTogetherCalenderModel != null && getTogetherCalenderModel.successFlag == "Y") {
                            prefs.setTogetherCalendarModel(getTogetherCalenderModel)
                            getSecondData()
                        }
                    }
                }

                // Hides the ProgressHUD and logs the error; the loading layout and counting loop
                // are left as they are.
                override fun onFailure(call: Call<CalendarModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }
            })
        }
        // Clears the push-notification marker whether or not the request was sent.
        if (App.isFromPushNotification ==  "Y")
            App.isFromPushNotification = "N"
    }

    /**
     * Second request: asks for the shared moments of both profiles for one day, stores them in
     * prefs, and replaces the tab content with TogetherDetailFragment carrying both selections.
     */
    private fun getSecondData() {

        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            val hashMap = HashMap<String, String>()
            hashMap["DisplayFormat"] = "PLANNER"
            hashMap["ProfileId1"] = selectedProfileId_1
            hashMap["ProfileId2"] = selectedProfileId_2
            // Example of the Date format: year-month-day with zero padding, such as 2-digit month
            // and day after a 4-digit year, taken from the fixed calendar field.
            val currentDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val currentDate = currentDateFormatter.format(calendar.time)
            hashMap["Date"] = currentDate
            hashMap["Latitude"] = prefs.latitude
            hashMap["Longitude"] = prefs.longitude
            hashMap["LocationOffset"] = prefs.locationOffset
            // This request sends the device location from prefs only; the per-profile locations
            // are passed to the detail screen through the bundle instead.
            hashMap["MomentsVersion"] = prefs.momentsVersion


            try {
                // count is not reset here, so this loop carries on from where the first one got
                // to. While both loops run, each adds 1 per tick, making the label climb about
                // twice as fast.
                requireActivity().runOnUiThread {
                    val handler = Handler()
                    // Advances the loading percentage while the request runs
                    val r = object : Runnable {
                        override fun run() {
                            if (count < 100) {
                                count++
                                tv_percentage.text = "$count%"
                                handler.postDelayed(this, 100)
                            }
                        }
                    }
                    handler.postDelayed(r, 100)
                }
            } catch (e: Exception) {
                println(" exception $e")
            }
            // Unlike the first request, the service is taken without a name and called without a
            // null check, with a no-cache header.
            RetrofitService.api()
                .getCommonGoldenMoments("no-cache", hashMap)
                .enqueue(object : Callback<MomentsModels> {
                    override fun onResponse(
                        call: Call<MomentsModels>,
                        response: Response<MomentsModels>
                    ) {
                        try {
                            // Any non-null body is stored and navigated to; no successFlag check
                            // is made here.
                            response.body()?.let {
                                prefs.setTogetherModel(it)
                                // Static settings read by TogetherDetailFragment: the chart starts
                                // closed and the TOGETHER filter is selected.
                                TogetherDetailFragment.isChartOpen = false
                                TogetherDetailFragment.selectFilterKey = "TOGETHER"

                                // Bundle keys must match what TogetherDetailFragment reads; the
                                // place and location values come from the slot fields, not from
                                // prefs.
                                val bundle = Bundle()
                                bundle.putString("ProfileId1", selectedProfileId_1)
                                bundle.putString("ProfileId1", selectedProfileId_1)
                                bundle.putString("ProfileId2", selectedProfileId_2)
                                bundle.putString("ProfileName1", selectedProfileName_1)
                                bundle.putString("ProfileName2", selectedProfileName_2)
                                bundle.putString("ProfileImage1", selectedProfileImage_1)
                                bundle.putString("ProfileImage2", selectedProfileImage_2)
                                bundle.putString("Profile1Place", profile1Place)
                                bundle.putString("Profile2Place", profile2Place)
                                bundle.putString("LatitudeProfile1", profile1Lat)
                                bundle.putString("LongitudeProfile1", profile1Lon)
                                bundle.putString("LocationOffsetProfile1", profile1LocOffset)
                                bundle.putString("LatitudeProfile2", profile2Lat)
                                bundle.putString("LongitudeProfile2", profile2Lon)
                                bundle.putString("LocationOffsetProfile2", profile2LocOffset)

                                val fragment = TogetherDetailFragment()
                                fragment.arguments = bundle
                                // The container comes from TogetherTabFragment; when it returns
                                // null the data is still stored but no screen change happens.
                                val fragmentLayoutId = TogetherTabFragment.getFlTogetherTab()
                                if (fragmentLayoutId != null) {
                                    // Added to the back stack, so Back returns here and onResume
                                    // puts the selector layout back.
                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .replace(fragmentLayoutId.id, fragment)
                                        .addToBackStack(null).commit()
                                }

                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // Logs the error only; the page stays in the loading state.
                    override fun onFailure(call: Call<MomentsModels>, t: Throwable) {
                        Timber.e(t)
                    }
                })
        }
    }


    /**
     * Returns the page to the selector layout each time it resumes, including when coming back
     * from TogetherDetailFragment, and resets the percentage counter.
     */
    override fun onResume() {
        super.onResume()
        count = 0
        _binding?.layTopDesc?.visible()
        _binding?.layProfileSelector?.gone()
        _binding?.txtConnect?.visible()
        _binding?.txtProfile1?.visible()
        _binding?.txtProfile2?.visible()
        _binding?.rlTobBackground?.visible()
        _binding?.tvDescr?.gone()
        tv_percentage.gone()
        _binding?.imgConnect?.gone()
        img_background.gone()
        _binding?.txtProfile1Bottom?.gone()

        // A reload asked for elsewhere through the companion flag refreshes the add-profile button
        // and the profile list.
        if (reloadPage) {
            getProfileData("public")
        }

    }


    /**
     * Loads the profile list with the given header, shows or hides the add-profile button, saves
     * the relationship options, and keeps the items in profileUserList. Without a network only the
     * push marker is cleared.
     */
    private fun getProfileData(header: String) {
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            _binding?.progressBar?.visible()
            // Cleared before the response arrives, so a failed request does not cause another
            // reload on the next onResume.
            reloadPage = false
            GetRetrofit.api("profile")?.getProfileData(header)
                ?.enqueue(object : Callback<ProfileUserModel> {
                    override fun onResponse(
                        call: Call<ProfileUserModel>,
                        response: Response<ProfileUserModel>
                    ) {
                        try {
                            _binding?.progressBar?.gone()
                            if (response.isSuccessful) {
                                val profileUserModel = response.body()
                                if (profileUserModel != null && profileUserModel.successFlag == "Y") {
                                    // A value of Y hides the add-profile button; any other value
                                    // shows it and attaches its click handler.
                                    val addButtonDisable = profileUserModel.details.addButtonDisable
                                    if (addButtonDisable == "Y") {
                                        _binding?.llAddProfile?.gone()
                                    } else {
                                        _binding?.llAddProfile?.visible()
                                        // Adding a profile needs a subscription; otherwise it
                                        // opens SubscriptionActivity with the same extras as the
                                        // Connect path.
                                        _binding?.llAddProfile?.setOnClickListener {
                                            if (Pricing.hasSubscription()) {
                                                requireActivity().gotoActivity(EditProfile::class)
                                            } else {
                                                activity?.gotoActivity(
                                                    SubscriptionActivity::class,
                                                    mapOf(
                                                        "Type" to "PROFILE_PICKER", "PremiumTagType" to "TOGETHER"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // The relationship options are saved as JSON under the key
                                    // "relataion" in the DailyInsight_Pref file, so any reader
                                    // must use that exact key.
                                    val relationshipOptionsJson =
                                        Gson().toJson(profileUserModel.details.relationshipOptions)
                                    val getPreferences =
                                        requireContext().getSharedPreferences(
                                            "DailyInsight_Pref",
                                            Activity.MODE_PRIVATE
                                        )
                                    getPreferences.edit()
                                        .putString("relataion", relationshipOptionsJson.toString())
                                        .apply()
                                    // Only the layout settings of the recycler are set here; no
                                    // adapter is attached in this method.
                                    _binding?.recyclerView?.setHasFixedSize(true)
                                    _binding?.recyclerView?.layoutManager = LinearLayoutManager(
                                        requireActivity(),
                                        LinearLayoutManager.HORIZONTAL, false
                                    )
                                    // The cast throws ClassCastException if items is not an
                                    // ArrayList; the catch below then logs it and the earlier list
                                    // is kept.
                                    profileUserList =
                                        profileUserModel.details.items as ArrayList<ProfileUserModel.Detail.Item>
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // Hides the progress bar so it does not stay on screen after a failed request.
                    override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                        _binding?.progressBar?.gone()
                        Timber.d(t)
                    }
                })
        }

        // Clears the push-notification marker whether or not the request was sent.
        if (App.isFromPushNotification == "Y")
            App.isFromPushNotification = "N"
    }


    /**
     * Formats an offset in seconds as a GMT label and writes it to whichever slot
     * isProfile1Selected names when the call is made. Example: "19800" gives 5 hours and 30
     * minutes, so "GMT +05:30".
     */
    fun getCurrentTimezoneOffset(timeSec: String) {
        // Integer division truncates toward zero: "-12600" gives -3 hours, and abs(-12600 + 10800)
        // / 60 gives 30 minutes, so the label is "GMT -03:30". A non-integer string throws
        // NumberFormatException.
        val hours = timeSec.toInt() / 3600
        val minutes = abs(timeSec.toInt() - hours * 3600) / 60
        val nf: NumberFormat = DecimalFormat("00")
        val strhours = nf.format(hours)
        val strMin = nf.format(minutes)
        // A minus sign comes from DecimalFormat formatting the negative hours, so only positive
        // offsets get an explicit plus.
        val gmt = if (timeSec.contains("-")) {
            "GMT $strhours:$strMin"
        } else {
            "GMT +$strhours:$strMin"
        }
        // The flag is read when GetUTC answers, not when the request started, so a pick in between
        // changes which slot receives the label.
        if (isProfile1Selected) {
            profile1TimeZone = gmt
            _binding?.txtGmt1?.text = "($profile1TimeZone)"
        } else {
            profile2TimeZone = gmt
            _binding?.txtGmt2?.text = "($profile2TimeZone)"
        }


    }

    /**
     * Same formatting as getCurrentTimezoneOffset, but it returns the label and leaves slots and
     * views alone; "3600" gives "GMT +01:00".
     */
    fun getTimeZoneOffset(timeSec: String): String {
        val hours = timeSec.toInt() / 3600
        val minutes = abs(timeSec.toInt() - hours * 3600) / 60
        val nf: NumberFormat = DecimalFormat("00")
        val strhours = nf.format(hours)
        val strMin = nf.format(minutes)
        return if (timeSec.contains("-")) {
            "GMT $strhours:$strMin"
        } else {
            "GMT +$strhours:$strMin"
        }


    }


    /**
     * Applies a profile picked in a dialog to the slot chosen by isProfile1Selected. A master
     * profile takes the device location from prefs, and another profile with a location takes the
     * values passed in. One without a location is held in the temp fields while the user is asked
     * to set a default location.
     */
    private fun updateProfileImage(
        profileId: String,
        name: String,
        profileImage: String,
        haveLocation: Boolean,
        lat: String,
        lon: String,
        offset: String,
        place: String,
        isMasterProfile: Boolean = true
    ) {
        if (isProfile1Selected) {
            // For the master profile the lat, lon, offset and place arguments are ignored and the
            // prefs values are used instead.
            if (isMasterProfile) {
                selectedProfileId_1 = profileId
                selectedProfileName_1 = name
                selectedProfileImage_1 = profileImage
                profile1Lat = prefs.latitude
                profile1Lon = prefs.longitude
                profile1Place = prefs.placeName
                // The slot's time-zone label is not changed here; the dialog callback sets it
                // before this call when a location exists.
                profile1LocOffset = prefs.locationOffset

                _binding?.txtProfile1?.text = selectedProfileName_1
                _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + profile1Place+"\""
                _binding?.txtProfile1Bottom?.text = selectedProfileName_1
                if (selectedProfileImage_1.isNotEmpty()) {
                    _binding?.txtProfile1Initial?.gone()
                    _binding?.imgProfile1?.loadCircleCache(selectedProfileImage_1)
                    _binding?.imgProfile1Bg?.visible()
                } else {
                    _binding?.txtProfile1Initial?.text = selectedProfileName_1
                    _binding?.txtProfile1Initial?.visible()
                    _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                    _binding?.imgProfile1Bg?.visible()
                }
            } else {
                // haveLocation is the dialog's hasLocation flag; only then are the passed location
                // values trusted.
                if (haveLocation) {
                    selectedProfileId_1 = profileId
                    selectedProfileName_1 = name
                    selectedProfileImage_1 = profileImage
                    profile1Lat = lat
                    profile1Lon = lon
                    profile1Place = place
                    profile1LocOffset = offset

                    _binding?.txtProfile1?.text = selectedProfileName_1
                    _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + profile1Place+"\""
                    _binding?.txtProfile1Bottom?.text = selectedProfileName_1
                    if (selectedProfileImage_1.isNotEmpty()) {
                        _binding?.txtProfile1Initial?.gone()
                        _binding?.imgProfile1?.loadCircleCache(selectedProfileImage_1)
                        _binding?.imgProfile1Bg?.visible()
                    } else {
                        _binding?.txtProfile1Initial?.text = selectedProfileName_1
                        _binding?.txtProfile1Initial?.visible()
                        _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                        _binding?.imgProfile1Bg?.visible()
                    }
                } else {
                    // Nothing is selected yet: the slot changes only after onActivityResult saves
                    // the chosen location for tempProfileId.
                    tempProfileId = profileId
                    tempProfileName = name
                    tempProfileImage = profileImage

                    // The lambda runs when the user agrees in the alert, and starts the location
                    // search whose result comes back under profileDefaultLocationRequestCode.
                    defaultLocationAlert(requireActivity(), name) {
                        startActivityForResult(Intent(requireActivity(), LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                    }
                }
            }
        } else {
            // Slot two, with the same three cases as slot one.
            if (isMasterProfile) {
                selectedProfileId_2 = profileId
                selectedProfileName_2 = name
                selectedProfileImage_2 = profileImage
                profile2Lat = prefs.latitude
                profile2Lon = prefs.longitude
                profile2Place = prefs.placeName
                profile2LocOffset = prefs.locationOffset
                _binding?.txtProfile2?.text = selectedProfileName_2
                _binding?.txtLocation2?.text = getString(R.string.str_timing_for)+" \"" + profile2Place+"\""
                _binding?.txtProfile2Bottom?.text = selectedProfileName_2
                if (selectedProfileImage_2.isNotEmpty()) {
                    _binding?.txtProfile2Initial?.gone()
                    _binding?.imgProfile2?.loadCircleCache(selectedProfileImage_2)
                    _binding?.imgProfile2Bg?.visible()
                } else {
                    _binding?.txtProfile2Initial?.text = selectedProfileName_2
                    _binding?.txtProfile2Initial?.visible()
                    _binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                    _binding?.imgProfile2Bg?.visible()
                }
            } else {
                if (haveLocation) {
                    selectedProfileId_2 = profileId
                    selectedProfileName_2 = name
                    selectedProfileImage_2 = profileImage
                    profile2Lat = lat
                    profile2Lon = lon
                    profile2Place = place
                    profile2LocOffset = offset
                    _binding?.txtProfile2?.text = selectedProfileName_2
                    _binding?.txtLocation2?.text = getString(R.string.str_timing_for)+" \"" + profile2Place+"\""
                    _binding?.txtProfile2Bottom?.text = selectedProfileName_2
                    if (selectedProfileImage_2.isNotEmpty()) {
                        _binding?.txtProfile2Initial?.gone()
                        _binding?.imgProfile2?.loadCircleCache(selectedProfileImage_2)
                        _binding?.imgProfile2Bg?.visible()
                    } else {
                            _binding?.txtProfile2Initial?.text = selectedProfileName_2
                            _binding?.txtProfile2Initial?.visible()
                            _binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                            _binding?.imgProfile2Bg?.visible()
                    }
                } else {
                    tempProfileId = profileId
                    tempProfileName = name
                    tempProfileImage = profileImage
                    defaultLocationAlert(requireActivity(), name) {
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                LocationSearchActivity::class.java
                            ), Constants.profileDefaultLocationRequestCode
                        )
                    }
                }
            }
        }
    }


    /**
     * Handles results by request code: saving a default location for a held profile, a new place
     * for either slot, and a profile newly made in EditProfile for either slot. Any exception in
     * this method is logged and the rest of that branch is skipped.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            println(":// onActivityResult "+data?.getStringExtra("PLACE"))
            super.onActivityResult(requestCode, resultCode, data)
            // Result of the location search started after defaultLocationAlert for a profile held
            // in the temp fields.
            if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
                val place = data?.getStringExtra("PLACE") ?: ""
                val lat = data?.getStringExtra("LATITUDE") ?: ""
                val lon = data?.getStringExtra("LONGITUDE") ?: ""

                // Saves the place as tempProfileId's default location; the slot is filled only in
                // onSuccess, and onFailure just shows a toast.
                NativeUtils.setProfileDefaultLocation(
                    requireActivity(),
                    tempProfileId,
                    place,
                    lat,
                    lon,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        override fun onSuccess() {
                            // isProfile1Selected is read when the save finishes, so it names the
                            // slot that was active when the profile was picked, unless another
                            // dialog changed it meanwhile.
                            if (isProfile1Selected) {
                                selectedProfileId_1 = tempProfileId
                                selectedProfileName_1 = tempProfileName
                                selectedProfileImage_1 = tempProfileImage
                                profile1Lat = lat
                                profile1Lon = lon
                                profile1Place = place
                                _binding?.txtProfile1?.text = selectedProfileName_1
                                _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + profile1Place+"\""
                                // The offset needs a network lookup from the coordinates; offline,
                                // or with an empty latitude, profile1LocOffset and the GMT label
                                // keep their old values.
                                if (NativeUtils.isNetworkAvailable(requireActivity())) {
                                    if (profile1Lat.isNotEmpty()) {
                                        GetUTC(
                                            requireActivity(),
                                            profile1Lat,
                                            profile1Lon,
                                            object : GetUTC.Callback {
                                                override fun onResponse(utcOffset: String?) {
                                                    // The !! throws if GetUTC passes null;
                                                    // getCurrentTimezoneOffset then writes the label to
                                                    // the slot named by isProfile1Selected at that time.
                                                    profile1LocOffset = utcOffset!!
                                                    getCurrentTimezoneOffset(utcOffset)
                                                }
                                            }
                                        )
                                    }
                                }
                                _binding?.txtProfile1?.text = selectedProfileName_1
                                _binding?.txtProfile1Bottom?.text = selectedProfileName_1
                                if (selectedProfileImage_1.isNotEmpty()) {
                                    _binding?.txtProfile1Initial?.gone()
                                    _binding?.imgProfile1?.loadCircleCache(selectedProfileImage_1)
                                    _binding?.imgProfile1Bg?.visible()
                                } else {
                                    _binding?.txtProfile1Initial?.text = selectedProfileName_1
                                    _binding?.txtProfile1Initial?.visible()
                                    _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                                    _binding?.imgProfile1Bg?.visible()
                                }
                            } else {
                                // Slot two gets the held profile and the chosen place in the same
                                // way.
                                selectedProfileId_2 = tempProfileId
                                selectedProfileName_2 = tempProfileName
                                selectedProfileImage_2 = tempProfileImage
                                profile2Lat = lat
                                profile2Lon = lon
                                profile2Place = place

                                _binding?.txtProfile2?.text = profile2Place
                                _binding?.txtLocation2?.text = getString(R.string.str_timing_for)+" \"" + profile2Place+"\""
                                if (NativeUtils.isNetworkAvailable(requireActivity())) {
                                    if (profile2Lat.isNotEmpty()) {
                                        GetUTC(
                                            requireActivity(),
                                            profile2Lat,
                                            profile2Lon,
                                            object : GetUTC.Callback {
                                                override fun onResponse(utcOffset: String?) {
                                                    // The !! throws if GetUTC passes null; otherwise the
                                                    // offset is stored and formatted into the slot
                                                    // label.
                                                    profile2LocOffset = utcOffset!!
                                                    getCurrentTimezoneOffset(utcOffset)
                                                }
                                            }
                                        )
                                    }
                                }

                                _binding?.txtProfile2?.text = selectedProfileName_2
                                _binding?.txtProfile2Bottom?.text = selectedProfileName_2
                                if (selectedProfileImage_2.isNotEmpty()) {
                                    _binding?.txtProfile2Initial?.gone()
                                    _binding?.imgProfile2?.loadCircleCache(selectedProfileImage_2)
                                    _binding?.imgProfile2Bg?.visible()

                                } else {
                                    _binding?.txtProfile2Initial?.text =
                                        selectedProfileName_2
                                    _binding?.txtProfile2Initial?.visible()
                                    _binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                                    _binding?.imgProfile2Bg?.visible()
                                }
                            }

                            // Clearing profileVersion changes what later getData calls send with
                            // their request, and the no-cache call refreshes the list so it shows
                            // the new default location.
                            prefs.profileVersion = ""
                            getProfileData("no-cache")
                        }

                        override fun onFailure() {
                            toast(getString(R.string.str_oops_try_later))
                        }
                    })


            } else if (resultCode == Activity.RESULT_OK && requestCode == profile1Loc) {
                // A new place for slot one only; the profile id and name stay as they were.
                profile1Place = data?.getStringExtra("PLACE") ?: ""
                profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
                profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""
                _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + profile1Place+"\""

                if (NativeUtils.isNetworkAvailable(requireActivity())) {
                    if (profile1Lat.isNotEmpty()) {

                        GetUTC(
                            requireActivity(),
                            profile1Lat,
                            profile1Lon,
                            object : GetUTC.Callback {
                                override fun onResponse(utcOffset: String?) {
                                    // The !! throws if GetUTC passes null. profile1LocOffset, the
                                    // label and the change flag are set together only when this
                                    // callback runs.
                                    profile1LocOffset = utcOffset!!
                                    profile1TimeZone = getTimeZoneOffset(utcOffset)
                                    _binding?.txtGmt1?.text = "($profile1TimeZone)"
                                    // Set only after GetUTC answers, so offline or with an empty
                                    // latitude the flag keeps its earlier value.
                                    LocationChangeProfile1 = "Y"

                                }
                            })
                    }
                }

            } else if (resultCode == Activity.RESULT_OK && requestCode == profile2Loc) {

                // A new place for slot two only; the profile stays selected as before.
                profile2Place = data?.getStringExtra("PLACE") ?: ""
                profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
                profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
                _binding?.txtLocation2?.text = getString(R.string.str_timing_for)+" \"" + profile2Place+"\""
                // Set as soon as a place comes back, before and apart from the offset lookup.
                LocationChangeProfile2 = "Y"

                if (NativeUtils.isNetworkAvailable(requireActivity())) {
                    if (profile2Lat.isNotEmpty()) {

                        GetUTC(
                            requireActivity(),
                            profile2Lat,
                            profile2Lon,
                            object : GetUTC.Callback {
                                override fun onResponse(utcOffset: String?) {
                                    profile2LocOffset = utcOffset!!
                                    profile2TimeZone = getTimeZoneOffset(utcOffset)
                                    _binding?.txtGmt2?.text = "($profile2TimeZone)"
                                }
                            })
                    }
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == addProfile1) {
                // Result from EditProfile opened through the add option of profile1's dialog; with
                // no PROFILEID returned, nothing changes.
                val profileId = data?.getStringExtra("PROFILEID")

                if (profileId.isNullOrEmpty())
                    return

                profile1Place = data?.getStringExtra("PLACE") ?: ""
                profile1Lat = data?.getStringExtra("LATITUDE") ?: ""
                profile1Lon = data?.getStringExtra("LONGITUDE") ?: ""
                profile1LocOffset = data?.getStringExtra("OFFSET") ?: ""
                // If any of the four location values is empty, all four are replaced by the device
                // values from prefs, so the slot never mixes the two sources.
                if (profile1Lat.isEmpty() || profile1Lon.isEmpty() || profile1Place.isEmpty() || profile1LocOffset.isEmpty()) {
                    profile1Lat = prefs.latitude
                    profile1Lon = prefs.longitude
                    profile1Place = prefs.placeName
                    profile1LocOffset = prefs.locationOffset
                }
                _binding?.txtLocation1?.text = getString(R.string.str_timing_for)+" \"" + profile1Place+"\""
                val name = data?.getStringExtra("PROFILENAME") ?: ""
                val id = data?.getStringExtra("PROFILEID") ?: ""
                val image = data?.getStringExtra("PROFILEIMAGE") ?: ""

                // Formatted right away from the offset in the result or prefs; an offset that is
                // not an integer throws here and the catch at the end logs it, leaving the slot
                // partly updated.
                profile1TimeZone = getTimeZoneOffset(profile1LocOffset)
                _binding?.txtGmt1?.text = "($profile1TimeZone)"
                _binding?.llProfileGmt1?.visible()
                // txtProfile1 and txtProfile1Bottom are not set in this branch, so slot one's name
                // labels keep their earlier text.
                selectedProfileId_1 = id
                selectedProfileName_1 = name
                selectedProfileImage_1 = image

                if (selectedProfileImage_1.isNotEmpty()) {
                    _binding?.txtProfile1Initial?.gone()
                    _binding?.imgProfile1?.loadCircleCache(selectedProfileImage_1)
                    _binding?.imgProfile1Bg?.visible()
                } else {
                    _binding?.txtProfile1Initial?.text = selectedProfileName_1
                    _binding?.txtProfile1Initial?.visible()
                    _binding?.imgProfile1?.setImageResource(NativeUtils.randomCircleImage())
                    _binding?.imgProfile1Bg?.visible()
                }
            } else if (resultCode == Activity.RESULT_OK && requestCode == addProfile2) {
                println(":// onActivityResult addProfile2 $addProfile2" )
                println(":// onActivityResult PROFILEID ${data?.getStringExtra("PROFILEID")}" )
                // Result from EditProfile opened through profile2's add option; the request code
                // alone picks slot two, whatever isProfile1Selected holds.
                val profileId = data?.getStringExtra("PROFILEID")

                if (profileId.isNullOrEmpty())
                    return


                profile2Place = data?.getStringExtra("PLACE") ?: ""
                profile2Lat = data?.getStringExtra("LATITUDE") ?: ""
                profile2Lon = data?.getStringExtra("LONGITUDE") ?: ""
                profile2LocOffset = data?.getStringExtra("OFFSET") ?: ""
                // Same all-or-nothing fallback to the device location as for slot one.
                if (profile2Place.isEmpty() || profile2LocOffset.isEmpty() || profile2Lat.isEmpty() ||profile2Lon.isEmpty()) {
                    profile2Lat = prefs.latitude
                    profile2Lon = prefs.longitude
                    profile2Place = prefs.placeName
                    profile2LocOffset = prefs.locationOffset
                }
                val name = data?.getStringExtra("PROFILENAME") ?: ""
                val id = data?.getStringExtra("PROFILEID") ?: ""
                val image = data?.getStringExtra("PROFILEIMAGE") ?: ""

                _binding?.txtLocation2?.text = getString(R.string.str_timing_for)+" \"" + profile2Place+"\""

                _binding?.txtProfile2?.text = name
                _binding?.txtProfile2Bottom?.text = name
                selectedProfileId_2 = id
                selectedProfileName_2 = name
                selectedProfileImage_2 = image

                // Formatted right away from the offset; unlike slot one, the name labels are
                // updated above.
                profile2TimeZone = getTimeZoneOffset(profile2LocOffset)
                _binding?.txtGmt2?.text = "($profile2TimeZone)"
                _binding?.llProfileGmt2?.visible()


                if (selectedProfileImage_2.isNotEmpty()) {
                    _binding?.txtProfile2Initial?.gone()
                    _binding?.imgProfile2?.loadCircleCache(selectedProfileImage_2)
                    _binding?.imgProfile2Bg?.visible()
                } else {
                    _binding?.txtProfile2Initial?.text = selectedProfileName_2
                    _binding?.txtProfile2Initial?.visible()
                    _binding?.imgProfile2?.setImageResource(NativeUtils.randomCircleImage())
                    _binding?.imgProfile2Bg?.visible()
                }
            }
        } catch (e: Exception) {
            // Catches errors from every branch above, including offset formatting and view
            // updates, and only logs them.
            Timber.e(e)
        }

    }




    /**
     * Fetches the profile data only to refresh the cached Together section content, then shows it
     * through setViewData. Offline, nothing happens and no cached text is shown.
     */
    private fun getData() {
        if (NativeUtils.isNetworkAvailable(requireActivity())) {
            ProgressHUD.show(requireActivity())
            // profileVersion is sent with this request; the default-location success path in
            // onActivityResult clears it.
            GetRetrofit.api("profile")?.getProfileData("public", null, prefs.profileVersion)
                ?.enqueue(object : Callback<ProfileUserModel> {
                    override fun onResponse(
                        call: Call<ProfileUserModel>,
                        response: Response<ProfileUserModel>
                    ) {
                        try {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                // Set on any successful HTTP status, before the body is checked,
                                // so a null body or a flag other than Y still marks the data as
                                // unchanged while leaving the cached content as it was.
                                prefs.togetherDataChanged = "N"
                                val profileUserModel = response.body()
                                if (profileUserModel != null && profileUserModel.successFlag == "Y") {
                                    val togetherSectionContentJSON =
                                        profileUserModel.details.togetherSectionContent
                                    prefs.setTogetherSectionContentModel(
                                        togetherSectionContentJSON)
                                    // Runs only after the new JSON has been stored, because
                                    // setViewData reads it back from prefs.
                                    setViewData()
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                    }
                })
        }
    }


    /**
     * Parses the cached section JSON again and shows the profile-list subtext. There is no try
     * here, so a parse error throws to the caller.
     */
    private fun setViewData() {
        val togetherSectionContentsModel = Gson().fromJson(
            prefs.togetherSectionContentModel,
            ProfileUserModel.Detail.TogetherSectionContents::class.java
        )
        _binding?.tvSubtext?.text = togetherSectionContentsModel.profileListPage.subText
    }


    /**
     * Opens the profile picker for slot one with the current id and a label such as "placeName
     * (GMT +05:30)". A pick is passed on to updateProfileImage, and the add option opens
     * EditProfile for addProfile1.
     */
    private fun profile1(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            selectedProfileId_1,
            null,
            null,
            object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    // The add option skips all slot updates; the new profile arrives later in the
                    // addProfile1 branch of onActivityResult.
                    if (isAddProfile) {
                        println("add profile 1 clicked")
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile1)
                        return
                    }
                    // The imgProfile1 click set isProfile1Selected to true before the dialog
                    // opened, so with a location the id and GMT label of slot one are set here
                    // before updateProfileImage runs.
                    if (hasLocation) {
                        if (isProfile1Selected) {
                            selectedProfileId_1 = profileId
                            profile1TimeZone = timeZone
                            _binding?.txtGmt1?.text = "($profile1TimeZone)"
                            _binding?.imgGmt1?.visible()
                        } else {
                            selectedProfileId_2 = profileId
                        }
                    }
                    // Fills the rest of the slot, or holds the profile in the temp fields when
                    // hasLocation is false.
                    updateProfileImage(
                        profileId,
                        profileName,
                        profileImage,
                        hasLocation,
                        latitude,
                        longitude,
                        locationOffset,
                        place,
                        isMasterProfile
                    )
                }
            },
            "${profile1Place} (${profile1TimeZone})"
        )
    }

    /**
     * Request codes for EditProfile launched from each dialog's add option; they must stay
     * distinct from profile1Loc, profile2Loc and Constants.profileDefaultLocationRequestCode.
     */
    val addProfile1 = 107
    val addProfile2 = 108

    /**
     * Opens the picker for slot two with its current id and "place (timezone)" label; it has the
     * same add and pick handling as profile1, but it also switches the active slot.
     */
    private fun profile2(view: View) {
        ProfileWithLocationSelectDialog.show(
            requireActivity(),
            view,
            selectedProfileId_2,
            null,
            null,
            object : ProfileWithLocationSelectDialog.Companion.OnProfileSelectWithLocation {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                    latitude: String,
                    longitude: String,
                    locationOffset: String,
                    place: String,
                    timeZone: String,
                    isMasterProfile: Boolean,
                    isAddProfile: Boolean
                ) {
                    // The add option returns before isProfile1Selected is changed; the addProfile2
                    // request code still routes the new profile to slot two.
                    if (isAddProfile) {
                        println("add profile 2 clicked")
                        val intent = Intent(requireActivity(), EditProfile::class.java)
                        intent.putExtra("From", "TOGETHER")
                        startActivityForResult(intent, addProfile2)
                        return
                    }
                    // Shows slot two's GMT row and hides its bottom name label once a profile is
                    // picked.
                    _binding?.llProfileGmt2?.visible()
                    _binding?.txtProfile2Bottom?.gone()
                    // Clearing the flag here, not on click, makes slot two the target for
                    // updateProfileImage and for any later default-location or offset result.
                    isProfile1Selected = false
                    // The flag was just cleared, so the else branch runs and sets slot two's id
                    // and label.
                    if (hasLocation) {
                        if (isProfile1Selected) {
                            selectedProfileId_1 = profileId
                        } else {
                            selectedProfileId_2 = profileId
                            profile2TimeZone = timeZone
                            _binding?.txtGmt2?.text = "($profile2TimeZone)"
                            // The GMT icon appears only when the dialog gave a non-empty time
                            // zone.
                            if (timeZone.isNotEmpty()) {
                                _binding?.imgGmt2?.visible()
                            }
                        }
                    }
                    println(":// hasLocation $hasLocation")
                    updateProfileImage(
                        profileId,
                        profileName,
                        profileImage,
                        hasLocation,
                        latitude,
                        longitude,
                        locationOffset,
                        place,
                        isMasterProfile
                    )
                }
            },
            "${profile2Place} (${profile2TimeZone})"
        )
    }

    /**
     * Shows a custom alert from layout_custom_common_alert with the message and an ok button that
     * closes it; failures while building it are only printed.
     */
    private fun showMessage(message: String) {
        try {
            val itemView = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(requireActivity())
            itemView.findViewById<TextView>(R.id.txt).text = message
            val txtTryAgain = itemView.findViewById<TextView>(R.id.ok)
            builder.setView(itemView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCancelable(false)
            // Applied after setCancelable(false), so a tap outside the dialog still closes it, as
            // does the ok button.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            txtTryAgain.setOnClickListener {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // A transparent window background lets the custom layout's own shape show without the
            // default dialog frame.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Horizontal list adapter for profile items; tapping an item's image sets the id of whichever
     * slot isProfile1Selected names.
     */
    inner class RecyclerAdapter(val items: List<ProfileUserModel.Detail.Item>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_together_profile_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                if (isProfile1Selected) {
                    selectedProfileId_1 == item.profileId
                } else {
                    selectedProfileId_2 == item.profileId
                }
                holder.txt_profile_name.text = item.profileName
                holder.txtInitial.text = item.profileName
                // An empty image string falls back to a random circle image with the name in the
                // initial view, as in the slot views.
                if (item.profileImage.isNotEmpty()) {
                    holder.imgProfile.loadCircleCache(item.profileImage)
                    holder.txtInitial.gone()
                } else {
                    holder.imgProfile.setImageResource(NativeUtils.randomCircleImage())
                    holder.txtInitial.visible()
                }
               // Sets only the slot id; the slot's name, image, location and labels are not
               // changed by this click.
               holder.imgProfile.setOnClickListener {
                   println(":// holder.itemView ")
                    if (isProfile1Selected) {
                        selectedProfileId_1 = item.profileId
                    } else {
                        selectedProfileId_2 = item.profileId

                    }
                }
                // Returning true consumes long presses so they do not go on to other handlers.
                holder.imgProfile.setOnLongClickListener { true }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Holds the views of item_together_profile_list, found once per holder; imgProfileSelected
         * is looked up but not changed in onBindViewHolder.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
            val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
            val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
            val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
        }

        /**
         * The count comes from the list given to the constructor; later changes to profileUserList
         * do not reach an existing adapter.
         */
        override fun getItemCount(): Int = items.size
    }



}
