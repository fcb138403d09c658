/*
 * Binds a list of inner content entries to rows that each show a header box and a nested vertical
 * list. The header shows the entry's title and planet-house number, and parts of it are hidden
 * when those values are empty. The nested list gets a fresh SignDetailsMultiContentAdapter built
 * from the entry's description and the hex background colour. The context is taken from the parent
 * in onCreateViewHolder and reused during binding. A failure while binding is printed and leaves
 * the row partly bound.
 */
package com.talledor.personalityprofile.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled

/**
 * bgColor is a hex colour without the '#', which is added when the colour is parsed. It is used
 * for the nested list in day mode and is also passed on to the inner adapter.
 */
class SignDetailsDynamicAdapter(
    val items: List<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem.InnerContentModel>,
    val bgColor: String = "FFF8E2"
) : RecyclerView.Adapter<SignDetailsDynamicAdapter.ViewHolder>() {

    /**
     * This is only set in onCreateViewHolder, so binding depends on a holder having been created
     * first.
     */
    lateinit var context: Context

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txtTitle)
        val llWhiteBox = itemView.findViewById<LinearLayoutCompat>(R.id.llWhiteBox)
        val txtSingNo = itemView.findViewById<AppCompatTextView>(R.id.txtSingNo)
        val innerrecyclerview = itemView.findViewById<RecyclerView>(R.id.innerrecyclerview)
        val llTopLayer = itemView.findViewById<RelativeLayout>(R.id.llTopLayer)
        val rlArrowBox = itemView.findViewById<RelativeLayout>(R.id.rlArrowBox)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_sign_details_dynamic))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try{

            val item = items[position]
            holder.txtTitle.text = item.title

            // Only night mode overrides the number's colour, and day mode keeps the layout's own
            // colour.
            if (isNightModeEnabled(context)) {
                holder.txtSingNo.setTextColor(context.resources.getColor(R.color.color_both_black))
            }
            holder.txtSingNo.text = item.planetHouseNumber
            // Both boxes are reset to visible on every bind because holders are recycled, so a box
            // hidden for an earlier entry would otherwise stay hidden.
            holder.llWhiteBox.visibility = View.VISIBLE
            holder.rlArrowBox.visibility = View.VISIBLE
            // When both values are empty, the whole box is hidden. When there is a title but no
            // number, for example "Sun" with "", only the arrow box is hidden. When a number is
            // present, both boxes stay visible.
            if (item.title.isNullOrEmpty() && item.planetHouseNumber.isNullOrEmpty()){
                holder.llWhiteBox.gone()
            }else if (!item.title.isNullOrEmpty() && item.planetHouseNumber.isNullOrEmpty()){
                holder.rlArrowBox.gone()
            }

            // init inner recyclerview
            holder.innerrecyclerview.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // A new inner adapter is created on each bind, so the nested list always reflects this
            // entry's description.
            holder.innerrecyclerview.adapter = SignDetailsMultiContentAdapter(context as Activity, item.description, bgColor)
            if (isNightModeEnabled(context)) {
                holder.innerrecyclerview.setBackgroundColor(context.resources.getColor(R.color.app_background))
            } else {
                // For example, the default "FFF8E2" becomes "#FFF8E2" before it is parsed.
                holder.innerrecyclerview.setBackgroundColor(Color.parseColor("#${bgColor}"))
            }
        }catch (e:Exception){
            // Any exception stops the rest of the bind, and views set before the failure keep
            // their values.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
