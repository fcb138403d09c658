/*
 * Drives a home-screen widget that shows the current panchapakshi slot and the two slots after it.
 * System updates reach onUpdate, and the widget's own refresh and body taps come back as
 * broadcasts to onReceive; all of them go through updateAppWidget, one call per widget id. Each
 * call builds a fresh RemoteViews, pushes a loading state with click handlers, and asks the API
 * for today's data; the callback then fills the same RemoteViews and pushes it again. The purchase
 * flag that the callback writes to prefs later decides which screen a body tap opens.
 */
package com.talledor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.hora.HoraActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.CIOScreenView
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

class AppPanchapakshiWidgets : AppWidgetProvider() {
    /**
     * Reassigned from AppWidgetManager.getInstance in onReceive before each refresh loop; onUpdate
     * uses the manager it is handed instead.
     */
    var appWidgetManager: AppWidgetManager? = null
    /**
     * Holds the RemoteViews built by the most recent updateAppWidget call; inside that method a
     * local of the same name shadows it, and the callbacks capture the local.
     */
    var remoteViews: RemoteViews? = null
    /**
     * super.onReceive runs first so standard widget broadcasts still reach onUpdate; a null action
     * matches neither custom action, because the nullable equals returns false against a non-null
     * string.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppPanchapakshiWidgets onReceive ")
        // The refresh PendingIntent carries no widget id, so every instance of this provider is
        // reloaded, not only the one tapped.
        if ((intent.action.equals(REFRESH_CLICKED, ignoreCase = true))) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, AppPanchapakshiWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
        // A body tap also reloads every instance before routing, so the widget starts a fresh
        // fetch while the app opens.
        if (intent.action.equals(TABCLICKED, ignoreCase = true))
        {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, AppPanchapakshiWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
            // Routing uses the purchase flag stored by the last response that had successFlag "Y",
            // not the fetch just started above, which has not returned yet.
            if(prefs.userToken!!.isNotEmpty()){
                if(prefs.widget_panchapakshiPurchaseFlag){
                    L.m("HoraWidgets", "Tabbed")
                    val mainIntent = Intent(context, HoraActivity::class.java)
                    mainIntent.putExtra("fromPush", true)
                    mainIntent.putExtra("PageName", "Panchapakshi")
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // receiver context, not from an activity.
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(mainIntent)

                }else{
                    // This local intent shadows the broadcast intent parameter within the else
                    // branch.
                    val intent = Intent(context, SubscriptionActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("from", "pushNotification")
                    context.startActivity(intent)
                }

            }else{
                val intent = Intent(context, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
    /**
     * Each system update request logs an analytics event and a screen view before updating each id
     * it was given.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppPanchapakshiWidgets onUpdate ")
        event("panchapakshi_widget")
        CIOScreenView("panchapakshi_widget")

        for (widgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, widgetId)
        }
    }
    /**
     * Pushes a loading state at once (spinner on, refresh icon hidden, click handlers attached).
     * The callback later replaces it with data or a message. On failure, an unsuccessful response
     * or a successFlag other than "Y", the spinner is hidden and the refresh icon shown.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        println(":// update widget called ")
        // Runs before the layout is inflated and before any string resource is read.
        NativeUtils.languageSet(context)
        val remoteViews = RemoteViews(context.packageName, R.layout.item_panchapakshi_widget)
        this.remoteViews = remoteViews
        remoteViews!!.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews!!.setViewVisibility(R.id.img_refresh, View.GONE)
        remoteViews!!.setTextViewText(R.id.txtTitle, context.getString(R.string.str_panchapakshi))
        // A null or empty token skips the network call and shows the sign-in prompt instead.
        if (!prefs.userToken.isNullOrEmpty()) {
            remoteViews!!.setViewVisibility(R.id.llLogin, View.GONE)
            val api = GetRetrofit.api()
            var profileId = ""
            // The master profile takes precedence; when masterProfileId is null or empty,
            // profileId is sent.
            profileId = if (!(prefs.masterProfileId.isNullOrEmpty())){
                prefs.masterProfileId!!
            } else{
                prefs.profileId!!
            }
            // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale is.
            val returningDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            // enqueue is asynchronous, so the click handlers and the final push below run first;
            // the callback then edits the same RemoteViews, so its later pushes keep those
            // handlers.
            api.getPanchapakshiWidget("Y", profileId,returningDate ).enqueue(object :
                Callback<Models.PanchapakshiModel?> {
                override fun onFailure(
                    call: Call<Models.PanchapakshiModel?>,
                    t: Throwable
                ) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                }

                override fun onResponse(
                    call: Call<Models.PanchapakshiModel?>,
                    response: Response<Models.PanchapakshiModel?>
                ) {
                    ProgressHUD.hide()
                    // The non-loading state is pushed before the body is read, so it stays on
                    // screen if parsing throws or the flag check fails.
                    remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                    try {
                        if (response.isSuccessful) {

                            val panchapakshiModel: Models.PanchapakshiModel? = response.body()
                            if (panchapakshiModel != null) {

                                if (panchapakshiModel.successFlag == "Y") {
                                    val tempCal = Calendar.getInstance()
                                    // The refresh time is the phone's clock at response time; a
                                    // reply at 14:05 shows the updated-at label followed by
                                    // "14:05".
                                    val sdf: SimpleDateFormat = NativeUtils.dateFormatter("HH:mm")
                                    val strRefreshedTime = sdf.format(tempCal.time)
                                    remoteViews!!.setTextViewText(R.id.tv_refreshtime,
                                        (context.getString(R.string.str_updated_at) + " " + strRefreshedTime)
                                    )
                                    remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
                                    remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                    remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)

                                    // "Y" stores a true purchase flag, which later sends body taps
                                    // to HoraActivity; any other value stores false and shows the
                                    // subscription text.
                                    if (panchapakshiModel.details.subscriptionFlag!! == "Y") {
                                        prefs.widget_panchapakshiPurchaseFlag = true
                                        val dataCurrencyItemList  = panchapakshiModel!!.details.allItems
                                        // An empty list shows the server's subscriptionText in the
                                        // login area instead of the three rows.
                                        if(dataCurrencyItemList!!.size > 0){
                                            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.VISIBLE)
                                            var firstEvent = false
                                            var secondEvent = false
                                            var thirdEvent = false
                                            // The current slot fills the first row, the next two slots fill the rows below
                                            for (model in dataCurrencyItemList!!) {
                                                println( ":// currentflag " + model.currentFlag)

                                                // Items before the first "Y" are skipped. With flags
                                                // N, Y, N, N, N, item 1 fills row 1, items 2 and 3
                                                // fill rows 2 and 3, and item 4 is ignored; with no
                                                // "Y" or too few later items, the unfilled rows keep
                                                // the layout's own text.
                                                if (!firstEvent && model.currentFlag == "Y") {
                                                    remoteViews!!.setTextViewText(R.id.txtEvent1, model.activity)
                                                    remoteViews!!.setTextViewText(R.id.txtTime1, model.startTime + " - " + model.endTime + " ")
                                                    // The current slot's end time is saved to prefs as
                                                    // the next fetch time.
                                                    prefs.panchapakshiWidgetNextFetchTime = model.endTime
                                                    firstEvent = true
                                                } else if (firstEvent && !(secondEvent)) {
                                                    remoteViews!!.setTextViewText(R.id.txtEvent2, model.activity)
                                                    remoteViews!!.setTextViewText(R.id.txtTime2, model.startTime + " - " + model.endTime + " ")
                                                    secondEvent = true
                                                } else if (firstEvent && secondEvent && !(thirdEvent)) {
                                                    remoteViews!!.setTextViewText(R.id.txtEvent3, model.activity)
                                                    remoteViews!!.setTextViewText(R.id.txtTime3, model.startTime + " - " + model.endTime + " ")
                                                    thirdEvent = true
                                                }
                                            }
                                        }else{
                                            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                                            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                            remoteViews!!.setTextViewText(R.id.txtLogin, panchapakshiModel.details.subscriptionText)
                                        }

                                    } else {
                                        // A false flag sends later body taps to
                                        // SubscriptionActivity.
                                        prefs.widget_panchapakshiPurchaseFlag = false
                                        remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                                        remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                                        remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                        remoteViews!!.setTextViewText(R.id.txtLogin, panchapakshiModel.details.subscriptionText)
                                        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

                                    }
                                    // Final push once all rows and texts are set; the
                                    // non-subscribed branch pushes just before this as well.
                                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the body is only logged, and the widget
                        // keeps the non-loading state already pushed.
                        Timber.d(e)
                    }
                }

            })

        } else {
            // The signed-out layout hides the data and refresh areas, and its text asks the user
            // to sign in through a body tap.
            remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews!!.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews!!.setTextViewText(R.id.txtLogin, context.getString(R.string.str_widget_tab_signin))
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

        }

        /*tab click for refresh***/
        val intent = Intent(context, AppPanchapakshiWidgets::class.java)
        intent.action = REFRESH_CLICKED
        val pendingIntent: PendingIntent
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added there; older versions get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both PendingIntents use request code 0 but stay distinct because their intents
            // differ in action.
            pendingIntent = PendingIntent.getBroadcast( context, 0, intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)
        /*  widget click to open app***/
        val tabIntent = Intent(context, AppPanchapakshiWidgets::class.java)
        tabIntent.action = TABCLICKED
        val tabPendingIntent = PendingIntent.getBroadcast(
            context, 0, tabIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)

        // On Android, Retrofit delivers callbacks on the main thread, so this loading-state push
        // reaches the host before either callback's push.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }
    companion object {
        /**
         * Matched case-insensitively against the incoming action in onReceive.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
