/*
 * Shows a month calendar planner for one profile and, below it, details for a selected day.
 * Loading runs from setProfileImage or onResume into getCalendarData, whose response goes to
 * loadCalendar to rebuild the grid and then to either newGetCalendarSelectedDateData (moments,
 * today at a glance, timeline) or loadGenericContent (a free-user layer). The mutable calendar
 * field is shared by all of these: it is the displayed month, it supplies the month and date sent
 * in requests, and loadCalendar moves it to the server's highlighted day while building the grid.
 * Month navigation calls loadCalendar before getCalendarData, so the request uses the new month.
 * Pricing.hasSubscription decides at many points whether content, locks or the subscription screen
 * are shown, and a companion flag lets a reload be requested for the next onResume.
 */
package com.talledor.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.CommonSearchActivity
import com.talledor.databinding.FragmentPlannerBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models
import com.talledor.utils.Constants
import com.talledor.utils.OnSwipeTouchListener
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.invisible
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.visible
import java.util.Calendar
import java.util.Locale
import timber.log.Timber
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.toast
import com.talledor.utils.twoDigit
import java.net.URL
import java.text.SimpleDateFormat
import android.graphics.Color
import com.talledor.App
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*
import java.util.Date
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.net.Uri
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadFromAws
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.DisplayMetrics
import com.chahinem.pageindicator.PageIndicator
import com.talledor.activities.BaseActivity
import com.talledor.activities.ChartLandscapeActivity
import com.talledor.moments.MomentsBottomSheet
import com.talledor.utils.addImage
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import androidx.appcompat.widget.AppCompatTextView
import com.talledor.utils.load
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.talledor.utils.canOpenUrl

@Suppress("SpellCheckingInspection", "DuplicatedCode", "NAME_SHADOWING", "ConstantConditionIf", "ImplicitArrayToString", "CanBeParameter", "LoggingSimilarMessage")
class PlannerFragment : Fragment() {

    /**
     * Holds the view binding set in onCreateView. Reading binding while _binding is still null
     * throws a NullPointerException.
     */
    private var _binding: FragmentPlannerBinding? = null
    private val binding get() = _binding!!

    private lateinit var monthName: TextView
    /**
     * These are internal rather than private, so classes elsewhere in the same module can reach
     * the grid and the progress bar.
     */
    internal lateinit var calRecyclerView: RecyclerView
    private lateinit var calHintRecycler: RecyclerView
    private lateinit var recyclerContainer: FrameLayout
    internal lateinit var progressBar: ProgressBar

    private lateinit var cal_prev: ImageView
    private lateinit var cal_next: ImageView
    private lateinit var imageViewSearch: ImageView
    lateinit var imageSampleData: ImageView
    /**
     * One date shared by many methods. Its month and year choose the grid and the request. Its
     * full date is sent by getDayInfoData, newGetCalendarSelectedDateData and openMomentDetails.
     * loadCalendar moves it to the highlighted day. Locale.US makes week rules independent of the
     * device locale.
     */
    internal var calendar: Calendar = Calendar.getInstance(Locale.US)
    private lateinit var layoutSampleData: RelativeLayout
    private lateinit var txtPremium: TextView
    private lateinit var tv2: TextView
    private lateinit var tvTryItNow: TextView

    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var layoutContainer1: LinearLayout
    private lateinit var layoutContainer: LinearLayout
    private lateinit var layoutSwipe: LinearLayout
    private lateinit var txtGenericHeader: TextView
    private lateinit var lay_planner_details: RelativeLayout

    private lateinit var lay_connection_error: LinearLayout

    /**
     * Day stamp from getCurrentDate. onCreate stores it, and onResume compares against it to tell
     * whether the date changed while the fragment was away.
     */
    private var currentDate = 0
    private lateinit var rlTogetherSection: RelativeLayout
    private lateinit var togetherCard: CardView
    private lateinit var imgTriggerIcon: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var txtSubtext: TextView
    private lateinit var mLayoutInflater: LayoutInflater


    /**
     * runTimer replaces this handler and reposts its tick on it every second.
     */
    var handler = Handler()
    /**
     * While this is true, the timer counts seconds down and getCalendarData does not call
     * GetPurchasedItemsNew again.
     */
    var running = false

    /**
     * Text and highlight spans of the day the server flags as today. loadCalendar stores them each
     * time it matches such a day.
     */
    private var currentDayInfo: String = ""
    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?> =
        emptyList()
    /**
     * Timeline text that newGetCalendarSelectedDateData shows. Every loadCalendar run overwrites
     * it with the model's value. With no model, Kotlin's toString() of null stores the text
     * "null".
     */
    private var GenericCosmicTimeline: String = ""

    /**
     * A picked profile that has no location waits in these fields. onActivityResult copies the
     * three values into the live fields below only after the location is saved.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    /**
     * The live profile that every request uses. Its initial values are read from prefs when the
     * fragment object is constructed.
     */
    var profileId: String = getPrefs().profileId
    var profileName: String = getPrefs().profileName
    var profileImage: String = getPrefs().profileImage
    /**
     * Remaining seconds, read from prefs at construction. runTimer formats this value and counts
     * it down.
     */
    internal var seconds: Int = getPrefs().userCountTotalSeconds

    companion object {
        /**
         * This flag lives in the companion, so all instances share it and it outlasts any single
         * fragment object in the process. onResume reads it and resets it to false.
         */
        private var isRefresh = false

        fun isRefresh(): Boolean {
            return isRefresh
        }

        fun setRefresh(isRefresh: Boolean) {
            Companion.isRefresh = isRefresh
        }
    }

