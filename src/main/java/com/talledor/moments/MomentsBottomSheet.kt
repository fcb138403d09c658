/*
 * Shows one day of moments for a profile in a bottom sheet, as a vertical list that can be
 * filtered by type and as a horizontal timeline chart. A request built from the selected day, the
 * profile and the stored location fills originalMomentsModel. filterData then rebuilds the list
 * for the current tab, and the response handler lays every moment out on the timeline at 0.75 dp
 * per minute from the day's midnight. State shared across these steps is the selected day in
 * calendar, the profile fields, the last response and selectedFilterType, all of which survive
 * refetches. Row clicks come back through itemClick, which, once calendar permissions are granted,
 * either adds a device calendar event or offers to delete one. Each added row id is kept in a JSON
 * list in prefs.
 */
package com.talledor.moments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.calendar.CalendarHelper
import com.talledor.communicator.ICallBack
import com.talledor.databinding.ActivityMomentsBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.home.model.MomentsTimingSection
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.talledor.utils.deleteFileCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher

import kotlin.math.roundToInt

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Bottom sheet fragment that also serves as the adapter's ICallBack. onCreateView must run before
 * onViewCreated, because the date label and profile header bound there are used by every later
 * fetch. onViewCreated calls clearAndFetchData and then getData, so for a subscriber the same ALL
 * request and the same cache check are sent twice.
 */
class MomentsBottomSheet : BottomSheetDialogFragment(), ICallBack {

    private var _binding: ActivityMomentsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding. The posted tab updates and the
     * response callbacks all go through it.
     */
    private val binding get() = _binding!!

    /**
     * Request code passed with both calendar permissions. Only this value makes
     * onRequestPermissionsResult go on to createDeleteEvents.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    /**
     * Ids (the "Id" entry of a row's details) of moments that already have a device calendar
     * event. createDeleteEvents reloads it from the prefs JSON, and it is written back after every
     * insert or delete.
     */
    private var calendarRituals = ArrayList<String>()
    private lateinit var momentsAdapter: MomentsAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var tvDate: TextView
    private lateinit var layoutDataPicker: RelativeLayout
    private lateinit var tvProfileName: TextView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutTop: RelativeLayout
    private lateinit var tvTopHighlightLine: TextView

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var layoutAll: LinearLayout
    private lateinit var tvAll: TextView
    private lateinit var layoutGolden: LinearLayout
    private lateinit var tvGolden: TextView
    private lateinit var layoutProductive: LinearLayout
    private lateinit var tvProductive: TextView
    private lateinit var layoutSilence: LinearLayout
    private lateinit var tvSilence: TextView
    /**
     * The selected day. Its date, formatted as yyyy-MM-dd, is sent with each request, and its
     * midnight is the zero point of the timeline. Only its year, month and day matter to the
     * chart.
     */
    internal val calendar: Calendar = Calendar.getInstance()

    /**
     * Holds a profile that has been picked but not yet committed. onActivityResult copies these
     * three values into profileId, profileName and profileImage only after the default location
     * has been saved.
     */
    internal var tempProfileId = ""
    internal var tempProfileName = ""
    internal var tempProfileImage = ""

    /**
     * Start from the stored profile. onCreateView overrides each one with the matching fragment
     * argument when that argument is present.
     */
    internal var profileId: String = prefs.profileId
    internal var profileName: String = prefs.profileName
    internal var profileImage: String? = prefs.profileImage
    /**
     * Screen that opened the sheet, taken from the "Page" argument with DASH as the default. DASH
     * and TOGETHER log the same event names, PLANNER logs names prefixed with "planner_", and any
     * other value logs nothing.
     */
    private var Page = ""
    /**
     * Set by the first filterData call that sees a non-empty model, so the jump to a highlighted
     * row happens once per fragment instance and never on later tab switches or refetches.
     */
    private var pageScrolled = false
    /**
     * The timeline scroll listener from the latest response, kept so the next response can detach
     * it before adding its own.
     */
    private var timelineScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    companion object {
        /**
         * Shared by every instance through the companion object. When it is non-empty,
         * onViewCreated parses it as yyyy-MM-dd and makes it the selected day, overriding today.
         */
        var previousDate: String = ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is on screen, when the design bottom sheet frame exists. Forcing
        // STATE_EXPANDED opens the sheet at full height instead of its peek height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: FrameLayout(requireContext())
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Binds the profile header from the included layout, reads the arguments and shows the
     * selected day. All of this sits in one try block, so a failure part-way leaves the later
     * fields unbound while the root view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ActivityMomentsBinding.inflate(inflater, container, false)
        val root = binding.root
        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker
        try {
            arguments?.apply {
                // Each argument falls back on its own: a missing profileName still uses the stored
                // name even when profileId was passed.
                profileId = getString("profileId") ?: prefs.profileId
                profileName = getString("profileName") ?: prefs.profileName
                profileImage = getString("profileImage") ?: prefs.profileImage
                Page = getString("Page") ?: "DASH"
            }

            layoutDataPicker = root.findViewById(R.id.layoutDataPicker)
            tvDate = root.findViewById(R.id.tvDate)
            // Formats in the user's chosen language code, for example "Mar 05" when that code is
            // English.
            val simpleDateFormat = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode))
            tvDate.text = simpleDateFormat.format(calendar.time)

