/*
 * Shows a list of good-day entries, each row with a title and an icon loaded from a URL built from
 * the item's image path. Tapping a row passes a fixed page key, the item's muhurtaId and its title
 * to the click listener. The adapter only reads its list, so it never changes the item count.
 */
package com.talledor.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.planner.listener.PlannerItemClickListener
import com.talledor.planner.model.GoodDayForModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load
import java.net.URL
import javax.inject.Singleton

@Singleton
class GoodDayAdapter(
    val items: List<GoodDayForModel.DetailsModel.Item>,
    val listener: PlannerItemClickListener
) :
    RecyclerView.Adapter<GoodDayAdapter.ViewHolder>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_good_day_for))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as a malformed imagePath making URL() throw, is
        // printed and skipped, which can leave the row partly bound.
        try {
            val item = items[position]
            holder.txtTitle.text = item.title

            holder.imgIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(item.imagePath).file))

            // The lambda captures this position's item, so a rebound holder gets a new listener
            // for its new item.
            holder.llTopLayer.setOnClickListener {
                listener.goToPage(
                    "MUHURTHA_FINDER",
                    item.muhurtaId,
                    item.title
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder. Each cast fails at creation if the layout lacks the id
     * or uses another view type.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon =
            itemView.findViewById(R.id.imgIcon) as ImageView
        val txtTitle =
            itemView.findViewById(R.id.txtTitle) as TextView
        val llTopLayer =
            itemView.findViewById(R.id.llTopLayer) as LinearLayoutCompat
    }
}
