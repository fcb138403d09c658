/*
 * Shows each landing item as a row with a highlighted description and an image. onCreateViewHolder
 * stores the parent's context and inflates the row layout. onBindViewHolder copies the item's
 * highlight texts into a list, applies them as spans to the description, and loads the image from
 * a presigned URL built from the path of imagePath. If any step of binding throws, the error is
 * logged and the row's image is cleared.
 */
package com.talledor.askquestion.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.askquestion.model.AskQuetionsLandingModel
import com.talledor.enterprise.listener.IClickListener
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.setSpan
import java.net.URL
import java.util.ArrayList
import javax.inject.Singleton

@Singleton
class AskQuestionLandingAdapter(
    val items: List<AskQuetionsLandingModel.DetailsModel.Item.INNERITEMS>,
    val listener: IClickListener
) :
    RecyclerView.Adapter<AskQuestionLandingAdapter.ViewHolder>() {
    /**
     * This is assigned on every onCreateViewHolder call, so reading it before the first row is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById(R.id.imageView) as AppCompatImageView
        val txtTitle = itemView.findViewById(R.id.txtTitle) as AppCompatTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_askquestion_landing_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            // setSpan receives only the text of each highlight entry, in the same order as
            // item.highlightText; an empty list still sets the description.
            val listt = ArrayList<Models.HighlightTextModel>()
            for (m in item.highlightText) {
                listt.add(Models.HighlightTextModel(m.text))
            }
            holder.txtTitle.text =
                item.description.setSpan(listt)
            // URL.file keeps only the path and query, dropping scheme and host. The presigned URL
            // is rebuilt from that path. A malformed imagePath throws and the image is cleared.
            val pathh = URL(item.imagePath).file
            holder.imageView.load(CreatePreSignedUrl.gets3Imageurl(pathh))
        } catch (e: Exception) {
            e.printStackTrace()
            // Recycled holders keep their last drawable, so clearing it stops a failed row from
            // showing the previous item's image.
            holder.imageView.setImageDrawable(null)
        }

    }

    override fun getItemCount(): Int {
        // The list is fixed when the adapter is built, so the count changes only if the caller
        // changes the list's contents.
        return items.size
    }

}
