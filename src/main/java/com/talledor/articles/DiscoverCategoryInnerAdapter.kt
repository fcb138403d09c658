/*
 * Shows a category's entries as cards with a banner image and title, and tapping a card opens
 * NewCategoryDetailActivity for that entry. DiscoverCategoryAdapter creates one of these adapters
 * for each CATEGORIES row it binds.
 */
package com.talledor.articles

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.talledor.R
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate

import java.net.URL

import javax.inject.Singleton

@Singleton
class DiscoverCategoryInnerAdapter(
    val activity: Activity,
    val items: List<DiscoverModel.DetailModel.ItemModel.DetailsModel>
) : RecyclerView.Adapter<DiscoverCategoryInnerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_discover_category))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // Only the path and query of bannerImage are passed on to build the address that is
        // loaded; a value without a protocol makes the URL constructor throw
        // MalformedURLException.
        val url = CreatePreSignedUrl.gets3Imageurl(URL(model.bannerImage).file)
        holder.articleImageView.transitionName = url
        holder.articleImageView.apply {
            load(url) {
                crossfade(true)
            }
        }
        holder.articleTitle.transitionName = model.title
        holder.articleTitle.text = model.title
        // The listener captures this bind's model and is replaced on the next bind, so a reused
        // view always opens its current entry, passing its id under "CategoryType".
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, NewCategoryDetailActivity::class.java)
            intent.putExtra("CategoryType", model.id)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
