/*
 * Runs a home-screen widget that fetches a short list of upcoming days for the signed-in profile
 * and shows them in seven fixed slots. onUpdate and the two custom broadcasts handled in onReceive
 * all lead to updateAppWidget. updateAppWidget draws a loading state, sends an asynchronous
 * Retrofit request and pushes the views at once; the callback later fills the same RemoteViews and
 * pushes them again. The only state carried between runs is the stored purchase flag, written by
 * each successful response. The tap handler in onReceive reads that flag to choose which activity
 * to open.
 */
package com.talledor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implementation of App Widget functionality.
 */

class AppUpcomingDaysWidget : AppWidgetProvider() {

    /**
     * Both fields are reassigned on every updateAppWidget call. The network callback uses the
     * RemoteViews built by its own call, captured when the request was sent. With several widget
     * ids in one loop, every callback therefore fills the views built for its own widget id.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Only the refresh and tap branches of onReceive assign this field. updateAppWidget reads its
     * own parameter of the same name, which shadows it, so onUpdate never goes through this field.
     */
    var appWidgetManager: AppWidgetManager? = null

    /**
     * Standard widget broadcasts go to super.onReceive, which hands them to onUpdate. The two
     * custom actions from the click PendingIntents are then matched here by action string.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppUpcomingDaysWidget onReceive ")
        // intent.action is nullable. Kotlin's String?.equals with ignoreCase returns false for a
        // null action, so an action-less intent falls through both checks without throwing.
        if (intent.action.equals(REFRESH_CLICKED, true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppUpcomingDaysWidget::class.java!!)
            // Fetches every instance of this provider, not only the one that was tapped, so a
            // refresh tap on one widget reloads all of them. When no instances exist the array is
            // empty and the loop does nothing.
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }

        // The tap action first refreshes every instance in the same way as the refresh action,
        // then opens an activity. The refreshes are asynchronous, so the activity choice below
        // does not wait for them.
        if (intent.action.equals(TABCLICKED, true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppUpcomingDaysWidget::class.java!!)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (appWidgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // An empty token sends the user to SplashActivity. Otherwise the purchase flag picks
            // the dashboard or the subscription screen. This is the same token that
            // updateAppWidget checks before it decides whether to call the server.
            if (prefs.userToken.isNotEmpty()) {
                // The flag was written by an earlier completed response, when subscriptionFlag was
                // seen as "Y" or not. The fetches started just above have not answered yet, so the
                // choice reflects the previous result.
                if (prefs.widget_UpcomingDaysPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val dashboardIntent = Intent(context, DashboardNewActivity::class.java)
                    // The context given to a broadcast receiver is not an Activity, and Android
                    // requires FLAG_ACTIVITY_NEW_TASK to start an activity from it. Assigning
                    // flags replaces any earlier value rather than adding to it.
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(dashboardIntent)
                } else {
                    val subscriptionIntent = Intent(context, SubscriptionActivity::class.java)
                    subscriptionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Adds the extra "from" with the value "pushNotification" before starting
                    // SubscriptionActivity.
                    subscriptionIntent.putExtra("from", "pushNotification")
                    context.startActivity(subscriptionIntent)
                }
            } else {
                // The splash path runs when no token is stored, matching the sign-in prompt that
                // updateAppWidget shows in that case.
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
    }

    /**
     * Called for the periodic or system update broadcast with the ids that need redrawing. Each id
     * gets its own RemoteViews and its own network request.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppUpcomingDaysWidget onUpdate ")
        // Both tracking calls run once per update broadcast, whatever the number of ids. The
        // refresh and tap paths call updateAppWidget directly, so they never reach these calls.
        event("upcoming_days_widget")
        CIOScreenView("upcoming_days_widget")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Builds fresh views for one widget id and shows a loading state. With a token it starts the
     * fetch; without one it shows a sign-in prompt. Either way it attaches the click handlers and
     * pushes the views. The network callback changes the same RemoteViews object later and pushes
     * it again, so the click handlers set near the end stay part of every later update.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        println(":// update widget called ")
        // Called before any string resource is read, so that the title and the prompt texts below
        // come from the context after this call.
        NativeUtils.languageSet(context)
        // A RemoteViews only records actions to apply to the layout. Each call starts from the
        // plain layout, so anything not set here or in the callback keeps the layout's own
        // default.
        val remoteViews = RemoteViews(context.packageName, R.layout.item_upcomingdays_widget)
        this.remoteViews = remoteViews
        // Loading state: the progress indicator is shown and the refresh icon hidden until a
        // callback, or the signed-out branch, switches them back.
        remoteViews?.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)
        remoteViews!!.setTextViewText(R.id.txtTitle, context.getString(R.string.str_upcoming_days))

        // The signed-in check uses isNullOrEmpty here but isNotEmpty in onReceive; both treat an
        // empty token as signed out.
        if (!prefs.userToken.isNullOrEmpty()) {
            remoteViews!!.setViewVisibility(R.id.llLogin, View.GONE)
            // The arguments are "Y", the master profile id when it is non-empty (otherwise
            // profileId), and today's date. The date uses the device's default time zone and is
            // formatted as yyyy-MM-dd with Locale.US, so the digits stay ASCII whatever language
            // is in use.
            val jsonObject =
                GetRetrofit.api().getUpcomingWidget(
                    "Y",
                    if (!prefs.masterProfileId.isNullOrEmpty()) {
                        prefs.masterProfileId
                    } else prefs.profileId, java.text.SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).format(
                        Date()
                    )
                )
            // enqueue returns at once, and the callbacks run after updateAppWidget has returned.
            // Any response or failure hides the progress and shows the refresh icon again.
            jsonObject.enqueue(object : Callback<Models.UpcomingDaysModel> {
                // On a failure only the loading state is undone and pushed; slot content and text
                // stay as built in updateAppWidget. The throwable is only logged.
                override fun onFailure(call: Call<Models.UpcomingDaysModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    remoteViews.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                }

                // Handles every HTTP result, including error codes. The first four calls below
                // undo the loading state and push at once, so the spinner stops even if nothing
                // below is drawn.
                override fun onResponse(
                    call: Call<Models.UpcomingDaysModel>,
                    response: Response<Models.UpcomingDaysModel>
                ) {
                    ProgressHUD.hide()
                    remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    // Any exception while filling the slots, such as a date that does not parse,
                    // ends the block and is only logged. Changes made before the exception stay in
                    // remoteViews but are not pushed, because the final updateAppWidget call below
                    // is skipped.
                    try {
                        if (response.isSuccessful) {
                            // An unsuccessful HTTP code, a null body or a successFlag other than
                            // exactly "Y" changes nothing more. The widget keeps the state pushed
                            // just above.
                            if (response.body() != null && response.body()!!.successFlag == "Y") {
                                // Each slot date arrives as yyyy-MM-dd. format1 parses it and
                                // format prints only the two-digit day of month, so a date whose
                                // day part is 07 shows "07".
                                val format = java.text.SimpleDateFormat("dd", Locale.US)
                                val format1 = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val calendar: Calendar = Calendar.getInstance()
                                // The time comes from the moment the response is handled, not from
                                // the server, formatted with the "HH:mm" pattern by
                                // NativeUtils.dateFormatter. The label is the str_updated_at text,
                                // a space, then a time such as 09:05.
                                val dateFormat = NativeUtils.dateFormatter("HH:mm")
                                val formatedDate = dateFormat.format(calendar.time)
                                remoteViews!!.setTextViewText(R.id.tv_refreshtime,context.getString(R.string.str_updated_at) + " " + formatedDate)
                                remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                                remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                // subscriptionFlag decides between the day slots and the prompt
                                // panel. It also stores the purchase flag that the tap handler in
                                // onReceive reads.
                                if (response.body()!!.details.subscriptionFlag == "Y") {
                                    prefs.widget_UpcomingDaysPurchaseFlag = true
                                    // The seven slots below read items[0] through items[6] with no
                                    // further bounds checks. The list therefore needs at least
                                    // seven entries: a size of exactly 7 passes, and a size of 6
                                    // goes to the prompt branch. Entries after the seventh are
                                    // never shown.
                                    if (response.body()!!.details.items.size > 6) {
                                        remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.VISIBLE)
                                        // Slot label: day is used when it is non-empty, otherwise
                                        // dina. Every later slot follows the same rule with its
                                        // own item.
                                        if (response.body()!!.details.items[0].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_1,response.body()!!.details.items[0].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_1,response.body()!!.details.items[0].dina)

                                        // Slot 1 shows items[0]. Each later slot N shows
                                        // items[N-1] and uses the ids ending in _N.
                                        remoteViews!!.setTextViewText(R.id.tvDay_1,format.format(format1.parse(response.body()!!.details.items[0].date)))

                                        // The check is case-sensitive, so only exactly "Y" picks
                                        // the highlight image. Any other value, "y" included,
                                        // picks the small dot.
                                        if (response.body()!!.details.items[0].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_1, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_1, View.VISIBLE)
                                            // Colour matching ignores case, so "green" and "RED"
                                            // match. Any other value, including an empty one,
                                            // falls to amber. The highlight branch uses the
                                            // ic_day_high_light drawables on the image view.
                                            when {
                                                response.body()!!.details.items[0].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_1,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[0].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_1,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_1,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            // The non-highlight branch shows the dot view and
                                            // picks among the circle_day drawables using the same
                                            // case-insensitive colour rule.
                                            remoteViews!!.setViewVisibility(R.id.tvDot_1, View.VISIBLE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_1, View.GONE)
                                            when {
                                                response.body()!!.details.items[0].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_1,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[0].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_1,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_1,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 2, built from items[1], follows the same label,
                                        // date, highlight and colour rules as slot 1.
                                        if (response.body()!!.details.items[1].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_2,response.body()!!.details.items[1].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_2,response.body()!!.details.items[1].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_2,format.format(format1.parse(response.body()!!.details.items[1].date)))
                                        if (response.body()!!.details.items[1].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_2, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_2, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[1].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_2,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[1].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_2,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_2,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_2, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[1].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_2,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[1].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_2,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_2,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 3 uses items[2].
                                        if (response.body()!!.details.items[2].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_3,response.body()!!.details.items[2].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_3,response.body()!!.details.items[2].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_3,format.format(format1.parse(response.body()!!.details.items[2].date)))
                                        if (response.body()!!.details.items[2].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_3, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_3, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[2].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_3,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[2].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_3,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_3,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_3, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[2].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_3,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[2].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_3,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_3,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 4 uses items[3].
                                        if (response.body()!!.details.items[3].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_4,response.body()!!.details.items[3].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_4,response.body()!!.details.items[3].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_4,format.format(format1.parse(response.body()!!.details.items[3].date)))
                                        if (response.body()!!.details.items[3].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_4, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_4, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[3].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_4,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[3].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_4,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_4,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_4, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[3].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_4,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[3].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_4,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_4,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 5 uses items[4].
                                        if (response.body()!!.details.items[4].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_5,response.body()!!.details.items[4].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_5,response.body()!!.details.items[4].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_5,format.format(format1.parse(response.body()!!.details.items[4].date)))
                                        if (response.body()!!.details.items[4].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_5, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_5, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[4].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_5,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[4].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_5,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_5,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_5, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[4].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_5,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[4].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_5,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_5,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 6 uses items[5].
                                        if (response.body()!!.details.items[5].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_6,response.body()!!.details.items[5].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_6,response.body()!!.details.items[5].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_6,format.format(format1.parse(response.body()!!.details.items[5].date)))
                                        if (response.body()!!.details.items[5].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_6, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_6, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[5].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_6,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[5].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_6,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_6,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_6, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[5].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_6,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[5].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_6,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_6,R.drawable.circle_day_amber)
                                            }
                                        }

                                        // Slot 7 uses items[6], the last index read. This is why
                                        // the size check above needs more than six entries.
                                        if (response.body()!!.details.items[6].day.isNotEmpty())
                                            remoteViews!!.setTextViewText(R.id.tvKey_7,response.body()!!.details.items[6].day)
                                        else remoteViews!!.setTextViewText(R.id.tvKey_7,response.body()!!.details.items[6].dina)

                                        remoteViews!!.setTextViewText(R.id.tvDay_7,format.format(format1.parse(response.body()!!.details.items[6].date)))
                                        if (response.body()!!.details.items[6].todayHighlightFlag.equals("Y")) {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_7, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.img_Day_7, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[6].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_7,R.drawable.ic_day_high_light_green)
                                                }
                                                response.body()!!.details.items[6].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.img_Day_7,R.drawable.ic_day_high_light_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.img_Day_7,R.drawable.ic_day_high_light_amber)
                                            }
                                        } else {
                                            remoteViews!!.setViewVisibility(R.id.tvDot_7, View.VISIBLE)
                                            when {
                                                response.body()!!.details.items[6].colorCode.equals("Green",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_7,R.drawable.circle_day_green)
                                                }
                                                response.body()!!.details.items[6].colorCode.equals("Red",true) -> {
                                                    remoteViews!!.setImageViewResource(R.id.tvDot_7,R.drawable.circle_day_red)
                                                }
                                                else -> remoteViews!!.setImageViewResource(R.id.tvDot_7,R.drawable.circle_day_amber)
                                            }
                                        }

                                    } else {
                                        // Subscribed, but with too few items: the prompt panel
                                        // replaces the slots. txtLogin is not set on this path, so
                                        // it keeps the layout's default text.
                                        remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                        remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                                        remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    }
                                } else {
                                    // Not subscribed: the stored flag is cleared, so the next tap
                                    // opens SubscriptionActivity, and the server-supplied
                                    // subscriptionText is shown in the prompt.
                                    prefs.widget_UpcomingDaysPurchaseFlag = false
                                    remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                    remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    remoteViews!!.setTextViewText(
                                        R.id.txtLogin,
                                        response.body()!!.details.subscriptionText
                                    )
                                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                                }
                                // Runs after either subscription branch and pushes the filled
                                // views, together with the click handlers set at the end of
                                // updateAppWidget.
                                appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                            }
                        }
                    } catch (e: Exception) {
                        // Logs the exception through Timber; the widget keeps whatever was pushed
                        // last.
                        Timber.d(e)
                    }
                }


            })
        } else {
            // Signed out: no request is made and everything is pushed synchronously. lay_refresh
            // is hidden, so the refresh click target is not shown. A tap on llBgLayer still sends
            // the tap action, and with no token onReceive then opens SplashActivity.
            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews!!.setTextViewText(R.id.txtLogin,context.getString(R.string.str_widget_tab_signin))
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        }


        // Explicit intents that name this provider class are delivered to it without an intent
        // filter. onReceive then tells them apart by action alone; no widget id is carried.
        val refreshIntent = Intent(context, AppUpcomingDaysWidget::class.java)
        refreshIntent.action = REFRESH_CLICKED
        // Both PendingIntents use request code 0, but their actions differ, so Android keeps them
        // as two separate entries. FLAG_UPDATE_CURRENT replaces the extras of an existing match.
        // FLAG_IMMUTABLE sets the mutability flag that newer Android versions require.
        val refreshPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            refreshIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The handler is recorded on the same RemoteViews the callback still holds, so later
        // pushes from the callback keep the refresh click working.
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, refreshPendingIntent)

        val tabIntent = Intent(context, AppUpcomingDaysWidget::class.java)
        tabIntent.action = TABCLICKED
        val tabPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            tabIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The whole-widget tap is bound to llBgLayer and leads to the activity choice in
        // onReceive.
        remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)

        // Instruct the widget manager to update the widget
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Action strings for the two click broadcasts. They are private, so only this class builds
     * intents carrying them, and onReceive matches them without regard to case.
     */
    companion object {
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
