/*
 * Binds each pending request to one row and passes accept or decline decisions to the listener. It
 * changes neither items nor any row itself, so removing a decided request is up to the caller.
 */
package com.talledor.enterprise.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talledor.databinding.ItemEnterprisePendingListBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.utils.gone
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

/**
 * Pending tab of the share screens: one row per profile request. Accept and decline hand the
 * listener the request map for enterprise/approveprofilerequest (ProfileId, ApproveFlag "Y" or "N").
 */
class PendingProfileListAdapter(
    val items: ArrayList<EnterpriseUserListModel.DetailsModel.RequestProfileItem>,
    val listener: IClickListener
) : RecyclerView.Adapter<PendingProfileListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEnterprisePendingListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.txtProfileName.text = item.profileName
        binding.txtDate.text = item.dateCreated
        // With an image, the initial is hidden and the picture is loaded into imgProfile; without
        // one, the first character of the profile name stands in.
        if (item.profileImage.isNotEmpty()) {
            binding.txtInitial.gone()
            binding.imgProfile.loadCircleCache(item.profileImage)
        } else {
            binding.txtInitial.visible()
            binding.txtInitial.text = item.profileName.take(1)
        }
        // Listeners are set anew on every bind, so a recycled row always reports the request it
        // now shows.
        binding.imgAccept.setOnClickListener {
            listener.itemClick(hashMapOf("ProfileId" to item.profileId, "ApproveFlag" to "Y"))
        }
        binding.imgDecline.setOnClickListener {
            listener.itemClick(hashMapOf("ProfileId" to item.profileId, "ApproveFlag" to "N"))
        }
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without lookups.
     */
    class ViewHolder(val binding: ItemEnterprisePendingListBinding) : RecyclerView.ViewHolder(binding.root)
}
