/*
 * Runs as a started Android service that keeps one ongoing foreground notification up to date from
 * a repeating timer, and on each tick also checks whether home-screen widgets need refreshing.
 * Each tick reads a stored list of timed items (HORA, PANCHAPAKSHI, GOLDEN_MOMENTS) from prefs,
 * finds the ones active now, and writes their texts back to prefs, so texts persist between ticks
 * and items and are joined into one message. A daily snooze window from prefs replaces that
 * message with a snoozed notice. Wallpaper methods fetch the day's colour from the server and set
 * a matching drawable at most once per day. onDestroy broadcasts a restart request while the user
 * is logged in and a notification type is enabled.
 */
package com.talledor.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import com.talledor.App
import com.talledor.R
import com.talledor.activities.SplashActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.widgets.UpdateWidgetClass
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * onCreate must run before any notification is shown, because showOnGoingNotification reaches
 * NotificationUtil through a nullable field and silently does nothing while it is still null.
 */
class NotificationService : Service() {
    /**
     * Null until onCreate; holds the NotificationManager used for the channel and the foreground
     * notification.
     */
    private var notificationsUtil: NotificationUtil? = null
    /**
     * Kept so that a repeated start command cancels the running timer before starting a new one,
     * and so onDestroy can stop it; without this, timers would stack and ticks would multiply.
     */
    private var timerTask: KorosTimerTask? = null
    /**
     * Only used by initData as the location request interval, in milliseconds.
     */
    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 3000
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Public and false by default here; when true, an active golden-moment text is cleared instead
     * of being added to the message.
     */
    var momentsEndAlert:Boolean=false


    /**
     * Only passes each result to the base class; no state in this service is updated from location
     * results.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
        }
    }

    /**
     * Returns early when neither fine nor coarse location permission is granted; either one of
     * them is enough to get past the check.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
    }

    /**
     * Builds a high-accuracy request with a 3000 ms interval and gets the fused location client
     * from App.appContext, which must be non-null or the !! throws.
     */
    private fun initData() {
        locationRequest = LocationRequest.create()

        locationRequest?.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
        locationRequest?.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(App.appContext!!)
    }

