/*
 * Draws a home-screen widget that shows a line graph of the day's score series, fetched from the
 * server and drawn into a bitmap. Taps on the widget arrive as broadcasts handled in onReceive,
 * while system refreshes arrive through onUpdate, and both paths end in updateAppWidget. For each
 * widget id, updateAppWidget first pushes a sign-in prompt or starts an asynchronous Retrofit
 * request. It then attaches the refresh and tap PendingIntents. When the response arrives, its
 * callback builds an off-screen XYPlot, renders it to a bitmap and pushes it into the shared
 * remoteViews field.
 */
package com.talledor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews

import com.androidplot.ui.Anchor
import com.androidplot.ui.HorizontalPositioning
import com.androidplot.ui.Size
import com.androidplot.ui.VerticalPositioning
import com.androidplot.util.PixelUtils
import com.androidplot.xy.BoundaryMode
import com.androidplot.xy.LineAndPointFormatter
import com.androidplot.xy.SimpleXYSeries
import com.androidplot.xy.XYGraphWidget
import com.androidplot.xy.XYPlot
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.API
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.getPrefs

import java.text.DecimalFormat
import java.text.FieldPosition
import java.text.Format
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implementation of App Widget functionality.
 */

class AppTimeLineGraphWidget : AppWidgetProvider() {
    /**
     * Shared across calls: each updateAppWidget call replaces it with a new RemoteViews, and the
     * network callback reads the field when it runs, so it draws into whichever RemoteViews the
     * latest call created.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Set only by the two onReceive branches; updateAppWidget works from its own parameter instead
     * of this field.
     */
    var appWidgetManager: AppWidgetManager? = null

