/*
 * Lists moment-notification entries as a description next to a dot whose background drawable is
 * chosen by the entry's type.
 */
package com.talledor.planner.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.inflate
import com.talledor.utils.visible

class NotifConuntAdapter(val items: List<Models.DashboardModel.DetailsModel.Item.DayInfoDetailsModel.InnerDetailsModel>) : RecyclerView.Adapter<NotifConuntAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_moment_notif_count))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val model = items[position]

            holder.txtContent.text = model.description

            // The dot is made visible on every bind, whatever the type.
            holder.tvDot.visible()
            // Only the three listed types set a drawable. Any other type leaves the background
            // unchanged, so a recycled row keeps the drawable from its earlier binding, or the
            // layout default if it has none.
            when (model.type) {
              "SILENCE"->{
                  holder.tvDot.setBackgroundResource(R.drawable.circle_silence)
              }
              "PRODUCTIVITY" ->{
                  holder.tvDot.setBackgroundResource(R.drawable.circle_productivity)
              }
              "GOLDEN" ->{
                  holder.tvDot.setBackgroundResource(R.drawable.circle_golden)

              }

          }

        } catch (e: Exception) {
            // Any exception during binding is printed and swallowed, so a bad entry leaves its row
            // partly filled instead of crashing the list.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both views are found once when the holder is created and reused on each bind.
     */
    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        val txtContent = itemView.findViewById(R.id.txtContent) as TextView
        val tvDot = itemView.findViewById(R.id.tvDot) as TextView
    }
}
