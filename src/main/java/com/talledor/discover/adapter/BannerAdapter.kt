/*
 * Binds each detail item to a rectangular banner row and picks one of two layers per item: an item
 * whose id is exactly "MY_BOOKMARKS" shows the bookmark layer with its title, and any other item
 * shows the top layer with an icon, a title and a description. The icon is loaded through Glide
 * from the path part of iconpath, passed to gets3Imageurl. Taps on either layer send the item id
 * to the listener. onCreateViewHolder stores the parent's context, which onBindViewHolder then
 * uses for colours and fonts.
 */
package com.talledor.discover.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.discover.listener.DiscoverItemClickListener
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadGlideCache
import com.talledor.utils.setSpan
import com.talledor.utils.visible
import java.net.URL

class BannerAdapter(val items: List<DiscoverLandingModel.DetailsModel.Item.Detail>, val listener: DiscoverItemClickListener) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; being lateinit, reading it before any holder has
     * been created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val view = parent.inflate(R.layout.item_rectangle_banner)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is caught and printed, so a bad item leaves its row partly
        // bound instead of crashing the list.
        try {
            val data = items[position]

            println(" ===> Id ${data.id}")

            if (data.id == "MY_BOOKMARKS") {
                // Both layers get their visibility set on every bind because holders are recycled;
                // a row that last showed a banner would otherwise keep its top layer visible.
                holder.llTopLayer.gone()
                holder.layBookMark.visible()
                if (!data.title.isNullOrEmpty()) {
                    holder.tvBookMark.text = data.title
                    holder.tvBookMark.visible()
                } else {
                    holder.tvBookMark.gone()
                }
            } else {
                try {
                    holder.imgSubs.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(URL(data.iconpath).file))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                holder.llTopLayer.visible()
                holder.layBookMark.gone()

                if (!data.title.isNullOrEmpty()) {
                    holder.txtTitle.text = data.title
                    holder.txtTitle.visible()
                    // Colour and typeface are set on every bind, so recycled rows don't carry over
                    // styling from an earlier item.
                    holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.color_both_white))

                    // Highlight the first highlight text inside the title
                    val highLightedTextArr = ArrayList<Models.HighlightTextModel>()
                    // Only the first highlight entry is used. If the list is empty, the plain
                    // title set above stays in place.
                    if (data.highlightText.isNotEmpty()) {
                        highLightedTextArr.add(Models.HighlightTextModel(data.highlightText[0].text))
                        // Replaces the plain title with the spanned version built by setSpan from
                        // a one-element list.
                        holder.txtTitle.text = data.title.setSpan(highLightedTextArr)
                    }
                } else {
                    holder.txtTitle.gone()
                }

                if (!data.description.isNullOrEmpty()) {
                    holder.txtDescription.text = data.description
                    holder.txtDescription.visible()
                    holder.txtDescription.setTextColor(ContextCompat.getColor(context, R.color.color_both_white))
                    holder.txtDescription.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
                } else {
                    holder.txtDescription.gone()
                }
            }

            // Listeners go on both layers whatever their visibility, and each bind replaces the
            // previous lambda, so a tap reports the id of the item currently bound.
            holder.llTopLayer.setOnClickListener {
                listener.selectedItem(data.id)
            }

            holder.layBookMark.setOnClickListener {
                listener.selectedItem(data.id)
            }

            println(":// BannerAddapter called $data")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once per inflation so binding does not repeat findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgSubs: AppCompatImageView = itemView.findViewById(R.id.imgSubs)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
        val llTopLayer: RelativeLayout = itemView.findViewById(R.id.llTopLayer)
        val layBookMark: RelativeLayout = itemView.findViewById(R.id.layBookMark)
        val tvBookMark: AppCompatTextView = itemView.findViewById(R.id.tvBookMark)
        val img_bookmark: AppCompatImageView = itemView.findViewById(R.id.img_bookmark)
    }
}
