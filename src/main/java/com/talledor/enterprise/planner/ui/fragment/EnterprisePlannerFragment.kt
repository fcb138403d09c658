/*
 * Shows an organisation's planner: a header with the organisation name, image and member count, a
 * month calendar grid, a card for the highlighted day, and a horizontally scrolling timeline of
 * moments for the selected date. onCreate parses the organisation item from the JSON arguments,
 * and onViewCreated fills the header, draws an empty grid and starts the profile, planner and
 * timeline requests. Planner responses rebuild the grid through loadCalendar. A tap on a grid day
 * changes selectedDay and the shared calendar field, then getTimelieData restyles the card and
 * reloads the timeline. The calendar field is the single selected date: month navigation, request
 * parameters and timeline placement all read it. epSelectedEnterpriseName and epSelectedProfileId
 * decide whether requests are sent for the team or for one profile, and the profile's user token
 * is looked up in eplist, which the dropdown popup fills.
 */
package com.talledor.enterprise.planner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.fragments.PlannerFragment
import com.talledor.models.Models
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber
import android.content.Context
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.common.EnterpriseModuleInfoSheet
import com.talledor.enterprise.home.ui.activity.EnterpriseNotificationActivity
import com.talledor.enterprise.planner.adapter.EnterprisePlannerTimelineAdapter
import com.talledor.enterprise.settings.ui.activity.EnterpriseSettingsActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import org.json.JSONException
import java.util.HashMap
import android.content.Context.LAYOUT_INFLATER_SERVICE
import java.util.Date
import java.util.Locale
import android.animation.ValueAnimator
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.talledor.enterprise.adapter.EnterpriseCalendarAdapter
import com.talledor.enterprise.planner.adapter.EnterprisePlannerAdavantageListAdapter
import com.talledor.fragments.PlannerFragment.DayModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import java.net.URL
import java.text.SimpleDateFormat
import java.util.concurrent.Executors
import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.talledor.enterprise.home.ui.fragment.EnterpriseDayInfoBottomSheet
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import android.widget.BaseAdapter

