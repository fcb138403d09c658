/*
 * Binds a list of find-dates topic rows, each showing a title, a tinted header, a Lottie animation
 * downloaded from a pre-signed URL, and a month calendar grid. onBindViewHolder loads the
 * animation on a background pool and posts it back to the row, using the view tag to check the row
 * still shows the same item. It wires the prev and next arrows to request month details from the
 * view model and to move the calendar one month, within the minDate and maxDate bounds, and wires
 * the header to open the details activity. loadCalendar builds a padded list of day cells and
 * hands it to the nested CalendarAdapter, which draws each cell. The calendar field is one
 * instance shared by every row, so a month shift in one row also changes the month that other rows
 * draw when they are next bound.
 */
package com.talledor.enterprise.findates.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.talledor.R
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.enterprise.findates.model.EnterpriseFindDatesDetailsModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.ui.activity.EnterpriseFindDatesDetailsActivity
import com.talledor.enterprise.findates.viewmodel.EnterpriseFindDatesViewModel
import com.talledor.enterprise.home.ui.fragment.EnterpriseTimelineFragment
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.alert
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.twoDigit
import com.talledor.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors

import javax.inject.Singleton

import sun.bob.mcalendarview.MCalendarView

/**
 * Adapter for the topic rows; a null items list is treated as empty by getItemCount.
 */
