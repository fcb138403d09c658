/*
 * Shows one row per colour-keyed percentage item. Each row has a progress bar animated to the
 * percentage, a percentage label, a member count and a day label chosen by the key. The context
 * saved when a holder is created is used at bind time to load drawables and strings. Tapping a
 * row's top layer passes that row's key to the listener in a map under "Type".
 */
package com.talledor.enterprise.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.utils.inflate

import javax.inject.Singleton

@Singleton
class AllDayPercentageAdapter(

    val items: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel>,
    val dayType : String,
    val listener: IClickListener
) : RecyclerView
.Adapter<AllDayPercentageAdapter.ViewHolder>() {

    // This is set in onCreateViewHolder, and RecyclerView creates a holder before binding it, so
    // it is set before onBindViewHolder reads it.
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_all_day_percentage))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is only printed, and the row keeps whatever was already set
        // on it.
        try {
            val item = items[position]


            // Keys match case-sensitively. Any key other than GREEN, RED or AMBER leaves the bar
            // with no progress drawable and leaves the label showing whatever a recycled row held
            // before.
            var progressDrawable : Drawable? = null
            if (item.key.equals("GREEN")){
                 progressDrawable = context.getDrawable(R.drawable.green_progress_drawable)
                holder.txtGroupDay.text = context.resources.getString(R.string.str_green_day)
            }else  if (item.key.equals("RED")){
                progressDrawable = context.getDrawable(R.drawable.red_progress_drawable)
                holder.txtGroupDay.text = context.resources.getString(R.string.str_red_day)
            }else  if (item.key.equals("AMBER")){
                progressDrawable = context.getDrawable(R.drawable.amber_progress_drawable)
                holder.txtGroupDay.text = context.resources.getString(R.string.str_amber_day)
            }

            holder.progressBar.progressDrawable = progressDrawable

            // Animates from the bar's current progress to the whole-number part of the percentage
            // over 100 ms, so 72.6 becomes 72. The label below uses the same truncation, so the
            // bar and the text agree.
            val anim: ObjectAnimator =
                ObjectAnimator.ofInt(
                    holder.progressBar,
                    "progress",
                    item.percentage.toFloat().toInt())
            anim.setDuration(100) //in milliseconds
            anim.setInterpolator(DecelerateInterpolator())
            anim.start()

            holder.progress_text.text = "${item.percentage.toFloat().toInt()}%"

            holder.txtMembersCount.text = item.totalCount


         holder.lay_percentage.height

            // Each click sends a new map holding a single entry, the key of the item bound to this
            // row.
            holder.rlTopLayer.setOnClickListener {
                val map = HashMap<String, String>()
                map["Type"] = item.key
                listener.itemClick(map)

                System.out.println(":// rlTopLayer "+item.key)
                System.out.println(":// rlTopLayer "+item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val progress_text: TextView = itemView.findViewById(R.id.progress_text)
        val txtGroupDay: TextView = itemView.findViewById(R.id.txtGroupDay)
        val txtMembersCount: TextView = itemView.findViewById(R.id.txtMembersCount)
        val rlTopLayer: RelativeLayout = itemView.findViewById(R.id.rlTopLayer)
        val lay_percentage: LinearLayoutCompat = itemView.findViewById(R.id.lay_percentage)
    }
}
