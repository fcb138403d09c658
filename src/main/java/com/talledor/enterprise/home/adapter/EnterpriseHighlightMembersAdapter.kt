/*
 * Binds a list of special profiles into rows showing a name, an avatar or an initial, a type badge
 * and a divider. A row shows the profile image when a path exists; otherwise it shows a random
 * light circle with the initial text over it. The divider is hidden only on the last row, so the
 * list ends without a trailing line.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class EnterpriseHighlightMembersAdapter(
    val items: List<EnterpriseDetailsModel.DetailsModel.Item.ProfileColorPercentageModel.SpecialProfile>,val  section: String = ""
) : RecyclerView.Adapter<EnterpriseHighlightMembersAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it cannot be read before the first holder is created.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.itme_ep_crown_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An exception while binding is printed, and the row is left with whatever was set before
        // it failed.
        try {
            val item = items[position]
            holder.txt_profile_name.text = item.profileDisplayName
            holder.txtInitial.text = item.profileName

            // The initial is shown only over the placeholder circle and hidden once a real image
            // is loaded, so it never covers a photo.
            if(item.profileImagePath.isNullOrEmpty()){
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                holder.txtInitial.visible()

            }else{
                holder.imgProfile.loadCircleCache(item.profileImagePath)
                holder.txtInitial.gone()
            }

            // With three items the divider is hidden only at position 2.
            if(items.size-1==position){
                holder.view_divider.gone()
            }else{
                holder.view_divider.visible()
            }
            // Only ADVANTAGE and TLC, in any case, set this icon. Other types clear it.
            if(item.profileType.equals("ADVANTAGE",true)){
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_advanced_icon)
            }else if (item.profileType.equals("TLC",true)){
                holder.imgCurrentGolden.setImageResource(R.drawable.ep_tlc_icon)
            }else{
                holder.imgCurrentGolden.setImageDrawable(null)
            }
            // Every row gets the same white outline, whatever its type.
            holder.imgProfileSelected.setImageResource(R.drawable.white_outline_circle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
        val imgCurrentGolden: AppCompatImageView = itemView.findViewById(R.id.imgCurrentGolden)
        val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
        val view_divider: View = itemView.findViewById(R.id.view_divider)
    }
}
