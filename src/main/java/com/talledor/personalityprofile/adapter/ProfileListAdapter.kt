/*
 * Shows the user's profiles as selectable avatars, plus a special entry whose profileId is "ADD".
 * The selected profile is tracked by profileId, which is seeded from pId. It is drawn with a
 * highlight layer, an outer ring and an inner image or initial, while other profiles are dimmed.
 * Tapping a normal profile records it as selected and reports it to the listener. Tapping the ADD
 * entry reports it only when Pricing.hasSubscription() is true and otherwise opens
 * SubscriptionActivity.
 */
package com.talledor.personalityprofile.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.models.Models
import com.talledor.personalityprofile.listener.IProfileClickListener
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import javax.inject.Singleton

@Singleton
class ProfileListAdapter(
  val profileList: List<Models.ProfileUserModel.Detail.Item>, val pId: String,
  val listener: IProfileClickListener
) : RecyclerView.Adapter<ProfileListAdapter.ViewHolder>() {
  lateinit var context: Context
  /**
   * Index of the selected row, set while binding the matching row and on click; -1 until then.
   */
  var selectedPosition: Int = -1
  var profileId: String = ""
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    // Reset to pId each time a holder is created, so the selection returns to pId whenever new
    // holders are inflated.
    profileId = pId


    return ViewHolder(parent.inflate(R.layout.item_birth_chart_profile_list))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    try {
      val item = profileList[position]
      // Selection is an exact id match. Here "ADD" is compared case-sensitively, but the click
      // handler compares it case-insensitively.
      if (item.profileId == profileId) {
        holder.llSelectedLayer.visible()
        holder.txtProfileName.alpha = 1f
        selectedPosition = position
      } else if (item.profileId == "ADD") {
        holder.txtProfileName.alpha = 1f
        holder.llSelectedLayer.gone()
      } else {
        holder.llSelectedLayer.gone()
        holder.txtProfileName.alpha = 0.5f
      }
      if (item.profileId == "ADD") {
        holder.imgOuterCircle.setImageResource(R.drawable.ic_birthchart_add_profile)
        holder.imgInnerCircle.invisible()
        holder.txtInitial.invisible()
      } else if (item.profileId == profileId) {
        holder.imgOuterCircle.setImageResource(R.drawable.add_birth_chart_outer_line)
        holder.imgInnerCircle.visible()
        // Without an image the selected row shows a blue inner circle with the initial text;
        // otherwise the image is loaded into the inner circle and the text is hidden.
        if (item.profileImage == null || item.profileImage!!.isEmpty()) {
          holder.imgInnerCircle.setImageResource(R.drawable.ic_blue_circle)
          holder.txtInitial.visible()
        } else {
          holder.txtInitial.invisible()
          holder.imgInnerCircle.loadCircleCache(item.profileImage)
        }
      } else {
        holder.imgOuterCircle.setImageResource(R.drawable.ic_blue_circle)
        holder.imgInnerCircle.gone()
        // Unselected rows hide the inner circle, so the image or the blue circle goes into the
        // outer view.
        if (item.profileImage == null || item.profileImage!!.isEmpty()) {
          holder.imgOuterCircle.setImageResource(R.drawable.ic_blue_circle)
          holder.txtInitial.visible()
        } else {
          holder.txtInitial.invisible()
          holder.imgOuterCircle.loadCircleCache(item.profileImage)
        }

      }

      holder.llTopLayer.setOnClickListener {

        // ADD never changes selectedPosition or profileId. Without a subscription the listener is
        // not called, and the subscription screen opens with extras naming the add-profile
        // feature.
        if (item.profileId.equals("ADD", true)) {
          if(Pricing.hasSubscription()) {
              listener.profileClicked(item)
          }
          else{
              context.startActivity(
                  Intent(context, SubscriptionActivity::class.java)
                      .putExtra("Type", "")
                      .putExtra("PremiumTagType", "YOUR_BIRTH_CHART")
                      .putExtra("sectionName", "ADD_PROFILE")
                      .putExtra("FILTER_EVENT", "Y")
                      .putExtra("FEATURE", "ADD_PROFILE")
                      .putExtra("MODULE", "BIRTH_CHART_READING")
              )
          }

        } else {
          // position is the value captured at bind time. No notify call is made here, so
          // highlights change only when rows are bound again.
          this.selectedPosition = position
          this.profileId = item.profileId
          listener.profileClicked(item)
        }


      }
      holder.txtProfileName.setText(item.profileName)
      holder.txtInitial.setText(item.profileName)
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
    }
  }

  override fun getItemCount(): Int {
    return profileList.size
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgOuterCircle: AppCompatImageView = itemView.findViewById(R.id.imgOuterCircle)
    val imgInnerCircle: AppCompatImageView = itemView.findViewById(R.id.imgInnerCircle)
    val txtProfileName: AppCompatTextView = itemView.findViewById(R.id.txtProfileName)
    val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
    val llTopLayer: LinearLayoutCompat = itemView.findViewById(R.id.llTopLayer)
    val llSelectedLayer: LinearLayoutCompat = itemView.findViewById(R.id.llSelectedLayer)
  }
}
