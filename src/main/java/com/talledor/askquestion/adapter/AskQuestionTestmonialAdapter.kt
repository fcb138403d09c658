/*
 * Binds a list of FEEDBACKLIST entries into a RecyclerView, one row per entry from the
 * item_askquestion_testmonial layout. Each row shows two text fields and a rating image loaded
 * from a pre-signed URL built from the path of testimonialStartLink.
 */
package com.talledor.askquestion.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.askquestion.model.AskQuetionsLandingModel.DetailsModel.Item.FEEDBACKLIST
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load

import java.net.URL

import javax.inject.Singleton

@Singleton
class AskQuestionTestmonialAdapter(val items: List<FEEDBACKLIST>) :
    RecyclerView.Adapter<AskQuestionTestmonialAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so it stays uninitialised until the first holder is created.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        context = viewGroup.context
        return ViewHolder(viewGroup.inflate(R.layout.item_askquestion_testmonial))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any failure while binding is logged and clears the rating image. An earlier failure
        // leaves the row's text fields as the recycled view last showed them.
        try {
            val item = items[position]

            // The name field takes subText and the content field takes title.
            holder.txtName.text = item.subText
            holder.txtContent.text = item.title

            // URL.file keeps the path plus any query string and drops the scheme and host. A
            // malformed link throws here and goes to the catch below.
            holder.imgRating.load(
                CreatePreSignedUrl.gets3Imageurl(
                    URL(item.testimonialStartLink).file
                )
            )
        } catch (e: Exception) {
            holder.imgRating.setImageDrawable(null)
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder. A missing id or a different view type makes a cast
     * throw while the holder is created, outside any try.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtContent: AppCompatTextView
        val txtName: AppCompatTextView
        val imgRating: AppCompatImageView

        init {
            txtContent = itemView.findViewById<View>(R.id.txtContent) as AppCompatTextView
            txtName = itemView.findViewById<View>(R.id.txtName) as AppCompatTextView
            imgRating = itemView.findViewById<View>(R.id.imgRating) as AppCompatImageView
        }
    }
}