    /**
     * Called on every timer tick. Order of steps: stop check, snooze check, stored model, then one
     * pass over the items that sets prefs texts and shows the notification, then a possible call
     * to reload the item set. Any exception not caught inside the loop, such as a ParseException
     * on an item's times, ends the whole pass through the outer catch, skipping later items and
     * the reload.
     */
    private fun UpdateNotification() {
        try {
            Timber.d("Notification service - Update Notification")

            // This is the exact opposite of the restart condition in onDestroy, so a stop taken
            // here does not trigger a restart broadcast. The chandrastama flag is not part of
            // either check. stopForeground(true) also removes the ongoing notification.
            if(prefs.userToken.isEmpty() || (!prefs.isHoraEnabled && !prefs.isMomentsEnabled && !prefs.isPanchapakshiEnabled)){
                //stop service if user is logged out or no notification type is enabled
                stopForeground(true)
                stopSelf()
                return
            }

            // Captured once so every comparison in this pass, snooze and items alike, uses the
            // same instant.
            val currentDate = Date()

            var cal: Calendar = Calendar.getInstance()

            // Stored as epoch milliseconds; only its hour and minute are used below, together with
            // the day relation between the two stored values.
            val  snoozeStartTime = prefs.snoozeStartTime
            val  snoozeStartTimeDate = Date(snoozeStartTime)

            // Only the hour and minute come from the stored start. The day is today, or yesterday
            // for an overnight window that has not yet ended, and the seconds and milliseconds
            // stay those of the current time.
            cal[Calendar.HOUR_OF_DAY] = snoozeStartTimeDate.hours
            cal[Calendar.MINUTE] = snoozeStartTimeDate.minutes

            var snoozeWindowStart: Date = cal.getTime()


              var snoozeEndCalendar :Calendar  = Calendar.getInstance()

            val  snoozeEndTime = prefs.snoozeEndTime
            val  snoozeEndTimeDate = Date(snoozeEndTime)


            // The full stored timestamps are compared here, not just their hour and minute, so the
            // day part of each stored value decides whether the end moves to tomorrow. For
            // example, a start at 22:00 and an end at 06:00 on the same stored day give a window
            // from 22:00 today to 06:00 tomorrow, or from 22:00 yesterday to 06:00 today while it
            // is not yet 06:00.
            if(snoozeStartTimeDate.compareTo(snoozeEndTimeDate) > 0) {
                // The end is first set to today at the stored hour and minute so it can be
                // compared with now to pick which day the overnight window belongs to.
                snoozeEndCalendar.set(Calendar.HOUR_OF_DAY, snoozeEndTimeDate.hours);
                snoozeEndCalendar.set(Calendar.MINUTE, snoozeEndTimeDate.minutes);
                // With a 22:00 start and 06:00 end: at 23:00 now is past 06:00 today, so the end
                // moves to 06:00 tomorrow; at 03:00 it is not, so the start moves back to 22:00
                // yesterday and the end stays 06:00 today.
                if (currentDate.getTime() > snoozeEndCalendar.timeInMillis) {
                    // End time is on next day
                    snoozeEndCalendar.add(Calendar.DAY_OF_MONTH, 1);
                } else {
                    // Window began yesterday and ends today
                    cal.add(Calendar.DAY_OF_MONTH, -1)
                    // Without this reassignment the earlier snapshot of cal would still point at
                    // today's start.
                    snoozeWindowStart = cal.getTime()
                }
            }

            // Setting hour and minute again keeps any day added above. For a same-day window, such
            // as 13:00 to 14:00, this is the only place the end is set, and it stays on today.
            snoozeEndCalendar.set(Calendar.HOUR_OF_DAY, snoozeEndTimeDate.hours);
            snoozeEndCalendar.set(Calendar.MINUTE, snoozeEndTimeDate.minutes);

            var snoozeWindowEnd: Date = snoozeEndCalendar.getTime()

            // Both ends are inclusive. While snoozed, the return also skips item processing and
            // the reload at the end of this method, so stored texts are left untouched until the
            // window ends.
            if(currentDate.getTime() >= snoozeWindowStart.getTime() && currentDate.getTime() <= snoozeWindowEnd.getTime()) {

                // The end shown is always HH:mm in US locale, read from the stored end timestamp,
                // whatever time format the user selected.
                showOnGoingNotification("SNOOZED","Notifications", "Snoozed until " + SimpleDateFormat("HH:mm", Locale.US).format(Date(prefs.snoozeEndTime)))

               return

            }

            // With no stored model nothing further happens on this tick: the current notification
            // stays and no reload is requested.
            val model :Models.LocalNotificationModel?=prefs.localNotificationModel

            if (model == null) {
                return
            }

            // Every item start and end, and the stored momentsEndTime, must match this pattern. A
            // value that does not parse throws into the outer catch.
            var hourseFormat: SimpleDateFormat  = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)

            // Pattern comes from prefs; an invalid pattern makes the constructor throw, which
            // lands in the outer catch before any item is shown.
            var defaultTimeFormatt:SimpleDateFormat =
                SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)

            // Same selected time pattern with the day number and short month name in front. It is
            // used only for upcoming golden-moment text, where the day matters.
            var createTimeFormatt:SimpleDateFormat =
                SimpleDateFormat("dd MMM, "+prefs.selectedTimeFormat, Locale.US)

            // becomes false once a currently active item has been shown
            var canLoadNextSet = true

