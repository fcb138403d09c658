/*
 * Binds each detail item to a category tile with an icon and a title, and starts an activity
 * directly when the tile is tapped. An id equal to MEMBER_EXCLUSIVE_WEBINAR, ignoring letter case,
 * records the event discover_member_exclusive_webinar and opens VideoListActivity. Any other id
 * opens DiscoverSeeAllActivity with the id passed under the key CategoryType. The context stored
 * in onCreateViewHolder is cast to Activity at click time, so the list must be hosted in an
 * Activity context.
 */
package com.talledor.discover.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.discover.listener.DiscoverItemClickListener
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.ui.DiscoverSeeAllActivity
import com.talledor.discover.ui.VideoListActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.loadGlideCache
import java.net.URL

class DiscoverCategoryAdapter(
    val items: List<DiscoverLandingModel.DetailsModel.Item.Detail>,
    val listener: DiscoverItemClickListener
) : RecyclerView.Adapter<DiscoverCategoryAdapter.ViewHolder>() {

    /**
     * The Activity cast runs inside the click lambda, after onBindViewHolder has returned, so its
     * try does not cover a failing cast.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val view = parent.inflate(R.layout.item_discover_category_new)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]
            // The whole bind shares one try, so a malformed iconpath also leaves the title and
            // click listener unset for this row.
            holder.imgIcon.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(URL(data.iconpath).file))

            holder.txtContentTitle.text = data.title

            println(":// onBindViewHolder ${CreatePreSignedUrl.gets3Imageurl(URL(data.iconpath).file)}")

            holder.llTopLayer.setOnClickListener {
                println(" Click Identified  ==> ${data.id}")
                // The second argument makes the comparison case-insensitive, so
                // member_exclusive_webinar matches too.
                if (data.id.equals("MEMBER_EXCLUSIVE_WEBINAR", true)) {
                    event("discover_member_exclusive_webinar", false)
                    (context as Activity).gotoActivity(VideoListActivity::class)
                } else
                    (context as Activity).gotoActivity(DiscoverSeeAllActivity::class, mapOf("CategoryType" to data.id))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val txtContentTitle: AppCompatTextView = itemView.findViewById(R.id.txtContentTitle)
        val llTopLayer: LinearLayoutCompat = itemView.findViewById(R.id.llTopLayer)
    }
}
