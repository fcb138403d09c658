/*
 * Binds each detail item to a grid cell showing a banner image and a title. The image is loaded
 * through Glide using the path and query of bannerImage passed to gets3Imageurl. A tap forwards
 * id, pageType and categoryName to the listener.
 */
package com.talledor.discover.adapter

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
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.loadGlideCache
import java.net.URL

class DiscoverGridSectionAdapter(val items: List<DiscoverLandingModel.DetailsModel.Item.Detail>, val listener: DiscoverItemClickListener) : RecyclerView.Adapter<DiscoverGridSectionAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val view = parent.inflate(R.layout.item_discover_grid)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val data = items[position]

            // If bannerImage cannot be parsed as a URL, the catch below skips the title and click
            // listener for this row as well.
            holder.articleImageView.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(URL(data.bannerImage).file))

            holder.articleTitle.text = data.title

            holder.llTopLayer.setOnClickListener {
                // Uses the three-argument selectedItem, unlike the id-only call in BannerAdapter,
                // so the receiver can route by page type and category.
                listener.selectedItem(data.id, data.pageType, data.categoryName)
            }

            println(":// DiscoverGridSectionAdapter called $data")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds the cell's views, found once when the layout is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: AppCompatImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: AppCompatTextView = itemView.findViewById(R.id.articleTitle)
        val llTopLayer: LinearLayoutCompat = itemView.findViewById(R.id.llTopLayer)
    }
}
