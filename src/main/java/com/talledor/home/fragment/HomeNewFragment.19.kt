package com.talledor.home.fragment

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.inflate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    //region PROPERTIES

    private var model: Models.DashboardModel? = null

    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * This sets the page width in hours used by the timeline graph.
     */
    internal val totalSlotNumbers = 6

    //endregion

    //region INNER INTERFACE / CLASS

    // TIMELINE VIEW CLASS [START]
    data class TimelineDummyModel(
        val leftTitle: String = "00:00 am",
        val rightTitle: String = "00:00 am",
        val data: List<TimelineGraphDataModel> = ArrayList()
    ) {
        data class TimelineGraphDataModel(
            val timings: List<Timings> = ArrayList()
        ) {
            data class Timings(
                val isHighlight: Boolean = false,
                val startTime: String = "00:00",
                val endTime: String = "00:00"
            )
        }
    }
    // TIMELINE VIEW CLASS [END]

    //region ViewPager Adapter
    inner class TimelineViewPagerAdapter(val item: List<TimelineDummyModel>) : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the inflated view itself as the page key.
            return view == obj
        }

        override fun getCount(): Int {
            return item.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mLayoutInflater.inflate(
                R.layout.item_timeline_view_viewpager_container,
                container, false
            )

            val tvSectionLeftTitle: TextView = view.findViewById(R.id.tvSectionLeftTitle)
            val tvSectionRightTitle: TextView = view.findViewById(R.id.tvSectionRightTitle)
            tvSectionLeftTitle.text = item[position].leftTitle
            tvSectionRightTitle.text = item[position].rightTitle

            val recyclerViewTimeLine: RecyclerView = view.findViewById(R.id.recyclerViewTimeLine)
            recyclerViewTimeLine.setHasFixedSize(true)
            recyclerViewTimeLine.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerViewTimeLine.adapter = TimelineGraphAdapter(requireActivity(), item[position].data)

            // The page must be attached here, and destroyItem removes the same view.
            container.addView(view)
            return view
        }

        inner class TimelineGraphAdapter(
            private val activity: Activity,
            private val items: List<TimelineDummyModel.TimelineGraphDataModel>
        ) : RecyclerView.Adapter<TimelineGraphAdapter.VHolder>() {
            /**
             * Locale.US keeps "HH:mm" parsing independent of the device locale.
             */
            private val originalTimeFormat = SimpleDateFormat("HH:mm", Locale.US)

            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VHolder(parent.inflate(R.layout.item_time_line_graph))

            override fun onBindViewHolder(holder: VHolder, position: Int) {
                try {
                    val model = items[position]
                    // Width is read inside post so the container has been laid out first; before
                    // layout its width is 0 and every segment would collapse to 2 px.
                    holder.layoutTimelineContainer.post {
                        try {
                            // Recycled holders still hold the segments of the row they showed
                            // before, so they are cleared before rebuilding.
                            holder.layoutTimelineContainer.removeAllViews()
                            val screenWidth = holder.layoutTimelineContainer.width
                            // Each page spans 24 / totalSlotNumbers hours. With 6 slots that is 4
                            // h = 14400 s, so a 1440 px wide container gives 0.1 px per second.
                            val pixelPerSecond = screenWidth.div(((24 / totalSlotNumbers) * 60 * 60).toDouble())
                            model.timings.forEachIndexed { index, timing ->
                                val tempView = TextView(activity)
                                // A time that parses to null falls back to the current date and
                                // time.
                                val timeStart: Date = originalTimeFormat.parse(timing.startTime) ?: Date()
                                val timeEnd: Date = originalTimeFormat.parse(timing.endTime) ?: Date()

                                // Both times parse onto the same day, so the gap is in
                                // milliseconds. Example: 10:00 to 11:00 is 3600 s × 0.1 = 360,
                                // plus 2 gives 362 px. The +2 is added to every segment.
                                val width = (((timeEnd.time - timeStart.time) / 1000 * pixelPerSecond).toInt()) + 2
                                val drawable = if (timing.isHighlight)
                                    // The highlight colour depends on the row: row 1 amber, row 2
                                    // red, all others green. Non-highlighted segments get a
                                    // transparent gradient.
                                    when (position) {
                                        1 -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.amber_day)
                                            }
                                        )
                                        2 -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.red_day)
                                            }
                                        )
                                        else -> GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            IntArray(2) { p ->
                                                ContextCompat.getColor(activity, R.color.green_day)
                                            }
                                        )
                                    }
                                else
                                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, IntArray(2) { p -> 0 })

                                drawable.shape = GradientDrawable.RECTANGLE
                                when (index) {
                                    // The radii run in pairs: top-left, top-right, bottom-right,
                                    // bottom-left. The first segment is rounded on the left and
                                    // the last on the right. A single-segment row matches index 0
                                    // only, so only its left side is rounded.
                                    0 -> drawable.cornerRadii = floatArrayOf(16f, 16f, 1f, 1f, 1f, 1f, 16f, 16f)
                                    model.timings.size - 1 -> drawable.cornerRadii = floatArrayOf(1f, 1f, 16f, 16f, 16f, 16f, 1f, 1f)
                                    else -> drawable.cornerRadius = 1f
                                }
                                tempView.background = drawable
                                tempView.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
                                holder.layoutTimelineContainer.addView(tempView)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            inner class VHolder(v: View) : RecyclerView.ViewHolder(v) {
                val layoutTimelineContainer: LinearLayout = v.findViewById(R.id.layoutTimelineContainer)
            }
        }

    }
    //endregion

}
