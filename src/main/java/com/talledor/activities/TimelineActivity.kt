/*
 * Drives a calendar timeline screen: a seven-column grid of day cells showing either one week or
 * the whole month, plus an hourly DayView and a list of the selected day's events. The mutable
 * calendar field is the single cursor every step shares. The prev/next buttons and day taps move
 * it, loadCalendar rebuilds the month grid around it, and getCalendarData fetches that month's
 * coloured day info from the server and merges it into the grid through loadCalendar. The week
 * list is a filtered view of the month list that holds the same DayModel objects, and loadCalendar
 * ends by re-applying the current mode so that list is refreshed. onEventsChange turns Event
 * objects into positioned DayView children and list rows, and tapping one opens either a detail
 * dialog or the system calendar's insert screen.
 */
package com.talledor.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.ChooseCalendarBottomSheet
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.bottomsheets.EventDetailDialogFragment
import com.talledor.dayview.DayView
import com.talledor.dayview.ReadCalendars
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.models.Models.CalendarModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.Services
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements ChooseCalendarBottomSheet.OnPickedListener, so the chosen device calendar id arrives
 * through calendarPicked.
 */
class TimelineActivity : BaseActivity(), ChooseCalendarBottomSheet.OnPickedListener {
    /**
     * Created in onCreate before the first loadCalendar. The ?. calls in the select methods do
     * nothing if they run before it exists.
     */
    private var calendarAdapter: CalendarAdapter? = null
    /**
     * Set in onCreate when either READ_CALENDAR or WRITE_CALENDAR is granted. readCalendarEvent
     * also requires prefs.canReadEvents to be true.
     */
    private var canReadEvents = false
    /**
     * True when the activity was started by an ACTION_VIEW intent carrying data. onBackPressed
     * then routes to the default activity.
     */
    private var isOpenedFromPush = false

    /**
     * Limits the auto-scroll to the current hour in onEventsChange to once per activity instance,
     * so later event updates for today leave the scroll position alone.
     */
    private var isScrolledToTime = false
    /**
     * The chosen device calendar. It starts equal to unknownId, which readCalendarEvent treats as
     * no calendar and calendarPicked treats as a reason to open CalendarWebLoginActivity.
     */
    var calendarId: Long = -1L
    val unknownId: Long = -1L

    /**
     * Chooses which list CalendarAdapter shows and how the prev/next buttons step: WEEK moves by
     * seven days, MONTH by one month.
     */
    private var calendarState = CalendarState.WEEK

    private val DAY_OF_MONTH = Calendar.DAY_OF_MONTH
    private val MONTH = Calendar.MONTH
    private val WEEK_OF_MONTH = Calendar.WEEK_OF_MONTH
    private val YEAR = Calendar.YEAR

    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

    /**
     * The day that loadCalendar highlights and loads moments for when the server returns an entry
     * for it. Prev/next set it to the moved cursor, and a day tap sets it to midnight of the
     * tapped date.
     */
    private var selectedDate = Date()
    /**
     * The shared cursor for the whole screen. Calendar.getInstance(Locale.US) treats Sunday as the
     * first day of the week, which matches the Sunday-equals-0 indexing in loadCalendar and the
     * WEEK_OF_MONTH numbers used to split weeks. Helpers clone it before moving it.
     */
    val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * The whole-week grid for the displayed month: leading days from the previous month, every day
     * of the month, then trailing days of the next month. Its size is therefore always a multiple
     * of 7.
     */
    private val monthCalendarDayModels: MutableList<DayModel> = mutableListOf()
    /**
     * The cells of the cursor's week, as the same objects found in monthCalendarDayModels. A
     * highlight change made through one list is visible through the other.
     */
    private val weekCalendarDayModels: MutableList<DayModel> = mutableListOf()

    /**
     * Requests the cursor month's day info and passes it to loadCalendar. With no network it does
     * nothing. Only a successful HTTP response with successFlag "Y" reaches loadCalendar; failures
     * and exceptions are only logged, and the progress HUD is hidden on both callback paths.
     */
    private fun getCalendarData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // Month and year come from the cursor, so callers move the cursor first. A cursor
            // anywhere in the fourth month sends Month "04".
            val month = SimpleDateFormat("MM", Locale.US).format(calendar.time)
            val year = SimpleDateFormat("yyyy", Locale.US).format(calendar.time)

            val params = HashMap<String, String>()
            params["ProfileId"] = prefs.profileId
            params["DetailDate"] = ""
            params["Month"] = month
            params["Year"] = year
            params["CalendarFlag"] = "Y"

