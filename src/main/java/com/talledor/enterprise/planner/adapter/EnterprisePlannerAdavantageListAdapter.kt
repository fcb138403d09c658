/*
 * Binds a list of profile entries, each possibly null, into itme_ep_planner_crown_list rows.
 * onCreateViewHolder inflates a row and saves the parent's context, the ViewHolder looks up the
 * row's views once, and onBindViewHolder fills them from the item at that position. Each visual
 * property is set on every branch of each choice, so a recycled row keeps nothing from its
 * previous item.
 */
package com.talledor.enterprise.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.models.Models
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import javax.inject.Singleton

@Singleton
class EnterprisePlannerAdavantageListAdapter(val items: List<Models.CalendarModel.DetailsModel.SpecialProfilesModel?>) :
        RecyclerView.Adapter<EnterprisePlannerAdavantageListAdapter.ViewHolder>() {
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.itme_ep_planner_crown_list))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // A null entry throws here, and the catch only prints the trace, so the row keeps
            // whatever it showed before.
            val mData = items.get(position)!!
            holder.txt_profile_name.text = mData.profileDisplayName
            holder.txtInitial.text = mData.profileName
            // Without an image path the row shows the profileName text over the drawable from
            // NativeUtils.randomLightCircleImage(). With a path, the loaded picture replaces that
            // initial.
            if (mData.profileImagePath.isNullOrEmpty()) {
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                holder.txtInitial.run { visible() }
            } else {
                holder.imgProfile.loadCircleCache(mData.profileImagePath)
                holder.txtInitial.run { gone() }
            }

            // Only the last row hides its divider. For example, with 3 items position 2 hides it,
            // while positions 0 and 1 show it.
            if(items.size-1==position){
                holder.view_divider.run { gone() }
            }else{
                holder.view_divider.run { visible() }
            }
            // profileType is compared ignoring case, so "tlc" also gets the TLC icon. Any other
            // type clears the icon, so a recycled row drops the one it had.
            if (mData.profileType.equals("ADVANTAGE",true)){
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_advanced_icon)
            }else if (mData.profileType.equals("TLC",true)){
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_tlc_icon)

            }else{
                holder.imgCurrentGolden.setImageDrawable(null)
            }
            holder.imgProfileSelected.setImageResource(R.drawable.white_outline_circle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
        val imgCurrentGolden:AppCompatImageView = itemView.findViewById(R.id.imgCurrentGolden)
        val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
        val view_divider: View = itemView.findViewById(R.id.view_divider)

    }
}
