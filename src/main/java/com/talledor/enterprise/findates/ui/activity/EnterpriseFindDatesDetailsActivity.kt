/*
 * Shows a month calendar for one muhurta, colours the dates the view model returns, and lists the
 * timed items for a chosen date below the grid. onCreate reads ids, colours and month bounds from
 * the intent and prefs, draws an uncoloured grid, and wires month navigation, the filter popup and
 * the location picker. It then calls getFindDatesDetails, which registers the observers and sends
 * the first month request. Month requests (upateFindDates) and date requests (getFindSelectedData)
 * both read the shared `calendar` cursor and the place fields, so the cursor must be moved before
 * either is sent. Details results redraw the grid through loadCalendar, selected-date results
 * rebuild the item list through updateData, and the EnterpriseListener callbacks show or hide the
 * progress bar.
 */
package com.talledor.enterprise.findates.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseFindDatesDetailsBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.enterprise.findates.adapter.EnterpriseFindatesSupremeAdapter
import com.talledor.enterprise.findates.model.EnterpriseFindDatesDetailsModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesSelectedModel
import com.talledor.enterprise.findates.ui.fragment.EnterpriseFindatesFragment
import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.alert
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import timber.log.Timber

class EnterpriseFindDatesDetailsActivity : BaseActivity(), EnterpriseListener {

    private lateinit var binding: ActivityEnterpriseFindDatesDetailsBinding
    private var profileId: String = ""
    private var profileName: String = ""
    private var profileImage: String = ""
    /**
     * These hold the profile chosen in the profile dialog until the default-location save succeeds
     * in onActivityResult. Only then are they copied into profileId, profileName and profileImage,
     * so a failed save leaves the current profile unchanged.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""
    /**
     * This is sent as "MuhurtaId" in both request maps. Picking an entry in the filter popup
     * replaces it.
     */
    private var MuhurtaId: String = ""
    private var isOpenedFromPush: Boolean = false
    private var MuhurtaTitle: String = ""
    /**
     * Prev/next navigation compares only the "yyyy-MM" prefix of these strings with the cursor
     * month. They must therefore begin with a four-digit year, a dash and a two-digit month.
     */
    private var minDate: String = ""
    private var maxDate: String = ""
    /**
     * This is the one cursor shared by the grid, navigation and both requests. Its month decides
     * the grid and "MonthYear", and its day-of-month decides the "Date" of a date request.
     * Calendar.getInstance starts it at the current time.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    private var placeName: String? = ""
    /**
     * These are nullable because onActivityResult assigns them straight from intent extras. Both
     * request builders send an empty string when they are null.
     */
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * This comes from prefs at start and later from GetUTC, and it is sent unchanged as
     * "LocationOffset".
     */
    private var locationOffset: String = ""
    /**
     * These are hex colour strings without the leading '#'. Every use prepends '#' before
     * Color.parseColor, which throws IllegalArgumentException on an empty or malformed value, so
     * these calls sit inside try blocks.
     */
    private var dateHighlightColor: String = ""
    private var dateHighlightShadow: String = ""
    private var masterToken: String = ""
    private var findatesTopics: String = ""

    /**
     * Holds the entries shown in the filter popup. onCreate takes them from
     * EnterpriseFindatesFragment.findatesList, and popup positions index this list directly.
     */
    private var fdFilterList = java.util.ArrayList<EnterpriseFindDatesModel.Item>()

