/*
 * Runs a home-screen widget that shows today's glance entry for the user's profile. Each call to
 * updateAppWidget builds fresh RemoteViews. A signed-out user gets a sign-in view; a signed-in
 * user gets a spinner while an async Retrofit request loads today's items. A worker thread started
 * from the response callback fills the text from the first item and a downloaded bitmap from the
 * second, then pushes the views to the manager. The refresh and background taps broadcast back to
 * this provider, and onReceive rebuilds every instance; a tap also opens the splash screen.
 */
package com.talledor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.StrictMode
import android.view.View
import android.widget.RemoteViews
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.getPrefs
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class AppDayAtGlanceBigWidgets: AppWidgetProvider() {

    /**
     * Set to the views built by the latest updateAppWidget call. Inside that method, the callbacks
     * capture the local of the same name instead.
     */
    var remoteViews: RemoteViews?=null
    var appWidgetManager:AppWidgetManager?= null

    /**
     * super.onReceive runs first so the standard widget broadcasts still reach onUpdate. A null
     * action makes both checks below false, because Kotlin's nullable equals returns false for a
     * null receiver.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppDayAtGlanceBigWidgets onReceive ")
        // The action is matched ignoring case. Every instance of this provider is rebuilt, and
        // each rebuild that has a token sends its own request.
        if (intent.action.equals(REFRESH_CLICKED, true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val compName = ComponentName(context, AppDayAtGlanceBigWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(compName)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }

        // A tap refreshes all instances first, then picks a splash-screen route: the "Hora" page
        // only when a token exists and the purchase flag is set, otherwise the plain
        // pushNotification launch.
        if (intent.action.equals(TABCLICKED, true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val compName = ComponentName(context, AppDayAtGlanceBigWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(compName)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }

            if (getPrefs().userToken.isNotEmpty()) {
                if (getPrefs().widget_horaPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val intentClick = Intent(context, SplashActivity::class.java)
                    intentClick.putExtra("fromPush", true)
                    intentClick.putExtra("PageName", "Hora")
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from this receiver's
                    // non-activity context.
                    intentClick.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intentClick)
                }
                else{
                    val intentClick = Intent(context, SplashActivity::class.java)
                    intentClick.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intentClick.putExtra("from", "pushNotification")
                    context.startActivity(intentClick)
                }
            }
            else {
                val intentClick = Intent(context, SplashActivity::class.java)
                intentClick.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intentClick.putExtra("from", "pushNotification")
                context.startActivity(intentClick)
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppDayAtGlanceBigWidgets onUpdate ")
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // A null context would throw here.
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Pushes the views synchronously at the end, so the first render carries the spinner and both
     * click handlers. Retrofit on Android delivers callbacks on the main thread, so they run after
     * this method returns. Their later pushes reuse the same RemoteViews, which by then hold the
     * click intents as well.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {

        println(":// update widget called ")
        // Construct the RemoteViews object
        NativeUtils.languageSet(context)
        // Each call starts from a new RemoteViews, so no state from an earlier update carries
        // over.
        val remoteViews = RemoteViews(context.packageName, R.layout.item_glance_big_widget)
        this.remoteViews = remoteViews
        // Loading state: the spinner is visible and the refresh icon is hidden until the request
        // ends.
        remoteViews?.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)
        if (getPrefs().userToken.isNullOrEmpty()) {
            //Login view
            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews?.setTextViewText(
                R.id.txtLogin,
                context.getString(R.string.str_widget_tab_signin)
            )
            // The signed-out path makes no request. The click handlers are attached and pushed
            // again at the end of the method.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        } else {
            //content view
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)

            val api = GetRetrofit.api()
            val masterProfileId = getPrefs().masterProfileId
            // The master profile wins when it is non-empty. For example, a master id of "" and a
            // profile id of "p1" send "p1".
            val profileId = if (masterProfileId.isNullOrEmpty()) getPrefs().profileId else getPrefs().masterProfileId
            // Locale.US keeps the digits ASCII in the yyyy-MM-dd string. The date itself uses the
            // device's default time zone.
            val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate: String = dateFormat.format(Date())
            api.getTodayGlance("Y", profileId, formattedDate,"LARGE")
                .enqueue(object : Callback<Models.TodayGlanceModel> {

                    // Called for every HTTP status. The loading state is cleared and pushed before
                    // success is checked, so even an error response leaves a usable refresh icon.
                    override fun onResponse(
                        call: Call<Models.TodayGlanceModel>,
                        response: Response<Models.TodayGlanceModel>
                    ) {
                        ProgressHUD.hide()
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                        // The image download below does blocking network I/O, which cannot run on
                        // the main thread. A new thread is started for each response.
                        Thread {
                        try {
                            println(":// AppDayAtGlanceBigWidgets called ")
                            // The StrictMode policy applies only to this worker thread, and
                            // violations are only logged.
                            val policy = StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
                            StrictMode.setThreadPolicy(policy)

                            if (response.isSuccessful) {
                                val responseData = response.body()
                                if (responseData != null) {
                                    // A failed call, an empty body or any flag other than "Y"
                                    // pushes nothing more. The widget keeps the refresh icon
                                    // pushed above.
                                    if (responseData.successFlag == "Y") {
                                        var bmp: Bitmap? = null
                                        val c = Calendar.getInstance()
                                        val timeWidgetFormat: SimpleDateFormat = NativeUtils.dateFormatter("HH:mm")
                                        // The time is formatted as HH:mm, for example 14:05, and
                                        // appended after the "updated at" string and a space.
                                        val formattedTime: String = timeWidgetFormat.format(c.time)
                                        remoteViews?.setTextViewText(
                                            R.id.tv_refreshtime,
                                            context.getString(R.string.str_updated_at) + " " + formattedTime
                                        )
                                        println(":// AppDayAtGlanceBigWidgets viewset ")
                                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.txtContent, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.txtTime, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.txtTitle, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.imgRight, View.VISIBLE)

                                        // Only the items at index 0 and 1 are read, and any
                                        // further items are ignored. A shorter list leaves the
                                        // views it would have filled at their layout defaults.
                                        val detailslist = responseData.details.items

                                        for ((index, item) in detailslist.withIndex()) {
                                            when (index) {
                                                0 -> {
                                                    remoteViews?.setTextViewText(R.id.txtContent, item.description)
                                                    remoteViews?.setTextViewText(R.id.txtTime, item.timingDisplayText)
                                                    remoteViews?.setTextViewText(R.id.txtTitle, item.title)
                                                    println(":// AppDayAtGlanceBigWidgets content ${item.title}")
                                                    println(":// AppDayAtGlanceBigWidgets content ${item.description}")
                                                }
                                                1 -> {
                                                    val getImageKey = URL(item.url)
                                                    val key = getImageKey.file
                                                    val preSignedUrls = CreatePreSignedUrl.getPreSignedURL2(key)
                                                    val `in` = java.net.URL(preSignedUrls).openConnection().getInputStream()
                                                    // The `use` call closes the stream even if decoding
                                                    // throws.
                                                    bmp = `in`.use { BitmapFactory.decodeStream(it) }
                                                    remoteViews?.setImageViewBitmap(R.id.imgRight, bmp)
                                                }
                                            }
                                        }
                                        // The views are pushed once, after both items are applied,
                                        // so the text and the image arrive in a single update.
                                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            // Any exception, such as a malformed url or an I/O error, is logged.
                            // The views are then pushed as they stand, so text set before the
                            // failure still shows.
                            Timber.d(e)
                            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                        }
                        }.start()
                    }

                    // Runs on a transport or conversion failure. It restores the refresh icon so
                    // the user can retry, and it sets no content.
                    override fun onFailure(call: Call<Models.TodayGlanceModel>, t: Throwable) {
                        Timber.d(t)
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    }
                })
        }

        val intentRefresh = Intent(context, AppDayAtGlanceBigWidgets::class.java)
        intentRefresh.action = REFRESH_CLICKED

        // Both PendingIntents use request code 0 but differ in action, so they are distinct and
        // FLAG_UPDATE_CURRENT does not merge them. FLAG_IMMUTABLE meets the mutability flag that
        // newer Android versions require.
        val pendingReFresh = PendingIntent.getBroadcast(context, 0, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, pendingReFresh)

        val intentTab = Intent(context, AppDayAtGlanceBigWidgets::class.java)
        intentTab.action = TABCLICKED

        val pendingTab = PendingIntent.getBroadcast(context, 0, intentTab, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Tapping the background layer broadcasts TABCLICKED back to this provider.
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, pendingTab)
        // A null manager throws here, in both the signed-in and signed-out paths.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }

    companion object {
        /**
         * Both action strings are compared ignoring case in onReceive.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }

}
