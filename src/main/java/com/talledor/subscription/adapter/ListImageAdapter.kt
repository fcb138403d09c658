/*
 * Binds InnerItemModel entries to rows of item_premium_list_image with an optional icon, title,
 * sub-text and divider. Each of the three content views is hidden when its field is null or empty
 * and shown with the value otherwise, so recycled holders do not carry over earlier content. Text
 * colours are reset to the holder's captured defaults on each bind and overridden from hex fields
 * only outside night mode. The whole bind sits in try/catch, so an exception is logged and the
 * remaining steps for that row are skipped.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.util.ArrayList
import timber.log.Timber

class ListImageAdapter(private val activity: Activity, private val innerItems: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>) :
    RecyclerView.Adapter<ListImageAdapter.FeaturedHolder>() {
    override fun getItemCount(): Int {
        return innerItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedHolder {
        return FeaturedHolder(parent.inflate(R.layout.item_premium_list_image))
    }

    override fun onBindViewHolder(holder: FeaturedHolder, position: Int) {
        try {
            val subsItems = innerItems[position]
            if (subsItems.title.isNullOrEmpty()) {
                holder.txtTitle.gone()
            } else {
                holder.txtTitle.text = subsItems.title
                holder.txtTitle.visible()
            }

            if (subsItems.subText.isNullOrEmpty()) {
                holder.txtSubtext.gone()
            } else {
                holder.txtSubtext.text = subsItems.subText
                holder.txtSubtext.visible()
            }

            if (subsItems.image.isNullOrEmpty()) {
                holder.imgIcon.gone()
            } else {
                // Every non-empty image takes this route whatever its host; only the URL's file
                // part (path plus any query) is passed on.
                val url: URL = URL(subsItems.image)
                val key: String = url.file
                holder.imgIcon.load(CreatePreSignedUrl.gets3Imageurl(key))
                holder.imgIcon.visible()
            }
            // Resetting first keeps a row recycled from a custom-coloured one from showing those
            // colours in night mode or when a colour field is missing.
            holder.txtTitle.setTextColor(holder.defaultTitleColors)
            holder.txtSubtext.setTextColor(holder.defaultSubtextColors)
            // Custom colours apply only in light mode
            if (isNightModeEnabled(activity).not()) {
                // Both colours must be present; values are stored without the leading "#", e.g.
                // "FF0000" becomes "#FF0000", and a value parseColor cannot read throws into the
                // catch below.
                if (subsItems.titleColor.isNullOrEmpty().not() && subsItems.subTextColor.isNullOrEmpty().not()) {
                    holder.txtTitle.setTextColor((Color.parseColor("#" + subsItems.titleColor)))
                    holder.txtSubtext.setTextColor((Color.parseColor("#" + subsItems.subTextColor)))
                }
            }
            // The divider is shown only when the flag is exactly "Y" and the row is not last; e.g.
            // with 3 items, positions 0 and 1 show it and position 2 does not.
            if (subsItems.showDividerFlag.equals("Y")) {
                if (position == innerItems.size - 1) {
                    holder.divider.invisible()
                } else {
                    holder.divider.visible()
                }
            } else {
                holder.divider.invisible()
            }


        } catch (e: NullPointerException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    inner class FeaturedHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val imgIcon: AppCompatImageView = itemview.findViewById(R.id.imgIcon)
        val txtTitle: AppCompatTextView = itemview.findViewById(R.id.txtTitle)
        val txtSubtext: AppCompatTextView = itemview.findViewById(R.id.txtSubtext)
        val divider: AppCompatTextView = itemview.findViewById(R.id.divider)
        /**
         * Captured once from the freshly inflated views, before any bind has changed them, so they
         * serve as the reset values.
         */
        val defaultTitleColors = txtTitle.textColors
        val defaultSubtextColors = txtSubtext.textColors

    }
}