    @get:Inject
    val viewModel: EnterpriseFindDatesViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseFindDatesViewModel::class.java)
    }

    /**
     * One grid cell. Padding cells use "0" for day, month and year, and the adapter draws them
     * blank. A non-empty layoutColorCode marks a date the service returned. A highlightDay of "Y"
     * makes the cell draw as selected on its first bind.
     */
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "" ,
        var textColor: String = "" ,
        var highlightDay: String = ""
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("ep_finddates")
        binding = ActivityEnterpriseFindDatesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /**
         * Intent extras take priority. The profile values fall back to prefs, and the colours,
         * token and topics fall back to empty strings.
         */
        profileId = intent?.getStringExtra("profileId") ?: prefs.profileId
        profileName = intent?.getStringExtra("profileName") ?: prefs.profileName
        profileImage = intent?.getStringExtra("profileImage") ?: prefs.profileImage
        dateHighlightColor = intent?.getStringExtra("dateHighlightColor") ?: ""
        dateHighlightShadow = intent?.getStringExtra("dateHighlightShadow") ?: ""
        masterToken = intent?.getStringExtra("masterToken") ?: ""
        findatesTopics = intent?.getStringExtra("findatesTopics") ?: ""

        println(":// findates list size " + findatesTopics)

        /**
         * The filter popup's AdapterEnterprises.getView inflates its rows with this inflater, so
         * it must be set before the popup can open.
         */
        inflaterprofile = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * When no extras are given, the id falls back to "-", the title to a localized string, and
         * the month bounds to fixed strings.
         */
        MuhurtaId = intent?.getStringExtra("MuhurtaId") ?: "-"
        MuhurtaTitle = intent?.getStringExtra("MuhurtaTitle") ?: getString(R.string.str_muhurta_detail)
        minDate = intent?.getStringExtra("minDate") ?: "2023-11-01"
        maxDate = intent?.getStringExtra("maxDate") ?: "2024-11-01"
        /**
         * The place starts from the saved prefs location. The in-screen picker (request code 1)
         * changes only these fields and never writes back to prefs.
         */
        placeName = prefs.city
        latitude = prefs.latitude
        longitude = prefs.longitude
        locationOffset = prefs.locationOffset

        binding.tvPageName.setText(MuhurtaTitle)
        binding.txtPageTitle.setText(MuhurtaTitle)
        binding.tvLocationName.setText(placeName)

        /**
         * The top circle and vertical line take the shadow colour, and the arrows take the
         * highlight colour. imgCalNav shares the wrapped next drawable with calNext. A bad colour
         * string stops the rest of this block, but the steps already done stay applied.
         */
        try {
            binding.topVeritcalView.setBackgroundColor(Color.parseColor("#$dateHighlightShadow"));
            val drawable = AppCompatResources.getDrawable(this, R.drawable.muhurtha_circle_border)
            val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
            DrawableCompat.setTint(
                wrappedDrawable,
                Color.parseColor("#$dateHighlightShadow")
            )
            binding.imgtopCircleView.setImageDrawable(wrappedDrawable)

            // Prev Drawable
            val drawableprev = AppCompatResources.getDrawable(this, R.drawable.ic_new_cal_prev)
            val wrappedCalDrawablePrev: Drawable = DrawableCompat.wrap(drawableprev!!)
            DrawableCompat.setTint(
                wrappedCalDrawablePrev,
                Color.parseColor("#$dateHighlightColor")
            )
            binding.calPrev.setImageDrawable(wrappedCalDrawablePrev)

            // Next Drawables
            val drawablenext = AppCompatResources.getDrawable(this, R.drawable.ic_new_cal_next)
            val wrappedCalDrawableNext: Drawable = DrawableCompat.wrap(drawablenext!!)
            DrawableCompat.setTint(
                wrappedCalDrawableNext,
                Color.parseColor("#$dateHighlightColor")
            )
            binding.calNext.setImageDrawable(wrappedCalDrawableNext)
            binding.imgCalNav.setImageDrawable(wrappedCalDrawableNext)


        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        /**
         * The placeholder adapter is replaced at once by loadCalendar(), which draws the current
         * month with no colours before any response arrives.
         */
        binding.calRecyclerView.setHasFixedSize(true)
        binding.calRecyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.calRecyclerView.adapter = EmptyAdapter()

        loadCalendar()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        /**
         * The cursor month is checked before it moves. If it already equals minDate's month, the
         * alert is shown and nothing is requested, so the grid cannot go before the first allowed
         * month.
         */
        binding.calPrev.setOnClickListener {
            val currentMonthYear = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)

            if (minDate.startsWith(currentMonthYear)) {
                alert(
                    this,
                    getString(R.string.str_oops),
                    getString(R.string.str_sorry_unable_to_process_date)
                )
            } else {
                loadCalendar(-1)
                // Re-requests the details for the month just shown; the observer set once in
                // getFindDatesDetails redraws the grid with its coloured dates.
                upateFindDates()
            }
        }

        /**
         * This mirrors the prev button against maxDate, so the grid cannot go past the last
         * allowed month.
         */
        binding.calNext.setOnClickListener {
            val currentMonthYear = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)

            if (maxDate.startsWith(currentMonthYear)) {
                alert(
                    this,
                    getString(R.string.str_oops),
                    getString(R.string.str_sorry_unable_to_process_date)
                )
            } else {
                loadCalendar(1)
                upateFindDates()
            }
        }

        /**
         * The popup adapter and its click handler both read fdFilterList, so the list is taken
         * here before either can run.
         */
        fdFilterList = EnterpriseFindatesFragment.findatesList
        binding.epFindatesFilter.setOnClickListener {
            showPopupWindow(binding.epFindatesFilter)
        }

        /**
         * Request code 1 marks the in-screen location picker. onActivityResult uses it to tell
         * this result apart from Constants.profileDefaultLocationRequestCode.
         */
        binding.layoutLocationPicker.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(intent, 1)
            } catch (ex: java.lang.Exception) {
                Timber.d(ex)
            }
        }

        /**
         * This only reaches getFindDatesDetails, which registers the observers. It must run once
         * per activity instance.
         */
        setProfileImage()
    }

    /**
     * Builds the cells for the cursor month: leading blanks up to the weekday of the 1st, one
     * DayModel per day, then trailing blanks up to a multiple of seven. Dates in model are then
     * coloured. A non-zero monthChange moves the cursor first. Calendar.add keeps the
     * day-of-month, or lowers it to the new month's last day, so the 31st moved into a 30-day
     * month becomes the 30th.
     */
    private fun loadCalendar(
        monthChange: Int = 0,
        model: EnterpriseFindDatesDetailsModel.DetailsModel? = null
    ) {
        if (monthChange != 0) {
            calendar.add(Calendar.MONTH, monthChange)
        }
        // Get the number of days in the current month
        val lastDayOfMonth = calendar.getActualMaximum(Calendar.DATE)
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        // A separate Calendar builds the first date, so the cursor's day-of-month is left
        // untouched.
        val firstDateOfMonth = getFirstDateOf(currentMonth, currentYear)
        // The weekday is formatted in Locale.US so the English keys below match whatever the app
        // language is. The month header uses the user's language code.
        val day_flag = SimpleDateFormat("EEEE", Locale.US).format(firstDateOfMonth).lowercase()
        val sdf = SimpleDateFormat("MMM yyyy", Locale(prefs.selectlanguagecode))
        binding.monthName.setText(sdf.format(calendar.time))
        var startoffset = 0
        // Columns run from Sunday to Saturday. For example, a month whose 1st falls on a Wednesday
        // gets 3 leading blanks.
        when (day_flag) {
            "sunday" -> {
                startoffset = 0
            }

            "monday" -> {
                startoffset = 1
            }

            "tuesday" -> {
                startoffset = 2
            }

            "wednesday" -> {
                startoffset = 3
            }

            "thursday" -> {
                startoffset = 4
            }

            "friday" -> {
                startoffset = 5
            }

            "saturday" -> {
                startoffset = 6
            }
        }
        val items = mutableListOf<DayModel>()
        for (day in 1..startoffset) {
            items.add(DayModel("0", "0", "0", ""))
        }
        for (day in 1..lastDayOfMonth) {
            items.add(
                DayModel(
                    day.toString(),
                    (currentMonth + 1).toString(),
                    currentYear.toString(),
                    ""
                )
            )
        }

        var endoffset = 0

        // This pads the grid to whole weeks, so the offset equals (7 - size % 7) % 7. Example: 3
        // blanks + 30 days = 33 cells, and 33 % 7 = 5 gives 2 trailing blanks, for 35 cells in 5
        // rows.
        when (items.size % 7) {
            0 -> endoffset = 0
            1 -> endoffset = 6
            2 -> endoffset = 5
            3 -> endoffset = 4
            4 -> endoffset = 3
            5 -> endoffset = 2
            6 -> endoffset = 1

        }

        for (day in 1..endoffset) {
            items.add(DayModel("0", "0", "0", ""))
        }

        try {
            binding.topVeritcalView.setBackgroundColor(Color.parseColor("#$dateHighlightShadow"));
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Each cell is rebuilt as "yyyy-MM-dd" with twoDigit padding and compared with every
        // returned date, so the work is cells times returned dates. Padding cells carry year "0"
        // and so never match a four-digit-year date.
        if (model != null) {
            for (date in model.calendarData) {
                for (index in 0 until items.size) {
                    if (items[index].year + "-" + twoDigit(items[index].month.toInt()).toString() + "-" + twoDigit(
                            items[index].day.toInt()
                        ).toString() == date.date
                    ) {
                        // The circle colour comes from the response, while the text colour is
                        // whatever the filter colour is when the response arrives.
                        items[index].layoutColorCode = date.colour_Code
                        items[index].textColor = dateHighlightColor;
                        items[index].highlightDay = date.highlightFlag
                    }
                }
            }
        }
        // A new adapter is made on each redraw, so selectedPosition goes back to -1 every time the
        // grid reloads.
        binding.calRecyclerView.setHasFixedSize(true)
        binding.calRecyclerView.setNestedScrollingEnabled(false)
        binding.calRecyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.calRecyclerView.adapter = CalendarAdapter(items)
    }

    /**
     * selectedPosition is the index of the last tapped cell. A tap rebinds every cell through
     * notifyDataSetChanged so the previous selection is cleared.
     */
    private inner class CalendarAdapter(val items: List<DayModel>) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
        var selectedPosition: Int = -1

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * Draws one of three looks. Selected or flagged cells get white 24sp text over a
             * circle tinted with textColor. Coloured dates get a clickable circle tinted with
             * layoutColorCode. Plain cells get black 20sp text with the circle hidden.
             */
            fun bind(item: DayModel, position: Int) {
                itemView.findViewById<TextView>(R.id.tv_line).gone()
                itemView.findViewById<TextView>(R.id.tvDot).gone()
                val day = itemView.findViewById<TextView>(R.id.tvDay)
                if (item.day.equals("0")) {
                    day.setText("")
                } else {
                    day.setText(item.day);
                }
                day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                println(":// hightlight- flag- " +item.highlightDay)
                println(":// hightlight- flag " +item.day)
                println(":// hightlight- flag " +item.textColor)
                // A "Y" flag is used up here by being set to "N". After a tap or rebind, only
                // selectedPosition keeps a cell drawn as selected.
                if (( selectedPosition == position) || (item.highlightDay.equals("Y", ignoreCase = true))  ) {
                    item.highlightDay = "N"
                    day.setTextColor(Color.parseColor("#FFFFFF"))
                    try {
                        val drawable =
                            AppCompatResources.getDrawable(itemView.context, R.drawable.circle_yellow)
                        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor("#${item.textColor}")
                        )
                        val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                        selectDate.visible()
                        selectDate.setImageDrawable(wrappedDrawable)
                        day.setTypeface(
                            ResourcesCompat.getFont(
                                itemView.context,
                                R.font.inter_regular
                            )
                        )
                        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    // A non-empty layoutColorCode means the service returned this date. Only these
                    // cells get a circle and a tap handler.
                    if (item.layoutColorCode.isNotEmpty()) {
                        if (item.textColor.isNullOrEmpty()){
                            day.setTextColor(ContextCompat.getColor(itemView.context, R.color.ep_black))
                        }
                        else{
                        day.setTextColor(Color.parseColor("#${item.textColor}"))
                        }
                        val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                        selectDate.visible()
                        try {
                            val drawable = AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.circle_yellow
                            )
                            val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
                            DrawableCompat.setTint(
                                wrappedDrawable,
                                Color.parseColor("#${item.layoutColorCode}")
                            )
                            itemView.findViewById<ImageView>(R.id.select_date).setImageDrawable(wrappedDrawable)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        day.setTypeface(
                            ResourcesCompat.getFont(
                                itemView.context,
                                R.font.inter_regular
                            )
                        )
                        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                        // A tap moves the cursor's day-of-month to this cell and marks it
                        // selected. It then redraws all cells and requests this date's items. The
                        // cell belongs to the cursor month, so the month does not change.
                        selectDate.setOnClickListener {
                            println(":// date selected "+item.day)
                            println(":// date selected "+item.month)
                            calendar.set(Calendar.DATE, item.day.toInt() )
                            selectedPosition = position
                            item.highlightDay = "N"
                            notifyDataSetChanged();
                            getFindSelectedData()
                        }
                    } else {
                        // The circle is made invisible rather than gone, so plain cells keep the
                        // same size as coloured ones in the grid.
                        day.setTextColor(ContextCompat.getColor(this@EnterpriseFindDatesDetailsActivity,R.color.ep_black))
                        val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                        selectDate.invisible()
                        day.setTypeface(
                            ResourcesCompat.getFont(
                                itemView.context,
                                R.font.inter_regular
                            )
                        )
                        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }

            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // Every cell uses the same layout and carries no view types, so any holder can show
            // any DayModel.
            return ViewHolder(
                parent.inflate(R.layout.ep_finddate_cal_item_list)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], position)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Starts a fresh Calendar at the current time, sets the month and year, and moves the day to
     * the 1st. The time of day stays the current one, which only the weekday lookup uses.
     */
    private fun getFirstDateOf(month: Int, year: Int): java.util.Date {
        val calendar = Calendar.getInstance(Locale.US)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE))
        return calendar.time
    }

    private lateinit var inflaterprofile: LayoutInflater
    /**
     * Opens the profile picker. The choice goes into the temp fields, and defaultLocationAlert's
     * callback opens LocationSearchActivity with the profile request code. onActivityResult then
     * saves the location and commits the profile.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(
            this,
            view,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {

                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                ) {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    defaultLocationAlert(this@EnterpriseFindDatesDetailsActivity, profileName) {
                        val intent = Intent(
                            this@EnterpriseFindDatesDetailsActivity,
                            LocationSearchActivity::class.java
                        )
                        startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                    }
                }
            })
    }

    /**
     * This only calls getFindDatesDetails and touches no image.
     */
    private fun setProfileImage() {
        getFindDatesDetails()
    }

    /**
     * Both branches act only when the result is OK and carries a "PLACE" extra. The profile branch
     * saves the location through NativeUtils, then commits the temp profile and re-requests the
     * month. Request 1 changes the screen's place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.profileDefaultLocationRequestCode && data != null && data.hasExtra("PLACE")) {
                val sPlace = data.getStringExtra("PLACE") ?: ""
                val sLatitude = data.getStringExtra("LATITUDE") ?: ""
                val sLongitude = data.getStringExtra("LONGITUDE") ?: ""
                NativeUtils.setProfileDefaultLocation(
                    this, tempProfileId, sPlace,
                    sLatitude, sLongitude,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            upateFindDates()
                        }

                        override fun onFailure() {
                            toast(this@EnterpriseFindDatesDetailsActivity, getString(R.string.str_oops_try_later))
                        }
                    })
            }
            if (requestCode == 1 && data != null && data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                latitude = data.getStringExtra("LATITUDE")
                longitude = data.getStringExtra("LONGITUDE")
                binding.tvLocationName.setText(placeName)


                // Without a network or a latitude, the new place is shown but no request goes out
                // now. The next navigation or filter pick sends it with the new place and the old
                // offset.
                if (NativeUtils.isNetworkAvailable(this) && latitude!!.isNotEmpty()) {
                    // The offset has to arrive before the month request, so the request is sent
                    // from inside the callback.
                    GetUTC(this, latitude!!, longitude!!, object : GetUTC.Callback {
                        override fun onResponse(offSet: String?) {
                            locationOffset = offSet!!
                            upateFindDates()
                        }
                    })
                }

            }
        }
    }

    private fun getFindDatesDetails() {
        // With this listener set, the view model's onStarted, onSuccess and onFailure calls toggle
        // the progress bar.
        viewModel.setListener(this)
        upateFindDates()
        // Called once, from onCreate: an observer added later would at once get the month
        // answered before and move the cursor back to it.
        // Each details emission moves the cursor to the first date flagged "Y" and loads that
        // date's items, then redraws the grid of the cursor's month with the coloured dates, so
        // the month shown is the month answered. The break stops at the first flagged date, so
        // later flagged dates do not trigger further requests.
        viewModel.findDatesDetailsLiveData.observe(this) {
            println(":// findates details " + it.details)
            for (caldate in it.details.calendarData) {
                if (caldate.highlightFlag.equals("Y", ignoreCase = true)) {
                    // The returned date strings must be "yyyy-MM-dd", the same shape loadCalendar
                    // matches against.
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    calendar.time = format.parse(caldate.date)
                    getFindSelectedData()
                    break
                }
            }
            loadCalendar(0, it.details)
        }
        // Selected-date results replace the list of items below the grid.
        viewModel.findDatesSelectLiveData.observe(this) {
            updateData(it)
        }
    }

    /**
     * Sends the same keys as the month request plus "Date", taken from the cursor. Callers must
     * set the cursor's day first, and both the cell tap and the details observer do so before
     * calling this.
     */
    private fun getFindSelectedData() {
        val currentMonthYear =
            SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.time)
        var inputString: HashMap<String, String> = HashMap();

        inputString.put(
            "MasterToken",
            masterToken
        )
        inputString.put(
            "MonthYear",
            currentMonthYear
        )

        inputString.put(
            "MuhurtaId",
            MuhurtaId
        )

        val currentDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        inputString.put(
            "Date",
            currentDate
        )
        inputString.put("Place", placeName ?: "")
        inputString.put("Latitude", latitude ?: "")
        inputString.put("Longitude", longitude ?: "")
        inputString.put("LocationOffset", locationOffset)

        viewModel.epFindDatesSelDate(inputString)
    }

    /**
     * The month-level request carries no Date. MasterToken, MonthYear, MuhurtaId and the screen's
     * place select which dates come back for the grid.
     */
    private fun upateFindDates() {
        // Any exception while building or sending the request is logged, and no request goes out.
        try {
            val currentMonthYear =
                SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.time)
            var inputString: HashMap<String, String> = HashMap();

            inputString.put(
                "MasterToken",
                masterToken
            )
            inputString.put(
                "MonthYear",
                currentMonthYear
            )

            inputString.put(
                "MuhurtaId",
                MuhurtaId
            )
            inputString.put("Place", placeName ?: "")
            inputString.put("Latitude", latitude ?: "")
            inputString.put("Longitude", longitude ?: "")
            inputString.put("LocationOffset", locationOffset)
            viewModel.epFindDatesDetails(inputString)

        } catch(ex: java.lang.Exception){
            Timber.e(ex)
        }
    }

    /**
     * These callbacks only show or hide the progress bar. noInternet and onShowToast do nothing,
     * and failure messages are not shown.
     */
    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onStarted() {
        binding.progressbar.visible()
    }

    override fun onSuccess() {
        binding.progressbar.gone()
    }

    override fun onFailure(message: String) {
        binding.progressbar.gone()
    }

    override fun onShowToast(message: String) {
    }

    /**
     * The list is rebuilt only when successFlag is "Y". Any other flag leaves the previous date's
     * rows in place.
     */
    fun updateData(model: EnterpriseFindDatesSelectedModel) {
        if (model.successFlag == "Y") {


            // Old rows are removed first, so repeated selections never stack their items.
            binding.layoutContainer.removeAllViews()

            try {
                // Null items leave the container empty. Any exception inside the loop stops the
                // rows that follow, but the rows already added stay.
                model.details.items?.forEachIndexed { index, result ->

                    var viewItem: View = binding.layoutContainer.inflate(
                        R.layout.ep_item_muhurta_detail
                    )

                    val tvDayNumber = viewItem.findViewById<TextView>(R.id.tvDayNumber)
                    val tvDayText = viewItem.findViewById<TextView>(R.id.tvDayText)
                    val tvTimings = viewItem.findViewById<TextView>(R.id.tvTimings)
                    val tvNakshatra = viewItem.findViewById<TextView>(R.id.tvNakshatra)
                    val layoutImage = viewItem.findViewById<LinearLayout>(R.id.layoutImage)
                    val verticalView = viewItem.findViewById<View>(R.id.verticalView)
                    val verticalViewTop = viewItem.findViewById<View>(R.id.verticalViewTop)
                    val rvSupreme = viewItem.findViewById<RecyclerView>(R.id.rvSupermeMember)
                    val imgBackground = viewItem.findViewById<ImageView>(R.id.imgCircle)

                    verticalView.setBackgroundColor(Color.parseColor("#$dateHighlightShadow"));
                    verticalViewTop.setBackgroundColor(Color.parseColor("#$dateHighlightShadow"));

                    // Each row gets its own vertical list of the item's profiles, tinted with the
                    // current filter colours.
                    rvSupreme.visible()
                    rvSupreme.setHasFixedSize(true)
                    rvSupreme.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                    rvSupreme.adapter = EnterpriseFindatesSupremeAdapter( result.peakPerfomamceProfile,dateHighlightColor,dateHighlightShadow)


                    // The day number and day name show only on the first row, so the day heading
                    // appears once at the top of the list.
                    if (index == 0) {
                        tvDayText.visible()
                        tvDayNumber.visible()
                    } else {
                        tvDayText.gone()
                        tvDayNumber.gone()
                    }
                    try {
                        val drawable =
                            AppCompatResources.getDrawable(
                                this,
                                R.drawable.muhurtha_circle_border
                            )
                        val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable!!)
                        DrawableCompat.setTint(
                            wrappedDrawable,
                            Color.parseColor("#$dateHighlightShadow")
                        )
                        imgBackground.setImageDrawable(wrappedDrawable)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    layoutImage.gone()

                    tvDayNumber.text = result.day
                    tvDayText.text = result.day_Name
                    tvTimings.text = result.time
                    tvNakshatra.text = result.nakshatra + " " + result.nakshatra_Suffix
                    binding.layoutContainer.addView(viewItem)
                }
            } catch(ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    private fun showPopupWindow(anchorView: View, clickPosition: Int) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ep_findates_item_select, null)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)


        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1] - popupWindow.contentView.height

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }


    /**
     * Lists the fdFilterList titles below the filter anchor. Picking one switches MuhurtaId, the
     * title and both colours, then re-requests the cursor month.
     */
    fun showPopupWindow(anchorView: AppCompatTextView) {
        // Inflate the popup's layout
        val inflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_dialog_enterprises, null)

        // Create the PopupWindow
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val listView = popupView.findViewById<ListView>(R.id.lstview)

        try {
            val adapter = AdapterEnterprises()
            listView?.setAdapter(adapter)

            // position indexes fdFilterList directly, so the adapter and the list must keep the
            // same order.
            listView.setOnItemClickListener { parent, view, position, id ->
                try {
                    MuhurtaId = fdFilterList.get(position).id
                    binding.txtPageTitle.setText(fdFilterList.get(position).title)
                    dateHighlightColor = fdFilterList.get(position).textColor
                    dateHighlightShadow = fdFilterList.get(position).colorCode

                    // The grid picks up the new colours when this response arrives, and
                    // topVeritcalView is re-tinted on the next loadCalendar. The arrow and circle
                    // tints set in onCreate are not redone here.
                    upateFindDates()
                    popupWindow.dismiss();
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        } catch (e: JSONException) {
            Timber.d(e);
        }
        // Show the PopupWindow
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }


    /**
     * This only defers to the base behaviour, which finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Rows show the fdFilterList titles. getView reuses convertView through the ViewHolder stored
     * in its tag, so only new rows are inflated.
     */
    private inner class AdapterEnterprises : BaseAdapter() {
        override fun getCount(): Int {
            return fdFilterList.size
        }

        override fun getItem(pos: Int): Any {
            return fdFilterList.get(pos)
        }

        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val holder: ViewHolder
            if (view == null) {
                holder = ViewHolder()
                // Uses the inflater set in onCreate, so the adapter cannot be used before onCreate
                // has run.
                view = inflaterprofile.inflate(R.layout.ep_relation_row, null)
                holder.textView = view.findViewById(R.id.relation) as TextView
                holder.llRootLayer = view.findViewById(R.id.llRootLayer) as LinearLayout
                view.setTag(holder)
            } else {
                holder = view.getTag() as ViewHolder
            }

            holder.textView?.setText(fdFilterList.get(position).title)

            return view!!
        }

        /**
         * This holds the row's views so they are looked up once, when the row is created.
         */
        inner class ViewHolder {
            var textView: TextView? = null
            var llRootLayer: LinearLayout? = null
        }
    }
}
