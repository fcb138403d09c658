/*
 * Shows a list of discover detail items as banners that share one layout, with two layers in it.
 * Items with the id "MY_BOOKMARKS" get the bookmark layer, and every other item gets the icon,
 * title and description layer. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder later uses it for colours and fonts, so binding relies on a holder having been
 * created first. Both layers pass the item's id to the click listener. Exceptions thrown while
 * binding are printed, not rethrown, so a bad item can leave its row partly bound.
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

class RectangleAdapter(
    val items: List<DiscoverLandingModel.DetailsModel.Item.Detail>,
    val listener: DiscoverItemClickListener
) :
    RecyclerView.Adapter<RectangleAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; because it is lateinit, reading it before any
     * holder is created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_rectangle_membership_banner))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val banner = items[position]

            println(" ===> Id ${banner.id}")

            // Holders are recycled between ids, so each branch sets the visibility of both layers
            // rather than relying on the layout's defaults.
            when (banner.id) {
                "MY_BOOKMARKS" -> {
                    // A bookmark item with a null or empty title still shows the bookmark layer,
                    // just without its label.
                    holder.llTopLayer.gone()
                    holder.layBookMark.visible()
                    if (banner.title.isNullOrEmpty()) {
                        holder.tvBookMark.gone()
                    } else {
                        holder.tvBookMark.text = banner.title
                        holder.tvBookMark.visible()
                    }
                }
                else -> {
                    // Only the URL's file part (path plus query) goes to gets3Imageurl. A
                    // malformed iconpath throws here and is caught locally, so the texts below are
                    // still bound.
                    try {
                        holder.imgSubs.loadGlideCache(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(
                                    banner.iconpath
                                ).file
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    holder.llTopLayer.visible()
                    holder.layBookMark.gone()
                    // A null or empty title hides the view; otherwise the title is drawn in
                    // color_both_white.
                    if (banner.title.isNullOrEmpty()) holder.txtTitle.gone() else {
                        holder.txtTitle.text = banner.title
                        holder.txtTitle.visible()
                        holder.txtTitle.setTextColor(
                            ContextCompat.getColor(context, R.color.color_both_white)
                        )
                        val highlightModel = ArrayList<Models.HighlightTextModel>()
                        // Only the first highlight entry is used. With no highlight entry, the
                        // title keeps the plain text set above.
                        if (banner.highlightText.isNotEmpty()) {
                            highlightModel.add(Models.HighlightTextModel(banner.highlightText[0].text))
                            holder.txtTitle.text = setSpan(banner.title, highlightModel)
                        }
                    }
                    // Same rule as the title: a null or empty description is hidden, and any other
                    // description is shown in white with the inter_regular font.
                    if (banner.description.isNullOrEmpty()) holder.txtDescription.gone() else {
                        holder.txtDescription.text = banner.description
                        holder.txtDescription.visible()
                        holder.txtDescription.setTextColor(
                            ContextCompat.getColor(context, R.color.color_both_white)
                        )
                        holder.txtDescription.typeface =
                            ResourcesCompat.getFont(context, R.font.inter_regular)
                    }

                }
            }

            // Set after the when so that whichever layer is visible reports banner.id, whatever
            // the branch.
            holder.llTopLayer.setOnClickListener { listener.selectedItem(banner.id) }
            holder.layBookMark.setOnClickListener { listener.selectedItem(banner.id) }
            println(":// BannerAddapter called $banner")

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up each child view once per holder. Being an inner class, it can reach the adapter's
     * members.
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
