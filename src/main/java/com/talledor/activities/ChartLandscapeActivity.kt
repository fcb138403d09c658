package com.talledor.activities

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityChartLandscapeBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CustomMarkerView
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class ChartLandscapeActivity : BaseActivity() {
    private lateinit var binding: ActivityChartLandscapeBinding
    /**
     * Holds the viewed day. After a successful parse of a yyyy-MM-dd string it sits at midnight of
     * that day in the default time zone. It supplies the date sent to the server and the base for
     * every x offset.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Origin of the screen. onBackPressed sets openPlanner unless this equals "home", ignoring
     * case.
     */
    private var from: String = ""
    /**
     * Assigned in onCreate before getChartData runs, because setData and the response callback
     * touch it.
     */
    lateinit var chart: LineChart
    private var profileId: String = ""
    private var isOpenedFromPush = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            event("cosmictimeline")
            CIOScreenView("cosmictimeline")
            logAdustEventWithToken(Constants.timeline_graph,"timeline_graph")
            fbPurchseEvent(
                "PageView",
                "timeline_graph",
                localprice.localCurrencyType,
                0.0,
                "",
                "",
                "",
                false
            )
            NativeUtils.languageSet(this)
            // A VIEW action that carries data counts as a push open. The global flag set here is
            // reset to "N" at the end of getChartData.
            if (intent != null && intent.data != null && intent.action!=null) {
                val action: String = intent.action!!
                if (action.equals("android.intent.action.VIEW",true)){
                    isOpenedFromPush = true
                    App.isFromPushNotification = "Y"
                }
            }
            // Without a subscription the user is sent to SubscriptionActivity with the
            // free-timeline section tags, and this activity finishes.
            if (!Pricing.hasSubscription()) {
                var map: MutableMap<String, String> = mutableMapOf()
                map["Type"] = "FREE_TIMELINE_CHART"
                map["from"] = "pushNotification"
                map["sectionName"] = "FREE_TIMELINE_CHART"
                gotoActivity(SubscriptionActivity::class, map)
                finish()
            }
            // A profileId extra wins. When it is absent or null, the stored prefs.profileId is
            // used instead.
            profileId = (if (intent.hasExtra("profileId")) intent.extras?.get(
                "profileId"
            ) as String? else null) ?: prefs.profileId
            from = (if (intent.hasExtra("from")) intent.extras?.get(
                "from"
            ) as String? else null) ?: ""
            // Falls back to today when no date was passed or it cannot be parsed
            try {
                val receivedDate = if (intent.hasExtra("date")) intent.extras?.get(
                    "date"
                ) as String? else null
                // Parsing with the date-only pattern drops any time of day. A bad date string
                // throws, so calendar keeps the moment it was created.
                calendar.time = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).parse(receivedDate?:SimpleDateFormat("yyyy-MM-dd",
                    Locale.US).format(Date()))!!
            }catch (e:Exception){
                Timber.d(e)
            }
            binding.imageBack.setOnClickListener { onBackPressed() }

            // The title shows month and day, formatted in the user's selected language rather than
            // Locale.US.
            binding.tvTitle.text = getString(R.string.str_date_timeline,
                SimpleDateFormat(
                    "MMM dd",
                    Locale(prefs.selectlanguagecode)
                ).format(calendar.time))

            chart = findViewById(R.id.chart1)
            chart.setNoDataText("")
            chart.setBackgroundColor(Color.TRANSPARENT)
            chart.description.isEnabled = false

            chart.setTouchEnabled(true)
            chart.setDrawGridBackground(false)

            // Dragging and axis scaling stay on, but pinch zoom and double-tap zoom are off, so
            // the axes zoom independently.
            chart.isDragEnabled = true
            chart.setScaleEnabled(true)

            chart.setPinchZoom(false)
            chart.isDoubleTapToZoomEnabled = false

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = resources.getColor(R.color.txt_color_black)
            xAxis.disableGridDashedLine()
            xAxis.disableAxisLineDashedLine()

            // Each x value is an offset in millis from calendar. For example, an entry at 06:30 on
            // the viewed day has x = 23,400,000, and adding calendar.timeInMillis back formats as
            // 06:30.
            xAxis.valueFormatter = object : ValueFormatter() {
                // The pattern is read from prefs once, when the formatter is created, so a later
                // change to selectedTimeFormat does not affect this chart.
                private val mFormat =
                    SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)
                override fun getFormattedValue(value: Float): String {
                    return mFormat.format(Date(value.toLong() + calendar.timeInMillis))
                }
            }

            val yAxisLeft = chart.axisLeft
            yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            yAxisLeft.textColor = resources.getColor(R.color.txt_color_black)

            chart.axisRight.isEnabled = false

            yAxisLeft.enableGridDashedLine(10f, 0f, 0f)

            // These bounds of ±60 are only a starting range. A successful response replaces them
            // with a symmetric range fitted to the scores.
            yAxisLeft.axisMaximum = 60f
            yAxisLeft.axisMinimum = -60f

            // The limit line at 0 marks the zero score. The calls below draw it above the filled
            // area, not behind it.
            val ll = LimitLine(0f, "")
            ll.lineWidth = 1f
            ll.lineColor = Color.parseColor("#8017327d")


            yAxisLeft.setDrawLimitLinesBehindData(false)
            xAxis.setDrawLimitLinesBehindData(false)

            yAxisLeft.addLimitLine(ll)

            // Left-axis labels come from getChartXValue, which receives the raw score value of
            // each tick.
            yAxisLeft.valueFormatter = object : ValueFormatter(){
                override fun getFormattedValue(value: Float): String {
                    return getChartXValue(value)
                }
            }

            // Called last, after the chart and axes exist, because the response callback writes
            // into them.
            getChartData()
        }catch (e:Exception){
            Timber.e(e)
        }

    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        try {
            // Landscape is requested on every start, not just once in onCreate.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Fetches the day's chart when a network is available. Offline, nothing is requested and the
     * chart stays blank, since its no-data text is empty.
     */
    private fun getChartData() {
        if (this.isNetworkAvailable()) {
            // The progress HUD is hidden in both onResponse and onFailure, so every request path
            // dismisses it.
            ProgressHUD.show(this)


            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(calendar.time)

            GetRetrofit.api().getChartData(
                "no-cache", profileId, date
            ).enqueue(object : Callback<Models.ChartData> {
                override fun onResponse(
                    call: Call<Models.ChartData>,
                    response: Response<Models.ChartData>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val rawResponse = response.body()
                        // Only a non-null body whose successFlag is "Y" is drawn. Any other
                        // response just hides the HUD.
                        if ((rawResponse != null && rawResponse.successFlag == "Y")) {
                            val resultData = rawResponse
                            setData(resultData)

                            try {
                                // Sorting happens after setData has already built the entries, so
                                // it does not change the plotted order. It only places the lowest
                                // score first and the highest last.
                                Collections.sort(resultData.details.items, object : Comparator<Models.ChartData.DetailsModel.Item> {
                                    override fun compare(o1: Models.ChartData.DetailsModel.Item, o2: Models.ChartData.DetailsModel.Item): Int {
                                        return o1.totalScore.compareTo(o2.totalScore)
                                    }

                                })
                                // The range is ±max(|lowest|, |highest|). Scores -35, 10, 48 give
                                // ±48, and -40 to -5 gives ±40. An empty list throws in first(),
                                // which is caught, so the range stays at ±60.
                                val minVal: Int = abs(rawResponse.details.items.first().totalScore)
                                val maxVal: Int = abs(rawResponse.details.items.last().totalScore)
                                if (minVal>maxVal){
                                    chart.axisLeft.axisMaximum = minVal.toFloat()
                                    chart.axisLeft.axisMinimum = (0 - minVal).toFloat()
                                }
                                else{
                                    chart.axisLeft.axisMaximum = maxVal.toFloat()
                                    chart.axisLeft.axisMinimum = (0 - maxVal).toFloat()
                                }
                            }catch (e:Exception){
                                Timber.d(e)
                            }

                            // The 1500 ms animation replays the line left to right once the data
                            // and range are in place.
                            chart.animateX(1500)
                            chart.legend.isEnabled = false
                            chart.xAxis.setDrawGridLines(false)
                            chart.setDrawGridBackground(false)
                        }
                    }
                }

                // A failed request only hides the HUD and logs the error. The chart is not
                // retried.
                override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }
            })

        }

        // This runs whether or not a request was sent, so the push marker lasts for one chart load
        // only.
        if (App.isFromPushNotification == "Y")
            App.isFromPushNotification = "N"

    }

    /**
     * Turns each item into an Entry with x = millis offset from calendar and y = totalScore. Each
     * entry carries a TimeEntries payload with its own, previous and next time and score, for the
     * marker view.
     */
    private fun setData(chartData: Models.ChartData) {
        try {
            val values = ArrayList<Entry>()
            for (i in chartData.details.items.indices) {
                // Each date must match yyyy-MM-dd HH:mm:ss. A malformed one throws, is caught at
                // the bottom, and leaves the chart without data.
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.US).parse(chartData.details.items[i].date).time
                val cal = Calendar.getInstance()
                val calPrev = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.US)
                cal.time = sdf.parse(chartData.details.items[i].date)

                val nextValue: String
                var nextScore = 0
                var nextTime = 0L
                // For every item except the last, the next item's time is labelled in 24-hour or
                // 12-hour form, based on prefs.timeFormat. The last item gets an empty label and
                // zero next score and time.
                if (i + 1 < chartData.details.items.size) {
                    calPrev.time = sdf.parse(chartData.details.items[i + 1].date)
                    nextValue = if (prefs.timeFormat.equals("24_HOUR", ignoreCase = true))
                        SimpleDateFormat(
                            "HH:mm",
                            Locale.US
                        ).format(calPrev.time)
                    else
                        SimpleDateFormat(
                            "hh:mm a",
                            Locale.US
                        ).format(calPrev.time)
                    nextScore = chartData.details.items[i+1].totalScore
                    nextTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.US).parse(chartData.details.items[i + 1].date).time
                } else {
                    nextValue = ""
                }

                var prevScore: Int = 0
                var pTime = 0L
                // The first item has no predecessor, so its previous score and start time stay 0.
                if (i > 0) {
                    prevScore  = chartData.details.items[i -1].totalScore
                    pTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss" ,Locale.US).parse(chartData.details.items[i - 1].date).time
                }

                val current = if (prefs.timeFormat.equals("24_HOUR", ignoreCase = true))
                    SimpleDateFormat(
                        "HH:mm",
                        Locale.US
                    ).format(cal.time)
                else
                    SimpleDateFormat(
                        "hh:mm a",
                        Locale.US
                    ).format(cal.time)
                // X is the item's offset in millis from the viewed day as a Float. The x-axis
                // formatter adds the day back and turns it into a Date.
                values.add(
                    Entry(
                        (time - calendar.timeInMillis).toFloat(),
                        chartData.details.items[i].totalScore.toFloat(),
                        Models.TimeEntries(
                            current,
                            nextValue,
                            currentScore = chartData.details.items[i].totalScore,
                            currentStartTime = time,
                            previousScore = prevScore,
                            nextScore = nextScore,
                            previousStartTime = pTime,
                            nextStartTime = nextTime
                        )
                    )
                )
            }

            val set1: LineDataSet
            val dataSets = ArrayList<ILineDataSet>()
            // When the chart already holds a dataset, only its values are replaced and the method
            // returns early. The marker, highlight and zoom steps below are then skipped.
            if (chart.data != null &&
                (chart.data as LineData).dataSetCount > 0
            ) {
                println(":// values count ${values.size}")
                set1 = (chart.data as LineData).getDataSetByIndex(0) as LineDataSet
                set1.values = values
                set1.notifyDataSetChanged()
                (chart.data as LineData).notifyDataChanged()
                chart.notifyDataSetChanged()
                return
            } else {
                // create a dataset and give it a type
                set1 = LineDataSet(values, "")

                // Horizontal bezier mode smooths the curve between points. Values, icons and
                // circle holes are off, so only dots of the line colour mark each entry.
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.setDrawValues(false)
                set1.setDrawIcons(false)
                // draw dashed line
                set1.enableDashedLine(10f, 0f, 0f)
                set1.setDrawCircleHole(false)
                set1.formLineWidth = 1f
                set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                set1.formSize = 15f
                set1.valueTextSize = 9f
                set1.setDrawFilled(true)
                // The fill goes down to the axis minimum, which is read at draw time, so it
                // follows the range set after the response.
                set1.fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> chart.axisLeft.axisMinimum }
                set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.chart_fade)
                set1.circleColor = resources.getColor(R.color.yellow_line)
                set1.circleSize = 4f
                set1.color = resources.getColor(R.color.yellow_line)
                set1.lineWidth = 3f


                dataSets.add(set1)

                // create a data object with the data sets
                val data = LineData(dataSets)
                data.setValueTextColor(ContextCompat.getColor(this, R.color.dark_blue))
                // set data
                chart.data = data
                chart.notifyDataSetChanged()

            }

            // isFirstCall starts false. The first onValueSelected callback only sets it, and the
            // marker is attached from the second callback on.
            try {
                var isFirstCall = false
                val mv = CustomMarkerView(
                    this,
                    R.layout.markerview_with_time
                )

                // The marker is primed with the fourth entry, or the last one when there are fewer.
                mv.refreshContent(values[minOf(3, values.lastIndex)], null)
                // The listener keeps mv in its closure, so the same primed marker view is reused
                // for every later selection.
                chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        println(":// chart onValueSelected ")
                        if (isFirstCall) {
                            chart.marker = mv
                        }
                        isFirstCall = true
                    }

                    override fun onNothingSelected() {
                        println(":// chart onNothingSelected ")

                    }

                })
            } catch (e: Exception) {
                Timber.d(e)
            }
            // With an empty item list, this access throws and the outer catch ends setData
            // quietly.
            println(":// current index value ${chartData.details.items[0].totalScore.toFloat()}")
            println(":// dataSets count ${dataSets.size}")
            // For today, the chart highlights a value at once. For other days, fitScreen resets
            // any zoom so the whole day is visible.
            if (DateUtils.isToday(calendar.time.time)) {
                chart.highlightValue(chartData.details.items[0].totalScore.toFloat(), 0)
                chart.notifyDataSetChanged()
            } else {
                chart.fitScreen()
            }

        }catch (e:Exception){
            Timber.d(e)
        }

    }


    companion object{
        /**
         * Shared across instances. It is set true when leaving a chart not opened from home, and
         * nothing in this class resets it.
         */
        var openPlanner= false
    }
    /**
     * super.onBackPressed runs first, which closes this screen. A push-opened chart then also
     * starts the default activity, so there is something to land on.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            if (from.isEmpty() || !from.equals("home",true)){
                openPlanner = true
            }
            if (isOpenedFromPush){
                gotoDefaultActivity(this)
                finish()
            }
        }catch (e:Exception){
            Timber.e(e)
        }
    }
}
