/*
 * Shows moments grouped by category in a vertical list. Each outer row holds a category title and
 * its own nested RecyclerView, and an inner adapter draws that category's entries. Each entry
 * shows start and end times, a title, an icon chosen by type, an optional tag, a highlight
 * background and a divider. Outer rows slide in from below when the bound position is past the
 * last one bound, and from above otherwise. The animation is cleared when a row leaves the window.
 * setData swaps in a whole new list and redraws every row.
 */
package com.talledor.moments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.communicator.ICallBack
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MomentsAdapterOld(
    private val activity: Activity,
    private var momentItemsModel: List<MomentsModel.DetailModel.ItemModel.CategoryModel>,
    private val listener: ICallBack
) : RecyclerView.Adapter<MomentsAdapterOld.ViewHolder>() {

    /**
     * The position bound most recently. It starts at -1, so the first bind always counts as moving
     * down.
     */
    private var lastPosition = -1

    /**
     * Only the list reference is replaced. notifyDataSetChanged then rebinds every visible row,
     * because no finer change events are sent.
     */
    fun setData(model: List<MomentsModel.DetailModel.ItemModel.CategoryModel>) {
        momentItemsModel = model
        notifyDataSetChanged()
    }

    override fun getItemCount() = momentItemsModel.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_moment_detail_old))
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops a running slide, so a recycled view does not carry an unfinished animation into
        // its next bind.
        holder.itemView.clearAnimation()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, binding position 5 right after 4 uses up_from_bottom, and binding 3 after 5
        // uses down_from_top.
        val animation = AnimationUtils.loadAnimation(
            activity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position

        val model = momentItemsModel[position]
        holder.tvTitle.text = model.category

        // Every bind sets a new layout manager and a new inner adapter. This way a recycled row
        // never keeps the entries of the category it showed before.
        with(holder.recyclerView) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = RecyclerAdapter(model.innerDetails)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView_Moments)
    }

    /**
     * An inner class so it can use the outer activity to resolve the transparent color.
     */
    private inner class RecyclerAdapter(
        val items: List<MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel>
    ) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_dashboard_moments_inner_old))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]

            // Only an exact "Y" gets the highlight drawable. Any other value, including null, sets
            // a transparent background, which also wipes a highlight left on a recycled view.
            if (model.highlightFlag.equals("Y")) {
                holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)
            } else {
                holder.layoutItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        android.R.color.transparent
                    )
                )
            }
            holder.tvStartTime.text = model.startTime
            holder.tvEndTime.text = model.endTime
            // The icon is cleared first, so a type other than the three listed below shows no
            // image instead of an icon from an earlier bind.
            holder.imageView.setImageResource(0)
            holder.tvText.text = model.title
            gone(holder.img_right_arrow)

            // The tag view is shown only when the tag is neither null nor empty.
            if (!model.momentTag.isNullOrEmpty()) {
                holder.txtBestMoment.text = model.momentTag
                visible(holder.txtBestMoment)
            } else {
                gone(holder.txtBestMoment)
            }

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
            // Every entry gets a divider except the last one in its category.
            if (position != items.lastIndex) {
                visible(holder.tvDivider)
            } else {
                gone(holder.tvDivider)
            }

        }

        override fun getItemCount() = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val layoutItem: LinearLayout = itemView.findViewById(R.id.layoutItem)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
            val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvText: TextView = itemView.findViewById(R.id.tvText)
            val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
            val img_right_arrow: ImageView = itemView.findViewById(R.id.img_right_arrow)
            val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
        }
    }

    /**
     * Parses the receiver with the given pattern, which defaults to UTC. SimpleDateFormat.parse
     * throws ParseException when the text does not match. As a member extension, it can be called
     * only inside this adapter's scope.
     */
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC"),

        ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone

        println(":// String.toDate " + parser.calendar)
        return parser.parse(this)
    }

}