class EnterprisePlannerFragment : Fragment(), EnterpriseListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView.
     * Nearly every access goes through _binding?., so network and animation callbacks that arrive
     * after the view is gone do nothing.
     */
    private var _binding: FragmentEnterprisePlannerBinding? = null
    /**
     * Non-null view of _binding. It throws once the binding has been cleared, so it is only read
     * in onCreateView, right after inflation.
     */
    private val binding get() = _binding!!
    lateinit var epViewModel: EnterpriseViewModel
    /**
     * Inflater used by both popup list adapters through !!. It is assigned in onViewCreated before
     * any click listener that opens a popup is registered.
     */
    private var inflaterprofile: LayoutInflater? = null

    /**
     * When true, loadCalendar keeps only the day cells whose WEEK_OF_MONTH equals currentWeek, and
     * keeps the leading blank cells only when currentWeek is 1.
     */
    var isCollapsed = false

    /**
     * Rows of the organisation dropdown. Row 0 is the team row, keyed by the master token. Each
     * later row has Key = profileId, UserToken and Description = profile name. getCalendarData and
     * getTimelieData search this list by profile id to find the user token for personal requests.
     */
    private val eplist = ArrayList<HashMap<String, String>>()
    /**
     * The two rows (TIMELINE and LIST) of the view-mode popup. The list is rebuilt each time the
     * popup opens.
     */
    private val epTimelieList = ArrayList<HashMap<String, String>>()
    /**
     * Master token sent with every planner and timeline request from this fragment.
     */
    var epSelectedMasterToken = ""
    /**
     * Name shown in the dropdown. A case-insensitive match with "team" makes requests team-wide.
     * Any other value makes them personal for epSelectedProfileId.
     */
    var epSelectedEnterpriseName = ""
    /**
     * Profile id used for personal requests. Picking the team row leaves this value unchanged, and
     * the team name alone then switches requests back to team mode.
     */
    var epSelectedProfileId = ""
    /**
     * Last profile list response. showPopupWindow builds the dropdown rows from details.profiles.
     */
    var epProfileListModel =  EnterpriseProfileListModel()
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    /**
     * One TimingSection per timeline item that parsed, rebuilt on every timeline response. The
     * scroll listener reads it to choose the moment under the current scroll position.
     */
    var timeList = ArrayList<TimingSection>()
    /**
     * Items of the latest timeline response. The LIST view mode hands this list to its adapter at
     * the moment LIST is picked.
     */
    var timelineData = ArrayList<EnterprisePlannerTimelineModel.DetailsModel.Item>()
    /**
     * Start of the pickable range as yyyy-MM-dd, taken from the planner response. validatePrevNext
     * parses it.
     */
    var pickerStartDate = ""
    /**
     * End of the pickable range as yyyy-MM-dd, taken from the planner response. validatePrevNext
     * parses it.
     */
    var pickerEndDate = ""
    /**
     * Key of the current view mode. It starts empty, so the first pick in the popup always takes
     * effect.
     */
    var selectedKey = ""
    var plannerData = Models.CalendarModel()
    /**
     * Week of month used when isCollapsed is true. It is first set from today's date and then from
     * each tapped grid cell.
     */
    var currentWeek = 1
    /**
     * The selected date. Month navigation shifts it, grid taps and the today-highlight item set
     * it, and request Month/Year/Date and the timeline's day start are all derived from it.
     */
    var calendar: Calendar = Calendar.getInstance()

     /**
      * Set by loadCalendar to the model's genericCosmicTimeline. It becomes the text "null" when
      * no model is passed, because toString is applied to a nullable value.
      */
     private var GenericCosmicTimeline = ""
     private var currentDayInfo = ""
     private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? =
         emptyList()
    val days: List<PlannerFragment.DayModel> = ArrayList()
    /**
     * Raw JSON of the organisation item, read from the arguments.
     */
    var jsonString = ""
    /**
     * Raw JSON of the add-member detail, read from the arguments.
     */
    var addDetailString = ""
    var addDetails : EnterpriseListDetailModel.DetailsModel.AddMemberDetail = EnterpriseListDetailModel.DetailsModel.AddMemberDetail()
    /**
     * Organisation entry parsed from jsonString. The header reads its image, name and
     * userProfileCount.
     */
    var item : EnterpriseListDetailModel.DetailsModel.Item = EnterpriseListDetailModel.DetailsModel.Item()
    /**
     * Day shown on the top card and sent to the day-info bottom sheet. loadCalendar sets it for
     * the item flagged as today, and grid taps replace it. getTimelieData styles the card from it.
     */
    var selectedDay = PlannerFragment.DayModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A parse failure here is logged, and every later step in the block is skipped. For
        // example, a bad addDetailString leaves item at its default and currentWeek at 1.
        try {
            arguments?.let {
                // The "" default plus the elvis operator guarantees a non-null string even when
                // the key is absent.
                jsonString =  it.getString("jsonString","") ?: ""
                addDetailString = it.getString("addDetailString","") ?: ""
                val gson  = Gson()
                addDetails = gson.fromJson(addDetailString, EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java)

                item = gson.fromJson(jsonString, EnterpriseListDetailModel.DetailsModel.Item::class.java)
                println(":// plannerfragment " + jsonString)
                println(":// plannerfragment " + addDetailString)
            }

            // WEEK_OF_MONTH follows the default locale's first day of the week, so the same date
            // can give different week numbers on different devices.
            currentWeek = calendar[Calendar.WEEK_OF_MONTH]
            println(":// currentWeek Number $currentWeek")
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEnterprisePlannerBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once from the dashboard activity's static field. Later changes to that field reach
        // this fragment only when the view is recreated.
        epSelectedMasterToken = EnterpriseDashboardActivity.selectedMasterToken
        // The fragment always opens in team mode, so the first planner and timeline requests are
        // team-wide.
        epSelectedEnterpriseName = "team"
        println("epSelectedMasterToken ==>$epSelectedMasterToken")
        _binding?.epNameDropDown?.text = epSelectedEnterpriseName
        // Shows either the organisation image or a text initial, never both.
        if (item.organisationProfileImage.isNotEmpty()) {
            _binding?.enterpriseInitial?.gone()
            _binding?.epOrgImage?.loadCircleCache(item.organisationProfileImage)
        } else {
            _binding?.enterpriseInitial?.visible()
            // Names longer than two characters show their first character, so "Acme" gives "A".
            // Names of one or two characters show whole, so "AB" stays "AB".
            if (item.organisationName.length > 2) {
                _binding?.enterpriseInitial?.text = item.organisationName.substring(0, 1)
            } else {
                _binding?.enterpriseInitial?.text = item.organisationName
            }
        }

        // Must be assigned before either popup can open, because both list adapters inflate rows
        // through it with !!.
        inflaterprofile =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding?.enterpriseName?.text = item.organisationName
        // A non-empty count must be numeric, because toInt is not guarded here. For example, "3"
        // gives "3 members", "1" gives "1 member", and "" gives " member".
        if (item.userProfileCount.isNotEmpty() && item.userProfileCount.toInt()>1) {
            _binding?.enterpriseMembers?.text = item.userProfileCount + " members"
        } else {
            _binding?.enterpriseMembers?.text = item.userProfileCount + " member"
        }
        // Draws the current month with no model, so the grid appears before the planner response
        // arrives and redraws it.
        loadCalendar()
        getListProfiles()
        // Registers the planner observer and sends the request for the current month.
        getPlannerData_2()
        // Styles the card from the still-default selectedDay and requests today's timeline.
        getTimelieData()

        // Role names are compared case-insensitively. MEMBER and USER both hide the notification
        // entry.
        if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                "MEMBER",
                true
            ) || EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals(
                "USER",
                true
            )
        ) {
            _binding?.layNotification?.gone() // Hide for member
        } else {
            _binding?.layNotification?.visible() // Show for other roles
        }

        // Both arrows stay hidden until the first planner response calls validatePrevNext, so the
        // arrow listeners cannot run before the picker dates are filled.
        _binding?.calPrev?.gone()
        _binding?.calNext?.gone()

        // Shifts calendar back one month and redraws it without item data, requests that month,
        // then updates the arrows against the stored picker range. The response observer redraws
        // the grid with data.
        _binding?.calPrev?.setOnClickListener {
            loadCalendar(-1)
            getCalendarData()
            validatePrevNext()
        }
        // Same as the previous arrow, but forward one month.
        _binding?.calNext?.setOnClickListener {
            loadCalendar(1)
            getCalendarData()
            validatePrevNext()
        }

        _binding?.imgInfo?.setOnClickListener {
            try {
                val bundles = Bundle()
                // Type "ALL" is the only argument given to the info sheet.
                bundles.putString("Type", "ALL")
                val enterpriseModuleInfoSheet = EnterpriseModuleInfoSheet()
                enterpriseModuleInfoSheet.arguments = bundles
                enterpriseModuleInfoSheet.show(
                    requireActivity().supportFragmentManager, enterpriseModuleInfoSheet.tag
                )

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // The settings screen gets the master token from the dashboard's detail model, not
        // epSelectedMasterToken.
        _binding?.imgSettings?.setOnClickListener {
            try {
              println("OrganisationRole from dash  ==>")
                requireActivity().gotoActivity(
                    EnterpriseSettingsActivity::class, mapOf(
                        Pair("MasterToken", EnterpriseDashboardActivity.epListDetailModel.masterToken),
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        _binding?.imgNotification?.setOnClickListener {
            try {
                requireActivity().gotoActivity(
                    EnterpriseNotificationActivity::class, mapOf(
                        Pair("MasterToken", EnterpriseDashboardActivity.epListDetailModel.masterToken),
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        _binding?.epNameDropDown?.setOnClickListener {
            showPopupWindow(_binding?.epNameDropDown)
        }
        // Both mode labels open the same menu, and the chosen description is written onto
        // whichever label anchored it.
        _binding?.txtTimeline?.setOnClickListener {
            showTimeline(_binding?.txtTimeline)
        }
        _binding?.txtListView?.setOnClickListener {
            showTimeline(_binding?.txtListView)
        }
    }


    /**
     * Opens a popup for switching between the timeline view and the list view. Choosing the active
     * mode again only closes the popup.
     */
    fun showTimeline(anchorView: AppCompatTextView?) {
        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView =
            layoutInflater.inflate(R.layout.layout_dialog_enterprises, null)
        val mPopupWindow = PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            true)
        val lstView = customView.findViewById<ListView>(R.id.lstview)

        try {
            // Cleared first so that repeated openings do not stack duplicate rows.
            epTimelieList.clear()

            val timelineOption = HashMap<String, String>()
            timelineOption["Key"] = "TIMELINE"
            timelineOption["Description"] = getString(R.string.str_ep_timeline)
            epTimelieList.add(timelineOption)

            val listOption = HashMap<String, String>()
            listOption["Key"] = "LIST"
            listOption["Description"] = getString(R.string.str_ep_list_view)
            epTimelieList.add(listOption)

            val adapter = AdapterTimline()
            lstView?.adapter = adapter
            lstView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    try {
                        println(":// eplistview-0 $selectedKey")
                        // Keys are compared case-insensitively, so re-picking the current mode
                        // changes nothing.
                        if ((epTimelieList[position]["Key"] ?: "").equals(selectedKey, true)) {
                            println(":// eplistview-1 $selectedKey")
                        } else {
                            selectedKey = (epTimelieList[position]["Key"]!!)
                            anchorView?.text =
                                (epTimelieList[position]["Description"]!!)

                            println(":// eplistview-2 $selectedKey")

                            // LIST hides the timeline and its highlight strip, then binds a
                            // vertical list to the timelineData held at this moment.
                            if ("LIST".equals(selectedKey, true)) {
                                _binding?.verticalView?.gone()
                                _binding?.rlTimelineHighlight?.gone()
                                _binding?.llListviewLayer?.visible()
                                println(":// eplistview-3 $selectedKey")

                              println(":// eplistview-5 ${timelineData.size}")

                                _binding?.rvEnterpriseList?.setHasFixedSize(true)
                                _binding?.rvEnterpriseList?.isNestedScrollingEnabled = false
                                _binding?.rvEnterpriseList?.layoutManager =
                                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                _binding?.rvEnterpriseList?.adapter =
                                    EnterprisePlannerTimelineAdapter(timelineData)
                            } else {
                                println(":// eplistview-4 $selectedKey")
                                _binding?.verticalView?.visible()
                                _binding?.rlTimelineHighlight?.visible()
                                _binding?.llListviewLayer?.gone()
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Runs after the try, so the popup closes even when switching the view threw.
                    mPopupWindow.dismiss()
                }
        } catch (e: JSONException) {
            Timber.d(e)
        }
        // Shown directly under the label that was tapped, with no offset.
        mPopupWindow.showAsDropDown(anchorView, 0, 0)
    }


    /**
     * Opens the organisation dropdown: a team row plus one row per profile from the last profile
     * list response. Picking a row updates the selection and reloads both the planner and the
     * timeline.
     */
    fun showPopupWindow(anchorView: AppCompatTextView?) {
        val inflater =
            requireActivity().getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewGroup = inflater.inflate(R.layout.layout_dialog_enterprises, null)
        val popupWindow = PopupWindow(
            viewGroup,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val lstview = viewGroup.findViewById<ListView>(R.id.lstview)

        try {
            // Rebuilt on each opening. If the profile list has not arrived yet, only the team row
            // is shown.
            eplist.clear()

            // First row is the team entry, keyed by the master token
            var hasMap = HashMap<String, String>()
            hasMap["Key"] = epSelectedMasterToken
            hasMap["Description"] = "Team"
            eplist.add(hasMap)

            // Row order follows details.profiles, offset by one because of the team row.
            for (k in epProfileListModel.details.profiles.indices) {
                val vSEnterPriseProfileModel = epProfileListModel.details.profiles[k]
                hasMap = HashMap()
                hasMap["Key"] = vSEnterPriseProfileModel.profileId
                hasMap["UserToken"] = vSEnterPriseProfileModel.userToken
                hasMap["Description"] = vSEnterPriseProfileModel.profileName
                eplist.add(hasMap)
            }

            val adapter = AdapterEnterprises()
            lstview?.apply {
                this.adapter = adapter
            }

            // Position 0 is the team row, so its master-token key is never stored as a profile id.
            lstview.setOnItemClickListener { _, _, position, _ ->
                if (position > 0) {
                    epSelectedProfileId = eplist[position]["Key"]!!
                }
                // A profile row's name becomes the selection name. A profile whose name is "team"
                // in any case would therefore also produce team requests.
                epSelectedEnterpriseName = eplist[position]["Description"]!!

                _binding?.apply {
                    epNameDropDown.text = epSelectedEnterpriseName
                }

                // Reloading the planner re-registers its observer. The timeline reload uses the
                // currently selected date.
                getPlannerData_2()
                getTimelieData()
                popupWindow.dismiss()
            }
        } catch (e: JSONException) {
            Timber.d(e)
        }

        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * Returns day 1 of the given month and year. Month is 0-based, as with Calendar.MONTH, and the
     * time of day is taken from the current clock.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val cal = Calendar.getInstance(Locale.US)
        cal[Calendar.MONTH] = month
        cal[Calendar.YEAR] = year
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return cal.time
    }


    /**
     * Rebuilds the grid for calendar's month: leading blanks for the weekday offset, one cell per
     * day, and trailing blanks to complete the last row of seven. When a model is given, its items
     * are merged onto cells by yyyy-MM-dd date, and the item flagged as today restyles the top
     * card and sets selectedDay. The tap handler lets a tap re-select a day and reload its
     * timeline.
     */
    private fun loadCalendar(
        monthChange: Int = 0,
        cosmicFlowModel: Models.CalendarModel? = null
    ) {
        try {

            if (monthChange != 0) {
                // Field 2 is Calendar.MONTH, so monthChange is a number of months. A negative
                // value moves backwards across year boundaries.
                calendar.add(2, monthChange)
            }
            // Field 5 is DAY_OF_MONTH and field 1 is YEAR. actualMaximum is the month's length,
            // from 28 to 31.
            val actualMaximum = calendar.getActualMaximum(5)
            val currentYear = calendar.get(1)
            val currentMonth = calendar.get(2)
            val dateFromCalendar = getFirstDateOf(currentMonth, currentYear)
            // The weekday is formatted in Locale.US and lowercased so that it matches the English
            // names in the when below on any device language.
            val dayOfTheWeek = SimpleDateFormat("EEEE", Locale.US).format(dateFromCalendar).lowercase()

            val selectlanguagecode = prefs.selectlanguagecode
            // The month title uses the language code stored in preferences, independent of the
            // device locale.
            val monthYear = SimpleDateFormat("MMM yyyy",
                selectlanguagecode.let { Locale(it) }).format(dateFromCalendar).toString()

            _binding?.monthName?.text = monthYear

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val startDateText = cosmicFlowModel?.details?.pickerStartDate
            // This block only reads and logs the model's picker range. The grid is not limited by
            // it, and the local calendar declared here shadows the field, so the selected date is
            // untouched.
            if (startDateText != null) {
                val pickerStartDate = dateFormat.parse(startDateText)
                val calendar = Calendar.getInstance()
                calendar.time = pickerStartDate
                val minYear = calendar.get(Calendar.YEAR)
                val minMonth = calendar.get(Calendar.MONTH)

                val endDateText = cosmicFlowModel!!.details.pickerEndDate
                val pickerEndDate = dateFormat.parse(endDateText)
                val endCalendar = Calendar.getInstance()
                endCalendar.time = pickerEndDate
                val maxyear = endCalendar.get(Calendar.YEAR)
                val maxmonth = endCalendar.get(Calendar.MONTH)

                println("minyear ==> $minYear")
                println("minmonth ==> $minMonth")
                println("month ==> $currentMonth")
                println("year ==> $currentYear")
                println("maxyear ==> $maxyear")
                println("maxmonth ==> $maxmonth")
            }


            // Sunday maps to 0 and Monday to 6 columns' worth less than Saturday's 6, so the grid
            // starts its weeks on Sunday. A month whose first day is a Wednesday gets 3 leading
            // blank cells.
            val day: Int = when (dayOfTheWeek) {
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                "saturday" -> 6
                else -> 0
            }

            // A local list that shadows the fragment's days property. Only this list reaches the
            // adapter.
            val days = mutableListOf<DayModel>()
            // Leading empty cells before the first day of the month
            for (emptyCell in 1..day) {
                // Blank cells use "0" for day, month and year. The tap handler ignores day "0",
                // and their merge key cannot equal a real item date.
                val m = DayModel(
                    "0", "0", "0", "", false,
                    dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                    genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                    genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                    genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                    genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                    subTitle = cosmicFlowModel?.details?.genericContent.toString()
                )
                // In collapsed mode the leading blanks belong only to the first week's row.
                if (isCollapsed && currentWeek == 1) {
                    days.add(m)
                } else if (!isCollapsed) {
                    days.add(m)
                }
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()

                println(":// empty cell counts")
            }
            for (dayOfMonth in 1..actualMaximum) {
                val m = DayModel(
                    dayOfMonth.toString(),
                    (currentMonth + 1).toString(),
                    currentYear.toString(),
                    "", false,
                    dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                    genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                    genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                    genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                    genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                    subTitle = cosmicFlowModel?.details?.genericContent.toString()
                )

                // The date is built without zero padding, for example "yyyy-3-7". SimpleDateFormat
                // still parses it, because numeric fields accept fewer digits than the pattern
                // shows.
                val dateString = "$currentYear-${currentMonth + 1}-$dayOfMonth"
                // This calendar is local to each loop iteration and is used only to find the day's
                // week number.
                val calendar = Calendar.getInstance(Locale.US)
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    calendar.time = dateFormat.parse(dateString)
                } catch (e: Exception) {
                    Timber.d(e)
                }

                val weekNumber = calendar.get(Calendar.WEEK_OF_MONTH)
                if (isCollapsed) {
                    if (weekNumber == currentWeek) {
                        days.add(m)
                    }
                } else {
                    days.add(m)
                }
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()
            }
            // Pads the cell count to a multiple of seven. For example, 3 blanks plus 31 days gives
            // 34 cells, 34 % 7 = 6, so 1 trailing blank makes 35 cells, or 5 full rows.
            val trailingCells = when (days.size % 7) {
                1 -> 6
                2 -> 5
                3 -> 4
                4 -> 3
                5 -> 2
                6 -> 1
                else -> 0
            }

            // Trailing empty cells to complete the last week row
            for (emptyCell in 1..trailingCells) {
                days.add(
                    DayModel(
                        "0", "0", "0", "", false,
                        dummyDataFlag = cosmicFlowModel?.details?.dummyDataFlag.toString(),
                        genericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString(),
                        genericButtonText = cosmicFlowModel?.details?.genericButtonText.toString(),
                        genericContent = cosmicFlowModel?.details?.genericContent.toString(),
                        genericHighlight = cosmicFlowModel?.details?.genericHighlight,
                        subTitle = cosmicFlowModel?.details?.genericContent.toString()
                    )
                )
                GenericCosmicTimeline = cosmicFlowModel?.details?.genericCosmicTimeline.toString()
            }

            println(":// model?.Details?.Items ${cosmicFlowModel?.details?.items?.size}")

            // Every item is compared against every cell. Cell keys are zero-padded through
            // twoDigit, so item.date must be yyyy-MM-dd with padded month and day to match.
            cosmicFlowModel?.details?.items?.let {
                cosmicFlowModel.details.items
                    .forEach { item ->
                        days.forEachIndexed { index, m ->
                            val year = m.year
                            val month = twoDigit(m.month.toInt())
                            val day = twoDigit(m.day.toInt())
                            val fullDate = "$year-$month-$day"
                            if (fullDate == item.date) {
                                // Both colour fields of the cell take item.key. The tap handler
                                // later checks that colorCode is non-empty, so only cells with a
                                // matching item react to taps.
                                days[index].layoutColorCode = item.key
                                days[index].colorCode = item.key
                                days[index].key = item.key
                                days[index].title = item.title
                                days[index].subTitle = item.subTitle
                                days[index].dateFrameText = item.dateFrameText
                                days[index].highlightText = item.highlightText
                                days[index].unlockDays = item.unlockDays
                                days[index].genericContent = item.genericContent
                                days[index].genericHighlight = item.genericHighlight
                                days[index].crownFlag = item.crownFlag
                                days[index].percentage = item.percentage
                                days[index].colorText = item.colorText
                                days[index].specialProfiles = item.specialProfiles
                                // The crown image link and type are copied only for the exact,
                                // case-sensitive key CROWN, and they come from the model's details
                                // rather than the item.
                                if (item.key.equals("CROWN")) {
                                    days[index].crownImageLink  = cosmicFlowModel.details.crownImageLink
                                    days[index].imageType = cosmicFlowModel.details.imageType
                                } else {
                                    days[index].crownImageLink  = ""
                                    days[index].imageType = ""
                                }

                                println(":// m.ColorCode ${item.colorCode}")

                                // Only items whose todayHighlightFlag is "Y" restyle the top card.
                                // If several are flagged, the last one processed decides the final
                                // styling and selectedDay.
                                if (item.todayHighlightFlag == "Y") {


                                    try {
                                        val dateFormatTest = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                                        // No loop-local calendar is in scope here, so this sets
                                        // the fragment's calendar field. The flagged item's date
                                        // then becomes the selected date for later requests and
                                        // for the timeline. On a parse failure the previous
                                        // selected date is kept.
                                        calendar.time = dateFormatTest.parse(item.date)
                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                    println(":// m.TodayHighlightFlag ${item.todayHighlightFlag}")
                                    println(":// calendar.time ${calendar.time}")
                                    // The tint is applied through the wrapped drawable, and the
                                    // original drawable is then set as the card background.
                                    val drawable =
                                        AppCompatResources.getDrawable(requireActivity(), R.drawable.ep_rounded_cream)
                                    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
                                    // Colour codes are matched case-sensitively. A code other than
                                    // AMBER, GREEN, RED or CROWN leaves the card as it was styled
                                    // before.
                                    if (item.colorCode.equals("AMBER")) {
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_amber_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_amber)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_amber_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_amber_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_amber))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("GREEN")) {
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_green_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_green)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_green_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_green))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("RED")) {
                                        _binding?.rlDaysPercnet?.visible()
                                        _binding?.rlCrownView?.gone()
                                        _binding?.imgPercnetage?.setImageResource(R.drawable.ep_red_progress)
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_red)
                                        _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_red_arrow)
                                        _binding?.animationView?.gone()
                                        _binding?.imgCrown?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_red_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_red))
                                        _binding?.rlTopSectionBg?.background=drawable
                                    } else if (item.colorCode.equals("CROWN")) {
                                        println(":// entered crown regions")
                                        _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_power_bg)
                                        _binding?.rlCrownView?.visible()
                                        _binding?.rlDaysPercnet?.gone()
                                        _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
                                        DrawableCompat.setTint(wrappedDrawable,requireActivity().resources.getColor(R.color.ep_home_card_power))
                                        _binding?.rlTopSectionBg?.background=drawable
                                        // IMAGE shows the static crown view. JSON hides it and
                                        // plays a Lottie animation fetched from crownImageLink.
                                        if (item.imageType.equals("IMAGE")) {
                                            _binding?.animationView?.gone()
                                            _binding?.imgCrown?.visible()
                                        } else if (item.imageType.equals("JSON")) {
                                            _binding?.animationView?.visible()
                                            _binding?.imgCrown?.gone()

                                            try {
                                                // Only the path-and-query part of the link
                                                // (URL.file) goes to getPreSignedURL2, and the
                                                // returned URL is fetched as the animation JSON.
                                                val url = CreatePreSignedUrl.getPreSignedURL2(URL(item.crownImageLink).file)
                                                println(":// crown json $url")

                                                // Download the Lottie JSON off the main thread, then play it on the view
                                                Executors.newSingleThreadExecutor().execute {
                                                    val animJson = try { URL(url).readText() } catch (e: Exception) { e.printStackTrace(); return@execute }
                                                    // The post runs on the view's thread. If the view
                                                    // was destroyed during the download, _binding is
                                                    // null and nothing is applied.
                                                    _binding?.animationView?.post {
                                                        _binding?.animationView?.setAnimationFromJson(animJson)
                                                        _binding?.animationView?.playAnimation()
                                                        _binding?.animationView?.repeatCount = LottieDrawable.INFINITE
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    _binding?.rlTopSectionBg?.visible()
                                    // The card date is formatted in English from the calendar
                                    // field that was just set, for example "Mar 07, Fri".
                                    _binding?.txtDate?.text = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US).format(calendar.time)
                                    _binding?.txtDayDes?.text = item.title
                                    _binding?.txtDay?.text = item.colorText

                                    try {
                                        // The percentage text is truncated to an integer, so
                                        // "72.5" animates the counter from 0 to 72 over one
                                        // second. Non-numeric text throws and is logged.
                                        val sum =
                                            ValueAnimator.ofInt(
                                                0,
                                                item.percentage.toFloat().toInt()
                                            )

                                        sum.duration = 1000
                                        sum.addUpdateListener { animation -> _binding?.txtProgressCount?.text = animation.animatedValue.toString() + "%" }
                                        sum.start()

                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                    currentDayInfo = item.genericContent
                                    currentDayInfoHighight = item.genericHighlight
                                    // Marks this cell as highlighted. The tap handler later clears
                                    // the first highlighted cell it finds before marking the
                                    // tapped one.
                                    days[index].highlight = true
                                    days[index].genericContent = item.genericContent
                                    days[index].genericHighlight = item.genericHighlight




                                    val cal = Calendar.getInstance()
                                    val formatter = SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                                    val date = formatter.parse(item.date)
                                    cal.time = date
                                    val dateFormat1 = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US)
                                    val dateString = dateFormat1.format(cal.time)
                                    // Unlike the grid cell, whose colour fields hold item.key,
                                    // selectedDay takes colorCode from item.colorCode.
                                    selectedDay = DayModel(
                                        colorCode = item.colorCode,
                                        title = item.title,
                                        key = item.key,
                                        percentage = item.percentage,
                                        colorText = item.colorText,
                                        crownImageLink = item.crownImageLink,
                                        imageType = item.imageType,
                                        specialProfiles = item.specialProfiles,
                                        dateText = dateString,
                                    )
                                    _binding?.rvHighlightMembers?.setHasFixedSize(true)
                                    _binding?.rvHighlightMembers?.isNestedScrollingEnabled = false
                                    // Zero or one profile uses a single-column list. Two or more
                                    // use a two-column grid.
                                    if (item.specialProfiles.size <= 1) {
                                        _binding?.rvHighlightMembers?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                                    } else {
                                        _binding?.rvHighlightMembers?.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                                    }
                                    println(":// EnterpriseMomentsListAdapter before called-- " + item.specialProfiles.size)
                                    _binding?.rvHighlightMembers?.adapter = EnterprisePlannerAdavantageListAdapter(item.specialProfiles)
                                    _binding?.rvHighlightMembers?.adapter?.notifyDataSetChanged()

                                    // The member list and the curve layer behind it are hidden
                                    // together when there are no special profiles.
                                    if (item.specialProfiles.size > 0) {
                                        _binding?.rvHighlightMembers?.visible()
                                        _binding?.rlCurveLayer?.visible()
                                    } else {
                                        _binding?.rvHighlightMembers?.gone()
                                        _binding?.rlCurveLayer?.gone()
                                    }

                                    println(":// current highlight day ${calendar.time}")
                                }
                            }
                        }
                    }
            }

            _binding?.calRecyclerView?.setHasFixedSize(true)
            _binding?.calRecyclerView?.isNestedScrollingEnabled = false
            // Seven columns match the seven-cell rows built above.
            _binding?.calRecyclerView?.layoutManager = GridLayoutManager(activity, 7)
            L.m("total item size", "" + days.size)

            println(":// loadcalendar ep $days")

            println(":// loadcalendar ep ${days.size}")

            // Tap handler for a grid cell. It always updates currentWeek, and for cells with a day
            // and a colour code it moves the selection and reloads the timeline.
            _binding?.calRecyclerView?.adapter = EnterpriseCalendarAdapter(requireActivity(), days) { dayModel ->

                println(":// click received ${dayModel.day}")
                println(":// click received ${dayModel.title}")
                println(":// click received ${dayModel.colorCode}")
                println(":// click received ${dayModel.dateFrameText}")

                // This runs for every tap, blank cells included, so currentWeek changes even when
                // the tap is otherwise ignored.
                val date = "${dayModel.year.toInt()}-${dayModel.month.toInt()}-${dayModel.day.toInt()}"
                val calenderSelectedDayYearWeek = Calendar.getInstance(Locale.US)
                try {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    calenderSelectedDayYearWeek.time = dateFormat.parse(date)
                } catch (e: Exception) {
                    Timber.d(e)
                }
                val weekNumberSelecteday = calenderSelectedDayYearWeek.get(Calendar.WEEK_OF_MONTH)
                currentWeek = weekNumberSelecteday
                // Blank cells and days with no merged item have no effect beyond the week update.
                if (dayModel.day != "0" && dayModel.colorCode != "") {

                    val cal = Calendar.getInstance()
                    // Parses the unpadded day, month and year, for example "7, 3, yyyy", to get
                    // the card's "MMM dd, EEE" text.
                    val formatter = SimpleDateFormat("dd, MM, yyyy", java.util.Locale.US)
                    val date = formatter.parse("${dayModel.day}, ${dayModel.month}, ${dayModel.year}")
                    cal.time = date
                    val dateFormat1 = SimpleDateFormat("MMM dd, EEE", java.util.Locale.US)
                    val dateString = dateFormat1.format(cal.time)

                    selectedDay = DayModel(
                        colorCode = dayModel.colorCode,
                        title = dayModel.title,
                        key = dayModel.key,
                        percentage = dayModel.percentage,
                        colorText = dayModel.colorText,
                        crownImageLink = dayModel.crownImageLink,
                        imageType = dayModel.imageType,
                        specialProfiles = dayModel.specialProfiles,
                        dateText = dateString,
                    )

                    val activeDate = "${dayModel.year}-${twoDigit(dayModel.month.toInt())}-${twoDigit(dayModel.day.toInt())}"

                    // Only one cell stays highlighted: the first flagged cell is cleared before
                    // the tapped one is set, and then the whole grid is redrawn.
                    val previous = days.find { d -> d.highlight }
                    previous?.highlight = false

                    val find = days.find { d -> "${d.year}-${twoDigit(d.month.toInt())}-${twoDigit(d.day.toInt())}" == activeDate }
                    find?.highlight = true
                    _binding?.calRecyclerView?.adapter?.notifyDataSetChanged()

                    // The selected date becomes the tapped day at midnight. Only the timeline is
                    // reloaded, because the planner for the month is already shown.
                    calendar.time =  SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(activeDate)
                    getTimelieData()
                }
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }


    /**
     * Sends a planner request for calendar's month and (re)registers the observer that turns each
     * response into arrow state and a rebuilt grid.
     */
    private fun getPlannerData_2() {

        // Routes the view model's progress callbacks (onStarted, onSuccess, noInternet) to this
        // fragment.
        viewModel.setListener(this)

        getCalendarData()

        //********************************************************************************************
        // Observe plannerModelLiveData to receive the planner data.
        //********************************************************************************************
        viewModel.plannerModelLiveData.removeObservers(viewLifecycleOwner)
        // Any earlier observer was removed just above, so repeated calls from the dropdown keep a
        // single observer tied to the view lifecycle.
        viewModel.plannerModelLiveData.observe(viewLifecycleOwner) {

            // The full month name written here is replaced by loadCalendar's "MMM yyyy" title at
            // the end of this block.
            val monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())

            _binding?.monthName?.text = monthName

            // The observer requires a non-null model and throws on null.
            plannerData = it!!

            // Take the picker start and end dates from the model.
            pickerStartDate = plannerData.details.pickerStartDate
            // Both picker dates must be stored before validatePrevNext runs, because it parses
            // them.
            pickerEndDate = plannerData.details.pickerEndDate

            println("pickerStartDate ==> $pickerStartDate")
            println("pickerEndDate ==> $pickerEndDate")

            // Validate when reach the start and End date.
            validatePrevNext()

            // Redraws the grid with the response data and without shifting the month.
            loadCalendar(cosmicFlowModel = it)
        }
    }



    /**
     * Builds and sends the planner request for the calendar field's month. Team mode sends an
     * empty ProfileId. Personal mode sends a PersonalToken JSON with the matching profile's id and
     * user token.
     */
    private fun getCalendarData() {

        val hashMap: HashMap<String, String> = HashMap()

        if (epSelectedEnterpriseName.equals("team", true)) {

            hashMap["MasterToken"] = epSelectedMasterToken
            hashMap["ProfileId"] = ""

            _binding?.progressLayout?.visible()
        }
        else {

            //Convert the Personal data after clicked in to JSON Data
            val personalDataModel = PersonalDataModel()
            // The first row whose key equals epSelectedProfileId wins. If none matches, both
            // fields stay empty strings and are sent that way.
            for (i in eplist.indices) {
                val it = eplist[i]

                if (epSelectedProfileId == it["Key"]!!) {

                    personalDataModel.ProfileId = it["Key"]!!
                    personalDataModel.UserToken = it["UserToken"]!!

                    break
                }
            }

            hashMap["MasterToken"] = epSelectedMasterToken
            // Gson serializes the property names as keys, for example
            // {"ProfileId":"p1","UserToken":"u1"}.
            hashMap["PersonalToken"] = Gson().toJson(personalDataModel)

            _binding?.progressLayout?.visible()
        }

        // Date is the full selected date. Month is zero-padded, for example "03", and Year has
        // four digits.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val month = SimpleDateFormat("MM", Locale.US).format(calendar.time)
        val year = SimpleDateFormat("yyyy", Locale.US).format(calendar.time)

        hashMap["Month"] = month
        hashMap["Year"] = year
        hashMap["Date"] = date

        // The response is delivered through plannerModelLiveData. Arrow taps call only this method
        // and rely on the observer that getPlannerData_2 registered earlier.
        viewModel.getEnterprisePlanner(hashMap)
    }

    /**
     * One drawn timeline moment. time is the chip's start margin in pixels, which the scroll
     * listener converts back to dp. startTime holds the "start - end" text, and color is the
     * moment's label colour.
     */
    data class TimingSection(
        val time: Int,
        val totalTime: Int,
        val startTime: String,
        val type: String,
        val title: String,
        val key: String,
        val animView: LottieAnimationView? = null,
        val color: Int,
        val index: Int = 0
    )

    private fun getMinutesFromTimeSection(time: TimingSection): Int {
        return getMinutesFromTime(time.startTime)
    }

    /**
     * Converts "HH:mm" text to minutes since midnight, so "09:30" gives 570. Text without a colon,
     * or with a non-numeric part, throws.
     */
    private fun getMinutesFromTime(time: String): Int {
        val (hours, minutes) = time.split(":").map { it.toInt() }
        return hours * 60 + minutes
    }

    /**
     * Serialized by Gson into the PersonalToken request value. The property names become the JSON
     * keys.
     */
    inner class PersonalDataModel(var ProfileId: String = "", var UserToken: String = "")

    // gets the timeline data according to selected day
    @SuppressLint("ClickableViewAccessibility")
    private fun getTimelieData() {

        /**
         * Styles the top card and the member list from selectedDay, then requests the timeline for
         * the calendar field's date and re-registers the observer that draws it. Each call creates
         * a fresh cream background shape to tint.
         */
        val bgShape = AppCompatResources.getDrawable(
            requireActivity(),
            R.drawable.ep_rounded_cream
        )
        val wrappedDrawable = DrawableCompat.wrap(bgShape!!)

        /**
         * The click handlers serialize selectedDay when tapped, so the sheet always shows the day
         * selected at that moment, not the day selected when the handler was attached.
         */
        _binding?.cardTop?.setOnClickListener {
            val dayInfoJson = Gson().toJson(selectedDay)
            val supremelist = Gson().toJson(selectedDay.specialProfiles)
            println(":// cardclick top $supremelist")
            val bottomSheetFragment = EnterpriseDayInfoBottomSheet()
            val args = Bundle()
            args.putString("dayinfo", dayInfoJson)
            args.putString("supremelist", supremelist)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }
        _binding?.rlCurveLayer?.setOnClickListener {
            val dayInfoJson = Gson().toJson(selectedDay)
            val supremelist = Gson().toJson(selectedDay.specialProfiles)
            println(":// cardclick top $supremelist")
            val bottomSheetFragment = EnterpriseDayInfoBottomSheet()
            val args = Bundle()
            args.putString("dayinfo", dayInfoJson)
            args.putString("supremelist", supremelist)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }

        /**
         * Colour codes are compared case-sensitively. Any other value, including the default,
         * leaves the previous card styling in place.
         */
        if (selectedDay.colorCode == "AMBER") {
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_amber)
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_amber_progress)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_amber_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_amber_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_amber)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "GREEN") {
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_green_progress)
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_green)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_green_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_green)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "RED") {
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_red_progress)
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_red)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_red_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_red_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_red)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "CROWN") {
            println(":// entered crown regions- ")
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_power_bg)
            _binding?.rlCrownView?.visible()
            _binding?.rlDaysPercnet?.gone()
            // The crown branch here uses the power curve image, while the crown branch in
            // loadCalendar uses the green curve.
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_power_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_power)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

            if (selectedDay.imageType == "IMAGE") {
                println(":// crown json- " + selectedDay.imageType)
                _binding?.animationView?.gone()
                _binding?.imgCrown?.visible()
            } else if (selectedDay.imageType == "JSON") {
                _binding?.animationView?.visible()
                _binding?.imgCrown?.gone()
                try {
                    val url = URL(selectedDay.crownImageLink)
                    val file: String = CreatePreSignedUrl.getPreSignedURL2(url.file)
                    println(":// crown json- $file")
                    val executorService = Executors.newSingleThreadExecutor()
                    // The network read runs off the main thread, and the result is applied on the
                    // view's thread. The surrounding catch covers only URL parsing and signing;
                    // readText runs later on the executor thread and has its own catch.
                    executorService.execute {
                        val anim = try { URL(file).readText() } catch (e: Exception) { e.printStackTrace(); return@execute }
                        _binding?.animationView?.post {
                            _binding?.animationView?.setAnimationFromJson(anim)
                            _binding?.animationView?.playAnimation()
                            _binding?.animationView?.repeatCount = LottieDrawable.INFINITE
                        }
                    }
                    // shutdown still lets the task already submitted run to completion, and the
                    // thread then ends.
                    executorService.shutdown()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // creating highlight members list
        _binding?.rvHighlightMembers?.setHasFixedSize(true)
        _binding?.rvHighlightMembers?.isNestedScrollingEnabled = false
        if (selectedDay.specialProfiles.size <= 1) {
            _binding?.rvHighlightMembers?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            _binding?.rvHighlightMembers?.layoutManager =
                GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        }
        _binding?.rvHighlightMembers?.adapter =
            EnterprisePlannerAdavantageListAdapter(selectedDay.specialProfiles)
        _binding?.rvHighlightMembers?.adapter?.notifyDataSetChanged()
        // check if the list have values then display the list or hide
        if (selectedDay.specialProfiles.size > 0) {
            _binding?.rvHighlightMembers?.visible()
            _binding?.rlCurveLayer?.visible()
        } else {
            _binding?.rvHighlightMembers?.gone()
            _binding?.rlCurveLayer?.gone()

        }

        try {
            // A null or empty percentage skips the animation and leaves the previous counter text.
            if (selectedDay.percentage?.isNotEmpty() == true) {
                val start = 0
                val end = selectedDay.percentage?.toFloat()?.toInt()
                val valueAnimator = ValueAnimator.ofInt(start!!, end!!)
                valueAnimator.duration = 1000
                valueAnimator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue
                    _binding?.txtProgressCount?.text = "$animatedValue%"
                }
                valueAnimator.start()

            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }

        /**
         * Title, colour text and date are refreshed only when the selected day has a title.
         */
        if (selectedDay.title?.isNotEmpty() == true) {
            _binding?.txtDayDes?.text = selectedDay.title
            _binding?.txtDay?.text = selectedDay.colorText

            val sdf = SimpleDateFormat("MMM dd, EEE", Locale.US)
            val currentDate = sdf.format(calendar.time)
            _binding?.txtDate?.text = currentDate
        }
        // listener=======================================================================
        viewModel.setListener(this)

        /**
         * The timeline request always carries MasterToken, UpdatedVersionFlag "A" and the selected
         * date as yyyy-MM-dd. PersonalToken is added only outside team mode, and no ProfileId key
         * is sent.
         */
        val dataMap = HashMap<String, String>()
        dataMap["MasterToken"] = epSelectedMasterToken
        dataMap["UpdatedVersionFlag"] = "A"
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = sdf.format(calendar.time)
        dataMap["Date"] = currentDate

        if (!epSelectedEnterpriseName.equals("team", true)) {
            // create personaltoken model and send as a part of the above map
            val model = PersonalDataModel()
            // iterate and select sprofile with the key
            for (profile in eplist) {
                // The profile lookup works the same way as in getCalendarData, so it also depends
                // on eplist having been filled by the dropdown.
                if (epSelectedProfileId == profile["Key"]!!) {
                    model.ProfileId = profile["Key"]!!
                    model.UserToken = profile["UserToken"]!!
                    break
                }
            }
            val gson = Gson()
            val jsonString = gson.toJson(model)
            dataMap["PersonalToken"] = jsonString
        }

        /**
         * The request goes out before the observer is re-registered. A newly registered observer
         * also receives any value the LiveData already holds, so a previous timeline may draw
         * before this response arrives.
         */
        viewModel.getPlannerTimeline(dataMap)



        /**
         * This observer's lifetime is tied to the fragment view. View access
         * goes through _binding?, so calls made after the view is gone do nothing.
         */
        viewModel.epPlannerTimeLineLiveData.removeObservers(viewLifecycleOwner)
        /**
         * Each response discards the previous timeline views and builds a new section: one chip
         * per item, placed horizontally by minutes since the selected day's midnight and
         * vertically by moment type.
         */
        viewModel.epPlannerTimeLineLiveData.observe(viewLifecycleOwner) {
            println(":// epPlannerTimeLineLiveData called ${it.details.items.size}")
            timelineData = it.details.items
            timeList.clear()
            // Clearing first keeps only one timeline section in the container.
            _binding?.llWholeContainer?.removeAllViews()
            val layoutInflater = layoutInflater.inflate(
                R.layout.ep_planner_timeline_section,
                null
            )
            // get the container
            val rlcontainer = layoutInflater.findViewById<FrameLayout>(R.id.rlContainer)

            val horizontalview =
                layoutInflater.findViewById<HorizontalScrollView>(R.id.horizontalScroll)

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            // Each chip is positioned inside the section's FrameLayout through its own margins.
            for (i in it.details.items) {
                val itemView =
                    this@EnterprisePlannerFragment.layoutInflater.inflate(R.layout.ep_item_timeline, null)
                val txtMomentsTime = itemView.findViewById<AppCompatTextView>(R.id.txtMomentsTime)
                val txtMomentsName = itemView.findViewById<AppCompatTextView>(R.id.txtMomentsName)
                val llBgLayer = itemView.findViewById<LinearLayoutCompat>(R.id.llBgLayer)
                val params = LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                println(":// timeline graph " + i.endTimeStFrmt.date)

                try {
                    // Set the start time for the beginning of the starting hour of the day
                    val startTime = Calendar.getInstance()
                    // startTime is the selected day at 00:00:00. HOUR 0 with AM_PM AM is the
                    // 12-hour form of midnight.
                    startTime.time = calendar.time // Set to the selected day
                    startTime.set(Calendar.AM_PM, Calendar.AM)
                    startTime.set(Calendar.HOUR, 0)
                    startTime.set(Calendar.MINUTE, 0)
                    startTime.set(Calendar.SECOND, 0)
                    val startTimeCompare = startTime.timeInMillis

                    println(":// timelin calenadr ${startTime.time}")

                    val scalendar = Calendar.getInstance()
                    // The item's start is parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
                    scalendar.time = sdf.parse(i.startTimeFrmt.date)
                    val calendarTime = scalendar.timeInMillis

                    println(":// timelin calenadr ${scalendar.time}")
                    println(":// timelin calenadr ${i.startTimeFrmt.date}")
                    println(":// timelin calenadr------ ")

                    // showing moments time according to day
                    txtMomentsTime.text = "${i.startTime} ${i.endTime}"
                    // showing moments name
                    txtMomentsName.text = i.shortTitle.toString()

                    // This is the time in milliseconds from the selected day's midnight to the
                    // item's start. An item that starts on an earlier day gives a negative value.
                    val timeDiff = calendarTime - startTimeCompare

                    val metrics = resources.displayMetrics
                    val startminutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
                    val offsetsdp = 3.33f
                    // The scale is 3.33 dp per minute plus a 50 dp lead. An item starting at 09:30
                    // gives 570 × 3.33 + 50 ≈ 1948 dp, which is then converted to pixels.
                    val startoffsetInPixels = startminutes * offsetsdp + 50f

                    val marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        startoffsetInPixels,
                        metrics
                    ).toInt()

                    val ecalendar = Calendar.getInstance()
                    ecalendar.time = sdf.parse(i.endTimeStFrmt.date)
                    ecalendar.timeInMillis

                    val endminutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)

                    val endoffsetInPixels = endminutes * offsetsdp
                    val marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        endoffsetInPixels,
                        metrics
                    ).toInt()

                    // populating animation value into list for performing before and after
                    val starttiming =
                        "${i.startTime} - ${i.endTime}"
                    val type = i.type
                    val timetotal = i.title
                    val timekey = i.key
                    // Types are matched case-insensitively. Unknown types fall back to the silence
                    // colour.
                    val timecolor = if (i.type.equals("Supreme", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_supreme
                        )

                    } else if (i.type.equals("Golden", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_golden1
                        )

                    } else if (i.type.equals("Productivity", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_productive1
                        )

                    } else if (i.type.equals("Silence", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_silence1
                        )

                    } else {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_silence1
                        )

                    }

                    // Every item that reached this point is added, including types that get no
                    // chip below, so the scroll listener can still select them.
                    timeList.add(
                        TimingSection(
                            marginStart,
                            marginEnd,
                            starttiming,
                            type,
                            timetotal,
                            timekey,
                            color = timecolor
                        )
                    )


                    // Each type has its own row: Supreme at 100 dp from the top, Golden at 170,
                    // Productivity at 240 and Silence at 310. The right and bottom margins are raw
                    // pixel values, not dp.
                    if (i.type.equals("Supreme", true)) {
                        val topStartdp = 100f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_supreme
                            )
                        )
                        itemView.layoutParams = params
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_golden_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Golden", true)) {
                        val topStartdp = 170f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_golden1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Productivity", true)) {
                        val topStartdp = 240f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_productive1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Silence", true)) {
                        val topStartdp = 310F
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 50)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_silence1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    }
                } catch (e: Exception) {
                    L.e("error", e.toString())
                }
            }

            // The section is attached only after all chips have been added.
            _binding?.llWholeContainer?.addView(layoutInflater)
            // scrollLogic========================================
            println(":// smooth scroll value- " + calendar.time)
            // todaycalendar is set to the selected day and then moved back to 00:00:00. The scroll
            // listener later reuses it as its clock base.
            val todaycalendar = Calendar.getInstance()
            todaycalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(
                    Calendar.DAY_OF_MONTH
                )
            )
            todaycalendar.set(Calendar.AM_PM, Calendar.AM)
            todaycalendar.set(Calendar.HOUR, 0)
            todaycalendar.set(Calendar.MINUTE, 0)
            todaycalendar.set(Calendar.SECOND, 0)
            println(":// smooth scroll value- " + calendar.time)
            println(":// smooth scroll value- " + todaycalendar.time)

            val caleStartTime = todaycalendar.timeInMillis

            val currentcalendar = Calendar.getInstance()
            // currentcalendar is the selected date combined with the current clock time, because
            // set(year, month, day) leaves the time fields unchanged.
            currentcalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(
                    Calendar.DAY_OF_MONTH
                )
            )
            val caleNowTime = currentcalendar.timeInMillis

            println(":// smooth scroll value-11 ${currentcalendar.time}")

            // This is the number of minutes since midnight now, on the same 3.33 dp-per-minute
            // scale but without the chips' 50 dp lead. For example, 14:00 gives 840 × 3.33 ≈ 2797
            // dp.
            val mins = TimeUnit.MILLISECONDS.toMinutes(caleNowTime - caleStartTime)
            val currtentsl = mins * 3.33f


            val scrollX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                currtentsl,
                resources.displayMetrics
            ).toInt()

            println(":// currentTimePx $scrollX")

            val observer = horizontalview.viewTreeObserver

            // On every scroll, each moment whose start is at or before the scroll position plus 50
            // dp rewrites the labels. The last such moment in timeList order therefore decides
            // what is shown.
            observer.addOnScrollChangedListener {
                // The context check skips updates once the fragment is detached, because resources
                // would throw then.
                if (horizontalview != null && context != null) {
                    val scrollXPx = horizontalview.scrollX
                    val scrollXDp = (scrollXPx / resources.displayMetrics.density).toInt()
                    for (item in timeList) {
                        val timeDp = (item.time / resources.displayMetrics.density).toInt()
                        item.time
                        resources.displayMetrics.density
                        if (scrollXDp + 50 >= timeDp) {
                            todaycalendar.set(
                                Calendar.AM_PM,
                                Calendar.AM
                            ) // 0 for AM, 1 for PM
                            todaycalendar.set(Calendar.HOUR, 0)
                            todaycalendar.set(
                                Calendar.MINUTE,
                                0
                            ) // Reset minutes
                            todaycalendar.set(
                                Calendar.SECOND,
                                0
                            ) // Reset seconds
                            // The shown time is midnight plus the scroll position divided by 3.33.
                            // A scroll of 1998 dp gives 600 minutes, shown as "10:00 AM".
                            todaycalendar.add(
                                Calendar.MINUTE,
                                ((scrollXDp / 3.33).toInt())
                            ) // Add scrolled minutes

                            val sdf = SimpleDateFormat("h:mm a", Locale.US)
                            val formattedTime = sdf.format(todaycalendar.time)

                            // The label reads "Now" when the initial scroll target, in dp, lies
                            // within 10 dp before to 50 dp after the current position. Otherwise
                            // it reads "Time".
                            if (scrollX / resources.displayMetrics.density < scrollXDp + 50 && scrollX / resources.displayMetrics.density > scrollXDp - 10) {
                                _binding?.txtSelectedTime?.text =
                                    "Now : $formattedTime"
                            } else {
                                _binding?.txtSelectedTime?.text =
                                    "Time : $formattedTime"
                            }

                            // Here types are matched case-sensitively, unlike the case-insensitive
                            // match used when the chips were built.
                            if (item.type == "Supreme") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_crown
                                )
                            } else if (item.type == "Golden") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_golden
                                )
                            } else if (item.type == "Productivity") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_productivity
                                )
                            } else if (item.type == "Silence") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_silence
                                )
                            }
                            _binding?.txtSelectedMoment?.text = item.title.toString()
                            _binding?.txtSelectedMoment?.setTextColor(item.color)

                        }
                    }

                }
            }


            // Posting waits until the new section is laid out, so the height is measured before
            // the scroll jumps to now and the vertical marker starts to grow.
            horizontalview.post {
                try {
                    horizontalview.smoothScrollBy(scrollX, 0)
                    val height = horizontalview.height
                    println(":// horizontal scroll height $height")
                    // The marker grows from 0 to the scroll view's height plus 30 px over two
                    // seconds.
                    val heightAnimator =
                        ValueAnimator.ofInt(
                            0,
                            height + 30
                        )

                    heightAnimator.duration = 2000 // Duration in milliseconds

                    heightAnimator.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        if (_binding?.verticalView != null) {
                            _binding?.verticalView!!.layoutParams.height = animatedValue
                            _binding?.verticalView!!.requestLayout()
                        }
                    }

                    heightAnimator.start()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * RecyclerView adapter that binds one time label per string in timeSlots, using the
     * ep_item_timeline_time row layout.
     */
    inner class TimeTextAdapter(private val timeSlots: List<String>) :
        RecyclerView.Adapter<TimeTextAdapter.TimeTextViewHolder>() {

        inner class TimeTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TimeTextViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ep_item_timeline_time, parent, false)

            return TimeTextViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: TimeTextViewHolder,
            position: Int
        ) {
            holder.timeTextView.text = timeSlots[position]
        }

        override fun getItemCount(): Int {
            return timeSlots.size
        }
    }



    override fun onStarted() {
       // While a request runs, the shimmer replaces the highlight strip.
       _binding?.shimmer?.visible()
        _binding?.rlTimelineHighlight?.gone()
    }

    override fun onSuccess() {
        // On success the highlight strip returns and the shimmer is hidden.
        _binding?.shimmer?.gone()
        _binding?.rlTimelineHighlight?.visible()
    }

    override fun noInternet(isNetAvl: Boolean) {
      // Without a network only the shimmer is hidden. The highlight strip stays hidden from
      // onStarted.
      _binding?.shimmer?.gone()
    }

    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every _binding?. access in pending callbacks and observers becomes a no-op.
        _binding = null
    }

    /**
     * ListView adapter for the organisation dropdown rows in eplist. It reuses row views through a
     * holder stored in the view tag.
     */
    private inner class AdapterEnterprises : BaseAdapter() {
        override fun getCount(): Int {
            return eplist.size
        }

        override fun getItem(position: Int): Any {
            return eplist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val vi: View
            if (convertView == null) {
                holder = ViewHolder()
                // Requires inflaterprofile, which onViewCreated assigns before any popup can open.
                vi = inflaterprofile!!.inflate(R.layout.ep_relation_row, null)
                holder.textView = vi.findViewById(R.id.relation)
                holder.llRootLayer = vi.findViewById(R.id.llRootLayer)
                vi.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                vi = convertView
            }

            holder.textView?.text = eplist[position]["Description"]

            return vi
        }

        internal inner class ViewHolder {
            var textView: TextView? = null
            var llRootLayer: LinearLayout? = null
        }
    }

    /**
     * ListView adapter for the view-mode rows in epTimelieList. It uses the same row layout and
     * holder reuse as the dropdown adapter.
     */
    private inner class AdapterTimline : BaseAdapter() {
        override fun getCount(): Int {
            return epTimelieList.size
        }

        override fun getItem(position: Int): Any {
            return epTimelieList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val vi: View
            if (convertView == null) {
                holder = ViewHolder()
                vi = inflaterprofile!!.inflate(R.layout.ep_relation_row, null)
                holder.textView = vi.findViewById(R.id.relation)
                holder.llRootLayer = vi.findViewById(R.id.llRootLayer)
                vi.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                vi = convertView
            }

            holder.textView?.text = epTimelieList[position]["Description"]

            return vi
        }

        internal inner class ViewHolder {
            var textView: TextView? = null
            var llRootLayer: LinearLayout? = null
        }
    }

    /**
     * Requests the organisation's profiles with the dashboard's master token and stores the
     * response for the dropdown. Its observer uses the activity as lifecycle owner, unlike the
     * planner and timeline observers, which use viewLifecycleOwner.
     */
    private fun getListProfiles() {
        epViewModel = ViewModelProvider(this)[EnterpriseViewModel::class.java]
        val map = HashMap<String, String>()
        map["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
        epViewModel.epProfileList(map)
        epViewModel.epProfileListLiveData.observe(requireActivity()) { epProfileListModel ->
            println("ep profiile List data ==> $epProfileListModel")

            // The observer requires a non-null response and throws on null.
            this.epProfileListModel = epProfileListModel!!

            if(this.epProfileListModel.details.items.size>0){
                val item = this.epProfileListModel.details.items.get(0)

                // Both counts must be numeric text. With a maximum above zero, the share is
                // integer percent: 3 of 10 gives 30, and 2 of 3 gives 66.
                val userStatus = item.userProfileCount.toInt()
                val maxStatus = item.maxProfileCount.toInt()
                var prodPercentage: Int
                if(maxStatus>0){
                    val userConvert = userStatus*100
                    println("userConvert ==> $userConvert")

                    prodPercentage = userConvert/maxStatus
                    println("Percentage Users ==> $prodPercentage")

                }
            }

        }

    }

    internal data class MomentsModels(
        var type: String = "", var time: String = "", var position: Int = 0
    )

    /**
     * Shows or hides the month arrows by comparing calendar's "MM-yyyy" with the picker start and
     * end months. The start month hides prev, the end month hides next, and any other month shows
     * both. When start and end fall in the same month, the start branch wins, so prev is hidden
     * and next shown. pickerStartDate and pickerEndDate must hold yyyy-MM-dd text, because
     * unparsable text throws here.
     */
    private fun validatePrevNext() {
        println("validatePrevNext ==> Entrerd")
        // Create a SimpleDateFormat object with the desired format
        val sdf = SimpleDateFormat("MM-yyyy", Locale.US)

        val currentDate = sdf.format(calendar!!.time)

        val calendarPickerStartDate = Calendar.getInstance()
        val inputDateFormatPickerStartDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        calendarPickerStartDate.time = inputDateFormatPickerStartDate!!.parse(pickerStartDate)


        val pickerStartDateMonth = SimpleDateFormat("MM-yyyy", Locale.US)
        val pickerStartDateM_Y = pickerStartDateMonth.format(calendarPickerStartDate.time)


        val calendarPickerEndDate = Calendar.getInstance()
        val inputeepickerEDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        calendarPickerEndDate.time = inputeepickerEDate.parse(pickerEndDate)


        val pickerEndDateMonth = SimpleDateFormat("MM-yyyy", Locale.US)
        val pickerEndDateM_Y = pickerEndDateMonth.format(calendarPickerEndDate.time)

        println("currentDate ==> $currentDate")
        println("pickerStartDateM_Y ==> $pickerStartDateM_Y")
        println("pickerEndDateM_Y ==> $pickerEndDateM_Y")

        if (currentDate == pickerStartDateM_Y) {
            _binding?.calPrev?.gone()
            _binding?.calNext?.visible()
        } else if (currentDate == pickerEndDateM_Y) {
            _binding?.calNext?.gone()
            _binding?.calPrev?.visible()
        } else {
            _binding?.calNext?.visible()
            _binding?.calPrev?.visible()
        }
    }

}
