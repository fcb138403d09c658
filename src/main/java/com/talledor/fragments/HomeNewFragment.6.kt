package com.talledor.fragments

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.models.Models
import com.talledor.retrofit.Services
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.loadWithCornersCache
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Implements OnHomeRefreshListener, and the companion holds a static reference of that type, so
 * one instance can be reached from outside the fragment.
 */
class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    /**
     * These fields live in the companion, so every instance of this fragment shares them for the
     * life of the process.
     */
    companion object {
        var fromLocationSettings = false
        var isRefresh = false
        var onRefreshListener: OnHomeRefreshListener? = null
    }

    lateinit var calendar: Calendar
    /**
     * Parses detail.date from the server. The one instance is shared by every bind, and
     * SimpleDateFormat is not thread-safe, so it should only be used from the main thread.
     */
    private val serverFormat: SimpleDateFormat
    var profileId: String? = null

    private lateinit var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item>

    /**
     * Makes chart setup one-time per fragment instance. Once true, every later bind of the chart
     * row does nothing, so it has to be reset to false to rebuild the chart.
     */
    var timeLineLoaded = false
    inner class DashboardAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The view-type values must be distinct; the when below takes the first branch whose value
         * equals the type, so a duplicate would hide a later branch.
         */
        private val TODAY_HOROSCOPE: Int
        private val MOMENTS: Int
        private val NOW: Int
        private val GOOD_READS: Int
        private val UPDATES: Int
        private val UPCOMING_TRANSITS: Int
        private val RITUALS: Int
        private val TIMELINE_CHART: Int
        private val ADVANCED_TOOLS: Int
        private val CALENDAR_EVENTS: Int
        private val TIMING_DETAILS: Int
        /**
         * Locale.US keeps day and month names in English whatever the device language. For
         * example, a Monday, 5 January shows as "Mon, Jan 05".
         */
        private val localFormat = SimpleDateFormat("EEE, MMM dd", Locale.US)

        inner class ViewHolder4 (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
            val tvMomentTitle: TextView = v.findViewById(R.id.tvMomentTitle)
        }

        inner class ViewHolder5 (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
        }

        inner class ViewHolder6 (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
        }

        inner class ViewHolder7 (v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
        }

        /**
         * Each branch has its own try, so a failure in one row (a wrong holder cast, a bad date or
         * colour) is only logged. That row can be left partly bound, and the other rows still
         * bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val item = dashboardItemModel[position]

            val viewType = getItemViewType(position)
            when {
                viewType == TIMING_DETAILS -> { // Timing details with the week strip
                    try {
                        val holder1 = holder as ViewHolder1

                        if (Pricing.hasSubscription()) {
                            holder1.imageSampleData.gone()
                        } else {
                            holder1.imageSampleData.visible()
                        }

                        // Every detail flagged "Y" overwrites the texts, so the last flagged one
                        // wins. If none is flagged, the views keep whatever a recycled holder last
                        // showed, and a colour other than the three listed leaves the background
                        // unchanged.
                        for (detail in item.details) {
                            if (detail.todayHighlightFlag == "Y") {
                                when (detail.colorText) {
                                    "GREEN" -> holder1.viewBG.setBackgroundResource(R.drawable.ic_dash_green_day_bg)
                                    "AMBER" -> holder1.viewBG.setBackgroundResource(R.drawable.ic_dash_amber_day_bg)
                                    "RED" -> holder1.viewBG.setBackgroundResource(R.drawable.ic_dash_red_day_bg)
                                }
                                // A date that does not parse throws here, and the catch then skips
                                // everything below, including the week strip.
                                val date = serverFormat.parse(detail.date)
                                holder1.tvDate.text = localFormat.format(date)
                                holder1.tvTitle.text = detail.title
                                holder1.tvDescription.text = detail.description
                            }
                        }

                        if (DashboardNewActivity.openDayInfoPopup) {
                            // The flag is cleared before the mode check, so the request is used up
                            // even when the popup is not shown.
                            DashboardNewActivity.openDayInfoPopup = false
                            if (prefs.userMode == "ADVANCED") {
                                getDayData(item)
                            }
                        }

                        // Both branches set the drawable and the listener, because a recycled
                        // holder may still carry the other mode's state.
                        if (prefs.userMode == "ADVANCED") {
                            holder1.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_xml, 0)
                            holder1.tvTitle.setOnClickListener(DayInfoClickListener(this, item))
                        } else {
                            holder1.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            holder1.tvTitle.setOnClickListener(null)
                        }

                        if (!prefs.isDayViewed) {
                            // The flag is set right after the showcase, so it runs at most once
                            // per install, on whichever bind comes first.
                            getDayListenerShowCaseBuilder(holder1.tvTitle)
                            prefs.isDayViewed = true
                        }

                        holder1.weekRecyclerView.setHasFixedSize(true)
                        holder1.weekRecyclerView.isNestedScrollingEnabled = false
                        // Seven columns, one for each day of the week strip.
                        holder1.weekRecyclerView.layoutManager = GridLayoutManager(holder1.weekRecyclerView.context, 7)
                        holder1.weekRecyclerView.adapter = WeekAdapter(position, item.details)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                viewType ==  CALENDAR_EVENTS -> { // Dashboard calendar events trigger
                    try {
                        val trigger = holder as ViewHolderCalendarTrigger

                        trigger.tvTitle.text = item.title
                        trigger.tvDescription.text = item.subTitle
                        trigger.btnSendIcv.text = item.buttonText
                        trigger.btnSendIcv.setOnClickListener(CalendarTriggerClickListener(this))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
                viewType == TODAY_HOROSCOPE -> { // Today's horoscope
                    try {
                        val horoscope = holder as ViewHolderTimeLine
                        horoscope.imageView.load(PredictionDetailActivity.getImageForNakstra(item.moonSign))
                        horoscope.tvTitle.text = item.title
                        horoscope.tvDescription.text = item.subTitle
                        if (Pricing.hasSubscription()) {
                            horoscope.tvReadMore.visible()
                            horoscope.layoutTrial.gone()

                        } else {
                            horoscope.tvReadMore.gone()
                            horoscope.layoutTrial.visible()

                            if (Pricing.getYearlyFreeTrial()) {
                                horoscope.tvTryNow.text = getString(R.string.subscribe)
                            }

                            horoscope.layoutTrial.setOnClickListener(TrialClickListener(this))
                        }


                        horoscope.itemView.setOnClickListener(TimeLineClickListener(this))
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                viewType == MOMENTS -> { // Moments
                    try {
                        val holder2 = holder as ViewHolder2

                        if (Pricing.hasSubscription()) {
                            holder2.imageSampleData.gone()
                        } else {
                            holder2.imageSampleData.visible()
                        }

                        // When details are empty, the section is fetched with the progress bar
                        // shown, and it is loaded from the callback. Each bind with an empty list
                        // starts another request. When not attached to DashboardNewActivity,
                        // nothing is fetched and the row stays as it was.
                        if (item.details.isEmpty()) {
                            if (activity != null && activity is DashboardNewActivity) {
                                Services.getTimingSections(
                                    "N",
                                    activity!!,
                                    profileId,
                                    holder2.progressBar,
                                    calendar.time,
                                    MomentsCallback(this, item, holder2)
                                )

                            }
                        } else {
                            loadMoments(holder2, item.details, item.notificationText)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == NOW -> { // now
                    try {

                        val now = holder as ViewHolder3

                        if (Pricing.hasSubscription()) {
                            now.imageSampleData.gone()
                        } else {
                            now.imageSampleData.visible()
                        }

                        now.imageInfo.setOnClickListener(NowInfoClickListener(this))

                        // There are only four fixed slots. Entries past the fourth are ignored,
                        // and missing slots are cleared so a recycled holder shows no stale text.
                        if (item.details.size > 0) {
                            now.tv1.text = item.details[0].title

                            now.tv11.text = item.details[0].subTitle
                        } else {
                            now.tv1.text = ""
                            now.tv11.text = ""
                        }
                        if (item.details.size > 1) {
                            now.tv2.text = item.details[1].title

                            now.tv22.text = item.details[1].subTitle
                        } else {
                            now.tv2.text = ""
                            now.tv22.text = ""
                        }
                        if (item.details.size > 2) {
                            now.tv3.text = item.details[2].title

                            now.tv33.text = item.details[2].subTitle
                        } else {
                            now.tv3.text = ""
                            now.tv33.text = ""
                        }
                        if (item.details.size > 3) {
                            now.tv4.text = item.details[3].title

                            now.tv44.text = item.details[3].subTitle
                        } else {
                            now.tv4.text = ""
                            now.tv44.text = ""
                        }

                        now.itemView.setOnClickListener(NowItemClickListener(this))

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == GOOD_READS -> { // Articles
                    try {
                        val holder4 = holder as ViewHolder4


                        // The container is cleared first; otherwise each rebind would append a
                        // second copy of every article.
                        holder4.container.removeAllViews()
                        for (detail in item.details) {

                            val view =
                                holder4.container.inflate(R.layout.item_dashboard_articles_inner)
                            val imageView = view.findViewById<ImageView>(R.id.imageFull)
                            val textView = view.findViewById<TextView>(R.id.tvText1)


                            // The section title is set inside the loop, so when details are empty
                            // tvMomentTitle is not touched at all.
                            if (item.title.isNotEmpty()) {
                                holder4.tvMomentTitle.visible()
                                holder4.tvMomentTitle.text = item.title
                            } else {
                                holder4.tvMomentTitle.gone()
                            }
                            textView.text = detail.title
                            imageView.loadWithCornersCache(detail.image)
                            view.setOnClickListener(ArticleClickListener(this, detail))

                            holder4.container.addView(view)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == UPCOMING_TRANSITS -> {
                    try {
                        val holder5 = holder as ViewHolder5


                        holder5.tvReadMore.setOnClickListener(UpcomingReadMoreClickListener(this))

                        holder5.container.removeAllViews()
                        // An index loop is needed because the connector lines depend on whether
                        // the row is first or last.
                        for (i in 0 until item.details.size) {
                            val detail = item.details[i]
                            val view =
                                holder5.container.inflate(R.layout.item_dashboard_up_tran_inner)
                            val imagePlanet = view.findViewById<ImageView>(R.id.imagePlanet)
                            val tvDateTime = view.findViewById<TextView>(R.id.tvSubTitle)
                            val tvDescriptionLeft = view.findViewById<TextView>(R.id.tvLifeTime)
                            val tvDescription = view.findViewById<TextView>(R.id.tvTitle)
                            val viewTop = view.findViewById<View>(R.id.view_line_top)
                            val viewBottom = view.findViewById<View>(R.id.view_line_bottom)

                            if (detail.leftText.isNotEmpty()) {
                                tvDescriptionLeft.visible()
                                tvDescriptionLeft.text = detail.leftText.setSpan(detail.cycleHighlightedText)
                            } else {
                                tvDescriptionLeft.hidden()
                            }
                            tvDescription.text = detail.title
                            tvDateTime.text = detail.dateTimeTitle
                            // colorText is expected without the leading '#'; for example, "1E88E5"
                            // becomes "#1E88E5". An unparseable value throws, which ends the loop
                            // and leaves only the rows added so far.
                            tvDateTime.setTextColor(Color.parseColor("#"+detail.colorText))

                            // Connector lines: the last row keeps only the top line, the first only the bottom one
                            if (item.details.size-1 == i){
                                viewBottom.gone()
                                viewTop.visible()
                            }else if (i == 0){
                                viewBottom.visible()
                                viewTop.gone()
                            }else{
                                viewBottom.visible()
                                viewTop.visible()
                            }
                            when(detail.planet){
                                "Sun"->{imagePlanet.load(R.drawable.ic_transit_planet_sun)}
                                "Moon"->{imagePlanet.load(R.drawable.ic_transit_planet_moon)}
                                "Mars"->{imagePlanet.load(R.drawable.ic_transit_planet_mars)}
                                "Mercury"->{imagePlanet.load(R.drawable.ic_transit_planet_mercury)}
                                "Jupiter"->{imagePlanet.load(R.drawable.ic_transit_planet_jupiter)}
                                "Venus"->{imagePlanet.load(R.drawable.ic_transit_planet_venus)}
                                "Saturn"->{imagePlanet.load(R.drawable.ic_transit_planet_saturn)}
                                "Rahu"->{imagePlanet.load(R.drawable.ic_transit_planet_rahu)}
                                "Ketu"->{imagePlanet.load(R.drawable.ic_transit_planet_ketu)}
                                "Retrograde"->{imagePlanet.load(null)}
                                else ->{
                                    imagePlanet.setImageDrawable(null)
                                }
                            }
                            view.setOnClickListener(TransitClickListener(this, detail))

                            holder5.container.addView(view)
                        }

                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == RITUALS -> {
                    try {
                        val holder6 = holder as ViewHolder6

                        holder6.tvReadMore.setOnClickListener(RitualsReadMoreClickListener(this))

                        holder6.container.removeAllViews()

                        // The loader is built before the check so that the callback path and the
                        // direct path render through the same object.
                        val ritualsLoader = RitualsLoader(this, item, holder6)


                        // As with moments, empty details cause a fetch on every bind, and only
                        // while the host is DashboardNewActivity.
                        if (item.details.isEmpty()) {
                            if (activity != null && activity is DashboardNewActivity) {

                                Services.getRituals(
                                    activity!!,
                                    null,
                                    calendar.time,
                                    "Y",
                                    profileId,
                                    RitualsCallback(item, ritualsLoader)
                                )
                            }
                        } else {
                            ritualsLoader.loadRituals()
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
                viewType == UPDATES -> {

                    try {

                        val holder7 = holder as ViewHolder7
                        holder7.container.removeAllViews()

                        for (detail in item.details) {
                            val view =
                                holder7.container.inflate(R.layout.item_dashboard_updates_inner)
                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val tvReadMore = view.findViewById<TextView>(R.id.tvDescription)


                            tvTitle.text = detail.title
                            tvReadMore.text = detail.subTitle

                            // Rows with an empty url get no click listener. Each row is freshly
                            // inflated, so there is no old listener to clear.
                            if (detail.url.isNotEmpty()) {
                                view.setOnClickListener(UpdateClickListener(this, detail))
                            }
                            holder7.container.addView(view)
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                viewType == ADVANCED_TOOLS -> {// Advanced tools
                    try {

                        val toolsHolder = holder as ViewHolder10


                        toolsHolder.tvEdit.setOnClickListener(EditClickListener(this))

                        toolsHolder.imageInfo.setOnClickListener(ToolsInfoClickListener(this))



                        toolsHolder.recyclerViewTools.setHasFixedSize(true)
                        // Three tool tiles per row.
                        toolsHolder.recyclerViewTools.layoutManager = GridLayoutManager(activity, 3)

                        val details = item.details
                        val adapter = AddOnsAdapter(details)
                        toolsHolder.recyclerViewTools.adapter = adapter
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                viewType == TIMELINE_CHART -> {


                    try {

                        // Everything in this branch, including the sample-data overlay, is set up
                        // on the first bind only.
                        if (!timeLineLoaded) {
                            val holder9 = holder as ViewHolder9

                            if (Pricing.hasSubscription()) {
                                holder9.imageSampleData.gone()
                            } else {
                                holder9.imageSampleData.visible()
                            }

                            holder9.tvChartTitle.text = item.title


                            holder9.imageInfo.visible()
                            holder9.imageInfo.setOnClickListener(ChartInfoClickListener(this))


                            holder9.chart.setNoDataText("")
                            holder9.chart.setBackgroundColor(Color.TRANSPARENT)

                            // no description text
                            holder9.chart.description.isEnabled = false
                            // enable touch gestures
                            holder9.chart.setTouchEnabled(true)
                            // enable scaling and dragging
                            holder9.chart.isDragEnabled = true
                            holder9.chart.setScaleEnabled(true)
                            holder9.chart.setDrawGridBackground(false)

                            // Disable Pinch to Zoom
                            holder9.chart.setPinchZoom(false)
                            holder9.chart.setDoubleTapToZoomEnabled(false)

                            // X-axis design
                            val xAxis: XAxis = holder9.chart.xAxis
                            xAxis.position = XAxis.XAxisPosition.BOTTOM
                            val axisTextColor = resources.getColor(R.color.txt_color_black)
                            xAxis.textColor = axisTextColor
                            xAxis.disableGridDashedLine()
                            xAxis.disableAxisLineDashedLine()
                            xAxis.valueFormatter = TimeAxisFormatter()

                            // Y-axis design
                            val leftAxis: YAxis = holder9.chart.axisLeft
                            leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                            leftAxis.textColor = axisTextColor

                            // Disable right Y-axis
                            val rightAxis: YAxis = holder9.chart.axisRight
                            rightAxis.isEnabled = false

                            // A 10f dash with a 0f gap draws the grid lines as solid lines.
                            leftAxis.enableGridDashedLine(10f, 0f, 0f)

                            // The range is fixed at -80 to 80 whatever the data, which keeps the
                            // zero line at mid-height.
                            leftAxis.axisMaximum = 80f
                            leftAxis.axisMinimum = -80f

                            val limitLine = LimitLine(0f, "")
                            limitLine.lineWidth = 1f
                            // In #AARRGGBB form, the leading 80 gives the zero line about 50%
                            // opacity.
                            limitLine.lineColor = Color.parseColor("#8017327d")

                            leftAxis.setDrawLimitLinesBehindData(false)
                            xAxis.setDrawLimitLinesBehindData(false)
                            // The comparison ignores case. Labels shrink to 8f only for the
                            // 12-hour format; otherwise the chart's default size stays.
                            if (prefs.timeFormat.equals("12_HOUR", true)){
                                xAxis.textSize = 8f
                            }

                            leftAxis.addLimitLine(limitLine)


                            leftAxis.valueFormatter = PriceAxisFormatter(this)

                            // The chart stays hidden behind the progress bar until
                            // ChartDataCallback receives data.
                            holder9.chart.hidden()
                            holder9.progressBar.visible()
                            println(":// timeline called ")
                            getChartData(ChartDataCallback(this, holder9))

                            // This is set only after getChartData returns without throwing, so a
                            // failed call leaves it false and the next bind tries again. It does
                            // not wait for the data to arrive.
                            timeLineLoaded = true
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }
            }

        }
    }

}
