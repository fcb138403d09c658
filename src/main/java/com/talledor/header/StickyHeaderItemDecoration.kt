/*
 * Runs on every frame through onDrawOver. It finds the section header for the top visible row,
 * inflates and binds a fresh header view through the listener, and measures it with fixLayoutSize.
 * It then looks for the row that spans the header's bottom edge. If that row is itself a header,
 * the sticky header is drawn shifted up against it; otherwise it is drawn at the top.
 * mStickyHeaderHeight carries the measured height from fixLayoutSize to getChildInContact within
 * the same pass.
 */
package com.talledor.header

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the list, and lets the next
 * section's header push it up as it arrives.
 */
class StickyHeaderItemDecoration(
    recyclerView: RecyclerView,
    private val mListener: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    /**
     * Set by fixLayoutSize. It must be measured before getChildInContact reads it in the same
     * pass.
     */
    private var mStickyHeaderHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child without an adapter position has no section to look up, so nothing is drawn.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPos = mListener.getHeaderPositionForItem(topChildPosition)
        // A new view is inflated and bound on every draw. None is cached.
        val currentHeader = getHeaderViewForItem(headerPos, parent)
        fixLayoutSize(parent, currentHeader)
        // Because the header is laid out at the origin, its bottom equals its measured height.
        val contactPoint = currentHeader.bottom
        val childInContact = getChildInContact(parent, contactPoint, headerPos)

        // When the row at the contact point is an ordinary item, the header stays fixed at the
        // top.
        if (childInContact != null && mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }
        drawHeader(c, currentHeader)
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val layoutResId = mListener.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        mListener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // For a header 60 tall and the next header's top at 40, it is drawn at -20, so its bottom
        // meets the next header's top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            var heightTolerance = 0
            val child = parent.getChildAt(i)
            // A header other than the current one is checked against its top edge only.
            if (currentHeaderPos != parent.getChildAdapterPosition(child)) {
                val isChildHeader = mListener.isHeader(parent.getChildAdapterPosition(child))
                if (isChildHeader) {
                    // For a sticky header 60 tall and a child header 40 tall, the tolerance is 20.
                    // This lets the shorter header count as touching sooner. It only applies while
                    // the child's top is below 0.
                    heightTolerance = mStickyHeaderHeight - child.height
                }
            }
            val childBottomPosition = if (child.top > 0) child.bottom + heightTolerance else child.bottom
            // The first child whose span covers the contact point wins: its bottom is past the
            // point and its top is at or above it.
            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the header take its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        mStickyHeaderHeight = view.measuredHeight
        // Laid out at the origin so that drawHeader and moveHeader position it by translation
        // alone.
        view.layout(0, 0, view.measuredWidth, mStickyHeaderHeight)
    }

    /**
     * All positions passed to and from these methods are adapter positions.
     */
    interface StickyHeaderInterface {
        /**
         * The adapter position of the header of the section the item belongs to.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }
}
