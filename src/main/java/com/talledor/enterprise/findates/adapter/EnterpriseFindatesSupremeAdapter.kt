/*
 * Fills RecyclerView rows from a fixed list of profile items. Each row shows the display name, the
 * profileName text, an optional time and a circular picture. Pictures whose URL contains the
 * us-west-2 S3 host are first passed through CreatePreSignedUrl, and other URLs load directly. An
 * item with no picture gets a grey circle with its name shown. One optional hex text color, given
 * at construction, applies to every row.
 */
package com.talledor.enterprise.findates.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.findates.model.EnterpriseFindDatesSelectedModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible
import java.net.URL
import javax.inject.Singleton

@Singleton
class EnterpriseFindatesSupremeAdapter(
    val items: List<EnterpriseFindDatesSelectedModel.DetailsModel.Item.PeakPerfomamceProfileModel>,
    val textColor: String = "",
    val shadowColor: String = "",
) : RecyclerView.Adapter<EnterpriseFindatesSupremeAdapter.ViewHolder>() {

    /**
     * This is assigned in onCreateViewHolder. Reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriseFindatesSupremeAdapter.ViewHolder {
        context = parent.context
        return ViewHolder(
            parent.inflate(R.layout.item_ep_finddates_supreme_list)
        )
    }

    override fun onBindViewHolder(holder: EnterpriseFindatesSupremeAdapter.ViewHolder, position: Int) {
        try {

            // getItemCount reports items.size, so position always falls within the list.
            val item = items[position]

            holder.txtSupremeProfileName.text = item.profileDisplayName
            holder.txtInitial.text = item.profileName
            // Rows are recycled, so both branches set visibility explicitly. Without that, a time
            // hidden for an earlier item would stay hidden for the next one.
            if (item.innerDateTime.isNullOrEmpty())
                holder.txtSupremeTime.gone()
            else {
                holder.txtSupremeTime.text = item.innerDateTime
                holder.txtSupremeTime.visible()
            }

            // textColor holds hex digits without '#', so "FF0000" becomes "#FF0000". It is applied
            // only when shadowColor is also non-empty. An unparsable value throws
            // IllegalArgumentException, which the catch below absorbs, skipping the rest of this
            // row.
            if (textColor.isNotEmpty() && shadowColor.isNotEmpty()) {
                holder.txtSupremeProfileName.setTextColor(Color.parseColor("#$textColor"))
            }

            // With no picture, the grey circle and the visible name text stand in for the image.
            if (item.userProfileImage.isNullOrEmpty()) {
                holder.txtInitial.text = item.profileName
                holder.imgUserProfile.setImageResource(R.drawable.circle_grey)
                holder.txtInitial.visible()
            } else {
                if (item.userProfileImage!!.contains("us-west-2.amazonaws.com")) {
                    val url: URL = URL(item.userProfileImage)
                    val signedUrl: String = CreatePreSignedUrl.gets3Imageurl(url.file)
                    holder.imgUserProfile.loadCircleCache(signedUrl)
                    holder.txtInitial.gone()
                } else {
                    holder.imgUserProfile.loadCircleCache(item.userProfileImage!!)
                }
                holder.txtInitial.gone()
            }

            println(":// EnterpriseSupremeMembersListAdapter ${item.profileName}")
            println(":// EnterpriseSupremeMembersListAdapter --- ${item.userProfileImage}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up once per holder, so each bind avoids repeating findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rlShadowLayer: RelativeLayout = itemView.findViewById(R.id.rlShadowLayer)
        val txtSupremeProfileName: AppCompatTextView = itemView.findViewById(R.id.txtSupremeProfileName)
        val txtSupremeTime: AppCompatTextView = itemView.findViewById(R.id.txtSupremeTime)
        val txtInitial: AppCompatTextView = itemView.findViewById(R.id.txtInitial)
        val imgUserProfile: AppCompatImageView = itemView.findViewById(R.id.imgUserProfile)
    }
}