            GetRetrofit.api().getCalendarData(params).enqueue(object : Callback<CalendarModel> {
                override fun onFailure(call: Call<CalendarModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

                override fun onResponse(
                    call: Call<CalendarModel>,
                    response: Response<CalendarModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            val responseModel = response.body()
                            if (responseModel != null && responseModel.successFlag == "Y") {
                                try {
                                    // Lifetime buyers and users with no stored trial expiry get
                                    // the full response. Everyone else gets the filtered copy
                                    // built below.
                                    if (!Pricing.lifeTime) {
                                        if (prefs.trialExpiredDateTime.isNotEmpty()) {
                                            // Trial users only see days up to one day after the trial expiry
                                            val expiredAt = Calendar.getInstance()
                                            // A parse failure here is caught by the inner catch,
                                            // so loadCalendar is not called and no server colours
                                            // are applied.
                                            expiredAt.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                                    .parse(prefs.trialExpiredDateTime)
                                            expiredAt.add(Calendar.DAY_OF_MONTH, 1)
                                            // A new model is built rather than filtering in place,
                                            // so responseModel itself is left unchanged. Only the
                                            // top-level fields and the kept items are carried
                                            // over.
                                            val clonedModel = CalendarModel()
                                            clonedModel.successFlag = responseModel.successFlag
                                            clonedModel.serverCurrentTime = responseModel.serverCurrentTime
                                            clonedModel.timezone = responseModel.timezone
                                            clonedModel.tz = responseModel.tz
                                            clonedModel.details = CalendarModel.DetailsModel()
                                            clonedModel.details.successFlag = responseModel.details.successFlag
                                            clonedModel.details.items = ArrayList()
                                            responseModel.details.items.forEach {
                                                // Item dates are day-only, so they parse to
                                                // midnight. Example: an expiry at 18:00 on day D
                                                // becomes 18:00 on D+1 after the add; an item for
                                                // D+1 passes, while an item for D+2 is dropped.
                                                val dt = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it.date)
                                                if (dt.time <= expiredAt.time.time) {
                                                    clonedModel.details.items.add(it)
                                                }
                                            }
                                            loadCalendar(clonedModel)
                                        } else {
                                            loadCalendar(responseModel)
                                        }
                                    } else {
                                        loadCalendar(responseModel)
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
            })
        }
    }

    /**
     * Fetches detail for the cursor's date, not the item's own day fields, together with the
     * item's colour code, then opens DayInfoBottomSheet. The sheet's date and model are assigned
     * through DayInfoBottomSheet's class-level properties before the sheet is created and shown.
     */
    private fun getDayData(item: DayModel) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            GetRetrofit.api().gatDayData("no-cache", prefs.profileId, date, item.ColorCode).enqueue(object : Callback<Models.DayModel> {
                override fun onFailure(call: Call<Models.DayModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

                override fun onResponse(call: Call<Models.DayModel>, response: Response<Models.DayModel>) {
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            val responseModel = response.body()
                            if (responseModel != null && responseModel.successFlag == "Y") {
                                // The server payload is overwritten with the tapped cell's colour,
                                // title and subtitle. The cell's highlight texts are appended to
                                // the server's list rather than replacing it.
                                responseModel.details.colorCode = item.ColorCode
                                responseModel.details.title = item.Title
                                responseModel.details.description = item.SubTitle
                                responseModel.details.highlightText += item.HighlightText
                                DayInfoBottomSheet.date = SimpleDateFormat("EEE, MMM dd", Locale.US).format(calendar.time)
                                DayInfoBottomSheet.model = responseModel
                                val sheet = DayInfoBottomSheet()
                                sheet.show(supportFragmentManager, sheet.tag)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }

        // This runs right after the request is queued, not after the reply, and also runs with no
        // network. A pending "showcalendar" push link is cleared and the push flag reset to "N".
        if (App.pushLink == "showcalendar") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Works on a clone so the shared cursor keeps its day. A cursor on the 17th yields the 1st of
     * the same month at the same time of day.
     */
    private fun getFirstDayOfMonth(): Date {
        val cal = calendar.clone() as Calendar
        cal.set(DAY_OF_MONTH, cal.getActualMinimum(DAY_OF_MONTH))
        return cal.time
    }

    private fun getInsertCalendarData() {}

    /**
     * Refreshes the day panel for item: clears DayView's event views, sets the date label and an
     * underlined title, and calls Services.getTimingSections for the cursor's date. Any exception
     * is only logged.
     */
    private fun getMomentsData(item: DayModel) {
        try {
            findViewById<DayView>(R.id.dayView).removeEventViews()

            findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("MMM dd, EEEE", Locale.US).format(calendar.time)

            val spannableTitle = SpannableString(item.Title)
            spannableTitle.setSpan(UnderlineSpan(), 0, item.Title.length, 0)
            findViewById<TextView>(R.id.tvTitle).text = spannableTitle

            // Only ADVANCED users can tap the title to open the detail sheet. The listener is
            // cleared otherwise because the same TextView serves every selected day, and an
            // earlier day's listener would stay attached.
            if (prefs.userMode == "ADVANCED") {
                findViewById<TextView>(R.id.tvTitle).setOnClickListener {
                    getDayData(item)
                }
            } else {
                findViewById<TextView>(R.id.tvTitle).setOnClickListener(null)
            }

            Services.getTimingSections("Y", this, prefs.profileId, findViewById<ProgressBar>(R.id.ProgressBar), calendar.time, DayMomentsCallback(this, item))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Rebuilds monthCalendarDayModels for the cursor's month and, when responseModel is given,
     * copies the server's colours and texts into matching days. Called with no argument it yields
     * a plain uncoloured grid, which callers show before getCalendarData replies.
     */
    private fun loadCalendar(responseModel: CalendarModel? = null) {
        val firstDay = getFirstDayOfMonth()
        // The weekday name is lowercased to match the when below. Sunday falls through to index 0,
        // which means no leading cells.
        val firstDayOfWeek = SimpleDateFormat("EEEE", Locale.US).format(firstDay).toLowerCase()
        val monthName = SimpleDateFormat("MMM", Locale.US).format(firstDay)

        findViewById<TextView>(R.id.monthName).text = monthName + " " + calendar.get(YEAR)

        var firstDayIndex = 0
        when (firstDayOfWeek) {
            "monday" -> firstDayIndex = 1
            "tuesday" -> firstDayIndex = 2
            "wednesday" -> firstDayIndex = 3
            "thursday" -> firstDayIndex = 4
            "friday" -> firstDayIndex = 5
            "saturday" -> firstDayIndex = 6
        }

        monthCalendarDayModels.clear()

        // Shadows the field with a clone that walks forward one cell at a time. The field itself
        // is read below only as this.calendar.
        val calendar = calendar.clone() as Calendar
        calendar.set(DAY_OF_MONTH, calendar.getActualMinimum(DAY_OF_MONTH))

        // Leading cells step back to the last day of the previous month, then back firstDayIndex
        // days, then forward one. Example: a month starting on Wednesday (index 3) after a 31-day
        // month gives cells 29, 30 and 31. All of them get weekCount 1, so they share the first
        // week row.
        if (firstDayIndex > 0) {
            calendar.add(MONTH, -1)
            calendar.set(DAY_OF_MONTH, calendar.getActualMaximum(DAY_OF_MONTH))
            calendar.add(DAY_OF_MONTH, -firstDayIndex)
            calendar.add(DAY_OF_MONTH, 1)
            for (i in 1..firstDayIndex) {
                monthCalendarDayModels.add(
                    DayModel(
                        calendar.get(DAY_OF_MONTH).toString(),
                        (calendar.get(MONTH) + 1).toString(),
                        calendar.get(YEAR).toString(),
                        weekCount = 1
                    )
                )
                calendar.add(DAY_OF_MONTH, 1)
            }
        }

        // Read after the leading loop, when the clone sits on day 1 of the displayed month, so
        // this is the number of week rows in that month. Trailing cells get this value so they
        // join the last row.
        val firstWeek = calendar.getActualMaximum(WEEK_OF_MONTH)
        // The day count comes from the activity's cursor, which is in the same month as the clone
        // at this point.
        val lastDay = this.calendar.getActualMaximum(DAY_OF_MONTH)
        // Each day of the month gets its own WEEK_OF_MONTH, which selectWeekView later matches
        // against the cursor's week.
        for (i in 1..lastDay) {
            monthCalendarDayModels.add(
                DayModel(
                    calendar.get(DAY_OF_MONTH).toString(),
                    (calendar.get(MONTH) + 1).toString(),
                    calendar.get(YEAR).toString(),
                    weekCount = calendar.get(WEEK_OF_MONTH)
                )
            )
            calendar.add(DAY_OF_MONTH, 1)
        }

        // Pads the grid to whole weeks: j = 7 - size % 7 unless the size is already a multiple of
        // 7. Example: 3 leading cells plus 31 days make 34 cells; 34 % 7 = 6, so j = 1 and the
        // grid has 35 cells.
        val appointment = monthCalendarDayModels.size % 7
        var j = 0
        when (appointment) {
            1 -> j = 6
            2 -> j = 5
            3 -> j = 4
            4 -> j = 3
            5 -> j = 2
            6 -> j = 1
        }

        for (i in 1..j) {
            monthCalendarDayModels.add(
                DayModel(calendar.get(DAY_OF_MONTH).toString(), (calendar.get(MONTH) + 1).toString(), calendar.get(YEAR).toString(), weekCount = firstWeek)
            )
            calendar.add(DAY_OF_MONTH, 1)
        }

        // Server items are matched to cells by joining the cell's year with the twoDigit month and
        // day, separated by dashes, and comparing that with each item's date string. Cells that
        // match no item keep empty colour fields.
        val selectedDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)
        responseModel?.details?.items?.forEach { i ->
            monthCalendarDayModels.forEachIndexed { index, item ->
                val date = "${item.year}-${twoDigit(item.month.toInt())}-${twoDigit(item.day.toInt())}"
                if (date == i.date) {
                    monthCalendarDayModels[index].layoutColorCode = i.colorCode
                    monthCalendarDayModels[index].ColorCode = i.colorCode
                    monthCalendarDayModels[index].Title = i.title
                    monthCalendarDayModels[index].SubTitle = i.subTitle
                    monthCalendarDayModels[index].DateFrameText = i.dateFrameText
                    monthCalendarDayModels[index].HighlightText = i.highlightText

                    // item is the same object as monthCalendarDayModels[index], so this check sees
                    // the colour code and frame text just copied from the server. Only a selected
                    // day that received both values is highlighted and has its moments loaded.
                    if (date == selectedDateStr) {
                        if (item.day != "0" && item.ColorCode != "" && item.DateFrameText != "") {
                            monthCalendarDayModels[index].highlight = true
                            getMomentsData(monthCalendarDayModels[index])
                        }
                    }
                }
            }
        }

        // Re-applies the current mode. In week mode this refilters the week list from the rebuilt
        // month list, and either mode notifies the adapter.
        if (calendarState == CalendarState.WEEK) {
            selectWeekView()
        } else {
            selectMonthView()
        }
    }

    /**
     * Builds the day panel from events: sorts them in place by start minute (09:30 becomes 570,
     * ahead of 10:00 at 600), lists them in recyclerView, and places each one in DayView with a
     * minute range. Old views are taken from the end of the removed list before any new view is
     * inflated.
     */
    fun onEventsChange(events: MutableList<Event>) {

        val eventViews = mutableListOf<View>()
        val timeRanges = mutableListOf<DayView.EventTimeRange>()

        // Orders events by their start time of day.
        Collections.sort(events, Comparator<Event> { x, y ->
            (x.hour * 60 + x.minute).compareTo(y.hour * 60 + y.minute)
        })

        // A new RecyclerAdapter is set on each call, so the list shows exactly the events passed
        // in.
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = RecyclerAdapter(events)

        // First remove the existing event views.
        var existingViews = findViewById<DayView>(R.id.dayView).removeEventViews()
        var numExistingViews = existingViews?.size ?: 0
        for (event in events) {
            var view: View
            if (numExistingViews > 0) {
                // Reuse an existing event view.
                numExistingViews--
                view = existingViews!![numExistingViews]
            } else {
                // No existing view to reuse, so inflate a new view.
                view = layoutInflater.inflate(
                        R.layout.day_view_event,
                        findViewById<DayView>(R.id.dayView),
                        false)
            }

            val eventTitleView = view.findViewById<TextView>(R.id.event_title)
            eventTitleView.text = event.title

            // Untitled events hide the title view. The visible() branch is needed because a reused
            // view may have been hidden for an earlier event.
            if (event.title.isNullOrEmpty()) {
                eventTitleView.gone()
            } else {
                eventTitleView.visible()
            }

            val momentsView = view.findViewById<LinearLayout>(R.id.momentsContainer)
            // Old moment rows are removed first so a reused view does not keep rows from the event
            // it showed before.
            momentsView.removeAllViews()
            if (event.moments != null) {
                for (moment in event.moments) {
                    val ll = momentsView.inflate(R.layout.day_view_event_moment)
                    ll.findViewById<TextView>(R.id.event_moments).text = moment.type
                    ll.findViewById<TextView>(R.id.event_timings).text = moment.timeString
                    momentsView.addView(ll)
                }
            }

            // event.color goes to ContextCompat.getColor, so it must be a colour resource id, not
            // a colour value.
            view.setBackgroundColor(ContextCompat.getColor(this, event.color))
            view.setOnClickListener {
                // The placeholder with createNewEventId opens the system calendar's insert screen,
                // with begin and end parsed from its first moment. Any exception while reading
                // those times is logged, and the clones then keep the cursor's time. Every other
                // event opens EventDetailDialogFragment.
                if (event.id == createNewEventId) {
                    val startCal = calendar.clone() as Calendar
                    val endCal = calendar.clone() as Calendar
                    try {
                        startCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(event.moments?.first()?.startTime)
                        endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(event.moments?.first()?.endTime)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    val intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCal.timeInMillis)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.timeInMillis)
                    startActivity(intent)
                } else {
                    val fragment = EventDetailDialogFragment.newInstance(event, event.id)
                    fragment.show(supportFragmentManager, "")
                }
            }

            eventViews.add(view)

            // Ranges are minutes from midnight: an event at 09:30 lasting 45 minutes gives 570 to
            // 615. Views and ranges are appended in step, so each range sits at the same index as
            // its view.
            val eventStart = (event.hour * 60 + event.minute)
            val eventEnd = (event.hour * 60 + event.minute + event.duration)
            timeRanges.add(DayView.EventTimeRange(eventStart, eventEnd))
        }

        findViewById<DayView>(R.id.dayView).setEventViews(eventViews, timeRanges)

        // Runs 100 ms later, after the current message. It scrolls only when the cursor's date is
        // today and no earlier call has already scrolled.
        Handler().postDelayed({
            val now = Calendar.getInstance(Locale.US)
            if (calendar.get(YEAR) == now.get(YEAR) && calendar.get(MONTH) == now.get(MONTH) && calendar.get(DAY_OF_MONTH) == now.get(DAY_OF_MONTH)) {
                if (!isScrolledToTime) {
                    isScrolledToTime = true
                    val hour = now.get(Calendar.HOUR_OF_DAY)
                    var scrollY = findViewById<DayView>(R.id.dayView).getHourTop(hour)
                    val min = 0
                    // min is fixed at 0, so scrollY stays at the top of the current hour. A
                    // non-zero min would add that fraction of the hour's pixel height; for
                    // example, 30 minutes of a 120 px hour would add 60 px.
                    val minPx = findViewById<DayView>(R.id.dayView).getHourBottom(hour) - findViewById<DayView>(R.id.dayView).getHourTop(hour)
                    scrollY += minPx * min / 60
                    findViewById<NestedScrollView>(R.id.nested_scroll).smoothScrollTo(0, scrollY)
                }
            }
        }, 100)
    }

    data class OrderedMoments(
            val type: String,
            val title: String,
            val startTime: String,
            val endTime: String
    )

    /**
     * One item for the day panel. duration is added to hour * 60 + minute, so it counts minutes.
     * An id equal to createNewEventId marks the tap-to-create placeholder.
     */
    data class Event(
            val id: Long,
            val title: String?,
            val moments: List<Moment>?,
            val timeString: String?,
            val hour: Int,
            val minute: Int,
            val duration: Int,
            val color: Int = 0
    ) {
        /**
         * type and timeString are what both DayView and the list rows display. startTime and
         * endTime are parsed as yyyy-MM-dd HH:mm:ss only for the placeholder event in DayView.
         */
        data class Moment(
                val type: String?,
                val title: String?,
                val timeString: String?,
                val startTime: String?,
                val endTime: String?
        )
    }

    /**
     * Collects device calendar events from one day before to one day after the cursor's instant; a
     * cursor at 10:00 gives 10:00 the previous day to 10:00 the next. If either permission flag is
     * false or no calendar is chosen, callback runs at once with an empty list. Otherwise the list
     * and callback go to ReadCalendars through CalendarReadListener. If an exception is thrown, it
     * is logged and callback is not called.
     */
    fun readCalendarEvent(callback: (List<EventModel>) -> Unit) {
        try {
            val events = mutableListOf<EventModel>()
            if (canReadEvents && prefs.canReadEvents) {
                if (calendarId != unknownId) {
                    val min = Calendar.getInstance(Locale.US)
                    min.time = calendar.time
                    min.add(Calendar.DAY_OF_MONTH, -1)

                    val max = Calendar.getInstance(Locale.US)
                    max.time = calendar.time
                    max.add(Calendar.DAY_OF_MONTH, 1)

                    ReadCalendars(this, calendarId, min.timeInMillis, max.timeInMillis, CalendarReadListener(events, callback)).execute()
                } else {
                    callback(events)
                }
            } else {
                callback(events)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Every field has a default, so an instance can be created empty and filled in field by field.
     */
    data class EventModel(
            var id: Long = 0,
            var title: String = "",
            var description: String = "",
            var startTime: Date = Date(),
            var endTime: Date = Date(),
            var moments: MutableList<MomentModel> = mutableListOf()
    ) {
        data class MomentModel(
                val title: String = "",
                val type: String = "",
                val startTime: String = "",
                val endTime: String = "",
                val condition: String = ""
        )
    }

    private enum class CalendarState {
        WEEK, MONTH
    }

    /**
     * One grid cell. day, month and year are decimal strings parsed with toInt by the adapter and
     * the tap handler. A day of "0" shows blank and is ignored on tap. A non-empty ColorCode and
     * DateFrameText make a day selectable. layoutColorCode picks the circle colour, drawn around
     * the number when highlight is set and as a dot otherwise. weekCount is the row number used in
     * week mode.
     */
    data class DayModel(
            val day: String = "",
            val month: String = "",
            val year: String = "",
            var layoutColorCode: String = "",
            var highlight: Boolean = false,
            var ColorCode: String = "",
            var Title: String = "",
            var SubTitle: String = "",
            var DateFrameText: String = "",
            var HighlightText: List<Models.HighlightTextModel> = emptyList(),
            var weekCount: Int = 0,
            val events: MutableList<EventModel> = mutableListOf()
    )

    /**
     * Marks a placeholder Event. Both tap handlers test for it and open the insert screen instead
     * of the detail dialog.
     */
    val createNewEventId = -10101L

    /**
     * Only restyles the tabs and redraws, because loadCalendar has already built the month list.
     */
    private fun selectMonthView() {
        calendarState = CalendarState.MONTH

        findViewById<TextView>(R.id.tvWeek).setTextColor(ContextCompat.getColor(this, R.color.un_select_text))
        findViewById<TextView>(R.id.tvWeek).background = ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)
        findViewById<TextView>(R.id.tvMonth).setTextColor(ContextCompat.getColor(this, R.color.select_text))
        findViewById<TextView>(R.id.tvMonth).background = ContextCompat.getDrawable(this, R.drawable.chart_south_selected)

        calendarAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike month mode, this also refills the week list, keeping cells whose weekCount equals the
     * cursor's WEEK_OF_MONTH. Leading previous-month cells carry 1 and trailing next-month cells
     * carry the last week number, so partial weeks still show 7 cells.
     */
    private fun selectWeekView() {
        calendarState = CalendarState.WEEK

        findViewById<TextView>(R.id.tvWeek).setTextColor(ContextCompat.getColor(this, R.color.select_text))
        findViewById<TextView>(R.id.tvWeek).background = ContextCompat.getDrawable(this, R.drawable.chart_north_selected)
        findViewById<TextView>(R.id.tvMonth).setTextColor(ContextCompat.getColor(this, R.color.un_select_text))
        findViewById<TextView>(R.id.tvMonth).background = ContextCompat.getDrawable(this, R.drawable.chart_south_unselected)

        weekCalendarDayModels.clear()
        weekCalendarDayModels.addAll(monthCalendarDayModels.filter { it.weekCount == calendar.get(WEEK_OF_MONTH) })

        calendarAdapter?.notifyDataSetChanged()
    }

    /**
     * Serves whichever list calendarState selects. The state change and notifyDataSetChanged
     * therefore go together, as both select methods do.
     */
    inner class CalendarAdapter(val listener: (DayModel) -> Unit) : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return if (calendarState == CalendarState.WEEK) weekCalendarDayModels.size else monthCalendarDayModels.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_calendar_day2))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (calendarState == CalendarState.WEEK) {
                holder.bind(weekCalendarDayModels[position], listener)
            } else {
                holder.bind(monthCalendarDayModels[position], listener)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Backgrounds and alpha are reset before being set because holders are recycled
             * between cells.
             */
            fun bind(item: DayModel, listener: (DayModel) -> Unit) {
                itemView.run {
                    // Cells outside the cursor's month are dimmed to 0.4 alpha. month is parsed
                    // with toInt, so it must be numeric.
                    if (item.month.toInt() != calendar.get(MONTH) + 1) {
                        findViewById<TextView>(R.id.tvDay).alpha = 0.4f
                    } else {
                        findViewById<TextView>(R.id.tvDay).alpha = 1f
                    }

                    findViewById<TextView>(R.id.tvDay).background = null
                    findViewById<TextView>(R.id.tvDot).background = null

                    if (item.day == "0") {
                        findViewById<TextView>(R.id.tvDay).text = ""
                    } else {
                        findViewById<TextView>(R.id.tvDay).text = item.day
                    }

                    if (item.highlight) {
                        // Colour codes other than AMBER, RED and GREEN leave the cell with no
                        // circle or dot.
                        when (item.layoutColorCode) {
                            "AMBER" -> findViewById<TextView>(R.id.tvDay).setBackgroundResource(R.drawable.circle_day_amber)
                            "RED" -> findViewById<TextView>(R.id.tvDay).setBackgroundResource(R.drawable.circle_day_red)
                            "GREEN" -> findViewById<TextView>(R.id.tvDay).setBackgroundResource(R.drawable.circle_day_green)
                        }
                    } else {
                        when (item.layoutColorCode) {
                            "AMBER" -> findViewById<TextView>(R.id.tvDot).setBackgroundResource(R.drawable.circle_day_amber)
                            "RED" -> findViewById<TextView>(R.id.tvDot).setBackgroundResource(R.drawable.circle_day_red)
                            "GREEN" -> findViewById<TextView>(R.id.tvDot).setBackgroundResource(R.drawable.circle_day_green)
                        }
                    }

                    setOnClickListener {
                        listener(item)
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen calendar and draws an uncoloured grid at once. Choosing unknownId opens
     * CalendarWebLoginActivity and skips the server request; any other id fetches the month's
     * server data.
     */
    override fun calendarPicked(calendarId: Long) {
        this.calendarId = calendarId

        loadCalendar()

        if (calendarId == unknownId) {
            startActivity(Intent(this, CalendarWebLoginActivity::class.java))
        } else {
            getInsertCalendarData()
            getCalendarData()
        }
    }

    /**
     * Lists the day's events below DayView. The events list is fixed for each adapter, and
     * onEventsChange replaces the adapter rather than updating it.
     */
    inner class RecyclerAdapter(private val events: List<Event>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        val activity = this@TimelineActivity

        override fun getItemCount(): Int {
            return events.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_day_view_event))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val event = events[position]
            Timber.d(event.toString())

            holder.event_title.text = event.title
            holder.event_timings.text = event.timeString

            // An untitled event hides both title and timings. The visible() branch restores them
            // on recycled holders.
            if (event.title.isNullOrEmpty()) {
                holder.event_title.gone()
                holder.event_timings.gone()
            } else {
                holder.event_title.visible()
                holder.event_timings.visible()
            }

            holder.momentsContainer.removeAllViews()
            if (event.moments != null) {
                for (moment in event.moments) {
                    val ll = holder.momentsContainer.inflate(R.layout.day_view_event_moment)
                    ll.findViewById<TextView>(R.id.event_moments).text = moment.type
                    ll.findViewById<TextView>(R.id.event_timings).text = moment.timeString
                    holder.momentsContainer.addView(ll)
                }
            }

            holder.cardView.setOnClickListener {
                if (event.id != createNewEventId) {
                    val fragment = EventDetailDialogFragment.newInstance(event, event.id)
                    fragment.show(supportFragmentManager, "")
                } else {
                    // The placeholder here opens the insert screen with begin and end both at
                    // midnight of the cursor's date. The DayView tap handler uses the first
                    // moment's times instead.
                    val startCal = calendar.clone() as Calendar
                    val endCal = calendar.clone() as Calendar
                    try {
                        startCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time) + " 00:00")
                        endCal.time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time) + " 00:00")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                    val intent = Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startCal.timeInMillis)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.timeInMillis)
                    startActivity(intent)
                }
            }
        }

        fun getEvents(): List<Event> {
            return events
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val event_title: TextView = view.findViewById(R.id.event_title)
            val event_timings: TextView = view.findViewById(R.id.event_timings)
            val cardView: MaterialCardView = view.findViewById(R.id.cardView)
            val momentsContainer: LinearLayout = view.findViewById(R.id.momentsContainer)
        }
    }

    /**
     * super runs first. For a push-opened screen, the default activity is then started so that
     * backing out lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    /**
     * Wires views and listeners, creates calendarAdapter before the first loadCalendar so its
     * notify calls reach the grid, then draws the grid and requests the current month's server
     * data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timeline)

        setupSlider()

        // An ACTION_VIEW intent with data counts as opened from a push. Users without a
        // subscription are sent to SubscriptionActivity with from=pushNotification, and this
        // activity is finished.
        if (intent != null) {
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                    if (!Pricing.hasSubscription()) {
                        gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                        finish()
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<RecyclerView>(R.id.calRecyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.calRecyclerView).isNestedScrollingEnabled = false
        // Seven columns, one per weekday, matching the Sunday-first cells that loadCalendar
        // builds.
        findViewById<RecyclerView>(R.id.calRecyclerView).layoutManager = GridLayoutManager(this, 7)

        calendarAdapter = CalendarAdapter {
            // Only days with a colour code and frame text react to taps. The first highlighted
            // cell in each list is cleared and the tapped date is highlighted. The cursor moves to
            // midnight of that date, so the moments load and later fetches use it.
            if (it.day != "0" && it.ColorCode != "" && it.DateFrameText != "") {
                val dateStr = "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}"
                weekCalendarDayModels.firstOrNull { di -> di.highlight }?.highlight = false
                monthCalendarDayModels.firstOrNull { di -> di.highlight }?.highlight = false

                weekCalendarDayModels.firstOrNull { o -> dateStr == "${o.year}-${twoDigit(o.month.toInt())}-${twoDigit(o.day.toInt())}" }?.highlight = true

                monthCalendarDayModels.firstOrNull { o -> dateStr == "${o.year}-${twoDigit(o.month.toInt())}-${twoDigit(o.day.toInt())}" }?.highlight = true
                selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateStr)
                calendar.time = selectedDate
                calendarAdapter?.notifyDataSetChanged()

                getMomentsData(it)
            }
        }
        findViewById<RecyclerView>(R.id.calRecyclerView).adapter = calendarAdapter

        findViewById<ImageView>(R.id.cal_prev).setOnClickListener {
            // In week mode, week 1 steps to the last day of the previous month, putting the cursor
            // in that month's last week. Other weeks step back 7 days, so the 10th moves to the
            // 3rd. Month mode steps back one month.
            if (calendarState == CalendarState.WEEK) {
                if (calendar.get(WEEK_OF_MONTH) == 1) {
                    calendar.set(DAY_OF_MONTH, 1)
                    calendar.add(DAY_OF_MONTH, -1)
                } else {
                    calendar.add(DAY_OF_MONTH, -7)
                }
            } else {
                calendar.add(MONTH, -1)
            }
            // selectedDate follows the cursor. The grid is drawn uncoloured at once and recoloured
            // when getCalendarData replies.
            selectedDate = calendar.time
            loadCalendar()
            getCalendarData()
        }

        findViewById<ImageView>(R.id.cal_next).setOnClickListener {
            if (calendarState == CalendarState.WEEK) {
                // Mirrors the previous button: from the month's last week the cursor jumps to day
                // 1 of the next month; otherwise it moves forward 7 days.
                if (calendar.get(WEEK_OF_MONTH) == calendar.getActualMaximum(WEEK_OF_MONTH)) {
                    calendar.set(DAY_OF_MONTH, calendar.getActualMaximum(DAY_OF_MONTH))
                    calendar.add(DAY_OF_MONTH, 1)
                } else {
                    calendar.add(DAY_OF_MONTH, 7)
                }
            } else {
                calendar.add(MONTH, 1)
            }
            selectedDate = calendar.time
            loadCalendar()
            getCalendarData()
        }

        findViewById<MaterialCardView>(R.id.createEvent).setOnClickListener {
            // Opens the system insert screen with no preset times.
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.tvWeek).setOnClickListener {
            selectWeekView()
        }

        findViewById<TextView>(R.id.tvMonth).setOnClickListener {
            selectMonthView()
        }

        val calHours = Calendar.getInstance(Locale.US)
        calHours.set(Calendar.HOUR_OF_DAY, 0)
        calHours.set(Calendar.MINUTE, 0)
        calHours.set(Calendar.SECOND, 0)
        calHours.set(Calendar.MILLISECOND, 0)

        val hourFormat = SimpleDateFormat("HH:mm", Locale.US)
        val hourLabelViews = mutableListOf<View>()
        // One HH:mm label per hour from startHour to endHour inclusive, so hour 7 becomes 07:00.
        // calHours was zeroed above, so only the hour varies.
        for (i in findViewById<DayView>(R.id.dayView).startHour..findViewById<DayView>(R.id.dayView).endHour) {
            calHours.set(Calendar.HOUR_OF_DAY, i)
            val hourLabelView = layoutInflater.inflate(R.layout.day_view_hour_label, findViewById<DayView>(R.id.dayView), false) as TextView
            hourLabelView.text = hourFormat.format(calHours.time)
            hourLabelViews.add(hourLabelView)
        }
        findViewById<DayView>(R.id.dayView).setHourLabelViews(hourLabelViews)

        // Either calendar permission enables event reading. No permission request is made here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            canReadEvents = true
        }

        // The grid is drawn and coloured from the server; with calendar access the user then picks
        // which device calendar to show.
        loadCalendar()
        getCalendarData()
        // The picker is shown only with calendar access. Until a calendar is picked, calendarId
        // stays unknownId.
        if (canReadEvents) {
            ChooseCalendarBottomSheet().show(supportFragmentManager, null)
        }
    }

    fun <T, K> Iterable<T>.distinctBy(selector: (T) -> K): List<T> {
        val set = HashSet<K>()
        val list = ArrayList<T>()
        for (e in this) {
            val key = selector(e)
            if (set.add(key))
                list.add(e)
        }
        return list
    }
}
