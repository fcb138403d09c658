/*
 * Opens the calendar from the activity of the adapter's fragment when clicked, and does nothing if
 * the fragment has no activity.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.utils.openCalendar

class CalendarClickListener(private val adapter: HomeNewFragment.DashboardAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.fragment.activity?.let { activity ->
            (activity).openCalendar()
        }
    }
}
