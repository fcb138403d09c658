/*
 * Binds peak performance profiles into rows that show a display name and either a circular profile
 * image or the initials text. EnterpriseMomentsListAdapter creates one of these for each moment
 * row that has profiles and sets it as that row's nested list adapter. onBindViewHolder picks one
 * of three display paths from the image value, and any exception is printed and swallowed, so a
 * failed row keeps whatever a recycled holder last showed.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import java.net.URL
import javax.inject.Singleton

@Singleton
class EnterpriseSupremeMembersListAdapter constructor(
    val items: List<EnterpriseMomentsModel.DetailsModel.Item.PeakPerfomamceProfile>,
    val dayType: String = ""
) : RecyclerView.Adapter<EnterpriseSupremeMembersListAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_supreme_list))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item: EnterpriseMomentsModel.DetailsModel.Item.PeakPerfomamceProfile = items[position]
            holder.txtSupremeProfileName.text = item.profileDisplayName

            holder.txtInitial.text = item.profileName
            // Three cases: no image shows the initials; an image URL containing the host fragment
            // checked below is signed through gets3Imageurl before loading; any other URL is
            // loaded as given. Both image cases hide the initials.
            if (!item.userProfileImage.isNullOrEmpty()) {
                if (item.userProfileImage.contains("us-west-2.amazonaws.com")) {
                    // Only URL.file is passed on. For a URL whose path is /a/b.png and whose query
                    // is x=1, file is /a/b.png?x=1, so the query string goes with the path.
                    val signedUrl = CreatePreSignedUrl.gets3Imageurl(URL(item.userProfileImage).file)
                    holder.imgUserProfile.loadCircleCache(signedUrl)
                    holder.txtInitial.gone()
                } else {
                    holder.imgUserProfile.loadCircleCache(item.userProfileImage)
                }
                holder.txtInitial.gone()
            } else {
                // Shown explicitly, because a recycled holder may have hidden it while binding an
                // item that had an image.
                holder.txtInitial.text = item.profileName
                holder.txtInitial.visible()
            }
            println("://" + " EnterpriseSupremeMembersListAdapter " + item.profileName)
            println("://" + " EnterpriseSupremeMembersListAdapter --- " + item.userProfileImage)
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
        val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
        val imgUserProfile: AppCompatImageView = itemView.findViewById(R.id.imgUserProfile)
    }
}
