package com.talledor.together

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.databinding.ActivityTogetherBinding
import com.talledor.models.Models
import com.talledor.retrofit.NewAPI
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.invisible
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Shows the shared monthly calendar for two profiles, fetched from the "together" API for the
 * month held in calendar.
 */
class TogetherDetailFragment : Fragment() {
    private var _binding: ActivityTogetherBinding? = null
    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layoutContainer: LinearLayout
    internal lateinit var layoutContainer1: LinearLayout
    private lateinit var cal_next: ImageView

    private lateinit var cal_prev: ImageView
    private lateinit var txtGenericHeader: TextView
    internal lateinit var imageSampleData: ImageView
    internal lateinit var progressBar: ProgressBar
    internal var running = false
    private var calendarModel = Models.CalendarModel()
    private var ProfileChangedFlag = "Y"

    private var LocationChangeProfile1: String? = null
    private var LocationChangeProfile2: String? = null
    private var listItem: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = ArrayList()

    /**
     * These fields live in the companion object, so every instance of this fragment reads and
     * writes the same values.
     */
    companion object {
        private var selectedProfile: String? = null
        internal var profileId1: String? = null
        internal var profileId2: String? = null
        private var profile1Lat: String? = null
        private var profile1Lon: String? = null
        var profile1Place: String? = null
        private var profile1LocOffset: String? = null

        private var profile2Lat: String? = null
        private var profile2Lon: String? = null
        var profile2Place: String? = null
        private var profile2LocOffset: String? = null
        private var selectFilterKey: String? = null
        lateinit var calendar: Calendar
    }

