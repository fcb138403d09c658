package com.talledor.together

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.talledor.App
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.deleteFileCache
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Pattern for the "Date" request parameter: four-digit year, two-digit month and two-digit day,
 * separated by hyphens.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

class TogetherDetailFragment : Fragment() {

    lateinit var progressBar: ProgressBar
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var lay_planner_details: RelativeLayout
    lateinit var layoutContainer1: LinearLayout
    private var calendarModel: Models.CalendarModel = Models.CalendarModel()

    /**
     * These fields are static, so every instance of the fragment shares one set of profiles,
     * filter and calendar. Reading a lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var calendar: Calendar

        private lateinit var selectedProfile: String

        private lateinit var profileName1: String
        lateinit var profileId1: String
        private var profileName2: String = ""
        var profileId2: String = ""

        private var selectFilterKey: String = "SELECT"

        private var selectFilterName = ""

        private lateinit var profile1Lat: String
        private lateinit var profile1Lon: String
        private lateinit var profile1LocOffset: String
        private lateinit var profile2Lat: String
        private lateinit var profile2Lon: String
        private lateinit var profile2LocOffset: String

        // Subscribers load the card details; others are sent to the subscription screen
        private fun openDetailPopupCard(
            fragment: TogetherDetailFragment, model: DayModel,
            dateTxt: CardView,
            profileID: String,
            bothMatch: Boolean, descNew: String
        ) {
            // The subscription is checked at tap time, not when the card was bound, so a purchase
            // made meanwhile takes effect at once.
            if (Pricing.hasSubscription())
                fragment.getDayInfoDataCard(model, dateTxt, profileID, bothMatch, descNew)
            else fragment.activity?.let {
                gotoActivity(
                    it, SubscriptionActivity::class, mapOf<String, Any>(
                        "Type" to "TOGETHER",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "TOGETHER",
                    ), false
                )
            }
        }

        private fun onDayInfoCardClick(
            layCardDayInfo: CardView,
            viewMatch: Int,
            bothSame: Ref.BooleanRef,
            infoTvDescription: TextView,
            fragment: TogetherDetailFragment,
            dayModel: DayModel,
            matchImgSmall: View
        ) {
            // The card is disabled before the request is enqueued, so repeated taps cannot start
            // duplicate calls. Nothing here turns it back on.
            layCardDayInfo.isClickable = false


            // Only viewMatch 1 selects profile 1; any other value falls through to profile 2.
            if (viewMatch == 1)
                openDetailPopupCard(
                    fragment,
                    dayModel,
                    layCardDayInfo,
                    profileId1,
                    bothSame.element,
                    infoTvDescription.text.toString()
                )
            else openDetailPopupCard(
                fragment,
                dayModel, layCardDayInfo,
                profileId2,
                bothSame.element, infoTvDescription.text.toString()
            )
        }

    }

    /**
     * The loop does not stop at the first match, so when keys repeat the last entry's title wins.
     * With no match or an empty list the result is "".
     */
    private fun getTextTitle(chkColorCode: String): String {
        var textTitle = ""
        (0 until calendarModel.details.profileColorCodeContent.size).forEach { pos ->

            (calendarModel.details.profileColorCodeContent[pos]).let {
                if (chkColorCode == it.key) {
                    textTitle = it.title
                }
            }
        }
        return textTitle
    }

    /**
     * Same matching rule as getTextTitle: the last entry with an equal key wins, and "" is
     * returned when nothing matches.
     */
    private fun getTextSubText(chkColorCode: String): String {
        var subTxt = ""
        (0 until calendarModel.details.profileColorCodeContent.size).forEach { pos ->

            (calendarModel.details.profileColorCodeContent[pos]).let {
                if (chkColorCode.equals(it.key)) {
                    subTxt = it.subsText
                }
            }
        }
        return subTxt
    }

