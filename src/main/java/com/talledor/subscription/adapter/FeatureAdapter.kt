/*
 * Binds a list of InnerItemModel entries to rows of layout_featured_item, each showing an image, a
 * title and a sub-text. RecyclerView sizes the list through getItemCount, creates holders in
 * onCreateViewHolder and fills one holder per position in onBindViewHolder. Image addresses
 * containing the us-west-2.amazonaws.com host are not loaded as given: their URL path is passed to
 * CreatePreSignedUrl.gets3Imageurl and that result is loaded, while other addresses load directly.
 * In night mode, such addresses under /align/images/ are first rewritten to /align/dark_images/.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import java.net.URL
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class FeatureAdapter(private val activity:Activity,private val guideModel:ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>):RecyclerView.Adapter<FeatureAdapter.FeaturedHolder>() {
    override fun getItemCount():Int {
        return guideModel.size
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):FeaturedHolder {
        return FeaturedHolder(parent.inflate(R.layout.layout_featured_item))
    }

    override fun onBindViewHolder(holder:FeaturedHolder,position:Int) {
        val item = guideModel[position]
        // The night-mode check is evaluated on every bind, so each row picks its branch from the
        // state at that moment.
        if (isNightModeEnabled(activity)) {
            if (item.image.contains("us-west-2.amazonaws.com")) {
                // Dark mode uses the matching image from the dark_images folder
                if (item.image.contains("/align/images/")) {
                    val new_url = item.image.replace("/align/images/", "/align/dark_images/")
                    val url = URL(new_url)
                    val key = url.file
                    val Imageurl = CreatePreSignedUrl.gets3Imageurl(key)

                    holder.imgLogo.load(Imageurl)
                } else {
                    // Same host but outside /align/images/: the original path is used unchanged
                    // even in night mode.
                    holder.imgLogo.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))
                }
            } else {
                holder.imgLogo.load(item.image)
            }
        } else {
            if (item.image.contains("us-west-2.amazonaws.com")) {
                val url = URL(item.image)
                val key = url.file
                val Imageurl = CreatePreSignedUrl.gets3Imageurl(key)
                holder.imgLogo.load(Imageurl)
            } else {
                holder.imgLogo.load(item.image)
            }
        }
        holder.txtFeatureTitle.text = item.title
        holder.txtFeatureDes.text = item.subText
        holder.llRootlayer.setOnClickListener {

        }
    }
    inner class FeaturedHolder(itemview:View):RecyclerView.ViewHolder(itemview){
        val imgLogo:AppCompatImageView = itemview.findViewById(R.id.imgLogo)
        val txtFeatureTitle:AppCompatTextView = itemview.findViewById(R.id.txtFeatureTitle)
        val txtFeatureDes:AppCompatTextView = itemview.findViewById(R.id.txtFeatureDes)
        val llRootlayer : LinearLayoutCompat = itemview.findViewById(R.id.llRootlayer)
    }
}
