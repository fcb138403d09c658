/*
 * Draws an affirmation home-screen widget. Each update builds a fresh RemoteViews and shows a
 * spinner. If a user token is stored, it fetches today's affirmation for the master or plain
 * profile; otherwise it shows a sign-in prompt. The network callback and a background thread later
 * push more updates for the same widget id, filling in texts and a downloaded background image.
 * onReceive handles the two broadcast actions sent by the widget's own PendingIntents. Refresh
 * re-runs the update for every instance. A tap on the background does the same and also opens
 * SplashActivity.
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
import android.view.View.VISIBLE
import android.widget.RemoteViews
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.prefs
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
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
class AppAffirmationBigWidgets : AppWidgetProvider() {
    /**
     * Holds the last RemoteViews built by updateAppWidget. The callbacks capture that method's
     * local copy instead, so this field only reflects the most recent call.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Set only in onReceive. updateAppWidget uses its own parameter, which shadows this field.
     */
    var appWidgetManager: AppWidgetManager? = null
    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget actions, such as update, to onUpdate. The two
        // custom actions below pass through it and are matched here.
        super.onReceive(context, intent)
        println(":// AppAffirmationBigWidgets onReceive ")

        // intent.action may be null, and Kotlin's nullable equals then returns false, so a
        // broadcast without an action only reaches super.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppAffirmationBigWidgets::class.java)
            // getAppWidgetIds returns every placed instance of this provider, so one refresh tap
            // redraws them all. With none placed, the loop does nothing.
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (widgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
        }
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppAffirmationBigWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (widgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, widgetId)
            }
            // All three branches start SplashActivity with the same extra and flag. The token and
            // purchase checks only decide whether the Tabbed log line is written.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_horaPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val intents = Intent(context, SplashActivity::class.java)
                    intents.putExtra("from", "pushNotification")
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a receiver
                    // context, which is not an Activity.
                    intents.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intents)
                } else {
                    val intents = Intent(context, SplashActivity::class.java)
                    intents.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intents.putExtra("from", "pushNotification")
                    context.startActivity(intents)
                }
            } else {
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                splashIntent.putExtra("from", "pushNotification")
                context.startActivity(splashIntent)
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppAffirmationBigWidgets onUpdate ")

        for (widgetId in appWidgetIds) {
            // Runs updateAppWidget once for each id the system passes, with context forced
            // non-null.
            updateAppWidget(context!!, appWidgetManager, widgetId)
        }
    }

    companion object {
        /**
         * These action strings are set on the PendingIntents at the end of updateAppWidget and
         * matched case-insensitively in onReceive.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"

    }

    /**
     * Builds the layout for one widget id and always pushes it synchronously at the end. When
     * signed in, onResponse or onFailure pushes again later, and the background thread pushes once
     * per item. Those later pushes reuse this same RemoteViews object, so they carry whatever
     * click intents have been set on it by then.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        println(":// update widget called ")

        // Runs before the getString calls below, which read their resources from this context.
        NativeUtils.languageSet(context)

        // Construct the RemoteViews object
        val remoteViews = RemoteViews(context.packageName, R.layout.item_afirmation_big_widget)
        this.remoteViews = remoteViews
        // Starts in the loading state: the spinner is visible and the refresh icon stays hidden
        // until the request ends.
        remoteViews!!.setViewVisibility(R.id.pb_widget, VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)
        if (!prefs.userToken.isNullOrEmpty()) {
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)
            // Requests today's affirmation. "Y" is passed as is. The profile is masterProfileId
            // when set and profileId otherwise. The yyyy-MM-dd date uses Locale.US, so its digits
            // stay ASCII whatever the device locale.
            GetRetrofit.api().getAffirmation(
                "Y",
                if (prefs.masterProfileId.isNullOrEmpty())
                    prefs.profileId
                else
                    prefs.masterProfileId,
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            )
                .enqueue(object : Callback<Models.AffirmationModel?> {
                    // Failures are logged, and the spinner is swapped for the refresh icon.
                    override fun onFailure(call: Call<Models.AffirmationModel?>, t: Throwable) {
                        Timber.d(t)
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    }

                    override fun onResponse(
                        call: Call<Models.AffirmationModel?>,
                        response: Response<Models.AffirmationModel?>
                    ) {
                        // The spinner is hidden and refresh shown before the body is checked. Even
                        // an error response or a false successFlag therefore leaves the loading
                        // state.
                        ProgressHUD.hide()
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                        // Parsing and the image downloads move to a new plain thread so network
                        // reads don't block the callback's thread. Every exception inside is
                        // caught and logged, so the thread ends without crashing the process.
                        Thread {
                        try {
                            println(":// AppAffirmationBigWidgets called ")

                            // Images are downloaded on this thread, so only log policy violations
                            val policy = StrictMode.ThreadPolicy.Builder()
                                .detectAll().penaltyLog().build()
                            StrictMode.setThreadPolicy(policy)
                            // Content is shown only when the call succeeds, the body is present
                            // and successFlag is "Y". Anything else keeps the refresh icon pushed
                            // above.
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    if (response.body()!!.successFlag == "Y") {


                                        // Stamps the local time of this successful fetch. At
                                        // 14:05, for example, the view shows the updated-at
                                        // string, a space, then 14:05.
                                        val c = Calendar.getInstance()
                                        val remoteFormat = NativeUtils.dateFormatter("HH:mm")
                                        val getAppTime = remoteFormat.format(c.time)
                                        remoteViews?.setTextViewText(
                                            R.id.tv_refreshtime,
                                            context.getString(R.string.str_updated_at) + " " + getAppTime
                                        )
                                        // These repeat the visibility changes pushed in onResponse
                                        // and also reveal the content texts and the background
                                        // image.
                                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                        remoteViews?.setViewVisibility(
                                            R.id.lay_refresh,
                                            VISIBLE
                                        )
                                        remoteViews?.setViewVisibility(
                                            R.id.img_refresh,
                                            VISIBLE
                                        )
                                        remoteViews?.setViewVisibility(
                                            R.id.txtContent,
                                            VISIBLE
                                        )
                                        remoteViews?.setViewVisibility(
                                            R.id.txtTime,
                                            VISIBLE
                                        )
                                        remoteViews?.setViewVisibility(
                                            R.id.txtTitle,
                                            VISIBLE
                                        )
                                        remoteViews?.setViewVisibility(
                                            R.id.imgBg,
                                            VISIBLE
                                        )
                                        // Each item overwrites the same three text views and
                                        // pushes an update, so the last item is what stays on
                                        // screen. An empty list pushes nothing more.
                                        for (item in response.body()!!.details.items) {


                                            remoteViews?.setTextViewText(
                                                R.id.txtContent,
                                                item.subText
                                            )
                                            remoteViews?.setTextViewText(
                                                R.id.txtTime,
                                                item.timingDisplayText
                                            )
                                            remoteViews?.setTextViewText(
                                                R.id.txtTitle,
                                                item.title
                                            )


                                            // Only the path part of bgMediumImage is kept and
                                            // turned into a presigned URL. A malformed URL or a
                                            // failed download is logged, and the texts are still
                                            // pushed without a new background.
                                            try {
                                                val url = URL(item.bgMediumImage)
                                                // url.file is the path plus any query string, so a
                                                // query already on bgMediumImage is also passed to
                                                // CreatePreSignedUrl.
                                                val file = url.file
                                                val string = CreatePreSignedUrl.gets3Imageurl(file)

                                                println(":// AppAffirmationBigWidgets viewset " + string)
                                                // openConnection does not connect yet.
                                                // getInputStream opens the connection, the use block
                                                // closes the stream, and finally disconnects even
                                                // when reading throws.
                                                val connection = URL(string).openConnection()
                                                val myBitmap = try {
                                                    connection.getInputStream().use { input ->
                                                        BitmapFactory.decodeStream(input)
                                                    }
                                                } finally {
                                                    (connection as? HttpURLConnection)?.disconnect()
                                                }
                                                // Scaled to a fixed 2000 by 1000 whatever the source
                                                // aspect ratio, with filtering off. If decodeStream
                                                // returns null for undecodable data,
                                                // createScaledBitmap throws, and the catch below
                                                // logs it.
                                                remoteViews?.setImageViewBitmap(
                                                    R.id.imgBg,
                                                    Bitmap.createScaledBitmap(
                                                        myBitmap,
                                                        2000,
                                                        1000,
                                                        false
                                                    )
                                                )
                                            } catch (e: Exception) {
                                                println(e)
                                            }


                                            appWidgetManager?.updateAppWidget(
                                                appWidgetId,
                                                remoteViews
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Catches anything thrown while reading the body or the item list
                            // outside the image block. Once that happens, the remaining items are
                            // skipped and the last pushed state stays on screen.
                            Timber.d(e)
                        }
                        }.start()
                    }
                })
        } else {
            // Signed-out state: shows the sign-in text and hides the data and refresh rows. No
            // network call is made.
            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, VISIBLE)
            remoteViews?.setTextViewText(
                R.id.txtLogin,
                context.getString(R.string.str_widget_tab_signin)
            )

            // Pushed here, and again at the end of the method once the click intents are attached.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        }




        val intent = Intent(context, AppAffirmationBigWidgets::class.java)
        intent.action = REFRESH_CLICKED
        // PendingIntents are matched by action, component and extras-free intent data, plus the
        // request code. With request code 0 for both, the refresh and tap intents stay separate
        // only because their actions differ, and every widget id shares these same two.
        // FLAG_IMMUTABLE is needed on Android 12 and later.
        val pendingIntent =
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)

        val click_intent = Intent(context, AppAffirmationBigWidgets::class.java)
        click_intent.action = TABCLICKED

        val clickPI = PendingIntent.getBroadcast(
            context, 0,
            click_intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Tapping the background layer sends TABCLICKED, which redraws all instances and opens
        // SplashActivity.
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, clickPI)
        // Final synchronous push. For a signed-in user it shows the spinner until a callback
        // pushes again.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }
}
