/*
 * Drives a home-screen widget that shows moon-phase data for the signed-in profile. Platform
 * updates arrive through onUpdate, and the widget's own refresh and tap broadcasts arrive through
 * onReceive. Both paths call updateAppWidget once per widget id. That method builds a fresh
 * RemoteViews and pushes it at once, with click handlers and a loading spinner. Later, the
 * Retrofit callback edits the same RemoteViews object, and a worker thread downloads images and
 * pushes it again. When no user token is stored, it shows a sign-in prompt instead and makes no
 * network call.
 */
package com.talledor.widgets

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.DrawableRes

import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.getPrefs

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

/**
 * Implementation of App Widget functionality.
 */
class AppMoonPhaseWidgets : AppWidgetProvider() {

    /**
     * Holds the views built by the most recent updateAppWidget call. The callbacks inside that
     * method work on the local instance captured at the call, not on this field, so overlapping
     * refreshes each finish on their own views.
     */
    var  remoteViews: RemoteViews? = null
    /**
     * Set by onReceive before it loops over widget ids. Inside updateAppWidget the parameter of
     * the same name shadows it, so that method never reads this field.
     */
    var  appWidgetManager: AppWidgetManager? = null

    /**
     * super.onReceive first routes the standard widget broadcasts, such as update, to onUpdate.
     * The two custom actions are then matched case-insensitively, and a null action matches
     * neither.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        println(":// AppMoonPhaseWidgets onReceive ")

        // A refresh tap redraws every instance of this provider, not only the one that was tapped,
        // because all ids for this component are fetched.
        if(intent.action.equals(REFRESH_CLICKED,true)){
            L.m("HoraWidgets", "Refresh")
            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, AppMoonPhaseWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }


        // A tap on the widget body also redraws every instance before it opens the app.
        if(intent.action.equals(TABCLICKED,true)){

            appWidgetManager = AppWidgetManager.getInstance(context)
            val thisAppWidget = ComponentName(context, AppMoonPhaseWidgets::class.java)
            val appWidgetIds = appWidgetManager!!.getAppWidgetIds(thisAppWidget)
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }

            // Picks one of three launches of SplashActivity. A signed-in user with the purchase
            // flag gets the fromPush and PageName extras. A signed-in user without it gets a from
            // extra. A signed-out user gets no extras. FLAG_ACTIVITY_NEW_TASK is required because
            // a broadcast receiver has no activity task to start into.
            if (getPrefs().userToken.isNotEmpty()) {
                if(getPrefs().widget_horaPurchaseFlag) {
                    L.m("HoraWidgets", "Tabbed")
                    val i = Intent(context, SplashActivity::class.java)
                    i.putExtra("fromPush", true)
                    i.putExtra("PageName", "Hora")
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(i)
                }else{
                    val i = Intent(context, SplashActivity::class.java)
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.putExtra("from", "pushNotification")
                    context.startActivity(i)
                }
            } else {
                val i = Intent(context, SplashActivity::class.java)
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }
        }
    }


    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        println(":// AppMoonPhaseWidgets onUpdate ")
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Assumes the platform always passes a non-null context. A null context would throw
            // here.
            updateAppWidget(context!!, appWidgetManager, appWidgetId)
        }
    }


    /**
     * Returns before the network result arrives. The push at the end of this method shows the
     * loading state, and the callbacks push again later with whatever they have filled in.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        println(":// update widget called ")
        // Runs first so that the getString calls below resolve in the app's chosen language.
        NativeUtils.languageSet(context)

        val remoteViews = RemoteViews(context.packageName, R.layout.item_moonphase_widget)
        this.remoteViews = remoteViews
        remoteViews?.setViewVisibility(R.id.pb_widget, View.VISIBLE)
        remoteViews?.setViewVisibility(R.id.img_refresh, View.GONE)

        // A null or empty token shows the sign-in prompt and makes no API call. This branch still
        // falls through to the click-handler setup and the second push at the end of the method.
        if (getPrefs().userToken.isNullOrEmpty()) {
            remoteViews?.setViewVisibility(R.id.llLogin, View.VISIBLE)
            remoteViews?.setViewVisibility(R.id.lay_widget_data, View.GONE)
            remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
            remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
            remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
            remoteViews?.setTextViewText(R.id.txtLogin, context.getString(R.string.str_widget_tab_signin))
            appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
        } else {
            remoteViews?.setViewVisibility(R.id.llLogin, View.GONE)
            // The profile id sent is masterProfileId when that is non-empty, otherwise profileId.
            // The date is today's local date as yyyy-MM-dd. Locale.US keeps the digits ASCII
            // whatever the device language is.
            GetRetrofit.api().moonPhase(
                "Y",
                if(getPrefs().masterProfileId.isNullOrEmpty()) getPrefs().profileId else getPrefs().masterProfileId,
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            ).enqueue(object : Callback<Models.MoonPhaseModel> {
                    // On a network or parse failure, the spinner is swapped for the refresh icon
                    // and nothing else changes.
                    override fun onFailure(call: Call<Models.MoonPhaseModel>, t: Throwable) {
                        Timber.d(t)
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                    }

                    @SuppressLint("StringFormatInvalid")
                    override fun onResponse(
                        call: Call<Models.MoonPhaseModel>,
                        response: Response<Models.MoonPhaseModel>,
                    ) {
                        ProgressHUD.hide()
                        // These lines stop the spinner before the body is examined. An
                        // unsuccessful HTTP status or a missing body therefore still leaves the
                        // widget idle rather than loading.
                        remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                        remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                        appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                        try {
                            // Retrofit on Android runs this callback on the main thread, and the
                            // image downloads below run on a separate thread.
                            println(":// AppMoonPhaseWidgets called ")
                            if (response.isSuccessful) {
                                val model = response.body()
                                // Only a successFlag of exactly "Y" updates the views. Any other
                                // value keeps the refresh icon pushed above.
                                if (model != null && model.successFlag == "Y") {

                                    // Builds the label from str_updated_at followed by the current
                                    // time in 24-hour form. For example, 2:05 pm gives 14:05 after
                                    // the label text.
                                    val cal = Calendar.getInstance()
                                    val format1 = NativeUtils.dateFormatter("HH:mm")
                                    val formatted: String = format1.format(cal.getTime())

                                    remoteViews?.setTextViewText(
                                        R.id.tv_refreshtime,
                                        "${context.getString(R.string.str_updated_at)} $formatted"
                                    )

                                    // These visibility changes, like the label above, reach the
                                    // widget only through the push inside the worker thread below.
                                    println(":// AppMoonPhaseWidgets viewset ")
                                    remoteViews?.setViewVisibility(R.id.pb_widget, View.GONE)
                                    remoteViews?.setViewVisibility(R.id.lay_refresh, View.GONE)
                                    remoteViews?.setViewVisibility(R.id.img_refresh, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.txtPlant, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.txtDay, View.GONE)
                                    remoteViews?.setViewVisibility(R.id.txtTitle, View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.imgMoonImage, View.VISIBLE)
                                    remoteViews?.setViewVisibility(
                                        R.id.txtNotificationCount,
                                        View.GONE
                                    )
                                    remoteViews?.setViewVisibility(
                                        R.id.imgPlanet,View.VISIBLE)
                                    remoteViews?.setViewVisibility(R.id.imgSign, View.GONE)
                                    remoteViews?.setViewVisibility(R.id.imgBg, View.VISIBLE)

                                    // Each item overwrites the same views and pushes its own
                                    // update, so the last item is the one left showing. An empty
                                    // list sends no update from here.
                                    Thread {
                                    try {
                                    for (data in model.details.items) {

                                        remoteViews?.setTextViewText(R.id.txtDay, data.vedicDay)
                                        remoteViews?.setTextViewText(R.id.txtTitle, data.moonPhase)
                                        remoteViews?.setTextViewText(
                                            R.id.txtNotificationCount,
                                            data.tithiId
                                        )
                                        remoteViews?.setTextViewText(
                                            R.id.txtPlant,
                                            "${data.planet} in ${data.signName}"
                                        )
                                        // The colour code is sent without a leading hash. For
                                        // example, FF8800 becomes #FF8800. An unparseable code
                                        // throws IllegalArgumentException, which the outer catch
                                        // handles, and that stops the remaining items.
                                        remoteViews?.setTextColor(
                                            R.id.txtPlant,
                                            Color.parseColor("#" + data.titleColorCode)
                                        )
                                        remoteViews?.setTextColor(
                                            R.id.txtDate,
                                            Color.parseColor("#" + data.titleColorCode)
                                        )
                                        remoteViews?.setTextColor(
                                            R.id.txtDay,
                                            Color.parseColor("#" + data.titleColorCode)
                                        )
                                        remoteViews?.setTextColor(
                                            R.id.txtTitle,
                                            Color.parseColor("#" + data.titleColorCode)
                                        )

                                        // URL.file keeps only the path and query of each stored
                                        // image URL. For example, a URL ending in
                                        // /img/moon.png?v=2 passes /img/moon.png?v=2 to
                                        // getPreSignedURL2. A malformed URL throws outside the
                                        // inner try, so it ends the whole loop.
                                        var moonImage =
                                            CreatePreSignedUrl.getPreSignedURL2(URL(data.moonPhaseImage).file)
                                        var bgImage =
                                            CreatePreSignedUrl.getPreSignedURL2(URL(data.backgroundImageSmall).file)
                                        var signImage =
                                            CreatePreSignedUrl.getPreSignedURL2(URL(data.signNameImage).file)

                                        println(":// moonpahse image $moonImage")
                                        println(":// moonpahse image ${Uri.parse(moonImage)}")
                                        // The downloads have to run on this worker thread because
                                        // Android rejects network I/O on the main thread. Each
                                        // stream is closed by use once it is decoded.
                                        try {
                                            val url = URL(moonImage)
                                            val mBitmap =
                                                url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                                            remoteViews?.setImageViewBitmap(
                                                R.id.imgMoonImage,
                                                mBitmap
                                            )

                                            val url3 = URL(bgImage)
                                            val bitmap =
                                                url3.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                                            remoteViews?.let {
                                                // Scales the background to a fixed 1050 by 1200
                                                // pixels without filtering, whatever the size of the
                                                // source image.
                                                val scaledbitmap = Bitmap.createScaledBitmap(
                                                    bitmap,
                                                    1050,
                                                    1200, false
                                                )
                                                it.setImageViewBitmap(R.id.imgBg, scaledbitmap)
                                            }

                                            val bitmaps = URL(signImage)
                                            val mBitmap3 =
                                                bitmaps.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                                            remoteViews?.setImageViewBitmap(
                                                R.id.imgPlanet,
                                                mBitmap3
                                            )

                                        } catch (e: IOException) {
                                            // An I/O failure skips the rest of this item's images,
                                            // but its texts and colours are still pushed just
                                            // below.
                                            println(e)
                                        }

                                        // Each item triggers its own push, so the host receives
                                        // one update per item.
                                        if (appWidgetManager != null) appWidgetManager.updateAppWidget(
                                            appWidgetId,
                                            remoteViews
                                        )
                                    }
                                    } catch (e: java.lang.Exception) {
                                        // Any other exception here ends the loop, so no items
                                        // after the failing one are applied.
                                        Timber.d(e)
                                    }
                                    }.start()

                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d(e)
                        }
                    }
                })
        }


        // Both PendingIntents use request code 0, but their actions differ, so the system treats
        // them as separate intents and they do not overwrite each other. FLAG_IMMUTABLE is
        // required for PendingIntents on recent Android versions, and FLAG_UPDATE_CURRENT
        // refreshes an existing match.
        val intentRefresh = Intent(context, AppMoonPhaseWidgets::class.java)
        intentRefresh.action = REFRESH_CLICKED
        val pendingIntentRefresh = PendingIntent.getBroadcast(
            context,
            0,
            intentRefresh,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The refresh handler sits on lay_refresh, which the success path hides. After a
        // successful load, refreshing is reached by tapping the body instead, which sends the tab
        // broadcast and also redraws the widget.
        remoteViews?.setOnClickPendingIntent(R.id.lay_refresh, pendingIntentRefresh)

        val intentTab = Intent(context, AppMoonPhaseWidgets::class.java)
        intentTab.action = TABCLICKED
        val pendingIntentTab = PendingIntent.getBroadcast(
            context,
            0,
            intentTab,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Tapping the background layer sends the tab broadcast that onReceive handles.
        remoteViews?.setOnClickPendingIntent(R.id.llBgLayer, pendingIntentTab)


        // This first push happens right after the request is queued. The callbacks later push the
        // same RemoteViews object, which still carries these click handlers.
        appWidgetManager!!.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Maps an English zodiac sign name to its transit drawable. A null or unrecognised name falls
     * back to the Aries drawable.
     */
    @DrawableRes
   fun getImageForSign(sign: String?):Int{
       // Sign Wise

        println(":// getImageForSign $sign")
        return  when (sign) {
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

            else -> {
                R.drawable.ic_transit_aries
            }
        }
    }

    /**
     * Maps a planet name, including Rahu and Ketu, to its small transit drawable. Any other value
     * returns 0, which is never a valid resource id, so callers must check for it before using the
     * result.
     */
    @DrawableRes
    fun getSmallImageForPlanet(nak: String?): Int {
        return when (nak) {
            "Sun" ->  R.drawable.ic_transit_planet_sun
            "Moon" ->  R.drawable.ic_transit_planet_moon
            "Mars" -> R.drawable.ic_transit_planet_mars
            "Mercury" -> R.drawable.ic_transit_planet_mercury
            "Jupiter" -> R.drawable.ic_transit_planet_jupiter
            "Venus" -> R.drawable.ic_transit_planet_venus
            "Saturn" -> R.drawable.ic_transit_planet_saturn
            "Rahu" -> R.drawable.ic_transit_planet_rahu
            "Ketu" ->  R.drawable.ic_transit_planet_ketu
            else -> 0 
        }

    }

    fun getAqSign(sign: String?) {
    }


    /**
     * The custom action strings for the widget's own broadcasts. onReceive compares against them
     * ignoring case.
     */
    companion object {
        private const val REFRESH_CLICKED = "RefreshClick"
        private const val TABCLICKED = "TabClick"
    }
}
