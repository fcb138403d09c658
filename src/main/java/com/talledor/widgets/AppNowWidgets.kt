/*
 * Renders a home-screen widget with a "now" summary for the signed-in profile, fetched over
 * Retrofit. System update broadcasts and the widget's own refresh and tab broadcasts all lead to
 * updateAppWidget. That method builds a RemoteViews and pushes a loading state at once. Its
 * asynchronous callback later fills in the day colour and the HORA, PANCHAPAKSHI and MOMENTS rows,
 * or shows a subscription prompt, and pushes the views again. A tab click also opens an activity
 * chosen from the stored token and the purchase flag, which the last successful fetch wrote.
 */
package com.talledor.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.RemoteViews

import com.talledor.R
import com.talledor.activities.SplashActivity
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

class AppNowWidgets : AppWidgetProvider() {
  companion object {
    /**
     * Actions of the broadcasts that this widget sends to itself. onReceive matches them ignoring
     * case, and a null action matches neither.
     */
    private const val REFRESH_CLICKED = "RefreshClick"
    private const val TABCLICKED = "TabClick"
  }

  /**
   * Written by updateAppWidget. Inside that method the local val of the same name shadows this
   * field, so the callback works on the local instance.
   */
  var remoteViews: RemoteViews? = null
  /**
   * Set in onReceive and passed on as a parameter. Inside updateAppWidget the parameter shadows
   * this field.
   */
  var appWidgetManager: AppWidgetManager? = null

