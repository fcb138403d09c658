/*
 * Draws one row of the timeline graph into the holder's container. It clears the container and
 * adds one TextView per timing, in order, sized by the timing's duration against the width the
 * container has at run time. Highlighted timings are filled with a color chosen by the page
 * position; others are transparent and leave a gap. The first and last bars get rounded outer
 * corners. If the container has not been laid out its width is 0, and every bar comes out 2 px
 * wide.
 */
package com.talledor.fragments

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talledor.R
import java.util.Date

class TimelineGraphRunnable(
    private val adapter: HomeNewFragment.TimelineViewPagerAdapter.TimelineGraphAdapter,
    private val holder: HomeNewFragment.TimelineViewPagerAdapter.TimelineGraphAdapter.VHolder,
    private val item: HomeNewFragment.TimelineDummyModel.TimelineGraphDataModel,
    private val position: Int
) : Runnable {

    override fun run() {
        try {
            // Clearing first means running again redraws the row instead of adding a second set of
            // bars.
            holder.layoutTimelineContainer.removeAllViews()
            // Pixels per second of one slot (24 / slots is integer division)
            val minuteWidth = holder.layoutTimelineContainer.width / (24 / adapter.viewPagerAdapter.fragment.totalSlotNumbers * 60 * 60.0)

            for ((i, t) in item.timings.withIndex()){
                val v = TextView(adapter.activity)
                var start = adapter.originalTimeFormat.parse(t.startTime)
                start = start ?: Date()
                var end = adapter.originalTimeFormat.parse(t.endTime)
                end = end ?: Date()

                // Duration is in whole seconds. With 4 slots (6 hours, 21600 s) and a 1080 px
                // container the scale is 0.05 px/s, so a 30-minute timing gives 1800 * 0.05 = 90,
                // plus 2 = 92 px.
                val width = (minuteWidth * ((end.time - start.time) / 1000)).toInt() + 2

                val bg = if(t.isHighlight){
                    // Position 1 gives amber, 2 red, and any other value, 0 included, green; both
                    // gradient stops match, so the fill is solid.
                    when (position) {
                        1 -> {
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ContextCompat.getColor(adapter.activity, R.color.amber_day),ContextCompat.getColor(adapter.activity, R.color.amber_day)))
                        }
                        2 -> {
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ContextCompat.getColor(adapter.activity, R.color.red_day),ContextCompat.getColor(adapter.activity, R.color.red_day)))
                        }
                        else -> {
                            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(ContextCompat.getColor(adapter.activity, R.color.green_day),ContextCompat.getColor(adapter.activity, R.color.green_day)))
                        }
                    }

                } else {
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(0, 0))
                }
                bg.shape = GradientDrawable.RECTANGLE
                // cornerRadii holds x,y pairs for top-left, top-right, bottom-right, bottom-left.
                // Index 0 is checked first, so a single timing gets only its left side rounded.
                when (i) {
                    0 -> {
                        bg.cornerRadii = floatArrayOf(16f, 16f, 1f, 1f, 1f, 1f, 16f, 16f)
                    }
                    item.timings.size - 1 -> {
                        bg.cornerRadii = floatArrayOf(1f, 1f, 16f, 16f, 16f, 16f, 1f, 1f)
                    }
                    else -> {
                        bg.cornerRadius = 1f
                    }
                }
                v.background = bg
                v.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)

                holder.layoutTimelineContainer.addView(v)
            }
        } catch (e: Exception) {
            // Any exception ends the loop; bars already added stay in the container.
            e.printStackTrace()
        }
    }

}
