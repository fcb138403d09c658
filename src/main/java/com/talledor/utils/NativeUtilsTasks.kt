package com.talledor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import com.talledor.App
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.service.StickyNotification
import io.branch.referral.Branch
import io.branch.referral.BranchError
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Stores the combined notification list that NativeUtils.setLocalNotifications fetched: the model
 * that NotificationService reads, the fetch time, the day it was fetched for and the server's next
 * fetch date; then sets an alarm for each item and starts the ongoing notification that reads
 * them. Either way it frees the single-fetch flag for the next call.
 */
class SetLocalNotificationsCallback(
    private val instance: Calendar,
    private val context: Context,
    private val profileId: String
) : Callback<Models.LocalNotificationModel> {

    override fun onResponse(
        call: Call<Models.LocalNotificationModel>,
        response: Response<Models.LocalNotificationModel>
    ) {
        try {
            val model = response.body()
            if (response.isSuccessful && model != null && model.successFlag == "Y") {
                prefs.localNotificationModel = model
                prefs.localNotificationLastUpdateTimeStamp = System.currentTimeMillis()
                prefs.currentDate = instance.get(Calendar.DAY_OF_MONTH)
                try {
                    val next = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(model.details.nextFetchDate)
                    if (next != null) prefs.nextFetchDate = next.time
                } catch (e: Exception) {
                    Timber.d(e)
                }
                Timber.d("local notifications stored for profile %s", profileId)
                scheduleAlarms(model)
                StickyNotification(context).startTracking()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        App.combinedNotificationIsRunning = false
    }

    override fun onFailure(call: Call<Models.LocalNotificationModel>, t: Throwable) {
        Timber.d(t)
        App.combinedNotificationIsRunning = false
    }

    /**
     * One AlarmReceiver alarm per item still ahead, at its start, with the extras AlarmReceiver
     * reads; request codes 3000 and up keep the items apart from the daily alarm's 1212.
     */
    private fun scheduleAlarms(model: Models.LocalNotificationModel) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        model.details.items.forEachIndexed { index, item ->
            try {
                val start = format.parse(item.startTime) ?: return@forEachIndexed
                if (start.time <= System.currentTimeMillis()) return@forEachIndexed
                val intent = Intent(context, AlarmReceiver::class.java)
                    .putExtra("Type", item.type)
                    .putExtra("title", item.AlertTitle.ifEmpty { item.title })
                    .putExtra("text", item.AlertSubTitle)
                    .putExtra("startTime", item.startTime)
                    .putExtra("endTime", item.endTime)
                    .putExtra("Lang", prefs.language)
                val pendingIntent = PendingIntent.getBroadcast(context, 3000 + index, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, start.time, pendingIntent)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
}

/**
 * Finds the UTC offset of the picked place off the main thread, then saves the place as the
 * profile's default location on the server, and tells the listener how it went.
 */
@SuppressLint("StaticFieldLeak")
class SetProfileDefaultLocationTask(
    private val context: Activity?,
    private val latitude: String?,
    private val longitude: String?,
    private val profileId: String?,
    private val location: String?,
    private val listener: NativeUtils.ListenerProfileDefaultLocation
) : AsyncTask<Void, Void, String>() {

    override fun onPreExecute() {
        ProgressHUD.show(context)
    }

    override fun doInBackground(vararg params: Void?): String {
        return context?.getUTC(latitude ?: "", longitude ?: "") ?: ""
    }

    override fun onPostExecute(offset: String) {
        GetRetrofit.apiCustomLocation()
            .callUpdateProfileLocation(profileId, location, latitude, longitude, offset)
            ?.enqueue(object : Callback<Models.ResponseModel?> {
                override fun onResponse(call: Call<Models.ResponseModel?>, response: Response<Models.ResponseModel?>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful && response.body()?.successFlag == "Y") {
                        listener.onSuccess()
                    } else {
                        listener.onFailure()
                    }
                }

                override fun onFailure(call: Call<Models.ResponseModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                    listener.onFailure()
                }
            })
    }
}

/**
 * Logs what happens to the referral share sheet.
 */
class GenLinkShareListener : Branch.BranchLinkShareListener {
    override fun onShareLinkDialogLaunched() {
        Timber.d("referral share sheet opened")
    }

    override fun onShareLinkDialogDismissed() {
        Timber.d("referral share sheet dismissed")
    }

    override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?, error: BranchError?) {
        if (error != null) Timber.d("referral share failed: %s", error.message) else Timber.d("referral link %s shared via %s", sharedLink, sharedChannel)
    }

    override fun onChannelSelected(channelName: String?) {
        Timber.d("referral channel %s", channelName)
    }
}

/**
 * Gives every sharing channel the referral title and message the share sheet shows.
 */
class GenLinkChannelProperties(private val activity: Activity) : Branch.IChannelProperties {
    override fun getSharingTitleForChannel(channel: String?): String {
        return activity.getString(R.string.str_align_checkout)
    }

    override fun getSharingMessageForChannel(channel: String?): String {
        return activity.getString(R.string.str_checkout_des)
    }
}

/**
 * Only logs the outcome of reporting a push notification click.
 */
class SendPushNoticationClickCallback : Callback<Models.BaseResponseModel> {
    override fun onResponse(call: Call<Models.BaseResponseModel>, response: Response<Models.BaseResponseModel>) {
        Timber.d("push click sent: %s", response.body()?.successFlag)
    }

    override fun onFailure(call: Call<Models.BaseResponseModel>, t: Throwable) {
        Timber.d(t)
    }
}

/**
 * Marks the Branch install data as uploaded once the server has taken it, so the dashboard does
 * not send it again in this process.
 */
class SendBranchJsonCallback : Callback<Models.ResponseModel> {
    override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {
        if (response.isSuccessful && response.body()?.successFlag == "Y") {
            App.isBranchJsonUploaded = true
        }
    }

    override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
        Timber.d(t)
    }
}
