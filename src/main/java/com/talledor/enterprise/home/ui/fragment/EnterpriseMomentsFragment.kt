/*
 * Shows one day's team moments for the selected enterprise. The day comes from the "s_date"
 * argument or from the date picker, and getMomentsData sends it with the user and master tokens to
 * EnterpriseViewModel. Each observed result replaces the list adapter and scrolls to the last
 * highlighted item. Each moment row can show an image or a downloaded Lottie animation, plus a
 * nested list of member profiles, and its more-info popup can schedule an alarm or toggle a device
 * calendar event. The calendar field drives both the shown and requested day, while selectItem and
 * enterpriseMoments carry state from the popup into the calendar methods.
 */
package com.talledor.enterprise.home.ui.fragment

import android.Manifest
import android.Manifest.permission.READ_CALENDAR
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talledor.App
import com.talledor.R
import com.talledor.calendar.CalendarHelper
import com.talledor.databinding.FragmentEnterpriseMomentsBinding
import com.talledor.enterprise.custom.EpCalendarPicker
import com.talledor.enterprise.home.model.EnterpriseDatepickerModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseTeamMomentsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Hashtable
import java.util.Locale
import java.util.concurrent.Executors

import org.json.JSONArray

import timber.log.Timber

/**
 * Also receives EnterpriseListener callbacks from the view model to switch between the shimmer
 * placeholder and the list; onFailure and onShowToast have empty bodies.
 */
class EnterpriseMomentsFragment : Fragment(), EnterpriseListener {

    /**
     * Set in onCreateView. The binding getter throws while this is null, so most view access below
     * goes through _binding?. instead, which makes callbacks that arrive without a view do
     * nothing.
     */
    private var _binding: FragmentEnterpriseMomentsBinding? = null
    /**
     * Fetched again from ViewModelProvider on every getMomentsData call, and this fragment is set
     * as its listener each time.
     */
    lateinit var epViewModel: EnterpriseViewModel


    /**
     * Set true when the first result arrives. After that, onStarted no longer hides the list
     * behind the shimmer, so later date changes keep the old rows visible while loading.
     */
    var isFirstLoaded = false
    /**
     * Request code passed to requestPermissions in showPermission and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_CALENDAR = 3021
    private val PERMISSION_CODE_STORAGE = 102
    /**
     * The selected day. It is parsed from the argument and replaced by the picker, then formatted
     * for tvDate and sent as the Date parameter. The reminder handler builds its own local
     * Calendar, so scheduling never moves this one.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Latest observed result. Popup handlers index details.items by adapter position, which
     * matches because the moments adapter is always built from this same list.
     */
    var enterpriseTeamMomentsList = EnterpriseTeamMomentsModel()
    /**
     * Ids of moments already added to the device calendar. It is reloaded from prefs in
     * createDeleteEvents and written back after each insert or delete.
     */
    private var enterpriseMoments = ArrayList<String>()
    /**
     * The moment whose popup calendar action was tapped last. insertEventSample and deleteEvent
     * read its times, text and id, possibly after a permission dialog has returned.
     */
    private var selectItem: EnterpriseTeamMomentsModel.DetailsModel.Item =
        EnterpriseTeamMomentsModel.DetailsModel.Item()
    /**
     * Maps calendar account names to calendar ids as strings; filled by insertEventSample from
     * CalendarHelper.listCalendarId.
     */
    private var calendarIdTable: Hashtable<String, String>? = null
    /**
     * Allowed picker range copied from the last result. The date row ignores taps until startDate
     * is non-empty, that is, until a result has arrived.
     */
    var datepickerModel = EnterpriseDatepickerModel()
    /**
     * yyyy-MM-dd day taken from the arguments. Empty means no argument, so calendar keeps the
     * current time and today is shown.
     */
    var sel_date = ""