            layoutDataPicker.setOnClickListener {
                // Only subscribers may change the day. Everyone else is sent to the subscription
                // screen, and the sheet stays open.
                if (Pricing.hasSubscription()) {
                    event("moments_day_change", true)
                    showCalendarPicker(tvDate)
                } else {
                    activity?.also { activity -> activity.gotoActivity(SubscriptionActivity::class) }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return root
    }

    /**
     * Opens the picker on the current selected day and bounds it with the range from the last
     * response. Before any response both bounds are empty strings. DateSelectListener receives the
     * label and this fragment so it can act on the choice.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(
            activity,
            calendar.time,
            originalMomentsModel?.details?.pickerStartDate ?: "",
            originalMomentsModel?.details?.pickerEndDate ?: "",
            DateSelectListener(tvDate, this)
        )
    }

    /**
     * Refreshes the header and then requests the whole day with the "public" header. It always
     * asks for DisplayFormat ALL, because tab filtering happens locally in filterData. It ends
     * with the cache version check, which may trigger a second, no-cache request.
     */
    internal fun clearAndFetchData() {
        try {
            // With an image, only the round picture is shown. Without one, the name text is shown
            // next to the default switch icon.
            if (!profileImage.isNullOrEmpty()) {
                loadCircleNoCache(imgProfileImage, profileImage)
                gone(tvProfileName)
            } else {
                visible(tvProfileName)
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            }

            tvProfileName.text = profileName
            makeRequest("ALL", profileId, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time), "public")
            updateCacheClearFlag()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Binds the remaining views, wires the tabs and pickers, creates the adapter and starts
     * loading. layoutProfilePicker and tvProfileName are looked up again by id here, replacing the
     * references taken from the included binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = view.findViewById(R.id.progressBar)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        tvProfileName = view.findViewById(R.id.tvProfileName)
        recyclerView = view.findViewById(R.id.recyclerView)

        layoutAll = view.findViewById(R.id.layoutAll)
        layoutGolden = view.findViewById(R.id.layoutGolden)
        layoutProductive = view.findViewById(R.id.layoutProductive)
        layoutSilence = view.findViewById(R.id.layoutSilence)
        tvTopHighlightLine = view.findViewById(R.id.tvTopHighlightLine)
        tvAll = view.findViewById(R.id.tvAll)
        tvGolden = view.findViewById(R.id.tvGolden)
        tvProductive = view.findViewById(R.id.tvProductive)
        tvSilence = view.findViewById(R.id.tvSilence)
        layoutTop = view.findViewById(R.id.layoutTop)

        // previousDate wins over today. The label is rewritten because onCreateView already
        // formatted the default day.
        if (previousDate.isNotEmpty()) {
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(previousDate) ?: Date()
            tvDate.text =
                SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(calendar.time)
        }

        binding.imgInfo.setOnClickListener {
            // The info sheet is told which help text to show through the "Type" argument.
            val bundle = Bundle()
            bundle.putString("Type", "MOMENTS")
            val bottomSheet = InfoBottomDetail()
            bottomSheet.arguments = bundle
            bottomSheet.show(requireActivity().supportFragmentManager, bottomSheet.tag)
        }

        layoutProfilePicker.setOnClickListener {
            event("moments_profile_picker", true)
            // ProfileSelectListener receives this fragment, and the internal temp and profile
            // fields are what it can change.
            ProfileSelectDialog.show(activity, tvProfileName, profileId, ProfileSelectListener(this))
        }

        linearLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

        // Starts from the details list of a freshly built ItemModel. Real rows arrive through
        // setData in filterData. Passing this makes row clicks call itemClick.
        momentsAdapter =
            MomentsAdapter(requireActivity(), MomentsModel.DetailModel.ItemModel().details, this, selectedFilterType)
        recyclerView.adapter = momentsAdapter

        // Logs the opening screen view once, using the same Page rules as the tab clicks below.
        if (Page.equals("DASH")) {
            event("moments_all")
            CIOScreenView("moments_all")
        } else if (Page.equals("TOGETHER")) {
            event("moments_all")
            CIOScreenView("moments_all")
        } else if (Page.equals("PLANNER")) {
            event("planner_moments_all")
            CIOScreenView("planner_moments_all")
        }
        println("://" + " " + "moments_all page " + Page)
        // Each tab logs its view and then calls filterData with a type string. For Golden,
        // Productivity and Silence that string has to equal each item's type exactly, because
        // filterData compares case-sensitively.
        layoutAll.setOnClickListener {
            if (Page.equals("DASH")) {
                event("moments_all")
                CIOScreenView("moments_all")
            } else if (Page.equals("TOGETHER")) {
                event("moments_all")
                CIOScreenView("moments_all")
            } else if (Page.equals("PLANNER")) {
                event("planner_moments_all")
                CIOScreenView("planner_moments_all")
            }
            filterData("ALL")
        }

        layoutGolden.setOnClickListener {
            if (Page.equals("DASH")) {
                event("moments_golden")
                CIOScreenView("moments_golden")
            } else if (Page.equals("TOGETHER")) {
                event("moments_golden")
                CIOScreenView("moments_golden")
            } else if (Page.equals("PLANNER")) {
                event("planner_moments_golden")
                CIOScreenView("planner_moments_golden")
            }

            filterData("Golden")
        }

        layoutProductive.setOnClickListener {
            if (Page.equals("DASH")) {
                event("moments_productive")
                CIOScreenView("moments_productive")
            } else if (Page.equals("TOGETHER")) {
                event("moments_productive")
                CIOScreenView("moments_productive")
            } else if (Page.equals("PLANNER")) {
                event("planner_moments_productive")
                CIOScreenView("planner_moments_productive")
            }
            filterData("Productivity")
        }
        layoutSilence.setOnClickListener {
            if (Page.equals("DASH")) {
                event("moments_silence")
                CIOScreenView("moments_silence")
            } else if (Page.equals("TOGETHER")) {
                event("moments_silence")
                CIOScreenView("moments_silence")
            } else if (Page.equals("PLANNER")) {
                event("planner_moments_silence")
                CIOScreenView("planner_moments_silence")
            }
            filterData("Silence")
        }
        // Posted so the ALL tab has been laid out before its on-screen rectangle is measured. Run
        // directly, the rectangle could still be empty and the highlight line would get zero
        // width.
        tvTopHighlightLine.post {
            animateToCenter(tvAll)
            viewReset()
            tvAll.alpha = 1.0f
        }

        clearAndFetchData()
        getData()
    }

    /**
     * Same header refresh and fetch as clearAndFetchData, but guarded by the subscription check. A
     * non-subscriber is sent to the subscription screen with from=pushNotification and the sheet
     * is dismissed. onActivityResult calls it again after a profile switch.
     */
    internal fun getData() {
        if (Pricing.hasSubscription()) {
            if (!profileImage.isNullOrEmpty()) {
                loadCircleNoCache(imgProfileImage, profileImage)
                gone(tvProfileName)
            } else {
                visible(tvProfileName)
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            }

            tvProfileName.text = profileName

            makeRequest("ALL", profileId, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time), "public")
            updateCacheClearFlag()
        } else {
            activity?.also { activity ->
                activity.gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
            }
            dismiss()
        }
    }