@Singleton
class EnterpriseFindDateslistAdapter(
    private val activity: FragmentActivity,
    private val items: MutableList<EnterpriseFindDatesModel.Item>? = null,
    private val viewModel: EnterpriseFindDatesViewModel,
    private var masterToken: String,
    val pickerStartDate: String,
    val pickerEndDate: String
) : RecyclerView.Adapter<EnterpriseFindDateslistAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, and
     * later used by onBindViewHolder and loadCalendar for resources, alerts and the grid layout
     * manager.
     */
    private lateinit var context: Context
    /**
     * Starts at the current date; prev and next move it by one month through loadCalendar, and
     * every bind draws the month it currently holds.
     */
    var calendar = Calendar.getInstance()
    /**
     * A value of -1 matches no position, so every row hides its calendar section; only the row
     * whose position equals this value shows it.
     */
    var selectedPosition = -1
    /**
     * The bounds are tested with startsWith against a "yyyy-MM" string, so they are expected to
     * begin with year and month in that form.
     */
    private var minDate: String = pickerStartDate
    private var maxDate: String = pickerEndDate
    /**
     * A cached pool creates threads as needed, and each bind submits one download task to it.
     */
    private val lottieExecutor = Executors.newCachedThreadPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_ep_finddates_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items!![position]
            println("://"+" GetStartInnerAdapter "+item.title)
            holder.txtTitle.text = item.title

            if (selectedPosition == position) {
                holder.llCalendarSection.visible()
            } else {
                holder.llCalendarSection.gone()
            }

            // The item is stored as the tag so the background download can check, by identity,
            // that this holder was not rebound to another item before the JSON arrived.
            holder.lottieAnim.tag = item
            try {
                // A malformed imagePath throws here and is caught below, so the rest of this
                // row is still bound.
                val url2 = URL(item.imagePath)
                // url.file is the path plus any query string of imagePath, and it is what gets
                // signed.
                val preSignedUrl2 = CreatePreSignedUrl.getPreSignedURL2(url2.file)

                // The network read runs off the main thread, and the result is applied through
                // post so the view is only touched on its UI thread.
                lottieExecutor.execute {
                    try {
                        val url = URL(preSignedUrl2)
                        // The response body is read whole and decoded as UTF-8, giving the
                        // animation JSON text.
                        val urlText = url.readBytes().toString(Charsets.UTF_8) // Convert byte array to String
                        holder.lottieAnim.post {
                            // If the holder now carries a different item, the downloaded animation
                            // is dropped instead of being shown on the wrong row.
                            if (holder.lottieAnim.tag === item) {
                                holder.lottieAnim.setAnimationFromJson(urlText)
                                holder.lottieAnim.playAnimation()
                                holder.lottieAnim.setRepeatCount(LottieDrawable.INFINITE)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //ListItem Background color change
            var unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.ep_findates_list_item_bg)?.mutate()
            var wrappedDrawable =
                DrawableCompat.wrap(unwrappedDrawable!!)
            // colorCode is stored without "#", for example "FFAA00" becomes "#FFAA00". A value
            // parseColor rejects throws and is caught here, so binding goes on for this row.
            try {
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + item.colorCode))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.rlTopLayer.setBackgroundDrawable(unwrappedDrawable)


            holder.cal_prev.setOnClickListener {
                // This is the month calendar holds before the shift below, formatted as month-year
                // for the details request.
                val date = SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.time)
                holder.progressBar.visible()
                val params = HashMap<String, String>()
                params["MasterToken"] = masterToken
                params["MonthYear"] = date
                params["MuhurtaId"] = item.id

                viewModel.epFindDatesDetails(params)

                val onlyYearDate = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)

                holder.monthName.text = SimpleDateFormat("MMMM yyyy",
                    Locale(getPrefs().selectlanguagecode))
                    .format(calendar.time)
                // Going back is refused when the shown month is the first month of minDate;
                // otherwise the calendar moves back one month and the grid is rebuilt.
                if (!minDate.startsWith(onlyYearDate)) {
                    loadCalendar(
                        -1, rvCalendar = holder.rvCalendar, progressBar = holder.progressBar,
                        textColor = "", textBgshadow = "",
                        textMonth = holder.monthName
                    )
                } else {

                    // The alert is shown after the details request and the progress bar have
                    // already been started above.
                    context.alert(
                        context.getString(R.string.str_oops),
                        context.getString(R.string.str_sorry_unable_to_process_date)
                    )
                }
            }

            holder.cal_next.setOnClickListener {
                // As with prev, the request uses the month held before the shift.
                val date = SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.time)
                holder.progressBar.visible()
                val params = HashMap<String, String>()
                params["MasterToken"] = masterToken
                params["MonthYear"] = date
                params["MuhurtaId"] = item.id

                viewModel.epFindDatesDetails(params)

                val onlyYearDate = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)
                holder.monthName.text = SimpleDateFormat("MMMM yyyy", Locale(getPrefs().selectlanguagecode))
                    .format(calendar.time)
                // Going forward is refused when the shown month is the last month of maxDate.
                if (!maxDate.startsWith(onlyYearDate)) {
                    loadCalendar(
                        1, rvCalendar = holder.rvCalendar, progressBar = holder.progressBar,
                        textColor = "", textBgshadow = "",
                        textMonth = holder.monthName
                    )
                } else {
                    context.alert(
                        context.getString(R.string.str_oops),
                        context.getString(R.string.str_sorry_unable_to_process_date)
                    )
                }
            }

            //For Details
            holder.rlTopLayer.setOnClickListener {

                // Passes the topic's id, title, colors, token, the whole items list as a string,
                // and the current month bounds to the details screen.
                activity?.gotoActivity(
                    EnterpriseFindDatesDetailsActivity::class, mapOf(
                        "MuhurtaId" to item.id,
                        "MuhurtaTitle" to item.title,
                        "dateHighlightColor" to item.textColor,
                        "dateHighlightShadow" to item.colorCode,
                        "masterToken" to masterToken,
                        "findatesTopics" to items?.toString(),
                        "minDate" to minDate,
                        "maxDate" to maxDate
                    )
                )
            }

            // With no monthChange this redraws whatever month calendar holds at bind time, without
            // moving it.
            loadCalendar(
                rvCalendar = holder.rvCalendar, progressBar = holder.progressBar,
                textColor = "", textBgshadow = "",
                textMonth = holder.monthName
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Looks up every child view once per inflated row, so binds reuse these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lottieAnim: LottieAnimationView = itemView.findViewById(R.id.lottieAnim)
        val monthName: AppCompatTextView = itemView.findViewById(R.id.monthName)
        val cal_prev: ImageView = itemView.findViewById(R.id.cal_prev)
        val cal_next: ImageView = itemView.findViewById(R.id.cal_next)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val clanerarView: MCalendarView = itemView.findViewById(R.id.clanerarView)
        val rlTopLayer: RelativeLayout = itemView.findViewById(R.id.rlTopLayer)
        val llCalendarSection: LinearLayoutCompat = itemView.findViewById(R.id.llCalendarSection)
        val rvCalendar: RecyclerView = itemView.findViewById(R.id.rvCalendar)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Moves the shared calendar by monthChange, lays the month out as a Sunday-first grid of day
     * cells, colors any days found in model, and installs a fresh CalendarAdapter on rvCalendar.
     */
    private fun loadCalendar(
        monthChange: Int = 0,
        model: EnterpriseFindDatesDetailsModel.DetailsModel? = null,
        rvCalendar: RecyclerView,
        progressBar: ProgressBar,
        textColor: String,
        textBgshadow: String,
        textMonth: AppCompatTextView
    ) {
        var temp = 0
        var weekDay = 0

        // calendar.add rolls the year over, so one step forward from December gives January of the
        // next year.
        if (monthChange != 0) calendar.add(Calendar.MONTH, monthChange)

        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val startDay = getFirstDateOf(month, year)

        // Locale.US makes the day name English on any device, which the when below depends on.
        val firstDayOfWeek = SimpleDateFormat("EEEE", Locale.US).format(startDay)

        val dayOfWeek = firstDayOfWeek.lowercase()

          textMonth.text = SimpleDateFormat(
              "MMMM yyyy",
              Locale(getPrefs().selectlanguagecode)
          ).format(calendar.time)

        // Gives the number of blank leading cells in a Sunday-first week: Sunday needs none and
        // Saturday needs six.
        weekDay = when (dayOfWeek) {
            "monday" -> 1
            "tuesday" -> 2
            "wednesday" -> 3
            "thursday" -> 4
            "friday" -> 5
            "saturday" -> 6
            "sunday" -> 0
            else -> 0
        }

        val days = mutableListOf<MuhurtaDetailFragment.DayModel>()

        //move days as per week
        for (i in 1..weekDay) days.add(MuhurtaDetailFragment.DayModel("0","0","0",""))

        // Calendar months are zero-based, so month + 1 stores the month as people number it.
        for (k in 1..maxDay) days.add(MuhurtaDetailFragment.DayModel(k.toString(),(month + 1).toString(), year.toString(),""))

        temp = 0
        //add leftover days
        when (days.size % 7) {
            1 -> temp = 6
            2 -> temp = 5
            3 -> temp = 4
            4 -> temp = 3
            5 -> temp = 2
            6 -> temp = 1
        }

        for (l in 1..temp) days.add(MuhurtaDetailFragment.DayModel("0","0","0",""))

        if (model != null) {
            for (day in model.calendarData) {
                for (d in days.indices) {
                    val dayModel = days[d]
                    // Each cell is rebuilt as "year-MM-dd" with two-digit month and day and
                    // compared with the text of each calendar entry, so entries must use that form
                    // to match; the scan is every entry against every cell.
                    if ("${dayModel.year}-${dayModel.month.toInt().twoDigit()}-${dayModel.day.toInt().twoDigit()}" == day.date) {
                        dayModel.layoutColorCode = day.colour_Code
                        dayModel.textColor = textColor
                    }
                }
            }
            // Only a call that receives a model hides the progress bar.
            progressBar.gone()
        }

        rvCalendar.setHasFixedSize(true)
        rvCalendar.isNestedScrollingEnabled = false
        // Seven columns, so each grid row is one week.
        rvCalendar.layoutManager = GridLayoutManager(context, 7)
        rvCalendar.adapter = CalendarAdapter(days)
    }

    /**
     * First date of month and year
     */

    private fun getFirstDateOf(month: Int, year: Int): Date {
        // A separate Calendar is used so the shared calendar field is left unchanged; only month,
        // year and day are set, and the time of day stays as it was when the instance was created.
        val calendar: Calendar = Calendar.getInstance(Locale.US)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        return calendar.time
    }

    /**
     * Draws one TextView cell per DayModel in a week grid, marking days that carry a layout color.
     */
    private inner class CalendarAdapter(val items: MutableList<MuhurtaDetailFragment.DayModel>) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.ep_finddate_cal_item_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holders are recycled, so the line and dot views are hidden again on every bind
             * before the cell is styled.
             */
            fun bind(item: MuhurtaDetailFragment.DayModel) {
                val tvLineName = itemView.findViewById<TextView>(R.id.tv_line)
                val day = itemView.findViewById<TextView>(R.id.tvDay)
                val tvDot = itemView.findViewById<TextView>(R.id.tvDot)
                tvLineName.gone()
                tvDot.gone()
                if (item.day != "0") day.text = item.day else day.text = ""

                day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                // A non-empty layoutColorCode marks a day that was matched to the details data.
                if (item.layoutColorCode.isNotEmpty()) {
                    // An empty textColor falls back to the app's black color; otherwise the value
                    // is read as hex with "#" added in front.
                    if (item.textColor.isNullOrEmpty()) {
                        day.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_both_black))
                    } else {
                        day.setTextColor(Color.parseColor("#" + item.textColor))
                    }
                    val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                    selectDate.visible()
                    // A color code that parseColor rejects is caught here, so the day text is
                    // still shown but without the tinted circle.
                    try {
                        var unwrappedDrawable = AppCompatResources.getDrawable(itemView.context, R.drawable.circle_yellow)?.mutate()
                        var wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + item.layoutColorCode))
                        selectDate.setImageDrawable(wrappedDrawable)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Tapping a marked day opens the timeline bottom sheet; only percent and
                    // master_token carry values, and the other arguments are empty strings.
                    day.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("type", "")
                        bundle.putString("date", "")
                        bundle.putString("day", "")
                        bundle.putString("day_content", "")
                        bundle.putString("percent", "70")
                        bundle.putString("member", "")
                        bundle.putString("master_token", masterToken)
                        val typeActualDayFragment = EnterpriseTimelineFragment()
                        typeActualDayFragment.arguments = bundle
                        typeActualDayFragment.show(activity.supportFragmentManager, typeActualDayFragment.tag)
                    }
                } else {
                    // invisible keeps the circle's space in the layout, so unmarked cells stay the
                    // same size as marked ones.
                    day.setTextColor(ContextCompat.getColor(itemView.context, R.color.txt_color_black))
                    val selectDate = itemView.findViewById<ImageView>(R.id.select_date)
                    selectDate.invisible()
                }
            }
        }
    }


}
