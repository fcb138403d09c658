/*
 * Fills the member rows and turns one sentinel row into an add tile. Taps either start an activity
 * directly or go to the listener, and the adapter never changes items itself.
 */
package com.talledor.enterprise.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.databinding.ItemProfileListBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.utils.gone
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

/**
 * Members tab of the share screens. The row whose createdDate is "ADD" opens the add-profile
 * screen; a tap on any other row hands its item to the listener (edit), a long press its profile id
 * (delete).
 */
class ProfileListAdapter(
    val items: ArrayList<EnterpriseUserListModel.DetailsModel.Item>,
    val listener: IClickListener
) : RecyclerView.Adapter<ProfileListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemProfileListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Every row but the last gets a divider: with three items, rows 0 and 1 show it and row 2
        // hides it.
        if (position != items.size - 1) binding.tvDivider.visible() else binding.tvDivider.gone()

        // Exact, case-sensitive match on the sentinel value.
        if (item.createdDate == "ADD") {
            // The add tile carries its label in place.
            binding.txtProfileName.text = item.place
            // Hidden here and shown again in the other branch, since a holder can move between the
            // add tile and a normal row.
            binding.txtProfileRelation.gone()
            binding.imageArrow.gone()
            binding.imageProfile.setImageResource(R.drawable.ic_add)
            holder.itemView.setOnClickListener {
                it.context.startActivity(Intent(it.context, EnterpriseAddProfileActivity::class.java))
            }
            // Clears any long press a reused normal row left behind, which would otherwise send
            // that row's profile id.
            holder.itemView.setOnLongClickListener(null)
        } else {
            binding.txtProfileName.text = item.profileName
            binding.txtProfileRelation.text = item.relationship
            binding.txtProfileRelation.visible()
            binding.imageArrow.visible()
            if (item.profileImage.isNotEmpty()) {
                binding.imageProfile.loadCircleCache(item.profileImage)
            } else {
                // Setting the grey circle also replaces any picture a recycled row still shows.
                binding.imageProfile.setImageResource(R.drawable.circle_grey)
            }
            // Tap and long press use the same itemClick and differ only by argument: the whole
            // item here, just profileId below.
            holder.itemView.setOnClickListener { listener.itemClick(item as Any?) }
            holder.itemView.setOnLongClickListener {
                listener.itemClick(item.profileId)
                // Returning true marks the long press as handled, so no click follows it.
                true
            }
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemProfileListBinding) : RecyclerView.ViewHolder(binding.root)
}
