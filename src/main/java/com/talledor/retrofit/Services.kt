/*
 * Wraps two calendar-related backend calls in callback helpers that check connectivity, show a
 * progress bar, turn a date into request parameters, enqueue the call and hand the result to a
 * listener. Both use GetRetrofit.api() with a Cache-Control value of public. The listener runs
 * only for a successful HTTP response whose successFlag is Y. On a failure, a missing network or a
 * caught exception, it is not called and the error is only logged.
 */
package com.talledor.retrofit

import android.content.Context
import android.widget.ProgressBar
import com.talledor.models.Models.DashboardModel
import com.talledor.models.Models.RitualsListModel
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

object Services {

    /**
     * Formats the same date three ways with Locale.US so the digits stay ASCII on any device
     * locale, and sends CalendarFlag only when the argument is exactly Y, otherwise leaving the
     * key out.
     */
    fun getTimingSections(CalendarFlag: String, context: Context, profileId: String, progressBar: ProgressBar?, date: Date, listener: (items: List<DashboardModel.DetailsModel.Item>) -> Unit) {
        try {
            // Without a network, the method returns quietly, leaving the progress bar as it was
            // and never calling the listener.
            if (isNetworkAvailable(context)) {
                progressBar?.visible()
                val sDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val sMonth = SimpleDateFormat("MM", Locale.US)
                val sYear = SimpleDateFormat("yyyy", Locale.US)
                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                params["Date"] = sDate.format(date)
                params["Month"] = sMonth.format(date)
                params["Year"] = sYear.format(date)
                params["MomentsVersion"] = prefs.momentsVersion
                params["MomentsDetailsSectionFlag"] = "Y"
                if (CalendarFlag == "Y") params["CalendarFlag"] = "Y"

                // enqueue sends the request off the calling thread, and on Android Retrofit
                // delivers these callbacks on the main thread, where the progress bar can be
                // changed.
                GetRetrofit.api().getCalendarSelectedDateData("public", params).enqueue(object : Callback<DashboardModel> {
                    override fun onFailure(call: Call<DashboardModel>, t: Throwable) {
                        try {
                            progressBar?.gone()
                            Timber.d(t)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onResponse(call: Call<DashboardModel>, response: Response<DashboardModel>) {
                        try {
                            progressBar?.gone()
                            if (response.isSuccessful) {
                                if (response.body()?.successFlag == "Y") {
                                    // An empty item list counts as no data and skips the listener,
                                    // while a null details throws and is caught below.
                                    if (response.body()?.details!!.items.isNotEmpty())
                                        listener(response.body()?.details!!.items)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun getRituals(context: Context,
                   progressBar: ProgressBar?,
                   dateTime: Date,
                   dashboardFlag: String,
                   profileId: String, listener: (data: RitualsListModel) -> Unit) {
        try {
            if (isNetworkAvailable(context)) {
                progressBar?.visible()
                val sdate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dateTime)
                val params = HashMap<String, String>()
                params["DashboardFlag"] = dashboardFlag
                params["ProfileId"] = profileId
                params["Date"] = sdate
                params["CategoryListFlag"] = "N"
                params["UpdatedVersionFlag"] = "C"
                params["RitualsMasterVersion"] = prefs.ritualsMasterVersion

                GetRetrofit.api().getRitualsList("public", params).enqueue(object : Callback<RitualsListModel> {
                    override fun onFailure(call: Call<RitualsListModel>, t: Throwable) {
                        progressBar?.gone()
                        Timber.d(t)
                    }

                    override fun onResponse(call: Call<RitualsListModel>, response: Response<RitualsListModel>) {
                        // Once successFlag is Y, the listener receives the whole model with no
                        // check on its contents.
                        progressBar?.gone()
                        if (response.isSuccessful) {
                            if (response.body()?.successFlag == "Y")
                                listener(response.body()!!)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


}
