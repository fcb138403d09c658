/*
 * Binds a fixed list of Discover detail items to membership banner rows, using one layout for
 * every position. Each bind loads the icon from a pre-signed address built from iconpath. It fills
 * the title and the description only when they have text, and it wires the top layer to report the
 * item's id to DiscoverItemClickListener. The context captured in onCreateViewHolder supplies the
 * colors and the font used while binding.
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

class MemberShipAdapter(
    val items: List<DiscoverLandingModel.DetailsModel.Item.Detail>, val listener: DiscoverItemClickListener
) : RecyclerView.Adapter<MemberShipAdapter.ViewHolder>() {

    /**
     * Assigned in every onCreateViewHolder and read in onBindViewHolder. RecyclerView creates a
     * holder before it binds it, so the field is set by the time binding reads it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_rectangle_membership_banner))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed. A failure building the URL for iconpath only
        // clears the image; any other failure leaves the row with whatever was set before it.
        try {
            val model = items[position]

            try {
                // The key comes from the path and query of iconpath. If the address is bad, the
                // image is cleared so that a reused row does not keep an old icon.
                holder.imgSubs.loadGlideCache(CreatePreSignedUrl.gets3Imageurl(URL(model.iconpath).file))
            } catch (e: Exception) {
                holder.imgSubs.setImageDrawable(null)
                e.printStackTrace()
            }
            // A null or empty title takes the gone() branch. Otherwise visible() is called again,
            // which matters for a row reused after one that had an empty title.
            if (model.title?.isNotEmpty() == true) {

                holder.txtTitle.text = model.title
                holder.txtTitle.visible()
                holder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.color_both_white))

                // Only the first highlight entry is spanned, and the spanned text replaces the
                // plain title set above.
                if (model.highlightText.size > 0) {
                    val list: MutableList<Models.HighlightTextModel> = ArrayList()
                    list.add(Models.HighlightTextModel(model.highlightText[0].text))
                    holder.txtTitle.setText(setSpan(model.title, list))
                }

            }
            else
            {
                holder.txtTitle.gone()
            }

            if (model.description?.isNotEmpty() == true) {
                holder.txtDescription.text = model.description
                holder.txtDescription.visible()
                holder.txtDescription.setTextColor(ContextCompat.getColor(context, R.color.color_both_white))

                // The font is looked up again on each bind of a row that has a description.
                val typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
                holder.txtDescription.setTypeface(typeface)

            }
            else
            {
                holder.txtDescription.gone()
            }
            holder.llTopLayer.setOnClickListener {
                // The listener receives the item's id, not the adapter position.
                listener.selectedItem(model.id)
            }
            println("://"+" MemberShipAdapter called $model");
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgSubs: AppCompatImageView = itemView.findViewById(R.id.imgSubs)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtDescription: AppCompatTextView = itemView.findViewById(R.id.txtDescription)
        val llTopLayer: RelativeLayout = itemView.findViewById(R.id.llTopLayer)


    }
}
