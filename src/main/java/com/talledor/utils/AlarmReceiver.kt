/*
 * Turns an alarm broadcast into a local notification. onReceive drops the broadcast when its Lang
 * extra is set and differs from the saved language, then picks one of five alert types by the Type
 * extra, builds an activity intent carrying profile extras and shows it through NotificationHelper
 * with a per-type id. Afterwards it checks whether the next fetch date has passed and, if so,
 * schedules local notifications again. The fields title, msgContent and notificationId are
 * overwritten on each broadcast that matches a branch.
 */
package com.talledor.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talledor.R
import com.talledor.activities.ChandrastamaActivity
import com.talledor.activities.SplashActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.hora.HoraActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {
    private var title = ""
    private var msgContent = ""
    /**
     * Each branch sets its own value, so the five alert types use ids 101 to 105.
     */
    private var notificationId = 101


    override fun onReceive(context: Context, intent: Intent) {
        try {
            Timber.d("NotificationReceived")
            val notificationLang = intent.getStringExtra("Lang") ?: ""
            // An empty or missing Lang extra matches any language; for example Lang "ta" with a
            // saved language "en" returns here, and nothing is shown or rescheduled.
            if (notificationLang.isNotEmpty() && notificationLang != prefs.language)
                return
            val dff = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val timeFormat = SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)

            val simpleDateFormat = SimpleDateFormat("dd MMM, ${prefs.selectedTimeFormat}", Locale.US)

            // A missing or unparsable startTime or endTime throws here and lands in the outer
            // catch, so no notification is shown and the reschedule check is skipped; the parsed
            // times are otherwise only printed.
            val notificationStartTime = dff.parse(intent.getStringExtra("startTime")!!)
            val notificationEndTime = dff.parse(intent.getStringExtra("endTime")!!)
            println(":// AlarmReceiver notificationStartTime $notificationStartTime")
            println(":// AlarmReceiver notificationEndTime $notificationEndTime")
            var notificationIntent = Intent(context, SplashActivity::class.java)
            // Only the first matching branch runs: Type is compared ignoring case and each branch
            // also needs its own pref flag, so a disabled or unknown type shows nothing but still
            // reaches the reschedule check.
            when {
                intent.getStringExtra("Type").equals("CHANDRASHTAMA", ignoreCase = true) &&
                        prefs.isChandrastamaEnabled -> {
                    notificationId = 101
                    notificationIntent = Intent(context, ChandrastamaActivity::class.java)
                    notificationIntent.putExtra("profileId", prefs.profileId)
                    notificationIntent.putExtra("profileName", prefs.profileName)
                    // The title extra replaces the built-in title only when it is present.
                    title = intent.getStringExtra("title") ?: "Chandrastama Alert"
                    msgContent= ""+ intent.getStringExtra("text")
                    NotificationHelper.showNotification(notificationId, context, title, msgContent, withLaunchFlags(notificationIntent))
                    println(":// Chandrashtama body $msgContent")
                }
                // Panchapakshi and Hora both open HoraActivity and differ only by notification id
                // and the PageName string they put.
                intent.getStringExtra("Type").equals("PANCHAPAKSHI", ignoreCase = true) && prefs.isPanchapakshiEnabled -> {
                    notificationId = 102
                    notificationIntent = Intent(context, HoraActivity::class.java)
                    notificationIntent.putExtra("profileId", prefs.profileId)
                    notificationIntent.putExtra("profileName", prefs.profileName)
                    notificationIntent.putExtra("IsFromLocalNotification", "true")
                    notificationIntent.putExtra("PageName", context.getString(R.string.str_panchapakshi))
                    title = intent.getStringExtra("title") ?: "Pancha Pakshi Alert"
                    msgContent = intent.getStringExtra("text").toString()
                    NotificationHelper.showNotification(notificationId, context, title, msgContent, withLaunchFlags(notificationIntent))
                    println(":// Panchapakshi body $msgContent")
                }
                intent.getStringExtra("Type").equals("HORA", ignoreCase = true) && prefs.isHoraEnabled -> {
                    notificationId = 103
                    notificationIntent = Intent(context, HoraActivity::class.java)
                    notificationIntent.putExtra("profileId", prefs.profileId)
                    notificationIntent.putExtra("profileName", prefs.profileName)
                    notificationIntent.putExtra("PageName", context.getString(R.string.str_hora))
                    notificationIntent.putExtra("IsFromLocalNotification", "true")
                    title = intent.getStringExtra("title") ?: "Hora Alert"
                    msgContent = intent.getStringExtra("text").toString()
                    NotificationHelper.showNotification(notificationId, context, title, msgContent, withLaunchFlags(notificationIntent))
                    println(":// Hora body $msgContent")
                }
                // Moments and nakshatra alerts open the dashboard and pass their type back as the
                // Type extra instead of a profileName.
                intent.getStringExtra("Type").equals("GOLDEN_MOMENTS", ignoreCase = true) && prefs.isMomentsEnabled -> {
                    notificationId = 104
                    notificationIntent = Intent(context, DashboardNewActivity::class.java)
                    notificationIntent.putExtra("profileId", prefs.profileId)
                    notificationIntent.putExtra("Type", "GOLDEN_MOMENTS")
                    title = intent.getStringExtra("title") ?: "Moments Alert"
                    msgContent = intent.getStringExtra("text").toString()
                    NotificationHelper.showNotification(notificationId, context, title, msgContent, withLaunchFlags(notificationIntent))
                    println(":// Moments body $msgContent")
                }
                intent.getStringExtra("Type").equals("NAKSHATRA_ALERT", ignoreCase = true) && prefs.isNakshatraEnabled -> {
                    notificationId = 105
                    notificationIntent = Intent(context, DashboardNewActivity::class.java)
                    notificationIntent.putExtra("profileId", prefs.profileId)
                    notificationIntent.putExtra("Type", "NAKSHATRA_ALERT")
                    title = intent.getStringExtra("title") ?: "Nakshatra Alert"
                    msgContent = intent.getStringExtra("text").toString()
                    NotificationHelper.showNotification(notificationId, context, title, msgContent, withLaunchFlags(notificationIntent))
                    println(":// Moments body $msgContent")
                }
            }
            // Has its own catch, so a failure while rescheduling is printed and never reaches the
            // outer Timber log.
            try {
                val calendar: Calendar = Calendar.getInstance()

                // Reschedule local notifications once the next fetch date has passed
                if (calendar.timeInMillis > prefs.nextFetchDate) {
                    NativeUtils.setLocalNotifications("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Mutates and returns the same intent. NEW_TASK is required to start an activity from a
     * receiver's context, and with CLEAR_TASK the existing task is cleared before the activity
     * starts; the IsFromLocalNotification extra is set here for every type, so branches that set
     * it too write the same value.
     */
    private fun withLaunchFlags(launchIntent: Intent): Intent {
        launchIntent.putExtra("IsFromLocalNotification", "true")
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return launchIntent
    }
}
