/*
 * Handles a tap on one day of the week strip: that day becomes the only item with
 * todayHighlightFlag "Y", the dashboard row holding the strip is refreshed, the fragment's
 * calendar moves to the day's date and the dashboard is fetched again.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.models.Models
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class WeekAdapterClickListener(
    private val adapter: HomeNewFragment.WeekAdapter,
    private val item: Models.DashboardModel.DetailsModel.Item.Detail
) : View.OnClickListener {

    override fun onClick(view: View) {
        try {
            for (d in adapter.items) {
                d.todayHighlightFlag = "N"
            }
            item.todayHighlightFlag = "Y"
            adapter.fragment.dashboardAdapter.notifyItemChanged(adapter.indexForParent)
            adapter.fragment.timeLineLoaded = false
            // The date must be "yyyy-MM-dd"; if parsing throws, the highlight has already changed
            // but the dashboard is not fetched.
            adapter.fragment.calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(item.date)
            adapter.fragment.getDashboard()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
