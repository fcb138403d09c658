/*
 * Shows each item as a row with an icon and a title, and reacts to a tap on the row according to
 * the item's TYPE. Icon links on the us-west-2 S3 host are first turned into a pre-signed URL.
 * Other links load as they are. BACK_TO_PREMIUM rows get a highlighted title and, in night mode, a
 * tinted icon. Taps on those rows and on RESTORE_PURCHASE rows go to the IPurchase listener. Taps
 * on PRIVACY_POLICY and TERMS_OF_SERVICE rows open the item's link in an ACTION_VIEW activity.
 */
package com.talledor.subscription.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.subscription.listener.IPurchase
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.setSpanHightLightWithFont
import java.net.URL
import java.util.ArrayList
import javax.inject.Singleton

/**
 * Rows follow the order of guideModel, and each adapter position reads the entry at that index.
 */
@Singleton
class BottomSectionAdapter(
    private val activity: Activity,
    private val guideModel: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>,
    private val listener: IPurchase
) : RecyclerView.Adapter<BottomSectionAdapter.FeaturedHolder>() {

    override fun getItemCount(): Int = guideModel.size

    inner class FeaturedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: AppCompatImageView = itemView.findViewById(R.id.imgIcon)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val llRootlayer: LinearLayoutCompat = itemView.findViewById(R.id.llRootlayer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedHolder =
        FeaturedHolder(parent.inflate(R.layout.layout_bottomsection_item))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FeaturedHolder, position: Int) {
        guideModel[position].run {
            // S3 images are loaded through a pre-signed URL
            if (imageLink.contains("us-west-2.amazonaws.com")) {
                val key = URL(imageLink).file
                val url = CreatePreSignedUrl.gets3Imageurl(key)
                holder.imgIcon.load(url)
            } else {
                holder.imgIcon.load(imageLink)
            }

            // Holders are recycled, so the tint set for a BACK_TO_PREMIUM row has to be cleared
            // here. Without this, the tint would stay on whatever item reuses the row.
            holder.imgIcon.clearColorFilter()
            if (TYPE.equals("BACK_TO_PREMIUM", true)) {
                // The whole title is passed as the only highlight span, so the full text is styled
                // with the "w7" font.
                val arrayList = ArrayList<HighlightText>()
                arrayList.add(HighlightText(title))
                holder.tvTitle.text = title.setSpanHightLightWithFont(arrayList, activity, "w7")
                if (activity.isNightModeEnabled()) {
                    holder.imgIcon.setColorFilter(
                        ContextCompat.getColor(activity, R.color.white_80),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            } else {
                holder.tvTitle.text = title
            }

            // A new listener replaces the old one on every bind, so a recycled row always acts on
            // its current item. Any TYPE not matched below makes the tap do nothing.
            holder.llRootlayer.setOnClickListener {
                if (TYPE.equals("BACK_TO_PREMIUM", true)) {
                    listener.backtoPremium("")
                } else if (TYPE.equals("RESTORE_PURCHASE", true)) {
                    listener.restorePurchase("")
                } else if (TYPE.equals("PRIVACY_POLICY", true)) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } else if (TYPE.equals("TERMS_OF_SERVICE", true)) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
    }
}
