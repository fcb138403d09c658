/*
 * Drives a home-screen widget that shows one ritual item fetched from the rituals list endpoint,
 * and routes taps on it to app screens. Both onUpdate and a refresh broadcast call
 * updateAppWidget. It builds a new RemoteViews in the loading state, then either shows a sign-in
 * prompt or enqueues an asynchronous request whose callback fills texts and image and pushes the
 * views again. The instance field remoteViews is shared by updateAppWidget, its response callback
 * and showRefreshOnly. The callback saves the first item's id, key and date in companion fields
 * and a purchase flag in prefs, which the tab-click branch of onReceive later reads to choose
 * which screen to open.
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
import com.talledor.activities.MantraDetailActivity
import com.talledor.activities.RitualsDetailsActivity
import com.talledor.activities.SplashActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Implementation of App Widget functionality.
 */
class AppRitualsWidgets : AppWidgetProvider() {

    /**
     * Replaced on every updateAppWidget call; the callback and showRefreshOnly edit whichever
     * instance was assigned last, so unless a later call replaced it, their pushes also carry the
     * click intents set at the end of updateAppWidget.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Assigned only in onReceive; updateAppWidget and showRefreshOnly work with their own
     * parameter instead.
     */
    var appWidgetManager: AppWidgetManager? = null

    companion object {
        /**
         * Custom broadcast actions carried by the widget's own PendingIntents; onReceive matches
         * them ignoring case.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
        /**
         * Written by the response callback from the first returned item and kept across responses;
         * they stay empty until a subscribed response with at least one item arrives, and
         * ritualKey picks the detail screen on a tab click.
         */
        var ritualId: String = ""
        var ritualKey: String = ""
        var DetailDate: String = ""
    }


