/*
 * Copies a dashboard card's laid-out height onto its animation view, so the animation fills the
 * card; it acts once after the first layout pass, then detaches.
 */
package com.talledor.home.fragment

import android.view.ViewTreeObserver

import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter.TodayRitualsViewHolder

// Matches the animation view's height to the card once it has been laid out
class CardHeightListener(private val viewHolder: TodayRitualsViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Detaching first keeps the layout-params change below from running this listener again on
        // the next layout pass.
        viewHolder.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val viewHeight = viewHolder.cardView.height
        println(" CardView Height ==> $viewHeight")

        // A zero height means the card has not been measured yet, so the animation view keeps its
        // current size.
        if (viewHeight > 0) {
            val lp = viewHolder.animation_view.layoutParams
            lp.height = viewHeight
            viewHolder.animation_view.layoutParams = lp

        }
    }
}