    // Loads the month's calendar for both profiles, or shows the connection error view when offline.
    internal fun getCalendarData(header: String) {
        if (NativeUtils.isNetworkAvailable(requireContext())) {
             progressBar.visible()
            lay_planner_details.visible()
            lay_connection_error.gone()

            // Locale.US keeps the digits ASCII whatever the device locale is. "MM" pads to two
            // digits, so March is sent as "03"; the year goes as four digits.
            val simpleDateFormat = SimpleDateFormat("MM", Locale.US)
            val endDate = simpleDateFormat.format(calendar.time)
            val simpleYearFormat = SimpleDateFormat("yyyy", Locale.US)
            val endYear = simpleYearFormat.format(calendar.time)
            val hashMap: MutableMap<String, Any?> = HashMap()
            // toString() on a null id sends the text "null", while the other nullable fields below
            // are sent as null.
            hashMap["ProfileId1"] = profileId1.toString()
            hashMap["ProfileId2"] = profileId2.toString()
            hashMap["SelectedProfileId"] = selectedProfile
            hashMap["DetailDate"] = ""
            hashMap["Month"] = endDate
            hashMap["Year"] = endYear
            hashMap["Latitude"] = prefs.latitude
            hashMap["Longitude"] = prefs.longitude
            hashMap["LocationOffset"] = prefs.locationOffset
            hashMap["PlaceName"] = prefs.placeName
            hashMap["LatitudeProfile1"] = profile1Lat
            hashMap["LongitudeProfile1"] = profile1Lon
            hashMap["LocationOffsetProfile1"] = profile1LocOffset
            hashMap["PlaceNameProfile1"] = profile1Place
            hashMap["LatitudeProfile2"] = profile2Lat
            hashMap["LongitudeProfile2"] = profile2Lon
            hashMap["LocationOffsetProfile2"] = profile2LocOffset
            hashMap["PlaceNameProfile2"] = profile2Place
            hashMap["LocationChangeProfile1"] = LocationChangeProfile1
            hashMap["LocationChangeProfile2"] = LocationChangeProfile2
            hashMap["ProfileChangedFlag"] = ProfileChangedFlag
            hashMap["TogetherVersion"] = prefs.togetherVersion
            hashMap["FilterData"] = selectFilterKey
            // If no API instance comes back, no request is made and the progress bar set visible
            // above stays shown.
            val api: NewAPI? = RetrofitService.api("together")
            api?.run {
                val calendarCall = getProfileCommonList(header, hashMap)
                if (calendarCall != null) {
                    calendarCall.enqueue(object : Callback<Models.CalendarModel?> {
                        override fun onResponse(call: Call<Models.CalendarModel?>, response: Response<Models.CalendarModel?>) {
                            try {
                                refresh = false
                                progressBar.gone()
                                if (response.isSuccessful) {
                                    // A successful response with no body throws here. The catch
                                    // below logs it, and every later step is skipped, including
                                    // re-enabling the month arrows.
                                    val body: Models.CalendarModel = response.body()!!
                                    calendarModel = body
                                    // Both location-change flags are reset on any successful
                                    // response, before successFlag is checked.
                                    setLocationChangeProfile1("N")
                                    setLocationChangeProfile2("N")

                                    if (calendarModel.successFlag == "Y") {
                                        // The label is the str_timing_for text followed by the
                                        // place name in double quotes. A null place name shows as
                                        // the text null.
                                        _binding?.txtLocation1?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile1Place}\""
                                        _binding?.txtLocation1Dummy?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile1Place}\""
                                        _binding?.txtLocation2?.text =
                                            "${getString(R.string.str_timing_for)} \"${profile2Place}\""

                                        profile1TimeZone = calendarModel.details.profileNameTimeZone1
                                        _binding?.txtGmt1?.text = profile1TimeZone
                                        _binding?.txtGmt1Dummy?.text = profile1TimeZone
                                        _binding?.imgGmt1Dummy?.visible()
                                        profile2TimeZone = calendarModel.details.profileNameTimeZone2
                                        _binding?.txtGmt2?.text = profile2TimeZone
                                        _binding?.imgGmt1?.visible()
                                        _binding?.imgGmt2?.visible()

                                        if (calendarModel.details.auspiciousDayText.isNotEmpty()) {
                                            _binding?.txtAuspiciousDes?.text = calendarModel.details.auspiciousDayText
                                        } else {
                                            _binding?.txtAuspiciousDes?.gone()
                                        }

                                        addDaysCount(calendarModel.details.commonDayColorContent)
                                        setTogetherFilterList(calendarModel.details.filterData)
                                        listItem = calendarModel.details.dayEmojisList
                                        loadCalendar(model = response.body()!!)

                                        // This local calendar holds the current time and shadows
                                        // the companion calendar. Companion.calendar is the month
                                        // being shown.
                                        val calendar = Calendar.getInstance()
                                        if (calendarModel.details.items != null && calendarModel.details.items.isEmpty()) {
                                            layoutContainer.removeAllViews()
                                            layoutContainer1.removeAllViews()
                                            // For an empty month, the arrow pointing further away
                                            // from today is hidden. A past month hides prev, and
                                            // the current or a future month hides next.
                                            if (calendar.timeInMillis > Companion.calendar.timeInMillis) {
                                                cal_prev.invisible()
                                            } else {
                                                cal_next.invisible()
                                            }
                                            if (!Pricing.hasSubscription()) {
                                               loadGenericContent(response.body()!!)
                                            }
                                            println(":// no data ")
                                        } else {
                                            println("monthStr ==>$endDate")
                                            // Without a subscription, day details load only if at
                                            // least one item has unlockDays "Y"; otherwise the
                                            // generic content is shown. Subscribers always load
                                            // the details.
                                            if (!Pricing.hasSubscription()) {
                                                var unlockdays = false
                                                for (item in calendarModel.details.items) {
                                                    if (item.unlockDays == "Y") {
                                                        unlockdays = true
                                                    }
                                                }
                                                println(":// loadContent $unlockdays")
                                                if (unlockdays) {
                                                    newGetCalendarSelectedDateData(unlockdays)
                                                } else {
                                                    loadGenericContent(response.body()!!)
                                                }
                                            } else {
                                                newGetCalendarSelectedDateData(true)
                                            }
                                        }
                                        // The comparison ignores case, so "y" also shows the
                                        // sample-data marker.
                                        if (calendarModel.details.dummyDataFlag.equals("Y", ignoreCase = true)) {
                                            imageSampleData.visible()
                                        } else {
                                            imageSampleData.gone()
                                        }

                                        // Set Content Data Start
                                        response.body()!!.details.genericContent?.let {
                                            if (it.isNotEmpty()) {
                                                txtGenericHeader.visible()
                                                _binding?.txtGenericHeaderDummy?.visible()
                                                txtGenericHeader.text =
                                                    response.body()!!.details.genericContent.setSpanHightLightWithFont(
                                                        response.body()!!.details.highlightText,
                                                        requireActivity()
                                                    )
                                            } else {
                                                txtGenericHeader.gone()
                                                _binding?.txtGenericHeaderDummy?.gone()
                                            }
                                        } ?: run {
                                            txtGenericHeader.gone()
                                            _binding?.txtGenericHeaderDummy?.gone()
                                        }
                                    }
                                }
                                // This runs for unsuccessful responses too. The purchase check
                                // starts only if counted seconds are positive, there is no
                                // subscription, and running is false.
                                if (prefs.userCountTotalSeconds > 0) {
                                    if (!Pricing.hasSubscription() && !running) {
                                        GetPurchasedItemsNew(
                                            false,
                                            requireActivity(),
                                            ResponseCallBack(this@TogetherDetailFragment),
                                            true,
                                            false
                                        )
                                    }
                                }
                                // The arrows are re-enabled for both successful and unsuccessful
                                // responses, but not when an exception was thrown above.
                                cal_prev.isClickable = true
                                cal_prev.isEnabled = true
                                cal_next.isClickable = true
                                cal_next.isEnabled = true
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        // On a network failure, only the progress bar is hidden. The arrow state
                        // and the layouts are left as they were.
                        override fun onFailure(call: Call<Models.CalendarModel?>, t: Throwable) {
                            progressBar.gone()
                            Timber.d(t)
                        }
                    })
                }
            }
        } else {
            // When offline, no request is made and the connection error view replaces the planner
            // details.
            lay_planner_details.gone()
            lay_connection_error.visible()
        }
    }

    var rlTogether: RelativeLayout? = null
    var tvFilterProfile: TextView? = null
      }
