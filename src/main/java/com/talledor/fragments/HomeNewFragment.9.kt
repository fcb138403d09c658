package com.talledor.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener {

    /**
     * Shared by the adapters below to read "yyyy-MM-dd" dates. SimpleDateFormat is not
     * thread-safe, so it should only be used from the main thread, as onBindViewHolder is.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * These are static: their values outlive any single fragment instance and are shared by all of
     * them.
     */
    companion object {
        var fromLocationSettings = false
        var isRefresh = false
        var onRefreshListener: OnHomeRefreshListener? = null
    }

    /**
     * Binds one calendar cell per day Detail.
     */
    inner class WeekAdapter(
        val indexForParent: Int,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) : RecyclerView.Adapter<WeekAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_dashboard_calendar_date))

        override fun getItemCount() = items.size

        private val localFormat = SimpleDateFormat("dd", Locale.US)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val mItem = items[position]

                holder.tvKey.text = mItem.day
                // A null date or one that does not parse throws here. The rest of the bind is then
                // skipped and the error is only logged.
                val date: Date = serverFormat.parse(mItem.date!!)!!
                // Shows the day of the month padded to two digits, so day 7 displays as "07".
                holder.tvDay.text = localFormat.format(date)

                // Views are recycled, so clear both backgrounds first. A colorText other than RED,
                // AMBER or GREEN leaves the cell without a background.
                holder.tvDay.background = null
                holder.tvDot.background = null


                // Only an exact "Y" counts as today. Today gets a filled day background; every
                // other day gets a coloured dot instead.
                if (mItem.todayHighlightFlag.equals("Y")) {

                    when (mItem.colorText) {
                        "RED" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_red)
                        "AMBER" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_amber)
                        "GREEN" -> holder.tvDay.setBackgroundResource(R.drawable.ic_day_high_light_green)
                    }

                } else {
                    when (mItem.colorText) {
                        "RED" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                        "AMBER" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                        "GREEN" -> holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    }
                }

                holder.itemView.setOnClickListener(DayClickListener(this, mItem))

            } catch (e: Exception) {
                Timber.e(e)
            }
        }


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvKey: TextView = itemView.findViewById(R.id.tvKey)
            val tvDay: TextView = itemView.findViewById(R.id.tvDay)
            val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        }

    }

    /**
     * tvDescription is one view outside this list, shared by every row.
     */
    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.DashboardModel.DetailsModel.Item.Detail>
    ) :
        RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val model = items[position]

            holder.tvTitle.text = model.category
            // Each bind overwrites the shared text. Visibility is decided per bind, so the
            // description ends up showing only when the last item is bound and has a non-empty
            // subTitle.
            tvDescription.text = model.subTitle
            if (position == items.lastIndex) {
                if (model.subTitle.isNotEmpty()) {
                    tvDescription.visible()
                } else {
                    tvDescription.gone()
                }
            } else {
                tvDescription.gone()
            }
            // The inner list never scrolls by itself. A new layout manager and adapter are created
            // on every bind, so nothing carries over from a recycled row.
            holder.recyclerView_Moments.setHasFixedSize(true)

            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            holder.recyclerView_Moments.adapter = RecyclerAdapter(model.innerDetails)

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
        }

        inner class RecyclerAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.Detail.InnerDetailModel>) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(parent.inflate(R.layout.item_dashboard_moment_inner))

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val model = items[position]
                if (model.highlightFlag == "Y") {
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                } else {
                    // Throws if the fragment is no longer attached to an activity.
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            activity!!, android.R.color.transparent
                        )
                    )
                }
                println(":// start time ${model.startTime}")
                holder.tvStartTime.text = model.startTime
                holder.tvEndTime.text = model.endTime
                // Clears the icon first, so a type other than the three below shows no image.
                holder.imageView.setImageResource(0)
                holder.tvText.text = model.title
                when (model.type) {
                    "Silence" -> {
                        holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    }
                    "Productivity" -> {
                        holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    }
                    "Golden" -> {
                        holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                    }
                }

                holder.itemView.setOnClickListener(InnerMomentClickListener(this))
                // Dividers go between rows, never after the last one.
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            }
        }
    }

}
