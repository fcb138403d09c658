/*
 * Shows a daily affirmation from the server on a home-screen widget, or a sign-in prompt when no
 * user token is stored. System update broadcasts and the widget's own refresh and tap broadcasts
 * all lead into updateAppWidget. That method builds a new RemoteViews, starts an asynchronous
 * request, attaches the two click targets and pushes a spinner state. The Retrofit callback and a
 * worker thread then change that same RemoteViews object and push it again, so the content appears
 * in later pushes. A tap also opens the splash activity, with extras chosen from the login and
 * purchase flags in prefs.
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
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppAffirmationWidgets : AppWidgetProvider() {
    /**
     * onReceive sets the manager field and passes it on, and updateAppWidget stores its views
     * here. The methods below work from parameters and locals, so no step depends on these fields
     * keeping a value between broadcasts.
     */
    var appWidgetManager: AppWidgetManager? = null
    var remoteViews: RemoteViews? = null

    companion object {
        /**
         * These action strings go on explicit intents to this class, so only this provider gets
         * them. onReceive compares them without regard to case.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }

    /**
     * super.onReceive runs first so the standard widget broadcasts still reach onUpdate. A null
     * action never matches, because Kotlin's String?.equals returns false for a null receiver and
     * a non-null argument.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        System.out.println(":// AppAffirmationWidgets onReceive ")
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, AppAffirmationWidgets::class.java)
            // Every instance of this widget is refreshed, not only the one that was tapped. If no
            // instances exist, the array is empty and the loop does nothing.
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)!!
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, AppAffirmationWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)!!
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // Only a logged-in user with the purchase flag set gets the "fromPush" and "PageName"
            // extras. Both other paths send the same generic "from" extra.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_horaPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val splashIntent = Intent(context, SplashActivity::class.java)
                    splashIntent.putExtra("fromPush", true)
                    splashIntent.putExtra("PageName", "Hora")
                    // A broadcast receiver has no activity task of its own, so Android needs
                    // NEW_TASK to start an activity from here.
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
     * The framework passes only the ids that are due for an update. The context is asserted
     * non-null before each refresh.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        System.out.println(":// AppAffirmationWidgets onUpdate ")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }

    /**
     * A new RemoteViews is built on each call, so no visibility or text state carries over from
     * earlier calls. The spinner layout set here is what the final push at the end of this method
     * shows.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        //create remoteview and set values
        System.out.println(":// update widget called ")
        NativeUtils.languageSet(context)
        val remoteViews = RemoteViews(context.packageName, R.layout.item_afirmation_widget)
        this.remoteViews = remoteViews
        // The spinner replaces the refresh icon until a reply or a failure switches them back.
        remoteViews?.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)
        if (!prefs.userToken.isNullOrEmpty()) {
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)
            val api = GetRetrofit.api()
            // The master profile id wins, and profileId is used when it is null or empty.
            val profileId = if (prefs.masterProfileId.isNullOrEmpty()) prefs.profileId else prefs.masterProfileId
            // Locale.US keeps the date as a four-digit year and two-digit month and day in Western
            // digits, whatever the device locale.
            api.getAffirmation("Y", profileId, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
                .enqueue(object : Callback<Models.AffirmationModel?> {
                    // On Android, Retrofit delivers this callback on the main thread after
                    // updateAppWidget has returned. So the click intents set at the end of the
                    // method are already on this object and go out with every push made here.
                    override fun onResponse(call: Call<Models.AffirmationModel?>, response: Response<Models.AffirmationModel?>) {
                        ProgressHUD.hide()
                        try {
                            System.out.println(":// AppAffirmationWidgets called ")
                            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                            remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                            // This first push runs for any reply, HTTP errors included, so the
                            // refresh control comes back even when no content follows.
                            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                            if (response.isSuccessful) {
                                if (response.body() != null) {
                                    // A null body flag or any value other than "Y" leaves the
                                    // widget showing only the refresh control.
                                    if (response.body()?.successFlag.equals("Y")) {
                                        val mCal = Calendar.getInstance()
                                        val clicks = mCal.time
                                        val subject = NativeUtils.dateFormatter("HH:mm").format(clicks)
                                        // With the clock at 14:05, the label reads the
                                        // str_updated_at text, a space, then "14:05".
                                        remoteViews?.setTextViewText(R.id.tv_refreshtime, context.getString(R.string.str_updated_at) + " " + subject)
                                        //set layout
                                        System.out.println(":// AppAffirmationWidgets viewset ")
                                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                        //set visible for affirmation list layout
                                        remoteViews?.setViewVisibility(R.id.txtContent, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.txtTime, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.txtTitle, View.VISIBLE)
                                        remoteViews?.setViewVisibility(R.id.imgBg, View.VISIBLE)
                                        //set affirmation list layout values
                                        // Item images are downloaded on a worker thread.
                                        Thread {
                                            try {
                                        // Each item writes the same three text views and then
                                        // pushes. With three items, the widget shows item one,
                                        // then two, then three, and it stays on the last one.
                                        response.body()?.details?.items?.forEach { data ->
                                            remoteViews?.setTextViewText(R.id.txtContent, data.subText)
                                            remoteViews?.setTextViewText(R.id.txtTime, data.timingDisplayText)
                                            remoteViews?.setTextViewText(R.id.txtTitle, data.title)
                                            // URL(...).file keeps both the path and the query of
                                            // the stored image link. A malformed link is logged
                                            // and the item's texts are still pushed.
                                            try {
                                                // The returned string is opened as a URL. A null or
                                                // bad link throws here and is caught below.
                                                val Uri = CreatePreSignedUrl.gets3Imageurl(URL(data.bgSmallImage).file)
                                                println(":// AppAffirmationBigWidgets viewset $Uri")
                                                val url1 = URL(Uri)
                                                val connection = url1.openConnection()
                                                val inputStream = connection.getInputStream()
                                                // use closes the stream even when decoding throws.
                                                val bmp = inputStream.use { BitmapFactory.decodeStream(it) }
                                                // A stream that cannot be decoded gives a null
                                                // bitmap, which is skipped so the item text is
                                                // still pushed. The scale is a
                                                // fixed 1000x1000 with no filtering, so the aspect
                                                // ratio is not kept.
                                                if (bmp != null) remoteViews?.setImageViewBitmap(R.id.imgBg, Bitmap.createScaledBitmap(bmp, 1000, 1000, false))
                                            } catch (e: Exception) {
                                                println(e)
                                            }
                                            // This push sits inside the loop, after the image
                                            // step, so every item's text reaches the widget even
                                            // if its image failed.
                                            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                                        }
                                            } catch (e: Exception) {
                                                // An exception that escaped this thread would go to
                                                // the default handler and end the process. Catching
                                                // it keeps it as a log entry.
                                                Timber.d(e)
                                            }
                                        }.start()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // This runs for network errors and for replies that cannot be converted.
                    // Bringing the refresh control back lets the user try again.
                    override fun onFailure(call: Call<Models.AffirmationModel?>, t: Throwable) {
                        Timber.d(t)
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    }
                })
        } else {
            // With no token, the data area is hidden and only the login prompt is shown. A tap on
            // the background layer still sends TABCLICKED, which opens the splash activity.
            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews?.setTextViewText(R.id.txtLogin, context.getString(R.string.str_widget_tab_signin))
            // The manager must be non-null here and at the final push, or the assertion throws.
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        }

        //Click action on widget refresh button
        val intent = Intent(context, AppAffirmationWidgets::class.java)
        intent.action = REFRESH_CLICKED
        // Both PendingIntents use request code 0 but are kept apart by their different actions.
        // FLAG_UPDATE_CURRENT keeps one intent per action that all widget instances share. Recent
        // Android versions require a mutability flag, which FLAG_IMMUTABLE supplies.
        val refpendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, refpendingIntent)

        //Click action on widget
        val tabIntent = Intent(context, AppAffirmationWidgets::class.java)
        tabIntent.action = TABCLICKED
        val pendingIntent = PendingIntent.getBroadcast(context, 0, tabIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, pendingIntent)
        // This push runs before any callback, showing the spinner and attaching both click
        // targets. Later pushes reuse this object and keep those handlers.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }
}
