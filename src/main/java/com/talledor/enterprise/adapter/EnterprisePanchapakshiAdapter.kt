/*
 * Lists profiles with their name, avatar and the time string from chandrastamaTime, one
 * item_enterprise_profile_moments row per entry of items. onCreateViewHolder inflates the row and
 * stores the parent's context. ViewHolder finds the row's views once, and onBindViewHolder fills
 * them per position. Rows with a userProfileImage show the loaded picture. Rows without one show a
 * randomLightCircleImage() with the name text over it.
 */
package com.talledor.enterprise.adapter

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
class EnterprisePanchapakshiAdapter(val items: List<EnterpriseMomentsModel.DetailsModel.Item.InnerItem>,val dayType: String="") :
    RecyclerView.Adapter<EnterprisePanchapakshiAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder from the parent, so it is uninitialised until the first
     * holder is created.
     */
    lateinit var context: Context



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context!!
        return ViewHolder(parent.inflate(R.layout.item_enterprise_profile_moments))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txt_profile_name.text = item.profileName
            holder.txtInitial.text = item.profileName
            // txtDateTime is the view with id txt_time, so the time string lands there.
            holder.txtDateTime.text = item.chandrastamaTime

            // isNullOrEmpty treats both null and "" as missing, so either case gets the
            // placeholder branch.
            if (!item.userProfileImage.isNullOrEmpty()) {
                loadCircleCache(holder.imgProfile, item.userProfileImage)
                holder.txtInitial.gone()
            } else {
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                // Calling visible() here undoes the gone() that a recycled holder may carry from a
                // row that had an image.
                holder.txtInitial.visible()

            }

            // Only the last row drops the divider. For example, with 4 items, index 3 gets gone()
            // and indices 0 to 2 get visible().
            if (position == items.size - 1) {
                holder.view_divider.gone()
            } else {
                holder.view_divider.visible()
            }
            holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle)




        } catch (e: Exception) {
            // Any exception while binding is only printed, and the row keeps whatever it showed
            // before.
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile = itemView.findViewById(R.id.imgProfile) as ImageView
        val imgProfileSelected = itemView.findViewById(R.id.imgProfileSelected) as ImageView
        val txtInitial = itemView.findViewById(R.id.txtInitial) as TextView
        val txt_profile_name = itemView.findViewById(R.id.txt_profile_name) as TextView
        /**
         * Named txtDateTime but looked up with R.id.txt_time.
         */
        val txtDateTime = itemView.findViewById(R.id.txt_time) as TextView
        val view_divider = itemView.findViewById(R.id.view_divider) as View

    }
}