    /**
     * super.onReceive still dispatches the standard widget broadcasts such as updates to onUpdate;
     * the two checks below handle only the custom actions built at the end of updateAppWidget.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppTimeLineGraphWidget onReceive ")
        // A refresh tap redraws every instance of this widget, not only the one that was tapped,
        // because it looks up all ids registered for this provider.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context.packageName, AppTimeLineGraphWidget::class.java.name)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }

        // A tap on the widget body first redraws all instances the same way, then opens a screen
        // chosen by login and purchase state.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context.packageName, AppTimeLineGraphWidget::class.java.name)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // With a stored token, the widget_nowPurchaseFlag preference picks between the
            // dashboard and the subscription screen; that preference is separate from the timeline
            // flag this class writes.
            if (getPrefs().userToken.isNotEmpty()) {
                if (getPrefs().widget_nowPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val dashboardIntent = Intent(context, DashboardNewActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is required because a broadcast receiver's context
                    // has no activity task to launch into.
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    dashboardIntent.putExtra("redirectTo", "nowpopup")
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(dashboardIntent)
                } else {
                    val subscriptionIntent = Intent(context, SubscriptionActivity::class.java)
                    subscriptionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    subscriptionIntent.putExtra("from", "pushNotification")
                    context.startActivity(subscriptionIntent)
                }
            } else {
                // Without a token the user is sent to the splash screen.
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }

        }
    }

    /**
     * Redraws each id the system asks for; the actual work and any network call happen per id in
     * updateAppWidget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppTimeLineGraphWidget onUpdate ")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }


    /**
     * Pushes a fresh layout for one widget id. It then either shows the sign-in state or starts
     * the chart request, and finally attaches both click intents. The chart callback runs after
     * this method has returned, so when it pushes the graph, the RemoteViews it uses already
     * carries the click handlers. The manager parameter must be non-null, because it is
     * dereferenced with !! straight away.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
    ) {
        println(":// update widget called ")
        NativeUtils.languageSet(context)

        remoteViews = RemoteViews(context.packageName, R.layout.widget_timeline)
        // Pushing the blank layout first replaces any graph or message left from the previous
        // state with the layout's defaults while the request is in flight.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        // The US locale keeps the request date in ASCII digits in yyyy-MM-dd form whatever the
        // device locale is; the date itself follows the default time zone.
        val calendar = Calendar.getInstance(Locale.US)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = simpleDateFormat.format(calendar.time)
        println(":// date time $date")

        // Only a token that is present and empty counts as logged out here; a null token compares
        // unequal to true and falls through to the network branch.
        if (getPrefs().userToken?.isEmpty() == true) {

            // Logged-out state: the sign-in prompt and refresh icon are shown, while the data
            // area, the refresh layout and the progress bar are hidden.
            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews!!.setTextViewText(
                R.id.txtLogin,
                context.getString(R.string.str_widget_tab_signin)
            )
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        } else {
            // If no API instance is returned, no request is made, and the widget keeps the blank
            // layout with only the click handlers attached.
            val api: API? = GetRetrofit.api("moment")
            if (api != null) {
                // The master profile id takes precedence; the plain profile id is used when the
                // master id is null or empty.
                var userProfileId:String?
                if (!getPrefs().masterProfileId.isNullOrEmpty()) {
                    userProfileId = getPrefs().masterProfileId
                } else {
                    userProfileId = getPrefs().profileId
                }

                // Requests chart data for the chosen profile and today's date; enqueue makes the
                // call asynchronous, so the result is handled in the callback below.
                api.getChartWidgetData(
                    "public",
                    userProfileId,
                    date,
                    "Y"
                )
                    ?.enqueue(object :
                        Callback<Models.ChartData> {
                        override fun onResponse(
                            call: Call<Models.ChartData>,
                            response: Response<Models.ChartData>,
                        ) {
                            // Every exception inside the response handling is logged and
                            // swallowed, including parse failures thrown by the label formatters
                            // during plot.draw, and the widget then keeps whatever was pushed
                            // last.
                            try {
                                if (response.isSuccessful) {
                                    val mChartData = response.body()

                                    if (mChartData != null) {
                                        // Any success flag other than "Y" leaves the widget
                                        // unchanged.
                                        if (mChartData.successFlag == "Y") {
                                            // A subscription flag that is neither "Y" nor empty
                                            // shows the server's subscription text instead of the
                                            // graph. Kotlin's nullable equals returns false for a
                                            // null flag or null details, so a missing flag also
                                            // takes this branch.
                                            if (!mChartData.details?.subscriptionFlag.equals("Y") && !mChartData.details?.subscriptionFlag.equals("")) {

                                                // The stored flag records whether the timeline graph
                                                // was last allowed.
                                                getPrefs().widget_timlinePurchaseFlag = false
                                                remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                                remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                                                remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                                remoteViews!!.setTextViewText(
                                                    R.id.txtLogin,
                                                    mChartData.details?.subscriptionText
                                                )
                                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)


                                                // This return leaves only onResponse; the click
                                                // intents were already attached synchronously, so
                                                // the message view stays tappable.
                                                return
                                            }else{
                                                getPrefs().widget_timlinePurchaseFlag = true
                                            }
                                            // The three lists are filled in parallel, so index i
                                            // in each refers to the same server item; the x value
                                            // of each plotted point is that index.
                                            val yValues = ArrayList<Int>()
                                            val zValues = ArrayList<Int>()
                                            val dateList = ArrayList<String>()
                                            // The plot is never attached to a window; its size
                                            // comes from the two dimension resources, which
                                            // getDimension returns in pixels and which are
                                            // truncated to Int here.
                                            val plot = XYPlot(context, "")
                                            val height: Int =
                                                context.resources.getDimension(R.dimen.sample_widget_height).toInt()
                                            val width: Int =
                                                context.resources.getDimension(R.dimen.sample_widget_width).toInt()

                                            // Negative insets pull the axis labels toward the grid
                                            // edge.
                                            plot.graph.lineLabelInsets.left = PixelUtils.dpToPix(-5f)
                                            plot.graph.lineLabelInsets.bottom = PixelUtils.dpToPix(-5f)

                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT).paint.textSize = 24f
                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).paint.textSize = 20f
                                            // The left margin of 100 and bottom margin of 40 match
                                            // the grid insets below, reserving room for the word
                                            // labels on the left and the time labels along the
                                            // bottom.
                                            plot.graph.setMargins(100f, 0f, 0f, 40f)
                                            plot.graph.setPadding(0f, 0f, 0f, 0f)
                                            plot.graph.gridInsets.left = 100f
                                            plot.graph.gridInsets.top = 0f
                                            plot.graph.gridInsets.right = 0f
                                            plot.graph.gridInsets.bottom = 40f
                                            val textPaint = TextPaint()
                                            textPaint.textSize = 10f
                                            textPaint.textAlign = Paint.Align.LEFT
                                            textPaint.color = Color.WHITE
                                            plot.legend.setTextPaint(textPaint)
                                            plot.setLinesPerRangeLabel(8)
                                            plot.setLinesPerDomainLabel(8)
                                            plot.graph.setSize(Size.FILL)

                                            // The plot is never attached to a window, so lay it out by hand
                                            plot.measure(width, height)
                                            plot.layout(0, 0, width, height)
                                            // Anchors the graph at the plot's top-left corner, so
                                            // together with Size.FILL it covers the whole bitmap.
                                            plot.graph.position(
                                                0f,
                                                HorizontalPositioning.ABSOLUTE_FROM_LEFT,
                                                0f,
                                                VerticalPositioning.ABSOLUTE_FROM_TOP,
                                                Anchor.LEFT_TOP
                                            )

                                            // An empty item list produces empty series, and the
                                            // bitmap then shows only the axes and grid.
                                            val widget_loop_size = mChartData.details.items.size
                                            for (i in 0 until widget_loop_size) {
                                                yValues.add(mChartData.details.items[i].totalScore)
                                                // Every entry here is zero, so the second series
                                                // draws a flat line at zero across the same x range
                                                // as the scores.
                                                zValues.add(0)
                                                dateList.add(mChartData.details.items[i].date)
                                            }

                                            val series1 = SimpleXYSeries(
                                                yValues,
                                                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,  // Y_VALS_ONLY means use the element index as the x value
                                                "Series1");
                                            val series2 = SimpleXYSeries(
                                                zValues,
                                                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,  // Y_VALS_ONLY means use the element index as the x value
                                                "Series1");

                                            // Line and point styles for each series come from XML
                                            // formatter resources.
                                            val series1Format =
                                                LineAndPointFormatter(
                                                    context,
                                                    R.xml.line_point_formatter_with_labels
                                                )

                                            val series2Format =
                                                LineAndPointFormatter(context, R.xml.line_point_formatter_with_labels_2)


                                            // Labels are drawn only on the left and bottom edges.
                                            plot.graph.setLineLabelEdges(XYGraphWidget.Edge.LEFT, XYGraphWidget.Edge.BOTTOM)
                                            // The range is fixed at -110 to 110, so the axis does
                                            // not rescale to the data and a given score always
                                            // lands at the same height.
                                            plot.setRangeBoundaries(-110, 110, BoundaryMode.FIXED)

                                            // The left axis shows word bands instead of numbers.
                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT)
                                                .setFormat(object : Format() {
                                                    override fun format(
                                                        obj: Any,
                                                        toAppendTo: StringBuffer,
                                                        pos: FieldPosition,
                                                    ): StringBuffer {
                                                        // Ranges after rounding: above 50, 26 to 50, 1 to
                                                        // 25, exactly 0, -1 to -25, -26 to -50, and below
                                                        // -50. For example, a tick at 37.6 rounds to 38 and
                                                        // gets the very-good label, while -25.4 rounds to
                                                        // -25 and gets the not-good label.
                                                        val i = Math.round((obj as Number).toFloat());
                                                        L.m("widget y axos label value ",i.toString())
                                                        if (i > 50) {
                                                            return toAppendTo.append(context.getString(R.string.str_excellent));
                                                        } else if (i > 25 && i <= 50) {
                                                            return toAppendTo.append(context.getString(R.string.str_very_good));
                                                        } else if (i > 0 && i <= 25) {
                                                            return toAppendTo.append(context.getString(R.string.str_good));
                                                        } else if (i == 0) {
                                                            return toAppendTo.append(context.getString(R.string.str_neutral));
                                                        } else if (i < 0 && i >= -25) {
                                                            return toAppendTo.append(context.getString(R.string.str_not_good));
                                                        } else if (i < -25 && i >= -50) {
                                                            return toAppendTo.append(context.getString(R.string.str_be_aware));
                                                        } else if (i < -50) {
                                                            return toAppendTo.append(context.getString(R.string.str_time_out));
                                                        } else {
                                                            return toAppendTo.append(context.getString(R.string.str_neutral));
                                                        }
                                                    }

                                                    override fun parseObject(
                                                        source: String,
                                                        pos: ParsePosition,
                                                    ): Any {
                                                        // Returns an empty string for any input without
                                                        // moving pos.
                                                        return ""
                                                    }
                                                });
                                            // Legend hidden, so the duplicate "Series1" titles
                                            // never appear on the bitmap.
                                            plot.legend.isVisible = false
                                            plot.graph.linesPerDomainLabel = 5
                                            plot.graph.linesPerRangeLabel = 5
                                            // Bottom labels turn the x index back into a time
                                            // string taken from the matching server item.
                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM)
                                                .setFormat(object : Format() {
                                                    override fun format(
                                                        obj: Any,
                                                        toAppendTo: StringBuffer,
                                                        pos: FieldPosition,
                                                    ): StringBuffer {
                                                        // The rounded x value indexes dateList, so a tick
                                                        // outside 0 until items.size throws, and the try
                                                        // block above catches it.
                                                        val i = Math.round((obj as Number).toFloat());
                                                        val format = SimpleDateFormat(
                                                            getPrefs().selectedTimeFormat,
                                                            Locale.US
                                                        )
                                                        // Each dateList entry is parsed as a full yyyy-MM-dd
                                                        // HH:mm:ss timestamp and reformatted with the user's
                                                        // chosen time pattern.
                                                        val formatFullDateTime =
                                                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                                        var convertedDate = ""

                                                        // The pattern is compared as an exact string, so
                                                        // only "HH:mm" gets the 24-hour sizing.
                                                        if (getPrefs().selectedTimeFormat.equals("HH:mm")) {
                                                            convertedDate =
                                                                format.format(formatFullDateTime.parse(dateList[i]))
                                                            // The text size is changed from inside the
                                                            // formatter, so it applies to the bottom paint while
                                                            // labels are being drawn: 16 for the 24-hour
                                                            // pattern, 20 for the others.
                                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).paint.textSize =
                                                                16f
                                                        } else {
                                                            convertedDate =
                                                                format.format(formatFullDateTime.parse(dateList[i]))
                                                            // Separates and lowercases the marker; for example,
                                                            // a formatted "2:30PM" becomes "2:30 pm".
                                                            convertedDate = convertedDate.replace("AM", " am").replace("PM", " pm")
                                                            plot.graph.getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).paint.textSize =
                                                                20f
                                                        }

                                                        return toAppendTo.append(convertedDate);
                                                    }

                                                    override fun parseObject(
                                                        source: String,
                                                        pos: ParsePosition,
                                                    ): Any {
                                                        return ""
                                                    }
                                                });

                                            // add a new series' to the xyplot:
                                            plot.addSeries(series1, series1Format)
                                            plot.addSeries(series2, series2Format)

                                            // ARGB_8888 uses four bytes per pixel, so a 600 by 300
                                            // bitmap takes 720,000 bytes.
                                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                                            // Convert the drawing to a bitmap
                                            plot.draw(Canvas(bitmap))

                                            remoteViews!!.setImageViewBitmap(R.id.img_graph_view, bitmap)
                                            // Pushes the bitmap into the RemoteViews held by the
                                            // field when this callback runs.
                                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)

                                        }

                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }

                        // Network failures are only logged; the widget keeps the blank layout and
                        // its click handlers.
                        override fun onFailure(call: Call<Models.ChartData>, t: Throwable) {
                            Timber.d(t)

                        }
                    })
            }
        }

        // Both broadcasts target this provider, so onReceive handles them. They share request code
        // 0 but carry different actions, which makes them two distinct PendingIntents, and
        // FLAG_UPDATE_CURRENT then updates each one in place. FLAG_IMMUTABLE satisfies the
        // mutability flag that Android 12 and later require.
        val intent = Intent(context, AppTimeLineGraphWidget::class.java)
        intent.action = REFRESH_CLICKED
        val pendingIntent = PendingIntent.getBroadcast(context,0, intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)

        val tabIntent = Intent(context, AppTimeLineGraphWidget::class.java)
        tabIntent.action = TABCLICKED
        val tabPendingIntent = PendingIntent.getBroadcast(context,0, tabIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Tapping the background layer sends the tab action; the refresh layout sends the refresh
        // action.
        remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)

        // This push carries the click handlers and, on the logged-out path, the sign-in state.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }


    /**
     * Splits the receiver at index and puts the string in between, so "abcd".insert(2, "X") gives
     * "abXcd"; an index outside 0..length makes substring throw.
     */
    fun String.insert(index: Int, string: String): String = (substring(0, index) + string + substring(index, length))

