/*
 * Binds ItemX entries to rows of item_subs_journey, each with a thumbnail and one text line.
 * Thumbnails whose address contains the us-west-2.amazonaws.com host are loaded from
 * CreatePreSignedUrl.gets3Imageurl applied to the URL's file part, others directly. The title is
 * set as plain text first and then replaced by a partly bolded copy from highLight when
 * highlightTitle holds at least one entry.
 */
package com.talledor.subscription.adapter

import android.app.Activity
import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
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
import java.util.ArrayList
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class JourneyDataAdapater(private val activity:Activity, private val guideModel:ArrayList<SubscriptionModel.DetailsModel.Item.InnerItemModel.ItemX>):RecyclerView.Adapter<JourneyDataAdapater.ViewHolder>() {
    override fun getItemCount():Int {
        return guideModel.size
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_subs_journey))
    }

    override fun onBindViewHolder(holder:ViewHolder,position:Int) {
        val data = guideModel[position]

        if (data.image.contains("us-west-2.amazonaws.com")) {
            val url = URL(data.image)
            val key = url.file
            val Imageurl = CreatePreSignedUrl.gets3Imageurl(key)
            holder.img_thumb.load(Imageurl)
        } else {
            holder.img_thumb.load(data.image)
        }
        // Setting plain text first means a row with a null or empty highlightTitle never keeps a
        // spanned title left on a recycled holder.
        holder.tv_data.text = data.title
        if (data.highlightTitle != null && data.highlightTitle!!.size > 0) {
            holder.tv_data.text = highLight(data.title, data.highlightTitle!!)
        }
    }


    // Makes the first occurrence of each non-blank item bold in the text
    private fun highLight(strText:String,items:ArrayList<String>):SpannableStringBuilder {
        var startPos = 0
        val txtSpannable = SpannableStringBuilder()
        txtSpannable.append(strText)
        try {
            for (item in items) {
                if (item.trim().isNotEmpty()) {
                    // The search runs on the original string, so only the first match is bolded;
                    // e.g. title "Daily plan" with item "plan" gives start 6 and end 10. An item
                    // not found gives -1 and the check below skips it.
                    startPos = strText.indexOf(item)
                    var endPos = 0
                    endPos = startPos + item.length
                    if (startPos >= 0 && endPos >= 0) {
                        txtSpannable.setSpan(StyleSpan(BOLD),startPos,endPos,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        } catch (e:Exception) {
            // On any exception the builder is still returned, holding at least the plain title and
            // whatever spans were set before it.
            Timber.e(e)
        }
        return txtSpannable
    }

    inner class ViewHolder(itemview:View):RecyclerView.ViewHolder(itemview){
        val img_thumb: AppCompatImageView = itemview.findViewById(R.id.img_thumb)
        val tv_data: AppCompatTextView = itemview.findViewById(R.id.tv_data)
    }
}
