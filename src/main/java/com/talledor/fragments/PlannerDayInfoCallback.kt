/*
 * Retrofit callback for the day-info request made from a tapped planner day. Whether the call
 * succeeds or fails, it makes the day layout clickable again and hides the fragment's progress
 * bar. On a response flagged "Y", it copies colour, title, subtitle and highlight texts from the
 * tapped calendar day into the returned details. It then formats the fragment's current calendar
 * date and shows a DayInfoBottomSheet fed with that date and model.
 */
package com.talledor.fragments

import android.os.Bundle
import android.widget.RelativeLayout
import com.talledor.bottomsheets.DayInfoBottomSheet
import com.talledor.models.Models
import com.talledor.utils.gone
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class PlannerDayInfoCallback(
    private val layDay: RelativeLayout,
    private val fragment: PlannerFragment,
    private val dayModel: PlannerFragment.DayModel
) : Callback<Models.DayModel> {

    override fun onFailure(call: Call<Models.DayModel>, t: Throwable) {
        // Restores the click on failure too, so the user can tap the day again.
        layDay.isClickable = true
        fragment.progressBar.gone()
        Timber.d(t)
    }

    override fun onResponse(call: Call<Models.DayModel>, response: Response<Models.DayModel>) {
        try {
            fragment.progressBar.gone()
            layDay.isClickable = true
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.successFlag == "Y") {
                        // Colour, title and description in the response are replaced by the
                        // calendar day's values, so the sheet matches what the calendar showed.
                        it.details.colorCode = dayModel.colorCode
                        it.details.title = dayModel.title
                        it.details.description = dayModel.subTitle
                        // The highlights are appended to whatever the response already holds, not
                        // swapped in.
                        it.details.highlightText.addAll(dayModel.highlightText)
                        // Uses the weekday, short month and two-digit day, with the locale taken
                        // from the language code stored in prefs.
                        val date =
                            SimpleDateFormat("EEE, MMM dd", Locale(prefs.selectlanguagecode))
                                .format(fragment.calendar.time)
                        // Set on the class rather than on an instance, before the new sheet is
                        // created and shown.
                        DayInfoBottomSheet.date = date
                        DayInfoBottomSheet.model = it
                        val bottomSheetFragment = DayInfoBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("Page", "PLANNER")
                        bottomSheetFragment.arguments = bundle
                        bottomSheetFragment.show(
                            fragment.activity!!.supportFragmentManager,
                            bottomSheetFragment.tag
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
