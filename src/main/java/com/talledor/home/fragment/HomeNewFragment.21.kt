package com.talledor.home.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener, OnProfileSelectListener {

    private lateinit var img_day_bg: ImageView

    lateinit var calendar: Calendar

    lateinit var dashboardAdapter: DashboardAdapter

    private var timeLineLoaded = false
    private lateinit var serverFormat: SimpleDateFormat

    private lateinit var todayColor: String

    // Week strip of day cells; a click on an unlocked day selects it and reloads the dashboard.
    private inner class WeekAdapter(
        val indexForParent: Int,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>,
        val crownLink: String = ""
    ) : RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

        /**
         * Formats only the day of month, in the user's chosen language locale. For example, a day
         * of 05 formats as "05" and toInt turns it into 5.
         */
        private val localFormat = SimpleDateFormat("dd", Locale(getPrefs().selectlanguagecode))

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKey: TextView = itemView.findViewById(R.id.tvKey)
            val tvDay: TextView = itemView.findViewById(R.id.tvDay)

            val tvDot: TextView = itemView.findViewById(R.id.tvDot)

            val select_date: ImageView = itemView.findViewById(R.id.select_date)
            val lay_selecct_date: LinearLayoutCompat =
                itemView.findViewById(R.id.lay_selecct_date)
            val imgCrown: LottieAnimationView = itemView.findViewById(R.id.imgCrown)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekAdapter.ViewHolder {
            val view =
                parent.inflate(R.layout.item_dashboard_calendar_date_new)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = items[position]
                holder.tvKey.text = data.day
                // A null date throws here and the catch below logs it, leaving this recycled cell
                // with whatever the previous bind put on it. serverFormat must already be
                // initialised before any bind.
                val strToDate = serverFormat.parse(data.date!!)
                println(" Before Convert Date ==> " + localFormat.format(strToDate) + "")
                val daycount = localFormat.format(strToDate).toInt()
                println(" After Convert Date ==> $daycount")
                holder.tvDay.text = "" + daycount

                // Reset first because holders are recycled. The crown ends up visible or invisible
                // further down, so gone only remains if binding throws before then.
                holder.imgCrown.gone()
                holder.tvDot.gone()

                // The highlighted day also tints the fragment-wide img_day_bg, so if several items
                // are flagged, the last one bound sets it. The tint is only applied outside night
                // mode, or when the saved mode is LIGHT.
                if (data.todayHighlightFlag == "Y") {

                    when (data.colorText) {
                        "RED" -> {
                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.red_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                        }

                        "GREEN" -> {

                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.green_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                        }

                        "AMBER" -> {

                            if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                    "LIGHT",
                                    true
                                )

                            ) {
                                img_day_bg.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.amber_day_g1
                                    )
                                )
                            }

                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                        }
                    }

                    // A null colorText throws here after the tint is set. The exception is caught,
                    // which skips the select marker and text colour below.
                    todayColor = data.colorText!!
                    if (requireContext().isNightModeEnabled()) {
                        holder.select_date.invisible()
                    } else {
                        holder.select_date.visible()
                        holder.select_date.setBackgroundResource(R.drawable.ic_calendar_select_date_highlighter_white)
                    }
                    holder.tvDot.invisible()
                    holder.tvKey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_day_select
                        )
                    )
                } else {

                    // A colorText other than RED, GREEN or AMBER matches no case, so the circle
                    // background is not set by this bind.
                    when (data.colorText) {
                        "RED" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                        }

                        "GREEN" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                        }

                        "AMBER" -> {
                            holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                        }
                    }
                    holder.lay_selecct_date.setBackgroundResource(android.R.color.transparent)
                    holder.tvKey.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_day_select
                        )
                    )
                    holder.select_date.invisible()
                    holder.tvDot.gone()

                }

                // The crown uses invisible rather than gone, so the cell keeps the crown's space.
                if (data.crownFlag == "Y") {
                    holder.imgCrown.visible()
                } else {
                    holder.imgCrown.invisible()
                }


                holder.itemView.setOnClickListener {
                    try {

                        // A subscription unlocks every day. Without one, only items whose
                        // unlockDays is "Y" (any case) can be selected; anything else opens
                        // SubscriptionActivity.
                        if (Pricing.hasSubscription() || data.unlockDays.equals("Y", true)) {

                            // Every item is cleared first so only one day carries the highlight.
                            // The flags live on the shared model items, so the change survives a
                            // rebind.
                            for (pos in items) {
                                pos.todayHighlightFlag = "N"
                            }

                            data.todayHighlightFlag = "Y"
                            img_day_bg.visible()

                            when (data.colorText) {
                                "RED" -> {

                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_day_g1
                                            )
                                        )
                                    }

                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_red)
                                }

                                "GREEN" -> {

                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.green_day_g1
                                            )
                                        )
                                    }
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_green)
                                }

                                "AMBER" -> {
                                    if (!requireContext().isNightModeEnabled() || getPrefs().selectedMode.equals(
                                            "LIGHT",
                                            true
                                        )

                                    ) {
                                        img_day_bg.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.amber_day_g1
                                            )
                                        )
                                    }
                                    holder.tvDay.setBackgroundResource(R.drawable.circle_day_amber)
                                }
                            }


                            // The parent dashboard row is rebound rather than this adapter, so the
                            // whole week strip is redrawn from the updated highlight flags.
                            dashboardAdapter.notifyItemChanged(indexForParent)
                            // The flag is reset before the reload so the timeline is loaded again
                            // for the newly selected date.
                            timeLineLoaded = false
                            // This parse uses its own fixed yyyy-MM-dd pattern in Locale.US, not
                            // serverFormat, so the date string has to match that pattern as well.
                            calendar.time =
                                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(data.date!!)

                            println(":// dashboardData called 3 ")
                            event("home_day_change", false)
                            getDashboard("public")
                        } else {
                            // If the fragment is detached, activity is null and the click does
                            // nothing.
                            activity?.let { activity -> activity.gotoActivity(SubscriptionActivity::class) }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int = items.size
    }



}
