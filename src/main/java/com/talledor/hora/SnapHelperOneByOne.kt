/*
 * Snap helper that ignores fling velocity and targets the item findSnapView currently picks, so a
 * fling never moves past it.
 */
package com.talledor.hora

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Returning NO_POSITION makes RecyclerView skip the snap and run its normal fling.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider)
            return RecyclerView.NO_POSITION
        val currentView = findSnapView(layoutManager)
            ?: return RecyclerView.NO_POSITION
        // For example, with item 3 picked, any fling returns 3, whatever velocityX or velocityY.
        val currentPosition = layoutManager.getPosition(currentView)
        return if (currentPosition == RecyclerView.NO_POSITION)
            RecyclerView.NO_POSITION
        else currentPosition
    }
}
