/*
 * Shows a month calendar for the chosen profile, with a selected-day panel above a list of
 * moments, and lets the user step months, switch profile, tap days and open detail screens. The
 * private request builders read the shared calendar field and the location stored in prefs into
 * parameter maps and pass them to PlannerViewModel. Its LiveData replies come back to the
 * observers registered in bindViews, which rebuild the grid through loadCalendar and then
 * processCalendarData. The calendar field is the single date source: month arrows, a
 * server-flagged highlight day and day taps all move it, and every later request and sheet takes
 * its date from it. A profile change goes through setProfileImage, which also reloads the calendar
 * for that profile.
 */
package com.talledor.planner.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.ChartLandscapeActivity
import com.talledor.activities.CommonSearchActivity
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.databinding.FragmentPlannerNewBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.moments.MomentsBottomSheet
import com.talledor.planner.adapter.PlannerCalendarAdapter
import com.talledor.planner.adapter.PlannerDayInfoAdapter
import com.talledor.planner.adapter.PlannerMultiSectionAdapter
import com.talledor.planner.adapter.PlannerSpecialEventsAdapter
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.listener.PlannerListener
import com.talledor.planner.model.CalendarModel
import com.talledor.planner.model.DayModel
import com.talledor.planner.ui.activity.PlannerInforDialogActivity
import com.talledor.planner.viewmodel.PlannerViewModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import com.talledor.utils.deleteFileCache
import com.talledor.utils.defaultLocationAlert
import com.google.gson.Gson
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Handed as `this` to every adapter it builds and set as the view model's listener, so it serves
 * both as the item-click target (changeDate, goToPage) and as the progress and failure sink
 * (onStarted, onSuccess, onFailure).
 */
class PlannerNewFragment : Fragment(), PlannerListener, PlannerItemClickListener {

