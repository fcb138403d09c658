/*
 * Shows articles as cards with a banner image and title, and tapping a card opens
 * ArticleDetailActivity for that article. Binding works the same way as in
 * DiscoverCategoryInnerAdapter but inflates its own card layout.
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
class DiscoverFirstAdapter(
    val activity: Activity,
    val items: List<DiscoverModel.DetailModel.ItemModel.DetailsModel>
) : RecyclerView.Adapter<DiscoverFirstAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView = itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_discover_first_new))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        // Only the path and query of bannerImage are passed on to build the loaded address; a
        // banner value without a protocol makes the URL constructor throw MalformedURLException.
        val url = CreatePreSignedUrl.gets3Imageurl(URL(model.bannerImage).file)
        holder.articleImageView.transitionName = url
        holder.articleImageView.apply {
            load(url) {
                crossfade(true)
            }
        }
        holder.articleTitle.transitionName = model.title
        holder.articleTitle.text = model.title
        // Each bind replaces the listener, so a reused card opens its current article, passing the
        // id as "articleId" and the categoryKey as "key".
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ArticleDetailActivity::class.java)
            intent.putExtra("articleId", model.id)
            intent.putExtra("key", model.categoryKey)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
