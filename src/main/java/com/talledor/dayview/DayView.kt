package com.talledor.dayview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

/**
 * A one-day timeline: 24 hour rows, each with the label the caller sets (setHourLabelViews), and event views
 * placed beside the labels from their time ranges in minutes of the day. Events that overlap share
 * the row width in columns.
 */
class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Start and end of an event in minutes from midnight, e.g. 9:30 to 10:15 is 570 to 615. */
    data class EventTimeRange(val start: Int, val end: Int)

    private val hourHeight = (60 * resources.displayMetrics.density).toInt()
    private val labelWidth = (56 * resources.displayMetrics.density).toInt()
    private val hourLabels = ArrayList<View>()
    private val eventViews = ArrayList<View>()
    private val eventRanges = ArrayList<EventTimeRange>()

    /** First and last hour that get a label row. */
    val startHour = 0
    val endHour = 23

    /** Shows the given labels, one per hour from startHour to endHour. */
    fun setHourLabelViews(views: List<View>) {
        for (label in hourLabels) removeView(label)
        hourLabels.clear()
        for (label in views) {
            hourLabels.add(label)
            addView(label)
        }
        requestLayout()
    }

    /** Top of the given hour's row, in pixels from the top of this view. */
    fun getHourTop(hour: Int): Int = hour * hourHeight

    /** Bottom of the given hour's row, in pixels from the top of this view. */
    fun getHourBottom(hour: Int): Int = (hour + 1) * hourHeight

    /** Takes the event views out of the layout and hands them back for reuse. */
    fun removeEventViews(): List<View>? {
        val removed = ArrayList(eventViews)
        for (view in eventViews) removeView(view)
        eventViews.clear()
        eventRanges.clear()
        return removed
    }

    /** Shows the views, each placed by the range at the same index. */
    fun setEventViews(views: List<View>, ranges: List<EventTimeRange>) {
        removeEventViews()
        for (i in views.indices) {
            eventViews.add(views[i])
            eventRanges.add(ranges[i])
            addView(views[i])
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).let {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || it == 0) {
                resources.displayMetrics.widthPixels
            } else {
                it
            }
        }
        for (label in hourLabels) {
            label.measure(
                MeasureSpec.makeMeasureSpec(labelWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(hourHeight, MeasureSpec.EXACTLY)
            )
        }
        val columns = columnsOfEvents()
        for (i in eventViews.indices) {
            val columnWidth = (width - labelWidth) / columns[i].second
            eventViews[i].measure(
                MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightOf(eventRanges[i]), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(width, 24 * hourHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (index in hourLabels.indices) {
            val hour = startHour + index
            hourLabels[index].layout(0, getHourTop(hour), labelWidth, getHourBottom(hour))
        }
        val columns = columnsOfEvents()
        for (i in eventViews.indices) {
            val (column, count) = columns[i]
            val columnWidth = (r - l - labelWidth) / count
            val range = eventRanges[i]
            val top = topOf(range)
            val left = labelWidth + column * columnWidth
            eventViews[i].layout(left, top, left + columnWidth, top + heightOf(range))
        }
    }

    private fun topOf(range: EventTimeRange): Int =
        max(0, min(range.start, 24 * 60)) * hourHeight / 60

    private fun heightOf(range: EventTimeRange): Int {
        val end = min(max(range.end, range.start), 24 * 60)
        return max(1, end * hourHeight / 60 - topOf(range))
    }

    /**
     * For each event, its column and the number of columns in its group of overlapping events.
     */
    private fun columnsOfEvents(): List<Pair<Int, Int>> {
        val result = MutableList(eventRanges.size) { Pair(0, 1) }
        val order = eventRanges.indices.sortedBy { eventRanges[it].start }
        var group = ArrayList<Int>()
        var columnEnds = ArrayList<Int>()
        var groupEnd = -1
        fun closeGroup() {
            for (index in group) result[index] = Pair(result[index].first, max(1, columnEnds.size))
            group = ArrayList()
            columnEnds = ArrayList()
        }
        for (index in order) {
            val range = eventRanges[index]
            if (range.start >= groupEnd) closeGroup()
            var column = columnEnds.indexOfFirst { it <= range.start }
            if (column < 0) {
                column = columnEnds.size
                columnEnds.add(range.end)
            } else {
                columnEnds[column] = range.end
            }
            result[index] = Pair(column, 1)
            group.add(index)
            groupEnd = max(groupEnd, range.end)
        }
        closeGroup()
        return result
    }
}