    private var mLayoutInflater: LayoutInflater? = null
    /**
     * Assigned in onCreateView and read by nearly every method here; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPlannerNewBinding
    /**
     * Hold a profile picked in the dialog that has no location. They are copied into profileId,
     * profileName and profileImage only when the default-location alert invokes its callback;
     * until then the previous profile stays in use.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    /**
     * The applied profile, read from prefs once when the fragment object is constructed. profileId
     * goes into every request here and is passed on to the search, moments, muhurta, chart and
     * ritual screens.
     */
    var profileId = prefs.profileId
    var profileName = prefs.profileName
    var profileImage = prefs.profileImage
    /**
     * Displayed month and selected day held in one object. Arrow taps shift its month,
     * loadCalendar moves it to a server-flagged highlight date, and changeDate moves it to a
     * tapped day. Every request builder and every sheet date label formats from it, so moving it
     * before a request changes what is asked for.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.US)
    @get:Inject
    val viewModel: PlannerViewModel by lazy {
        ViewModelProvider(this).get(PlannerViewModel::class.java)
    }
    /**
     * Last cell passed to changeDate. The day-info observer copies its colour, title, subtitle and
     * highlights into the server reply, so it has to hold the intended cell by the time a day-info
     * reply arrives.
     */
    var plannerDayModel = DayModel()
    /**
     * Set in loadCalendar from the highlighted day's generic content, together with
     * currentDayInfoHighight below.
     */
    private var currentDayInfo = ""
    /**
     * Set by the calendar observer before it calls loadCalendar. dayDataPaidUser filters it, and
     * reading it before the first calendar reply throws on the uninitialised lateinit, which that
     * method's catch absorbs.
     */
    private lateinit var colorCodeList: List<CalendarModel.DetailsModel.ColorCodeModel>
    private var currentDayInfoHighight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> =
        emptyList()
    /**
     * Overwritten with the model's cosmic timeline text for every cell loadCalendar builds, so it
     * ends up holding the last model's value.
     */
    private var GenericCosmicTimeline: String = ""
    /**
     * Holds the same DayModel objects as the list given to the calendar adapter and is refilled on
     * each loadCalendar; changeDate flips highlight on these shared objects.
     */
    val days: MutableList<DayModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPlannerNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * All setup, including the first calendar request sent from setProfileImage, starts here once
     * the binding's views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        println(":// isNightModeEnabled check--7 " + App.prefs?.selectedMode)
    }

    /**
     * The fragment becomes the view model's listener before bindViews and setProfileImage run, and
     * setProfileImage sends the first calendar request.
     */
    private fun initViews() {
        // Dark mode comes either from the system setting or from a saved DARK choice. In that case
        // the theme background image shows and the gradient container loses its background;
        // setDayGradient uses the same two checks to leave it alone, so both tests have to stay
        // identical.
        if (isNightModeEnabled(requireActivity()) || prefs.selectedMode.equals("DARK", true)) {
            visible(binding.imgThemeBg)
            binding.llDayColorGradient.background = null
            println(":// initViews dark theme enabled " + prefs.selectedMode)
        }
        viewModel.listener = this
        mLayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Init Views
        gone(binding.layConnectionError)
        bindViews()
        setProfileImage()

    }

    /**
     * Wires the click handlers and four LiveData observers. The observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed and are registered afresh for
     * each new view; calling this twice for one view would register every observer twice.
     */
    private fun bindViews() {
        binding.includeProfile.layoutProfilePicker.setOnClickListener {
            showProfileDialog(
                binding.includeProfile.layoutProfilePicker
            )
        }

        // A month step first rebuilds the grid locally from the shifted calendar with no server
        // data, which also hides the day panels, then requests that month; the reply rebuilds the
        // grid again with colours and events.
        binding.calPrev.setOnClickListener {
            event("planner_month_change", true)
            // The tapped arrow stays hidden until the calendar response sets arrow visibility
            // again, or a failed request shows the arrows. This keeps a second tap in flight from
            // shifting the month twice.
            invisible(binding.calPrev)
            loadCalendar(-1)
            getCalendarData("public")
        }
        binding.imageViewSearch.setOnClickListener {
            // The search screen receives the applied profile, not a pending one held in the temp
            // fields.
            val intent = Intent(requireActivity(), CommonSearchActivity::class.java)
            intent.putExtra("profileId", profileId)
            intent.putExtra("profileName", profileName)
            intent.putExtra("profileImage", profileImage)
            intent.putExtra("Type", "PLANNER")
            startActivity(intent)
        }
        binding.calNext.setOnClickListener {
            event("planner_month_change", true)
            invisible(binding.calNext)
            loadCalendar(1)
            getCalendarData("public")
        }
        // The order inside is needed. colorCodeList is set before loadCalendar because
        // loadCalendar may call dayDataPaidUser, which reads it. loadCalendar runs before
        // processCalendarData because it can move calendar to the highlighted day, and the moments
        // request started from processCalendarData takes its date from calendar.
        viewModel.calendarModelLiveData.observe(viewLifecycleOwner) { m ->
            println(":// get calendar data "+m.details.items.size)
            visible(binding.layoutPlannerDetails)
            colorCodeList=m.details.colorCodeList
            if (m.details.items.size>0){
                visible(binding.recylerViewAllInfo)
            }else{
                invisible(binding.recylerViewAllInfo)
            }
            loadCalendar(model=m)

            processCalendarData(m)
            try {
                // Read after loadCalendar, which may have moved calendar to the server-flagged
                // highlight date, so these are the month and year calendar now holds, zero-based
                // for the month.
                var currentMonth = calendar.get(Calendar.MONTH)
                var currentYear = calendar.get(Calendar.YEAR)
                println(":// datastart time-0 " + currentMonth)
                println(":// datastart time-0 " + currentYear)
                // The arrow rules below run only when the reply has both picker dates; without
                // them the visibility set by processCalendarData stands. Because they run after
                // processCalendarData, wherever they set an arrow they override it.
                if (!m.details.pickerStartDate.isNullOrEmpty()) {
                    if (!m.details.pickerEndDate.isNullOrEmpty()) {
                            val pickerStart: Date =
                                SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.US
                                ).parse(m.details.pickerStartDate)
                            // This local calendar shadows the field. nowMonth and nowYear are read
                            // before its time is set to pickerStart, so they hold today's month
                            // and year, with months zero-based as in June = 5.
                            val calendar = Calendar.getInstance()
                            var nowMonth=calendar.get(Calendar.MONTH)
                            var nowYear=calendar.get(Calendar.YEAR)
                            calendar.time = pickerStart
                            val pickerEnd: Date =
                                SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.US
                                ).parse(m.details.pickerEndDate)
                            val endCalendar = Calendar.getInstance()
                            endCalendar.time = pickerEnd
                            println(":// datastart time-1 " + endCalendar.get(Calendar.MONTH))
                            // Example: displayed August 2024 (month 7), today June 2024 (5),
                            // pickerEndDate 2024-12-31 (11). Since 7 > 5 the previous arrow shows
                            // and since 7 < 11 the next arrow shows; on December 2024 the next
                            // arrow is set gone.
                            var endMonth = endCalendar.get(Calendar.MONTH)
                            var endYear = endCalendar.get(Calendar.YEAR)
                            println(":// datastart time-1 " + calendar.get(Calendar.MONTH))
                            println(":// plannernew fragment " + currentYear)
                            println(":// plannernew fragment " + nowYear)
                            println(":// plannernew fragment " + currentMonth)
                            println(":// plannernew fragment " + nowMonth)
                            // In the current year, the previous arrow shows only when the
                            // displayed month is after today's month. When the displayed year is
                            // later than today's, it is shown. When
                            // the displayed year is earlier, it is left unchanged.
                            if (currentYear == nowYear) {
                            if (currentMonth > nowMonth) {
                                visible(binding.calPrev)
                            }else{
                                invisible(binding.calPrev)
                            }
                            }else{
                                if (nowYear <currentYear) {
                                    visible(binding.calPrev)
                                }
                            }

                             // The next arrow follows pickerEndDate. In the end year it is shown
                             // only while the displayed month is before the end month, and it is
                             // gone otherwise. When the end year is later, it is shown. When the
                             // end year is earlier, it is left
                             // unchanged.
                             if (currentYear ==endYear) {
                                 if (currentMonth < endMonth) {
                                     visible(binding.calNext)
                                 }else{
                                     gone(binding.calNext)
                                 }
                            }else{
                                 if (endYear >currentYear) {
                                     visible(binding.calNext)
                                 }
                            }
                    }
                }
                }catch (e:Exception){
                // A parse failure in either picker date lands here before any arrow is touched, so
                // the arrows stay as processCalendarData left them.
                Timber.e(e)
                    }
        }

        // Every info reply is serialised with Gson and passed as the content extra to
        // PlannerInforDialogActivity, so that screen has to parse the same JSON shape.
        viewModel.plannerInfoLiveData.observe(viewLifecycleOwner){m->

                println(":// get calendar data "+m)
            val jsons = Gson().toJson(m)
                requireActivity().gotoActivity(PlannerInforDialogActivity::class, mapOf(
                "content" to jsons))

        }
        // Only a reply whose successFlag is Y opens the sheet; any other reply is dropped without
        // a message.
        viewModel.dayInfoLiveData.observe(viewLifecycleOwner) { m ->
            try {
                if (m.successFlag == "Y") {
                    // The day-info response is merged with the tapped cell (plannerDayModel) so
                    // the sheet shows the cell's colour, title and subtitle. The
                    // cell's highlight entries are appended after any the server sent.
                    m.details.colorCode = plannerDayModel.colorCode
                    m.details.title = plannerDayModel.title
                    m.details.description = plannerDayModel.subTitle
                    // The cast expects the cell's highlight list to be a mutable list of
                    // HighlightTextModel; any other runtime type throws, and the catch below drops
                    // the sheet.
                    m.details.highlightText.addAll(
                        plannerDayModel.highlightText as MutableList<Models.HighlightTextModel>
                    )
                    // The sheet reads its date and model from static fields on DayInfoBottomSheet,
                    // so both are assigned before show. The date is formatted from calendar in the
                    // chosen app language, not taken from the reply.
                    DayInfoBottomSheet.date =
                        SimpleDateFormat(
                            "EEE, MMM dd",
                            Locale(prefs.selectlanguagecode)
                        ).format(calendar.time)
                    DayInfoBottomSheet.model = m
                    val dialog = DayInfoBottomSheet()
                    val bundle = Bundle()
                    bundle.putString("Page", "PLANNER")
                    dialog.arguments = bundle
                    dialog.show(requireActivity().supportFragmentManager, dialog.tag)
                }
            }catch (e:Exception){
                Timber.e(e)
            }
        }
        // Hides the spinner that getMomentsData showed and replaces the list adapter with one
        // built on the reply's items; the fragment and view model are passed in for item
        // callbacks.
        viewModel.plannerMomentsLiveData.observe(viewLifecycleOwner) { m ->
            try {
                gone(binding.progressBarAllview)
                println(":// viewModel.plannerMomentsLiveData " + m)
                binding.recylerViewAllInfo.setHasFixedSize(true)
                binding.recylerViewAllInfo.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.recylerViewAllInfo.adapter =
                    PlannerMultiSectionAdapter(
                        requireActivity(),
                        m.details.items, this, viewModel
                    )
            }catch (e:Exception){
                Timber.e(e)
            }
        }
    }

    /**
     * Sets the arrows for an empty month, chooses between the moments list and the paywall card,
     * toggles the sample-data badge and generic header, and fills the subscription banner. It runs
     * after loadCalendar in the calendar observer, and the picker-date rules there may override
     * the arrows it sets.
     */
    private fun processCalendarData(m: CalendarModel) {
        val calendar_current = Calendar.getInstance()
        // For an empty item list the direction that has passed is closed: if now is later than
        // calendar, the month shown is in the past and prev is hidden; otherwise next is hidden.
        // Example: viewing January 2024 in June 2024 hides prev.
        if (m.details.items != null && m.details.items.isEmpty()) {
            if (calendar_current.timeInMillis > calendar.timeInMillis) {
                invisible(binding.calPrev)
            } else {
                invisible(binding.calNext)
            }
            // For an empty month, free users get the paywall card and subscribers get neither the
            // card nor a moments request.
            if (!Pricing.hasSubscription())
                loadGenericContent(m)
            println(":// no data ")
        } else {
            visible(binding.calPrev)
            visible(binding.calNext)
            if (!Pricing.hasSubscription()) {
                // A free user still gets the moments list when at least one day of the month
                // carries unlockDays Y; otherwise the paywall card is shown instead. Subscribers
                // always get the moments request for a non-empty month.
                var unLockday = false
                for (i in m.details.items) {
                    if (i.unlockDays == "Y") {
                        unLockday = true
                    }
                }
                if (unLockday) {
                    getMomentsData(true)
                } else {
                    loadGenericContent(m)
                }
            } else {
                getMomentsData(true)
            }
        }
        // The sample-data badge follows the reply's dummyDataFlag, compared ignoring case.
        if (m.details.dummyDataFlag.equals("Y", true)) {
            visible(binding.imageSampleData)
        } else {
            gone(binding.imageSampleData)
        }
        if (!m.details.genericContent.isNullOrEmpty()) {
            visible(binding.txtGenericHeader)
            binding.txtGenericHeader.text = m.details.genericContent.setSpanHightLightWithFont(
                m.details.highlightText,
                requireActivity()
            )
        } else {
            gone(binding.txtGenericHeader)
        }

        // Subscribers never see the banner. For free users the texts come from prefs with resource
        // fallbacks: a renew link picks the renewal title chain and a try-free button, an INR
        // local price picks a buy-now fallback button, and any other or missing currency uses
        // try-free.
        if (Pricing.hasSubscription()) {
            gone(binding.layoutInclude.layoutSampleData)
        } else {
            visible(binding.layoutInclude.layoutSampleData)
            if (!prefs.renewLink.isNullOrEmpty()) {
                if (!prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                    binding.layoutInclude.tv2.text = prefs.PLANNER_CONTENT
                    visible(binding.layoutInclude.tv2)
                } else {
                    // The fallback description is assigned but the view is hidden, so in every
                    // branch the description is visible only when PLANNER_CONTENT comes from
                    // prefs.
                    binding.layoutInclude.tv2.text = getString(R.string.str_subscription_des)
                    gone(binding.layoutInclude.tv2)
                }
                // Title precedence with a renew link: renewStateTitle, then PLANNER_TITLE, then
                // the trigger_text resource.
                if (!prefs.renewStateTitle.isNullOrEmpty()) {
                    binding.layoutInclude.txtPremium.text = prefs.renewStateTitle
                } else {
                    if (!prefs.PLANNER_TITLE.isNullOrEmpty()) {
                        binding.layoutInclude.txtPremium.text = prefs.PLANNER_TITLE
                    } else {
                        binding.layoutInclude.txtPremium.text = getString(R.string.trigger_text)
                    }
                }
                if (!prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                    binding.layoutInclude.tvTryItNow.text = prefs.PLANNER_BUTTON
                } else {
                    binding.layoutInclude.tvTryItNow.text = getString(R.string.str_try_free)
                }

            } else {
                // Without a renew link only the INR branch sets txtPremium; the other two branches
                // leave the title as it already was.
                if (!localprice.localCurrencyType.isNullOrEmpty()) {
                    if (localprice.localCurrencyType.equals(
                            "INR",
                            true
                        )
                    ) {
                        binding.layoutInclude.tv2.text = prefs.renewStateText
                        if (!prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                            binding.layoutInclude.tv2.text = prefs.PLANNER_CONTENT
                            visible(binding.layoutInclude.tv2)
                        } else {
                            binding.layoutInclude.tv2.text = getString(R.string.str_subscription_des)
                            gone(binding.layoutInclude.tv2)
                        }
                        if (!prefs.PLANNER_TITLE.isNullOrEmpty()) {
                            binding.layoutInclude.txtPremium.text = prefs.PLANNER_TITLE
                        } else {
                            binding.layoutInclude.txtPremium.text = getString(R.string.trigger_text)
                        }
                        if (!prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                            binding.layoutInclude.tvTryItNow.text = prefs.PLANNER_BUTTON
                        } else {
                            binding.layoutInclude.tvTryItNow.text =
                                getString(R.string.str_buy_now)
                        }


                    } else {
                        if (!prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                            binding.layoutInclude.tv2.text = prefs.PLANNER_CONTENT
                            visible(binding.layoutInclude.tv2)
                        } else {
                            binding.layoutInclude.tv2.text = getString(R.string.str_subscription_des)
                            gone(binding.layoutInclude.tv2)
                        }
                        if (!prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                            binding.layoutInclude.tvTryItNow.text = prefs.PLANNER_BUTTON
                        } else {
                            binding.layoutInclude.tvTryItNow.text = getString(R.string.str_try_free)
                        }
                    }
                } else {
                    if (!prefs.PLANNER_CONTENT.isNullOrEmpty()) {
                        binding.layoutInclude.tv2.text = prefs.PLANNER_CONTENT
                        visible(binding.layoutInclude.tv2)
                    } else {
                        binding.layoutInclude.tv2.text = getString(R.string.str_subscription_des)
                        gone(binding.layoutInclude.tv2)
                    }
                    if (!prefs.PLANNER_BUTTON.isNullOrEmpty()) {
                        binding.layoutInclude.tvTryItNow.text = prefs.PLANNER_BUTTON
                    } else {
                        binding.layoutInclude.tvTryItNow.text = getString(R.string.str_try_free)
                    }
                }
            }
            // The listener is set again on each calendar reply for free users. With a renew link
            // the tap opens it through ACTION_VIEW in whatever app handles it; otherwise the
            // in-app subscription screen opens with the planner premium type.
            binding.layoutInclude.layoutSampleData.setOnClickListener {
                if (!prefs.renewLink.isNullOrEmpty()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(prefs.renewLink)
                        )
                    )
                } else {
                        activity?.let { currentActivity ->
                            currentActivity.gotoActivity(
                                SubscriptionActivity::class, mapOf(
                                    "Type" to "PREMIUM_PLANNER",
                                    "PremiumTagType" to "PLANNER"
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * A profile that has a location is applied at once. One without goes into the temp fields and
     * is applied only from the defaultLocationAlert callback; setProfileImage then reloads the
     * calendar for the newly applied profile.
     */
    private fun showProfileDialog(view: View) {
        try {
            event("planner_profile_picker", true)

               ProfileSelectDialog.show(activity, view, profileId, object :
                   ProfileSelectDialog.Companion.OnProfileSelect {
                   override fun onProfileSelect(
                       _profileId: String,
                       _profileName: String,
                       _profileImage: String,
                       hasLocation: Boolean
                   ) {

                       if (hasLocation) {
                           profileId = _profileId
                           profileName = _profileName
                           profileImage = _profileImage
                           setProfileImage()

                       } else {
                           tempProfileId = _profileId
                           tempProfileName = _profileName
                           tempProfileImage = _profileImage
                           // The alert receives profileName, which at this point still holds the
                           // profile in use, not the one just picked.
                           activity?.let { defaultLocationAlert(
                               it,
                               profileName
                           ) {
                               profileId = tempProfileId
                               profileName = tempProfileName
                               profileImage = tempProfileImage
                               setProfileImage()
                           } }
                       }

                   }
               })
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Besides drawing the avatar, this is where a profile takes effect: it requests the calendar
     * for the current month with the applied profileId and then checks server cache versions. With
     * no image URL the name text and a default icon show instead, and the name text is set in both
     * cases.
     */
    private fun setProfileImage() {
        try {
            if (profileImage.isNotEmpty()) {
                loadCircleNoCache(binding.includeProfile.imgProfileImage, profileImage)
                gone(binding.includeProfile.tvProfileName)
            } else {
                visible(binding.includeProfile.tvProfileName)
                binding.includeProfile.imgProfileImage.setImageDrawable(
                    activity?.getDrawable(
                        R.drawable.ic_profile_switch
                    )
                )
            }
            binding.includeProfile.tvProfileName.text = profileName
            getCalendarData("public")
            updateCacheClearFlagAndDashboard()
        } catch (ex: java.lang.Exception) {
            Timber.d(ex)
        }
    }


    /**
     * Month and year are formatted with a fixed Locale.US so the values do not depend on the
     * chosen app language. Example: calendar in March 2024 gives Month 03 and Year 2024;
     * DetailDate is sent empty.
     */
    private fun getCalendarData(header: String) {
        val month: String = SimpleDateFormat("MM", Locale.US).format(
            calendar.time
        )
        val year = SimpleDateFormat("yyyy", Locale.US).format(
            calendar.time
        )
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
        params["CrownDayInfoFlag"] = "Y"
        viewModel.getCalendarData(params)
    }

    /**
     * Asks the server for current content versions and compares them with prefs. A new moments
     * version deletes cached moment files; a new dashboard version deletes the calendardata cache
     * and requests the calendar again, so after a version change the month is requested twice in a
     * row, once from setProfileImage and once here.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val params = HashMap<String, String>()
            params["UpdatedVersionFlag"] = "Y"

            val retrofit = GetRetrofit.api().getCacheFlag(params)
            retrofit.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let { it ->
                                try {
                                    // Each version is written to prefs before its cache is
                                    // deleted, so a later check with the same server version does
                                    // not delete again.
                                    if (prefs.momentsVersion != it.details.momentsVersion) {
                                        prefs.momentsVersion = it.details.momentsVersion
                                        deleteFileCache(App.appContext?.cacheDir, "moment")

                                    }
                                    if (prefs.dashboardVersion != it.details.dashboardVersion) {
                                        prefs.dashboardVersion = it.details.dashboardVersion
                                        Timber.d("Cache delete status =success  " + it.details.dashboardVersion)
                                        deleteFileCache(App.appContext?.cacheDir, "calendardata")
                                        getCalendarData("no-cache")

                                    }
                                } catch (ex: java.lang.Exception) {
                                    Timber.d(ex)
                                }

                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        Timber.d(ex)
                    }
                }

                // Network failures are ignored and the stored versions stay; the check runs again
                // on the next setProfileImage call.
                override fun onFailure(
                    call: Call<Models.CacheModel>,
                    t: Throwable
                ) {
                }
            })

        } catch (ex: java.lang.Exception) {
            Timber.d(ex)
        }
    }

    /**
     * noInternet and onShowToast are part of PlannerListener and have empty bodies here.
     */
    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onShowToast(message: String) {
    }

    /**
     * startUpdate, updateFailure and updateSuccess only show and hide the progress overlay.
     */
    override fun startUpdate() {
        ProgressHUD.show(requireActivity())
    }

    override fun updateFailure() {
        ProgressHUD.hide()
    }

    override fun updateSuccess() {
        ProgressHUD.hide()
    }

    /**
     * onStarted shows both the inline spinner and the overlay; onSuccess and onFailure hide both.
     */
    override fun onStarted() {
        visible(binding.progressBar)
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        gone(binding.progressBar)
        ProgressHUD.hide()
    }

    /**
     * Both arrows are shown again because a tapped arrow stays invisible while its request runs;
     * without this, a failed month load would leave no way to step. Both show even at a picker
     * bound until a successful reply resets them.
     */
    override fun onFailure(message: String) {
        gone(binding.progressBar)
        ProgressHUD.hide()
        visible(binding.calPrev)
        visible(binding.calNext)
    }

    /**
     * Starts from now, so the returned Date keeps the current time of day and only month, year and
     * day change. Month is zero-based: month 1 with year 2024 gives 1 February 2024.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val calendar: Calendar = Calendar.getInstance(Locale.US)
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DATE)
        return calendar.time
    }

    /**
     * Builds the 7-column grid for calendar's month: blank cells before the 1st in a Sunday-first
     * row, one cell per day, blank cells to fill the last row, then server items merged into
     * matching cells. monthChange shifts calendar first. With no model the grid has no colours and
     * the day panels hide. With a flagged item it moves calendar to that day and fills the day
     * panel.
     */
    private fun loadCalendar(monthChange: Int = 0, model: CalendarModel? = null) {
        try {
            if (monthChange != 0)
                calendar.add(Calendar.MONTH, monthChange)
            // Days in the displayed month, 28 to 31; for example 29 for February 2024.
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            val firstDateOfMonth = getFirstDateOf(month, year)

            // firstWeekday is the lowercase English weekday of the 1st. monthTitle is the localized
            // "MMM yyyy" header.
            val firstWeekday = SimpleDateFormat("EEEE", Locale.US)
                .format(firstDateOfMonth)
                .lowercase()
            val monthTitle = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode))
                .format(firstDateOfMonth)

            binding.monthName.text = monthTitle

            // Blank cells before the 1st in a Sunday-first row. The English weekday name is
            // reliable here because it was formatted with Locale.US. Example: June 2024 starts on
            // a Saturday, which gives 6.
            val emptyDays = when (firstWeekday) {
                "saturday" -> 6
                "sunday" -> 0
                "monday" -> 1
                "tuesday" -> 2
                "wednesday" -> 3
                "thursday" -> 4
                "friday" -> 5
                else -> 0
            }

            // Cells shown by the calendar grid; padding cells carry "0" as date parts
            val dayList = ArrayList<DayModel>()
            val nullValue = "0"
            val nullString = ""
            val nullBoolean = false
            // When model is null these templates hold the text "null", and every cell built below
            // carries it.
            val dummyDataFlag = "${model?.details?.dummyDataFlag}"
            val genericCosmicTimeline = "${model?.details?.genericCosmicTimeline}"
            val genericButtonText = "${model?.details?.genericButtonText}"
            val genericContent = "${model?.details?.genericContent}"
            val genericHighlight = model?.details?.genericHighlight

            // With emptyDays 0 the range 1..0 is empty and no leading blanks are added.
            for (i in 1..emptyDays) {
                dayList.add(
                    DayModel(
                        nullValue,
                        nullValue,
                        nullValue,
                        nullString,
                        nullBoolean,
                        dummyDataFlag = dummyDataFlag,
                        genericCosmicTimeline = genericCosmicTimeline,
                        genericButtonText = genericButtonText,
                        genericContent = genericContent,
                        genericHighlight = genericHighlight,
                        subTitle = genericContent
                    )
                )
                GenericCosmicTimeline = genericCosmicTimeline
                println(":// empty cell counts" )
            }
            // The day panel, hint grid and day-info list show only when the reply has at least one
            // item; the month-step path passes no model, so they stay hidden until the reply
            // arrives.
            if (model != null && model.details?.items?.size!! > 0) {
                visible(binding.recylerViewDayInfo)
                visible(binding.calHintRecycler)
                visible(binding.rlDayInfo)
            } else {
                gone(binding.recylerViewDayInfo)
                gone(binding.calHintRecycler)
                gone(binding.rlDayInfo)
            }
            // The month is stored one-based here (month + 1) so the matching key below lines up
            // with the server's dates.
            for (i in 1..daysInMonth) {
                dayList.add(
                    DayModel(
                        i.toString(),
                        (month + 1).toString(),
                        year.toString(),
                        nullString,
                        nullBoolean,
                        dummyDataFlag = dummyDataFlag,
                        genericCosmicTimeline = genericCosmicTimeline,
                        genericButtonText = genericButtonText,
                        genericContent = genericContent,
                        genericHighlight = genericHighlight,
                        subTitle = genericContent
                    )
                )
                GenericCosmicTimeline = genericCosmicTimeline
            }

            // Pads the grid to a multiple of 7 with 7 - remain blanks. Example: June 2024 has 6
            // leading blanks plus 30 days, 36 cells; 36 % 7 = 1, so 6 blanks are added for 42
            // cells, six full rows.
            val remain = dayList.size % 7
            if (remain > 0) {
                val moreDays = when (remain) {
                    1 -> 6
                    2 -> 5
                    3 -> 4
                    4 -> 3
                    5 -> 2
                    6 -> 1
                    else -> 0
                }
                for (i in 1..moreDays) {
                    dayList.add(
                        DayModel(
                            nullValue,
                            nullValue,
                            nullValue,
                            nullString,
                            nullBoolean,
                            dummyDataFlag = dummyDataFlag,
                            genericCosmicTimeline = genericCosmicTimeline,
                            genericButtonText = genericButtonText,
                            genericContent = genericContent,
                            genericHighlight = genericHighlight,
                            subTitle = genericContent
                        )
                    )
                    GenericCosmicTimeline = genericCosmicTimeline
                }
            }
            // For every server item every cell is scanned and its key, built from year, two-digit
            // month and two-digit day, is compared with the item's date. Blank cells carry year 0,
            // so their key starts with 0 and never equals a date with a four-digit year. The loop
            // variable day is the same object as dayList[index].
            if (model?.details?.items != null) {
                for (d in model.details.items) {
                for ((index, day) in dayList.withIndex()) {
                    if ("${day.year}-${twoDigit(day.month.toInt())}-${twoDigit(day.day.toInt())}" == d.date) {
                        val crownlink = model.details.crownImageLink
                        // URL() throws on an empty or malformed crown link. The cell then gets an
                        // empty crown link and the load continues.
                        val url = try {
                            // The stored link's path plus any query (URL.file) is what
                            // CreatePreSignedUrl.gets3Imageurl receives; the host is dropped.
                            val crowns3Url = URL(crownlink)
                            val crownpath = crowns3Url.file
                            CreatePreSignedUrl.gets3Imageurl(crownpath)
                        } catch (e: java.lang.Exception) {
                            Timber.d(e)
                            ""
                        }
                        // Each matched cell takes all its display fields from the item;
                        // eventTypeList is taken from the reply level, so every matched cell holds
                        // the same list.
                        dayList[index].layoutColorCode = d.colorCode
                        dayList[index].colorCode = d.colorCode
                        dayList[index].title = d.title
                        dayList[index].subTitle = d.subTitle
                        dayList[index].dateFrameText = d.dateFrameText
                        dayList[index].highlightText = d.highlightText
                        dayList[index].unlockDays = d.unlockDays
                        dayList[index].genericContent = d.genericContent
                        dayList[index].genericHighlight = d.genericHighlight
                        dayList[index].crownFlag = d.crownFlag
                        dayList[index].specialEventList = d.specialEventList
                        dayList[index].eventTypeList = model.details.eventTypeList
                        dayList[index].eventType = d.eventType
                        dayList[index].eventUrl = d.eventUrl
                        dayList[index].crownImageLink = url
                        dayList[index].dayArray = d.dayArray
                        println(":// special event list " + d.specialEventList)
                        println(":// special event list " + model.details.eventTypeList)
                        println(":// special event list " + d.eventType)
                        println(":// special event list---------- " )
                        // An item with todayHighlightFlag Y makes its cell the selected day:
                        // calendar moves to its date, the cell is highlighted and the day panel is
                        // filled. Subscribers keep the item's genericContent on the cell, while
                        // free users get its subTitle. In the subscriber branch the inner check is
                        // already true, so dayDataPaidUser always runs there. If several items
                        // carry the flag, the last one processed decides calendar.
                        if (Pricing.hasSubscription()) {
                            if (d.todayHighlightFlag == "Y") {
                                try {
                                    // If the date does not parse, calendar stays where it was but
                                    // the cell is still highlighted and the panel still filled.
                                    calendar.time =
                                        SimpleDateFormat(
                                            "yyyy-MM-dd",
                                            Locale.US
                                        ).parse(d.date)
                                } catch (e: java.lang.Exception) {
                                    Timber.d(e)
                                }
                                currentDayInfo = d.genericContent
                                currentDayInfoHighight = d.genericHighlight
                                dayList[index].highlight = true
                                dayList[index].genericContent = d.genericContent
                                dayList[index].genericHighlight = d.genericHighlight
                                if (Pricing.hasSubscription() || model.details.dummyDataFlag.equals("Y", true)) {
                                    dayDataPaidUser(day)
                                } else {
                                    getDayData(day)
                                }
                            }
                        } else if (d.todayHighlightFlag == "Y") {
                            try {
                                calendar.time =
                                    SimpleDateFormat(
                                        "yyyy-MM-dd",
                                        Locale.US
                                    ).parse(d.date)
                            } catch (e: java.lang.Exception) {
                                Timber.d(e)
                            }
                            currentDayInfo = d.genericContent
                            currentDayInfoHighight = d.genericHighlight
                            dayList[index].highlight = true
                            dayList[index].genericContent = d.subTitle
                            dayList[index].genericHighlight = d.genericHighlight
                            println(":// m.GenericContent " + d.genericContent)
                            // Free users get the full day panel only for a sample-data month;
                            // otherwise getDayData builds the simpler day box.
                            if (Pricing.hasSubscription() || model.details.dummyDataFlag.equals("Y", true)) {
                                dayDataPaidUser(day)
                            } else {
                                getDayData(day)
                            }
                        }
                    }
                }
                }
            }
            // The adapter receives dayList while days is refilled with the same objects, so a flag
            // changed through either is seen by both.
            binding.calRecyclerView.setHasFixedSize(true)
            binding.calRecyclerView.isNestedScrollingEnabled = false
            binding.calRecyclerView.layoutManager =
                GridLayoutManager(activity, 7)
            L.m("total item size",""+dayList.size)
            days.clear()
            days.addAll(dayList)
            binding.calRecyclerView.adapter =
                PlannerCalendarAdapter(dayList, this)
            // The three-column hint grid is rebuilt only while getHintList reports true, and
            // hintListLoaded(false) is called before it is filled; no hint adapter is set when
            // model is null.
            if (viewModel.getHintList()) {
                viewModel.hintListLoaded(false)
                binding.calHintRecycler.setHasFixedSize(true)
                binding.calHintRecycler.isNestedScrollingEnabled = false
                binding.calHintRecycler.layoutManager =
                    GridLayoutManager(activity, 3)
                if (model != null) {
                    binding.calHintRecycler.adapter =
                        PlannerSpecialEventsAdapter(model.details.calendarHint, this)
                }
            }
        } catch (ex: java.lang.Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Fills the selected-day panel from a matched cell: a gradient from colorCodeList, then date,
     * title and crown from dayArray, then a horizontal pager of special events. It is called from
     * loadCalendar for a highlighted day and from changeDate after a tap, both after calendar has
     * moved to that day.
     */
    private fun dayDataPaidUser(dayModel: DayModel) {
        try {
                println(":// calendar date titme " + calendar.time)
         // Only colorCodeList entries whose type matches the cell's colour ignoring case paint the
         // gradient, and only for GREEN, RED or AMBER; any other code leaves the previous gradient
         // in place.
         colorCodeList.filter { it.type.equals(dayModel.colorCode,true) }.forEach {
             when {
                 dayModel.colorCode.equals("GREEN",true)->{
                     setDayGradient(it.startColour,it.endColour)
                 }
                 dayModel.colorCode.equals("RED",true)->{
                     setDayGradient(it.startColour,it.endColour)
                 }
                 dayModel.colorCode.equals("AMBER",true)->{
                     setDayGradient(it.startColour,it.endColour)
                 }
             }
         }
            // A tap on the panel asks for day info using calendar's date, which both callers have
            // already moved to this day.
            binding.rlDayInfo.setOnClickListener {
                getDayInfoData(dayModel)
            }
            // dayArray is read by position. With one entry it gives the date line only; with two,
            // the date and the title; with three, the date, a crown image from the middle entry
            // and the title from the last. Any other size changes no text and leaves the panel's
            // visibility as it was, and with no special events the panel is hidden.
            if (dayModel.specialEventList.isNotEmpty()){
                println(":// special event isnot empty " + dayModel.dayArray)
                if (dayModel.dayArray.size==1){
                    binding.tvDate.text = dayModel.dayArray[0].text
                    gone(binding.tvTitle)
                    gone(binding.imgCrown)
                    visible(binding.rlDayInfo)

                } else if (dayModel.dayArray.size == 2) {
                    binding.tvDate.text = dayModel.dayArray[0].text
                    binding.tvTitle.text = dayModel.dayArray[1].text
                    gone(binding.imgCrown)
                    visible(binding.rlDayInfo)

                } else if (dayModel.dayArray.size == 3) {
                    visible(binding.imgCrown)
                    binding.tvDate.text = dayModel.dayArray[0].text
                    binding.tvTitle.text = dayModel.dayArray[2].text
                    try {
                        // The crown image path is taken the same way as in loadCalendar; a bad
                        // link is logged and the crown stays visible without a new image.
                        binding.imgCrown.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(dayModel.dayArray[1].image).file
                            )
                        )
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                    }
                    visible(binding.rlDayInfo)
                }
            }else{
                println(":// special event isnot empty-- " + dayModel.specialEventList.size)
                gone(binding.rlDayInfo)
            }

            println(":// special event isnot dayinfo-- " + dayModel.specialEventList.size)
            binding.recylerViewDayInfo.setHasFixedSize(true)
            binding.recylerViewDayInfo.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // The pager adapter receives the shared calendar object itself, plus the cell and its
            // special events.
            binding.recylerViewDayInfo.adapter =
                PlannerDayInfoAdapter(dayModel,dayModel.specialEventList, this,calendar)
            binding.pageIndicator.attachTo(binding.recylerViewDayInfo)
            // Page dots appear only when there is more than one special event to swipe through.
            if (dayModel.specialEventList.size>1){
                visible(binding.pageIndicator)
            }else{
                gone(binding.pageIndicator)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Requests day info for calendar's date and the given cell's colour code. The reply goes to
     * the day-info observer, which merges it with plannerDayModel, not with dayModel. A pending
     * showplanner push link is reset here along with the push-notification flag.
     */
    private fun getDayInfoData(dayModel: DayModel) {
        val dayR: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(
            calendar.time
        )
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        params["Date"] = dayR
        params["ColorCode"] = dayModel.colorCode
        viewModel.getDayInfo(params)

        if (App.pushLink == "showplanner") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }

    }
    /**
     * Requests the moments list for calendar's date, in planner format and with the stored
     * location and versions, and shows the list spinner that the moments observer later hides.
     */
    private fun getMomentsData(unlockDays: Boolean) {
        val params = HashMap<String, String>()
        params["DisplayFormat"]="PLANNER"
        params["ProfileId"] = profileId
        val dayR: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(
            calendar.time
        )
        params["Date"] = dayR
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["MomentsVersion"] = prefs.momentsVersion
        params["UpdatedVersionFlag"] = "D"
        params["TodayAtAGlanceFlag"] ="Y"
        params["InsightsHighlightFlag"] ="Y"
        params["ProfileVersion"] = prefs.profileVersion
        params["MomentsDetailsSectionFlag"] ="Y"
        params["DisplayFormat"] ="PLANNER"
        params["TodayHoroscopeDisableFlag"] ="Y"
        params["MomentsDisplayType"] ="Dashboard"
        params["TitleUpdateFlag"] ="Y"
        visible(binding.progressBarAllview)
        viewModel.getPlanerMoments(params)
    }


    /**
     * Builds the free-user day box in layoutContainer1, and only for a highlighted cell. The title
     * is split on single spaces, and each word becomes its own text view; the first word gets a
     * coloured background when it is Green, Red or Amber. Example: the title "Green Day" gives a
     * green chip "Green" followed by a plain "Day".
     */
    private fun getDayData(
        dayModel: DayModel
    ) {
        try {
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(
                calendar.time
            )
            if (!dayModel.highlight)
                return
            binding.layoutContainer1.removeAllViews()
            val view: View =
                binding.layoutContainer1.inflate(R.layout.item_new_planner_day_info_box)
            val llInfo: LinearLayout = view.findViewById(R.id.lay_header)
            val layoutbutton: RelativeLayout = view.findViewById(R.id.lay_button)
            val tvButtontext: TextView = view.findViewById(R.id.tv_button)
            val tvDate: TextView = view.findViewById(R.id.tvDate)
            val tvDescription: TextView = view.findViewById(R.id.tvDescription)
            // The box's date is formatted from calendar in the chosen app language, so it shows
            // the day calendar was last moved to.
            tvDate.text =
                SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode)).format(
                    calendar.time
                )
            println(":// getDayData date titme " + dayModel.highlight)
            println(":// getDayData date titme " + dayModel.genericContent)
            try {
                // This subscription-based button state is replaced a few lines below by the
                // genericButtonText check, which decides the final visibility.
                if (Pricing.hasSubscription()) {
                    gone(layoutbutton)
                } else {
                    visible(layoutbutton)
                }
                println(":// title dayinfo " + dayModel.title)
                println(":// title dayinfo " + dayModel.highlight)
                if (dayModel.highlight) {
                    llInfo.removeAllViews()
                    val titleArray = dayModel.title.split(" ")
                    for ((index, title) in titleArray.withIndex()) {
                        val day: View = llInfo.inflate(R.layout.item_planner_title_text)
                        val tvTitle: TextView = day.findViewById(R.id.tvTitle)
                        if (dayModel.titleArray.size - 1 == index && Pricing.hasSubscription()) {
                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0, R.drawable.ic_info_xml,
                                0
                            );
                        }
                        tvTitle.text = title
                        if (index == 0) {

                            if (title.equals("Green", true)) {
                                tvTitle.setBackgroundResource(R.drawable.day_green_bg)
                                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                            } else if (title.equals("Red", true)) {
                                tvTitle.setBackgroundResource(R.drawable.day_red_bg)
                                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                            } else if (title.equals("Amber", true)) {
                                tvTitle.setBackgroundResource(R.drawable.day_amber_bg)
                                tvTitle.setTextColor(Color.parseColor("#ffffff"))
                            }
                        }
                        llInfo.addView(day)
                        println(":// day infor added ")
                    }

                }
                if (!dayModel.genericButtonText.isNullOrEmpty()) {
                    tvButtontext.text = dayModel.genericButtonText
                    visible(layoutbutton)
                } else {
                    gone(layoutbutton)
                }
                if (dayModel.highlight) {
                    // A null genericContent leaves the description null, which shows as empty
                    // text.
                    tvDescription.text = dayModel.genericContent?.let {
                        it.setSpanHightLightWithFont(
                            dayModel.genericHighlight,
                            requireActivity()
                        )
                    }
                    binding.layoutContainer1.addView(view)
                }
                // The showplanner push link is reset here too, so either day path clears it.
                if (App.pushLink == "showplanner") {
                    App.pushLink = ""
                    App.isFromPushNotification = "N"
                }

            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }catch (e: java.lang.Exception) {
            Timber.e(e)
        }

    }

    /**
     * Replaces both day containers with the paywall card, whose header and button text come from
     * the reply's empty-month fields. Tapping the card's root opens the subscription screen with
     * no extras, unlike the banner, which passes planner premium extras.
     */
    private fun loadGenericContent(model: CalendarModel) {
        try {
            binding.layoutContainer1.removeAllViews()
            binding.layoutContainer.removeAllViews()
            val view: View =
                binding.layoutContainer1.inflate(R.layout.free_user_subs_layer)
            val tvButtontext: TextView = view.findViewById(R.id.tv_button)
            val tvGenericHeader: TextView =
                view.findViewById(R.id.txtPurchaseDescriptions)
            val llRootlayer: LinearLayout =
                view.findViewById(R.id.llRootlayer)
            tvGenericHeader.text = model.details.genericEmptyHeader.setSpanHightLightWithFont(
                model.details.genericEmptyHeaderHighlight,
                requireActivity()
            )
            tvButtontext.text = model.details.genericButtonText
            llRootlayer.setOnClickListener {
                activity?.let { currentActivity ->
                    currentActivity.gotoActivity(
                        SubscriptionActivity::class
                    )
                }

            }
            binding.layoutContainer.addView(view)
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    /**
     * Uses the same base parameters as the calendar request, plus the selected Date from calendar
     * and MuhurtaEmptyCheckFlag Y; started from goToPage for GOOD_DAY_FOR.
     */
    private fun getGoodDay(header: String) {
        val month: String = SimpleDateFormat("MM", Locale.US).format(
            calendar.time
        )
        val year = SimpleDateFormat("yyyy", Locale.US).format(
            calendar.time
        )
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        params["DetailDate"] = ""
        val dayR: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(
            calendar.time
        )
        params["Date"] = dayR
        params["Month"] = month
        params["Year"] = year
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["PlaceName"] = prefs.placeName
        params["UpdateVersionFlag"] = "D"
        params["ProfileVersion"] = prefs.profileVersion
        params["TodayAtAGlanceFlag"] = "Y"
        params["CrownDayInfoFlag"] = "Y"
        params["MuhurtaEmptyCheckFlag"] = "Y"
        viewModel.getGooddayFor(params)
    }

    /**
     * Uses the calendar-request parameters plus the selected Date and a Type taken from the tapped
     * item's id; started from goToPage for CROWN_DETAILS.
     */
    private fun getSpecialEvetnsInfo(type: String) {
        val month: String = SimpleDateFormat("MM", Locale.US).format(
            calendar.time
        )
        val year = SimpleDateFormat("yyyy", Locale.US).format(
            calendar.time
        )
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        params["DetailDate"] = ""
        val dayR: String = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(
            calendar.time
        )
        params["Date"] = dayR
        params["Month"] = month
        params["Year"] = year
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["PlaceName"] = prefs.placeName
        params["UpdateVersionFlag"] = "D"
        params["ProfileVersion"] = prefs.profileVersion
        params["TodayAtAGlanceFlag"] = "Y"
        params["Type"] = type
        params["CrownDayInfoFlag"] = "Y"
        viewModel.getCalendarInfo(params)
    }

    /**
     * Routes an adapter tap by type, compared ignoring case; an unmatched type does nothing. Every
     * branch that sends a date formats calendar as yyyy-MM-dd, so it is always the currently
     * selected day; for example, a RITUALS tap with March 5 selected opens that ritual for
     * 2024-03-05.
     */
    override fun goToPage(type: String, id: String, title: String) {
        try {
            if (type.equals("RITUALS", true)) {
                var dayR = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(
                    calendar.time
                )
                openRitualDetail(profileId, id, dayR)
            } else if (type.equals("CROWN_DETAILS", true)) {
                println(":// crown detals " + id)
                getSpecialEvetnsInfo(id)
            } else if (type.equals("MOMENTS_INFO", true)) {
                // The info sheet is told only the MOMENTS type and the PLANNER page; no profile or
                // date is passed to it.
                val dialog = InfoBottomDetail()
                val bundle = Bundle()
                bundle.putString("Type", "MOMENTS")
                bundle.putString("Page", "PLANNER")
                dialog.arguments = bundle
                dialog.show(requireActivity().supportFragmentManager, dialog.tag)
            } else if (type.equals("MUHURTHA_FINDER", true)) {
                event("planner_finddates_details", true)
                requireActivity().gotoActivity(
                    MuhurtaDetailFragment::class, mapOf(
                        "profileId" to profileId,
                        "profileName" to profileName,
                        "profileImage" to profileImage,
                        "MuhurtaId" to id,
                        "MuhurtaTitle" to title,
                        "from" to "PLANNER",
                        "date" to SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.US
                        ).format(
                            calendar.time
                        )
                    )
                )
            } else if (type.equals("GOOD_DAY_FOR", true)) {
                getGoodDay("")
            } else if (type.equals("CHART", true)) {
                val i = Intent(activity, ChartLandscapeActivity::class.java)
                i.putExtra("profileId", profileId)
                i.putExtra("date", SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(
                    calendar.time
                ))
                startActivity(i)
            } else if (type.equals("MOMENTS", true)) {
                val dialog = MomentsBottomSheet()
                val bundle = Bundle()
                bundle.putString("profileId", profileId)
                bundle.putString("profileName", profileName)
                bundle.putString("profileImage", profileImage)
                bundle.putString("Page", "PLANNER")
                dialog.arguments = bundle
                // The sheet takes its date from a static field, which has to be set before show.
                MomentsBottomSheet.previousDate =
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).format(calendar.time)
                // The cast throws if the host activity is not a BaseActivity; the catch below then
                // drops the sheet.
                dialog.show(
                    (activity as BaseActivity).supportFragmentManager,
                    dialog.tag
                )
            }
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }

    }

    /**
     * DAY_INFO asks for the sheet using the current calendar date. Any other type selects a day,
     * but only a real cell (day not 0) with a colour code and date frame text; blank and
     * uncoloured cells are ignored. Subscribers and unlocked days move the highlight and calendar;
     * any other day opens the subscription screen.
     */
    override fun changeDate(item: Any, type: String) {
        plannerDayModel = item as DayModel
        if (type.equals("DAY_INFO", true)) {
            getDayInfoData(plannerDayModel)
        } else {
            event("planner_day_change", true)
            if (plannerDayModel.day != "0" && plannerDayModel.colorCode != "" && plannerDayModel.dateFrameText != "") {
                if (Pricing.hasSubscription() || plannerDayModel.unlockDays.equals("Y", true)) {
                   val currentSelectedDate =
                        "${plannerDayModel.year}-${twoDigit(plannerDayModel.month.toInt())}-${
                            twoDigit(
                                plannerDayModel.day.toInt()
                            )
                        }"
                    // Clears the first highlighted cell and then marks the one whose key matches
                    // the tapped cell. These flags live on the same objects the calendar adapter
                    // holds.
                    days.firstOrNull { it.highlight }?.apply {
                        highlight = false
                    }

                    days.firstOrNull { day ->
                        val dayKey =
                            "${day.year}-${twoDigit(day.month.toInt())}-${
                                twoDigit(
                                    day.day.toInt()
                                )
                            }"
                        currentSelectedDate == dayKey
                    }?.let { matchedDay ->
                        matchedDay.highlight = true
                    }


                    val date = currentSelectedDate
                    // Moving calendar before the two calls makes the moments request and the day
                    // panel use the tapped day. Example: tapping day 5 of March 2024 sets calendar
                    // to 2024-03-05 at midnight.
                    calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
                    getMomentsData(true)
                    dayDataPaidUser(plannerDayModel)

                } else {
                    activity?.let { currentActivity ->
                        currentActivity.gotoActivity(
                            SubscriptionActivity::class, mapOf(
                                "Type" to "PREMIUM_PLANNER",
                                "from" to "PREMIUM_PLANNER"
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * Colours arrive as hex without a leading #, which is added here; for example "4CAF50" becomes
     * "#4CAF50". A value Color.parseColor rejects throws and is logged, leaving the previous
     * background. In dark mode nothing changes, matching initViews clearing the background.
     */
    private fun setDayGradient(startColor: String, endColor: String) {
        try {
            if (isNightModeEnabled(requireActivity()) || prefs.selectedMode.equals("DARK", true)) {

            } else {
                println(":// setDayGradient "+startColor)
                println(":// setDayGradient "+endColor)
                val startColor: Int = Color.parseColor("#" + startColor)
                val endColor: Int = Color.parseColor("#" + endColor)
                // A top-to-bottom gradient with square corners covers the whole day container.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                gradientDrawable.cornerRadius = 0f
                binding.llDayColorGradient.background = gradientDrawable
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Hands the ritual over through static fields: the target's dataList is replaced by a
     * one-entry list and DashboardNewActivity.keyRituals is set, both before startActivity.
     * memberDetails defaults to an empty string.
     */
    private fun openRitualDetail(profileId: String, ritualId: String,  date: String,memberDetails:String="") {
        try {
            DashboardNewActivity.keyRituals = true
            RitualsDetailBottomFragment.dataList = ArrayList()
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    ritualId,
                    date,
                    memberDetails,
                    null,
                    true
                )
            )
            startActivity(
                Intent(
                    requireActivity(),
                    RitualsDetailBottomFragment::class.java
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


}
