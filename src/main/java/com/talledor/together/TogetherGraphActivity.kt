/*
 * Shows a line chart that compares two profiles' scores over one day, in landscape, for
 * subscribers. onCreate reads the profile ids, coordinates, names, filter and date from intent
 * extras, falling back to stored preferences, and sets up the chart axes. It loads data at once
 * only if the screen is already in landscape. getChartData posts the stored values to the server,
 * and on a successful reply setData turns each profile's points into chart entries before the
 * callback rescales the left axis from the scores. The companion's chartDataSetIndexPosition is
 * written by the selection listeners in setData and reset to -1 on back and on destroy.
 */
package com.talledor.together

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityTogetherGraphBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CustomMarkerView
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.visible
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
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
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The request inputs sit in fields that onCreate fills once; getChartData reads them again on
 * every reload, so each later request uses their current values.
 */
class TogetherGraphActivity : BaseActivity() {

    private lateinit var binding: ActivityTogetherGraphBinding
    lateinit var chart: LineChart
    /**
     * Holds the day being charted. It starts at the creation moment and is replaced by the "date"
     * extra in onCreate. getChartData formats it as yyyy-MM-dd for the Date field, and setData
     * tests it with isToday.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    private var profileId: String = ""
    private var from: String = ""
    var profileId1: String = ""
    var profile1Lat: String = ""
    var profile1Lon: String = ""
    var profile1Place: String = ""
    var profile1LocOffset: String = ""
    private var profileName1: String = ""
    private var profileName2: String = ""
    /**
     * Either TOGETHER or SPLIT, matched ignoring case so the default "Together" counts, which
     * charts both profiles; any other value is treated as a profile id. getChartData and setData
     * both branch on it, and the id comparisons in setData are case-sensitive.
     */
    private var selectFilter: String = ""
    var profileId2: String = ""
    var profile2Lat: String = ""
    var profile2Lon: String = ""
    var profile2Place: String = ""
    var profile2LocOffset: String = ""



