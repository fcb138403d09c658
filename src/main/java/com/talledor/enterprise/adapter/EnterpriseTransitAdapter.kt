/*
 * Binds a vertical list of transit rows, each showing an icon, a title, a subtitle, a background
 * colour taken from colorCode, and a nested horizontal strip of profile avatars. The outer bind
 * creates a fresh inner adapter for each row and passes it a count capped at four. When a row has
 * more than four profiles, the inner adapter turns the fourth slot into a "+N" badge. Both
 * adapters store the parent context in onCreateViewHolder, which RecyclerView always calls before
 * the first bind. Exceptions thrown during binding are printed and swallowed, so a row keeps
 * whatever views were set before the failure.
 */
package com.talledor.enterprise.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.visible

import java.net.URL

import javax.inject.Singleton

@Singleton
class EnterpriseTransitAdapter(
    val items: List<EnterpriseMomentsModel.DetailsModel.Item.InnerItem>,
    val dayType: String = ""
) : RecyclerView.Adapter<EnterpriseTransitAdapter.ViewHolder>() {
    /**
     * Set from the parent on each holder creation and used in onBindViewHolder to build the
     * horizontal layout manager.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_transit_list))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = items[position]
            // Only the path and query of iconPath (URL.file) go to the pre-signed URL helper. A
            // malformed iconPath throws here; it is caught so the rest of the row is still bound.
            try {
                holder.img_view.load(CreatePreSignedUrl.gets3Imageurl(URL(item.iconPath).file))
            } catch (ex: Exception) {
                holder.img_view.setImageDrawable(null)
                ex.printStackTrace()
            }
            holder.txtTitle.text = item.title
            holder.txtDesc.text = item.subTitle
            // A new layout manager and adapter are attached on every bind, so a recycled row never
            // keeps the previous row's profiles.
            holder.recycler_view.setHasFixedSize(true)
            holder.recycler_view.isNestedScrollingEnabled = false
            holder.recycler_view.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Caps the avatar strip at four, so 7 profiles give 4 slots, 2 profiles give 2 slots,
            // and 0 profiles give an empty strip.
            val shownsize = if (item.innerProfileList.size > 4) 4 else item.innerProfileList.size
            holder.recycler_view.adapter =
                EnterpriseProfileTransitAdapter(item.innerProfileList, shownsize)
            // parseColor accepts forms such as #RRGGBB or #AARRGGBB; any other value throws and is
            // caught below, after the icon, texts and avatar strip are already bound.
            holder.lay_background.setBackgroundColor(Color.parseColor(item.colorCode))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Shows the first shownsize profiles of one row; the item count comes from shownsize, not
     * items.size, so the caller must keep shownsize within items.size.
     */
    inner class EnterpriseProfileTransitAdapter(
        val items: List<EnterpriseMomentsModel.DetailsModel.Item.ProfileInnerItem>,
        val shownsize: Int = 0) : RecyclerView.Adapter<EnterpriseProfileTransitAdapter.ViewHolder>() {
        lateinit var context: Context
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            context = parent.context
            return ViewHolder(parent.inflate(R.layout.item_enterprise_transit_profile))
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                // With 7 profiles the slot at index 3 reads "+4" (7 − 3), which stands for the
                // fourth through seventh profiles; with exactly 4 profiles, slot 3 is an ordinary
                // avatar.
                if (position == 3 && items.size > 4) {
                    holder.imgProfile.setImageResource(R.drawable.white_circle_)
                    holder.txtInitial.text = ("+${items.size - 3}")
                    holder.txtInitial.visible()
                } else {
                    // The first character of profileName becomes the initial, and it stays visible
                    // only when there is no profile image.
                    holder.txtInitial.text = item.profileName.substring(0, 1)
                    if (item.userProfileImage.isNullOrEmpty()) {
                        holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                        holder.txtInitial.visible()
                    } else {
                        holder.imgProfile.loadCircleCache(item.userProfileImage)
                        holder.txtInitial.gone()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        override fun getItemCount(): Int {
            return shownsize
        }
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
            val txtInitial: TextView = itemView.findViewById(R.id.txtInitial)
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img_view: ImageView = itemView.findViewById(R.id.img_view)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtDesc: TextView = itemView.findViewById(R.id.txtDesc)
        val recycler_view: androidx.recyclerview.widget.RecyclerView = itemView.findViewById(R.id.recycler_view)
        val lay_background: androidx.appcompat.widget.LinearLayoutCompat =
            itemView.findViewById(R.id.lay_background)
    }
}
