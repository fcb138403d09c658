/*
 * Runs a home-screen widget that shows today's glance entries for the signed-in profile. A system
 * update, a refresh tap or a body tap leads to updateAppWidget. It builds a fresh RemoteViews in
 * the loading state, shows a sign-in prompt when there is no token, and otherwise enqueues
 * getTodayGlance for today's date. The Retrofit callback later fills the text or falls back to the
 * refresh icon through showRefreshOnError. Both steps share the remoteViews field, so each push
 * sends whichever views were built last.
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
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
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
class AppDayAtGlanceWidgets : AppWidgetProvider() {
    /**
     * Replaced on every updateAppWidget call and read again when the async callback runs, so with
     * several widget ids the callback edits the views built most recently, not necessarily the
     * ones built for its own id.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Only assigned in onReceive; onUpdate and updateAppWidget use their own parameter instead.
     */
    var appWidgetManager: AppWidgetManager? = null

    /**
     * super runs first so standard widget broadcasts still reach onUpdate. A null action makes the
     * nullable equals return false for both custom actions, and the method does nothing more.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppDayAtGlanceWidgets onReceive ")
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWid = ComponentName(context, AppDayAtGlanceWidgets::class.java)
            // Returns every placed instance of this provider, so a refresh tap on one widget
            // reloads all of them.
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWid)

            for (widgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }

        // A tap on the widget body first reloads all instances, then opens SplashActivity.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWid = ComponentName(context, AppDayAtGlanceWidgets::class.java)
            val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWid)
            for (widgetId in allWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
            // Every branch sets the same "from" extra and FLAG_ACTIVITY_NEW_TASK. NEW_TASK is
            // needed because a receiver context is not an activity. Only a signed-in user with the
            // purchase flag also gets fromPush=true.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_horaPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val splashIntent = Intent(context, SplashActivity::class.java)
                    splashIntent.putExtra("fromPush", true)
                    splashIntent.putExtra("from", "pushNotification")
                    splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(splashIntent)
                } else {
                    val splashIntent = Intent(context, SplashActivity::class.java)
                    splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    splashIntent.putExtra("from", "pushNotification")
                    context.startActivity(splashIntent)
                }
            } else {
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                splashIntent.putExtra("from", "pushNotification")
                context.startActivity(splashIntent)
            }
        }
    }

    /**
     * context is forced non-null because updateAppWidget requires it.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppDayAtGlanceWidgets onUpdate ")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Pushes views twice per call: once with the spinner and click handlers at the end of this
     * method, then again from the callback once the response arrives.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        println(":// update widget called ")
        NativeUtils.languageSet(context)
        // Each call starts from a fresh layout, so nothing from an earlier response carries over.
        remoteViews = RemoteViews(context.packageName, R.layout.item_glance_widget).apply {
            setViewVisibility(R.id.pb_widget, View.VISIBLE)
        }
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)
        // No token means no request is made; only the sign-in prompt and the refresh icon are
        // shown.
        if (prefs.userToken.isNullOrEmpty()) {

            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)

            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews?.setTextViewText(R.id.txtLogin, context.getString(R.string.str_widget_tab_signin))
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        } else {
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)
            val apiService = GetRetrofit.api()
            // Prefers masterProfileId when it is non-empty, else falls back to profileId.
            val profileId = if (prefs.masterProfileId.isNullOrEmpty()) {
                prefs.profileId
            } else {
                prefs.masterProfileId
            }
            // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device language is.
            val call = apiService.getTodayGlance(
                "Y",
                profileId,
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()),
            )

            // enqueue returns at once, so the code below attaches click handlers and pushes the
            // loading state before this callback runs.
            call.enqueue(object : Callback<Models.TodayGlanceModel> {
                override fun onFailure(call: Call<Models.TodayGlanceModel>, t: Throwable) {
                    Timber.d(t)
                    showRefreshOnError(appWidgetManager, appWidgetId)
                }

                override fun onResponse(
                    call: Call<Models.TodayGlanceModel>,
                    response: Response<Models.TodayGlanceModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        println(":// AppDayAtGlanceWidgets called ")
                        if (response.isSuccessful) {
                            val data = response.body()
                            if (data != null) {
                                // Any flag other than "Y" hides the spinner and shows the
                                // refresh icon again.
                                if (data.successFlag == "Y") {
                                    // The label reads the localized "updated at" text plus the
                                    // local hour and minute.
                                    val cal = Calendar.getInstance()
                                    val sdf = NativeUtils.dateFormatter("HH:mm")
                                    val refreshTime = sdf.format(cal.getTime())
                                    remoteViews?.setTextViewText(
                                        R.id.tv_refreshtime,
                                        context.getString(R.string.str_updated_at) + " " + refreshTime
                                    )
                                    println(":// AppDayAtGlanceWidgets viewset ")
                                    remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                    remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.txtContent, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.txtTime, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.txtTitle, View.VISIBLE)
                                    // Each item overwrites the same three text views and is pushed
                                    // in turn. With items A, B, C the widget ends on C. With an
                                    // empty list nothing is pushed here, so the widget keeps the
                                    // loading state pushed at the end of updateAppWidget.
                                    for (i in data.details.items) {
                                        remoteViews?.setTextViewText(
                                            R.id.txtContent,
                                            i.description
                                        )
                                        remoteViews?.setTextViewText(
                                            R.id.txtTime,
                                            i.timingDisplayText
                                        )
                                        remoteViews?.setTextViewText(R.id.txtTitle, i.title)
                                        println(":// AppDayAtGlanceWidgets content ${i.title}")
                                        println(":// AppDayAtGlanceWidgets content ${i.description}")
                                        appWidgetManager?.updateAppWidget(
                                            appWidgetId,
                                            remoteViews
                                        )
                                    }

                                } else {
                                    showRefreshOnError(appWidgetManager, appWidgetId)
                                }
                            } else {
                                showRefreshOnError(appWidgetManager, appWidgetId)
                            }
                        } else {
                            showRefreshOnError(appWidgetManager, appWidgetId)
                        }
                    } catch (E: Exception) {
                        Timber.d(E)
                        showRefreshOnError(appWidgetManager, appWidgetId)
                    }

                }
            })
        }

        // The explicit component makes the broadcast come back to this provider, where onReceive
        // matches the action.
        val loadCur = Intent(context, AppDayAtGlanceWidgets::class.java)
        loadCur.action = REFRESH_CLICKED
        // Both PendingIntents use request code 0, but their actions differ, so the system keeps
        // them distinct. FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        val refreshPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            loadCur,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, refreshPendingIntent)

        val tabClick = Intent(context, AppDayAtGlanceWidgets::class.java)
        tabClick.action = TABCLICKED
        val pendingClick = PendingIntent.getBroadcast(
            context,
            0,
            tabClick,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // llBgLayer is the body tap target; lay_refresh handles the refresh tap.
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, pendingClick)
        // In the signed-out branch this re-pushes the views already sent, now with the click
        // handlers attached.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

    }

    /**
     * Shared fallback for a network failure, a non-2xx response, a null body, a flag other than
     * "Y", or an exception. It stops the spinner and offers the refresh tap again, but leaves the
     * text views as they are.
     */
    private fun showRefreshOnError(appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Matched case-insensitively in onReceive.
     */
    companion object {
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
