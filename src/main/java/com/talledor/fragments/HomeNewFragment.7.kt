package com.talledor.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.inflate
import com.google.android.material.card.MaterialCardView

class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    // Adapter for the home dashboard: each view type is one card with its own layout.
    private inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * View type codes run 0 to 10 and must stay distinct, since onCreateViewHolder picks a
         * layout by equality on these values alone.
         */
        private val TIMING_DETAILS = 0
        private val CALENDAR_EVENTS = 1
        private val TODAY_HOROSCOPE = 2
        private val MOMENTS = 3
        private val NOW = 4
        private val GOOD_READS = 5
        private val UPCOMING_TRANSITS = 6
        private val RITUALS = 7
        private val ADVANCED_TOOLS = 8
        private val UPDATES = 9
        private val TIMELINE_CHART = 10

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                RecyclerView.ViewHolder {
            // Any view type outside these constants falls through to the day-info box, so code
            // that casts a holder by its view type will get a ViewHolder1 for an unmapped value.
            return if (viewType == TIMING_DETAILS) {
                ViewHolder1(parent.inflate(R.layout.item_dashboard_day_info_box))
            } else if (viewType == CALENDAR_EVENTS) {
                ViewHolderCalendarTrigger(parent.inflate(R.layout.item_dashboard_calendar_trigger))
            } else if (viewType == TODAY_HOROSCOPE) {
                // TODAY_HOROSCOPE is served by the timeline layout, while TIMELINE_CHART below
                // uses the chart box layout.
                ViewHolderTimeLine(parent.inflate(R.layout.item_dashboard_timeline_box))
            } else if (viewType == MOMENTS) {
                ViewHolder2(parent.inflate(R.layout.item_other_moment))
            } else if (viewType == NOW) {
                ViewHolder3(parent.inflate(R.layout.item_now))
            } else if (viewType == GOOD_READS) {
                ViewHolder4(parent.inflate(R.layout.item_dashboard_articles))
            } else if (viewType == UPCOMING_TRANSITS) {
                ViewHolder5(parent.inflate(R.layout.item_dashboard_upcoming_transit_box))
            } else if (viewType == RITUALS) {
                ViewHolder6(parent.inflate(R.layout.item_dashboard_rituals_box))
            } else if (viewType == UPDATES) {
                ViewHolder7(parent.inflate(R.layout.item_dashboard_updates_box))
            } else if (viewType == ADVANCED_TOOLS) {
                // ADVANCED_TOOLS is built as ViewHolder10, the holder with the tvEdit view.
                ViewHolder10(parent.inflate(R.layout.item_add_ons))
            } else if (viewType == TIMELINE_CHART) {
                ViewHolder9(parent.inflate(R.layout.item_dashboard_chart_box))
            } else {
                // Fallback layout for unknown view types, identical to the TIMING_DETAILS branch.
                ViewHolder1(parent.inflate(R.layout.item_dashboard_day_info_box))
            }
        }

        /**
         * Each id looked up here must exist in item_dashboard_calendar_trigger with the declared
         * widget type. A missing id fails the non-null assignment, and a mismatched type fails the
         * cast, both when the holder is created rather than when it is bound.
         */
        inner class ViewHolderCalendarTrigger(v: View) : RecyclerView.ViewHolder(v) {
            val imgCal: ImageView
            val tvTitle: TextView
            val tvDescription: TextView
            val btnSendIcv: TextView

            init {
                // Lookups run once per holder, so later binds reuse these references instead of
                // searching the view tree again.
                imgCal = v.findViewById(R.id.imgCal)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                btnSendIcv = v.findViewById(R.id.btnSendIcv)
            }
        }

        inner class ViewHolderTimeLine(v: View) : RecyclerView.ViewHolder(v) {
            val imageView: ImageView
            val tvTitle: TextView
            val tvDescription: TextView
            val tvReadMore: TextView
            val layoutTrial: LinearLayout
            val tvTryNow: TextView

            init {
                imageView = v.findViewById(R.id.imageView)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
                layoutTrial = v.findViewById(R.id.layoutTrial)
                tvTryNow = v.findViewById(R.id.tvTryNow)
            }
        }

        /**
         * Day-info holder, also created for any unrecognised view type.
         */
        inner class ViewHolder1(v: View) : RecyclerView.ViewHolder(v) {
            val viewBG: LinearLayout
            val imageSampleData: ImageView
            val tvDate: TextView
            val tvTitle: TextView
            val tvDescription: TextView
            val weekRecyclerView: RecyclerView

            init {
                viewBG = v.findViewById(R.id.dashboard_day_info)
                imageSampleData = v.findViewById(R.id.imageSampleData)
                tvDate = v.findViewById(R.id.tvDate)
                tvTitle = v.findViewById(R.id.tvTitle)
                tvDescription = v.findViewById(R.id.tvDescription)
                weekRecyclerView = v.findViewById(R.id.weekRecyclerView)
            }
        }

        inner class ViewHolder2(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView
            val imageInfo: ImageView
            val progressBar: ProgressBar
            val cardViewReminder: MaterialCardView
            val tvNotificationTitle: TextView
            val imageNotification: ImageView
            val recyclerViewMomentsInner: RecyclerView
            val tvDescription: TextView
            val tvReadMore: TextView

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                // The id is R.id.ProgressBar exactly as written, and it must match that spelling
                // in item_other_moment.
                progressBar = v.findViewById(R.id.ProgressBar)
                cardViewReminder = v.findViewById(R.id.cardViewReminder)
                tvNotificationTitle = v.findViewById(R.id.tvNotificationTitle)
                imageNotification = v.findViewById(R.id.imageNotification)
                recyclerViewMomentsInner = v.findViewById(R.id.recyclerViewMomentsInner)
                tvDescription = v.findViewById(R.id.tvDescription)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolder3(v: View) : RecyclerView.ViewHolder(v) {
            val imageSampleData: ImageView
            val imageInfo: ImageView
            val tv1: TextView
            val tv11: TextView
            val tv2: TextView
            val tv22: TextView
            val tv3: TextView
            val tv33: TextView
            val tv4: TextView
            val tv44: TextView

            init {
                imageSampleData = v.findViewById(R.id.imageSampleData)
                imageInfo = v.findViewById(R.id.imageInfo)
                tv1 = v.findViewById(R.id.tvText1)
                tv11 = v.findViewById(R.id.tvText11)
                tv2 = v.findViewById(R.id.tvText2)
                tv22 = v.findViewById(R.id.tvText22)
                tv3 = v.findViewById(R.id.tvText3)
                tv33 = v.findViewById(R.id.tvText33)
                tv4 = v.findViewById(R.id.tvText4)
                tv44 = v.findViewById(R.id.tvText44)
            }
        }

        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentTitle: TextView
            val container: LinearLayout

            init {
                tvMomentTitle = v.findViewById(R.id.tvMomentTitle)
                // layoutContainer is reused by several card layouts. Each lookup searches only
                // this holder's inflated view, so the shared id does not collide across cards.
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolder5(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolder6(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout
            val tvReadMore: TextView

            init {
                container = v.findViewById(R.id.layoutContainer)
                tvReadMore = v.findViewById(R.id.tvReadMore)
            }
        }

        inner class ViewHolder7(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout

            init {
                // Only the container is looked up here, so the updates layout needs no tvReadMore
                // id.
                container = v.findViewById(R.id.layoutContainer)
            }
        }

        inner class ViewHolder8(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView
            val recyclerViewTools: RecyclerView

            init {
                imageInfo = v.findViewById(R.id.imageInfo)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }

        inner class ViewHolder10(v: View) : RecyclerView.ViewHolder(v) {
            val imageInfo: ImageView
            val tvEdit: TextView
            val recyclerViewTools: RecyclerView

            init {
                imageInfo = v.findViewById(R.id.imageInfo)
                tvEdit = v.findViewById(R.id.tvEdit)
                recyclerViewTools = v.findViewById(R.id.recyclerViewTools)
            }
        }
    }
}
