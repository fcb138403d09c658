/*
 * Shows the items of one content section as rows, each with a title, the item's subtitle in the
 * description view, and a thumbnail. The outer purchase adapter builds a new instance each time it
 * binds a list section.
 */
package com.talledor.report.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.ReportPopUpContentModel.Item
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class ReportPurhcaseInnerListAdapter constructor(
     private val items: List<Item>? = null
) : RecyclerView.Adapter<ReportPurhcaseInnerListAdapter.ViewHolder>() {
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.report_item_inner_list))
    }

    /**
     * items!! is reached only when getItemCount is positive, which needs a non-null list. Any
     * exception while binding is printed, and the row keeps whatever it already showed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val itemModel = items!![position]
            System.out.println(":// GetStartInnerAdapter " + itemModel.title)

            holder.txtTitle.text = itemModel.title
            holder.txtDes.text = itemModel.subTitle
            // A load is started only for a non-empty URL. Otherwise the thumbnail is cleared.
            itemModel.imageUrl?.let {
                if (!itemModel.imageUrl.isNullOrEmpty()) {
                    holder.imgThumpnail.load(itemModel.imageUrl)
                } else {
                    holder.imgThumpnail.setImageDrawable(null)
                }
            } ?: holder.imgThumpnail.setImageDrawable(null)


            // Each bind shows the thumbnail and hides the animation view, whether or not an image
            // URL exists.
            holder.imgThumpnail.visible()
            holder.animation_view.gone()



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null list counts as empty rather than failing.
     */
    override fun getItemCount(): Int {
        if (null == items) return 0
        return items.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgThumpnail: ImageView = itemView.findViewById(R.id.imgThumpnail)
        val animation_view: LottieAnimationView = itemView.findViewById(R.id.animation_view)
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val txtDes: AppCompatTextView = itemView.findViewById(R.id.txtDes)
    }


}