    /**
     * Non-null view of _binding; only valid between onCreateView and the destruction of the view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEnterpriseMomentsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            sel_date = arguments.getString("s_date", "") ?: ""
        }
        if (sel_date.isNotEmpty()) {
            try {
                val dateformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // A string that fails to parse is only logged, so calendar stays at the current
                // moment and today is shown and requested.
                calendar.time = dateformat.parse(sel_date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)

        // The label uses the user's chosen language for month and weekday names. The request date
        // uses Locale.US digits, but both read the same instant.
        _binding?.tvDate?.text =
            SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)

        // Labels for the filter chips. They fill recyclerMoments until the first observed result
        // swaps in RecyclerMomentsAdapter on the same RecyclerView.
        val remindMes = ArrayList<String>()
        remindMes.add("All")
        remindMes.add("Golden")
        remindMes.add("Productive")
        remindMes.add("Silence")

        _binding?.recyclerMoments?.setHasFixedSize(true)
        _binding?.recyclerMoments?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        _binding?.recyclerMoments?.adapter = RecyclerBottomAdapter(remindMes)

        // The picker needs the server's date range, so taps before the first result do nothing.
        _binding?.layoutDataPicker?.setOnClickListener {
            if (datepickerModel.startDate.isNotEmpty()) {
                _binding?.tvDate?.let { showCalendarPicker(it) }
            }
        }

        // First request, for the day held in calendar.
        getMomentsData()

    }

    /**
     * Requests moments for calendar's day and binds the result observer. It is called from
     * onViewCreated and again after every picker selection. Old observers are removed first so
     * that only one observer per view lifecycle handles each result.
     */
    private fun getMomentsData() {
        _binding?.recyclerMoments?.removeAllViews()
        val tempDateformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = tempDateformat.format(calendar.time)
        epViewModel = ViewModelProvider(this).get(EnterpriseViewModel::class.java)
        epViewModel.setListener(this)
        // Request parameters: the user token from prefs, the master token held statically on
        // EnterpriseDashboardActivity, a fixed flag, and the day as yyyy-MM-dd.
        val hashMap = HashMap<String, String>()
        hashMap["UserToken"] = prefs.userToken
        hashMap["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
        hashMap["UpdatedVersionFlag"] = "A"
        hashMap["Date"] = currentDate
        // The observer is attached after this call. LiveData hands its current value to a new
        // observer, so a result already held in momentsLiveData is handled again at once.
        epViewModel.epMomentsList(hashMap)
        epViewModel.momentsLiveData.removeObservers(viewLifecycleOwner)
        epViewModel.momentsLiveData.observe(viewLifecycleOwner, Observer {
            try {
                isFirstLoaded = true
                println("ep List data ==> ${it.details.pickerStartDate}")
                println("ep List data ==> ${it.details.pickerEndDate}")
                // Stores the server's allowed date range, which both gates and bounds the picker.
                datepickerModel.startDate = it.details.pickerStartDate
                datepickerModel.endDate = it.details.pickerEndDate

                enterpriseTeamMomentsList = it

                // Scroll to the last highlighted item
                var scrollPosition = 0
                // Keeps the index of the last item flagged "Y". For example, flags N, Y, N, Y give
                // 3. With nothing flagged, the list scrolls to position 0.
                for (i in enterpriseTeamMomentsList.details.items.indices) {
                    if (enterpriseTeamMomentsList.details.items[i].highlightFlag == "Y") {
                        scrollPosition = i
                    }
                }

                _binding?.recyclerMoments?.setHasFixedSize(true)
                _binding?.recyclerMoments?.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // A new adapter on each result replaces the filter chips on the first load and the
                // previous day's rows after that.
                _binding?.recyclerMoments?.adapter =
                    RecyclerMomentsAdapter(enterpriseTeamMomentsList.details.items)
                // Posted so the scroll starts after the view has had a chance to handle the new
                // adapter.
                _binding?.recyclerMoments?.post {
                    try {
                        val smoothScroller: RecyclerView.SmoothScroller =
                            object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int {
                                    return SNAP_TO_START
                                }
                            }
                        smoothScroller.targetPosition = scrollPosition
                        _binding?.recyclerMoments?.layoutManager?.startSmoothScroll(smoothScroller)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Binds one moment's peakPerfomamceProfile entries into the nested list inside its row. Each
     * entry shows a name and either a photo or an initial.
     */
    inner class EnterpriseSupremeMembersListAdapter(
        val items: List<EnterpriseTeamMomentsModel.DetailsModel.Item.PeakPerfomamceProfileModel>
    ) : RecyclerView.Adapter<EnterpriseSupremeMembersListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_enterprise_supreme_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val items = items[position]
                holder.txtSupremeProfileName.text = items.profileDisplayName
                // Set before the image check, so a recycled holder never keeps another member's
                // initial.
                holder.txtInitial.text = items.profileName
                if (items.userProfileImage.isNullOrEmpty()) {
                    holder.txtInitial.text = items.profileName
                    visible(holder.txtInitial)
                } else {
                    // URLs containing this host string go through CreatePreSignedUrl.gets3Imageurl
                    // with URL.file, which is the path plus any query. Any other URL is loaded as
                    // given.
                    if (items.userProfileImage.contains("us-west-2.amazonaws.com")) {
                        holder.imgUserProfile.loadCircleCache(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(items.userProfileImage).file
                            )
                        )
                        gone(holder.txtInitial)
                    } else {
                        holder.imgUserProfile.loadCircleCache(items.userProfileImage)
                    }
                    gone(holder.txtInitial)
                }


                println(":// EnterpriseSupremeMembersListAdapter ${items.profileName}")
                println(":// EnterpriseSupremeMembersListAdapter --- ${items.userProfileImage}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val lay_personal_moments_detail: RelativeLayout =
                itemView.findViewById(R.id.lay_personal_moments_detail)
            val txtSupremeProfileName: AppCompatTextView = itemView.findViewById(R.id.txtSupremeProfileName)
            val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
            val imgUserProfile: AppCompatImageView = itemView.findViewById(R.id.imgUserProfile)
        }

    }

    /**
     * Binds one row per moment: title, time text, an image or animation, a colour by type, the
     * nested member list, and the more-info button.
     */
    inner class RecyclerMomentsAdapter(
        val items: List<EnterpriseTeamMomentsModel.DetailsModel.Item>
    ) : RecyclerView.Adapter<RecyclerMomentsAdapter.ViewHolder>() {
        var loadedPosition = -1
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_ep_item_moments))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val items = items[position]
            loadedPosition = position
            try {

                // The default background is set on every bind because the Supreme branch swaps it.
                // Without this, a recycled holder would keep the highlight.
                holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_bg)
                holder.tv_moment_title.text = items.title
                holder.tv_moment_duration.text = items.displayDateTime
                // IMAGE is compared ignoring case and JSON exactly. Any other value changes
                // neither view.
                if (items.imageType.equals("IMAGE", true)) {
                    val loadImagePath =
                        CreatePreSignedUrl.gets3Imageurl(URL(items.imagePath).file)
                    println("Load Image URL ==> $loadImagePath")
                    gone(holder.animation_view)
                    visible(holder.imgMoment)
                    holder.imgMoment.loadCircleCache(loadImagePath)
                } else if (items.imageType == "JSON") {
                    gone(holder.imgMoment)
                    visible(holder.animation_view)
                    try {
                        // The animation JSON is fetched on a background thread because Android
                        // forbids network reads on the main thread. The text is posted back to the
                        // view, where it is parsed and played.
                        val animationUrl = CreatePreSignedUrl.getPreSignedURL2(URL(items.imagePath).file)
                        // A new single-thread executor is created per bind. shutdown right after
                        // execute still lets the queued download run, then ends the thread.
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute {
                            // A failed download returns from the task, so the animation view keeps
                            // whatever it showed before.
                            val fullAnimation = try { URL(animationUrl).readText() } catch (e: Exception) { e.printStackTrace(); return@execute }
                            holder.animation_view.post {
                                holder.animation_view.setAnimationFromJson(fullAnimation)
                                holder.animation_view.playAnimation()
                            }
                        }
                        executor.shutdown()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                when {
                    // Colour by type. Supreme also gets the golden highlight background, Golden
                    // and Productivity only change the title colour, and any other value falls to
                    // the silence colour.
                    items.type == "Supreme" -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ep_supreme
                            )
                        )
                        holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
                    }
                    items.type == "Golden" -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ep_golden1
                            )
                        )
                    }
                    items.type == "Productivity" -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ep_productive1
                            )
                        )
                    }
                    else -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.ep_silence1
                            )
                        )
                    }
                }

                // The nested list is shown only when the moment has profiles. It gets a fresh
                // layout manager and adapter on every bind.
                if (items.peakPerfomamceProfile.size>0) {
                    visible(holder.rvSupremeMemberList)
                    holder.rvSupremeMemberList.setHasFixedSize(true)
                    holder.rvSupremeMemberList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rvSupremeMemberList.adapter = EnterpriseSupremeMembersListAdapter(items.peakPerfomamceProfile)
                } else {
                    gone(holder.rvSupremeMemberList)
                }

                // position is captured at bind time and used as an index into
                // enterpriseTeamMomentsList.details.items, the same list this adapter shows.
                holder.img_more_info.setOnClickListener {
                    showPopupWindow(it, position)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_moment_title =
                v.findViewById(R.id.tv_moment_title) as AppCompatTextView
            val tv_moment_duration =
                v.findViewById(R.id.tv_moment_duration) as AppCompatTextView
            val imgMoment = v.findViewById(R.id.img_moment) as AppCompatImageView
            val img_more_info = v.findViewById(R.id.img_more_info) as AppCompatImageView
            val animation_view = v.findViewById(R.id.anim_view) as LottieAnimationView
            val rvSupremeMemberList: RecyclerView = itemView.findViewById(R.id.rvSupremeMemberList)
            val flRootlayer = v.findViewById(R.id.flRootlayer) as RelativeLayout

        }
    }

    /**
     * Fixed chip labels. Only position 0 is drawn as selected, and no click handler here changes
     * that.
     */
    inner class RecyclerBottomAdapter(val items: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerBottomAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_moments_type_select))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvMomentsType.text = items[position]
            // Both branches set background and text colour, so a recycled holder never keeps the
            // selected look.
            if (position == 0) {
                holder.tvMomentsType.setBackgroundResource(R.drawable.ic_ep_moments_selector)
                holder.tvMomentsType.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.ep_blue
                    )
                )
            } else {
                holder.tvMomentsType.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.transparent
                    )
                )
                holder.tvMomentsType.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ep_gray2
                    )
                )
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentsType = v.findViewById(R.id.tv_moments_type) as AppCompatTextView
        }
    }

    /**
     * Opens the picker at the current day, limited to the server range. The callback from
     * calendarDate updates the label and reloads the data.
     */
    private fun showCalendarPicker(tvdate: TextView) {
        EpCalendarPicker.showNew(
            activity, calendar.time, datepickerModel.startDate, datepickerModel.endDate,
            calendarDate(tvdate)
        )
    }

    /**
     * Callback for EpCalendarPicker. The three strings are joined with spaces and parsed as dd MM
     * yyyy. For example, day "7" and month "3" parse as day 7 of month 3, because single-digit
     * numeric fields are accepted.
     */
    private fun calendarDate(tvdate: TextView) = object : EpCalendarPicker.Companion.OnDateSelect {
        override fun selectedDate(gg: String, mm: String, year: String) {
            try {
                val d = SimpleDateFormat(
                    "dd MM yyyy",
                    Locale.US
                ).parse("$gg $mm $year")
                // Moving calendar first is what makes getMomentsData below request the picked day.
                calendar.time = d
                tvdate.text =
                    SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode))
                        .format(calendar.time)
                getMomentsData()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Builds the more-info popup for the row at clk_position, with a reminder action and an
     * add-or-remove calendar action, anchored at the button's screen coordinates.
     */
    private fun showPopupWindow(a_view: View, clk_position: Int) {
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val u_view = layoutInflater.inflate(
            R.layout.layout_dialog_moments_more_info, null)
        val popupWindow = PopupWindow(u_view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val tvAddReminder = u_view.findViewById(R.id.tv_add_reminder) as AppCompatTextView
        val tvAddRemoveCalendar = u_view.findViewById(R.id.tv_add_remove_calendar) as AppCompatTextView

        tvAddReminder.setOnClickListener {
            try {
                val calendar = Calendar.getInstance(Locale.US)
                val originalFormat = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.US
                )
                // startTime must match yyyy-MM-dd HH:mm:ss. A parse failure or a non-numeric id is
                // caught and logged, and then no alarm and no toast follow.
                calendar.time =
                    originalFormat.parse(enterpriseTeamMomentsList.details.items[clk_position].startTime)
                // The moment id is used as the alarm id, so tapping the same moment again passes
                // the same id.
                val alarmId =
                    enterpriseTeamMomentsList.details.items[clk_position].id.toInt()
                NativeUtils.setEnterpriseMomentsAlarm(
                    alarmId,
                    requireActivity(),
                    calendar.time,
                    enterpriseTeamMomentsList.details.items[clk_position].reminderText
                )
                toast(getString(R.string.str_notification_scheduled))
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        tvAddRemoveCalendar.setOnClickListener {
            // Saved for createDeleteEvents and the methods it calls, which may run only after the
            // permission flow returns. The id list is reset here and reloaded from prefs there.
            selectItem = enterpriseTeamMomentsList.details.items[clk_position]
            enterpriseMoments = ArrayList()
            // Both calendar permissions are required, because deleteEvent reads events and
            // insertEventSample writes them.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    createDeleteEvents()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                permissionAlert()
            }
        }


        // Filled with the button's x and y on screen; the popup is placed from those values.
        val location = IntArray(2)
        a_view.getLocationOnScreen(location)
        popupWindow.showAtLocation(
            a_view,
            Gravity.NO_GRAVITY,
            location[0],
            location[1] - u_view.height
        )
    }

    override fun onFailure(message: String) {}

    /**
     * Only the first load swaps the list for the shimmer; later loads leave the current rows
     * visible.
     */
    override fun onStarted() {
        if (!isFirstLoaded) {
            _binding?.recyclerMoments?.let { gone(it) }
            _binding?.shimmer?.let { visible(it) }
        }
    }

    /**
     * Ends the loading state after each successful request.
     */
    override fun onSuccess() {
        _binding?.shimmer?.let { gone(it) }
        _binding?.recyclerMoments?.let { visible(it) }
    }

    override fun onShowToast(message: String) {}

    /**
     * Only the shimmer is hidden. On a first load, onStarted had already hidden the list, so
     * neither view is visible after this.
     */
    override fun noInternet(isNetAvl: Boolean) {
        _binding?.shimmer?.let { gone(it) }
    }

    /**
     * Explains why calendar access is needed. Yes continues to showPermission, and the dialog can
     * also be cancelled by tapping outside.
     */
    private fun permissionAlert() {
        try {
            val builder =
                AlertDialog.Builder(requireContext())
            builder.setCancelable(true)

            val str_calendar_permission_desc =
                getString(R.string.str_calendar_permission_desc)
            builder.setMessage(str_calendar_permission_desc)
            builder.setPositiveButton(android.R.string.yes) { _, _ ->
                showPermission()
            }
            builder.setNegativeButton(android.R.string.no) { _, _ ->
                builder.create().dismiss()
            }
            val alert = builder.create()
            alert.show()
        } catch (e: Exception) {
            L.e("Error", e.toString())
        }
    }

    /**
     * Requests both calendar permissions when either is missing, and otherwise goes straight to
     * createDeleteEvents. The rationale check only logs; the request is made either way.
     */
    private fun showPermission() {
        try {
            if ((ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CALENDAR
                )
                        != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(
                    requireContext(),
                    READ_CALENDAR
                )
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                println(":// showPermission-1 ")
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_CALENDAR
                    ) &&
                    shouldShowRequestPermissionRationale(
                        READ_CALENDAR
                    )
                ) {
                    println(":// showPermission-2 ")
                }
                println(":// showPermission-3 ")
                requestPermissions(
                    arrayOf(
                        READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    REQUEST_WRITE_CALENDAR
                )
            } else {
                createDeleteEvents()
            }
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }

    /**
     * Routes permission results by request code. The calendar case reads only grantResults[0],
     * which is READ_CALENDAR given the order requested in showPermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The storage case only shows a toast when the first permission is granted.
            PERMISSION_CODE_STORAGE -> if (grantResults.isNotEmpty()) {
                val storagePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (storagePermission) {
                    Toast.makeText(requireContext(), "Permission given", Toast.LENGTH_SHORT).show()
                }
            }
            REQUEST_WRITE_CALENDAR -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    createDeleteEvents()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                // An empty result, which the system can return when the request is interrupted,
                // also shows this denial toast.
                Toast.makeText(requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show()
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Decides whether to remove or add the calendar event for selectItem. The stored JSON array of
     * ids is reloaded into enterpriseMoments. If selectItem.id is found, a confirmation dialog
     * leads to deleteEvent; otherwise insertEventSample adds the event.
     */
    fun createDeleteEvents() {
        // An empty stored string leaves enterpriseMoments as the popup handler reset it, empty, so
        // the final else inserts.
        if (prefs.getEnterpriseMomentsCalendarListModel().isNotEmpty()) {
            val str_rituals_list = prefs.getEnterpriseMomentsCalendarListModel()
            val ritual_list = JSONArray(str_rituals_list)
            L.m("rituals_list", str_rituals_list)
            enterpriseMoments = ArrayList()
            // Each element is read with getString, so ids stored as JSON numbers still compare as
            // text.
            for (i in 0 until ritual_list.length()) {
                val str_reminder = ritual_list.getString(i)
                L.m("upcom_remind_add", str_reminder)
                enterpriseMoments.add(str_reminder)
            }
        }

        // Scans for selectItem.id. A match shows the delete dialog and stops, and reaching the
        // last index without a match inserts. For example, with stored ids [a, b] and b selected:
        // i=0 is not a match and not last, then i=1 matches and the dialog is shown.
        if (enterpriseMoments.size > 0) {
            for (i in enterpriseMoments.indices) {
                try {
                    if (enterpriseMoments[i] == selectItem.id) {
                        val builder = AlertDialog.Builder(requireContext())
                        // Not cancelable, so the user has to pick Yes or No.
                        builder.setCancelable(false)
                        builder.setTitle("")
                        builder.setMessage(getString(R.string.str_delete_calendar_event))
                        builder.setPositiveButton(
                            getString(R.string.str_yes),
                            DialogInterface.OnClickListener { dialog, which ->
                                deleteEvent()
                                dialog.dismiss()
                            })
                        builder.setNegativeButton(
                            getString(R.string.str_no),
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            })
                        val dialog: AlertDialog = builder.create()
                        dialog.show()
                        break
                    } else {
                        if (i == enterpriseMoments.size - 1) {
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
     * Adds selectItem as an event in a device calendar chosen by account name. It then records the
     * moment id in prefs and confirms with a dialog.
     */
    fun insertEventSample() {
        calendarIdTable = CalendarHelper.listCalendarId(requireContext())
        var calId = 0
        // The arrays hold positions in calendarKeys, not calendar ids, until the name-to-id lookup
        // below swaps them. With an empty table no event is created.
        val calendarKeys = Collections.list(calendarIdTable!!.keys()).toTypedArray()
        var selectedCalendarId = false
        var currentCalendarID = 0

        // Prefer the calendar account matching the user's e-mail
        for (j in calendarKeys.indices) {
            if ((prefs.email != null && prefs.email.isNotEmpty())) {
                if (calendarKeys[j] == prefs.email) {
                    currentCalendarID = j
                    selectedCalendarId = true
                    prefs.str_calendar_mail = calendarKeys[j].toString()
                    break
                } else {
                    continue
                }
            } else {
                continue
            }
        }

        // Otherwise fall back to the first account that looks like an e-mail address
        if (!selectedCalendarId) {
            // This is reached only when no key equals prefs.email. If no key is a valid e-mail
            // either, calId stays 0 and the first key is used. deleteEvent later filters by
            // str_calendar_mail.
            for (k in calendarKeys.indices) {
                if (validEmail(calendarKeys[k])) {
                    calId = k
                    prefs.str_calendar_mail = calendarKeys[k].toString()
                    break
                }
            }
        } else {
            calId = currentCalendarID
        }

        // With no calendars, both loops above did nothing; returning here means calendarKeys[0] is
        // never read.
        if (calendarKeys.isEmpty()) return
        val CalendarString: String = calendarKeys[calId].toString()
        L.m("CalendarString", CalendarString)
        // For example, with keys [a, b] and b picked, position 1 is replaced by the id stored
        // under b. This assumes the entry exists and is numeric.
        calId = calendarIdTable!![CalendarString]!!.toInt()
        L.m("CalendarId", calId.toString())
        prefs.str_calendar_id = calId.toString()

        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        val selectItemStartTime = selectItem.startTime
        val selectItemEndTime = selectItem.endTime

        // A time that fails to parse leaves its Calendar at the current moment, so that end of the
        // event falls at the time of the tap.
        try {
            startCal.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(selectItemStartTime)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            endCal.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(selectItemEndTime)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val followStart = startCal.timeInMillis
        val followEnd = endCal.timeInMillis
        // Arguments: the moment text as title, an empty description, a fixed location, start and
        // end millis, two flags, the calendar id and 60 * 24 = 1440. The returned event id is only
        // logged.
        val event_id: String = CalendarHelper.MakeNewCalendarEntry(
            activity,
            selectItem.text,
            "",
            "Somewhere",
            followStart, followEnd,
            false, true,
            calId,
            60 * 24
        )
        L.m("size ", " ==>" + enterpriseMoments.size)
        // No duplicate check is needed on this path, because createDeleteEvents calls
        // insertEventSample only after not finding the id.
        enterpriseMoments.add(selectItem.id)
        L.m("EventId", " $event_id")
        // Persisting the list lets the next createDeleteEvents see this moment as added and offer
        // removal instead.
        prefs.setEnterpriseMomentsCalendarListModel(enterpriseMoments)

        try {
            val adb_reminder_added = AlertDialog.Builder(requireContext())
            adb_reminder_added.setCancelable(true)
            adb_reminder_added.setTitle(getString(R.string.str_reminder_added))
            adb_reminder_added.setMessage(selectItem.text)
            adb_reminder_added.setPositiveButton(android.R.string.yes) { _, _ ->
                adb_reminder_added.create().dismiss()
            }
            val alert = adb_reminder_added.create()
            alert.show()
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }

    /**
     * Queries events of the stored calendar account whose start falls in the window built from
     * selectItem. It deletes those whose title contains the moment text, then drops the id from
     * the stored list.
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
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        val selectItemStartTime = selectItem.startTime

        println(":// selectItemStartTime$selectItemStartTime")

        try {
            startCal.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(selectItemStartTime)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        try {
            endCal.time = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).parse(selectItemStartTime)
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val startEventTime =
            startCal.timeInMillis
        println(":// calendar start time ${startCal.time}")
        val endEventTime = endCal.timeInMillis
        println(":// calendar end time ${endCal.time}")
        println(":// select Mail ${prefs.str_calendar_mail}")
        // account_name is bound through selectionArgs while the time bounds are inlined as
        // numbers; deleted != 1 skips rows already marked deleted.
        val datesSelection =
            "(( dtstart >= $startEventTime ) AND ( dtstart <= $endEventTime ) AND ( deleted != 1 ))" +
                    " AND account_name = ?"
        val selectionArgs = arrayOf("${prefs.str_calendar_mail}")

        val cur :Cursor =requireActivity().contentResolver.query(CalendarContract.Events.CONTENT_URI,projection,datesSelection,selectionArgs,null)!!

        if ((cur != null) && (cur.count > 0) && cur.moveToFirst()) {
            do {
                println(":// column 0 ${cur.getString(0)}")
                println(":// column 1 ${cur.getString(1)}")
                println(":// column 2 ${cur.getString(2)}")
                println(":// column 3 ${cur.getString(3)}")
                println(":// column 4 ${cur.getString(4)}")
                println(":// column 5 ${cur.getString(5)}")
                println(":// column 6 ${cur.getString(6)}")
                println(":// column 7 ${cur.getString(7)}")
                println(":// column 8 ${cur.getString(8)}")
                // Column indexes follow the projection order, so index 8 is _ID and index 1, read
                // as selDesc below, is TITLE.
                val id = cur.getString(8)
                println(":// column ----------- ")
                val selDesc = cur.getString(1)
                // This is a substring match, so every event in the window whose title contains the
                // moment text is deleted.
                if (selDesc.contains(selectItem.text)) {
                    if (CalendarHelper.DeleteCalendarEntry(App.appContext, id.toInt()) == 1) {
                        toast(getString(R.string.str_rituals_deleted))
                    }
                }
            } while (cur.moveToNext())

        }
        cur.close()
        // The id is removed even when no event matched, so the next tap on this moment goes to
        // insert again.
        enterpriseMoments.remove(selectItem.id)
        L.m("size ", " ==>" + enterpriseMoments.size)
        prefs.setEnterpriseMomentsCalendarListModel(enterpriseMoments)
    }

    /**
     * Matches the whole string against the platform EMAIL_ADDRESS pattern. insertEventSample uses
     * it to pick an account name that looks like an e-mail address.
     */
    private fun validEmail(general: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(general).matches()
    }
}
