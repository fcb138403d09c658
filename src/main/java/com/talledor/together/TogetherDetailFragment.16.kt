package com.talledor.together

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TogetherDetailFragment : Fragment() {

    /**
     * Lists category rows, each holding its own nested list of moments. tvDescription is one view
     * outside the list, shared by every row.
     */
    @SuppressLint("SetTextI18n")
    inner class MomentsInnerAdapter(
        val tvDescription: TextView,
        val items: List<Models.MomentsModels.Details.Detail>
    ) : RecyclerView.Adapter<MomentsInnerAdapter.ViewHolder>() {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val cal: Calendar = Calendar.getInstance()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MomentsInnerAdapter.ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_item_together_inneritem))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MomentsInnerAdapter.ViewHolder, position: Int) {
            val detail = items[position]
            holder.tvTitle.text=detail.category
            // Every bind overwrites the shared text. Only the last row's bind can make it visible,
            // and only when its subtitle is non-empty.
            tvDescription.text=detail.subTitle
            // The shared description is only shown under the last category
            if (position == items.lastIndex) {
                if (!detail.subTitle.isNullOrEmpty()) {
                   tvDescription.visible()
                } else {
                    tvDescription.gone()
                }
            } else {
                tvDescription.gone()
            }
            // The nested list is laid out in full inside the row, so the outer list does all the
            // scrolling. A new layout manager and adapter are set on every bind.
            holder.recyclerView_Moments.setHasFixedSize(true)
            holder.recyclerView_Moments.isNestedScrollingEnabled = false
            holder.recyclerView_Moments.layoutManager =  LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            holder.recyclerView_Moments.adapter = RecyclerAdapter(detail.innerDetails)
            if (!detail.categoryColour.isNullOrEmpty()) {
                // mutate() gives this row its own drawable, so the tint does not spread to other
                // views sharing the same background state.
                val wrappedDrawable = DrawableCompat.wrap(holder.llHighLightBg.background).mutate()
                // categoryColour is expected as hex digits without '#', e.g. "FF8800".
                // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + detail.categoryColour));

                holder.llHighLightBg.setBackgroundDrawable(wrappedDrawable)

                holder.tvTitle.text = detail.category

            }
            holder.imgSession.load( CreatePreSignedUrl.gets3Imageurl(URL(detail.categoryImage).file) )
        }


        override fun getItemCount(): Int = items.size

        private inner class RecyclerAdapter(
            val items: List<Models.MomentsModels.Details.Detail.InnerDetail>
        ) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerAdapter.ViewHolder {
                return ViewHolder(parent.inflate(R.layout.item_moment_details_inner))
            }

            @SuppressLint("SetTextI18n")
            inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
                val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
                val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
                val imageView: ImageView = itemView.findViewById(R.id.imageView)
                val tvText: TextView = itemView.findViewById(R.id.tvText)
                val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
                val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
                val txtEndAMPM: TextView = itemView.findViewById(R.id.txtEndAMPM)
                val txtStartAMPM: TextView = itemView.findViewById(R.id.txtStartAMPM)
                val cardViewReminder: RelativeLayout = itemView.findViewById(R.id.cardViewReminder)

            }

            override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val cal = Calendar.getInstance()
                val detail = items[position]
                // A divider is drawn between rows but not after the last one.
                if (position != items.lastIndex) {
                    holder.tvDivider.visible()
                } else {
                    holder.tvDivider.gone()
                }

                holder.cardViewReminder.gone()
                // A time such as "10:30 AM" is split into "10:30" for the time view and "AM" for
                // the marker view.
                if(detail.startTime.split(" ").size > 1)
                    holder.txtStartAMPM.text = detail.startTime.split(" ")[1]
                if(detail.endTime.split(" ").size > 1)
                    holder.txtEndAMPM.text = detail.endTime.split(" ")[1]
                holder.tvStartTime.text = detail.startTime.split(" ")[0]
                holder.tvEndTime.text = detail.endTime.split(" ")[0]

                // Clears the icon so a recycled row whose type is not one of the three below shows
                // no icon.
                holder.imageView.setImageResource(0)
                holder.tvText.text = detail.type
                holder.img_right_arrow.gone()
                // Both dates must match "yyyy-MM-dd HH:mm:ss", or parse throws ParseException.
                // They are read in the device's default time zone.
                cal.time = sdf.parse(detail.startTimeFrmt.date)
                val startTime = cal.timeInMillis
                cal.time = sdf.parse(detail.endTimeFrmt.date)
                val endTime = cal.timeInMillis
                // Duration of the moment in minutes
                val diff = (endTime - startTime) / 1000 / 60
                // For 09:00:00 to 09:45:00 the difference is 2,700,000 ms, shown as "45" followed
                // by the minutes string. Partial minutes are truncated, so 89 seconds shows 1.
                holder.tvText.text = "$diff ${requireActivity().getString(R.string.str_mins)}"

                when (detail.type) {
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
                holder.itemView.setOnClickListener {
                }
                // Highlighted rows get a shape by position: a single row gets all corners rounded,
                // the first row the top corners, the last row the bottom corners, and middle rows
                // none.
                if (detail.highlightFlag == "Y")
                    if (position == items.lastIndex) {
                        if (position == 0 && items.size == 1)
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_corners)
                        else
                            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_bottom)
                    } else if (position == 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter_top)
                    } else if (position != items.lastIndex && position != 0) {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    } else {
                        holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
                    }
                else
                    holder.layoutItem.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            android.R.color.transparent
                        )
                    )
            }

            override fun getItemCount(): Int = items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val imgSession: ImageView = itemView.findViewById(R.id.imgSession)
            val recyclerView_Moments: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
            val llHighLightBg: LinearLayoutCompat =
                itemView.findViewById(R.id.llHighLightBg)
        }
    }

    /**
     * Each row shows an alert's description and sub-text, with a Lottie animation chosen by its
     * key.
     */
    private inner class TogetherAlertAdapter(val items: List<Models.CalendarModel.DetailsModel.DayEmojisListModel>) :
        RecyclerView.Adapter<TogetherAlertAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_together_alert))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            holder.tvDescription.text = model.subText
            holder.tvTitle.text = model.description

            // Keys are matched exactly, and each maps to an animation asset by file name. An
            // unknown key sets no animation.
            when(model.key){
                "AMBER_RED"->holder.lottieAnim.setAnimation("binge.lottie")
                "CROWN" -> holder.lottieAnim.setAnimation("crown.lottie")
                "AMBER_AMBER" -> holder.lottieAnim.setAnimation("wavelength.lottie")
                "AMBER_GREEN" -> holder.lottieAnim.setAnimation("aggree.lottie")
                "GREEN_RED" -> holder.lottieAnim.setAnimation("heart.lottie")
                "GREEN_GREEN" -> holder.lottieAnim.setAnimation("strikeoff.lottie")
                "RED_RED" -> holder.lottieAnim.setAnimation("aeroplanemode.lottie")
            }

        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
            val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
            val lottieAnim: LottieAnimationView = itemView.findViewById(R.id.lottieAnim)
        }
    }


}