    /**
     * Set only for an ACTION_VIEW intent that carries data; onBackPressed then opens the default
     * activity after the normal back handling.
     */
    private var isOpenedFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTogetherGraphBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        try {

            NativeUtils.languageSet(this)
            event("together_timeline")
            CIOScreenView("together_timeline")
            // The app-wide flag raised here is cleared to "N" at the end of every getChartData
            // call, whether or not a request was sent.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    App.isFromPushNotification = "Y"
                }
            }



            // finish() only schedules the close, so the rest of onCreate, including the first
            // request in landscape, still runs after the subscription screen has been started.
            if(!Pricing.hasSubscription()) {

                gotoActivity(
                    this,
                    SubscriptionActivity::class,
                    mapOf(
                        "from" to "pushNotification",
                        "Type" to "COSMIC_TIMELINE",
                        "PremiumTagType" to "TOGETHER",
                        "sectionName" to "COSMIC_TIMELINE"
                    )
                )
                finish()

            }

            // Each extra is cast to a nullable String and falls back when it is missing or null.
            // Ids fall back to the stored profileId. Coordinates, place and offset fall back to
            // the stored own location. Names fall back to "", and the filter to "Together". A
            // non-String extra makes the cast throw; the outer catch logs it and skips all the
            // chart setup below. profileId1 and profileId2 fall back to the same stored id.
            profileId = if (intent.hasExtra("profileId")) {
                intent.extras?.get("profileId") as String?
            } else {
                null
            } ?: getPrefs().profileId

            from = if (intent.hasExtra("from")) {
                intent.extras?.get("from") as String?
            } else {
                null
            } ?: ""

            profileId1 = if (intent.hasExtra("profileId1")) {
                intent.extras?.get("profileId1") as String?
            } else {
                null
            } ?: getPrefs().profileId

            profileId2 = if (intent.hasExtra("profileId2")) {
                intent.extras?.get("profileId2") as String?
            } else {
                null
            } ?: getPrefs().profileId

            profile1Lat = if (intent.hasExtra("profile1Lat")) {
                intent.extras?.get("profile1Lat") as String?
            } else {
                null
            } ?: getPrefs().latitude


            profile1Lon = if (intent.hasExtra("profile1Lon")) {
                intent.extras?.get("profile1Lon") as String?
            } else {
                null
            } ?: getPrefs().longitude

            profile1Place = if (intent.hasExtra("profile1Place")) {
                intent.extras?.get("profile1Place") as String?
            } else {
                null
            } ?: getPrefs().city

            profile1LocOffset = if (intent.hasExtra("profile1LocOffset")) {
                intent.extras?.get("profile1LocOffset") as String?
            } else {
                null
            } ?: getPrefs().locationOffset

            profile2Lat = if (intent.hasExtra("profile2Lat")) {
                intent.extras?.get("profile2Lat") as String?
            } else {
                null
            } ?: getPrefs().latitude


            profile2Lon = if (intent.hasExtra("profile2Lon")) {
                intent.extras?.get("profile2Lon") as String?
            } else {
                null
            } ?: getPrefs().longitude

            profile2Place = if (intent.hasExtra("profile2Place")) {
                intent.extras?.get("profile2Place") as String?
            } else {
                null
            } ?: getPrefs().city

            profile2LocOffset = if (intent.hasExtra("profile2LocOffset")) {
                intent.extras?.get("profile2LocOffset") as String?
            } else {
                null
            } ?: getPrefs().locationOffset

            profileName1 = if (intent.hasExtra("profileName1")) {
                intent.extras?.get("profileName1") as String?
            } else {
                null
            } ?: ""

            profileName2 = if (intent.hasExtra("profileName2")) {
                intent.extras?.get("profileName2") as String?
            } else {
                null
            } ?: ""

            selectFilter = if (intent.hasExtra("selectFilter")) {
                intent.extras?.get("selectFilter") as String?
            } else {
                null
            } ?: "Together"

            from = if (intent.hasExtra("from")) {
                intent.extras?.get("from") as String?
            } else {
                null
            } ?: ""

            // A missing extra becomes today's date, formatted and parsed back, so calendar lands
            // on midnight of today. A value that is not yyyy-MM-dd throws ParseException, and the
            // catch leaves calendar at its creation moment.
            try {
                val dateString = if (intent.hasExtra("date")) {
                    intent.extras?.get("date") as String?
                } else {
                    null
                } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateString)
                calendar.time = date
            } catch (e: Exception) {
                Timber.d(e)
            }

            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // chart is lateinit, so this lookup must happen before getChartData or setData touch
            // it. The lookup goes through findViewById, not through binding.
            chart = findViewById(R.id.chart1)
            chart.setNoDataText("") // Show no text when there is no data
            chart.setBackgroundColor(Color.TRANSPARENT) // Make the background transparent
            chart.description.isEnabled = false
            chart.setTouchEnabled(true)
            chart.setDrawGridBackground(false)
            chart.isDragEnabled = true
            chart.setScaleEnabled(true)
            chart.setPinchZoom(false)
            chart.isDoubleTapToZoomEnabled = false

            val xAxis: XAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setTextColor(resources.getColor(R.color.txt_color_black))
            xAxis.disableGridDashedLine()
            xAxis.disableAxisLineDashedLine()


            // setData stores x values as epoch milliseconds in floats, so each label turns the
            // float back into a Date and formats it with the pattern saved in preferences. The
            // format is built once here, so a preference change applies only from the next
            // onCreate.
            xAxis.valueFormatter = object : ValueFormatter() {
                private val mFormat =
                    SimpleDateFormat(getPrefs().selectedTimeFormat, Locale.US)
                override fun getFormattedValue(value: Float): String {
                    return mFormat.format(Date((value).toLong()))
                }
            }

            val yAxis: YAxis = chart.axisLeft
            yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            yAxis.setTextColor(resources.getColor(R.color.txt_color_black))

            val rightAxis: YAxis = chart.axisRight
            rightAxis.isEnabled = false

            yAxis.enableGridDashedLine(10f, 0f, 0f)

            // These are the starting bounds before any data arrives; the response callback
            // replaces both from the scores.
            yAxis.axisMaximum = 60F
            yAxis.axisMinimum = -60F

            // A line at y = 0, drawn over the data, marks where the scores change sign.
            val ll = LimitLine(0f, "")
            ll.lineWidth = 1f
            ll.lineColor = Color.parseColor("#8017327d")

            yAxis.setDrawLimitLinesBehindData(false)
            xAxis.setDrawLimitLinesBehindData(false)
            yAxis.addLimitLine(ll)
            // Left-axis labels pass each y value through getChartXValue.
            yAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return getChartXValue(value)
                }
            }
            // In portrait no request is made here. The landscape request in onStart leads either
            // to onConfigurationChanged or to a fresh onCreate in landscape, depending on how the
            // activity handles configuration changes.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getChartData()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onStart() {
        super.onStart()

        try {
            // This is requested on every start, which is what moves a portrait launch into
            // landscape and so to the first load.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Called from onConfigurationChanged in this class, and from onCreate when the screen opens
     * already in landscape. The request and the chart are refreshed every time.
     */
    private fun getChartData() {

        // With no network, nothing is requested and no message is shown; the chart keeps what it
        // had, which is blank no-data text on the first load.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val inputDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            val fields = HashMap<String, String>()

            // With filter "TOGETHER" or "SPLIT", the request sends ProfileId1, ProfileId2 and
            // SelectedProfileId = profileId. With a filter holding some profile id X, it sends
            // ProfileId1 = SelectedProfileId = X and no ProfileId2.
            if (!(selectFilter.equals("TOGETHER", ignoreCase = true) || selectFilter.equals(
                    "SPLIT",
                    ignoreCase = true
                ))
            ) {
                fields["ProfileId1"] = selectFilter.toString()
                fields["SelectedProfileId"] = selectFilter
            } else {
                fields["ProfileId1"] = profileId1.toString()
                fields["ProfileId2"] = profileId2.toString()
                fields["SelectedProfileId"] = profileId
            }
            fields["Date"] = inputDate
            fields["ProfileId"] = profileId

            // Date above comes from calendar, while this is always the device's current day in its
            // default time zone.
            val currentDeviceDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)

            fields["CurrentDeviceDate"] = currentDeviceDateString
            fields["PlaceName"] = getPrefs().placeName
            fields["UpdateVersionFlag"] = "D"
            fields["LatitudeProfile1"] = profile1Lat
            fields["LongitudeProfile1"] = profile1Lon
            fields["LocationOffsetProfile1"] = profile1LocOffset
            fields["LatitudeProfile2"] = profile2Lat
            fields["LongitudeProfile2"] = profile2Lon
            fields["LocationOffsetProfile2"] = profile2LocOffset

            // The call runs asynchronously, and Retrofit on Android delivers the callbacks on the
            // main thread, so the chart is changed directly inside them. The HUD shown above is
            // hidden in both callbacks. A null body, an unsuccessful status, or a successFlag
            // other than "Y" ends the handling with nothing drawn.
            GetRetrofit.api().getTogetherChartData("no-cache", fields).enqueue(object :
                Callback<Models.ChartData> {
                override fun onResponse(
                    call: Call<Models.ChartData>,
                    response: Response<Models.ChartData>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val chartData = response.body() ?: return
                        if (chartData.successFlag == "Y") {
                            // setData runs before the sorts below, so the entries keep the
                            // server's order; the sorted lists only feed the axis range.
                            setData(chartData)
                            try {

                                // The listener is reattached on every successful load, and each
                                // tap opens a new TOGETHER_TIMELINE info sheet. The icon is made
                                // visible only here.
                                binding.imageInfo.setOnClickListener {
                                    val bundle: Bundle = Bundle()
                                    bundle.putString("Type", "TOGETHER_TIMELINE")
                                    val bottomSheetFragment = InfoBottomDetail()
                                    bottomSheetFragment.arguments = bundle
                                    bottomSheetFragment.show(
                                        supportFragmentManager,
                                        bottomSheetFragment.tag
                                    )
                                }

                                binding.imageInfo.visible()

                                binding.tvTitle.text = chartData.details.title


                                // Both lists are sorted in place by totalScore, ascending, so
                                // first() is the lowest score and last() the highest. The !! makes
                                // a null item throw. The catch below then logs it, and the axis
                                // keeps its previous range.
                                Collections.sort(chartData.details.profileGraph1,
                                    object : Comparator<Models.ChartData.DetailsModel.Item?> {
                                        override fun compare(
                                            o1: Models.ChartData.DetailsModel.Item?,
                                            o2: Models.ChartData.DetailsModel.Item?
                                        ): Int {
                                            return o1!!.totalScore.compareTo(o2!!.totalScore)
                                        }
                                    })
                                Collections.sort(chartData.details.profileGraph2,
                                    object : Comparator<Models.ChartData.DetailsModel.Item?> {
                                        override fun compare(
                                            o1: Models.ChartData.DetailsModel.Item?,
                                            o2: Models.ChartData.DetailsModel.Item?
                                        ): Int {
                                            return o1!!.totalScore.compareTo(o2!!.totalScore)
                                        }
                                    })


                                // These hold the magnitudes of each profile's lowest and highest
                                // score; an empty list leaves both at 0.
                                var minTotalOfP1: Int = 0
                                var maxTotalOdP1: Int = 0
                                if (chartData.details.profileGraph1.size > 0) {
                                    minTotalOfP1 =
                                        (abs(chartData.details.profileGraph1.first().totalScore))
                                    maxTotalOdP1 =
                                        (abs(chartData.details.profileGraph1.last().totalScore))
                                }
                                var minTotalOfP2 = 0
                                var maxTotalOdP2 = 0
                                if (chartData.details.profileGraph2.size > 0) {
                                    minTotalOfP2 =
                                        (abs(chartData.details.profileGraph2.first().totalScore))
                                    maxTotalOdP2 =
                                        (abs(chartData.details.profileGraph2.last().totalScore))
                                }


                                // When every profile's highest magnitude is at least its lowest,
                                // the larger highest wins; otherwise the larger lowest wins. The
                                // axis then runs from minus the winner to the winner plus 20.
                                // Example: profile 1 from -10 to 50 and profile 2 from -20 to 35
                                // pass the test (10<=50, 20<=35), giving -50 to 70. Profile 1 from
                                // -40 to 30 fails it (40>30); with profile 2 from -10 to 50,
                                // 40>=10 gives -40 to 60.
                                if (minTotalOfP1 <= maxTotalOdP1 && minTotalOfP2 <= maxTotalOdP2) {

                                    if (maxTotalOdP1 >= maxTotalOdP2) {
                                        chart.axisLeft.axisMaximum = (maxTotalOdP1).toFloat() + 20
                                        chart.axisLeft.axisMinimum =
                                            (0 - maxTotalOdP1).toFloat()
                                    } else {
                                        chart.axisLeft.axisMaximum = (maxTotalOdP2).toFloat() + 20
                                        chart.axisLeft.axisMinimum =
                                            (0 - maxTotalOdP2).toFloat()
                                    }

                                } else {
                                    if (minTotalOfP1 >= minTotalOfP2) {
                                        chart.axisLeft.axisMaximum = (minTotalOfP1).toFloat() + 20
                                        chart.axisLeft.axisMinimum =
                                            (0 - minTotalOfP1).toFloat()
                                    } else {
                                        chart.axisLeft.axisMaximum = (minTotalOfP2).toFloat() + 20
                                        chart.axisLeft.axisMinimum =
                                            (0 - minTotalOfP2).toFloat()
                                    }
                                }


                            } catch (e: Exception) {
                                Timber.d(e)
                            }

                            // These steps run after every successful load, including when setData
                            // only swapped values into existing sets, so the one-second animation
                            // replays each time.
                            chart.animateX(1000)

                            chart.legend.isEnabled = true
                            chart.xAxis.setDrawGridLines(false)
                            chart.setDrawGridBackground(false)
                            // get the legend
                            val l: Legend = chart.legend
                            l.verticalAlignment =
                                Legend.LegendVerticalAlignment.TOP
                            l.horizontalAlignment =
                                Legend.LegendHorizontalAlignment.RIGHT
                            chart.legend.textColor = resources.getColor(R.color.txt_color_black)
                        }
                    }
                }

                // Network errors are only logged, and the chart keeps its earlier data.
                override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }
            })
        }

        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Builds chart entries from both score lists. It then either swaps them into the chart's
     * existing sets or creates new sets. Only on a new build does it wire the markers and
     * listeners and set the highlight or zoom. A parse or cast error inside the loops leaves the
     * chart as it was, through the outer catch.
     */
    private fun setData(chartData: Models.ChartData) {

        val question1 = ArrayList<Entry>()
        val question2 = ArrayList<Entry>()
        // This flag is shared by both listeners below. The first selection only sets it, and a
        // marker is attached from the second selection on. It is local, so each new build starts
        // at false. Refreshes that reuse the sets keep the first build's listeners, and with them
        // that build's flag and markers.
        var initialLoad = false
        try {

            for (i in 0 until chartData.details.profileGraph1.size) {

                // A point's x is its date, parsed as yyyy-MM-dd HH:mm:ss in the device time zone,
                // in milliseconds.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val timestamp = format.parse(chartData.details.profileGraph1[i].date).time

                val cal = Calendar.getInstance()
                val nextCal = Calendar.getInstance()
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                cal.time = inputFormat.parse(chartData.details.profileGraph1[i].date)

                // These are neighbour values for the marker. The last point gets next score 0,
                // next time 0 and an empty next label. The first point gets previous score 0 and
                // previous time 0.
                var nextDateTotalScore = 0
                var nextDateLongFormat: Long = 0
                var nextNextDateTimeFormat = ""
                if(i+1 < chartData.details.profileGraph1.size) {
                    nextCal.time = inputFormat.parse(chartData.details.profileGraph1[i + 1].date)
                    // For example, a time of 14:05 becomes "14:05" with the 24_HOUR setting and
                    // "02:05 PM" otherwise.
                    nextNextDateTimeFormat = if (getPrefs().timeFormat.equals("24_HOUR", ignoreCase = true)) {
                        SimpleDateFormat("HH:mm", Locale.US).format(nextCal.time)
                    } else {
                        SimpleDateFormat("hh:mm a", Locale.US).format(nextCal.time)
                    }
                    nextDateTotalScore = chartData.details.profileGraph1[i + 1].totalScore
                    nextDateLongFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                            chartData.details.profileGraph1[i+1].date
                        ).time

                }

                var preDateTotalScore = 0
                var preDateLongFormat: Long = 0
                if(i-1 >= 0) {
                    preDateTotalScore = chartData.details.profileGraph1[i - 1].totalScore
                    preDateLongFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                            chartData.details.profileGraph1[i - 1].date
                        ).time
                }
                var currentDateTimeFormat = ""
                if (getPrefs().timeFormat.equals("24_HOUR", ignoreCase = true)) {
                    currentDateTimeFormat =
                        SimpleDateFormat("HH:mm", Locale.US).format(cal.time)
                } else {
                    currentDateTimeFormat =
                        SimpleDateFormat("hh:mm a", Locale.US).format(cal.time)
                }

                // TimeEntries takes, in order: the current label, the next label, the current
                // score, the previous and next scores, then the current, previous and next times
                // in milliseconds.
                question1.add(
                    Entry(
                        timestamp.toFloat(),
                        chartData.details.profileGraph1[i].totalScore.toFloat(),
                        Models.TimeEntries(
                            currentDateTimeFormat,
                            nextNextDateTimeFormat,
                            chartData.details.profileGraph1[i].totalScore,
                            preDateTotalScore,
                            nextDateTotalScore,
                            timestamp,
                            preDateLongFormat,
                            nextDateLongFormat

                        )
                    )
                )
            }

            // Mirrors the profile-1 loop item by item, reading profileGraph2 into question2 with
            // the same neighbour defaults.
            for (i in 0 until chartData.details.profileGraph2.size) {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val timestamp = format.parse(chartData.details.profileGraph2[i].date).time

                val cal = Calendar.getInstance()
                val nextCal = Calendar.getInstance()
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                cal.time = inputFormat.parse(chartData.details.profileGraph2[i].date)

                var nextDateTotalScore = 0
                var nextDateLongFormat: Long = 0
                var nextNextDateTimeFormat = ""
                if(i+1 < chartData.details.profileGraph2.size) {
                    nextCal.time = inputFormat.parse(chartData.details.profileGraph2[i+1].date)
                    nextNextDateTimeFormat = if (getPrefs().timeFormat.equals("24_HOUR", ignoreCase = true)) {
                        SimpleDateFormat("HH:mm", Locale.US).format(nextCal.time)
                    } else {
                        SimpleDateFormat("hh:mm a", Locale.US).format(nextCal.time)
                    }
                    nextDateTotalScore = chartData.details.profileGraph2[i+1].totalScore
                    nextDateLongFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                        chartData.details.profileGraph2[i+1].date).time
                }
                var preDateTotalScore = 0
                var preDateLongFormat: Long = 0
                if(i-1 >= 0) {
                    preDateTotalScore = chartData.details.profileGraph2[i-1].totalScore
                    preDateLongFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                        chartData.details.profileGraph2[i-1].date).time
                }

                var currentDateTimeFormat = ""
                if (getPrefs().timeFormat.equals("24_HOUR", ignoreCase = true)) {
                    currentDateTimeFormat =
                        SimpleDateFormat("HH:mm", Locale.US).format(cal.time)
                } else {
                    currentDateTimeFormat =
                        SimpleDateFormat("hh:mm a", Locale.US).format(cal.time)
                }

                question2.add(
                    Entry(
                        timestamp.toFloat(),
                        chartData.details.profileGraph2[i].totalScore.toFloat(),
                        Models.TimeEntries(
                            currentDateTimeFormat,
                            nextNextDateTimeFormat,
                            chartData.details.profileGraph2[i].totalScore,
                            preDateTotalScore,
                            nextDateTotalScore,
                            timestamp,
                            preDateLongFormat,
                            nextDateLongFormat

                        )
                        )
                )


            }
            // This path reuses the sets from an earlier load: values are replaced in place, and
            // the method returns before the marker and highlight setup. With a single set and a
            // filter other than profileId1, that set is profile 2's, so it gets question2.
            // getDataSetByIndex(1) gives null when there is no second set, and the ?. then skips
            // it.
            if (chart.getData() != null && chart.getData().dataSetCount > 0) {
                println(":// values count " + question1.size);
                chart.getData().getDataSetByIndex(0).apply {
                    (this as LineDataSet).setValues(if (chart.getData().dataSetCount == 1 && !selectFilter.equals(profileId1)) question2 else question1)
                    this.notifyDataSetChanged()
                }

                chart.getData().getDataSetByIndex(1)?.apply {
                    (this as LineDataSet).setValues(question2)
                    this.notifyDataSetChanged()
                }

                chart.getData().notifyDataChanged()
                chart.notifyDataSetChanged()
                return
            } else {
                // create a dataset and give it a type
                val sets: ArrayList<ILineDataSet> = ArrayList()

                // Profile 1's line is built for TOGETHER or SPLIT, ignoring case, or for an exact
                // match with profileId1. If both ids equal the filter, both lines are built.
                if (selectFilter.equals("TOGETHER", ignoreCase = true) || selectFilter.equals(
                        "SPLIT",
                        ignoreCase = true
                    ) ||
                    selectFilter.equals(profileId1)
                ) {
                    // An orange cubic line filled with chart_fade. A dash of 10 with a gap of 0
                    // draws as a solid line, while the legend form uses 10-on, 5-off dashes.
                    val dataForQuestion1 = LineDataSet(
                        question1, profileName1
                    ).apply {
                        mode = LineDataSet.Mode.CUBIC_BEZIER
                        setDrawValues(false)
                        setDrawIcons(false)
                        enableDashedLine(10f, 0f, 0f)
                        setDrawCircleHole(false)
                        formLineWidth = 1f
                        formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                        formSize = 15f
                        valueTextSize = 9f
                        setDrawFilled(true)
                        // The fill reads the axis minimum at draw time, so it follows the range
                        // the response callback sets after setData returns.
                        fillFormatter =
                            IFillFormatter { _, _ -> chart.getAxisLeft().getAxisMinimum() }
                        fillDrawable = ContextCompat.getDrawable(this@TogetherGraphActivity, R.drawable.chart_fade)
                        setCircleColor(resources.getColor(R.color.graph_line_orange))
                        setCircleSize(3f)
                        color = resources.getColor(R.color.graph_line_orange)
                        lineWidth = 2f
                    }

                    sets.add(dataForQuestion1);
                }

                // Same rule with profileId2. When only this line is built it sits at index 0,
                // which the reuse path above depends on.
                if (selectFilter.equals("TOGETHER", ignoreCase = true) || selectFilter.equals(
                        "SPLIT",
                        ignoreCase = true
                    ) ||
                    selectFilter.equals(profileId2) ) {


                    val dataForQuestion2 = LineDataSet(
                        question2, profileName2
                    ).apply {
                        // Same styling as profile 1 except for the horizontal bezier mode, the
                        // blue colours and the blue_gradient fill.
                        mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                        setDrawValues(false)
                        setDrawIcons(false)
                        enableDashedLine(10f, 0f, 0f)
                        setDrawCircleHole(false)
                        formLineWidth = 1f
                        formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
                        formSize = 15f
                        valueTextSize = 9f
                        setDrawFilled(true)
                        fillFormatter =
                            IFillFormatter { _, _ -> chart.getAxisLeft().axisMinimum }
                        fillDrawable = ContextCompat.getDrawable(this@TogetherGraphActivity, R.drawable.blue_gradient)
                        setCircleColor(resources.getColor(R.color.graph_line_blue))
                        setCircleSize(3f)
                        color = resources.getColor(R.color.graph_line_blue)
                        lineWidth = 2f
                    }
                    sets.add(dataForQuestion2);
                }

                val data = LineData(sets)
                data.setValueTextColor(ContextCompat.getColor(this, R.color.dark_blue))
                // Once data is assigned, every later call takes the reuse path above.
                chart.data = data
                chart.notifyDataSetChanged()
            }

            try {
                if (question1.size > 0) {
                    // The marker is created once per new build and is used only by the listener
                    // set below.
                    val cusMarkerView: IMarker =
                        CustomMarkerView(this, R.layout.profile1_custom_marker_view_layout);
                    // The marker is preloaded from index 3 only when there are at least four
                    // points.
                    question1.getOrNull(3)?.let { cusMarkerView.refreshContent(it, null) }
                    println(":// CustomMarkerView profile 1");

                    // The chart holds a single listener, so when question2 also has points, the
                    // listener set below replaces this one. This one stays only when profile 2 has
                    // no points.
                    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry?, h: Highlight?) {
                            // Always 0 here, whichever set was tapped.
                            chartDataSetIndexPosition = 0

                            println(":// h?.dataSetIndex--1 " + h?.dataSetIndex);

                            if (initialLoad) chart.setMarker(cusMarkerView)
                            initialLoad = true
                        }

                        override fun onNothingSelected() {
                            println(":// chart onNothingSelected ");

                        }
                    })
                }
            } catch (e: Exception) {
                Timber.d(e)
            }

            try {
                if (question2.size > 0) {
                    // Preloaded from the fourth point when there is one, as for profile 1.
                    val cusMarkerView1: IMarker =
                        CustomMarkerView(this, R.layout.profile2_custom_marker_view_layout);
                    question2.getOrNull(3)?.let { cusMarkerView1.refreshContent(it, null) }
                    println(":// CustomMarkerView profile 2");

                    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                        override fun onValueSelected(e: Entry?, h: Highlight?) {
                            // The tapped set's index, or -1 when no highlight is passed.
                            chartDataSetIndexPosition = h?.dataSetIndex ?: -1

                            println(":// h?.dataSetIndex--2 " + h?.dataSetIndex);

                            if (initialLoad) chart.setMarker(cusMarkerView1)
                            initialLoad = true
                        }

                        override fun onNothingSelected() {
                            println(":// chart onNothingSelected ");

                        }
                    })
                }
            } catch (e: Exception) {
                Timber.d(e)
            }

            // On a chart for today, highlightValue gets the first listed item's score as its x
            // value and data set 0. For any other day, zoom and pan are reset instead.
            if (DateUtils.isToday(calendar.timeInMillis)) {
                if (chartData.details.profileGraph1.size > 0) {
                    chart.highlightValue(
                        chartData.details.profileGraph1[0].totalScore.toFloat(),
                        0
                    )
                    chart.notifyDataSetChanged()
                } else if (chartData.details.profileGraph2.size > 0) {
                    chart.highlightValue(
                        chartData.details.profileGraph2[0].totalScore.toFloat(),
                        0
                    )
                    chart.notifyDataSetChanged()
                }
            } else {
                chart.fitScreen()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion index is shared across instances, so it goes back to its starting -1 here
        // as well as on back.
        chartDataSetIndexPosition = -1
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // The index is reset after the normal back handling. A screen opened from a push link
            // also starts the default activity and finishes itself.
            chartDataSetIndexPosition = -1
            if (isOpenedFromPush) {
                gotoDefaultActivity(this)
                finish()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object{
        /**
         * Lives as long as the process, not the activity: written by the selection listeners in
         * setData, and set to -1 at start and on leaving the screen.
         */
        var chartDataSetIndexPosition = -1
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            println(":// onConfigurationChanged ");
            // Every configuration change delivered here sends a new request. Since the chart by
            // then usually holds data, setData refreshes the existing sets rather than rebuilding
            // them.
            getChartData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