    internal fun getDayData(dayModel: DayModel) {

        // Any failure while building the box is only logged, which can leave layoutContainer1
        // already cleared but empty.
        try {
            val calInstance =
                SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.time)

            // Days without highlight leave the container untouched.
            if (dayModel.highlight) {
                layoutContainer1.removeAllViews()
                val dayDetails = inflate(layoutContainer1, R.layout.item_new_planner_day_info_box)
                val layoutHeader = dayDetails.findViewById(R.id.lay_header) as LinearLayout
                val layoutButton = dayDetails.findViewById(R.id.lay_button) as RelativeLayout
                val buttonDesc = dayDetails.findViewById(R.id.tv_button) as TextView

                val txtDate = dayDetails.findViewById(R.id.tvDate) as TextView
                // The shown date uses the user's language, while request dates stay in Locale.US
                // so the digits are always ASCII.
                txtDate.text = SimpleDateFormat(
                    "EEE, MMM dd", Locale(
                        prefs.selectlanguagecode
                    )
                ).format(calendar.time)
                val txtDescription = dayDetails.findViewById(R.id.tvDescription) as TextView

                println(":// getDayData date titme " + dayModel.highlight)
                println(":// getDayData date titme " + dayModel.genericContent)


                try {
                    if (Pricing.hasSubscription()) {
                        layoutButton.gone()
                    } else
                        layoutButton.visible()

                    println(":// title dayinfo " + dayModel.title);
                    println(":// title dayinfo " + dayModel.highlight);

                    if (dayModel.highlight == true) {

                        layoutHeader.removeAllViews()
                        val title = dayModel.title
                        // The title is split on single spaces only, so doubled spaces produce
                        // empty words that still get their own view.
                        val titleList = title.split(" ")
                        titleList.forEachIndexed { index, subTitle ->
                            // One view per title word; the first word may be a Green/Red/Amber badge
                            val view =
                                inflate(layoutHeader, R.layout.item_planner_title_text)
                            val textTitle = view.findViewById(R.id.tvTitle) as TextView

                            if (dayModel.titleArray.size - 1 == index)
                                if (Pricing.hasSubscription()) {
                                }
                            textTitle.text = subTitle
                            // Only the first word can get a badge, and it is matched
                            // case-insensitively. Any other word keeps the layout's default style.
                            if (index == 0) {
                                when {
                                    subTitle.equals("Green", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_green_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                    subTitle.equals("Red", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_red_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                    subTitle.equals("Amber", true) -> {
                                        textTitle.setBackgroundResource(R.drawable.day_amber_bg)
                                        textTitle.setTextColor(Color.parseColor("#ffffff"))

                                    }
                                }
                            }

                            layoutHeader.addView(view)
                            println(":// day infor added ")


                        }
                    }

                    // This replaces the subscription-based visibility set above: the button ends
                    // up visible exactly when there is button text.
                    if (!dayModel.genericButtonText.isNullOrEmpty()) {
                        buttonDesc.text = dayModel.genericButtonText
                        layoutButton.visible()
                    } else
                        layoutButton.gone()



                    layoutButton.setOnClickListener {
                        // The subscription is checked again on click, because it can change after
                        // the box was built.
                        if (Pricing.hasSubscription()) {
                            getDayInfoData(dayModel, layoutButton)
                            println(":// getDayInfoData-0 ")
                        } else {
                            this@TogetherDetailFragment.activity?.let {
                                gotoActivity(
                                    it, SubscriptionActivity::class, mapOf<String, Any>(
                                        "Type" to "TOGETHER",
                                        "PremiumTagType" to "TOGETHER",
                                        "sectionName" to "TOGETHER",
                                    ), false
                                )
                            }
                        }
                    }
                    if (dayModel.highlight == true) {
                        txtDescription.text =
                            setSpanHightLightWithFont(
                                dayModel.genericContent,
                                dayModel.genericHighlight,
                                requireContext()
                            )
                        // dayDetails is added only after its header and description are filled, so
                        // a failure partway through adds nothing.
                        layoutContainer1.addView(dayDetails)
                    }

                    // Clears the push-link state once the planner has been shown, so the same push
                    // is not handled a second time.
                    if (App.pushLink.equals("showplanner")) {

                        App.pushLink = ""
                        App.isFromPushNotification = "N"
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getDayInfoData(
        dayData: DayModel,
        lay_day: RelativeLayout,
        pickProfile: String = ""
    ) {
        val networkInfo = NativeUtils.isNetworkAvailable(requireActivity())
        if (networkInfo) {
            progressBar.visible()
            lay_connection_error.gone()
            lay_planner_details.visible()
            // A new SimpleDateFormat per call avoids sharing that non-thread-safe class, and the
            // date is read from the shared calendar at call time.
            val calInstance = SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.time)
            val params = HashMap<String, String>()

            // In TOGETHER mode, both profiles and their locations are sent and ProfileId is left
            // empty. If no branch matches, the request carries only Date.
            if (selectFilterKey.equals("TOGETHER", true)) {
                params["ProfileId"] = ""
                params["ProfileId1"] = profileId1
                params["LatitudeProfile1"] = profile1Lat
                params["LongitudeProfile1"] = profile1Lon
                params["LocationOffsetProfile1"] = profile1LocOffset
                params["ProfileId2"] = profileId2
                params["LatitudeProfile2"] = profile2Lat
                params["LongitudeProfile2"] = profile2Lon
                params["LocationOffsetProfile2"] = profile2LocOffset
                params["SelectedProfileId"] = selectedProfile

            } else if (selectFilterName.equals(profileName1) || selectFilterKey.equals(
                    profileId1,
                    true
                )
            ) {
                params["ProfileId"] = profileId1
            } else if (selectFilterName.equals(profileName2) || selectFilterKey.equals(
                    profileId2,
                    true
                )
            ) {
                params["ProfileId"] = profileId2
            }
            params["Date"] = calInstance

            // This call passes "public" as the first argument, while getDayInfoDataCard passes
            // "no-cache".
            val callback = GetRetrofit.api().getCommndayInfo("public", params)
            callback.enqueue(getDayInfoDataCallback(lay_day, this, dayData))
        } else {

            // The progress bar is not touched when offline, so its visibility stays as it was.
            lay_planner_details.gone()
            lay_connection_error.visible()
        }

        if (App.pushLink.equals("showplanner")) {

            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    private fun getDayInfoDataCard(
        dayData: DayModel,
        lay_day: CardView,
        pickProfile: String = "",
        bothSame:Boolean,
        des: String = ""
    ) {

        val networkInfo = NativeUtils.isNetworkAvailable(requireActivity())
        if (
            networkInfo
        ) {
            progressBar.visible()
            lay_connection_error.gone()
            lay_planner_details.visible()
            val calInstance = SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.time)
            val params = HashMap<String, String>()

            // When both profiles match, each profile's colour code is sent alongside its location,
            // and SelectedProfileId comes from the shared selectedProfile.
            if (bothSame) {
                params.put("ProfileId", "")
                params.put("ProfileId1", profileId1)
                params.put("LatitudeProfile1", profile1Lat)
                params.put("LongitudeProfile1", profile1Lon)
                params.put("LocationOffsetProfile1", profile1LocOffset)
                params.put("ProfileId2", profileId2)
                params.put("LatitudeProfile2", profile2Lat)
                params.put("LongitudeProfile2", profile2Lon)
                params.put("LocationOffsetProfile2", profile2LocOffset)

                params.put("ColorCodeProfile1", dayData.profile1ColorCode)
                params.put("ColorCodeProfile2", dayData.profile2ColorCode)
                params.put("SelectedProfileId", selectedProfile)

            } else {
                // If profileId1 equals profileId2, the first branch always wins. A pickProfile
                // matching neither, including the default "", sends only Date.
                if (pickProfile.equals(profileId1)) {
                    params.put("ProfileId", pickProfile)
                    params.put("Latitude", profile1Lat)
                    params.put("Longitude", profile1Lon)
                    params.put("LocationOffset", profile1LocOffset)
                    params.put("ColorCode", dayData.profile1ColorCode)
                    params.put("SelectedProfileId", pickProfile)
                } else if (pickProfile.equals(profileId2)) {
                    params.put("ProfileId", pickProfile)
                    params.put("Latitude", profile2Lat)
                    params.put("Longitude", profile2Lon)
                    params.put("LocationOffset", profile2LocOffset)
                    params.put("ColorCode", dayData.profile2ColorCode)
                    params.put("SelectedProfileId", pickProfile)
                }
            }

            params.put("Date", calInstance)
            println(":// getDayInfoDataCard--1 ")


            val callback = GetRetrofit.api().getCommndayInfo("no-cache", params)
            callback.enqueue(
                getDayInfoDataCardCallback(
                    lay_day,
                    this,
                    bothSame,
                    dayData,
                    pickProfile, des
                )
            )
        } else {
            lay_planner_details.gone()
            lay_connection_error.visible()
        }

        if (App.pushLink.equals("showplanner")) {

            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * This asks the server for the current content versions. Each cache folder is dropped only
     * when its stored version differs from the one returned.
     */
    private fun updateCacheClearFlagAndDashboard() {

        try {

            val params = HashMap<String, String>()
            params.put("UpdatedVersionFlag", "Y")

            val callback = GetRetrofit.api().getCacheFlag(params)
            callback.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {


                            response.body()?.let {

                                try {
                                    // The new version is saved before the files are deleted. A
                                    // failing delete is only logged, and the version is not
                                    // checked again.
                                    if (prefs.momentsVersion != it.details.momentsVersion) {
                                        prefs.momentsVersion = it.details.momentsVersion
                                        deleteFileCache(
                                            App.appContext?.cacheDir, "moment"
                                        )

                                    }

                                    if (prefs.togetherVersion != it.details.togetherVersion) {
                                        prefs.togetherVersion = it.details.togetherVersion
                                        deleteFileCache(
                                            App.appContext?.cacheDir, "together"
                                        )
                                        // Only a together-version change reloads the calendar,
                                        // with "no-cache" so stale data is not served. A
                                        // moments-version change only clears its files.
                                        getCalendarData("no-cache")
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

                // Failures are ignored. The stored versions stay the same, so the comparison
                // repeats on the next call.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

                }
            })
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }
}
