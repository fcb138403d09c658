/*
 * Shows profile members as circular avatars with names. dayType picks a colour scheme, and items
 * of type "ADD" become an add button that opens EnterpriseAddProfileActivity. onCreateViewHolder
 * inflates item_full_members_list and stores the parent's context, which the add button's click
 * listener later uses to start the activity. onBindViewHolder first picks the avatar image, then
 * the outline by dayType, then applies the "ADD" overrides or undoes them. Because holders are
 * recycled, each override made for an ADD row is reversed for other rows, using the background
 * each holder saved when it was created.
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
class EnterpriseFullMembersListAdapter(val items: ArrayList<EnterpriseDetailsModel.DetailsModel.Item.InnerItem>,val dayType: String) :
    RecyclerView.Adapter<EnterpriseFullMembersListAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. The ADD click listener reads it only when tapped, after a holder
     * exists, so it is initialised by then.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context!!
        return ViewHolder(parent.inflate(R.layout.item_full_members_list))
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]

            holder.txt_profile_name.text = item.profileName
            holder.txtInitial.text = item.profileName
            // A non-ADD item with a non-empty image path gets its picture through loadCircleCache
            // and txtInitial gone(). Every other item falls to the else branch, including an ADD
            // item that happens to have a path.
            if (!item.profileImagePath.isNullOrEmpty() && item.type!="ADD") {
                loadCircleCache(holder.imgProfile, item.profileImagePath)
                holder.txtInitial.gone()
            } else {
                if(item.type!="ADD") {
                    // Only the exact strings GREEN, RED and AMBER match. For example, dayType
                    // "RED" gives the avatar NativeUtils.redday_circle() as a placeholder behind
                    // the visible initial.
                    when (dayType) {
                        "GREEN" -> {
                            holder.imgProfile.setImageResource(NativeUtils.greenday_circle())
                        }
                        "RED" -> {
                            holder.imgProfile.setImageResource(NativeUtils.redday_circle())
                        }
                        "AMBER" -> {
                            holder.imgProfile.setImageResource(NativeUtils.amberday_circle())
                        }
                    }


                }else{
                    // These ADD settings are partly repeated by the ADD block further down, which
                    // sets imgProfile again.
                    holder.imgProfile.setImageResource(R.drawable.ic_baseline_add_white)
                    holder.txtInitial.setBackgroundResource(R.drawable.ic_baseline_add_white)
                    holder.imgProfileSelected.setImageResource(NativeUtils.randomLightCircleImage())
                }
                holder.txtInitial.visible()
            }

            // This applies to every item, ADD included, but for ADD rows the outline is given
            // gone() afterwards.
            when (dayType) {
                "GREEN" -> {
                    holder.imgProfileSelected.setImageResource(R.drawable.green_outline_circle)
                }
                "RED" -> {
                    holder.imgProfileSelected.setImageResource(R.drawable.red_outline_circle)
                }
                "AMBER" -> {
                    holder.imgProfileSelected.setImageResource(R.drawable.amber_outline_circle)

                }
            }

            // This runs after the image choices above, so an ADD row ends with imgProfile set to
            // randomLightCircleImage() and with txtInitial showing no text over the add-icon
            // background.
            if(item.type=="ADD"){
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                holder.txtInitial.setBackgroundResource(R.drawable.ic_baseline_add_white)
                holder.txtInitial.text = ""

                holder.imgProfile.setOnClickListener {
                    val intent= Intent(context,EnterpriseAddProfileActivity::class.java)
                    // The context comes from the parent view and may not be an Activity. Starting
                    // an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                holder.imgProfileSelected.gone()

            }else{
                holder.imgProfileSelected.visible()
                // Clears a listener left by an earlier ADD binding of this recycled holder, so a
                // normal avatar does not open the add screen.
                holder.imgProfile.setOnClickListener(null)
                // Restores the drawable txtInitial had when the holder was created, undoing the
                // add-icon background set by an earlier ADD binding.
                holder.txtInitial.background = holder.txtInitialBackground

            }


        } catch (e: Exception) {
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
        /**
         * Captured once at holder creation, before any binding changes it, so non-ADD bindings can
         * put the original background back.
         */
        val txtInitialBackground = txtInitial.background
        val txt_profile_name = itemView.findViewById(R.id.txt_profile_name) as TextView
    }
}
