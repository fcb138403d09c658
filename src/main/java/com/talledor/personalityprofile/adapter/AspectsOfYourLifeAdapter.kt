/*
 * Binds a list of inner personality detail items into cards, each showing a title, grid
 * description, background colour and two images. The section type passed in picks one card layout
 * for the whole list, and the holder looks up the same five views in either layout. Hosted image
 * addresses are resolved through gets3Imageurl and others are loaded directly, and the
 * background's resolved address is written back onto the item. A card click stamps position-based
 * transition names and the index onto the item, then hands it and three of the card's views to the
 * listener.
 */
package com.talledor.personalityprofile.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.loadGlideCache
import com.google.android.material.card.MaterialCardView
import java.net.URL
import javax.inject.Singleton

@Singleton
class AspectsOfYourLifeAdapter(
    val items: List<AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem>,
    val listener: PersonalityProfileClickListener,
    val DetailSectionType: String // Decides which item layout is inflated
) : RecyclerView.Adapter<AspectsOfYourLifeAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so it can only be read after the first holder has
     * been created.
     */
    lateinit var context: Context

    /**
     * Both card layouts must contain all five ids, because the fields are non-null and a missing
     * view fails when the holder is constructed.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBackground: AppCompatImageView = itemView.findViewById(R.id.imgBackground)
        val imgLarge: AppCompatImageView = itemView.findViewById(R.id.imgLarge)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtSubText: AppCompatTextView = itemView.findViewById(R.id.txtSubText)
        val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        // Inflate based on DetailSectionType
        return if (DetailSectionType.equals("YOUR_SOUL_PURPOSE", ignoreCase = true)) {
            ViewHolder(parent.inflate(R.layout.item_soul_planet_grid))
        } else {
            ViewHolder(parent.inflate(R.layout.item_personality_profile_square))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txtTitle.text = item.title
            holder.txtSubText.text = item.gridDescription

            // backgroundColor is stored without a leading '#', so "FF8800" becomes "#FF8800". A
            // malformed value is logged here, and the click listener and both images are still set.
            try {
                holder.imgBackground.setBackgroundColor(Color.parseColor("#${item.backgroundColor}"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            holder.cardView.setOnClickListener {
                // Names are set only at click time from the bound position, so item 3 gets
                // "image_trans_3", "title_trans_3" and "description_trans_3".
                item.imageTransitionName = "image_trans_$position"
                item.textTransitionName = "title_trans_$position"
                item.subtextTransitionName = "description_trans_$position"
                item.selectedIndex = position

                listener.listItem(item, holder.txtTitle, holder.imgBackground, holder.txtSubText)
            }

            if (item.backgroundImage != null) {
                if (item.backgroundImage!!.contains("amazonaws.com")) {
                    val url = URL(item.backgroundImage)
                    val s3Key = url.file
                    val preSignedUrl = CreatePreSignedUrl.gets3Imageurl(s3Key)

                    loadGlideCache(holder.imgBackground,preSignedUrl)

                    // Stored on the item in both branches, so whoever receives the item next has
                    // the address that was actually loaded.
                    item.presignedBackgroundImage = preSignedUrl
                } else {
                    loadGlideCache(holder.imgBackground,item.backgroundImage)
                    item.presignedBackgroundImage = item.backgroundImage
                }
            }

            if (item.detailsBackgroundImage != null) {
                if (item.detailsBackgroundImage!!.contains("amazonaws.com")) {
                    val url = URL(item.detailsBackgroundImage)
                    val s3Key = url.file
                    val preSignedUrl = CreatePreSignedUrl.gets3Imageurl(s3Key)
                    loadGlideCache(holder.imgLarge,preSignedUrl)
                } else {
                    loadGlideCache(holder.imgLarge,item.detailsBackgroundImage)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size
}
