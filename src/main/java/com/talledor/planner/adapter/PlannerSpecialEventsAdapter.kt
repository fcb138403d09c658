/*
 * Binds calendar hint models into rows of text plus a marker chosen by the model's type, either a
 * colored dot or a remotely loaded image. The type is compared case-insensitively; the image field
 * is then read either as a color name or as a URL whose path is turned into a pre-signed image
 * address. A tap forwards the model's info type to the listener and logs an analytics event named
 * from it. An exception during a bind is printed and leaves that row partly bound.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.CalendarModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PlannerSpecialEventsAdapter(val items: List<CalendarModel.DetailsModel.CalendarHintModel>, val listener: PlannerItemClickListener) :
    RecyclerView.Adapter<PlannerSpecialEventsAdapter.ViewHolder>() {

    /**
     * Taken from the parent each time a holder is created.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(inflate(parent, R.layout.item_calendar_hint))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Wraps the whole bind, so a failure at any step skips the remaining steps for that row,
        // including setting the click listener.
        try {
            val model = items[position]
            holder.txtContent.text = model.text
            if(model.type.equals("ColorCode", ignoreCase = true)){
                holder.imgCrown.gone()
                holder.tvDot.visible()
                // Color names are matched exactly as written in upper case; any other value sets
                // no dot background here.
                when(model.image){
                    "RED" -> {
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_red)
                    }
                    "AMBER" -> {
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_amber)
                    }
                    "GREEN" -> {
                        holder.tvDot.setBackgroundResource(R.drawable.circle_day_green)
                    }
                }
            }else if(model.type.equals("ImageText", ignoreCase = true)){
                holder.tvDot.gone()
                holder.imgCrown.visible()
                // URL.file is the path plus any query string; a malformed image value throws here
                // and is only printed, so the rest of the bind still runs.
                try {
                    // Only the path and query of the stored URL reach
                    // CreatePreSignedUrl.gets3Imageurl; its host is dropped.
                    holder.imgCrown.load(CreatePreSignedUrl.gets3Imageurl(URL(model.image).file))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            holder.llTopLayer.setOnClickListener {
                listener.goToPage("CROWN_DETAILS", model.infoType)
                // Lowercasing with Locale.ROOT keeps the event name the same in every device
                // language; an info type of "Crown" logs "planner_crown".
                event("planner_${model.infoType.lowercase(Locale.ROOT)}")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtContent: TextView = itemView.findViewById(R.id.txtContent)
        val tvDot: TextView = itemView.findViewById(R.id.tvDot)
        val imgCrown=itemView.findViewById<ImageView>(R.id.imgCrown)
        val llTopLayer=itemView.findViewById<RelativeLayout>(R.id.llTopLayer)
    }
}