            // Items are processed in list order and each falls into one case: active now, not
            // started yet, or already ended; an item that has already ended matches no branch and
            // is skipped.
            for (x in 0 until model.details.items.size) {
                val item = model.details.items[x]
                val models :Models.LocalNotificationModel.DetailModel.Item=item;
                val horastartTime = hourseFormat.parse(item.startTime)

                val horaEndTime = hourseFormat.parse(item.endTime)
                // Both bounds are strict, so at exactly its start time an item is not active yet
                // and goes to the upcoming branch instead.
                if (currentDate.time > horastartTime.time && currentDate.time < horaEndTime.time) {
                    try {
                        // For example, title "Sun" with times 06:00:00 and 07:00:00 and a selected
                        // pattern of HH:mm gives "Sun 06:00 - 07:00".
                        val strDetails1 = models.title + " " + defaultTimeFormatt.format(hourseFormat.parse(models.startTime)) + " - " + defaultTimeFormatt.format(hourseFormat.parse(models.endTime))
                        println(":// model.Type " + models.startTime)
                        println(":// model.text " + strDetails1)

                        // Passed to showOnGoingNotification as the type; the default covers the
                        // GOLDEN_MOMENTS branch, which never reassigns it.
                        var horaType = "GOLDEN_MOMENTS"

                        if (models.type.equals("HORA", true)) {

                            // The hora text is set or cleared here by its own flag, so a disabled
                            // hora leaves an empty string rather than stale text.
                            if (prefs.isHoraEnabled) {
                                prefs.horaNotificationText=strDetails1
                                println(":// hora not empty")

                            } else {
                                prefs.horaNotificationText =""
                                println(":// hora empty")

                            }
                            // momentsEndTime holds the end of the last active golden moment. Once
                            // that time has passed, its text is cleared here, so it drops out of
                            // the message even though no golden item is active any more. A parse
                            // failure is only printed and the item goes on.
                            try{
                                if(prefs.momentsEndTime.length >0) {
                                    val momentsEndTimeDate = hourseFormat.parse(prefs.momentsEndTime)
                                    if (currentDate.getTime() > momentsEndTimeDate.getTime()) {
                                        prefs.momentsNotificationText=""
                                    }
                                }

                            }catch (e:Exception){e.printStackTrace()}

                            horaType = "HORA"

                        }else if(models.type.equals("PANCHAPAKSHI", true) ){
                            // Stored whether or not panchapakshi is enabled; the flag check
                            // further down clears it when disabled.
                            prefs.panchaPakshiNotificationText =strDetails1
                            println(":// prefs.panchaPakshiNotificationText "+strDetails1)

                            // Same expiry check for stored golden-moment text as in the HORA
                            // branch.
                            try{
                                if(prefs.momentsEndTime.length >0) {
                                    val momentsEndTimeDate = hourseFormat.parse(prefs.momentsEndTime)
                                    if (currentDate.getTime() > momentsEndTimeDate.getTime()) {
                                        prefs.momentsNotificationText=""
                                    }
                                }

                            }catch (e:Exception){e.printStackTrace()}

                            horaType = "PANCHAPAKSHI"

                        }else if(models.type.equals("GOLDEN_MOMENTS", true) ){
                            // Stores the end so that later HORA and PANCHAPAKSHI items can clear
                            // this text once it has expired; this branch itself runs no expiry
                            // check.
                            prefs.momentsNotificationText=strDetails1
                            prefs.momentsEndTime=item.endTime
                            println(":// GOLDEN_MOMENTS "+strDetails1)
                        }
                        else{
                            // Unknown types still rebuild the message below from whatever texts
                            // are stored in prefs.
                            horaType = ""
                        }

                        // Applied after the type branch so a disabled type is blank no matter
                        // which item or earlier pass stored its text.
                        if (!prefs.isHoraEnabled) {
                            prefs.horaNotificationText =""
                        }
                        if (!prefs.isMomentsEnabled) {
                            prefs.momentsNotificationText=""
                            prefs.upcoimmigmomentsNotificationText=""
                        }
                        if (!prefs.isPanchapakshiEnabled) {
                            prefs.panchaPakshiNotificationText =""
                        }
                         // The chandrastama text is never set in this method; it is used as prefs
                         // holds it and is only cleared here when disabled.
                         if (!prefs.isChandrastamaEnabled) {
                            prefs.chandrastamaNotificationText =""
                        }

                        // Texts are joined in a fixed order (hora, panchapakshi, chandrastama,
                        // then a current or upcoming moment), with a newline only between
                        // non-empty parts, for example "Sun 06:00 - 07:00" on one line and a
                        // panchapakshi line below it.
                        var msgcontent:String=""



                        if(prefs.horaNotificationText.length>0){
                            msgcontent=msgcontent+prefs.horaNotificationText
                        }



                        if(prefs.panchaPakshiNotificationText.length>0){

                            if(msgcontent.length>0){
                                msgcontent =msgcontent+"\n"
                            }
                            msgcontent=msgcontent+prefs.panchaPakshiNotificationText
                        }
                        if(prefs.chandrastamaNotificationText.length>0){

                            if(msgcontent.length>0){
                                msgcontent =msgcontent+"\n"
                            }
                            msgcontent=msgcontent+prefs.chandrastamaNotificationText
                        }


                        // An active moment takes precedence over an upcoming one. Clearing the
                        // upcoming text and its end lets the upcoming branch store the next golden
                        // moment afresh later.
                        if(prefs.momentsNotificationText.length >0){

                            println(":// NotificationService msgcontent upcoming "+ prefs.momentsNotificationText )

                            prefs.upcoimmigmomentsNotificationText=""
                            prefs.upcommingmomentsEndTime=""

                            if (!momentsEndAlert) {

                                if(msgcontent.length>0){
                                    msgcontent =msgcontent+"\n"
                                }
                                msgcontent=msgcontent+prefs.momentsNotificationText
                            }else{
                                prefs.momentsNotificationText=""
                            }
                        }else{

                            // The upcoming text is shown only while no active moment text is
                            // stored.
                            if(prefs.upcoimmigmomentsNotificationText.length >0){

                                println(":// golden mombents "+prefs.upcoimmigmomentsNotificationText)
                                println(":// golden mombents "+prefs.momentsNotificationText)

                                    if(msgcontent.length>0) {
                                        msgcontent = msgcontent + "\n"
                                    }

                                    msgcontent = msgcontent + prefs.upcoimmigmomentsNotificationText

                            }
                        }

                        println(":// NotificationService msgcontent--1 "+msgcontent)

                        // Called once per active item. Because texts persist in prefs, the last
                        // active item in list order decides the final notification, and that
                        // notification includes texts that earlier items stored.
                        showOnGoingNotification(
                            horaType,
                            "Notifications",
                            msgcontent

                               )
                    } catch (e: Exception) {
                        // A failure while building one item's text is logged and the loop
                        // continues; the item still counts as shown through the flag below.
                        Timber.e(e)
                    }
                    canLoadNextSet = false

                }else if(currentDate.time  < horaEndTime.time) {

                  // Reached only when the item has not begun yet, meaning now is at or before its
                  // start, because any item that has started and not ended was handled by the
                  // active branch.
                  var  upcomingMoments = prefs.upcoimmigmomentsNotificationText



                    // Only the first upcoming golden moment in list order is stored, because later
                    // ones see non-empty text; it stays until an active moment clears it.
                    if(upcomingMoments.isNullOrEmpty() && models.type.equals("GOLDEN_MOMENTS",true)) {

                        upcomingMoments =
                            applicationContext.getString(R.string.str_upcoming) + " " + item.title + " " + createTimeFormatt.format(
                                hourseFormat.parse(item.startTime)
                            ) + " - " + createTimeFormatt.format(
                                hourseFormat.parse(item.endTime)
                            )
                        // Stored for display only. It reaches the notification only when an active
                        // item later in this pass, or in a later pass, rebuilds the message.
                        prefs.upcoimmigmomentsNotificationText=upcomingMoments

                        prefs.upcommingmomentsEndTime=item.endTime
                     }
                }
            }

