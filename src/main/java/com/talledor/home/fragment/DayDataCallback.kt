/*
 * Handles the server reply for one day's data. On a successful response whose successFlag is "Y",
 * it copies the color, title and description of the matching dashboard entry onto the reply. It
 * then opens a DayInfoBottomSheet for that day. The progress HUD is hidden whatever the outcome.
 */
package com.talledor.home.fragment

import android.os.Bundle
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.utils.prefs
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class DayDataCallback(private val dashboardModelItem: Models.DashboardModel.DetailsModel.Item,
                      private val date: String, private val fragment: HomeNewFragment) : Callback<Models.DayModel>
{
    override fun onFailure(call: Call<Models.DayModel>, t: Throwable) {
        ProgressHUD.hide()
        Timber.d(t)
    }

    override fun onResponse(call: Call<Models.DayModel>, response: Response<Models.DayModel>) {
        ProgressHUD.hide()
        try {
            if (response.isSuccessful) {
                val model = response.body()
                if (model != null && model.successFlag == "Y") {
                    // Entries are matched by exact string equality with date, and the first match
                    // wins. If nothing matches, the reply keeps the server's own values.
                    for (detailsModel in dashboardModelItem.details) {
                        if (detailsModel.date == date) {
                            model.details.colorCode = detailsModel.colorText
                            model.details.title = detailsModel.title
                            model.details.description = detailsModel.description
                            break
                        }
                    }
                    // The sheet's heading comes from the fragment's calendar, not from the date
                    // string used for matching, so the two can differ.
                    val calendarDate = fragment.calendar.getTime()
                    val formatedDate = SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode)).format(calendarDate)
                    // The date and model reach the sheet through class-level fields, not the
                    // bundle, and are set before the sheet is created.
                    DayInfoBottomSheet.date = formatedDate
                    DayInfoBottomSheet.model = model
                    val dayInfoBottomSheet = DayInfoBottomSheet()
                    val bundle = Bundle()
                    bundle.putString("Page", "DASH")
                    dayInfoBottomSheet.arguments = bundle
                    dayInfoBottomSheet.show(fragment.requireActivity().supportFragmentManager, dayInfoBottomSheet.tag)
                }
            }
        } catch (e: Exception) {
            // Any exception while building or showing the sheet is only logged, so no sheet
            // appears.
            Timber.d(e)
        }
    }

}
