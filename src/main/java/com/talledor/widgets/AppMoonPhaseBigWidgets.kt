/*
 * Runs a home-screen widget that shows today's moon phase details for the signed-in profile. The
 * system update callback, a refresh broadcast and a tap broadcast all lead into updateAppWidget.
 * That method builds a fresh RemoteViews, shows a spinner, and then either shows a sign-in prompt
 * or queues a moon-phase request for today's date. The reply is handled on a background thread,
 * which fills in texts and colours, downloads three images and pushes the views again. Click
 * intents are attached to the same RemoteViews object after the request is queued, so later pushes
 * from the callbacks carry them too.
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
import android.graphics.Color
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
import com.talledor.utils.prefs

import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AppMoonPhaseBigWidgets : AppWidgetProvider() {

    /**
     * Holds the RemoteViews from the latest updateAppWidget call, which replaces it each time. The
     * callbacks inside updateAppWidget use the local val of the same name, which shadows this
     * field.
     */
    var remoteViews: RemoteViews? = null
    /**
     * Assigned only in onReceive. In onUpdate the parameter of the same name shadows this field.
     */
    var appWidgetManager: AppWidgetManager? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass call handles the standard widget actions such as update. The custom
        // actions below are then checked on top of it.
        super.onReceive(context, intent)

        System.out.println(":// AppMoonPhaseWidgets onReceive ")

        // Both custom actions are compared case-insensitively. A broadcast with no action matches
        // neither branch, because a null receiver is never equal to a non-null string.
        if (intent.action.equals(REFRESH_CLICKED, ignoreCase = true)) {
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, AppMoonPhaseBigWidgets::class.java)
            // Every placed instance of this widget is redrawn, not only the one tapped, because
            // the refresh intent carries no widget id.
            val appWidgetIds: IntArray = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }

        // A tap first redraws all instances, then opens the app.
        if (intent.action.equals(TABCLICKED, ignoreCase = true)) {
            appWidgetManager = AppWidgetManager.getInstance(context)
            val name = ComponentName(context, AppMoonPhaseBigWidgets::class.java)
            val appWidgetIds: IntArray = appWidgetManager!!.getAppWidgetIds(name)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }

            // The launch extras depend on sign-in state and the purchase flag. Signed in with the
            // flag set, the Hora page is requested through fromPush and PageName. Signed in
            // without the flag, the launch is marked as from pushNotification. Signed out, the
            // splash screen starts with no extras.
            if (prefs.userToken.isNotEmpty()) {
                if (prefs.widget_horaPurchaseFlag) {

                    L.m("HoraWidgets", "Tabbed")
                    val intentMain = Intent(context, SplashActivity::class.java)
                    intentMain.putExtra("fromPush", true)
                    intentMain.putExtra("PageName", "Hora")
                    // FLAG_ACTIVITY_NEW_TASK is needed because this context comes from a broadcast
                    // receiver, not an activity.
                    intentMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intentMain)
                } else {
                    val intentMain = Intent(context, SplashActivity::class.java)
                    intentMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intentMain.putExtra("from", "pushNotification")
                    context.startActivity(intentMain)
                }
            } else {
                val intentMain = Intent(context, SplashActivity::class.java)
                intentMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intentMain)
            }

        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        System.out.println(":// AppMoonPhaseWidgets onUpdate ")
        // Only the ids the system passes are redrawn, each through the same path as a refresh.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Builds and pushes the view state for one widget id. A new RemoteViews is created on each
     * call, so nothing from earlier pushes carries over except what this call sets again.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
    ) {

        System.out.println(":// update widget called ")

        NativeUtils.languageSet(context)
        val remoteViews = RemoteViews(
            context.packageName, R.layout.item_moonphase_big_widget
        )
        this.remoteViews = remoteViews
        // The spinner is shown and the refresh icon hidden until one of the branches below
        // replaces them.
        remoteViews?.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)

        if (prefs.userToken.isNotEmpty()) {
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)
            // The request sends "Y", the master profile id when it is non-empty (otherwise the
            // profile id), and today's date as yyyy-MM-dd. Locale.US keeps the digits ASCII
            // whatever the device language.
            val call = GetRetrofit.api().moonPhase(
                "Y", if (prefs.masterProfileId.isNotEmpty()) prefs.masterProfileId else prefs.profileId, SimpleDateFormat(
                    "yyyy-MM-dd", Locale.US
                ).format(Date())
            )

            call.enqueue(object : Callback<Models.MoonPhaseModel> {
                // On failure the spinner is swapped for the refresh control so the user can retry.
                // Every other view keeps its state from the layout.
                override fun onFailure(call: Call<Models.MoonPhaseModel?>, t: Throwable) {
                    Timber.d(t)
                    remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                }

                override fun onResponse(
                    call: Call<Models.MoonPhaseModel?>,
                    response: Response<Models.MoonPhaseModel?>,
                ) {
                    ProgressHUD.hide()
                    remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                    remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                    remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                    // The refresh control is restored and pushed here on the callback thread,
                    // before the parsing below. The widget therefore leaves the loading state even
                    // if the thread later fails.
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    // The images are fetched over blocking URL connections, so the work runs on a
                    // new thread.
                    Thread {
                    try {
                        // This policy only detects and logs, and applies to this thread alone. It
                        // reports the network access below without stopping it.
                        val policy = StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
                        StrictMode.setThreadPolicy(policy)

                        System.out.println(":// AppMoonPhaseWidgets called ")


                        if (response.isSuccessful) {
                            val model = response.body()
                            // Drawing continues only when the body is present and successFlag is
                            // "Y". Any other outcome leaves the widget as the callback already
                            // pushed it.
                            if (model != null && model.successFlag == "Y") {
                                val cal = Calendar.getInstance()
                                // For example, a time of 14:05 gives the updated-at label followed
                                // by " 14:05".
                                val timeString = NativeUtils.dateFormatter("HH:mm").format(cal.time)
                                remoteViews?.setTextViewText(
                                    R.id.tv_refreshtime,
                                    context.getString(R.string.str_updated_at) + " " + timeString
                                )

                                System.out.println(":// AppMoonPhaseWidgets viewset ")
                                remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.txtPlant, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.txtTitle, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.imgMoonImage, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.imgPlanet, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.imgBg, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.txtDate, View.VISIBLE)
                                remoteViews?.setViewVisibility(R.id.txtDes, View.VISIBLE)

                                // Every item writes to the same views, so the last item's values
                                // are what remain. If the list is empty, nothing more is pushed.
                                for (item in model.details.items) {
                                    remoteViews?.setTextViewText(R.id.txtDay, item.vedicDay)
                                    remoteViews?.setTextViewText(R.id.txtTitle, item.moonPhase)
                                    remoteViews?.setTextViewText(R.id.txtNotificationCount,item.tithiId)
                                    remoteViews?.setTextViewText(R.id.txtDate, item.displayDate)
                                    // For a tithi id "5" this gives "5", the lunar-day label and a
                                    // line break, then the tithi name.
                                    remoteViews?.setTextViewText(R.id.txtDes,item.tithiId +" "+ context.getString(R.string.str_lunar_day) +" \n" + item.tithiName)
                                    // For planet "Sun" and sign "Leo" this reads "Sun in Leo". The
                                    // word " in " is fixed and is not a string resource.
                                    remoteViews?.setTextViewText(R.id.txtPlant, item.planet +" in "+ item.signName)
                                    // The server colour lacks the leading '#', so "FF8800" becomes
                                    // "#FF8800". A malformed code throws IllegalArgumentException,
                                    // and the outer catch pushes what is already set.
                                    remoteViews?.setTextColor(R.id.txtDate, Color.parseColor("#"+item.titleColorCode))
                                    remoteViews?.setTextColor(R.id.txtPlant,Color.parseColor("#"+item.titleColorCode))
                                    remoteViews?.setTextColor(R.id.txtTitle,Color.parseColor("#"+item.titleColorCode))
                                    remoteViews?.setTextColor(R.id.txtDes,Color.parseColor("#"+item.titleColorCode))
                                    remoteViews?.setTextColor(R.id.tv_refreshtime,Color.parseColor("#"+item.titleColorCode))

                                    // Only URL.file of each stored link is kept, meaning the path
                                    // plus any query, and a new pre-signed link is made from it. A
                                    // malformed link throws outside the inner try, so the outer
                                    // catch handles it.
                                    val link = CreatePreSignedUrl.getPreSignedURL2(URL(item.signNameImage).file)
                                    val moonLink = CreatePreSignedUrl.getPreSignedURL2(URL(item.moonPhaseImage).file)
                                    val bgImageLink = CreatePreSignedUrl.getPreSignedURL2(URL(item.backgroundImageLarge).file)

                                    // Both the moon and background images are downloaded before
                                    // either is set. An IOException therefore skips the remaining
                                    // image updates for this item, but the push below still runs
                                    // with the texts and colours.
                                    try {
                                        val imgBitmap = URL(moonLink).openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
                                        val bitmap = URL(bgImageLink).openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
                                        remoteViews?.setImageViewBitmap(
                                            R.id.imgMoonImage, imgBitmap
                                        )
                                        remoteViews?.let {
                                            // The background is stretched to a fixed 2000 by 1000
                                            // pixels without filtering, whatever the source's
                                            // aspect ratio.
                                            val scaledBitmap = Bitmap.createScaledBitmap(
                                                bitmap, 2000, 1000, false
                                            )
                                            it.setImageViewBitmap(
                                                R.id.imgBg,
                                                scaledBitmap
                                            )
                                        }

                                        val signImg = URL(link).openConnection().inputStream.use { BitmapFactory.decodeStream(it) }
                                        remoteViews?.setImageViewBitmap(R.id.imgPlanet, signImg)

                                    } catch (e: IOException) {
                                        println(e)
                                    }

                                    // The widget is pushed once per item, so several items redraw
                                    // it several times.
                                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any other exception ends processing, for example a bad colour code or a
                        // malformed link. The views are then pushed with whatever had been set
                        // before the throw, plus the refresh control.
                        Timber.d(e)
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.lay_refresh, View.VISIBLE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)


                    }
                    }.start()
                }
            })

        } else {
            // Signed out, the sign-in prompt is shown and the data and refresh layouts are hidden,
            // but the refresh icon stays visible. The views are pushed now and again at the end
            // with the click handlers.
            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews?.setTextViewText(
                R.id.txtLogin, context.getString(R.string.str_widget_tab_signin));
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        }


        // Register an onClickListener
        val intent = Intent(context, AppMoonPhaseBigWidgets::class.java)
        // Both broadcasts are sent to this class with a custom action, and onReceive routes them.
        intent.action = REFRESH_CLICKED

        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // Both PendingIntents use request code 0, but their actions differ, so the two intents are
        // not equal. Neither PendingIntent therefore replaces the other.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flag)


        // The refresh handler is attached to lay_refresh, which the failure and response paths
        // make visible.
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, pendingIntent)

        val tabIntent = Intent(context, AppMoonPhaseBigWidgets::class.java)
        tabIntent.action = TABCLICKED

        val tabPendingIntent = PendingIntent.getBroadcast(context, 0, tabIntent, flag)


        // Tapping the background layer sends the tab broadcast.
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, tabPendingIntent)


        // This push carries the loading state with both click handlers. The callbacks later push
        // further changes made to the same object.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)

    }

    /**
     * Maps English sign names to transit drawables. Any other value, including null or different
     * casing, falls back to the Aries image.
     */
    fun getImageForSign(sign: String?): Int {
        System.out.println(":// getImageForSign " + sign)
        return when (sign) {
            "Aries" -> R.drawable.ic_transit_aries
            "Taurus" -> R.drawable.ic_transit_taurus
            "Gemini" -> R.drawable.ic_transit_gemini
            "Cancer" -> R.drawable.ic_transit_cancer
            "Leo" -> R.drawable.ic_transit_leo
            "Virgo" -> R.drawable.ic_transit_virgo
            "Libra" -> R.drawable.ic_transit_libra
            "Scorpio" -> R.drawable.ic_transit_scorpio
            "Sagittarius" -> R.drawable.ic_transit_sagittarus
            "Capricorn" -> R.drawable.ic_transit_capricorn
            "Aquarius" -> R.drawable.ic_transit_aquarius
            "Pisces" -> R.drawable.ic_transit_pisces
            else -> R.drawable.ic_transit_aries
        }
    }

    /**
     * Maps planet names to small transit drawables. Unknown names return 0, which is never a valid
     * resource id, so callers have to check for it before use.
     */
    fun getSmallImageForPlanet(nak: String?): Int = when (nak) {
        "Sun" -> R.drawable.ic_transit_planet_sun
        "Moon" -> R.drawable.ic_transit_planet_moon
        "Mars" -> R.drawable.ic_transit_planet_mars
        "Mercury" -> R.drawable.ic_transit_planet_mercury
        "Jupiter" -> R.drawable.ic_transit_planet_jupiter
        "Venus" -> R.drawable.ic_transit_planet_venus
        "Saturn" -> R.drawable.ic_transit_planet_saturn
        "Rahu" -> R.drawable.ic_transit_planet_rahu
        "Ketu" -> R.drawable.ic_transit_planet_ketu
        else -> 0
    }

    companion object {
        /**
         * These values only need to match the incoming actions case-insensitively, as onReceive
         * compares them.
         */
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