    /**
     * super.onReceive still routes the standard widget broadcasts to onUpdate, and the two custom
     * actions are handled after it; a null action matches neither branch.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppRitualsWidgets onReceive ")
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppRitualsWidgets::class.java)
            val appWidgetManager = appWidgetManager
            // getAppWidgetIds returns every placed instance of this provider, so a refresh
            // rebuilds all of them; with none placed the loop does nothing.
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
        // A tap on the widget body first refreshes every instance, then opens a screen from stored
        // state: no token opens the splash screen, a token without the purchase flag opens the
        // subscription screen, and otherwise ritualKey chooses the mantra or the general ritual
        // detail screen.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisWidget = ComponentName(context, AppRitualsWidgets::class.java)
            val appWidgetManager = appWidgetManager
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // The token, purchase flag and ritualKey read here come from earlier completed
            // responses, not from the requests just enqueued above, which answer asynchronously.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_ritualsPurchaseFlag) {

                    // Only the exact key MANTRA_FOR_TODAY goes to MantraDetailActivity; any other
                    // value, including an empty one, goes to RitualsDetailsActivity.
                    if (ritualKey == "MANTRA_FOR_TODAY") {
                        val intent = Intent(context, MantraDetailActivity::class.java)
                        // The receiver's context is not an activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("ritualType", ritualKey)
                        context.startActivity(intent)
                        println(":// rituals redirect ")
                    } else {
                        val intent = Intent(context, RitualsDetailsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("ritualType", ritualKey)
                        context.startActivity(intent)
                        println(":// rituals redirect ")
                    }
                } else {

                    val subscriptionIntent = Intent(context, SubscriptionActivity::class.java)
                    subscriptionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    subscriptionIntent.putExtra("from", "pushNotification")
                    context.startActivity(subscriptionIntent)

                }
            } else {
                val splashIntent = Intent(context, SplashActivity::class.java)
                splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(splashIntent)
            }
        }
    }

    /**
     * Records the ritual_widget name through event and CIOScreenView on each call, then rebuilds
     * each id the system passed in.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppRitualsWidgets onUpdate ")
        event("ritual_widget")
        CIOScreenView("ritual_widget")
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }


    //App Rituals Widget


    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        println(":// update widget called ")

        NativeUtils.languageSet(context)
        // Construct the RemoteViews object
        remoteViews = RemoteViews(context.packageName, R.layout.item_rituals_widget)
        // Starts in the loading state with the spinner shown and the refresh icon hidden; every
        // later path hides the spinner again.
        remoteViews!!.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews!!.setViewVisibility(R.id.img_refresh, View.GONE)

        // Without a user token no request is sent: the sign-in text replaces the data area and the
        // views are pushed at once.
        if (prefs.userToken.isNullOrEmpty()) {
            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews!!.setTextViewText(
                R.id.txtLogin,
                context.getString(R.string.str_widget_tab_signin)
            )
            remoteViews!!.setTextViewText(
                R.id.txtRituals,
                context.getString(R.string.str_rituals)
            )
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        } else {

            remoteViews!!.setViewVisibility(R.id.llLogin, View.GONE)
            // Locale.US keeps the yyyy-MM-dd digits and separators in ASCII whatever the device
            // language is.
            val date: String =
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    Date()
                )
            val query: HashMap<String, String> = HashMap()
            query["PageType"] = "MAIN"
            // masterProfileId is sent when it is non-empty; otherwise profileId is used.
            query["ProfileId"] =
                if (!prefs.masterProfileId.isNullOrEmpty()) prefs.masterProfileId else prefs.profileId
            query["Date"] = date

            query["WidgetFlag"] = "Y"
            query["WidgetTopFlag"] = "Y"

            // enqueue returns at once, so the code after this branch attaches the click intents
            // and pushes the loading state before either callback runs.
            GetRetrofit.api().getRitualsThisMonthList(query).enqueue(object : Callback<Models.RitualsListModel> {

                override fun onResponse(
                    call: Call<Models.RitualsListModel>,
                    response: Response<Models.RitualsListModel>
                ) {

                    try {
                        // On a non-success status the spinner is hidden and the refresh icon shown.
                        if (!response.isSuccessful) {
                            showRefreshOnly(appWidgetManager, appWidgetId)
                            return
                        }
                        if (response.isSuccessful) {
                            var info = response.body()
                            // A missing body is replaced by a default-built model so the flag
                            // checks below still run on it; anything they throw lands in the outer
                            // catch.
                            if (info == null) {
                                info = Models.RitualsListModel()
                            }
                            if (info.details.successFlag == "Y") {

                                // The refresh stamp uses the device clock in HH:mm, so a response
                                // at 14:05 shows the updated-at string followed by a space and
                                // 14:05.
                                val calendar = Calendar.getInstance()
                                val mdformat = NativeUtils.dateFormatter("HH:mm")
                                val strDate = mdformat.format(calendar.time)
                                remoteViews!!.setTextViewText(
                                    R.id.tv_refreshtime,
                                    context.getString(R.string.str_updated_at) + " " + strDate
                                )
                                remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                                remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)

                                if (info.details.subscriptionFlag == "Y") {
                                    remoteViews!!.setViewVisibility(
                                        R.id.lay_widget_data,
                                        View.VISIBLE
                                    )

                                    // Persists that the user is subscribed, so a later tab click
                                    // opens a detail screen instead of the subscription screen.
                                    prefs.widget_ritualsPurchaseFlag = true

                                    // Only the first item is shown, as currentPosition is fixed at
                                    // 0; an empty list leaves the data area with the layout's own
                                    // content and keeps the companion fields from earlier
                                    // responses.
                                    if (info.details.items.size > 0) {
                                        val currentPosition = 0
                                        ritualId = info.details.items[currentPosition].id
                                        ritualKey =
                                            info.details.items[currentPosition].ritualCategoryKey
                                        DetailDate =
                                            info.details.items[currentPosition].detailDate
                                        println(":// app rituals widget $ritualId")
                                        println(":// app rituals key widget $ritualKey")
                                        // Fall back to the category name when no widget title is set
                                        if (info.details.items[currentPosition].widgetCategoryDisplay.isNotEmpty())
                                            remoteViews!!.setTextViewText(
                                                R.id.tvItemTitle,
                                                info.details.items[currentPosition].widgetCategoryDisplay
                                            )
                                        else
                                            remoteViews!!.setTextViewText(
                                                R.id.tvItemTitle,
                                                info.details.items[currentPosition].categoryDisplay
                                            )
                                        remoteViews!!.setTextViewText(
                                            R.id.txtTime,
                                            info.details.items[currentPosition].timingDisplayText
                                        )

                                        remoteViews!!.setTextViewText(
                                            R.id.tvItemDescription,
                                            info.details.items[currentPosition].text
                                        )

                                        // URL.file is the path plus any query string. A malformed
                                        // URL throws, and the outer catch logs it and pushes the
                                        // texts already set with the refresh icon shown.
                                        val filename: String = URL(
                                            info.details.items[currentPosition].image
                                        ).file
                                        // The object path is passed to
                                        // CreatePreSignedUrl.gets3Imageurl, and the URL it returns
                                        // is what Picasso loads.
                                        val imgurl: String? =
                                            CreatePreSignedUrl.gets3Imageurl(filename)

                                        try {
                                            // Picasso fetches the image asynchronously and, when
                                            // ready, sets it into this RemoteViews and updates
                                            // just this widget id itself, apart from the pushes
                                            // made here.
                                            Picasso.get()
                                                .load(imgurl)
                                                .into(
                                                    remoteViews!!,
                                                    R.id.imageView,
                                                    intArrayOf(appWidgetId)
                                                )

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    // When subscriptionFlag is not Y, the purchase flag is cleared
                                    // and the login block is reused to show the server's
                                    // subscriptionText in place of item data.
                                    prefs.widget_ritualsPurchaseFlag = false
                                    remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                    remoteViews!!.setViewVisibility(
                                        R.id.lay_widget_data,
                                        View.GONE
                                    )
                                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    remoteViews!!.setTextViewText(R.id.txtLogin, info.details.subscriptionText)
                                    remoteViews!!.setTextViewText(
                                        R.id.txtRituals,
                                        context.getString(R.string.str_rituals)
                                    )
                                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                                }
                                // Pushes the filled texts, visibility and timestamp for a
                                // successful response; any image arrives later through Picasso.
                                appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                            } else showRefreshOnly(appWidgetManager, appWidgetId)
                        }
                    } catch (e: Exception) {
                        // Any exception in parsing or view updates, including a malformed image
                        // URL, ends here and leaves the refresh icon visible so the user can
                        // retry.
                        Timber.d(e)
                        showRefreshOnly(appWidgetManager, appWidgetId)
                    }
                }

                // Retrofit calls this for network errors and for failures while building or
                // reading the response; only the spinner is swapped for the refresh icon.
                override fun onFailure(
                    call: Call<Models.RitualsListModel>,
                    t: Throwable
                ) {
                    try {
                        Timber.d(t)
                        showRefreshOnly(appWidgetManager, appWidgetId)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })

        }

        // Both PendingIntents use request code 0 but carry different actions, so
        // Intent.filterEquals keeps them separate, and FLAG_UPDATE_CURRENT updates each in place;
        // Android requires a mutability flag such as FLAG_IMMUTABLE when targeting API 31 and
        // later.
        val intent = Intent(context, AppRitualsWidgets::class.java)
        intent.action = REFRESH_CLICKED
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Tapping the refresh area sends REFRESH_CLICKED back to this provider, which rebuilds
        // every instance.
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)


        val tabIntent = Intent(context, AppRitualsWidgets::class.java)
        tabIntent.action = TABCLICKED
        val tabPendingIntent =
            PendingIntent.getBroadcast(
                context,
                0,
                tabIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // The whole background layer sends TABCLICKED, which onReceive turns into a refresh and a
        // screen launch.
        remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)

        // Retrofit's Android callbacks run on the main thread once this method returns, so this
        // push of the loading or sign-in state comes before the callback's push.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

    }

    /**
     * Error fallback for a failed status, a failing flag, an exception or a network failure: hides
     * the spinner, shows the refresh control and pushes the shared RemoteViews so the user can
     * retry.
     */
    private fun showRefreshOnly(appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
        remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
        remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }

}
