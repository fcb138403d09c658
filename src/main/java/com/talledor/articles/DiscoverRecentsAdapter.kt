/*
 * Shows article entries in a RecyclerView as a title and a signed image, and opens a detail screen
 * chosen per entry when a row is tapped. setData stores a copy of the list and picks a full
 * refresh or a tail insert. onBindViewHolder writes the last bound position into selectedItem, and
 * setData reads that field as a sign that binding has begun. Images go through CreatePreSignedUrl
 * and are then loaded by Coil into the cached view.
 */
package com.talledor.articles

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.talledor.R
import com.talledor.articles.DiscoverModel.DetailModel.ItemModel.DetailsModel
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DiscoverRecentsAdapter(val activity: Activity, var items: List<DetailsModel>) :
    RecyclerView.Adapter<DiscoverRecentsAdapter.ViewHolder>() {

    /**
     * Holds -1 until the first bind and then the position bound most recently; it is not a user
     * selection.
     */
    var selectedItem = -1


    fun setData(items: List<DetailsModel>) {
        try {

            // The callers grow one list in place, so a copy keeps the rows already shown. Does a
            // full refresh before any bind or when the list no longer starts with those rows;
            // else only the rows after them are inserted. Any exception is logged and dropped.
            val shown = this.items
            this.items = items.toList()
            // With shown [a,b] and new [a,b,c,d], take(2) equals [a,b], so rows 2 and 3 are
            // inserted. A shrunk list [a] or an empty list gives a prefix that differs from shown
            // and causes a full refresh.
            if (selectedItem == -1 || this.items.take(shown.size) != shown) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(shown.size, this.items.size - shown.size)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_discover_inner_new))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemModel = items[position]
        selectedItem = position
        // Only the path and query of BannerImage are kept for signing. An empty or relative value,
        // which is the model default, is no URL and is signed as the path it is.
        val file: String = try {
            URL(itemModel.bannerImage).file
        } catch (e: MalformedURLException) {
            itemModel.bannerImage
        }

        // The call may return null, and then no request is made and the image view is left as it
        // was.
        var url = CreatePreSignedUrl.gets3Imageurl(file)


        url?.let {
            holder.articleImageView.transitionName = url
            val loader: ImageLoader = Coil.imageLoader(holder.articleImageView.context)
            val builder = ImageRequest.Builder(holder.articleImageView.context)
                .data(url)
                .target(holder.articleImageView)
            // Crossfade fades the loaded image in over whatever the view already shows.
            builder.crossfade(true)
            loader.enqueue(builder.build())
        }

        holder.articleTitle.transitionName = itemModel.title
        holder.articleTitle.text = itemModel.title
        // Checks run in order, so a categoryName of "Transits" wins over any pageType. "Type2" and
        // "Type5" pick their own screens, and any other pageType, including the empty default,
        // falls to ArticleDeatilsWisdomActivity. Every branch passes id under "articleId".
        holder.itemView.setOnClickListener { v ->

            println(":// page type " + itemModel.pageType)
            println(":// page type " + itemModel.categoryKey)

            println(":// page type " + itemModel.categoryName)

            if(itemModel.categoryName == "Transits"){
                var intent = Intent(activity, ArticleDetailActivity::class.java)
                intent.putExtra("articleId", itemModel.id)
                activity.startActivity(intent)
            }
            else  if(itemModel.pageType == "Type2"){
                var intent = Intent(activity, WisdomDetailsActivity::class.java)
                intent.putExtra("articleId", itemModel.id)
                activity.startActivity(intent)
            }
            else if (itemModel.pageType == "Type5"){
                var intent = Intent(activity, MemberExclusiveDetailActivity::class.java)
                intent.putExtra("articleId", itemModel.id)
                activity.startActivity(intent)
            }
            else {
                var intent = Intent(activity, ArticleDeatilsWisdomActivity::class.java )
                intent.putExtra("articleId", itemModel.id)
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Counts the stored copy, so it changes only through setData.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Looks up the image and title views once per holder, so binds reuse them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleImageView: ImageView =
            itemView.findViewById(R.id.articleImageView)
        val articleTitle: TextView =
            itemView.findViewById(R.id.articleTitle)
    }

}