    /**
     * Asks the server for the current moments version. If it differs from the stored one, the new
     * version is saved, cached files matching "moment" under the app cache directory are deleted,
     * and the day is requested again with the "no-cache" header. A matching version, an
     * unsuccessful response or a failure does nothing.
     */
    fun updateCacheClearFlag() {
        try {
            println("://" + " " + "cache call start ")
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(params).enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.also { details ->
                                try {
                                    // Storing the new version first means that a second call with
                                    // the same answer will not clear the cache again.
                                    if (prefs.momentsVersion != details.details.momentsVersion) {
                                        prefs.momentsVersion = details.details.momentsVersion
                                        deleteFileCache(App.appContext?.cacheDir, "moment")
                                        // This response and the earlier "public" one race.
                                        // Whichever arrives last sets originalMomentsModel and
                                        // redraws the list and chart.
                                        makeRequest(
                                            "ALL", profileId,
                                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time),
                                            "no-cache"
                                        )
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

                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sends the day request and, on response, refreshes the list and rebuilds the timeline chart.
     * header is passed straight to getMoments, with "public" for normal loads and "no-cache" after
     * a version change. When RetrofitService.api returns null, the safe calls skip the request
     * entirely.
     */
    private fun makeRequest(displayFormat: String, profileId: String, date: String, header: String) {
        try {
            visible(progressBar)
            val params = HashMap<String, String>()
            params["DisplayFormat"] = displayFormat
            params["ProfileId"] = profileId
            params["Date"] = date
            params["Latitude"] = prefs.latitude
            params["Longitude"] = prefs.longitude
            params["LocationOffset"] = prefs.locationOffset
            params["MomentsDetailsSectionFlag"] = "Y"
            params["MomentsDisplayType"] = "PlannerDetail"

            // The whole success path sits in one try block, so an exception part-way leaves the
            // chart half built but keeps the list update that already ran.
            RetrofitService.api("moment")?.getMoments(header, params)?.enqueue(object : Callback<MomentsModel> {
                override fun onResponse(call: Call<MomentsModel>, response: Response<MomentsModel>) {
                    val sectionTimeList = ArrayList<MomentsTimingSection>()
                    val itemList = ArrayList<MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel>()

                    try {
                        gone(progressBar)
                        // A response without a body sets this to null. Then neither the list
                        // refresh nor the scroll runs, and the chart is rebuilt with no moments.
                        originalMomentsModel = response.body()
                        visible(layoutTop)
                        originalMomentsModel?.details?.items?.also { items ->
                            if (!items.isEmpty()) {
                                // Reapplies the current tab, so a refetch after a date or profile
                                // change keeps the filter the user chose.
                                filterData(selectedFilterType)

                                // Looks for the first category in the first item whose
                                // selectedFlag is Y. The index counts all of that item's
                                // categories, not only the ones the filter kept.
                                for ((index, item) in items.first().details.withIndex()) {
                                    if (item.selectedFlag == "Y") {
                                        val scrollIndex = index
                                        // The 200 ms delay lets the adapter lay out its new rows
                                        // before the smooth scroll starts. The scroller snaps the
                                        // target row to the top, and the graph visibility is set
                                        // again after the scroll.
                                        Handler().postDelayed(Runnable {
                                         try {
                                             val smoothScroller = MomentsSmoothScroller(activity)
                                             smoothScroller.targetPosition = scrollIndex
                                             linearLayoutManager.startSmoothScroll(smoothScroller)

                                             if (originalMomentsModel?.details?.showMomentGraphFlag.equals("Y", true)) {
                                                 binding.includeChart.rlRootlayer.visible()
                                             } else {
                                                 binding.includeChart.rlRootlayer.gone()
                                             }
                                         }catch (e:Exception){
                                             Timber.d(e)
                                         }

                                        }, 200)
                                        break
                                    }
                                }
                            }
                        }

                        // Flattens every moment of every item and category into one list. The
                        // chart always shows all types, whatever tab is selected.
                        originalMomentsModel?.details?.items?.forEach {
                            for (detailModel in it.details) {
                                for (itemsModel in detailModel.innerDetails) {
                                    itemList.add(itemsModel)
                                }
                            }
                        }

                        // Clears the previous chart before inflating a new section, so repeated
                        // responses don't stack timelines.
                        binding.includeChart.llWholeContainer?.removeAllViews()
                        val parentView = layoutInflater.inflate(R.layout.dashboard_moments_timeline_section, null)
                        val rlContainer = parentView.findViewById<FrameLayout>(R.id.rlContainer)
                        val horizontalScrollView = parentView.findViewById<HorizontalScrollView>(R.id.horizontalScroll)

                        for (item in itemList) {
                            // Collects the first exception for this moment. Any failure skips the
                            // moment's view and its scroll section, and the error is logged once
                            // at the end.
                            var exceptions: Exception? = null
                            val view = layoutInflater.inflate(R.layout.home_item_timeline, null)
                            val txtTime = view.findViewById<AppCompatTextView>(R.id.txtMomentsTime)
                            val txtMomentsName = view.findViewById<AppCompatTextView>(R.id.txtMomentsName)
                            val llBgLayer = view.findViewById<LinearLayoutCompat>(R.id.llBgLayer)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )

                            println("://" + " " + "timeline graph " + item.endTimeStFrmt.date)

                            var leftMargin = 0
                            var rightMargin = 0
                            var timeString = ""
                            var momentType = ""
                            var momentTitle = ""
                            var key = ""
                            var isGolden = false

                            try {
                            val dateFormatMain = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                    // Midnight of the selected day: HOUR 0 with AM gives 00:00:00.
                                    // Milliseconds are left as they were.
                                    val calStartTime = Calendar.getInstance()
                                    calStartTime.time = calendar.time
                                    calStartTime.set(Calendar.AM_PM, Calendar.AM)
                                    calStartTime.set(Calendar.HOUR, 0)
                                    calStartTime.set(Calendar.MINUTE, 0)
                                    calStartTime.set(Calendar.SECOND, 0)
                                    val timeInMillisStart = calStartTime.timeInMillis
                                    println("://" + " " + "timelin calenadr " + calStartTime.time)

                                    // Start and end strings are parsed in the device's default
                                    // time zone. A moment at 06:00 is 360 minutes from midnight,
                                    // which is 270 dp, or 540 px at density 2.
                                    calStartTime.time = dateFormatMain.parse(item.startTimeFrmt.date)
                                    val timeInMillisEnd = calStartTime.timeInMillis
                                    println("://" + " " + "timelin calenadr " + calStartTime.time)
                                    println("://" + " " + "timelin calenadr " + item.startTimeFrmt.date)
                                    println("://" + " " + "timelin calenadr------ ")
                                    txtTime.text = item.startTime + " " + item.endTime

                                    // 0.75 dp per minute since the start of the day
                                    val minutesToDp =
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMillisEnd - timeInMillisStart) * 0.75f
                                    println("://" + " " + "minutesToDp-- " + minutesToDp)
                                    leftMargin = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        minutesToDp,
                                        resources.displayMetrics
                                    ).toInt()

                                    // The end is measured from the same midnight, so the bar width
                                    // is rightMargin - leftMargin. Running 06:00 to 07:30 at
                                    // density 2 gives 540 px and 675 px, a bar 135 px wide. A
                                    // whole day spans 1440 × 0.75 = 1080 dp.
                                    calStartTime.time = dateFormatMain.parse(item.endTimeStFrmt.date)
                                    val timeInMillisRightMargin = calStartTime.timeInMillis
                                    rightMargin = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        TimeUnit.MILLISECONDS.toMinutes(timeInMillisRightMargin - timeInMillisStart) * 0.75f,
                                        resources.displayMetrics
                                    ).toInt()
                                    timeString = item.startTime + " - " + item.endTime
                                    momentType = item.type
                                    momentTitle = item.title
                                    key = item.key
                                    isGolden = item.type.equals("Golden", true)
                                } catch (e: Exception) {
                                    exceptions=e
                                }

                            if (exceptions == null) {
                                try {


                                    // Any type other than Golden or Productivity, including
                                    // unknown ones, gets the silence colour.
                                    val colorCode = when {
                                        isGolden -> {
                                            ContextCompat.getColor(requireActivity(), R.color.ep_golden1)
                                        }
                                        item.type.equals("Productivity", true) -> {
                                            ContextCompat.getColor(requireActivity(), R.color.ep_productive1)
                                        }
                                        item.type.equals("Silence", true) -> {
                                            ContextCompat.getColor(requireActivity(), R.color.ep_silence1)
                                        }
                                        else -> {
                                            ContextCompat.getColor(requireActivity(), R.color.ep_silence1)
                                        }
                                    }
                                    // Every moment that parsed is added here, including types that
                                    // get no view below. The scroll listener later reads each
                                    // entry's time, type and title.
                                    sectionTimeList.add(
                                        MomentsTimingSection(
                                            leftMargin,
                                            rightMargin,
                                            timeString,
                                            momentType,
                                            momentTitle,
                                            key,
                                            colorCode = colorCode
                                        )
                                    )


                                    // The three types are drawn in separate horizontal bands, 30
                                    // dp, 100 dp and 165 dp from the top. The right and bottom
                                    // margins and the 50 bar height are raw pixels, not dp.
                                    // Moments of any other type get no view.
                                    if (item.type.equals("Golden", true)) {
                                        try {
                                            layoutParams.setMargins(
                                                leftMargin,
                                                TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_DIP,
                                                    30f,
                                                    resources.displayMetrics
                                                ).toInt(),
                                                100,
                                                300
                                            )
                                            view.layoutParams = layoutParams

                                            txtMomentsName.setTextColor(
                                                ContextCompat.getColor(
                                                    requireActivity(),
                                                    R.color.ep_golden1
                                                )
                                            )
                                            llBgLayer.setBackgroundResource(R.drawable.home_timeline_golden_bg)

                                            // Bar width in pixels equals the moment's length: 0.75
                                            // dp per minute converted at the screen density.
                                            val params = LinearLayoutCompat.LayoutParams(
                                                rightMargin - leftMargin,
                                                50
                                            )
                                            llBgLayer.layoutParams = params
                                            rlContainer.addView(view)
                                        } catch (e: Exception) {
                                            exceptions=e
                                        }
                                    } else if (item.type.equals("Productivity", true)) {
                                        layoutParams.setMargins(
                                            leftMargin,
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                100f,
                                                resources.displayMetrics
                                            ).toInt(), 100, 300
                                        )
                                        view.layoutParams = layoutParams
                                        txtMomentsName.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.ep_productive1
                                            )
                                        )

                                        llBgLayer.setBackgroundResource(R.drawable.home_timeline_productive_bg)
                                        llBgLayer.layoutParams = LinearLayoutCompat.LayoutParams(
                                            rightMargin - leftMargin,
                                            50
                                        )

                                        rlContainer.addView(view)
                                    } else if (item.type.equals("Silence", true)) {
                                        layoutParams.setMargins(
                                            leftMargin,
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                165f,
                                                resources.displayMetrics
                                            ).toInt(), 100, 50
                                        )
                                        view.layoutParams = layoutParams
                                        txtMomentsName.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.ep_silence1
                                            )
                                        )

                                        llBgLayer.setBackgroundResource(R.drawable.home_timeline_silence_bg)

                                        llBgLayer.layoutParams = LinearLayoutCompat.LayoutParams(
                                            rightMargin - leftMargin,
                                            50
                                        )

                                        rlContainer.addView(view)
                                    }
                                } catch (e: Exception) {
                                    exceptions=e
                                }
                            }
                            if (exceptions!=null){
                                L.e("error", exceptions.toString())
                            }
                        }
                        // The chart is attached only after all moment views are in place.
                        binding.includeChart.llWholeContainer?.addView(parentView)

                        println("://" + " " + "smooth scroll value- " + calendar.time)
                        // A local calendar that shadows the field. Set to the selected day's date,
                        // and then to its midnight, it becomes the zero point for the scroll
                        // readout.
                        val calendar = Calendar.getInstance()
                        calendar.set(
                            this@MomentsBottomSheet.calendar.get(Calendar.YEAR),
                            this@MomentsBottomSheet.calendar.get(Calendar.MONTH),
                            this@MomentsBottomSheet.calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        calendar.set(Calendar.AM_PM, Calendar.AM)

                        calendar.set(Calendar.HOUR, 0)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)


                        println("://" + " " + "smooth scroll value- " + this@MomentsBottomSheet.calendar.time)
                        println("://" + " " + "smooth scroll value- " + calendar.time)

                        val timeInMillisStart = calendar.timeInMillis

                        val nowCalendar = Calendar.getInstance()
                        nowCalendar.set(
                            this@MomentsBottomSheet.calendar.get(Calendar.YEAR),
                            this@MomentsBottomSheet.calendar.get(Calendar.MONTH),
                            this@MomentsBottomSheet.calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        val timeInMillisNow = nowCalendar.timeInMillis
                        println("://" + " " + "smooth scroll value-11 " + nowCalendar.time)

                        // nowCalendar keeps the current wall-clock time but carries the selected
                        // day's date, so this difference is the minutes from that day's midnight
                        // to the current time. At 14:30 that is 870 minutes, and at the timeline's
                        // 0.75 dp per minute currentTimePx is 652 dp in pixels.
                        val diffInMillis = timeInMillisNow - timeInMillisStart
                        val diffInMin: Long = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
                        val minutesToDp = 0.75f * diffInMin.toFloat()
                        val currentTimePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            minutesToDp, resources.displayMetrics
                        ).toInt()

                        println("://" + " " + "currentTimePx " + currentTimePx)
                        // The listeners land on the window's observer, so the one from the
                        // previous response is removed before the new one is added.
                        timelineScrollListener?.let { binding.root.viewTreeObserver.removeOnScrollChangedListener(it) }
                        // On each scroll it turns scrollX into dp and walks sectionTimeList in
                        // order. Every section whose time in dp is at or before x overwrites the
                        // labels, so the last qualifying section in list order is the one shown.
                        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                            if (horizontalScrollView != null && context != null) {
                                val x = (horizontalScrollView.scrollX / resources.displayMetrics.density).toInt()

                                for (i in sectionTimeList) {
                                    val sectionX = (i.time / resources.displayMetrics.density).toInt()
                                    if (x >= (sectionX)) {
                                        calendar.set(Calendar.AM_PM, Calendar.AM)
                                        calendar.set(Calendar.HOUR, 0)
                                        calendar.set(Calendar.MINUTE, 0)
                                        calendar.set(Calendar.SECOND, 0)
                                        // Converts the scroll offset back into a clock time: x =
                                        // 540 dp gives 540 / 0.75 = 720 minutes, shown as "12:00
                                        // PM". The calendar is reset to midnight first, so
                                        // repeated scrolls don't add up.
                                        calendar.add(Calendar.MINUTE, (x / 0.75).toInt())
                                        val startTime = SimpleDateFormat("h:mm a", Locale.US).format(calendar.time)
                                        val nowDp = (currentTimePx / resources.displayMetrics.density).toInt()
                                        // Shows "Now" only while the current time lies within the
                                        // 10 dp up to x. With now at 652 dp and x at 655, 652 >
                                        // 645 and 652 ≤ 655, so the label reads "Now".
                                        if (nowDp > (x - 10) && nowDp <= x) {
                                            binding.includeChart.txtSelectedTime?.text = "Now : $startTime"
                                        } else {
                                            binding.includeChart.txtSelectedTime?.text = "Time : $startTime"
                                        }

                                        // Compares types case-sensitively, unlike the layout code
                                        // above. A type such as "golden" keeps whatever icon was
                                        // shown before.
                                        if (i.type == "Golden") {
                                            binding.includeChart.imgTimeline?.setImageResource(R.drawable.ep_timeline_golden)
                                        } else if (i.type == "Productivity") {
                                            binding.includeChart.imgTimeline?.setImageResource(R.drawable.ep_timeline_productivity)
                                        } else if (i.type == "Silence") {
                                            binding.includeChart.imgTimeline?.setImageResource(R.drawable.ep_timeline_silence)
                                        }

                                        binding.includeChart.txtSelectedMoment?.text = i.title.toString()
                                    }
                                }

                            }
                        }
                        timelineScrollListener = scrollListener
                        horizontalScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                        // The graph is shown only when the response sets showMomentGraphFlag to Y,
                        // compared case-insensitively.
                        if (originalMomentsModel?.details?.showMomentGraphFlag.equals("Y", true)) {
                            binding.includeChart.rlRootlayer.visible()
                        } else {
                            binding.includeChart.rlRootlayer.gone()
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<MomentsModel>, t: Throwable) {
                    // On failure the previous model, list and chart stay as they were. Only the
                    // spinner is hidden.
                    gone(progressBar)
                    Timber.e(t)
                }
            })

            // A pending "momentsdetail" push link is cleared as soon as the request is enqueued,
            // whether or not it succeeds.
            if (App.pushLink.equals("momentsdetail")) {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code profileDefaultLocationRequestCode returns a place for tempProfileId. The profile switch is committed and
        // data reloaded only once the default location has been saved.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // A missing extra becomes an empty string, which is passed on to
            // setProfileDefaultLocation as it is.
            val place: String = data?.getStringExtra("PLACE") ?: ""
            val latitude: String = data?.getStringExtra("LATITUDE") ?: ""
            val longitude: String = data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(
                activity,
                tempProfileId,
                place,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        // Commits the switch and reloads with the new profile. getData sends that
                        // reload through the subscription check again.
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        getData()
                    }

                    override fun onFailure() {
                        // On failure the current profile stays, and the picked values remain in
                        // the temp fields.
                        this@MomentsBottomSheet.toast(getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Body of the last successful response, or null before any response or after one without a
     * body. filterData, the date picker bounds and the graph flag checks all read it.
     */
    var originalMomentsModel: MomentsModel? = null

    /**
     * Current tab, set only by filterData and passed to the adapter. It starts at ALL and survives
     * refetches.
     */
    private var selectedFilterType = "ALL"

    /**
     * Works in two parts: a posted UI update that styles the tab, and an immediate rebuild of the
     * list from the last response. With no response yet, only the tab styling changes.
     */
    fun filterData(selectedFilterType: String) {
        println("://" + " " + "moment " + " filterData-1 ")
        this.selectedFilterType = selectedFilterType


        tvTopHighlightLine.post {
            // Uses the filter argument captured by the posted block. A string other than the four
            // tab names changes no styling, though the list below still filters by it.
            when (selectedFilterType) {
                "ALL" -> {
                    binding.tvMomentTitle.text = getString(R.string.moments)
                    viewReset()
                    binding.tvAll.setTextColor(resources.getColor(R.color.color_both_black))
                    binding.layoutAll.setBackgroundResource(R.drawable.moments_tab_bg)
                    tvAll.alpha = 1.0f

                    // The chart can show only on the ALL tab. The other three tabs always hide it.
                    if (originalMomentsModel?.details?.showMomentGraphFlag.equals("Y", true)) {
                        binding.includeChart.rlRootlayer.visible()
                    } else {
                        binding.includeChart.rlRootlayer.gone()
                    }
                }
                "Golden" -> {
                    binding.tvMomentTitle.text = getString(R.string.str_golden_moment)
                    viewReset()
                    binding.layoutGolden.setBackgroundResource(R.drawable.moments_tab_bg)
                    binding.tvGolden.setTextColor(resources.getColor(R.color.color_both_black))
                    tvGolden.alpha = 1.0f
                    binding.includeChart.rlRootlayer.gone()
                }
                "Productivity" -> {
                    binding.tvMomentTitle.text = getString(R.string.str_productive_moments)
                    viewReset()
                    binding.tvProductive.setTextColor(resources.getColor(R.color.color_both_black))
                    binding.layoutProductive.setBackgroundResource(R.drawable.moments_tab_bg)
                    tvProductive.alpha = 1.0f
                    binding.includeChart.rlRootlayer.gone()
                }
                "Silence" -> {
                    binding.tvMomentTitle.text = getString(R.string.str_silence_moments)
                    viewReset()
                    binding.tvSilence.setTextColor(resources.getColor(R.color.color_both_black))
                    binding.layoutSilence.setBackgroundResource(R.drawable.moments_tab_bg)
                    tvSilence.alpha = 1.0f
                    binding.includeChart.rlRootlayer.gone()
                }
            }
        }

        // Only the first item's categories feed the list. Each kept category copies its display
        // fields into a new CategoryModel and takes only the inner items whose type equals the
        // filter exactly, or every item for ALL. For a category holding Golden, Silence and
        // Golden, the Golden tab keeps two rows and the Productivity tab drops the category.
        originalMomentsModel?.also { model ->
            if (!model.details.items.isEmpty()) {
                val arrModelDe = ArrayList<MomentsModel.DetailModel.ItemModel.CategoryModel>()

                for (detailModel in model.details.items.first().details) {
                    val filteredCategory = MomentsModel.DetailModel.ItemModel.CategoryModel()
                    filteredCategory.category = detailModel.category
                    filteredCategory.selectedFlag = detailModel.selectedFlag
                    filteredCategory.subTitle = detailModel.subTitle
                    filteredCategory.categoryUrl = detailModel.categoryUrl
                    filteredCategory.categoryColour = detailModel.categoryColour
                    filteredCategory.categoryImage = detailModel.categoryImage

                    for (itemsModel in detailModel.innerDetails) {
                        if (itemsModel.type == selectedFilterType || selectedFilterType == "ALL") {
                            filteredCategory.innerDetails.add(itemsModel)
                        }

                    }
                    // Categories left with no rows are dropped, so the adapter never shows an
                    // empty category.
                    if (filteredCategory.innerDetails.isNotEmpty()) {
                        arrModelDe.add(filteredCategory)
                    }

                }
                momentsAdapter.setData(arrModelDe, selectedFilterType)

                try {
                    println("://" + " " + "detailModel.SelectedFlag " + arrModelDe.size)

                    // Runs once per instance. llSelectedPosition counts filtered categories, so
                    // each highlighted item scrolls to its category's position. If several items
                    // are highlighted, the last scrollToPosition call decides where the list ends
                    // up.
                    if (!pageScrolled) {
                        pageScrolled = true
                        var llSelectedPosition = 0

                        for(i in arrModelDe) {
                            for (j in i.innerDetails) {

                                if (j.highlightFlag == "Y") {
                                    val layoutPosition = llSelectedPosition

                                    binding.recyclerView.scrollToPosition(layoutPosition)
                                }
                            }
                            llSelectedPosition += 1
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Makes the highlight line as wide as the tab's visible rectangle and animates its x to that
     * rectangle's left edge minus 10 px. A tab that isn't laid out yet has an empty rectangle,
     * which gives zero width.
     */
    private fun animateToCenter(view: View): Unit {
        val outRect = Rect()
        view.getGlobalVisibleRect(outRect)
        val x = outRect.left.toFloat()
        val width = outRect.width().toFloat()
        tvTopHighlightLine.width = width.roundToInt()
        tvTopHighlightLine.animate()
            .x(x - 10)
    }

    /**
     * Dims all four tabs to 0.2 alpha, resets their text colour and clears their backgrounds. Each
     * caller then brings one tab back to full alpha with the highlight background.
     */
    private fun viewReset() {
        tvAll.alpha = 0.2f
        tvGolden.alpha = 0.2f
        tvProductive.alpha = 0.2f
        tvSilence.alpha = 0.2f

        binding.tvAll.setTextColor(resources.getColor(R.color.txt_color_black))
        binding.tvSilence.setTextColor(resources.getColor(R.color.txt_color_black))
        binding.tvGolden.setTextColor(resources.getColor(R.color.txt_color_black))
        binding.tvProductive.setTextColor(resources.getColor(R.color.txt_color_black))

        binding.layoutAll.setBackgroundDrawable(null)
        binding.layoutGolden.setBackgroundDrawable(null)
        binding.layoutProductive.setBackgroundDrawable(null)
        binding.layoutSilence.setBackgroundDrawable(null)
    }

    /**
     * Decides between adding and deleting for the last clicked row. When the prefs JSON is
     * non-empty it replaces calendarRituals. An Id already in the list gets a confirmation dialog
     * before deleteEvent. Otherwise, or when the list is empty, insertEventSample runs.
     */
    fun createDeleteEvents() {
        if (prefs.getRitualsCalendarListModel().isNotEmpty()) {
            val str_value = prefs.getRitualsCalendarListModel()
            val jsonArray = JSONArray(str_value)
            L.m("rituals_list", str_value)
            calendarRituals = ArrayList<String>()
            for (i in 0 until jsonArray.length()) {
                val intValue = jsonArray.getString(i)
                L.m("upcom_remind_add", intValue)
                calendarRituals.add(intValue)
            }
        }

        // Insertion waits for the last index. With [a, b] and Id c, the insert happens at i = 1.
        // With Id b, the dialog opens at i = 1 and the loop stops.
        if (calendarRituals.size > 0) {
            for (i in 0 until calendarRituals.size) {
                try {
                    if ((calendarRituals[i]) == details["Id"])
                    {
                        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                        alertDialog.setCancelable(false)
                        alertDialog.setTitle("")
                        alertDialog.setMessage(getString(R.string.str_delete_moment_event))
                        alertDialog.setPositiveButton(getString(R.string.str_yes)) { dialogInterface, _ ->
                            deleteEvent()
                            dialogInterface.dismiss()
                        }
                        alertDialog.setNegativeButton(getString(R.string.str_no)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        val alert = alertDialog.create()
                        alert.show()
                        break
                    } else {
                        if (i == calendarRituals.size - 1) {
                            insertEventSample()
                            break
                        }
                    }
                } catch (e: Exception) {
                    L.e("error", e.toString())
                }
            }
        } else {
            insertEventSample()
        }
    }

    /**
     * Asks before requesting calendar access. Yes leads to showPermission. Cancelling, or No,
     * leaves the click with no effect.
     */
    private fun permissionAlert() {
        try {
            val alertDialogBuilder = AlertDialog.Builder(requireActivity())
            alertDialogBuilder.setCancelable(true)
            alertDialogBuilder.setMessage(getString(R.string.str_calendar_permission_desc))
            alertDialogBuilder.setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                showPermission()
            }
            alertDialogBuilder.setNegativeButton(
                android.R.string.no
            ) { _, _ ->
                alertDialogBuilder.create().dismiss()
            }
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } catch (e: Exception) {
            L.e("Error", e.toString())
        }
    }

    /**
     * If either calendar permission is missing, both are requested under REQUEST_WRITE_CALENDAR.
     * The rationale check only logs. When both are already granted, the click goes straight on to
     * createDeleteEvents.
     */
    private fun showPermission() {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_CALENDAR) != PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.READ_CALENDAR
                ) != PERMISSION_GRANTED)
            ) {
                println("://" + " " + "showPermission-1 ")
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_CALENDAR) && shouldShowRequestPermissionRationale(
                        android.Manifest.permission.READ_CALENDAR
                    )
                ) {
                    println("://" + " " + "showPermission-2 ")
                }
                println("://" + " " + "showPermission-3 ")
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR
                    ), REQUEST_WRITE_CALENDAR
                )
            } else {
                createDeleteEvents()
            }
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }


    /**
     * Only grantResults[0] is checked. It belongs to READ_CALENDAR because the array in
     * showPermission lists that permission first.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_CALENDAR) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createDeleteEvents()
            } else {
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Filled from CalendarHelper.listCalendarId in insertEventSample. Keys are treated as account
     * emails and values as numeric calendar ids.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * Details of the last clicked row. The calendar code reads the keys Id, StartTime, EndTime and
     * Title, and a missing one makes the !! reads throw.
     */
    private var details: HashMap<String, String> = HashMap()

    /**
     * Keeps the row's details for the calendar steps, then adds or deletes right away when both
     * permissions are held, or asks for them first.
     */
    override fun itemClick(details: HashMap<String, String>, type: String) {
        this.details = details

        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.WRITE_CALENDAR
            ) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireActivity(),
                android.Manifest.permission.READ_CALENDAR
            ) == PERMISSION_GRANTED
        ) {
            try {
                createDeleteEvents()
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        } else {
            permissionAlert()
        }
    }

    /**
     * Adds the clicked moment to a device calendar, records its Id and redraws the list. If
     * listCalendarId returns no calendars, firstOrNull makes it return before anything is written.
     */
    fun insertEventSample() {
        calendarIdTable = CalendarHelper.listCalendarId(requireContext())

        //list of emails
        val email = ArrayList<String>()
        val e = calendarIdTable!!.keys()
        while (e.hasMoreElements()) {
            email.add(e.nextElement())
        }

        //Get the email which are match with pattern
        var str_calendar_mail = email.firstOrNull() ?: return
        // Picks the calendar in three steps: the key equal to the stored email, then the first key
        // matching the email pattern, then the first key. Only the first two steps update
        // prefs.str_calendar_mail.
        var isFound = false
        for (i in email.indices) {
            if ((prefs.email != null) && prefs.email.isNotEmpty()) {
                if (email[i] == prefs.email) {
                    isFound = true
                    str_calendar_mail = email[i]
                    prefs.str_calendar_mail = email[i]
                    break
                }
            }
        }
        if (!isFound) {
            for (i in email.indices) {
                if (validEmail(email[i])) {
                    str_calendar_mail = email[i]

                    // deleteEvent later queries by prefs.str_calendar_mail.
                    prefs.str_calendar_mail = email[i]
                    break
                }
            }
        }
        val calendarString = calendarIdTable!![str_calendar_mail]
        L.m("CalendarString", str_calendar_mail)

        // The stored calendar id must be numeric, since toInt throws otherwise. The id is saved to
        // prefs for later use.
        val calendarId = calendarString!!.toInt()
        L.m("CalendarId", calendarId.toString())
        prefs.str_calendar_id = calendarId.toString()


        val begin = Calendar.getInstance()
        val end = Calendar.getInstance()

        // StartTime and EndTime are parsed by toDate as UTC yyyy-MM-dd HH:mm:ss. If either is
        // missing or unparseable, the error is logged and that end stays at the current time.
        val selectItemDateOfBirth = details["StartTime"]
        val selectItemDateOfBirthEnd = details["EndTime"]

        try {
            val dt: Date = selectItemDateOfBirth!!.toDate()

            begin.time = dt
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            val dt: Date = selectItemDateOfBirthEnd!!.toDate()

            end.time = dt
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val startTimeInMillis = begin.timeInMillis
        val endTimeInMillis = end.timeInMillis
        // The event gets the row's Title and the fixed location "Somewhere". calendarId selects
        // the calendar chosen above. The returned id is only logged.
        val instanceId = CalendarHelper.MakeNewCalendarEntry(
            activity,
            details["Title"],
            "",
            "Somewhere",
            startTimeInMillis,
            endTimeInMillis,
            false,
            true,
            calendarId,
            1440
        )

        L.m("size  EventId ", " ==>$instanceId")


        L.m("size ", " ==>" + calendarRituals.size)

        // The Id is recorded no matter what value came back from the insert, so a later click on
        // this row offers deletion.
        calendarRituals.add(details["Id"]!!)

        prefs.setRitualsCalendarListModel(calendarRituals)


        try {
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            dialogBuilder.setCancelable(true)
            dialogBuilder.setTitle(getString(R.string.str_moments_added))
            dialogBuilder.setMessage(details["Title"])
            dialogBuilder.setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                dialogBuilder.create().dismiss()
            }

            val add_remind: AlertDialog = dialogBuilder.create()
            add_remind.show()
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        // notifyDataSetChanged redraws every row, not only the one that was clicked.
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * Removes events created for the clicked row. It looks at events in the chosen account whose
     * start falls within StartTime to EndTime and whose title contains the row's Title, and
     * deletes each one by id. The Id is then dropped from calendarRituals and prefs, even if
     * nothing matched.
     */
    private fun deleteEvent() {
        val projection: Array<String> = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.ACCOUNT_NAME,
            CalendarContract.Events._ID
        )

        val startDate: Calendar = Calendar.getInstance()

        val endDate: Calendar = Calendar.getInstance()

        val selectItemDateOfBirth = details["StartTime"]
        val selectItemDateOfBirthEnd = details["EndTime"]

        println("://" + " " + "selectItemDateOfBirth " + selectItemDateOfBirth)

        try {
            val dt: Date = selectItemDateOfBirth!!.toDate()

            startDate.time = dt
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            val dt: Date = selectItemDateOfBirthEnd!!.toDate()
            endDate.time = dt
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
        val fromMillis = startDate.timeInMillis
        println("://" + " " + "calendar start time " + startDate.time)
        val toMillis = endDate.timeInMillis
        println("://" + " " + "calendar end time " + endDate.time)
        println("://" + " " + "select Mail " + prefs.str_calendar_mail)

        // The two strings join into ((DTSTART >= from) AND (DTSTART <= to) AND (DELETED != 1)) AND
        // ACCOUNT_NAME = ?, and the ? is bound to the stored calendar email.
        val where =
            "( " + CalendarContract.Events.DELETED + " != 1 )) AND " + CalendarContract.Events.ACCOUNT_NAME + " = ?"
        val whereclause =
            "(( " + CalendarContract.Events.DTSTART + " >= " + fromMillis + " ) AND ( " + CalendarContract.Events.DTSTART + " <= " + toMillis + " ) AND " + where

        val cursor =
            requireActivity().contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                whereclause,
                arrayOf(prefs.str_calendar_mail.toString()),
                null
            )

        if (cursor!!.count > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Column indexes follow the projection order: 1 is TITLE and 8 is _ID.
                    val instanceId = cursor.getString(8)
                    println("://" + " " + "column ----------- ")
                    if (cursor.getString(1).contains(details["Title"]!!)) {
                        // The toast appears only when DeleteCalendarEntry returns 1. Other return
                        // values are silently skipped.
                        if (CalendarHelper.DeleteCalendarEntry(App.appContext, instanceId.toInt()) == 1) {
                            toast(getString(R.string.str_rituals_deleted))
                        }
                    }
                } while (cursor.moveToNext())
            }
        }
        cursor.close()

        calendarRituals.remove(details["Id"])
        L.m("size ", " ==>" + calendarRituals.size)
        prefs.setRitualsCalendarListModel(calendarRituals)
        recyclerView.adapter!!.notifyDataSetChanged()
    }


    /**
     * Scrolls the target row to the top of the list instead of the nearest edge. The 200 ms
     * delayed scroll after each response uses it.
     */
    private class MomentsSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Returns true only when the whole string matches Android's EMAIL_ADDRESS pattern, since
     * matches() requires a full match, not a substring.
     */
    private fun validEmail(text: String): Boolean {
        // This is the pattern that we are going
        // to use for check
        val regex = Patterns.EMAIL_ADDRESS

        val m: Matcher = regex.matcher(text)
        return m.matches()
    }

    /**
     * Parses the receiver in the given pattern and zone, with UTC by default, and returns an
     * instant independent of the device zone. SimpleDateFormat.parse throws ParseException on text
     * it can't read. Both callers catch it and keep the current time.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println("://" + " " + "String.toDate " + parser.calendar)
        return parser.parse(this)
    }

    override fun itemClick(url: String) {
    }

}
