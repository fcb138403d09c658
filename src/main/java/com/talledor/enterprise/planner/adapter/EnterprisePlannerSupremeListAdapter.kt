/*
 * Fills the nested list of peak-performance profiles inside a timeline entry, with one
 * item_enterprise_supreme_list row per profile. onBindViewHolder sets the display name and then
 * chooses the avatar. An image URL on the us-west-2 amazonaws host goes through CreatePreSignedUrl
 * before loading, any other URL loads as given, and a missing one falls back to a grey circle
 * showing profileName. Exceptions thrown while binding are caught and printed, and the views not
 * yet set keep their earlier values.
 */
package com.talledor.enterprise.planner.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import java.net.URL

import javax.inject.Singleton

@Singleton
class EnterprisePlannerSupremeListAdapter(val items: List<EnterprisePlannerTimelineModel.DetailsModel.Item.PeakPerfomamceProfileModel>,val dayType:String = "") :
        RecyclerView.Adapter<EnterprisePlannerSupremeListAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_supreme_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val mData = items.get(position)
            holder.txtSupremeProfileName.text = mData.profileDisplayName
            holder.txtInitial.text = mData.profileName
            // A non-empty address means the loaded picture replaces the initial on both branches
            // below.
            if (!mData.userProfileImage.isNullOrEmpty()){
                if (mData.userProfileImage.contains("us-west-2.amazonaws.com")) {
                    // URL.file is the path plus any query, so only that part of the stored address
                    // goes to gets3Imageurl. An address that URL cannot parse throws
                    // MalformedURLException into the catch.
                    var imagePath = CreatePreSignedUrl.gets3Imageurl(URL(mData.userProfileImage.toString()).file)
                    holder.imgUserProfile.loadCircleCache(imagePath)
                    holder.txtInitial.run { gone() }
                } else {
                    holder.imgUserProfile.loadCircleCache(mData.userProfileImage)
                }
                holder.txtInitial.run { gone() }
            }else{
                holder.imgUserProfile.setImageResource(R.drawable.circle_grey)
                holder.txtInitial.text=mData.profileName
                holder.txtInitial.run { visible() }
            }

            // Writes the profile name and image address to standard output on every bind.
            println("${"://"} EnterpriseSupremeMembersListAdapter ${mData.profileName}")
            println("${"://"} EnterpriseSupremeMembersListAdapter --- ${mData.userProfileImage}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lay_personal_moments_detail: RelativeLayout = itemView.findViewById(R.id.lay_personal_moments_detail)
        val txtSupremeProfileName: AppCompatTextView = itemView.findViewById(R.id.txtSupremeProfileName)
        val txtInitial: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txtInitial)
        val imgUserProfile: AppCompatImageView = itemView.findViewById(R.id.imgUserProfile)

    }
}
