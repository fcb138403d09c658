package com.talledor.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import timber.log.Timber

class PlannerFragment : Fragment() {

    /**
     * Every field defaults to an empty string, so the class can be built with no arguments.
     */
    data class SpecialProfilesModel(
        val ProfileId: String = "",
        val ProfileName: String = "",
        val UserToken: String = "",
        val ProfileImagePath: String = "",
        val ProfileType: String = "",
        val ProfileDisplayName: String = ""
    )

    private inner class TodayAtGlanceAdapter(val items: List<Models.MomentsModels.Details.Detail>) :
        RecyclerView.Adapter<TodayAtGlanceAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_today_at_a_glance))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val data = items[position]


            holder.tv_sec_title.text = data.sectionTitle
            // Hide first, then show only when there is a title, so a recycled holder never keeps
            // the visibility of the row it showed before.
            holder.tv_sec_title.gone()
            if (!data.sectionTitle.isNullOrEmpty()) {
                holder.tv_sec_title.visible()
            }

            holder.tv_title.text = data.title
            holder.tv_desc.text = data.description
            // A null or empty link makes the tap do nothing. Exceptions are logged rather than
            // rethrown, so a link no installed app can open, or a tap while detached, will not
            // crash.
            holder.itemView.setOnClickListener {
                try {
                    if (!data.link.isNullOrEmpty()) {
                        // Only a linkType of exactly "deep_link" goes through canOpenUrl; any
                        // other value, including null, opens the link with an ACTION_VIEW intent.
                        if (data.linkType.equals("deep_link")) {
                            requireActivity().canOpenUrl(data.link, "Y")
                        } else {
                            activity?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(data.link)
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Both branches set visibility, so a recycled holder never shows a button left over
            // from an earlier row.
            if (!data.buttonText.isNullOrEmpty()) {
                holder.tv_button.text = data.buttonText
                holder.lay_button.visible()
            } else {
                holder.lay_button.gone()
            }

            val height = setHeight(holder.tv_title.text.length)

            // Long titles get a smaller font
            if (height > 800) {
                holder.tv_title.textSize = 14f
            } else {
                holder.tv_title.textSize = 18f
            }

            // Each row gets a fixed pixel height from the title length, instead of wrapping its
            // content.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )

            layoutParams.setMargins(
                dpToPx(16),
                0,
                dpToPx(16),
                0
            )

            holder.lay_main.layoutParams = layoutParams

        }

        /**
         * With UNSPECIFIED specs the text is measured unwrapped, at its natural single-line
         * height, then multiplied by 5. For example, a measured height of 40 px returns 200.
         */
        private fun calculateItemHeight(data: String): Int {
            val textView = TextView(context)
            textView.text = data
            textView.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )

            val h = textView.measuredHeight * 5
            println("height size ==> $h")

            return h
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val lay_main: LinearLayoutCompat = itemView.findViewById(R.id.lay_main)
            val tv_sec_title: AppCompatTextView = itemView.findViewById(R.id.tv_sec_title)
            val tv_title: AppCompatTextView = itemView.findViewById(R.id.tv_title)
            val tv_desc: AppCompatTextView = itemView.findViewById(R.id.tv_desc)
            val tv_button: TextView = itemView.findViewById(R.id.tv_button)
            val lay_button: RelativeLayout = itemView.findViewById(R.id.lay_button)
        }
    }

    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.MomentsModels.Details.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inneritem))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            holder.tvTitle.text = data.category

            // tvDescription is one view shared by every row, so the most recent bind sets its text
            // and visibility. It shows only when the row just bound is the last one and has a
            // non-empty subTitle.
            tvDescription.text = data.subTitle
            if (position == items.lastIndex && !data.subTitle.isNullOrEmpty()) {
                tvDescription.visible()
            } else {
                tvDescription.gone()
            }

            // A new layout manager and adapter are attached on every bind, so the inner list
            // always matches this row's innerDetails. Nested scrolling is off so the inner list
            // does not scroll separately from the outer one.
            holder.recyclerView_Moments.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = RecyclerAdapter(data.innerDetails)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
            val recyclerView_Moments =
                itemView.findViewById<RecyclerView>(R.id.recyclerView_Moments)!!
        }

        private inner class RecyclerAdapter(val items: List<Models.MomentsModels.Details.Detail.InnerDetail>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inner_old))
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val data = items[position]

                // Only the exact value "Y" highlights. Every other value sets a transparent
                // background, which also clears a highlight left on a recycled holder.
                if (data.highlightFlag == "Y")
                    holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                else
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            activity!!,
                            android.R.color.transparent
                        )
                    )

                holder.tvStartTime.text = data.startTime
                holder.tvEndTime.text = data.endTime
                // Clearing first leaves no icon for a type other than the three matched below,
                // instead of a recycled one.
                holder.imageView.setImageResource(0)

                holder.tvText.text = data.title

                when (data.type) {
                    "Silence" -> holder.imageView.setImageResource(R.drawable.ic_silence_moment)
                    "Productivity" -> holder.imageView.setImageResource(R.drawable.ic_productivity_moment)
                    "Golden" -> holder.imageView.setImageResource(R.drawable.ic_golden_moment)
                }

                holder.itemView.setOnClickListener {
                    openMomentDetails()
                }

                //lastItem check
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }

            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem = itemView.findViewById<LinearLayout>(R.id.layoutItem)!!
                val tvStartTime = itemView.findViewById<TextView>(R.id.tvStartTime)!!
                val tvEndTime = itemView.findViewById<TextView>(R.id.tvEndTime)!!
                val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
                val tvText = itemView.findViewById<TextView>(R.id.tvText)!!
                val tvDivider = itemView.findViewById<TextView>(R.id.tvDivider)!!
            }
        }
    }

}
