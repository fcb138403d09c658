/*
 * Binds feedback entries to rows of layout_feedback_item, putting title into txtReview and subText
 * into txtReviewer. For the item at each position, a non-empty image string is parsed as a URL,
 * its file part (path plus any query) goes to CreatePreSignedUrl.gets3Imageurl, and the result is
 * loaded into imgReview.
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
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class FeedbackAdapter(private val activity:Activity,private val guideModel:ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel>):RecyclerView.Adapter<FeedbackAdapter.FeaturedHolder>() {
    override fun getItemCount():Int {
        return guideModel.size
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):FeaturedHolder {
        return FeaturedHolder(parent.inflate(R.layout.layout_feedback_item))
    }

    override fun onBindViewHolder(holder:FeaturedHolder,position:Int) {
        val item = guideModel[position]
        // Any non-empty address takes this route whatever its host; visibility is set in both
        // branches so a recycled holder never keeps the image state of a previous row.
        if (item.image.isNotEmpty()) {
            val url = URL(item.image)
            val key = url.file
            val Imageurl = CreatePreSignedUrl.gets3Imageurl(key)
            holder.imgReview.load(Imageurl)
            holder.imgReview.visible()
        } else {
            holder.imgReview.gone()
        }
        holder.txtReview.text = item.title
        holder.txtReviewer.text = item.subText
    }
    inner class FeaturedHolder(itemview:View):RecyclerView.ViewHolder(itemview){
        val imgReview:AppCompatImageView = itemview.findViewById(R.id.imgReview)
        val txtReviewer:AppCompatTextView = itemview.findViewById(R.id.txtReviewer)
        val txtReview:AppCompatTextView = itemview.findViewById(R.id.txtReview)
    }
}
