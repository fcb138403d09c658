/*
 * Binds content items into rows that show a title and a planet or house number. Each row nests a
 * vertical list that SignDetailsMultiContentAdapter builds from the item's description. bgColor is
 * a hex string without the hash and colors the nested list outside night mode. sourceType decides
 * whether the nested list's margins are cleared.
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

import javax.inject.Singleton

@Singleton
class SignDetailsAdapter(
    val items: List<PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem.InnerContentModel>,
    val bgColor: String = "FFF8E2",
    val sourceType: String = ""
) :
    RecyclerView.Adapter<SignDetailsAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context comes from the parent and is later cast to Activity for the inner adapter, so
        // holders must be created before binding.
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_sign_details_new))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val dataModel = items[position]
            holder.txtTitle.text = dataModel.title
            if(isNightModeEnabled(context))
            {
                holder.txtSingNo.setTextColor(context.resources.getColor(R.color.color_both_black))
            }

            holder.txtSingNo.text = dataModel.planetHouseNumber
            // Both boxes are reset to visible first because holders are recycled and an earlier
            // bind may have hidden them.
            holder.llWhiteBox.visibility = View.VISIBLE
            holder.rlArrowBox.visibility = View.VISIBLE
            // With title and number both empty the white box is hidden; with only the number empty
            // just the arrow box is hidden; e.g. title Sun with an empty number keeps the white
            // box but hides the arrow.
            if (dataModel.title.isNullOrEmpty() && dataModel.planetHouseNumber.isNullOrEmpty()) {
                holder.llWhiteBox.gone()
            } else
            {
                if (dataModel.planetHouseNumber.isNullOrEmpty())
                {
                    holder.rlArrowBox.gone()
                }
            }

            holder.innerrecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // A fresh layout manager and inner adapter are made on every bind, so a recycled row
            // never keeps the previous item's description.
            val adapter = SignDetailsMultiContentAdapter(context as Activity, dataModel.description, bgColor)
            holder.innerrecyclerview.adapter = adapter
            if(isNightModeEnabled(context))
            {
                holder.innerrecyclerview.setBackgroundColor(context.resources.getColor(R.color.app_background))
            } else
            {
                holder.innerrecyclerview.setBackgroundColor(Color.parseColor("#" + bgColor))
            }

            if (sourceType.equals("ASPECTS_SATURN", true) || sourceType.equals(
                    "YOUR_VEDIC_BIRTHDAY",
                    true
                ) ||
                sourceType.equals("SPECIAL_GRAPH", true)
            ) {
                // The cast needs the nested list's parent to be a RelativeLayout; other layout
                // params throw, and the catch below swallows it.
                val lpm = holder.innerrecyclerview.layoutParams as RelativeLayout.LayoutParams
                lpm.setMargins(0, 0, 0, 0)
                holder.innerrecyclerview.layoutParams = lpm
            }

        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        val llWhiteBox: LinearLayoutCompat = itemView.findViewById(R.id.llWhiteBox)
        val txtSingNo: AppCompatTextView = itemView.findViewById(R.id.txtSingNo)
        val innerrecyclerview: RecyclerView = itemView.findViewById(R.id.innerrecyclerview)
        val llTopLayer: RelativeLayout = itemView.findViewById(R.id.llTopLayer)
        val rlArrowBox: RelativeLayout = itemView.findViewById(R.id.rlArrowBox)
    }
}
