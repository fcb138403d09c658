/*
 * Smooth scroller that lines the target view up with the top of the list when it scrolls
 * vertically.
 */
package com.talledor.moments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class MomentsSmoothScroller(activity: FragmentActivity) : LinearSmoothScroller(activity) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
