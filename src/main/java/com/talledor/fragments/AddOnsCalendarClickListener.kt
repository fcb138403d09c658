/*
 * Opens the calendar through the fragment's activity; if no activity is attached, the safe call
 * skips it.
 */
package com.talledor.fragments

import android.view.View
import com.talledor.utils.openCalendar

class AddOnsCalendarClickListener(private val adapter: HomeNewFragment.AddOnsAdapter) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.fragment.activity?.openCalendar()
    }
}
