/*
 * Lays out a list like a LinearLayoutManager and, in horizontal orientation, shrinks each child's
 * height by how far its centre lies from the list's centre. The scale is recomputed after every
 * layout pass and every horizontal scroll.
 */
package com.talledor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class CarouselLayoutManager : LinearLayoutManager {
    /**
     * Largest fraction taken off a child's height, reached only mShrinkDistance half-widths away
     * from the centre.
     */
    private val mShrinkAmount = 0.35.toFloat()
    private val mShrinkDistance = 13.toFloat()

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // A zero-distance scroll applies the scaling to freshly laid-out children without moving
        // them.
        scrollHorizontallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var scrolled = 0
        if (orientation == HORIZONTAL) {
            scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val mid = width / 2f
            val d0 = 0f
            val d1 = mShrinkDistance * mid
            val s0 = 1f
            val s1 = 1f - mShrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMid = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2f
                val d = min(d1, Math.abs(mid - childMid))
                // Linear from 1 at the centre to 0.65 at d1; e.g. width 1000 gives mid 500 and d1
                // 6500, so a child centred at 100 (d = 400) gets 1 - 0.35 * 400 / 6500 ≈ 0.978.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                child.scaleY = scale
                // Pivoting on the bottom edge keeps shrunken children bottom-aligned.
                child.pivotY = child.height.toFloat()
            }
        }
        return scrolled
    }
}