    /**
     * Records the day at creation so onResume can compare against it. If the fragment is detached,
     * activity!! throws; the exception is only logged and currentDate stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            currentDate = getCurrentDate(activity!!)
            logAdustEventWithToken(Constants.planner, "planner")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Builds the layout, draws a grid for the current month and wires navigation, search and the
     * profile picker. With no model yet, the grid holds only blank padding and plain day cells.
     * The first data request comes later, from onViewCreated through setProfileImage.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlannerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        try {
            initViews(root)
            loadCalendar()
            // The tapped arrow hides at once and cannot be tapped again until a response with
            // items makes both arrows visible. A response with no items hides one arrow and shows
            // neither.
            cal_prev.setOnClickListener {
                v ->
                v.invisible()
                // Calendar.add clamps to the shorter month. Moving back one month from 31 March
                // gives 28 or 29 February, and the grid and request then use February.
                loadCalendar(-1)
                getCalendarData("public")
            }
            cal_next.setOnClickListener {
                v ->
                v.invisible()
                loadCalendar(+1)
                getCalendarData("public")
            }
            // Search opens with the live profile and the type PLANNER as extras.
            imageViewSearch.setOnClickListener {
                val intent = Intent(requireActivity(), CommonSearchActivity::class.java)
                intent.putExtra("profileId", profileId)
                intent.putExtra("profileName", profileName)
                intent.putExtra("profileImage", profileImage)
                intent.putExtra("Type", "PLANNER")
                startActivity(intent)
            }

            layoutProfilePicker.setOnClickListener {
                showProfileDialog(it)
            }


            // A left swipe goes to the next month and a right swipe to the previous one, as the
            // arrows do. Swipes leave the arrows' visibility as it is.
            calRecyclerView.setOnTouchListener(object : OnSwipeTouchListener(context) {

                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    loadCalendar(+1)
                    getCalendarData("public")
                }

                override fun onSwipeRight() {
                    super.onSwipeRight()
                    loadCalendar(-1)
                    getCalendarData("public")
                }

            })


        } catch (e: Exception) {
            Timber.e(e)
        }

        return root
    }

    /**
     * setProfileImage also fetches the calendar and checks cache versions, so the first data
     * request is made from here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            setProfileImage()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * If the day has changed since the last check, the calendar resets to today and a reload is
     * forced. Otherwise only the companion flag triggers a reload. A reload first redraws the
     * empty grid for the month, then requests data and checks cache versions.
     */
    override fun onResume() {
        super.onResume()  // After a pause OR at startup
        try {
            if ((activity == null) || currentDate != getCurrentDate(activity!!)) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = getCurrentDate(activity!!)
            }
            if (isRefresh) {
                isRefresh = false
                loadCalendar()
                getCalendarData("public")
                updateCacheClearFlagAndDashboard()

            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Looks up every view once. The lateinit fields must be set before any listener or request
     * uses them, which is why onCreateView calls this before anything else. The connection error
     * panel starts hidden.
     */
    private fun initViews(view: View) {
        monthName = view.findViewById(R.id.monthName)
        cal_prev = view.findViewById(R.id.cal_prev)
        cal_next = view.findViewById(R.id.cal_next)
        imageViewSearch = view.findViewById(R.id.imageViewSearch)
        imageSampleData = view.findViewById(R.id.imageSampleData)
        calRecyclerView = view.findViewById(R.id.calRecyclerView)
        calHintRecycler = view.findViewById(R.id.calHintRecycler)
        recyclerContainer = view.findViewById(R.id.recyclerContainer)
        layoutSampleData = view.findViewById(R.id.layoutSampleData)
        txtPremium = view.findViewById(R.id.txtPremium)
        tv2 = view.findViewById(R.id.tv2)
        tvTryItNow = view.findViewById(R.id.tvTryItNow)
        mLayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        progressBar = view.findViewById(R.id.progressBar)
        //Profile Picker
        tvProfileName = view.findViewById(R.id.tvProfileName)
        imgProfileImage = view.findViewById(R.id.imgProfileImage)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        layoutContainer1 = view.findViewById(R.id.layoutContainer1)
        layoutContainer = view.findViewById(R.id.layoutContainer)
        txtGenericHeader = view.findViewById(R.id.txtGenericHeader)
        layoutSwipe = view.findViewById(R.id.lay_swipe)
        lay_planner_details = view.findViewById(R.id.layout_planner_details)
        lay_connection_error = view.findViewById(R.id.lay_connection_error)
        rlTogetherSection = view.findViewById(R.id.rlTogetherSection)
        togetherCard = view.findViewById(R.id.togetherCard)
        imgTriggerIcon = view.findViewById(R.id.imgTriggerIcon)
        txtTitle = view.findViewById(R.id.txtTitle)
        txtSubtext = view.findViewById(R.id.txtSubtext)


        lay_connection_error.gone()
    }

    /**
     * Opens ProfileSelectDialog at the tapped view with the current profileId and handles the
     * choice in the callback.
     */
    private fun showProfileDialog(view: View) {
        try {
            ProfileSelectDialog.show(
                activity,
                view,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        _profileId: String, _profileName: String, _profileImage: String,
                        hasLocation: Boolean
                    ) {
                        // A profile that has a location is applied at once. Otherwise the choice
                        // waits in the temp fields and is copied over only once the place picked
                        // in the search is saved. Until then the current profile stays in effect.
                        if (hasLocation) {
                            profileId = _profileId
                            profileName = _profileName
                            profileImage = _profileImage
                            setProfileImage()
                        } else {
                            tempProfileId = _profileId
                            tempProfileName = _profileName
                            tempProfileImage = _profileImage

                            // The place search opens once the location alert is accepted
                            activity?.defaultLocationAlert(_profileName, PlannerProfileSelectLauncher(this@PlannerFragment))
                        }
                    }
                }

            )

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows the profile image when its path is non-empty, otherwise the name over a default icon.
     * It then requests the calendar and the cache check for that profile. Every profile switch
     * passes through here, so each switch also reloads the planner.
     */
    private fun setProfileImage() {

        try {
            if (profileImage.isNotEmpty()) {
                imgProfileImage.loadCircleNoCache(profileImage)
                tvProfileName.gone()
            } else {
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            }

            tvProfileName.text = profileName
            getCalendarData("public")
            updateCacheClearFlagAndDashboard()

        } catch (e: Exception) {
            Timber.d(e)
        }
    }




    /**
     * Rebuilds the grid for the month in calendar, after first shifting it by monthChange months.
     * Without a model every cell is plain. With a model, server items are merged in by date, and
     * the day flagged as today is highlighted and its detail box drawn. Example: a 28-day month
     * starting on Monday gets 1 leading blank, 28 days and 6 trailing blanks, which is 35 cells or
     * five rows.
     */
    private fun loadCalendar(monthChange: Int = 0, model: Models.CalendarModel? = null) {
        try {
            if (monthChange != 0) {
                calendar.add(Calendar.MONTH, monthChange)
            }

            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val firstDate = getFirstDateOf(month, year)

            // The weekday is formatted with Locale.US so the English names in the when below match
            // on any device. The month title uses the user's chosen language instead.
            val firstDayName = SimpleDateFormat("EEEE", Locale.US).format(firstDate).lowercase(Locale.getDefault())
            val languageCode = getPrefs().selectlanguagecode
            val languageLoc = Locale(languageCode)
            val monthName = SimpleDateFormat("MMM yyyy", languageLoc).format(firstDate)
            this.monthName.setText(monthName)

            // Empty cells before the first day so that the grid starts on Sunday
            val prefixCount = when (firstDayName) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            // Blank cells use "0" for day, month and year, and CalendarAdapter draws a cell whose
            // day is "0" as empty.
            val dayModels = ArrayList<DayModel>()

            (1..prefixCount).forEach {
                dayModels.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = model?.details?.genericButtonText.toString(),
                        genericContent = model?.details?.genericContent.toString(),
                        genericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )

                )
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
                println(":// empty cell counts")
            }

            (1..daysInMonth).forEach {

                dayModels.add(
                    DayModel(
                        it.toString(),
                        (month + 1).toString(),
                        year.toString(),
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = model?.details?.genericButtonText.toString(),
                        genericContent = model?.details?.genericContent.toString(),
                        genericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
            }

            // Empty cells after the last day to fill the final week row
            val modValue = dayModels.size % 7
            // This equals (7 - size % 7) % 7. For example, 29 cells leave 1 over, so 6 blanks are
            // added, and a size already divisible by 7 adds none.
            val countToAdd = when (modValue) {
                6 -> 1
                5 -> 2
                4 -> 3
                3 -> 4
                2 -> 5
                1 -> 6
                else -> 0
            }

            (1..countToAdd).forEach {
                dayModels.add(
                    DayModel(
                        "0",
                        "0",
                        "0",
                        "",
                        false,
                        dummyDataFlag = model?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = model?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = model?.details?.genericButtonText.toString(),
                        genericContent = model?.details?.genericContent.toString(),
                        genericHighlight = model?.details?.genericHighlight,
                        subTitle = model?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = model?.details?.genericCosmicTimeline.toString()
            }

            // Each server item is compared with every cell. The cell's year, month and day (the
            // last two passed through twoDigit) form a "year-MM-dd" text that is compared with
            // item.date.
            val itiMap = model?.details?.items

            itiMap?.let {
                it.forEach { item ->
                    dayModels.forEachIndexed { index, dayModel ->
                        run {
                            if ("${dayModel.year}-${dayModel.month.toInt().twoDigit()}-${dayModel.day.toInt().twoDigit()}" == item.date) {
                                // The crown link is parsed with java.net.URL, and only its file
                                // part (path and query) goes to CreatePreSignedUrl. A malformed
                                // link throws, the outer catch logs it, and the grid adapter is
                                // not set on that call.
                                val crownImageFile = URL(model!!.details!!.crownImageLink).file
                                val url = CreatePreSignedUrl.gets3Imageurl(crownImageFile)
                                dayModels[index].apply {

                                    layoutColorCode = item.colorCode
                                    colorCode = item.colorCode
                                    title = item.title
                                    subTitle = item.subTitle
                                    dateFrameText = item.dateFrameText
                                    highlightText = item.highlightText
                                    unlockDays = item.unlockDays

                                    genericContent = item.genericContent
                                    genericHighlight = item.genericHighlight
                                    crownFlag = item.crownFlag
                                    crownImageLink = url
                                }
                                // Both branches move calendar to the flagged date, store its
                                // content, mark the cell and draw a detail box. A subscriber's
                                // cell keeps the item's genericContent, while other users' cells
                                // get the item's subTitle as content. A date that fails to parse
                                // leaves calendar where it was.
                                if (Pricing.hasSubscription()) {
                                    if (item.todayHighlightFlag == "Y") {
                                        try {
                                            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                                                "${item.date}"
                                            )!!
                                        } catch (e: Exception) {
                                            Timber.d(e)
                                        }
                                        currentDayInfo = item.genericContent
                                        currentDayInfoHighight = item.genericHighlight
                                        dayModels[index].highlight = true
                                        dayModels[index].genericContent = item.genericContent
                                        dayModels[index].genericHighlight = item.genericHighlight


                                        // hasSubscription was just true here, so dayDataPaidUser
                                        // runs as long as the second call returns the same value.
                                        // dayModel and dayModels[index] are the same object, so it
                                        // already carries the values set above.
                                        if (!Pricing.hasSubscription() && !model?.details!!.dummyDataFlag.equals("Y",true)) {
                                            getDayData(dayModel)
                                        } else {

                                            dayDataPaidUser(dayModel)
                                        }
                                    }
                                } else {


                                    if (item.todayHighlightFlag == "Y") {


                                        try {
                                            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(
                                                "${item.date}"
                                            )!!
                                        } catch (e: Exception) {
                                            Timber.d(e)
                                        }
                                        currentDayInfo = item.genericContent
                                        currentDayInfoHighight = item.genericHighlight
                                        dayModels[index].highlight = true
                                        dayModels[index].genericContent = item.subTitle
                                        dayModels[index].genericHighlight = item.genericHighlight

                                        println(":// m.GenericContent ${item.genericContent}")
                                        // For a non-subscriber, getDayData draws its box unless
                                        // the model is sample data (dummyDataFlag "Y" in any
                                        // case). For sample data, dayDataPaidUser draws the paid
                                        // box instead.
                                        if (!Pricing.hasSubscription() && !model?.details!!.dummyDataFlag.equals("Y",true)) {
                                            getDayData(dayModel)
                                        } else {

                                            dayDataPaidUser(dayModel)
                                        }


                                    }


                                }

                            }
                        }
                    }
                }
            }


            // Seven columns, one per weekday, so the leading padding lines each day up under its
            // weekday.
            calRecyclerView.setHasFixedSize(true)
            calRecyclerView.setNestedScrollingEnabled(false)
            calRecyclerView.setLayoutManager(GridLayoutManager(activity, 7))

            L.m("total item size", dayModels.size.toString())

            calHintRecycler.setHasFixedSize(true)
            calHintRecycler.setNestedScrollingEnabled(false)
            calHintRecycler.setLayoutManager(
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            // Hints are set only when a model exists. details!! throws if the model has no
            // details; the catch below logs it before the grid adapter is set.
            model?.let {
                calHintRecycler.setAdapter(
                    CalendarHintAdapter(
                        it.details!!.calendarHint
                    )
                )
            }
            recyclerContainer.visible()

            // Selecting a day highlights it and loads its content
            calRecyclerView.adapter = CalendarAdapter(dayModels, PlannerCalendarDaySelect(dayModels, this))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request profileDefaultLocationRequestCode returns a place and its coordinates. Missing extras become empty strings
        // rather than null.
        if(resultCode == AppCompatActivity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode){

            val range = data?.getStringExtra("PLACE") ?: ""
            val latStr = data?.getStringExtra("LATITUDE") ?: ""
            val longStr = data?.getStringExtra("LONGITUDE") ?: ""

            // The location is saved for the waiting profile. Only success makes it the live
            // profile and reloads. Failure shows a toast and keeps both the current profile and
            // the temp values.
            NativeUtils.setProfileDefaultLocation(
                requireActivity(),
                tempProfileId, range, latStr, longStr, object :
                    NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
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

    }

    /**
     * Returns the first day of the given month and year at the current time of day. It works on a
     * new Calendar instance, so the calendar field is not touched.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val Current_Month = Calendar.getInstance(Locale.US)
        Current_Month.set(Calendar.MONTH, month)
        Current_Month.set(Calendar.YEAR, year)
        Current_Month[Calendar.DAY_OF_MONTH] =
            Current_Month.getActualMinimum(Calendar.DAY_OF_MONTH)
        return Current_Month.time
    }

    /**
     * Replaces layoutContainer1 with the info box used for subscribers and for sample data. The
     * box shows the date from calendar in the chosen language, a colour line and background chosen
     * by colorCode, and the title and subTitle. Any colorCode other than GREEN or RED, including
     * an empty one, gets the amber style.
     */
    internal fun dayDataPaidUser( dayModel: DayModel ) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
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
        when (dayModel.colorCode) {
            "GREEN" -> {
                // These widths are in pixels, because they are written straight into the layout
                // params.
                params.width = 200
                tvLine.setBackgroundColor(resources.getColor(R.color.green_day))
                lay_day.setBackgroundResource(R.drawable.ic_planner_green)

                // In night mode the info icon is also tinted with the day's colour.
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

        // The first tap makes the box unclickable and hands it to openDetailPopup. While it stays
        // unclickable, further taps send nothing.
        lay_day.setOnClickListener{
            lay_day.isClickable = false;
            openDetailPopup(this, dayModel, lay_day)
        }

        layoutContainer1.addView(view)

        // Clears the planner push link and the push flag once this content is drawn.
        if(App.pushLink == "showplanner")
        {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }


    /**
     * Draws the detail box only for a highlighted day. Other days return before layoutContainer1
     * is cleared, so the previous box stays. The title is split on spaces, and each word becomes
     * its own header view.
     */
    private fun getDayData(dayModel: DayModel) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd",
                Locale.US
            )

            if(!dayModel.highlight){
                return
            }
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
                    // The first word is coloured when it reads Green, Red or Amber in any case;
                    // other first words keep the layout's style. titleArray is empty unless given
                    // at construction, in which case size - 1 is -1, no index matches, and no word
                    // gets the info icon.
                    for((index,headerData) in (dayModel.title.split(" ").withIndex())){
                        val headerView = inflate(layHeader, R.layout.item_planner_title_text)
                        val tvTitle = headerView.findViewById<TextView>(R.id.tvTitle)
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

                // This sets the button's final visibility and overrides the subscription check
                // above. An empty or null genericButtonText hides the button for every user.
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

                // Subscribers fetch the day details, with the button as the view handed to the
                // callback. Other users go to the subscription screen.
                layButton.setOnClickListener {
                    if (Pricing.hasSubscription()) {
                        getDayInfoData(dayModel,layButton)
                    } else {
                        activity?.gotoActivity(SubscriptionActivity::class)
                    }
                }

                // The content and its spans go through setSpanHightLightWithFont before the box is
                // added to the container.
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

    /**
     * Fetches details of the selected day. The request sends the profile, the date from calendar
     * as yyyy-MM-dd and the day's colorCode, with the header "no-cache". The reply goes to
     * PlannerDayInfoCallback together with the tapped view and the day. When offline, the details
     * area is swapped for the connection error.
     */
    private fun getDayInfoData( dayModel: DayModel, lay_day: RelativeLayout) {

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
                PlannerDayInfoCallback(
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

    /**
     * Asks the server for current cache versions. A changed moments version is stored, and cached
     * files for "moment" are deleted. A changed dashboard version is stored, the "calendardata"
     * cache is deleted and the calendar is fetched again with "no-cache". Equal versions do
     * nothing, and a failed call is ignored.
     */
    private fun updateCacheClearFlagAndDashboard(){
        try {
            val apiParameter : HashMap<String, String> =  HashMap()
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
                                    if(prefs.momentsVersion != cacheModel.details.momentsVersion) {
                                        prefs.momentsVersion = cacheModel.details.momentsVersion

                                        deleteFileCache(App.appContext?.cacheDir, "moment")
                                    }

                                    if(prefs.dashboardVersion != cacheModel.details.dashboardVersion) {
                                        prefs.dashboardVersion = cacheModel.details.dashboardVersion


                                        Timber.d("Cache delete status =success  ${cacheModel.details.dashboardVersion}")
                                        deleteFileCache(App.appContext?.cacheDir, "calendardata")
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

                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }

            })
        }
        catch (e: Exception)
        {
            Timber.d(e)
        }
    }

    /**
     * Requests the month in calendar for the live profile with the stored location, passing
     * headerStr (in this file "public" or "no-cache") to the call. Month and Year come from
     * calendar; March, for example, gives "03" and a four-digit year. The response rebuilds the
     * grid, the together card, the detail area and the paywall banner.
     */
    private fun getCalendarData(headerStr: String) {
        if (activity != null && requireActivity().isNetworkAvailable()) {
            progressBar.visible()
            lay_planner_details.visible()
            lay_connection_error.gone()

            val format = SimpleDateFormat("MM", Locale.US)
            val month = format.format(calendar.time)

            val yearFormat = SimpleDateFormat("yyyy", Locale.US)
            val year = yearFormat.format(calendar.time)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["DetailDate"] = ""
            params["Month"] = month
            params["Year"] = year
            params["Latitude"] = prefs.latitude
            params["Longitude"] = prefs.longitude
            params["LocationOffset"] = prefs.locationOffset
            params["PlaceName"] = prefs.placeName
            params["UpdateVersionFlag"] = "D"
            params["ProfileVersion"] = prefs.profileVersion
            params["TodayAtAGlanceFlag"] = "Y"

            // If api returns null, no request is made, no callback runs and the progress bar stays
            // visible.
            val apiService = RetrofitService.api("calendardata")
            val call = apiService?.getCalendarData(headerStr, params)

            call?.enqueue(object : Callback<Models.CalendarModel> {
                override fun onFailure(call: Call<Models.CalendarModel?>, t: Throwable) {
                    progressBar.gone()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<Models.CalendarModel?>, response: Response<Models.CalendarModel?>) {
                    try {
                        progressBar.gone()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // Only a body with successFlag "Y" redraws the screen. Any other reply
                            // just hides the progress bar and goes on to the trial check at the
                            // end.
                            if (model != null && model.successFlag.equals("Y")) {
                                loadCalendar(model = model)
                                var loadContent = false

                                println(":// final trigger " + model.details.togetherTrigger.type)
                                // The together card shows only for type TOGETHER_TRIGGER. An empty
                                // subtitle is made invisible, so it still takes its space. The
                                // image path is parsed with URL, so a malformed path throws into
                                // the catch and the rest of this response is skipped.
                                if (model.details.togetherTrigger.type.equals("TOGETHER_TRIGGER")) {
                                    rlTogetherSection.visible()
                                    txtTitle.text = model.details.togetherTrigger.title
                                    if (model.details.togetherTrigger.subTitle.isEmpty()) {
                                        txtSubtext.invisible()
                                    } else {
                                        txtSubtext.text = model.details.togetherTrigger.subTitle
                                        txtSubtext.visible()

                                    }
                                    val imageUrl = model.details.togetherTrigger.imagePath
                                    val urlString = URL(imageUrl).file

                                    imgTriggerIcon.loadFromAws(CreatePreSignedUrl.gets3Imageurl(urlString))

                                    rlTogetherSection.setOnClickListener() {
                                        if (Pricing.hasSubscription()) {
                                            getProfileData()
                                        } else {
                                            requireActivity().gotoActivity(SubscriptionActivity::class)
                                        }
                                    }
                                } else {
                                    rlTogetherSection.gone()
                                }
                                val date = Calendar.getInstance()

                                // When the month has no items, both containers are cleared and one
                                // arrow is hidden. The previous arrow hides when now is later than
                                // calendar; otherwise the next arrow hides.
                                if (model.details.items != null && model.details.items.isEmpty()) {
                                    layoutContainer.removeAllViews()
                                    layoutContainer1.removeAllViews()
                                    if (date.timeInMillis > calendar.timeInMillis) {
                                        cal_prev.invisible()
                                    } else {
                                        cal_next.invisible()
                                    }
                                    togetherCard.gone()
                                    if (!Pricing.hasSubscription()) {
                                        loadGenericContent(model)
                                    }
                                    println(":// no data ")
                                } else {
                                    cal_prev.visible()
                                    cal_next.visible()
                                    togetherCard.visible()
                                    // Non-subscribers get moments only if some item has unlockDays
                                    // exactly "Y" (case matters here); otherwise they see the
                                    // generic layer. Subscribers always get the moments section.
                                    if (!Pricing.hasSubscription()) {
                                        // Detailed data is loaded only if at least one day is unlocked
                                        for (item in model.details.items) {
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
                                        newGetCalendarSelectedDateData(true)
                                    }
                                }
                                // A model flagged as sample data shows the sample marker over the
                                // screen.
                                if (model.details.dummyDataFlag.equals("Y", true)) {
                                    imageSampleData.visible()
                                }else{
                                    imageSampleData.gone()
                                }

                                // The generic header is hidden when its content is null or empty.
                                // context!! throws if the fragment is detached, and the catch logs
                                // it.
                                if (model.details.genericContent == null || model.details.genericContent.isEmpty()) {
                                    txtGenericHeader.gone()
                                } else {
                                    txtGenericHeader.visible()
                                    txtGenericHeader.text = setSpanHightLightWithFont(model.details.genericContent, model.details.highlightText, context!!)
                                }

                                // Non-subscribers see the paywall banner, with texts from prefs
                                // and string resources as fallbacks. With no renewLink and INR
                                // pricing, the title is PLANNER_TITLE or trigger_text and the
                                // button defaults to str_buy_now. Other currencies leave the title
                                // as it is and use str_try_free. With a renewLink, renewStateTitle
                                // wins over PLANNER_TITLE. An empty PLANNER_CONTENT hides tv2 in
                                // every case.
                                if (Pricing.hasSubscription()) {
                                    layoutSampleData.gone()
                                } else {
                                    layoutSampleData.visible()
                                    if (prefs.renewLink.isNullOrEmpty()) {
                                        if (!localprice.localCurrencyType.isNullOrEmpty() && localprice.localCurrencyType.equals("INR", true)) {
                                            tv2.text = prefs.renewStateText

                                            if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                                tv2.text = getString(R.string.str_subscription_des)
                                                tv2.gone()
                                            } else {
                                                tv2.text = prefs.PLANNER_CONTENT
                                                tv2.visible()
                                            }
                                            println(":// planner text " + prefs.PLANNER_CONTENT)
                                            println(":// planner prefs.RenewStateTitle " + prefs.renewStateTitle)
                                            println(":// planner title " + prefs.PLANNER_TITLE)

                                            if (prefs.PLANNER_TITLE.isNullOrEmpty()) {
                                                txtPremium.text = getString(R.string.trigger_text)
                                            } else {
                                                txtPremium.text = prefs.PLANNER_TITLE
                                            }
                                            if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                                tvTryItNow.text = getString(R.string.str_buy_now)
                                            } else {
                                                tvTryItNow.text = prefs.PLANNER_BUTTON
                                            }
                                        } else {
                                            if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                                tv2.text = getString(R.string.str_subscription_des)
                                                tv2.gone()
                                            } else {
                                                tv2.text = prefs.PLANNER_CONTENT
                                                tv2.visible()
                                            }
                                            if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                                tvTryItNow.text = getString(R.string.str_try_free)
                                            } else {
                                                tvTryItNow.text = prefs.PLANNER_BUTTON
                                            }
                                        }
                                    } else {
                                        if (prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                                            tv2.text = getString(R.string.str_subscription_des)
                                            tv2.gone()
                                        } else {
                                            tv2.text = prefs.PLANNER_CONTENT
                                            tv2.visible()
                                        }
                                        if (prefs.renewStateTitle.isNullOrEmpty()) {
                                            if (prefs.PLANNER_TITLE.isNullOrEmpty()) {
                                                txtPremium.text = getString(R.string.trigger_text)
                                            } else {
                                                txtPremium.text = prefs.PLANNER_TITLE
                                            }
                                        } else {
                                            txtPremium.text = prefs.renewStateTitle
                                        }
                                        if (prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                                            tvTryItNow.text = getString(R.string.str_try_free)
                                        } else {
                                            tvTryItNow.text = prefs.PLANNER_BUTTON
                                        }
                                    }
                                    // With no renewLink, a tap opens the subscription screen
                                    // tagged PREMIUM_PLANNER and PLANNER. Otherwise the link opens
                                    // through an ACTION_VIEW intent.
                                    layoutSampleData.setOnClickListener {
                                        if (prefs.renewLink.isNullOrEmpty()) {
                                            activity?.let {
                                                it.gotoActivity(SubscriptionActivity::class, mapOf("Type" to "PREMIUM_PLANNER", "PremiumTagType" to "PLANNER"))
                                            }
                                        } else {
                                            startActivity(
                                                Intent(
                                                    "android.intent.action.VIEW",
                                                    Uri.parse(prefs.renewLink)
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every handled response, successful or not, for a
                        // non-subscriber with trial seconds left, and only while running is false.
                        // activity!! throws if the fragment is detached, and the catch logs it.
                        if (prefs.userCountTotalSeconds > 0 && !(Pricing.hasSubscription()) && !running) {
                            GetPurchasedItemsNew(
                                false,
                                activity!!,
                                PlannerGetCalendarDataCallback(this@PlannerFragment),
                                true,
                                false
                            )
                        }
                    } catch (e: Exception) {
                        Timber.d(e)

                    }
                }
            })

        } else {
            // When offline, no request is sent, the details area is replaced by the connection
            // error, and the progress bar is left as it was.
            lay_planner_details.gone()
            lay_connection_error.visible()
        }

    }

    /**
     * Shows the free-user layer. Both containers are cleared, and the layout is inflated with
     * layoutContainer1 as parent but added to layoutContainer. The description gets
     * genericEmptyHeader with its highlight spans, the button gets genericButtonText, and a tap on
     * llRootlayer opens the subscription screen.
     */
    private fun loadGenericContent(model: Models.CalendarModel) {
        try {
            layoutContainer1.removeAllViews()
            layoutContainer.removeAllViews()
            val viewForGoToAstrodiffer = inflate(layoutContainer1, R.layout.free_user_subs_layer)
            val initiallyInflatedViewForGoToAstrodiffer =
                viewForGoToAstrodiffer.findViewById<TextView>(R.id.tv_button)
            val buttonViewForGoToAstrodiffer =
                viewForGoToAstrodiffer.findViewById<TextView>(R.id.txtPurchaseDescriptions)
            val llRootlayer = viewForGoToAstrodiffer.findViewById<LinearLayout>(R.id.llRootlayer)
            buttonViewForGoToAstrodiffer.text = setSpanHightLightWithFont(
                model.details.genericEmptyHeader,
                model.details.genericEmptyHeaderHighlight,
                requireActivity()
            )
            initiallyInflatedViewForGoToAstrodiffer.text = model.details.genericButtonText
            llRootlayer.setOnClickListener {
                activity?.let { gotoActivity(it, SubscriptionActivity::class) }
            }
            layoutContainer.addView(viewForGoToAstrodiffer)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Fills layoutContainer with three sections in this order: moments, today at a glance and the
     * timeline. With unlockDays false the method returns at once and leaves the old content in
     * place. The moments request is enqueued before the first two views are added, but Retrofit
     * runs the callback later on the main thread, so the views are attached by then.
     */
    fun newGetCalendarSelectedDateData(unlockDays: Boolean) {

        println(":// unlockDays ${unlockDays}")

        if(!unlockDays)
            return

        layoutContainer.removeAllViews()
        val initiallyInflatedViewForGoToAstrodiffer =
            inflate(layoutContainer, R.layout.item_root_moments)

        val llMomentsRootContainer =
            initiallyInflatedViewForGoToAstrodiffer.findViewById<LinearLayout>(R.id.llMomentsRootContainer)
        val pbMoments =
            initiallyInflatedViewForGoToAstrodiffer.findViewById<ProgressBar>(R.id.pbMoments)


        val viewForGoToAstrodiffer2 =
            inflate(layoutContainer, R.layout.item_dashboard_today_glance_new)
        val llTodayGlanceRootContainer =
            viewForGoToAstrodiffer2.findViewById<RecyclerView>(R.id.recycler_today_glance)
        val pageIndicator = viewForGoToAstrodiffer2.findViewById<PageIndicator>(R.id.pageIndicator)

        if (activity != null && requireActivity().isNetworkAvailable()) {
            visible(pbMoments)
            visible(lay_planner_details)
            gone(lay_connection_error)

            // The date sent is calendar's, so after loadCalendar has moved it, this is the
            // highlighted day. The display format PLANNER, the stored location and the version
            // values complete the request.
            val map = hashMapOf<String, String>(
                "DisplayFormat" to "PLANNER",
                "ProfileId" to profileId,
                "Date" to SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendar.time),
                "Latitude" to getPrefs().latitude,
                "Longitude" to getPrefs().longitude,
                "LocationOffset" to getPrefs().locationOffset,
                "MomentsVersion" to getPrefs().momentsVersion,
                "UpdatedVersionFlag" to "D",
                "TodayAtAGlanceFlag" to "Y",
                "ProfileVersion" to getPrefs().profileVersion
            )
            val momentsRequest = RetrofitService.api().getPlanerMoments("public", map)
            // Ref.ObjectRef wrappers hand the moments progress bar and container to
            // PlannerCalendarSelectedDateCallback, together with the glance list and its page
            // indicator.
            val callback = PlannerCalendarSelectedDateCallback(
                Ref.ObjectRef<ProgressBar?>().apply { element = pbMoments },
                Ref.ObjectRef<LinearLayout>().apply { element = llMomentsRootContainer },
                this, llTodayGlanceRootContainer, pageIndicator
            )
            momentsRequest.enqueue(callback)
        } else {
            gone(lay_planner_details)
            visible(lay_connection_error)
        }
        layoutContainer.addView(initiallyInflatedViewForGoToAstrodiffer)
        layoutContainer.addView(viewForGoToAstrodiffer2)

        val initiallyInflatedViewForGoToAstrodiffer2 =
            inflate(layoutContainer, R.layout.item_planner_timeline_box)



        val viewForGoToAstrodiffer3 =
            initiallyInflatedViewForGoToAstrodiffer2.findViewById<TextView>(R.id.txtContent)

        // This text comes from the last loadCalendar run, so it matches the model that run
        // received.
        viewForGoToAstrodiffer3.text = GenericCosmicTimeline


        // The gradient spans roughly half of the measured text width
        val textPaintForGoToAstrodiffer = viewForGoToAstrodiffer3.paint
        val textSizeForGoToAstrodiffer = viewForGoToAstrodiffer3.text.toString()
        val textRatioForGoToAstrodiffer =
            textPaintForGoToAstrodiffer.measureText(textSizeForGoToAstrodiffer)
        // Night mode and day mode use different colour pairs. The shader runs from the text's left
        // edge across part of its measured width, and from the top down one text size. CLAMP holds
        // the end colour past that point.
        if (isNightModeEnabled(requireContext())) {
            val textShaderForGoToAstrodiffer: Shader = LinearGradient(
                0f,
                0f,
                textRatioForGoToAstrodiffer / 2.2f,
                viewForGoToAstrodiffer3.textSize,
                intArrayOf(
                    Color.parseColor("#a48fff"),
                    Color.parseColor("#ffd41f")
                ),
                null,
                Shader.TileMode.CLAMP
            );
            viewForGoToAstrodiffer3.paint.shader = textShaderForGoToAstrodiffer

        } else {
            val textShaderForGoToAstrodiffer: Shader = LinearGradient(
                0f,
                0f,
                textRatioForGoToAstrodiffer / 2.2f,
                viewForGoToAstrodiffer3.textSize,
                intArrayOf(
                    Color.parseColor("#1b008f"),
                    Color.parseColor("#F7CB6B")
                ),
                null,
                Shader.TileMode.CLAMP
            )
            viewForGoToAstrodiffer3.paint.shader = textShaderForGoToAstrodiffer
        }
        viewForGoToAstrodiffer3.invalidate()
        // Subscribers open the landscape chart for the live profile and calendar's date. Other
        // users go to the subscription screen tagged TIMELINE_GRAPH.
        initiallyInflatedViewForGoToAstrodiffer2.setOnClickListener {
            if (Pricing.hasSubscription())
            {
                val i = Intent(activity, ChartLandscapeActivity::class.java)
                i.putExtra("profileId", profileId)
                i.putExtra(
                    "date",
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                )
                startActivity(i)
            }
            else {
                activity?.let {
                    gotoActivity(it, SubscriptionActivity::class, mapOf(Pair("Type", "TIMELINE_GRAPH")))
                }
            }
        }

        layoutContainer.addView(initiallyInflatedViewForGoToAstrodiffer2)
    }

    /**
     * Subscribers get MomentsBottomSheet with the live profile and the page PLANNER; its static
     * previousDate is set to calendar's date before show. The activity must be a BaseActivity,
     * because any other type throws a ClassCastException that is only logged. Other users go to
     * the subscription screen.
     */
    internal fun openMomentDetails() {
        try {
            if (Pricing.hasSubscription()) {
                val transitionCallback = Bundle().apply {
                    putString("profileId", profileId)
                    putString("profileName", profileName)
                    putString("profileImage", profileImage)
                    putString("Page", "PLANNER")
                }
                val fileGetTask = MomentsBottomSheet().apply {
                    arguments = transitionCallback
                }
                val versionSupportMode =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                MomentsBottomSheet.previousDate = versionSupportMode
                fileGetTask.show(
                    (activity as BaseActivity).supportFragmentManager,
                    fileGetTask.tag
                )
            } else {
                activity?.let { gotoActivity(it, SubscriptionActivity::class) }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Each tick rewrites txtPremium with the remaining time and a clock image, then reposts itself
     * one second later. While running is false the text still refreshes but seconds does not
     * change. Example: 3725 seconds gives hours 1 and minutes 2, shown as "1" plus str_hr and "02"
     * plus str_mins. The first String.format ignores its extra arguments, so secs does not appear.
     */
    internal fun runTimer() {
        handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                val hoursText = String.format(Locale.getDefault(), "%d"+getString(R.string.str_hr)+" ", hours, minutes, secs)
                val minutesText = String.format(Locale.getDefault(), "%02d"+getString(R.string.str_mins), minutes)

                if (activity != null) {
                    txtPremium.text =
                        getString(R.string.str_expires_in) + " " + hoursText + " " + minutesText
                    addImage(txtPremium, "[clock]", R.drawable.img_timer_clock, 50, 50)
                }
                if (running) {
                    seconds--
                }
                handler.postDelayed(this, 1000)
            }
        }
        handler.post(runnable)
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }



    /**
     * Maps a title length in characters to a row height in pixels that grows with length. Example:
     * 150 characters falls in the 140 to 169 band and gives dpToPx(265), which is 795 px at 480
     * dpi. Lengths under 110 get 220 dp, and 370 or more get 370 dp.
     */
    internal fun setHeight(length: Int): Int {
        println(":// layer height ${length}")
        return if (length < 110)
            dpToPx(220)
        else if (length >= 110 && length < 140)
            dpToPx(235)
        else if (length >= 110 && length < 140)
            dpToPx(250)
        else if (length >= 140 && length < 170)
            dpToPx(265)
        else if (length >= 170 && length < 200)
            dpToPx(280)
        else if (length >= 200 && length < 235)
            dpToPx(295)
        else if (length >= 235 && length < 270)
            dpToPx(310)
        else if (length >= 270 && length < 310)
            dpToPx(325)
        else if (length >= 310 && length < 340)
            dpToPx(340)
        else if (length >= 340 && length < 370)
            dpToPx(355)
        else
            dpToPx(370)
    }


    /**
     * The inverse of dpToPx: it divides by densityDpi / 160 and rounds to the nearest whole
     * number.
     */
    fun pxToDp(px: Int): Int {
        return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Uses the system display density, densityDpi / DENSITY_DEFAULT (160), and rounds to the
     * nearest pixel. At 480 dpi the factor is 3, so dpToPx(16) is 48.
     */
    fun dpToPx(dp: Int): Int {
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }


    private fun getPlannerListenerShowCaseBuilder(view: View) {
    }

    private fun getProfileData() {
    }
    /**
     * Grid adapter over the padded DayModel list. Each tap passes the cell's own DayModel to
     * listener.
     */
    private inner class CalendarAdapter(
            val items: List<DayModel>,   // Items to show
            val listener: (DayModel) -> Unit) :
            RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ) = ViewHolder(

                parent.inflate(R.layout.item_calendar_together)
        )

        override fun onBindViewHolder(
                holder: ViewHolder,
                position: Int
        ) = holder.bind(items[position], position, listener)

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {

            /**
             * Holders are recycled, so the three backgrounds are cleared first, and each branch
             * below sets the views it needs for this item.
             */
            fun bind(
                    item: DayModel,
                    pos: Int,
                    listener: (DayModel) -> Unit
            ) =with(itemView) {

                if (pos % 7 == 0 || pos == 0) {

                }
                else if ((pos + 1) % 7 === 0) {

                }
                val tvDay: TextView = findViewById(R.id.tvDay)
                val tvDot: TextView = findViewById(R.id.tvDot)
                val selectDate: ImageView = findViewById(R.id.select_date)
                val imgLockIcon: ImageView = findViewById(R.id.imgLockIcon)
                val imgDayColor: ImageView = findViewById(R.id.imgDayColor)
                val imgCrown: ImageView = findViewById(R.id.imgCrown)
                val imgCrownSelected: ImageView = findViewById(R.id.imgCrownSelected)
                tvDay.background = null
                tvDot.background = null
                selectDate.background = null
                // A day of "0" is a padding cell and shows no number, dot, lock or colour.
                if (item.day == "0") {

                    tvDay.text = ""
                    tvDot.gone()
                    imgLockIcon.gone()
                    imgDayColor.gone()
                    println(":// day = 0 ")

                } else {
                    imgDayColor.gone()
                    tvDay.text = item.day
                    // A colour circle appears only for days whose unlockDays is "Y". For
                    // subscribers the dot and lock are hidden on every real day.
                    if (Pricing.hasSubscription()) {
                        tvDot.gone()
                        imgLockIcon.gone()
                        if (item.unlockDays.equals("Y", ignoreCase = true)) {
                            imgDayColor.visible()
                        }
                    } else {
                        println(":// day = 2 ")
                        if (item.unlockDays.equals("Y", ignoreCase = true)) {
                            tvDot.gone()
                            imgDayColor.visible()
                            imgLockIcon.gone()
                        }
                    }
                }
                // The selected cell shows the select marker, full-alpha color_both_black text and
                // the strong colour circles. A layoutColorCode other than GREEN, AMBER or RED
                // leaves the backgrounds cleared.
                if (item.highlight) {

                    selectDate.visible()
                    tvDay.alpha = 1.0f
                    selectDate.setBackgroundResource(R.drawable.ic_calender_select_date_highlighter)
                    tvDay.setTextColor(resources.getColor(R.color.color_both_black))
                    if (item.layoutColorCode.isNotEmpty()) {
                        when (item.layoutColorCode) {
                            "GREEN" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_green)
                                tvDot.setBackgroundResource(R.drawable.circle_day_green)
                            }
                            "AMBER" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_amber)
                                tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                            }
                            "RED" -> {
                                imgDayColor.setBackgroundResource(R.drawable.circle_day_red)
                                tvDot.setBackgroundResource(R.drawable.circle_day_red)
                            }
                        }
                    }
                    // prefs.isPlannerViewed is set at the first highlighted bind, so this block
                    // runs only until that flag is stored.
                    if (!prefs.isPlannerViewed) {
                        Timber.d("plannercalled = called")
                        getPlannerListenerShowCaseBuilder(tvDay)
                        prefs.isPlannerViewed = true
                    }
                    // A locked day shows the lock icon only to non-subscribers.
                    if (item.unlockDays.equals("Y", ignoreCase = true)) {
                        imgLockIcon.gone()
                    } else if (!Pricing.hasSubscription()) {
                        tvDot.gone()
                        imgLockIcon.visible()
                        imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                        imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                    }
                    println(":// day = 3 ")

                    if (item.crownFlag.equals("Y",ignoreCase = true)){
                        tvDot.gone()
                        selectDate.visible()
                        if(item.unlockDays.equals("Y")) {
                            imgCrown.visible()
                        }
                    }
                    else{
                        tvDot.gone()
                        imgCrown.invisible()
                    }

                }
                else {
                    // Unselected cells use the light circles. With no colour code, the number is
                    // dimmed to half alpha and, in night mode, tinted.
                    println(":// day = 4 ")
                    selectDate.gone()
                    if (item.layoutColorCode.isNotEmpty()) {
                        if (Pricing.hasSubscription()) {
                            tvDay.setTextColor(resources.getColor(R.color.color_both_black))
                        }
                        when (item.layoutColorCode) {
                            "GREEN" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_green_light)
                            "AMBER" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_amber_light)
                            "RED" -> imgDayColor.setBackgroundResource(R.drawable.circle_day_red_light)
                        }
                    }else{
                        if (isNightModeEnabled(requireContext())) {
                            tvDay.setTextColor(resources.getColor(R.color.arrow_icon_tint))
                        }
                    }
                    tvDot.gone()

                    if (item.layoutColorCode.isNullOrEmpty()) {
                        tvDay.alpha = 0.5f
                    } else {
                        tvDay.alpha = 1.0f
                        if (item.unlockDays.equals("Y", ignoreCase = true)) {
                            imgLockIcon.gone()
                        } else if (!Pricing.hasSubscription()) {
                            tvDot.gone()
                            imgLockIcon.visible()
                            imgLockIcon.setImageResource(R.drawable.ic_circle_lock)
                            imgLockIcon.setColorFilter(Color.argb(255, 136, 144, 146))
                        }
                    }
                    println(":// item.CrownFlag ${item.crownFlag}")

                    // A crown day shows the crown in place of the select marker. The marker is
                    // made invisible, so the cell keeps its size.
                    if (item.crownFlag.equals("Y",ignoreCase = true)){
                        tvDot.gone()
                        imgCrownSelected.gone()
                        selectDate.invisible()
                        imgCrown.visible()

                    }else{
                        imgCrown.invisible()
                    }

                }

                // With no crown link, both crown views are hidden, whatever the branches above
                // set.
                if (item.crownImageLink.isNotEmpty()) {
                    imgCrown.load(item.crownImageLink)
                } else {
                    imgCrownSelected.gone();
                    imgCrown.invisible();
                }

                // This runs after every earlier branch and wins over them. A non-subscriber's day
                // whose unlockDays is "N" (any case) always ends with the lock shown and the
                // colour and crown hidden. Empty or other values do not take this path.
                if (!Pricing.hasSubscription() && item.unlockDays.equals("N", ignoreCase = true)) {
                    tvDot.gone()
                    imgLockIcon.visible()
                    imgDayColor.invisible()
                    imgCrown.invisible()
                }

                itemView.setOnClickListener {
                    listener(item)
                }
            }

        }
    }


    /**
     * Legend row adapter. Type ColorCode shows a dot coloured by the image field (GREEN, AMBER or
     * RED). Type ImageText loads a crown image from a presigned URL built from the path of the
     * image link. Types are matched without regard to case, and any other type leaves both views
     * as inflated.
     */
    private inner class CalendarHintAdapter(val items: ArrayList<Models.CalendarModel.DetailsModel.Hint>) :
            RecyclerView.Adapter<CalendarHintAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtContent: AppCompatTextView = itemView.findViewById(R.id.txtContent)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
            val imgCrown: ImageView = itemView.findViewById(R.id.imgCrown)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                    parent.inflate(R.layout.item_calendar_hint)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item: Models.CalendarModel.DetailsModel.Hint = items[position]

            holder.txtContent.text = item.text

            if (item.type.equals("ColorCode", ignoreCase = true)) {

                holder.imgCrown.gone()
                holder.tvDot.visible()

                when (item.image) {
                    "GREEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    "AMBER" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                    "RED" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                }
            } else if (item.type.equals("ImageText", ignoreCase = true)) {

                holder.imgCrown.visible()
                holder.tvDot.gone()
                holder.imgCrown.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * One calendar cell. A day of "0" is rendered blank. unlockDays "Y" or "N" (compared without
     * case, except at one crown check) decides lock and colour visibility. highlight marks the
     * selected cell.
     */
    class DayModel(
            val day: String = "",
            val month: String = "",
            val year: String = "",
            var layoutColorCode: String = "",
            var highlight: Boolean = false,
            var unlockDays: String = "",
            val isWeekEnd: Boolean = false,
            var colorCode: String = "",
            var title: String = "",
            var subTitle: String = "",
            var dateFrameText: String = "",
            var highlightText: List<Models.HighlightTextModel> = listOf(),
            val dummyDataFlag: String = "N",
            val genericCosmicTimeline: String = "",
            val genericButtonText: String = "",
            var isExpanded: Boolean = false,
            var weekNumber: Int = 0,
            var genericContent: String = "",
            var genericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = listOf(),
            val titleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),
            var crownImageLink: String = "",
            var crownFlag: String = "",
            var key: String = "",
            var percentage: String = "",
            var colorText: String = "",
            var imageType: String = "",
            var specialProfiles: List<Models.CalendarModel.DetailsModel.SpecialProfilesModel?> = listOf(),
            var dateText:String = "",
            var profileStrongerText: String = "") {

    }

    /**
     * Plain holder of profile fields. As a data class it compares, hashes and copies by these
     * fields.
     */
    data class SpecialProfilesModel(
        val ProfileId: String = "",
        val ProfileName: String = "",
        val UserToken: String = "",
        val ProfileImagePath: String = "",
        val ProfileType: String = "",
        val ProfileDisplayName: String = ""
    )

    /**
     * Adapter for the today at a glance cards. Each card hides its section title when that is null
     * or empty, opens its link on tap, shows the button only when there is button text, and takes
     * its height from setHeight based on the title length.
     */
    inner class TodayAtGlanceAdapter(val items: List<Models.MomentsModels.Details.Detail>) :
        RecyclerView.Adapter<TodayAtGlanceAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_today_at_a_glance))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = items[position]


            holder.tv_sec_title.text = data.sectionTitle
            holder.tv_sec_title.gone()
            if (!data.sectionTitle.isNullOrEmpty()) {
                holder.tv_sec_title.visible()
            }

            holder.tv_title.text = data.title
            holder.tv_desc.text = data.description
            holder.itemView.setOnClickListener {
                try {
                    // deep_link items go through canOpenUrl, and other links open with
                    // ACTION_VIEW. An exception, such as having no activity for the link, is
                    // logged.
                    if (!data.link.isNullOrEmpty()) {
                        if (data.linkType.equals("deep_link")) {
                            requireActivity().canOpenUrl(data.link, "Y")
                        } else {
                            activity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(data.link)
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            if (!data.buttonText.isNullOrEmpty()) {
                holder.tv_button.text = data.buttonText
                holder.lay_button.visible()
            } else {
                holder.lay_button.gone()
            }

            // The height is in pixels, so the 800 cut-off depends on density. At 480 dpi, a title
            // of 370 or more characters gives 1110 px and 14f text, while one under 110 gives 660
            // px and 18f. At 160 dpi no length reaches 800.
            val height = setHeight(holder.tv_title.text.length)

            // Long titles get a smaller font
            if (height > 800) {
                holder.tv_title.textSize = 14f
            } else {
                holder.tv_title.textSize = 18f
            }

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )

            // Side margins of 16 dp, converted to pixels the same way as the height.
            layoutParams.setMargins(
                dpToPx(16),
                0,
                dpToPx(16),
                0
            )

            holder.lay_main.layoutParams = layoutParams

        }

        private fun calculateItemHeight(data: String): Int {
            val textView = TextView(context)
            textView.text = data
            textView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val h = textView.measuredHeight * 5
            println("height size ==> $h")

            return h
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val lay_main: LinearLayoutCompat = itemView.findViewById(R.id.lay_main)
            val tv_sec_title: AppCompatTextView = itemView.findViewById(R.id.tv_sec_title)
            val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
            val tv_button: TextView = itemView.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = itemView.findViewById(R.id.lay_button)
        }
    }

    /**
     * Adapter for moments categories. Each row shows a category title and a nested list of its
     * moments. tvDescription is one view outside the list, and every bind rewrites it.
     */
    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.MomentsModels.Details.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            holder.tvTitle.text = data.category

            // Each bind sets the shared description to its own item's subtitle. The description
            // stays visible only when that bind is for the last position and the subtitle is
            // non-empty, so the result depends on whichever row was bound most recently.
            tvDescription.text = data.subTitle
            if (position == items.lastIndex && !data.subTitle.isNullOrEmpty()) {
                tvDescription.visible()
            } else {
                tvDescription.gone()
            }

            holder.recyclerView_Moments.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = RecyclerAdapter(data.innerDetails)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
            val recyclerView_Moments =
                itemView.findViewById<RecyclerView>(R.id.recyclerView_Moments)!!
        }

        /**
         * Inner list of the moments in a category. Rows with highlightFlag "Y" get the highlight
         * background, and each row shows its times, its title and an icon chosen by type. A tap on
         * any row opens the moment details.
         */
        private inner class RecyclerAdapter(val items: List<Models.MomentsModels.Details.Detail.InnerDetail>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inner_old))
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val data = items[position]

                if (data.highlightFlag == "Y")
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                else
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            activity!!,
                            android.R.color.transparent
                        )
                    )

                holder.tvStartTime.text = data.startTime
                holder.tvEndTime.text = data.endTime
                // Holders are recycled, so the icon is cleared first. A type other than Silence,
                // Productivity or Golden then shows no icon instead of the previous row's.
                holder.imageView.setImageResource(0)

                holder.tvText.text = data.title

                when (data.type) {
                    "Silence" -> holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    "Productivity" -> holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    "Golden" -> holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                }

                holder.itemView.setOnClickListener {
                    openMomentDetails()
                }

                //lastItem check
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem = itemView.findViewById<LinearLayout>(R.id.layoutItem)!!
                val tvStartTime = itemView.findViewById<TextView>(R.id.tvStartTime)!!
                val tvEndTime = itemView.findViewById<TextView>(R.id.tvEndTime)!!
                val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
                val tvText = itemView.findViewById<TextView>(R.id.tvText)!!
                val tvDivider = itemView.findViewById<TextView>(R.id.tvDivider)!!
            }
        }
    }
}
