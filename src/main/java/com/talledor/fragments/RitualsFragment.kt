/*
 * Shows a profile's rituals in three tabs: the day's sections, the month's list, and categories.
 * The selected tab and the selected day in calendar decide what updateData shows. updateData uses
 * a cached response for the day or month tab, or starts a request whose callback stores the body
 * and calls updateData again. clearAndFetchData drops both caches, so changing the date, the
 * profile or the day on resume refetches. A ritual tap passes subscription checks, then fills the
 * static RitualsDetailBottomFragment.dataList before showBottomSheet starts that screen, which
 * reads the list rather than intent extras.
 */
package com.talledor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.getCurrentDate
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView

import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class RitualsFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    /**
     * Becomes true once the detail requested through the "Open" argument has been launched, so
     * later updateData calls for the same fragment instance do not launch it again.
     */
    var detailShown = false
    private lateinit var tvTitle: TextView
    private lateinit var layoutSampleData: RelativeLayout

    private lateinit var tvDate: TextView
    private lateinit var featuredRecyclerView: RecyclerView
    private lateinit var llFeaturedCategory: LinearLayout
    private lateinit var imageCalPrevious: ImageView
    private lateinit var imageCalNext: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var lay_rituals_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var lay_top_bg: LinearLayout

    private lateinit var tabitems: HorizontalScrollView

    private lateinit var tvTopHighlightLine: TextView

    private lateinit var tabToday: TextView
    private lateinit var tabTodayLine: TextView

    private lateinit var tabThisMonth: TextView
    private lateinit var tabThisMonthLine: TextView

    private lateinit var tabCategory: TextView
    private lateinit var tabCategoryLine: TextView

    companion object {
        /**
         * Shared by every instance through the companion. onResume reads it, clears it and reloads
         * the selected day, so any code that sets it to true forces one reload on the next resume.
         */
        var isRefresh = false
    }

    lateinit var progressBar: ProgressBar
    /**
     * Day value taken from the activity's getCurrentDate when the fragment is created. onResume
     * compares it again to notice that the day has changed while the fragment was away. It stays 0
     * if onCreate failed before assigning it.
     */
    private var currentDate = 0
    /**
     * Cached response for the day tab. Null means not loaded, and updateData then requests it. It
     * also supplies the start and end bounds for the calendar picker.
     */
    private var responseModel: Models.RitualsModel? = null
    /**
     * Cached response for the month tab. Null means not loaded, following the same rule as
     * responseModel.
     */
    private var ritualsListResponse: Models.RitualsListModel? = null


    /**
     * Starts on the day tab. onCreate moves it to CATEGORY only when the "Type" argument is
     * exactly "CATEGORY".
     */
    private var tabType: TabTypes = TabTypes.TODAY

    var type: String = ""
    var open: String = ""
    var ritualId: String = ""
    /**
     * The selected day. It is changed in place by setTime and reset in onResume. The header shows
     * it as "MMM dd" in the chosen language, while requests send it as yyyy-MM-dd in Locale.US.
     */
    var calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * Holds a profile that was picked without a default location until that location is saved.
     * onActivityResult promotes these three values to the active profile only on success.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * Read from prefs when the fragment is constructed. onCreate may replace profileId and
     * profileName from arguments, while profileImage keeps the prefs value until a profile is
     * picked.
     */
    var profileId = prefs.profileId
    var profileName = prefs.profileName
    var profileImage = prefs.profileImage
    /**
     * Detail date passed to the single detail entry that updateData builds when the "Open"
     * argument asks for it.
     */
    private var DetailDate = ""
    /**
     * Copies launch arguments into fields. A missing key falls back to an empty string, or to the
     * prefs profile for the id and name. Any exception, including the one from `!!` when no
     * activity is attached, is logged and leaves currentDate at 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val auguments = arguments
            if (auguments != null) {
                type = auguments.getString("Type", "")
                open = auguments.getString("Open", "")
                ritualId = auguments.getString("RitualId", "")
                profileId = auguments.getString("ProfileId", prefs.profileId)
                profileName =
                    auguments.getString("ProfileName", prefs.profileName)
                DetailDate =
                    auguments.getString("DetailDate", "")

                // Any other Type value leaves the day tab selected.
                if (type == "CATEGORY") {
                    tabType = TabTypes.CATEGORY
                }
                println(":// auguments is not null $profileId")
                println(":// auguments is not null $open")
            } else {
                println(":// auguments is null ")
            }

            // The `!!` throws when activity is null. The catch below then leaves currentDate
            // unchanged.
            currentDate = activity?.getCurrentDate()!!

        } catch (e: Exception) {
            Timber.d(e)
            e.printStackTrace()
        }

    }

    /**
     * Binds all views, sets the tab header and installs every click handler. No data is loaded
     * here: onViewCreated starts the first fetch after this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rituals, container, false)
        tvTitle = view.findViewById(R.id.tvTitle)
        tabitems = view.findViewById(R.id.tabitems)
        tvTopHighlightLine = view.findViewById(R.id.tvTopHighlightLine)
        tabToday = view.findViewById(R.id.tabToday)
        tabTodayLine = view.findViewById(R.id.tabTodayLine)
        tabThisMonth = view.findViewById(R.id.tabThisMonth)
        tabThisMonthLine = view.findViewById(R.id.tabThisMonthLine)
        tabCategory = view.findViewById(R.id.tabCategory)
        tabCategoryLine = view.findViewById(R.id.tabCategoryLine)
        layoutSampleData = view.findViewById(R.id.layoutSampleData)


        // Posted so that it runs after layout. animateToCenter reads the tab's on-screen
        // rectangle, which is empty before layout. For CATEGORY the strip is scrolled right first,
        // and a second post measures the tab after that scroll.
        tabToday.post {
            if (tabType == TabTypes.CATEGORY) {
                tabitems.fullScroll(HorizontalScrollView.FOCUS_RIGHT)
                tabCategory.post { animateToCenter(tabCategory) }
            } else {
                animateToCenter(tabToday)
            }
            viewReset()
        }
        progressBar = view.findViewById(R.id.progressBar)
        tvProfileName = view.findViewById(R.id.tvProfileName)
        imgProfileImage = view.findViewById(R.id.imgProfileImage)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        tvDate = view.findViewById(R.id.tvDate)
        imageCalPrevious = view.findViewById(R.id.imageCalPrevious)
        imageCalNext = view.findViewById(R.id.imageCalNext)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Placeholder adapter until a response arrives. updateData installs one again each time
        // the tab or data changes.
        recyclerView.adapter = EmptyAdapter()

        llFeaturedCategory = view.findViewById(R.id.llFeaturedCategory)
        // Featured categories are laid out two per row.
        val mLayoutManageFeatured = GridLayoutManager(activity, 2)
        featuredRecyclerView = view.findViewById(R.id.featuredRecyclerView)
        featuredRecyclerView.setHasFixedSize(true)
        featuredRecyclerView.layoutManager = mLayoutManageFeatured
        featuredRecyclerView.adapter = EmptyAdapter()
        lay_rituals_details = view.findViewById(R.id.layout_rituals_details)
        lay_connection_error = view.findViewById(R.id.lay_connection_error)
        lay_top_bg = view.findViewById(R.id.lay_top_bg)
        // The top background appears only while the selected theme is exactly "AppThemeDefault".
        if (prefs.selectedTheme != "AppThemeDefault") {
            lay_top_bg.gone()
        } else {
            lay_top_bg.visible()
        }
        lay_connection_error.gone()
        tvDate.text = SimpleDateFormat(
            "MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        tvDate.setOnClickListener {
            showCalendarPicker(tvDate)
        }

        // Each arrow moves the day by one. Calendar.add rolls the month, so stepping forward from
        // the 31st of a 31-day month shows the 1st of the next month.
        imageCalPrevious.setOnClickListener {
            setTime(-1)
        }
        imageCalNext.setOnClickListener {
            setTime(1)
        }

        // Non-subscribers see the sample banner, which opens the subscription screen. Subscribers
        // never get the click listener.
        if (Pricing.hasSubscription()) {
            layoutSampleData.gone()
        } else {
            layoutSampleData.visible()
            layoutSampleData.setOnClickListener {
                activity?.gotoActivity(SubscriptionActivity::class)
            }
        }

        /* Tab */
        tabToday.setOnClickListener {
            // The strip is scrolled fully left before the tab state changes. The inner post lets
            // the scroll settle so the highlight is measured at the tab's new position. The tab is
            // assigned before viewReset and updateData, which both branch on it.
            tabitems.post {
                tabitems.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                tabToday.post {
                    tabType = TabTypes.TODAY
                    animateToCenter(tabToday)
                    viewReset()
                    updateData()
                }
            }
        }

        tabThisMonth.setOnClickListener {
            // The month tab needs a subscription. Without one the tab is left unchanged and the
            // subscription screen opens instead.
            if (Pricing.hasSubscription()) {
                tabitems.post {
                    // Coming from the day tab, the strip is scrolled to the month tab's right
                    // edge. From the category tab it is scrolled to the left edge, which brings
                    // the tab into view from either side.
                    if (tabType == TabTypes.TODAY) {
                        tabitems.smoothScrollTo(tabThisMonth.right, 0);
                    } else {
                        tabitems.smoothScrollTo(tabThisMonth.left, 0);
                    }
                    tabThisMonth.post {
                        tabType = TabTypes.THIS_MONTH
                        animateToCenter(tabThisMonth)
                        viewReset()
                        updateData()
                    }
                }
            } else {
                activity?.gotoActivity(SubscriptionActivity::class)
            }
        }

        tabCategory.setOnClickListener {
            // This mirrors the day tab, scrolling fully right so that the last tab is visible
            // before it is measured.
            tabitems.post {
                tabitems.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                tabCategory.post {
                    tabType = TabTypes.CATEGORY
                    animateToCenter(tabCategory)
                    viewReset()
                    updateData()
                }
            }
        }

        layoutProfilePicker.setOnClickListener { v ->
            showProfileDialog(v)
        }
        return view
    }

    /**
     * Starts the first load for the initial tab once the views exist. An exception here is only
     * logged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            clearAndFetchData()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * If the stored day differs from the activity's current day, the calendar returns to now and a
     * reload is flagged. For example, a fragment left open past midnight shows the new day on
     * resume. setTime then performs the reload, and clearing isRefresh first ensures each flag
     * causes exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (activity == null || currentDate != requireActivity().getCurrentDate()) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                currentDate = activity?.getCurrentDate()!!
            }
            if (isRefresh) {
                isRefresh = false
                setTime()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The picker opens on the selected day. Its bounds come from the cached day response, and both
     * are empty strings until that response has loaded. The chosen date is handed to
     * RitualsCalendarDateSelect together with this fragment.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(
            activity,
            calendar.time,
            responseModel?.details?.pickerStartDate ?: "",
            responseModel?.details?.pickerEndDate ?: "",
            RitualsCalendarDateSelect(tvDate, this),
        )
    }

    /**
     * With the default 0 it only reformats the header. In both cases it ends in clearAndFetchData,
     * so both tab caches are dropped and the active tab refetches for the new day.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) {
            calendar.add(Calendar.DAY_OF_MONTH, day)
        }
        tvDate.text = SimpleDateFormat(
            "MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)
        clearAndFetchData()
    }

    /**
     * A profile that already has a location becomes active at once and data is reloaded. Otherwise
     * it is parked in the temp fields and the default-location alert is shown. Completion then
     * arrives through onActivityResult.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(
            activity,
            view,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                ) {
                    if (hasLocation) {
                        this@RitualsFragment.profileId = profileId
                        this@RitualsFragment.profileName = profileName
                        this@RitualsFragment.profileImage = profileImage
                        clearAndFetchData()
                    } else {
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        activity?.defaultLocationAlert(
                            profileName,
                            RitualsProfileSelectLauncher(this@RitualsFragment),
                        )
                    }
                }
            })
    }

    /**
     * Shows the profile image when one is set, or the name with a generic icon. It then nulls both
     * caches so that updateData fetches the active tab. The other tab fetches the next time it is
     * selected.
     */
    fun clearAndFetchData() {
        if (!profileImage.isNullOrEmpty()) {
            imgProfileImage.loadCircleNoCache(profileImage)
            tvProfileName.gone()
        } else {
            tvProfileName.visible()
            imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
        }
        tvProfileName.text = profileName
        responseModel = null
        ritualsListResponse = null
        updateData()
    }

    /**
     * Only request profileDefaultLocationRequestCode with RESULT_OK is handled here. Missing extras become empty strings before
     * the save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            // The location is saved for the parked profile. Only after success does that profile
            // become active and reload. On failure a toast appears and the previous profile stays
            // in use.
            NativeUtils.setProfileDefaultLocation(requireActivity(),
                tempProfileId,
                place,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        clearAndFetchData()
                    }

                    override fun onFailure() {
                        toast(getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Clearing the adapter first removes the previous tab's rows while a request is in flight. Day
     * and month use their caches, or fetch and return here from the callback. A null body is
     * replaced by an empty model, so the second pass renders instead of fetching again. Category
     * has no cache and always fetches.
     */
    private fun updateData() {
        recyclerView.adapter = EmptyAdapter()
        when (tabType) {
            TabTypes.TODAY -> {
                if (responseModel == null) {
                    getRitualsList()
                } else {
                    setTodayAdapter()
                }
            }
            TabTypes.THIS_MONTH -> {
                if (ritualsListResponse == null) {
                    getRitualsThisMonthList()
                } else {
                    val items = ritualsListResponse?.details?.items ?: emptyList()
                    setThisMonthAdapter(recyclerView, items, "Y")
                }
            }
            TabTypes.CATEGORY -> getCategory()
        }
        // The "Open" argument opens one detail entry, compared ignoring case, marked as the tapped
        // item and built from the argument ritual and date. It runs on the first updateData call
        // without waiting for any response. detailShown and the sheet's own opened flag stop
        // repeats.
        if (open.equals("OPEN_DETAIL", ignoreCase = true) && !detailShown) {
            if (!RitualsDetailBottomFragment.sheetOpened) {
                println(":// open details $open")
                RitualsDetailBottomFragment.dataList = ArrayList()
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(
                        profileId,
                        "",
                        ritualId,
                        "",
                        DetailDate,
                        null,
                        true
                    )
                )
                showBottomSheet()
                detailShown = true
            }
        }

    }

    /**
     * When offline, this shows the connection error and hides the content instead of sending a
     * request. Otherwise it posts the selected day with fixed flags for the main page. On success
     * the callback fills responseModel and calls updateData.
     */
    private fun getRitualsList() {
        if (requireActivity().isNetworkAvailable()) {
            lay_connection_error.gone()
            lay_rituals_details.visible()
            progressBar.visible()
            val formatCurrentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val strCurrentDate = formatCurrentDate.format(calendar.time)
            val map = HashMap<String, String>()
            map.put("ForYouSection", "Y")
            map.put("ProfileId", profileId)
            map.put("PageType", "MAIN")
            map.put("Date", strCurrentDate)
            map.put("CategoryListFlag", "N")
            map.put("UpdatedVersionFlag", "C")
            GetRetrofit.api().getRitualsTabData(map).enqueue(object : Callback<Models.RitualsModel> {
                override fun onFailure(call: Call<Models.RitualsModel>, error: Throwable) {
                    try {
                        // A pending "showrituals" push link is cleared whether the request fails
                        // or returns, so it is handled once.
                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }

                        llFeaturedCategory.gone()
                        progressBar.gone()
                        Timber.d(error)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(
                    call: Call<Models.RitualsModel>, response: Response<Models.RitualsModel>,
                ) {
                    try {
                        progressBar.gone()

                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        // The day is captured when the request is sent and compared again on
                        // return. For example, if the user taps next before the reply arrives, the
                        // reply for the earlier day is dropped. An unsuccessful reply leaves the
                        // cache null, so nothing is shown until the next fetch.
                        if (response.isSuccessful && strCurrentDate == formatCurrentDate.format(calendar.time)) {
                            responseModel = response.body()
                                ?: Models.RitualsModel()
                            updateData()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        } else {
            lay_connection_error.visible()
            lay_rituals_details.gone()
        }
    }

    /**
     * Same flow as getRitualsList for the month list, sending only page type, profile and selected
     * day. The date guard below drops replies for a day that is no longer selected.
     */
    private fun getRitualsThisMonthList() {
        if (requireActivity().isNetworkAvailable()) {
            lay_connection_error.gone()
            lay_rituals_details.visible()
            progressBar.visible()

            val formatCurrentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val strCurrentDate = formatCurrentDate.format(calendar.time)
            val map = HashMap<String, String>()
            map.put("PageType", "MAIN")
            map.put("ProfileId", profileId)
            map.put("Date", strCurrentDate)

            GetRetrofit.api().getRitualsThisMonthList(map)
                .enqueue(object : Callback<Models.RitualsListModel> {
                    override fun onFailure(call: Call<Models.RitualsListModel>, error: Throwable) {
                        try {
                            progressBar.gone()
                            Timber.d(error)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.RitualsListModel>, response: Response<Models.RitualsListModel>,
                    ) {
                        try {
                            progressBar.gone()
                            if (response.isSuccessful && strCurrentDate == formatCurrentDate.format(calendar.time)) {

                                llFeaturedCategory.gone()
                                ritualsListResponse = response.body()
                                    ?: Models.RitualsListModel()
                                updateData()
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
        } else {
            lay_connection_error.visible()
            lay_rituals_details.gone()
        }
    }

    /**
     * The layout manager is reset to a vertical list because getCategory switches the same
     * RecyclerView to a grid.
     */
    private fun setTodayAdapter() {
        recyclerView.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val items = responseModel?.details?.items ?: emptyList()
        recyclerView.adapter = TodayAdapter(items)
    }

    /**
     * One row per section of the day response: a title and a nested list bound by
     * setThisMonthAdapter with an empty month flag. Only the first row shows the date picker, and
     * opening it requires a subscription.
     */
    private inner class TodayAdapter(val items: List<Models.RitualsModel.DetailsModel.Item>) :
        RecyclerView.Adapter<TodayAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvItemTitle: TextView = itemView.findViewById(R.id.tvItemTitle)
            val layoutDataPicker: RelativeLayout = itemView.findViewById(R.id.layoutDataPicker)
            val tvDate: TextView = itemView.findViewById(R.id.tvDate)
            val itemRecyclerView: RecyclerView = itemView.findViewById(R.id.itemRecyclerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_today))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvItemTitle.text = item.title

            setThisMonthAdapter(holder.itemRecyclerView, item.items, "")
            if (position == 0) {
                holder.tvDate.text = SimpleDateFormat(
                    "MMM dd",
                    Locale(prefs.selectlanguagecode)
                ).format(calendar.time)
                holder.layoutDataPicker.visible()
                holder.layoutDataPicker.setOnClickListener {
                    if (Pricing.hasSubscription()) {
                        showCalendarPicker(holder.tvDate)
                    } else {
                        activity?.gotoActivity(SubscriptionActivity::class)
                    }
                }
            } else {
                holder.layoutDataPicker.gone()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Binds a ritual list whose tap handler checks the item's subscriptionDisplayType against
     * Pricing. With 3 entries, any subscription passes. With 2, or a single YEARLY entry, a
     * yearly, yearly-trial or lifetime plan passes; otherwise it asks for a yearly purchase, with
     * IsUpgrade "Y" for monthly users. A single LIFETIME entry needs lifetime. An empty list needs
     * any subscription. Other sizes or single values do nothing. A passing item with detailsFlag
     * other than "Y" also does nothing.
     */
    private fun setThisMonthAdapter(
        recyclerView: RecyclerView,
        items: List<Models.RitualInnerItem>,
        monthRitualFlag: String,
    ) {

        recyclerView.setHasFixedSize(true);
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = ThisMonthAdapter(items) {
            if (it.subscriptionDisplayType.size > 0) {
                if (it.subscriptionDisplayType.size == 3) {
                    if (Pricing.hasSubscription()) {
                        if (it.detailsFlag == "Y") {
                            val currentDate =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            // The static list is replaced before filling. Inside the loop, items
                            // names the element and shadows the parameter. Every detailsFlag "Y"
                            // entry in this list goes through addList, so the detail screen can
                            // scroll through the whole list, with the tapped entry marked.
                            RitualsDetailBottomFragment.dataList = ArrayList()
                            for (items in items) {
                                if (items.detailsFlag == "Y") {
                                    addList(items, monthRitualFlag, it, currentDate)

                                }
                            }
                            showBottomSheet()
                        }

                    } else {
                        activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("NeedPurchase" to "Monthly"),
                        )
                    }
                } else if (it.subscriptionDisplayType.size == 2) {
                    if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                        if (it.detailsFlag == "Y") {

                            val currentDate =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                            RitualsDetailBottomFragment.dataList = ArrayList()
                            for (items in items) {
                                if (items.detailsFlag == "Y") {
                                    addList(items, monthRitualFlag, it, currentDate)

                                }
                            }
                            showBottomSheet()
                        }
                    } else {
                        val isUpgrade = if (Pricing.monthly) "Y" else "N"
                        activity?.gotoActivity(
                            SubscriptionActivity::class,
                            mapOf("NeedPurchase" to "Yearly", "IsUpgrade" to isUpgrade),
                        )
                    }


                } else if (it.subscriptionDisplayType.size == 1) {
                    if (it.subscriptionDisplayType[0].equals("YEARLY", ignoreCase = true)) {
                        if (Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                            if (it.detailsFlag == "Y") {

                                val currentDate =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (items in items) {
                                    if (items.detailsFlag == "Y") {
                                        addList(items, monthRitualFlag, it, currentDate)

                                    }
                                }
                                showBottomSheet()
                            }
                        } else {
                            val isUpgrade = if (Pricing.monthly) "Y" else "N"
                            activity?.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf("NeedPurchase" to "YEARLY", "IsUpgrade" to isUpgrade),
                            )

                        }
                    } else if (it.subscriptionDisplayType[0].equals("LIFETIME", ignoreCase = true)) {
                        println(":// lifetime id ${it.id}")
                        if (Pricing.lifeTime) {
                            if (it.detailsFlag == "Y") {

                                val currentDate =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                RitualsDetailBottomFragment.dataList = ArrayList()
                                for (items in items) {
                                    if (items.detailsFlag == "Y") {
                                        addList(items, monthRitualFlag, it, currentDate)

                                    }
                                }
                                showBottomSheet()
                            }
                        } else {

                            activity?.gotoActivity(
                                SubscriptionActivity::class,
                                mapOf("NeedPurchase" to "LIFETIME"),
                            )
                        }
                    }

                }
            } else {
                if (Pricing.hasSubscription()) {
                    println(":// it.SubscriptionDisplayType.size ${it.subscriptionDisplayType.size}")
                    if (it.detailsFlag == "Y") {

                        val currentDate =
                            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                        // Here entries are filtered before addList. A monthly subscriber gets
                        // entries that include "YEARLY" and entries with no types, while entries
                        // with only other types, such as LIFETIME, are skipped. A lifetime
                        // subscriber gets every entry.
                        RitualsDetailBottomFragment.dataList = ArrayList()

                        for (items in items) {
                            if (items.detailsFlag == "Y") {

                                if (Pricing.lifeTime) {
                                    addList(items, monthRitualFlag, it, currentDate)
                                } else if (items.subscriptionDisplayType.contains("YEARLY")) {
                                    if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                                        addList(items, monthRitualFlag, it, currentDate)
                                    }
                                } else {
                                    if (items.subscriptionDisplayType.size == 0) {

                                        if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial || Pricing.lifeTime) {
                                            addList(items, monthRitualFlag, it, currentDate)
                                        }
                                    }
                                }
                            }
                        }
                        showBottomSheet()
                    }
                } else {
                    activity?.gotoActivity(SubscriptionActivity::class)
                }
            }

        }
    }

    /**
     * Appends one detail entry when the plan allows it. Lifetime accepts every entry. An entry
     * that includes "YEARLY", or has no types, needs monthly, yearly or yearly trial. Entries of
     * any other type are not appended for other plans. The last argument is true only for the
     * tapped item, compared with ==.
     */
    private fun addList(
        items: Models.RitualInnerItem,
        monthRitualFlag: String,
        it: Models.RitualInnerItem,
        currentDate: String,
    ) {
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(profileId,
                    monthRitualFlag,
                    items.id,
                    currentDate,
                    items.detailDate,
                    null,
                    items == it))
            println(":// subscription getLifeTime  ${items.id}")
        } else if (items.subscriptionDisplayType.contains("YEARLY") || items.subscriptionDisplayType.size == 0) {
            println(":// subscription monthly yearly = ${items.id}")
            if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(profileId,
                        monthRitualFlag,
                        items.id,
                        currentDate,
                        items.detailDate,
                        null,
                        items == it))
            }
            println(":// subscription rituals > ${items.id}")
        } else {
            if (items.subscriptionDisplayType.size == 0) {

                println(":// subscription free  ${items.id}")
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(profileId,
                        monthRitualFlag,
                        items.id,
                        currentDate,
                        items.detailDate,
                        null,
                        items == it))
            }

        }
    }

    /**
     * The detail screen is started as an activity and reads the static list, so it opens only when
     * filtering left at least one entry. If every entry was filtered out, the tap does nothing.
     */
    private fun showBottomSheet() {
        println(":// size of list ${RitualsDetailBottomFragment.dataList.size}")
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            startActivity(
                Intent(
                    requireActivity(),
                    RitualsDetailBottomFragment::class.java
                )
            )
        }
    }

    private fun getRitualListenerShowCaseBuilder(view: View) {
    }


    /**
     * Marks ritual id complete for the selected profile and day, after the same connectivity check
     * as the fetches. The reply goes to RitualsCompleteCallback with this fragment.
     */
    inner class CompleteClicked(val id: String) : View.OnClickListener{
        override fun onClick(v: View?) {
            if (activity!!.isNetworkAvailable()) {
                lay_connection_error.gone()
                lay_rituals_details.visible()
                progressBar.visible()
                val formatCurrentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val strCurrentDate = formatCurrentDate.format(calendar.time)
                GetRetrofit.api().completeRitual(profileId, strCurrentDate, id)
                    .enqueue(RitualsCompleteCallback(this@RitualsFragment))
            } else {
                lay_connection_error.visible()
                lay_rituals_details.gone()
            }
        }
    }

    /**
     * Binds one ritual card: image, background colour, timing title, text and time. The click
     * listener is attached first, so it survives an exception later in the bind.
     */
    private inner class ThisMonthAdapter(
        val items: List<Models.RitualInnerItem>,
        val listener: (Models.RitualInnerItem) -> Unit,
    ) :
        RecyclerView.Adapter<ThisMonthAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val layoutImageBG: MaterialCardView = itemView.findViewById(R.id.layoutImageBG)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvItemTitle: TextView = itemView.findViewById(R.id.tvItemTitle)
            val tvItemDescription: TextView = itemView.findViewById(R.id.tvItemDescription)
            val txtTime: TextView = itemView.findViewById(R.id.txtTime)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_new))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.itemView.setOnClickListener { listener(item) }
                // Only the path and query of the image URL are kept and passed to
                // CreatePreSignedUrl. A malformed URL throws and is logged, leaving the rest of
                // this card unbound.
                val file = URL(item.image).file
                holder.imageView.load(CreatePreSignedUrl.gets3Imageurl(file))
                // A colour code without "#" has one added, so "FFAA00" is parsed as "#FFAA00". An
                // empty code gives a white card. A code that cannot be parsed throws and is logged
                // by the catch.
                if (item.colorCode.isNotEmpty()) {
                    if (item.colorCode.contains("#")) {
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor(item.colorCode))
                    } else {
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor("#" + item.colorCode))
                    }
                } else {
                    holder.layoutImageBG.setCardBackgroundColor(Color.WHITE)
                }
                if (item.timingText.isNotEmpty()) {
                    holder.tvItemTitle.visible()
                    holder.tvItemTitle.text = item.timingText
                } else {
                    holder.tvItemTitle.hidden()
                }


                holder.tvItemDescription.text = item.text
                holder.txtTime.text = item.timingDisplayText
                // The preference is set before the call, so only the first card bound while it is
                // false triggers getRitualListenerShowCaseBuilder.
                if (!prefs.isRitualsViewed) {
                    prefs.isRitualsViewed = true
                    getRitualListenerShowCaseBuilder(tvTitle)
                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Category cell: name plus image. If the image fails to load it is cleared, and the click
     * listener is still attached after the try, so the cell stays tappable. Taps go to
     * RitualsCategoryItemClick.
     */
    private inner class CategoryInnerAdapter(
        val items: List<Models.RitualsCategoryModel.Details.Item>,
        val listener: (Models.RitualsCategoryModel.Details.Item) -> Unit,
    ) :
        RecyclerView.Adapter<CategoryInnerAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvCat: TextView = itemView.findViewById(R.id.tvCat)
            val imageCat: ImageView = itemView.findViewById(R.id.imageCat)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_category_inner))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.tvCat.text = item.category

            try {
                val file = URL(item.image).file
                holder.imageCat.load(CreatePreSignedUrl.gets3Imageurl(file))
            } catch (e: Exception) {
                holder.imageCat.setImageDrawable(null)
                Timber.d(e)
            }

            holder.itemView.setOnClickListener { listener(item) }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Featured category cell. Its background is tinted with SRC_ATOP in the item's colour, using
     * the same "#" prefix rule as ritual cards, and left untinted when the code is empty.
     */
    private inner class FeaturedCategoryAdapter(
        val items: List<Models.RitualsCategoryModel.Details.FeaturedList>,
        val listener: (Models.RitualsCategoryModel.Details.FeaturedList) -> Unit,
    ) :
        RecyclerView.Adapter<FeaturedCategoryAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtItemName: TextView = itemView.findViewById(R.id.txtItemName)
            val imgCategory: ImageView = itemView.findViewById(R.id.imgCategory)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_featured_category))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.txtItemName.text = item.category;

            try {
                val file = URL(item.image).file
                holder.imgCategory.load(CreatePreSignedUrl.gets3Imageurl(file))
            } catch (e: Exception) {
                holder.imgCategory.setImageDrawable(null)
                Timber.d(e)
            }

            if (item.colorCode.length > 0) {
                val unwrappedDrawable: Drawable = holder.llRootlayer.background
                unwrappedDrawable.setColorFilter(
                    PorterDuffColorFilter(
                        Color.parseColor(if (item.colorCode.contains("#")) item.colorCode else "#" + item.colorCode),
                        PorterDuff.Mode.SRC_ATOP
                    )
                );
                holder.llRootlayer.background = unwrappedDrawable
            }
            holder.llRootlayer.setOnClickListener { listener(item) }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Requests categories on every visit, with no cache and no connectivity check. The main list
     * switches to a two-column grid, and the featured row appears only when the featured list has
     * entries. A missing body makes the `!!` throw, which is logged, and leaves the placeholder
     * adapter.
     */
    private fun getCategory() {
        progressBar.visible()
        GetRetrofit.api().ritualCategory(profileId, "F")
            .enqueue(object : Callback<Models.RitualsCategoryModel> {
                override fun onFailure(call: Call<Models.RitualsCategoryModel>, error: Throwable) {
                    progressBar.gone()
                }

                override fun onResponse(
                    call: Call<Models.RitualsCategoryModel>, response: Response<Models.RitualsCategoryModel>,
                ) {
                    try {
                        progressBar.gone()
                        recyclerView.layoutManager = GridLayoutManager(activity!!, 2);
                        // This local responseModel shadows the field, so the cached day response
                        // is not touched by the category load.
                        val responseModel = response.body()
                        val items = responseModel?.details?.items!!
                        recyclerView.adapter =
                            CategoryInnerAdapter(items, RitualsCategoryItemClick(this@RitualsFragment))

                        if (responseModel.details!!.featuredList.size > 0) {
                            llFeaturedCategory.visible()
                            val items = responseModel.details!!.featuredList!!

                            featuredRecyclerView.adapter =
                                FeaturedCategoryAdapter(items, RitualsFeaturedListClick(this@RitualsFragment))

                        } else {
                            llFeaturedCategory.gone()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The three tabs. The value in tabType selects the branch taken in updateData and viewReset.
     */
    enum class TabTypes {
        TODAY,
        THIS_MONTH,
        CATEGORY
    }

    /**
     * Sizes the highlight bar to the tab's on-screen width and animates it to the tab's left edge
     * plus 10 px. For example, a tab at left 240 and width 180 gives a 180 px bar moving to x 250.
     * It needs a laid-out, visible tab, which is why callers post it.
     */
    private fun animateToCenter(tab: View) {
        val rect = Rect()
        tab.getGlobalVisibleRect(rect)
        val tabX = rect.left.toFloat()
        val tabWidth = rect.width().toFloat()


        tvTopHighlightLine.setWidth(tabWidth.roundToInt())
        tvTopHighlightLine.animate().x(tabX + 10)
    }

    /**
     * Every tab is dimmed and its underline hidden, then only the selected tab is restored. The
     * featured row is hidden for the day and month tabs. For categories it is left for getCategory
     * to decide.
     */
    private fun viewReset() {
        tabToday.alpha = 0.2f
        tabTodayLine.hidden()
        tabThisMonth.alpha = 0.2f
        tabThisMonthLine.hidden()

        tabCategory.alpha = 0.2f
        tabCategoryLine.hidden()

        when (tabType) {
            TabTypes.TODAY -> {
                tabToday.alpha = 1.0f
                tabTodayLine.visible()
                llFeaturedCategory.gone()
            }
            TabTypes.THIS_MONTH -> {
                tabThisMonth.alpha = 1.0f
                tabThisMonthLine.visible()
                llFeaturedCategory.gone()
            }
            TabTypes.CATEGORY -> {
                tabCategory.alpha = 1.0f
                tabCategoryLine.visible()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