    /**
     * Holds default label styling: light gray, anti-aliased, centred text at 15sp converted to
     * pixels, no rotation, and one-decimal numbers.
     */
    inner class LineLabelStyle {
        var rotation: Float
        var paint: Paint
        var format: Format
        private val DEFAULT_LINE_LABEL_TEXT_SIZE_PX: Float

        init {
            paint = Paint()
            // The pattern "0.0" formats 12.345 as "12.3" and 7 as "7.0".
            format = DecimalFormat("0.0")
            rotation = 0f
            DEFAULT_LINE_LABEL_TEXT_SIZE_PX = PixelUtils.spToPix(15f)

            // initialize default values:
            paint.color = Color.LTGRAY
            paint.isAntiAlias = true
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = DEFAULT_LINE_LABEL_TEXT_SIZE_PX
        }
    }

    /**
     * Draws the origin label in white at size 24, while every other label keeps the paint it was
     * given.
     */
    inner class MyLineLabelRenderer : XYGraphWidget.LineLabelRenderer() {

        override fun drawLabel(
            canvas: Canvas?,
            text: String?,
            paint: Paint,
            x: Float,
            y: Float,
            isOrigin: Boolean,
        ) {

            if (isOrigin) {
                // Copying the paint keeps the shared label paint unchanged for the labels drawn
                // after the origin.
                val originLabelPaint = Paint(paint)
                originLabelPaint.color = Color.WHITE
                originLabelPaint.textSize = 24f
                super.drawLabel(canvas, text, originLabelPaint, x, y, isOrigin);
            } else {
                super.drawLabel(canvas, text, paint, x, y, isOrigin);
            }
        }
    }

    /**
     * Action strings that tie the PendingIntents built in updateAppWidget to the checks in
     * onReceive; both sides compare them ignoring case.
     */
    companion object{
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }


}
