/*
 * Shows a list of ItemX entries, each as a title plus an image loaded into a view holder. Images
 * hosted on the S3 us-west-2 endpoint get a pre-signed URL built from their path; any other image
 * string is loaded as given.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.subscription.data.SubscriptionModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load

import java.net.URL

import javax.inject.Singleton

@Singleton
class WealthInnerAdapter(
    private val activity: Activity,
    private val guideModel: ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel.ItemX>
) : RecyclerView.Adapter<WealthInnerAdapter.WealthHolder>() {


    override fun getItemCount(): Int {
        return guideModel.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WealthHolder {
        return WealthHolder(parent.inflate(R.layout.layout_welath_inner_item))
    }


    /**
     * The host check is a plain substring match on the image string. For a matching URL,
     * URL.getFile() keeps the path and any query, and that is what gets3Imageurl receives.
     */
    override fun onBindViewHolder(holder: WealthHolder, position: Int) {
        val items=guideModel.get(position)
        holder.tvTitle.text=items.title
        // S3-hosted images need a pre-signed URL
        if (items.image.contains("us-west-2.amazonaws.com")) {
            holder.imgAnimation.load(CreatePreSignedUrl.gets3Imageurl(URL(items.image).getFile()))
        }else{
            holder.imgAnimation.load(items.image)

        }

    }


    inner class WealthHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        val  imgAnimation: AppCompatImageView = itemView.findViewById(R.id.imgAnimation)
        val  tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)


    }
}
