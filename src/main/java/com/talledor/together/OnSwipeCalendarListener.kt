/*
 * Turns swipes into calendar navigation: left moves the fragment's calendar by 1, right by -1, and
 * each then refetches calendar data with "public".
 */
package com.talledor.together

import android.content.Context

import com.talledor.utils.OnSwipeTouchListener

class OnSwipeCalendarListener(
    private val fragment: TogetherDetailFragment,
    context: Context
) : OnSwipeTouchListener(context) {

    override fun onSwipeLeft() {
        super.onSwipeLeft()
        fragment.loadCalendar(1)
        fragment.getCalendarData("public")
    }

    override fun onSwipeRight() {
        super.onSwipeRight()
        fragment.loadCalendar(-1)
        fragment.getCalendarData("public")
    }
}
