package com.talledor.fragments

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talledor.App
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*
import com.talledor.utils.Pricing
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PlannerFragment : Fragment() {

    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layoutContainer1: LinearLayout

    lateinit var progressBar: ProgressBar
    lateinit var imageSampleData: ImageView

    lateinit var calendar: Calendar

    private var profileId: String? = null

    /**
     * month is zero-based as in Calendar.MONTH, so 0 gives the first of January. The time of day
     * is kept from the current moment.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val Current_Month = Calendar.getInstance(Locale.US)
        Current_Month.set(Calendar.MONTH, month)
        Current_Month.set(Calendar.YEAR, year)
        Current_Month[Calendar.DAY_OF_MONTH] =
            Current_Month.getActualMinimum(Calendar.DAY_OF_MONTH)
        return Current_Month.time
    }

    internal fun dayDataPaidUser( dayModel: DayModel ) {
        // Dates sent to the API use Locale.US so the digits stay ASCII in every UI language.
        // Displayed dates use the user's selected language instead.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val formatedDate = sdf.format(calendar.time)
        layoutContainer1.removeAllViews()

        val view = inflate(layoutContainer1, R.layout.item_planner_paid_info_box)

        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val tvBtnName = view.findViewById<TextView>(R.id.txtBtnName)
        val imageSampleData = view.findViewById<ImageView>(R.id.imageSampleData)

        tvDate.text = SimpleDateFormat("EEE, MMM dd",Locale(prefs.selectlanguagecode)).format(calendar.time)
        println(":// calendar date titme " + calendar.time)

        val lay_day = view.findViewById<RelativeLayout>(R.id.lay_day)
        val tvLine = view.findViewById<TextView>(R.id.tvLine)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val imgDayInfo = view.findViewById<ImageView>(R.id.imgDayInfo)
        tvBtnName.text = dayModel.genericButtonText

        if(dayModel.dummyDataFlag.equals("Y",ignoreCase = true)){
            imageSampleData.visible()
        }else{
            imageSampleData.gone()
        }

        val params = tvLine.layoutParams
        // The widths are raw pixel values set on the layout params. Any colorCode other than GREEN
        // or RED, including null, falls to the amber style with width 222.
        when (dayModel.colorCode) {
            "GREEN" -> {
                params.width = 200
                tvLine.setBackgroundColor(resources.getColor(R.color.green_day))
                lay_day.setBackgroundResource(R.drawable.ic_planner_green)

                // The tint is applied only in night mode, so in day mode the icon keeps its own
                // colours.
                if (isNightModeEnabled(requireContext())) {
                    imgDayInfo.setColorFilter(resources.getColor(R.color.green_day))
                }

            }
            "RED" -> {
                params.width = 135
                tvLine.setBackgroundColor(resources.getColor(R.color.red_day))
                lay_day.setBackgroundResource(R.drawable.ic_planner_red)

                if (isNightModeEnabled(requireContext())) {
                    imgDayInfo.setColorFilter(resources.getColor(R.color.red_day))
                }
            }
            else -> {
                params.width = 222
                tvLine.setBackgroundColor(resources.getColor(R.color.amber_day))
                lay_day.setBackgroundResource(R.drawable.ic_planner_amber)

                if (isNightModeEnabled(requireContext())) {
                    imgDayInfo.setColorFilter(resources.getColor(R.color.amber_day))
                }
            }
        }
        tvLine.layoutParams = params

        tvDate.text = tvDate.text.toString()

        tvTitle.text = dayModel.title
        tvDescription.text = dayModel.subTitle

        // Subscribers get the day details, everyone else is sent to the subscription screen
        fun openDetailPopup(fragment:PlannerFragment, cardData: PlannerFragment.DayModel, lay_day: RelativeLayout) {
            if (Pricing.hasSubscription()) {
                fragment.getDayInfoData(cardData,lay_day)
            } else {
                fragment.activity?.gotoActivity(SubscriptionActivity::class)
            }
        }

        lay_day.setOnClickListener{
            // Turned off on the first tap so a second tap cannot start another request or open the
            // subscription screen again.
            lay_day.isClickable = false;
            openDetailPopup(this, dayModel, lay_day)
        }

        layoutContainer1.addView(view)

        // Consumes the "showplanner" push link once the card is added, so the same push does not
        // open the planner again.
        if(App.pushLink == "showplanner")
        {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }


    private fun getDayData(dayModel: DayModel) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd",
                Locale.US
            )
            val formatedDate = sdf.format(calendar.time)

            // When highlight is false this returns before clearing the container, so the card
            // already on screen stays in place.
            if(!dayModel.highlight){
                return
            }
            // Only one day card is shown at a time. If inflating fails after this, the container
            // is left empty and the error is only logged.
            layoutContainer1.removeAllViews()
            val view = inflate(layoutContainer1, R.layout.item_new_planner_day_info_box)
            val layHeader = view.findViewById<LinearLayout>(R.id.lay_header)
            val layButton = view.findViewById<RelativeLayout>(R.id.lay_button)
            val tvButton = view.findViewById<TextView>(R.id.tv_button)

            val tvDate = view.findViewById<TextView>(R.id.tvDate)
            val tvDescription = view.findViewById<TextView>(R.id.tvDescription)

            tvDate.text = SimpleDateFormat("EEE, MMM dd",Locale(prefs.selectlanguagecode)).format(calendar.time)
            println(":// getDayData date titme " + (dayModel.highlight))
            println(":// getDayData date titme " + (dayModel.genericContent))

            try {
                if (Pricing.hasSubscription()) {
                    layButton.gone()
                } else {
                    layButton.visible()
                }
                println(":// title dayinfo " + (dayModel.title))
                println(":// title dayinfo " + (dayModel.highlight))
                if(dayModel.highlight){
                    layHeader.removeAllViews()
                    // The title is split on single spaces and each word gets its own view. A first
                    // word of Green, Red or Amber (any case) gets a coloured background and white
                    // text, and later words keep the default style.
                    for((index,headerData) in (dayModel.title.split(" ").withIndex())){
                        val headerView = inflate(layHeader, R.layout.item_planner_title_text)
                        val tvTitle = headerView.findViewById<TextView>(R.id.tvTitle)
                        // The info icon goes on the word whose index equals the last index of
                        // titleArray, not of the split title, and only for subscribers.
                        if(dayModel.titleArray.size-1 == index && Pricing.hasSubscription())
                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_info_xml,0)
                        tvTitle.text = headerData
                        if(index == 0){
                            when {
                                headerData.equals("Green",ignoreCase = true) -> {
                                    tvTitle.setBackgroundResource(R.drawable.day_green_bg)
                                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                                }
                                headerData.equals("Red",ignoreCase = true) -> {
                                    tvTitle.setBackgroundResource(R.drawable.day_red_bg)
                                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                                }
                                headerData.equals("Amber",ignoreCase = true) -> {
                                    tvTitle.setBackgroundResource(R.drawable.day_amber_bg)
                                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                                }
                            }
                        }
                            layHeader.addView(headerView)
                        println(":// day infor added ")
                    }
                }

                // This runs after the subscription check, so whether the button shows depends only
                // on genericButtonText being empty.
                if (dayModel.genericButtonText.isNullOrEmpty()) {
                    layButton.gone();
                } else {
                    tvButton.text = dayModel.genericButtonText
                    layButton.visible();
                }

                fun openDetailPopup(fragment:PlannerFragment, cardData: PlannerFragment.DayModel, lay_day: RelativeLayout) {
                    if (Pricing.hasSubscription()) {
                        fragment.getDayInfoData(cardData,lay_day)
                    } else {
                        fragment.activity?.gotoActivity(SubscriptionActivity::class)
                    }
                }

                layButton.setOnClickListener {
                    if (Pricing.hasSubscription()) {
                        getDayInfoData(dayModel,layButton)
                    } else {
                        activity?.gotoActivity(SubscriptionActivity::class)
                    }
                }

                if (dayModel.highlight) {
                    var content = dayModel.genericContent
                    val highlightText = dayModel.genericHighlight
                    tvDescription.text = content.setSpanHightLightWithFont(
                        highlightText,
                        requireActivity()
                    )
                    layoutContainer1.addView(view)
                }

                if(App.pushLink == "showplanner")
                {
                    App.pushLink = ""
                    App.isFromPushNotification = "N"
                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getDayInfoData( dayModel: DayModel, lay_day: RelativeLayout) {

        // Offline, no request is sent and the connection-error layout replaces the details. The
        // push link is cleared in both cases.
        if (requireActivity().isNetworkAvailable()) {
            progressBar.visible()
            lay_connection_error.gone()
            lay_planner_details.visible()

            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formatedDate = sdf.format(calendar.time)
            GetRetrofit.api().gatDayData(
                "no-cache",
                profileId,
                formatedDate,
                dayModel.colorCode,
            ).enqueue(
                DayInfoCallback(
                    lay_day,
                    this, dayModel
                )
            )
        } else {
            lay_planner_details.gone()
            lay_connection_error.visible()
        }
        if(App.pushLink == "showplanner")
        {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    private fun updateCacheClearFlagAndDashboard(){
        try {
            val apiParameter : HashMap<String, String?> =  HashMap()
            apiParameter["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(apiParameter).enqueue(object : Callback<Models.CacheModel>{
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val cacheModel = response.body()
                            if (cacheModel != null) {
                                try {
                                    // The new version is stored before the files are deleted, so a
                                    // later mismatch check will not delete them a second time.
                                    if(prefs.momentsVersion != cacheModel.details.momentsVersion) {
                                        prefs.momentsVersion = cacheModel.details.momentsVersion

                                        App.appContext?.cacheDir.deleteFileCache("moment")
                                    }

                                    if(prefs.dashboardVersion != cacheModel.details.dashboardVersion) {
                                        prefs.dashboardVersion = cacheModel.details.dashboardVersion


                                        Timber.d("Cache delete status =success  ${cacheModel.details.dashboardVersion}")
                                        App.appContext?.cacheDir.deleteFileCache("calendardata")
                                        // After the dashboard cache is deleted, calendar data is
                                        // fetched again and bypasses any HTTP cache.
                                        getCalendarData("no-cache")
                                    }
                                }
                                catch(e: Exception){
                                    Timber.d(e)
                                }
                            }
                        }

                    }catch (e: Exception)
                    {
                        Timber.d(e)
                    }
                }

                // A failed request leaves the stored versions and the cached files as they were.
                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }

            })
        }
        catch (e: Exception)
        {
            Timber.d(e)
        }
    }

    companion object {
        var isRefresh = false
    }
}
