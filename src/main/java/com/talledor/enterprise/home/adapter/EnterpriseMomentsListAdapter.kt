/*
 * Binds moment items into rows that show a time range, a title colored by the item's type, a
 * circular image and, when the item has peak performance profiles, a nested vertical list run by
 * EnterpriseSupremeMembersListAdapter. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder later reads it for colors and the nested layout manager, so a holder must be
 * created before any bind. Each bind first resets the backgrounds and then overrides them by type,
 * because recycled holders carry the previous row's state. Any exception during binding is printed
 * and swallowed, leaving the row partly bound.
 */
package com.talledor.enterprise.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.gone
import com.talledor.utils.visible
import java.net.URL
import javax.inject.Singleton

@Singleton
class EnterpriseMomentsListAdapter constructor(
    val items: List<EnterpriseMomentsModel.DetailsModel.Item.InnerItem>, val section: String = ""
) : RecyclerView.Adapter<EnterpriseMomentsListAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and shared by all holders; reading it before the first create
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(parent.inflate(R.layout.item_enterprise_today_moments))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val dailyMomentItem = items[position]
            println("://" + " EnterpriseMomentsListAdapter called " + section)
            // Reset on every bind so that a recycled holder which last showed a Supreme item does
            // not keep the golden highlight on an item of another type.
            holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_bg)
            holder.rvSupremeMemberList.setBackgroundResource(R.drawable.ep_listitem_bg)
            // For example, startTime "09:00" and endTime "10:00" are shown as "09:00 10:00",
            // joined by one space.
            holder.tv_moment_duration.text = dailyMomentItem.startTime + " " + dailyMomentItem.endTime
            holder.tv_moment_tile.text = dailyMomentItem.title

            // Matching is exact and case-sensitive. A type outside these four leaves the text
            // color that the recycled holder last received.
            if (dailyMomentItem.type == "Silence")
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_silence1))
            else if (dailyMomentItem.type == "Productivity")
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_productive1))
            else if (dailyMomentItem.type == "Golden")
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_golden1))
            else if (dailyMomentItem.type == "Supreme") {
                holder.tv_moment_tile.setTextColor(ContextCompat.getColor(context, R.color.ep_supreme))
                holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
                holder.rvSupremeMemberList.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
            }

            // imagePath must be a full URL, since only its path part (URL.file) goes to
            // gets3Imageurl. A malformed value falls back to the default image, and the remaining
            // fields of this row are still bound.
            if (!dailyMomentItem.imagePath.isNullOrEmpty()) {
                try {
                    val signedUrl = CreatePreSignedUrl.gets3Imageurl(URL(dailyMomentItem.imagePath).file)
                    holder.imgProfile.loadCircleCache(signedUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
                }
            } else {
                holder.imgProfile.setImageResource(NativeUtils.randomLightCircleImage())
            }

            println(
                "://" + " item.PeakPerfomamceProfile " + dailyMomentItem.peakPerfomamceProfile
            )
            // On every bind that has profiles, a new layout manager and a new nested adapter are
            // built. An empty list hides the nested view, so a recycled row does not show the
            // previous item's members.
            if (dailyMomentItem.peakPerfomamceProfile.size > 0) {
                holder.rvSupremeMemberList.visible()
                holder.rvSupremeMemberList.setHasFixedSize(true)
                holder.rvSupremeMemberList.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.rvSupremeMemberList.adapter = EnterpriseSupremeMembersListAdapter(
                    dailyMomentItem.peakPerfomamceProfile
                )
                holder.rvSupremeMemberList.adapter?.notifyDataSetChanged()
            } else {
                holder.rvSupremeMemberList.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One row per moment item. Nested profiles are counted by their own adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once per inflated layout so that rebinding does not search the view
     * tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProfile: AppCompatImageView = itemView.findViewById(R.id.imgProfile)
        val tv_moment_tile: AppCompatTextView = itemView.findViewById(R.id.tv_moment_tile)
        val rvSupremeMemberList: RecyclerView = itemView.findViewById(R.id.rvSupremeMemberList)
        val llSupremeMemberList: LinearLayoutCompat = itemView.findViewById(R.id.llSupremeMemberList)
        val tv_moment_duration: AppCompatTextView = itemView.findViewById(R.id.tv_moment_duration)
        val flRootlayer: RelativeLayout = itemView.findViewById(R.id.flRootlayer)
    }

}
