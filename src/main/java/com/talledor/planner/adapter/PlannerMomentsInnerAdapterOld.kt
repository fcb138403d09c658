/*
 * Binds a list of timing inner details into rows that show a start and end time, a title, an
 * optional tag, a type icon and a divider. RecyclerView creates each holder through
 * onCreateViewHolder, which also keeps the parent's context that onBindViewHolder needs for the
 * transparent color. Each bind resets every view it touches, because holders are reused across
 * positions. A tap on any row sends one fixed page key to the listener.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.TimingModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.visible

class PlannerMomentsInnerAdapterOld(val items: List<TimingModel.DetailsModel.Item.Detail.InnerDetail>, val listener: PlannerItemClickListener) :
        RecyclerView.Adapter<PlannerMomentsInnerAdapterOld.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so binding relies on RecyclerView having created a holder
     * before any bind.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(inflate(parent, R.layout.item_dashboard_moments_inner_old))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // Only the exact value "Y" highlights; both branches set a background so a recycled row
        // never keeps the highlight of an earlier item.
        if(item.highlightFlag=="Y"){
            holder.layoutItem.setBackgroundResource(R.drawable.moment_highlighter)

        }else{
            holder.layoutItem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
        holder.tvStartTime.text = item.startTime
        holder.tvEndTime.text = item.endTime
        // Clears the icon first, so a type other than the three matched below leaves the row
        // without an icon.
        holder.imageView.setImageResource(0)
        holder.tvText.text = item.title

        if(!item.momentTag.isNullOrEmpty()){
            holder.txtBestMoment.text=item.momentTag
            holder.txtBestMoment.visible()
        }else{
            holder.txtBestMoment.gone()
        }

        when (item.type) {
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

        // The page key is fixed, so every row opens the same destination whatever its item.
        holder.itemView.setOnClickListener {
            listener.goToPage("MOMENTS")
        }

        // For a list of 3, positions 0 and 1 show the divider and position 2, the last, hides it.
        if (items.lastIndex != position) {
            holder.tvDivider.visible()
        } else {
            holder.tvDivider.gone()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutItem = itemView.findViewById<LinearLayout>(R.id.layoutItem)
        val tvStartTime: TextView = itemView.findViewById(R.id.tvStartTime)
        val tvEndTime: TextView = itemView.findViewById(R.id.tvEndTime)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val tvDivider: TextView = itemView.findViewById(R.id.tvDivider)
        val txtBestMoment: TextView = itemView.findViewById(R.id.txtBestMoment)
    }
}