  /**
   * super handles the standard widget broadcasts, which can lead to onUpdate. Both custom actions
   * redraw every instance of this provider. A tab click then starts Splash when there is no token.
   * With a token it starts the dashboard (redirectTo "nowpopup") if the purchase flag is set, and
   * Subscription otherwise. FLAG_ACTIVITY_NEW_TASK is needed because the context here is not an
   * activity.
   */
  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    println(":// AppNowWidgets onReceive ")
    if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
      L.m("HoraWidgets", "Refresh")
      appWidgetManager = AppWidgetManager.getInstance(context)
      val thiswidget = ComponentName(context, AppNowWidgets::class.java)
      val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thiswidget)
      for (widgetId in allWidgetIds)
        updateAppWidget(context, appWidgetManager, widgetId)
    }
    if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
      appWidgetManager = AppWidgetManager.getInstance(context)
      val thiswidget = ComponentName(context, AppNowWidgets::class.java)
      val allWidgetIds = appWidgetManager!!.getAppWidgetIds(thiswidget)
      for (widgetId in allWidgetIds)
        updateAppWidget(context, appWidgetManager, widgetId)
      // The flag is read right away, before the fetch just started can rewrite it. The choice of
      // activity therefore reflects the previous successful fetch.
      if (prefs.userToken.isNotEmpty()) {
        if (prefs.widget_nowPurchaseFlag) {
          L.m("HoraWidgets", "Tabbed")
          val dashboardIntent = Intent(context, DashboardNewActivity::class.java)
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
        val splashIntent = Intent(context, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(splashIntent)
      }

    }

  }

  /**
   * Each system update logs an analytics event and a screen view before redrawing the listed
   * widget ids.
   */
  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    super.onUpdate(context, appWidgetManager, appWidgetIds)
    println(":// AppNowWidgets onUpdate ")
    event("now_widget")
    CIOScreenView("now_widget")
    // There may be multiple widgets active, so update all of them
    for (appWidgetId in appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId)
    }
  }

  /**
   * Builds a fresh RemoteViews on every call, so nothing set by an earlier call carries over;
   * views that are not set keep their layout defaults. The push at the end runs right after
   * enqueue. Retrofit's Android callbacks are posted to the main thread, so they run after this
   * method returns. Their pushes then include the click handlers set below.
   */
  fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager?,
    appWidgetId: Int
  ) {
    println(":// AppNowWidgets updateAppWidget ")

    // Runs before any string resource is read through this context.
    NativeUtils.languageSet(context)
    val remoteViews = RemoteViews(context.packageName, R.layout.item_now_widget)
    this.remoteViews = remoteViews
    Calendar.getInstance()
    // The spinner replaces the refresh icon until the callback handles a reply or a failure.
    remoteViews!!.setViewVisibility(R.id.pb_widget, ProgressBar.VISIBLE)
    remoteViews!!.setViewVisibility(R.id.img_refresh, View.GONE)
    // Without a token the branch below shows the sign-in prompt and makes no network call.
    if (!prefs.userToken.isNullOrEmpty()) {
      remoteViews!!.setViewVisibility(R.id.llLogin, View.GONE)
      val api = GetRetrofit.api()
      // The master profile id wins whenever it is non-empty; otherwise profileId is sent.
      val selectdProfId = if (prefs.masterProfileId.isNullOrEmpty()) {
        prefs.profileId
      } else
        prefs.masterProfileId
      // Despite its name, this holds today's date as yyyy-MM-dd. Locale.US keeps the digits ASCII
      // in every app language.
      val latlngs = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
      api.getNowSectionWidget("Y", selectdProfId, latlngs)
          .enqueue(object : Callback<Models.MomentsModel> {
            // On failure the spinner is hidden and the refresh controls come back, while the last
            // drawn data stays in place.
            override fun onFailure(call: Call<Models.MomentsModel>, t: Throwable) {
              Timber.d(t)
              remoteViews!!.setViewVisibility(R.id.pb_widget, ProgressBar.GONE)
              remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
              remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
              appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
            }

            override fun onResponse(
              call: Call<Models.MomentsModel>,
              response: Response<Models.MomentsModel>
            ) {
              // Hiding the spinner and pushing first means a later exception or a non-Y reply
              // still leaves the widget refreshable.
              try {
                remoteViews!!.setViewVisibility(R.id.pb_widget, ProgressBar.GONE)
                remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                // A non-2xx reply, a null body or a successFlag other than "Y" ends after the push
                // above.
                if (response.isSuccessful) {
                  val datum = response.body()
                  if (datum?.successFlag == "Y") {
                    println(":// now data got")
                    // With an empty list no data is changed, but the push below still runs, so the
                    // spinner is hidden and the refresh icon shown.
                    if (datum.details.items.isNotEmpty()) {

                      val myCalendar = Calendar.getInstance()
                      val sdf1 =
                        NativeUtils.dateFormatter("HH:mm").format(myCalendar.time)
                      remoteViews!!.setTextViewText(
                        R.id.tv_refreshtime,
                        context.getString(R.string.str_updated_at) + " " + sdf1
                      )
                      remoteViews!!.setViewVisibility(R.id.pb_widget, ProgressBar.GONE)
                      remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                      remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)

                      // Stored for use elsewhere; nothing in this class reads it.
                      prefs.nowWidgetNextFetchTime = datum.details.nextFetchTime

                      // Only an exact "Y" shows the data and sets the purchase flag true. Any
                      // other value clears the flag, so the next tab click goes to Subscription.
                      if (datum.details.subscriptionFlag.equals("Y")) {
                        remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.VISIBLE)
                        remoteViews!!.setViewVisibility(R.id.rlTodayLayer, View.VISIBLE)
                        prefs.widget_nowPurchaseFlag = true

                        for (item in datum.details.items) {

                          // Subtypes are compared case-sensitively, and unknown ones are skipped.
                          // If two items share a subtype, the later one overwrites the earlier.
                          if (item.subType.equals("DAYCOLOR")) {
                            remoteViews!!.setTextViewText(R.id.txtDay, item.c_Title)
                            remoteViews!!.setTextViewText(
                              R.id.txtDate,
                              item.subTitle.split(" ")[1].trim()
                            )
                            // If titleKey matches none of the three colours (compared ignoring
                            // case), these defaults leave an amber highlight over a red gradient.
                            var bg = R.drawable.ic_day_high_light_amber
                            var cBg = R.drawable.gradient_red
                            when {
                              item.titleKey.equals("Amber", true) -> {
                                bg = R.drawable.ic_day_high_light_amber
                                cBg = R.drawable.gradient_amber
                              }
                              item.titleKey.equals("Green", true) -> {
                                bg = R.drawable.ic_day_high_light_green
                                cBg = R.drawable.gradient_green
                              }
                              item.titleKey.equals("Red", true) -> {
                                bg = R.drawable.ic_day_high_light_red
                                cBg = R.drawable.gradient_red
                              }
                            }
                            // RemoteViews cannot take a drawable directly, so the background is
                            // set by calling the named view method with a resource id.
                            remoteViews!!.setInt(R.id.imgScorBg, "setBackgroundResource", bg)
                            remoteViews!!.setInt(R.id.llBgLayer, "setBackgroundResource", cBg)
                          }
                          if (item.subType.equals("HORA")) {
                            remoteViews!!.setTextViewText(R.id.txtHora, item.title)
                            remoteViews!!.setTextViewText(R.id.txtHoraTime, item.subTitle)
                          }
                          if (item.subType.equals("PANCHAPAKSHI")) {
                            remoteViews!!.setTextViewText(R.id.txtPanchapakshi, item.title)
                            remoteViews!!.setTextViewText(R.id.txtPanchapakshiTime, item.subTitle)
                          }
                          if (item.subType.equals("MOMENTS")) {
                            remoteViews!!.setTextViewText(R.id.txtMomentName, item.title)
                            remoteViews!!.setTextViewText(R.id.txtMomentTime, item.subTitle)
                          }

                        }
                      } else {
                        prefs.widget_nowPurchaseFlag = false
                        remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
                        remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
                        remoteViews!!.setViewVisibility(R.id.rlTodayLayer, View.GONE)
                        remoteViews!!.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews!!.setTextViewText(R.id.txtLogin, datum.details.subscriptionText)
                        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                      }
                    }
                    // Pushes the data or prompt set above. When the item list is empty it only
                    // repeats the earlier push.
                    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
                  }
                }
              } catch (e: Exception) {
                Timber.d(e)
              }
            }
          })
    } else {
      // Signed-out state: the refresh area is hidden, so only the tab area can be tapped, and that
      // route reaches Splash.
      remoteViews!!.setViewVisibility(R.id.llLogin, View.VISIBLE)
      remoteViews!!.setViewVisibility(R.id.lay_widget_data, View.GONE)
      remoteViews!!.setViewVisibility(R.id.rlTodayLayer, View.GONE)
      remoteViews!!.setViewVisibility(R.id.lay_refresh, View.GONE)
      remoteViews!!.setViewVisibility(R.id.pb_widget, ProgressBar.GONE)
      remoteViews!!.setTextViewText(R.id.txtDay, context.getString(R.string.now))
      remoteViews!!.setViewVisibility(R.id.img_refresh, View.VISIBLE)
      remoteViews!!.setTextViewText(R.id.txtLogin, context.getString(R.string.str_widget_tab_signin))
      appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }


    //Refresh
    val myIntent = Intent(context, AppNowWidgets::class.java)
    myIntent.action = REFRESH_CLICKED
    // Both PendingIntents use request code 0 and the same component. They stay distinct only
    // because their actions differ. FLAG_UPDATE_CURRENT reuses the same one across every widget
    // instance, which is enough because each click redraws all instances.
    val pendingIntent =
      PendingIntent.getBroadcast(
        context, 0, myIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    remoteViews!!.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)

    //TAB CLICK
    val tabIntent = Intent(context, AppNowWidgets::class.java)
    tabIntent.action = TABCLICKED
    val tabPendingIntent =
      PendingIntent.getBroadcast(
        context, 0, tabIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    // The tab action is attached to the coloured background layer, so taps anywhere on it open an
    // activity.
    remoteViews!!.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)

    // Shows the spinner, or the signed-out state, together with the click handlers until the
    // callback replaces it.
    appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

  }
}
