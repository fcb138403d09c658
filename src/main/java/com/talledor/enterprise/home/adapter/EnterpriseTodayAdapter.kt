/*
 * Binds moment items as a list of people, with a name, the initials text, a time taken from
 * chandrastamaTime, and a profile image or a random light placeholder. It inflates the same row
 * layout as EnterpriseMomentsListAdapter but reads a different set of view ids from it.
 * onCreateViewHolder stores the context, and every bind sets each view's visibility explicitly so
 * that recycled holders do not keep the previous row's state. Exceptions are printed and the row
 * is left partly bound.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import javax.inject.Singleton

@Singleton
class EnterpriseTodayAdapter constructor(
    val items: List<EnterpriseMomentsModel.DetailsModel.Item.InnerItem>,
    val dayType: String = ""
) : RecyclerView.Adapter<EnterpriseTodayAdapter.ViewHolder>() {

    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_today_moments))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item: EnterpriseMomentsModel.DetailsModel.Item.InnerItem = items[position]
            holder.txt_profile_name.text = item.profileName
            holder.txtInitial.text = item!!.profileName
            holder.txtDateTime.text = item.chandrastamaTime
            // With an image, the initials are hidden. Without one, a random placeholder circle is
            // drawn and the initials are shown on top of it.
            if (!item.userProfileImage.isNullOrEmpty()) {
                holder.imgProfile.loadCircleCache(item.userProfileImage)
                holder.txtInitial.gone()
            } else {
                holder.imgProfile.setImageResource(
                    NativeUtils.randomLightCircleImage()
                )
                holder.txtInitial.visible()
            }
            // The last row has no divider
            if (position == items.size - 1) {
                holder.view_divider.gone()
            } else {
                holder.view_divider.visible()
            }

            // Viewing the selected or by default ones
            holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One row per item, and the divider logic above depends on this same size.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
        val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
        val txtDateTime: TextView = itemView.findViewById(R.id.txt_time)
        val view_divider: View = itemView.findViewById(R.id.view_divider)
    }

}
