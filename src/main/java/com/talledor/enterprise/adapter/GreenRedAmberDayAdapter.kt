/*
 * Binds a list of profile circles whose outline colour comes from the adapter-wide dayType, or
 * from each item's own colorCode when dayType is empty. Items with type "ADD" become an add
 * button: a light circle with a plus icon that opens EnterpriseAddProfileActivity. Other items
 * show a cached circular photo or, when there is none, a day-coloured circle with the name text
 * over it. Because holders are recycled, each branch resets what the other branch changes: the
 * click listener, whether the outline is visible, and the text background saved when the holder
 * was created.
 */
package com.talledor.enterprise.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import javax.inject.Singleton

@Singleton
class GreenRedAmberDayAdapter(
    val items: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>,
    val dayType: String,
) : RecyclerView.Adapter<GreenRedAmberDayAdapter.ViewHolder>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_together_profile_list))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            holder.txt_profile_name.text = item.profileName
            // txtInitial receives the whole profileName, not a single letter.
            holder.txtInitial.text = item.profileName
            if (!item.profileImagePath.isNullOrEmpty() && item.type != "ADD") {
                holder.imgProfile.loadCircleCache(item.profileImagePath)
                holder.txtInitial.gone()
            } else {
                if (item.type != "ADD"){
                    // Only GREEN, RED and AMBER set a circle here; any other dayType, including
                    // the empty string, sets no image in this branch.
                    if(dayType=="GREEN") holder.imgProfile.setImageResource(NativeUtils.greenday_circle()) else
                    if(dayType=="RED") holder.imgProfile.setImageResource(NativeUtils.redday_circle()) else
                    if(dayType=="AMBER") holder.imgProfile.setImageResource(NativeUtils.amberday_circle())

                }
                else {
                    holder.imgProfile.setImageResource(R.drawable.ic_baseline_add_white)
                    holder.txtInitial.setBackgroundResource(R.drawable.ic_baseline_add_white)
                    holder.imgProfileSelected.setImageResource(NativeUtils.randomLightCircleImage())
                }

                holder.txtInitial.visible()
            }
            // An empty dayType means a mixed list, so each outline follows the item's colorCode;
            // for example, colorCode "RED" gives red_outline_circle.
            if(dayType=="") {
                if (item.colorCode == "GREEN")
                    holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle) else
                    if (item.colorCode == "RED") holder.imgProfileSelected.setImageResource(R.drawable.red_outline_circle) else
                        if (item.colorCode == "AMBER") holder.imgProfileSelected.setImageResource(R.drawable.amber_outline_circle)
            }else{
                if (dayType == "GREEN") {
                    holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle)

                } else if (dayType == "RED") {
                    holder.imgProfileSelected.setImageResource(R.drawable.red_outline_circle)
                } else if (dayType == "AMBER") {
                    holder.imgProfileSelected.setImageResource(R.drawable.amber_outline_circle)
                }
            }

            // This runs after the image branches above, so for ADD items the light circle here
            // replaces any image set earlier.
            if (item.type == "ADD") {

                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                holder.txtInitial.setBackgroundResource(R.drawable.ic_baseline_add_white)
                holder.txtInitial.text=""
                holder.imgProfile.setOnClickListener {
                    var intent = Intent(context, EnterpriseAddProfileActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the stored
                    // context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                holder.imgProfileSelected.gone()
            } else {
                holder.imgProfileSelected.visible()
                // Restores the background captured at holder creation, undoing the plus icon that
                // a recycled ADD row may have left.
                holder.txtInitial.background = holder.txtInitialBackground
                // Clears the listener so that a holder previously used for an ADD row no longer
                // opens the add screen.
                holder.imgProfile.setOnClickListener(null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
        val imgProfileSelected: ImageView = itemView.findViewById(R.id.imgProfileSelected)
        val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        /**
         * Read once, right after inflation and before any bind can replace it.
         */
        val txtInitialBackground = txtInitial.background
        val txt_profile_name: TextView = itemView.findViewById(R.id.txt_profile_name)
    }
}
