/*
 * Runs a home-screen widget that shows the current hora and the next two, fetched for the user's
 * profile and today's date. The system's update broadcast and the widget's own refresh and tab
 * taps all lead to updateAppWidget. That method builds a fresh RemoteViews, shows either a
 * progress state or a sign-in prompt, attaches the click broadcasts and pushes the view at once.
 * For a signed-in user it also starts an asynchronous request, and the callback fills that same
 * RemoteViews and pushes it again. The callback also stores in prefs whether the subscription
 * covers the widget, and a later tab tap reads that flag to pick the screen to open.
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
import com.talledor.hora.HoraActivity
import com.talledor.models.Models
import com.talledor.retrofit.API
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
class AppHoraWidgets : AppWidgetProvider() {

    /**
     * Each updateAppWidget call replaces remoteViews; its network callback writes into the
     * RemoteViews that call built.
     */
    var appWidgetManager: AppWidgetManager? = null
    var remoteViews: RemoteViews? = null
    /**
     * super.onReceive still dispatches the standard widget broadcasts to onUpdate. The two custom
     * actions set in updateAppWidget are then matched here, and any other action falls through
     * both checks.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppHoraWidgets onReceive ")
        // The nullable String equals extension returns false for a null action, so an intent
        // without an action triggers neither branch.
        if (intent.action.equals(
                REFRESH_CLICKED,
                ignoreCase = true
            )
        ) {//refresh btn clicked
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppHoraWidgets::class.java)
            // The ids are looked up again here rather than taken from the intent, so one tap on
            // any instance refreshes every placed instance of this widget.
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (widgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }
        if (intent.action.equals(
                TABCLICKED,
                ignoreCase = true
            )
        ) {//tab clicked
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppHoraWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (widgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
            // The refresh just above is asynchronous, so this routing reads the purchase flag left
            // by the previous response, not the one being fetched. An empty token opens
            // SplashActivity, a true flag opens HoraActivity, and anything else, including a false
            // flag, opens SubscriptionActivity.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_horaPurchaseFlag == true) {
                    L.m("HoraWidgets", "Tabbed")
                    val i = Intent(context, HoraActivity::class.java)
                    i.putExtra("fromPush", true)
                    i.putExtra("PageName", "Hora")
                    // A receiver has no activity task of its own, so starting an activity from
                    // this context requires FLAG_ACTIVITY_NEW_TASK.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(i)
                } else {
                    val i = Intent(context, SubscriptionActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtra("from", "pushNotification")
                    context.startActivity(i)
                }
            } else {
                val i = Intent(context, SplashActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
        }
    }

    /**
     * The manager is forwarded as given, and updateAppWidget dereferences it with !!, so a null
     * manager fails there.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {

        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppHoraWidgets onUpdate ")
        event("hora_widget")
        CIOScreenView("hora_widget")
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own RemoteViews and its own network request, so three placed
            // widgets cause three requests.
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }

    /**
     * The view is pushed up to three times. The first push happens at the end of this method, the
     * second when the callback hides the progress, and the third once the data or the subscription
     * text is filled. The click handlers are set on the same object the callback writes into, so
     * any push made after they are set still carries them.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {

        println(":// update widget called ")
        NativeUtils.languageSet(context)
        // Construct the RemoteViews object
        val remoteViews = RemoteViews(context.packageName, R.layout.item_hora_widget)
        this.remoteViews = remoteViews

        // Starting state: the spinner replaces the refresh icon until a response, a failure or the
        // signed-out branch swaps them back.
        remoteViews!!.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews!!.setViewVisibility(R.id.img_refresh, View.GONE)
        val token = prefs.userToken
        if (token == null || token.isEmpty()) {

            // When signed out, the whole tap area leads to the sign-in path. The refresh layout is
            // hidden, so no request is made until a token exists.
            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)

            remoteViews!!.setTextViewText(
                R.id.txtLogin,
                context.getString(R.string.str_widget_tab_signin)
            )
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        } else {
            remoteViews!!.setViewVisibility(R.id.llLogin, View.GONE)

            val getUser: API = GetRetrofit.api()

            // The master profile wins when it is set. For example, a masterProfileId of null or an
            // empty string falls back to profileId.
            val profileId =
                if (prefs.masterProfileId.isNullOrEmpty())
                    prefs.profileId
                else prefs.masterProfileId

            // Locale.US keeps the digits in the yyyy-MM-dd request value ASCII, whatever language
            // the device uses.
            val currentdate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate = currentdate.format(Date())
            val request = getUser.getHoralistWidget(
                "Y",
                profileId,
                formattedDate
            )

            // The request runs off the calling thread, so this method continues at once and sets
            // the click handlers before any result is known.
            request.enqueue(object : Callback<Models.HoraModel> {
                // Logs the error, hides the progress and shows refresh again so the user can
                // retry. An unsuccessful response or a success flag other than "Y" does the same.
                override fun onFailure(call: Call<Models.HoraModel>, t: Throwable) {
                    Timber.d(t)
                    remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                }

                override fun onResponse(
                    call: Call<Models.HoraModel>,
                    response: Response<Models.HoraModel>
                ) {
                    ProgressHUD.hide()
                    remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    // This push happens before the body is checked, so even an unsuccessful
                    // response or a non-Y flag leaves the widget in its refreshable state.
                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                    // Exceptions thrown while reading the body are logged.
                    try {
                        if (response.isSuccessful) {
                            val s = response.body()
                            // A null body or any flag other than "Y" leaves the labels from the
                            // earlier push unchanged, and the view is not pushed again.
                            if (s != null && s.successFlag == "Y") {
                                val currentTime: Date = Calendar.getInstance().time
                                val endDateString =
                                    NativeUtils.dateFormatter("HH:mm").format(
                                        currentTime
                                    )

                                // The label joins the localized prefix and a 24-hour time, giving
                                // for example the prefix followed by " 14:05".
                                remoteViews!!.setTextViewText(
                                    R.id.tv_refreshtime,
                                    context.getString(R.string.str_updated_at) + " $endDateString"
                                )

                                remoteViews!!.setTextViewText(
                                    R.id.txtTitle,
                                    context.getString(R.string.str_hora)
                                )
                                remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                                // These flags fill the three slots in order. Slot 1 waits for the
                                // first item marked current, and each later item fills the next
                                // free slot.
                                var event1 = false
                                var event2 = false
                                var event3 = false
                                remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                if (s.details.subscriptionFlag.equals("Y")) {
                                    remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.VISIBLE)
                                    prefs.widget_horaPurchaseFlag = true

                                    // First slot: the current hora; then the next two items in order
                                    for (data in s.details.allItems) {
                                        println(":// currentflag " + data.currentFlag)
                                        // Example: for items A(N), B(Y), C(N), D(N), E(N), A is
                                        // skipped, B fills slot 1, C fills slot 2, D fills slot 3
                                        // and E is ignored. If no item has currentFlag "Y", no
                                        // slot text is set.
                                        if (!event1 && data.currentFlag.equals("Y")) {
                                            remoteViews!!.setTextViewText(
                                                R.id.txtEvent1,
                                                data.horaName
                                            )

                                            remoteViews!!.setTextViewText(
                                                R.id.txtTime1,
                                                data.startTime + " - " + data.endTime + " "
                                            )

                                            // Only the current hora's end time is stored, and only
                                            // when a current item exists.
                                            prefs.horaNextFetchTime = data.endTime

                                            event1 = true

                                        } else if (event1 && !event2) {
                                            remoteViews!!.setTextViewText(
                                                R.id.txtEvent2,
                                                data.horaName
                                            )

                                            remoteViews!!.setTextViewText(
                                                R.id.txtTime2,
                                                data.startTime + " - " + data.endTime + " "
                                            )

                                            event2 = true

                                        } else if (event1 && event2 && !event3) {
                                            remoteViews!!.setTextViewText(
                                                R.id.txtEvent3,
                                                data.horaName
                                            )

                                            remoteViews!!.setTextViewText(
                                                R.id.txtTime3,
                                                data.startTime + " - " + data.endTime + " "
                                            )

                                            event3 = true
                                        }
                                    }

                                    // This is the only push that shows the filled slots. Slots
                                    // that the loop did not reach keep whatever text the layout
                                    // already held.
                                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                                } else {
                                    // This false flag makes the next tab tap open
                                    // SubscriptionActivity instead of HoraActivity.
                                    prefs.widget_horaPurchaseFlag = false
                                    remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                    remoteViews!!.setViewVisibility(
                                        R.id.lay_widget_data,
                                        View.GONE
                                    )
                                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    // The sign-in area is reused to show the server's subscription
                                    // message, and refresh stays visible so the user can check
                                    // again after buying.
                                    remoteViews!!.setTextViewText(
                                        R.id.txtLogin,
                                        s.details.subscriptionText
                                    )
                                    appWidgetManager!!.updateAppWidget(
                                        appWidgetId,
                                        remoteViews
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception here stops the remaining updates, so the widget keeps the
                        // refreshable state pushed before the try.
                        Timber.d(e)
                    }
                }
            })


        }
        //Refresh button action
        val intentRefresh = Intent(context, AppHoraWidgets::class.java)
        intentRefresh.action = REFRESH_CLICKED

        // On newer Android versions a PendingIntent must declare whether it is mutable.
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

        // Both broadcasts use request code 0 but carry different actions, and the action is part
        // of PendingIntent matching, so the two stay distinct.
        val pendingRefreshIntent = PendingIntent.getBroadcast(
            context,
            0, intentRefresh, flags
        )
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingRefreshIntent)

        //Tab click action
        val intentTab = Intent(context, AppHoraWidgets::class.java)
        intentTab.action = TABCLICKED

        val flags1 = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

        val pendingTabIntent = PendingIntent.getBroadcast(
            context,
            0, intentTab, flags1
        )
        // The tab broadcast sits on the background layer, while the refresh broadcast is on
        // lay_refresh.
        remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, pendingTabIntent)

        // Instruct the widget manager to update the widget
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }

    companion object {
        /**
         * Each action is set on an explicit intent that targets this class, and onReceive compares
         * it ignoring case.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
