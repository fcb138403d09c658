/*
 * Binds a list of inner content items into rows, each showing a title, a number and a nested
 * vertical list. The nested list is built by AspectsOfLifeMultiContentAdapter from the item's
 * description. The context captured when a row view is created is reused during binding for
 * night-mode colors and for the nested adapter, and bgColor is passed unchanged to that adapter.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem.InnerContentModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import javax.inject.Singleton

@Singleton
class AspectsOfLifeContentAdapter(
    val items: List<InnerContentModel>,
    val bgColor: String = "FFF8E2",
) :
    RecyclerView.Adapter<AspectsOfLifeContentAdapter.ViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so later binds reuse these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val llWhiteBox: LinearLayoutCompat = itemView.findViewById(R.id.llWhiteBox)
        val txtSingNo: AppCompatTextView = itemView.findViewById(R.id.txtSingNo)
        val innerrecyclerview: RecyclerView = itemView.findViewById(R.id.innerrecyclerview)
        val llTopLayer: LinearLayoutCompat = itemView.findViewById(R.id.llTopLayer)
        val rlArrowBox: RelativeLayout = itemView.findViewById(R.id.rlArrowBox)
    }

    /**
     * Assigned in onCreateViewHolder, which RecyclerView calls before binding the holder it
     * creates, so onBindViewHolder can read it.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_sign_details))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception below is only printed and stops binding for this row, leaving the views as
        // far as they were set.
        try {
            val item = items[position]

            holder.txtTitle.text = item.title
            holder.txtSingNo.text = item.planetHouseNumber

            // Both boxes are made visible first because holders are recycled and may still be
            // hidden from an earlier item.
            holder.llWhiteBox.visibility = View.VISIBLE
            holder.rlArrowBox.visibility = View.VISIBLE
            // For example, an empty title with an empty number hides the whole white box, while a
            // title with an empty number keeps the box and hides only the arrow box.
            if (item.title.isNullOrEmpty() && item.planetHouseNumber.isNullOrEmpty()) {
                holder.llWhiteBox.gone()
            } else if (item.planetHouseNumber.isNullOrEmpty()) {
                holder.rlArrowBox.gone()
            }
            if (context.isNightModeEnabled()) {
                holder.txtSingNo.setTextColor(context.resources.getColor(R.color.color_both_black))
            }

            holder.innerrecyclerview.apply {
                // A new layout manager and nested adapter are created on every bind, so the inner
                // list always shows the current item's description.
                layoutManager = LinearLayoutManager(this@AspectsOfLifeContentAdapter.context, RecyclerView.VERTICAL, false)
                println(":// item.Description  ==> ${item.description}")

                // The captured context is cast to Activity to match the nested adapter's
                // constructor.
                adapter = AspectsOfLifeMultiContentAdapter(
                    this@AspectsOfLifeContentAdapter.context as Activity, item.description, bgColor
                )
            }
            // In night mode the top layer takes the app background color; otherwise it keeps its
            // layout background.
            if (context.isNightModeEnabled()) {

                holder.llTopLayer.setBackgroundColor(context.resources.getColor(R.color.app_background))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // The row count is the size of the list given to the constructor, and that list is never
        // replaced.
        return items.size
    }
}
