package com.talledor.together

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.models.Models
import com.talledor.utils.Pricing
import com.talledor.utils.getCurrentDate
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class TogetherDetailFragment : Fragment() {

    companion object {

        /**
         * Shared by every instance and kept across fragment recreation, so a new instance sees the
         * last profiles, calendar and flags.
         */
        var isRefresh = false
        lateinit var calendar: Calendar

        internal lateinit var profileId1: String
        internal lateinit var profileId2: String
        private lateinit var profileName1: String
        private lateinit var profileName2: String
        private lateinit var profileImage1: String
        private lateinit var profileImage2: String
        private lateinit var profile1Lat: String
        private lateinit var profile1Lon: String
        private lateinit var profile2Lat: String
        private lateinit var profile2Lon: String
        private lateinit var profile1LocOffset: String
        private lateinit var profile2LocOffset: String
        private lateinit var profile1Place: String
        private lateinit var profile2Place: String

        private lateinit var profile1TimeZone: String
        private lateinit var profile2TimeZone: String
        /**
         * When true, initViews keeps the stored profile fields and calendar instead of reading
         * arguments, and fetches calendar data rather than using the cached model.
         */
        var isChartOpen = false
        private lateinit var selectFilterName: String
        private lateinit var momentFilterName: String

    }
    lateinit var imageSampleData: ImageView
    private lateinit var mLayoutInflater: LayoutInflater
    private var currentDate = 0

    lateinit var progressBar: ProgressBar
    lateinit var layoutContainer1: LinearLayout

    private var calendarModel: Models.CalendarModel = Models.CalendarModel()
    /**
     * Defaults to "Y" and stays that way when the arguments omit it.
     */
    private var ProfileChangedFlag = "Y"

    private lateinit var monthName: TextView
    private lateinit var cal_prev: ImageView
    lateinit var calRecyclerView: RecyclerView
    private lateinit var cal_next: ImageView



    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var layoutContainer: LinearLayout
    private lateinit var txtGenericHeader: TextView
    private lateinit var layoutSwipe: LinearLayout


    private var listItem: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = ArrayList()
    private var _binding: ActivityTogetherBinding? = null
    private lateinit var  lay_connection_error: LinearLayout




    override fun onResume() {
        super.onResume()

        // Refresh place, lat, long and loc offset of the master profile
        try{
            // Only a profile whose id matches the master profile takes the stored place,
            // coordinates and offset. If both ids match, both sides are updated.
            if (isRefresh) {
                if (profileId1.equals(prefs.masterProfileId)) {
                    profile1Place = prefs.placeName
                    profile1Lat = prefs.latitude
                    profile1Lon = prefs.longitude
                    profile1LocOffset = prefs.locationOffset

                    _binding?.txtLocation1?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""
                    _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""

                }
                if (profileId2.equals(prefs.masterProfileId)) {

                    profile2Place = prefs.placeName
                    profile2Lat = prefs.latitude
                    profile2Lon = prefs.longitude
                    profile2LocOffset = prefs.locationOffset

                    _binding?.txtLocation2?.text = getString(R.string.str_timing_for)  + " \"" + profile2Place + "\""
                    _binding?.tvProfile2Dummy?.text = getString(R.string.str_timing_for)  + " \"" + profile2Place + "\""

                }
                // Refetches bypassing the cache only when both profile ids are set. Missing
                // arguments leave them as "".
                if (profileId1.length > 0 && profileId2.length > 0)
                    getCalendarData("no-cache")
            }
            else
            {
                // The date is stored only when it changes, but profile data is reloaded on every
                // resume outside the refresh path.
                if(currentDate != getCurrentDate(requireActivity() as Activity))
                {
                    currentDate = getCurrentDate(requireActivity() as Activity)
                }

                getProfileData(requireActivity() as Activity)
            }


        }
        catch (e:Exception){
            Timber.d(e)
        }


    }





    private fun initViews(itemView: View) {
        try {

            selectFilterName = getString(R.string.str_together)
            momentFilterName = getString(R.string.str_together)

             monthName = itemView.findViewById(R.id.monthName)
             cal_prev = itemView.findViewById(R.id.cal_prev)
             cal_next = itemView.findViewById(R.id.cal_next)
             imageSampleData = itemView.findViewById(R.id.imageSampleData)
            calRecyclerView = itemView.findViewById(R.id.calRecyclerView)

            mLayoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            progressBar = itemView.findViewById(R.id.progressBar)
            layoutProfilePicker = itemView.findViewById(R.id.layoutProfilePicker)
            layoutContainer1 = itemView.findViewById(R.id.layoutContainer1)
            layoutContainer = itemView.findViewById(R.id.layoutContainer)
            txtGenericHeader = itemView.findViewById(R.id.txtGenericHeader)
            layoutSwipe = itemView.findViewById(R.id.lay_swipe)
            lay_planner_details = itemView.findViewById(R.id.layout_planner_details)
            lay_connection_error = itemView.findViewById(R.id.lay_connection_error)
            lay_connection_error.gone()

            // Arguments are read only on a fresh open. Absent keys become "", so later length
            // checks treat them as unset.
            if (!isChartOpen) {
                 profileId1 = arguments?.getString("ProfileId1") ?: ""
                 profileName1 = arguments?.getString("ProfileName1") ?: ""
                 profileImage1 = arguments?.getString("ProfileImage1") ?: ""
                 profile1Lat = arguments?.getString("LatitudeProfile1") ?: ""
                 profile1Lon = arguments?.getString("LongitudeProfile1") ?: ""
                 profile1LocOffset = arguments?.getString("LocationOffsetProfile1") ?: ""
                 profile1Place = arguments?.getString("Profile1Place") ?: ""

                println(":// profile1Place $profile1Place")

                 profileId2 = arguments?.getString("ProfileId2") ?: ""
                 profileName2 = arguments?.getString("ProfileName2") ?: ""
                profileImage2 = arguments?.getString("ProfileImage2") ?: ""
                 profile2Lat = arguments?.getString("LatitudeProfile2") ?: ""
                 profile2Lon = arguments?.getString("LongitudeProfile2") ?: ""
                 profile2LocOffset = arguments?.getString("LocationOffsetProfile2") ?: ""
                 profile2Place = arguments?.getString("Profile2Place") ?: ""

                ProfileChangedFlag = arguments?.getString("ProfileChangedFlag") ?: "Y"

                // Locale.US gives a fixed week and month layout regardless of the device locale.
                calendar = Calendar.getInstance(Locale.US)
            }

            setProfileImage1(false)
            setProfileImage2(false)

            // The calendar is drawn before any model is known. loadData draws it again with the
            // model.
            loadCalendar()

            // The stored model is used only on a fresh open. Reopening from the chart always asks
            // the server.
            if (!TogetherDetailFragment.isChartOpen)
                loadData()
            else
                getCalendarData("public")

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun loadData() {

        // Requires a stored model. An empty preference makes Gson return null, the !! throws, and
        // initViews' catch logs it.
        val model = Gson().fromJson(prefs.togetherCalendarModel, Models.CalendarModel::class.java)!!
        calendarModel = model
        System.out.println(" Calendar Model ${model}")
        // Any flag other than "Y" discards the stored model and fetches from the server instead.
        if (model.successFlag == "Y") {

            _binding?.txtLocation1?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""
            _binding?.txtLocation1Dummy?.text = getString(R.string.str_timing_for)  + " \"" + profile1Place + "\""


            _binding?.txtLocation2?.text = getString(R.string.str_timing_for)  + " \"" + profile2Place + "\""
            profile1TimeZone = model.details!!.profileNameTimeZone1
            _binding?.txtGmt1?.text = profile1TimeZone
            _binding?.txtGmt1Dummy?.text = profile1TimeZone
            profile2TimeZone = model.details!!.profileNameTimeZone2
            _binding?.txtGmt2?.text = profile2TimeZone
            _binding?.imgGmt1?.visible()
            _binding?.imgGmt2?.visible()
            // An empty text hides the view rather than showing a blank line.
            if(model.details!!.auspiciousDayText.length > 0) {
                _binding?.txtAuspiciousDes?.text = model.details!!.auspiciousDayText
            }
            else
            {
                _binding?.txtAuspiciousDes?.gone()
            }

            addDaysCount(model.details!!.commonDayColorContent)

            listItem = model.details!!.dayEmojisList


            loadCalendar(model = model)

            // With no items, both containers are cleared. Subscribers then see nothing here, and
            // everyone else sees the generic content.
            if (model.details!!.items != null && model.details!!.items.isEmpty()) {
                layoutContainer.removeAllViews()
                layoutContainer1.removeAllViews()
                if (!Pricing.hasSubscription()) {
                    loadGenericContent(model)
                }
                println(":// no data ")
            } else {
                // Non-subscribers get date details only if at least one item unlocks days. For
                // example, items with unlockDays "N","Y" load them, and "N","N" fall back to
                // generic content.
                if (!Pricing.hasSubscription()) {
                    // Load the selected date data only if some item unlocks days
                    var loadContent = false
                    for (item in model.details!!.items) {
                        // This match is case-sensitive, unlike the dummyDataFlag check below.
                        if (item.unlockDays.equals("Y")) {
                            loadContent = true
                        }

                    }
                    println(":// loadContent $loadContent")
                    if (loadContent) {
                        newGetCalendarSelectedDateData(true)
                    } else {
                        loadGenericContent(model)
                    }
                } else {
                    // Subscribers always load the selected date's details.
                    newGetCalendarSelectedDateData(true)
                }


            }

            // The sample-data image marks placeholder content. "y" or "Y" both show it.
            if (model.details!!.dummyDataFlag.equals("Y", ignoreCase = true)) {
                imageSampleData.visible()
            } else {
                imageSampleData.gone()
            }

            // The header and its dummy copy are shown or hidden together, with the highlight text
            // styled inside the content.
            if (model.details!!.genericContent != null && model.details!!.genericContent.length != 0) {
                txtGenericHeader.visible()
                _binding?.txtGenericHeaderDummy?.visible()


                txtGenericHeader.text = model.details!!.genericContent.setSpanHightLightWithFont(model.details!!.highlightText, requireActivity())

            } else {
                txtGenericHeader.gone()
                _binding?.txtGenericHeaderDummy?.gone()

            }
        } else {
            getCalendarData("public")
        }


    }

}
