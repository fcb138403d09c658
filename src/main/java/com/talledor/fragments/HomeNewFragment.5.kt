package com.talledor.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.gone
import com.talledor.utils.getPrefs
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    var momentsShowing = false

    var topHeight = 0

    private var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item> = arrayListOf()

    companion object {

        var fromLocationSettings = false

        var onRefreshListener: OnHomeRefreshListener? = null

        var isRefresh = false
    }

    data class TimelineDummyModel(
        val leftTitle: String = "00:00 am",
        val rightTitle: String = "00:00 am",
        val data: List<TimelineGraphDataModel> = arrayListOf()
    ) {
        data class TimelineGraphDataModel(
            val timings: List<Timings> = arrayListOf()
        ) {
            data class Timings(
                val isHighlight: Boolean = false,
                val startTime: String = "00:00",
                val endTime: String = "00:00"
            )
        }
    }

    inner class TimelineViewPagerAdapter(val item: List<TimelineDummyModel>) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so identity comparison is
            // enough.
            return view === `object`
        }

        override fun getCount(): Int {
            return item.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key object is the inflated root view that instantiateItem added to the
            // container.
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mLayoutInflater.inflate(
                R.layout.item_timeline_view_viewpager_container,
                container,
                false
            )

            // Left Title
            val tvSectionLeftTitle: TextView = view.findViewById(R.id.tvSectionLeftTitle)
            tvSectionLeftTitle.text = item[position].leftTitle

            // Right Title
            val tvSectionRightTitle: TextView = view.findViewById(R.id.tvSectionRightTitle)
            tvSectionRightTitle.text = item[position].rightTitle

            // Recyclerview
            val recyclerViewTimeLine: RecyclerView = view.findViewById(R.id.recyclerViewTimeLine)
            recyclerViewTimeLine.setHasFixedSize(true)
            recyclerViewTimeLine.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerViewTimeLine.adapter =
                TimelineGraphAdapter(activity!! as Activity, item[position].data)

            // Add to container
            container.addView(view)
            return view
        }

        inner class TimelineGraphAdapter(
            private val activity: Activity,
            private val items: List<TimelineDummyModel.TimelineGraphDataModel>
        ) : RecyclerView.Adapter<TimelineGraphAdapter.VHolder>() {

            /**
             * Locale.US keeps parsing of the 24-hour "HH:mm" strings independent of the device
             * locale.
             */
            private val originalTimeFormat = SimpleDateFormat(
                "HH:mm", Locale.US
            )

            override fun getItemCount(): Int {
                return items.size
            }

            override fun onBindViewHolder(holder: VHolder, position: Int) {
                try {
                    val model = items[position]
                    // Posted so the segments are rebuilt after the container is attached. Clearing
                    // first matters because recycled holders still carry the segments from their
                    // previous binding.
                    holder.layoutTimelineContainer.post {
                        // One segment per timing, sized by its length in minutes
                        holder.layoutTimelineContainer.removeAllViews()
                        for (timing in model.timings) {
                            // The weight is the timing's length in minutes. For example, "09:00"
                            // to "10:30" gives (5,400,000 ms) / 60000 = 90. A parse failure or a
                            // null result gives 0, and an end before the start would be negative,
                            // so it is clamped to 0. A zero weight gives the segment no width.
                            val minutes = runCatching {
                                val start = originalTimeFormat.parse(timing.startTime)
                                val end = originalTimeFormat.parse(timing.endTime)
                                if (start != null && end != null) {
                                    ((end.time - start.time) / 60000L).toFloat()
                                } else {
                                    0f
                                }
                            }.getOrDefault(0f).coerceAtLeast(0f)
                            val segment = View(activity)
                            // Zero width with a weight makes widths proportional to minutes. For
                            // example, segments of 30 and 90 minutes take 1/4 and 3/4 of the row.
                            segment.layoutParams = LinearLayout.LayoutParams(
                                0,
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                minutes
                            )
                            // Highlight is carried by the view's selected state, so the segment's
                            // drawable decides how it looks.
                            segment.isSelected = timing.isHighlight
                            holder.layoutTimelineContainer.addView(segment)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHolder {
                return VHolder(parent.inflate(R.layout.item_time_line_graph))
            }

            inner class VHolder(v: View) : RecyclerView.ViewHolder(v) {
                val layoutTimelineContainer: LinearLayout =
                    v.findViewById(R.id.layoutTimelineContainer)
            }
        }
    }

    inner class DashboardAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val localFormat = SimpleDateFormat(
            "EEE, MMM dd",
            Locale.US
        )

        private val TIMING_DETAILS = 1
        private val TODAY_HOROSCOPE = 2
        private val MOMENTS = 3
        private val NOW = 4
        private val GOOD_READS = 5
        private val UPCOMING_TRANSITS = 6
        private val RITUALS = 7
        private val UPDATES = 8
        private val ADVANCED_TOOLS = 9
        private val TIMELINE_CHART = 10
        private val CALENDAR_EVENTS = 11


        override fun getItemViewType(position: Int): Int {
            // The server's "CALENDAR_TRIGGER" maps to CALENDAR_EVENTS. Unknown types fall through
            // to the base adapter's type 0, which none of the constants above use.
            return when (dashboardItemModel[position].type) {
                "MOMENTS" -> MOMENTS
                "NOW" -> NOW
                "GOOD_READS" -> GOOD_READS
                "UPCOMING_TRANSITS" -> UPCOMING_TRANSITS
                "RITUALS" -> RITUALS
                "UPDATES" -> UPDATES
                "ADVANCED_TOOLS" -> ADVANCED_TOOLS
                "TIMELINE_CHART" -> TIMELINE_CHART
                "CALENDAR_TRIGGER" -> CALENDAR_EVENTS
                "TIMING_DETAILS" -> TIMING_DETAILS
                "TODAY_HOROSCOPE" -> TODAY_HOROSCOPE
                else -> super.getItemViewType(position)
            }
        }

        override fun getItemCount(): Int {
            return dashboardItemModel.size
        }

        fun loadMoments(
            viewHolder2: ViewHolder2,
            data: List<Models.DashboardModel.DetailsModel.Item.Detail>,
            notifications: List<Models.DashboardModel.DetailsModel.Item.NotificationTextModel>
        ) {
            try {
                gone(viewHolder2.progressBar)

                viewHolder2.imageInfo.setOnClickListener {
                    val newDialogFragment =
                        MomentsDialogFragment.newInstance(
                            this@HomeNewFragment,
                            dashboardItemModel,
                            getRandomZodiac()
                        )
                    newDialogFragment.show(
                        activity!!.supportFragmentManager,
                        "momentdialogfragment"
                    )

                    showAddedEvent(getString(R.string.moments_information_button))
                }

                // Only the first notification is ever shown.
                if (notifications.isNotEmpty()) {
                    visible(viewHolder2.cardViewReminder)
                    viewHolder2.tvNotificationTitle.text =
                        setSpan(
                            notifications.first().text,
                            notifications.first().highlightText
                        )
                    // A "Y" flag leaves the card with no icon and no action. The listener is
                    // cleared explicitly because a recycled holder may still hold one from an
                    // earlier binding.
                    if (notifications.first().currentFlag == "Y") {
                        hidden(viewHolder2.imageNotification)
                        viewHolder2.cardViewReminder.setOnClickListener(null)
                    } else {
                        visible(viewHolder2.imageNotification)
                        viewHolder2.cardViewReminder.setOnClickListener {
                            activity?.let {
                                // This shared flag stops a second notification action from opening
                                // while one is already displaying. It is set before the action is
                                // shown.
                                if (!DashboardNewActivity.NOTIFICATION_DISPLAYING) {
                                    DashboardNewActivity.NOTIFICATION_DISPLAYING = true

                                    ScreenEvents.event = Events.notification
                                    ScreenEvents.screen = Screens.auspicious_moment_screen

                                    showAddedEvent(getString(R.string.notification))

                                    actionButton(
                                        actionImage = R.drawable.ic_notification,
                                        actionText = notifications.first().text
                                    )
                                }
                            }
                        }
                    }
                } else {
                    gone(viewHolder2.cardViewReminder)
                }

                viewHolder2.recyclerViewMomentsInner.setHasFixedSize(true)
                viewHolder2.recyclerViewMomentsInner.isNestedScrollingEnabled = false

                viewHolder2.recyclerViewMomentsInner.layoutManager = LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL, false
                )

                val adapter = MomentsInnerAdapter(
                    viewHolder2.tvDescription,
                    data
                )
                viewHolder2.recyclerViewMomentsInner.adapter = adapter

                // The sequence runs only until home has been marked as viewed.
                if (!getPrefs().isHomeViewed()) {
                    getSequence()
                }

                // open details
                if (DashboardNewActivity.openMomentsPopup) {
                    // The flag is reset before opening, so a later rebind of this holder does not
                    // open the details again.
                    DashboardNewActivity.openMomentsPopup = false
                    openMomentDetails()
                }

                viewHolder2.tvReadMore.setOnClickListener {
                    // This guard stops repeated taps, or taps during a refresh, from requesting
                    // moment details twice. momentsShowing is set before the request starts.
                    if (!isRefresh && !momentsShowing) {
                        momentsShowing = true
                        getMomentDetails(from, true)
                    }

                    // The screen and event fields are recorded on every tap, even when the guard
                    // above skips the request.
                    ScreenEvents.event = Events.read
                    ScreenEvents.screen = Screens.auspicious_moment_screen

                    showAddedEvent(getString(R.string.read_more))
                }

                // A tap anywhere on the card behaves the same as "read more".
                viewHolder2.itemView.setOnClickListener {
                    if (!isRefresh && !momentsShowing) {
                        momentsShowing = true
                        getMomentDetails(from, true)
                    }

                    ScreenEvents.event = Events.read
                    ScreenEvents.screen = Screens.auspicious_moment_screen

                    showAddedEvent(getString(R.string.read_more))
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }
    }
}