            // From here on the method decides whether to ask for a new item set.
            println(":// canLoadNextSet $canLoadNextSet")
            val calendar = Calendar.getInstance()
            // With no active item this check is skipped, so the reload is requested on every pass
            // that gets this far. The !! throws if App.prefs or nextFetchDate is null, and the
            // outer catch then ends the pass.
            if (!canLoadNextSet) {
                // an active item was shown: only load the next set once the next fetch date has passed
                if (calendar.timeInMillis <= App.prefs?.nextFetchDate!!) {
                    // At exactly nextFetchDate it still returns; a reload is requested only once
                    // that time is strictly past.
                    return
                }
            }
            println(":// has subscription notification service ")
            NativeUtils.setLocalNotifications("notification")
        } catch (e: Exception) {
           Timber.e(e)
        }
    }

    private data class Detail(val Date: String = "", val ColorText: String = "")



    override fun onCreate() {
        super.onCreate()
        /**
         * Built here so it exists before onStartCommand first shows a notification.
         */
        notificationsUtil = NotificationUtil(
            applicationContext,
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        )
    }


    /**
     * Shows a placeholder notification at once, then starts the timer. The intent is not read, so
     * a null intent after a sticky restart is handled the same way.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.i("Notification service - getting started")



        println(":// onStartCommand called ")

        // Uses the default processing text and puts the service in the foreground before the first
        // timer pass has built any content.
        showOnGoingNotification()

        //update notification every 30 seconds
        val timerInterval = (30 * 1000
                ).toLong()

        // Cancels any timer from an earlier start command so only one runs.
        timerTask?.cancel()
        // Each tick runs both calls in this order. An early return or stopSelf inside
        // UpdateNotification does not skip CheckWidgetRefresh on that tick.
        timerTask = KorosTimerTask.start(
            100, timerInterval
        ) {
            UpdateNotification()
            CheckWidgetRefresh()
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again with a null intent.
        return START_STICKY
    }

    /**
     * Refreshes widgets once per day when a last update date is stored; otherwise compares stored
     * next-fetch times with the current time of day. Any parse failure lands in the catch and
     * skips the checks after it in that pass.
     */
    private fun CheckWidgetRefresh() {
        try{
            // Only the time of day, in the default locale; dates play no part in the time
            // comparisons below.
            val currentTime =  SimpleDateFormat("HH:mm").format(Date())

            val calendar: Calendar = Calendar.getInstance()
            @SuppressLint("SimpleDateFormat")
            var todayDate = SimpleDateFormat("yyyy-MM-dd",
                Locale.US).format(calendar.time)

            // A stored date selects the once-per-day mode. This method never fills an empty date,
            // so the time-based mode below keeps running on every tick while it stays empty.
            if(prefs.widgetUpdateDate.length>0){


                // Comparing formatted day strings means the refresh runs on the first tick of each
                // new day and is then recorded.
                if(prefs.widgetUpdateDate!=todayDate){

                    val updateWidget = UpdateWidgetClass(baseContext)
                    updateWidget.updataeAllWidgets()
                    prefs.widgetUpdateDate=todayDate
                }
            } else{
                // Reads prefs.timeFormat, which is a separate pref from the selectedTimeFormat
                // pattern used for notification text.
                if (prefs.timeFormat == "12_HOUR") {
                    // Uses the default locale, so a stored AM or PM marker must match that
                    // locale's form or parsing fails.
                    val df1 = SimpleDateFormat("hh:mm a")

                    val savedFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val newFormat = SimpleDateFormat("HH:mm")
                    if(prefs.horaNextFetchTime.length>0) {
                        // For example "06:30 PM" is reformatted to "18:30" and then parsed again
                        // as HH:mm, so both sides are bare times of day.
                        val setdate = df1.parse(prefs.horaNextFetchTime)
                        val strFormat = newFormat.format(setdate)

                        val sdf = SimpleDateFormat("HH:mm")
                        val nowTime = sdf.parse(currentTime)
                        val dateStr2 = sdf.parse(strFormat)
                        // Inclusive comparison by time of day only. This method does not change
                        // the stored time, so the refresh repeats on every pass from that time
                        // until midnight or until something else updates the stored value.
                        if (nowTime.after(dateStr2) || nowTime == dateStr2) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshHora()
                        }
                    }
                    if(prefs.nowWidgetNextFetchTime.length>0) {
                        // The now widget's time is stored as a full timestamp; only its hour and
                        // minute are kept, so a value ending in 18:30:00 compares as 18:30.
                        val setdate1 = savedFormat.parse(prefs.nowWidgetNextFetchTime)
                        val strFormatnw = newFormat.format(setdate1)

                        val sdf = SimpleDateFormat("HH:mm")
                        val nowTime = sdf.parse(currentTime)
                        val dateStrnw = sdf.parse(strFormatnw)
                        if (nowTime.after(dateStrnw) || nowTime == dateStrnw) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshNow()
                        }
                    }
                    if(prefs.panchapakshiWidgetNextFetchTime.length>0) {
                        // Read with the same 12-hour pattern as hora.
                        val setdate2 = df1.parse(prefs.panchapakshiWidgetNextFetchTime)
                        val strFormatppw = newFormat.format(setdate2)

                        val sdf = SimpleDateFormat("HH:mm")
                        val nowTime = sdf.parse(currentTime)
                        val dateStrppw = sdf.parse(strFormatppw)
                        if (nowTime.after(dateStrppw) || nowTime == dateStrppw) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshPanchapakshi()
                        }
                    }
                } else {
                    // In 24-hour mode hora and panchapakshi times are parsed directly as HH:mm;
                    // the order here is hora, panchapakshi, then now.
                    val sdf = SimpleDateFormat("HH:mm")
                    val nowTime = sdf.parse(currentTime)

                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val newFormat = SimpleDateFormat("HH:mm")
                    if(prefs.horaNextFetchTime.length>0) {
                        val setdate = sdf.parse(prefs.horaNextFetchTime)

                        if (nowTime.after(setdate) || nowTime == setdate) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshHora()
                        }
                    }
                    if(prefs.panchapakshiWidgetNextFetchTime.length>0) {
                        val setdate2 = sdf.parse(prefs.panchapakshiWidgetNextFetchTime)

                        if (nowTime.after(setdate2) || nowTime == setdate2) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshPanchapakshi()
                        }
                    }
                    if(prefs.nowWidgetNextFetchTime.length>0) {
                        // The now widget's full timestamp is reduced to HH:mm exactly as in the
                        // 12-hour branch.
                        val strFormatnw = newFormat.format(formatter.parse(prefs.nowWidgetNextFetchTime))

                        val sdfNow = SimpleDateFormat("HH:mm")
                        val date12 = sdfNow.parse(currentTime)
                        val setdate1 = sdfNow.parse(strFormatnw)
                        if (date12.after(setdate1) || date12 == setdate1) {
                            val widget = UpdateWidgetClass(baseContext)
                            widget.refreshNow()
                        }
                    }
                }
            }

        }catch (e:Exception){
            // One bad value ends the remaining checks for this pass; the next tick tries them all
            // again.
            Timber.e(e)
        }
    }

    /**
     * Logs today's date and then calls getData; the formatted date is only logged here and is not
     * passed on.
     */
    private fun UpdateWallpaper() {
        try {
            var todayDate: String

            @SuppressLint("SimpleDateFormat") val current = SimpleDateFormat("yyyy-MM-dd",Locale.US).format(Date())
            todayDate = current.toString()
            L.m("date", todayDate)

            getData()

        }catch (e: Exception){
            L.e("error", e.toString())
        }
    }


    /**
     * Runs only with a network connection and the wallpaper option enabled. It sends one
     * asynchronous request per day and applies the day-colour drawable that matches the response.
     */
    private fun getData() {
        try {
            if (isNetworkAvailable(this) && prefs.isSetWallpaperEnabled) {

                var sdf: SimpleDateFormat
                var calendar = Calendar.getInstance()

                sdf = SimpleDateFormat("yyyy-MM-dd",Locale.US)

                var strnewDate = sdf.format(calendar.getTime()).toString()



                // The date is recorded only after a successful non-empty response, so a failed or
                // empty response lets the next call try again on the same day.
                if(prefs.fetchWallpaperDate!=strnewDate) {
                    val mContext = this
                    val params: HashMap<String, String> = HashMap()
                    params["ProfileId"] = prefs.profileId
                    params["Date"] = strnewDate
                    params["IsFromWallpaper"] = "Y"
                    val myWallpaperManager: WallpaperManager =
                        WallpaperManager.getInstance(App.appContext)
                    // enqueue returns at once; the callback runs later, after getData has
                    // returned.
                    GetRetrofit.api()
                        .getWallpaperData(params).enqueue(object : Callback<Models.MomentsModel> {
                            override fun onFailure(call: Call<Models.MomentsModel>, t: Throwable) {
                                Timber.d(t)
                            }

                            override fun onResponse(
                                call: Call<Models.MomentsModel>,
                                response: Response<Models.MomentsModel>
                            ) {
                                try {
                                    // Needs an HTTP success, a non-null body with successFlag "Y",
                                    // and at least one item before anything is recorded or
                                    // applied.
                                    if (response.isSuccessful()) {
                                        val model = response.body()
                                        if (model != null && model.successFlag == "Y") {
                                                println(":// now data got")

                                                if (model.details.items.size > 0) {
                                                    // Recorded before any wallpaper is applied, so a
                                                    // failure while setting it is not retried on the
                                                    // same day.
                                                    prefs.fetchWallpaperDate =strnewDate

                                                    for (itemDayColor in model.details.items) {

                                                        // Matching is exact and case-sensitive for both
                                                        // subType and the titles; any other day title is
                                                        // ignored.
                                                        if(itemDayColor.subType.equals("DAYCOLOR")) {
                                                            if (itemDayColor.title.equals("Amber Day")) {
                                                                // The last applied colour is compared without regard
                                                                // to case, so the wallpaper is set only when the
                                                                // colour changes.
                                                                if(!prefs.setWallpaper.equals("Amber",true)) {
                                                                    try {
                                                                        // The flagged overload exists from API 24, which
                                                                        // allows choosing between home screen and lock
                                                                        // screen.
                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                            // "Home" targets FLAG_SYSTEM and "Lock" targets
                                                                            // FLAG_LOCK; a null crop hint uses the whole bitmap,
                                                                            // and backup is allowed.
                                                                            if (prefs.wallpapersetTo.equals("Home",true)) {
                                                                                val myLogo: Bitmap? =
                                                                                    BitmapFactory.decodeResource(
                                                                                        mContext.resources, R.drawable.ic_planner_amber_day_bg
                                                                                    )
                                                                                myWallpaperManager.setBitmap(
                                                                                    myLogo, null, true, WallpaperManager.FLAG_SYSTEM
                                                                                )

                                                                            } else if (prefs.wallpapersetTo.equals("Lock",true)) {
                                                                                val myLogo: Bitmap? =
                                                                                    BitmapFactory.decodeResource(
                                                                                        mContext.resources, R.drawable.ic_planner_amber_day_bg
                                                                                    )
                                                                                myWallpaperManager.setBitmap(
                                                                                    myLogo, null, true, WallpaperManager.FLAG_LOCK
                                                                                )

                                                                            } else {
                                                                                // Any other wallpapersetTo value uses the
                                                                                // single-argument overload.
                                                                                val myLogo: Bitmap? =
                                                                                    BitmapFactory.decodeResource(
                                                                                        mContext.resources, R.drawable.ic_planner_amber_day_bg
                                                                                    )
                                                                                myWallpaperManager.setBitmap(
                                                                                    myLogo
                                                                                )

                                                                            }
                                                                        } else {
                                                                            // Below API 24 only the single-argument overload is
                                                                            // used.
                                                                            val myLogo: Bitmap? =
                                                                                BitmapFactory.decodeResource(
                                                                                    mContext.resources, R.drawable.ic_planner_amber_day_bg
                                                                                )
                                                                            myWallpaperManager.setBitmap(
                                                                                myLogo
                                                                            )

                                                                        }
                                                                    } catch (e: IOException) {
                                                                        e.printStackTrace()
                                                                    }
                                                                    // Recorded after the try whether or not setBitmap
                                                                    // threw an IOException.
                                                                    prefs.setWallpaper="amber"
                                                                }

                                                            } else {

                                                                // Same steps as the amber case, using the green
                                                                // drawable and recording "green".
                                                                if (itemDayColor.title.equals("Green Day")) {
                                                                    if (!prefs.setWallpaper.equals("green",true)) {
                                                                        try {
                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                                if (prefs.wallpapersetTo.equals("Home",true)) {
                                                                                    val myLogo: Bitmap? =
                                                                                        BitmapFactory.decodeResource(
                                                                                            mContext.resources, R.drawable.ic_planner_green_day_bg
                                                                                        )
                                                                                    myWallpaperManager.setBitmap(
                                                                                        myLogo, null, true, WallpaperManager.FLAG_SYSTEM
                                                                                    )

                                                                                } else if (prefs.wallpapersetTo.equals("Lock",true)) {
                                                                                    val myLogo: Bitmap? =
                                                                                        BitmapFactory.decodeResource(
                                                                                            mContext.resources, R.drawable.ic_planner_green_day_bg
                                                                                        )
                                                                                    myWallpaperManager.setBitmap(
                                                                                        myLogo, null, true, WallpaperManager.FLAG_LOCK
                                                                                    )

                                                                                } else {
                                                                                    val myLogo: Bitmap? =
                                                                                        BitmapFactory.decodeResource(
                                                                                            mContext.resources, R.drawable.ic_planner_green_day_bg
                                                                                        )
                                                                                    myWallpaperManager.setBitmap(
                                                                                        myLogo
                                                                                    )

                                                                                }
                                                                            } else {
                                                                                val myLogo: Bitmap? =
                                                                                    BitmapFactory.decodeResource(
                                                                                        mContext.resources, R.drawable.ic_planner_green_day_bg
                                                                                    )
                                                                                myWallpaperManager.setBitmap(
                                                                                    myLogo
                                                                                )

                                                                            }
                                                                        } catch (e: IOException) {
                                                                            e.printStackTrace()
                                                                        }
                                                                        prefs.setWallpaper="green"
                                                                    }

                                                                } else {
                                                                    // Same steps again with the red drawable, recording
                                                                    // "Red"; the case-insensitive comparison makes the
                                                                    // different casing harmless.
                                                                    if (itemDayColor.title.equals("Red Day")) {

                                                                        if(!prefs.setWallpaper.equals("Red",true)) {
                                                                            try {
                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                                                    if (prefs.wallpapersetTo.equals("Home",true)) {
                                                                                        val myLogo: Bitmap? =
                                                                                            BitmapFactory.decodeResource(
                                                                                                mContext.resources, R.drawable.ic_planner_red_day_bg
                                                                                            )
                                                                                        myWallpaperManager.setBitmap(
                                                                                            myLogo, null, true, WallpaperManager.FLAG_SYSTEM
                                                                                        )

                                                                                    } else if (prefs.wallpapersetTo.equals("Lock",true)) {
                                                                                        val myLogo: Bitmap? =
                                                                                            BitmapFactory.decodeResource(
                                                                                                mContext.resources, R.drawable.ic_planner_red_day_bg
                                                                                            )
                                                                                        myWallpaperManager.setBitmap(
                                                                                            myLogo, null, true, WallpaperManager.FLAG_LOCK
                                                                                        )

                                                                                    } else {
                                                                                        val myLogo: Bitmap? =
                                                                                            BitmapFactory.decodeResource(
                                                                                                mContext.resources, R.drawable.ic_planner_red_day_bg
                                                                                            )
                                                                                        myWallpaperManager.setBitmap(
                                                                                            myLogo
                                                                                        )

                                                                                    }
                                                                                } else {
                                                                                    val myLogo: Bitmap? =
                                                                                        BitmapFactory.decodeResource(
                                                                                            mContext.resources, R.drawable.ic_planner_red_day_bg
                                                                                        )
                                                                                    myWallpaperManager.setBitmap(
                                                                                        myLogo
                                                                                    )

                                                                                }
                                                                            } catch (e: IOException) {
                                                                                e.printStackTrace()
                                                                            }
                                                                            prefs.setWallpaper="Red"
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }catch (e: Exception){
                                    // Any other exception, such as one from WallpaperManager,
                                    // skips the remaining items in this response.
                                    Timber.d(e)
                                }
                            }
                        })
                }else{
                    println(":// already fetched today")
                }
            }
            println(":// checklog wallpaper")
        }catch (e: Exception){
            Timber.d(e)
        }

    }

    /**
     * Builds a tap intent to SplashActivity and passes it with the text to NotificationUtil, which
     * starts or replaces the foreground notification.
     */
    private fun showOnGoingNotification(type:String="",title: String="", text: String = "Processing. Just a moment please!") {
        try {
            Timber.i("Notification service - showing ongoing notification $text")
            // Set before the notification is built, so it stays true even if building fails; only
            // onDestroy sets it back to false.
            isServiceRunning = true
            val notificationIntent = Intent(this, SplashActivity::class.java)
            // The extra is a string "true", not a boolean.
            notificationIntent.putExtra("IsFromLocalNotification","true")
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With NEW_TASK, CLEAR_TASK clears any existing task, so a tap opens SplashActivity on
            // a fresh task.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            val resultPendingIntent: PendingIntent
            // Only one intent is added, so the task built on a tap holds just SplashActivity.
            val stackBuilder = TaskStackBuilder.create(App.appContext)

            stackBuilder.addNextIntent(notificationIntent)


            // Gets a PendingIntent containing the entire back stack
            resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Skipped silently while notificationsUtil is null, which is the case before onCreate.
            this.notificationsUtil?.createOngoingNotification(this,title, text, resultPendingIntent)

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Binding is not supported; a bind request reaches this and throws.
     */
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    /**
     * The timer is cancelled so no further ticks run after destruction. The restart broadcast is
     * sent only under the same condition that keeps UpdateNotification from stopping the service.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            Timber.i("Notification service is destroyed now")
            isServiceRunning = false
            timerTask?.cancel()
            if(prefs.userToken.length > 0 && (prefs.isHoraEnabled || prefs.isMomentsEnabled || prefs.isPanchapakshiEnabled)){
                // restart notification service
                val intent = Intent(
                    this,
                    NotificationServiceRestarterBroadcastReceiver::class.java
                )
                intent.action = "com.talledor.service.RESTART_NOTIFICATION_SERVICE"
                // Explicit intent to the receiver class with this action; what happens next is up
                // to the receiver.
                sendBroadcast(intent)
            }
        }catch (e:Exception){
            Timber.d(e)
        }

    }


    /**
     * Owns the fixed channel and notification ID for the ongoing notification and moves the given
     * service to the foreground with it.
     */
    class NotificationUtil(private val context: Context, private val notificationManager: NotificationManager) {
        /**
         * A fixed ID means each call replaces the same notification instead of adding another one.
         */
        private val ONGOING_NOTIFICATION_ID = 1
        private val NOTIFICATION_CHANNEL_NAME = "All"
        private val NOTIFICATION_CHANNEL_ONGOING_ID = "com.talledor.service.ongoing"

        /**
         * Safe to call on every tick: the channel is created again and the notification posted
         * again under the same ID. Exceptions are only logged.
         */
        fun createOngoingNotification(service: Service, title: String, text: String, pendingIntent: PendingIntent?) {
            try {
                // Creating a channel that already exists does not change its importance, so
                // IMPORTANCE_MIN applies only the first time it is created.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ONGOING_ID,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_MIN
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                // Ongoing, not auto-cancelled and without a timestamp; the text is used both as
                // content text and as big text so that multi-line messages expand.
                // PRIORITY_DEFAULT applies only below API 26, where there are no channels.
                val notification =
                    NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ONGOING_ID)
                        .setShowWhen(false)
                                                .setAutoCancel(false)
                                                .setOngoing(true)
                        .setContentText(text)

                        .setSmallIcon(R.drawable.ic_notification_new)

                        .setContentIntent(pendingIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                        .build()

                // Each call puts the service in the foreground again and updates the notification
                // in place.
                service.startForeground(ONGOING_NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }


    }



    /**
     * Lets other classes check whether this service has shown its notification and has not been
     * destroyed since.
     */
    companion object {
        @JvmStatic
        var isServiceRunning: Boolean=false

            /**
             * Only this class writes the flag: showOnGoingNotification sets it to true and
             * onDestroy sets it to false.
             */
            private set
    }
}
