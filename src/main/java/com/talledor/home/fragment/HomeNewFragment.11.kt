package com.talledor.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.inflate

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {
    /**
     * Null means no dashboard data, and getItemCount then reports 0 rows. RecyclerView only sees a
     * new or changed list after it is notified.
     */
    private var dashboardItemModel: List<Models.DashboardModel.DetailsModel.Item>? = null


    /**
     * This is an inner class so it reads the fragment's dashboardItemModel directly instead of
     * keeping its own copy of the list.
     */
    inner class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every value from 1 to 41 must stay unique. RecyclerView pools and reuses holders by view
         * type, so two keys with the same number would hand one row's layout to another.
         */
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
        private val VIEW1_HEADER_SEACTION = 12
        private val VIEW1_BUTTON1 = 13
        private val VIEW1_BUTTON2 = 14
        private val VIEW1_TIMING_DETAILS = 15
        private val VIEW1_TODAY_HOROSCOPE = 16
        private val VIEW1_RITUALS = 17
        private val VIEW1_MOMENTS = 18
        private val VIEW1_UPCOMING_TRANSITS = 19
        private val VIEW1_ADD_ONS = 20
        private val VIEW1_MOMENTS_DEFAULT = 21
        private val VIEW1_TIMELINE_CHART = 22
        private val VIEW1_GUIDE_TRIGGER = 23
        private val KEY_RITUALS_BANNER = 24
        private val COMMONTRIGGER = 25
        private val VIEW1_COMMONTRIGGER = 26
        private val VIEW1_GUIDETRIGGER = 27
        private val VIEW1_TIMELINECHART = 28
        private val FREE_VIEW1_TIMING_DETAILS = 29
        private val FREE_MOMENTS = 30
        private val KEY_DASHBOARD_BANNER = 31
        private val VIEW1_EMPTY = 32
        private val TODAY_AT_A_GLANCE_OLD = 33
        private val TODAY_AT_A_GLANCE = 34
        private val YOUR_BIRTH_CHART = 35
        private val HEADER_SEACTION = 36
        private val DASHBOARD_MOMENTS = 37
        private val ANCIENT_WISDOM = 38
        private val KNOW_YOURSELF = 39
        private val COSMIC_TIMELINE_CHART = 40
        private val RITUALS_TODAY = 41
        /**
         * Maps each item's type string to the view-type key that onCreateViewHolder dispatches on.
         * Adding a row kind needs a constant, a branch here and a branch there.
         */
        override fun getItemViewType(position: Int): Int {
            // The !! holds because RecyclerView only asks for view types of positions below
            // getItemCount, which is 0 while the list is null. Matching is exact and
            // case-sensitive.
            when (dashboardItemModel!![position].type) {
                "TIMING_DETAILS" -> {
                    return TIMING_DETAILS
                }
                "TODAY_HOROSCOPE" -> {
                    return TODAY_HOROSCOPE
                }
                "CALENDAR_TRIGGER" -> {
                    // The "CALENDAR_TRIGGER" string maps to CALENDAR_EVENTS, not to a constant of
                    // the same name.
                    return CALENDAR_EVENTS
                }
                "FREE_TIMELINE_CHART" -> {
                    // The "FREE_TIMELINE_CHART" string maps to VIEW1_TIMELINECHART (28). That
                    // constant is distinct from VIEW1_TIMELINE_CHART (22), which has its own
                    // holder and layout.
                    return VIEW1_TIMELINECHART
                }
                "FREE_COMMONTRIGGER" -> {
                    return VIEW1_COMMONTRIGGER
                }
                "MOMENTS" -> {
                    return MOMENTS
                }
                "NOW" -> {
                    return NOW
                }
                "GOOD_READS" -> {
                    return GOOD_READS
                }
                "UPCOMING_TRANSITS" -> {
                    return UPCOMING_TRANSITS
                }
                "RITUALS" -> {
                    return RITUALS
                }
                "UPDATES" -> {
                    return UPDATES
                }
                "ADVANCED_TOOLS" -> {
                    return ADVANCED_TOOLS
                }
                "TIMELINE_CHART" -> {
                    return TIMELINE_CHART

                }
                "VIEW1_HEADER_SEACTION" -> {
                    return VIEW1_HEADER_SEACTION

                }
                "HEADER_SEACTION" -> {
                    return HEADER_SEACTION

                }
                "YOUR_BIRTH_CHART" -> {
                    return YOUR_BIRTH_CHART

                }
                "FREE_VIEW1_TIMING_DETAILS" -> {
                    return FREE_VIEW1_TIMING_DETAILS
                }
                "FREE_MOMENTS" -> {
                    return FREE_MOMENTS

                }
                "VIEW1_BUTTON1" -> {
                    return VIEW1_BUTTON1
                }
                "VIEW1_BUTTON2" -> {
                    return VIEW1_BUTTON2
                }
                "COMMONTRIGGER" -> {
                    return COMMONTRIGGER
                }
                "FREE_VIEW1_GUIDE_TRIGGER" -> {
                    // The "FREE_VIEW1_GUIDE_TRIGGER" string maps to VIEW1_GUIDETRIGGER (27), not
                    // VIEW1_GUIDE_TRIGGER (23). The two inflate different guide trigger layouts.
                    return VIEW1_GUIDETRIGGER
                }
                "ANCIENT_WISDOM" -> {
                    return ANCIENT_WISDOM
                }
                "KNOW_YOURSELF" -> {
                    return KNOW_YOURSELF
                }
                "COSMIC_TIMELINE_CHART" -> {
                    return COSMIC_TIMELINE_CHART
                }
                "RITUALS_TODAY" -> {
                    return RITUALS_TODAY
                }
                "VIEW1_TIMING_DETAILS" -> {
                    return VIEW1_TIMING_DETAILS

                }
                "VIEW1_TODAY_HOROSCOPE" -> {
                    return VIEW1_TODAY_HOROSCOPE
                }
                "VIEW1_RITUALS" -> {
                    return VIEW1_RITUALS
                }
                "VIEW1_MOMENTS" -> {
                    return VIEW1_MOMENTS
                }
                "VIEW1_UPCOMING_TRANSITS" -> {
                    return VIEW1_UPCOMING_TRANSITS
                }
                "VIEW1_ADD_ONS" -> {
                    return VIEW1_ADD_ONS
                }
                "VIEW1_MOMENTS_DEFAULT" -> {
                    return VIEW1_MOMENTS_DEFAULT
                }
                "VIEW1_TIMELINE_CHART" -> {
                    return VIEW1_TIMELINE_CHART
                }
                "VIEW1_GUIDE_TRIGGER" -> {
                    return VIEW1_GUIDE_TRIGGER
                }
                "KEY_RITUALS_BANNER" -> {
                    return KEY_RITUALS_BANNER
                }
                "KEY_DASHBOARD_BANNER" -> {
                    return KEY_DASHBOARD_BANNER
                }
                "TODAY_AT_A_GLANCE" -> {
                    return TODAY_AT_A_GLANCE
                }

                "TODAY_AT_A_GLANCE_OLD" -> {
                    return TODAY_AT_A_GLANCE_OLD
                }
                "DASHBOARD_MOMENTS" -> {
                    return DASHBOARD_MOMENTS
                }
                else -> {
                    // Unknown types are shown as an empty row
                    println("Type else ==>" + dashboardItemModel!![position].type)
                    return VIEW1_EMPTY
                }
            }
        }

        override fun getItemCount(): Int {
            // A null list counts as 0 rows, so nothing is drawn before data is set.
            return dashboardItemModel?.size ?: 0
        }

        /**
         * Builds the holder for a view type only. Row data is not read here, so one holder may
         * later be reused for any item of the same type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == TIMING_DETAILS) {
                return ViewHolder1(parent.inflate(R.layout.item_dashboard_day_info_box_new))
            } else if (viewType == HEADER_SEACTION) {
                return ViewHolder1(parent.inflate(R.layout.item_dashboard_new_ui_day_info))
            } else if (viewType == VIEW1_TIMING_DETAILS) {
                return ViewHolderDayInfo(parent.inflate(R.layout.item_dashboard_new_day_info))
            } else if (viewType == FREE_VIEW1_TIMING_DETAILS) {
                // This uses the same holder and layout as VIEW1_TIMING_DETAILS but keeps its own
                // view type, so its views are pooled apart from that type.
                return ViewHolderDayInfo(parent.inflate(R.layout.item_dashboard_new_day_info))
            } else if (viewType == CALENDAR_EVENTS) {
                return ViewHolderCalendarTrigger(parent.inflate(R.layout.item_dashboard_calendar_trigger))
            } else if (viewType == TODAY_HOROSCOPE) {
                return ViewHolderTimeLine(parent.inflate(R.layout.item_dashboard_timeline_box))
            } else if (viewType == MOMENTS) {
                return MomentsViewHolder(parent.inflate(R.layout.item_moments_dashboard))
            } else if (viewType == DASHBOARD_MOMENTS) {
                return DashboardMomentsHelper(parent.inflate(R.layout.item_dashboard_moments_new))
            } else if (viewType == ANCIENT_WISDOM) {
                return AncientWisdomHelper(parent.inflate(R.layout.item_ancient_wisdom))
            } else if (viewType == KNOW_YOURSELF) {
                return KnowYourselfHelper(parent.inflate(R.layout.item_know_yourself))
            } else if (viewType == FREE_MOMENTS) {
                return ViewHolder2Momens(parent.inflate(R.layout.item_other_moments_free))
            } else if (viewType == VIEW1_MOMENTS_DEFAULT) {
                return ViewHolder2(parent.inflate(R.layout.item_other_moment))
            } else if (viewType == NOW) {
                return ViewHolder3(parent.inflate(R.layout.item_now))
            } else if (viewType == GOOD_READS) {
                return ViewHolder4(parent.inflate(R.layout.item_dashboard_articles))
            } else if (viewType == UPCOMING_TRANSITS) {
                return ViewHolder5(parent.inflate(R.layout.item_dashboard_upcoming_transit_box))
            } else if (viewType == RITUALS) {
                return ViewHolder6(parent.inflate(R.layout.item_dashboard_rituals_box))
            } else if (viewType == UPDATES) {
                return ViewHolder7(parent.inflate(R.layout.item_dashboard_updates_box))
            } else if (viewType == ADVANCED_TOOLS) {
                return ViewHolder10(parent.inflate(R.layout.item_add_ons))
            } else if (viewType == TIMELINE_CHART) {
                return ViewHolder9(parent.inflate(R.layout.item_dashboard_chart_box))
            } else if (viewType == COSMIC_TIMELINE_CHART) {
                return MomentsGraphViewHolder(parent.inflate(R.layout.item_moments_graph))
            } else if (viewType == RITUALS_TODAY) {
                return TodayRitualsViewHolder(parent.inflate(R.layout.item_today_rituals))
            } else if (viewType == VIEW1_TIMELINE_CHART) {
                return ViewHolderTimeLineNew(parent.inflate(R.layout.item_dashboard_new_timeline))
            } else if (viewType == VIEW1_GUIDE_TRIGGER) {
                return ViewHolderTriggerSection(parent.inflate(R.layout.dashboard_guide_trigger_box))
            } else if (viewType == KEY_RITUALS_BANNER) {
                return ViewHolderKeyRitualsSection(parent.inflate(R.layout.item_key_rituals))
            } else if (viewType == KEY_DASHBOARD_BANNER) {
                return ViewHolderDailyStatSection(parent.inflate(R.layout.item_key_rituals_list))
            } else if (viewType == COMMONTRIGGER) {
                return ViewHolderCommonTrigger(parent.inflate(R.layout.item_common_trigger))
            } else if (viewType == VIEW1_ADD_ONS) {
                return ViewHolderAddOns(parent.inflate(R.layout.item_dashboard_new_add_ons))
            } else if (viewType == VIEW1_HEADER_SEACTION) {
                return ViewHolderHeaderSection(parent.inflate(R.layout.item_dashboard_new_header_section))
            } else if (viewType == VIEW1_BUTTON1) {
                return ViewHolderButton1(parent.inflate(R.layout.item_dashboard_button_1))
            } else if (viewType == VIEW1_BUTTON2) {
                // VIEW1_BUTTON1 and VIEW1_BUTTON2 share a holder class but inflate different
                // layouts. They must stay separate view types, or a recycled button-1 view could
                // be bound to a button-2 row.
                return ViewHolderButton1(parent.inflate(R.layout.item_dashboard_button_2))
            } else if (viewType == VIEW1_MOMENTS) {
                return ViewHolderMoments(parent.inflate(R.layout.item_dashboard_moments))
            } else if (viewType == VIEW1_TODAY_HOROSCOPE) {
                return ViewHolderTodayHorscope(parent.inflate(R.layout.item_dashboard_new_today_horoscope))
            } else if (viewType == VIEW1_RITUALS) {
                return ViewHolderRituals(parent.inflate(R.layout.item_dashboard_new_rituals))
            } else if (viewType == VIEW1_UPCOMING_TRANSITS) {
                return ViewHolderTransitForToday(parent.inflate(R.layout.item_dashboard_transit_for_today))
            } else if (viewType == VIEW1_COMMONTRIGGER) {
                // This uses the same holder and layout as COMMONTRIGGER but is a separate view
                // type. It is reached through the "FREE_COMMONTRIGGER" string.
                return ViewHolderCommonTrigger(parent.inflate(R.layout.item_common_trigger))
            } else if (viewType == VIEW1_GUIDETRIGGER) {
                return ViewHolderTriggerSectionFree(parent.inflate(R.layout.dashboard_guide_trigger_box_new))
            } else if (viewType == VIEW1_TIMELINECHART) {
                return ViewHolderTimeLineFree(parent.inflate(R.layout.item_dashboard_timeline_free))
            } else if (viewType == TODAY_AT_A_GLANCE_OLD) {
                return ViewHolderTodayGlanceOld(parent.inflate(R.layout.item_dashboard_today_glance))
            } else if (viewType == TODAY_AT_A_GLANCE) {
                return ViewHolderTodayGlance(parent.inflate(R.layout.item_dashboard_today_glance_new))
            } else if (viewType == YOUR_BIRTH_CHART) {
                return ViewHolderBirthChart(parent.inflate(R.layout.item_dashboard_birth_chart))
            } else if (viewType == VIEW1_EMPTY) {
                return ViewEmpty(parent.inflate(R.layout.item_empty))
            } else {
                println("viewType else ==>" + viewType)
                return ViewHolder1(parent.inflate(R.layout.item_dashboard_day_info_box))
            }
        }

        inner class ViewHolder4(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * findViewById's result is assigned to a non-null type, so building this holder throws
             * if item_dashboard_articles lacks either id.
             */
            val tvMomentTitle: TextView = v.findViewById(R.id.tvMomentTitle)
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
        }

        /**
         * Building this holder throws at construction unless item_dashboard_upcoming_transit_box
         * has both layoutContainer and tvReadMore.
         */
        inner class ViewHolder5(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
        }

        /**
         * Building this holder throws at construction unless item_dashboard_rituals_box has both
         * layoutContainer and tvReadMore.
         */
        inner class ViewHolder6(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
            val tvReadMore: TextView = v.findViewById(R.id.tvReadMore)
        }

        /**
         * Building this holder throws if item_dashboard_updates_box lacks layoutContainer.
         */
        inner class ViewHolder7(v: View) : RecyclerView.ViewHolder(v) {
            val container: LinearLayout = v.findViewById(R.id.layoutContainer)
        }

        /**
         * This holder keeps no view references, since item_empty is inflated only as a placeholder
         * for unrecognised types.
         */
        inner class ViewEmpty(v: View) : RecyclerView.ViewHolder(v) {

        }

    }

}
